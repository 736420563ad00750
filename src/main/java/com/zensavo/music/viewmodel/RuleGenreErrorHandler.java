package com.zensavo.music.viewmodel;

final class RuleGenreErrorHandler implements g.c.b_2 {
  private static final RuleGenreErrorHandler instance = new RuleGenreErrorHandler();

  private RuleGenreErrorHandler() {}

  @Override
  public void call(Object value) {
    RuleViewModel.onGenresLoadError((Throwable) value);
  }

  public static g.c.b_2 getInstance() {
    return instance;
  }
}
