/*
 * Shows one law-knowledge article fetched by id and lets the user collect, uncollect and share it.
 * onCreate binds the views, initUI reads the id and wires the clicks and the scroll-driven title,
 * and loadData fetches the article and fills beanData, isCollect and the text views. collectData
 * and shareData read that shared state, so until the fetch succeeds, sharing reports a missing
 * article and collecting treats the article as not collected. Body HTML is rewritten by
 * handleStringData and turned into spans by setContent, and spans whose URL holds "id=" open a
 * quote dialog through MyURLSpan and getQuoWindow.
 */
package com.fenverex.headline.ui.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.CollectEditEvent;
import com.fenverex.headline.event.bean.CollectEditLawEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.collect.MyCollectAddFragment;
import com.fenverex.headline.ui.main.ShareCommonFragment;
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.StringUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.LawQuoteWindowVO;
import com.fenverex.headline.vo.MainLawDetailVO;
import com.fenverex.headline.widget.LawWindowShowDialog;
import com.fenverex.headline.widget.NormalTextShowDialog;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import com.fenverex.headline.widget.selectable.SelectableTextHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import api.HeadlineApi2;
import api.NewsRequestHelper;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;
import app.stats.HeadlineConstants;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class MainLawDetailActivity extends BaseActivity {
    @BindView(R.id.main_law_detail_back)
    RelativeLayout backView;
    @BindView(R.id.main_law_detail_title)
    TextView titleView;
    @BindView(R.id.main_law_detail_more)
    RelativeLayout moreView;
    @BindView(R.id.main_law_detail_collect)
    LinearLayout collectView;
    @BindView(R.id.main_law_detail_collect_img)
    ImageView contentImgView;
    @BindView(R.id.main_law_detail_share)
    LinearLayout shareView;
    @BindView(R.id.main_law_detail_scroll)
    ScrollView scrollView;
    @BindView(R.id.main_law_detail_title1)
    TextView titleView1;
    @BindView(R.id.main_law_detail_content)
    TextView contentView;
    private String id;
    /**
     * "0" means not collected; any other value, including "1", counts as collected, while null
     * counts as not collected. It starts at "0" and is later replaced by the server's value in
     * loadData.
     */
    private String isCollect = "0";
    /**
     * Used only by loadData for the article detail; caseApi below is used only by getQuoWindow.
     */
    private HeadlineApi2 wisdomSearchApi;
    private HeadlineApi2 caseApi;
    private MainLawDetailVO.BodyData beanData;
    /**
     * Matches a '<', then one or more non-'>' characters, then '>', so each whole tag is removed
     * by getFilterContent.
     */
    String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式

    /**
     * The id travels as the "NEWS_ID" extra, which initUI reads back into the id field.
     */
    public static void startActivity(Activity startingActivity,String id){
        Intent intent = new Intent(startingActivity, MainLawDetailActivity.class);
        intent.putExtra("NEWS_ID",id);
        startingActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_law_detail);
        // Binding must come before initUI, which sets listeners on the bound views, and initUI
        // must come before initData, because loadData needs id and wisdomSearchApi.
        ButterKnife.bind(this);
        initUI();
        initData();
    }

    private void initUI(){
        caseApi = initApi(HeadlineApi2.class);

        // ApiClientFactory.createClient is called with the banner base URL just before
        // RetrofitClient's shared instance creates the API used for the detail request.
        ApiClientFactory.createClient(Url.BASE_URL_BANNER);
        wisdomSearchApi = RetrofitClient.getInstance().create(HeadlineApi2.class);
        id = getIntent().getStringExtra("NEWS_ID");
        backView.setOnClickListener(v -> {
            finish();
        });
        moreView.setOnClickListener(v -> {
            shareData();
        });
        collectView.setOnClickListener(v -> {
            collectData();
        });
        shareView.setOnClickListener(v -> {
            shareData();
        });
        // setOnScrollChangeListener exists only from API 23, so on older devices the toolbar title
        // keeps whatever visibility the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The top check reads the view's own scroll position, while the threshold uses
                    // the callback's scrollY.
                    if (scrollView.getScrollY() <= 0) {//滑动到顶部
                        titleView.setVisibility(View.INVISIBLE);
                    } else {
                        // The toolbar title appears only beyond 300 px of scroll. For example, a
                        // scrollY of 301 shows it, and 300 or 0 hides it.
                        if (Math.abs(scrollY)>300){
                            titleView.setVisibility(View.VISIBLE);
                        }else {
                            titleView.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            });
        }
    }

    private void initData(){
        loadData();
    }

    /**
     * The empty-id check comes before the login check. An empty id only shows a toast, and a
     * logged-out user gets no request.
     */
    private void collectData() {
        if (!TextUtils.isEmpty(id)){
            if (!LoginCheckUtil.userIsLogin(this)) {
                return;
            }
            // A collected article takes the cancel path. Failures are ignored, so the icon and
            // isCollect change only after the server reports success.
            if (isCollect != null && !"0".equals(isCollect)){
                NewsRequestHelper.requestCollectCancel(id, HeadlineConstants.dynamicsCategory, this, null, new ResponseCallback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {

                    }

                    @Override
                    public void onFinal() {

                    }

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && response.body() != null &&response.body().isSuccess()) {
                            isCollect = "0";
                            contentImgView.setImageResource(R.mipmap.icon_collect_list_normal);
                            // Both events are posted so that other screens can refresh. The second
                            // event carries the id and the new "0" state.
                            BusProvider.getInstance().post(new CollectEditEvent());
                            BusProvider.getInstance().post(new CollectEditLawEvent(id,isCollect));
                            NormalTextShowDialog normalTextShowDialog = new NormalTextShowDialog(MainLawDetailActivity.this,"已取消收藏");
                            normalTextShowDialog.show();
                            // A 1000 ms timer with a 1000 ms interval fires onFinish once after
                            // about a second, closing the toast-like dialog if it is still open.
                            new CountDownTimer(1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                }

                                @Override
                                public void onFinish() {
                                    if (normalTextShowDialog.isShowing()){
                                        normalTextShowDialog.dismiss();
                                    }
                                }
                            }.start();
                        }
                    }
                });
                // Returning here keeps the cancel path from also opening the add-to-folder dialog
                // below.
                return;
            }
            //弹出是否加入文件夹弹窗
            MyCollectAddFragment myCollectAddFragment = MyCollectAddFragment.newInstance(id, HeadlineConstants.dynamicsCategory,0, (beanData != null ? beanData.getTitle() : ""),true);
            // The callback runs only once the user picks a folder. It then marks the article "1",
            // posts the same two events as the cancel path, and shows a confirmation for 3
            // seconds. If beanData is still null, the dialog gets an empty title.
            myCollectAddFragment.setCallBack((adapterId, adpaterName) -> {
                isCollect = "1";
                contentImgView.setImageResource(R.mipmap.icon_collect_list_show);
                BusProvider.getInstance().post(new CollectEditEvent());
                BusProvider.getInstance().post(new CollectEditLawEvent(id,isCollect));
                NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(MainLawDetailActivity.this,"已收藏");
                normalTextShowDialog.show();
                new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        if (normalTextShowDialog.isShowing()){
                            normalTextShowDialog.dismiss();
                        }
                    }
                }.start();
            });
            myCollectAddFragment.show(getSupportFragmentManager(), "fragment");
        }else {
            ToastUtil.INSTANCE.show(this,"抱歉，该篇文章不存在！");
        }

    }

    /**
     * Unlike collectData, the login check comes first here. A missing id or unloaded beanData then
     * gives the "article does not exist" toast.
     */
    private void shareData() {
        if (!LoginCheckUtil.userIsLogin(this)){
            return;
        }
        // The share payload uses the lawKnowledge category and a summary cut by getFilterContent.
        // Null content is passed as "" because getFilterContent needs a non-null string.
        if (!TextUtils.isEmpty(id) && beanData != null){
            ShareCommonFragment shareCommonFragment = ShareCommonFragment.newInstance(beanData.getTitle(), getFilterContent(beanData.getContent() != null ? beanData.getContent() : ""),beanData.getPictureUrl(),"",id,HeadlineConstants.lawKnowledge,true);
            shareCommonFragment.show(getSupportFragmentManager(), "fragment");
        }else {
            ToastUtil.INSTANCE.show(this,"抱歉，该篇文章不存在！");
        }
    }

    /**
     * Builds the share summary; content must be non-null. Example: "<p>A B&nbsp;C</p>" loses
     * "&nbsp;", newlines and spaces to give "<p>ABC</p>", then its tags to give "ABC".
     */
    private String getFilterContent(String content) {
        content = content.replaceAll("&nbsp;", "");
        content = content.replaceAll("\n", "");
        content = content.replaceAll(" ", "");
        //过滤HTML标签，并设置简介大小为50个字
        Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(content);
        content = m_html.replaceAll(""); // 过滤html标签
        // The cap counts UTF-16 chars: a 60-char result keeps its first 50, and anything of 50 or
        // fewer is returned whole.
        if (content.length() > 50){
            content = content.substring(0,50);
        }
        return content;
    }

    private void loadData(){
        if (!TextUtils.isEmpty(id)){
            // The first argument is a fixed category string, and the id comes from the intent. The
            // final true is passed through to the inherited requestEnqueue.
            requestEnqueue(wisdomSearchApi.getNewsDetail("literacy",id), new ResponseCallback<MainLawDetailVO>() {
                @Override
                public void onFailure(Call<MainLawDetailVO> call, Throwable t) {

                }

                @Override
                public void onFinal() {
                    // The inherited dialog is dismissed here, since the failure callback itself
                    // does nothing.
                    dialog.dismiss();
                }

                @Override
                public void onResponse(Call<MainLawDetailVO> call, Response<MainLawDetailVO> response) {
                    // All three checks must pass, and the body data must be non-null. Otherwise
                    // beanData stays null and the screen keeps its initial state.
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()){
                        if (response.body().getBody() != null){
                            beanData = response.body().getBody();
                            // The server's value replaces the local one, so a null value later
                            // sends collectData down the add path.
                            isCollect = beanData.getIsCollect();
                            if (isCollect != null && !"0".equals(isCollect)){
                                contentImgView.setImageResource(R.mipmap.icon_collect_list_show);
                            }else {
                                contentImgView.setImageResource(R.mipmap.icon_collect_list_normal);
                            }
                            // The same title fills the toolbar title, which is shown on scroll,
                            // and the in-page title. An empty title leaves both unchanged.
                            if (!TextUtils.isEmpty(beanData.getTitle())){
                                titleView.setText(beanData.getTitle());
                                titleView1.setText(beanData.getTitle());
                            }
                            if (!TextUtils.isEmpty(beanData.getContent())){
                                setContent(contentView,beanData.getContent());
                            }
                        }

                    }
                }
            },true);
        }else {
            ToastUtil.INSTANCE.show(this,"抱歉，该篇文章不存在！");
        }

    }

    /**
     * 设置文字可点击，点击后弹出相应窗口
     *
     * @param content
     */
    private void setContent(TextView textView, String content) {

        //处理网络数据中的标签
        CharSequence sequence = Html.fromHtml(handleStringData(content).replaceAll("\n", "<br>"));
        // The HTML has already been rewritten so that the click attributes become href, which
        // makes Html.fromHtml produce URLSpans. Newlines became <br>, because HTML parsing would
        // otherwise fold them into spaces.
        SpannableStringBuilder ssb = new SpannableStringBuilder(sequence);
        URLSpan[] urls = ssb.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            MyURLSpan myURLSpan = new MyURLSpan(span.getURL());
            int start = ssb.getSpanStart(span);
            int end = ssb.getSpanEnd(span);
            int flags = ssb.getSpanFlags(span);
            // Only links whose URL holds "id=" become clickable MyURLSpans at the same range and
            // flags. Others, such as "number=" links, are colored but lose their click.
            if (myURLSpan.mUrl.contains("id=")) {
                ssb.setSpan(myURLSpan, start, end, flags);
            }
            //设置颜色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_4285f4));
            ssb.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The original URLSpan is removed in every case, so a tap never triggers its default
            // link opening.
            ssb.removeSpan(span);
        }
        textView.setText(ssb);
        // Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // The selection helper lets the user select and act on the body text. Its listener below
        // is empty, so a selection triggers nothing extra here.
        SelectableTextHelper mSelectableTextHelper = new SelectableTextHelper.Builder(textView)
                .setSelectedColor(getResources().getColor(R.color.color_CCE5FF))
                .setCursorHandleSizeInDp(20)
                .setCursorHandleColor(getResources().getColor(R.color.color_4285f4))
                .setShowOnlyCopy(false)
                .build();
        mSelectableTextHelper.setSelectListener((text, action) -> {
        });

    }

    /**
     * 处理网络中的字符串
     *
     * @param str
     * @return
     */
    private String handleStringData(String str) {
        if (!TextUtils.isEmpty(str)) {
            String data = null;
            String contentStr = str;
            // The onclick branch wins when both attributes appear. It maps onLaws_detail to "id="
            // and onLaws_reference_material to "number=", so "onclick=onLaws_detail" becomes
            // "href=id=".
            if (contentStr.contains("onclick")) {
                data = contentStr.replaceAll("onclick", "href");
                data = data.replaceAll("onLaws_detail", "id=");
                data = data.replaceAll("onLaws_reference_material", "number=");
                return data;
            } else if (contentStr.contains("onmouseenter")) {
                data = contentStr.replaceAll("onmouseenter", "href");
                data = data.replaceAll("onLaws_reference_material", "number=");
                return data;
            } else {
                return str;
            }
        }
        // Null or empty input gives "", which setContent then renders as empty text.
        return "";
    }

    /**
     * An inner class, so onClick can call the activity's getQuoWindow directly.
     */
    private class MyURLSpan extends ClickableSpan {

        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            // The "id=" check repeats the one in setContent. The number comes from
            // StringUtil.getFilterNumber on the whole URL, and an empty result means no request is
            // made.
            if (mUrl.contains("id=")) {
                String number = StringUtil.getFilterNumber(mUrl);
                if (!TextUtils.isEmpty(number)){
                    getQuoWindow(number);
                }
            }
        }
    }

    /**
     * 文章引用法律法规
     *
     * @param number
     */
    private void getQuoWindow(String number) {
        // Uses caseApi, not the wisdomSearchApi of loadData.
        requestEnqueue(caseApi.getQuoteLawWindows(number), new ResponseCallback<LawQuoteWindowVO>() {
            @Override
            public void onFailure(Call<LawQuoteWindowVO> call, Throwable t) {
                // Only transport failures reach this toast. An HTTP error response just shows no
                // dialog.
                showToast("网络异常，请稍后重试！");
            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<LawQuoteWindowVO> call, Response<LawQuoteWindowVO> response) {
                // Only HTTP success and a non-null body are checked. The dialog gets the body's data, and its action
                // opens the law detail only when a lawId is present.
                if (response.isSuccessful() && response.body() != null) {
                    LawWindowShowDialog lawWindowShowDialog = new LawWindowShowDialog(MainLawDetailActivity.this, () -> {
                        if (response.body().getBody() != null && !TextUtils.isEmpty(response.body().getBody().getLawId())){
                            Intent intent = new Intent(MainLawDetailActivity.this, WisdomLawDetailActivity.class);
                            intent.putExtra("selectList", "");
                            intent.putExtra("queryId", "");
                            intent.putExtra("lawId", response.body().getBody().getLawId());
                            intent.putExtra("source", "search");
                            startActivity(intent);
                        }
                    },response.body().getBody());
                    lawWindowShowDialog.show();
                }
            }
        });


    }
}
