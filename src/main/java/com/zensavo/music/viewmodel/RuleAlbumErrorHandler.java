/*
 * RxJava error callback with a single static instance from getInstance; it casts the value to
 * Throwable and passes it to RuleViewModel's static onAlbumsLoadError.
 */
package com.zensavo.music.viewmodel;

import rx.functions.Action1;

final class RuleAlbumErrorHandler implements Action1 {
  private static final RuleAlbumErrorHandler instance = new RuleAlbumErrorHandler();

  private RuleAlbumErrorHandler() {}

  @Override
  public void call(Object value) {
    RuleViewModel.onAlbumsLoadError((Throwable) value);
  }

  public static Action1 getInstance() {
    return instance;
  }
}
