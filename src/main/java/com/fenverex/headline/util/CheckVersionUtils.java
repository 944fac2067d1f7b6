/*
 * Asks the server whether a newer app version exists and, if so, offers it to the user. Both
 * checkVersion overloads send the same Retrofit request with the local version name and platform.
 * One overload passes an UpdateAppBean to the caller's callback. The other builds an
 * AllenVersionChecker download task with its own custom dialog. The static isForce flag is written
 * in each response handler and read later when the dialog is built. isShowDialog separates a check
 * the user started, which shows toasts when there is no update or the request fails, from a silent
 * check that limits prompts through PreferenceUtils.
 */
package com.fenverex.headline.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.fenverex.headline.R;
import com.fenverex.headline.vo.UpdateAppBean;
import com.fenverex.headline.vo.VersionUpdateVO;
import com.fenverex.headline.widget.BaseDialog;

import java.util.HashMap;
import java.util.Map;

import api.NewsRequestHelper;
import api.UserApi;

import callback.UpdateCallback;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;

import log.LogUtil;

public class CheckVersionUtils {
    /**
     * Shared by both overloads and replaced with a new service instance on every check.
     */
    private static UserApi userApi;

    /**
     * Set by each response that reports an update. createCustomDialogTwo reads it only when the
     * library asks for the dialog, so a newer check can change it before an earlier dialog is
     * built.
     */
    private static boolean isForce = false;//是否强制更新

    /**
     * Returns nothing. The result arrives later, and only through updateCallback.onUpdate, and
     * only when an update should be offered. Every other outcome either ends silently or shows a
     * toast.
     */
    public static void checkVersion(Context context, boolean isShowDialog, final UpdateCallback updateCallback) {
        ApiClientFactory.createDefaultClient();
        //创建服务
        userApi = RetrofitClient.getInstance().create(UserApi.class);
        Map<String, Object> map = new HashMap<>();
        // The versionCode key carries the version name, which is the same value later compared
        // with the server's version string.
        map.put("versionCode", VersionUtil.getVersionName());
        map.put("platform", "android");
        userApi.checkVersionUpdate(NewsRequestHelper.toJsonBody(map)).enqueue(new Callback<VersionUpdateVO>() {
            @Override
            public void onResponse(retrofit2.Call<VersionUpdateVO> call, Response<VersionUpdateVO> response) {
                // A non-2xx reply, success set to false, or an empty body all take the same branch
                // as "no update".
                if (response.isSuccessful() && response.body().isSuccess() && response.body().getBody() != null) {
                    //查看是否有版本更新
                    if (TextUtils.equals(response.body().getBody().getIsUpdate(), "1")) {
                        //查看服务器版本
                        String version = response.body().getBody().getVersion();
                        String url = response.body().getBody().getDownloadUrl();
                        // A reported update without a version or download URL is handled as no
                        // update.
                        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(url)) {
                            if (isShowDialog)
                                ToastUtil.INSTANCE.show(context, "暂无版本更新");
                            return;
                        }
                        //查看是否强制更新
                        isForce = TextUtils.equals(response.body().getBody().getIsForceUpdate(), "1");
                        //查看本地版本
                        String localVersion = VersionUtil.getVersionName();
                        // Silent check. A matching version stops here. A non-forced update is
                        // offered once per version: a version already recorded stops, and
                        // otherwise it is recorded before the callback runs. A forced update skips
                        // the record, so it is offered on every silent check.
                        if (!isShowDialog) {
                            if (version.equals(localVersion)) {
                                return;
                            }
                            if (!isForce) {
                                if (PreferenceUtils.isShowUpdate(context, version)) {
                                    return;
                                }
                                PreferenceUtils.setShowUpdate(version);
                            }

                        } else {
                            // A user-started check only compares versions and ignores the record,
                            // so the user can see the same optional update again.
                            if (version.equals(localVersion)) {
                                ToastUtil.INSTANCE.show(context, "暂无版本更新");
                                return;
                            }
                        }
                        //路径
                        String apkPath = "示例应用v" + version + ".apk";
                        // The apk file name is a fixed prefix, then "v", then the version, then
                        // ".apk". For version "2.1.0" it ends in "v2.1.0.apk".
                        UpdateAppBean updateAppBean = new UpdateAppBean(response.body().getBody().getUpdateContent(), version, apkPath, response.body().getBody().getDownloadUrl(), isForce);
                        updateCallback.onUpdate(updateAppBean);
                    } else {
                        //是否点击检查 更新
                        if (isShowDialog)
                            ToastUtil.INSTANCE.show(context, "暂无版本更新");
                    }
                } else {
                    //是否点击检查 更新
                    if (isShowDialog)
                        ToastUtil.INSTANCE.show(context, "暂无版本更新");
                }
            }

            @Override
            public void onFailure(Call<VersionUpdateVO> call, Throwable t) {
                // Network or conversion failures are reported only for a user-started check. A
                // silent check fails without feedback.
                if (isShowDialog)
                    ToastUtil.INSTANCE.show(context, "检查更新失败，请检查网络");
            }
        });
    }

    /**
     * Returns null when the URL or content is empty, and the caller then does nothing. versionName
     * is not checked and becomes the dialog title as given.
     */
    private static UIData crateUIData(String url, String versionName, String content) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(content)) {
            return null;
        }
        UIData uiData = UIData.create();
        uiData.setTitle(versionName);
        uiData.setDownloadUrl(url);
        uiData.setContent(content);
        return uiData;
    }

    /**
     * Builds a new dialog each time the library calls the listener. In a forced update the dialog
     * cannot be dismissed by touching outside it or by pressing back, and the cancel view is
     * hidden. The close icon casts the context to Activity and finishes it, whether or not the
     * update is forced.
     */
    private static CustomVersionDialogListener createCustomDialogTwo() {
        return (context, versionBundle) -> {
            Dialog dialog = new BaseDialog(context, R.style.BaseDialog, R.layout.layout_app_update);
            TextView tvMsg = dialog.findViewById(R.id.tv_msg);
            ImageView ivClose = dialog.findViewById(R.id.iv_close);
            TextView tvVersion = dialog.findViewById(R.id.tv_version_name);
            TextView tvCancel = dialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
            tvMsg.setText(versionBundle.getContent());
            tvVersion.setText(versionBundle.getTitle());
            dialog.setCanceledOnTouchOutside(!isForce);
            dialog.setCancelable(!isForce);
            if (isForce) {
                tvCancel.setVisibility(View.GONE);
            } else {
                tvCancel.setVisibility(View.VISIBLE);
            }
            ivClose.setOnClickListener(v -> {
                ((Activity) context).finish();
            });
            return dialog;
        };
    }

    /**
     * Runs through the ForceUpdateListener, and only when isForce was true as the task was built.
     */
    private static void forceUpdate(Context context) {
        Toast.makeText(context, "此次版本需要更新才能使用", Toast.LENGTH_SHORT).show();
    }

    private static void needUpdateVersion(Context context, String content, String versionName, String url) {
        //先处理
        String updateContent;
        // The default text means content is never empty here, so crateUIData returns null only for
        // an empty URL.
        if (TextUtils.isEmpty(content)) {
            updateContent = "需要更新版本，才能使用完整功能。";
        } else {
            updateContent = content;
        }
        //准备
        UIData uiData = crateUIData(url, versionName, updateContent);
        if (uiData == null) {
            return;
        }
        //创建
        DownloadBuilder builder = AllenVersionChecker.getInstance()
                .downloadOnly(uiData);
        //设置配置的属性
        builder.setShowNotification(true);
        // These options make the library show download progress both as a notification and as a
        // dialog, and download again even when a file already exists.
        builder.setForceRedownload(true);
        builder.setShowDownloadingDialog(true);
        //自定义dialog
        builder.setCustomVersionDialogListener(createCustomDialogTwo());
        // The listener is registered only for forced updates. Optional updates get no callback at
        // this point.
        if (isForce) {
            builder.setForceUpdateListener(new ForceUpdateListener() {
                @Override
                public void onShouldForceUpdate() {
                    forceUpdate(context);
                }
            });
        }
        //取消
        builder.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {
                // A cancel is only logged. No state is changed, so the next check decides again.
                LogUtil.error("setOnCancelListener");
            }
        });
        // Starts the library flow, which shows createCustomDialogTwo's dialog and then downloads.
        builder.executeMission(context);
    }

    /**
     * Unlike the callback overload, this one does not compare the server version with the local
     * one and does not reject an empty version. A silent check applies the once-per-version record
     * to forced updates too.
     */
    public static void checkVersion(Context context, boolean isShowDialog) {
        ApiClientFactory.createDefaultClient();
        //创建服务
        userApi = RetrofitClient.getInstance().create(UserApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("versionCode", VersionUtil.getVersionName());
        map.put("platform", "android");
        userApi.checkVersionUpdate(NewsRequestHelper.toJsonBody(map)).enqueue(new Callback<VersionUpdateVO>() {
            @Override
            public void onResponse(Call<VersionUpdateVO> call, Response<VersionUpdateVO> response) {
                if (response.isSuccessful() && response.body().isSuccess() && response.body().getBody() != null) {
                    //查看是否有版本更新
                    if (TextUtils.equals(response.body().getBody().getIsUpdate(), "1")) {
                        String version = response.body().getBody().getVersion();
                        if (!isShowDialog) {
                            // The record is checked and written before isForce is updated, so a
                            // suppressed response leaves the previous flag value in place.
                            if (PreferenceUtils.isShowUpdate(context, version)) {
                                return;
                            }
                            PreferenceUtils.setShowUpdate(version);
                        }
                        //查看是否强制更新
                        if (TextUtils.equals(response.body().getBody().getIsForceUpdate(), "1")) {
                            isForce = true;
                        } else {
                            isForce = false;
                        }
                        // The version is passed as the dialog title. An empty download URL makes
                        // needUpdateVersion return without any message.
                        needUpdateVersion(context, response.body().getBody().getUpdateContent(),
                                response.body().getBody().getVersion(), response.body().getBody().getDownloadUrl());
                    } else {
                        //是否点击检查 更新
                        if (isShowDialog)
                            ToastUtil.INSTANCE.show(context, "暂无版本更新");
                    }
                } else {
                    //是否点击检查 更新
                    if (isShowDialog)
                        ToastUtil.INSTANCE.show(context, "暂无版本更新");
                }
            }

            @Override
            public void onFailure(Call<VersionUpdateVO> call, Throwable t) {
                // Same failure handling as the other overload: a toast only when the user started
                // the check.
                if (isShowDialog)
                    ToastUtil.INSTANCE.show(context, "检查更新失败，请检查网络");
            }
        });
    }

}
