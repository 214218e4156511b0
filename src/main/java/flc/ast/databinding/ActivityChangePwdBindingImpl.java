/*
 * Resolves the change-password layout's views into typed fields. Three ids get slots 1 to 3, and
 * mapBindings gathers them into a 4-slot array. Only slots 1 and 3 are cast and passed to the
 * superclass. The dirty flag alone tracks rebind requests, since no variables exist.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import flc.ast.view.PasscodeView;

public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        // llChangePwd takes slot 2 but has no field of its own; indices are set explicitly, so
        // removing it would shift no other slot.
        sViewsWithIds.put(R.id.llChangePwd, 2);
        sViewsWithIds.put(R.id.passcodeView, 3);
    }

    public ActivityChangePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityChangePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes backButton and slot 3 becomes passcodeView; slot 2 is filled by
        // mapBindings but not used here.
        this(bindingComponent, root, (ImageView) bindings[1], (PasscodeView) bindings[3]);
    }

    public ActivityChangePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView backButton, PasscodeView passcodeView) {
        super(bindingComponent, root, backButton, passcodeView);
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value give true, with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
