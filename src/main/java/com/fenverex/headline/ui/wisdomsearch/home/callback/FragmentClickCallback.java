/*
 * Single-method callback that a dialog calls when its button is tapped.
 */
package com.fenverex.headline.ui.wisdomsearch.home.callback;

public interface FragmentClickCallback {

    /**
     * 点击 按钮回调
     */
    void clickView();
}
