/*
 * Collects a company sign-up form in a full-screen dialog, validates it, and posts it to the
 * server, with a phone verification code first when one is required. The constructor builds
 * everything through init: it binds the ViewHolder, shows the code rows only for guests, links the
 * two agreement titles and wires the clicks. The code button runs startTime, which calls
 * requestPhoneCode and starts a 60 second countdown; resetTime or dismiss stops it, and
 * PhoneCodeCallback calls resetTime when the code request fails. Submitting runs onSubmitClick and
 * then commitData, which on success may log a guest in, refresh user flags and report to
 * OnAllowClickListener.
 */
package com.fenverex.headline.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.http.ApiClientFactory;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.api.ApiUtils;
import com.fenverex.headline.api.UserApi;
import com.fenverex.headline.api.WisdomSearchApi;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.business.BusinessUtils;
import com.fenverex.headline.ui.htmlshow.HtmlNormalActivity;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.BaseBooleanVo;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.LicenseInfoVo;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.login.BaseDto;
import com.fenverex.headline.vo.login.TokenDto;

import java.util.HashMap;
import java.util.Map;

import network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompanyInfoDialog extends Dialog {

    /**
     * Package-visible so PhoneCodeCallback can show toasts with it.
     */
    Context context;
    private String userPhone;
    /**
     * Last picked user count, handed to the next CompanyInfoNumberDialog so the picker receives
     * the current choice.
     */
    private String numberText = "";
    private OnAllowClickListener onClickListener;
    private CountDownTimer countDownTimer;
    /**
     * Set once a logged-in user submits with a phone that differs from userPhone; from then on the
     * code rows stay shown and a code is required. Nothing in this class clears it, so changing
     * the number back does not drop the code requirement.
     */
    private boolean isCompared = false;
    /**
     * True from a code request until the countdown ends, resetTime runs or the dialog is
     * dismissed. startTime returns early while it is set.
     */
    private boolean isCountingDown = false;
    /**
     * Loading dialog supplied by the caller; commitData shows it and every response path dismisses
     * it.
     */
    private NewsLoadingDialog dialog;


    public CompanyInfoDialog(@NonNull Context context, NewsLoadingDialog dialog, String userPhone, OnAllowClickListener onClickListener) {
        // Back press and taps outside the window cannot close the dialog; only emptyView, the
        // later button and a successful submit do.
        super(context, 2131821492);
        this.dialog = dialog;
        this.context = context;
        this.userPhone = userPhone;
        this.onClickListener = onClickListener;
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        // init reads userPhone, so it runs only after the fields above are assigned.
        init(context);
    }

    /**
     * Receives the outcome: onLaterClick passes type 0 and a successful commit passes type 1. Both
     * pass an empty time string.
     */
    public interface OnAllowClickListener {
        /**
         * @type 1 提交成功
         * @type 0 稍候指定
         */
        void onAllowClick(int type, String time);
    }

    /**
     * Filled once in init; PhoneCodeCallback reaches codeTextView through it.
     */
    ViewHolder viewHolder;

    public static class ViewHolder {
        @BindView(R.id.dialog_company_info)
        LinearLayout dialogView;
        @BindView(R.id.clicking_view)
        View emptyView;
        @BindView(R.id.content_view)
        RelativeLayout contentView;
        @BindView(R.id.name_edit)
        EditText nameView;
        @BindView(R.id.company_edit)
        EditText companyView;
        @BindView(R.id.user_phone_edit)
        EditText phoneView;
        @BindView(R.id.user_phone_error)
        TextView phoneErrorView;
        @BindView(R.id.user_phone_code1)
        LinearLayout codeView1;
        @BindView(R.id.user_phone_code2)
        LinearLayout codeView2;
        @BindView(R.id.input_phone_code_edit)
        EditText codeView;
        @BindView(R.id.fetch_phone_code_tv)
        TextView codeTextView;
        @BindView(R.id.company_user_number_edit)
        TextView peopleView;
        @BindView(R.id.user_email_edit)
        EditText emailView;
        @BindView(R.id.agree_tv)
        TextView agreeView;
        @BindView(R.id.company_submit_tv)
        TextView useView;
        @BindView(R.id.company_callacter_iv)
        ImageView laterView;
        @BindView(R.id.keyboard)
        View keyView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void init(Context context) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(2131493121, null);
        viewHolder = new ViewHolder(view);
        // Logged-in users get their phone prefilled and the code rows hidden, because a code is
        // asked for only when the number changes; guests always see the code rows.
        if (MyApplication.isUserLogin) {
            if (!TextUtils.isEmpty(userPhone)) {
                viewHolder.phoneView.setText(userPhone);
            }
            viewHolder.codeView1.setVisibility(View.GONE);
            viewHolder.codeView2.setVisibility(View.GONE);
        } else {
            viewHolder.codeView1.setVisibility(View.VISIBLE);
            viewHolder.codeView2.setVisibility(View.VISIBLE);
        }
        //1.创建一个SpannableString对象
        SpannableString sp = new SpannableString("提交申请 即视为同意《用户协议》及《隐私协议》");
        viewHolder.agreeView.setTextColor(context.getResources().getColor(2131099746));
        //2.设置部分字体显示颜色
        //2.1.设置下划线内容的点击事件
        ClickableSpan click1 = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // The link comes from saved preferences with an empty default. The cast requires
                // the dialog's context to be an Activity, otherwise the click throws
                // ClassCastException.
                String url = (String) PreferenceUtils.getParam("userProtocal", "");
                HtmlNormalActivity.startActivity((Activity) context, url, "用户协议", false);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint p) {
                super.updateDrawState(p);
                // 设置文字的颜色
                p.setColor(context.getResources().getColor(2131099757));
                // 去除超链接的下划线
                p.setUnderlineText(false);
            }
        };
        ClickableSpan click2 = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // Same as the first span, but read from the privacy link key.
                String url = (String) PreferenceUtils.getParam("privacyProtocal", "");
                HtmlNormalActivity.startActivity((Activity) context, url, "隐私协议", false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint p) {
                super.updateDrawState(p);
                // 设置文字的颜色
                p.setColor(context.getResources().getColor(2131099757));
                // 去除超链接的下划线
                p.setUnderlineText(false);
            }
        };

        // The offsets index the sentence above. 《 at 10 through 》 at 15 is the user agreement,
        // with end 16 exclusive, and 17 through 22 is the privacy agreement, with end 23, the
        // sentence's full length. Editing the sentence means recounting both ranges.
        sp.setSpan(click1, 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(click2, 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.agreeView.setText(sp);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        viewHolder.agreeView.setMovementMethod(LinkMovementMethod.getInstance());

        viewHolder.phoneView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides the error that commitData shows when a guest's submit is
                // rejected.
                viewHolder.phoneErrorView.setVisibility(View.GONE);
            }
        });

        // Taps on emptyView close the dialog through dismiss, which also stops the countdown.
        viewHolder.emptyView.setOnClickListener(this::dismissDialog);

        // 点击内容区域不关闭弹窗
        viewHolder.contentView.setOnClickListener(v -> {
        });
        viewHolder.codeTextView.setOnClickListener(this::onCodeClick);
        viewHolder.peopleView.setOnClickListener(v -> showPeopleDialog(context, v));
        viewHolder.useView.setOnClickListener(v -> onSubmitClick(context, v));
        viewHolder.laterView.setOnClickListener(this::onLaterClick);


        this.setContentView(view);
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        addKeyboardListener();
        // Content lays out behind the status and navigation bars, and both bars are made
        // transparent, so the layout covers the whole screen.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);

    }

    /**
     * Detects the soft keyboard by size. On every global layout, the gap between the root height
     * and the visible frame height is compared with 100 dp. With density 3, root 2400 px and
     * visible 1500 px, the gap is 900 px against a 300 px threshold, so keyView gets 900 + 90 =
     * 990 px after 250 ms.
     */
    private void addKeyboardListener() {
        View view = getWindow().getDecorView();
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            view.getWindowVisibleDisplayFrame(r);
            //获取View可见区域的高度
            int visibleHeight = r.bottom - r.top;
            //获取View的布局高度
            int highLayout = view.getRootView().getHeight();
            //看看差距
            int hight = highLayout - visibleHeight;
            if (hight > (int) (100f * context.getResources().getDisplayMetrics().density)) {
                View currentView = getCurrentFocus();
                // Only the phone, code and email fields get the extra space. With the keyboard up
                // over name or company, keyView is left as it is.
                if (currentView == viewHolder.phoneView || currentView == viewHolder.codeView || currentView == viewHolder.emailView) {
                    int keyHeight = hight + (int) (30f * context.getResources().getDisplayMetrics().density);
                    viewHolder.keyView.postDelayed(() -> showKeyView(keyHeight), 250L);
                }
            } else {
                // A gap at or below the threshold counts as the keyboard being closed.
                viewHolder.keyView.postDelayed(this::hideKeyView, 100L);
            }
        });
    }

    private void showKeyView(final int keyHeight) {
        // The height is changed on the existing LayoutParams, then written back so the view lays
        // out again at keyHeight.
        ViewGroup.LayoutParams params = viewHolder.keyView.getLayoutParams();
        params.height = keyHeight;
        viewHolder.keyView.setLayoutParams(params);
        viewHolder.keyView.setVisibility(View.VISIBLE);
    }

    private void hideKeyView() {
        viewHolder.keyView.setVisibility(View.GONE);
    }

    private void dismissDialog(View view) {
        dismiss();
    }

    private void onCodeClick(View view) {
        startTime();
    }

    private void onSubmitClick(Context context, View view) {
        // Does nothing when no listener was given. Checks stop at the first failure with a toast,
        // in this order: name, company, phone present, phone starting with 1 and 11 digits long,
        // code when required, user count, then email format only when an email was typed. For
        // example, 13800138000 passes, while 1380013800 fails the length check.
        if (onClickListener != null) {
            String phone = BusinessUtils.getTextValue(viewHolder.phoneView);
            // The first press by a logged-in user with a changed number only reveals the code rows
            // and sets isCompared; the next press goes on and then requires a code.
            if (MyApplication.isUserLogin && !TextUtils.equals(userPhone, phone) && !isCompared) {
                viewHolder.codeView1.setVisibility(View.VISIBLE);
                viewHolder.codeView2.setVisibility(View.VISIBLE);
                isCompared = true;
                return;
            }
            String name = BusinessUtils.getTextValue(viewHolder.nameView);
            String company = BusinessUtils.getTextValue(viewHolder.companyView);
            String people = BusinessUtils.getPeopleNumberText(viewHolder.peopleView);
            String code = BusinessUtils.getTextValue(viewHolder.codeView);
            String email = BusinessUtils.getTextValue(viewHolder.emailView);

            if (TextUtils.isEmpty(name)) {
                ToastUtil.INSTANCE.show(context, "请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(company)) {
                ToastUtil.INSTANCE.show(context, "请输入企业名称");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.INSTANCE.show(context, "请输入手机号码");
                return;
            }
            if (!phone.startsWith("1")) {
                ToastUtil.INSTANCE.show(context, "输入的手机号码不正确");
                return;
            } else if (phone.length() != 11) {
                ToastUtil.INSTANCE.show(context, "输入的手机号码不正确");
                return;
            }
            // Guests always need a code; logged-in users need one only after the number changed.
            if ((!MyApplication.isUserLogin || isCompared) && TextUtils.isEmpty(code)) {
                ToastUtil.INSTANCE.show(context, "请输入验证码");
                return;
            }
            if (TextUtils.isEmpty(people)) {
                ToastUtil.INSTANCE.show(context, "请选择预计使用人数");
                return;
            }
            if (!TextUtils.isEmpty(email) && !StringUtils.INSTANCE.checkEmail(email)) {
                ToastUtil.INSTANCE.show(context, "输入的邮箱格式不正确");
                return;
            }


            HashMap map = new HashMap();
            map.put("name", name);
            map.put("lawFirmName", company);
            map.put("mobile", phone);
            map.put("teamSize", people);
            // phoneVerifyCode is sent under the same condition as the code check, and email only
            // when filled, so empty optional keys are left out.
            if (!MyApplication.isUserLogin || isCompared) {
                map.put("phoneVerifyCode", code);
            }
            if (!TextUtils.isEmpty(email)) {
                map.put("email", email);
            }
            commitData(map);
        }
    }

    /**
     * Dismisses before notifying, so the listener runs with the dialog already closed and the
     * countdown stopped.
     */
    private void onLaterClick(View view) {
        dismiss();
        if (onClickListener != null) {
            onClickListener.onAllowClick(0, "");
        }
    }

    private void setPeopleNumber(String text) {
        viewHolder.peopleView.setText(text);
        this.numberText = text;
    }

    private void showPeopleDialog(Context context, View view) {
        // The picker reports its choice through setPeopleNumber, which updates the label and
        // numberText together.
        CompanyInfoNumberDialog dialog = new CompanyInfoNumberDialog(context, numberText, this::setPeopleNumber);
        dialog.show();
    }


    /**
     * Asks the login service to send a code to phone with type login. The base URL is set on the
     * client before create, so the API is built against that host.
     */
    private void requestPhoneCode(String phone) {
        HashMap map = new HashMap();
        map.put("phone", phone);
        map.put("type", "login");
        ApiClient client = ApiClient.getInstance();
        client.setBaseUrl(Url.BASE_LOGIN_URL);
        UserApi api = client.create(UserApi.class);
        Call<BaseStringVo> call = api.getPhoneCode(ApiUtils.getRequestBody(map));
        call.enqueue(new PhoneCodeCallback(this));
    }

    /**
     * Package-visible for PhoneCodeCallback. Cancels any countdown, restores the code button's
     * first label and look, and re-enables the phone field, which startTime disables so the number
     * cannot change mid-countdown.
     */
    final void resetTime() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isCountingDown = false;
        viewHolder.phoneView.setEnabled(true);
        viewHolder.codeTextView.setEnabled(true);
        viewHolder.codeTextView.setText("获取验证码");
        viewHolder.codeTextView.setTextColor(context.getResources().getColor(2131099756));
        viewHolder.codeTextView.setBackgroundResource(2131230900);
    }

    /**
     * Uses the same phone rules as submit. A press during a running countdown is ignored;
     * otherwise the request is sent, the phone field and the button are disabled, and a 60 s timer
     * with 1 s ticks starts.
     */
    private void startTime() {
        String phone = BusinessUtils.getTextValue(viewHolder.phoneView);
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.INSTANCE.show(context, "请输入手机号码");
            return;
        }
        if (!phone.startsWith("1")) {
            ToastUtil.INSTANCE.show(context, "输入的手机号码不正确");
            return;
        } else if (phone.length() != 11) {
            ToastUtil.INSTANCE.show(context, "输入的手机号码不正确");
            return;
        }
        if (isCountingDown) {
            return;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isCountingDown = true;
        requestPhoneCode(phone);

        viewHolder.phoneView.setEnabled(false);
        viewHolder.codeTextView.setEnabled(false);
        viewHolder.codeTextView.setTextColor(context.getResources().getColor(2131099831));
        viewHolder.codeTextView.setBackgroundResource(2131230910);
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated: 45200 ms shows 45.
                viewHolder.codeTextView.setText("重新获取" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // The end state differs from resetTime only in its label, which reads as retry
                // instead of a first fetch.
                isCountingDown = false;
                viewHolder.phoneView.setEnabled(true);
                viewHolder.codeTextView.setEnabled(true);
                viewHolder.codeTextView.setText("重新获取");
                viewHolder.codeTextView.setTextColor(context.getResources().getColor(2131099756));
                viewHolder.codeTextView.setBackgroundResource(2131230900);
            }
        }.start();
    }

    private void commitData(Map<String, String> map) {
        // Shows the loading dialog before posting the form; every response path below dismisses it
        // again.
        dialog.show();
        ApiClient client = ApiClient.getInstance();
        client.setBaseUrl(Url.BASE_URL_BANNER);
        WisdomSearchApi api = client.create(WisdomSearchApi.class);
        Call<BaseDto<TokenDto>> call = api.commitCompanyInfo(ApiUtils.getRequestBody(map));
        call.enqueue(new Callback<BaseDto<TokenDto>>() {
            @Override
            public void onResponse(Call<BaseDto<TokenDto>> call, Response<BaseDto<TokenDto>> response) {
                if (response.body() != null) {
                    if (response.body().getSuccess()) {
                        // A guest who submits is logged in here: the user info and version change
                        // requests are enqueued, then the login flag is set and the returned token
                        // is saved when present.
                        if (!MyApplication.isUserLogin) {
                            getUserInfo();
                            changVersion();
                            MyApplication.isUserLogin = true;
                            if (response.body().getBody() != null) {
                                LoginUtils.saveToken(response.body().getBody());
                            }
                        }

                        // onSubmitClick only reaches commitData with a listener, so in practice
                        // this branch runs on every success and closes both dialogs.
                        if (onClickListener != null) {
                            onClickListener.onAllowClick(1, "");
                            dialog.dismiss();
                            CompanyInfoDialog.this.dismiss();
                        }
                    } else {
                        // With a server message, a logged-in user sees it as a toast, while a
                        // guest only gets phoneErrorView and the text itself is not shown.
                        if (!TextUtils.isEmpty(response.body().getMsg())) {
                            if (MyApplication.isUserLogin) {
                                ToastUtil.INSTANCE.show(context, response.body().getMsg(), Toast.LENGTH_SHORT);
                                dialog.dismiss();
                            } else {
                                viewHolder.phoneErrorView.setVisibility(View.VISIBLE);
                                dialog.dismiss();
                            }
                        } else {
                            ToastUtil.INSTANCE.show(context, "提交失败，请稍后再试", Toast.LENGTH_SHORT);
                            dialog.dismiss();
                        }
                        // Each failure path re-enables the code button so a fresh code can be
                        // fetched.
                        resetTime();
                    }
                } else {
                    ToastUtil.INSTANCE.show(context, "提交失败，请稍后再试", Toast.LENGTH_SHORT);
                    dialog.dismiss();
                    resetTime();
                }
            }

            @Override
            public void onFailure(Call<BaseDto<TokenDto>> call, Throwable t) {
                ToastUtil.INSTANCE.show(context, "提交失败，请稍后再试", Toast.LENGTH_SHORT);
                dialog.dismiss();
                resetTime();
            }
        });
    }


    /**
     * Rebuilds the default client before use and posts versionType 2; the response and any failure
     * are ignored.
     */
    private void changVersion() {
        ApiClientFactory.createDefaultClient();
        ApiClient client = ApiClient.getInstance();
        UserApi api = client.create(UserApi.class);
        HashMap map = new HashMap();
        map.put("versionType", 2);
        Call<BaseBooleanVo> call = api.changeUserType(ApiUtils.getRequestBody(map));
        call.enqueue(new Callback<BaseBooleanVo>() {
            @Override
            public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {

            }

            @Override
            public void onFailure(Call<BaseBooleanVo> call, Throwable t) {
            }

        });
    }

    /**
     * Refreshes the membership flags in MyApplication. A failed call, or a missing body or
     * license, leaves them untouched.
     */
    private void getUserInfo() {
        ApiClientFactory.createDefaultClient();
        ApiClient client = ApiClient.getInstance();
        UserApi api = client.create(UserApi.class);
        Call<MyInfoVO> contactUs = api.getUserInfo();
        contactUs.enqueue(new Callback<MyInfoVO>() {
            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                if (response.isSuccessful() && (null != response.body()) && null != response.body().getBody()) {
                    LicenseInfoVo licenseInfo = response.body().getBody().getLicenseInfo();
                    if (licenseInfo != null) {
                        boolean isvip = true;
                        // isVIP is false only when both svip and cvip are expired and the license
                        // is not permanent; isAVIP is then false only when isVIP is false and vip
                        // is expired. With svip and cvip expired, no permanent license and vip not
                        // expired, isVIP is false and isAVIP is true.
                        if (licenseInfo.isSvipExpire() && licenseInfo.isCvipExpire() && !licenseInfo.isPermanentLicense()) {
                            isvip = false;
                        }
                        MyApplication.isVIP = isvip;
                        isvip = true;
                        if (!MyApplication.isVIP && licenseInfo.isVipExpire()) {
                            isvip = false;
                        }
                        MyApplication.isAVIP = isvip;
                        MyApplication.isSVIP = licenseInfo.isTvipExpire();
                    }
                }
            }

            @Override
            public void onFailure(Call<MyInfoVO> call, Throwable t) {
            }

        });
    }

    /**
     * Every close path in this class goes through here, so the countdown cannot keep updating the
     * button after the dialog is gone.
     */
    @Override
    public void dismiss() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        isCountingDown = false;
        super.dismiss();
    }
}
