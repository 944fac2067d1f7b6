/*
 * Shows a screen that sends the user to a companion app. Tapping the jump text launches that app's
 * package if it is installed; otherwise it opens a store page in the browser, with the page chosen
 * by device brand.
 */
package com.fenverex.headline.ui.my;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.StringUtils;

public class MyMoreTerminalActivity extends BaseActivity {


    @BindView(R.id.titleNameText)
    TextView titleNameText;

    @BindView(R.id.more_terminal_jump)
    TextView jumpView;

    /**
     * Returns true only when the package manager finds the fixed package. A failed lookup throws,
     * the exception is printed, and the method falls through to false.
     */
    private boolean appIsExist() {
        try {
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo("com.fenverex.dls", 0);
            if( packageInfo == null ){
                //获取PackageInfo对象失败，说明未安装！
                return false;
            } else {
                //存在
                return true;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void initUI(){
        titleNameText.setText("更多产品");
        // The installed check runs again on each tap, so installing or removing the app while this
        // screen is open is noticed.
        jumpView.setOnClickListener(view -> {
            if (appIsExist()) {
                startActivity(getPackageManager().getLaunchIntentForPackage("com.fenverex.dls"));
            }else {
                String url = "";
                // The brand is lowercased before the comparison, so any capitalisation of that one
                // brand gets the first link and every other device gets the second.
                if ("huawei".equals(android.os.Build.BRAND.toLowerCase())) {
                    url = "https://url.cloud.huawei.com/maQUwjuhz2";
                }else {
                    url = "https://a.app.qq.com/o/simple.jsp?pkgname=com.fenverex.dls&fromcase=70051&g_f=1182517&scenevia=XQYFX";
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }

        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_more_terminal);
        // Views are bound after setContentView and before initUI, because initUI reads the bound
        // fields.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only on creation, so returning to this screen calls it again
        // with this page label.
        StringUtils.INSTANCE.setTdUserId(this,"多端引导界面");
    }
}
