/*
 * Screen for starting a new topic: a title bar with a back control, an input field for the topic
 * and a submit button. onCreate sets the layout, binds the views, sets up the back button through
 * the base class and titles the bar "发起话题".
 */
package com.fenverex.headline.ui.legalcase;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;

/**
 * 发起案例讨论页
 */
public class HotLegalcaseTopicCreateActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn; //返回箭头
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText; //标题
    @BindView(R.id.titleNameBottomText)
    TextView titleNameBottomText; //副标题
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.et_input_topic)
    EditText etInputTopic;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Needs the bound titleNameText, so it must run after ButterKnife.bind.
     */
    private void initUI() {
        titleNameText.setText("发起话题");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set first, because binding looks up views in the window's decor
        // view.
        setContentView(R.layout.activity_hot_legalcase_topic_create);
        ButterKnife.bind(this);

        // Back handling comes from BaseActivity and relies on the back views being bound already.
        initBackBtn();
        initUI();
    }
}
