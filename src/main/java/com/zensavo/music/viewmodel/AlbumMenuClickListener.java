/*
 * Click listener made by create for one AlbumViewModel; each click passes the clicked view to that
 * viewmodel's onClickMenu, and the listener keeps no other state.
 */
package com.zensavo.music.viewmodel;

import android.view.View;

final class AlbumMenuClickListener implements View.OnClickListener {
  private final AlbumViewModel viewModel;

  private AlbumMenuClickListener(AlbumViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onClick(View view) {
    viewModel.onClickMenu(view);
  }

  public static View.OnClickListener create(AlbumViewModel viewModel) {
    return new AlbumMenuClickListener(viewModel);
  }
}
