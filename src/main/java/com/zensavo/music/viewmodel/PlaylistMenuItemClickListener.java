/*
 * Popup menu item listener that binds a PlaylistViewModel to one view; each item click passes that
 * view and the chosen MenuItem to onMenuItemClick.
 */
package com.zensavo.music.viewmodel;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

final class PlaylistMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
  private final PlaylistViewModel viewModel;
  /**
   * This is the view captured at creation, not one supplied by the menu, so it must stay valid for
   * the menu's lifetime.
   */
  private final View view;

  private PlaylistMenuItemClickListener(PlaylistViewModel viewModel, View view) {
    this.viewModel = viewModel;
    this.view = view;
  }

  public static PopupMenu.OnMenuItemClickListener create(PlaylistViewModel viewModel, View view) {
    return new PlaylistMenuItemClickListener(viewModel, view);
  }

  @Override
  public boolean onMenuItemClick(MenuItem it) {
    // The boolean goes back to PopupMenu as whether the click was consumed.
    return viewModel.onMenuItemClick(view, it);
  }

}
