/*
 * Shows one case as a list of rows with a catalog drawer, AI summary panel, collect, share,
 * download and font-size controls. onCreate binds views, reads the intent extras and wires every
 * listener in initUI, then loads the detail and, in parallel, the member state. showDetail
 * rebuilds the shared data and catalog lists that both adapters read, so a catalog tap maps
 * straight onto a row position. The member flag from initUserInfo decides whether download offers
 * file types or the membership dialog, and a purchase event reloads both requests. The time
 * between onStart and onStop is reported for visits that carry a queryId.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.fenverex.headline.event.bean.CollectEditCaseEvent;
import com.fenverex.headline.event.bean.CollectEditEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.collect.MyCollectAddFragment;
import com.fenverex.headline.ui.main.ShareCommonFragment;
import com.fenverex.headline.util.CommonDownloadUtil;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.ScreenUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.VersionUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.CaseDetailNoPublic;
import com.fenverex.headline.vo.CaseRelateArticles;
import com.fenverex.headline.vo.CaseSummaryVO;
import com.fenverex.headline.vo.LawQuoteWindowVO;
import com.fenverex.headline.vo.LicenseInfoVo;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.WisdomCaseDetailVO;
import com.fenverex.headline.widget.BottomDialog;
import com.fenverex.headline.widget.DownloadFileDialog;
import com.fenverex.headline.widget.EasyRecycleView;
import com.fenverex.headline.widget.FontSizeView;
import com.fenverex.headline.widget.LawWindowShowDialog;
import com.fenverex.headline.widget.ModelVipDownloadDialog;
import com.fenverex.headline.widget.NestedScrollWebView;
import com.fenverex.headline.widget.NormalTextShowDialog;
import com.fenverex.headline.widget.OneButtonDialog;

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

import app.stats.HeadlineConstants;

import callback.ItemClickListener;
import callback.ItemClickListener2;
import callback.PermissionCallback;
import callback.ResponseCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 案例详情: the case text as a list (WisdomCaseDetailAdapter), a catalog drawer of its sections,
 * collect, share, download, font size and an AI summary panel.
 */
public class WisdomCaseDetailActivity extends BaseActivity {

    /**
     * Values of the source extra: TYPE_LAWSEARCH makes initData call the V2 detail endpoint, and
     * any other value, including the default -1, calls V1.
     */
    public static final Integer TYPE_SUB = 1;
    public static final Integer TYPE_LAWSEARCH = 0;

    DrawerLayout drawerLayout;
    LinearLayout contentView;
    RelativeLayout backView;
    ImageView ivSearch;
    ImageView ivFont;
    ImageView ivMenu;
    TextView tvTitle;
    EasyRecycleView recyclerview;
    NestedScrollWebView viewWeb;
    LinearLayout llShareLayout;
    LinearLayout llSummary;
    ImageView llSummaryImage;
    ImageView llSummaryVip;
    LinearLayout llSearchResultCollect;
    ImageView ivCollect;
    LinearLayout llShare;
    LinearLayout downloadView;
    LinearLayout navView;
    RecyclerView rcvCatalog;
    LinearLayout llNetworkError;
    TextView tvRefresh;
    LinearLayout summaryView;
    View summaryOutsideView;
    ImageView summaryCloseView;
    TextView summaryContentView;
    LinearLayout summaryReplayView;

    private HeadlineApi2 wisdomSearchApi;
    private UserApi userApi;
    private WisdomCaseDetailAdapter detailAdapter;
    private WisdomCaseDetailCatelogAdapter catelogAdapter;
    /**
     * Mixed row list owned by this activity and handed to WisdomCaseDetailAdapter: an optional
     * CaseDetailNoPublic header, DocResultBean sections, an optional CaseRelateArticles row and a
     * final String row.
     */
    private final List<Object> data = new ArrayList<>();
    /**
     * Section labels in the same order as the DocResultBean rows; the related-laws row is never
     * added here, so it has no catalog entry.
     */
    private final List<String> catalog = new ArrayList<>();
    /**
     * Null until the first successful load; shareCase and collectCase return early while it is
     * null.
     */
    private WisdomCaseDetailVO caseDetailVO;
    private BottomDialog dialogBottom;
    private String caseId;
    private String queryText;
    /**
     * getStringExtra can replace this with null, which is why stopActivityTime tests it with
     * TextUtils.isEmpty.
     */
    private String queryId = "";
    private String checkString;
    private String channel;
    /**
     * Collect state as a string, "0" or "1"; updateCollect leaves the icon unchanged for any other
     * value, including null.
     */
    private String isCollect;
    private String caseTitle = "";
    /**
     * Defaults to 9 when the extra is missing; 14 and 15 add library flags to the detail request.
     */
    private int selectKey;
    private int source;
    private boolean isVip = false;
    /**
     * Set in onStart and read in onStop, so each visible period is timed and reported on its own.
     */
    private long activityTime = 0;

    /**
     * Opens the detail with the search context it came from. source is TYPE_LAWSEARCH or TYPE_SUB
     * (or null), selectList the search tab name.
     */
    public static void startActivity(Activity activity, Integer selectKey, String caseId, String queryText, String channel,
                                     Integer source, String selectList, String queryId) {
        Intent intent = new Intent(activity, WisdomCaseDetailActivity.class);
        intent.putExtra("caseId", caseId);
        intent.putExtra("queryText", queryText);
        intent.putExtra("channel", channel);
        // selectKey and source are only put when non-null, so the defaults read in initUI (9 and
        // -1) apply to the omitted ones.
        if (selectKey != null) {
            intent.putExtra("selectKey", selectKey.intValue());
        }
        if (source != null) {
            intent.putExtra("source", source.intValue());
        }
        intent.putExtra("selectList", selectList);
        intent.putExtra("queryId", queryId);
        activity.startActivity(intent);
    }

    /**
     * Entry without search context: selectKey, queryText and channel are passed as null, so
     * selectKey defaults to 9 and the request sends null text and channel.
     */
    public static void startActivity(Activity activity, String caseId, Integer source, String selectList, String queryId) {
        startActivity(activity, null, caseId, null, null, source, selectList, queryId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wisdom_case_detail);
        // Views are bound before initUI, which sets layout params and listeners on them.
        ButterKnife.bind(this);
        // Registered for the whole activity lifetime, so onBuyEvent still fires while another
        // screen, such as the purchase page, is in front.
        EventBus.getDefault().register(this);
        // initUI must run first: it creates the API instances and reads caseId, selectKey and
        // source that initData and initUserInfo use.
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
    protected void onStart() {
        super.onStart();
        activityTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reports the stay measured from the matching onStart.
        stopActivityTime();
    }

    private void initUI() {
        userApi = initApi(UserApi.class);
        wisdomSearchApi = initApi(HeadlineApi2.class);

        caseId = getIntent().getStringExtra("caseId");
        queryText = getIntent().getStringExtra("queryText");
        queryId = getIntent().getStringExtra("queryId");
        selectKey = getIntent().getIntExtra("selectKey", 9);
        source = getIntent().getIntExtra("source", -1);
        checkString = getIntent().getStringExtra("selectList");
        channel = getIntent().getStringExtra("channel");

        // The catalog drawer opens only from ivMenu, from the right, 150 px narrower than the screen.
        navView.getLayoutParams().width = ScreenUtils.getScreenWidth(this) - 150;
        // Gravity 5 is the right edge; the locked-closed mode stops swipes, so only the
        // programmatic openDrawer below shows it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, 5);
        backView.setOnClickListener(v -> finish());
        ivMenu.setOnClickListener(v -> drawerLayout.openDrawer(5));
        ivSearch.setOnClickListener(v -> {
            // LoginCheckUtil.userIsLogin returns false when not logged in, and the search is
            // skipped.
            if (!LoginCheckUtil.userIsLogin(this)) {
                return;
            }
            MainWisdomSearchActivity.startMainWisDomSearchActivity(this, selectKey, "法搜详情页", checkString, "title");
        });
        ivFont.setOnClickListener(v -> changeTextFont());
        viewWeb.setVisibility(View.GONE);

        recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        detailAdapter = new WisdomCaseDetailAdapter(this, data, new ItemClickListener2() {
            @Override
            public void onitemclick(int p, int m, String text) {
                // 1: text selected in a paragraph, searched for; 2: a cited law link "id=...".
                if (m == 1) {
                    gotoSearch(text);
                } else if (m == 2 && text.contains("id=")) {
                    // Takes everything after the first "id=", for example a link text "law?id=123"
                    // yields the id "123".
                    getQuoWindow(text.substring(text.indexOf("id=") + 3));
                }
            }
        });
        // The stored level is shared with changeTextFont, so the text opens at the size chosen
        // last time.
        detailAdapter.setFontLevel((int) PreferenceUtils.getParam("LAW_DETAIL_TEXT_FONT", 0));
        recyclerview.setAdapter(detailAdapter);

        rcvCatalog.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        catelogAdapter = new WisdomCaseDetailCatelogAdapter(this, catalog, new ItemClickListener2() {
            @Override
            public void onitemclick(int p, int m, String id) {
                // Catalog entries are the section labels, in list order after any header row.
                if (p != -1) {
                    drawerLayout.closeDrawer(5);
                    // A not-public header occupies row 0 and shifts every section down by one; for
                    // example the third catalog entry (p = 2) scrolls to row 3 when the header is
                    // present, otherwise to row 2.
                    int offset = !data.isEmpty() && data.get(0) instanceof CaseDetailNoPublic ? 1 : 0;
                    ((LinearLayoutManager) recyclerview.getLayoutManager()).scrollToPositionWithOffset(p + offset, 0);
                }
            }
        });
        rcvCatalog.setAdapter(catelogAdapter);

        llShare.setOnClickListener(v -> shareCase());
        llSearchResultCollect.setOnClickListener(v -> collectCase());
        downloadView.setOnClickListener(v -> download());
        llSummary.setOnClickListener(v -> showSummary("false"));
        summaryReplayView.setOnClickListener(v -> showSummary("true"));
        summaryCloseView.setOnClickListener(v -> hideSummary());
        summaryOutsideView.setOnClickListener(v -> hideSummary());
        // Retry reruns the whole load; a successful response hides the error view again in
        // showDetail.
        tvRefresh.setOnClickListener(v -> initData());
        // The summary panel starts hidden and is shown only through showSummary.
        hideSummary();
    }

    private void initData() {
        Map requestMap = new HashMap();
        requestMap.put("caseId", caseId);
        requestMap.put("queryText", queryText);
        requestMap.put("queryId", queryId);
        requestMap.put("channel", channel);
        // Same library flags as the law detail: 14 is the estate library, 15 the property library.
        if (selectKey == 14) {
            requestMap.put("estateLibrary", true);
        }
        if (selectKey == 15) {
            requestMap.put("libraryType", "property");
        }
        // Integer.equals compares by value with the autoboxed int, so a source of 0 picks V2 and
        // anything else V1.
        Call<WisdomCaseDetailVO> call = TYPE_LAWSEARCH.equals(source)
                ? wisdomSearchApi.getCaseDetailV2(NewsRequestHelper.toJsonBody(requestMap))
                : wisdomSearchApi.getCaseDetailV1(NewsRequestHelper.toJsonBody(requestMap));
        requestEnqueue(call, new ResponseCallback<WisdomCaseDetailVO>() {
            @Override
            public void onFailure(Call<WisdomCaseDetailVO> call, Throwable t) {
                // Only connection, timeout and unknown-host errors swap in the error view; other
                // failures leave the current screen unchanged.
                if (t instanceof ConnectException || t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
                    llNetworkError.setVisibility(View.VISIBLE);
                    llShareLayout.setVisibility(View.GONE);
                    contentView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(Call<WisdomCaseDetailVO> call, Response<WisdomCaseDetailVO> response) {
                // A response without a case detail is treated like a network error so that
                // showDetail never receives null.
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null
                        && response.body().getBody().getCaseDetail() != null) {
                    // Stored only after the null checks, so shareCase can read
                    // getBody().getCaseDetail() without checking again.
                    caseDetailVO = response.body();
                    showDetail(caseDetailVO.getBody().getCaseDetail());
                } else {
                    llNetworkError.setVisibility(View.VISIBLE);
                    llShareLayout.setVisibility(View.GONE);
                    contentView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinal() {
            }
        });
    }

    /**
     * Rows: a header when the case is not public, one row per section, the cited laws, and an
     * empty last row the adapter draws blank.
     */
    private void showDetail(WisdomCaseDetailVO.BodyBean.CaseDetailBean detail) {
        // Both lists are cleared first, so a reload after a purchase or retry replaces the rows
        // rather than appending to them.
        data.clear();
        catalog.clear();
        if (!TextUtils.isEmpty(detail.getPublicityName())) {
            CaseDetailNoPublic noPublic = new CaseDetailNoPublic();
            noPublic.setNoPublicName(detail.getPublicityName());
            data.add(noPublic);
        }
        if (detail.getDocResult() != null) {
            for (WisdomCaseDetailVO.BodyBean.CaseDetailBean.DocResultBean bean : detail.getDocResult()) {
                // Each section adds one row and one catalog label, keeping catalog index and
                // section order in step.
                data.add(bean);
                catalog.add(bean.getLabel());
            }
        }
        if (detail.getRelatedArticles() != null && !detail.getRelatedArticles().isEmpty()) {
            CaseRelateArticles articles = new CaseRelateArticles();
            articles.setLabel("相关法条");
            articles.setText(detail.getRelatedArticles());
            data.add(articles);
        }
        data.add("");
        // Both adapters are refreshed after both lists are complete because they read the same
        // lists by reference.
        detailAdapter.notifyDataSetChanged();
        catelogAdapter.notifyDataSetChanged();
        // With no sections there is nothing to jump to, so the catalog button is hidden.
        ivMenu.setVisibility(catalog.isEmpty() ? View.GONE : View.VISIBLE);
        caseTitle = detail.getTitle();
        tvTitle.setText(caseTitle);
        isCollect = detail.getIsCollect();
        updateCollect();
        llNetworkError.setVisibility(View.GONE);
        llShareLayout.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.VISIBLE);
    }

    private void initUserInfo() {
        requestEnqueue(userApi.getUserInfo(), new ResponseCallback<MyInfoVO>() {
            @Override
            public void onFailure(Call<MyInfoVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    LicenseInfoVo info = response.body().getBody().getLicenseInfo();
                    if (info == null) {
                        return;
                    }
                    // Any one of the three memberships still valid, or a permanent license, counts
                    // as a member.
                    isVip = !info.isVipExpire() || !info.isSvipExpire() || !info.isCvipExpire() || info.isPermanentLicense();
                }
                // Reached also when the response fails, so the badge then follows the current
                // isVip value; a null license returns before this and leaves it as it was.
                llSummaryVip.setVisibility(isVip ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFinal() {
            }
        }, false);
    }

    /**
     * Opens the search page with the selected text as its key and the same library selection.
     */
    private void gotoSearch(String text) {
        Intent intent = new Intent(this, MainWisdomSearchActivity.class);
        intent.putExtra("searchKey", text);
        intent.putExtra("selectKey", selectKey);
        intent.putExtra("fromStr", "法搜详情页");
        startActivity(intent);
    }

    /**
     * Shows the cited law in a preview; tapping it opens the law detail. Needs a login.
     */
    private void getQuoWindow(String id) {
        if (!LoginCheckUtil.userIsLogin(this)) {
            return;
        }
        requestEnqueue(wisdomSearchApi.getQuoteLawWindows(id), new ResponseCallback<LawQuoteWindowVO>() {
            @Override
            public void onFailure(Call<LawQuoteWindowVO> call, Throwable t) {
                showToast("网络异常，请稍后重试！");
            }

            @Override
            public void onResponse(Call<LawQuoteWindowVO> call, Response<LawQuoteWindowVO> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The law id is read when the preview is tapped, and the detail opens only
                    // when the body and its lawId are present.
                    new LawWindowShowDialog(WisdomCaseDetailActivity.this, () -> {
                        if (response.body().getBody() != null && !TextUtils.isEmpty(response.body().getBody().getLawId())) {
                            Intent intent = new Intent(WisdomCaseDetailActivity.this, WisdomLawDetailActivity.class);
                            intent.putExtra("lawId", response.body().getBody().getLawId());
                            // queryId is passed on so the law detail can report its stay under the
                            // same search.
                            intent.putExtra("queryId", queryId);
                            startActivity(intent);
                        }
                    }, response.body().getBody()).show();
                }
            }

            @Override
            public void onFinal() {
            }
        });
    }

    private void shareCase() {
        if (!LoginCheckUtil.userIsLogin(this) || caseDetailVO == null) {
            return;
        }
        WisdomCaseDetailVO.BodyBean.CaseDetailBean detail = caseDetailVO.getBody().getCaseDetail();
        // The share text is the plain text of the first section with its HTML removed, or empty
        // when there are no sections.
        String content = detail.getDocResult() != null && !detail.getDocResult().isEmpty()
                ? Html.fromHtml(detail.getDocResult().get(0).getText()).toString() : "";
        ShareCommonFragment.newInstance(Html.fromHtml(caseTitle).toString(), content, "", detail.getForwardUrl(),
                caseId, HeadlineConstants.caseCategory).show(getSupportFragmentManager(), "fragment");
    }

    /**
     * "0" means not collected: the folder sheet adds it. Otherwise the collect is cancelled. Both
     * post the change on the Otto bus for the result lists.
     */
    private void collectCase() {
        if (!LoginCheckUtil.userIsLogin(this) || caseDetailVO == null) {
            return;
        }
        if (TextUtils.equals(isCollect, "0")) {
            MyCollectAddFragment fragment = MyCollectAddFragment.newInstance(caseId, HeadlineConstants.caseCategory, 0, caseTitle, null);
            fragment.setCallBack(new ItemClickListener() {
                @Override
                public void onitemclick(int p, int m) {
                    // Any callback from the folder sheet is taken as a completed collect.
                    onCollectChanged("1", "已收藏");
                }
            });
            fragment.show(getSupportFragmentManager(), "fragment");
        } else {
            NewsRequestHelper.requestCollectCancel(caseId, HeadlineConstants.caseCategory, this, null, new ResponseCallback<BaseVO>() {
                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {
                }

                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    // Only a response whose body reports success flips the state back to "0";
                    // failures change nothing.
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        onCollectChanged("0", "已取消收藏");
                    }
                }

                @Override
                public void onFinal() {
                }
            });
        }
    }

    /**
     * Updates the icon, tells other screens through two events, and shows the message for about
     * one second.
     */
    private void onCollectChanged(String collect, String message) {
        isCollect = collect;
        updateCollect();
        BusProvider.getInstance().post(new CollectEditCaseEvent(caseId, isCollect));
        BusProvider.getInstance().post(new CollectEditEvent());
        NormalTextShowDialog showDialog = new NormalTextShowDialog(this, message);
        showDialog.show();
        // A single one-second countdown whose onTick does nothing; onFinish dismisses the message
        // only if it is still showing, so a dialog already closed by the user is left alone.
        new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (showDialog.isShowing()) {
                    showDialog.dismiss();
                }
            }
        }.start();
    }

    private void updateCollect() {
        if (TextUtils.equals(isCollect, "0")) {
            ivCollect.setImageResource(R.mipmap.icon_collect_list_normal);
        } else if (TextUtils.equals(isCollect, "1")) {
            ivCollect.setImageResource(R.mipmap.icon_collect_list_show);
        }
    }

    /**
     * Members choose Word or PDF; others get the membership dialog.
     */
    private void download() {
        if (!LoginCheckUtil.userIsLogin(this)) {
            return;
        }
        if (isVip) {
            new DownloadFileDialog(this, selectedId -> {
                // Only ids 1 and 2 start a download; any other selection does nothing.
                if (selectedId == 1) {
                    downloadFile("word");
                } else if (selectedId == 2) {
                    downloadFile("pdf");
                }
            }).show();
        } else {
            // The dialog is told whether storage permission is already granted: 0 when granted, 1
            // when not.
            int flag = MyApplication.isStorageGranted ? 0 : 1;
            new ModelVipDownloadDialog(this, flag, () -> {
                // The entry label is set before ComboActivity starts so the purchase is attributed
                // to this download prompt.
                MyApplication.vipEntryLabel = "开通会员提示弹窗_解锁下载_开通会员";
                ComboActivity.Companion.startActivity(this);
            }).show();
        }
    }

    private void downloadFile(String type) {
        // The download starts only after read and write permission is granted; a denial ends it
        // silently.
        PermissionDialogUtil.readWritePermission(this, "APP请求读写文件的权限，才能进行文件的下载操作。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                requestDownloadFile(type);
            }

            @Override
            public void onDenied() {
            }
        });
    }

    private void requestDownloadFile(String fileType) {
        // The file is written under the device data directory; if that directory is missing the
        // download stops with a toast before the dialog is shown.
        File dataFile = Environment.getDataDirectory();
        if (!dataFile.exists()) {
            ToastUtil.INSTANCE.show(this, "下载失败，请稍后再试！");
            return;
        }
        dialog.show();
        // The success message is built up front: Android 10 (Q) and later name the shared download
        // folder, older versions the app-specific files path.
        String str = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? "下载成功，文件存储路径：DOWNLOAD/deli"
                : "下载成功，文件存储路径：Android/data/" + VersionUtil.getPackageName(this) + "/files/data";
        CommonDownloadUtil.get().downloadFile(this, "v1/case/download", caseId, fileType, dataFile.getAbsolutePath(), caseTitle, new CommonDownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                // Dialog and dialog calls go through runOnUiThread so they run on the UI thread
                // whatever thread calls the listener.
                runOnUiThread(() -> {
                    dialog.dismiss();
                    new OneButtonDialog(WisdomCaseDetailActivity.this, str, () -> {
                    }).show();
                });
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
                // A failure dismisses the progress dialog before the toast, so it never stays on
                // screen.
                runOnUiThread(() -> {
                    dialog.dismiss();
                    ToastUtil.INSTANCE.show(WisdomCaseDetailActivity.this, "下载失败，请稍后再试！");
                });
            }
        });
    }

    /**
     * Font level 0 to 4, shared with the law detail; level 0 is the normal size.
     */
    private void changeTextFont() {
        View sheet = LayoutInflater.from(this).inflate(R.layout.layout_news_law_detail_bottom_fontsize, null);
        ViewHolderFontSize vh = new ViewHolderFontSize(sheet);
        int position = (int) PreferenceUtils.getParam("LAW_DETAIL_TEXT_FONT", 0);
        // The stored level is clamped to 0..4 before use; for example a stored 7 shows as 4 and -1
        // as 0.
        vh.fsvFontSize.setDefaultPosition(Math.max(0, Math.min(4, position)));
        vh.tvFinish.setOnClickListener(v -> dialogBottom.dismiss());
        // Each change is stored and applied to the list at once, without waiting for the finish
        // button.
        vh.fsvFontSize.setChangeCallbackListener(p -> {
            PreferenceUtils.setParam("LAW_DETAIL_TEXT_FONT", p);
            detailAdapter.setFontLevel(p);
        });
        // The sheet view and listeners are built before this check, but while a sheet is showing
        // they are dropped and no second sheet opens.
        if (dialogBottom != null && dialogBottom.isShowing()) {
            return;
        }
        dialogBottom = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        dialogBottom.setContentView(sheet);
        dialogBottom.show();
    }

    /**
     * The summary panel: "false" asks for the stored summary, "true" has it generated again.
     */
    private void showSummary(String refresh) {
        if (!LoginCheckUtil.userIsLogin(this)) {
            return;
        }
        // The panel and its outside overlay are shown with a placeholder text before the request
        // returns.
        summaryView.setVisibility(View.VISIBLE);
        summaryOutsideView.setVisibility(View.VISIBLE);
        summaryContentView.setText("努力生成中...");
        requestEnqueue(wisdomSearchApi.generateCaseSummary(caseId, refresh), new ResponseCallback<CaseSummaryVO>() {
            @Override
            public void onFailure(Call<CaseSummaryVO> call, Throwable t) {
                ToastUtil.INSTANCE.show(WisdomCaseDetailActivity.this, "请求数据失败");
                hideSummary();
            }

            @Override
            public void onResponse(Call<CaseSummaryVO> call, Response<CaseSummaryVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()
                        && response.body().getBody() != null && !TextUtils.isEmpty(response.body().getBody().getSummary())) {
                    // Newlines become <br> because Html.fromHtml would otherwise collapse them,
                    // losing the summary's line breaks.
                    summaryContentView.setText(Html.fromHtml(response.body().getBody().getSummary().replaceAll("\n", "<br>")));
                } else {
                    // A successful HTTP call that lacks success or an empty summary is handled
                    // like a failure: toast and close the panel.
                    ToastUtil.INSTANCE.show(WisdomCaseDetailActivity.this, "请求数据失败");
                    hideSummary();
                }
            }

            @Override
            public void onFinal() {
            }
        }, false);
    }

    /**
     * Hides both the panel and the overlay, so a tap outside no longer reaches this handler.
     */
    private void hideSummary() {
        summaryView.setVisibility(View.GONE);
        summaryOutsideView.setVisibility(View.GONE);
    }

    /**
     * Reports the time on the page in whole seconds (at least 1) for visits with a queryId.
     */
    private void stopActivityTime() {
        if (TextUtils.isEmpty(queryId)) {
            return;
        }
        // Whole seconds, truncated, never below 1; for example 2500 ms gives 2 and 400 ms gives 0,
        // which becomes 1.
        long stay = Math.max(1, (System.currentTimeMillis() - activityTime) / 1000);
        Map map = new HashMap();
        map.put("queryId", queryId);
        map.put("stayCost", stay);
        map.put("model", "case");
        map.put("detailId", caseId);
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
     * Registered with the greenrobot EventBus in onCreate.
     */
    @Subscribe
    public void onBuyEvent(BuyEvent event) {
        // A finished purchase reloads the detail and the member state.
        if (event.getType() == 1) {
            // Both requests run again: the detail may now be returned with member content, and
            // isVip changes the download and summary badge.
            initData();
            initUserInfo();
        }
    }

    /**
     * The font-size sheet (layout_news_law_detail_bottom_fontsize); the law detail uses it too.
     */
    public static class ViewHolderFontSize {
        public FontSizeView fsvFontSize;
        public TextView tvFinish;

        /**
         * Looks up the slider and finish button in the inflated sheet view.
         */
        public ViewHolderFontSize(View view) {
            fsvFontSize = view.findViewById(R.id.fsv_font_size);
            tvFinish = view.findViewById(R.id.tv_finish);
        }
    }
}
