/*
 * Shows a paged, pull-to-refresh list of lawblog entries in an XRecyclerView, filled with fixed
 * strings. initUI runs once, after the view is inflated, and wires the layout manager, header
 * animation, adapter and loading listener. Refresh resets pageNumber to 1 and turns load-more back
 * on. Both refresh and load-more call initData, which appends ten entries per page. The first time
 * the fragment becomes visible after initialisation it triggers a refresh, and tapping any row
 * opens HtmlNormalActivity.
 */
package com.fenverex.headline.ui.lawblog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.htmlshow.HtmlNormalActivity;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

import log.LogUtil;

public class LawblogListFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private View view;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Keeps the first-visible refresh to a single run per fragment instance.
     */
    private boolean isFrist = true;

    private LawblogListAdapter lawblogListAdapter;
    /**
     * The list instance the adapter reads; initData changes it in place and then notifies the
     * adapter.
     */
    private List<String> data = new ArrayList<>();
    /**
     * Next page to load, starting at 1; initData increments it after adding a page.
     */
    private int pageNumber = 1;
    private void initData(){
        LogUtil.e("当前页码" + pageNumber);
        // Pages 1 to 4 add rows. Once pageNumber reaches 5, load-more is switched off and nothing
        // is added, so the list tops out at 40 entries until a refresh resets the count.
        if(pageNumber == 5){
            recyclerview.setLoadingMoreEnabled(false);
            return;
        }
        // Page 1 starts from an empty list, so a refresh replaces the rows instead of appending to
        // them.
        if(pageNumber == 1){
            data.clear();
        }

        for(int i = 0; i < 10 ; i ++){
            data.add("1");
        }
        lawblogListAdapter.notifyDataSetChanged();
        pageNumber++;
        // Both completion calls run whether refresh or load-more started this call, ending
        // whichever indicator is showing.
        if(recyclerview != null){
            recyclerview.loadMoreComplete();
            recyclerview.refreshComplete();
        }
    }
    private void initUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview,getActivity());

        lawblogListAdapter = new LawblogListAdapter(getActivity(), data, new OnItemClickListener() {
            @Override
            public void onitemclick(int pos) {
                startActivity(HtmlNormalActivity.class);
            }
        });
        recyclerview.setAdapter(lawblogListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Page and load-more are reset before loading, because reaching page 5 had
                // disabled load-more.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                initData();
            }
        });
    }


    public LawblogListFragment() {
        // Required empty public constructor
    }

    /**
     * Both strings go into the arguments bundle so they survive recreation; onCreate reads them
     * back.
     */
    public static LawblogListFragment newInstance(String param1, String param2) {
        LawblogListFragment fragment = new LawblogListFragment();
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
        // The inflated view is kept in a field and reused when the view is recreated, so initUI
        // and its adapter setup run only once.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_lawblog_list, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        // Binding on every call reattaches recyclerview to the kept view.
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
        if (isVisibleToUser) {
            // Refreshes only on the first visible call while isInit is set; XRecyclerView.refresh
            // drives the listener's onRefresh, which loads page one.
            if (isFrist && isInit) {
                recyclerview.refresh();
                isFrist = false;
            }
        }
    }
}
