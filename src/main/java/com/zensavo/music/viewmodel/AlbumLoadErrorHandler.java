package com.zensavo.music.viewmodel;

/**
 * Stateless, so a single shared instance is reused; each value must be a Throwable.
 */
final class AlbumLoadErrorHandler implements g.c.b_2 {
  private static final AlbumLoadErrorHandler instance = new AlbumLoadErrorHandler();

  private AlbumLoadErrorHandler() {}

  @Override
  public void call(Object value) {
    AlbumViewModel.onLoadError((Throwable) value);
  }

  public static g.c.b_2 getInstance() {
    return instance;
  }
}
