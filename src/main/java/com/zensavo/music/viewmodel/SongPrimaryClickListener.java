/*
 * Click listener bound to one SongViewModel; each click passes that viewmodel and the clicked view
 * to the static SongViewModel.onClickPrimary, and instances come only from create.
 */
package com.zensavo.music.viewmodel;

import android.view.View;

final class SongPrimaryClickListener implements View.OnClickListener {
  private final SongViewModel viewModel;

  private SongPrimaryClickListener(SongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onClick(View view) {
    SongViewModel.onClickPrimary(viewModel, view);
  }

  public static View.OnClickListener create(SongViewModel viewModel) {
    return new SongPrimaryClickListener(viewModel);
  }
}
