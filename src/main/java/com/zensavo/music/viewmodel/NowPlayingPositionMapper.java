/*
 * Stateless Func1 that maps each emitted Long through the static
 * NowPlayingControllerViewModel.readPosition.
 */
package com.zensavo.music.viewmodel;

import rx.functions.Func1;

final class NowPlayingPositionMapper implements Func1 {

  private static final NowPlayingPositionMapper INSTANCE = new NowPlayingPositionMapper();

  public static Func1 getInstance() {
    return INSTANCE;
  }

  private NowPlayingPositionMapper() {
    // No instances
  }

  @Override
  public Object call(Object position) {
    // A cast, not a conversion: an Integer emission throws ClassCastException.
    return NowPlayingControllerViewModel.readPosition((Long) position);
  }

}
