package com.zensavo.music.viewmodel;

import com.zensavo.music.instances.Artist;

/**
 * Bound to one view model, so create returns a new, unshared instance on each call.
 */
final class PlaylistSongArtistSubscriber implements g.c.b_2 {
  private final PlaylistSongViewModel viewModel;

  private PlaylistSongArtistSubscriber(PlaylistSongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static g.c.b_2 create(PlaylistSongViewModel viewModel) {
    return new PlaylistSongArtistSubscriber(viewModel);
  }

  @Override
  public void call(Object artist) {
    // A value that is not an Artist throws ClassCastException; a null is passed through.
    viewModel.lambda$null$1((Artist) artist);
  }

}
