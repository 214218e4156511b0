/*
 * Robolectric tests of HomeActivity. They click its views, then read the next started activity or
 * the latest dialog. They check that each entry point opens the right screen, and that album add,
 * rename, cover and delete are written to AppSpUtils, with separate picture and video lists.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.SelCameraActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.utils.AppSpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private HomeActivity home;

    @Before
    public void setUp() {
        // Runs before the activity is built, so its setting already applies to work started during
        // setup.
        TestSupport.runBackgroundWorkInline();
        // Empties stored data so each test starts with no albums; the assertNull after the refused
        // name depends on it.
        AppSpUtils.sp.clear();
        // setup() takes the activity through create, start and resume, so its views exist before
        // any click.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private String next() {
        // Each call consumes one started intent, so calls must follow the clicks in order; with
        // none left, getComponent is called on null and throws.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    private View dialogView(int id) {
        // Looks in the most recently shown dialog, so after a click that opens a new dialog the
        // next lookup targets it.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    // Home opens the camera, the settings and, from the tools page, the picker of each tool with its type.
    @Test
    public void homeOpensEachScreen() {
        home.mDataBinding.tvHomeCamera.performClick();
        assertEquals(CameraActivity.class.getName(), next());
        home.mDataBinding.tvHomeSetting.performClick();
        assertEquals(SettingActivity.class.getName(), next());
        home.mDataBinding.tvHomeTool.performClick();
        assertEquals(View.VISIBLE, home.mDataBinding.flHomeTool.getVisibility());
        int[] videos = {R.id.llGif, R.id.llCut, R.id.llSpeed, R.id.llUpend};
        int[] pictures = {R.id.llDoodle, R.id.llBackground, R.id.llSticker, R.id.llText};
        for (int i = 0; i < 4; i++) {
            home.findViewById(videos[i]).performClick();
            // Appending the static type makes one assert check both screen and type; for i = 0 it
            // expects the class name followed by 1.
            assertEquals(SelVideoActivity.class.getName() + (i + 1), next() + SelVideoActivity.type);
            home.findViewById(pictures[i]).performClick();
            assertEquals(SelPictureActivity.class.getName() + (i + 1), next() + SelPictureActivity.type);
        }
        home.mDataBinding.tvHomeVideo.performClick();
        assertEquals(View.VISIBLE, home.mDataBinding.rvHomeAlbum.getVisibility());
    }

    // Album list: an empty name is refused; add, rename, cover (first tile opens the camera), delete; the video list keeps its own key.
    @Test
    public void albumAddRenameCoverDelete() throws Exception {
        String png = TestSupport.addMedia("cover.png");
        RecyclerView rv = home.mDataBinding.rvHomeAlbum;
        // Position 0 opens the dialog that holds edtAlbum.
        TestSupport.tap(rv, 0, false);
        ((EditText) dialogView(R.id.edtAlbum)).setText("");
        dialogView(R.id.ivAdd).performClick();
        assertEquals(home.getString(R.string.home_album_name_empty), TestSupport.toast());
        // A refused name stores nothing, so the list is still null.
        assertNull(AppSpUtils.getPicAlbumList());
        ((EditText) dialogView(R.id.edtAlbum)).setText("Trip");
        dialogView(R.id.ivAdd).performClick();
        assertEquals("Trip", AppSpUtils.getPicAlbumList().get(0).getName());

        // The album stored at list index 0 sits at adapter position 1, after the tile at position
        // 0.
        TestSupport.tap(rv, 1, true);
        dialogView(R.id.tvManageRename).performClick();
        ((EditText) dialogView(R.id.etRenameAlbum)).setText("Sea");
        dialogView(R.id.ivRenameConfirm).performClick();
        assertEquals("Sea", AppSpUtils.getPicAlbumList().get(0).getName());

        TestSupport.tap(rv, 1, true);
        dialogView(R.id.tvManageCover).performClick();
        Dialog cover = ShadowDialog.getLatestDialog();
        // Waits because the cover dialog's adapter is set some time after the dialog appears.
        TestSupport.idleUntil(() -> ((RecyclerView) cover.findViewById(R.id.rvPic)).getAdapter() != null);
        TestSupport.tap(cover.findViewById(R.id.rvPic), 0, false);
        assertEquals(SelCameraActivity.class.getName(), next());
        // Tile 0 opens the camera, so tile 1 is the picture added at the start, whose path is then
        // saved as the cover.
        TestSupport.tap(cover.findViewById(R.id.rvPic), 1, false);
        cover.findViewById(R.id.tvCoverConfirm).performClick();
        assertEquals(png, AppSpUtils.getPicAlbumList().get(0).getPath());

        TestSupport.tap(rv, 1, true);
        dialogView(R.id.tvManageDelete).performClick();
        dialogView(R.id.ivDeleteConfirm).performClick();
        // After deletion the list is empty but no longer null.
        assertEquals(0, AppSpUtils.getPicAlbumList().size());

        home.mDataBinding.tvHomeVideo.performClick();
        TestSupport.tap(rv, 0, false);
        ((EditText) dialogView(R.id.edtAlbum)).setText("Clips");
        dialogView(R.id.ivAdd).performClick();
        assertEquals("Clips", AppSpUtils.getVideoAlbumList().get(0).getName());
        // The video album goes to its own list; the picture list stays at size 0.
        assertEquals(0, AppSpUtils.getPicAlbumList().size());
    }
}
