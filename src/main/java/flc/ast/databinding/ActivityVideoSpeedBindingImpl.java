/*
 * Concrete binding for ActivityVideoSpeedBinding. mapBindings gathers six views by id into slots 1
 * to 6, and the private constructor casts them in the superclass's parameter order, then marks the
 * binding dirty. With no variables and no observed fields, the overrides only set, clear and
 * report that one flag.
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

public class ActivityVideoSpeedBindingImpl extends ActivityVideoSpeedBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(flc.ast.R.id.ivBack, 1);
        sViewsWithIds.put(flc.ast.R.id.ivSave, 2);
        // The view with id imgPlay lands in slot 3, which the constructor passes on as playView.
        sViewsWithIds.put(flc.ast.R.id.imgPlay, 3);
        sViewsWithIds.put(flc.ast.R.id.sbSpeed, 4);
        sViewsWithIds.put(flc.ast.R.id.tvPlayTime, 5);
        sViewsWithIds.put(flc.ast.R.id.videoView, 6);
    }

    public ActivityVideoSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 7 gives slots 0 to 6; slot 0 stays unread.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityVideoSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
                (IndicatorSeekBar) bindings[4], (TextView) bindings[5], (VideoView) bindings[6]);
        // Sets the flag and requests a rebind, so hasPendingBindings is true from construction
        // until the first executeBindings clears it.
        invalidateAll();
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
                // Any non-zero value counts as pending; 0x1 is the only bit this binding uses.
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
