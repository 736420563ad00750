/*
 * Click listener bound at create time to one RuleHeaderViewModel; each click passes the clicked
 * view to onMatchAllContainerClick. The constructor is private, so instances come only from
 * create.
 */
package com.zensavo.music.viewmodel;

import android.view.View;

final class RuleHeaderMatchAllClickListener implements View.OnClickListener {
  private final RuleHeaderViewModel viewModel;

  private RuleHeaderMatchAllClickListener(RuleHeaderViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onClick(View view) {
    viewModel.onMatchAllContainerClick(view);
  }

  public static View.OnClickListener create(RuleHeaderViewModel viewModel) {
    return new RuleHeaderMatchAllClickListener(viewModel);
  }
}
