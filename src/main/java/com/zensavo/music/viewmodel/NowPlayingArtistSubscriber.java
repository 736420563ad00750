/*
 * Action1 bound to one NowPlayingControllerViewModel; each emitted item is cast to Artist and
 * passed to that model's onArtistLoaded.
 */
package com.zensavo.music.viewmodel;

import com.zensavo.music.instances.Artist;

import rx.functions.Action1;

final class NowPlayingArtistSubscriber implements Action1 {
  private final NowPlayingControllerViewModel viewModel;

  private NowPlayingArtistSubscriber(NowPlayingControllerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * The handler is an instance method, so create builds a new subscriber per call instead of
   * sharing a singleton.
   */
  public static Action1 create(NowPlayingControllerViewModel viewModel) {
    return new NowPlayingArtistSubscriber(viewModel);
  }

  @Override
  public void call(Object artist) {
    viewModel.onArtistLoaded((Artist) artist);
  }

}
