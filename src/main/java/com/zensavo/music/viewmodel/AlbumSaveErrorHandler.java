/*
 * RxJava error callback with a single static instance from getInstance; it casts the value to
 * Throwable and passes it to AlbumViewModel's static onSaveError.
 */
package com.zensavo.music.viewmodel;

import rx.functions.Action1;

final class AlbumSaveErrorHandler implements Action1 {
  private static final AlbumSaveErrorHandler instance = new AlbumSaveErrorHandler();

  private AlbumSaveErrorHandler() {}

  @Override
  public void call(Object value) {
    AlbumViewModel.onSaveError((Throwable) value);
  }

  public static Action1 getInstance() {
    return instance;
  }
}
