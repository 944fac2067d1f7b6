/*
 * Shows one page-by-page list of case search results inside its host JudgeSearchSecondaryActivity,
 * which supplies the search key, the id and the current filter selections. Pull-to-refresh and
 * load-more set pageNumber and then call initData, which builds a JSON query from the host's state
 * and posts it; the response replaces or extends the shared data list that the adapter draws, and
 * it also sets read flags, the header total and the empty view. Row clicks branch by type into
 * opening the detail page, marking a result irrelevant, sharing, or toggling the collect state. A
 * scroll listener swaps a top filter bar for a bottom filter button. The fragment must be attached
 * to that activity and stays subscribed to the event bus from onCreate to onDestroy for collect
 * changes made elsewhere.
 */
package com.fenverex.headline.ui.judgesearch.view;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.CollectEditCaseEvent;
import com.fenverex.headline.event.bean.FilterOnclickEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.collect.MyCollectAddFragment;
import com.fenverex.headline.ui.main.ShareCommonFragment;
import com.fenverex.headline.ui.wisdomsearch.WisdomCaseDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomSearchResultCaseAdapter;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.StrFilterHtmlUtil;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.WisdomCaseListVO;
import com.fenverex.headline.widget.NormalItemDecoration;
import com.fenverex.headline.widget.NormalTextShowDialog;
import com.fenverex.headline.widget.NormalTipsShowDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.HeadlineApi2;
import api.NewsRequestHelper;

import callback.ItemClickListener;
import callback.ItemClickListener2;
import callback.ResponseCallback;

import app.stats.EventTracker;
import app.stats.HeadlineConstants;

import app.db.ReadHasRepository;

import retrofit2.Call;
import retrofit2.Response;

public class JudgeSearchSecondaryCaseFragment extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_none_data)
    TextView tvNoneData;
    @BindView(R.id.ll_none_data)
    LinearLayout llNoneData;
    @BindView(R.id.iv_bottom_filter)
    ImageView ivBottomFilter;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;
    @BindView(R.id.view_head)
    View viewHead;
    @BindView(R.id.tv_top_filter)
    TextView tvTopFilter;
    @BindView(R.id.ll_top_filter)
    LinearLayout llTopFilter;
    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;
    /**
     * Lives in the list header, not in the fragment layout, so initUI finds it by hand instead of
     * through ButterKnife; only a page-1 response sets its text.
     */
    TextView tv_total_size;
    private WisdomSearchResultCaseAdapter wisdomSearchResultCaseAdapter;
    /**
     * The adapter receives this same list object, so rows are changed here and then shown through
     * notifyDataSetChanged; a page-1 response clears it and later pages append to it.
     */
    List<WisdomCaseListVO.BodyBean.ResultListBean> data = new ArrayList<>();
    private HeadlineApi2 wisdomSearchApi;
    /**
     * "1" allows a row tap to open the detail page, "3" hides both filter controls and skips the
     * scroll listener, and the value is also passed on with filter clicks.
     */
    private String mParam1;
    /**
     * Picks the id key in initData, is passed to the detail page, and decides whether the detail
     * intent gets a source extra.
     */
    private int mSelectKey;
    /**
     * Set by the cast in onAttach; initData and unUserful read the search key, id and filter bean
     * from it at call time, so filter changes made in the host apply to the next request.
     */
    private JudgeSearchSecondaryActivity mAct;
    /**
     * 1-based page sent as pageNo; onRefresh resets it to 1 and onLoadMore raises it before each
     * request.
     */
    private int pageNumber = 1;
    /**
     * Running sum of vertical scroll deltas in pixels, used as an estimate of the distance from
     * the top; it is reset to 0 at the top and by the go-to-top button.
     */
    private int totalDy = 0;
    private LinearLayout ll_root_view;
    /**
     * Server total taken from the page-1 response; load-more is turned off once the loaded rows
     * reach it.
     */
    private int totalNum=0;

    public JudgeSearchSecondaryCaseFragment() {

    }

    /**
     * Kept after the first inflate, so later onCreateView calls return the same view and binding
     * and initUI run only while it is still null.
     */
    private View view;

    /**
     * Reads pageNumber, so callers must set it first; refresh and load-more both come through
     * here, and the one callback handles both cases.
     */
    private void initData() {
        Map<String, Object> map = PageUtils.getBaseMap();
        map.put("pageNo", pageNumber);
        map.put("queryText", mAct.searchKey);
        // The host's single-value law-article and refer-level fields are each wrapped in a
        // one-element list, because the request takes arrays under these keys.
        if (mAct.relatedLawsArticles != null) {
            List<String> list = new ArrayList<>();
            list.add(mAct.relatedLawsArticles);
            map.put("relatedLawsArticles", list);
        }
        // If the filter bean's refer-level list is non-empty, its list is put under the same key
        // further down and replaces this one.
        if (mAct.referLevelTypes != null) {
            List<String> list = new ArrayList<>();
            list.add(mAct.referLevelTypes);
            map.put("referLevelTypes", list);
        }
        // With no filter bean, the query holds only the page, the search key, the single-value
        // fields and the id.
        if (mAct.wisdomSearchResultFilterCaseBean != null) {
            if (!TextUtils.isEmpty(mAct.wisdomSearchResultFilterCaseBean.getStartDate())) {
                map.put("startTime", mAct.wisdomSearchResultFilterCaseBean.getStartDate());
            }
            if (!TextUtils.isEmpty(mAct.wisdomSearchResultFilterCaseBean.getEndDate())) {
                map.put("endTime", mAct.wisdomSearchResultFilterCaseBean.getEndDate());
            }

            // Reasons and areas are sent only when there is more than one entry, and the loop
            // leaves out the last entry; for example, three reasons send the ids of the first two,
            // and a single reason sends nothing.
            if (mAct.wisdomSearchResultFilterCaseBean.getReasonList().size() > 1) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getReasonList().size() - 1; i++) {
                    list.add(mAct.wisdomSearchResultFilterCaseBean.getReasonList().get(i).getId());
                }
                map.put("causeTypeArr", list);
            }
            if (mAct.wisdomSearchResultFilterCaseBean.getAreaList().size() > 1) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getAreaList().size() - 1; i++) {
                    list.add(mAct.wisdomSearchResultFilterCaseBean.getAreaList().get(i).getId());
                }
                map.put("regionArr", list);
            }

            // These lists send only the ids of entries whose isSelect is true; the key is still
            // sent with an empty list when the list has entries but none are selected, for example
            // four entries with two selected send two ids.
            if (mAct.wisdomSearchResultFilterCaseBean.getTrialLevelList().size() > 0) {
                List<String> list = new ArrayList<>();
                for (int j = 0; j < mAct.wisdomSearchResultFilterCaseBean.getTrialLevelList().size(); j++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getTrialLevelList().get(j).isSelect()) {
                        list.add(mAct.wisdomSearchResultFilterCaseBean.getTrialLevelList().get(j).getId());
                    }
                }
                map.put("trialTypeArr", list);
            }

            if (mAct.wisdomSearchResultFilterCaseBean.getCaseTypeList().size() > 0) {
                List<String> list = new ArrayList<>();
                for (int j = 0; j < mAct.wisdomSearchResultFilterCaseBean.getCaseTypeList().size(); j++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getCaseTypeList().get(j).isSelect()) {
                        list.add(mAct.wisdomSearchResultFilterCaseBean.getCaseTypeList().get(j).getId());
                    }
                }
                map.put("caseTypeArr", list);
            }

            if (mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList().size() > 0) {
                List<String> list = new ArrayList<>();
                for (int j = 0; j < mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList().size(); j++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList().get(j).isSelect()) {
                        list.add(mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList().get(j).getId());
                    }
                }
                map.put("courtLevelArr", list);
            }

            if (mAct.wisdomSearchResultFilterCaseBean.getDocumentTypeList().size() > 0) {
                List<String> list = new ArrayList<>();
                for (int j = 0; j < mAct.wisdomSearchResultFilterCaseBean.getDocumentTypeList().size(); j++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(j).isSelect()) {
                        list.add(mAct.wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(j).getId());
                    }
                }
                map.put("documentTypeArr", list);
            }

            if (mAct.wisdomSearchResultFilterCaseBean.getReferLevels().size() > 0) {
                List<String> list = new ArrayList<>();
                for (int j = 0; j < mAct.wisdomSearchResultFilterCaseBean.getReferLevels().size(); j++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getReferLevels().get(j).isSelect()) {
                        list.add(mAct.wisdomSearchResultFilterCaseBean.getReferLevels().get(j).getId());
                    }
                }
                map.put("referLevelTypes", list);
            }

            // Only the lawyer-type and case-year lists are checked for null here; the other
            // getters are used directly.
            if (mAct.wisdomSearchResultFilterCaseBean.getLawyerType() != null && mAct.wisdomSearchResultFilterCaseBean.getLawyerType().size() > 0) {
                List<String> list = new ArrayList<>();
                for (int j = 0; j < mAct.wisdomSearchResultFilterCaseBean.getLawyerType().size(); j++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getLawyerType().get(j).isSelect()) {
                        list.add(mAct.wisdomSearchResultFilterCaseBean.getLawyerType().get(j).getId());
                    }
                }
                map.put("lawyerTypeArr", list);
            }

            if (mAct.wisdomSearchResultFilterCaseBean.getCaseYearList() != null && mAct.wisdomSearchResultFilterCaseBean.getCaseYearList().size() > 0) {
                List<String> list = new ArrayList<>();
                for (int j = 0; j < mAct.wisdomSearchResultFilterCaseBean.getCaseYearList().size(); j++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getCaseYearList().get(j).isSelect()) {
                        list.add(mAct.wisdomSearchResultFilterCaseBean.getCaseYearList().get(j).getId());
                    }
                }
                map.put("caseYearArr", list);
            }
        }

        // Only mSelectKey values 20, 21 and 22 add an id key, each under a different name. Any other
        // value sends the query with no id.
        if (mSelectKey == 20) {
            map.put("judgeId", mAct.id);
        } else if (mSelectKey == 21) {
            map.put("lawyerId", mAct.id);
        } else if (mSelectKey == 22) {
            map.put("lawFirmId", mAct.id);
        }

        // The map is turned into a JSON request body; the callbacks below run once the call
        // completes.
        requestEnqueue(wisdomSearchApi.queryCaseList(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<WisdomCaseListVO>() {


            @Override
            public void onFailure(Call call, Throwable t) {
                // A failed load-more keeps the shown pages and steps the page back. A failed first
                // page hides the list.
                if (pageNumber > 1) {
                    pageNumber--;
                    return;
                }
                llNoneData.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
            }

            @Override
            public void onFinal() {
                // Ends both refresh and load-more spinners on every outcome, since the same
                // callback serves both gestures; the null check covers a view that is no longer
                // bound.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<WisdomCaseListVO> call, Response<WisdomCaseListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess() && response.body().getBody() != null) {
                        // Only the first page stores the total and clears old rows, so a refresh
                        // replaces the list while load-more appends to it.
                        if (pageNumber == 1) {
                            totalNum = response.body().getBody().getTotal();
                            data.clear();
                            tv_total_size.setText("共有"+response.body().getBody().getTotal()+"条相关信息");
                        }
                        if (response.body().getBody() != null && response.body().getBody().getResultList() != null) {
                            // Each result with a non-empty id gets its read flag from the local
                            // read store (read when the store has an entry for that id); results
                            // with an empty id keep the flag the server sent.
                            for (int j = 0; j < response.body().getBody().getResultList().size(); j++) {
                                if (!TextUtils.isEmpty(response.body().getBody().getResultList().get(j).getId())) {
                                    if (ReadHasRepository.queryByKey(response.body().getBody().getResultList().get(j).getId()).size() != 0) {
                                        response.body().getBody().getResultList().get(j).setRead(true);
                                    } else {
                                        response.body().getBody().getResultList().get(j).setRead(false);
                                    }
                                }
                            }
                            data.addAll(response.body().getBody().getResultList());
                        }
                        wisdomSearchResultCaseAdapter.notifyDataSetChanged();
                        // For example, with a total of 25, once the loaded pages hold 25 rows,
                        // load-more is switched off until the next refresh turns it back on.
                        if (data.size() >= totalNum) {
                            recyclerview.setLoadingMoreEnabled(false);}
                        // The empty view depends on all rows loaded so far, so an empty later page
                        // keeps the earlier rows on screen.
                        if (data.size() == 0) {
                            llNoneData.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        } else {
                            llNoneData.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A success flag of false or a null body shows the empty view whichever
                        // page was asked for.
                        llNoneData.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                    }
                } else {
                    llNoneData.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
            }
        }, false);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root view is cached in a field, so inflate, bind and initUI happen only the first
        // time.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_judge_search_secondary_case, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    private void initUI() {
        // Created before any listener can call initData, which uses this API object.
        wisdomSearchApi = initApi(HeadlineApi2.class);

        LinearLayoutManager defaultManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(defaultManager);

        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());

        // The total label sits in a header view added to XRecyclerView, so it scrolls with the
        // list and stays separate from the adapter rows.
        View headerview = LayoutInflater.from(getActivity()).inflate(R.layout.layout_wisdom_search_result_judge_header1, null);
        tv_total_size = headerview.findViewById(R.id.tv_total_size);
        ll_root_view = headerview.findViewById(R.id.ll_root_view);
        recyclerview.addHeaderView(headerview);
        // Click types: 0 opens the detail page, 1 asks to mark the row irrelevant, 2 opens sharing
        // with title and summary stripped of font tags (null or empty becomes ""), 3 toggles
        // collect; any other type does nothing.
        wisdomSearchResultCaseAdapter = new WisdomSearchResultCaseAdapter(getActivity(), data, new ItemClickListener2() {
            @Override
            public void onitemclick(int position, int type, String id) {
                if (type == 0) {
                    //跳转详情
                    if (TextUtils.equals("1", mParam1)) {
                        Intent intent = new Intent(getActivity(), WisdomCaseDetailActivity.class);
                        intent.putExtra("caseId", data.get(position).getId());
                        intent.putExtra("queryText", mAct.searchKey);
                        intent.putExtra("selectKey", mSelectKey);
                        intent.putExtra("queryId", "");
                        intent.putStringArrayListExtra("relatedCaseIdList", data.get(position).getCaseIdList());
                        // Only mSelectKey value 14 adds a source extra; other values start the detail
                        // page without one.
                        if (mSelectKey == 14)
                        {
                            intent.putExtra("source", WisdomCaseDetailActivity.TYPE_LAWSEARCH);
                        }
                        startActivity(intent);
                        // Saves the id as read and marks the row at once, so it is redrawn as read
                        // now and also comes back read on the next load through the repository
                        // check in initData.
                        ReadHasRepository.saveOrUpdate(data.get(position).getId(), HeadlineConstants.caseCategory);
                        data.get(position).setRead(true);
                        wisdomSearchResultCaseAdapter.notifyDataSetChanged();
                        EventTracker.trackCaseDetailFromSearchResult(data.get(position).getId(),HeadlineConstants.caseCategory);
                    }
                } else if (type == 1) {
                    //无关
                    new NormalTipsShowDialog(getActivity(), new NormalTipsShowDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            unUserful(position);
                        }
                    },"确实要标记为无关吗？").show();
                } else if (type == 2) {
                    //转发
                    ShareCommonFragment.newInstance(TextUtils.isEmpty(data.get(position).getTitle()) ? "" : data.get(position).getTitle().replaceAll("<font>", "").replaceAll("</font>", ""),
                            TextUtils.isEmpty(data.get(position).getSummary()) ? "" : data.get(position).getSummary().replaceAll("<font>", "").replaceAll("</font>", ""), "",
                            data.get(position).getForwardUrl(), data.get(position).getId(), HeadlineConstants.caseCategory).show(getChildFragmentManager(), "fragment");
                    // Logs the share tap as an analytics event with the content id and the case
                    // module label.
                    TCAgentUtil.onEvent(getActivity(), "法搜-用户点击了“转发”", "列表页", "内容ID", data.get(position).getId(), "模块类别", "案例");
                } else if (type == 3) {
                    //收藏
                    if (TextUtils.equals(data.get(position).getIsCollect(), "0")) {
                        // An isCollect of "0" means not collected, so the add-to-collection sheet
                        // opens; its callback gets back the position passed in here, which shadows
                        // the outer one, and sets that row to "1".
                        MyCollectAddFragment myCollectAddFragment = MyCollectAddFragment.newInstance(data.get(position).getId(), HeadlineConstants.caseCategory, position, StrFilterHtmlUtil.filterFontStr(data.get(position).getTitle()), "search");
                        myCollectAddFragment.setCallBack(new ItemClickListener() {
                            @Override
                            public void onitemclick(int position, int type) {
                                data.get(position).setIsCollect("1");
                                wisdomSearchResultCaseAdapter.notifyDataSetChanged();
                                NormalTextShowDialog normalTextShowDialog = new NormalTextShowDialog(getActivity(), "已收藏");
                                normalTextShowDialog.show();
                                // One-shot timer that closes the confirmation dialog after one
                                // second; interval and duration are equal, so onTick does nothing,
                                // and the isShowing check covers a dialog the user already closed.
                                new CountDownTimer(1000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {

                                    }

                                    @Override
                                    public void onFinish() {
                                        if (null != normalTextShowDialog && normalTextShowDialog.isShowing()) {
                                            normalTextShowDialog.dismiss();
                                        }
                                    }
                                }.start();
                            }
                        });
                        myCollectAddFragment.show(getFragmentManager(), "fragment");
                    } else {
                        // Already collected: the cancel request flips the row to "0" only after a
                        // successful response; a failure leaves the row and the screen unchanged.
                        NewsRequestHelper.requestCollectCancel(data.get(position).getId(), HeadlineConstants.caseCategory, null, JudgeSearchSecondaryCaseFragment.this, new ResponseCallback<BaseVO>() {
                            @Override
                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                if (response.isSuccessful()) {
                                    if (response.body().isSuccess()) {
                                        data.get(position).setIsCollect("0");
                                        wisdomSearchResultCaseAdapter.notifyDataSetChanged();
                                        NormalTextShowDialog normalTextShowDialog = new NormalTextShowDialog(getActivity(), "已取消收藏");
                                        normalTextShowDialog.show();
                                        new CountDownTimer(1000, 1000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {

                                            }

                                            @Override
                                            public void onFinish() {
                                                if (null != normalTextShowDialog && normalTextShowDialog.isShowing()) {
                                                    normalTextShowDialog.dismiss();
                                                }
                                            }
                                        }.start();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call call, Throwable t) {

                            }

                            @Override
                            public void onFinal() {

                            }
                        });
                    }
                }
            }
        });
        recyclerview.setAdapter(wisdomSearchResultCaseAdapter);
        // Row spacing comes from the dp_8 dimension resource, converted to pixels.
        int space = getResources().getDimensionPixelSize(R.dimen.dp_8);
        recyclerview.addItemDecoration(new NormalItemDecoration(space));
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 and enabling load-more again undoes the switch-off made
                // when an earlier load reached the total.
                pageNumber=1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request and is stepped back if the request
                // fails.
                pageNumber++;
                initData();
            }
        });
        ivGotoTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps straight to the first row and zeroes totalDy so the scroll listener starts
                // again from the top state, then shows the top filter bar by hand because a jump
                // may not pass through its thresholds.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
                linearLayoutManager.scrollToPosition(0);
                totalDy = 0;
                llTopFilter.setVisibility(View.VISIBLE);
                llBottomBtn.setVisibility(View.GONE);
            }
        });
        // With mParam1 "3" both filter controls are hidden and no scroll listener is added, so
        // they stay hidden.
        if (TextUtils.equals("3", mParam1)) {
            llTopFilter.setVisibility(View.GONE);
            llBottomBtn.setVisibility(View.GONE);
        } else {
            recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalDy = totalDy + dy;
                    // Summed deltas can drift; when the sum is under 100 but the list can no
                    // longer scroll up, it is at the top, so the sum is reset to 0.
                    if (totalDy < 100 && totalDy != 0) {
                        if (!recyclerview.canScrollVertically(-1)) {
                            totalDy = 0;
                        }
                    }

                    // Below 30 pixels the top bar comes back only while scrolling up; at 30 or
                    // more the bottom button shows. For example, scrolling down 40 shows the
                    // button, and scrolling back up to 20 shows the bar; scrolling down while
                    // still under 30 changes nothing.
                    if (totalDy < 30) {
                        if (dy < 0) {
                            llTopFilter.setVisibility(View.VISIBLE);
                            llBottomBtn.setVisibility(View.GONE);
                        }
                    } else if (totalDy >= 30) {
                        llTopFilter.setVisibility(View.GONE);
                        llBottomBtn.setVisibility(View.VISIBLE);
                    }
                }
            });
        }


        // Both filter controls call the same showFilter, so the host handles a filter request the
        // same way from either.
        llTopFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilter();
            }
        });
        ivBottomFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilter();
            }
        });

        // Tapping the empty view hides it and starts a refresh, which reloads page 1 through
        // onRefresh.
        llNoneData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llNoneData.setVisibility(View.GONE);
                recyclerview.refresh();
            }
        });
    }

    /**
     * Called from outside to reload, for example after filters change; refresh() reaches initData
     * through the onRefresh listener, so the view must already be created.
     */
    public void reloadData() {
        recyclerview.refresh();
    }

    private void showFilter() {
        // Passes mParam1 in the event so the host knows which list asked for the filter.
        mAct.onFilterOnclick(new FilterOnclickEvent(mParam1));
    }

    /**
     * Sends irrelevant feedback for one row: type "1", the row id, and a condition built like the
     * filter part of initData but holding only the dates, reasons, areas, trial levels, case
     * types, court levels and document types.
     */
    private void unUserful(int position) {
        TCAgentUtil.onEvent(getActivity(), "法搜-用户点击了“无关”", "案例", "新闻ID", data.get(position).getId());
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        Map<String, Object> conditionMap = new HashMap<>();
        if (mAct.wisdomSearchResultFilterCaseBean != null) {
            if (!TextUtils.isEmpty(mAct.wisdomSearchResultFilterCaseBean.getStartDate())) {
                conditionMap.put("startTime", mAct.wisdomSearchResultFilterCaseBean.getStartDate());
            }
            if (!TextUtils.isEmpty(mAct.wisdomSearchResultFilterCaseBean.getEndDate())) {
                conditionMap.put("endTime", mAct.wisdomSearchResultFilterCaseBean.getEndDate());
            }

            if (mAct.wisdomSearchResultFilterCaseBean.getReasonList().size() > 1) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getReasonList().size() - 1; i++) {
                    list.add(mAct.wisdomSearchResultFilterCaseBean.getReasonList().get(i).getId());
                }
                conditionMap.put("causeTypeArr", list);
            }
            if (mAct.wisdomSearchResultFilterCaseBean.getAreaList().size() > 1) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < mAct.wisdomSearchResultFilterCaseBean.getAreaList().size() - 1; i++) {
                    list.add(mAct.wisdomSearchResultFilterCaseBean.getAreaList().get(i).getId());
                }
                conditionMap.put("regionArr", list);
            }


            if (mAct.wisdomSearchResultFilterCaseBean.getTrialLevelList().size() > 0) {
                List<String> list = new ArrayList<>();
                for (int j = 0; j < mAct.wisdomSearchResultFilterCaseBean.getTrialLevelList().size(); j++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getTrialLevelList().get(j).isSelect()) {
                        list.add(mAct.wisdomSearchResultFilterCaseBean.getTrialLevelList().get(j).getId());
                    }
                }
                conditionMap.put("trialTypeArr", list);
            }

            if (mAct.wisdomSearchResultFilterCaseBean.getCaseTypeList().size() > 0) {
                List<String> list = new ArrayList<>();
                for (int j = 0; j < mAct.wisdomSearchResultFilterCaseBean.getCaseTypeList().size(); j++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getCaseTypeList().get(j).isSelect()) {
                        list.add(mAct.wisdomSearchResultFilterCaseBean.getCaseTypeList().get(j).getId());
                    }
                }
                conditionMap.put("caseTypeArr", list);
            }


            if (mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList().size() > 0) {
                List<String> list = new ArrayList<>();
                for (int j = 0; j < mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList().size(); j++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList().get(j).isSelect()) {
                        list.add(mAct.wisdomSearchResultFilterCaseBean.getCourtLevelList().get(j).getId());
                    }
                }
                conditionMap.put("courtLevelArr", list);
            }

            if (mAct.wisdomSearchResultFilterCaseBean.getDocumentTypeList().size() > 0) {
                List<String> list = new ArrayList<>();
                for (int j = 0; j < mAct.wisdomSearchResultFilterCaseBean.getDocumentTypeList().size(); j++) {
                    if (mAct.wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(j).isSelect()) {
                        list.add(mAct.wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(j).getId());
                    }
                }
                conditionMap.put("documentTypeArr", list);
            }
        }
        // The condition is sent as a JSON string nested inside the JSON body, not as an object.
        map.put("condition", new Gson().toJson(conditionMap));
        map.put("dataId", data.get(position).getId());
        requestEnqueue(wisdomSearchApi.markSearchUnuseful(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    // Only a successful response logs the feedback event and shows a confirmation
                    // dialog for one second; the row itself stays in the list.
                    if (response.body().isSuccess()) {
                        EventTracker.trackSearchIrrelevantFeedback(data.get(position).getId(),HeadlineConstants.caseCategory);
                        NormalTextShowDialog normalTextShowDialog = new NormalTextShowDialog(getActivity());
                        normalTextShowDialog.show();
                        new CountDownTimer(1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                if (null != normalTextShowDialog && normalTextShowDialog.isShowing()) {
                                    normalTextShowDialog.dismiss();
                                }
                            }
                        }.start();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        });
    }


    /**
     * The arguments go in a Bundle, so mParam1 and mSelectKey are restored in onCreate when the
     * fragment is recreated.
     */
    public static JudgeSearchSecondaryCaseFragment newInstance(String param1, int selectKey) {
        JudgeSearchSecondaryCaseFragment fragment = new JudgeSearchSecondaryCaseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, selectKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mAct = (JudgeSearchSecondaryActivity) context;
    }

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

    @Subscribe
    public void onCollectEdit(CollectEditCaseEvent event) {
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
        // Registering here and unregistering in onDestroy keeps collect events coming for the
        // fragment's whole life, including while its view is gone.
        BusProvider.getInstance().register(this);
        // Without arguments, mParam1 stays null and mSelectKey stays 0, so row taps open nothing
        // and no id key is sent.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mSelectKey = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }
}
