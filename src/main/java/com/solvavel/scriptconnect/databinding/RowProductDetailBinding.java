/*
 * Declares final references to a product-detail row's views: a title row, a section title, a text
 * view named fakeButton, a body group, section text and a pricing table layout. A subclass passes
 * all six in, in alphabetical parameter order, along with the component, root and local field
 * count for the base binding.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the row_product_detail layout.
 */
public abstract class RowProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyGroup;

  @NonNull
  public final TextView fakeButton;

  @NonNull
  public final TableLayout pricingTable;

  @NonNull
  public final TextView sectionText;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final LinearLayout titleRow;

  /**
   * The fields are final, so a reference set here stays fixed for the binding's lifetime.
   */
  protected RowProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bodyGroup,
      TextView fakeButton,
      TableLayout pricingTable,
      TextView sectionText,
      TextView sectionTitle,
      LinearLayout titleRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyGroup = bodyGroup;
    this.fakeButton = fakeButton;
    this.pricingTable = pricingTable;
    this.sectionText = sectionText;
    this.sectionTitle = sectionTitle;
    this.titleRow = titleRow;
  }
}
