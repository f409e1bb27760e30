/*
 * Base binding for a privacy dialog layout that exposes no views; the constructor only forwards to
 * the base class.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the dialog_privacy layout.
 */
public abstract class DialogPrivacyBinding extends ViewDataBinding {
  protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
