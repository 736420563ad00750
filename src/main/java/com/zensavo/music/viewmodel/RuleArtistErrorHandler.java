/*
 * RxJava error callback with a single static instance from getInstance; it casts the value to
 * Throwable and passes it to RuleViewModel's static onArtistsLoadError.
 */
package com.zensavo.music.viewmodel;

import rx.functions.Action1;

final class RuleArtistErrorHandler implements Action1 {
  private static final RuleArtistErrorHandler instance = new RuleArtistErrorHandler();

  private RuleArtistErrorHandler() {}

  @Override
  public void call(Object value) {
    RuleViewModel.onArtistsLoadError((Throwable) value);
  }

  public static Action1 getInstance() {
    return instance;
  }
}
