/*
 * Finds the camera screen's views in an inflated layout and hands them, typed, to
 * ActivityCameraBinding. A static table maps each view id to a slot, and mapBindings walks the
 * root's view tree to fill a ten-slot array. The private constructor then casts that array slot by
 * slot into the public constructor. The layout has no binding variables, so a rebind only clears a
 * single dirty flag, and setVariable stores nothing.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 hold the views; slot 0 is never read here, which is why the array below has
        // ten entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.ivCameraBack, 2);
        sViewsWithIds.put(R.id.ivFlash, 3);
        sViewsWithIds.put(R.id.ivRecord, 4);
        sViewsWithIds.put(R.id.ivReversal, 5);
        sViewsWithIds.put(R.id.ivShot, 6);
        sViewsWithIds.put(R.id.llRecordTime, 7);
        sViewsWithIds.put(R.id.tvRecordTime, 8);
        sViewsWithIds.put(R.id.tvTip, 9);
    }

    public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the slot count: the highest index put into sViewsWithIds is 9, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its field's type; for example, R.id.ivRecord maps to 4, so
        // bindings[4] becomes ivRecord.
        this(bindingComponent, root, (CameraView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
    }

    public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, CameraView cameraView, ImageView ivCameraBack, ImageView ivFlash, ImageView ivRecord, ImageView ivReversal, ImageView ivShot, LinearLayout llRecordTime, TextView tvRecordTime, TextView tvTip) {
        super(bindingComponent, root, cameraView, ivCameraBack, ivFlash, ivRecord, ivReversal, ivShot, llRecordTime, tvRecordTime, tvTip);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // With no variables to apply, a pass only marks the binding as clean.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts at 0 and this constructor chain never calls invalidateAll, so this
     * returns false until invalidateAll runs.
     */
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
        // No observable fields exist, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as accepted even though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
