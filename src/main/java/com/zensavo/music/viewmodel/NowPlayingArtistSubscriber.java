package com.zensavo.music.viewmodel;

import com.zensavo.music.instances.Artist;

/**
 * Bound to one view model, so create returns a new, unshared instance on each call.
 */
final class NowPlayingArtistSubscriber implements g.c.b_2 {
  private final NowPlayingControllerViewModel viewModel;

  private NowPlayingArtistSubscriber(NowPlayingControllerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static g.c.b_2 create(NowPlayingControllerViewModel viewModel) {
    return new NowPlayingArtistSubscriber(viewModel);
  }

  @Override
  public void call(Object artist) {
    // A value that is not an Artist throws ClassCastException; a null is passed through to the
    // view model.
    viewModel.lambda$null$5((Artist) artist);
  }

}
