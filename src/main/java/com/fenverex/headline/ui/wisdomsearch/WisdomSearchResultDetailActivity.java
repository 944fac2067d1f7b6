/*
 * Shows the detail page for one search result, either a file record (type 1) or an executive
 * record (any other type), fetched by id and query id through HeadlineApi2. The matching init
 * method fills the header fields, renders the HTML body with highlighted terms, and turns "id="
 * links into taps that open a law-quote dialog. Response callbacks store title, shareId, shareUrl,
 * shareContent and isCollect in fields; the share, collect and pay handlers read them later, so
 * taps made before the response arrives see null values. A BuyEvent of type 1 reloads the same
 * record. onCreate must bind views before initUI runs, and the bus registrations it makes are
 * undone in onDestroy.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.collect.MyCollectAddFragment;
import com.fenverex.headline.ui.main.ShareCommonFragment;
import com.fenverex.headline.util.DisplayUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.StrFilterHtmlUtil;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.LawQuoteWindowVO;
import com.fenverex.headline.vo.SearchExecutiveDetailVO;
import com.fenverex.headline.vo.SearchFileDetailVO;
import com.fenverex.headline.vo.SearchFileStructureVO;
import com.fenverex.headline.vo.UpdateCollectEvent;
import com.fenverex.headline.widget.LawWindowShowDialog;
import com.fenverex.headline.widget.NormalTextShowDialog;
import com.fenverex.headline.widget.selectable.SelectableTextHelper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import api.HeadlineApi2;
import api.NewsRequestHelper;

import app.stats.HeadlineConstants;

import callback.CommonItemClickListener;
import callback.ResponseCallback;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

public class WisdomSearchResultDetailActivity extends BaseActivity {

    /**
     * Intent extra keys written by startActivity and read in initUI; both sides must use the same
     * constants or the lookups return null or 0.
     */
    private static final String paramId = "DETAIL_ID";
    private static final String paramQueryId = "QUERY_ID";
    private static final String paramType = "DETAIL_TYPE";
    /**
     * 1 selects the file detail flow; any other value selects the executive flow, including the
     * default 0 when the extra is missing. onBuyEvent also reads it to reload the same flow.
     */
    private int type;
    /**
     * Title after StrFilterHtmlUtil filtering. It is set only when the response has a non-empty
     * title, and share and collect both use it.
     */
    private String title;
    /**
     * Plain-text body for sharing. It is only assigned when the body is non-empty, and showVipView
     * also uses it to decide whether the pay panel appears.
     */
    private String shareContent;
    private String shareUrl;
    /**
     * Record id from the response. It is used as the share id and as the key for collecting and
     * uncollecting.
     */
    private String shareId;
    /**
     * Mirrors the collect icon. It is read by requestCollection to choose between adding and
     * cancelling.
     */
    private boolean isCollect;
    /**
     * Category constant chosen in initUI and sent with share, collect and cancel requests.
     */
    private String typeName;
    /**
     * Label passed to the search screen and to the law detail screen opened from the quote dialog.
     */
    private String tabName;

    @BindView(R.id.search_result_detail_back)
    RelativeLayout rlBack;
    @BindView(R.id.search_result_detail_scroll)
    ScrollView svScroll;
    @BindView(R.id.search_result_detail_title)
    TextView tvTitle;
    @BindView(R.id.search_result_detail_title1)
    TextView tvTitle1;
    @BindView(R.id.search_result_detail_search)
    RelativeLayout rlSearch;
    @BindView(R.id.search_result_detail_collect)
    LinearLayout llCollect;
    @BindView(R.id.search_result_detail_share)
    LinearLayout llShare;
    @BindView(R.id.search_result_detail_org)
    LinearLayout llOrg;
    @BindView(R.id.search_result_detail_org_company)
    TextView tvOrgCompany;
    @BindView(R.id.search_result_detail_org_number)
    TextView tvOrgNumber;
    @BindView(R.id.search_result_detail_org_date)
    TextView tvOrgTime;
    @BindView(R.id.search_result_detail_company)
    LinearLayout llFile;
    @BindView(R.id.search_result_detail_company_content)
    TextView tvCompany;
    @BindView(R.id.search_result_detail_file_content)
    TextView tvFile;
    @BindView(R.id.search_result_detail_date_content)
    TextView tvTime;
    @BindView(R.id.search_result_detail_case_content)
    TextView tvCase;
    @BindView(R.id.search_result_detail_content)
    TextView tvContent;
    @BindView(R.id.search_result_detail_empty)
    LinearLayout llEmpty;
    @BindView(R.id.search_result_detail_iv_collect)
    ImageView ivCollect;
    @BindView(R.id.search_result_detail_vip)
    LinearLayout llVip;
    @BindView(R.id.search_result_detail_vip_go)
    Button btVipGo;
    @BindView(R.id.search_result_detail_vip_image)
    ImageView ivVipImage;
    @BindView(R.id.search_result_detail_vip_tip)
    TextView tvVipTip;
    private HeadlineApi2 wisdomSearchApi;
    private String id;
    private String qid;
    /**
     * Matches each run from "<" to the next ">", so "<p class='x'>" is removed as one piece by
     * deleteHtmlFlag.
     */
    private String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式
    /**
     * Replaces each bare "<font>" in setContent, so terms the server wraps in font tags are shown
     * with this inline style.
     */
    private String colorReplace = "<span style='color: #4876FF; background-color: #EAF1FE;'>";
    /**
     * Replaces each "</font>". The resulting spans are balanced only if the source font tags were
     * balanced.
     */
    private String colorReplaceEnd = "</span>";

    /**
     * Strips markup to get plain text for sharing. "&nbsp;" is removed without leaving a space,
     * and any "<...>" run is dropped. Other entities stay as written. Null or empty input gives
     * "".
     */
    private String deleteHtmlFlag(String htmlStr) {
        if (!TextUtils.isEmpty(htmlStr)) {
            htmlStr = htmlStr.replaceAll("&nbsp;", "");
            Pattern pattern = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(htmlStr);
            // Example: "a&nbsp;<b>x</b>" becomes "a<b>x</b>" after the entity step and then "ax"
            // here.
            String content = matcher.replaceAll(""); // 过滤HTML标签
            return content;
        } else {
            return "";
        }
    }

    /**
     * Needs ButterKnife.bind to have run, because every bound view is touched here. Exactly one
     * detail request starts per call.
     */
    private void initUI() {
        wisdomSearchApi = initApi(HeadlineApi2.class);
        id = getIntent().getStringExtra(paramId);
        qid = getIntent().getStringExtra(paramQueryId);
        type = getIntent().getIntExtra(paramType, 0);
        // Besides picking the request, each branch shows only one of the two metadata blocks
        // (llOrg or llFile).
        if (type == 1) {
            tabName = "检察文书";
            typeName = HeadlineConstants.pdCategory;
            llOrg.setVisibility(View.GONE);
            llFile.setVisibility(View.VISIBLE);
            initFileDetailData();
        }else {
            tabName = "行政处罚";
            typeName = HeadlineConstants.apCategory;
            llOrg.setVisibility(View.VISIBLE);
            llFile.setVisibility(View.GONE);
            initExecutiveDetailData();
        }
        rlBack.setOnClickListener(view -> finish());
        // Opens the search screen with fixed arguments and the current tabName.
        rlSearch.setOnClickListener(v -> MainWisdomSearchActivity.startMainWisDomSerchActivity(WisdomSearchResultDetailActivity.this, 9, "法搜详情页", tabName));
        llCollect.setOnClickListener(v -> {
            requestCollection();
        });
        // Reads the fields when tapped, not when the listener is set, so a tap before the response
        // arrives shares null title and url.
        llShare.setOnClickListener(v -> ShareCommonFragment.newInstance(title, shareContent, "", shareUrl, shareId, typeName).show(getSupportFragmentManager(), "fragment"));
        btVipGo.setOnClickListener(v -> {
            ComboActivity.startActivity(this);
        });
        // View.setOnScrollChangeListener exists only from API 23. On older devices no listener is
        // set and tvTitle keeps its layout visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            svScroll.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The compact title appears once the scroll passes 60dp, converted to pixels by
                // DisplayUtil, and hides again when the user scrolls back above it.
                if (scrollY > DisplayUtil.dip2px(60)) {
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Calls getExecutiveDetail with id and qid. Failure does nothing, so the views keep their
     * previous content, while onFinal dismisses the inherited dialog in every case.
     */
    private void initExecutiveDetailData() {
        requestEnqueue(wisdomSearchApi.getExecutiveDetail(id, qid), new ResponseCallback<SearchExecutiveDetailVO>() {
            @Override
            public void onFailure(Call<SearchExecutiveDetailVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<SearchExecutiveDetailVO> call, Response<SearchExecutiveDetailVO> response) {
                // An unsuccessful response or a null body or inner body leaves every view and
                // field unchanged.
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getBody() != null) {
                        shareId = response.body().getBody().getApId();
                        shareUrl = response.body().getBody().getForwardUrl();
                        if (!TextUtils.isEmpty(response.body().getBody().getTitle())) {
                            String titleContent = response.body().getBody().getTitle();
                            // The filtered title goes both to the views and to the field that
                            // share and collect send. An empty title clears the views but keeps
                            // the old field value.
                            title = StrFilterHtmlUtil.filterFontStr(titleContent);
                            tvTitle.setText(title);
                            tvTitle1.setText(title);
                        } else {
                            tvTitle.setText("");
                            tvTitle1.setText("");
                        }
                        // Each missing metadata value is shown as "--" instead of leaving the
                        // previous text.
                        if (!TextUtils.isEmpty(response.body().getBody().getpOrganization())) {
                            tvOrgCompany.setText(response.body().getBody().getpOrganization());
                        } else {
                            tvOrgCompany.setText("--");
                        }
                        if (!TextUtils.isEmpty(response.body().getBody().getpNo())) {
                            tvOrgNumber.setText(response.body().getBody().getpNo());
                        } else {
                            tvOrgNumber.setText("--");
                        }
                        if (!TextUtils.isEmpty(response.body().getBody().getpDate())) {
                            tvOrgTime.setText(response.body().getBody().getpDate());
                        } else {
                            tvOrgTime.setText("--");
                        }
                        if (!TextUtils.isEmpty(response.body().getBody().getContent())) {
                            // The share text is tag-stripped, while the view gets the raw HTML
                            // through setContent so highlights and links survive.
                            shareContent = deleteHtmlFlag(response.body().getBody().getContent());
                            setContent(tvContent, response.body().getBody().getContent());
                            tvContent.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);
                        } else {
                            tvContent.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                        // The icon always follows the server flag, including after a reload from
                        // onBuyEvent.
                        isCollect = response.body().getBody().isCollect();
                        if (isCollect) {
                            ivCollect.setImageResource(R.mipmap.icon_collect_list_show);
                        } else {
                            ivCollect.setImageResource(R.mipmap.icon_collect_list_normal);
                        }
                        // shareContent is passed so that the pay panel stays hidden when there is
                        // no body text.
                        showVipView(shareContent, response.body().getBody().isShowPayPage(), response.body().getBody().getTotalWords());
                    }
                }
            }
        }, true);
    }

    /**
     * Same flow as initExecutiveDetailData, but with file fields, a cause line and a body built
     * from structured parts.
     */
    private void initFileDetailData() {
        requestEnqueue(wisdomSearchApi.getFileDetail(id, qid), new ResponseCallback<SearchFileDetailVO>() {
            @Override
            public void onFailure(Call<SearchFileDetailVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<SearchFileDetailVO> call, Response<SearchFileDetailVO> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getBody() != null) {
                        shareId = response.body().getBody().getPdId();
                        shareUrl = response.body().getBody().getForwardUrl();
                        if (!TextUtils.isEmpty(response.body().getBody().getTitle())) {
                            String titleContent = response.body().getBody().getTitle();
                            title = StrFilterHtmlUtil.filterFontStr(titleContent);
                            tvTitle.setText(title);
                            tvTitle1.setText(title);
                        } else {
                            tvTitle.setText("");
                            tvTitle1.setText("");
                        }
                        if (!TextUtils.isEmpty(response.body().getBody().getProName())) {
                            tvCompany.setText(response.body().getBody().getProName());
                        } else {
                            tvCompany.setText("--");
                        }
                        if (!TextUtils.isEmpty(response.body().getBody().getDocNo())) {
                            tvFile.setText(response.body().getBody().getDocNo());
                        } else {
                            tvFile.setText("--");
                        }
                        if (!TextUtils.isEmpty(response.body().getBody().getProDate())) {
                            tvTime.setText(response.body().getBody().getProDate());
                        } else {
                            tvTime.setText("--");
                        }

                        List<String> causeNames = response.body().getBody().getCauseNames();
                        if (causeNames != null && causeNames.size() > 0) {
                            StringBuilder sb = new StringBuilder();
                            // Three names trace as "A > B、C > ". An odd count cuts 3 characters,
                            // which gives "A > B、C".
                            for (int i = 0; i < causeNames.size(); i++) {
                                if (i % 2 == 0) {
                                    sb.append(causeNames.get(i)).append(" > ");
                                } else {
                                    sb.append(causeNames.get(i)).append("、");
                                }
                            }
                            // Even-indexed names end with " > " and odd-indexed ones with "、",
                            // then the trailing separator is cut. For ["A","B"] the builder holds "A >
                            // B、" and "A > B" is shown. For ["A"] the whole " > " is cut,
                            // giving "A".
                            tvCase.setText(sb.substring(0,sb.toString().length()-(causeNames.size() % 2 == 1 ? 3 : 1)));
                        } else {
                            tvCase.setText("--");
                        }

                        // Part texts are joined in list order with no separator, and each may
                        // carry its own HTML.
                        List<SearchFileStructureVO> structuredContents = response.body().getBody().getStructuredContents();
                        if (structuredContents != null && structuredContents.size() > 0) {
                            StringBuilder sb = new StringBuilder();
                            for (SearchFileStructureVO info : structuredContents) {
                                sb.append(info.getText());
                            }
                            shareContent = deleteHtmlFlag(sb.toString());
                            setContent(tvContent, sb.toString());
                            tvContent.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);
                        } else {
                            tvContent.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.VISIBLE);
                        }

                        isCollect = response.body().getBody().isCollect();
                        if (isCollect) {
                            ivCollect.setImageResource(R.mipmap.icon_collect_list_show);
                        } else {
                            ivCollect.setImageResource(R.mipmap.icon_collect_list_normal);
                        }
                        showVipView(shareContent, response.body().getBody().isShowPayPage(), response.body().getBody().getTotalWords());
                    }
                }
            }
        }, true);
    }

    /**
     * Fetches the quote for one law id. Failure shows a toast, and success opens
     * LawWindowShowDialog with the body. No dialog is dismissed in onFinal here.
     */
    private void getQuoWindow(String lawId) {
        requestEnqueue(wisdomSearchApi.getQuoteLawWindows(lawId), new ResponseCallback<com.fenverex.headline.vo.LawQuoteWindowVO>() {
            @Override
            public void onFailure(Call<com.fenverex.headline.vo.LawQuoteWindowVO> call, Throwable t) {
                showToast("网络异常，请稍后重试！");
            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<com.fenverex.headline.vo.LawQuoteWindowVO> call, Response<com.fenverex.headline.vo.LawQuoteWindowVO> response) {
                if (response.isSuccessful()) {
                    // The dialog callback opens WisdomLawDetailActivity only when the body carries
                    // a non-empty lawId. It passes tabName, "search" as source and an empty
                    // queryId.
                    new LawWindowShowDialog(WisdomSearchResultDetailActivity.this, () -> {
                        if (response.body() != null && response.body().getBody() != null) {
                            if (!TextUtils.isEmpty(response.body().getBody().getLawId())) {
                                Intent intent = new Intent(WisdomSearchResultDetailActivity.this, WisdomLawDetailActivity.class);
                                intent.putExtra("selectList", tabName);
                                intent.putExtra("lawId", response.body().getBody().getLawId());
                                intent.putExtra("source", "search");
                                intent.putExtra("queryId", "");
                                startActivity(intent);
                            }
                        }
                    }, response.body().getBody()).show();
                }
            }
        });
    }

    /**
     * Converts the server HTML into spans, restyles links, and makes the text selectable. Both
     * init flows call it with the raw body.
     */
    private void setContent(TextView textView, String contentStr) {
        // Html.fromHtml treats newlines as plain whitespace, so they become <br> to keep the line
        // breaks.
        String htmlStrNew = contentStr.replaceAll("\n", "<br>");
        htmlStrNew = htmlStrNew.replaceAll("<font>", colorReplace);
        htmlStrNew = htmlStrNew.replaceAll("</font>", colorReplaceEnd);

        Spanned spanned = Html.fromHtml(htmlStrNew);
        SpannableStringBuilder ssb = new SpannableStringBuilder(spanned);
        // Collects the anchors produced by fromHtml. Each one is restyled and removed from the
        // builder inside the loop.
        URLSpan[] urls = ssb.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan span : urls) {
            // The callback receives the span's URL as entity.
            MyURLSpan myURLSpan = new MyURLSpan(span.getURL(), (position, entity) -> {
                if (!TextUtils.isEmpty(entity)) {
                    String mLawId;
                    // With an "=", the id is the text after the "=" located by findCharPosition.
                    // Without one, the whole URL is used as the law id.
                    if (entity.contains("=")) {
                        int startIndex = StringUtils.INSTANCE.findCharPosition(entity, "=", 1) + 1;
                        mLawId = entity.substring(startIndex);
                    } else {
                        mLawId = entity;
                    }
                    getQuoWindow(mLawId);
                }
            });
            // Start, end and flags are read before removeSpan, because getSpanStart returns -1
            // once a span is detached.
            int start = ssb.getSpanStart(span);
            int end = ssb.getSpanEnd(span);
            int flags = ssb.getSpanFlags(span);
            // Only URLs containing "id=" become clickable, so other links are coloured but do
            // nothing when tapped.
            if(myURLSpan.mUrl.contains("id=")){
                ssb.setSpan(myURLSpan, start, end, flags);
            }

            // Every anchor range gets the link colour, whether or not it was made clickable.
            ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4285f4)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Removing the original URLSpan stops LinkMovementMethod from firing its default
            // onClick, which would open the URL through an intent.
            ssb.removeSpan(span);
        }

        textView.setText(ssb);
        // Without LinkMovementMethod, taps on ClickableSpan ranges would not reach onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        //设置文本内容可选可复制
        SelectableTextHelper mSelectableTextHelper = new SelectableTextHelper.Builder(textView)
                .setCanLongClick(false)  //不可长按
                .setSelectedColor(getResources().getColor(R.color.color_CCE5FF))
                .setCursorHandleSizeInDp(20)
                .setCursorHandleColor(getResources().getColor(R.color.color_4285f4))
                .build();
        mSelectableTextHelper.setSelectListener((content, text) -> {
        });
    }

    /**
     * Holds the URL and hands it to a callback instead of opening it. It is static, so only the
     * callback lambda keeps a reference to the activity.
     */
    static class MyURLSpan extends ClickableSpan {
        private String mUrl;
        private CommonItemClickListener mCallBack;

        MyURLSpan(String url, CommonItemClickListener bl) {
            mUrl = url;
            mCallBack = bl;
        }

        @Override
        public void onClick(View widget) {
            // Position is always -1 because the span belongs to no list item. The URL is passed as
            // the entity.
            mCallBack.onItemClick(-1, mUrl);
        }
    }


    /**
     * When not collected, this opens the folder picker and marks the item collected on its
     * callback. When collected, requestCollectCancel is sent, and success resets the state to not
     * collected. The icon changes only after the matching success.
     */
    private void requestCollection() {
        if (!isCollect) {
            // shareId and title come from the loaded response and are null if it has not arrived
            // yet.
            MyCollectAddFragment fragment = MyCollectAddFragment.newInstance(shareId, typeName, 0, title, "search");
            fragment.setCallBack((itemPosition, entity) -> {
                isCollect = true;
                ivCollect.setImageResource(R.mipmap.icon_collect_list_show);
                // Posted on BusProvider so other subscribers can refresh their collection data.
                BusProvider.getInstance().post(new UpdateCollectEvent());

                NormalTextShowDialog normalTextShowDialog = new NormalTextShowDialog(this, "已收藏");
                normalTextShowDialog.show();
                // Closes the confirmation after about one second. The isShowing check skips the
                // dismiss if the dialog was already closed.
                new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        if (normalTextShowDialog.isShowing()) {
                            normalTextShowDialog.dismiss();
                        }
                    }
                }.start();
            });
            fragment.show(getSupportFragmentManager(), "fragment");
        } else {
            // Cancels by the same shareId and typeName used when collecting. A failed or
            // unsuccessful response leaves isCollect and the icon as they were.
            NewsRequestHelper.requestCollectCancel(shareId, typeName, WisdomSearchResultDetailActivity.this, null, new ResponseCallback<BaseVO>() {
                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {

                }

                @Override
                public void onFinal() {

                }

                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().isSuccess()) {
                        isCollect = false;
                        ivCollect.setImageResource(R.mipmap.icon_collect_list_normal);
                        BusProvider.getInstance().post(new UpdateCollectEvent());

                        NormalTextShowDialog normalTextShowDialog = new NormalTextShowDialog(WisdomSearchResultDetailActivity.this, "已取消收藏");
                        normalTextShowDialog.show();
                        new CountDownTimer(1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                if (normalTextShowDialog.isShowing()) {
                                    normalTextShowDialog.dismiss();
                                }
                            }
                        }.start();
                    }
                }
            });
        }
    }

    /**
     * The panel shows only when the server requests it and the body text is non-empty. Otherwise
     * it is hidden, so a later reload can hide it again.
     */
    private void showVipView(String shareContent, boolean showPayPage, int totalWords) {
        if (showPayPage && !TextUtils.isEmpty(shareContent)) {
            llVip.setVisibility(View.VISIBLE);
            // Only the word count is inserted. For example, 1200 gives "本文共计1200字" followed by
            // fixed text.
            String tip = "本文共计" + totalWords + "字，剩余50%未阅读，成为付费用户后可查看完整内容，还可享更多AI权益";
            tvVipTip.setText(tip);
            // The image URL comes from preferences, with "" as the default when it was never
            // stored.
            String s = (String) PreferenceUtils.getParam("PAY_PICTURE_URL", "");
            GlideUtils.displayImage(s, ivVipImage);
        } else {
            llVip.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the id, query id and type under the keys that initUI reads back, then starts this
     * screen from the given activity.
     */
    public static void startActivity(Activity activity, String id, String qid, int type) {
        Intent intent = new Intent(activity, WisdomSearchResultDetailActivity.class);
        intent.putExtra(paramId, id);
        intent.putExtra(paramQueryId, qid);
        intent.putExtra(paramType, type);
        activity.startActivity(intent);
    }

    /**
     * Only event type 1 reloads the detail, using the same id, qid and flow, so pay-related fields
     * such as isShowPayPage are refetched. Other types are ignored.
     */
    @Subscribe
    public void onBuyEvent(BuyEvent event) {
        if (event.getType() == 1) {
            if (type == 1) {
                initFileDetailData();
            } else {
                initExecutiveDetailData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wisdom_search_result_detail);
        // Registered on both BusProvider and the default EventBus, and both registrations are
        // removed in onDestroy.
        BusProvider.getInstance().register(this);
        EventBus.getDefault().register(this);
        // Must come before initUI, which reads the bound views.
        ButterKnife.bind(this);
        initUI();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Tags the current user with this screen's label each time the activity starts.
        StringUtils.INSTANCE.setTdUserId(this,"行政处罚、检察文本书详情界面");

    }
}
