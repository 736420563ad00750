/*
 * RxJava error callback with a single static instance from getInstance; it casts the value to
 * Throwable and passes it to QueueSongViewModel's static onAlbumLoadError.
 */
package com.zensavo.music.viewmodel;

import rx.functions.Action1;

final class QueueSongAlbumErrorHandler implements Action1 {
  private static final QueueSongAlbumErrorHandler instance = new QueueSongAlbumErrorHandler();

  private QueueSongAlbumErrorHandler() {}

  @Override
  public void call(Object value) {
    QueueSongViewModel.onAlbumLoadError((Throwable) value);
  }

  public static Action1 getInstance() {
    return instance;
  }
}
