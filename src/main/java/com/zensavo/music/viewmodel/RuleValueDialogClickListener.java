/*
 * Dialog button listener that pairs a RuleViewModel with the edit text captured at creation; on a
 * click it passes that text field, the dialog and the pressed button's which code to
 * onValueDialogClick, so one listener serves one dialog's field.
 */
package com.zensavo.music.viewmodel;

import android.content.DialogInterface;
import android.support.v7.widget.AppCompatEditText;

final class RuleValueDialogClickListener implements DialogInterface.OnClickListener {
  private final RuleViewModel viewModel;
  private final AppCompatEditText editText;

  private RuleValueDialogClickListener(RuleViewModel viewModel, AppCompatEditText editText) {
    this.viewModel = viewModel;
    this.editText = editText;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    viewModel.onValueDialogClick(editText, dialog, which);
  }

  public static DialogInterface.OnClickListener create(RuleViewModel viewModel,
      AppCompatEditText editText) {
    return new RuleValueDialogClickListener(viewModel, editText);
  }
}
