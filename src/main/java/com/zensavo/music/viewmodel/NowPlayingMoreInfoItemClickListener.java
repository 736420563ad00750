/*
 * Popup menu item listener that binds a view model to one Song; each item click passes that song
 * and the chosen MenuItem to onMoreInfoItemClick.
 */
package com.zensavo.music.viewmodel;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.zensavo.music.instances.Song;

final class NowPlayingMoreInfoItemClickListener implements PopupMenu.OnMenuItemClickListener {
  private final NowPlayingControllerViewModel viewModel;
  /**
   * Fixed at construction; acting on a different song needs a new listener.
   */
  private final Song song;

  private NowPlayingMoreInfoItemClickListener(NowPlayingControllerViewModel viewModel,
      Song song) {
    this.viewModel = viewModel;
    this.song = song;
  }

  public static PopupMenu.OnMenuItemClickListener create(NowPlayingControllerViewModel viewModel, Song song) {
    return new NowPlayingMoreInfoItemClickListener(viewModel, song);
  }

  @Override
  public boolean onMenuItemClick(MenuItem it) {
    // The returned boolean goes back to PopupMenu, which treats true as the click being consumed.
    return viewModel.onMoreInfoItemClick(song, it);
  }

}
