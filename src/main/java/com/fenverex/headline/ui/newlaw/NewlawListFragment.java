/*
 * Shows a paged list of new laws in an XRecyclerView. Pull-to-refresh resets pageNumber to 1 and
 * load-more raises it; both then call initData, which posts the page number and appends to or
 * replaces the list that NewlawListAdapter draws. Each reply is checked against the page it asked
 * for, so stale replies are dropped and a failed later page rolls pageNumber back. The first load
 * runs when the tab first becomes visible, and a tapped row opens WisdomLawDetailActivity with
 * that row's law id.
 */
package com.fenverex.headline.ui.newlaw;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.NewlawListVO;
import com.fenverex.headline.vo.NewsIndustryListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.BusinessApi;
import api.HeadlineApi;
import api.NewsRequestHelper;

import callback.OnItemClickListener;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class NewlawListFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.rc_top_btn)
    RecyclerView rcTopBtn;
    private View view;

    private BusinessApi newlawApi;
    /**
     * Shared with newlawListAdapter; only initData changes it, and always follows with
     * notifyDataSetChanged.
     */
    private List<NewlawListVO.BodyBean> data = new ArrayList<>();
    private NewlawListAdapter newlawListAdapter;
    private HeadlineApi lawnewsApi;
    /**
     * The page most recently asked for; 1 marks a refresh, which replaces the list instead of
     * appending to it.
     */
    private int pageNumber = 1;
    private String industryId;
    private NewLawHeadBtnAdapter newLawHeadBtnAdapter;
    private List<NewsIndustryListVO.BodyBean> topBtnBeans = new ArrayList<>();

    private void initData() {
        Map<String, Object> baseMap = PageUtils.getBaseMap();
        baseMap.put("pageNo", pageNumber);
        // Snapshot of the page this request is for, compared with pageNumber when the reply
        // arrives.
        final int requestPage = pageNumber;
        requestEnqueue(newlawApi.getNewLawsList(NewsRequestHelper.toJsonBody(baseMap)), new ResponseCallback<NewlawListVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // Rolling back only while this request is still current lets the next load-more
                // ask for the same page again: if page 3 fails, pageNumber becomes 2 and the next
                // onLoadMore requests 3. Page 1 is never rolled back.
                if (requestPage == pageNumber && requestPage > 1) {
                    pageNumber = requestPage - 1;
                }
            }

            @Override
            public void onResponse(Call<NewlawListVO> call, Response<NewlawListVO> response) {
                // A reply for a page that is no longer current is dropped: if load-more asked for
                // 3 and a refresh then reset pageNumber to 1, the page-3 reply finds 3 ≠ 1 and
                // changes nothing.
                if (requestPage != pageNumber) {
                    return;
                }
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (pageNumber == 1) {
                        data.clear();
                    }
                    NewlawListVO.PageData pageData = response.body().getBody();
                    data.addAll(pageData.getData());

                    newlawListAdapter.notifyDataSetChanged();

                    // An empty page stops paging until the next refresh turns load-more back on.
                    if (pageData.getData().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                } else if (requestPage > 1) {
                    pageNumber = requestPage - 1;
                }
            }

            @Override
            public void onFinal() {
                // Both spinners are stopped even for dropped or failed replies; the check guards
                // against a null view field.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        }, false);
    }

    private void initUI() {
        newlawApi = initApi(BusinessApi.class);
        lawnewsApi = initApi(HeadlineApi.class);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());
        newlawListAdapter = new NewlawListAdapter(getActivity(), data, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                Intent intent = new Intent(getActivity(), WisdomLawDetailActivity.class);
                intent.putExtra("lawId", data.get(position).getLawId());
                intent.putExtra("selectList", "法规");
                intent.putExtra("queryId", "");
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(newlawListAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // The number is raised before the request is sent, and the callbacks in initData
                // lower it again if that page fails.
                pageNumber = pageNumber + 1;
                initData();
            }
        });
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NewlawListFragment.
     */
    public static NewlawListFragment newInstance(String param1, String param2) {
        NewlawListFragment fragment = new NewlawListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept across view re-creation, so initUI, and with it the adapter
        // and listeners, is set up only once.
        if (view == null) {
            // Inflate the layout for this fragment
            view = inflater.inflate(R.layout.fragment_newlaw_list, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        // Binding again on each call reassigns the view fields to the cached view, including when
        // it was inflated earlier.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isFrist and isInit are not declared in this class. refresh() on the list starts the
        // first load through the refresh listener, and clearing isFrist stops later visibility
        // changes from reloading.
        if (isVisibleToUser && isFrist && isInit) {
            recyclerview.refresh();
            isFrist = false;
        }
    }

}
