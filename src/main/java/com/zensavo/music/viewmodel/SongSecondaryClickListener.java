/*
 * Click listener bound to one SongViewModel; each click passes that viewmodel and the clicked view
 * to the static SongViewModel.onClickSecondary, and instances come only from create.
 */
package com.zensavo.music.viewmodel;

import android.view.View;

final class SongSecondaryClickListener implements View.OnClickListener {
  private final SongViewModel viewModel;

  private SongSecondaryClickListener(SongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onClick(View view) {
    SongViewModel.onClickSecondary(viewModel, view);
  }

  public static View.OnClickListener create(SongViewModel viewModel) {
    return new SongSecondaryClickListener(viewModel);
  }
}
