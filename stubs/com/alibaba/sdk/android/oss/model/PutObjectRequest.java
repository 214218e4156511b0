// Compile-only stand-in for the upload request of an object-storage SDK; never reached when the app runs.
package com.alibaba.sdk.android.oss.model;

public class PutObjectRequest {
    private String objectKey;

    public String getObjectKey() {
        return objectKey;
    }
}
