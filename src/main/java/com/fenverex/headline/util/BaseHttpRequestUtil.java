/*
 * Runs a Retrofit call asynchronously, optionally behind a loading dialog, and passes the outcome
 * to a ResponseCallback. Each callback calls onFinal first, then stops if the screen is gone, then
 * closes the dialog and forwards the result.
 */
package com.fenverex.headline.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.widget.NewsLoadingDialog;
import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import log.LogUtil;

public class BaseHttpRequestUtil {

    /**
     * dialog must be non-null when isShowDialog is true; Retrofit on Android delivers these
     * callbacks on the main thread.
     */
    public static <T> void httpRequest(final Call<T> call, final ResponseCallback httpCallBack, final boolean isShowDialog, NewsLoadingDialog dialog, Context mContext, final Activity activity, final Fragment fragment) {
        if (isShowDialog) {
            dialog.show();
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                LogUtil.e("3333333333333");
                LogUtil.e("请求失败");
                // onFinal runs before the lifecycle check, so it fires even when the screen is
                // gone and onFailure or onResponse is skipped.
                httpCallBack.onFinal();
                t.printStackTrace();
                // It returns only when both hosts are gone: a destroyed activity with a fragment
                // still added goes on, and so does a live activity with a null fragment.
                if (activity == null || activity.isDestroyed()) {
                    if (fragment == null || !fragment.isAdded()) {
                        return;
                    }
                }
                if (isShowDialog) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                // Only JSON parsing errors show a toast; connection errors, timeouts and others
                // just reach the callback.
                if (!(t instanceof ConnectException) && !(t instanceof SocketTimeoutException)) {
                    if (t instanceof JsonSyntaxException) {
                        TShow.showShort(mContext, "数据异常");
                    }
                }
                httpCallBack.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                httpCallBack.onFinal();
                if (activity == null || activity.isDestroyed()) {
                    if (fragment == null || !fragment.isAdded()) {
                        return;
                    }
                }
                if (isShowDialog) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                // Non-2xx responses also go to onResponse, so the callback has to check
                // isSuccessful itself.
                if (response.isSuccessful()) {
                    httpCallBack.onResponse(call, response);
                    if (response.body() instanceof BaseVO) {
                        if (response.body() != null) {
                            if (((BaseVO) response.body()).getCode() != 0) {
                                TextUtils.isEmpty(((BaseVO) response.body()).getMsg());
                            }
                        }
                    }
                } else {
                    httpCallBack.onResponse(call, response);
                    if (response.body() instanceof BaseVO) {
                        if (response.code() != 0) {
                            TextUtils.isEmpty(((BaseVO) response.body()).getMsg());
                        }
                    }
                }
            }
        });
    }
}
