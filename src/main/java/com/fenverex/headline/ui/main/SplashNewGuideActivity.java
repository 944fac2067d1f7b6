/*
 * Splash screen drawn under a translucent status bar, with a play control that opens MainActivity;
 * the user must press Back twice within two seconds to quit the app.
 */
package com.fenverex.headline.ui.main;

import statusbar.StatusBarHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.BarHeightUtil;

public class SplashNewGuideActivity extends BaseActivity {

    private long touchTime = 0;
    @BindView(R.id.new_splash_play)
    TextView jumpView;
    @BindView(R.id.new_splash_status)
    View statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_splash);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        StatusBarHelper.setTranslucentStatusBar(this);
        // The spacer view takes the status bar's height so content starts below the bar;
        // statusView is only usable once ButterKnife.bind has run in onCreate.
        statusView.getLayoutParams().height = BarHeightUtil.getStatusBarHeight(this);
        jumpView.setOnClickListener(view -> MainActivity.openActivity(SplashNewGuideActivity.this));
    }

    @Override
    public void onBackPressed() {
        // touchTime starts at 0, so the first press always shows the toast. Example: a press at t
        // stores t; a second press at t+1500 ms is under 2000, so the app exits. A press at t+2500
        // shows the toast again and restarts the window.
        if (System.currentTimeMillis() - touchTime < 2000) {
            finish();
            System.exit(0);
        } else {
            touchTime = System.currentTimeMillis();
            showToast("再按一次退出APP");
        }
    }
}
