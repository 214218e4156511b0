// Compile-only stand-in for the indicator view of a tab-indicator library; never reached when the app runs.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.widget.FrameLayout;

import navigation.NavigatorHandle;

public class MagicIndicator extends FrameLayout {
    private NavigatorHandle navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public NavigatorHandle getNavigator() {
        return navigator;
    }
}
