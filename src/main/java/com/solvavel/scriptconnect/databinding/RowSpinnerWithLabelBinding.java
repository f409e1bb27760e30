/*
 * Declares a final label text view and the binding of an included row layout, spinnerGroup. The
 * constructor marks spinnerGroup as contained by this binding, so rebind requests from the include
 * go through this one.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the row_spinner_with_label layout; spinnerGroup holds the binding of an included layout.
 */
public abstract class RowSpinnerWithLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelAbove;

  @NonNull
  public final DetailRowTextBinding spinnerGroup;

  protected RowSpinnerWithLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelAbove,
      DetailRowTextBinding spinnerGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelAbove = labelAbove;
    this.spinnerGroup = spinnerGroup;
    setContainedBinding(this.spinnerGroup);
  }
}
