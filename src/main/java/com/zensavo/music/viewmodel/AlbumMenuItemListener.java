package com.zensavo.music.viewmodel;

import android.support.v7.widget.eh;
import android.view.MenuItem;

final class AlbumMenuItemListener implements eh {
  private final AlbumViewModel viewModel;

  private AlbumMenuItemListener(AlbumViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public boolean a(MenuItem item) {
    // Returns onMenuItemClick's result unchanged, so the view model alone decides the boolean.
    return viewModel.onMenuItemClick(item);
  }

  public static eh create(AlbumViewModel viewModel) {
    return new AlbumMenuItemListener(viewModel);
  }
}
