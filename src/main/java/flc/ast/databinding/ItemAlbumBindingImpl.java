/*
 * Builds an album list item binding. The static table gives six view ids the slots 1 to 6, and
 * mapBindings scans the root into an array of 7. Only slot 2 is cast and kept, as rootLayout.
 * mDirtyFlags, guarded by the instance lock, is set by invalidateAll and cleared by
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import flc.ast.R;

public class ItemAlbumBindingImpl extends ItemAlbumBinding {

    /**
     * Six ids mapped to slots 1 to 6; only slot 2 becomes a field.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAlbumCover, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.ivAlbumAdd, 3);
        sViewsWithIds.put(R.id.tvItemAlbumName, 4);
        sViewsWithIds.put(R.id.tvItemAlbumCount, 5);
        sViewsWithIds.put(R.id.ivAlbumSelect, 6);
    }

    public long mDirtyFlags;

    public ItemAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the highest slot (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must hold a StkLinearLayout, or the cast throws ClassCastException; the other
        // five mapped views are not stored.
        this(bindingComponent, root, (StkLinearLayout) bindings[2]);
    }

    public ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    /**
     * Marks the item stale with bit 0x1, then schedules a rebind outside the lock.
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
