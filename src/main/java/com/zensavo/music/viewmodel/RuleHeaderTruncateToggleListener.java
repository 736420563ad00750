/*
 * Checked-change listener bound to one RuleHeaderViewModel; each toggle passes the button and its
 * new checked state to onTruncateToggle. The listener keeps no state of its own, and create is the
 * only way to build one.
 */
package com.zensavo.music.viewmodel;

import android.widget.CompoundButton;

final class RuleHeaderTruncateToggleListener implements CompoundButton.OnCheckedChangeListener {
  private final RuleHeaderViewModel viewModel;

  private RuleHeaderTruncateToggleListener(RuleHeaderViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    viewModel.onTruncateToggle(button, isChecked);
  }

  public static CompoundButton.OnCheckedChangeListener create(RuleHeaderViewModel viewModel) {
    return new RuleHeaderTruncateToggleListener(viewModel);
  }
}
