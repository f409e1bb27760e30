/*
 * Base type for a layout with no named views and no variables; it only passes the component, root
 * and local field count to the base binding.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the spinner_text layout.
 */
public abstract class SpinnerTextBinding extends ViewDataBinding {
  protected SpinnerTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
