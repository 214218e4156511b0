// Compile-only stand-in for the upload callback of the maker's user-account module; reached by no job.
package com.valtaza.usersys.lib.oss;

public interface ObaCallback {
    void onFail();

    void onSuccess(String objectKey);
}
