// Compile-only stand-in for the service error of an object-storage SDK; never reached when the app runs.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
}
