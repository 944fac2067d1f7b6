/*
 * Shows the signed-in user's name and avatar, loads an account-cancellation agreement page, and
 * deletes the account after a confirmation dialog. onCreate binds the views and calls initUI,
 * which wires the click handlers and then starts getUserInfo; the WebView is set up only after
 * that profile request succeeds. Both delete buttons end in logout, which posts the login token to
 * the delete endpoint. On success it signs out of IM, resets app-wide flags and login state,
 * closes other screens and opens the main screen. The base class's shared progress dialog is shown
 * before each request and dismissed in its callbacks.
 */
package com.fenverex.headline.ui.my;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.vo.BaseBooleanVo;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.widget.NormalTipsShowDialog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import rx.Subscriber;

import api.NewsRequestHelper;
import app.http.ApiClientFactory;
import app.http.RetrofitClient;
import callback.ResponseCallback;
import api.ApiClient;
import app.network.UserApi;
import log.LogUtil;

public class DeleteAccountActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btn_delete_account)
    TextView btnDeleteAccount;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvName)
    androidx.appcompat.widget.AppCompatTextView tvName;
    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.ivProtocol)
    AppCompatImageView ivProtocol;
    @BindView(R.id.tvLogout)
    AppCompatButton tvLogout;
    /**
     * Holds this activity so the anonymous listeners can pass it to the dialog; it is set in
     * onCreate right after binding.
     */
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_account);
        // Binding has to come before initUI, because initUI calls methods on the bound view fields
        // and they are null until this runs.
        ButterKnife.bind(this);
        mActivity = this;
        initUI();
    }

    private void initUI() {
        titleNameText.setText("删除账号");
        // The header button confirms once and then calls logout; unlike tvLogout, it does not read
        // the agreement checkbox.
        btnDeleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new NormalTipsShowDialog(mActivity, new NormalTipsShowDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        logout();
                    }
                }, "您确认要注销当前帐号吗？", "确认注销").show();

            }
        });
        llBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // ivProtocol's selected state acts as the agreement checkbox. Only when it is selected
        // does the permanent-deletion dialog appear; otherwise a toast asks the user to accept the
        // agreement first.
        tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivProtocol.isSelected()) {
                    new NormalTipsShowDialog(mActivity, new NormalTipsShowDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            logout();
                        }
                    }, "您是否确定永久注销当前帐号？", "确认注销").show();
                } else {
                    showToast("请先已阅读并同意《账户注销协议》");
                }

            }
        });
        ivProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the selected state, so two taps leave it unselected again;
                // tvLogout's handler is the only reader of this state.
                boolean state = ivProtocol.isSelected();
                ivProtocol.setSelected(!state);
            }
        });
        // Called after every listener is in place; it shows the progress dialog itself.
        getUserInfo();
    }

    private void getUserInfo() {
        // onError and onNext both dismiss the dialog, and onNext does so even for a null or
        // unsuccessful result; onCompleted leaves it alone.
        dialog.show();
        ApiClient.getInstance().getMyInfo().subscribe(new Subscriber<MyInfoVO>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("Throwable " + e.getMessage());
                dialog.dismiss();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(MyInfoVO userInfo) {
                dialog.dismiss();
                // The agreement page is loaded only on this success branch, so a failed profile
                // fetch leaves the WebView empty.
                if (userInfo != null && userInfo.isSuccess()) {
                    tvName.setText(userInfo.getBody().getUserName());
                    setWebView();
                    // A non-empty portrait URL is loaded through Glide. Otherwise the gender code
                    // picks a bundled icon: 1 and 2 each have their own, and any other value, such
                    // as 0, falls back to the generic header.
                    if (!TextUtils.isEmpty(userInfo.getBody().getPortrait())) {
                        GlideUtils.userInfoHeadImg(userInfo.getBody().getPortrait(), ivAvatar);
                    } else {
                        if (userInfo.getBody().getGender() == 1) {
                            ivAvatar.setImageResource(R.mipmap.icon_my_head_nan);
                        } else if (userInfo.getBody().getGender() == 2) {
                            ivAvatar.setImageResource(R.mipmap.icon_my_head_nv);
                        } else {
                            ivAvatar.setImageResource(R.mipmap.icon_my_normal_header);
                        }
                    }
                } else if (userInfo != null) {
                    showToast(userInfo.getMsg());
                }
            }
        });
    }

    private void setWebView() {
        // The agreement URL is read from preferences with an empty default; when it is empty, the
        // WebView is neither configured nor loaded.
        String url = (String) PreferenceUtils.getParam("USER_CANCELLATION_AGREEMENT", "");
        if (url != null && !TextUtils.isEmpty(url)) {
            // A wide viewport plus overview mode scales the page to the view's width, and
            // JavaScript is turned on before the load.
            mWebView.getSettings().setUseWideViewPort(true);
            mWebView.getSettings().setLoadWithOverviewMode(true);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            mWebView.requestFocus();
            // The chrome client only forwards onReceivedTitle to the default behaviour, so the
            // page title is not displayed anywhere.
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }
            });
            mWebView.loadUrl(url);
        }
    }

    /**
     * 账号注销
     */
    private void logout() {
        dialog.show();
        // The request body carries only the current login token, converted to a JSON body by
        // NewsRequestHelper.
        Map<String, Object> params = new HashMap<>();
        params.put("token", LoginUtils.getToken());
        // Runs with the login base URL before RetrofitClient.getInstance() is used to build the
        // UserApi for this call.
        ApiClientFactory.createClient(Url.BASE_LOGIN_URL);
        Call<BaseBooleanVo> call = RetrofitClient.getInstance().create(UserApi.class).deleteAccount(NewsRequestHelper.toJsonBody(params));
        // onFailure and onResponse each dismiss the dialog; onFinal is empty.
        requestEnqueue(call, new ResponseCallback<BaseBooleanVo>() {
            @Override
            public void onFailure(Call<BaseBooleanVo> call, Throwable t) {
                dialog.dismiss();
                showToast("注销失败");
            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                dialog.dismiss();
                // Success needs all of these: a response, an HTTP 2xx, a non-null body and the
                // body's own success flag. Any other case, including a 2xx whose flag is false,
                // only shows the failure toast and leaves the user signed in.
                if (response != null && response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    showToast("注销成功");
                    // 断开IM 并 退出登录
                    logoutTIM();
                    // Resets these four static MyApplication fields to the values shown before the
                    // local login data is cleared.
                    MyApplication.cachePath = "";
                    MyApplication.isCameraGranted = false;
                    MyApplication.detailWaitsForLogin = false;
                    MyApplication.isLocationEnabled = true;
                    LoginUtils.loginOutUser(mActivity);
                    PreferenceUtils.setParam("USER_LOGIN_PHOTO", "");
                    // MainActivity is started before finish, so a screen remains once this
                    // activity closes.
                    MyApplication.getInstance().finishActivitiesExceptDeleteAccount();
                    MainActivity.openActivity(DeleteAccountActivity.this);
                    finish();
                } else {
                    showToast("注销失败");
                }
            }
        });
    }

    /**
     * 退出腾讯 IM
     */
    private void logoutTIM() {

        // Both callbacks are empty, so an IM logout error is ignored, and logout carries on with
        // its cleanup without waiting for the result.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

}
