/*
 * Resets a forgotten password by phone: the user enters an 11-digit number, requests an SMS code,
 * types the new password twice and submits. All four inputs share one TextWatcher check that sets
 * canCommit and restyles the submit button. The send-code button is gated by canSend, which the
 * 60-second countdown clears and restores. Both requests use loginApi, built once in initView, and
 * on success the reset posts ResetWordEvent on the bus before closing. The activity registers on
 * the bus in onCreate and unregisters in onDestroy, which also cancels any running timer.
 */
package com.fenverex.headline.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.CheckPhoneUtil;
import com.fenverex.headline.util.PwdUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.ResetWordEvent;

import java.util.HashMap;
import java.util.Map;

import api.NewsRequestHelper;
import app.http.ApiClientFactory;
import app.http.RetrofitClient;
import callback.ResponseCallback;
import app.network.UserApi;

import retrofit2.Call;
import retrofit2.Response;

public class ForgotWordActivity extends BaseActivity {


    @BindView(R.id.forgotBack)
    RelativeLayout backView;
    @BindView(R.id.forgotPhone)
    EditText phoneView;
    @BindView(R.id.forgotCode)
    EditText codeView;
    @BindView(R.id.forgotSendCode)
    TextView getCodeView;
    @BindView(R.id.forgotNew)
    EditText newView;
    @BindView(R.id.settingNewEye)
    RelativeLayout newEyeView;
    @BindView(R.id.settingNewEyeImg)
    ImageView newEyeImgView;
    @BindView(R.id.forgotAgain)
    EditText againView;
    @BindView(R.id.settingAgainEye)
    RelativeLayout againEyeView;
    @BindView(R.id.settingAgainEyeImg)
    ImageView againEyeImgView;
    @BindView(R.id.forgotCommit)
    TextView commitView;

    /**
     * Set to false while the resend countdown runs. The send-code handler returns early until
     * onFinish or a failed request sets it back to true.
     */
    private boolean canSend = true;
    /**
     * newOpen and againOpen record whether each password field shows plain text; both start
     * hidden.
     */
    private boolean newOpen = false;
    private boolean againOpen = false;
    /**
     * Recomputed after every text change by the shared watcher; the submit handler ignores taps
     * while it is false.
     */
    private boolean canCommit = false;
    private CountDownTimer countDownTimer;

    private UserApi loginApi;


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ForgotWordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_word);
        // This registration is paired with the unregister in onDestroy.
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Uses the login base URL before RetrofitClient builds UserApi; the resulting loginApi is
        // reused by both the SMS request and the reset request.
        ApiClientFactory.createClient(Url.BASE_LOGIN_URL);
        loginApi = RetrofitClient.getInstance().create(UserApi.class);
        // Both password fields start masked, matching newOpen and againOpen being false.
        newView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        againView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        addEditTextListener(phoneView);
        addEditTextListener(codeView);
        addEditTextListener(newView);
        addEditTextListener(againView);
        newEyeView.setOnClickListener(v -> {
            newOpen = !newOpen;
            setEditTextStatus(newView, newEyeImgView, newOpen);
        });
        againEyeView.setOnClickListener(v -> {
            againOpen = !againOpen;
            setEditTextStatus(againView, againEyeImgView, againOpen);
        });
        backView.setOnClickListener(v -> finish());
        getCodeView.setOnClickListener(v -> {
            if (!canSend) return;
            String mobileNum = phoneView.getText().toString().trim();
            // Only a trimmed 11-character value starting with 1 is sent. An 11-character value
            // with any other first character gets the unsupported-number toast, and any other
            // length, empty included, gets the length toast.
            if (!TextUtils.isEmpty(mobileNum) && mobileNum.length() == 11) {
                if (mobileNum.startsWith("1")) {
                    requestPhoneCode(mobileNum);
                } else {
                    ToastUtil.INSTANCE.show(this, "目前暂时不支持该手机号码");
                }
            } else {
                ToastUtil.INSTANCE.show(this, "手机号码不能为空，且必须是11位");
            }
        });
        commitView.setOnClickListener(v -> {
            if (!canCommit) return;
            String mNewPwd = newView.getText().toString().trim();
            String mAgainPwd = againView.getText().toString().trim();
            // The trimmed values are compared, so leading or trailing spaces alone do not cause a
            // mismatch.
            boolean equals = mNewPwd.equals(mAgainPwd);
            if (equals) {
                commitData();
            } else {
                ToastUtil.INSTANCE.show(this, "输入的新密码与确认密码不一致");
            }
        });
    }

    private void addEditTextListener(EditText mEditText) {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads all four fields on every change, not just the edited one, so the button
                // always reflects the whole form. The rule is: phone length exactly 11, a
                // non-empty code, and both passwords at least 6 characters. For example, a
                // 5-character confirm password keeps canCommit false.
                String mobileNum = phoneView.getText().toString().trim();
                String mCode = codeView.getText().toString().trim();
                String mNewPwd = newView.getText().toString().trim();
                String mAgainPwd = againView.getText().toString().trim();
                if (mobileNum.length() == 11 && !TextUtils.isEmpty(mCode) && mNewPwd.length() > 5 && mAgainPwd.length() > 5) {
                    canCommit = true;
                    commitView.setTextColor(ContextCompat.getColor(ForgotWordActivity.this, R.color.color_ffffff));
                    commitView.setBackgroundResource(R.drawable.shape_radius_8_slide_4285f4);
                } else {
                    canCommit = false;
                    commitView.setTextColor(ContextCompat.getColor(ForgotWordActivity.this, R.color.color_C8C8C8));
                    commitView.setBackgroundResource(R.drawable.bg_shape_corners_8_f5f5f5);
                }
            }
        });
    }

    private void startTime() {
        // Counts down 60 s in 1 s ticks. Each tick shows millisUntilFinished / 1001 in whole
        // seconds, so 30000 ms displays 29s. canSend is cleared on the ticks, and onFinish turns
        // sending back on and shows the resend label.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                canSend = false;
                getCodeView.setText(millisUntilFinished / 1001 + "s");
            }

            @Override
            public void onFinish() {
                canSend = true;
                getCodeView.setText("重新发送");
            }
        }.start();
    }

    private void setEditTextStatus(EditText editText, ImageView eyeView, boolean check) {
        // The caret goes to the length of the trimmed text. That is the end of the field unless
        // the text ends in spaces.
        String name = editText.getText().toString().trim();
        if (check) {
            eyeView.setImageResource(R.mipmap.icon_xiansi);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            eyeView.setImageResource(R.mipmap.icon_yincang);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        editText.setSelection(name.length());
    }

    private void requestPhoneCode(String phone) {
        Map<String, Object> params = new HashMap<>();
        // The request names the resetPassword type together with the phone number.
        params.put("type", "resetPassword");
        params.put("phone", phone);
        Call<BaseStringVo> bodyCall = loginApi.sendSmsCaptchaCall(NewsRequestHelper.toJsonBody(params));
        requestEnqueue(bodyCall, new ResponseCallback<BaseStringVo>() {
            @Override
            public void onFailure(Call<BaseStringVo> call, Throwable t) {
                // A failure and an unsuccessful response both restore canSend and the resend label
                // without starting the countdown, so the user can retry at once.
                canSend = true;
                getCodeView.setText("重新发送");
                ToastUtil.INSTANCE.show(ForgotWordActivity.this, "获取验证码失败，请稍后再试");
            }

            @Override
            public void onFinal() {
                // The dialog is dismissed here, not in each branch, for every outcome the callback
                // reports through onFinal.
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    ToastUtil.INSTANCE.show(ForgotWordActivity.this, "验证码已发送");
                    startTime();
                } else {
                    canSend = true;
                    getCodeView.setText("重新发送");
                    ToastUtil.INSTANCE.show(ForgotWordActivity.this, "获取验证码失败，请稍后再试");
                }
            }
        }, true);
    }

    private void commitData() {
        String mobileNum = phoneView.getText().toString().trim();
        String mCode = codeView.getText().toString().trim();
        // Taken from the confirm field, which the submit handler has already checked is equal to
        // the new-password field.
        String mNewPwd = againView.getText().toString().trim();
        // Only the MD5 digest is sent, under both password and repeatPassword. The strength level
        // is computed locally from the plain text.
        String mBB = PwdUtils.INSTANCE.stringToMd5(mNewPwd);
        int passwordLevel = CheckPhoneUtil.INSTANCE.getPadLevel(mNewPwd);
        Map<String, Object> params = new HashMap<>();
        params.put("phone", mobileNum);
        params.put("password", mBB);
        params.put("repeatPassword", mBB);
        params.put("phoneVerifyCode", mCode);
        params.put("passwordLevel", passwordLevel);
        Call<BaseStringVo> bodyCall = loginApi.resetPasswordCall(NewsRequestHelper.toJsonBody(params));
        requestEnqueue(bodyCall, new ResponseCallback<BaseStringVo>() {
            @Override
            public void onFailure(Call<BaseStringVo> call, Throwable t) {
                ToastUtil.INSTANCE.show(ForgotWordActivity.this, "提交失败，请稍后再试");
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    ToastUtil.INSTANCE.show(ForgotWordActivity.this, "提交成功");
                    // The event goes out on the bus before finish, so any subscriber hears of the
                    // successful reset.
                    BusProvider.getInstance().post(new ResetWordEvent());
                    finish();
                } else {
                    ToastUtil.INSTANCE.show(ForgotWordActivity.this, "提交失败，请稍后再试");
                }
            }
        }, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        // Cancelling the timer stops onTick and onFinish from updating the views after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
