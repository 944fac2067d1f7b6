package com.fenverex.headline.ui.htmlshow;

import com.fenverex.headline.ui.wisdomsearch.home.view.WebviewActivity;

/**
 * The in-app web page under the name the AI screens import: WebViewActivity.startActivity(activity,
 * url, title) is WebviewActivity's, which opens the page with the url and title.
 */
public class WebViewActivity extends WebviewActivity {
}
