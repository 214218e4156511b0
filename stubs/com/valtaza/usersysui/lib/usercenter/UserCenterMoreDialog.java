// Compile-only stand-in for a dialog of the maker's user-account UI module; reached by no job.
package com.valtaza.usersysui.lib.usercenter;

import android.view.View;

public class UserCenterMoreDialog {
    public static void onViewClick(UserCenterMoreDialog dialog, View view) {
    }
}
