/*
 * Builds a shareable poster for one news item from intent extras, then turns it into a bitmap for
 * a share, save or copy action. onCreate binds the views, fills in the title, source, date and a
 * shortened plain-text excerpt, and renders shareUrl as a QR code. Tapping a share target
 * snapshots the poster view with getViewBp, passes the bitmap on, records a forward and an
 * analytics event, and closes the screen. Saving asks for storage permission first, and copying
 * puts shareUrl on the clipboard.
 */
package com.fenverex.headline.ui.lawnews;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.ForwardShareUtil;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.QRCodeUtil;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.WbShareUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.widget.MyRoundLayout;

import app.media.ImageSaver;

import app.stats.HeadlineConstants;

import callback.PermissionCallback;

import log.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LawnewsPosterActivity extends BaseActivity {

    /**
     * Matches any HTML tag, from '<' to the next '>', so replacing the matches with "" leaves only
     * the text between tags.
     */
    String regEx_html = "<[^>]+>";
    @BindView(R.id.iv_top_view)
    LinearLayout ivTopView;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.tv_news_author)
    TextView tvNewsAuthor;
    @BindView(R.id.tv_news_date)
    TextView tvNewsDate;
    @BindView(R.id.tv_news_content)
    TextView tvNewsContent;
    @BindView(R.id.iv_code_img)
    ImageView ivCodeImg;
    @BindView(R.id.ll_code_layout)
    LinearLayout llCodeLayout;
    @BindView(R.id.rl_bottom_layout)
    MyRoundLayout rlBottomLayout;
    @BindView(R.id.rl_share_view)
    LinearLayout rlShareView;
    @BindView(R.id.ll_bottom_wechat)
    LinearLayout llBottomWechat;
    @BindView(R.id.ll_bottom_wechatmoment)
    LinearLayout llBottomWechatmoment;
    @BindView(R.id.ll_bottom_weblog)
    LinearLayout llBottomWeblog;
    @BindView(R.id.ll_bottom_dingtalk)
    LinearLayout llBottomDingtalk;
    @BindView(R.id.ll_bottom_haibao)
    LinearLayout llBottomHaibao;
    @BindView(R.id.tv_cancel_share)
    TextView tvCancelShare;
    private String titleStr;
    private String mediaNameStr;
    private String newsDateStr;
    private String contentStr;
    private String shareUrl;
    private String type;
    /**
     * Incoming dates are expected to include seconds, and the poster shows them only to the
     * minute. Both formats are static and shared by every instance.
     */
    private static SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat displayDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    private String newsId;

    private void setContent() {
        titleStr = getIntent().getStringExtra("titleStr");
        mediaNameStr = getIntent().getStringExtra("mediaNameStr");
        newsDateStr = getIntent().getStringExtra("newsDateStr");
        contentStr = getIntent().getStringExtra("contentStr");
        shareUrl = getIntent().getStringExtra("shareUrl");
        // The extra key read here is "newId".
        newsId = getIntent().getStringExtra("newId");
        type = getIntent().getStringExtra("type");

        // The content extra is required, because it is dereferenced here with no null check.
        contentStr = contentStr.replaceAll("&nbsp;", "");
        Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(contentStr);
        contentStr = m_html.replaceAll("");

        // Shorten long content to whole sentences just past 140 characters
        String content;
        // Worked example: sentences of 60, 50 and 50 characters are split on "。", which is then
        // re-added to each. The running lengths are 61, 112 and then 163, so the loop stops after
        // the third sentence. The result goes past 140 by a whole sentence rather than cutting one
        // in the middle. Text containing no "。" is kept whole, with one "。" appended.
        if (contentStr.length() > 140) {
            String[] split = contentStr.split("。");
            content = "";
            for (int i = 0; i < split.length; i++) {
                content = content.concat(split[i]) + "。";
                if (content.length() > 140) {
                    break;
                }
            }
        } else {
            content = "".concat(contentStr);
        }

        LogUtil.log(content);

        tvNewsTitle.setText(titleStr);
        tvNewsAuthor.setText(mediaNameStr);


        // If parsing fails, for example when the extra is missing or has no seconds, the raw
        // string is shown unchanged.
        try {
            Date parse = inputDateFormat.parse(newsDateStr);
            String format = displayDateFormat.format(parse);
            tvNewsDate.setText(format);

        } catch (Exception e) {
            tvNewsDate.setText(newsDateStr);
        }
        // These removals run after the 140-character check, so spaces and line breaks counted
        // toward the limit but are not shown. The displayed excerpt can therefore be shorter than
        // 140 characters.
        tvNewsContent.setText(content.replaceAll("\n", "").replaceAll(" ", "").replaceAll("&nbsp;", ""));

        tvCancelShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
            }
        });
    }

    /**
     * This must run after setContent, which reads shareUrl from the intent. The QR bitmap is 400
     * by 400 and is built with the launcher icon bitmap passed in.
     */
    private void setQRCode() {
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        Bitmap QRBitmap = QRCodeUtil.createQRCodeBitmap(shareUrl, 400, 400,
                "UTF-8", "H", "1", Color.BLACK, Color.WHITE,
                logoBitmap,
                0.2F);
        ivCodeImg.setImageBitmap(QRBitmap);
    }

    /**
     * Snapshots rlShareView at its current size. The view is re-measured with EXACTLY its width
     * and height, laid out at its own position, and its drawing cache is copied into a new bitmap.
     * The cache is then disabled and destroyed, so the next call builds a fresh one instead of
     * returning the old image.
     */
    public Bitmap getViewBp() {
        View view = rlShareView;
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout((int) view.getX(), (int) view.getY(),
                (int) view.getX() + view.getMeasuredWidth(),
                (int) view.getY() + view.getMeasuredHeight());
        // 获取控件截屏
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(),
                0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // 停止视图缓存，否则再次获取到的视图缓存任然是上次的缓存
        view.setDrawingCacheEnabled(false);
        // 回收完后必须重新调用 buildDrawingCache 方法,否则获取到的结果始终返回 null
        view.destroyDrawingCache();
        return bitmap;
    }

    @Override
    public void onBackPressed() {
        // The fade transition is applied after the default back handling has finished the
        // activity.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView and before setContent, because
        // setContent writes straight into the bound views.
        setContentView(R.layout.activity_lawnews_poster);
        ButterKnife.bind(this);
        setContent();
        setQRCode();
    }

    @OnClick({R.id.ll_bottom_wechat, R.id.ll_bottom_wechatmoment, R.id.ll_bottom_weblog, R.id.ll_bottom_dingtalk, R.id.ll_bottom_haibao, R.id.ll_bottom_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each share target follows the same order: snapshot the poster and hand over the
            // bitmap, record the forward for newsId, log an analytics event with the target's
            // name, then close.
            case R.id.ll_bottom_wechat:
                WxShareUtils.wXsharePic(this, getViewBp(), true);
                ForwardShareUtil.sendForward(newsId, HeadlineConstants.newsCategory);
                TCAgentUtil.onEvent(this, "首页-用户分享了新闻", "微信");
                finish();
                break;
            case R.id.ll_bottom_wechatmoment:
                WxShareUtils.wXsharePic(this, getViewBp(), false);
                ForwardShareUtil.sendForward(newsId, HeadlineConstants.newsCategory);
                TCAgentUtil.onEvent(this, "首页-用户分享了新闻", "朋友圈");
                finish();
                break;
            case R.id.ll_bottom_weblog:
                WbShareUtils.shareWeiboImg(this, getViewBp());
                ForwardShareUtil.sendForward(newsId, HeadlineConstants.newsCategory);
                TCAgentUtil.onEvent(this, "首页-用户分享了新闻", "微博");
                finish();
                break;
            case R.id.ll_bottom_dingtalk:
                DDShareUtils.sendByteImage(this, getViewBp());
                ForwardShareUtil.sendForward(newsId, HeadlineConstants.newsCategory);
                TCAgentUtil.onEvent(this, "首页-用户分享了新闻", "钉钉");
                finish();
                break;
            case R.id.ll_bottom_haibao:
                // The poster is saved and the screen closed only when all requested permissions
                // are granted. If permission is denied, the screen stays open.
                PermissionDialogUtil.readWritePermission(this,
                        "保存图片需申请读写内容的权限才能进行存储。"
                        , new PermissionCallback() {
                            @Override
                            public void onAllPassed() {
                                ImageSaver.INSTANCE.saveBitmapAsync(LawnewsPosterActivity.this, getViewBp());
                                finish();
                            }

                            @Override
                            public void onDenied() {
                            }
                        });
                break;
            // ll_bottom_copy is handled here even though it has no bound field. It copies shareUrl
            // under a fixed label, shows a toast, then closes.
            case R.id.ll_bottom_copy:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", shareUrl);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                showToast("链接已复制");
                finish();
                break;
            default:
                break;
        }
    }
}
