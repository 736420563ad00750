/*
 * Error-side Action1 that binds a PlaylistViewModel to one playlist, a view and a title; each
 * error it receives is passed with them to onDeleteError.
 */
package com.zensavo.music.viewmodel;

import android.view.View;

import com.zensavo.music.instances.Playlist;

import rx.functions.Action1;

/**
 * Unlike the singleton error loggers, this holds per-call context, so create builds a new instance
 * each time.
 */
final class PlaylistDeleteErrorLogger implements Action1 {
  private final PlaylistViewModel viewModel;
  private final Playlist playlist;
  private final View view;
  private final String title;

  private PlaylistDeleteErrorLogger(PlaylistViewModel viewModel, Playlist playlist, View view,
      String title) {
    this.viewModel = viewModel;
    this.playlist = playlist;
    this.view = view;
    this.title = title;
  }

  public static Action1 create(PlaylistViewModel viewModel, Playlist playlist,
      View view, String title) {
    return new PlaylistDeleteErrorLogger(viewModel, playlist, view, title);
  }

  @Override
  public void call(Object throwable) {
    // A non-Throwable argument throws ClassCastException here.
    viewModel.onDeleteError(playlist, view, title, (Throwable) throwable);
  }

}
