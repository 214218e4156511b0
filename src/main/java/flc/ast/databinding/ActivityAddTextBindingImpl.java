/*
 * Connects the add-text layout to typed fields. Nine view ids get slots 1 to 9, mapBindings fills
 * a ten-slot array from the root view, and the private constructor casts each slot and passes the
 * views to the superclass in its parameter order. Nothing is bound beyond the views, so the dirty
 * flag only tracks whether a rebind was requested.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.TextStickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;
import flc.ast.R;

public class ActivityAddTextBindingImpl extends ActivityAddTextBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine ids map to indices 1 to 9. A repeated key would replace its earlier index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivAlignText, 2);
        sViewsWithIds.put(R.id.rlTextImage, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.textStickerView, 5);
        sViewsWithIds.put(R.id.etInput, 6);
        sViewsWithIds.put(R.id.ivBoldText, 7);
        sViewsWithIds.put(R.id.rvColor, 8);
        sViewsWithIds.put(R.id.ivColorText, 9);
    }

    public ActivityAddTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed because the highest index in the table is 9; slot 0 gets no id from
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityAddTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (etInput) is passed first and slot 4 (ivImage) becomes the imageView parameter,
        // so reordering the table means updating these casts too.
        this(bindingComponent, root, (EditText) bindings[6], (ImageViewTouch) bindings[4], (ImageView) bindings[2],
                (ImageView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[9],
                (StkRelativeLayout) bindings[3], (StkRecycleView) bindings[8], (TextStickerView) bindings[5]);
    }

    public ActivityAddTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, EditText etInput, ImageViewTouch imageView, ImageView ivAlignText, ImageView ivBack, ImageView ivBoldText, ImageView ivColorText, StkRelativeLayout rlTextImage, StkRecycleView rvColor, TextStickerView textStickerView) {
        super(bindingComponent, root, etInput, imageView, ivAlignText, ivBack, ivBoldText, ivColorText, rlTextImage, rvColor, textStickerView);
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
        // The flag is set before requestRebind, so hasPendingBindings already reports true once
        // the rebind is scheduled.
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
        // Returns true for any variable id and value without storing anything; the class keeps no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
