/*
 * Binds the picture-background layout. Seven ids get slots 1 to 7, and mapBindings collects the
 * views under the root into an 8-slot array. The private constructor casts them into the
 * superclass's fields, with rlBgColor as a RelativeLayout and rlBgImage as a StkRelativeLayout. No
 * variables are bound, so the dirty flag only marks requested rebinds.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;
import flc.ast.R;

public class ActivityPicBackgroundBindingImpl extends ActivityPicBackgroundBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBgBack, 1);
        sViewsWithIds.put(R.id.tvAlbum, 2);
        sViewsWithIds.put(R.id.rlBgImage, 3);
        sViewsWithIds.put(R.id.rlBgColor, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.sbColor, 6);
        sViewsWithIds.put(R.id.rvColor, 7);
    }

    public ActivityPicBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold indices up to 7 (rvColor).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityPicBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (ivImage) becomes ivBackground and comes first; slot 2 (tvAlbum) is cast to
        // ImageView, and slot 6 (sbColor) goes last as the SeekBar.
        this(bindingComponent, root, (ImageViewTouch) bindings[5], (ImageView) bindings[1], (ImageView) bindings[2],
                (RelativeLayout) bindings[4], (StkRelativeLayout) bindings[3], (StkRecycleView) bindings[7],
                (SeekBar) bindings[6]);
    }

    public ActivityPicBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageViewTouch ivBackground, ImageView ivBack, ImageView tvAlbum, RelativeLayout rlBgColor, StkRelativeLayout rlBgImage, StkRecycleView rvColor, SeekBar sbColor) {
        super(bindingComponent, root, ivBackground, ivBack, tvAlbum, rlBgColor, rlBgImage, rvColor, sbColor);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // With no expressions to evaluate, a rebind just clears the flag so
                // hasPendingBindings turns false.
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
        // Nothing is observed, so this returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // True comes back for any id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
