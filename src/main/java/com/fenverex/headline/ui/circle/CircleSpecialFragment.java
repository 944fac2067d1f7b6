/*
 * Shows a paged list of special columns in a pull-to-refresh XRecyclerView and opens the detail
 * screen for a tapped entry. onCreateView inflates the layout once, binds views and calls initUI,
 * which creates the API, the adapter and the refresh and load-more listeners. Those listeners set
 * pageNumber and call initData, which requests that page and merges the reply into the list shared
 * with the adapter. Page 1 replaces the list and later pages append. A failed later page rolls
 * pageNumber back, so the next load-more asks for the same page again.
 */
package com.fenverex.headline.ui.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.CircleSpecialListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;
import api.CircleApi;

import callback.ResponseCallback;
import callback.OnItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

public class CircleSpecialFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    Unbinder unbinder;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private CircleApi circleApi;

    private String mParam1;
    private String mParam2;
    /**
     * Cached root view. onCreateView reuses it, so initUI and the adapter are set up only once per
     * fragment instance.
     */
    private View view;
    /**
     * The same list instance the adapter displays. initData changes it in place and then notifies
     * the adapter.
     */
    private List<CircleSpecialListVO.BodyBean> data = new ArrayList<>();
    /**
     * Page last requested, starting at 1. load-more increments it, refresh resets it, and a failed
     * later page decrements it.
     */
    private int pageNumber =  1;
    private CircleSpecialListAdapter circleSpecialListAdapter;

    public CircleSpecialFragment() {
        // Required empty public constructor
    }


    /**
     * Requests the page in pageNumber. The response handler uses the requested page when deciding
     * whether to replace or append.
     */
    private void initData(){
        // Copied because pageNumber can change before the reply arrives, for example when a
        // refresh resets it. The handlers compare against this copy.
        final int requestedPage = pageNumber;
        Map<String, Object> map = PageUtils.getBaseMap();
        map.put("pageNo",requestedPage);
        requestEnqueue(circleApi.fetchSpecialList(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<CircleSpecialListVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // Roll back only if no newer request moved pageNumber. Example: load-more sets 3
                // and the request fails; pageNumber is still 3, so it returns to 2 and the next
                // load-more asks for 3 again. If a refresh set it to 1 in the meantime, it is left
                // alone.
                if (requestedPage > 1 && pageNumber == requestedPage) {
                    pageNumber = requestedPage - 1;
                }
            }

            @Override
            public void onFinal() {
               // The view may already be unbound when the reply arrives. Both complete calls are
               // made so whichever spinner is showing stops.
               if(recyclerview!=null){
                   recyclerview.loadMoreComplete();
                   recyclerview.refreshComplete();
               }
            }

            @Override
            public void onResponse(Call<CircleSpecialListVO> call, Response<CircleSpecialListVO> response) {
                // A successful response must carry a body here, because isSuccess and getBody are
                // read from it directly.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // Page 1 replaces the list; any other page appends.
                    if(requestedPage == 1) {
                        data.clear();
                    }
                    data.addAll(response.body().getBody());
                    circleSpecialListAdapter.notifyDataSetChanged();
                    // An empty page turns load-more off. onRefresh turns it back on.
                    if(response.body().getBody().size() == 0){
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                } else if (requestedPage > 1 && pageNumber == requestedPage) {
                    pageNumber = requestedPage - 1;
                }
            }
        },false);
    }

    private void initUI(){
        circleApi = initApi(CircleApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        recyclerview.setLayoutManager(layoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());

        // The callback receives the row index and reads that entry's column id from data, passing
        // it as the specialColumnId extra.
        circleSpecialListAdapter = new CircleSpecialListAdapter(getActivity(), data, new OnItemClickListener() {
            @Override
            public void onitemclick(int resId) {
                Intent intent = new Intent(getActivity(),CircleSpecialDetailActivity.class);
                intent.putExtra("specialColumnId",data.get(resId).getCircleSpecialColumnId());
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(circleSpecialListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh starts over at page 1 and re-enables load-more in case an empty page
                // disabled it.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request. initData's failure handling undoes this
                // if the page fails.
                pageNumber =  pageNumber+1;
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
     * @return A new instance of fragment CircleSpecialFragment.
     */
    public static CircleSpecialFragment newInstance(String param1, String param2) {
        CircleSpecialFragment fragment = new CircleSpecialFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is created with the no-arg constructor rather
        // than newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated only the first time. Later calls return the same view with its existing adapter
        // and data.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_circle_special, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }

        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isFrist and isInit are inherited. When both hold and the page becomes visible, refresh()
        // starts the first load through the listener's onRefresh. isFrist is then cleared, so
        // later visibility changes do not reload.
        if (isVisibleToUser && isFrist && isInit) {
            recyclerview.refresh();
            isFrist = false;
        }
    }

}
