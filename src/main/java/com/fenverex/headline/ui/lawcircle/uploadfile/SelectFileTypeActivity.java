/*
 * Offers two ways to choose a file for upload: the local option opens UploadLawCaseActivity with
 * null and 1, and the other opens GuidOpenFileActivity. openSelectFileTpeActivity starts it from
 * any Context with no extras. Neither option finishes this screen.
 */
package com.fenverex.headline.ui.lawcircle.uploadfile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;

import app.databinding.SelectFileTypeBinding;

public class SelectFileTypeActivity extends BaseActivity {
    private static final String TAG = "SelectFileTypeActivity";

    private SelectFileTypeBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_file_type);
        mBinding.setPrestent(new MyPrestent());
    }


    /**
     * Click handlers that the layout binds to through setPrestent; only onBackView closes this
     * screen.
     */
    public class MyPrestent {

        public void onBackView(View view) {
            finish();
        }

        public void onOpenLocalView(View view) {
            UploadLawCaseActivity.openUploadLawCaseActivity(SelectFileTypeActivity.this, null, 1);
        }

        public void onOpenOtherView(View view) {
            GuidOpenFileActivity.openSelectFileTpeActivity(SelectFileTypeActivity.this);
        }
    }

    public static void openSelectFileTpeActivity(Context activity) {
        Intent intent = new Intent(activity, SelectFileTypeActivity.class);
        activity.startActivity(intent);
    }
}
