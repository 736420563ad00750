/*
 * Click listener bound to one NowPlayingControllerViewModel; each click passes the clicked view to
 * onMoreInfoClick.
 */
package com.zensavo.music.viewmodel;

import android.view.View;

final class NowPlayingMoreInfoClickListener implements View.OnClickListener {
  private final NowPlayingControllerViewModel viewModel;

  private NowPlayingMoreInfoClickListener(NowPlayingControllerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * A new listener is built per call because the handler needs a specific view model instance.
   */
  public static View.OnClickListener create(NowPlayingControllerViewModel viewModel) {
    return new NowPlayingMoreInfoClickListener(viewModel);
  }

  @Override
  public void onClick(View view) {
    viewModel.onMoreInfoClick(view);
  }

}
