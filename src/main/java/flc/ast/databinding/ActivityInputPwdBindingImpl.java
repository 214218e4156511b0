/*
 * Maps the input-password layout into typed fields. 27 view ids get slots 1 to 27, mapBindings
 * gathers them into a 28-slot array, and the private constructor casts 17 of them for the
 * superclass. The ten tvDigit ids (slots 8 through 24 in steps of two, and 27) are looked up but
 * get no field. The binding holds no variables: invalidateAll raises a dirty flag, executeBindings
 * lowers it and hasPendingBindings reports it.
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
import flc.ast.view.PasscodeView;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityInputPwdBindingImpl extends ActivityInputPwdBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number key's tvNum id is followed by its tvDigit id, so the keys take consecutive
        // pairs, for example tvNum7 at 7 and tvDigit7 at 8.
        sViewsWithIds.put(R.id.llPassword, 1);
        sViewsWithIds.put(R.id.passcodeView, 2);
        sViewsWithIds.put(R.id.llCalculator, 3);
        sViewsWithIds.put(R.id.tvInput, 4);
        sViewsWithIds.put(R.id.tvC, 5);
        sViewsWithIds.put(R.id.tvDel, 6);
        sViewsWithIds.put(R.id.tvNum7, 7);
        sViewsWithIds.put(R.id.tvDigit7, 8);
        sViewsWithIds.put(R.id.tvNum8, 9);
        sViewsWithIds.put(R.id.tvDigit8, 10);
        sViewsWithIds.put(R.id.tvNum9, 11);
        sViewsWithIds.put(R.id.tvDigit9, 12);
        sViewsWithIds.put(R.id.tvNum4, 13);
        sViewsWithIds.put(R.id.tvDigit4, 14);
        sViewsWithIds.put(R.id.tvNum5, 15);
        sViewsWithIds.put(R.id.tvDigit5, 16);
        sViewsWithIds.put(R.id.tvNum6, 17);
        sViewsWithIds.put(R.id.tvDigit6, 18);
        sViewsWithIds.put(R.id.tvNum1, 19);
        sViewsWithIds.put(R.id.tvDigit1, 20);
        sViewsWithIds.put(R.id.tvNum2, 21);
        sViewsWithIds.put(R.id.tvDigit2, 22);
        sViewsWithIds.put(R.id.tvNum3, 23);
        sViewsWithIds.put(R.id.tvDigit3, 24);
        sViewsWithIds.put(R.id.ivLongPress, 25);
        sViewsWithIds.put(R.id.tvNum0, 26);
        sViewsWithIds.put(R.id.tvDigit0, 27);
    }

    public ActivityInputPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one past the largest index, 27 (tvDigit0).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private ActivityInputPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in superclass order, not by slot. ivLongPress (slot 25) comes first, then
        // tvC and tvDel (5, 6). Next come the digits from tvNum0 (26) up to tvNum9 (11), then the
        // two layouts (3, then 1), the PasscodeView (2) and tvInput (4).
        this(bindingComponent, root, (ImageView) bindings[25], (ImageView) bindings[5], (ImageView) bindings[6],
                (ImageView) bindings[26], (ImageView) bindings[19], (ImageView) bindings[21],
                (ImageView) bindings[23], (ImageView) bindings[13], (ImageView) bindings[15],
                (ImageView) bindings[17], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[11],
                (StkLinearLayout) bindings[3], (StkLinearLayout) bindings[1], (PasscodeView) bindings[2],
                (TextView) bindings[4]);
    }

    public ActivityInputPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView ivLongPress, ImageView tvC, ImageView tvDel, ImageView tvNum0, ImageView tvNum1, ImageView tvNum2, ImageView tvNum3, ImageView tvNum4, ImageView tvNum5, ImageView tvNum6, ImageView tvNum7, ImageView tvNum8, ImageView tvNum9, StkLinearLayout llCalculator, StkLinearLayout llPassword, PasscodeView passcodeView, TextView tvInput) {
        super(bindingComponent, root, ivLongPress, tvC, tvDel, tvNum0, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, llCalculator, llPassword, passcodeView, tvInput);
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
                // 1 is the only nonzero value used; hasPendingBindings treats any nonzero value as
                // pending.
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
        // No observable fields, so field changes are ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id while keeping nothing, as the class declares no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
