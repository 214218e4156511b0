/*
 * Binds the video reverse screen's layout views to typed fields. A static table gives seven view
 * ids the slots 1 to 7, mapBindings fills an array of 8 from the root, and the private constructor
 * casts those slots into the base constructor. The only mutable state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import flc.ast.R;

public class ActivityVideoUpendBindingImpl extends ActivityVideoUpendBinding {

    /**
     * Maps each view id to its slot in the mapBindings array; slots run from 1 to 7, so slot 0
     * stays outside this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUpendBack, 1);
        sViewsWithIds.put(R.id.ivSaveVideo, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.imgPlay, 4);
        sViewsWithIds.put(R.id.tvPlayTime, 5);
        sViewsWithIds.put(R.id.ivOriginal, 6);
        sViewsWithIds.put(R.id.ivUpendVideo, 7);
    }

    public long mDirtyFlags;

    public ActivityVideoUpendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 8 is the highest slot (7) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityVideoUpendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is slot 4, then 1 and 2 as ImageViews, then 5, 6 and 7 as TextViews,
        // then 3 as the VideoView. This order matches the base constructor's parameters, not the
        // table order, so both must change together.
        this(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (VideoView) bindings[3]);
    }

    public ActivityVideoUpendBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView, TextView firstTextView,
            TextView secondTextView, TextView thirdTextView, VideoView videoView) {
        super(bindingComponent, root, firstImageView, secondImageView, thirdImageView, firstTextView,
                secondTextView, thirdTextView, videoView);
    }

    /**
     * Bit 0x1 is the only flag; requestRebind runs after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
