/*
 * Stand-in for MagicIndicator's CommonNavigator, which no registry serves: lays out the adapter's
 * title views in a row (sharing the width in adjust mode, else scrolling) with the indicator over
 * them, and moves selection and colours with the pager. Only the members the app calls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the tab row in init, which runs on attach or when an adapter is set while already
 * attached, then passes selection and scroll events on to the title views and the indicator.
 */
public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private float scrollPivotX = 0.5f;
    private HorizontalScrollView scrollView;
    private final List<View> titleViews = new ArrayList<>();
    private IPagerIndicator indicator;
    private int currentIndex;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (getParent() != null) {
            init();
        }
    }

    public void onAttachToMagicIndicator() {
        init();
    }

    private void init() {
        removeAllViews();
        titleViews.clear();
        scrollView = null;
        indicator = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        LinearLayout titleContainer = new LinearLayout(context);
        content.addView(titleContainer, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) title, lp);
                titleViews.add((View) title);
            }
        }
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            indicator.onPositionDataProvide(titleViews);
        }
        if (currentIndex >= titleViews.size()) {
            currentIndex = 0;
        }
        onPageSelected(currentIndex);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titleViews.size();
        if (position < 0 || position >= count) {
            return;
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleViews.get(i);
            if (i == position) {
                if (positionOffset == 0f) {
                    title.onEnter(i, count, 1f, true);
                } else {
                    // Every onEnter and onLeave call here passes leftToRight as true whatever the
                    // drag direction, whereas the library's navigator works the direction out from
                    // successive scroll offsets.
                    title.onLeave(i, count, positionOffset, true);
                }
            } else if (i == position + 1 && positionOffset > 0f) {
                title.onEnter(i, count, positionOffset, true);
            } else {
                title.onLeave(i, count, 1f, true);
            }
        }
    }

    public void onPageSelected(int position) {
        int count = titleViews.size();
        if (position < 0 || position >= count) {
            return;
        }
        currentIndex = position;
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleViews.get(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        // Show the end state at once; scroll events that follow blend towards it.
        onPageScrolled(position, 0f, 0);
        // The strip scrolls here only when a page is selected; the library's navigator also moves
        // it with each scroll event while the pager is dragged.
        if (scrollView != null) {
            final View selected = titleViews.get(position);
            scrollView.post(() -> scrollView.smoothScrollTo(
                    (int) (selected.getLeft() + selected.getWidth() / 2f - scrollView.getWidth() * scrollPivotX), 0));
        }
    }
}
