/*
 * Popup-menu item listener that passes its bound SongViewModel and the item to the static
 * SongViewModel.onMenuItemClick and returns that result as the handled flag PopupMenu expects.
 */
package com.zensavo.music.viewmodel;

import android.view.MenuItem;
import android.widget.PopupMenu;

final class SongMenuItemListener implements PopupMenu.OnMenuItemClickListener {
  private final SongViewModel viewModel;

  private SongMenuItemListener(SongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return SongViewModel.onMenuItemClick(viewModel, item);
  }

  public static PopupMenu.OnMenuItemClickListener create(SongViewModel viewModel) {
    return new SongMenuItemListener(viewModel);
  }
}
