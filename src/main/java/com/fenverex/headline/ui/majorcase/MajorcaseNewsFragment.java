/*
 * Shows a paged, pull-to-refresh list of news items for the model id passed in its arguments, and
 * reacts to bus events for refresh, comment counts and font size. onCreate reads the arguments,
 * onCreateView builds the view once, and initUI wires the adapter and the loading listener before
 * it starts the first load. initData fetches one page into the shared data list, which the adapter
 * renders. A click either opens the news detail and marks the item read, or reports the item as
 * unwanted through deleteNews. The listener callbacks and the response callbacks share pageNumber.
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
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.FocusDetailNewsListVO;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.HeadlineApi;
import api.NewsRequestHelper;

import callback.ItemClickListener2;
import callback.ResponseCallback;

import app.stats.EventTracker;
import app.stats.HeadlineConstants;

import app.db.ReadHasRepository;

import retrofit2.Call;
import retrofit2.Response;

public class MajorcaseNewsFragment extends BaseFragment {


    /**
     * These are the Bundle keys: ARG_PARAM1 holds the model id, ARG_PARAM2 a second string and
     * ARG_PARAM3 the font size. newInstance and onCreate must use the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Sent as "modelId" with every page request in initData.
     */
    private String mModelId;
    private String mParam2;
    private int mFontSize;

    /**
     * The cached root view. onCreateView returns it on later calls instead of inflating again, so
     * initUI runs only once per fragment instance.
     */
    private View view;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * The next page to request, starting at 1. onRefresh resets it to 1, onLoadMore raises it
     * before the request, and a failed load-more steps it back.
     */
    private int pageNumber = 1;
    private HeadlineApi lawnewsApi;
    private MajorcaseNewsAdapter majorcaseNewsAdapter;
    /**
     * The same list object is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    private List<FocusDetailNewsListVO.BodyBean> data = new ArrayList<>();


    public MajorcaseNewsFragment() {
    }

    /**
     * Arguments go into the Bundle so they are restored when the system re-creates the fragment.
     * fontSize ends up as the font size given to the adapter's editTextFont.
     */
    public static MajorcaseNewsFragment newInstance(String modelId, String param2, int fontSize) {
        MajorcaseNewsFragment fragment = new MajorcaseNewsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, modelId);
        args.putString(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, fontSize);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods can run for the
        // whole fragment lifetime, not only while the view exists.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mModelId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            // A missing ARG_PARAM3 gives -1. With no arguments Bundle at all, mFontSize stays 0.
            // Either value reaches editTextFont unchanged.
            mFontSize = getArguments().getInt(ARG_PARAM3, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        // The view survives onDestroyView in this field. When the fragment comes back, the same
        // view, bindings and loaded data are reused.
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_majorcase_news, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }


    private void initUI() {

        // initData and deleteNews both use this API object, so it must be set before the first
        // load starts.
        lawnewsApi = initApi(HeadlineApi.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);

        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());

        // The status chooses the action: 0 opens the detail for the item at pos and 1 reports it
        // with the given reason. Any other value does nothing.
        majorcaseNewsAdapter = new MajorcaseNewsAdapter(getActivity(), data, new ItemClickListener2() {
            @Override
            public void onitemclick(int pos, int status,String reason) {
                if (status == 0) {
                    TCAgentUtil.onEvent(getActivity(), "首页-用户进入新闻详情", "要案", "新闻ID", data.get(pos).getNewsId());
                    Intent intent = new Intent(getActivity(), LawNewsDetailActivity.class);
                    intent.putExtra("newsId", data.get(pos).getNewsId());
                    startActivity(intent);
                    // The news id is saved under the news category, so later loads in initData
                    // find it and set the read flag again.
                    ReadHasRepository.saveOrUpdate(data.get(pos).getNewsId(),HeadlineConstants.newsCategory);
                    data.get(pos).setRead(true);
                    // Redraws the whole list so the clicked row shows its read state.
                    majorcaseNewsAdapter.notifyDataSetChanged();
                    EventTracker.trackNewsDetailFromFocusLatest(data.get(pos).getNewsId(),HeadlineConstants.newsCategory);
                } else if (status == 1) {
                    deleteNews(pos,reason);
                }
            }
        });
        recyclerview.setAdapter(majorcaseNewsAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                // An empty page turns load-more off, and a refresh turns it back on.
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNumber++;
                initData();
            }
        });
        // Called only after setLoadingListener, so the first page is requested through onRefresh
        // with pageNumber 1.
        recyclerview.refresh();
        // Applies the font size read in onCreate once the adapter exists.
        majorcaseNewsAdapter.editTextFont(mFontSize);
    }

    /**
     * Reports the item at index as unwanted, sending the type, the news id and the reason code
     * from the adapter. The item is removed from the list only when the server reports success; a
     * failure leaves the list unchanged.
     */
    private void deleteNews(int index,String reason) {
        Map<String, Object> map = new HashMap<>();
        // The element is captured before the request, so the response removes this object rather
        // than whatever sits at index when the reply arrives.
        final FocusDetailNewsListVO.BodyBean item = data.get(index);
        map.put("platform", "android");
        map.put("type", data.get(index).getType());
        map.put("dataId", data.get(index).getNewsId());
        map.put("number", reason);
        requestEnqueue(lawnewsApi.reportUnlike(NewsRequestHelper.toJsonBody(map)),
                new ResponseCallback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        // Both HTTP success and the body's own success flag are required;
                        // otherwise the row stays.
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            data.remove(item);
                            majorcaseNewsAdapter.notifyDataSetChanged();
                            //提示反馈成功对话框
                            int[] location = new int[2];
                            recyclerview.getLocationInWindow(location); //获取在窗口内的坐标
                            final NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(getActivity(), "将减少推荐此类内容");
                            normalTextShowDialog.show();

                            // With a one-second total and interval, onFinish fires once after
                            // about a second. onTick is empty, so the timer only closes the dialog
                            // if it is still showing.
                            CountDownTimer timer = new CountDownTimer(1000, 1000) {
                                @Override
                                public void onTick(long l) {

                                }

                                @Override
                                public void onFinish() {
                                    if (normalTextShowDialog != null && normalTextShowDialog.isShowing()) {
                                        normalTextShowDialog.dismiss();
                                    }
                                }
                            };
                            timer.start();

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
     * Builds the request from PageUtils' base map plus the page number, the model id and a fixed
     * mouldId and tabId of 1, then merges the reply into data.
     */
    private void initData() {
        Map<String, Object> baseMap = PageUtils.getBaseMap();
        // The page is copied so the callbacks know which page they answer, even if pageNumber
        // changes meanwhile, for example when a refresh resets it to 1.
        final int requestPage = pageNumber;
        baseMap.put("pageNo", requestPage);
        baseMap.put("modelId", mModelId);
        baseMap.put("mouldId", 1);
        baseMap.put("tabId", 1);
        requestEnqueue(lawnewsApi.getFocusTabNews(NewsRequestHelper.toJsonBody(baseMap)),
                new ResponseCallback<FocusDetailNewsListVO>() {
                    @Override
                    public void onResponse(Call<FocusDetailNewsListVO> call, Response<FocusDetailNewsListVO> response) {
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            // Only a first-page reply replaces the list; later pages are appended.
                            if (requestPage == 1) {
                                data.clear();
                            }
                            for (int i = 0; i < response.body().getBody().size(); i++) {
                                // Items with an empty news id are skipped here and keep whatever
                                // read flag they arrived with.
                                if (!TextUtils.isEmpty(response.body().getBody().get(i).getNewsId())) {
                                    List<?> readHasDBList = ReadHasRepository.queryByKey(response.body().getBody().get(i).getNewsId());
                                    if (readHasDBList.size() != 0) {
                                        response.body().getBody().get(i).setRead(true);
                                    } else {
                                        response.body().getBody().get(i).setRead(false);
                                    }
                                }
                            }
                            data.addAll(response.body().getBody());
                            majorcaseNewsAdapter.notifyDataSetChanged();
                            // An empty page means there are no more results, so load-more stays
                            // off until the next refresh.
                            if (response.body().getBody().size() == 0) {
                                recyclerview.setLoadingMoreEnabled(false);
                            }
                        } else if (requestPage > 1 && pageNumber == requestPage) {
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if (requestPage > 1 && pageNumber == requestPage) {
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onFinal() {
                        // Ends both the refresh and the load-more indicators. The null check skips
                        // this when recyclerview is not bound.
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                }, false);

    }

    /**
     * Adds one to the comment count of each listed item whose id equals the event's news id. If
     * that id appears twice, both copies go up. With no match, only the redraw happens.
     */
    @Subscribe
    public void onCommendSuccess(CommentSuccessEvent event) {
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getNewsId(), event.newsId)) {
                data.get(i).setCommentCount(data.get(i).getCommentCount() + 1);
            }
        }
        majorcaseNewsAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onMajorcaseRefresh(MajorcaseRefreshEvent event) {
        // Sets page 1 before refresh. onRefresh sets it again and also turns load-more back on.
        pageNumber = 1;
        recyclerview.refresh();
    }

    @Subscribe
    public void onEditTextSize(EditTextSizeEvent event) {
        // Passes the new size to the adapter's editTextFont, the same call initUI makes with the
        // value from the arguments.
        majorcaseNewsAdapter.editTextFont(event.fontSize);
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
}
