/*
 * Changes the user's password from the old one plus a new one typed twice. One TextWatcher on all
 * three fields keeps canCommit and the submit button's look in step with their trimmed lengths.
 * The submit click checks that the new entries match and differ from the old one; commitData then
 * sends MD5 digests, the token and a strength level to resetPasswordByOldPassword. On success it
 * posts a ResetWordEvent on the Otto bus, which this activity also listens to, and closes.
 * onCreate must set the layout, bind the views, then call initView, which uses the bound fields.
 */
package com.fenverex.headline.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.CheckPhoneUtil;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PwdUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.ResetWordEvent;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;
import app.network.UserApi;
import api.NewsRequestHelper;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 重置密码
 */
public class SettingWordActivity extends BaseActivity {

    @BindView(R.id.settingBack)
    RelativeLayout backView; // 返回

    @BindView(R.id.settingOld)
    EditText oldView; // 输入旧密码
    @BindView(R.id.settingNew)
    EditText newView; // 输入新密码
    @BindView(R.id.settingAgain)
    EditText againView; // 再次输入新密码
    @BindView(R.id.settingOldEye)
    RelativeLayout oldEyeView; // 是否显示输入旧密码
    @BindView(R.id.settingNewEye)
    RelativeLayout newEyeView; // 是否显示输入新密码
    @BindView(R.id.settingAgainEye)
    RelativeLayout againEyeView; // 是否显示再次输入新密码
    /**
     * Icon inside the matching eye button, and the same holds for the next two fields.
     * setEditTextStatus swaps it between the shown and hidden images.
     */
    @BindView(R.id.settingOldEyeImg)
    ImageView oldEyeImgView;
    @BindView(R.id.settingNewEyeImg)
    ImageView newEyeImgView;
    @BindView(R.id.settingAgainEyeImg)
    ImageView againEyeImgView;

    @BindView(R.id.settingForgot)
    TextView forgotView; // 忘记原密码

    @BindView(R.id.settingCommit)
    TextView commitView; // 提交按钮

    /**
     * Created in initView and used only by commitData.
     */
    private UserApi loginApi;

    /**
     * Show-password flags for each field, flipped by the eye buttons. False means masked, which
     * matches the input type initView sets at start.
     */
    private boolean oldOpen = false;
    private boolean newOpen = false;
    private boolean againOpen = false;
    /**
     * Set by the text watcher when every field has at least six trimmed characters. While it is
     * false, submit clicks do nothing, not even a toast.
     */
    private boolean canCommit = false;

    //添加监听
    private void addEditTextListener(EditText view) {
        // The same logic is attached to each field and always re-reads all three, so typing in any
        // one field re-evaluates the whole form.
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String oldString = oldView.getText().toString().trim();
                String newString = newView.getText().toString().trim();
                String againString = againView.getText().toString().trim();

                // Each trimmed length must exceed 5. "abc123" (6) passes and "abc12" (5) fails; "
                // abc12 " also fails because the spaces are dropped before counting.
                if (oldString.length() > 5 && newString.length() > 5 && againString.length() > 5) {
                    canCommit = true;
                    commitView.setTextColor(ContextCompat.getColor(SettingWordActivity.this,R.color.color_ffffff));
                    commitView.setBackgroundResource(R.drawable.shape_radius_8_slide_4285f4);
                } else {
                    canCommit = false;
                    commitView.setTextColor(ContextCompat.getColor(SettingWordActivity.this,R.color.color_C8C8C8));
                    commitView.setBackgroundResource(R.drawable.bg_shape_corners_8_f5f5f5);
                }
            }
        });
    }

    //提交
    private void commitData() {
        String oldString = oldView.getText().toString().trim();
        // The new password is read from the confirmation field. The click handler only calls this
        // method after checking that this field equals the new-password field, so both give the
        // same value.
        String newString = againView.getText().toString().trim();
        String oldMd5 = PwdUtils.INSTANCE.stringToMd5(oldString);
        String newMd5 = PwdUtils.INSTANCE.stringToMd5(newString);
        // 密码强度按明文计算
        int checkStrong = CheckPhoneUtil.INSTANCE.getPadLevel(newString);

        Map<String, Object> map = new HashMap<>();
        map.put("token", LoginUtils.getToken());
        map.put("oldPassword", oldMd5);
        map.put("password", newMd5);
        // repeatPassword gets the same digest as password, since the match was already checked
        // before the request.
        map.put("repeatPassword", newMd5);
        map.put("passwordLevel", checkStrong);
        requestEnqueue(loginApi.resetPasswordByOldPassword(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseStringVo>() {
            @Override
            public void onFailure(Call<BaseStringVo> call, Throwable e) {
                ToastUtil.INSTANCE.show(SettingWordActivity.this, "提交失败，请稍后再试");
            }

            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                // Success needs an HTTP 2xx, a non-null body and the body's own success flag. Any
                // other outcome shows the same toast as a network failure.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    ToastUtil.INSTANCE.show(SettingWordActivity.this, "提交成功");
                    BusProvider.getInstance().post(new ResetWordEvent());
                    finish();
                } else {
                    ToastUtil.INSTANCE.show(SettingWordActivity.this, "提交失败，请稍后再试");
                }
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, true);
    }

    private void initView() {
        // createClient is given the login base URL before RetrofitClient's instance builds the
        // UserApi proxy.
        ApiClientFactory.createClient(Url.BASE_LOGIN_URL);
        loginApi = RetrofitClient.getInstance().create(UserApi.class);

        oldView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        newView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        againView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        addEditTextListener(oldView);
        addEditTextListener(newView);
        addEditTextListener(againView);

        oldEyeView.setOnClickListener(v -> {
            oldOpen = !oldOpen;
            setEditTextStatus(oldView, oldEyeImgView, oldOpen);
        });

        newEyeView.setOnClickListener(v -> {
            newOpen = !newOpen;
            setEditTextStatus(newView, newEyeImgView, newOpen);
        });

        againEyeView.setOnClickListener(v -> {
            againOpen = !againOpen;
            setEditTextStatus(againView, againEyeImgView, againOpen);
        });

        backView.setOnClickListener(v -> finish());
        // Starts ForgotWordActivity without finishing this screen, so it stays underneath.
        forgotView.setOnClickListener(v -> ForgotWordActivity.startActivity(SettingWordActivity.this));
        // Checks run in this order: the new entries must match, then they must differ from the old
        // one. With new "abc123" and confirm "abc124" the mismatch toast shows; with all three set
        // to "abc123" the same-as-old toast shows. Comparisons use trimmed text, so " abc123"
        // equals "abc123".
        commitView.setOnClickListener(v -> {
            if (canCommit) {
                String oldString = oldView.getText().toString().trim();
                String newString = newView.getText().toString().trim();
                String againString = againView.getText().toString().trim();

                if (newString.equals(againString)) {
                    if (!oldString.equals(newString)) {
                        commitData();
                    } else {
                        ToastUtil.INSTANCE.show(SettingWordActivity.this, "输入的新密码不能与旧密码一致");
                    }
                } else {
                    ToastUtil.INSTANCE.show(SettingWordActivity.this, "输入的新密码与确认密码不一致");
                }
            }
        });
    }

    /**
     * Switches the field between visible and masked text and sets the icon to match. open is the
     * flag after the caller has toggled it.
     */
    private void setEditTextStatus(EditText editText, ImageView imgView, boolean open) {
        String content = editText.getText().toString().trim();

        if (open) {
            imgView.setImageResource(R.mipmap.icon_xiansi);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            imgView.setImageResource(R.mipmap.icon_yincang);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // Puts the cursor at the end after the type switch. The trimmed length is never longer
        // than the text, so the index stays valid; if there are trailing spaces, the cursor lands
        // before them.
        editText.setSelection(content.length());
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SettingWordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_word);
        BusProvider.getInstance().register(this);
        // Binding looks views up in the window's decor view. It must therefore come after
        // setContentView and before initView uses the fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void updateResetWord(ResetWordEvent event) {
        finish();
    }
}
