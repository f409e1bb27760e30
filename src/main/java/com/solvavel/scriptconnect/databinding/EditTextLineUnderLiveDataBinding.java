/*
 * Base binding for the edit_text_line_under_live_data layout. It exposes no view fields and only
 * forwards component, root and observed-field count to the base class.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the edit_text_line_under_live_data layout.
 */
public abstract class EditTextLineUnderLiveDataBinding extends ViewDataBinding {
  protected EditTextLineUnderLiveDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
