/*
 * Declares final references to an rx list row's client name, dosage, species icon, pet name and
 * product name views, plus an observable rx property of type RxListView. Subclasses assign the
 * views once and implement setRx to store into mRx. getRx returns that field as it is, so it stays
 * null until a value is set.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvavel.scriptconnect.api.models.rx.RxListView;

/**
 * View references for the row_rx_list layout.
 */
public abstract class RowRxListBinding extends ViewDataBinding {
  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView dosage;

  @NonNull
  public final ImageView icSpecies;

  @NonNull
  public final TextView petName;

  @NonNull
  public final TextView productName;

  @Bindable
  protected RxListView mRx;

  protected RowRxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clientName,
      TextView dosage,
      ImageView icSpecies,
      TextView petName,
      TextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientName = clientName;
    this.dosage = dosage;
    this.icSpecies = icSpecies;
    this.petName = petName;
    this.productName = productName;
  }

  public abstract void setRx(@Nullable RxListView rx);

  @Nullable
  public RxListView getRx() {
    return mRx;
  }
}
