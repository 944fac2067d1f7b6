/*
 * A screen whose back handler finishes it and whose select handler opens the image, file or link
 * sheet over it. Both handlers are reached through the presenter bound to the layout.
 */
package com.fenverex.headline.ui.lawcircle;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;

import app.databinding.ChooseTypeCaseBinding;

/**
 * 选择案例上传方式：点选后弹出图片、文件、链接的选择面板
 */
public class ChooseTypeCaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChooseTypeCaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_type_case);
        binding.setPresenter(new ChooseTypePrentent());
    }

    public class ChooseTypePrentent {

        public void onBackView(View view) {
            finish();
        }

        public void onSelectType(View view) {
            // Each tap creates and shows a new sheet under an empty tag.
            new ChooseFileTypeBottomFragment().show(getSupportFragmentManager(), "");
        }
    }
}
