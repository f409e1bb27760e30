/*
 * Exposes the title and text views of the row_long_text_input layout as final fields. A subclass
 * sets them once through the constructor, after the base class records the root.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the row_long_text_input layout.
 */
public abstract class RowLongTextInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowText;

  @NonNull
  public final TextView rowTitle;

  protected RowLongTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowText,
      TextView rowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowText = rowText;
    this.rowTitle = rowTitle;
  }
}
