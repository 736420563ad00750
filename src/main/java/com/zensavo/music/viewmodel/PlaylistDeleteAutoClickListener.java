/*
 * Click listener that binds a PlaylistViewModel to one AutoPlaylist; each click calls
 * undoDeleteAutoPlaylist with that playlist and the clicked view.
 */
package com.zensavo.music.viewmodel;

import android.view.View;

import com.zensavo.music.instances.AutoPlaylist;

final class PlaylistDeleteAutoClickListener implements View.OnClickListener {
  private final PlaylistViewModel viewModel;
  /**
   * Captured at construction, so the listener keeps acting on this same playlist object for every
   * click.
   */
  private final AutoPlaylist playlist;

  private PlaylistDeleteAutoClickListener(PlaylistViewModel viewModel,
      AutoPlaylist playlist) {
    this.viewModel = viewModel;
    this.playlist = playlist;
  }

  public static View.OnClickListener create(PlaylistViewModel viewModel,
      AutoPlaylist playlist) {
    return new PlaylistDeleteAutoClickListener(viewModel, playlist);
  }

  @Override
  public void onClick(View view) {
    viewModel.undoDeleteAutoPlaylist(playlist, view);
  }

}
