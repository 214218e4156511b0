// Compile-only stand-in for the upload callback of the maker's user-account module; never reached when the app runs.
package com.valtaza.usersys.lib.oss;

public interface ObaCallback {
    void onFail();

    void onSuccess(String objectKey);
}
