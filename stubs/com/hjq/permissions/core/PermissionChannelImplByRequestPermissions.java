// Compile-only stand-in for a permission channel of a permission library; never reached when the app runs.
package com.hjq.permissions.core;

public class PermissionChannelImplByRequestPermissions {
    public void handlerPermissionCallback() {
    }
}
