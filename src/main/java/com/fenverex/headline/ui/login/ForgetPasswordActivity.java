/*
 * Reset-password screen that binds the title bar and the phone, password and code inputs, and
 * sends taps on four views to onViewClicked. The eye icon switches the password field between
 * masked and plain text, with isShowPassword as the only record of the current mode. The delete
 * icon clears the password, and the code link starts a countdown shown on itself.
 */
package com.fenverex.headline.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.CountDownTimerUtils;

public class ForgetPasswordActivity extends BaseActivity {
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
    @BindView(R.id.et_input_phone_num)
    EditText etInputPhoneNum;
    @BindView(R.id.et_input_pw_password)
    EditText etInputPwPassword;
    @BindView(R.id.iv_delete_password_is_show)
    ImageView ivDeletePasswordIsShow;
    @BindView(R.id.iv_delete_password)
    ImageView ivDeletePassword;
    @BindView(R.id.et_input_phone_code)
    EditText etInputPhoneCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_get_phone_code)
    TextView tvGetPhoneCode;

    /**
     * 是否显示密码
     */
    private boolean isShowPassword = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("重置密码");
    }

    @OnClick({R.id.iv_delete_password_is_show, R.id.iv_delete_password, R.id.btn_submit, R.id.tv_get_phone_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The flag holds the mode from before the tap: false means masked, so this tap shows
            // plain text. It is flipped only after the new transformation and icon are applied.
            case R.id.iv_delete_password_is_show:
                //判断是否显示密码
                if (!isShowPassword) {
                    //默认是隐藏密码的
                    etInputPwPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivDeletePasswordIsShow.setImageResource(R.mipmap.icon_yincang);
                } else {
                    etInputPwPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivDeletePasswordIsShow.setImageResource(R.mipmap.icon_xiansi);
                }
                //isShowPassword取反
                isShowPassword = !isShowPassword;
                // Redraws the field so the new masking shows at once.
                etInputPwPassword.postInvalidate();
                // Changing the transformation can move the cursor, so it is put back at the end of
                // the text. Selection.setSelection needs a Spannable, which the instanceof check
                // makes sure of.
                Editable editable = etInputPwPassword.getText();
                if (editable instanceof Spannable) {
                    Selection.setSelection(editable, editable.length());
                }
                break;
            case R.id.iv_delete_password:
                etInputPwPassword.setText("");
                // Hides the delete icon, since there is no text left to remove.
                ivDeletePassword.setVisibility(View.GONE);
                break;
            case R.id.btn_submit:
                break;
            case R.id.tv_get_phone_code:
                // Runs for 60000 ms with a 1000 ms tick, which is 60 one-second steps shown on
                // tvGetPhoneCode. Each tap builds a new timer.
                CountDownTimerUtils timerUtils=new CountDownTimerUtils(tvGetPhoneCode,60000L,1000L);
                timerUtils.start();
                break;
        }
    }
}
