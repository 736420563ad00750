/*
 * RxJava error callback with a single static instance from getInstance; it casts the value to
 * Throwable and passes it to QueueSongViewModel's static onArtistLoadError.
 */
package com.zensavo.music.viewmodel;

import rx.functions.Action1;

final class QueueSongArtistErrorHandler implements Action1 {
  private static final QueueSongArtistErrorHandler instance = new QueueSongArtistErrorHandler();

  private QueueSongArtistErrorHandler() {}

  @Override
  public void call(Object value) {
    QueueSongViewModel.onArtistLoadError((Throwable) value);
  }

  public static Action1 getInstance() {
    return instance;
  }
}
