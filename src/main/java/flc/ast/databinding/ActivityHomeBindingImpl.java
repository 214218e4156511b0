/*
 * Finds the home screen's seven views through a static id-to-slot table and passes them, cast to
 * their field types, to ActivityHomeBinding. The private constructor marks the binding dirty
 * straight away, so a rebind is requested as soon as the object is built. That pass only clears
 * the flag, because the layout declares no variables.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHomeCamera, 1);
        sViewsWithIds.put(R.id.tvHomeSetting, 2);
        sViewsWithIds.put(R.id.rvHomeAlbum, 3);
        sViewsWithIds.put(R.id.flHomeTool, 4);
        sViewsWithIds.put(R.id.tvHomePicture, 5);
        sViewsWithIds.put(R.id.tvHomeVideo, 6);
        sViewsWithIds.put(R.id.tvHomeTool, 7);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 1 to 7 from the table, plus slot 0, which is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: flHomeTool sits in slot 4 yet is the first
        // argument, and tvHomeSetting in slot 2 is the fifth.
        super(bindingComponent, root, (FrameLayout) bindings[4], (StkRecycleView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[6]);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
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
        // No observable fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
