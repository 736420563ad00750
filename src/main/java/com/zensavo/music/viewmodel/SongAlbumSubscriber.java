package com.zensavo.music.viewmodel;

import com.zensavo.music.instances.Album;

final class SongAlbumSubscriber implements g.c.b_2 {
  private final SongViewModel viewModel;

  private SongAlbumSubscriber(SongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object value) {
    // Non-Album values throw ClassCastException before the static onAlbumLoaded runs.
    SongViewModel.onAlbumLoaded(viewModel, (Album) value);
  }

  public static g.c.b_2 create(SongViewModel viewModel) {
    return new SongAlbumSubscriber(viewModel);
  }
}
