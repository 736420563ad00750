package com.zensavo.music.viewmodel;

import com.zensavo.music.instances.Album;

final class QueueSongAlbumSubscriber implements g.c.b_2 {
  private final QueueSongViewModel viewModel;

  private QueueSongAlbumSubscriber(QueueSongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object value) {
    viewModel.onAlbumLoaded((Album) value);
  }

  public static g.c.b_2 create(QueueSongViewModel viewModel) {
    return new QueueSongAlbumSubscriber(viewModel);
  }
}
