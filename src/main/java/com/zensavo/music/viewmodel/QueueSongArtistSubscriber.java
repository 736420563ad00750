/*
 * RxJava callback bound to one QueueSongViewModel; each emitted value is cast to Artist and given
 * to that viewmodel's onArtistLoaded, and a non-Artist value throws ClassCastException.
 */
package com.zensavo.music.viewmodel;

import com.zensavo.music.instances.Artist;

import rx.functions.Action1;

final class QueueSongArtistSubscriber implements Action1 {
  private final QueueSongViewModel viewModel;

  private QueueSongArtistSubscriber(QueueSongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object value) {
    viewModel.onArtistLoaded((Artist) value);
  }

  public static Action1 create(QueueSongViewModel viewModel) {
    return new QueueSongArtistSubscriber(viewModel);
  }
}
