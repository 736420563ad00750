/*
 * Click listener bound to one PlaylistSongViewModel; each click passes the clicked view to that
 * model's onClickMenu.
 */
package com.zensavo.music.viewmodel;

import android.view.View;

final class PlaylistSongMenuClickListener implements View.OnClickListener {
  private final PlaylistSongViewModel viewModel;

  private PlaylistSongMenuClickListener(PlaylistSongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * A new listener is built per call because the handler needs a specific view model instance, not
   * a singleton.
   */
  public static View.OnClickListener create(PlaylistSongViewModel viewModel) {
    return new PlaylistSongMenuClickListener(viewModel);
  }

  @Override
  public void onClick(View view) {
    viewModel.onClickMenu(view);
  }

}
