/*
 * Click listener bound at create time to one RuleViewModel; each click passes the clicked view to
 * onRemoveClick. Instances come only from create, since the constructor is private.
 */
package com.zensavo.music.viewmodel;

import android.view.View;

final class RuleRemoveClickListener implements View.OnClickListener {
  private final RuleViewModel viewModel;

  private RuleRemoveClickListener(RuleViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onClick(View view) {
    viewModel.onRemoveClick(view);
  }

  public static View.OnClickListener create(RuleViewModel viewModel) {
    return new RuleRemoveClickListener(viewModel);
  }
}
