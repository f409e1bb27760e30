/*
 * Exposes the input field and label of the edit_text_line_under layout as final fields. A subclass
 * sets them once through the constructor, after the base class records the root.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the edit_text_line_under layout.
 */
public abstract class EditTextLineUnderBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final TextView label;

  protected EditTextLineUnderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.label = label;
  }
}
