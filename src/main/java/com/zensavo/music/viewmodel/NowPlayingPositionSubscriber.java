package com.zensavo.music.viewmodel;

/**
 * Bound to one view model, so each create call returns a new instance.
 */
final class NowPlayingPositionSubscriber implements g.c.b_2 {
  private final NowPlayingControllerViewModel viewModel;

  private NowPlayingPositionSubscriber(NowPlayingControllerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static g.c.b_2 create(NowPlayingControllerViewModel viewModel) {
    return new NowPlayingPositionSubscriber(viewModel);
  }

  @Override
  public void call(Object position) {
    // Expects an Integer, while the position mappers take a Long; a Long arriving here throws
    // ClassCastException.
    viewModel.lambda$pollPosition$1((Integer) position);
  }

}
