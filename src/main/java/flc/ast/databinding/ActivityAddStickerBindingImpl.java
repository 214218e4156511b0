/*
 * Binds the add-sticker screen's layout to typed view fields. A static table gives six view ids
 * the slots 1 to 6. The public constructor has mapBindings fill a 7-slot array from the root, and
 * the private constructor casts each slot to its view type and hands the views to the superclass.
 * No variables are bound, so the dirty flag only records that a rebind was asked for:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;
import flc.ast.R;

public class ActivityAddStickerBindingImpl extends ActivityAddStickerBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStickerBack, 1);
        sViewsWithIds.put(R.id.llAlbum, 2);
        sViewsWithIds.put(R.id.rlStickerImage, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.stickerView, 5);
        sViewsWithIds.put(R.id.rvSticker, 6);
    }

    public ActivityAddStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is one more than the largest index, 6, so slot 6 fits; an id added at index
        // 7 would need the count raised to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityAddStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order: slot 4 (ivImage) comes
        // first, and slot 1, the ivStickerBack id, becomes ivBack.
        this(bindingComponent, root, (ImageViewTouch) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2],
                (StickerView) bindings[5], (StkRelativeLayout) bindings[3], (StkRecycleView) bindings[6]);
    }

    public ActivityAddStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageViewTouch ivImage, ImageView ivBack, ImageView llAlbum, StickerView stickerView, StkRelativeLayout rlStickerImage, StkRecycleView rvSticker) {
        super(bindingComponent, root, ivImage, ivBack, llAlbum, stickerView, rlStickerImage, rvSticker);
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
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
