/*
 * RxJava callback bound to one RuleViewModel; each emitted value is cast to a raw List and given
 * to its onArtistsLoaded, and a non-List value throws ClassCastException.
 */
package com.zensavo.music.viewmodel;

import java.util.List;

import rx.functions.Action1;

final class RuleArtistListSubscriber implements Action1 {
  private final RuleViewModel viewModel;

  private RuleArtistListSubscriber(RuleViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object value) {
    viewModel.onArtistsLoaded((List) value);
  }

  public static Action1 create(RuleViewModel viewModel) {
    return new RuleArtistListSubscriber(viewModel);
  }
}
