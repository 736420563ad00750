/*
 * Date-picker callback bound to one RuleViewModel; it forwards the picker and the chosen year,
 * month and day unchanged to onDateValueSet. DatePicker months are zero-based, so a January pick
 * arrives as month 0.
 */
package com.zensavo.music.viewmodel;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class RuleDateSetListener implements DatePickerDialog.OnDateSetListener {
  private final RuleViewModel viewModel;

  private RuleDateSetListener(RuleViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
    viewModel.onDateValueSet(picker, year, month, dayOfMonth);
  }

  public static DatePickerDialog.OnDateSetListener create(RuleViewModel viewModel) {
    return new RuleDateSetListener(viewModel);
  }
}
