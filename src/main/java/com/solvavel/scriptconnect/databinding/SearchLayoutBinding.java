/*
 * Declares final references to a search layout's views: a search mode radio group with left and
 * right radios, a search field, filter text and switch controls, add and bottom action buttons, a
 * recycler list and a pims options container. It also holds two bindings of included layouts,
 * installationsRow and emptyBackground. The constructor stores each reference once and marks both
 * includes as contained by this binding.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View references for the search_layout layout; emptyBackground, installationsRow hold the bindings of included layouts.
 */
public abstract class SearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final Button bottomActionButton;

  /**
   * This is a binding, not a view; its own fields and root give access to the included layout's
   * views.
   */
  @NonNull
  public final ViewNoResultsBinding emptyBackground;

  @NonNull
  public final Switch filterSwitch;

  @NonNull
  public final LinearLayout filterSwitchGroup;

  @NonNull
  public final TextView filterSwitchText;

  @NonNull
  public final TextView filterView;

  @NonNull
  public final DetailRowTextBinding installationsRow;

  @NonNull
  public final RadioButton leftRadio;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout pimsOptions;

  @NonNull
  public final RadioButton rightRadio;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final RadioGroup searchMode;

  protected SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButton,
      Button bottomActionButton,
      ViewNoResultsBinding emptyBackground,
      Switch filterSwitch,
      LinearLayout filterSwitchGroup,
      TextView filterSwitchText,
      TextView filterView,
      DetailRowTextBinding installationsRow,
      RadioButton leftRadio,
      RecyclerView listView,
      LinearLayout pimsOptions,
      RadioButton rightRadio,
      EditText searchField,
      RadioGroup searchMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.bottomActionButton = bottomActionButton;
    this.emptyBackground = emptyBackground;
    // setContainedBinding makes the include send its rebind requests through this binding;
    // installationsRow receives the same call a few lines below.
    setContainedBinding(this.emptyBackground);
    this.filterSwitch = filterSwitch;
    this.filterSwitchGroup = filterSwitchGroup;
    this.filterSwitchText = filterSwitchText;
    this.filterView = filterView;
    this.installationsRow = installationsRow;
    setContainedBinding(this.installationsRow);
    this.leftRadio = leftRadio;
    this.listView = listView;
    this.pimsOptions = pimsOptions;
    this.rightRadio = rightRadio;
    this.searchField = searchField;
    this.searchMode = searchMode;
  }
}
