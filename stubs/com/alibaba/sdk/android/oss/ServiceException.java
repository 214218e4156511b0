// Compile-only stand-in for the service error of an object-storage SDK; reached by no job.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
}
