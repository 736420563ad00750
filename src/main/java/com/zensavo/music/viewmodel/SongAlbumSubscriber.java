/*
 * RxJava callback bound to one SongViewModel; it casts each value to Album and passes the
 * viewmodel together with the album to the static SongViewModel.onAlbumLoaded.
 */
package com.zensavo.music.viewmodel;

import com.zensavo.music.instances.Album;

import rx.functions.Action1;

final class SongAlbumSubscriber implements Action1 {
  private final SongViewModel viewModel;

  private SongAlbumSubscriber(SongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object value) {
    SongViewModel.onAlbumLoaded(viewModel, (Album) value);
  }

  public static Action1 create(SongViewModel viewModel) {
    return new SongAlbumSubscriber(viewModel);
  }
}
