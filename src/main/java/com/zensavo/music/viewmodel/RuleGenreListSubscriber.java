package com.zensavo.music.viewmodel;

import java.util.List;

final class RuleGenreListSubscriber implements g.c.b_2 {
  private final RuleViewModel viewModel;

  private RuleGenreListSubscriber(RuleViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object value) {
    // Raw List cast; element types are not checked before onGenresLoaded receives the list.
    viewModel.onGenresLoaded((List) value);
  }

  public static g.c.b_2 create(RuleViewModel viewModel) {
    return new RuleGenreListSubscriber(viewModel);
  }
}
