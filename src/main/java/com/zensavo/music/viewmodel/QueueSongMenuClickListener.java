/*
 * Click listener bound at create time to one QueueSongViewModel; each click passes the clicked
 * view to its onClickMenu. The constructor is private, so instances come only from create.
 */
package com.zensavo.music.viewmodel;

import android.view.View;

final class QueueSongMenuClickListener implements View.OnClickListener {
  private final QueueSongViewModel viewModel;

  private QueueSongMenuClickListener(QueueSongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onClick(View view) {
    viewModel.onClickMenu(view);
  }

  public static View.OnClickListener create(QueueSongViewModel viewModel) {
    return new QueueSongMenuClickListener(viewModel);
  }
}
