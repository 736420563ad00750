/*
 * Click listener that binds a PlaylistViewModel to a name and a song list; each click calls
 * undoDeletePlaylist with them and the clicked view.
 */
package com.zensavo.music.viewmodel;

import android.view.View;

import java.util.List;

final class PlaylistQueueClickListener implements View.OnClickListener {
  private final PlaylistViewModel viewModel;
  private final String name;
  /**
   * Stored by reference, so any later changes the caller makes to this list are seen when the
   * click fires.
   */
  private final List songs;

  private PlaylistQueueClickListener(PlaylistViewModel viewModel, String name,
      List songs) {
    this.viewModel = viewModel;
    this.name = name;
    this.songs = songs;
  }

  public static View.OnClickListener create(PlaylistViewModel viewModel, String name,
      List songs) {
    return new PlaylistQueueClickListener(viewModel, name, songs);
  }

  @Override
  public void onClick(View view) {
    viewModel.undoDeletePlaylist(name, songs, view);
  }

}
