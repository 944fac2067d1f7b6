/*
 * Base DialogFragment with the same request and toast helpers as BaseActivity. onCreateView builds
 * a NewsLoadingDialog on the host activity and marks the fragment as initialised. requestEnqueue
 * sends calls through BaseHttpRequestUtil with that dialog, but only while the fragment is
 * attached. dialog stays null until onCreateView runs, so calling either endDissmiss before then
 * throws.
 */
package com.fenverex.headline.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenverex.headline.util.BaseHttpRequestUtil;
import com.fenverex.headline.util.TShow;
import com.fenverex.headline.widget.NewsLoadingDialog;

import callback.ResponseCallback;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

import retrofit2.Call;

public class BaseDialogFragment extends DialogFragment {
    public NewsLoadingDialog dialog;
    /**
     * Set to true in onCreateView. isFrist is kept for subclasses and is not read in this class.
     */
    protected boolean isInit = false;
    protected boolean isFrist = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialog = new NewsLoadingDialog(getActivity());
        // Subclasses that override onCreateView must call this method so that dialog exists.
        isInit = true;

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void endDissmiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    public <T> void requestEnqueue(Call<T> mBasicCall, ResponseCallback callback, boolean showDialog) {
        // isAdded skips the request when the fragment is detached, because getActivity() would
        // then return null.
        if (isAdded()) {
            // The host activity is the context, with null for the activity and this fragment in
            // the last slot.
            BaseHttpRequestUtil.httpRequest(mBasicCall, callback, showDialog, dialog, getActivity(), null, this);
        }
    }

    public <T> void requestEnqueue(Call<T> mBasicCall, ResponseCallback callback) {
        // Shows the loading dialog by default.
        requestEnqueue(mBasicCall, callback, true);
    }

    public void startActivity(Class cls) {
        startActivity(new Intent(getActivity(), cls));
    }


    /**
     * Dismisses the loading dialog, then shows msg as a toast only when it is non-empty.
     */
    public void endDissmiss(String msg) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(String toast) {
        // Returns early when the fragment is detached or when there is no text.
        if (getActivity() == null || TextUtils.isEmpty(toast)) {
            return;
        }
        TShow.showShort(getActivity(), toast);
    }

    public void showToast(String msg, boolean vibrate) {
    }

    /**
     * 创建指定类型的接口服务
     */
    public <T> T initApi(Class<T> cls) {
        // The service comes from whichever client createDefaultClient has just set on
        // RetrofitClient.
        ApiClientFactory.createDefaultClient();
        return RetrofitClient.getInstance().create(cls);
    }

}
