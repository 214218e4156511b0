// Compile-only stand-in for a permission channel of a permission library; reached by no job.
package com.hjq.permissions.core;

public class PermissionChannelImplByRequestPermissions {
    public void handlerPermissionCallback() {
    }
}
