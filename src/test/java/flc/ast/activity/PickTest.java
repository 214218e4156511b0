/*
 * Tests the picture and video pickers and the two camera screens against an in-memory content
 * provider registered under the MediaStore authority. Media stores each insert as a row whose uri
 * is the table uri plus the row index, gives the row a cache file as _data when none is supplied,
 * and answers queries and file opens by uri prefix. Each test clears the rows, grants camera and
 * media permissions and runs Rx io work inline. The pickers' static type and albumId fields choose
 * between saving into an album and opening an editing tool. Camera results are fed straight into
 * the CameraView's listener through CameraResults.
 */
package flc.ast.activity;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.database.*;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.*;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.*;
import com.otaliastudios.cameraview.controls.*;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.TestSupport;
import flc.ast.bean.MyAlbumBean;
import flc.ast.utils.AppSpUtils;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.TimeUnit;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PickTest {
    /** Robolectric's own media store mixes pictures and videos and refuses "image/*": rows in memory instead. */
    public static class Media extends ContentProvider {
        /**
         * Static, so rows outlive provider instances; shared by every test and cleared in setUp.
         */
        static final List<ContentValues> rows = new ArrayList<>();

        public boolean onCreate() {
            return true;
        }

        public Uri insert(Uri uri, ContentValues values) {
            // Copies the values, so later changes by the caller do not reach the stored row.
            ContentValues row = new ContentValues(values);
            // The row's uri is the table uri plus its index; for example, the third insert into a
            // table gets table uri + "/2", which is also the uri returned.
            row.put("uri", uri + "/" + rows.size());
            if (!row.containsKey("_data")) {
                // A caller-supplied _data is kept; otherwise the row gets the cache file m plus
                // its index, which openFile and MediaStore DATA queries then use.
                row.put("_data", new File(getContext().getCacheDir(), "m" + rows.size()).getPath());
            }
            rows.add(row);
            return Uri.parse(row.getAsString("uri"));
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns follow the projection, and a column a row lacks comes back null.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows(uri)) {
                cursor.addRow(Arrays.stream(projection).map(row::get).toArray());
            }
            return cursor;
        }

        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the first row under the uri, adding MODE_CREATE so that a write to a file not
            // yet on disk creates it; an unknown uri throws from get(0).
            return ParcelFileDescriptor.open(new File(rows(uri).get(0).getAsString("_data")),
                    ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates and deletes change nothing and report zero rows.
            return 0;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public String getType(Uri uri) {
            return null;
        }

        /**
         * Matches with a trailing slash on both sides: a table uri matches all its rows, a row uri
         * matches only itself, and .../media/1 does not match .../media/10.
         */
        static List<ContentValues> rows(Uri uri) {
            List<ContentValues> list = new ArrayList<>();
            for (ContentValues row : rows) {
                if ((row.getAsString("uri") + "/").startsWith(uri + "/")) {
                    list.add(row);
                }
            }
            return list;
        }
    }

    @Before
    public void setUp() {
        TestSupport.runBackgroundWorkInline();
        // Camera and audio are needed by the camera screens, and the media permissions by the
        // pickers' queries.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, RECORD_AUDIO, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO);
        Media.rows.clear();
        // Registered under the MediaStore authority, so resolver calls from the app and from
        // addMedia reach Media.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    private static <T extends Activity> T open(Class<T> cls) {
        T act = Robolectric.buildActivity(cls).setup().get();
        // Idles after setup so the pickers' loaded lists have been posted to their adapters.
        shadowOf(Looper.getMainLooper()).idle();
        return act;
    }

    /**
     * Clicks a picker item and returns the class of the activity the click started, or null if
     * none; the started intent is consumed.
     */
    private static String tap(Activity act, int position) {
        ((RecyclerView) act.findViewById(R.id.rvSelMedia)).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(act).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test // Picker: type 0 adds the ticked items to the open album; the blank first tile opens the camera and is never saved.
    public void tickedItemsGoIntoTheOpenAlbum() throws Exception {
        TestSupport.addMedia("a.png");
        TestSupport.addMedia("b.png");
        String video = TestSupport.addMedia("a.mp4");
        // An existing path is stored first, so the save must append after it rather than replace
        // it.
        AppSpUtils.setPicAlbumList(Arrays.asList(new MyAlbumBean("a1", "A", null, new ArrayList<>(Arrays.asList("/old.png")), false)));
        AppSpUtils.setVideoAlbumList(Arrays.asList(new MyAlbumBean("a1", "A", null, new ArrayList<>(), false)));
        AlbumActivity.albumId = VideoAlbumActivity.albumId = "a1";
        SelPictureActivity.type = SelVideoActivity.type = 0;
        SelPictureActivity pics = open(SelPictureActivity.class);
        Activity vids = open(SelVideoActivity.class);
        // Two pictures plus the leading camera tile.
        assertEquals(3, SelPictureActivity.getAdapter(pics).getItemCount());
        // Item 2 is one of the two pictures, and its path is what the save should append.
        String picked = SelPictureActivity.getAdapter(pics).getItem(2).getPath();
        // Preset to 5 so that the checks below show the tile itself sets 0 for pictures and 1 for
        // videos.
        SelCameraActivity.type = 5;
        assertEquals(SelCameraActivity.class.getName(), tap(pics, 0));
        assertEquals(0, SelCameraActivity.type);
        assertEquals(SelCameraActivity.class.getName(), tap(vids, 0));
        assertEquals(1, SelCameraActivity.type);
        // Ticks the picture at 2 and the only video at 1.
        tap(pics, 2);
        tap(vids, 1);
        for (Activity act : Arrays.asList(pics, vids)) { // a recycled camera tile, bound to a ticked item, shows its check
            RecyclerView rv = act.findViewById(R.id.rvSelMedia);
            RecyclerView.ViewHolder tile = rv.findViewHolderForAdapterPosition(0);
            ((RecyclerView.Adapter) rv.getAdapter()).onBindViewHolder(tile, act == pics ? 2 : 1);
            assertEquals(View.VISIBLE, tile.itemView.findViewById(act == pics ? R.id.iv_check : R.id.iv_video_check).getVisibility());
        }
        pics.findViewById(R.id.tvSelSave).performClick();
        vids.findViewById(R.id.tvSelSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the ticked picture is appended after the existing path; the camera tile contributes
        // nothing.
        assertEquals(Arrays.asList("/old.png", picked), AppSpUtils.getPicAlbumList().get(0).getListData());
        assertEquals(Arrays.asList(video), AppSpUtils.getVideoAlbumList().get(0).getListData());
        assertTrue(pics.isFinishing() && vids.isFinishing());
    }

    @Test // Picker: what the camera tile takes is listed when the user comes back, and can be ticked into the album.
    public void cameraTileShotIsListedOnReturn() throws Exception {
        TestSupport.addMedia("a.png");
        TestSupport.addMedia("a.mp4");
        AppSpUtils.setPicAlbumList(Arrays.asList(new MyAlbumBean("a1", "A", null, new ArrayList<>(), false)));
        AppSpUtils.setVideoAlbumList(Arrays.asList(new MyAlbumBean("a1", "A", null, new ArrayList<>(), false)));
        AlbumActivity.albumId = VideoAlbumActivity.albumId = "a1";
        SelPictureActivity.type = SelVideoActivity.type = 0;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // as on a phone: photos go to the external volume
        // A three-byte file stands in for the recording, and a 40x30 JPEG for the photo.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rec.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        for (Activity picker : Arrays.asList(open(SelPictureActivity.class), open(SelVideoActivity.class))) {
            RecyclerView rv = picker.findViewById(R.id.rvSelMedia);
            rv.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent camera = shadowOf(picker).getNextStartedActivity();
            // Builds the camera screen from the intent the camera tile started, so it gets the
            // type that tile set.
            CameraListener listener = CameraResults.listener(Robolectric.buildActivity(SelCameraActivity.class, camera).setup().get().findViewById(R.id.cameraView));
            // The new row's index will be before, which is read back as taken below.
            int before = Media.rows.size();
            if (picker instanceof SelPictureActivity) {
                listener.onPictureTaken(CameraResults.picture(jpeg.toByteArray(), 40, 30));
            } else {
                listener.onVideoTaken(CameraResults.video(video));
            }
            // The shot is saved off the looper, so the test waits until exactly one row has been
            // added.
            TestSupport.idleUntil(() -> Media.rows.size() == before + 1);
            // Coming back from the camera, even with RESULT_CANCELED, makes the picker reload, now
            // with three tiles: the camera tile, the earlier item and the shot.
            shadowOf(picker).receiveResult(camera, Activity.RESULT_CANCELED, null);
            shadowOf(Looper.getMainLooper()).idle();
            String taken = Media.rows.get(before).getAsString("_data");
            List<SelectMediaEntity> items = ((BaseQuickAdapter<SelectMediaEntity, ?>) rv.getAdapter()).getData();
            assertEquals(3, items.size());
            tap(picker, items.indexOf(items.stream().filter(e -> taken.equals(e.getPath())).findFirst().get()));
            picker.findViewById(R.id.tvSelSave).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Rows 0 and 1 come from addMedia, and rows 2 and 3 are the photo and the video, in loop
        // order.
        assertEquals(Arrays.asList(Media.rows.get(2).getAsString("_data")), AppSpUtils.getPicAlbumList().get(0).getListData());
        assertEquals(Arrays.asList(Media.rows.get(3).getAsString("_data")), AppSpUtils.getVideoAlbumList().get(0).getListData());
    }

    @Test // Picker: with a tool's type, a tap opens that tool with the item's path set.
    public void toolTypeOpensThatToolWithThePath() throws Exception {
        // addMedia runs once per kind; nCopies repeats each path four times, one per tool that
        // should receive it.
        List<String> paths = new ArrayList<>(Collections.nCopies(4, TestSupport.addMedia("a.png")));
        paths.addAll(Collections.nCopies(4, TestSupport.addMedia("a.mp4")));
        // Order matches the loop: type t opens tools[t - 1] from the picture picker and tools[t +
        // 3] from the video picker, so t = 2 expects PicBackgroundActivity and VideoCutActivity.
        List<Class<?>> tools = Arrays.asList(PicDoodleActivity.class, PicBackgroundActivity.class, AddStickerActivity.class,
                AddTextActivity.class, GifMakeActivity.class, VideoCutActivity.class, VideoSpeedActivity.class, VideoUpendActivity.class);
        // Cleared so that paths left from earlier tests cannot satisfy the final check.
        PicDoodleActivity.imgPath = PicBackgroundActivity.imgPath = AddStickerActivity.imgPath = AddTextActivity.imgPath = null;
        GifMakeActivity.sVideoPath = VideoCutActivity.videoPath = VideoSpeedActivity.videoPath = VideoUpendActivity.videoPath = null;
        for (int t = 1; t <= 4; t++) {
            SelPictureActivity.type = SelVideoActivity.type = t;
            Activity pics = open(SelPictureActivity.class);
            Activity vids = open(SelVideoActivity.class);
            // With a tool type the save button is not shown.
            assertFalse(pics.findViewById(R.id.tvSelSave).isShown());
            // Position 1 is the first media item after the camera tile.
            assertEquals(tools.get(t - 1).getName(), tap(pics, 1));
            assertEquals(tools.get(t + 3).getName(), tap(vids, 1));
            assertTrue(pics.isFinishing() && vids.isFinishing());
        }
        // Each tool must hold the path of the one item of its kind.
        assertEquals(paths, Arrays.asList(PicDoodleActivity.imgPath, PicBackgroundActivity.imgPath, AddStickerActivity.imgPath,
                AddTextActivity.imgPath, GifMakeActivity.sVideoPath, VideoCutActivity.videoPath, VideoSpeedActivity.videoPath, VideoUpendActivity.videoPath));
    }

    @Test // Picker: with no media on the device, both pickers show their empty view.
    public void noMediaShowsTheEmptyView() {
        SelPictureActivity.type = SelVideoActivity.type = 0;
        for (Activity act : Arrays.asList(open(SelPictureActivity.class), open(SelVideoActivity.class))) {
            // With no rows in Media, the list is hidden and the empty text is shown.
            assertEquals(View.VISIBLE, act.findViewById(R.id.tvSelEmpty).getVisibility());
            assertEquals(View.GONE, act.findViewById(R.id.rvSelMedia).getVisibility());
        }
    }

    @Test // Camera: a photo from either camera screen is saved to public storage.
    public void photoIsSavedToPublicStorage() {
        // Type 0 makes SelCameraActivity take photos.
        SelCameraActivity.type = 0;
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // Both camera screens get the same photo result, so two rows are expected.
        for (Class<? extends Activity> cls : Arrays.asList(SelCameraActivity.class, CameraActivity.class)) {
            CameraResults.listener(open(cls).findViewById(R.id.cameraView)).onPictureTaken(CameraResults.picture(jpeg.toByteArray(), 40, 30));
        }
        TestSupport.idleUntil(() -> Media.rows.size() == 2);
        for (ContentValues row : Media.rows) {
            // Each row must sit under an images table uri and point at a non-empty file.
            assertTrue(row.getAsString("uri").contains("/images/") && new File(row.getAsString("_data")).length() > 0);
        }
    }

    @Test // Camera: recording runs the timer and the video is copied to public storage; flash and lens toggle.
    public void videoTimerFlashAndLens() throws Exception {
        // Type 1 makes SelCameraActivity record video.
        SelCameraActivity.type = 1;
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rec.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        for (Class<? extends Activity> cls : Arrays.asList(SelCameraActivity.class, CameraActivity.class)) {
            Activity act = open(cls);
            CameraView camera = act.findViewById(R.id.cameraView);
            TextView time = act.findViewById(R.id.tvRecordTime);
            CameraListener listener = CameraResults.listener(camera);
            listener.onVideoRecordingStart();
            // Two one-second steps of looper time advance the recording timer to 00:02.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals("00:02", time.getText().toString());
            listener.onVideoRecordingEnd();
            // Once recording ends, the timer text returns to 00:00.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals("00:00", time.getText().toString());
            // Each screen copies the recorded file into a new Media row.
            listener.onVideoTaken(CameraResults.video(video));
            act.findViewById(R.id.ivFlash).performClick();
            assertEquals(Flash.TORCH, camera.getFlash());
            assertEquals(act.getString(R.string.flash_on_tip), ((TextView) act.findViewById(R.id.tvTip)).getText().toString());
            // The flash tip is hidden after 600 ms of looper time.
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            assertFalse(act.findViewById(R.id.tvTip).isShown());
            // A second flash click turns it back off, and the lens button is expected to leave the
            // camera facing FRONT.
            act.findViewById(R.id.ivFlash).performClick();
            act.findViewById(R.id.ivReversal).performClick();
            assertEquals(Flash.OFF + " " + Facing.FRONT, camera.getFlash() + " " + camera.getFacing());
        }
        // One video row per camera screen, each holding exactly the recorded bytes.
        assertEquals(2, Media.rows.size());
        for (ContentValues row : Media.rows) {
            assertTrue(row.getAsString("uri").contains("/video/"));
            assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(row.getAsString("_data")).toPath()));
        }
    }
}
