/*
 * Fills the two ImageView fields of ActivityChangeIconBinding. iconFirst and iconSecond get slots
 * 1 and 2, mapBindings looks them up under the root into a 3-slot array, and the private
 * constructor casts and forwards them. Binding state is a single flag that invalidateAll sets and
 * executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import flc.ast.R;

public class ActivityChangeIconBindingImpl extends ActivityChangeIconBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconFirst, 1);
        sViewsWithIds.put(R.id.iconSecond, 2);
    }

    public ActivityChangeIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the highest index, 2; the count must stay above every index in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityChangeIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2]);
    }

    public ActivityChangeIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView iconFirst, ImageView iconSecond) {
        super(bindingComponent, root, iconFirst, iconSecond);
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
        // Raising the flag first means hasPendingBindings returns true from here until
        // executeBindings clears it.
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
