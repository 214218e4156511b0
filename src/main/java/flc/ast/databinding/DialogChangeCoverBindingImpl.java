/*
 * Builds the change-cover dialog binding. The static table gives four view ids the slots 1 to 4,
 * mapBindings fills an array of 5 from the root, and the private constructor casts the slots into
 * the base class's four final fields. mDirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import flc.ast.R;

public class DialogChangeCoverBindingImpl extends DialogChangeCoverBinding {

    /**
     * Maps view ids to slots 1 to 4 of the array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCoverCancel, 1);
        sViewsWithIds.put(R.id.tvCoverConfirm, 2);
        sViewsWithIds.put(R.id.rvPic, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
    }

    public long mDirtyFlags;

    public DialogChangeCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 is the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogChangeCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes rvCover, and slots 1, 2 and 4 become tvCancel, tvConfirm and tvTitle in
        // the base constructor's order. A slot whose view is not the cast type throws
        // ClassCastException at construction.
        this(bindingComponent, root, (StkRecycleView) bindings[3], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[4]);
    }

    public DialogChangeCoverBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView coverList,
            TextView labelOne, TextView labelTwo, TextView labelThree) {
        super(bindingComponent, root, coverList, labelOne, labelTwo, labelThree);
    }

    /**
     * Sets the single bit 0x1 and schedules a rebind after leaving the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
