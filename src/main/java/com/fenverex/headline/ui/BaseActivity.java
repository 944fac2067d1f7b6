/*
 * Shared base for the app's activities. onCreate calls UI.enter, locks portrait orientation,
 * registers the activity with MyApplication and builds two NewsLoadingDialog instances, which
 * onDestroy dismisses if they are still showing. A touch that lands outside the focused EditText
 * hides the soft keyboard, and getResources pins the font scale to 1 so layouts ignore the system
 * font size. Network calls go through requestEnqueue, which hands the call, the callback and the
 * shared dialog to BaseHttpRequestUtil, and initApi builds a Retrofit service. Subclasses must let
 * onCreate run before they use dialog, noCancledialog or mContext, because all three are null
 * until then.
 */
package com.fenverex.headline.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.util.BaseHttpRequestUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.UI;
import com.fenverex.headline.widget.NewsLoadingDialog;

import callback.ResponseCallback;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

import retrofit2.Call;

public class BaseActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and null before that.
     */
    public Context mContext;

    /**
     * Shared loading dialog that every requestEnqueue call passes on to BaseHttpRequestUtil.
     */
    public NewsLoadingDialog dialog;
    /**
     * Second loading dialog, built with a false flag. This class never shows it, but onDestroy
     * dismisses it if a subclass has shown it.
     */
    public NewsLoadingDialog noCancledialog;

    /**
     * 点击输入框以外的区域时收起软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the press that starts a gesture is checked, so the moves and the lift of a drag
        // don't repeat the keyboard check.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {

                View v = getCurrentFocus();
                if (isShouldHideKeyboard(v, event)) {
                    hideKeyboard(v.getWindowToken());
                }
            }
        }
        // The event is always forwarded, so hiding the keyboard never swallows the tap.
        return super.dispatchTouchEvent(event);
    }


    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * screen bounds. Any other focused view returns false, so the keyboard stays up.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {

        if (v != null && (v instanceof EditText)) {
            // Bounds are in screen coordinates to match getRawX/getRawY. Example: an EditText at
            // left 100, top 200, 300 wide and 80 high spans x 100..400 and y 200..280, so a tap at
            // (150, 300) is below the bottom and hides the keyboard. Edges are exclusive, so a tap
            // at exactly x=100 also counts as outside.
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            // 触摸点在输入框之外时返回true
            return !(event.getRawX() > left) || !(event.getRawX() < right)
                    || !(event.getRawY() > top) || !(event.getRawY() < bottom);
        }
        return false;
    }


    private void hideKeyboard(IBinder token) {
        if (token != null) {
            // HIDE_NOT_ALWAYS does not hide a keyboard that was opened with SHOW_FORCED.
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Only shows the message as a short toast. Unlike the fragment versions, it dismisses no
     * dialog and shows empty text too.
     */
    public void endDissmiss(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // UI.enter runs before super.onCreate, and onResume runs it again on every resume.
        UI.enter(this);
        super.onCreate(savedInstanceState);
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        MyApplication.getInstance().addActivity(this);
        dialog = new NewsLoadingDialog(this);
        noCancledialog = new NewsLoadingDialog(this, false);
        mContext = this;
    }

    /**
     * 固定字体缩放比例为1，不跟随系统字号
     */
    @Override
    public Resources getResources() {
        final Resources res = super.getResources();
        // The configuration is rewritten only when the scale differs from 1. updateConfiguration
        // changes the Resources object itself, so later lookups already see scale 1 and skip this
        // branch.
        if (res != null && res.getConfiguration().fontScale != 1f) {
            final Configuration config = res.getConfiguration();
            config.fontScale = 1f;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    public <T> void requestEnqueue(Call<T> mBasicCall, ResponseCallback<T> callback) {
        // Shows the loading dialog by default.
        requestEnqueue(mBasicCall, callback, true);
    }

    public <T> void requestEnqueue(final Call<T> mBasicCall, final ResponseCallback callback, final boolean showDialog) {
        // No request is started once the activity has been destroyed.
        if (!isDestroyed()) {
            // This activity is passed as both context and activity, with null in the fragment
            // slot. The fragment bases pass null for the activity and themselves as the fragment
            // instead.
            BaseHttpRequestUtil.httpRequest(mBasicCall, callback, showDialog, dialog, this, this, null);
        }
    }

    protected void initBackBtn() {
        // The layout must contain ll_back_layout, or findViewById returns null and this call
        // throws.
        findViewById(R.id.ll_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void startActivity(Class cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UI.enter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //结束网络请求框
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (noCancledialog != null && noCancledialog.isShowing()) {
            noCancledialog.dismiss();
        }
    }

    protected void fullScreen() {
        Window window = getWindow();
        // The layout flags let content draw under the status bar. The transparent status bar
        // colour needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS to take effect.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }


    /**
     * 创建指定类型的接口服务
     */
    public <T> T initApi(Class<T> cls) {
        // getInstance is read right after createDefaultClient, so the service is built from the
        // client that call set up. BookOrderConfirmActivity relies on the same order with
        // createClient.
        ApiClientFactory.createDefaultClient();
        return RetrofitClient.getInstance().create(cls);
    }

    public void showToast(String toast) {
        // Null or empty text is dropped without a toast.
        if (!TextUtils.isEmpty(toast)) {
            ToastUtil.INSTANCE.show(this, toast);
        }
    }


}
