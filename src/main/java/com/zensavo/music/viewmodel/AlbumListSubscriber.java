/*
 * Adapts an RxJava Action1 to one AlbumViewModel: each emitted item is cast to a List and handed
 * to that model's saveAsPlaylist.
 */
package com.zensavo.music.viewmodel;

import java.util.List;

import rx.functions.Action1;

final class AlbumListSubscriber implements Action1 {
  private final AlbumViewModel viewModel;

  private AlbumListSubscriber(AlbumViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static Action1 create(AlbumViewModel viewModel) {
    return new AlbumListSubscriber(viewModel);
  }

  @Override
  public void call(Object songs) {
    // A raw List cast, so a non-List emission throws ClassCastException here.
    viewModel.saveAsPlaylist((List) songs);
  }

}
