package com.zensavo.music.viewmodel;

import android.support.v7.widget.eh;
import android.view.MenuItem;

final class QueueSongMenuItemListener implements eh {
  private final QueueSongViewModel viewModel;

  private QueueSongMenuItemListener(QueueSongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public boolean a(MenuItem item) {
    return viewModel.onMenuItemClick(item);
  }

  public static eh create(QueueSongViewModel viewModel) {
    return new QueueSongMenuItemListener(viewModel);
  }
}
