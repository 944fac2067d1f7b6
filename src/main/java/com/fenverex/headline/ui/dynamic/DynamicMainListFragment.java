/*
 * Shows a paged list of dynamic items filtered by a row of category chips, with a popup grid as a
 * second way to pick a category. On first view creation it sets up both lists and requests the
 * categories. However that request ends, the chip row is filled, falling back to a single "all"
 * entry, and a refresh is started that loads page 1 of the list. Picks from the chip row and from
 * the popup both go through reflushHorizontalData, which updates the shared category, page counter
 * and check flags, then refreshes. List replies are matched against the page and category in
 * effect when they were sent, so late replies are dropped, and failures on later pages roll the
 * page counter back.
 */
package com.fenverex.headline.ui.dynamic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.dynamic.adapter.DynamicHorizontalAdapter;
import com.fenverex.headline.ui.dynamic.adapter.DynamicListAdapter;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.DynamicListVO;
import com.fenverex.headline.vo.DynamicTypeVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.HeadlineApi;
import api.NewsRequestHelper;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class DynamicMainListFragment extends BaseFragment {

    @BindView(R.id.dynamic_list)
    XRecyclerView contentList;
    @BindView(R.id.dynamic_horizontal_list)
    RecyclerView horizontalList;
    @BindView(R.id.dynamic_horizontal_layout)
    View horizontalLayout;
    @BindView(R.id.tv_refresh)
    TextView loadAgain;
    @BindView(R.id.ll_network_error)
    LinearLayout noNet;
    @BindView(R.id.ll_none_data)
    LinearLayout noData;


    private View view;
    private DynamicHorizontalAdapter horizontalAdapter;
    private DynamicListAdapter listAdapter;
    /**
     * pageNumber is the last page requested, counting from 1. totalPage comes from the most recent
     * non-empty reply and caps onLoadMore.
     */
    private int pageNumber = 1, totalPage = 1;
    /**
     * Category code sent as categoryListStr. It stays empty until a different chip is picked, and
     * it is also empty for the fallback "all" entry.
     */
    private String category = "";
    /**
     * Index in horizontalData of the checked chip. It starts at 0 to match addHorizontalData
     * checking the first entry.
     */
    private int checkPosition = 0;
    private HeadlineApi lawnewsApi;
    /**
     * Shared by reference with both adapters and the popup, so it is changed in place and never
     * replaced.
     */
    private List<DynamicTypeVO.BodyData> horizontalData = new ArrayList<>();
    /**
     * Grows page by page and is cleared only when a non-empty page 1 arrives.
     */
    private List<DynamicListVO.BodyData.DynamicData> listData = new ArrayList<>();

    @BindView(R.id.dynamic_more)
    RelativeLayout more;

    public static DynamicMainListFragment newInstance() {
        return new DynamicMainListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the bus holds the fragment for its whole
        // lifetime, not just while its view exists.
        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated, bound and set up only once. Later calls return the cached view, so
        // listeners are not added twice and the categories are not fetched again.
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_dynamic_main_list, container, false);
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

    private void initUI() {
        lawnewsApi = initApi(HeadlineApi.class);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getActivity());
        horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontalList.setLayoutManager(horizontalLayoutManager);
        horizontalAdapter = new DynamicHorizontalAdapter(getActivity(), horizontalData,
                (checkPosition, cozeId, id) -> reflushHorizontalData(checkPosition));
        horizontalList.setAdapter(horizontalAdapter);

        LinearLayoutManager contentLayoutManager = new LinearLayoutManager(getActivity());
        contentList.setLayoutManager(contentLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(contentList, getActivity());
        listAdapter = new DynamicListAdapter(getActivity(), 0, horizontalData, listData,
                (position, id) -> DynamicDetailActivity.startActivity(getActivity(), listData.get(position).getNewsId()));
        contentList.setAdapter(listAdapter);

        contentList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1, whatever page was loaded before.
                pageNumber = 1;
                initDynamicListData();
            }

            @Override
            public void onLoadMore() {
                // Example: with totalPage 3, calls at pageNumber 1 and 2 fetch pages 2 and 3. At
                // pageNumber 3 only the load-more indicator is stopped.
                if (pageNumber < totalPage) {
                    pageNumber++;
                    initDynamicListData();
                } else {
                    if (null != contentList)
                        contentList.loadMoreComplete();
                }
            }
        });

        more.setOnClickListener((v) -> {
            // The popup takes the fragment's full measured height and drops down from the category
            // bar.
            int height = view.getMeasuredHeight();
            // The popup gets the current category name so it can ignore a pick of the category
            // already shown.
            DynamicPopupwindow popupwindow = new DynamicPopupwindow(getActivity(), height, getHorizontalName(), horizontalData, checkPosition -> reflushHorizontalData(checkPosition));
            popupwindow.showAsDropDown(horizontalLayout, 0, 0);
        });

        loadAgain.setOnClickListener((v) -> {

            // Hides both error panels and shows the list again, then reloads page 1 through the
            // refresh listener.
            noNet.setVisibility(View.GONE);
            noData.setVisibility(View.GONE);
            contentList.setVisibility(View.VISIBLE);

            contentList.refresh();
        });
        initData();
    }

    private void reflushHorizontalData(int position) {
        // Picking the chip that is already selected does nothing, so no duplicate request is made.
        if (checkPosition != position) {
            checkPosition = position;
            // Category and page are set before the refresh so the request it starts uses the new
            // values. Any reply still pending for the old category is then dropped by the
            // staleness check.
            category = horizontalData.get(position).getCategory();
            pageNumber = 1;
            contentList.scrollToPosition(0);
            contentList.refresh();

            // Exactly one entry ends up checked: the one at position.
            for (int i = 0; i < horizontalData.size(); i++) {
                horizontalData.get(i).setCheck(position == i);
            }
            horizontalAdapter.notifyDataSetChanged();
        }
    }

    private void addHorizontalData(List<DynamicTypeVO.BodyData> data) {
        // Entries are appended, not replaced, and the first one is marked checked to agree with
        // checkPosition 0.
        if (null != data && data.size() > 0) {
            horizontalData.addAll(data);
            horizontalData.get(0).setCheck(true);
        } else {
            // Fallback: a single "all" category
            DynamicTypeVO.BodyData item = new DynamicTypeVO.BodyData();
            // The empty code sends an empty categoryListStr, the same as the initial category.
            // "全部" is also the name getHorizontalName falls back to.
            item.setCategory("");
            item.setCategoryName("全部");
            item.setCheck(true);
            horizontalData.add(item);
        }
        horizontalAdapter.notifyDataSetChanged();
    }

    private void initDynamicListData() {
        // Builds the page request from the base map with no keyword, 10 items per page, and the
        // current page and category.
        Map<String, Object> requestBody = PageUtils.getBaseMap();
        requestBody.put("keyword", "");
        requestBody.put("pageSize", 10);
        requestBody.put("pageNo", pageNumber);
        requestBody.put("categoryListStr", category);
        // Snapshots of the request's page and category, used by the staleness checks in the
        // callbacks.
        final int requestPage = pageNumber;
        final String requestCategory = category;
        requestEnqueue(lawnewsApi.getDynamicsPageList(NewsRequestHelper.toJsonBody(requestBody)), new ResponseCallback<DynamicListVO>() {

            @Override
            public void onResponse(Call<DynamicListVO> call, Response<DynamicListVO> response) {
                // A reply is stale if the page or category changed after it was sent. Example:
                // page 2 is in flight and the user refreshes, so pageNumber goes back to 1. When
                // the page 2 reply arrives, 2 != 1, so it is ignored and cannot append to the new
                // list.
                if (requestPage != pageNumber || !TextUtils.equals(requestCategory, category)) {
                    return;
                }
                if (response.isSuccessful() && null != response.body() && response.body().isSuccess()) {
                    if (null != response.body().getBody() && null != response.body().getBody().getData() && response.body().getBody().getData().size() > 0) {
                        // totalPage is only updated by a non-empty page.
                        totalPage = response.body().getBody().getTotalPage();
                        // Page 1 replaces the old rows instead of appending to them, and the list
                        // panel is shown.
                        if (pageNumber == 1) {
                            noNet.setVisibility(View.GONE);
                            noData.setVisibility(View.GONE);
                            contentList.setVisibility(View.VISIBLE);
                            if (listData.size() > 0) {
                                listData.clear();
                            }
                        }
                        listData.addAll(response.body().getBody().getData());
                        listAdapter.notifyDataSetChanged();
                    } else {
                        // An empty later page leaves the list and pageNumber unchanged. An empty
                        // page 1 shows the no-data panel but does not clear listData.
                        if (pageNumber == 1) {
                            contentList.setVisibility(View.GONE);
                            noData.setVisibility(View.VISIBLE);
                            noNet.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A failed page 1 shows the network-error panel, and a failed later page
                    // undoes the increment from onLoadMore. Example: pageNumber goes from 2 to 3,
                    // the request fails and it returns to 2, so the next load-more asks for page 3
                    // again.
                    if (pageNumber == 1) {
                        contentList.setVisibility(View.GONE);
                        noData.setVisibility(View.GONE);
                        noNet.setVisibility(View.VISIBLE);
                    } else {
                        pageNumber--;
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (requestPage != pageNumber || !TextUtils.equals(requestCategory, category)) {
                    return;
                }
                // Handled the same way as an unsuccessful response.
                if (pageNumber == 1) {
                    contentList.setVisibility(View.GONE);
                    noData.setVisibility(View.GONE);
                    noNet.setVisibility(View.VISIBLE);
                } else {
                    pageNumber--;
                }
            }

            @Override
            public void onFinal() {
                // Both indicators are stopped whichever kind of load this was; the null check
                // guards against contentList having been cleared.
                if (null != contentList) {
                    contentList.loadMoreComplete();
                    contentList.refreshComplete();
                }
            }
        }, false);
    }

    private void initData() {
        getHorizontalData();
    }

    private void getHorizontalData() {
        // Fetches the categories. The list is loaded only after this request ends, so the chips
        // exist before the first list page.
        requestEnqueue(lawnewsApi.getDynamicCategories(), new ResponseCallback<DynamicTypeVO>() {
            @Override
            public void onResponse(Call<DynamicTypeVO> call, Response<DynamicTypeVO> response) {
                if (response.isSuccessful() && null != response.body() && response.body().isSuccess()) {
                    addHorizontalData(response.body().getBody());
                } else {
                    // An unsuccessful reply or a failure still yields the single "all" chip, so
                    // the row always gets at least one entry.
                    addHorizontalData(null);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                addHorizontalData(null);
            }

            @Override
            public void onFinal() {
                // Starts the first list load through the refresh listener while the category is
                // still empty.
                contentList.refresh();
            }
        }, false);
    }

    /**
     * Maps the current category code back to its display name. Example: with category "" or a code
     * not present in horizontalData, it returns "全部".
     */
    private String getHorizontalName() {
        if (!TextUtils.isEmpty(category)) {
            for (DynamicTypeVO.BodyData item : horizontalData) {
                // Entries with an empty code are skipped, so only a non-empty code can match.
                if (!TextUtils.isEmpty(item.getCategory()) && category.equals(item.getCategory())) {
                    return item.getCategoryName();
                }
            }
        }
        return "全部";
    }
}
