// Compile-only stand-in for a holder of the maker's user-account UI module; never reached when the app runs.
package com.valtaza.usersysui.lib.base;

public class UserCenterHolder {
    public BaseUserCenterFragment fragment;
}
