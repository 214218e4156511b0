/*
 * Forwards ViewPager page events to the indicator's current ScrollNavigator, reading
 * indicator.getNavigator() again on every callback, so a navigator set later still receives the
 * events.
 */
package app.indicator;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import navigation.NavigatorHandle;
import navigator.ScrollNavigator;

/**
 * Each callback does nothing while indicator.getNavigator() is null and otherwise casts it to
 * ScrollNavigator, so any other NavigatorHandle type throws.
 */
final public class MagicIndicatorPageListener implements ViewPager.OnPageChangeListener {

    // @ 声明成员变量
    public final MagicIndicator indicator;

    public MagicIndicatorPageListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        NavigatorHandle indicatorNavigator = this.indicator.getNavigator();
        if (indicatorNavigator != null) {
            ScrollNavigator navigator = (ScrollNavigator) indicatorNavigator;
            // The state is dropped while the navigator has no adapter, so the helper's scrollState
            // keeps its old value until one is set.
            if (navigator.adapter != null) {
                navigator.navigatorHelper.scrollState = state;
            }
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffsetPixels is not forwarded; the navigator gets only the position and the
        // fractional offset.
        NavigatorHandle indicatorNavigator = this.indicator.getNavigator();
        if (indicatorNavigator != null) {
            ((ScrollNavigator) indicatorNavigator).onPageScrolled(position, positionOffset);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        NavigatorHandle indicatorNavigator = this.indicator.getNavigator();
        if (indicatorNavigator != null) {
            ((ScrollNavigator) indicatorNavigator).onPageSelected(position);
        }
    }
}
