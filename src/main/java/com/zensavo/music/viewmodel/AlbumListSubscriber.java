package com.zensavo.music.viewmodel;

import java.util.List;

/**
 * Bound to one view model, so each create call returns a new instance.
 */
final class AlbumListSubscriber implements g.c.b_2 {
  private final AlbumViewModel viewModel;

  private AlbumListSubscriber(AlbumViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static g.c.b_2 create(AlbumViewModel viewModel) {
    return new AlbumListSubscriber(viewModel);
  }

  @Override
  public void call(Object songs) {
    // A raw List cast: element types are not checked here, and a value that is not a List throws
    // ClassCastException.
    viewModel.lambda$null$6((List) songs);
  }

}
