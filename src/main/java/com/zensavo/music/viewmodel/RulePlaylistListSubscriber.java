package com.zensavo.music.viewmodel;

import java.util.List;

final class RulePlaylistListSubscriber implements g.c.b_2 {
  private final RuleViewModel viewModel;

  private RulePlaylistListSubscriber(RuleViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object value) {
    // Raw List cast; element types are not checked before onPlaylistsLoaded receives the list.
    viewModel.onPlaylistsLoaded((List) value);
  }

  public static g.c.b_2 create(RuleViewModel viewModel) {
    return new RulePlaylistListSubscriber(viewModel);
  }
}
