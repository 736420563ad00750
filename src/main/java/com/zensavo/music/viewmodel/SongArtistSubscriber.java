package com.zensavo.music.viewmodel;

import com.zensavo.music.instances.Artist;

final class SongArtistSubscriber implements g.c.b_2 {
  private final SongViewModel viewModel;

  private SongArtistSubscriber(SongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object value) {
    // Non-Artist values throw ClassCastException before the static onArtistLoaded runs.
    SongViewModel.onArtistLoaded(viewModel, (Artist) value);
  }

  public static g.c.b_2 create(SongViewModel viewModel) {
    return new SongArtistSubscriber(viewModel);
  }
}
