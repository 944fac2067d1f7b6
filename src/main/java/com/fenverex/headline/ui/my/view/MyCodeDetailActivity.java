/*
 * Inflates the code detail layout, binds its seven views through ButterKnife and makes the back
 * area close the screen.
 */
package com.fenverex.headline.ui.my.view;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;

public class MyCodeDetailActivity extends BaseActivity {
    @BindView(R.id.back_view)
    RelativeLayout backView;
    @BindView(R.id.type_text)
    TextView typeText;
    @BindView(R.id.code_text)
    TextView codeText;
    @BindView(R.id.status_text)
    TextView statusText;
    @BindView(R.id.get_time_text)
    TextView getTimeText;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.use_time_text)
    TextView useTimeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_code_detail);
        // Binding must come after setContentView so the views exist, and initView must follow it
        // because backView is null until bound.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        backView.setOnClickListener(v -> finish());
    }
}
