/*
 * Shows a feedback form that checks connectivity, counts the characters left, and posts the text
 * plus an optional contact to the user API, opening a confirmation screen on success. onCreate
 * binds the views and then runs initUI, which wires the network retry link, the text watcher, the
 * submit button and the customer service labels. A tap on submit calls submitData, which builds a
 * JSON body and enqueues the request through the base class. The userApi field is state shared
 * between these methods: initUI must fill it before any submit can run.
 */
package com.fenverex.headline.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.HttpErrorRequestUtil;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.vo.BaseVO;

import java.net.ConnectException;
import java.util.HashMap;
import java.util.Map;

import api.NewsRequestHelper;
import api.UserApi;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class MyFeedbackActivity extends BaseActivity {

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
    @BindView(R.id.et_feed_back_str)
    EditText etFeedBackStr;
    @BindView(R.id.tv_statistics_total)
    TextView tvStatisticsTotal;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rl_feed_back)
    RelativeLayout rlFeedBack;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.tv_service_tel)
    TextView tvServiceTel;
    @BindView(R.id.tv_service_email)
    TextView tvServiceEmail;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because the binding looks up every
        // annotated view in the window's content. initUI must follow the bind, because it
        // dereferences those fields.
        setContentView(R.layout.activity_my_feedback);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /*
     * 检测是否有网
     */
    private void checkHasNetwork() {
        // The check runs again on each call, so tapping the refresh text after reconnecting hands
        // both layouts to the success branch. The error branch gets a new ConnectException because
        // no request has actually failed at this point.
        if (HttpErrorRequestUtil.checkNetworkIsOk(this)) {
            HttpErrorRequestUtil.onSuccess(llNetworkError, rlContent);
        } else {
            HttpErrorRequestUtil.onError(new ConnectException(), llNetworkError, rlContent);
        }
    }

    private void initUI() {
        checkHasNetwork();
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkHasNetwork();
            }
        });
        titleNameText.setText("意见反馈");
        userApi = initApi(UserApi.class);
        etFeedBackStr.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the characters left out of 400; for example, 12 typed characters give
                // "388/400". Submit is enabled only while the box holds at least one character.
                tvStatisticsTotal.setText((400 - etFeedBackStr.length()) + "/400");
                if (etFeedBackStr.length() > 0) {
                    btnSubmit.setEnabled(true);
                } else {
                    btnSubmit.setEnabled(false);
                }
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
        // Both labels read stored preferences with an empty default, so when nothing is stored
        // they show only their prefix.
        tvServiceTel.setText("客服电话：" + PreferenceUtils.getParam("serviceTel", ""));
        tvServiceEmail.setText("邮箱：" + PreferenceUtils.getParam("email", ""));
        tvServiceTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read again on every tap. With an empty value nothing happens;
                // otherwise ACTION_DIAL opens the dialer with a tel: URI filled in, without
                // placing the call.
                if (!TextUtils.isEmpty((String) PreferenceUtils.getParam("serviceTel", ""))) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + PreferenceUtils.getParam("serviceTel", ""));
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });
    }

    private UserApi userApi;

    /**
     * Repeats the empty check because the text watcher sets the button state only after an edit.
     * The contact field is sent alongside the content even when it is empty.
     */
    private void submitData() {
        if (etFeedBackStr.length() == 0) {
            showToast("请输入意见");
            return;
        }
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("content", etFeedBackStr.getText().toString());
        paramMap.put("contact", etContact.getText().toString());
        requestEnqueue(userApi.submitFeedback(NewsRequestHelper.toJsonBody(paramMap)), new ResponseCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Success needs both an HTTP 2xx status and a body flagged as successful. finish
                // removes the form, so Back from the confirmation screen does not return to it.
                // The analytics event is recorded only on this path.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    startActivity(MyFeedbackSuccessActivity.class);
                    finish();
                    TCAgentUtil.onEvent(MyFeedbackActivity.this, "我的-用户提交了意见", "");
                } else {
                    showToast("提交失败");
                }
            }

            @Override
            public void onFailure(Call call, Throwable throwable) {
                // A transport failure shows the same message as a rejected response, so the user
                // cannot tell the two apart.
                showToast("提交失败");
            }

            @Override
            public void onFinal() {
            }
        });
    }
}
