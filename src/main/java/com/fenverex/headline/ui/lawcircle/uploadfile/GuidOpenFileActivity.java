/*
 * Shows a screen for choosing which kind of file to open. A static helper starts it, and a
 * data-binding presenter, whose one handler finishes the activity, is bound to the layout.
 */
package com.fenverex.headline.ui.lawcircle.uploadfile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;

import app.databinding.ActivityGuidOpenFileBinding;

/**
 * 选择打开文件类型
 */
public class GuidOpenFileActivity extends BaseActivity {

    private ActivityGuidOpenFileBinding mBinding;

    /**
     * Accepts any Context and starts the activity with a plain intent that carries no extras.
     */
    public static void openSelectFileTpeActivity(Context mContext) {
        Intent intent = new Intent(mContext, GuidOpenFileActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guid_open_file);
        // DataBindingUtil.setContentView inflates the layout again and replaces the view set on
        // the line above, so the bound views are the ones shown.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_guid_open_file);
        mBinding.setPresenter(new MyPrestenr());
    }


    /**
     * Declared as an inner, non-static class so its handler can reach the enclosing activity and
     * finish it.
     */
    public class MyPrestenr {

        public void onBackView(View view) {
            GuidOpenFileActivity.this.finish();
        }
    }
}
