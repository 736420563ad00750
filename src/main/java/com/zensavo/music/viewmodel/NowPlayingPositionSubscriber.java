/*
 * Action1 bound to one NowPlayingControllerViewModel; each emitted item is cast to Integer and
 * passed to onPosition.
 */
package com.zensavo.music.viewmodel;

import rx.functions.Action1;

final class NowPlayingPositionSubscriber implements Action1 {
  private final NowPlayingControllerViewModel viewModel;

  private NowPlayingPositionSubscriber(NowPlayingControllerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static Action1 create(NowPlayingControllerViewModel viewModel) {
    return new NowPlayingPositionSubscriber(viewModel);
  }

  @Override
  public void call(Object position) {
    // Emissions must be Integer; a Long, for example, throws ClassCastException here.
    viewModel.onPosition((Integer) position);
  }

}
