/*
 * Routes a view click to one of many screens through a single View.OnClickListener, choosing the
 * handler by an integer mode fixed when the listener is built. Mode 0 restarts loading on a
 * load-more module. Every other mode casts the stored target to one specific fragment or activity
 * class and passes it, with the clicked view, to that class's static handler. Whoever creates the
 * listener must pair the mode and target correctly: a mismatched pair only shows up as a
 * ClassCastException when a click arrives. Modes outside 0 to 28 are not rejected; they all reach
 * the last handler.
 */
package app.dispatch2;

import android.view.View;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.valtaza.camera.kit.angle.AngleMeasureActivity;
import com.valtaza.camera.kit.filter.CameraFilterFragment;
import com.valtaza.usersysui.lib.usercenter.UserCenterMoreDialog;
import com.valtaza.ve.audio.ExtractAudioOperationFragment;
import com.valtaza.ve.compress.CompressOperationFragment;
import com.valtaza.ve.cut.CutOperationFragment;
import com.valtaza.ve.filter.FilterOperationFragment;
import com.valtaza.ve.format.FmtConvertOperationFragment;
import com.valtaza.ve.merge.MergeOperationFragment;
import com.valtaza.ve.reverse.ReverseOperationFragment;
import com.valtaza.ve.rotate.RotateOperationFragment;
import com.valtaza.ve.speed.SpeedOperationFragment;

import flc.ast.activity.AddStickerActivity;
import flc.ast.activity.AddTextActivity;
import flc.ast.activity.AlbumActivity;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.ChangeIconActivity;
import flc.ast.activity.ChangePwdActivity;
import flc.ast.activity.GifMakeActivity;
import flc.ast.activity.PicBackgroundActivity;
import flc.ast.activity.PicDoodleActivity;
import flc.ast.activity.SelCameraActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.VideoAlbumActivity;
import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.activity.VideoUpendActivity;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is final, so one listener instance serves the same handler
     * for its whole life.
     */
    public final int mode;
    /**
     * Object the chosen handler works on, held as Object so one class can carry any of the target
     * types; its real type is only checked by the cast in onClick.
     */
    public final Object target;

    /**
     * Nothing is validated here; a target of the wrong type for the given mode surfaces on the
     * first click, not at construction.
     */
    public ClickDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Each branch returns right after its call, so exactly one handler runs per click and the view
     * is passed on unchanged.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // A click on the load-more row loads again, unless loading has ended and end
                // clicks are off.
                if (((BaseLoadMoreModule) this.target).getLoadMoreStatus() != LoadMoreStatus.End || ((BaseLoadMoreModule) this.target).getEnableLoadMoreEndClick()) ((BaseLoadMoreModule) this.target).loadMoreToLoading();
                return;
            case 1:
                // The target is passed to a static method as an explicit argument instead of being
                // the receiver, so the handler gets both the owning screen and the view that was
                // clicked.
                UserCenterMoreDialog.onViewClick((UserCenterMoreDialog) this.target, view);
                return;
            case 2:
                ExtractAudioOperationFragment.onViewClick(
                        (ExtractAudioOperationFragment) this.target, view);
                return;
            case 3:
                CompressOperationFragment.onViewClick(
                        (CompressOperationFragment) this.target, view);
                return;
            case 4:
                CutOperationFragment.onViewClick((CutOperationFragment) this.target, view);
                return;
            case 5:
                FilterOperationFragment.onViewClick(
                        (FilterOperationFragment) this.target, view);
                return;
            case 6:
                FmtConvertOperationFragment.onViewClick(
                        (FmtConvertOperationFragment) this.target, view);
                return;
            case 7:
                ReverseOperationFragment.onViewClick(
                        (ReverseOperationFragment) this.target, view);
                return;
            case 8:
                RotateOperationFragment.onViewClick(
                        (RotateOperationFragment) this.target, view);
                return;
            case 9:
                SpeedOperationFragment.onViewClick((SpeedOperationFragment) this.target, view);
                return;
            case 10:
                MergeOperationFragment.onViewClick((MergeOperationFragment) this.target, view);
                return;
            case 11:
                AngleMeasureActivity.onViewClick((AngleMeasureActivity) this.target, view);
                return;
            case 12:
                CameraFilterFragment.onViewClick((CameraFilterFragment) this.target, view);
                return;
            case 13:
                // The app's own activities start here; some go to handleBackClick and others to
                // onViewClick, according to the method each class exposes.
                AddStickerActivity.handleBackClick(
                        (AddStickerActivity) this.target, view);
                return;
            case 14:
                AddTextActivity.handleBackClick((AddTextActivity) this.target, view);
                return;
            case 15:
                AlbumActivity.handleBackClick((AlbumActivity) this.target, view);
                return;
            case 16:
                CameraActivity.onViewClick((CameraActivity) this.target, view);
                return;
            case 17:
                ChangeIconActivity.handleBackClick(
                        (ChangeIconActivity) this.target, view);
                return;
            case 18:
                ChangePwdActivity.handleBackClick(
                        (ChangePwdActivity) this.target, view);
                return;
            case 19:
                GifMakeActivity.handleBackClick((GifMakeActivity) this.target, view);
                return;
            case 20:
                PicBackgroundActivity.handleBackClick(
                        (PicBackgroundActivity) this.target, view);
                return;
            case 21:
                PicDoodleActivity.handleBackClick(
                        (PicDoodleActivity) this.target, view);
                return;
            case 22:
                SelCameraActivity.handleBackClick(
                        (SelCameraActivity) this.target, view);
                return;
            case 23:
                SelPictureActivity.onViewClick((SelPictureActivity) this.target, view);
                return;
            case 24:
                SelVideoActivity.onViewClick((SelVideoActivity) this.target, view);
                return;
            case 25:
                SettingActivity.onViewClick((SettingActivity) this.target, view);
                return;
            case 26:
                VideoAlbumActivity.handleBackClick(
                        (VideoAlbumActivity) this.target, view);
                return;
            case 27:
                VideoCutActivity.handleBackClick(
                        (VideoCutActivity) this.target, view);
                return;
            case 28:
                VideoSpeedActivity.onViewClick((VideoSpeedActivity) this.target, view);
                return;
            // Reached by mode 29 and also by any unlisted value, such as -1 or 100, so an
            // out-of-range mode still casts the target to VideoUpendActivity and fails there if it
            // is anything else.
            default:
                VideoUpendActivity.handleBackClick(
                        (VideoUpendActivity) this.target, view);
                return;
        }
    }
}
