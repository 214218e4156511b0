/*
 * Builds the rename-album dialog binding. The static table gives three view ids the slots 1 to 3,
 * and mapBindings scans the root into an array of 4. The private constructor hands only a local
 * field count of zero to the base, so no view reference is kept. A dirty bit guarded by the
 * instance lock records whether a rebind is pending between invalidateAll and executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import flc.ast.R;

public class DialogRenameAlbumBindingImpl extends DialogRenameAlbumBinding {

    /**
     * Three ids mapped to slots 1 to 3 of the mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etRenameAlbum, 1);
        sViewsWithIds.put(R.id.ivRenameCancel, 2);
        sViewsWithIds.put(R.id.ivRenameConfirm, 3);
    }

    public long mDirtyFlags;

    public DialogRenameAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the highest slot (3) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogRenameAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped array is dropped here; the base gets zero local fields.
        this(bindingComponent, root, 0);
    }

    public DialogRenameAlbumBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Sets the single bit 0x1 under the lock, then schedules a rebind.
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
