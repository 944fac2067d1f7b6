/*
 * Shows an "about us" title and loads, in a web view, the address stored under the "aboutUrl"
 * preference.
 */
package com.fenverex.headline.ui.my;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.PreferenceUtils;

/**
 * 关于我们
 */

public class MyAboutUsActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameBottomText)
    TextView titleNameBottomText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_about_us_url)
    TextView tvAboutUsUrl;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_about_us);
        // Binding must follow setContentView because the fields are looked up in the layout just
        // set; initBackBtn and the title line below depend on them.
        ButterKnife.bind(this);
        initBackBtn();
        titleNameText.setText("关于我们");
        // Falls back to an empty string when the preference was never saved, and that value is
        // handed to the web view as is.
        String aboutUrl= (String) PreferenceUtils.getParam("aboutUrl","");
        webView.loadUrl(aboutUrl);
    }



}
