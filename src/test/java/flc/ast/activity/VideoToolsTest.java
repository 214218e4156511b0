/*
 * Robolectric tests drive the GIF, cut, reverse and speed screens from button clicks to a saved
 * file. ShadowEpEditor takes over EpEditor's job methods, writes the settings each job received
 * into its static call field, then runs EpEditor's own file copy so a real output file and real
 * listener callbacks follow. setUp writes a small input video and seeds one picture album and one
 * video album. Most tests tick an album in the bottom sheet, press save, and check that exactly
 * one existing file was added to that album and that HomeActivity was started. Failures are forced
 * by deleting the input before saving, which makes the copy fail.
 */
package flc.ast.activity;

import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.TestSupport;
import flc.ast.bean.MyAlbumBean;
import flc.ast.utils.AppSpUtils;

/**
 * Registering the shadow here puts it in force for every test in the class, so no test reaches
 * EpEditor's job methods directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoToolsTest.ShadowEpEditor.class)
public class VideoToolsTest {
    /**
     * The input every screen is pointed at; setUp recreates it, and some tests delete it to force
     * a failure.
     */
    private File video;

    @Before
    public void setUp() throws Exception {
        TestSupport.runBackgroundWorkInline();
        // Cleared so a value left by an earlier test cannot satisfy this test's assertions.
        ShadowEpEditor.call = null;
        video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "in.mp4");
        // A few bytes are enough, because the editor copies the file rather than decoding it; the
        // later delete also needs a real file.
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // When the screens ask the metadata retriever about this path, they get a 3000 ms
        // duration.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        // Each list holds one album; savedToAlbumAndHomeOpened reads index 0 back, while the sheet
        // row clicked is adapter position 1.
        AppSpUtils.setPicAlbumList(Collections.singletonList(new MyAlbumBean("a1", "A", "", new ArrayList<>(), false)));
        AppSpUtils.setVideoAlbumList(Collections.singletonList(new MyAlbumBean("v1", "V", "", new ArrayList<>(), false)));
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the album sheet, runs the main looper so the dialog shows, and clicks the row at
     * adapter position 1. It returns the dialog so callers can press save or reopen the sheet.
     */
    private Dialog tickAlbum(View openButton) {
        openButton.performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rv = sheet.findViewById(R.id.rvAlbum);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        return sheet;
    }

    private Dialog tickAlbumAndSave(View openButton) {
        Dialog sheet = tickAlbum(openButton);
        sheet.findViewById(R.id.tvSave).performClick();
        return sheet;
    }

    /**
     * Waits until a start is queued, then takes it with getNextStartedActivity, which removes it,
     * unlike peek. The chosen album must then hold exactly one path, and that path must be an
     * existing file.
     */
    private String savedToAlbumAndHomeOpened(Activity act, boolean pictures) {
        TestSupport.idleUntil(() -> shadowOf(act).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        List<String> paths = (pictures ? AppSpUtils.getPicAlbumList() : AppSpUtils.getVideoAlbumList()).get(0).getListData();
        assertEquals(1, paths.size());
        assertTrue(new File(paths.get(0)).isFile());
        return paths.get(0);
    }

    // GIF tool: frame rate button and speed bar reach the editor; the GIF lands in the ticked picture album, then Home.
    @Test
    public void gifMakesAGifAtTheChosenRateAndSpeed() {
        // Set before the activity is built, because the screen takes its source from this static
        // field.
        GifMakeActivity.sVideoPath = video.getPath();
        GifMakeActivity act = Robolectric.buildActivity(GifMakeActivity.class).setup().get();
        act.mDataBinding.tvFrameThree.performClick();
        act.mDataBinding.sbSpeed.setProgress(100);
        // Gives the video view a 300x200 size to pass on. The expected call shows 15 fps from the
        // rate button, 300x200 left unchanged, and speed 2.0 from bar progress 100.
        act.mDataBinding.videoView.layout(0, 0, 300, 200);
        tickAlbumAndSave(act.mDataBinding.ivMine);
        String gif = savedToAlbumAndHomeOpened(act, true);
        assertTrue(gif.endsWith(".gif"));
        assertEquals("15 300x200 2.0", ShadowEpEditor.call);
    }

    // GIF rules: the size is halved only above 720x720; an editor failure toasts process_failed.
    @Test
    public void gifHalvesFramesAbove720x720AndReportsAFailure() {
        GifMakeActivity.sVideoPath = video.getPath();
        GifMakeActivity act = Robolectric.buildActivity(GifMakeActivity.class).setup().get();
        // 720x720 is the boundary: the frame is not above the limit, so the expected size stays
        // 720x720.
        act.mDataBinding.videoView.layout(0, 0, 720, 720);
        Dialog sheet = tickAlbumAndSave(act.mDataBinding.ivMine);
        TestSupport.idleUntil(() -> shadowOf(act).peekNextStartedActivity() != null);
        assertEquals("10 720x720 1.0", ShadowEpEditor.call);
        // Only the width is now above 720. Halving by integer division gives 1081/2 = 540 and
        // 720/2 = 360.
        act.mDataBinding.videoView.layout(0, 0, 1081, 720);
        // With the input gone, the copy's FileInputStream throws, so the listener gets onFailure.
        assertTrue(video.delete());
        // The same sheet is reused, so the earlier album tick still applies.
        sheet.findViewById(R.id.tvSave).performClick();
        TestSupport.idleUntil(() -> act.getString(R.string.process_failed).equals(toast()));
        assertEquals("10 540x360 1.0", ShadowEpEditor.call);
    }

    // Cut tool: play/pause, the time label on completion, then the moved range is cut into the ticked video album, then Home.
    @Test
    public void cutPlaysAndClipsTheMovedRange() throws Exception {
        VideoCutActivity.videoPath = video.getPath();
        VideoCutActivity act = Robolectric.buildActivity(VideoCutActivity.class).setup().get();
        // Playing shows as selected: the first click leaves the button unselected and the second
        // selects it again.
        act.mDataBinding.playView.performClick();
        assertFalse(act.mDataBinding.playView.isSelected());
        act.mDataBinding.playView.performClick();
        assertTrue(act.mDataBinding.playView.isSelected());
        // A player whose media info says 3000 ms is handed to the completion listener, so both
        // halves of the label read 00:03.
        MediaPlayer player = new MediaPlayer();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        player.setDataSource(video.getPath());
        shadowOf(act.mDataBinding.videoView).getOnCompletionListener().onCompletion(player);
        assertEquals("00:03/00:03", act.mDataBinding.tvPlayTime.getText().toString());
        assertFalse(act.mDataBinding.playView.isSelected());
        // The two slider callbacks leave the range at 500 to 2500 ms, which the command below
        // shows as -ss 0.5 -t 2.0.
        act.clipLeftSliderChange(0, 500, 3000, 500, 2500);
        act.clipRightSliderChange(3000, 500, 2500, 2500, 2000);
        tickAlbumAndSave(act.mDataBinding.ivSave);
        savedToAlbumAndHomeOpened(act, false);
        // execCmd records the whole command. The copy then reads the file after -i and writes to
        // the last argument.
        assertTrue(ShadowEpEditor.call.startsWith("-ss 0.5 -t 2.0 -i " + video + " "));
    }

    // Cut rules: no range moved toasts and does not cut; an editor failure toasts and re-enables save.
    @Test
    public void cutNeedsAMovedRangeAndSurvivesAFailure() {
        VideoCutActivity.videoPath = video.getPath();
        VideoCutActivity act = Robolectric.buildActivity(VideoCutActivity.class).setup().get();
        Dialog sheet = tickAlbumAndSave(act.mDataBinding.ivSave);
        // With no range moved, saving only shows editor_progress and leaves save enabled.
        idle();
        assertEquals(act.getString(R.string.editor_progress), toast());
        assertTrue(act.mDataBinding.ivSave.isEnabled());
        // Moving the right slider to 2000 ms gives a range, so the next save starts a job.
        act.clipRightSliderChange(3000, 0, 2000, 2000, 2000);
        assertTrue(video.delete());
        sheet.findViewById(R.id.tvSave).performClick();
        // Save is disabled while the job runs and comes back only after onFailure.
        assertFalse(act.mDataBinding.ivSave.isEnabled());
        TestSupport.idleUntil(() -> act.mDataBinding.ivSave.isEnabled());
        assertEquals(act.getString(R.string.editor_failed), toast());
        assertNull(shadowOf(act).peekNextStartedActivity());
        assertTrue(AppSpUtils.getVideoAlbumList().get(0).getListData().isEmpty());
    }

    // Reverse tool: play/pause; reverse (again) reverses the source and plays it, original goes back; the shown video is saved, then Home.
    @Test
    public void upendReversesOrGoesBackAndSavesTheShownVideo() {
        VideoUpendActivity.videoPath = video.getPath();
        VideoUpendActivity act = Robolectric.buildActivity(VideoUpendActivity.class).setup().get();
        act.mDataBinding.playView.performClick();
        assertFalse(act.mDataBinding.playView.isSelected());
        act.mDataBinding.playView.performClick();
        assertTrue(act.mDataBinding.playView.isSelected());
        act.mDataBinding.ivUpendVideo.performClick();
        // The first reverse ends when the view shows a path other than the source.
        TestSupport.idleUntil(() -> !video.getPath().equals(shadowOf(act.mDataBinding.videoView).getVideoPath()));
        // A second reverse starts again from the source, so reverse records the original input
        // path.
        act.mDataBinding.ivUpendVideo.performClick();
        assertEquals(video.getPath(), ShadowEpEditor.call);
        TestSupport.idleUntil(() -> ShadowToast.shownToastCount() == 2);
        // Going back to the original puts the source path back in the view.
        act.mDataBinding.ivOriginal.performClick();
        assertEquals(video.getPath(), shadowOf(act.mDataBinding.videoView).getVideoPath());
        act.mDataBinding.ivUpendVideo.performClick();
        TestSupport.idleUntil(() -> !video.getPath().equals(shadowOf(act.mDataBinding.videoView).getVideoPath()));
        String reversed = shadowOf(act.mDataBinding.videoView).getVideoPath();
        tickAlbumAndSave(act.mDataBinding.ivSaveVideo);
        // Moves the main looper clock forward one second so delayed tasks posted by saving can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Whatever path the view shows is the file stored in the album.
        assertEquals(reversed, savedToAlbumAndHomeOpened(act, false));
    }

    // Speed tool: the bar's tick (truncated) sets the preview and saved speed; saving stores the result in the ticked album, then Home.
    @Test
    public void speedTakesTheSeekBarTickForPreviewAndSave() {
        VideoSpeedActivity.videoPath = video.getPath();
        VideoSpeedActivity act = Robolectric.buildActivity(VideoSpeedActivity.class).setup().get();
        assertEquals(1.0f, VideoSpeedActivity.getSpeed(act), 0);
        act.mDataBinding.sbSpeed.setProgress(70);
        // Progress 70 still gives 1.0 while 75 gives 1.5, so values between ticks are cut down,
        // not rounded.
        assertEquals(1.0f, VideoSpeedActivity.getSpeed(act), 0);
        act.mDataBinding.sbSpeed.setProgress(75);
        assertEquals(1.5f, VideoSpeedActivity.getSpeed(act), 0);
        // A one-element array lets the anonymous player replace the params that onPrepared sets.
        PlaybackParams[] params = {new PlaybackParams()};
        shadowOf(act.mDataBinding.videoView).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public PlaybackParams getPlaybackParams() {
                return params[0];
            }

            @Override
            public void setPlaybackParams(PlaybackParams p) {
                params[0] = p;
            }
        });
        assertEquals(1.5f, params[0].getSpeed(), 0);
        assertTrue(act.mDataBinding.playView.isSelected());
        tickAlbumAndSave(act.mDataBinding.ivSave);
        savedToAlbumAndHomeOpened(act, false);
        // changePTS received a factor of 1.5 applied to all streams.
        assertEquals("1.5 ALL", ShadowEpEditor.call);
    }

    // GIF, cut and reverse: a tick stays when the album sheet is reopened; pausing and resuming leaves one time-label refresh queued.
    @Test
    public void sheetsKeepTicksAndResumeKeepsOneTimer() {
        GifMakeActivity.sVideoPath = VideoCutActivity.videoPath = VideoUpendActivity.videoPath = video.getPath();
        ActivityController<GifMakeActivity> gif = Robolectric.buildActivity(GifMakeActivity.class).setup();
        ActivityController<VideoCutActivity> cut = Robolectric.buildActivity(VideoCutActivity.class).setup();
        ActivityController<VideoUpendActivity> upend = Robolectric.buildActivity(VideoUpendActivity.class).setup();
        for (View open : Arrays.asList(gif.get().mDataBinding.ivMine, cut.get().mDataBinding.ivSave, upend.get().mDataBinding.ivSaveVideo)) {
            // The sheet is reopened with the same button, and the row clicked before must still be
            // selected in that adapter.
            RecyclerView rv = tickAlbum(open).findViewById(R.id.rvAlbum);
            open.performClick();
            assertTrue(((AlbumAdapter) rv.getAdapter()).getItem(1).isSelected());
        }
        for (ActivityController<?> c : Arrays.asList(gif, cut, upend)) {
            // Two pause and resume cycles. If the time refresh were posted on every resume without
            // being removed, copies would pile up.
            c.pause().resume().pause().resume();
        }
        for (Runnable timer : Arrays.asList(GifMakeActivity.getUpdateTimeTask(gif.get()), VideoCutActivity.getUpdateTimeTask(cut.get()),
                VideoUpendActivity.getUpdateTimeTask(upend.get()))) {
            int queued = 0;
            // Walks the main queue's private linked list (mMessages, then next) and counts
            // messages whose callback is this exact Runnable; exactly one must be queued.
            for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
                queued += m.getCallback() == timer ? 1 : 0;
            }
            assertEquals(1, queued);
        }
    }

    @Implements(EpEditor.class)
    public static class ShadowEpEditor {
        /**
         * Settings of the latest job, as a space-separated string; setUp resets it.
         */
        static String call;

        @Implementation
        protected static void video2Gif(String in, String out, int fps, int w, int h, float speed, OnEditorListener l) {
            // Recorded as "fps WxH speed", for example "15 300x200 2.0".
            copy(fps + " " + w + "x" + h + " " + speed, in, out, l);
        }

        @Implementation
        protected static void reverse(String in, String out, boolean video, boolean audio, OnEditorListener l) {
            // Only the input path is recorded, so tests can check which file was reversed.
            copy(in, in, out, l);
        }

        @Implementation
        protected static void changePTS(String in, String out, float times, EpEditor.PTS pts, OnEditorListener l) {
            copy(times + " " + pts, in, out, l);
        }

        @Implementation
        protected static void execCmd(String cmd, long ms, OnEditorListener l) {
            call = cmd;
            // @Direct calls EpEditor's own execCmd instead of re-entering this shadow. That method
            // finds the file after -i and copies it to the last argument.
            reflector(Real.class).execCmd(cmd, ms, l);
        }

        private static void copy(String what, String in, String out, OnEditorListener l) {
            call = what;
            // Calls EpEditor's private copy, which runs on a background thread and reports
            // progress, then onSuccess, or onFailure when reading or writing fails.
            reflector(Real.class).copy(in, out, l);
        }

        @ForType(EpEditor.class)
        interface Real {
            @Static
            void copy(String in, String out, OnEditorListener l);

            @Static
            @Direct
            void execCmd(String cmd, long ms, OnEditorListener l);
        }
    }
}
