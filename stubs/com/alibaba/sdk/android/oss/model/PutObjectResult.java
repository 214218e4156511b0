// Compile-only stand-in for the upload result of an object-storage SDK; never reached when the app runs.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
}
