// Compile-only stand-in for a screen of the maker's user-account UI module; never reached when the app runs.
package com.valtaza.usersysui.lib.vip;

import androidx.fragment.app.Fragment;

import java.util.List;

public class BaseVipCenterFragment extends Fragment {
    private VipAdapter vipAdapter;

    public void dismissDialog(long delayMs) {
    }

    public static VipAdapter getVipAdapter(BaseVipCenterFragment fragment) {
        return fragment.vipAdapter;
    }

    public static void refreshVipList(BaseVipCenterFragment fragment) {
    }

    /** The list of offers. */
    public static class VipAdapter {
        public void setNewInstance(List<?> list) {
        }
    }
}
