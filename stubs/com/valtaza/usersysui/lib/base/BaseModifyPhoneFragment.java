// Compile-only stand-in for a screen of the maker's user-account UI module; never reached when the app runs.
package com.valtaza.usersysui.lib.base;

import androidx.fragment.app.Fragment;

public class BaseModifyPhoneFragment extends Fragment {
    public void dismissDialog() {
    }
}
