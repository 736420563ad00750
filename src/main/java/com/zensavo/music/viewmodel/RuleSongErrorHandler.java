package com.zensavo.music.viewmodel;

final class RuleSongErrorHandler implements g.c.b_2 {
  private static final RuleSongErrorHandler instance = new RuleSongErrorHandler();

  private RuleSongErrorHandler() {}

  @Override
  public void call(Object value) {
    RuleViewModel.onSongsLoadError((Throwable) value);
  }

  public static g.c.b_2 getInstance() {
    return instance;
  }
}
