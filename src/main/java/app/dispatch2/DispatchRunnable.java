/*
 * Performs one deferred action on a stored target when the runnable is run, with an integer mode
 * picking the action, so a single class can be posted for many unrelated callbacks. Most modes
 * cast the target and call one method on it or pass it to a static helper; modes 0, 3 and 16 do
 * nothing. Mode 12 copies a JzvdStd player's playback position into its progress bars and time
 * labels, mode 13 hides the player's controls, and mode 15 repaints a mosaic view's paint bitmap
 * from its base bitmap. The target's type must match the mode, or the cast throws inside run().
 */
package app.dispatch2;

import app.player.PlayerHolder;
import app.player.VideoPlayer;
import app.sequence.TimeFormatter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.DeferrableSurfaces;

import cn.jzvd.JzvdStd;

import com.hjq.permissions.core.PermissionChannelImpl;
import com.hjq.permissions.core.PermissionChannelImplByRequestPermissions;
import com.hjq.permissions.core.PermissionChannelImplByStartActivity;
import com.hjq.permissions.core.PermissionRequestMainLogic;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.valtaza.camera.kit.height.AltimeterHelpDialog;
import com.valtaza.imgedit.view.MosaicPaintView;

import flc.ast.PendingTask;

import io.reactivex.rxjava3.disposables.Disposable;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final Object target;

    /**
     * Builds the runnable for a PendingTask; mode 17 has no case of its own, so run() reaches the
     * default branch and calls execute().
     */
    public DispatchRunnable(PendingTask task, boolean z) {
        this.mode = 17;
        this.target = task;
    }

    public DispatchRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The target is read once into obj, and every branch casts that same reference to the type
        // its mode expects.
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                // The module calls its load-more listener itself; no public call does it.
                return;
            case 1:
                ((CameraStateRegistry.OnOpenAvailableListener) obj)
                        .onOpenAvailable();
                return;
            case 2:
                DeferrableSurfaces.d((DeferrableSurface) obj);
                return;
            case 3:
                // The owner dispatches its own pause and stop; no public call does it.
                return;
            case 4:
                ((PermissionChannelImpl) obj).handlerPermissionCallback();
                return;
            case 5:
                ((PermissionChannelImplByRequestPermissions) obj)
                        .handlerPermissionCallback();
                return;
            case 6:
                PermissionChannelImplByStartActivity.a(
                        (PermissionChannelImplByStartActivity) obj);
                return;
            case 7:
                PermissionRequestMainLogic.b((PermissionRequestMainLogic) obj);
                return;
            case 8:
                PermissionRequestMainLogic.a((Activity) obj);
                return;
            case 9:
                InputConfirmPopupView.a((InputConfirmPopupView) obj);
                return;
            case 10:
                XPopupUtils.a((Runnable) obj);
                return;
            case 11:
                AltimeterHelpDialog.runPending((AltimeterHelpDialog) obj);
                return;
            case 12:
                VideoPlayer videoPlayer = ((PlayerHolder) obj).player;
                long currentPositionWhenPlaying = videoPlayer.getCurrentPositionWhenPlaying();
                long duration = videoPlayer.getDuration();
                // Progress as a whole percentage: position 30000 and duration 120000 give 3000000
                // / 120000 = 25. A zero duration is replaced by 1 as the divisor, which makes the
                // result the position times 100.
                int percent = (int) ((currentPositionWhenPlaying * 100) / (duration == 0 ? 1 : duration));
                // The player held by PlayerHolder must also be a JzvdStd, since its progress
                // fields are read and written directly.
                JzvdStd jzvdStd = (JzvdStd) videoPlayer;
                jzvdStd.mCurrentPosition = currentPositionWhenPlaying;
                // While the bar is not being dragged and a seek target is set, only the bottom bar
                // moves until percent reaches it. After that the target resets to -1 and the full
                // update runs.
                if (!jzvdStd.mTouchingProgressBar) {
                    int seekTarget = jzvdStd.seekToManulPosition;
                    if (seekTarget != -1) {
                        // With target 50 and percent 30 this returns early, so the time labels are
                        // not refreshed either. Once percent reaches 50 the target is cleared and
                        // the labels update, but progressBar itself is not set in that pass.
                        if (seekTarget > percent) {
                            jzvdStd.bottomProgressBar.setProgress(percent);
                            return;
                        }
                        jzvdStd.seekToManulPosition = -1;
                    } else {
                        jzvdStd.progressBar.setProgress(percent);
                    }
                }
                // At position 0 the current-time text is left unchanged.
                if (currentPositionWhenPlaying != 0) {
                    jzvdStd.currentTimeTextView.setText(
                            TimeFormatter.formatTime(currentPositionWhenPlaying));
                }
                jzvdStd.totalTimeTextView.setText(TimeFormatter.formatTime(duration));
                jzvdStd.bottomProgressBar.setProgress(percent);
                return;
            case 13:
                JzvdStd player = (JzvdStd) obj;
                // The bottom bar is shown unless the player is in its tiny screen.
                player.bottomContainer.setVisibility(View.INVISIBLE);
                player.topContainer.setVisibility(View.INVISIBLE);
                player.startButton.setVisibility(View.INVISIBLE);
                if (player.screen != JzvdStd.SCREEN_TINY) {
                    player.bottomProgressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 14:
                ((Disposable) obj).dispose();
                return;
            case 15:
                MosaicPaintView mosaicPaintView = (MosaicPaintView) obj;
                // The canvas is pointed at paintBitmap and wiped to transparent with CLEAR mode,
                // then the base bitmap is drawn back at the origin. If the base is null or
                // recycled, the paint bitmap stays empty.
                mosaicPaintView.canvas.setBitmap(mosaicPaintView.paintBitmap);
                mosaicPaintView.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                Bitmap bitmap = mosaicPaintView.baseBitmap;
                if (bitmap != null && !bitmap.isRecycled()) {
                    mosaicPaintView.canvas.drawBitmap(mosaicPaintView.baseBitmap, 0.0f,
                            0.0f, null);
                    return;
                }
                return;
            case 16:
                // onDispose is protected; the disposable runs it itself when it is disposed.
                return;
            // Covers mode 17 from the PendingTask constructor and any other unlisted mode, all of
            // which must carry a PendingTask.
            default:
                ((PendingTask) obj).execute();
                return;
        }
    }
}
