/*
 * Builds the album selection dialog binding. The static table gives four view ids the slots 1 to
 * 4, and mapBindings scans the root into an array of 5. The private constructor passes only a
 * local field count of zero, so none of the mapped views is stored. A dirty bit guarded by the
 * instance lock is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import flc.ast.R;

public class DialogSelAlbumBindingImpl extends DialogSelAlbumBinding {

    /**
     * Four ids mapped to slots 1 to 4 for mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSelAlbumCancel, 1);
        sViewsWithIds.put(R.id.tvSelAlbumTitle, 2);
        sViewsWithIds.put(R.id.tvSelAlbumConfirm, 3);
        sViewsWithIds.put(R.id.rvSelAlbum, 4);
    }

    public long mDirtyFlags;

    public DialogSelAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 5 fits slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogSelAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array is not used further; zero local fields reach the base.
        this(bindingComponent, root, 0);
    }

    public DialogSelAlbumBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Bit 0x1 marks the binding stale; the rebind request runs outside the lock.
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
