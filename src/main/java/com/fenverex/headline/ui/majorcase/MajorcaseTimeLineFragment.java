/*
 * Shows a paged timeline for one id in an XRecyclerView, with pages requested through HeadlineApi.
 * newInstance stores the arguments, onCreate reads them and registers with the event bus, and
 * onCreateView inflates the layout once and calls initUI. initUI builds the adapter over the
 * shared data list and calls refresh, which leads to onRefresh and initData for page 1. Load-more
 * raises pageNumber before it requests. A failed later page moves pageNumber back, and an empty
 * page turns load-more off. Bus events can trigger a refresh or change the text size until
 * onDestroy unregisters the fragment.
 */
package com.fenverex.headline.ui.majorcase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.EditTextSizeEvent;
import com.fenverex.headline.event.bean.MajorcaseRefreshEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.FocusDetailTimelineVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;
import api.HeadlineApi;

import callback.ResponseCallback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows a paged timeline for the id passed as modelId. Text size comes from the level passed as
 * fontSize.
 */
public class MajorcaseTimeLineFragment extends BaseFragment {

    /**
     * Created in initUI. initData uses it, so no request may start before initUI has run.
     */
    private HeadlineApi lawnewsApi;

    private static final String ARG_PARAM1 = "param1";

    private static final String ARG_PARAM2 = "param2";

    private static final String ARG_PARAM3 = "param3";

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    private MajorcaseTimeLineAdapter majorcaseTimeLineAdapter;

    Unbinder unbinder;

    private View view;
    /**
     * The page the next request asks for. Refresh sets it back to 1, and load-more adds 1 before
     * requesting.
     */
    private int pageNumber = 1;//页数
    private String mModelId;
    private String mParam2;
    /**
     * Set to -1 when the arguments exist but have no size. The adapter matches no level for -1 and
     * leaves text at the sizes the layout defines.
     */
    private int mFontSize;
    /**
     * Passed to the adapter as the same instance. It is changed only in onResponse, which then
     * notifies the adapter.
     */
    private List<FocusDetailTimelineVO.BodyBean> data = new ArrayList<>();

    private void initData() {
        // The request carries pageNo, modelId from mModelId, and fixed mouldId and tabId values of
        // 2.
        Map<String, Object> map = PageUtils.getBaseMap();
        // Captured so the callback knows which page it answers. For example, a refresh while page
        // 3 is loading must not make the page-3 reply be treated as page 1.
        final int requestPage = pageNumber;
        map.put("pageNo", requestPage);
        map.put("modelId", mModelId);
        map.put("mouldId", 2);
        map.put("tabId", 2);
        requestEnqueue(lawnewsApi.getFocusTabTimeline(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<FocusDetailTimelineVO>() {
            @Override
            public void onResponse(Call<FocusDetailTimelineVO> call, Response<FocusDetailTimelineVO> response) {
                if(response.isSuccessful() && response.body().isSuccess()) {
                    // A first page replaces the whole list instead of appending, so pulling to
                    // refresh does not duplicate rows.
                    if (requestPage == 1) {
                        // the first item is a placeholder shown as the timeline head
                        data.clear();
                        // The empty bean fills adapter row 0, the head marker, so server items
                        // start at row 1.
                        data.add(new FocusDetailTimelineVO.BodyBean());
                        data.addAll(response.body().getBody());
                    } else if (response.body().getBody().size() != 0) {
                        data.addAll(response.body().getBody());
                    }
                    majorcaseTimeLineAdapter.notifyDataSetChanged();
                    // An empty page stops further load-more calls. For example, if page 4 returns
                    // 0 items, onLoadMore is not offered again until a later non-empty response
                    // turns it back on.
                    if (response.body().getBody().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    } else {
                        recyclerview.setLoadingMoreEnabled(true);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Rolls back only when no newer request has moved pageNumber. For example, if page
                // 3 fails while pageNumber is still 3, it becomes 2 and the next load-more asks
                // for page 3 again. A failed page 1 needs no rollback.
                if (requestPage > 1 && pageNumber == requestPage) {
                    pageNumber--;
                }
            }

            @Override
            public void onFinal() {
                // The callback can arrive after the list view is no longer bound. Both indicators
                // are stopped whichever action started the request.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        }, false);
    }


    private void initUI() {
        lawnewsApi = initApi(HeadlineApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());

        // The click callback is empty, so taps on row content have no effect in this screen.
        majorcaseTimeLineAdapter = new MajorcaseTimeLineAdapter(getActivity(), data,
                new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                    }
                });
        recyclerview.setAdapter(majorcaseTimeLineAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resets paging so initData replaces the list instead of appending to it.
                pageNumber = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Load-more is turned back on before the increment. The response turns it off
                // again if the page comes back empty.
                recyclerview.setLoadingMoreEnabled(true);
                pageNumber++;
                initData();
            }
        });
        //刷新
        recyclerview.refresh();
        // Applies the level from the arguments. editTextFont stores it and rebinds any rows
        // already present.
        majorcaseTimeLineAdapter.editTextFont(mFontSize);
    }

    public MajorcaseTimeLineFragment() {
        // Required empty public constructor
    }

    /**
     * Values are stored under param1, param2 and param3 and read back in onCreate. This way they
     * survive when the system recreates the fragment.
     */
    public static MajorcaseTimeLineFragment newInstance(String modelId, String param2, int fontSize) {
        MajorcaseTimeLineFragment fragment = new MajorcaseTimeLineFragment();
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
        // Registered in onCreate and released in onDestroy, so events still arrive while the view
        // is destroyed. The handlers depend on initUI having set up the list and the adapter.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mModelId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mFontSize = getArguments().getInt(ARG_PARAM3, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (view == null) {
            // The inflated view is kept in a field and returned again on later onCreateView calls,
            // so binding and initUI run once per fragment instance.
            view = inflater.inflate(R.layout.fragment_majorcase_time_line, container, false);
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

    @Subscribe
    public void onMajorcaseRefresh(MajorcaseRefreshEvent event) {
        // Set to 1 before refresh, so page 1 is requested even if the refresh listener were
        // changed later. onRefresh also sets it to 1.
        pageNumber = 1;
        recyclerview.refresh();
    }

    @Subscribe
    public void onEditTextSize(EditTextSizeEvent event) {
        // The event's fontSize is used directly as the adapter level, so only 0 to 4 change the
        // text size.
        majorcaseTimeLineAdapter.editTextFont(event.fontSize);
    }
}
