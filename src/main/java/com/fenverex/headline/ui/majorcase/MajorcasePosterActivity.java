/*
 * Shows a share poster filled from intent extras (title, image URL, type label and share URL)
 * together with a QR code of the share URL. onCreate must run initUI before setQRCode, because
 * initUI is what loads shareUrl from the intent. When a share option is tapped, getViewBp renders
 * the poster container into a bitmap and hands it to the DingTalk, Weibo or WeChat helpers or to
 * the image saver. Cancel, back and every completed share close the screen, with fade transitions
 * on cancel and back.
 */
package com.fenverex.headline.ui.majorcase;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.QRCodeUtil;
import com.fenverex.headline.util.WbShareUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.widget.MyRoundLayout;

import app.media.ImageSaver;

import callback.PermissionCallback;

/**
 * 截屏得到的分享数据
 */
public class MajorcasePosterActivity extends BaseActivity {

    @BindView(R.id.tv_news_image)
    ImageView tvNewsImage;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.tv_show_type)
    TextView tvShowType;
    @BindView(R.id.ll_bottom_wechat)
    LinearLayout llBottomWechat;
    @BindView(R.id.ll_bottom_wechatmoment)
    LinearLayout llBottomWechatmoment;
    @BindView(R.id.ll_bottom_dingtalk)
    LinearLayout llBottomDingtalk;
    @BindView(R.id.ll_bottom_weblog)
    LinearLayout llBottomWeblog;
    @BindView(R.id.ll_bottom_haibao)
    LinearLayout llBottomHaibao;
    @BindView(R.id.tv_cancel_share)
    TextView tvCancelShare;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.rl_bottom_layout)
    MyRoundLayout rlBottomLayout;
    @BindView(R.id.iv_code_img)
    ImageView ivCodeImg;
    @BindView(R.id.ll_code_layout)
    LinearLayout llCodeLayout;
    @BindView(R.id.rl_share_view)
    LinearLayout rlShareView;
    @BindView(R.id.iv_top_view)
    LinearLayout ivTopView;
    private String title;
    private String imageUrl;
    private String type;
    /**
     * Initial value that initUI replaces with the intent extra; getStringExtra returns null when
     * that extra is absent.
     */
    private String shareUrl="示例官网";
    private void initUI() {
        title = getIntent().getStringExtra("title");
        imageUrl = getIntent().getStringExtra("imageUrl");
        type = getIntent().getStringExtra("type");
        shareUrl = getIntent().getStringExtra("shareUrl");
        GlideUtils.displayImage(imageUrl,tvNewsImage);
        tvNewsTitle.setText(title);
        tvCancelShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called after finish() so that the fade animations replace the default exit
                // transition.
                overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
            }
        });
        tvShowType.setText(type);
    }

    private void setQRCode() {
        // The launcher icon is passed as the logo drawn into the QR code.
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        // Encodes shareUrl as a black-on-white code of 400 by 400 pixels using UTF-8; it is
        // rendered once when the screen is created.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(shareUrl,
                400,
                400,
                "UTF-8",
                "H",
                "1",
                Color.BLACK,
                Color.WHITE,
                logo,0.2f);
        ivCodeImg.setImageBitmap(bitmap);
    }

    /**
     * Renders rlShareView into a bitmap. The view must already be laid out with a non-zero size,
     * which holds here because it is only called from click handlers after the screen is shown.
     */
    public Bitmap getViewBp() {
        View layout = rlShareView;
        layout.setDrawingCacheEnabled(true);
        layout.buildDrawingCache();
        // Measuring with EXACTLY at the current width and height, then laying out at the view's
        // own position, keeps the captured size equal to what is shown on screen.
        layout.measure(View.MeasureSpec.makeMeasureSpec(layout.getWidth(),
                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(
                layout.getHeight(), View.MeasureSpec.EXACTLY));
        layout.layout((int) layout.getX(), (int) layout.getY(), (int) layout.getX() + layout.getMeasuredWidth(),
                (int) layout.getY() + layout.getMeasuredHeight());
        // The bitmap is cut from the drawing cache before the cache is disabled and destroyed in
        // the next two steps.
        Bitmap bitmap = Bitmap.createBitmap(layout.getDrawingCache(), 0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
        layout.setDrawingCacheEnabled(false);
        layout.destroyDrawingCache();
        return bitmap;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_majorcase_poster);
        ButterKnife.bind(this);
        initUI();
        setQRCode();
    }
    @OnClick({R.id.ll_bottom_dingtalk, R.id.ll_bottom_weblog,R.id.ll_bottom_haibao,R.id.ll_bottom_wechatmoment,R.id.ll_bottom_wechat})
    public void onViewClicked(View view) {
        // A fresh bitmap is rendered for each tap, so the poster is captured as it looks at that
        // moment.
        switch (view.getId()) {
            case R.id.ll_bottom_dingtalk:
                DDShareUtils.sendByteImage(this, getViewBp());
                finish();
                break;
            case R.id.ll_bottom_weblog:
                WbShareUtils.shareWeiboImg(this,getViewBp());
                finish();
                break;
            case R.id.ll_bottom_haibao:
                // Saving waits for read/write permission. On denial nothing happens and the screen
                // stays open, so the user can pick another option.
                PermissionDialogUtil.readWritePermission(this, "保存图片需申请读写内容的权限才能进行存储。", new PermissionCallback() {
                    @Override
                    public void onAllPassed() {
                        ImageSaver.INSTANCE.saveBitmapAsync(MajorcasePosterActivity.this, getViewBp());
                        finish();
                    }

                    @Override
                    public void onDenied() {
                    }
                });
                break;
            case R.id.ll_bottom_wechatmoment:
                // The false flag goes with the WeChat Moments button, and the true flag in the
                // next case with the WeChat chat button.
                WxShareUtils.wXsharePic(this, getViewBp(), false);
                finish();
                break;
            case R.id.ll_bottom_wechat:
                WxShareUtils.wXsharePic(this, getViewBp(), true);
                finish();
                break;
            default:
                break;
        }
    }

}
