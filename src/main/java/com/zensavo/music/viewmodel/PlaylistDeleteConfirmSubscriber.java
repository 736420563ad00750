/*
 * Action1 that binds a PlaylistViewModel to one playlist, a view, a title and a message; when a
 * list of songs is emitted, it calls deletePlaylist with all of these.
 */
package com.zensavo.music.viewmodel;

import android.view.View;

import com.zensavo.music.instances.Playlist;

import java.util.List;

import rx.functions.Action1;

final class PlaylistDeleteConfirmSubscriber implements Action1 {
  private final PlaylistViewModel viewModel;
  private final Playlist playlist;
  private final View view;
  private final String title;
  /**
   * Every field is fixed at construction, so the same title and message reach deletePlaylist on
   * each emission.
   */
  private final String message;

  private PlaylistDeleteConfirmSubscriber(PlaylistViewModel viewModel, Playlist playlist,
      View view, String title, String message) {
    this.viewModel = viewModel;
    this.playlist = playlist;
    this.view = view;
    this.title = title;
    this.message = message;
  }

  public static Action1 create(PlaylistViewModel viewModel, Playlist playlist,
      View view, String title, String message) {
    return new PlaylistDeleteConfirmSubscriber(viewModel, playlist, view, title, message);
  }

  @Override
  public void call(Object songs) {
    // Arguments go in this order: playlist, view, title, message, then the emitted list; a
    // non-List emission throws ClassCastException.
    viewModel.deletePlaylist(playlist, view, title, message, (List) songs);
  }

}
