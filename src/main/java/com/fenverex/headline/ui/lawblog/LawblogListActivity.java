/*
 * Hosts the lawblog list screen: on creation it only sets activity_lawblog_list as its content
 * view.
 */
package com.fenverex.headline.ui.lawblog;

import android.os.Bundle;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;

public class LawblogListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawblog_list);
    }
}
