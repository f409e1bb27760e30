/*
 * Keeps the cancel button and status text of a fingerprint dialog layout. The subclass supplies
 * them in that order, and the constructor assigns them after setting up the base binding.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the dialog_fingerprint layout.
 */
public abstract class DialogFingerprintBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView status;

  protected DialogFingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.status = status;
  }
}
