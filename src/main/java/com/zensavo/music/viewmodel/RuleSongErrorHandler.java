/*
 * RxJava error callback with a single static instance from getInstance; it casts the value to
 * Throwable and passes it to RuleViewModel's static onSongsLoadError.
 */
package com.zensavo.music.viewmodel;

import rx.functions.Action1;

final class RuleSongErrorHandler implements Action1 {
  private static final RuleSongErrorHandler instance = new RuleSongErrorHandler();

  private RuleSongErrorHandler() {}

  @Override
  public void call(Object value) {
    RuleViewModel.onSongsLoadError((Throwable) value);
  }

  public static Action1 getInstance() {
    return instance;
  }
}
