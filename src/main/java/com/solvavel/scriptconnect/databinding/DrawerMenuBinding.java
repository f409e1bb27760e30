/*
 * Base binding for the drawer_menu layout. It exposes no view fields and only passes root,
 * component and field count to the base class.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the drawer_menu layout.
 */
public abstract class DrawerMenuBinding extends ViewDataBinding {
  protected DrawerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
