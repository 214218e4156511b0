/*
 * Finds the four views of the ActivitySelPictureBinding layout through a static id-to-slot table
 * and passes them, cast to their field types, up through the public constructor. mapBindings fills
 * a five-slot array from the root's view tree. The layout has no variables, so the binding tracks
 * only one dirty flag, which invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelPictureBindingImpl extends ActivitySelPictureBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelBack, 1);
        sViewsWithIds.put(R.id.tvSelSave, 2);
        sViewsWithIds.put(R.id.rvSelMedia, 3);
        sViewsWithIds.put(R.id.tvSelEmpty, 4);
    }

    public ActivitySelPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: table indices 1 to 4, plus slot 0, which is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySelPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of parameter order to match the table: tvSelEmpty comes from slot 4
        // and tvSelSave from slot 2.
        this(bindingComponent, root, (ImageView) bindings[1], (StkRecycleView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
    }

    public ActivitySelPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView ivSelBack, StkRecycleView rvSelMedia, TextView tvSelEmpty, TextView tvSelSave) {
        super(bindingComponent, root, ivSelBack, rvSelMedia, tvSelEmpty, tvSelSave);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; this constructor chain never sets the
                // flag, so it starts at 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id while keeping nothing.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
