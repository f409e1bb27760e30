package com.solvavel.scriptconnect.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the bottomsheet_decline layout. The constructor takes its views in the order
 * BottomsheetDeclineBindingImpl passes them.
 */
public abstract class BottomsheetDeclineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLinear;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView title;

  protected BottomsheetDeclineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLinear, Button cancel, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLinear = rootLinear;
    this.cancel = cancel;
    this.title = title;
  }
}
