package com.zensavo.music.viewmodel;

import java.util.List;

final class RuleAlbumListSubscriber implements g.c.b_2 {
  private final RuleViewModel viewModel;

  private RuleAlbumListSubscriber(RuleViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object value) {
    // Raw List cast; element types are not checked before onAlbumsLoaded receives the list.
    viewModel.onAlbumsLoaded((List) value);
  }

  public static g.c.b_2 create(RuleViewModel viewModel) {
    return new RuleAlbumListSubscriber(viewModel);
  }
}
