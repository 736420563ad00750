/*
 * Action1 bound to one PlaylistSongViewModel; each emitted item is cast to Artist and passed to
 * that model's onArtistLoaded.
 */
package com.zensavo.music.viewmodel;

import com.zensavo.music.instances.Artist;

import rx.functions.Action1;

final class PlaylistSongArtistSubscriber implements Action1 {
  private final PlaylistSongViewModel viewModel;

  private PlaylistSongArtistSubscriber(PlaylistSongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * The handler is an instance method, so create builds a new subscriber per call instead of
   * sharing a singleton.
   */
  public static Action1 create(PlaylistSongViewModel viewModel) {
    return new PlaylistSongArtistSubscriber(viewModel);
  }

  @Override
  public void call(Object artist) {
    viewModel.onArtistLoaded((Artist) artist);
  }

}
