/*
 * Callback interface whose single method receives the title text of a clicked item.
 */
package com.fenverex.headline.ui.business.callback;

public interface StringCallback {
    void itemClick(String title);
}
