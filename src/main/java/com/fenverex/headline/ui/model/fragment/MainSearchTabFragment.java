/*
 * Shows one search tab as a horizontal row of sub-category tabs above a paged, pull-to-refresh
 * result list. The tab object arrives through newInstance, is read back in onCreate, and
 * onCreateView builds the UI once before issuing the first request. Tab taps, refresh, load-more
 * and retry all go through loadListData, which shares currentPage, maxPage, category and listData
 * with them.
 */
package com.fenverex.headline.ui.model.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.model.MainLawDetailActivity;
import com.fenverex.headline.ui.model.MainSearchListActivity;
import com.fenverex.headline.ui.model.adapter.MainSearchListAdapter;
import com.fenverex.headline.ui.model.adapter.MainSearchTabAdapter;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.CommonTabsVO;
import com.fenverex.headline.vo.LawSearchListVO;
import com.fenverex.headline.vo.LawSearchTabVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.HeadlineApi2;
import api.NewsRequestHelper;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class MainSearchTabFragment extends BaseFragment {

    private View rootView;
    private MainSearchListActivity mActivity;
    private LawSearchTabVO.BodyBean data;
    @BindView(R.id.main_search_tab)
    RecyclerView tabView;
    @BindView(R.id.main_search_list)
    XRecyclerView listView;
    @BindView(R.id.layout_empty)
    RelativeLayout emptyView;
    @BindView(R.id.tv_load_again)
    TextView againView;
    private MainSearchTabAdapter tabAdapter;
    private MainSearchListAdapter listAdapter;
    private int maxPage = 1;
    private int currentPage = 1;
    private String category = "";
    private List<CommonTabsVO> tabData = new ArrayList<>();
    private List<LawSearchListVO.BodyBean.ListBean> listData = new ArrayList<>();
    private HeadlineApi2 wisdomSearchApi;

    /**
     * The tab object travels in the arguments bundle under MAIN_TAB, so it is restored with the
     * fragment and read back in onCreate.
     */
    public static MainSearchTabFragment newInstance(LawSearchTabVO.BodyBean data) {
        MainSearchTabFragment fragment = new MainSearchTabFragment();
        Bundle args = new Bundle();
        args.putSerializable("MAIN_TAB", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainSearchListActivity; any other host makes this cast throw
        // ClassCastException.
        mActivity = (MainSearchListActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = (LawSearchTabVO.BodyBean) getArguments().getSerializable("MAIN_TAB");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflating, binding and the first load happen only on the first call; later calls return
        // the cached rootView without rebinding or reloading.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main_search_list, container, false);
            ButterKnife.bind(this, rootView);
            // initUI must run before initData because it creates wisdomSearchApi and the adapters
            // that the first loadListData call uses.
            initUI();
            initData();
        }
        return rootView;
    }

    private void initData() {
        // Without a tab object there is nothing to query, so the empty view is shown and no
        // request is made.
        if (data != null) {
            // The starting category is the parent tab's value, not any child's, so no sub-tab is
            // highlighted at first.
            category = data.getValue();
            loadListData(1, true);
        } else {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void initUI() {
        // The client factory is called with the banner base URL before
        // RetrofitClient.getInstance() is asked for HeadlineApi2.
        ApiClientFactory.createClient(Url.BASE_URL_BANNER);
        wisdomSearchApi = RetrofitClient.getInstance().create(HeadlineApi2.class);
        // Each child of the tab becomes a sub-tab named by its label and typed by its value; with
        // no children the row stays empty.
        if (data != null && data.getChildren() != null && data.getChildren().size() > 0) {
            for (LawSearchTabVO.BodyBean item : data.getChildren()) {
                CommonTabsVO bean = new CommonTabsVO();
                bean.setName(item.getLabel());
                bean.setType(item.getValue());
                bean.setNew(false);
                tabData.add(bean);
            }
        }

        LinearLayoutManager tabManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        tabView.setLayoutManager(tabManager);
        tabAdapter = new MainSearchTabAdapter(getActivity(), tabData, position -> {
            // When the tapped value equals the current category, nothing happens. Otherwise the
            // highlight moves, and the list restarts from page 1 with a loading dialog.
            if (!tabData.get(position).getType().equals(category)) {
                // Clearing every flag first leaves only the tapped sub-tab marked; e.g. tapping
                // position 2 after position 0 unmarks 0 and marks 2.
                for (CommonTabsVO item : tabData) {
                    item.setNew(false);
                }
                tabData.get(position).setNew(true);
                tabAdapter.setListData(tabData);
                tabAdapter.notifyDataSetChanged();
                category = tabData.get(position).getType();
                loadListData(1, true);
            }
        });
        tabView.setAdapter(tabAdapter);

        XRecycleViewSetHeadAnimUtil.editAnim(listView, getActivity());
        LinearLayoutManager listManager = new LinearLayoutManager(getActivity());
        listView.setLayoutManager(listManager);
        // A row tap opens the detail screen with the id of the row at the clicked position in
        // listData.
        listAdapter = new MainSearchListAdapter(getActivity(), listData, position -> {
            MainLawDetailActivity.startActivity(getActivity(), listData.get(position).getId());
        });
        listView.setPullRefreshEnabled(true);
        listView.setLoadingMoreEnabled(true);
        listView.setAdapter(listAdapter);
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both indicators are closed at once, before the request starts; onFinal closes
                // them again when the request ends.
                if (listView != null) {
                    listView.refreshComplete();
                    listView.loadMoreComplete();
                }
                loadListData(1, false);
            }

            @Override
            public void onLoadMore() {
                if (listView != null) {
                    listView.refreshComplete();
                    listView.loadMoreComplete();
                }
                // Later pages load only while currentPage is below maxPage; e.g. at page 2 of 3
                // page 3 is requested, and at 3 of 3 nothing is.
                if (currentPage < maxPage) {
                    loadListData(currentPage + 1, false);
                }
            }
        });
        againView.setOnClickListener(v -> {
            loadListData(1, true);
        });
    }

    /**
     * Page 1 replaces the list and higher pages append to it; isDialog is handed to requestEnqueue
     * along with the call.
     */
    private void loadListData(int pageNo, boolean isDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        // Pages hold 10 items, and category is left out when it equals the literal "全部", so that
        // request carries no category filter.
        map.put("pageSize", 10);
        map.put("type", "legalKnow");
        if(!category.equals("全部")) {
            map.put("category", category);
        }

        requestEnqueue(wisdomSearchApi.queryLawNews(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<LawSearchListVO>() {

            @Override
            public void onFailure(Call call, Throwable t) {
                // Only a failed first page swaps in the empty view; a failed later page leaves the
                // rows already shown.
                if (pageNo < 2) {
                    listView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
                if (listView != null) {
                    listView.refreshComplete();
                    listView.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<LawSearchListVO> call, Response<LawSearchListVO> response) {
                // A reply counts only if it is a success with at least one item; an empty data
                // list falls into the else branch like an error.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() &&
                        response.body().getBody() != null && response.body().getBody().getData() != null &&
                        response.body().getBody().getData().size() > 0) {
                    // currentPage and maxPage change only here, so a failed or empty page keeps
                    // the old values and load-more can ask for it again.
                    currentPage = pageNo;
                    maxPage = response.body().getBody().getTotalPage();
                    listView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    // A page-1 reply drops the old rows before appending, so refresh and tab
                    // changes replace the list instead of extending it.
                    if (pageNo < 2 && listData.size() > 0) {
                        listData.clear();
                    }
                    listData.addAll(response.body().getBody().getData());
                    listAdapter.setListData(listData);
                    listAdapter.notifyDataSetChanged();
                } else {
                    // An empty page 1 hides the list but does not clear listData; an empty later
                    // page changes nothing.
                    if (pageNo < 2) {
                        listView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, isDialog);
    }
}
