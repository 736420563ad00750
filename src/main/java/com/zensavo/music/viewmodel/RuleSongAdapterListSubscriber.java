/*
 * RxJava callback bound to one RuleViewModel; each emitted value is cast to a raw List and given
 * to its onSongsLoaded, and a non-List value throws ClassCastException.
 */
package com.zensavo.music.viewmodel;

import java.util.List;

import rx.functions.Action1;

final class RuleSongAdapterListSubscriber implements Action1 {
  private final RuleViewModel viewModel;

  private RuleSongAdapterListSubscriber(RuleViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object value) {
    viewModel.onSongsLoaded((List) value);
  }

  public static Action1 create(RuleViewModel viewModel) {
    return new RuleSongAdapterListSubscriber(viewModel);
  }
}
