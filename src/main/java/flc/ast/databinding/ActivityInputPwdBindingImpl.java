package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.view.PasscodeView;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Binding with no variables or observed fields. Its only state is mDirtyFlags, 0 or 1, written
 * under the lock on this.
 */
public class ActivityInputPwdBindingImpl extends ActivityInputPwdBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // 27 ids with indices 1 to 27. SparseIntArray keeps keys sorted, so lookups binary-search
        // regardless of put order. A repeated key would keep only its last index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296780, 1);
        sViewsWithIds.put(2131296941, 2);
        sViewsWithIds.put(2131296772, 3);
        sViewsWithIds.put(2131297267, 4);
        sViewsWithIds.put(2131296624, 5);
        sViewsWithIds.put(2131296637, 6);
        sViewsWithIds.put(2131296666, 7);
        sViewsWithIds.put(2131297291, 8);
        sViewsWithIds.put(2131296667, 9);
        sViewsWithIds.put(2131297292, 10);
        sViewsWithIds.put(2131296668, 11);
        sViewsWithIds.put(2131297293, 12);
        sViewsWithIds.put(2131296663, 13);
        sViewsWithIds.put(2131297288, 14);
        sViewsWithIds.put(2131296664, 15);
        sViewsWithIds.put(2131297289, 16);
        sViewsWithIds.put(2131296665, 17);
        sViewsWithIds.put(2131297290, 18);
        sViewsWithIds.put(2131296660, 19);
        sViewsWithIds.put(2131297285, 20);
        sViewsWithIds.put(2131296661, 21);
        sViewsWithIds.put(2131297286, 22);
        sViewsWithIds.put(2131296662, 23);
        sViewsWithIds.put(2131297287, 24);
        sViewsWithIds.put(2131296655, 25);
        sViewsWithIds.put(2131296659, 26);
        sViewsWithIds.put(2131297284, 27);
    }

    public ActivityInputPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private ActivityInputPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[25], (ImageView) bindings[5], (ImageView) bindings[6],
                (ImageView) bindings[26], (ImageView) bindings[19], (ImageView) bindings[21],
                (ImageView) bindings[23], (ImageView) bindings[13], (ImageView) bindings[15],
                (ImageView) bindings[17], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[11],
                (StkLinearLayout) bindings[3], (StkLinearLayout) bindings[1], (PasscodeView) bindings[2],
                (TextView) bindings[4]);
    }

    /**
     * Fourteen ImageViews pass through by position. Reordering any two still compiles but binds
     * the wrong view.
     */
    public ActivityInputPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView backButton, ImageView tv0, ImageView tv1, ImageView tv1C, ImageView tv2, ImageView tv3, ImageView tv4, ImageView tv4C, ImageView tv5, ImageView tv6, ImageView tv7, ImageView tv7C, ImageView tv8, StkLinearLayout tv9, StkLinearLayout tvBack, PasscodeView passcodeView, TextView tvKeyboard) {
        super(bindingComponent, root, backButton, tv0, tv1, tv1C, tv2, tv3, tv4, tv4C, tv5, tv6, tv7, tv7C, tv8,
                tv9, tvBack, passcodeView, tvKeyboard);
    }

    /**
     * Only resets the flag; there is nothing to evaluate.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    /**
     * Flag set before scheduling, so hasPendingBindings reports the queued rebind.
     */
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

    /**
     * No fields are observed, so this never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
