/*
 * RxJava error callback with a single static instance from getInstance; it casts the value to
 * Throwable and passes it to AlbumViewModel's static onLoadError.
 */
package com.zensavo.music.viewmodel;

import rx.functions.Action1;

final class AlbumLoadErrorHandler implements Action1 {
  private static final AlbumLoadErrorHandler instance = new AlbumLoadErrorHandler();

  private AlbumLoadErrorHandler() {}

  @Override
  public void call(Object value) {
    AlbumViewModel.onLoadError((Throwable) value);
  }

  public static Action1 getInstance() {
    return instance;
  }
}
