/*
 * Fills a prescription-list row's pet name, product name and dosage texts from an RxListView held
 * in the rx variable. setRx or setVariable stores the object and raises dirty bit 0x1, and
 * invalidateAll raises bit 0x2. Either bit makes executeBindings read the three getters and push
 * the strings into the text views. Flags are swapped out under the binding's lock, so each pass
 * consumes exactly the marks made before it.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvavel.scriptconnect.R;

/**
 * Binds the pet, product and dosage texts from the rx variable.
 */
public class RowRxListBindingImpl extends RowRxListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the species icon and client name are found by id, in slots 4 and 5. The pet name,
        // product name and dosage views fill slots 1 to 3 through their layout tags, because they
        // receive bound text.
        sViewsWithIds.put(R.id.ic_species, 4);
        sViewsWithIds.put(R.id.client_name, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowRxListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowRxListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The three bound text views and the root have their tags cleared; the views found only by
        // id are left alone.
        this.petName.setTag(null);
        this.productName.setTag(null);
        this.dosage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so this bit
                // alone pushes the current rx, even a null one, into the texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable was not taken; a value of
        // the wrong type here throws ClassCastException.
        if (com.solvavel.scriptconnect.BR.rx == variableId) {
            setRx((com.solvavel.scriptconnect.api.models.rx.RxListView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRx(@Nullable com.solvavel.scriptconnect.api.models.rx.RxListView Rx) {
        // The field is written before the flag, so the rebind that follows reads the new value.
        // notifyPropertyChanged alerts listeners watching this binding's own rx property.
        this.mRx = Rx;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solvavel.scriptconnect.BR.rx);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mRx once so all three texts come from the same object even if setRx runs
        // meanwhile.
        com.solvavel.scriptconnect.api.models.rx.RxListView rx = mRx;
        java.lang.String rxPetName = null;
        java.lang.String rxProductName = null;
        java.lang.String rxDosage = null;

        // Example: after setRx alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the texts
        // update. A null rx leaves all three strings null and empties the three views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (rx != null) {
                    rxPetName = rx.getPetName();
                    rxProductName = rx.getProductName();
                    rxDosage = rx.getDosage();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petName, rxPetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, rxProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dosage, rxDosage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rx
        flag 1 (0x2L): null
    flag mapping end*/
}
