package com.zensavo.music.viewmodel;

final class QueueSongArtistErrorHandler implements g.c.b_2 {
  private static final QueueSongArtistErrorHandler instance = new QueueSongArtistErrorHandler();

  private QueueSongArtistErrorHandler() {}

  @Override
  public void call(Object value) {
    QueueSongViewModel.onArtistLoadError((Throwable) value);
  }

  public static g.c.b_2 getInstance() {
    return instance;
  }
}
