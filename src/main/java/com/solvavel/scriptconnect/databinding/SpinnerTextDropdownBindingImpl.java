/*
 * Shows the text of a SpinnerText object in a layout whose root is a single text view.
 * setSpinnerText or setVariable stores the object and raises dirty bit 0x1, and invalidateAll
 * raises bit 0x2. Either bit makes executeBindings copy getSpinnerText() into the root. Flags are
 * swapped out under the binding's lock, so each pass consumes only the marks made before it.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the row text from the spinnerText variable.
 */
public class SpinnerTextDropdownBindingImpl extends SpinnerTextDropdownBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is the only view, so one slot is mapped and nothing is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public SpinnerTextDropdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SpinnerTextDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings, so the first pass writes
                // the text even before any spinnerText is set.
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
        // Only the spinnerText id is accepted; other ids return false, and a value of another type
        // throws ClassCastException.
        if (com.solvavel.scriptconnect.BR.spinnerText == variableId) {
            setSpinnerText((com.solvavel.scriptconnect.ui.SpinnerText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpinnerText(@Nullable com.solvavel.scriptconnect.ui.SpinnerText SpinnerText) {
        // Stores before flagging so the rebind sees the new object; notifyPropertyChanged alerts
        // listeners of this binding's own property.
        this.mSpinnerText = SpinnerText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solvavel.scriptconnect.BR.spinnerText);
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
        // Reading the field once keeps the pass consistent if the setter runs during it.
        com.solvavel.scriptconnect.ui.SpinnerText spinnerText = mSpinnerText;
        java.lang.String spinnerTextText = null;

        // Example: flags of 0x1 or 0x2 each pass the 0x3 mask; a null spinnerText leaves the
        // string null, which empties the text view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (spinnerText != null) {
                    spinnerTextText = spinnerText.getSpinnerText();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, spinnerTextText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spinnerText
        flag 1 (0x2L): null
    flag mapping end*/
}
