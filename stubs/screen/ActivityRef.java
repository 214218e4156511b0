// Compile-only stand-in for an SDK's reference to an activity; never reached when the app runs.
package screen;

import android.app.Activity;

public class ActivityRef {
    public Activity activity;
}
