// Compile-only stand-in for the scrolling navigator of a tab-indicator library; never reached when the app runs.
package navigator;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;

import app.indicator.IndicatorScrollHelper;
import navigation.NavigatorHandle;
import position.PositionData;

/** A row of titles in a scroll view, which follows the pages of a pager. */
public class ScrollNavigator extends FrameLayout implements NavigatorHandle {
    public ViewGroup titleContainer;
    public HorizontalScrollView scrollView;
    public final ArrayList<PositionData> positionDataList = new ArrayList<>();
    public boolean adjustMode;
    public boolean followTouch;
    public boolean enablePivotScroll;
    public float scrollPivotX;
    public boolean smoothScroll;
    public Object adapter;
    public IndicatorScrollHelper navigatorHelper;

    public ScrollNavigator(Context context) {
        super(context);
    }

    public void onPageScrolled(int position, float positionOffset) {
    }

    public void onPageSelected(int position) {
    }
}
