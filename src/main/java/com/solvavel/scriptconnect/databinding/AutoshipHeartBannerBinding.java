/*
 * Stores the single text view of a banner layout, which the subclass hands in after the base
 * binding is set up.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the autoship_heart_banner layout.
 */
public abstract class AutoshipHeartBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  protected AutoshipHeartBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }
}
