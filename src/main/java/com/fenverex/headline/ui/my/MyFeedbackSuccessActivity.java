/*
 * Confirmation screen that binds the title bar views and sets the title text, with no other
 * behavior.
 */
package com.fenverex.headline.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;

/**
 * @Describe:提交成功
 */

public class MyFeedbackSuccessActivity extends BaseActivity {

    /**
     * Only the title bar views are bound, and of these only titleNameText is used here.
     */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_feedback_success);
        initBackBtn();
        ButterKnife.bind(this);
        // This must follow ButterKnife.bind, because titleNameText stays null until the binding
        // assigns it.
        titleNameText.setText("意见反馈");
    }
}
