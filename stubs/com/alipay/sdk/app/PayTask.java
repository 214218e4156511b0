// Compile-only stand-in for the payment task of a payment SDK; reached by no job.
package com.alipay.sdk.app;

public class PayTask {
    public void dismissLoading() {
    }
}
