package com.zensavo.music.viewmodel;

/**
 * Holds no state, so one shared instance is reused by every caller.
 */
final class NowPlayingPositionMapper implements g.c.f_2 {

  private static final NowPlayingPositionMapper INSTANCE = new NowPlayingPositionMapper();

  public static g.c.f_2 getInstance() {
    return INSTANCE;
  }

  private NowPlayingPositionMapper() {
    // No instances
  }

  @Override
  public Object call(Object position) {
    // A null passes this cast unchanged; any value that is not a Long throws ClassCastException.
    return NowPlayingControllerViewModel.lambda$pollPosition$0((Long) position);
  }

}
