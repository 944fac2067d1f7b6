/*
 * Pager adapter that serves fragments from a caller-supplied list by position, with the page count
 * equal to the list size. The list is stored by reference, so the caller's changes to it are what
 * this adapter reads.
 */
package com.fenverex.headline.ui.lawnews;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class NoHorizontalScrollerVPAdapter extends FragmentPagerAdapter {
    private List<Fragment> datas;

    public NoHorizontalScrollerVPAdapter(@NonNull FragmentManager fm, List<Fragment> datas) {
        super(fm);
        this.datas = datas;
    }


    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The position must be between 0 and size-1; otherwise List.get throws
        // IndexOutOfBoundsException.
        return datas.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }
}
