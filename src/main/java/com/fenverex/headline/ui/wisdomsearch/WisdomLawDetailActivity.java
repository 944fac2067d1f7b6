/*
 * Shows one law or regulation. It reads a law id and search context from the launching intent, or
 * the lawId query parameter of a VIEW link. It fetches the detail from one of two endpoints, then
 * loads a bundled HTML page in a WebView and passes the detail JSON to the page's script once the
 * page finishes loading. Native controls reach the page only through doJsCallback and
 * doJsCallbackValue (font level, catalog jumps, in-page search and stepping). The page calls back
 * through JavaScriptInterface for related cases, purchase and cited laws. Around this the activity
 * prepares legislation timeline rows and handles collecting, sharing, VIP-gated download and a
 * stay-time report. wisdomLawDetailVO stays null until the first successful detail response, and
 * several handlers read it.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.CollectEditEvent;
import com.fenverex.headline.event.bean.CollectEditLawEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.buy.view.bill.BillFileActivity;
import com.fenverex.headline.ui.collect.MyCollectAddFragment;
import com.fenverex.headline.ui.main.ShareCommonFragment;
import com.fenverex.headline.util.CommonDownloadUtil;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.ScreenUtils;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.UI;
import com.fenverex.headline.util.VersionUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.LawDetailActionClickBean;
import com.fenverex.headline.vo.LawQuoteWindowVO;
import com.fenverex.headline.vo.LicenseInfoVo;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.RelatedModelsVO;
import com.fenverex.headline.vo.WisdomLawDetailVO;
import com.fenverex.headline.widget.BottomDialog;
import com.fenverex.headline.widget.DownloadFileDialog;
import com.fenverex.headline.widget.LawWindowShowDialog;
import com.fenverex.headline.widget.ModelVipDownloadDialog;
import com.fenverex.headline.widget.NestedScrollWebView;
import com.fenverex.headline.widget.NormalTextShowDialog;
import com.fenverex.headline.widget.OneButtonDialog;
import com.google.gson.Gson;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.HeadlineApi2;
import api.NewsRequestHelper;
import api.UserApi;

import app.stats.EventTracker;
import app.stats.HeadlineConstants;

import callback.ItemClickListener;
import callback.ItemClickListener2;
import callback.PermissionCallback;
import callback.ResponseCallback;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

import log.LogUtil;

/**
 * 法搜详情
 */
public class WisdomLawDetailActivity extends BaseActivity {

    /**
     * TYPE_SUB and TYPE_LAWSEARCH are values for the Integer type argument of the four-argument
     * startActivity, which stores it under the "type" extra.
     */
    public static final Integer TYPE_SUB = 1;
    public static final Integer TYPE_LAWSEARCH = 0;

    @BindView(R.id.law_detail_menu_view)
    ImageView ivMenu;
    @BindView(R.id.law_detail_search_view)
    ImageView ivSearch;
    @BindView(R.id.law_detail_font_view)
    ImageView ivFont;
    @BindView(R.id.law_detail_view_web)
    NestedScrollWebView viewWeb;
    @BindView(R.id.law_detail_title_view)
    TextView tvTitle;
    @BindView(R.id.law_detail_content_view)
    LinearLayout contentView;
    @BindView(R.id.rcv_catalog)
    RecyclerView rcvCatalog;
    @BindView(R.id.view_station_keyboard)
    View viewStationKeyBoard;
    ViewGroup.LayoutParams layoutParamsView;
    @BindView(R.id.nav_view)
    LinearLayout navView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.law_detail_back_view)
    RelativeLayout backView;
    @BindView(R.id.ll_share_layout)
    LinearLayout llShareLayout;
    @BindView(R.id.backBtn2)
    ImageView backBtn2;
    @BindView(R.id.ll_search_btn)
    LinearLayout llSearchBtn;
    @BindView(R.id.ll_search_result_download)
    LinearLayout downloadView;
    @BindView(R.id.tv_share)
    LinearLayout tvShare;
    @BindView(R.id.rl_head_search)
    RelativeLayout rlHeadSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_search_main)
    EditText tvSearchMain;
    @BindView(R.id.tv_cancel_search)
    TextView tvCancelSearch;
    @BindView(R.id.iv_previous_btn)
    ImageView ivPreviousBtn;
    @BindView(R.id.iv_next_btn)
    ImageView ivNextBtn;
    @BindView(R.id.iv_delete_input)
    ImageView ivDeleteInput;
    @BindView(R.id.rl_bottom_show)
    LinearLayout rlBottomShow;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.ll_search_result_collect)
    LinearLayout llSearchResultCollect;
    @BindView(R.id.tv_search_result_collect)
    TextView tvSearchResultCollect;
    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;

    private HeadlineApi2 wisdomSearchApi;
    private WisdomLawDetailCatelogAdapter wisdomLawDetailCatelogAdapter;
    /**
     * The catalog adapter is built over this same list object in initUI. So the list is changed in
     * place and never reassigned, and the catalog click handler reads it by adapter position.
     */
    private List<WisdomLawDetailVO.BodyBean.ItemsBean> data = new ArrayList<>();
    /**
     * Cleared and refilled from the body's related models on each successful load; stays empty
     * when the body has none.
     */
    private List<RelatedModelsVO> referData = new ArrayList<>();
    private String lawId;
    private String queryText;
    private String source;
    /**
     * Null until a detail response succeeds. The search button, openReferCase and onPageFinished
     * all read its body.
     */
    private WisdomLawDetailVO wisdomLawDetailVO;
    /**
     * Empty until the detail loads. It is shown as the toolbar title when scrolled and is also
     * passed to the download request.
     */
    private String lawTitle = "";
    private BottomDialog dialogBottom;
    /**
     * False until initUserInfo finds an active license. It chooses between the format picker and
     * the membership prompt on download.
     */
    private boolean isVip = false;
    private UserApi userApi;
    /**
     * Zero-based font level from the LAW_DETAIL_TEXT_FONT preference. The page receives it plus
     * one.
     */
    private int currentPosition = 0;
    /**
     * Holds the last count and index returned by the page's getStatus. While it is null, the
     * previous and next buttons do nothing.
     */
    private HtmlResultVO htmlResultVO;
    private String queryId = "";
    /**
     * Wall-clock millis set in onStart; stopActivityTime subtracts it, so each start–stop interval
     * is measured on its own.
     */
    private long activityTime = 0;
    /**
     * Defaults to 9 when the extra is absent. 14 and 15 add extra fields to the detail request in
     * initData.
     */
    private int selectKey;
    private String checkString;
    /**
     * "0" means not collected and "1" means collected, as updateCollect reads it. Null or any
     * other value leaves the icon unchanged.
     */
    private String isCollect;
    /**
     * Defaults to "title"; replaced by the "searchType" extra when one is given.
     */
    private String searchTabName = "title";

    /**
     * HTML-style highlight templates; %1$s is the positional slot for the text to wrap in the
     * colored font tag.
     */
    private String colorRepleaceSelect = "<font color='#FFA51C'><bg>%1$s</bg></font>";
    private String colorRepleace = "<font color='#FFA51C'>%1$s</font>";
    /**
     * Tag pairs for plain and colored font markup, in the same single-quoted attribute style that
     * filterHtmlLabel strips.
     */
    private String colorRepleaceOriginalLeft = "<font>";
    private String colorRepleaceOriginalLeftend = "<myfont color='#4876FE'>";
    private String colorRepleaceOriginalRight = "</font>";
    private String colorRepleaceOriginalRightend = "</myfont>";
    private List<MyViewHolder> myViewHolders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wisdom_law_detail);
        // Views must be bound before initUI attaches listeners to them. initUI must run before
        // initData, because initData uses the API and the intent fields it sets.
        ButterKnife.bind(this);
        // Registers this activity so onBuyEvent gets events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initUI();
        initData();
        initUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The saved font level is read and written back, so the default 0 is stored on the first
        // run. It is then sent to the page on every resume.
        currentPosition = (int) PreferenceUtils.getParam("LAW_DETAIL_TEXT_FONT", 0);
        PreferenceUtils.setParam("LAW_DETAIL_TEXT_FONT", currentPosition);
        // If the page has not loaded yet, onPageFinished still applies currentPosition through the
        // load call.
        changeFontSize(currentPosition);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with stopActivityTime in onStop, which turns the difference into seconds.
        activityTime = System.currentTimeMillis();
        StringUtils.INSTANCE.setTdUserId(this,"新法、法规详情界面");
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopActivityTime();
    }

    /**
     * Sends the one-based level as a string with an empty second argument. For example, checkItem
     * 0 becomes "javascript:setFontLevel(1)".
     */
    private void changeFontSize(int checkItem){
        doJsCallback("setFontLevel", String.valueOf(checkItem + 1), "");
    }
    /**
     * The download request runs only when every requested storage permission is granted; if any is
     * denied, nothing happens.
     */
    private void downloadFile(String type) {
        PermissionDialogUtil.readWritePermission(
                this,
                "APP请求读写文件的权限，才能进行文件的下载操作。",
                new PermissionCallback() {
                    @Override
                    public void onAllPassed() {
                        requestDownloadFile(type);
                    }

                    @Override
                    public void onDenied() {

                    }
                });
    }

    /**
     * Builds the bottom sheet from WisdomCaseDetailActivity's font-size holder. Each slider move
     * saves the level and applies it to the page immediately; Finish only dismisses the sheet.
     */
    private void changeTextFont() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_news_law_detail_bottom_fontsize, null);
        WisdomCaseDetailActivity.ViewHolderFontSize vh = new WisdomCaseDetailActivity.ViewHolderFontSize(contentView);
        int checkItem = (int) PreferenceUtils.getParam("LAW_DETAIL_TEXT_FONT", 0);
        currentPosition = checkItem;
        // Clamps a stored level into 0..4 for the slider: 7 becomes 4 and -1 becomes 0.
        if (currentPosition<0) currentPosition = 0;
        if (currentPosition>4) currentPosition = 4;
        vh.fsvFontSize.setDefaultPosition(currentPosition);
        vh.tvFinish.setOnClickListener(v -> dialogBottom.dismiss());
        vh.fsvFontSize.setChangeCallbackListener(position -> {
            PreferenceUtils.setParam("LAW_DETAIL_TEXT_FONT", position);
            changeFontSize(position);
        });
        // The new view is built and wired before this check. If a sheet is already showing, that
        // view is dropped and the open sheet stays.
        if (null != dialogBottom && dialogBottom.isShowing()) {
            return;
        }
        dialogBottom = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        dialogBottom.setContentView(contentView);
        dialogBottom.show();
    }

    /**
     * Returns the text with body, bg, font and myfont tags removed, for both double- and
     * single-quoted color attributes. Null or empty input gives "". For example, "<font
     * color='#FFA51C'>Civil</font> Code" becomes "Civil Code". The patterns hold no regex
     * metacharacters, so replaceAll matches them literally.
     */
    private String filterHtmlLabel(String s) {
        if (!TextUtils.isEmpty(s)) {
            return s.replaceAll("<myfont color=\"#4876FE\">", "").replaceAll("</myfont>", "").
                    replaceAll("<body>", "").replaceAll("</body>", "").replaceAll("<font color=\"#FFA51C\">", "")
                    .replaceAll("</font>", "").replaceAll("<font>", "").replaceAll("<bg>", "").replaceAll("</bg>", "").
                    replaceAll("<myfont color='#4876FE'>", "").replaceAll("</myfont>", "").
                    replaceAll("<body>", "").replaceAll("</body>", "").replaceAll("<font color='#FFA51C'>", "")
                    .replaceAll("</font>", "").replaceAll("<bg>", "").replaceAll("</bg>", "");
        } else {
            return "";
        }
    }

    /**
     * Needs a logged-in user. Fetches the preview for a cited law and shows it in a
     * LawWindowShowDialog. Tapping the dialog opens a new detail screen with only lawId,
     * selectList and queryId. That screen therefore gets a null source, so it uses the V1
     * endpoint, and selectKey falls back to 9.
     */
    private void getQuoWindown(String id) {
        if (!LoginCheckUtil.userIsLogin(this)) {
            return;
        }
        requestEnqueue(wisdomSearchApi.getQuoteLawWindows(id), new ResponseCallback<LawQuoteWindowVO>() {


            @Override
            public void onFailure(Call<LawQuoteWindowVO> call, Throwable t) {
                // Network failures show a toast; an HTTP error response shows nothing.
                showToast("网络异常，请稍后重试！");
            }

            @Override
            public void onResponse(Call<LawQuoteWindowVO> call, Response<LawQuoteWindowVO> response) {
                if (response.isSuccessful()) {
                    LawWindowShowDialog lawWindowShowDialog = new LawWindowShowDialog(WisdomLawDetailActivity.this, new LawWindowShowDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            // The body is checked when the dialog is tapped. A missing body or an
                            // empty lawId makes the tap do nothing.
                            if(response.body().getBody()!=null&&!TextUtils.isEmpty(response.body().getBody().getLawId())){
                                Intent intent = new Intent(WisdomLawDetailActivity.this, WisdomLawDetailActivity.class);
                                intent.putExtra("lawId", response.body().getBody().getLawId());
                                intent.putExtra("selectList", checkString);
                                intent.putExtra("queryId",queryId);
                                startActivity(intent);
                            }
                        }
                    }, response.body().getBody());
                    lawWindowShowDialog.show();
                }
            }

            @Override
            public void onFinal() {

            }
        });
    }

    /**
     * Same request, but it skips the dialog and the login check. It opens the cited law directly
     * and records a tracking event. A missing body or empty lawId is ignored.
     */
    private void getQuoWindownNoShowDoalog(String id) {
        requestEnqueue(wisdomSearchApi.getQuoteLawWindows(id), new ResponseCallback<LawQuoteWindowVO>() {

            @Override
            public void onFailure(Call<LawQuoteWindowVO> call, Throwable t) {
                showToast("网络异常，请稍后重试！");
            }

            @Override
            public void onResponse(Call<LawQuoteWindowVO> call, Response<LawQuoteWindowVO> response) {
                if (response.isSuccessful() && response.body().getBody() != null && !TextUtils.isEmpty(response.body().getBody().getLawId())) {
                    Intent intent = new Intent(WisdomLawDetailActivity.this, WisdomLawDetailActivity.class);
                    intent.putExtra("lawId", response.body().getBody().getLawId());
                    intent.putExtra("selectList", checkString);
                    intent.putExtra("queryId",queryId);
                    startActivity(intent);
                    EventTracker.trackLawsDetailFromLawsDetail(response.body().getBody().getLawId(), HeadlineConstants.lawsCategory);
                }
            }

            @Override
            public void onFinal() {

            }
        });
    }

    /**
     * Opens the main search screen with the given text, the current selectKey and an origin label.
     */
    private void gotoSearch(String text) {
        Intent intent = new Intent(this, MainWisdomSearchActivity.class);
        intent.putExtra("searchKey", text);
        intent.putExtra("selectKey", selectKey);
        intent.putExtra("fromStr", "法搜详情页");
        startActivity(intent);
    }

    /**
     * Builds the detail request from the fields initUI set. It runs again on refresh and on
     * onBuyEvent, so every list it fills is cleared first, and the share and collect listeners are
     * replaced each time.
     */
    private void initData() {
        Map requestMap = new HashMap();
        requestMap.put("queryText", queryText);
        requestMap.put("lawsId", lawId);
        requestMap.put("channel", source);
        requestMap.put("queryId", queryId);

        // selectKey 14 adds estateLibrary=true and 15 adds libraryType="property"; any other key
        // sends only the four base fields.
        if (selectKey == 14) {
            requestMap.put("estateLibrary", true);
        }
        if (selectKey == 15) {
            requestMap.put("libraryType", "property");
        }
        // V2 is used only when source is exactly "search"; null or any other source uses V1.
        Call<WisdomLawDetailVO> clickCall;
        // 来源为 search 时使用另一个接口
        if ("search".equals(source)) {
            clickCall = wisdomSearchApi.getLawDetailV2(NewsRequestHelper.toJsonBody(requestMap));
        } else {
            clickCall = wisdomSearchApi.getLawDetailV1(NewsRequestHelper.toJsonBody(requestMap));
        }
        requestEnqueue(clickCall, new ResponseCallback<WisdomLawDetailVO>() {


            @Override
            public void onFailure(Call<WisdomLawDetailVO> call, Throwable t) {
                // Only connection, timeout and unknown-host errors switch to the network-error
                // panel with its refresh button. Other failures leave the screen as it is.
                if (t instanceof ConnectException || t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
                    llNetworkError.setVisibility(View.VISIBLE);
                    llShareLayout.setVisibility(View.GONE);
                    contentView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(Call<WisdomLawDetailVO> call, Response<WisdomLawDetailVO> response) {
                // An HTTP error or a null body falls through to the empty-state stub in the else
                // branch.
                if (response.isSuccessful() && response.body().getBody() != null) {
                    // Items replace the contents of the list the catalog adapter was built with,
                    // then are shown by the notifyDataSetChanged call further down.
                    data.clear();
                    data.addAll(response.body().getBody().getItems());
                    // The catalog menu shows when at least one item has level 2. For example,
                    // levels [1,1,2] show it and [1,1,1] hide it.
                    boolean isShow = false;
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getLevel() == 2 && !isShow) {
                            isShow = true;
                        }
                    }
                    if (isShow) {
                        ivMenu.setVisibility(View.VISIBLE);
                    } else {
                        ivMenu.setVisibility(View.GONE);
                    }
                    //增加时间线展示列表
                    if (response.body().getBody().getLegislationList() != null && response.body().getBody().getLegislationList().size() != 0) {
                        for (int i = 0; i < response.body().getBody().getLegislationList().size(); i++) {
                            WisdomLawDetailVO.BodyBean.LegislationListBean legislationListBean = response.body().getBody().getLegislationList().get(i);
                            View viewContent = LayoutInflater.from(WisdomLawDetailActivity.this).inflate(R.layout.item_wisdom_law_detail_timeline, null);
                            ViewHolderTimeLine viewHolderTimeLine = new ViewHolderTimeLine(viewContent);
                            viewHolderTimeLine.viewTop.setVisibility(View.GONE);

                            // The first row hides the connector above its dot, but INVISIBLE keeps
                            // its space so the dots stay aligned.
                            if (i == 0) {
                                viewHolderTimeLine.viewTopLine.setVisibility(View.INVISIBLE);
                            } else {
                                viewHolderTimeLine.viewTopLine.setVisibility(View.VISIBLE);
                            }
                            //当前法规显示
                            if (lawId.equals(legislationListBean.getId())) {
                                viewHolderTimeLine.viewRoundMiddle.setVisibility(View.VISIBLE);
                                viewHolderTimeLine.viewRoundSmall.setVisibility(View.GONE);
                                viewHolderTimeLine.tvNewsEndShow.setVisibility(View.GONE);
                                viewHolderTimeLine.llTimeLineContent.setVisibility(View.VISIBLE);
                                viewHolderTimeLine.tvNewsDate.setVisibility(View.GONE);
                                viewHolderTimeLine.tvNewsContent.setVisibility(View.VISIBLE);
                                viewHolderTimeLine.tvNewsDate.setText(response.body().getBody().getLegislationList().get(i).getDate());
                                viewHolderTimeLine.tvNewsContent.setText(response.body().getBody().getLegislationList().get(i).getTitle());
                                viewHolderTimeLine.viewBottomLine.setVisibility(View.VISIBLE);
                                viewHolderTimeLine.rlNewsContent.setVisibility(View.VISIBLE);
                                viewHolderTimeLine.tvNewsDateSpe.setVisibility(View.VISIBLE);
                                viewHolderTimeLine.tvNewsDateSpe.setText(response.body().getBody().getLegislationList().get(i).getDate());

                            } else {
                                viewHolderTimeLine.viewRoundMiddle.setVisibility(View.GONE);
                                viewHolderTimeLine.viewRoundSmall.setVisibility(View.VISIBLE);
                                viewHolderTimeLine.tvNewsEndShow.setVisibility(View.GONE);
                                viewHolderTimeLine.llTimeLineContent.setVisibility(View.VISIBLE);
                                viewHolderTimeLine.tvNewsDate.setVisibility(View.VISIBLE);
                                viewHolderTimeLine.tvNewsContent.setVisibility(View.VISIBLE);
                                viewHolderTimeLine.tvNewsDate.setText(response.body().getBody().getLegislationList().get(i).getDate());
                                viewHolderTimeLine.tvNewsContent.setText(response.body().getBody().getLegislationList().get(i).getTitle());
                                viewHolderTimeLine.viewBottomLine.setVisibility(View.VISIBLE);
                                viewHolderTimeLine.rlNewsContent.setVisibility(View.VISIBLE);
                                viewHolderTimeLine.tvNewsDateSpe.setVisibility(View.GONE);
                            }
                            //数据增量以及跳转详情
                            if (legislationListBean.getDecision() != null && legislationListBean.getDecision().size() != 0) {
                                viewHolderTimeLine.llContentList.setVisibility(View.VISIBLE);
                                for (int j = 0; j < legislationListBean.getDecision().size(); j++) {
                                    // Taken per iteration so each row's listener keeps its own
                                    // decision id.
                                    WisdomLawDetailVO.BodyBean.DecisionBean decisionBean = legislationListBean.getDecision().get(j);
                                    View decisionRow = LayoutInflater.from(WisdomLawDetailActivity.this).inflate(R.layout.item_wisdom_law_detail_timeline_text, null);
                                    TextView tvText = decisionRow.findViewById(R.id.tv_news_content);
                                    tvText.setText(legislationListBean.getDecision().get(j).getTitle());
                                    if (!TextUtils.isEmpty(legislationListBean.getDecision().get(j).getId())) {
                                        tvText.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        tvText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                getQuoWindownNoShowDoalog(decisionBean.getId());
                                            }
                                        });
                                    } else {
                                        tvText.setTextColor(getResources().getColor(R.color.color_666666));
                                    }
                                    viewHolderTimeLine.llContentList.addView(decisionRow);
                                }
                            } else {
                                viewHolderTimeLine.llContentList.setVisibility(View.GONE);
                            }
                            //是否跳转或者颜色
                            if (!TextUtils.isEmpty(response.body().getBody().getLegislationList().get(i).getId())) {
                                if (lawId.equals(legislationListBean.getId())) {
                                    viewHolderTimeLine.tvNewsContent.setTextColor(getResources().getColor(R.color.color_222222));
                                } else {
                                    viewHolderTimeLine.tvNewsContent.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    // setFlags replaces every paint flag with the underline flag
                                    // alone, which is why anti-aliasing is turned back on next.
                                    viewHolderTimeLine.tvNewsContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //设置下划线
                                    viewHolderTimeLine.tvNewsContent.getPaint().setAntiAlias(true);
                                    viewHolderTimeLine.tvNewsContent.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            getQuoWindownNoShowDoalog(legislationListBean.getId());
                                        }
                                    });
                                }

                            } else {
                                viewHolderTimeLine.tvNewsContent.setTextColor(getResources().getColor(R.color.color_222222));
                            }
                        }
                    }
                    wisdomLawDetailCatelogAdapter.notifyDataSetChanged();
                    // Kept for the scroll title and the download request.
                    lawTitle = response.body().getBody().getTitle();
                    // Requires login. The share title and summary are the body title and the first
                    // item's text, with highlight tags stripped. An empty value becomes "".
                    tvShare.setOnClickListener(v -> {
                        if (!LoginCheckUtil.userIsLogin(WisdomLawDetailActivity.this)) {
                            return;
                        }
                        ShareCommonFragment shareCommonFragment = ShareCommonFragment.newInstance(
                                !TextUtils.isEmpty(response.body().getBody().getTitle()) ? filterHtmlLabel(response.body().getBody().getTitle()) : "",
                                !TextUtils.isEmpty(response.body().getBody().getItems().get(0).getText()) ? filterHtmlLabel(response.body().getBody().getItems().get(0).getText()) : "",
                                "",
                                response.body().getBody().getForwardUrl(),
                                lawId, HeadlineConstants.lawsCategory);
                        shareCommonFragment.show(getSupportFragmentManager(), "fragment");
                        TCAgentUtil.onEvent(WisdomLawDetailActivity.this, "法搜-用户点击了“转发”", "详情页", "内容ID", lawId, "模块类别", "法规");
                    });
                    // The server's collect state drives the icon at once and decides which branch
                    // the collect button takes.
                    isCollect = response.body().getBody().getIsCollect();
                    updateCollect();

                    llSearchResultCollect.setOnClickListener(v -> {
                        if (!LoginCheckUtil.userIsLogin(WisdomLawDetailActivity.this)) {
                            return;
                        }
                        // "0" opens the add-to-collection sheet. Any other value, including "1" or
                        // null, asks the server to cancel the collection.
                        if (TextUtils.equals(isCollect, "0")) {
                            // The sheet's callback fires only once the item is added. It then
                            // marks the law collected, posts both collect events and briefly shows
                            // a confirmation.
                            MyCollectAddFragment fragmentTemp = MyCollectAddFragment.newInstance(lawId, HeadlineConstants.lawsCategory, 0, response.body().getBody().getTitle(), source);
                            fragmentTemp.setCallBack(new ItemClickListener() {
                                @Override
                                public void onitemclick(int p, int m) {
                                    isCollect = "1";
                                    updateCollect();
                                    CollectEditLawEvent collectEditLawEvent = new CollectEditLawEvent(lawId, isCollect);
                                    BusProvider.getInstance().post(collectEditLawEvent);
                                    CollectEditEvent event = new CollectEditEvent();
                                    BusProvider.getInstance().post(event);
                                    NormalTextShowDialog normalTextShowDialog = new NormalTextShowDialog(WisdomLawDetailActivity.this, "已收藏");
                                    normalTextShowDialog.show();
                                    // Fires onFinish once after about one second, and the
                                    // confirmation is closed then if it is still open.
                                    CountDownTimer time = new CountDownTimer(1000, 1000) {

                                        @Override
                                        public void onTick(long millisUntilFinished) {

                                        }

                                        @Override
                                        public void onFinish() {
                                            if (normalTextShowDialog != null && normalTextShowDialog.isShowing()) {
                                                normalTextShowDialog.dismiss();
                                            }
                                        }
                                    }.start();
                                }
                            });
                            fragmentTemp.show(getSupportFragmentManager(), "fragment");
                        } else {
                            // Local state changes only when the response succeeds and reports
                            // success; failures and unsuccessful replies leave isCollect as it is.
                            NewsRequestHelper.requestCollectCancel(lawId, HeadlineConstants.lawsCategory, WisdomLawDetailActivity.this, null, new ResponseCallback<BaseVO>() {
                                @Override
                                public void onFailure(Call<BaseVO> call, Throwable t) {

                                }

                                @Override
                                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                    if (response.isSuccessful() && response.body().isSuccess()) {
                                        isCollect = "0";
                                        updateCollect();
                                        CollectEditLawEvent collectEditLawEvent = new CollectEditLawEvent(lawId, isCollect);
                                        BusProvider.getInstance().post(collectEditLawEvent);
                                        CollectEditEvent event = new CollectEditEvent();
                                        BusProvider.getInstance().post(event);
                                        NormalTextShowDialog normalTextShowDialog = new NormalTextShowDialog(WisdomLawDetailActivity.this, "已取消收藏");
                                        normalTextShowDialog.show();
                                        CountDownTimer time = new CountDownTimer(1000, 1000) {

                                            @Override
                                            public void onTick(long millisUntilFinished) {

                                            }

                                            @Override
                                            public void onFinish() {
                                                if (normalTextShowDialog != null && normalTextShowDialog.isShowing()) {
                                                    normalTextShowDialog.dismiss();
                                                }
                                            }
                                        }.start();
                                    }
                                }

                                @Override
                                public void onFinal() {

                                }
                            });
                        }
                    });
                    // A non-null licenseInfo marks gated content, so the search button opens
                    // purchase instead. Its image is replaced with the saved PAY_PICTURE_URL
                    // before the body is sent to the page.
                    if (response.body().getBody().getLicenseInfo() != null) {
                        String url = (String) PreferenceUtils.getParam("PAY_PICTURE_URL", "");
                        response.body().getBody().getLicenseInfo().setImage(url);
                    }
                    // Must be set before setWebView, because onPageFinished serializes this
                    // object's body.
                    wisdomLawDetailVO = response.body();
                    // Runs on every successful load; it reloads the asset page, which sends the
                    // new body again.
                    setWebView();
                    // The previous related models are dropped first; a null list leaves referData
                    // empty.
                    referData.clear();
                    if (wisdomLawDetailVO.getBody().getRelatedModels() != null) {
                        referData.addAll(wisdomLawDetailVO.getBody().getRelatedModels());
                    }

                } else {
                    // Swaps the stub for the empty layout. Its search icon opens search with
                    // selectKey 9 and the regulation category, and its back icon closes the
                    // screen.
                    ViewStub viewStub = findViewById(R.id.viewStub);
                    viewStub.inflate();
                    findViewById(R.id.iv_search_empty).setOnClickListener(v -> MainWisdomSearchActivity.startMainWisDomSearchActivity(WisdomLawDetailActivity.this, 9, "法搜详情页", "法规", searchTabName));
                    findViewById(R.id.back_empty_Btn).setOnClickListener(v -> finish());
                }

            }

            @Override
            public void onFinal() {

            }
        });
    }

    private void initUI() {

        // Both APIs are created here because initData and initUserInfo run right after and use
        // them.
        userApi = initApi(UserApi.class);
        wisdomSearchApi = initApi(HeadlineApi2.class);

        queryId = getIntent().getStringExtra("queryId");
        lawId = getIntent().getStringExtra("lawId");
        queryText = getIntent().getStringExtra("queryText");
        source = getIntent().getStringExtra("source");
        // Defaults to 9 when the launcher did not pass a selectKey.
        selectKey = getIntent().getIntExtra("selectKey", 9);
        checkString = getIntent().getStringExtra("selectList");
        if (getIntent().getStringExtra("searchType") != null) searchTabName = getIntent().getStringExtra("searchType");

        // A deep link is used only when no lawId extra exists and the action is VIEW. For example,
        // a URI ending "?lawId=123" sets lawId to "123".
        if (TextUtils.isEmpty(lawId)) {
            Intent intent = getIntent();
            String action = intent.getAction();

            if (!TextUtils.isEmpty(action) && Intent.ACTION_VIEW.equals(action)) {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    lawId = uri.getQueryParameter("lawId");
                }
            }
        }


        // The drawer is 150 px narrower than the screen: 930 px on a 1080 px display.
        navView.getLayoutParams().width = ScreenUtils.getScreenWidth(this) - 150;

        // Gravity 5 is Gravity.RIGHT. Locked closed, the drawer cannot be swiped open, so the menu
        // icon's openDrawer is the way in.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, 5);


        backView.setOnClickListener(v -> finish());

        ivMenu.setOnClickListener(v -> drawerLayout.openDrawer(5));

        // Needs login, then opens main search with the current selectKey, the selectList string
        // and the search tab name.
        ivSearch.setOnClickListener(v -> {
            if (!LoginCheckUtil.userIsLogin(this)) {
                return;
            }
            MainWisdomSearchActivity.startMainWisDomSearchActivity(WisdomLawDetailActivity.this, selectKey, "法搜详情页", checkString, searchTabName);
        });

        ivFont.setOnClickListener(v -> changeTextFont());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rcvCatalog.setLayoutManager(linearLayoutManager);
        // Position -1 is ignored. Otherwise the drawer closes and the item's name and text go to
        // toTarget as quoted JS strings. For example, the name Part 1 becomes the literal "Part 1"
        // with its quotes.
        wisdomLawDetailCatelogAdapter = new WisdomLawDetailCatelogAdapter(this, data, new ItemClickListener2() {
            @Override
            public void onitemclick(int p, int m, String id) {
                if (p != -1) {
                    drawerLayout.closeDrawer(5);
                    doJsCallback("toTarget", JSONObject.quote(data.get(p).getName()), JSONObject.quote(data.get(p).getText()));
                    LogUtil.info(data.get(p).getName());
                }
            }
        });
        rcvCatalog.setAdapter(wisdomLawDetailCatelogAdapter);

        tvSearch.setOnClickListener(v -> {
            // Reads the loaded body, so this works only after a detail response. Ungated content
            // opens the in-page search bar and keyboard, unless the bar is already open; gated
            // content goes to purchase.
            if (wisdomLawDetailVO.getBody().getLicenseInfo() == null) {
                if (rlHeadSearch.getVisibility() == View.GONE) {
                    rlHeadSearch.setVisibility(View.VISIBLE);
                    rlBottomShow.setVisibility(View.GONE);
                    tvSearchMain.setFocusable(true);
                    tvSearchMain.setFocusableInTouchMode(true);
                    tvSearchMain.requestFocus();
                    UI.showKeyboard(tvSearchMain);
                    EventTracker.trackLegalSearchPageSearch(lawId, HeadlineConstants.lawsCategory);
                }
            } else {
                ComboActivity.Companion.startActivity(this);
            }
        });

        tvSearch.setTextColor(getResources().getColor(R.color.color_222222));
        Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_page_search_normal);
        tvSearch.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);


        // Closes the search bar, clears the input, hides the stepping buttons and passes the page
        // an empty JS string literal.
        tvCancelSearch.setOnClickListener(v -> {
            rlHeadSearch.setVisibility(View.GONE);
            rlBottomShow.setVisibility(View.VISIBLE);
            tvSearchMain.setText("");
            llSearchBtn.setVisibility(View.GONE);
            doJsCallback("pageSearch", "''", "");
        });

        // IME search with an empty box does nothing. Otherwise the quoted text goes to pageSearch
        // and getStatus refreshes htmlResultVO. Every path returns false, so the action is never
        // marked consumed.
        tvSearchMain.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (tvSearchMain.length() == 0) {//如果输入为空
                    return false;
                }
                doJsCallback("pageSearch", JSONObject.quote(tvSearchMain.getText().toString()), "");
                doJsCallbackValue("getStatus", 0);
                llSearchBtn.setVisibility(View.VISIBLE);
            }
            return false;
        });

        tvSearchMain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear-input icon shows whenever the box has text.
                if (tvSearchMain.length() != 0) {
                    ivDeleteInput.setVisibility(View.VISIBLE);
                } else {
                    ivDeleteInput.setVisibility(View.GONE);
                }
            }
        });

        // Needs login. VIP users pick a format: id 1 is word, 2 is pdf, and any other id is
        // ignored. Others see the membership dialog, whose confirm records the entry label and
        // opens purchase.
        downloadView.setOnClickListener(v -> {
            if (!LoginCheckUtil.userIsLogin(WisdomLawDetailActivity.this)) {
                return;
            }
            if (isVip) {
                DownloadFileDialog downloadFileDialog = new DownloadFileDialog(this, selectedId -> {
                    if (selectedId == 1) {
                        downloadFile("word");
                    } else if (selectedId == 2) {
                        downloadFile("pdf");
                    }
                });
                downloadFileDialog.show();
            } else {
                int flag = 0;
                // The dialog's flag is 1 while storage permission has not been granted, otherwise
                // 0.
                if (!MyApplication.isStorageGranted) {
                    flag = 1;
                }
                ModelVipDownloadDialog modelVipDownloadDialog = new ModelVipDownloadDialog(WisdomLawDetailActivity.this, flag, () -> {
                    MyApplication.vipEntryLabel = "开通会员提示弹窗_解锁下载_开通会员";
                    ComboActivity.Companion.startActivity(WisdomLawDetailActivity.this);
                });
                modelVipDownloadDialog.show();
            }
        });

        ivPreviousBtn.setOnClickListener(v -> {
            if (htmlResultVO == null) return;
            // index is zero-based, so 0 means the first match and stepping back stops there.
            if (htmlResultVO.index == 0) {
                showToast("已经是第一条内容了");
                return;
            }
            // After stepping, getStatus fetches the new count and index.
            doJsCallback("pagePrev");
            doJsCallbackValue("getStatus", 1);
        });

        ivNextBtn.setOnClickListener(v -> {
            if (htmlResultVO == null) return;
            // With count 5, index 4 is the last match, so the toast shows and no step happens.
            if (htmlResultVO.index == htmlResultVO.count - 1) {
                showToast("已经是最后一条内容了");
                return;
            }
            doJsCallback("pageNext");
            doJsCallbackValue("getStatus", 2);
        });

        ivDeleteInput.setOnClickListener(v -> {
            tvSearchMain.setText("");
        });

        backBtn2.setOnClickListener(v -> {
            finish();
        });

        layoutParamsView = viewStationKeyBoard.getLayoutParams();

        // 点击刷新按钮
        tvRefresh.setOnClickListener(v -> {
            initData();
        });

        // View.setOnScrollChangeListener exists from API 23, so older devices never get the scroll
        // title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            viewWeb.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                //滚动到顶部时清空标题
                if (viewWeb.getScrollY() == 0) {
                    tvTitle.setText("");
                    return;
                }
                // The title appears past 150 px of scroll: scrollY 100 clears it and 300 shows
                // lawTitle.
                if (Math.abs(scrollY) > 150) {
                    tvTitle.setText(lawTitle);
                } else {
                    tvTitle.setText("");
                }

            });
        }
    }

    /**
     * Recomputes isVip from the user's license. A failed call, an empty body or a null license
     * keeps the previous value. The loading dialog is dismissed whenever a response arrives.
     */
    private void initUserInfo() {
        requestEnqueue(userApi.getUserInfo(), new ResponseCallback<MyInfoVO>() {

            @Override
            public void onFailure(Call<MyInfoVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                dialog.dismiss();
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    LicenseInfoVo info = response.body().getBody().getLicenseInfo();
                    if (info == null) {
                        return;
                    }
                    // Any unexpired VIP, SVIP or CVIP license, or a permanent one, counts. For
                    // example, an expired VIP with an active SVIP gives true.
                    isVip = !info.isVipExpire() || !info.isSvipExpire() || !info.isCvipExpire() || info.isPermanentLicense();
                }
            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    //法规相关案例
    private void openReferCase(RelatedModelsVO relatedModelsVO) {
        if (!LoginCheckUtil.userIsLogin(this)) {
            return;
        }
        String referenceId = lawId;
        if (relatedModelsVO != null && relatedModelsVO.getNumName() != null && relatedModelsVO.getNumName().length() > 0) {
            referenceId = lawId + ":" + relatedModelsVO.getNumName();
        }

        String title = wisdomLawDetailVO.getBody().getTitle();
        String titleS = title;
        if(!TextUtils.isEmpty(relatedModelsVO.getName())){
            titleS = wisdomLawDetailVO.getBody().getTitle()+relatedModelsVO.getName();
        }
        MainWisdomSearchResultActivity.startActivity(this, null, selectKey, "案例", referenceId, titleS, relatedModelsVO.getPublishType(), searchTabName);
        LogUtil.info("openReferCase referId" + referenceId);
    }

    //下载逻辑
    private void requestDownloadFile(String fileType) {
        // Aborts with a toast if the data directory is missing; otherwise the progress dialog
        // stays up until one of the listener callbacks closes it.
        File dataFile = Environment.getDataDirectory();
        if (!dataFile.exists()) {
            ToastUtil.INSTANCE.show(this, "下载失败，请稍后再试！");
            return;
        }
        dialog.show();

        // The success message names the folder for Android 10 (Q) and later, or the app-specific
        // files path on older versions.
        String str = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? "下载成功，文件存储路径：DOWNLOAD/deli"
                : "下载成功，文件存储路径：Android/data/"+ VersionUtil.getPackageName(this) +"/files/data";

        // lawTitle is empty if the detail has not loaded, and the data directory path is passed as
        // the target.
        CommonDownloadUtil.get().downloadFile(this, "v1/laws/download", lawId, fileType, dataFile.getAbsolutePath(), lawTitle, new CommonDownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                // Both callbacks post to the UI thread before touching dialogs, since dialogs must
                // be changed there.
                WisdomLawDetailActivity.this.runOnUiThread(() -> {
                    dialog.dismiss();
                    OneButtonDialog oneButtonDialog = new OneButtonDialog(WisdomLawDetailActivity.this, str, () -> {

                    });
                    oneButtonDialog.show();
                });

            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
                WisdomLawDetailActivity.this.runOnUiThread(() -> {
                    //下载失败
                    dialog.dismiss();
                    ToastUtil.INSTANCE.show(WisdomLawDetailActivity.this, "下载失败，请稍后再试！");
                });
            }
        });
    }

    /**
     * 设置web内容
     */
    private void setWebView() {
        // Remote debugging of the WebView is on only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        viewWeb.getSettings().setUseWideViewPort(true);
        viewWeb.getSettings().setLoadWithOverviewMode(true);
        // 设置与Js交互的权限
        viewWeb.getSettings().setJavaScriptEnabled(true);
        viewWeb.getSettings().setAllowFileAccess(true);
        viewWeb.getSettings().setAppCacheEnabled(true);
        viewWeb.getSettings().setDomStorageEnabled(true);
        viewWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        String appCachePath = getApplication().getCacheDir().getAbsolutePath();
        viewWeb.getSettings().setAppCachePath(appCachePath);
        viewWeb.getSettings().setDatabaseEnabled(true);
        viewWeb.requestFocusFromTouch();
        // Registered before loadUrl below, since an added interface becomes visible to the page
        // only from its next load. The page reaches it as JavaScriptInterface.
        viewWeb.addJavascriptInterface(new JavaScriptInterface(), "JavaScriptInterface");


        viewWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page's functions exist only once it has loaded, so the body JSON is sent
                // here rather than right after loadUrl. Content is then shown and the error panel
                // hidden.
                doJsCallback("load", new Gson().toJson(wisdomLawDetailVO.getBody()), currentPosition);
                llShareLayout.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.VISIBLE);
                llNetworkError.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url)&&url.startsWith("http")) {
                    BillFileActivity.startActivity(WisdomLawDetailActivity.this, url, null, false);
                }
                return true;
            }
        });

        // Each call reloads the bundled page, so onPageFinished fires and sends the current body
        // again.
        viewWeb.loadUrl("file:///android_asset/law.html");
    }

    /**
     * Launches with only lawId, type and queryId. With no source, initData uses V1, and selectKey
     * falls back to 9.
     */
    public static void startActivity(Activity activity, String lawId, Integer type, String queryId) {
        Intent intent = new Intent(activity, WisdomLawDetailActivity.class);
        intent.putExtra("lawId", lawId);
        intent.putExtra("type", type);
        intent.putExtra("queryId", queryId);
        activity.startActivity(intent);
    }

    /**
     * 停留时长埋点
     */
    private void stopActivityTime() {
        // Reporting happens only when a queryId exists; the response is ignored.
        if (TextUtils.isEmpty(queryId)) {
            return;
        }
        long time = System.currentTimeMillis();
        long stopAt = time - activityTime;
        // Converts to whole seconds by truncation, then reports anything under 2 as 1. So 1500 ms
        // gives 1, 0 ms gives 1 and 4900 ms gives 4.
        stopAt = stopAt / 1000;
        if (stopAt < 2) stopAt = 1;
        Map map = new HashMap();
        map.put("queryId", queryId);
        map.put("stayCost", stopAt);
        map.put("model", "laws");
        map.put("detailId", lawId);
        requestEnqueue(wisdomSearchApi.logAccessDetail(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseVO>() {

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

            }

            @Override
            public void onFinal() {

            }
        });
    }

    /**
     * Only "0" and "1" change the icon; any other value leaves it as it was.
     */
    private void updateCollect() {
        if (TextUtils.equals(isCollect, "0")) {//未收藏
            ivCollect.setImageResource(R.mipmap.icon_collect_list_normal);
        } else if (TextUtils.equals(isCollect, "1")) {//已收藏
            ivCollect.setImageResource(R.mipmap.icon_collect_list_show);
        }
    }

    /**
     * Launches with search context. A source of "search" selects the V2 detail endpoint.
     */
    public static void startActivity(Activity activity, String lawId, String queryText, String source, int selectKey, String queryId) {
        Intent intent = new Intent(activity, WisdomLawDetailActivity.class);
        intent.putExtra("lawId", lawId);
        intent.putExtra("queryText", queryText);
        intent.putExtra("source", source);
        intent.putExtra("selectKey", selectKey);
        intent.putExtra("queryId", queryId);
        activity.startActivity(intent);
    }

    /**
     * Same as the launcher above, plus the selectList string, which the search screens and nested
     * detail screens receive again.
     */
    public static void startActivity(Activity activity, String lawId, String queryText, String source, int selectKey, String checkString, String queryId) {
        Intent intent = new Intent(activity, WisdomLawDetailActivity.class);
        intent.putExtra("lawId", lawId);
        intent.putExtra("queryText", queryText);
        intent.putExtra("source", source);
        intent.putExtra("selectKey", selectKey);
        intent.putExtra("selectKey", selectKey);
        intent.putExtra("selectList", checkString);
        intent.putExtra("queryId", queryId);
        activity.startActivity(intent);
    }

    /**
     * Methods here are called by the page's script on a WebView background thread. That is why the
     * cited-law dialog is posted with runOnUiThread.
     */
    public class JavaScriptInterface {

        @JavascriptInterface
        public void onLaws_detail(String json) {
            LogUtil.debug("js call native method! json " + json);
        }

        @JavascriptInterface
        public void actionClick(String json) {

            LogUtil.debug("js call native method! json " + json);
            // The event string picks the action, and unknown events are ignored. toRelationCase
            // opens related cases, onBuyClick opens purchase, onLawsDetail shows the cited-law
            // dialog, and onLawsNoWork opens that law directly without a dialog.
            LawDetailActionClickBean bean = new Gson().fromJson(json, LawDetailActionClickBean.class);
            if ("toRelationCase".equals(bean.getEvent())) {
                openReferCase(bean.getData());
                LogUtil.info("案例点击");
            } else if ("onBuyClick".equals(bean.getEvent())) {
                ComboActivity.Companion.startActivity(WisdomLawDetailActivity.this);
            } else if ("onLawsDetail".equals(bean.getEvent())) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getQuoWindown(bean.getLawId());
                    }
                });

            } else if ("onLawsNoWork".equals(bean.getEvent())) {
                Intent intent = new Intent(WisdomLawDetailActivity.this, WisdomLawDetailActivity.class);
                intent.putExtra("lawId", bean.getLawId());
                intent.putExtra("selectList", checkString);
                intent.putExtra("queryId",queryId);
                startActivity(intent);
            }
        }
    }


    /**
     * 调用js 函数
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String jsFunctionName, String dataJson, int positionId) {
        // The page's one-based level is positionId + 1. For example, currentPosition 2 produces
        // "load(<json>,3)". dataJson is inserted as-is, so it must already be a JavaScript
        // literal; its "%" is escaped, as a javascript: URL is percent-decoded.
        viewWeb.loadUrl("javascript:" + jsFunctionName + "(" + dataJson.replace("%", "%25") + "," + (positionId + 1) + ")");
    }

    /**
     * 调用js 函数
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String jsFunctionName, String dataJson, String wordSz) {
        // A non-empty wordSz is added as a second argument. Both arguments escape "%", because a
        // javascript: URL is percent-decoded. For example, ("pageSearch", "\"50%\"", "") yields
        // pageSearch("50%25"), which runs as pageSearch("50%").
        if (!TextUtils.isEmpty(wordSz)) {
            viewWeb.loadUrl("javascript:" + jsFunctionName + "(" + dataJson.replace("%", "%25") + "," + wordSz.replace("%", "%25") + ")");
        } else {
            viewWeb.loadUrl("javascript:" + jsFunctionName + "(" + dataJson.replace("%", "%25") + ")");
        }

    }

    /**
     * 调用js 函数
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String jsFunctionName) {
        // Calls the named page function with no arguments, for pagePrev and pageNext.
        viewWeb.loadUrl("javascript:" + jsFunctionName + "()");
    }


    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallbackValue(String jsFunctionName, int index) {
        // evaluateJavascript is used here because the return value is needed. Its callback gets
        // the JSON of the result, which becomes htmlResultVO. For example, {"count":5,"index":0}
        // gives count 5 and index 0. A count of 0 or less shows the no-results toast.
        viewWeb.evaluateJavascript("javascript:" + jsFunctionName + "()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                LogUtil.info(s + "-------------");
                htmlResultVO = new Gson().fromJson(s, HtmlResultVO.class);
                if (htmlResultVO.count <= 0) {
                    showToast("未检索到相关内容");
                }
            }
        });
    }

    @Subscribe
    public void onBuyEvent(BuyEvent event) {
        // Only type 1 reloads the detail and the user info, so gated content and isVip are both
        // refreshed.
        if (event.getType() == 1) {
            initData();
            initUserInfo();
        }
    }

    /**
     * Filled by Gson from the page's getStatus result; index is zero-based, as the previous and
     * next checks expect.
     */
    public class HtmlResultVO {
        private int count;//搜索结果总数
        private int index;//当前搜索的位置


        public int getCount() {
            return count;
        }

        public int getIndex() {
            return index;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    /**
     * Holds the case title, content and root views of one row; its constructor fills them through
     * the generated binding.
     */
    static class MyViewHolder {
        @BindView(R.id.tv_case_title)
        TextView tvCaseTitle;
        @BindView(R.id.tv_case_content)
        TextView tvCaseContent;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one timeline row's views. Binding in the constructor throws unless the row layout has
     * all of these ids.
     */
    static class ViewHolderTimeLine {
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.view_top_line)
        View viewTopLine;
        @BindView(R.id.view_round_small)
        ImageView viewRoundSmall;
        @BindView(R.id.view_round_middle)
        ImageView viewRoundMiddle;
        @BindView(R.id.view_round_big)
        ImageView viewRoundBig;
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;
        @BindView(R.id.ll_time_line)
        LinearLayout llTimeLine;
        @BindView(R.id.tv_news_end_show)
        TextView tvNewsEndShow;
        @BindView(R.id.tv_news_date_spe)
        TextView tvNewsDateSpe;
        @BindView(R.id.tv_news_date)
        TextView tvNewsDate;
        @BindView(R.id.tv_news_content)
        TextView tvNewsContent;
        @BindView(R.id.iv_to_select_channel)
        ImageView ivToSelectChannel;
        @BindView(R.id.ll_get_more)
        LinearLayout llGetMore;
        @BindView(R.id.rl_news_content)
        RelativeLayout rlNewsContent;
        @BindView(R.id.ll_time_line_content)
        LinearLayout llTimeLineContent;
        @BindView(R.id.view_top)
        View viewTop;
        @BindView(R.id.ll_content_list)
        LinearLayout llContentList;

        public ViewHolderTimeLine(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A span that reacts to its URL. "id=" opens the cited-law dialog with the text after it, so
     * "id=42" calls getQuoWindown("42"). An http prefix opens BillFileActivity, and anything else
     * is only logged.
     */
    private class MyURLSpan extends ClickableSpan {

        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            LogUtil.info(mUrl);
            if (mUrl.startsWith("id=")) {
                getQuoWindown(mUrl.replace("id=", ""));
            } else if(mUrl.startsWith("http"))  {
                BillFileActivity.startActivity(WisdomLawDetailActivity.this, mUrl, null, false);
            }
        }
    }
}
