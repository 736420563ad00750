/*
 * Click listener that binds a PlaylistSongViewModel to an index and a Song; each click calls
 * undoRemove with them and the clicked view.
 */
package com.zensavo.music.viewmodel;

import android.view.View;

import com.zensavo.music.instances.Song;

final class PlaylistSongRemoveClickListener implements View.OnClickListener {
  private final PlaylistSongViewModel viewModel;
  /**
   * A plain int copied at construction, so it keeps the index given then even if the list later
   * changes.
   */
  private final int position;
  private final Song song;

  private PlaylistSongRemoveClickListener(PlaylistSongViewModel viewModel, int position,
      Song song) {
    this.viewModel = viewModel;
    this.position = position;
    this.song = song;
  }

  public static View.OnClickListener create(PlaylistSongViewModel viewModel, int position,
      Song song) {
    return new PlaylistSongRemoveClickListener(viewModel, position, song);
  }

  @Override
  public void onClick(View view) {
    // Arguments go in this order: position, song, then the clicked view.
    viewModel.undoRemove(position, song, view);
  }

}
