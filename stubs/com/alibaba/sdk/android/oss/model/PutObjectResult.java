// Compile-only stand-in for the upload result of an object-storage SDK; reached by no job.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
}
