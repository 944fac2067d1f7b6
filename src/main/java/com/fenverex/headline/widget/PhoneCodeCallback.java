/*
 * Handles the reply to the phone code request sent by CompanyInfoDialog.requestPhoneCode. A
 * successful reply only shows a toast and leaves the countdown running. Any failure shows the
 * server message or a generic one, then resets the owner's code button two seconds later through
 * resetTime.
 */
package com.fenverex.headline.widget;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.BaseStringVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PhoneCodeCallback implements Callback<BaseStringVo> {
    /**
     * Dialog whose context, viewHolder and resetTime this callback uses; all three are
     * package-visible for that reason.
     */
    final CompanyInfoDialog owner;

    public PhoneCodeCallback(CompanyInfoDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onResponse(@NonNull Call<BaseStringVo> call, @NonNull Response<BaseStringVo> response) {
        if (response.body() != null) {
            if (response.body().isSuccess()) {
                ToastUtil.INSTANCE.show(owner.context, "发送成功", Toast.LENGTH_SHORT);
            } else {
                if (!TextUtils.isEmpty(response.body().getMsg())) {
                    ToastUtil.INSTANCE.show(owner.context, response.body().getMsg(), Toast.LENGTH_SHORT);
                } else {
                    ToastUtil.INSTANCE.show(owner.context, "获取验证码失败，请稍后再试", Toast.LENGTH_SHORT);
                }
                // Posted on codeTextView, so the reset runs on that view's UI thread 2000 ms
                // later.
                owner.viewHolder.codeTextView.postDelayed(this::resetTimeOnReplyError, 2000L);
            }
        } else {
            ToastUtil.INSTANCE.show(owner.context, "获取验证码失败，请稍后再试", Toast.LENGTH_SHORT);
            owner.viewHolder.codeTextView.postDelayed(this::resetTimeOnReply, 2000L);
        }
    }

    @Override
    public void onFailure(@NonNull Call<BaseStringVo> call, @NonNull Throwable t) {
        ToastUtil.INSTANCE.show(owner.context, "获取验证码失败，请稍后再试", Toast.LENGTH_SHORT);
        owner.viewHolder.codeTextView.postDelayed(this::resetTimeOnFailure, 2000L);
    }

    /**
     * Each of the three failure routes has its own method, and all of them just call resetTime.
     */
    private void resetTimeOnFailure() {
        owner.resetTime();
    }

    private void resetTimeOnReplyError() {
        owner.resetTime();
    }

    private void resetTimeOnReply() {
        owner.resetTime();
    }
}
