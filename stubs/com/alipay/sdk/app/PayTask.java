// Compile-only stand-in for the payment task of a payment SDK; never reached when the app runs.
package com.alipay.sdk.app;

public class PayTask {
    public void dismissLoading() {
    }
}
