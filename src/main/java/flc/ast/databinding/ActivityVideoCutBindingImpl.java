/*
 * Binds the video cut screen's layout views to typed fields. A static table gives six view ids the
 * slots 1 to 6, mapBindings fills an array from the root view, and the private constructor casts
 * those slots into the base constructor. The class stores no variables or observables, so its only
 * state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each under the instance lock.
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

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import flc.ast.R;

public class ActivityVideoCutBindingImpl extends ActivityVideoCutBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; every slot here must
     * stay below the array size passed in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCutBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.imgPlay, 4);
        sViewsWithIds.put(R.id.tvPlayTime, 5);
        sViewsWithIds.put(R.id.trackView, 6);
    }

    public long mDirtyFlags;

    public ActivityVideoCutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 7 is one more than the highest slot (6), so slot 0 stays outside the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityVideoCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds, not the table order: slot 6
        // (trackView) comes first and slot 3 (videoView) comes last. Changing one side without the
        // other can throw ClassCastException, or silently swap two ImageViews.
        this(bindingComponent, root, (ScrollClipVideoTrackView) bindings[6], (ImageView) bindings[4],
                (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[5], (VideoView) bindings[3]);
    }

    public ActivityVideoCutBindingImpl(DataBindingComponent bindingComponent, View root,
            ScrollClipVideoTrackView trackView, ImageView firstImageView, ImageView secondImageView,
            ImageView thirdImageView, TextView textView, VideoView videoView) {
        super(bindingComponent, root, trackView, firstImageView, secondImageView, thirdImageView, textView,
                videoView);
    }

    /**
     * Setting bit 0x1, the only flag, marks the whole layout stale before requestRebind schedules
     * a pass.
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
