/*
 * Single-method callback reporting a menu item click by position, item id and type.
 */
package com.fenverex.headline.ui.model.callback;

public interface MenuPopOperatorCallback {
    void itemClick(int position, int itemId, String type);
}
