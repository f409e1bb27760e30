/*
 * Exposes the title view of the row_menu_section layout as a final field. A subclass sets it once
 * through the constructor, after the base class records the root.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the row_menu_section layout.
 */
public abstract class RowMenuSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected RowMenuSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
}
