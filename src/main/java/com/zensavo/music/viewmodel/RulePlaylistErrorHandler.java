package com.zensavo.music.viewmodel;

final class RulePlaylistErrorHandler implements g.c.b_2 {
  private static final RulePlaylistErrorHandler instance = new RulePlaylistErrorHandler();

  private RulePlaylistErrorHandler() {}

  @Override
  public void call(Object value) {
    RuleViewModel.onPlaylistsLoadError((Throwable) value);
  }

  public static g.c.b_2 getInstance() {
    return instance;
  }
}
