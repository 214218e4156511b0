/*
 * Links the camera screen's layout to typed fields. Ten ids get slots 1 to 10, mapBindings gathers
 * them into an 11-slot array, and the private constructor casts eight of them for the superclass.
 * llCameraBottom (slot 6) and rlShot (slot 8) are looked up but kept in no field. With no
 * variables, the binding's only state is the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkLinearLayout;
import flc.ast.R;

public class ActivitySelCameraBindingImpl extends ActivitySelCameraBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCameraBack, 1);
        sViewsWithIds.put(R.id.llRecordTime, 2);
        sViewsWithIds.put(R.id.tvRecordTime, 3);
        sViewsWithIds.put(R.id.cameraView, 4);
        sViewsWithIds.put(R.id.tvTip, 5);
        sViewsWithIds.put(R.id.llCameraBottom, 6);
        sViewsWithIds.put(R.id.ivFlash, 7);
        sViewsWithIds.put(R.id.rlShot, 8);
        sViewsWithIds.put(R.id.ivShot, 9);
        sViewsWithIds.put(R.id.ivReversal, 10);
    }

    public ActivitySelCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots hold indices up to 10 (ivReversal).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivitySelCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CameraView from slot 4 is the first argument; slot 5 (tvTip) comes before slot 3
        // (tvRecordTime) to match the superclass parameters.
        this(bindingComponent, root, (CameraView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[7],
                (ImageView) bindings[10], (ImageView) bindings[9], (StkLinearLayout) bindings[2],
                (TextView) bindings[5], (TextView) bindings[3]);
    }

    public ActivitySelCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, CameraView cameraView, ImageView ivCameraBack, ImageView ivFlash, ImageView ivReversal, ImageView ivShot, StkLinearLayout llRecordTime, TextView tvTip, TextView tvRecordTime) {
        super(bindingComponent, root, cameraView, ivCameraBack, ivFlash, ivReversal, ivShot, llRecordTime, tvTip, tvRecordTime);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing the flag is the whole rebind, as there are no bound expressions.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 1 is the only one set.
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
        // No observable fields exist, so this always returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for every id; nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
