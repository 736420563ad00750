/*
 * RxJava callback bound to one QueueSongViewModel; each emitted value is cast to Album and given
 * to that viewmodel's onAlbumLoaded, and a non-Album value throws ClassCastException.
 */
package com.zensavo.music.viewmodel;

import com.zensavo.music.instances.Album;

import rx.functions.Action1;

final class QueueSongAlbumSubscriber implements Action1 {
  private final QueueSongViewModel viewModel;

  private QueueSongAlbumSubscriber(QueueSongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object value) {
    viewModel.onAlbumLoaded((Album) value);
  }

  public static Action1 create(QueueSongViewModel viewModel) {
    return new QueueSongAlbumSubscriber(viewModel);
  }
}
