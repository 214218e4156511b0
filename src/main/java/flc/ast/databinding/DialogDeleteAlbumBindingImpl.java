/*
 * Builds the delete-album dialog binding. The static table gives three view ids the slots 1 to 3,
 * and mapBindings scans the root into an array of 4. The private constructor forwards only a local
 * field count of zero, so none of the mapped views is stored. A dirty bit guarded by the instance
 * lock tracks whether a rebind is pending between invalidateAll and executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import flc.ast.R;

public class DialogDeleteAlbumBindingImpl extends DialogDeleteAlbumBinding {

    /**
     * Three ids mapped to slots 1 to 3 for mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDeleteTip, 1);
        sViewsWithIds.put(R.id.ivDeleteCancel, 2);
        sViewsWithIds.put(R.id.ivDeleteConfirm, 3);
    }

    public long mDirtyFlags;

    public DialogDeleteAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 leaves slot 0 outside the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogDeleteAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array is not read past this point; the base receives zero local fields.
        this(bindingComponent, root, 0);
    }

    public DialogDeleteAlbumBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Bit 0x1 is the only flag used; requestRebind is called after the lock is released.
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
