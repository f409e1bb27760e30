/*
 * Builds an ActivitySelectPatientBinding from an inflated root by mapping its views into six
 * slots, then tracks two included bindings through a dirty-flag word. Construction calls
 * invalidateAll, which marks the binding dirty and has the includes invalidate too. Field changes
 * reported by the includes set their own bits, and executeBindings clears the bits and runs the
 * includes' pending bindings. The binding has no variables of its own.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvavel.scriptconnect.R;

/**
 * Holds no variables; it only looks up its views and drives its includes.
 */
public class ActivitySelectPatientBindingImpl extends ActivitySelectPatientBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the drawer root, 1 the inner RelativeLayout, 2 and 3 the included bindings,
        // 4 and 5 the list and the add button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The progress_bar include sits inside the view in slot 1, and its binding is placed in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"progress_bar"},
            new int[] {2},
            new int[] {R.layout.progress_bar});
        // The drawer_menu include sits directly inside the root in slot 0, and its binding goes to
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"drawer_menu"},
            new int[] {3},
            new int[] {R.layout.drawer_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 4);
        sViewsWithIds.put(R.id.add_button, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivitySelectPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, matching onFieldChange: field 0 is loading and field 1 is
        // menu. Each cast must line up with the slot layout of the static tables.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.solvavel.scriptconnect.databinding.ProgressBarBinding) bindings[2]
            , (com.solvavel.scriptconnect.databinding.DrawerMenuBinding) bindings[3]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass for this binding and its includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks the binding itself dirty; it replaces the all-ones starting value,
                // so the word is 0x4 right after construction.
                mDirtyFlags = 0x4L;
        }
        loading.invalidateAll();
        menu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, so a caller waiting on this
        // binding also waits for the includes.
        if (loading.hasPendingBindings()) {
            return true;
        }
        if (menu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, nothing is stored and every id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
        menu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.solvavel.scriptconnect.databinding.ProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeMenu((com.solvavel.scriptconnect.databinding.DrawerMenuBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for all fields (BR._all) sets bit 0x1; any specific field id is
     * ignored and returns false. Example: flags 0x4 become 0x5.
     */
    private boolean onChangeLoading(com.solvavel.scriptconnect.databinding.ProgressBarBinding Loading, int fieldId) {
        if (fieldId == com.solvavel.scriptconnect.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the menu include, using bit 0x2.
     */
    private boolean onChangeMenu(com.solvavel.scriptconnect.databinding.DrawerMenuBinding Menu, int fieldId) {
        if (fieldId == com.solvavel.scriptconnect.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that lands during the pass sets
            // its bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The includes bind after the snapshot, loading before menu.
        executeBindingsOn(loading);
        executeBindingsOn(menu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): menu
        flag 2 (0x4L): null
    flag mapping end*/
}
