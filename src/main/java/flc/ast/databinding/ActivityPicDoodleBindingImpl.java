/*
 * Resolves the doodle layout's ten ids into slots 1 to 10 and casts them into the superclass
 * fields. The ids cover an image, a DrawingView paint surface, draw and eraser icons, two size
 * seek bars, a pen color list and more. mapBindings fills an 11-slot array from the root before
 * the private constructor casts. No variables are bound: invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear one flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;
import flc.ast.R;

public class ActivityPicDoodleBindingImpl extends ActivityPicDoodleBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDoodleBack, 1);
        sViewsWithIds.put(R.id.tvSave, 2);
        sViewsWithIds.put(R.id.rlImage, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.paintView, 5);
        sViewsWithIds.put(R.id.ivDraw, 6);
        sViewsWithIds.put(R.id.ivEraser, 7);
        sViewsWithIds.put(R.id.sbSize, 8);
        sViewsWithIds.put(R.id.sbErasersize, 9);
        sViewsWithIds.put(R.id.rvPenColor, 10);
    }

    public ActivityPicDoodleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the largest index, 10 (rvPenColor), plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityPicDoodleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (ivImage) becomes photoView, slot 2 (tvSave) is cast to ImageView, and slot 10
        // (rvPenColor) becomes rvColor. The two seek bars go in reversed order: slot 9
        // (sbErasersize) before slot 8 (sbSize).
        this(bindingComponent, root, (ImageViewTouch) bindings[4], (ImageView) bindings[1], (ImageView) bindings[6],
                (ImageView) bindings[2], (ImageView) bindings[7], (DrawingView) bindings[5],
                (StkRelativeLayout) bindings[3], (StkRecycleView) bindings[10], (SeekBar) bindings[9],
                (SeekBar) bindings[8]);
    }

    public ActivityPicDoodleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageViewTouch photoView, ImageView ivBack, ImageView ivDraw, ImageView tvSave, ImageView ivEraser, DrawingView paintView, StkRelativeLayout rlImage, StkRecycleView rvColor, SeekBar sbErasersize, SeekBar sbSize) {
        super(bindingComponent, root, photoView, ivBack, ivDraw, tvSave, ivEraser, paintView, rlImage, rvColor, sbErasersize, sbSize);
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
        // The flag is raised before requestRebind, so a pending check made meanwhile sees it.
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
        // Field changes never dirty this binding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true without storing the value, since there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
