/*
 * Shows a bottom dialog where the user picks one picture or video as a cover and, on confirm,
 * hands the chosen path to a CoverSelectListener. The constructor's isVideo flag picks which
 * permission request initView starts. The static methods let the permission callbacks and loaders
 * read and update the adapters, oldPosition and selPath, and start loading through requestData or
 * requestVideoData. Taps in the grid record the choice in oldPosition and selPath, which onClick
 * passes on.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.dispatch.CallbackDispatcher;

import flc.ast.R;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.DialogChangeCoverBinding;

import cover.CoverSelectListener;
import cover.PictureLoader;
import cover.PicturePermissionCallback;
import cover.VideoLoader;
import cover.VideoPermissionCallback;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ChangeCoverDialog extends BaseSmartDialog<DialogChangeCoverBinding> implements View.OnClickListener {

    private SelPictureAdapter pictureAdapter;
    private SelVideoAdapter videoAdapter;
    private CoverSelectListener listener;
    /**
     * Starts empty, so confirming before any tap hands the listener this initial value.
     */
    private String selPath = "";
    private boolean isVideo;
    /**
     * Index of the last tapped grid item; video taps set it here, and other code updates it
     * through setOldPosition.
     */
    private int oldPosition;

    public ChangeCoverDialog(@NonNull Context context, boolean isVideo) {
        super(context);
        this.isVideo = isVideo;
    }

    // Accessors used by the permission callbacks and loaders.
    public static int getOldPosition(ChangeCoverDialog dialog) {
        return dialog.oldPosition;
    }

    public static SelPictureAdapter getPictureAdapter(ChangeCoverDialog dialog) {
        return dialog.pictureAdapter;
    }

    public static SelVideoAdapter getVideoAdapter(ChangeCoverDialog dialog) {
        return dialog.videoAdapter;
    }

    public static void setOldPosition(ChangeCoverDialog dialog, int oldPosition) {
        dialog.oldPosition = oldPosition;
    }

    public static void setSelPath(ChangeCoverDialog dialog, String selPath) {
        dialog.selPath = selPath;
    }

    public static void requestData(ChangeCoverDialog dialog) {
        dialog.getData();
    }

    public static void requestVideoData(ChangeCoverDialog dialog) {
        dialog.getVideoData();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_change_cover;
    }

    private void getData() {
        // RxUtil runs the PictureLoader, which gets this dialog so it can reach the picture
        // adapter through the static accessors.
        RxUtil.create(new PictureLoader(this));
    }

    private void getPermission() {
        // Picture and video requests ask for the same permission and differ only in the
        // description text and the callback that follows.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getContext().getString(R.string.picture_permission_desc))
            .callback(new PicturePermissionCallback(this))
            .request();
    }

    private void getVideoData() {
        RxUtil.create(new VideoLoader(this));
    }

    private void getVideoPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getContext().getString(R.string.video_permission_desc))
            .callback(new VideoPermissionCallback(this))
            .request();
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        // Both adapters share this four-column grid, though only the one matching isVideo gets
        // filled.
        mDataBinding.rvCover.setLayoutManager(new GridLayoutManager(getContext(), 4));
        pictureAdapter = new SelPictureAdapter();
        // Picture taps go through CallbackDispatcher: position 0 is the camera tile that
        // PictureLoader puts first, any other tap selects that picture alone.
        pictureAdapter.setOnItemClickListener(new CallbackDispatcher(this, 28));
        videoAdapter = new SelVideoAdapter();
        // Reads the path from the adapter's data at the tapped position, so taps only work once
        // the loader has filled the list.
        videoAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            oldPosition = position;
            // Highlights the tapped item; selection is single, replacing any earlier highlight.
            videoAdapter.setSelectedPos(position);
            selPath = videoAdapter.getData().get(position).getPath();
        });
        // Only one permission request runs per dialog; the loader attaches the filled adapter.
        if (isVideo) {
            getVideoPermission();
        } else {
            getPermission();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // cancel
            case R.id.tvCoverCancel:
                dismiss();
                break;
            // confirm
            case R.id.tvCoverConfirm:
                // setListener must be called before the user can confirm, since listener is used
                // here without a null check.
                listener.onSelect(selPath);
                dismiss();
                break;
        }
    }

    public void setListener(CoverSelectListener listener) {
        this.listener = listener;
    }
}
