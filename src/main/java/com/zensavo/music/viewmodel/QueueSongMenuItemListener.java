/*
 * Popup-menu item listener bound to one QueueSongViewModel; it forwards the item to
 * onMenuItemClick and returns that result, which PopupMenu reads as whether the click was
 * consumed.
 */
package com.zensavo.music.viewmodel;

import android.view.MenuItem;
import android.widget.PopupMenu;

final class QueueSongMenuItemListener implements PopupMenu.OnMenuItemClickListener {
  private final QueueSongViewModel viewModel;

  private QueueSongMenuItemListener(QueueSongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return viewModel.onMenuItemClick(item);
  }

  public static PopupMenu.OnMenuItemClickListener create(QueueSongViewModel viewModel) {
    return new QueueSongMenuItemListener(viewModel);
  }
}
