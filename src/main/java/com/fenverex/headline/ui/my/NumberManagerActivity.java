/*
 * Shows the account-management screen with a back button and entries that open SettingWordActivity
 * and DeleteAccountActivity. It logs the user out once a ResetWordEvent arrives on the Otto bus.
 * The activity registers with the bus in init and unregisters in onDestroy, so it receives events
 * only between those two calls. Each event shows a confirmation dialog, and its confirm action
 * clears the login state and returns to MainActivity.
 */
package com.fenverex.headline.ui.my;

import android.content.Context;
import android.content.Intent;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.base.BaseActivity;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.vo.ResetWordEvent;
import com.fenverex.headline.widget.LoginOutTipDialog;
import com.squareup.otto.Subscribe;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import app.databinding.ActivityNumberManagerBinding;

/**
 * 账号管理
 */
public class NumberManagerActivity extends BaseActivity<ActivityNumberManagerBinding> {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, NumberManagerActivity.class));
    }

    @Override
    public void init() {
        BusProvider.getInstance().register(this);
    }

    @Override
    public void initView() {

        binding.vipManagerBack.setOnClickListener(v -> finish());
        binding.vipManagerWord.setOnClickListener(v -> SettingWordActivity.startActivity(this));
        binding.vipManagerDelete.setOnClickListener(v -> startActivity(new Intent(NumberManagerActivity.this, DeleteAccountActivity.class)));
    }

    @Override
    public void initData() {

    }

    /**
     * 退出登录
     */
    private void logoutTIM() {
        // Both callbacks are empty, so the dialog's logout flow continues at once without waiting
        // for or checking the result.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    /**
     * 注销Dialog
     */
    private void showLoginOutDialog() {
        LoginOutTipDialog loginOutTipDialog = new LoginOutTipDialog(NumberManagerActivity.this, () -> {
            // Clears the saved token, the cached path, the camera and login-wait flags and the
            // stored photo, and closes the other activities. Only then does it open MainActivity,
            // and it finishes this activity last.
            logoutTIM();
            LoginUtils.saveToken("");
            MyApplication.cachePath = "";
            MyApplication.isCameraGranted = false;
            MyApplication.detailWaitsForLogin = false;
            LoginUtils.loginOutUser(NumberManagerActivity.this);
            PreferenceUtils.setParam("USER_LOGIN_PHOTO", "");

            MyApplication.getInstance().finishActivitiesExceptNumberManager();
            MainActivity.openActivity(this);
            finish();
        });
        loginOutTipDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void updateResetWord(ResetWordEvent resetWordEvent) {
        showLoginOutDialog();
    }

}
