package com.zensavo.music.viewmodel;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Holds only the dialog, not a view model; the static handler's boolean result is returned
 * unchanged.
 */
final class RuleValueEditorActionListener implements TextView.OnEditorActionListener {
  private final android.support.v7.a.s dialog;

  private RuleValueEditorActionListener(android.support.v7.a.s dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    return RuleViewModel.onValueEditorAction(dialog, view, actionId, event);
  }

  public static TextView.OnEditorActionListener create(android.support.v7.a.s dialog) {
    return new RuleValueEditorActionListener(dialog);
  }
}
