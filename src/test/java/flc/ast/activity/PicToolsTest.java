/*
 * Checks four picture editors (sticker, text, background colour and doodle) by reading pixels of
 * the PNG each one saves into the first picture album. setUp writes a 20x20 solid green PNG to the
 * cache dir, points each editor's static imgPath at it and seeds a single album, "Trips". save()
 * then drives the album sheet, waits for the write, checks the return to Home and decodes the
 * stored file. NATIVE graphics mode makes drawing and getPixel produce real colours, so these
 * pixel checks are meaningful. Two more tests cover the album sheet's rules and the doodle brush's
 * separate widths.
 */
package flc.ast.activity;

import static flc.ast.TestSupport.toast;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestSupport;
import flc.ast.bean.MyAlbumBean;
import flc.ast.utils.AppSpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicToolsTest {
    /**
     * The tests tap colour position 2 and then look for this exact value in the saved pixels.
     */
    private static final int RED = Color.parseColor("#E12D2D");

    @Before
    public void setUp() throws Exception {
        // Inline io work lets the save finish within the looper time that save() allows.
        TestSupport.runBackgroundWorkInline();
        Bitmap in = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        in.eraseColor(Color.GREEN);
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            in.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The imgPath fields are static, so every editor opened in this test reads the same green
        // picture.
        AddStickerActivity.imgPath = AddTextActivity.imgPath = png.getPath();
        PicBackgroundActivity.imgPath = PicDoodleActivity.imgPath = png.getPath();
        List<MyAlbumBean> albums = new ArrayList<>();
        albums.add(new MyAlbumBean("a1", "Trips", "", new ArrayList<>(), false));
        // Exactly one album exists, so a saved path lands at index 0 of its list and an album made
        // from the sheet lands at index 1.
        AppSpUtils.setPicAlbumList(albums);
    }

    private static <T extends Activity> T open(Class<T> c) {
        T a = Robolectric.buildActivity(c).setup().get();
        // Idles once after setup so that work the editor posts while starting has run before the
        // test touches it.
        shadowOf(getMainLooper()).idle();
        return a;
    }

    private static void tap(View rv, int pos) {
        // Idles before the click so the list has bound its items, and after it so the click's
        // posted work has run.
        shadowOf(getMainLooper()).idle();
        ((RecyclerView) rv).findViewHolderForAdapterPosition(pos).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Opens the album sheet with saveId, ticks list position 1 (Trips, since position 0 is the add
     * tile), confirms with okId and lets two seconds of looper time pass for the save. It checks
     * the return to Home, the success toast and exactly one stored path, then returns the decoded
     * PNG.
     */
    private static Bitmap save(Activity a, int saveId, int rvId, int okId) throws Exception {
        a.findViewById(saveId).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(rvId), 1);
        sheet.findViewById(okId).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(a.getString(R.string.picture_save_success), toast());
        List<String> paths = AppSpUtils.getPicAlbumList().get(0).getListData();
        assertEquals(1, paths.size());
        byte[] png = Files.readAllBytes(Paths.get(paths.get(0)));
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    /**
     * Counts pixels equal to color in columns x0 inclusive to x1 exclusive over the full height;
     * for example, count(b, 0, w / 2, RED) looks only at the left half.
     */
    private static int count(Bitmap b, int x0, int x1, int color) {
        int n = 0;
        for (int x = x0; x < x1; x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                n += b.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    /**
     * One straight horizontal drag at height y from x0 to x1: down, a single move, then up, all
     * stamped with time 0.
     */
    private static void stroke(View v, float x0, float x1, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x1, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x1, y, 0));
    }

    // Add sticker: a tapped sticker is drawn into the saved picture.
    @Test
    public void addSticker() throws Exception {
        AddStickerActivity a = open(AddStickerActivity.class);
        // Tapping sticker 0 places the first sticker on the picture.
        tap(a.mDataBinding.rvSticker, 0);
        Bitmap out = save(a, R.id.llAlbum, R.id.rvDialogMyAddAlbum, R.id.tvMyAlbumTrue);
        Bitmap sticker = BitmapFactory.decodeResource(a.getResources(), R.drawable.ic_sticker_1);
        // Guards the next check: the sticker's pixel at (24, 24) must differ from the green
        // background, or the match below could pass with no sticker drawn.
        assertNotEquals(Color.GREEN, sticker.getPixel(24, 24));
        // The sticker's (24, 24) pixel is expected at the centre of the saved picture.
        assertEquals(sticker.getPixel(24, 24), out.getPixel(out.getWidth() / 2, out.getHeight() / 2));
    }

    // Add text: typed text in the chosen colour, bold and right-aligned, is in the saved picture.
    @Test
    public void addText() throws Exception {
        AddTextActivity a = open(AddTextActivity.class);
        a.mDataBinding.etInput.setText("WWWW");
        a.mDataBinding.ivColorText.performClick();
        tap(a.mDataBinding.rvColor, 2);
        // A snapshot after the colour is chosen but before bold and right alignment, used as the
        // baseline count of red pixels.
        Bitmap plain = Bitmap.createBitmap(a.mDataBinding.textStickerView.getWidth(), a.mDataBinding.textStickerView.getHeight(), Bitmap.Config.ARGB_8888);
        a.mDataBinding.textStickerView.draw(new Canvas(plain));
        a.mDataBinding.ivBoldText.performClick();
        a.mDataBinding.ivAlignText.performClick();
        Bitmap out = save(a, R.id.tvSave, R.id.rvDialogMyAddAlbum, R.id.tvMyAlbumTrue);
        int w = out.getWidth();
        // With right alignment no red falls in the left half, and bold gives the right half more
        // red pixels than the whole plain rendering.
        assertEquals(0, count(out, 0, w / 2, RED));
        assertTrue(count(out, w / 2, w, RED) > count(plain, 0, w, RED));
    }

    // Picture background: the chosen colour fills the background at the seek bar's strength.
    @Test
    public void picBackground() throws Exception {
        PicBackgroundActivity a = open(PicBackgroundActivity.class);
        tap(a.mDataBinding.rvColor, 2);
        // Progress 50 is expected to give a corner halfway between RED and white per channel,
        // within 3. For red that is (0xE1 + 255) / 2 = 240, and for green (0x2D + 255) / 2 = 150.
        a.mDataBinding.sbColor.setProgress(50);
        Bitmap out = save(a, R.id.tvAlbum, R.id.rvAlbum, R.id.tvOK);
        int bg = out.getPixel(0, 0);
        assertEquals(0xFF, Color.alpha(bg));
        assertEquals((Color.red(RED) + 255) / 2, Color.red(bg), 3);
        assertEquals((Color.green(RED) + 255) / 2, Color.green(bg), 3);
        // The picture itself is drawn over the colour, so its centre stays pure green.
        assertEquals(Color.GREEN, out.getPixel(out.getWidth() / 2, out.getHeight() / 2));
    }

    // Doodle: the pen draws in the chosen colour and the eraser clears it, as saved.
    @Test
    public void picDoodle() throws Exception {
        PicDoodleActivity a = open(PicDoodleActivity.class);
        tap(a.mDataBinding.rvColor, 2);
        // The pen stroke covers x 10 to 100 at y 20, and the eraser stroke below covers only x 10
        // to 50.
        stroke(a.mDataBinding.paintView, 10, 100, 20);
        a.mDataBinding.ivEraser.performClick();
        stroke(a.mDataBinding.paintView, 10, 50, 20);
        Bitmap out = save(a, R.id.tvSave, R.id.rvAlbum, R.id.tvOK);
        // x 80 lies only in the pen stroke, so it keeps RED; x 30 lies in both, so the eraser must
        // have removed it.
        assertEquals(RED, out.getPixel(80, 20));
        assertNotEquals(RED, out.getPixel(30, 20));
    }

    // Album sheet of both sheet kinds: the first tile makes an album (an empty name is refused); a tick survives the reload; confirming with none ticked does nothing.
    @Test
    public void albumSheetRules() throws Exception {
        sheetRules(open(PicBackgroundActivity.class), R.id.tvAlbum, R.id.rvAlbum, R.id.edtAlbum, R.id.ivAdd, R.id.tvOK);
        // Rerun between screens so that each starts from the single Trips album and a fresh green
        // picture.
        setUp();
        sheetRules(open(PicDoodleActivity.class), R.id.tvSave, R.id.rvAlbum, R.id.edtAlbum, R.id.ivAdd, R.id.tvOK);
        setUp();
        sheetRules(open(AddStickerActivity.class), R.id.llAlbum, R.id.rvDialogMyAddAlbum, R.id.etMyAddAlbumName, R.id.ivMyAddAlbumTrue, R.id.tvMyAlbumTrue);
    }

    /**
     * Shared by the sheet kinds; the ids name each kind's save button, album list, name field,
     * add-confirm button and OK button.
     */
    private static void sheetRules(Activity a, int saveId, int rvId, int nameId, int addId, int okId) {
        a.findViewById(saveId).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rv = sheet.findViewById(rvId);
        // Ticks Trips before the reload below. The later tap on the same position must then untick
        // it, which is how the final confirm shows the tick survived: a lost tick would be
        // re-ticked and saved.
        tap(rv, 1);
        // Tile 0 opens a second dialog for naming a new album.
        tap(rv, 0);
        Dialog add = ShadowDialog.getLatestDialog();
        // An empty name is refused with a toast, and the album list still holds only Trips.
        add.findViewById(addId).performClick();
        assertEquals(a.getString(R.string.input_album_name), toast());
        assertEquals(1, AppSpUtils.getPicAlbumList().size());
        ((EditText) add.findViewById(nameId)).setText("New");
        add.findViewById(addId).performClick();
        assertFalse(add.isShowing());
        assertEquals("New", AppSpUtils.getPicAlbumList().get(1).getName());
        // After the reload the sheet lists the add tile, Trips and New.
        assertEquals(3, rv.getAdapter().getItemCount());
        tap(rv, 1);
        // Nothing is ticked now, so confirming starts nothing and leaves the sheet open and every
        // album empty.
        sheet.findViewById(okId).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(sheet.isShowing());
        for (MyAlbumBean album : AppSpUtils.getPicAlbumList()) {
            assertTrue(album.getListData().isEmpty());
        }
    }

    // Doodle: the pen and the eraser keep their own widths; opened with no picture, the tool buttons still answer.
    @Test
    public void penAndEraserWidthsKeptApart() {
        PicDoodleActivity a = open(PicDoodleActivity.class);
        PenBrush brush = PicDoodleActivity.getPenBrush(a);
        // Seek bar progress maps one to one onto brush size, so 30 gives 30f.
        a.mDataBinding.sbSize.setProgress(30);
        assertEquals(30f, brush.getSize(), 0);
        a.mDataBinding.ivEraser.performClick();
        assertTrue(brush.isEraser());
        // The eraser starts at its own width of 15 rather than the pen's 30.
        assertEquals(15f, brush.getSize(), 0);
        a.mDataBinding.sbErasersize.setProgress(8);
        assertEquals(8f, brush.getSize(), 0);
        a.mDataBinding.ivDraw.performClick();
        assertFalse(brush.isEraser());
        // Back on the pen, its 30 is restored, unaffected by the eraser's 8.
        assertEquals(30f, brush.getSize(), 0);
        // An empty path opens the doodle screen with no picture; the tool clicks that follow must
        // not throw.
        PicDoodleActivity.imgPath = "";
        PicDoodleActivity none = open(PicDoodleActivity.class);
        none.mDataBinding.ivDraw.performClick();
        none.mDataBinding.ivEraser.performClick();
    }
}
