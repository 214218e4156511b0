/*
 * Wires the album screen's thirteen view ids to slots 1 to 13, lets mapBindings pull those views
 * out of the root into a 14-slot array, and casts the slots into the superclass's typed fields.
 * Slot 9 (tvDel) is looked up but kept in no field. The class binds no variables: executeBindings
 * only resets the dirty flag that invalidateAll raises, and hasPendingBindings reports whether it
 * is still raised.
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

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.ivAlbumBack, 2);
        sViewsWithIds.put(R.id.tvAlbumName, 3);
        sViewsWithIds.put(R.id.ivAddPic, 4);
        sViewsWithIds.put(R.id.tvSelAll, 5);
        sViewsWithIds.put(R.id.rvPic, 6);
        sViewsWithIds.put(R.id.llDelete, 7);
        sViewsWithIds.put(R.id.llTop2, 8);
        sViewsWithIds.put(R.id.tvDel, 9);
        sViewsWithIds.put(R.id.tvSelNum, 10);
        sViewsWithIds.put(R.id.llEmpty, 11);
        sViewsWithIds.put(R.id.ivDelete, 12);
        sViewsWithIds.put(R.id.tvAddPic, 13);
    }

    public ActivityAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest index, 13, plus one; a smaller count would leave no slot for tvAddPic
        // at index 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several parameter names differ from their ids: slot 4 (ivAddPic) becomes ivAdd, slot 8
        // (llTop2) becomes ivMove, and slot 5 (tvSelAll) becomes tvSelectAll.
        this(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[8],
                (ImageView) bindings[12], (StkLinearLayout) bindings[7], (StkLinearLayout) bindings[11],
                (StkRecycleView) bindings[6], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[10],
                (TextView) bindings[3], (TextView) bindings[13]);
    }

    /**
     * Takes views that are already resolved and only forwards them to the superclass; it is
     * public, so it can also be called with views obtained elsewhere.
     */
    public ActivityAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView ivAlbumBack, ImageView ivAdd, ImageView ivMove, ImageView ivDelete, StkLinearLayout llDelete, StkLinearLayout llEmpty, StkRecycleView rvPic, TextView tvCancel, TextView tvSelectAll, TextView tvSelNum, TextView tvAlbumName, TextView tvAddPic) {
        super(bindingComponent, root, ivAlbumBack, ivAdd, ivMove, ivDelete, llDelete, llEmpty, rvPic, tvCancel, tvSelectAll, tvSelNum, tvAlbumName, tvAddPic);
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
                // Value 1 marks the whole layout dirty; the shown code sets no other nonzero
                // value.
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

    /**
     * No variable is stored, yet true is returned for every id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
