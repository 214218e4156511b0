// Compile-only stand-in for the request logic of a permission library; never reached when the app runs.
package com.hjq.permissions.core;

import android.app.Activity;

public class PermissionRequestMainLogic {
    public static void a(Activity activity) {
    }

    public static void b(PermissionRequestMainLogic logic) {
    }
}
