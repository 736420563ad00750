/*
 * Checked-change listener bound to one RuleHeaderViewModel; each toggle passes the button and its
 * new checked state to onMatchAllToggle. The listener keeps no state of its own, and create is the
 * only way to build one.
 */
package com.zensavo.music.viewmodel;

import android.widget.CompoundButton;

final class RuleHeaderMatchAllToggleListener implements CompoundButton.OnCheckedChangeListener {
  private final RuleHeaderViewModel viewModel;

  private RuleHeaderMatchAllToggleListener(RuleHeaderViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    viewModel.onMatchAllToggle(button, isChecked);
  }

  public static CompoundButton.OnCheckedChangeListener create(RuleHeaderViewModel viewModel) {
    return new RuleHeaderMatchAllToggleListener(viewModel);
  }
}
