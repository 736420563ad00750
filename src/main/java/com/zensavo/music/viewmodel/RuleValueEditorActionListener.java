/*
 * Editor-action listener that holds one AlertDialog and routes each action, with the view, action
 * id and key event, to RuleViewModel's static onValueEditorAction, returning its result; TextView
 * reads true as the action being consumed.
 */
package com.zensavo.music.viewmodel;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;

final class RuleValueEditorActionListener implements TextView.OnEditorActionListener {
  private final AlertDialog dialog;

  private RuleValueEditorActionListener(AlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    return RuleViewModel.onValueEditorAction(dialog, view, actionId, event);
  }

  public static TextView.OnEditorActionListener create(AlertDialog dialog) {
    return new RuleValueEditorActionListener(dialog);
  }
}
