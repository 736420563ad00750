package com.zensavo.music.viewmodel;

final class RuleArtistErrorHandler implements g.c.b_2 {
  private static final RuleArtistErrorHandler instance = new RuleArtistErrorHandler();

  private RuleArtistErrorHandler() {}

  @Override
  public void call(Object value) {
    RuleViewModel.onArtistsLoadError((Throwable) value);
  }

  public static g.c.b_2 getInstance() {
    return instance;
  }
}
