// Compile-only stand-in for a dialog of the maker's user-account UI module; never reached when the app runs.
package com.valtaza.usersysui.lib.usercenter;

import android.view.View;

public class UserCenterMoreDialog {
    public static void onViewClick(UserCenterMoreDialog dialog, View view) {
    }
}
