/*
 * Launches whatever activity the package manager resolves for MAIN with the LAUNCHER category,
 * after optionally storing a passcode from a system property. It asserts which screen the user
 * ends up on: SetPwdActivity when no passcode is stored, InputPwdActivity otherwise.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stark.common.basic.utils.SPUtil;

/**
 * Starts the manifest's launcher activity as a user would and prints which screen opened. With
 * -Dpasscode=NNNN a passcode is stored first.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheLockScreen() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The property defaults to empty, which skips the write; the same emptiness test picks the
        // expected screen at the end.
        String passcode = System.getProperty("passcode", "");
        if (!passcode.isEmpty()) {
            SPUtil.putString(app, "myPassword", passcode);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first resolved launcher is used, and an empty result throws here.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, main).setup().get();
        // If the launcher redirects, the redirect's target counts as the opened screen; with no
        // redirect, the launcher itself is.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        String opened = next == null ? activity.getClass().getName() : next.getComponent().getClassName();
        System.out.println("Opened: " + opened);
        assertEquals(passcode.isEmpty() ? "flc.ast.activity.SetPwdActivity" : "flc.ast.activity.InputPwdActivity", opened);
    }
}
