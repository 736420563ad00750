package com.zensavo.music.viewmodel;

import android.support.v7.widget.eh;
import android.view.MenuItem;
import android.view.View;

/**
 * The view is the one given to create and is not taken from the menu item.
 */
final class PlaylistSongMenuItemClickListener implements eh {
  private final PlaylistSongViewModel viewModel;
  private final View view;

  private PlaylistSongMenuItemClickListener(PlaylistSongViewModel viewModel, View view) {
    this.viewModel = viewModel;
    this.view = view;
  }

  public static eh create(PlaylistSongViewModel viewModel, View view) {
    return new PlaylistSongMenuItemClickListener(viewModel, view);
  }

  @Override
  public boolean a(MenuItem it) {
    // The view model's boolean result is returned unchanged.
    return viewModel.lambda$onMenuItemClick$5(view, it);
  }

}
