// Compile-only stand-in for the client error of an object-storage SDK; reached by no job.
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
}
