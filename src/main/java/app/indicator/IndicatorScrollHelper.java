/*
 * Drives the text colour and scroll position of a scrolling tab indicator's title views as pages
 * move. onEnteringScroll and onLeavingScroll blend a title's colour between its normal and
 * selected colours and store per-index progress in colorProgress, which onEnteringScroll reads
 * back to skip titles that are already fully selected. onSelected and onDeselected record flags in
 * selectedStates, and onDeselected also scrolls the title strip so that title comes into view. The
 * gating depends on scrollState, currentIndex, lastIndex and followTouch, which callers must keep
 * current; MagicIndicatorPageListener writes scrollState.
 */
package app.indicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import navigator.ScrollNavigator;
import titleview.NavigatorTitleView;
import position.PositionData;
import colortitle.ColorTextView;

import color.ColorUtil;

final public class IndicatorScrollHelper {

    /**
     * 在 selectedStates 中将该下标记为 true
     *
     * @param index 标题下标
     */
    public final void onSelected(int index) {
        ScrollNavigator indicatorNavigator = this.navigator;
        if (indicatorNavigator != null) {
            ViewGroup navigatorLayout = indicatorNavigator.titleContainer;
            if (navigatorLayout != null) {
                View titleView = navigatorLayout.getChildAt(index);
                if (titleView instanceof NavigatorTitleView) {
                    ((NavigatorTitleView) titleView).getClass();
                }
            }
        }

        // The map keeps only the latest call per index, so a later onDeselected for the same index
        // overwrites this with false.
        selectedStates.put(index, true);
    }

    /**
     * 标题颜色由 normalColor 向 selectedColor 过渡，并记录进度
     *
     * @param index 标题下标
     * @param forwardProgress 过渡进度
     * @param force 为 true 时总是更新
     */
    public final void onEnteringScroll(int index, float forwardProgress, boolean force) {
        SparseArray progress = this.colorProgress;
        // Outside follow-touch mode and outside a drag, an index other than lastIndex is
        // recoloured only when it sits next to currentIndex and its stored progress is below 1.0;
        // missing entries count as 0.0, and force skips the check. Example: with currentIndex 3,
        // indices 2 and 4 pass, but 4 no longer passes once it has reached 1.0.
        if (!this.followTouch && index != this.lastIndex && this.scrollState != ViewPager.SCROLL_STATE_DRAGGING) {
            int current = this.currentIndex;
            // 只处理当前页相邻且尚未完成过渡的标题
            if ((index != current - 1 && index != current + 1 || ((Float) progress.get(index, Float.valueOf(0.0f))).floatValue() == 1.0f) && !force) {
                return;
            }
        }
        ScrollNavigator indicatorNavigator = this.navigator;
        if (indicatorNavigator != null) {
            ViewGroup navigatorLayout = indicatorNavigator.titleContainer;
            if (navigatorLayout != null) {
                View titleView = navigatorLayout.getChildAt(index);
                if (titleView instanceof NavigatorTitleView) {
                    // The cast requires every NavigatorTitleView child here to be a ColorTextView,
                    // or it throws ClassCastException.
                    ColorTextView navigatorTitleView = (ColorTextView) titleView;
                    navigatorTitleView.setTextColor(ColorUtil.evaluate(forwardProgress, navigatorTitleView.normalColor, navigatorTitleView.selectedColor));
                }
            }
        }

        // Progress is stored even when no title view matched, so the gate above still sees it on
        // the next call.
        progress.put(index, forwardProgress);
    }

    /**
     * 标题颜色由 selectedColor 向 normalColor 过渡，并记录剩余进度
     *
     * @param index 标题下标
     * @param leavingProgress 过渡进度
     * @param force 为 true 时总是更新
     */
    public final void onLeavingScroll(int index, float leavingProgress, boolean force) {
        // Unless following touch, dragging or forced, only the title at currentIndex may fade out.
        if (!this.followTouch && index != this.currentIndex && this.scrollState != ViewPager.SCROLL_STATE_DRAGGING && !force) {
            return;
        }
        ScrollNavigator indicatorNavigator = this.navigator;
        if (indicatorNavigator != null) {
            ViewGroup navigatorLayout = indicatorNavigator.titleContainer;
            if (navigatorLayout != null) {
                View titleView = navigatorLayout.getChildAt(index);
                if (titleView instanceof NavigatorTitleView) {
                    ColorTextView navigatorTitleView = (ColorTextView) titleView;
                    navigatorTitleView.setTextColor(ColorUtil.evaluate(leavingProgress, navigatorTitleView.selectedColor, navigatorTitleView.normalColor));
                }
            }
        }

        // Stored as progress toward the selected colour so both directions share one scale:
        // leaving at 0.25 stores 0.75.
        colorProgress.put(index, 1.0f - leavingProgress);
    }

    /**
     * 将该下标的标题滚动到可见区域，并在 selectedStates 中记为 false
     */
    public final void onDeselected(int index) {
        ScrollNavigator indicatorNavigator = this.navigator;
        if (indicatorNavigator != null) {
            ViewGroup navigatorLayout = indicatorNavigator.titleContainer;
            if (navigatorLayout != null) {
                View titleView = navigatorLayout.getChildAt(index);
                if (titleView instanceof NavigatorTitleView) {
                    ((NavigatorTitleView) titleView).getClass();
                }
                // No scrolling happens in adjust mode, in follow-touch mode or without a scroll
                // view, but selectedStates is still updated below.
                if (!indicatorNavigator.adjustMode && !indicatorNavigator.followTouch && indicatorNavigator.scrollView != null) {
                    ArrayList arrayList = indicatorNavigator.positionDataList;
                    if (arrayList.size() > 0) {
                        // An index past the end is clamped to the last entry: with 5 entries,
                        // index 7 uses entry 4.
                        PositionData positionData = (PositionData) arrayList.get(Math.min(arrayList.size() - 1, index));

                        if (indicatorNavigator.enablePivotScroll) {
                            int left = positionData.left;
                            // 让标题中心停在 scrollPivotX 所指的位置
                            float target = (((float) (left + (positionData.width() / 2))) - (((float) indicatorNavigator.scrollView.getWidth()) * indicatorNavigator.scrollPivotX));
                            if (indicatorNavigator.smoothScroll) {
                                indicatorNavigator.scrollView.smoothScrollTo((int) target, 0);
                            } else {
                                indicatorNavigator.scrollView.scrollTo((int) target, 0);
                            }
                        } else {
                            // Without a pivot the strip moves only as far as needed: back to the
                            // title's left edge if it has been scrolled past, else forward to line
                            // up the right edge when it lies beyond scrollX plus the navigator's
                            // width. Example: scrollX 0, width 400, right 500 scrolls to 100; a
                            // title that is already fully visible causes no scroll.
                            int scrollX = indicatorNavigator.scrollView.getScrollX();
                            int left = positionData.left;
                            if (scrollX > left) {
                                if (indicatorNavigator.smoothScroll) {
                                    indicatorNavigator.scrollView.smoothScrollTo(left, 0);
                                } else {
                                    indicatorNavigator.scrollView.scrollTo(left, 0);
                                }
                            } else if (indicatorNavigator.scrollView.getScrollX() + indicatorNavigator.getWidth() < positionData.right) {
                                if (indicatorNavigator.smoothScroll) {
                                    indicatorNavigator.scrollView.smoothScrollTo(positionData.right - indicatorNavigator.getWidth(), 0);
                                } else {
                                    indicatorNavigator.scrollView.scrollTo(positionData.right - indicatorNavigator.getWidth(), 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        selectedStates.put(index, false);
    }

    public ScrollNavigator navigator;
    public boolean followTouch;
    /**
     * Boxed Float per title index, 0.0 at the normal colour and 1.0 at the selected colour.
     */
    public SparseArray colorProgress;
    public SparseBooleanArray selectedStates;
    /**
     * Last ViewPager scroll state; only SCROLL_STATE_DRAGGING changes the gates above.
     */
    public int scrollState;
    public int currentIndex;
    public int lastIndex;
    public float lastOffset;
    public int pageCount;

}
