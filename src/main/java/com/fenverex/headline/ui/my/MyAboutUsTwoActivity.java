/*
 * Builds an about screen that shows the version name and the current year, and toggles between
 * content and a network-error panel. Agreement, privacy and company rows open HtmlNormalActivity
 * with addresses read from preferences. The version-check row asks CheckVersionUtils for update
 * info and shows an UpdateAppDialog; confirming starts an APK download whose progress listener
 * drives that same dialog, so appDialog is state shared by both. A phone row dials the stored
 * service number when one is saved.
 */
package com.fenverex.headline.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.azhon.appupdate.manager.DownloadManager;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.htmlshow.HtmlNormalActivity;
import com.fenverex.headline.util.CheckVersionUtils;
import com.fenverex.headline.util.HttpErrorRequestUtil;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.VersionUtil;
import com.fenverex.headline.vo.UpdateAppBean;
import com.fenverex.headline.widget.UpdateAppDialog;

import app.stats.EventTracker;
import app.stats.HeadlineConstants;
import com.azhon.appupdate.listener.OnDownloadListenerAdapter;

import java.net.ConnectException;
import java.util.Calendar;

/**
 * 关于我们2
 */

public class MyAboutUsTwoActivity extends BaseActivity {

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
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.rl_company_info)
    RelativeLayout rlCompanyInfo;
    @BindView(R.id.rl_user_protocal)
    RelativeLayout rlUserProtocal;
    @BindView(R.id.rl_user_privacy)
    RelativeLayout rlUserPrivacy;
    @BindView(R.id.rl_version_check)
    RelativeLayout rlVersionCheck;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;
    @BindView(R.id.sc_content)
    ScrollView scContent;
    @BindView(R.id.tv_company_arrow)
    ImageView tvCompanyArrow;
    @BindView(R.id.tv_company_tel)
    TextView tvCompanyTel;
    @BindView(R.id.rl_company_tel)
    RelativeLayout rlCompanyTel;
    /**
     * The service number read in initUI; the dial listener reads this field at click time.
     */
    private String companyTel;
    @BindView(R.id.tv_text_year)
    TextView tvYear;

    /**
     * The update dialog currently shown, or null once dismissed. Both the decline branch and the
     * progress listener null it after dismissing, so neither touches a closed dialog.
     */
    private UpdateAppDialog appDialog = null;
    private com.azhon.appupdate.manager.DownloadManager downloadManager = null;

    //检测是否有网络
    private void checkHasNetwork() {
        // Only local connectivity is checked, and no request is sent. The result decides which
        // helper receives the error panel and the content view; the ConnectException exists only
        // to pass a failure cause.
        if (HttpErrorRequestUtil.checkNetworkIsOk(this)) {
            HttpErrorRequestUtil.onSuccess(llNetworkError, scContent);
        } else {
            HttpErrorRequestUtil.onError(new ConnectException(), llNetworkError, scContent);
        }
    }

    private void initUI() {
        titleNameText.setText("关于我们");

        Calendar calendar = Calendar.getInstance();
        // The year comes from the device clock each time the screen is created.
        tvYear.setText(String.valueOf(calendar.get(Calendar.YEAR)));

        checkHasNetwork();

        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry re-runs the same connectivity check.
                checkHasNetwork();
            }
        });

        tvVersionName.setText(VersionUtil.getVersionName());
        rlUserProtocal.setOnClickListener(new View.OnClickListener() {//用户协议
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyAboutUsTwoActivity.this, HtmlNormalActivity.class);
                // An unset preference yields an empty address, which is passed on unchanged.
                intent.putExtra(HeadlineConstants.httpUrl, (String) PreferenceUtils.getParam("userProtocal", ""));
                intent.putExtra(HeadlineConstants.httpTitle, "用户协议");
                startActivity(intent);
            }
        });
        rlUserPrivacy.setOnClickListener(new View.OnClickListener() {//隐私政策
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyAboutUsTwoActivity.this, HtmlNormalActivity.class);
                intent.putExtra(HeadlineConstants.httpUrl, (String) PreferenceUtils.getParam("privacyProtocal", ""));
                intent.putExtra(HeadlineConstants.httpTitle, "隐私政策");
                startActivity(intent);
            }
        });
        rlCompanyInfo.setOnClickListener(new View.OnClickListener() {//公司介绍
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyAboutUsTwoActivity.this, HtmlNormalActivity.class);
                intent.putExtra(HeadlineConstants.httpUrl, (String) PreferenceUtils.getParam("aboutUrl", ""));
                intent.putExtra(HeadlineConstants.httpTitle, "公司介绍");
                startActivity(intent);
            }
        });
        rlVersionCheck.setOnClickListener(v -> {
            // The dialog is created only inside this callback, so it exists only once the check
            // returns a bean. The tracking call below runs on every click, whether or not the
            // callback fires.
            CheckVersionUtils.checkVersion(MyAboutUsTwoActivity.this, true, bean -> {
                appDialog = new UpdateAppDialog(MyAboutUsTwoActivity.this, bean.isForce(), bean.getContent(), bean.getVersion(), confirmed -> {
                    // Confirming leaves the dialog open so the download listener can show progress
                    // and close it at 100; declining dismisses it here.
                    if (confirmed) {
                        downloadManager = new com.azhon.appupdate.manager.DownloadManager.Builder(MyAboutUsTwoActivity.this).apkUrl(bean.getUrl())
                                .apkName(bean.getName()).smallIcon(R.mipmap.ic_launcher).onDownloadListener(listenerAdapter).build();
                        downloadManager.download();
                    } else {
                        if (appDialog != null) {
                            appDialog.dismiss();
                            appDialog = null;
                        }
                    }
                });
                appDialog.show();
            });
            //统计
            EventTracker.trackVersionUpdateClick();
        });
        //联系我们
        companyTel = (String) PreferenceUtils.getParam("serviceTel", "");
        // With no saved number the method returns here, and the phone row gets no click listener.
        // All other listeners are already wired above, so this check has to stay last.
        if (TextUtils.isEmpty(companyTel)) {
            return;
        } else {
            tvCompanyTel.setText(companyTel);
        }
        rlCompanyTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only puts the number into the dialer; the user still places the
                // call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + companyTel));
                startActivity(dialIntent);

                //统计
                EventTracker.trackCustomerServiceCall();
            }
        });
    }

    /**
     * This is assigned during construction, so it is non-null by the time initUI passes it to the
     * builder.
     */
    private OnDownloadListenerAdapter listenerAdapter = new OnDownloadListenerAdapter() {
        @Override
        public void downloading(int max, int progress) {
            // The percentage is truncated toward zero: progress 512 of max 1024 gives 50. Because
            // it uses double division, max 0 yields NaN (cast to 0) or Infinity (cast to
            // Integer.MAX_VALUE, which closes the dialog).
            int curr = (int) ((Double.valueOf(progress) / Double.valueOf(max)) * 100.0);
            if (appDialog != null) {
                appDialog.setProgress(curr);
            }

            // Closing also nulls the field, so later callbacks skip both branches.
            if (curr >= 100 && appDialog != null) {
                appDialog.dismiss();
                appDialog = null;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_about_us_two);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, not only the first, passing this screen's label.
        StringUtils.INSTANCE.setTdUserId(this,"关于我们界面");
    }
}
