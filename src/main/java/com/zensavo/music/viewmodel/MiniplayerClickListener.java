/*
 * Click listener bound to one MiniplayerViewModel; each click passes the clicked view to that
 * model's onClickMiniplayer.
 */
package com.zensavo.music.viewmodel;

import android.view.View;

final class MiniplayerClickListener implements View.OnClickListener {
  /**
   * Held for the listener's lifetime, so the view model stays reachable while any view keeps this
   * listener.
   */
  private final MiniplayerViewModel viewModel;

  private MiniplayerClickListener(MiniplayerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static View.OnClickListener create(MiniplayerViewModel viewModel) {
    return new MiniplayerClickListener(viewModel);
  }

  @Override
  public void onClick(View view) {
    viewModel.onClickMiniplayer(view);
  }

}
