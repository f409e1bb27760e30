/*
 * Keeps references to the root linear layout and the title text of a bottom-sheet layout. A
 * subclass passes both in that order, and the constructor stores them after initialising the base
 * binding.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the bottomsheet_confirm layout.
 */
public abstract class BottomsheetConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLinear;

  @NonNull
  public final TextView title;

  protected BottomsheetConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLinear,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLinear = rootLinear;
    this.title = title;
  }
}
