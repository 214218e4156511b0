/*
 * Builds the album management dialog binding. The static table gives four view ids the slots 1 to
 * 4, and mapBindings scans the root into an array of 5. The private constructor passes only a
 * local field count of zero to the base, so the mapped views are not kept as fields. The only
 * state is a dirty bit that invalidateAll sets and executeBindings clears, both under the instance
 * lock, and that hasPendingBindings reads.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import flc.ast.R;

public class DialogManageAlbumBindingImpl extends DialogManageAlbumBinding {

    /**
     * Four ids mapped to slots 1 to 4; mapBindings places each matching view at its slot.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvManageRename, 1);
        sViewsWithIds.put(R.id.tvManageCover, 2);
        sViewsWithIds.put(R.id.tvManageDelete, 3);
        sViewsWithIds.put(R.id.tvManageCancel, 4);
    }

    public long mDirtyFlags;

    public DialogManageAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 5 holds slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogManageAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, the base tracks no observables for this binding.
        this(bindingComponent, root, 0);
    }

    public DialogManageAlbumBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Flags the whole binding stale with bit 0x1, then requests a rebind.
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
    public final boolean setVariable(int variableId, Object variable)  {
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
