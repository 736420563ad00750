package com.zensavo.music.viewmodel;

import com.zensavo.music.instances.Artist;

final class QueueSongArtistSubscriber implements g.c.b_2 {
  private final QueueSongViewModel viewModel;

  private QueueSongArtistSubscriber(QueueSongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object value) {
    viewModel.onArtistLoaded((Artist) value);
  }

  public static g.c.b_2 create(QueueSongViewModel viewModel) {
    return new QueueSongArtistSubscriber(viewModel);
  }
}
