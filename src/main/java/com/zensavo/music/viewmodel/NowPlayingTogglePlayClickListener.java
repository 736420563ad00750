/*
 * Click listener bound to one NowPlayingControllerViewModel; each click passes the clicked view to
 * that model's onTogglePlayClick.
 */
package com.zensavo.music.viewmodel;

import android.view.View;

final class NowPlayingTogglePlayClickListener implements View.OnClickListener {
  private final NowPlayingControllerViewModel viewModel;

  private NowPlayingTogglePlayClickListener(NowPlayingControllerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * A new listener is built per call because the handler needs a specific view model instance, not
   * a shared singleton.
   */
  public static View.OnClickListener create(NowPlayingControllerViewModel viewModel) {
    return new NowPlayingTogglePlayClickListener(viewModel);
  }

  @Override
  public void onClick(View view) {
    viewModel.onTogglePlayClick(view);
  }

}
