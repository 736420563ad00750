package com.zensavo.music.viewmodel;

import java.util.List;

final class RuleSongAdapterListSubscriber implements g.c.b_2 {
  private final RuleViewModel viewModel;

  private RuleSongAdapterListSubscriber(RuleViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object value) {
    // Raw List cast: only the value's type is checked here, not the element types.
    viewModel.onSongsLoaded((List) value);
  }

  public static g.c.b_2 create(RuleViewModel viewModel) {
    return new RuleSongAdapterListSubscriber(viewModel);
  }
}
