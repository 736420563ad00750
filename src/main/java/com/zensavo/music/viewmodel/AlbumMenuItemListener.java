/*
 * Popup-menu item listener bound to one AlbumViewModel; it forwards the item to onMenuItemClick
 * and returns that boolean, which PopupMenu reads as whether the click was consumed.
 */
package com.zensavo.music.viewmodel;

import android.view.MenuItem;
import android.widget.PopupMenu;

final class AlbumMenuItemListener implements PopupMenu.OnMenuItemClickListener {
  private final AlbumViewModel viewModel;

  private AlbumMenuItemListener(AlbumViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return viewModel.onMenuItemClick(item);
  }

  public static PopupMenu.OnMenuItemClickListener create(AlbumViewModel viewModel) {
    return new AlbumMenuItemListener(viewModel);
  }
}
