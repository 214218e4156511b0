/*
 * Connects the GIF-making layout's nine ids to slots 1 to 9 and casts them into the superclass
 * fields. The ids cover back and mine icons, a VideoView, a play control, a time label, three
 * frame labels and a speed seek bar. mapBindings first builds a ten-slot array from the root, then
 * the private constructor does the casts. No variables are bound; the dirty flag, set by
 * invalidateAll and cleared by executeBindings, is the only state.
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

import com.warkiz.widget.IndicatorSeekBar;

import stark.common.basic.view.StkTextView;
import flc.ast.R;

public class ActivityGifMakeBindingImpl extends ActivityGifMakeBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGifBack, 1);
        sViewsWithIds.put(R.id.ivMine, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.imgPlay, 4);
        sViewsWithIds.put(R.id.tvPlayTime, 5);
        sViewsWithIds.put(R.id.tvFrameOne, 6);
        sViewsWithIds.put(R.id.tvFrameTwo, 7);
        sViewsWithIds.put(R.id.tvFrameThree, 8);
        sViewsWithIds.put(R.id.sbSpeed, 9);
    }

    public ActivityGifMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With indices up to 9 the array needs 10 slots; adding an id at index 10 means passing
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityGifMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seek bar in slot 9 is the first argument and slot 4 (imgPlay) becomes playView, so
        // the casts follow the superclass parameter order.
        this(bindingComponent, root, (IndicatorSeekBar) bindings[9], (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[4], (TextView) bindings[5], (StkTextView) bindings[6], (StkTextView) bindings[7],
                (StkTextView) bindings[8], (VideoView) bindings[3]);
    }

    public ActivityGifMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, IndicatorSeekBar sbSpeed, ImageView ivBack, ImageView ivMine, ImageView playView, TextView tvPlayTime, StkTextView tvFrameOne, StkTextView tvFrameTwo, StkTextView tvFrameThree, VideoView videoView) {
        super(bindingComponent, root, sbSpeed, ivBack, ivMine, playView, tvPlayTime, tvFrameOne, tvFrameTwo, tvFrameThree, videoView);
    }

    @Override
    public final void executeBindings() {
        // Nothing is computed, so clearing the flag is all a rebind does.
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
        // Returns false because the binding observes no fields, so outside changes never mark it
        // dirty.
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
