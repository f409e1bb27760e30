package com.solvavel.scriptconnect.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the directions_subview layout.
 */
public abstract class DirectionsSubviewBinding extends ViewDataBinding {
  @NonNull
  public final Switch textSwitch;

  @NonNull
  public final EditText titleInput;

  protected DirectionsSubviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch textSwitch,
      EditText titleInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSwitch = textSwitch;
    this.titleInput = titleInput;
  }
}
