/*
 * Action1 bound to one PlaylistSongViewModel; each emitted item is cast to Album and passed to
 * that model's onAlbumLoaded.
 */
package com.zensavo.music.viewmodel;

import com.zensavo.music.instances.Album;

import rx.functions.Action1;

final class PlaylistSongAlbumSubscriber implements Action1 {
  private final PlaylistSongViewModel viewModel;

  private PlaylistSongAlbumSubscriber(PlaylistSongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * The handler is an instance method, so create builds a new subscriber per call instead of
   * sharing a singleton.
   */
  public static Action1 create(PlaylistSongViewModel viewModel) {
    return new PlaylistSongAlbumSubscriber(viewModel);
  }

  @Override
  public void call(Object album) {
    viewModel.onAlbumLoaded((Album) album);
  }

}
