/*
 * Shows a paged list of viewpoint search results for the host activity's keyword in an
 * XRecyclerView, with a list header that holds either an answer text or a purchase prompt.
 * onAttach captures the host activity, onCreate reads the arguments and registers on the event
 * bus, and onCreateView inflates the layout once and runs initUI. initUI wires the adapter and
 * listeners, then calls refresh, which reaches initData through onRefresh and loads pages into the
 * list shared with the adapter. Taps on result items go to detail, irrelevance marking, sharing or
 * collecting, while taps on links in the answer text end in getQuoWindown. initQuestionData reads
 * isShow, which the last load sets, to decide whether the answer goes in the list header or in the
 * standalone panel that replaces an empty list.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.CollectEditPointEvent;
import com.fenverex.headline.event.bean.FilterOnclickEvent;
import com.fenverex.headline.event.bean.WisdomResultQuestionEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.collect.MyCollectAddFragment;
import com.fenverex.headline.ui.main.ShareCommonFragment;
import com.fenverex.headline.ui.majorcase.MajorcasePointDetailActivity;
import com.fenverex.headline.ui.model.QuestionModelActivity;
import com.fenverex.headline.ui.model.bean.QuestionModelAnswerVO;
import com.fenverex.headline.ui.wisdomsearch.home.view.SearchCommonDetailFragment;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.StrFilterHtmlUtil;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.LawQuoteWindowVO;
import com.fenverex.headline.vo.SearchLeveaTimesVO;
import com.fenverex.headline.vo.WisdomPointListVO;
import com.fenverex.headline.widget.LawWindowShowDialog;
import com.fenverex.headline.widget.NormalItemDecoration;
import com.fenverex.headline.widget.NormalTextShowDialog;
import com.fenverex.headline.widget.NormalTipsShowDialog;
import com.fenverex.headline.widget.selectable.SelectableTextHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.HeadlineApi2;
import api.NewsRequestHelper;
import api.ChatApi;

import callback.ItemClickListener;
import callback.ItemClickListener2;
import callback.ResponseCallback;

import app.stats.EventTracker;
import app.stats.HeadlineConstants;

import app.db.ReadHasRepository;

import retrofit2.Call;
import retrofit2.Response;

public class WisdomSearchResultPointFragment extends BaseFragment {


    /**
     * Bundle keys written by newInstance and read back in onCreate, so the arguments survive
     * fragment re-creation.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * mParam1 picks the endpoint and the collect type: "4" uses queryViewpointList and the major
     * viewpoint type, any other value uses queryViewpointSmart. Both "3" and "4" also hide the
     * filter bar and the bottom filter button. mParam2 adds estateLibrary when it is 14 and
     * libraryType "property" when it is 15, and it is forwarded to the detail screens. mParam3 is
     * sent as the question to the detail fragment and to QuestionModelActivity.
     */
    private String mParam1;
    private int mParam2;
    private String mParam3;


    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    /**
     * Cached root view: onCreateView inflates, binds and runs initUI only while this is null, so a
     * view re-created for the same instance returns the existing tree and keeps its listeners and
     * data.
     */
    private View view;
    private ChatApi questionApi;
    private HeadlineApi2 wisdomSearchApi;

    private WisdomSearchResultPointAdapter wisdomSearchResultPointAdapter;
    /**
     * Set in onAttach by casting the context; the code reads searchKey, limitTimes and valueData
     * from it.
     */
    private MainWisdomSearchResultActivity mAct;
    /**
     * True after a load that returned rows. It becomes false only when page 1 is empty or fails.
     * initQuestionData uses it to choose between the list header and the standalone panel
     * rlShowDetail.
     */
    private boolean isShow = true;
    private boolean firstLoad=true;
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private List<WisdomPointListVO.BodyBean.ResultListBean> data = new ArrayList<>();
    /**
     * One-based page index. onRefresh resets it to 1, onLoadMore raises it before the request, and
     * a failed later page lowers it again.
     */
    private int pageNumber = 1;
    /**
     * These views live in the list header inflated in initUI, not in the fragment layout, so they
     * are looked up there instead of being bound by ButterKnife.
     */
    private RelativeLayout ll_root_view;
    private LinearLayout ll_show_detail;
    private TextView tv_content, tv_detail, tv_ask;
    private TextView tv_total_size;
    /**
     * The bound views below belong to the fragment layout itself. initQuestionData fills them when
     * the list is hidden because page 1 had no results.
     */
    @BindView(R.id.ll_show_vip)
    LinearLayout llNoVipShow;
    @BindView(R.id.ll_show_vip_buy)
    TextView tvNoVipBuy;
    private TextView tvVipBuy;
    private LinearLayout llVipShow;

    @BindView(R.id.ll_show_content)
    LinearLayout llContentdetail;
    @BindView(R.id.show_detail_content)
    TextView tvContent;
    @BindView(R.id.show_detail_open)
    TextView llOpen;
    @BindView(R.id.show_detail_ask)
    TextView tvAsk;

    private LinearLayout rl_filter;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;
    @BindView(R.id.iv_bottom_filter)
    ImageView ivBottomFilter;

    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;

    @BindView(R.id.ll_none_data)
    LinearLayout llNoneData;
    @BindView(R.id.ll_show_detail)
    RelativeLayout rlShowDetail;

    /**
     * Chosen in onCreate from mParam1. It is used as the content type for read records, sharing,
     * collecting and tracking, and it stays null if the fragment has no arguments.
     */
    private String collectType;
    /**
     * The answer text last rendered by initQuestionData. Both detail buttons and both ask buttons
     * pass it on, and it is null until an answer has been shown.
     */
    private String detailContent;

    public WisdomSearchResultPointFragment() {
        // Required empty public constructor
    }

    private void getQuoWindown(String id) {
        // Fetches the quote window for a law id and shows it only on a successful response.
        // A failed request shows a toast.
        requestEnqueue(wisdomSearchApi.getQuoteLawWindows(id), new ResponseCallback<LawQuoteWindowVO>() {
            @Override
            public void onResponse(Call<LawQuoteWindowVO> call, Response<LawQuoteWindowVO> response) {
                if (response.isSuccessful()) {
                    // The dialog's callback opens the law detail screen only when the body carries
                    // a non-empty lawId; otherwise a tap does nothing.
                    LawWindowShowDialog lawWindowShowDialog = new LawWindowShowDialog(getActivity(), (() -> {
                        if (response.body().getBody() != null && !TextUtils.isEmpty(response.body().getBody().getLawId())) {
                            Intent intent = new Intent(getActivity(), WisdomLawDetailActivity.class);

                            intent.putExtra("queryText", mAct.searchKey);
                            intent.putExtra("selectKey", mParam2);
                            intent.putExtra("selectList", "");
                            intent.putExtra("queryId", "");
                            intent.putExtra("lawId", response.body().getBody().getLawId());
                            intent.putExtra("source", "search");
                            startActivity(intent);
                        }
                    }), response.body().getBody());
                    lawWindowShowDialog.show();

                }
            }

            @Override
            public void onFailure(Call<LawQuoteWindowVO> call, Throwable t) {
                showToast("网络异常，请稍后重试！");
            }

            @Override
            public void onFinal() {
            }
        });

    }


    /**
     * Asks the server for the pay-expiry state of "intellectualProperty". Its callbacks are empty,
     * so the result changes nothing in this fragment. It is called only from initData after a
     * successful load when mParam2 is 15.
     */
    private void initCheckTime() {
        requestEnqueue(wisdomSearchApi.checkPayExpire("intellectualProperty"), new ResponseCallback<SearchLeveaTimesVO>() {

            @Override
            public void onResponse(Call<SearchLeveaTimesVO> call, Response<SearchLeveaTimesVO> response) {


            }

            @Override
            public void onFailure(Call<SearchLeveaTimesVO> call, Throwable t) {
            }

            @Override
            public void onFinal() {

            }
        }, false);

    }

    /**
     * Requests the page held in pageNumber for the host's search key. It merges results into data
     * and switches between the list and the empty-state view.
     */
    private void initData() {
        Map<String, Object> map = PageUtils.getBaseMap();
        map.put("pageNo", pageNumber);
        map.put("keyword", mAct.searchKey);
        // Only the values 14 and 15 add a library filter to the request; any other mParam2 sends
        // only the page and the keyword.
        if (mParam2 == 14) {
            map.put("estateLibrary", true);
        } else if (mParam2 == 15) {
            map.put("libraryType", "property");
        }
        requestEnqueue(TextUtils.equals("4", mParam1) ? wisdomSearchApi.queryViewpointList(NewsRequestHelper.toJsonBody(map)) :
                wisdomSearchApi.queryViewpointSmart(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<WisdomPointListVO>() {
            @Override
            public void onResponse(Call<WisdomPointListVO> call, Response<WisdomPointListVO> response) {
                // A response counts only if HTTP succeeded, the body's own success flag is set and
                // the body is present. Anything else goes to the rollback branch below.
                if (response.isSuccessful() && response.body().isSuccess() && response.body().getBody() != null) {
                    if(mParam2 == 15){
                        initCheckTime();
                    }
                    if (response.body().getBody().getResultList() != null && response.body().getBody().getResultList().size() > 0) {
                        isShow = true;
                        llNoneData.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                        ll_root_view.setVisibility(View.VISIBLE);

                        // On page 1 the old rows are dropped and the total line is reset, so a
                        // pull-to-refresh replaces the list instead of appending to it. For
                        // example, a total of 37 gives "共有37条相关信息".
                        if (pageNumber == 1) {
                            if (data.size() > 0) {
                                data.clear();
                            }
                            tv_total_size.setText("共有" + response.body().getBody().getTotal() + "条相关信息");
                        }
                        // Marks each item as read when ReadHasRepository has a record for its id.
                        // Items with an empty id keep whatever read flag they arrived with.
                        for (int i = 0; i < response.body().getBody().getResultList().size(); i++) {
                            if (!TextUtils.isEmpty(response.body().getBody().getResultList().get(i).getViewpintId())) {
                                if (ReadHasRepository.queryByKey(response.body().getBody().getResultList().get(i).getViewpintId()).size() != 0) {
                                    response.body().getBody().getResultList().get(i).setRead(true);
                                } else {
                                    response.body().getBody().getResultList().get(i).setRead(false);
                                }
                            }
                        }

                        data.addAll(response.body().getBody().getResultList());

                        wisdomSearchResultPointAdapter.notifyDataSetChanged();
                    } else {
                        if (pageNumber==1){
                            isShow = false;
                            recyclerview.setVisibility(View.GONE);
                            llNoneData.setVisibility(View.VISIBLE);
                        }

                    }
                }else{
                    if (pageNumber==1){
                        isShow = false;
                        recyclerview.setVisibility(View.GONE);
                        llNoneData.setVisibility(View.VISIBLE);
                    }else{
                        pageNumber--;
                    }
                }

            }

            @Override
            public void onFailure(Call<WisdomPointListVO> call, Throwable t) {
                if (pageNumber==1){
                    isShow = false;
                    recyclerview.setVisibility(View.GONE);
                    llNoneData.setVisibility(View.VISIBLE);
                }else{
                    pageNumber--;
                }

            }

            @Override
            public void onFinal() {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();

                }
            }
        },false);
    }


    /**
     * Must run after ButterKnife.bind, because it uses the bound views. The API objects are
     * created before refresh below starts the first initData call.
     */
    private void initUI() {
        questionApi = initApi(ChatApi.class);
        wisdomSearchApi = initApi(HeadlineApi2.class);
        LinearLayoutManager layout2 = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layout2);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview,getActivity());
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_wisdom_search_result_case_header, null);
        ll_show_detail = headerView.findViewById(R.id.ll_show_detail);
        tv_content = headerView.findViewById(R.id.content);
        tv_detail = headerView.findViewById(R.id.detail);
        tv_ask = headerView.findViewById(R.id.detailAsk);
        llVipShow=headerView.findViewById(R.id.ll_show_no_vip);
        tvVipBuy=headerView.findViewById(R.id.ll_show_no_vip_buy);
        ll_root_view = headerView.findViewById(R.id.ll_root_view);
        tv_total_size = headerView.findViewById(R.id.tv_total_size);
        rl_filter = headerView.findViewById(R.id.ll_top_filter);


        // In the detail fragment, a link containing "=" is cut to the text after the index that
        // StringUtils.findCharPosition returns for "=" with argument 1. A link without "=" is
        // passed whole to getQuoWindown, the same rule that MyURLSpan applies.
        tv_detail.setOnClickListener(v -> {
            SearchCommonDetailFragment detailFragment = SearchCommonDetailFragment.newInstance(mParam3, detailContent, mAct.searchKey,"");
            detailFragment.setTextClick((textType, url) -> {
                if (!TextUtils.isEmpty(url)) {
                    if (url.contains("=")) {
                        String substring = url.substring(StringUtils.INSTANCE.findCharPosition(url, "=", 1) + 1);
                        getQuoWindown(substring);
                    } else {
                        getQuoWindown(url);
                    }
                }
            });
            detailFragment.show(getFragmentManager(), "SearchCommonDetailFragment");


        });

        tv_ask.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), QuestionModelActivity.class);
            intent.putExtra("question", mParam3);
            intent.putExtra("anwser", detailContent);
            intent.putExtra("selectList","");
            intent.putExtra("queryText",mAct.searchKey);
            startActivity(intent);
        });

        tvVipBuy.setOnClickListener(v->{
            ComboActivity.startActivity(getActivity());
        });

        // The header is added before the adapter is set, so it sits above the results at position
        // 0 of the list.
        recyclerview.addHeaderView(headerView);
        wisdomSearchResultPointAdapter = new WisdomSearchResultPointAdapter(getActivity(), data, new ItemClickListener2() {
            @Override
            public void onitemclick(int position, int type, String msg) {
                // The adapter reports the kind of tap in type: 0 opens the viewpoint, 1 marks it
                // irrelevant after confirmation, 2 shares it and 3 toggles its collected state.
                if (type == 0) {

                    // Font tags from search highlighting are stripped from the title before it is
                    // passed to the detail screen.
                    String title = "";
                    if (!TextUtils.isEmpty(data.get(position).getTitle())) {
                        title = data.get(position).getTitle().replaceAll("<font>", "").replaceAll("</font>", "");
                    }
                    if (TextUtils.equals("4", mParam1)) {
                        MajorcasePointDetailActivity.startActivity(getActivity(), data.get(position).getViewpintId(),
                                mAct.searchKey, "search", mParam2,true,title);
                    } else {
                        MajorcasePointDetailActivity.startActivity(getActivity(), data.get(position).getViewpintId(),
                                mAct.searchKey, "search", mParam2,false,title);
                    }
                    // The read state is saved both locally and in the repository, so the item
                    // stays marked after the next refresh, when initData reads the repository
                    // again.
                    ReadHasRepository.saveOrUpdate(data.get(position).getViewpintId(), collectType);
                    data.get(position).setRead(true);
                    wisdomSearchResultPointAdapter.notifyDataSetChanged();
                    EventTracker.trackViewpointDetailFromSearch(data.get(position).getViewpintId(),collectType);
                } else if (type == 1) {
                    NormalTipsShowDialog normalTipsShowDialog = new NormalTipsShowDialog(getActivity(), new NormalTipsShowDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            unUserful(position);
                        }
                    }, "确实要标记为无关吗？");
                    normalTipsShowDialog.show();
                } else if (type == 2) {
                    ShareCommonFragment shareCommonFragment = ShareCommonFragment.newInstance(TextUtils.isEmpty(data.get(position).getTitle()) ? "" : data.get(position).getTitle().replaceAll("<font>", "").replaceAll("</font>", "")
                            , TextUtils.isEmpty(data.get(position).getSummary()) ? "" : data.get(position).getSummary().replaceAll("<font>", "").replaceAll("</font>", ""), data.get(position).getForwardPictureUrl(),
                            data.get(position).getForwardUrl(), data.get(position).getViewpintId(), collectType);
                    shareCommonFragment.show(getChildFragmentManager(), "fragment");
                    TCAgentUtil.onEvent(getActivity(), "法搜-用户点击了“转发”",
                            "列表页", "内容ID", data.get(position).getViewpintId(), "模块类别", "观点");
                } else if (type == 3) {
                    // An isCollect value of "0" means not collected, so the add dialog opens. Any
                    // other value sends a cancel request instead.
                    if (TextUtils.equals("0", data.get(position).getIsCollect())) {
                        MyCollectAddFragment myCollectAddFragment = MyCollectAddFragment.newInstance(data.get(position).getViewpintId(), collectType, position, StrFilterHtmlUtil.filterFontStr(data.get(position).getTitle()),"search");
                        myCollectAddFragment.setCallBack(new ItemClickListener() {
                            @Override
                            public void onitemclick(int position, int type) {
                                data.get(position).setIsCollect("1");
                                wisdomSearchResultPointAdapter.notifyDataSetChanged();
                                final NormalTextShowDialog normalTextShowDialog = new NormalTextShowDialog(getActivity(), "已收藏");
                                normalTextShowDialog.show();
                                // A one-second timer with one-second ticks is used only to dismiss
                                // the "已收藏" dialog when it finishes. It checks that the dialog is
                                // still showing before dismissing it.
                                new CountDownTimer(1000, 1000) {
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
                        myCollectAddFragment.show(getFragmentManager(), "fragment");

                    } else {
                        NewsRequestHelper.requestCollectCancel(data.get(position).getViewpintId(), collectType, null, WisdomSearchResultPointFragment.this, new ResponseCallback<BaseVO>() {
                            @Override
                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                // The local flag is changed to "0" only after the server confirms
                                // the cancel, so a failed request leaves the item shown as
                                // collected.
                                if (response.isSuccessful() && response.body().isSuccess()) {
                                    data.get(position).setIsCollect("0");
                                    wisdomSearchResultPointAdapter.notifyDataSetChanged();
                                    final NormalTextShowDialog normalTextShowDialog = new NormalTextShowDialog(getActivity(), "已取消收藏");
                                    normalTextShowDialog.show();
                                    new CountDownTimer(1000, 1000) {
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
                            public void onFailure(Call<BaseVO> call, Throwable t) {
                            }

                            @Override
                            public void onFinal() {
                            }
                        });

                    }

                }

            }
        });

        recyclerview.setAdapter(wisdomSearchResultPointAdapter);
        int space = getResources().getDimensionPixelSize(R.dimen.dp_8);
        recyclerview.addItemDecoration(new NormalItemDecoration(space));
        // onRefresh re-enables load-more, since the list may have turned it off at the end of the
        // data, and then reloads page 1. onLoadMore advances the page first, and initData undoes
        // that if the request fails.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNumber++;
                initData();

            }
        });
        // Starts the first load through the listener set above, so it must come after
        // setLoadingListener.
        recyclerview.refresh();

        // Same behaviour as the header's detail link, but for the standalone panel used when the
        // list is empty.
        llOpen.setOnClickListener(v -> {


                SearchCommonDetailFragment detailFragment = SearchCommonDetailFragment.newInstance(mParam3, detailContent, mAct.searchKey,"");
                detailFragment.setTextClick((textType, url) -> {
                    if (!TextUtils.isEmpty(url)) {
                        if (url.contains("=")) {
                            String substring = url.substring(StringUtils.INSTANCE.findCharPosition(url, "=", 1) + 1);
                            getQuoWindown(substring);
                        } else {
                            getQuoWindown(url);
                        }
                    }
                });
                detailFragment.show(getFragmentManager(), "SearchCommonDetailFragment");



        });
        tvAsk.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), QuestionModelActivity.class);
            intent.putExtra("question", mParam3);
            intent.putExtra("anwser", detailContent);
            intent.putExtra("selectList","");
            intent.putExtra("queryText",mAct.searchKey);
            startActivity(intent);
        });

        tvNoVipBuy.setOnClickListener(v -> {
            ComboActivity.startActivity(getActivity());
        });

        // Jumping to the top resets the scroll total and shows the top filter, which keeps the
        // scroll listener's thresholds in step with the real position.
        ivGotoTop.setOnClickListener(v->{
            ((LinearLayoutManager) recyclerview.getLayoutManager()).scrollToPosition(0);
            totalDy=0;
            rl_filter.setVisibility(View.VISIBLE);
            llBottomBtn.setVisibility(View.GONE);
        });

        // For mParam1 "3" and "4" no filter is offered, so both filter views stay hidden and no
        // scroll listener is added.
        if(TextUtils.equals("3",mParam1)){
            rl_filter.setVisibility(View.GONE);
            llBottomBtn.setVisibility(View.GONE);
        }else if (TextUtils.equals("4",mParam1)) {
            rl_filter.setVisibility(View.GONE);
            llBottomBtn.setVisibility(View.GONE);
        }else {
            recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // totalDy sums the scroll deltas. If it is under 100 while the list cannot
                    // scroll further up, it is reset to 0 to clear drift. For example, scrolling
                    // down 40 px gives 40 ≥ 30, so the bottom filter button replaces the top bar.
                    // Scrolling back up 15 px gives 25 < 30 with dy < 0, so the top bar returns.
                    // Scrolling down while still under 30 changes nothing.
                    totalDy += dy;
                    if (totalDy < 100 && totalDy!=0 && !recyclerview.canScrollVertically(-1)){
                        totalDy = 0;
                    }
                    if (totalDy<30 && dy<0){
                        rl_filter.setVisibility(View.VISIBLE);
                        llBottomBtn.setVisibility(View.GONE);
                    }else if (totalDy>=30){
                        rl_filter.setVisibility(View.GONE);
                        llBottomBtn.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        rl_filter.setOnClickListener(view -> {
            showFilter();
        });

        ivBottomFilter.setOnClickListener(view -> {
            showFilter();
        });
    }
    /**
     * Accumulated vertical scroll in pixels since the last reset by the go-to-top button or the
     * top-of-list check.
     */
    int totalDy = 0;


    /**
     * Stores the three values in the argument bundle rather than in fields, so they are restored
     * if the system re-creates the fragment.
     */
    public static WisdomSearchResultPointFragment newInstance(String param1, int param2, String param3) {
        WisdomSearchResultPointFragment fragment = new WisdomSearchResultPointFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    private void setContent(TextView hot_subtitle, String str) {
        // Newlines are turned into <br> first because Html.fromHtml treats raw newlines as
        // whitespace, which would merge paragraphs.
        Spanned spanned = Html.fromHtml(str.replaceAll("\n", "<br>"));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        int length = spanned.length();
        // Each HTML link is recoloured and its URLSpan removed, so tapping never opens the raw
        // URL. Only links whose URL contains "id=" get a MyURLSpan, so other links are coloured
        // but not clickable.
        URLSpan[] urlSpanArr = spannableStringBuilder.getSpans(0, length, URLSpan.class);
        for (URLSpan urlSpan : urlSpanArr) {
            MyURLSpan myURLSpan = new MyURLSpan(urlSpan.getURL());
            int spanStart = spannableStringBuilder.getSpanStart(urlSpan);
            int spanEnd = spannableStringBuilder.getSpanEnd(urlSpan);
            int spanFlags = spannableStringBuilder.getSpanFlags(urlSpan);
            if (myURLSpan.mUrl.contains("id=")) {
                spannableStringBuilder.setSpan(myURLSpan, spanStart, spanEnd, spanFlags);
            }
            ForegroundColorSpan redSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_4285f4));
            spannableStringBuilder.setSpan(redSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.removeSpan(urlSpan);
        }


        hot_subtitle.setText(spannableStringBuilder);
        // LinkMovementMethod is what passes taps on to the ClickableSpan instances set above.
        hot_subtitle.setMovementMethod(LinkMovementMethod.getInstance());

        // Adds text selection with coloured handles on top of the link handling. The selection
        // listener is empty.
        SelectableTextHelper mSelectableTextHelper = new SelectableTextHelper.Builder(hot_subtitle)
                .setSelectedColor(getActivity().getResources().getColor(R.color.color_CCE5FF))
                .setCursorHandleSizeInDp(20.0F)
                .setCursorHandleColor(getActivity().getResources().getColor(R.color.color_4285f4))
                .build();
        mSelectableTextHelper.setSelectListener((text, selected) -> {

        });
    }

    private void showDetailView(TextView contentView, View openView) {

        // Posted so that the line count is read after layout; before layout getLineCount returns
        // 0, which would always hide the open button. With maxLines 5 and 8 laid-out lines, for
        // example, the button is shown.
        contentView.post(() -> {
            if (contentView.getMaxLines() >= contentView.getLineCount()) {
                openView.setVisibility(View.GONE);
            } else {
                openView.setVisibility(View.VISIBLE);

            }
        });

    }

    private void showFilter() {
        // Sends a bus event tagged with mParam1. The filter UI is handled by subscribers of
        // FilterOnclickEvent, not here.
        BusProvider.getInstance().post(new FilterOnclickEvent(mParam1));
    }

    /**
     * Reports the item at position to the server as irrelevant, using type "3" and the item's id
     * as dataId. On success it logs a tracking event and shows a dialog that a one-second timer
     * dismisses.
     */
    private void unUserful(int position) {
        TCAgentUtil.onEvent(getActivity(), "法搜-用户点击了“无关”",
                "观点", "新闻ID", data.get(position).getViewpintId());
        Map<String, Object> map = new HashMap<>();
        map.put("type", "3");
        map.put("dataId", data.get(position).getViewpintId());
        requestEnqueue(wisdomSearchApi.markSearchUnuseful(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    EventTracker.trackSearchIrrelevantFeedback(data.get(position).getViewpintId(),collectType);
                    final NormalTextShowDialog normalTextShowDialog = new NormalTextShowDialog(getActivity());
                    normalTextShowDialog.show();
                    new CountDownTimer(1000, 1000) {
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
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onFinal() {
            }
        });

    }


    /**
     * When limitTimes is anything other than -1, the purchase prompt is shown instead of the
     * answer. When it is -1, the answer is shown only if valueData has a non-empty answer;
     * otherwise that view is left as it was. isShow picks the header views when the list has rows,
     * and the standalone panel otherwise.
     */
    public void initQuestionData() {


        if(isShow){
            if(mAct.limitTimes!=-1){
                ll_show_detail.setVisibility(View.GONE);
                llVipShow.setVisibility(View.VISIBLE);
            }else{
                llVipShow.setVisibility(View.GONE);
                if (mAct.valueData != null && !TextUtils.isEmpty(mAct.valueData.getAnswer())) {
                    detailContent = mAct.valueData.getAnswer();
                    ll_show_detail.setVisibility(View.VISIBLE);
                    setContent(tv_content, mAct.valueData.getAnswer());
                    showDetailView(tv_content, tv_detail);
                    wisdomSearchResultPointAdapter.notifyDataSetChanged();
                }
            }

        }else{
            rlShowDetail.setVisibility(View.VISIBLE);
            if(mAct.limitTimes!=-1){
                llContentdetail.setVisibility(View.GONE);
                llNoVipShow.setVisibility(View.VISIBLE);
            }else{
                llNoVipShow.setVisibility(View.GONE);
                if (mAct.valueData != null && !TextUtils.isEmpty(mAct.valueData.getAnswer())) {
                    llContentdetail.setVisibility(View.VISIBLE);
                    detailContent = mAct.valueData.getAnswer();
                    setContent(tvContent, mAct.valueData.getAnswer());
                    showDetailView(tvContent, llOpen);
                }
            }
        }


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast makes attaching to any other activity throw ClassCastException, so this
        // fragment can only be hosted by MainWisdomSearchResultActivity.
        mAct = (MainWisdomSearchResultActivity) context;
    }

    @Subscribe
    public void onQuestionLoaded(WisdomResultQuestionEvent event) {
    }

    /**
     * Keeps the collected flag in step with edits posted on the bus. Only the first item with a
     * matching id is updated.
     */
    @Subscribe
    public void onCollectEdit(CollectEditPointEvent event) {
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(event.id, data.get(i).getViewpintId())) {
                data.get(i).setIsCollect(event.isCollect);
                break;
            }
        }

        wisdomSearchResultPointAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate and is undone in onDestroy, so bus events still reach
        // this fragment while its view is destroyed and re-created.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getInt(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
            if (TextUtils.equals("4", mParam1)) {
                collectType = HeadlineConstants.majorViewpointType;
            } else {
                collectType = HeadlineConstants.viewpointType;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_wisdom_search_result_point, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Clickable span for links in the answer text. It uses the same "=" cutting rule as the detail
     * fragment's link callback and ignores an empty URL.
     */
    private class MyURLSpan extends ClickableSpan {
        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            if (!TextUtils.isEmpty(mUrl)) {
                if (mUrl.contains("=")) {
                    String substring = mUrl.substring(StringUtils.INSTANCE.findCharPosition(mUrl, "=", 1) + 1);
                    getQuoWindown(substring);
                } else {
                    getQuoWindown(mUrl);
                }
            }


        }
    }

}
