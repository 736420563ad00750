package com.zensavo.music.viewmodel;

final class RuleAlbumErrorHandler implements g.c.b_2 {
  private static final RuleAlbumErrorHandler instance = new RuleAlbumErrorHandler();

  private RuleAlbumErrorHandler() {}

  @Override
  public void call(Object value) {
    RuleViewModel.onAlbumsLoadError((Throwable) value);
  }

  public static g.c.b_2 getInstance() {
    return instance;
  }
}
