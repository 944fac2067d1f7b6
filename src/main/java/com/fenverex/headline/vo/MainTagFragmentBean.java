/*
 * Pairs an androidx Fragment with a title string; the bean keeps a strong reference to the
 * Fragment instance it is given, so that Fragment stays reachable for as long as the bean is.
 */
package com.fenverex.headline.vo;

import androidx.fragment.app.Fragment;

public class MainTagFragmentBean {
    private Fragment fragment;
    private String titleName;

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
