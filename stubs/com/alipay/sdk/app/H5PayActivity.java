// Compile-only stand-in for the web payment screen of a payment SDK; never reached when the app runs.
package com.alipay.sdk.app;

import android.app.Activity;

public class H5PayActivity extends Activity {
}
