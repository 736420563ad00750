package com.zensavo.music.viewmodel;

import java.util.List;

final class RuleArtistListSubscriber implements g.c.b_2 {
  private final RuleViewModel viewModel;

  private RuleArtistListSubscriber(RuleViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object value) {
    // Raw List cast; element types are not checked before onArtistsLoaded receives the list.
    viewModel.onArtistsLoaded((List) value);
  }

  public static g.c.b_2 create(RuleViewModel viewModel) {
    return new RuleArtistListSubscriber(viewModel);
  }
}
