/*
 * Shows case search results for the host search activity in a paged XRecyclerView whose header
 * holds a total count, a filter bar and an answer panel. Startup runs as a chain. onCreateView
 * builds the UI and loads user info, and that call's onFinal runs initTimes. When loading is
 * allowed, initTimes either resolves a related-law id through getRealId or goes straight to
 * recyclerview.refresh(). Every refresh or load-more ends in initData, which turns the host
 * activity's keyword, law reference and filter bean into one request and puts the rows into the
 * shared data list that the adapter renders. Row taps start detail, share, collect or
 * mark-irrelevant flows, and bus events keep collect marks in step.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.AddQuestionEvent;
import com.fenverex.headline.event.bean.CollectEditCaseEvent;
import com.fenverex.headline.event.bean.FilterOnclickEvent;
import com.fenverex.headline.event.bean.WisdomResultQuestionEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.collect.MyCollectAddFragment;
import com.fenverex.headline.ui.main.ShareCommonFragment;
import com.fenverex.headline.ui.model.QuestionModelActivity;
import com.fenverex.headline.ui.wisdomsearch.home.view.SearchCommonDetailFragment;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.StrFilterHtmlUtil;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseBooleanVo;
import com.fenverex.headline.vo.BaseNumberVo;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.LawQuoteWindowVO;
import com.fenverex.headline.vo.LicenseInfoVo;
import com.fenverex.headline.vo.ListPageTimeVO;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.RelatedCasesBean;
import com.fenverex.headline.vo.SearchLeveaTimesVO;
import com.fenverex.headline.vo.WisdomCaseListVO;
import com.fenverex.headline.widget.LawWindowShowDialog;
import com.fenverex.headline.widget.LightingAnimationView;
import com.fenverex.headline.widget.ModelVipDownloadDialog;
import com.fenverex.headline.widget.NormalItemDecoration;
import com.fenverex.headline.widget.NormalTextShowDialog;
import com.fenverex.headline.widget.NormalTipsShowDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ChatApi;
import api.HeadlineApi2;
import api.NewsRequestHelper;
import api.UserApi;

import callback.ItemClickListener;
import callback.ItemClickListener2;
import callback.ResponseCallback;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.db.ReadHasRepository;
import app.stats.EventTracker;
import app.stats.HeadlineConstants;

import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The host must be MainWisdomSearchResultActivity. On each load this fragment reads searchKey,
 * relatedLawsArticles, referLevelTypes and the filter bean from that activity instead of keeping
 * its own copies.
 */
public class WisdomSearchResultCaseFragment extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate; the value under ARG_PARAM5 is
     * the needRealId flag.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.ll_show_content)
    LinearLayout llContentdetail;
    @BindView(R.id.show_detail_open)
    TextView tvOpen;
    @BindView(R.id.show_detail_hidden)
    TextView tvHidden;
    @BindView(R.id.show_detail_ask)
    TextView tvAsk;
    @BindView(R.id.ll_show_vip)
    LinearLayout llNoVipShow;
    @BindView(R.id.ll_show_vip_buy)
    TextView tvNoVipBuy;
    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;
    @BindView(R.id.show_detail_content)
    TextView tvContent;
    @BindView(R.id.view_show_loading)
    LinearLayout rlShowLoading;
    @BindView(R.id.view_show_anim1)
    LightingAnimationView showAnim1;
    @BindView(R.id.view_show_anim2)
    LightingAnimationView showAnim2;
    @BindView(R.id.view_show_anim3)
    LightingAnimationView showAnim3;
    @BindView(R.id.view_show_anim4)
    LightingAnimationView showAnim4;
    @BindView(R.id.ll_show_detail)
    RelativeLayout rlShowDetail;
    @BindView(R.id.ll_none_data)
    LinearLayout llNoneData;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;
    @BindView(R.id.iv_bottom_filter)
    ImageView ivBottomFilter;
    /**
     * Renders data. Every change this class makes to data is followed by notifyDataSetChanged on
     * this adapter.
     */
    private WisdomSearchResultCaseAdapter wisdomSearchResultCaseAdapter;
    /**
     * Query id from the latest successful list response, passed to WisdomCaseDetailActivity with
     * each detail launch.
     */
    private String queryId = "";
    /**
     * Set true when a page-1 load has rows and false by showCommonViewData.
     */
    private boolean isShow = true;
    private LinearLayout rl_filter;
    private String mParam1;
    /**
     * Library selector. 14 adds estateLibrary=true to the query, lets non-members page further and
     * skips the search-count deduction. 15 adds libraryType=property and calls initCheckTime after
     * each successful load.
     */
    private int mParam2;
    private String mParam3;
    private String mParam4;
    /**
     * When true, initTimes goes through getRealId before the first refresh.
     */
    private boolean mParam5 = false;
    private MainWisdomSearchResultActivity mAct;
    private ChatApi questionApi;
    private UserApi userApi;
    private Request questionRequest;
    private EventSource.Factory questionFactory;
    private EventSourceListener questionSourceListener;
    private boolean firstLoad = true;
    /**
     * Guards requestVipTimes so the search-count deduction runs at most once per fragment
     * instance, after the first non-empty result.
     */
    private boolean loadOnce = true;
    private HeadlineApi2 wisdomSearchApi;
    /**
     * Cached root view. onCreateView inflates, binds and registers only while this is null, so a
     * recreated view reuses the same widgets.
     */
    private View view;
    /**
     * Membership result computed in initUserInfo; it stays false when user info could not be read.
     */
    private boolean vipFlag = false;
    private String answer;
    private String regulations = "";
    private String answerString = "";
    private List<RelatedCasesBean> relatedCases = new ArrayList<>();
    private RelativeLayout ll_root_view;
    private LinearLayout ll_show_detail;
    private TextView tv_content;
    private TextView tv_detail;
    private TextView tv_hidden;
    private TextView tv_ask;
    /**
     * Backing list shared with the adapter. Page 1 clears it and later pages append to it, so an
     * index passed back by an adapter callback points straight into it.
     */
    List<WisdomCaseListVO.BodyBean.ResultListBean> data = new ArrayList<>();
    /**
     * One-based page sent as pageNo. onRefresh resets it to 1, onLoadMore increments it, and a
     * failed load steps it back.
     */
    private int pageNumber = 1;
    private TextView tv_total_size;
    /**
     * Running sum of vertical scroll deltas. It decides whether the top filter bar or the bottom
     * button is shown, and it is reset to 0 at the top of the list.
     */
    private int totalDy = 0;
    private String qaID = "";
    private String sessionID = "";
    /**
     * Count returned by getLimitUser. For non-members, -1 or any positive value lets the list
     * load; 0 and other negatives show the membership dialog.
     */
    private int limitTimes = 0;
    /**
     * Cleared when either hide control is pressed.
     */
    private boolean isFirstShow = true;
    /**
     * Text after the colon of relatedLawsArticles, kept by getRealId so it can be joined back onto
     * the decrypted id.
     */
    private String articleZhang = "";

    /**
     * Sort sent with every page; reloadNewData replaces both values before refreshing.
     */
    private String sortField = "correlation";
    private String sortOrder = "desc";
    /**
     * Total hit count taken from the first page of the latest search.
     */
    private int totalNum = 0;

    /**
     * The header's non-member panel and its buy button; llNoVipShow and tvNoVipBuy are the
     * matching controls in the fragment layout.
     */
    private LinearLayout llVipShow;
    private TextView tvVipBuy;

    /**
     * @param param1 根据参数一进行相关的布局显示
     * @param param3 问题
     * @return A new instance of fragment WisdomSearchResultCaseFragment.
     */
    public static WisdomSearchResultCaseFragment newInstance(String param1, Integer param2, String param3, String param4, boolean needRealId) {
        WisdomSearchResultCaseFragment fragment = new WisdomSearchResultCaseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        // param2 is unboxed here by putInt, so passing null throws a NullPointerException.
        args.putInt(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        args.putBoolean(ARG_PARAM5, needRealId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity,
        // and every later use of mAct relies on it.
        mAct = (MainWisdomSearchResultActivity) context;
    }

    @Subscribe
    public void onBuyEvent(BuyEvent event) {
    }

    @com.squareup.otto.Subscribe
    public void onCollectEdit(CollectEditCaseEvent event) {
        // Only the first row with a matching id is updated. The adapter is notified even when no
        // row matches.
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(event.id, data.get(i).getId())) {
                data.get(i).setIsCollect(event.isCollect);
                break;
            }
        }
        wisdomSearchResultCaseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so this subscription spans the whole
        // fragment lifetime and not only the view's.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getInt(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
            // Fixed to the string 案例; the value stored under ARG_PARAM4 is not read.
            mParam4 = "案例";
            mParam5 = getArguments().getBoolean(ARG_PARAM5,false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_wisdom_search_result_case, container, false);
            // EventBus registration sits inside the null check so a second onCreateView on the
            // same instance does not register twice, which EventBus rejects with an exception.
            EventBus.getDefault().register(this);
            ButterKnife.bind(this, view);
            // initUI must run before initUserInfo because it creates the Retrofit services that
            // initUserInfo and the calls chained after it use.
            initUI();
            initUserInfo();
        }
        // Later calls return the cached view and skip binding and the startup chain, so the first
        // load starts once per fragment instance.
        return view;
    }

    private void initUserInfo() {
        // Fetches the license so vipFlag is known before initTimes decides whether the list may
        // load.
        requestEnqueue(userApi.getUserInfo(), new ResponseCallback<MyInfoVO>() {
            @Override
            public void onFailure(Call<MyInfoVO> call, Throwable t) {
            }

            @Override
            public void onFinal() {
                // Runs on success and on failure, so initTimes always starts. If user info could
                // not be read, vipFlag is still false at that point.
                initTimes();
            }

            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                if (response.isSuccessful() && response.body() != null &&
                        response.body().getBody() != null && response.body().getBody().getLicenseInfo() != null) {
                    LicenseInfoVo licenseInfoVo = response.body().getBody().getLicenseInfo();
                    // The user counts as a member if the license is permanent or any one of the
                    // cvip, svip or vip tiers has not expired. For example, permanent=false,
                    // cvipExpire=true and svipExpire=false gives true. The result is copied into
                    // MyApplication, where onLoadMore reads it.
                    vipFlag = licenseInfoVo.isPermanentLicense() || !licenseInfoVo.isCvipExpire() || !licenseInfoVo.isSvipExpire() || !licenseInfoVo.isVipExpire();
                    MyApplication.tvipExpire = licenseInfoVo.isTvipExpire();
                    MyApplication.vipFlag = vipFlag;
                }
            }
        }, true);
    }


    private void initCheckTime() {
        // Called after each successful load when mParam2 is 15; the response is not read.
        requestEnqueue(wisdomSearchApi.checkPayExpire("intellectualProperty"), new ResponseCallback<SearchLeveaTimesVO>() {
            @Override
            public void onFailure(Call<SearchLeveaTimesVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<SearchLeveaTimesVO> call, Response<SearchLeveaTimesVO> response) {

            }
        }, false);
    }

    private void initUI() {
        // The services are created first because the listeners below and the startup chain call
        // them.
        userApi = initApi(UserApi.class);
        questionApi = initApi(ChatApi.class);
        wisdomSearchApi = initApi(HeadlineApi2.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());

        // Inflated with a null parent and added through addHeaderView, so its filter bar,
        // total-count text and answer panel scroll with the rows.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_wisdom_search_result_case_header, null);
        ll_show_detail = (LinearLayout) headerView.findViewById(R.id.ll_show_detail);
        tv_content = (TextView) headerView.findViewById(R.id.content);
        tv_detail = (TextView) headerView.findViewById(R.id.detail);
        tv_hidden = (TextView) headerView.findViewById(R.id.hidden);
        tv_ask = (TextView) headerView.findViewById(R.id.detailAsk);
        llVipShow = headerView.findViewById(R.id.ll_show_no_vip);
        tvVipBuy = headerView.findViewById(R.id.ll_show_no_vip_buy);
        ll_root_view = (RelativeLayout) headerView.findViewById(R.id.ll_root_view);
        tv_total_size = (TextView) headerView.findViewById(R.id.tv_total_size);
        rl_filter = (LinearLayout) headerView.findViewById(R.id.ll_top_filter);

        // Opens the answer panel as a dialog fragment. A textType of 0 from it starts the question
        // flow, and -1 carries law text to look up.
        tv_detail.setOnClickListener(v -> {

            SearchCommonDetailFragment fragment= SearchCommonDetailFragment.newInstance(mParam3,answerString,mAct.searchKey,mParam4);
            fragment.setTextClick((textType,contentStr)->{
                if(textType==0){
                    jumpToQuestionActivity();
                }else if(textType==-1){
                    if(!TextUtils.isEmpty(contentStr)){
                        // Text that contains '=' is cut after the position that findCharPosition
                        // reports for '=', and only the rest goes to getQuoWindown; other text is
                        // sent whole.
                        if(contentStr.contains("=")){
                            int position = StringUtils.INSTANCE.findCharPosition(contentStr,"=",1);
                            getQuoWindown(contentStr.substring(position + 1));
                        }else {
                            getQuoWindown(contentStr);
                        }
                    }
                }
            });
            fragment.show(getFragmentManager(), "SearchCommonDetailFragment");
        });
        // Besides hiding the panel, this clears isFirstShow and stores false through
        // PreferenceUtils.setSwitchStatus.
        tv_hidden.setOnClickListener(v -> {
            isFirstShow = false;
            PreferenceUtils.setSwitchStatus(false);
            ll_show_detail.setVisibility(View.GONE);
        });
        // The ask control goes through addHistoryToSession before the question screen opens, and
        // the buy control opens ComboActivity directly.
        tv_ask.setOnClickListener(v -> jumpToQuestionActivity());
        tvVipBuy.setOnClickListener(v -> ComboActivity.startActivity(getActivity()));
        recyclerview.addHeaderView(headerView);

        // type selects the action: 0 opens detail, 1 marks the row irrelevant, 2 shares it and 3
        // toggles collect. postion is an index into data.
        wisdomSearchResultCaseAdapter = new WisdomSearchResultCaseAdapter(getActivity(), data, new ItemClickListener2() {
            @Override
            public void onitemclick(int postion, int type, String keyword) {
                if (type == 0) {
                    // Detail opens only when mParam1 is "1"; for other values a type-0 tap does
                    // nothing.
                    if (TextUtils.equals("1", mParam1)) {
                        Intent intent = new Intent(getActivity(), WisdomCaseDetailActivity.class);
                        intent.putExtra("caseId", data.get(postion).getId());
                        intent.putExtra("queryText", mAct.searchKey);
                        intent.putExtra("selectKey", mParam2);
                        intent.putExtra("selectList", mParam4);
                        intent.putExtra("queryId",queryId);
                        intent.putStringArrayListExtra("relatedCaseIdList", data.get(postion).getCaseIdList());
                        // Library 14 tags the launch with TYPE_LAWSEARCH; otherwise no source
                        // extra is set.
                        if(mParam2==14){
                            intent.putExtra("source", WisdomCaseDetailActivity.TYPE_LAWSEARCH);
                        }
                        startActivity(intent);
                        // The id is recorded in ReadHasRepository, which is the same store
                        // initData checks when later pages arrive. The row is also flagged read
                        // right away so it redraws without a reload.
                        ReadHasRepository.saveOrUpdate(data.get(postion).getId(), HeadlineConstants.caseCategory);
                        data.get(postion).setRead(true);
                        wisdomSearchResultCaseAdapter.notifyDataSetChanged();
                        EventTracker.trackCaseDetailFromSearchResult(data.get(postion).getId(), HeadlineConstants.caseCategory);
                    }
                } else if (type == 1) {
                    // Marking a row irrelevant goes through a confirmation dialog, and unUserful
                    // runs only from its confirm callback.
                    NormalTipsShowDialog normalTipsShowDialog = new NormalTipsShowDialog(getActivity(), new NormalTipsShowDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            unUserful(postion);
                        }
                    }, "确实要标记为无关吗？");
                    normalTipsShowDialog.show();
                } else if (type == 2) {
                    // Literal <font> and </font> tags are removed from the title and summary
                    // before sharing; null or empty values become empty strings.
                    ShareCommonFragment shareCommonFragment = ShareCommonFragment.newInstance(
                            !TextUtils.isEmpty(data.get(postion).getTitle()) ? (data.get(postion).getTitle().replaceAll("<font>", "").replaceAll("</font>", "")) : (""),
                            !TextUtils.isEmpty(data.get(postion).getSummary()) ? (data.get(postion).getSummary().replaceAll("<font>", "").replaceAll("</font>", "")) : (""),
                            "",
                            data.get(postion).getForwardUrl(),
                            data.get(postion).getId(),
                            HeadlineConstants.caseCategory
                    );
                    shareCommonFragment.show(getChildFragmentManager(), "fragment");
                    TCAgentUtil.onEvent(getActivity(), "法搜-用户点击了“转发”", "列表页", "内容ID", data.get(postion).getId(), "模块类别", "案例");
                }else if(type == 3){
                    // An isCollect of "0" means the row is not collected, so the add sheet is
                    // shown. The row becomes "1" only through the sheet's callback.
                    if(TextUtils.equals(data.get(postion).getIsCollect(),"0")){
                        MyCollectAddFragment fragment= MyCollectAddFragment.newInstance(data.get(postion).getId(),HeadlineConstants.caseCategory,postion, StrFilterHtmlUtil.filterFontStr(data.get(postion).getTitle()),"search");
                        fragment.setCallBack(new ItemClickListener() {
                            @Override
                            public void onitemclick(int position,int type) {
                                // Uses the position the sheet hands back, which was given postion
                                // when the sheet was created.
                                data.get(position).setIsCollect("1");
                                wisdomSearchResultCaseAdapter.notifyDataSetChanged();
                                NormalTextShowDialog normalTextShowDialog = new NormalTextShowDialog(getActivity(), "已收藏");
                                normalTextShowDialog.show();
                                // A one-second timer with one interval dismisses the confirmation
                                // in onFinish. The isShowing check skips a dialog that is already
                                // closed.
                                CountDownTimer timer = new CountDownTimer(1000, 1000) {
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
                        fragment.show(getFragmentManager(), "fragment");
                    }else {
                        // A tap on an already collected row calls requestCollectCancel, and marks
                        // the row "0" only after a successful response.
                        NewsRequestHelper.requestCollectCancel(data.get(postion).getId(), HeadlineConstants.caseCategory, null, WisdomSearchResultCaseFragment.this, new ResponseCallback<BaseVO>() {
                            @Override
                            public void onFailure(Call<BaseVO> call, Throwable t) {

                            }

                            @Override
                            public void onFinal() {

                            }

                            @Override
                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                if (response.isSuccessful() && response.body().isSuccess()) {
                                    data.get(postion).setIsCollect("0");
                                    wisdomSearchResultCaseAdapter.notifyDataSetChanged();
                                    NormalTextShowDialog normalTextShowDialog = new NormalTextShowDialog(getActivity(), "已取消收藏");
                                    normalTextShowDialog.show();
                                    CountDownTimer timer = new CountDownTimer(1000, 1000) {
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
                        });
                    }
                }
            }
        });
        recyclerview.setAdapter(wisdomSearchResultCaseAdapter);
        // Rows are spaced by the dp_8 dimension through NormalItemDecoration.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_8);
        recyclerview.addItemDecoration(new NormalItemDecoration(spacingInPixels));
        // Both callbacks end in initData. Calls to recyclerview.refresh() elsewhere in this class
        // arrive at onRefresh.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1 and turns load-more back on before fetching, so a new search
                // starts from the top and replaces the rows.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // Pages after the first are for members or library 14 only, and the static flag
                // that initUserInfo set is read here.
                if (MyApplication.vipFlag || mParam2==14) {
                    ++pageNumber;
                    initData();
                } else {
                    // The loading indicators are closed by hand because initData, whose onFinal
                    // normally closes them, is not called on this path.
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                    new ModelVipDownloadDialog(getActivity(), 0, () -> {
                        MyApplication.vipEntryLabel = "开通会员提示弹窗_传统法律检索_会员专享功能_开通会员";
                        ComboActivity.startActivity(getActivity());
                    }).show();
                }
            }
        });
        // The bound controls below repeat the header's open, hide, ask and buy actions for the
        // panel in the fragment layout.
        tvOpen.setOnClickListener(v -> {

            SearchCommonDetailFragment fragment= SearchCommonDetailFragment.newInstance(mParam3,answerString,mAct.searchKey,mParam4);
            fragment.setTextClick((textType,contentStr)->{
                if(textType==0){
                    jumpToQuestionActivity();
                }else if(textType==-1){
                    if(!TextUtils.isEmpty(contentStr)){
                        if(contentStr.contains("=")){
                            int position = StringUtils.INSTANCE.findCharPosition(contentStr,"=",1);
                            getQuoWindown(contentStr.substring(position + 1));
                        }else {
                            getQuoWindown(contentStr);
                        }
                    }
                }
            });
            fragment.show(getFragmentManager(), "SearchCommonDetailFragment");
        });
        tvHidden.setOnClickListener(v -> {
            isFirstShow = false;
            PreferenceUtils.setSwitchStatus(false);
            llContentdetail.setVisibility(View.GONE);
        });
        tvAsk.setOnClickListener(v -> jumpToQuestionActivity());
        tvNoVipBuy.setOnClickListener(v -> ComboActivity.startActivity(getActivity()));
        // Jumping to the top does not pass through onScrolled's running sum, so totalDy is reset
        // here and the top filter is shown again.
        ivGotoTop.setOnClickListener(v -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
            layoutManager.scrollToPosition(0);
            totalDy = 0;
            rl_filter.setVisibility(View.VISIBLE);
            llBottomBtn.setVisibility(View.GONE);
        });
        // Mode "3" hides both the filter bar and the bottom button and attaches no scroll
        // listener, so they stay hidden.
        if(TextUtils.equals("3",mParam1)) {
            rl_filter.setVisibility(View.GONE);
            llBottomBtn.setVisibility(View.GONE);
        }else {
            recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // dy表示y轴滑动的距离,负数表示向上滑动,正数表示向下滑动
                    // dx表示x轴滑动的距离,负数表示向左滑动,正数表示向右滑动
                    // totalDy表示y轴滑动的总距离,负数表示向上滑动,正数表示向下滑动
                    totalDy += dy;
                    // Near the top, once the list can no longer scroll up, the running sum is
                    // reset to 0 so that drift from the summed deltas is cleared.
                    if (totalDy < 100 && totalDy != 0) {
                        boolean toTop = !recyclerview.canScrollVertically(-1);
                        if (toTop) {
                            // 滚动到顶部,totalDy需要赋值0
                            totalDy = 0;
                        }
                    }
                    // Scrolling down 40px gives totalDy 40, which hides the filter and shows the
                    // bottom button. Scrolling back up 15px gives 25 with dy<0, which shows the
                    // filter again. A downward move that leaves the sum under 30 changes neither.
                    if (totalDy < 30 && dy < 0) {
                        // 显示主筛选项,隐藏底部按钮
                        rl_filter.setVisibility(View.VISIBLE);
                        llBottomBtn.setVisibility(View.GONE);
                    } else if (totalDy >= 30) {
                        // 隐藏主筛选项,显示底部按钮
                        rl_filter.setVisibility(View.GONE);
                        llBottomBtn.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        // Both filter controls forward to the host activity through showFilter.
        rl_filter.setOnClickListener(v -> showFilter());
        ivBottomFilter.setOnClickListener(v -> showFilter());
    }

    @com.squareup.otto.Subscribe
    public void onQuestionLoaded(WisdomResultQuestionEvent event) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from both buses, matching the registrations in onCreate and onCreateView.
        BusProvider.getInstance().unregister(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * XRecyclerView's refresh() calls onRefresh, so this reloads page 1 with the current filters.
     */
    public void refreshListData() {
        recyclerview.refresh();
    }

    public void reloadData() {
        recyclerview.smoothScrollToPosition(0);
        recyclerview.refresh();
    }

    /**
     * The new sort field and order take effect on the refresh that follows, because initData reads
     * them for every page.
     */
    public void reloadNewData(String filed,String order){
        sortField = filed;
        sortOrder = order;
        recyclerview.smoothScrollToPosition(0);
        recyclerview.refresh();
    }

    /**
     * Countdown that cancels dialog when it finishes; ticks do nothing.
     */
    private class MyCuDoTime extends CountDownTimer {
        public MyCuDoTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            dialog.cancel();
        }
    }

    private void initData() {
        // Starts from PageUtils.getBaseMap, adds 20-row paging and the sort, then adds each
        // optional key only when its source value is present. Filters that are not set are left
        // out of the body rather than sent empty.
        Map<String, Object> hashMap = PageUtils.getBaseMap();
        hashMap.put("pageSize", 20);
        hashMap.put("pageNo", pageNumber);
        hashMap.put("sortField", sortField);
        hashMap.put("sortOrder", sortOrder);
        hashMap.put("queryText", mAct.searchKey);
        List<Object> keys = new ArrayList<>();
        if (!TextUtils.isEmpty(mAct.searchKey)) {
            // 将关键词预处理为数组
            String newQueryText = mAct.searchKey.trim();
            // The trimmed query is split on single spaces and empty pieces are dropped. For
            // example, " fraud  loan " becomes the keywords [fraud, loan]. A query that is blank
            // after trimming sends no keywords key.
            if (!TextUtils.isEmpty(newQueryText)) {
                if (newQueryText.contains(" ")) {
                    String[] keysArr = newQueryText.split(" ");
                    for (String keyItem : keysArr) {
                        String newKey = keyItem.trim();
                        if (!TextUtils.isEmpty(newKey)) {
                            keys.add(newKey);
                        }
                    }
                } else {
                    keys.add(newQueryText);
                }
                hashMap.put("keywords", keys);
            }
        }
        // 关联法律条文
        if (mAct.relatedLawsArticles != null) {
            // The law reference is sent as a one-element list, so "abc:3" becomes ["abc:3"].
            List<String> relatedLawsArticlesList = new ArrayList<>();
            relatedLawsArticlesList.add(mAct.relatedLawsArticles);
            hashMap.put("relatedLawsArticles", relatedLawsArticlesList);
        }
        //引用等级
        if (mAct.referLevelTypes != null) {
            // This value is replaced further down when the filter bean has any selected reference
            // levels.
            List<Object> referLevelTypesList = new ArrayList<>();
            referLevelTypesList.add(mAct.referLevelTypes);
            hashMap.put("referLevelTypes", referLevelTypesList);
        }

        // Cause and court-level ids are sent for every entry in their lists. Trial level, case
        // type, document type and reference level send only entries marked isSelect, and are left
        // out when none is selected.
        if (mAct.wisdomSearchResultFilterCaseBean != null) {
            if (!TextUtils.isEmpty(mAct.wisdomSearchResultFilterCaseBean.getStartDate())) {
                hashMap.put("startTime", mAct.wisdomSearchResultFilterCaseBean.getStartDate());
            }
            if (!TextUtils.isEmpty(mAct.wisdomSearchResultFilterCaseBean.getEndDate())) {
                hashMap.put("endTime", mAct.wisdomSearchResultFilterCaseBean.getEndDate());
            }

            if (mAct.wisdomSearchResultFilterCaseBean.getReasonList() != null && mAct.wisdomSearchResultFilterCaseBean.getReasonList().size() > 0) {
                List<String> reasonList = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getReasonList().size(); i++) {
                    reasonList.add(mAct.wisdomSearchResultFilterCaseBean.getReasonList().get(i).getId());
                }
                hashMap.put("causeTypeArr", reasonList);
            }
            // Areas need at least two entries, and the last entry is not sent. With three areas
            // the first two ids are sent; with one area regionArr is absent.
            if (mAct.wisdomSearchResultFilterCaseBean.getAreaList() != null && mAct.wisdomSearchResultFilterCaseBean.getAreaList().size() > 1) {
                List<String> areaList = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getAreaList().size() - 1; i++) {
                    areaList.add(mAct.wisdomSearchResultFilterCaseBean.getAreaList().get(i).getId());
                }
                hashMap.put("regionArr", areaList);
            }
            if (mAct.wisdomSearchResultFilterCaseBean.getTrialLevelList() != null && mAct.wisdomSearchResultFilterCaseBean.getTrialLevelList().size() > 0) {
                List<String> trialLevelList = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getTrialLevelList().size(); i++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getTrialLevelList().get(i).isSelect()) {
                        trialLevelList.add(mAct.wisdomSearchResultFilterCaseBean.getTrialLevelList().get(i).getId());
                    }
                }
                if(trialLevelList.size()>0){
                    hashMap.put("trialTypeArr", trialLevelList);
                }

            }
            if (mAct.wisdomSearchResultFilterCaseBean.getCaseTypeList() != null && mAct.wisdomSearchResultFilterCaseBean.getCaseTypeList().size() > 0) {
                List<String> caseTypeList = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getCaseTypeList().size(); i++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getCaseTypeList().get(i).isSelect()) {
                        caseTypeList.add(mAct.wisdomSearchResultFilterCaseBean.getCaseTypeList().get(i).getId());
                    }
                }
                if(caseTypeList.size()>0){
                    hashMap.put("caseTypeArr", caseTypeList);
                }
            }
            if (mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList() != null && mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList().size() > 0) {
                List<String> courtLevelList = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList().size(); i++) {
                    courtLevelList.add(mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList().get(i).getId());
                }
                hashMap.put("courtLevelArr", courtLevelList);
            }
            if (mAct.wisdomSearchResultFilterCaseBean.getDocumentTypeList() != null && mAct.wisdomSearchResultFilterCaseBean.getDocumentTypeList().size() > 0) {
                List<String> DocumentTypeList = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getDocumentTypeList().size(); i++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(i).isSelect()) {
                        DocumentTypeList.add(mAct.wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(i).getId());
                    }
                }
                if(DocumentTypeList.size()>0){
                    hashMap.put("documentTypeArr", DocumentTypeList);
                }
            }
            if (mAct.wisdomSearchResultFilterCaseBean.getReferLevels() != null && mAct.wisdomSearchResultFilterCaseBean.getReferLevels().size() > 0) {
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getReferLevels().size(); i++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getReferLevels().get(i).isSelect()) {
                        list.add(mAct.wisdomSearchResultFilterCaseBean.getReferLevels().get(i).getId());
                    }
                }
                if(list.size()>0){
                    // Overwrites the referLevelTypes value set from mAct.referLevelTypes above.
                    hashMap.put("referLevelTypes", list);
                }
            }
        }
        // 14 and 15 add different library keys; any other value adds neither.
        if (mParam2 == 14) {
            hashMap.put("estateLibrary", true);
        }else if(mParam2 == 15){//知产
            hashMap.put("libraryType", "property");
        }
        requestEnqueue(wisdomSearchApi.queryCaseList(NewsRequestHelper.toJsonBody(hashMap)), new ResponseCallback<WisdomCaseListVO>() {
            @Override
            public void onFailure(Call<WisdomCaseListVO> call, Throwable t) {
                // On a page-1 failure the empty view is shown. On a later page, pageNumber steps
                // back so the next load-more asks for the same page again.
                showCommonViewData();
                if (pageNumber > 1) pageNumber--;
            }

            @Override
            public void onFinal() {
                // Stops both the refresh and load-more indicators however the call ended; the null
                // check guards against recyclerview being null.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<WisdomCaseListVO> call, Response<WisdomCaseListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess() && response.body().getBody() != null) {
                    if(mParam2 == 15){
                        initCheckTime();
                    }
                    // queryId is updated even when the page has no rows.
                    queryId = response.body().getBody().getQueryId();
                    if (response.body().getBody().getResultList() != null && response.body().getBody().getResultList().size() > 0) {
                        // A non-empty page shows the list and header root again after an earlier
                        // empty result hid them.
                        isShow = true;
                        llNoneData.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                        ll_root_view.setVisibility(View.VISIBLE);
                        // Only page 1 clears the old rows and sets the total text, for example
                        // 共有57条相关信息 for a total of 57; later pages append.
                        if (pageNumber == 1) {
                            if (data.size() > 0) {
                                data.clear();
                            }
                            totalNum = response.body().getBody().getTotal();
                            tv_total_size.setText("共有" + response.body().getBody().getTotal() + "条相关信息");
                        }
                        // Rows without an id keep whatever read flag they arrived with.
                        for (int i = 0; i < response.body().getBody().getResultList().size(); i++) {
                            if (!TextUtils.isEmpty(response.body().getBody().getResultList().get(i).getId())) {
                                if (ReadHasRepository.queryByKey(response.body().getBody().getResultList().get(i).getId()).size() != 0) {
                                    response.body().getBody().getResultList().get(i).setRead(true);
                                } else {
                                    response.body().getBody().getResultList().get(i).setRead(false);
                                }
                            }
                        }
                        data.addAll(response.body().getBody().getResultList());
                        wisdomSearchResultCaseAdapter.notifyDataSetChanged();
                        // Library 14 never deducts a search; other libraries deduct once, guarded
                        // by loadOnce.
                        if (mParam2 != 14) {
                            if (loadOnce) {
                                loadOnce = false;
                                requestVipTimes();
                            }
                        }
                    } else {
                        // An empty result on a later page leaves the existing rows on screen,
                        // because showCommonViewData acts only on page 1.
                        showCommonViewData();
                    }
                } else {
                    showCommonViewData();
                    if (pageNumber > 1) pageNumber--;
                }
            }
        }, false);
    }

    /**
     * Resolves the id part of relatedLawsArticles through decryptCaseId and writes the result back
     * to the host before refreshing. For input "abc:3", "abc" is sent and "3" goes into
     * articleZhang; a reply of "R" then leaves "R:3". Without a colon the whole string is sent.
     * Every path ends in recyclerview.refresh(), and dialog is dismissed on the early returns and
     * in onFinal.
     */
    private void getRealId() {
        if (TextUtils.isEmpty(mAct.relatedLawsArticles)) {
            recyclerview.refresh();
            dialog.dismiss();
            return;
        }
        String id = mAct.relatedLawsArticles;
        if (id.contains(":")) {
            String[] ids = mAct.relatedLawsArticles.split(":");
            // If the part before the colon is empty, id keeps the whole original string. A
            // trailing colon, as in "abc:", yields one element, so articleZhang is not set.
            if (!TextUtils.isEmpty(ids[0])) {
                id = ids[0];
            }
            if (ids.length > 1) {
                if (!TextUtils.isEmpty(ids[1])) {
                    articleZhang = ids[1];
                }
            }
        }
        if (TextUtils.isEmpty(id)) {
            recyclerview.refresh();
            dialog.dismiss();
            return;
        }
        requestEnqueue(wisdomSearchApi.decryptCaseId(id,"sogou"), new ResponseCallback<BaseStringVo>() {
            @Override
            public void onFailure(Call<BaseStringVo> call, Throwable t) {
                // The list still loads, with relatedLawsArticles unchanged.
                recyclerview.refresh();
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // An empty decrypted value also leaves the host's value as it was.
                    if (!TextUtils.isEmpty(response.body().getBody())) {
                        if (!TextUtils.isEmpty(articleZhang)) {
                            mAct.relatedLawsArticles = response.body().getBody() + ":" + articleZhang;
                        } else {
                            mAct.relatedLawsArticles = response.body().getBody();
                        }
                    }
                }
                recyclerview.refresh();
            }
        },false);
    }

    /**
     * Controls the first load. Members, and users whose limit count is -1 or positive, go on to
     * load; everyone else gets the membership dialog and the list is not loaded. On a network
     * failure only vipFlag decides, and an unsuccessful HTTP response neither loads nor shows the
     * dialog.
     */
    private void initTimes() {
        requestEnqueue(wisdomSearchApi.getLimitUser(), new ResponseCallback<BaseNumberVo>() {
            @Override
            public void onFailure(Call<BaseNumberVo> call, Throwable t) {
                if (vipFlag) {
                    // mParam5 decides whether the law id is resolved first; both branches end in a
                    // refresh.
                    if(mParam5){
                        getRealId();
                    }else {
                        recyclerview.refresh();
                    }
                } else {
                    new ModelVipDownloadDialog(getActivity(), 0, () -> {
                        MyApplication.vipEntryLabel = "开通会员提示弹窗_传统法律检索_会员专享功能_开通会员";
                        ComboActivity.startActivity(getActivity());
                    }).show();
                }
            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<BaseNumberVo> call, Response<BaseNumberVo> response) {
                if (response.isSuccessful() && response.body() != null) {
                    limitTimes = response.body().getBody();
                    if (vipFlag || limitTimes == -1 || limitTimes > 0) {
                        if(mParam5){
                            getRealId();
                        }else {
                            recyclerview.refresh();
                        }
                    }else{
                        new ModelVipDownloadDialog(getActivity(), 0, () -> {
                            MyApplication.vipEntryLabel = "开通会员提示弹窗_传统法律检索_会员专享功能_开通会员";
                            ComboActivity.startActivity(getActivity());
                        }).show();
                    }
                }
            }
        },false);
    }

    /**
     * Saves the search question with answer, regulations and relatedCases to the chat session
     * through addHistoryToSession. QuestionModelActivity opens only when the response body is
     * true; every other outcome shows the retry toast.
     */
    private void jumpToQuestionActivity() {
        Map<String, Object> params = new HashMap<>();
        params.put("question", mAct.searchKey);
        params.put("answer", answer);
        params.put("regulations", regulations);
        params.put("relatedCases", relatedCases);
        requestEnqueue(questionApi.addHistoryToSession(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<BaseBooleanVo>() {
            @Override
            public void onFailure(Call<BaseBooleanVo> call, Throwable t) {
                ToastUtil.INSTANCE.show(getActivity(), "请求失败，请稍后再试...");
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody()) {
                        // AddQuestionEvent is posted before the question screen starts.
                        BusProvider.getInstance().post(new AddQuestionEvent(true));
                        Intent addQuestionIntent = new Intent(getActivity(), QuestionModelActivity.class);
                        addQuestionIntent.putExtra("question", mParam3);
                        addQuestionIntent.putExtra("anwser", answer);
                        addQuestionIntent.putExtra("selectList", mParam4);
                        addQuestionIntent.putExtra("queryText", mAct.searchKey);
                        startActivity(addQuestionIntent);
                    } else {
                        ToastUtil.INSTANCE.show(getActivity(), "请求失败，请稍后再试...");
                    }
                } else {
                    ToastUtil.INSTANCE.show(getActivity(), "请求失败，请稍后再试...");
                }
            }
        },true);
    }

    /**
     * Acts only on page 1: the list is hidden and the empty view shown. Later pages leave the
     * visible rows alone.
     */
    private void showCommonViewData() {
        if (pageNumber == 1) {
            isShow = false;
            recyclerview.setVisibility(View.GONE);
            llNoneData.setVisibility(View.VISIBLE);
        }
    }

    private void showFilter() {
        // Calls the host directly with a FilterOnclickEvent built from mParam1 rather than posting
        // it on a bus.
        mAct.onFilterOnclick(new FilterOnclickEvent(mParam1));
    }

    // 将该条案例标记为与搜索无关
    private void unUserful(int postion) {
        // Builds a request with type "1", the row id as dataId, and the current filters as a JSON
        // string under condition.
        TCAgentUtil.onEvent(getActivity(), "法搜-用户点击了“无关”", "案例", "新闻ID", data.get(postion).getId());
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", "1");
        Map<String, Object> map = new HashMap<>();
        if (mAct.wisdomSearchResultFilterCaseBean != null) {
            if (!TextUtils.isEmpty(mAct.wisdomSearchResultFilterCaseBean.getStartDate())) {
                map.put("startTime", mAct.wisdomSearchResultFilterCaseBean.getStartDate());
            }
            if (!TextUtils.isEmpty(mAct.wisdomSearchResultFilterCaseBean.getEndDate())) {
                map.put("endTime", mAct.wisdomSearchResultFilterCaseBean.getEndDate());
            }
            // This condition differs from initData. It leaves out the last cause entry as well as
            // the last area, filters court levels by isSelect, and puts each list even when it is
            // empty. For example, causes [A, B, C] send [A, B].
            if (mAct.wisdomSearchResultFilterCaseBean.getReasonList().size() > 1) {
                List<String> reasonList = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getReasonList().size() - 1; i++) {
                    reasonList.add(mAct.wisdomSearchResultFilterCaseBean.getReasonList().get(i).getId());
                }
                map.put("causeTypeArr", reasonList);
            }
            if (mAct.wisdomSearchResultFilterCaseBean.getAreaList().size() > 1) {
                List<String> areaList = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getAreaList().size() - 1; i++) {
                    areaList.add(mAct.wisdomSearchResultFilterCaseBean.getAreaList().get(i).getId());
                }
                map.put("regionArr", areaList);
            }
            if (mAct.wisdomSearchResultFilterCaseBean.getTrialLevelList().size() > 0) {
                List<String> trialLevelList = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getTrialLevelList().size(); i++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getTrialLevelList().get(i).isSelect()) {
                        trialLevelList.add(mAct.wisdomSearchResultFilterCaseBean.getTrialLevelList().get(i).getId());
                    }
                }
                map.put("trialTypeArr", trialLevelList);
            }
            if (mAct.wisdomSearchResultFilterCaseBean.getCaseTypeList().size() > 0) {
                List<String> caseTypeList = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getCaseTypeList().size(); i++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getCaseTypeList().get(i).isSelect()) {
                        caseTypeList.add(mAct.wisdomSearchResultFilterCaseBean.getCaseTypeList().get(i).getId());
                    }
                }
                map.put("caseTypeArr", caseTypeList);
            }
            if (mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList().size() > 0) {
                List<String> courtLevelList = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList().size(); i++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList().get(i).isSelect()) {
                        courtLevelList.add(mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList().get(i).getId());
                    }
                }
                map.put("courtLevelArr", courtLevelList);
            }
            if (mAct.wisdomSearchResultFilterCaseBean.getDocumentTypeList().size() > 0) {
                List<String> documentList = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getDocumentTypeList().size(); i++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(i).isSelect()) {
                        documentList.add(mAct.wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(i).getId());
                    }
                }
                map.put("documentTypeArr", documentList);
            }
        }
        // Gson turns the map into a string, so condition travels as JSON text inside the JSON
        // body.
        hashMap.put("condition", new Gson().toJson(map));
        hashMap.put("dataId", data.get(postion).getId());
        requestEnqueue(wisdomSearchApi.markSearchUnuseful(NewsRequestHelper.toJsonBody(hashMap)), new ResponseCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // On success the feedback is tracked and a one-second confirmation is shown; the
                // row stays in the list.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    EventTracker.trackSearchIrrelevantFeedback(data.get(postion).getId(), HeadlineConstants.caseCategory);
                    NormalTextShowDialog normalTextShowDialog = new NormalTextShowDialog(getActivity());
                    normalTextShowDialog.show();
                    CountDownTimer timer = new CountDownTimer(1000, 1000) {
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
        });
    }


    /**
     * Calls deductSearchCount and posts ListPageTimeVO on BusProvider for any HTTP response,
     * successful or not; nothing is posted on a network failure.
     */
    private void requestVipTimes() {
        requestEnqueue(wisdomSearchApi.deductSearchCount(), new ResponseCallback<BaseStringVo>() {
            @Override
            public void onFailure(Call<BaseStringVo> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                BusProvider.getInstance().post(new ListPageTimeVO());
            }
        },false);
    }

    /**
     * Looks up a quoted law and shows it in LawWindowShowDialog. The dialog's action opens
     * WisdomLawDetailActivity only when the body has a non-empty lawId, and it passes an empty
     * queryId and the source "search".
     */
    private void getQuoWindown(String lawNum) {
        requestEnqueue(wisdomSearchApi.getQuoteLawWindows(lawNum), new ResponseCallback<LawQuoteWindowVO>() {
            @Override
            public void onFailure(Call<LawQuoteWindowVO> call, Throwable t) {
                showToast("网络异常，请稍后重试！");
            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<LawQuoteWindowVO> call, Response<LawQuoteWindowVO> response) {
                // Only HTTP success is checked here; the lambda checks getBody() for null before
                // reading lawId.
                if(response.isSuccessful()){
                    LawWindowShowDialog dialog = new LawWindowShowDialog(getActivity(), () -> {
                        if(response.body().getBody()!=null&&!TextUtils.isEmpty(response.body().getBody().getLawId())){
                            Intent intent = new Intent(getActivity(), WisdomLawDetailActivity.class);
                            intent.putExtra("queryText",mAct.searchKey);
                            intent.putExtra("selectKey", mParam2);
                            intent.putExtra("selectList", mParam4);
                            intent.putExtra("queryId", "");
                            intent.putExtra("lawId", response.body().getBody().getLawId());
                            intent.putExtra("source", "search");
                            startActivity(intent);
                        }

                    },response.body().getBody());
                    dialog.show();
                }
            }
        });
    }

}
