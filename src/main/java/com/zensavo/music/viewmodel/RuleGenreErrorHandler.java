/*
 * RxJava error callback with a single static instance from getInstance; it casts the value to
 * Throwable and passes it to RuleViewModel's static onGenresLoadError.
 */
package com.zensavo.music.viewmodel;

import rx.functions.Action1;

final class RuleGenreErrorHandler implements Action1 {
  private static final RuleGenreErrorHandler instance = new RuleGenreErrorHandler();

  private RuleGenreErrorHandler() {}

  @Override
  public void call(Object value) {
    RuleViewModel.onGenresLoadError((Throwable) value);
  }

  public static Action1 getInstance() {
    return instance;
  }
}
