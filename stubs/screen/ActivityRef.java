// Compile-only stand-in for an SDK's reference to an activity; reached by no job.
package screen;

import android.app.Activity;

public class ActivityRef {
    public Activity activity;
}
