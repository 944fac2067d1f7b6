/*
 * Shows a paged list of case viewpoint and news cards in an XRecyclerView, loaded from
 * getFocusTabPoints one page at a time. Pull-to-refresh sets pageNumber to 1 and turns load-more
 * back on, while load-more increments it; initData then requests that page and steps the counter
 * back if the request fails. Tapping a card opens the news or viewpoint detail screen and marks it
 * read locally. Dislikes go through reportUnlike and then remove the card. Otto bus events,
 * subscribed between onCreate and onDestroy, patch comment, like and forward counts in the shared
 * data list, change the font size or force a reload.
 */
package com.fenverex.headline.ui.majorcase;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.CommentSuccessEvent;
import com.fenverex.headline.event.bean.EditTextSizeEvent;
import com.fenverex.headline.event.bean.MajorcaseRefreshEvent;
import com.fenverex.headline.event.bean.PointForwordSuccessEvent;
import com.fenverex.headline.event.bean.PointLikeSuccessEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.FocusDetailPointListVO;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.HeadlineApi;
import api.NewsRequestHelper;

import app.db.ReadHasRepository;
import app.stats.EventTracker;
import app.stats.HeadlineConstants;

import callback.ItemClickListener2;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 要案观点tab 中的 观点卡片
 */
public class MajorcasePointFragment extends BaseFragment {

    /**
     * Bundle keys shared by newInstance and onCreate: param1 carries the model id, param2 an extra
     * string and param3 the font size.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private String mModelId;
    private String mParam2;
    /**
     * Read with a default of -1 when the bundle lacks param3, and left at 0 when the fragment has
     * no arguments at all.
     */
    private int mFontSize;//fontsize
    /**
     * One-based page index shared by the loading listener and initData, which rolls it back on
     * failure.
     */
    private int pageNumber = 1;
    private MajorcasePointAdapter majorcasePointAdapter;
    /**
     * The same list instance is handed to the adapter, so every change here must be in place and
     * followed by notifyDataSetChanged.
     */
    private List<FocusDetailPointListVO.BodyBean> data = new ArrayList<>();
    /**
     * Cached root view: onCreateView inflates, binds and runs initUI only while this is null, so a
     * recreated view reuses the same list and adapter.
     */
    private View view;
    private HeadlineApi lawnewsApi;

    public MajorcasePointFragment() {
        // Required empty public constructor
    }

    /**
     * @param unlikeType news或者viewpoint
     */
    private void deleteNews(int pos, String reason, String unlikeType) {
        // Request body for reportUnlike, with dataId taken from the card's typeId and the chosen
        // reason sent as number.
        Map map = new HashMap<>();
        map.put("platform", "android");
        map.put("type", unlikeType);
        // Holding the item, not the position, makes data.remove(item) drop the right card even if
        // the list changed before the response arrived.
        final FocusDetailPointListVO.BodyBean item = data.get(pos);
        map.put("dataId", data.get(pos).getTypeId());
        map.put("number", reason);
        requestEnqueue(lawnewsApi.reportUnlike(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Both the HTTP status and the body's own success flag must pass before the card
                // is removed and the toast-like dialog is shown.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    data.remove(item);
                    majorcasePointAdapter.notifyDataSetChanged();
                    int[] position = new int[2];
                    recyclerview.getLocationInWindow(position);
                    NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(getActivity(), "将减少推荐此类内容");
                    normalTextShowDialog.show();
                    // A one-second timer with a single interval, so onTick does no useful work and
                    // onFinish dismisses the dialog after about a second.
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
        });
    }

    private void initData() {
        Map<String, Object> baseMap = PageUtils.getBaseMap();
        baseMap.put("pageNo", pageNumber);
        // Snapshot of the page this call asks for. A failure rolls pageNumber back only if nothing
        // moved it since. For example, a load-more from 2 to 3 that fails returns it to 2, so the
        // next load-more asks for 3 again, but a refresh that reset it to 1 in between is left
        // alone.
        final int requestPage = pageNumber;
        baseMap.put("modelId", mModelId);
        baseMap.put("mouldId", 3);
        baseMap.put("tabId", 3);
        requestEnqueue(lawnewsApi.getFocusTabPoints(NewsRequestHelper.toJsonBody(baseMap)), new ResponseCallback<FocusDetailPointListVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (pageNumber == requestPage && requestPage > 1) {
                    pageNumber--;
                }
            }

            @Override
            public void onFinal() {
                // Stops both the refresh and the load-more indicators whatever the outcome; the
                // null check covers a view that was unbound before the callback ran.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<FocusDetailPointListVO> call, Response<FocusDetailPointListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // Page 1 replaces the list and later pages append to it. The check reads the
                    // live pageNumber, not requestPage.
                    if (pageNumber == 1) {
                        data.clear();
                    }
                    for (int i = 0; i < response.body().getBody().size(); i++) {
                        // Items without a typeId skip the read lookup but are still appended by
                        // addAll below, keeping whatever read flag they arrived with.
                        if (TextUtils.isEmpty(response.body().getBody().get(i).getTypeId())) {
                            continue;
                        }
                        // Any stored record for this typeId in the local read table marks the card
                        // as read.
                        if (ReadHasRepository.queryByKey(response.body().getBody().get(i).getTypeId()).size() != 0) {
                            //已读
                            response.body().getBody().get(i).setRead(true);
                        } else {
                            //未读
                            response.body().getBody().get(i).setRead(false);
                        }
                    }
                    data.addAll(response.body().getBody());
                    majorcasePointAdapter.notifyDataSetChanged();
                    // An empty page turns load-more off until the next onRefresh turns it on
                    // again.
                    if (response.body().getBody().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                } else if (pageNumber == requestPage && requestPage > 1) {
                    pageNumber--;
                }
            }
        }, false);
    }

    private void initUI() {
        // The API must exist before refresh() at the end of this method, because that call fires
        // the first initData.
        lawnewsApi = initApi(HeadlineApi.class);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(mLayoutManager);
        //设置刷新的头部样式
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview,getActivity());
        // Callback type 0 is a card tap, and type 1 is a dislike carrying the chosen reason.
        majorcasePointAdapter = new MajorcasePointAdapter(getActivity(), data, new ItemClickListener2() {
            @Override
            public void onitemclick(int pos, int type, String reason) {
                if (type == 0) {
                    TCAgentUtil.onEvent(getActivity(), "首页-用户进入新闻详情", "要案", "新闻ID", data.get(pos).getTypeId());
                    // Only the types "news" and "viewpoint" navigate; any other type records the
                    // tracking event and nothing more.
                    if (TextUtils.equals(data.get(pos).getType(), "news")) {
                        //跳转到新闻页面
                        Intent intent = new Intent(getActivity(), LawNewsDetailActivity.class);
                        intent.putExtra("newsId", data.get(pos).getTypeId());
                        startActivity(intent);
                        // Saving the read state locally lets later loads flag this card through
                        // the lookup in initData.
                        ReadHasRepository.saveOrUpdate(data.get(pos).getTypeId(), HeadlineConstants.newsCategory);
                        data.get(pos).setRead(true);
                        majorcasePointAdapter.notifyDataSetChanged();
                    } else if (TextUtils.equals(data.get(pos).getType(), "viewpoint")) {
                        Intent intent = new Intent(getActivity(), MajorcasePointDetailActivity.class);
                        intent.putExtra("dataId", data.get(pos).getTypeId());
                        startActivity(intent);
                        ReadHasRepository.saveOrUpdate(data.get(pos).getTypeId(), HeadlineConstants.viewpointType);
                        data.get(pos).setRead(true);
                        majorcasePointAdapter.notifyDataSetChanged();
                        EventTracker.trackViewpointDetailFromFocusViews(data.get(pos).getTypeId(), HeadlineConstants.viewpointType);
                    }
                } else if (type == 1) {
                    //dislike
                    deleteNews(pos, reason, data.get(pos).getType());
                }
            }
        });
        recyclerview.setAdapter(majorcasePointAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes initData clear the list on success, and re-enabling
                // load-more undoes the switch-off caused by an earlier empty page.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; initData restores it if this page fails.
                pageNumber++;
                initData();
            }
        });
        //设置界面展示
        recyclerview.refresh();
        // Passes the font size from the arguments through unchanged, including the -1 default.
        majorcasePointAdapter.editTextFont(mFontSize);
    }

    /**
     * The only path that sets the arguments; fontSize is the font size.
     */
    public static MajorcasePointFragment newInstance(String modelId, String param2, int fontSize) {
        // Packs the model id, second parameter and font size into the arguments bundle that
        // onCreate unpacks.
        MajorcasePointFragment fragment = new MajorcasePointFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, modelId);
        args.putString(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, fontSize);
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe
    public void onCommendSuccess(CommentSuccessEvent event) {
        // Every card whose typeId matches the event gets its comment count increased by one, so
        // duplicates are each incremented.
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getTypeId(), event.newsId)) {
                data.get(i).setCommentCount(data.get(i).getCommentCount() + 1);
            }
        }
        majorcasePointAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens here and unregistration in onDestroy, so events are still delivered
        // while the view is destroyed and only the fragment survives.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mModelId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mFontSize = getArguments().getInt(ARG_PARAM3, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // On later calls the cached view is returned without rebinding or calling initUI again.
        if (null == view) {
            // Inflate the layout for this fragment
            view = inflater.inflate(R.layout.fragment_majorcase_point, container, false);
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

    //字体大小变化事件
    @Subscribe
    public void onEditTextSize(EditTextSizeEvent event) {
        // Forwards the new size straight to the adapter, which applies it to the cards.
        majorcasePointAdapter.editTextFont(event.fontSize);
    }

    @Subscribe
    public void onForwordSuccess(PointForwordSuccessEvent event) {
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getTypeId(), event.newsId)) {
                // The forward count grows by the event's forwardNumber field.
                data.get(i).setForwardCount(data.get(i).getForwardCount() + event.forwardNumber);
            }
        }
        majorcasePointAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onLikeSuccess(PointLikeSuccessEvent event) {
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getTypeId(), event.newsId)) {
                // Adds the event's likeNumber to each card that matches by typeId.
                data.get(i).setLikeCount(data.get(i).getLikeCount() + event.likeNumber);
            }
        }
        majorcasePointAdapter.notifyDataSetChanged();
    }

    /**
     * 如果当前事件被接受，那么就会去刷新列表了
     */
    @Subscribe
    public void onMajorcaseRefresh(MajorcaseRefreshEvent event) {
        // Also set by onRefresh; refresh() shows the header and starts that reload.
        pageNumber = 1;
        recyclerview.refresh();
    }
}
