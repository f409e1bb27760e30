/*
 * Keeps the message input field and the save button of a validation dialog layout. The subclass
 * passes the input first and the button second, and the constructor stores them after the base
 * binding is initialised.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the dialog_rx_validation layout.
 */
public abstract class DialogRxValidationBinding extends ViewDataBinding {
  @NonNull
  public final EditText messageInput;

  @NonNull
  public final Button saveButton;

  protected DialogRxValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText messageInput,
      Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageInput = messageInput;
    this.saveButton = saveButton;
  }
}
