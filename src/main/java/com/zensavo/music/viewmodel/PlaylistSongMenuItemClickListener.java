/*
 * Popup menu item listener that binds a PlaylistSongViewModel to one view; each item click passes
 * that view and the chosen MenuItem to onMenuItemClick.
 */
package com.zensavo.music.viewmodel;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

final class PlaylistSongMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
  private final PlaylistSongViewModel viewModel;
  /**
   * This is the view captured at creation, not one supplied by the menu.
   */
  private final View view;

  private PlaylistSongMenuItemClickListener(PlaylistSongViewModel viewModel, View view) {
    this.viewModel = viewModel;
    this.view = view;
  }

  public static PopupMenu.OnMenuItemClickListener create(PlaylistSongViewModel viewModel, View view) {
    return new PlaylistSongMenuItemClickListener(viewModel, view);
  }

  @Override
  public boolean onMenuItemClick(MenuItem it) {
    // The boolean goes back to PopupMenu as whether the click was consumed.
    return viewModel.onMenuItemClick(view, it);
  }

}
