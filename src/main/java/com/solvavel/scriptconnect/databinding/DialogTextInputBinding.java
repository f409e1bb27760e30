/*
 * Exposes the five views of the dialog_text_input layout as public final fields: the root group,
 * the subtitle, the input wrapper, the text field and the save button. Callers reach them without
 * lookups, and a subclass supplies each view once through the constructor.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View references for the dialog_text_input layout.
 */
public abstract class DialogTextInputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearGroup;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final TextInputLayout messageWrapper;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView subtitle;

  /**
   * Hands the binding component, root and observed-field count to the base class first, then
   * stores each view; the subclass decides which looked-up view goes to which parameter.
   */
  protected DialogTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearGroup,
      EditText messageInput,
      TextInputLayout messageWrapper,
      Button saveButton,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearGroup = linearGroup;
    this.messageInput = messageInput;
    this.messageWrapper = messageWrapper;
    this.saveButton = saveButton;
    this.subtitle = subtitle;
  }
}
