/*
 * RxJava callback bound to one SongViewModel; it casts each value to Artist and passes the
 * viewmodel together with the artist to the static SongViewModel.onArtistLoaded.
 */
package com.zensavo.music.viewmodel;

import com.zensavo.music.instances.Artist;

import rx.functions.Action1;

final class SongArtistSubscriber implements Action1 {
  private final SongViewModel viewModel;

  private SongArtistSubscriber(SongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object value) {
    SongViewModel.onArtistLoaded(viewModel, (Artist) value);
  }

  public static Action1 create(SongViewModel viewModel) {
    return new SongArtistSubscriber(viewModel);
  }
}
