/*
 * Keeps the three buttons of a save-login dialog. The subclass passes them in the order no,
 * noPrompt, yes, and the constructor stores each after the base binding is set up.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the dialog_save_login layout.
 */
public abstract class DialogSaveLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button no;

  @NonNull
  public final Button noPrompt;

  @NonNull
  public final Button yes;

  protected DialogSaveLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button no,
      Button noPrompt,
      Button yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.no = no;
    this.noPrompt = noPrompt;
    this.yes = yes;
  }
}
