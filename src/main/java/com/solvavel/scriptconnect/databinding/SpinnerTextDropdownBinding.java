/*
 * Declares an abstract binding whose only state is the observable spinnerText property, of type
 * SpinnerText. The subclass implements setSpinnerText, and getSpinnerText returns the stored
 * field, which stays null until a value is set.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvavel.scriptconnect.ui.SpinnerText;

/**
 * View references for the spinner_text_dropdown layout.
 */
public abstract class SpinnerTextDropdownBinding extends ViewDataBinding {
  @Bindable
  protected SpinnerText mSpinnerText;

  protected SpinnerTextDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSpinnerText(@Nullable SpinnerText spinnerText);

  @Nullable
  public SpinnerText getSpinnerText() {
    return mSpinnerText;
  }
}
