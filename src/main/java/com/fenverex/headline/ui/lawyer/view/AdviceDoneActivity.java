/*
 * Shows a confirmation screen after feedback is sent, with one close control that finishes it. The
 * layout is set before ButterKnife.bind so the bound view exists, then initView makes the status
 * bar transparent and wires the close tap.
 */
package com.fenverex.headline.ui.lawyer.view;

import statusbar.StatusBarHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;

public class AdviceDoneActivity extends BaseActivity {

    @BindView(R.id.lawyer_advice_close)
    TextView closeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice_done);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        StatusBarHelper.setTransparent(this);
        closeView.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Launches the screen with a plain explicit Intent and no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AdviceDoneActivity.class);
        context.startActivity(intent);
    }
}
