package com.zensavo.music.viewmodel;

import android.support.v7.widget.eh;
import android.view.MenuItem;

final class SongMenuItemListener implements eh {
  private final SongViewModel viewModel;

  private SongMenuItemListener(SongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public boolean a(MenuItem item) {
    // The static handler's boolean is returned unchanged; the view model instance is its first
    // argument.
    return SongViewModel.onMenuItemClick(viewModel, item);
  }

  public static eh create(SongViewModel viewModel) {
    return new SongMenuItemListener(viewModel);
  }
}
