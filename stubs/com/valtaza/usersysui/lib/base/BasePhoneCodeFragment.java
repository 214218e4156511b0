// Compile-only stand-in for a screen of the maker's user-account UI module; never reached when the app runs.
package com.valtaza.usersysui.lib.base;

import android.os.Handler;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** Counts down the seconds until a new code may be asked for. */
public class BasePhoneCodeFragment extends Fragment {
    private int countdown;
    private TextView codeButton;
    private Handler handler;

    public static int getCountdown(BasePhoneCodeFragment fragment) {
        return fragment.countdown;
    }

    public static void setCountdown(BasePhoneCodeFragment fragment, int countdown) {
        fragment.countdown = countdown;
    }

    public static TextView getCodeButton(BasePhoneCodeFragment fragment) {
        return fragment.codeButton;
    }

    public static Handler getHandler(BasePhoneCodeFragment fragment) {
        return fragment.handler;
    }
}
