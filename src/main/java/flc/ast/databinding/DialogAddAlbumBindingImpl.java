/*
 * Builds the add-album dialog binding. The static table gives three view ids the slots 1 to 3, and
 * the public constructor runs mapBindings over the root with an array of 4. The private
 * constructor then passes only a local field count of zero to the base, so no mapped view is kept
 * as a field. A single dirty bit, set by invalidateAll and cleared by executeBindings under the
 * instance lock, is the only state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import flc.ast.R;

public class DialogAddAlbumBindingImpl extends DialogAddAlbumBinding {

    /**
     * View id to slot table used by mapBindings; three entries, slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtAlbum, 1);
        sViewsWithIds.put(R.id.ivCancel, 2);
        sViewsWithIds.put(R.id.ivAdd, 3);
    }

    public long mDirtyFlags;

    public DialogAddAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogAddAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means onFieldChange is never consulted for any observable.
        this(bindingComponent, root, 0);
    }

    public DialogAddAlbumBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Marks the binding stale with bit 0x1, then asks for a rebind outside the lock.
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
