/*
 * Maps a search layout's views and two included layouts, installationsRow (detail_row_text) and
 * emptyBackground (view_no_results), at construction. Every lifecycle call fans out from this
 * binding to both includes: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings. Local field ids 0 and 1 stand for the two includes. A BR._all change in either
 * raises bit 0x1 or 0x2, and invalidateAll raises 0x4. The layout has no variables, so a pass here
 * only clears the flags and runs each include's pending bindings, installationsRow first.
 */
package com.solvavel.scriptconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvavel.scriptconnect.R;

/**
 * Holds no variables; it only looks up its views and drives its includes.
 */
public class SearchLayoutBindingImpl extends SearchLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots: root 0, pimsOptions 1, the frame 2, installationsRow 3, emptyBackground 4, and
        // slots 5 to 15 for the id-mapped views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Places detail_row_text inside the view at slot 1 and binds it into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"detail_row_text"},
            new int[] {3},
            new int[] {R.layout.detail_row_text});
        // Places view_no_results inside the view at slot 2 and binds it into slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"view_no_results"},
            new int[] {4},
            new int[] {R.layout.view_no_results});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_mode, 5);
        sViewsWithIds.put(R.id.left_radio, 6);
        sViewsWithIds.put(R.id.right_radio, 7);
        sViewsWithIds.put(R.id.search_field, 8);
        sViewsWithIds.put(R.id.filter_view, 9);
        sViewsWithIds.put(R.id.filter_switch_group, 10);
        sViewsWithIds.put(R.id.filter_switch_text, 11);
        sViewsWithIds.put(R.id.filter_switch, 12);
        sViewsWithIds.put(R.id.add_button, 13);
        sViewsWithIds.put(R.id.list_view, 14);
        sViewsWithIds.put(R.id.bottom_action_button, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public SearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives id 0 to installationsRow and id 1 to emptyBackground,
        // matching onFieldChange. The casts follow the base constructor's parameter order, so slot
        // numbers jump, for example addButton from 13 and emptyBackground from 4.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[15]
            , (com.solvavel.scriptconnect.databinding.ViewNoResultsBinding) bindings[4]
            , (android.widget.Switch) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.solvavel.scriptconnect.databinding.DetailRowTextBinding) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            );
        // Tags are cleared on pimsOptions, the root and the frame, which are the views located by
        // tag; the others were found by id.
        this.pimsOptions.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; both includes are also invalidated so their own
                // views refresh.
                mDirtyFlags = 0x4L;
        }
        installationsRow.invalidateAll();
        emptyBackground.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After its own flags, either include having work pending makes this binding report
        // pending.
        if (installationsRow.hasPendingBindings()) {
            return true;
        }
        if (emptyBackground.hasPendingBindings()) {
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
        installationsRow.setLifecycleOwner(lifecycleOwner);
        emptyBackground.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 maps to installationsRow and 1 to emptyBackground; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeInstallationsRow((com.solvavel.scriptconnect.databinding.DetailRowTextBinding) object, fieldId);
            case 1 :
                return onChangeEmptyBackground((com.solvavel.scriptconnect.databinding.ViewNoResultsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInstallationsRow(com.solvavel.scriptconnect.databinding.DetailRowTextBinding InstallationsRow, int fieldId) {
        // Example: a BR._all change in installationsRow sets bit 0x1, and the same change in
        // emptyBackground sets 0x2 in the method below; both return true to request a rebind.
        if (fieldId == com.solvavel.scriptconnect.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyBackground(com.solvavel.scriptconnect.databinding.ViewNoResultsBinding EmptyBackground, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags just cleared are not consulted; both includes run their pending work on every
        // pass.
        executeBindingsOn(installationsRow);
        executeBindingsOn(emptyBackground);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): installationsRow
        flag 1 (0x2L): emptyBackground
        flag 2 (0x4L): null
    flag mapping end*/
}
