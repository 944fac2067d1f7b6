/*
 * Single-method callback asking the listener to dismiss a popup, given a type string.
 */
package com.fenverex.headline.ui.model.callback;

public interface MenuPopClickCallback {
    void dismissPopupWindow(String type);
}
