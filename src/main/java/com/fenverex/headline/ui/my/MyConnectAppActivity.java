/*
 * Shows a download screen. The back view closes it, and the button opens an app listing through
 * ACTION_VIEW, picking one of two addresses by device brand.
 */
package com.fenverex.headline.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.StringUtils;

public class MyConnectAppActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView back;

    @BindView(R.id.download_go)
    TextView download;

    private void initUI(){
        back.setOnClickListener(view -> finish());
        download.setOnClickListener(view -> {
            String url;
            // Build.BRAND is lowercased before the exact match, so its casing doesn't matter;
            // every other brand gets the second address.
            if("huawei".equals(Build.BRAND.toLowerCase())){
                url =  "https://url.cloud.huawei.com/maQUwjuhz2";
            } else {
                url = "https://a.app.qq.com/o/simple.jsp?pkgname=com.fenverex.dls&fromcase=70051&g_f=1182517&scenevia=XQYFX";
            }

            Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
            startActivity(intent);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_connect_app);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, passing this screen's label.
        StringUtils.INSTANCE.setTdUserId(this,"APP下载界面");
    }
}
