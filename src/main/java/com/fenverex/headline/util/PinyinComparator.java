/*
 * Sorts LocalBean items by their letter string using String.compareTo, so ordering is
 * lexicographic by character code. Uppercase letters come before lowercase, and "A" precedes "B".
 */
package com.fenverex.headline.util;

import com.fenverex.headline.vo.LocalBean;

import java.util.Comparator;

/**
 * 根据A-Z排序
 */

public class PinyinComparator implements Comparator<LocalBean> {

    @Override
    public int compare(LocalBean o1, LocalBean o2) {
        // Both letters must be non-null; a null from o1 throws NullPointerException, and a null
        // from o2 makes compareTo throw one as well.
        return o1.getLetter().compareTo(o2.getLetter());
    }

}
