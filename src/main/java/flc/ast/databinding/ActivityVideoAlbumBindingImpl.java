/*
 * Resolves the video-album layout's thirteen ids into slots 1 to 13. mapBindings gathers them from
 * the root into a 14-slot array, and the private constructor casts the slots into the superclass's
 * typed fields. Slot 9 (tvDel) is found but not cast into any field. The binding has no variables;
 * a single dirty flag, set by invalidateAll and cleared by executeBindings, is all it tracks.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import flc.ast.R;

public class ActivityVideoAlbumBindingImpl extends ActivityVideoAlbumBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.ivAlbumBack, 2);
        sViewsWithIds.put(R.id.tvAlbumName, 3);
        sViewsWithIds.put(R.id.ivVideoSel, 4);
        sViewsWithIds.put(R.id.tvSelAll, 5);
        sViewsWithIds.put(R.id.rvVideo, 6);
        sViewsWithIds.put(R.id.llDelete, 7);
        sViewsWithIds.put(R.id.llTop2, 8);
        sViewsWithIds.put(R.id.tvDel, 9);
        sViewsWithIds.put(R.id.tvSelNum, 10);
        sViewsWithIds.put(R.id.llVideoEmpty, 11);
        sViewsWithIds.put(R.id.tvDeleteAlbum, 12);
        sViewsWithIds.put(R.id.llAddVideo, 13);
    }

    public ActivityVideoAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the top index, 13 (llAddVideo).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityVideoAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Names shift between id and parameter: slot 13 (llAddVideo) is an ImageView, and slot 11
        // (llVideoEmpty) becomes llEmpty. Likewise slot 5 (tvSelAll) becomes tvSelectAll, and slot
        // 2 (ivAlbumBack) becomes ivVideoAlbumBack.
        this(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[13],
                (ImageView) bindings[8], (StkLinearLayout) bindings[7], (StkLinearLayout) bindings[11],
                (StkRecycleView) bindings[6], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[1],
                (TextView) bindings[10], (TextView) bindings[3]);
    }

    /**
     * Also public, so views resolved by other means can be handed straight to the superclass.
     */
    public ActivityVideoAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView ivVideoAlbumBack, ImageView ivVideoSel, ImageView llAddVideo, ImageView llTop2, StkLinearLayout llDelete, StkLinearLayout llEmpty, StkRecycleView rvVideo, TextView tvDeleteAlbum, TextView tvSelectAll, TextView tvCancel, TextView tvSelNum, TextView tvAlbumName) {
        super(bindingComponent, root, ivVideoAlbumBack, ivVideoSel, llAddVideo, llTop2, llDelete, llEmpty, rvVideo, tvDeleteAlbum, tvSelectAll, tvCancel, tvSelNum, tvAlbumName);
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
                // Value 1 marks the binding dirty until executeBindings runs.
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
        // No observable fields, so changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the variable.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
