/*
 * Shows one image full screen in a zoomable PhotoView, loading it through GlideUtils from the
 * string extra IMAGE_URL, with a back control that closes the screen. The layout is set before
 * ButterKnife.bind so the bound views exist, and initView then reads the extra and wires the back
 * tap.
 */
package com.fenverex.headline.ui.lawyer.view;

import statusbar.StatusBarHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.GlideUtils;
import com.github.chrisbanes.photoview.PhotoView;

public class ImageReviewActivity extends BaseActivity {

    @BindView(R.id.image_review_content)
    PhotoView imageView;
    @BindView(R.id.image_review_back)
    RelativeLayout backView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_review);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void initView(){
        StatusBarHelper.setTransparent(this);
        String img = getIntent().getStringExtra("IMAGE_URL");
        // A missing or empty extra skips loading and leaves the image view blank.
        if(!TextUtils.isEmpty(img)){
            GlideUtils.displayImage(img, imageView);
        }
        backView.setOnClickListener(v -> {
            finish();
        });
    }
}
