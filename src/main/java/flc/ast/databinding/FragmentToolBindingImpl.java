/*
 * Binds the tool fragment's layout to typed fields. A static table gives ten view ids the slots 1
 * to 10, mapBindings scans the root into an array of 11, and the private constructor casts two
 * event containers and eight StkLinearLayout slots into the base constructor. The only mutable
 * state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import flc.ast.R;

public class FragmentToolBindingImpl extends FragmentToolBinding {

    /**
     * Maps ten view ids to slots 1 to 10 of the array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.llCut, 2);
        sViewsWithIds.put(R.id.llDoodle, 3);
        sViewsWithIds.put(R.id.llGif, 4);
        sViewsWithIds.put(R.id.llUpend, 5);
        sViewsWithIds.put(R.id.llSpeed, 6);
        sViewsWithIds.put(R.id.llSticker, 7);
        sViewsWithIds.put(R.id.llText, 8);
        sViewsWithIds.put(R.id.llBackground, 9);
        sViewsWithIds.put(R.id.event5Container, 10);
    }

    public long mDirtyFlags;

    public FragmentToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 11 covers slots 0 to 10; slot 0 is outside the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the StkEvent1Container and slot 10 the StkEvent5Container. The eight
        // layouts follow in slot order 4, 2, 6, 5, 3, 9, 7, 8, so slot 4 (llGif) is the first
        // layout argument and slot 2 (llCut) the second. All eight share one type, so a wrong
        // index passes the cast but wires the wrong layout to that field.
        this(bindingComponent, root, (StkEvent1Container) bindings[1], (StkEvent5Container) bindings[10],
                (StkLinearLayout) bindings[4], (StkLinearLayout) bindings[2], (StkLinearLayout) bindings[6],
                (StkLinearLayout) bindings[5], (StkLinearLayout) bindings[3], (StkLinearLayout) bindings[9],
                (StkLinearLayout) bindings[7], (StkLinearLayout) bindings[8]);
    }

    public FragmentToolBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, StkLinearLayout firstLayout,
            StkLinearLayout secondLayout, StkLinearLayout thirdLayout, StkLinearLayout fourthLayout,
            StkLinearLayout fifthLayout, StkLinearLayout sixthLayout, StkLinearLayout seventhLayout,
            StkLinearLayout eighthLayout) {
        super(bindingComponent, root, event1Container, event5Container, firstLayout, secondLayout, thirdLayout,
                fourthLayout, fifthLayout, sixthLayout, seventhLayout, eighthLayout);
    }

    /**
     * Bit 0x1 is the only flag; it marks every binding stale before requestRebind.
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
