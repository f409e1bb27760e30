/*
 * Looks up a labelled spinner row whose second part is an included detail_row_text layout, and
 * keeps this binding and the include moving together. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on spinnerGroup. Local
 * field 0 stands for the include: a BR._all change there raises bit 0x1. The constructor's
 * invalidateAll raises bit 0x2.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvavel.scriptconnect.R;

/**
 * Holds no variables; it only looks up its views and drives its includes.
 */
public class RowSpinnerWithLabelBindingImpl extends RowSpinnerWithLabelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in 0, the included binding in 1 and the label in 2; setIncludes(0,
        // ...) places the include inside the view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"detail_row_text"},
            new int[] {1},
            new int[] {R.layout.detail_row_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_above, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowSpinnerWithLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSpinnerWithLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for spinnerGroup, which onFieldChange
        // routes to onChangeSpinnerGroup.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.solvavel.scriptconnect.databinding.DetailRowTextBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets this binding's own invalidate bit 0x2 and also invalidates the include, so
                // both sides rebind in full.
                mDirtyFlags = 0x2L;
        }
        spinnerGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here, since executeBindings drives it.
        if (spinnerGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        spinnerGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpinnerGroup((com.solvavel.scriptconnect.databinding.DetailRowTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpinnerGroup(com.solvavel.scriptconnect.databinding.DetailRowTextBinding SpinnerGroup, int fieldId) {
        // Only a change reported for BR._all sets bit 0x1 and returns true to request a rebind;
        // any other field id returns false.
        if (fieldId == com.solvavel.scriptconnect.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs whatever the include has pending, whatever flags were just read, so the include
        // stays current after every pass here.
        executeBindingsOn(spinnerGroup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spinnerGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
