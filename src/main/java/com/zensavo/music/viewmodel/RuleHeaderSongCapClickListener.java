/*
 * Click listener bound at create time to one RuleHeaderViewModel; each click passes the clicked
 * view to onSongCapContainerClick. The constructor is private, so instances come only from create.
 */
package com.zensavo.music.viewmodel;

import android.view.View;

final class RuleHeaderSongCapClickListener implements View.OnClickListener {
  private final RuleHeaderViewModel viewModel;

  private RuleHeaderSongCapClickListener(RuleHeaderViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onClick(View view) {
    viewModel.onSongCapContainerClick(view);
  }

  public static View.OnClickListener create(RuleHeaderViewModel viewModel) {
    return new RuleHeaderSongCapClickListener(viewModel);
  }
}
