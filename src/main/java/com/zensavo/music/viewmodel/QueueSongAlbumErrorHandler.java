package com.zensavo.music.viewmodel;

final class QueueSongAlbumErrorHandler implements g.c.b_2 {
  private static final QueueSongAlbumErrorHandler instance = new QueueSongAlbumErrorHandler();

  private QueueSongAlbumErrorHandler() {}

  @Override
  public void call(Object value) {
    QueueSongViewModel.onAlbumLoadError((Throwable) value);
  }

  public static g.c.b_2 getInstance() {
    return instance;
  }
}
