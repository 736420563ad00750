package com.zensavo.music.viewmodel;

final class AlbumSaveErrorHandler implements g.c.b_2 {
  private static final AlbumSaveErrorHandler instance = new AlbumSaveErrorHandler();

  private AlbumSaveErrorHandler() {}

  @Override
  public void call(Object value) {
    AlbumViewModel.onSaveError((Throwable) value);
  }

  public static g.c.b_2 getInstance() {
    return instance;
  }
}
