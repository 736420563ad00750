/*
 * RxJava error callback with a single static instance from getInstance; it casts the value to
 * Throwable and passes it to RuleViewModel's static onPlaylistsLoadError.
 */
package com.zensavo.music.viewmodel;

import rx.functions.Action1;

final class RulePlaylistErrorHandler implements Action1 {
  private static final RulePlaylistErrorHandler instance = new RulePlaylistErrorHandler();

  private RulePlaylistErrorHandler() {}

  @Override
  public void call(Object value) {
    RuleViewModel.onPlaylistsLoadError((Throwable) value);
  }

  public static Action1 getInstance() {
    return instance;
  }
}
