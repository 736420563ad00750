/*
 * Click listener bound to one PlaylistViewModel; each click passes the clicked view to that
 * model's onClickMenu.
 */
package com.zensavo.music.viewmodel;

import android.view.View;

final class PlaylistMenuClickListener implements View.OnClickListener {
  private final PlaylistViewModel viewModel;

  private PlaylistMenuClickListener(PlaylistViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * A new listener is built per call because the handler needs a specific view model instance.
   */
  public static View.OnClickListener create(PlaylistViewModel viewModel) {
    return new PlaylistMenuClickListener(viewModel);
  }

  @Override
  public void onClick(View view) {
    viewModel.onClickMenu(view);
  }

}
