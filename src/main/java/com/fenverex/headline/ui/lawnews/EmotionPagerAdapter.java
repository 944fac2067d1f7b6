/*
 * Serves a fixed, caller-supplied list of GridViews as ViewPager pages. The pager adds a page's
 * grid when it is needed and removes it when it is dropped. The grid object itself is the key that
 * isViewFromObject compares.
 */
package com.fenverex.headline.ui.lawnews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 表情viewpager适配器
 */
public class EmotionPagerAdapter extends PagerAdapter {

    private List<GridView> gvs;

    //每一页对应一个表情GridView
    public EmotionPagerAdapter(List<GridView> gvs) {
        this.gvs = gvs;
    }

    //判断view是否就是instantiateItem返回的对象
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    //将对应页的GridView加入ViewPager
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(gvs.get(position));
        // The grid is returned as the page key, so the identity check in isViewFromObject matches
        // it.
        return gvs.get(position);

    }

    /**
     * The page is removed by position from the same list, not through the object argument. Both
     * refer to the same grid.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(gvs.get(position));
    }

    @Override
    public int getCount() {
        // The page count is the length of the list given to the constructor. Changes made to that
        // list afterward are not announced to the pager.
        return gvs.size();
    }
}
