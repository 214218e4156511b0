/*
 * Drives the picture and video album screens end to end under Robolectric. Two empty albums, A and
 * B, are seeded in AppSpUtils, and album A is opened from HomeActivity. Two MediaStore items are
 * added through the matching picker, one is moved to album B through the move dialog, and the rest
 * are selected and deleted. Background Rx work runs inline, and each step is checked by reading
 * the album lists back from AppSpUtils. The video field chooses which stored list paths() reads,
 * so the video test sets it before anything else.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestSupport;
import flc.ast.bean.MyAlbumBean;
import flc.ast.utils.AppSpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    /**
     * Home screen started fresh for each test; both tests open their album screen from its album
     * grid.
     */
    private HomeActivity home;
    private String first;

    @Before
    public void setUp() {
        // Set before any activity starts, so Rx io work triggered during setup and by the pickers
        // finishes on the test thread.
        TestSupport.runBackgroundWorkInline();
        // The same list seeds both kinds, so album index 0 is A and index 1 is B for pictures and
        // videos alike, each with an empty path list.
        List<MyAlbumBean> albums = Arrays.asList(new MyAlbumBean("a", "A", "", new ArrayList<>(), false),
                new MyAlbumBean("b", "B", "", new ArrayList<>(), false));
        AppSpUtils.setPicAlbumList(albums);
        AppSpUtils.setVideoAlbumList(albums);
        // setup() runs create, start and resume, so the home grid is bound before the first tap.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Consumes the start recorded on from and fails if it targets another class. It returns the
     * intent so that the caller can build that activity from it, which keeps any extras it
     * carries.
     */
    private static Intent next(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    // Opens the picker from the album screen's add button, ticks both items and saves.
    private <T extends Activity> void pickBoth(Activity album, View add, Class<T> cls, int rv, int save) {
        add.performClick();
        T pick = Robolectric.buildActivity(cls, next(album, cls)).setup().get();
        RecyclerView list = pick.findViewById(rv);
        // The picker lists a leading tile plus the two added media, so three tiles in all; the
        // media are then at positions 1 and 2, which the taps below tick.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        TestSupport.tap(list, 1, false);
        TestSupport.tap(list, 2, false);
        pick.findViewById(save).performClick();
        // Save finishes the picker after storing, and waiting on isFinishing keeps the album reads
        // that follow behind that write.
        TestSupport.idleUntil(pick::isFinishing);
    }

    // Moves the item at 0 of the album grid: first with no album picked (nothing happens), then to album B, then, reopened, with none picked again.
    private void moveFirst(RecyclerView grid, View move, List<String> before) {
        // The long press puts the grid into its manage mode, and the plain tap then ticks item 0
        // before the move button is pressed.
        TestSupport.tap(grid, 0, true);
        TestSupport.tap(grid, 0, false);
        move.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with no album chosen in the dialog must leave album A unchanged and keep the
        // dialog open.
        dialog.findViewById(R.id.ivYes).performClick();
        assertEquals(before, paths(0));
        assertTrue(dialog.isShowing());
        // Position 2 of the dialog list maps to stored album index 1 (B), as the paths(1) check
        // below confirms.
        TestSupport.tap(dialog.findViewById(R.id.rvabc), 2, false);
        dialog.findViewById(R.id.ivYes).performClick();
        // subList(1, 2) is the second added path, which stays in A, and subList(0, 1) is the
        // first, now B's only entry.
        assertEquals(before.subList(1, 2), paths(0));
        assertEquals(before.subList(0, 1), paths(1));
        TestSupport.tap(grid, 0, true);
        TestSupport.tap(grid, 0, false);
        move.performClick();
        // Clicks confirm on the same dialog object after reopening; with no album ticked, album A
        // keeps its one remaining path.
        dialog.findViewById(R.id.ivYes).performClick();
        assertEquals(before.subList(1, 2), paths(0));
    }

    /**
     * Chooses the stored list paths() reads: false for pictures, true for videos; it defaults to
     * false.
     */
    private boolean video;

    private List<String> paths(int album) {
        // Album 0 is A and album 1 is B, in the order seeded by setUp.
        return (video ? AppSpUtils.getVideoAlbumList() : AppSpUtils.getPicAlbumList()).get(album).getListData();
    }

    // Picture album: add from the picker, long press to manage, move one (an album must be picked), select all, delete.
    @Test
    public void picturesAddMoveDelete() throws Exception {
        TestSupport.addMedia("1.png");
        TestSupport.addMedia("2.png");
        // Position 1 of the home grid opens the first stored album, "a", as the albumId check
        // below confirms.
        TestSupport.tap(home.mDataBinding.rvHomeAlbum, 1, false);
        ActivityController<AlbumActivity> c = Robolectric.buildActivity(AlbumActivity.class, next(home, AlbumActivity.class)).setup();
        AlbumActivity act = c.get();
        // albumId is static, so the album screen's selection can be read here directly.
        assertEquals("a", AlbumActivity.albumId);
        assertEquals(View.VISIBLE, act.mDataBinding.llEmpty.getVisibility());
        pickBoth(act, act.mDataBinding.ivAdd, SelPictureActivity.class, R.id.rvSelMedia, R.id.tvSelSave);
        assertEquals(0, SelPictureActivity.type);
        // The pause and resume cycle comes before the count check, so the grid is expected to show
        // the two saved paths after resume.
        c.pause().resume();
        // Captured after the save; moveFirst compares against this order, so its first path is the
        // one that moves.
        List<String> added = paths(0);
        assertEquals(2, act.getPicAdapter().getItemCount());
        moveFirst(act.mDataBinding.rvPic, act.mDataBinding.ivMove, added);
        TestSupport.tap(act.mDataBinding.rvPic, 0, true);
        assertEquals(View.VISIBLE, act.mDataBinding.llDelete.getVisibility());
        // Select all then delete must empty album A and bring back the empty view.
        act.mDataBinding.tvSelectAll.performClick();
        act.mDataBinding.ivDelete.performClick();
        assertEquals(0, paths(0).size());
        assertEquals(View.VISIBLE, act.mDataBinding.llEmpty.getVisibility());
    }

    // Video album: the same steps through the video list, the video picker and the video album screen.
    @Test
    public void videosAddMoveDelete() throws Exception {
        // Must be set before paths() is first called so that it reads the video list.
        video = true;
        TestSupport.addMedia("1.mp4");
        TestSupport.addMedia("2.mp4");
        // Switches the home grid to the video albums before the same position 1 tap opens album
        // "a".
        home.mDataBinding.tvHomeVideo.performClick();
        TestSupport.tap(home.mDataBinding.rvHomeAlbum, 1, false);
        ActivityController<VideoAlbumActivity> c = Robolectric.buildActivity(VideoAlbumActivity.class, next(home, VideoAlbumActivity.class)).setup();
        VideoAlbumActivity act = c.get();
        assertEquals("a", VideoAlbumActivity.albumId);
        pickBoth(act, act.mDataBinding.ivVideoSel, SelVideoActivity.class, R.id.rvSelMedia, R.id.tvSelSave);
        c.pause().resume();
        List<String> added = paths(0);
        assertEquals(2, VideoAlbumActivity.getVideoAdapter(act).getItemCount());
        // On the video screen llTop2 serves as the move button.
        moveFirst(act.mDataBinding.rvVideo, act.mDataBinding.llTop2, added);
        TestSupport.tap(act.mDataBinding.rvVideo, 0, true);
        act.mDataBinding.tvSelectAll.performClick();
        // On the video screen tvDeleteAlbum deletes the selected items, leaving album A empty
        // rather than removing it.
        act.mDataBinding.tvDeleteAlbum.performClick();
        assertEquals(0, paths(0).size());
        assertEquals(View.VISIBLE, act.mDataBinding.llEmpty.getVisibility());
    }
}
