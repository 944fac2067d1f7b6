/*
 * Loads a paged timeline from NewLawApi for one tab and shows it through SpecialTimeLineAdapter
 * inside a pull-to-refresh list. Pulling down or a SpecialRefreshEvent resets pageNumber to 1 and
 * reloads, and pulling up increments it. Each request is tagged with the page it asked for, so an
 * answer for an older page is dropped. A successful first page replaces the shared data list and
 * starts it with one empty entry, which the adapter draws as its header row. EditTextSizeEvent
 * posts change the font level of all rows.
 */
package com.fenverex.headline.ui.special;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.EditTextSizeEvent;
import com.fenverex.headline.event.bean.SpecialRefreshEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.NewLawDetailTimelineVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;
import api.NewLawApi;

import callback.ItemClickListener;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows one paged timeline. tabId is sent as both tabId and mouldId, bigSpecialId as modelId, and
 * fontSize is the adapter's text size level.
 */
public class SpecialTimeLineFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String mTabId;
    private String mBigSpecialId;
    private int mFontSize;//字体

    /**
     * Page the newest request is for. After a failed load past page 1 it is rolled back by one, so
     * the next load-more asks for the same page again.
     */
    private int pageNumber = 1;
    private NewLawApi specialApi;
    private View view;
    /**
     * Same list instance the adapter reads. It is changed only in the response handler below, and
     * each change is followed by notifyDataSetChanged.
     */
    private List<NewLawDetailTimelineVO.BodyBean> data = new ArrayList<>();

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private SpecialTimeLineAdapter specialTimeLineAdapter;

    private void initData() {
        Map<String, Object> map = PageUtils.getBaseMap();
        // Copied so the callbacks can tell whether a newer refresh or load-more has moved
        // pageNumber on since this request went out.
        final int page = pageNumber;
        map.put("pageNo", page);
        map.put("modelId",mBigSpecialId);
        map.put("tabId", mTabId);
        map.put("mouldId", mTabId);

        requestEnqueue(specialApi.getTimelineTab(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<NewLawDetailTimelineVO>() {
            @Override
            public void onResponse(Call<NewLawDetailTimelineVO> call, Response<NewLawDetailTimelineVO> response) {
                if (page != pageNumber) {
                    return;
                }
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // On page 1 the old rows are dropped and an empty BodyBean goes first,
                    // becoming adapter position 0. For example, a first page of three entries
                    // gives four rows.
                    if(pageNumber == 1){
                        data.clear();
                        recyclerview.setVisibility(View.VISIBLE);
                        data.add(new NewLawDetailTimelineVO.BodyBean());
                    }
                    // A null body still updates the list but leaves load-more enabled, whereas an
                    // empty list turns it off below.
                    if (response.body().getBody() == null) {
                        //无数据
                        specialTimeLineAdapter.notifyDataSetChanged();
                        return;
                    }
                    data.addAll(response.body().getBody());
                    specialTimeLineAdapter.notifyDataSetChanged();
                    if (response.body().getBody().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                } else if (pageNumber > 1) {
                    pageNumber--;
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (pageNumber > 1) {
                    pageNumber--;
                }
            }

            @Override
            public void onFinal() {
                // Both indicators are stopped whichever load was running. The null check keeps a
                // late callback from touching a cleared view field.
                if(recyclerview != null){
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        }, false);
    }

    private void initUI() {
        specialApi = initApi(NewLawApi.class);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(llm);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());
        specialTimeLineAdapter = new SpecialTimeLineAdapter(getActivity(), data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int viewType) {
            }
        });
        recyclerview.setAdapter(specialTimeLineAdapter);
        //添加上拉下拉的监听
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Load-more is re-enabled because an earlier empty page may have turned it off.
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

        //首次刷新
        recyclerview.refresh();
        // Sets the initial text size. mFontSize is -1 when no argument was given, and that value
        // matches no level in the adapter.
        specialTimeLineAdapter.editTextFont(mFontSize);
    }

    /**
     * Arguments go into a Bundle so the fragment system can restore them when it recreates the
     * fragment.
     */
    public static SpecialTimeLineFragment newInstance(String tabId, String bigSpecialId, int fontSize) {
        SpecialTimeLineFragment fragment = new SpecialTimeLineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, tabId);
        args.putString(ARG_PARAM2, bigSpecialId);
        args.putInt(ARG_PARAM3, fontSize);//字体
        fragment.setArguments(args);
        return fragment;
    }

    public SpecialTimeLineFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, so events can arrive while no view exists. The
        // handlers below rely on the adapter and list views created in onCreateView.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mTabId = getArguments().getString(ARG_PARAM1);
            mBigSpecialId = getArguments().getString(ARG_PARAM2);
            // A missing font size key yields -1. With no Bundle at all, the field keeps its
            // default of 0, the smallest level.
            mFontSize = getArguments().getInt(ARG_PARAM3, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated, bound and set up only once per fragment instance. Later calls hand
        // back the same view with its list and adapter intact.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_special_time_line, container, false);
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
    public void onEditTextSize(EditTextSizeEvent event) {
        specialTimeLineAdapter.editTextFont(event.fontSize);
    }

    @Subscribe
    public void onSpecialRefresh(SpecialRefreshEvent event) {
        pageNumber = 1;
        // refresh() starts the pull-to-refresh, which runs onRefresh above and so issues the page
        // 1 request.
        recyclerview.refresh();
    }

}
