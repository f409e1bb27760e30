/*
 * Exposes a labelled text-field row of the edit_text_line_side layout: the left label, the input
 * and a right-hand label. A subclass fills these final fields once through the constructor, after
 * the base class gets the root and field count.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the edit_text_line_side layout.
 */
public abstract class EditTextLineSideBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView rightLabel;

  protected EditTextLineSideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input,
      TextView label,
      TextView rightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.label = label;
    this.rightLabel = rightLabel;
  }
}
