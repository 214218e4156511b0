// Compile-only stand-in for the client error of an object-storage SDK; never reached when the app runs.
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
}
