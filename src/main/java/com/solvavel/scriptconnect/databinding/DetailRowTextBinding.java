/*
 * Keeps a placeholder text view and a spinner from a detail-row layout. The subclass passes the
 * placeholder first, then the spinner, and the constructor stores them once the base binding
 * exists.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the detail_row_text layout.
 */
public abstract class DetailRowTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView placeholder;

  @NonNull
  public final Spinner spinner;

  protected DetailRowTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView placeholder,
      Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholder = placeholder;
    this.spinner = spinner;
  }
}
