/*
 * Shows a paged, pull-to-refresh list of topics for one hot news item and opens a topic detail
 * screen when a row is tapped. onCreateView inflates the layout once, binds the views and calls
 * initUI, which connects the adapter to the shared data list and starts a refresh. A refresh
 * resets pageNumber to 1 and a load-more increments it, and each then calls initData. The callback
 * of initData either replaces or extends the list, or steps pageNumber back when a later page
 * fails. mHotNewsId is read from the fragment arguments in onCreate and is sent with every request
 * and every row tap.
 */
package com.fenverex.headline.ui.legalcase;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.NewsTopicListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;
import api.HotNewsApi;

import callback.ResponseCallback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 热点案件-话题
 */
public class HotLegalcaseInteractTopicFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Cached root view, so a later onCreateView returns the same view and initUI runs only once
     * per fragment instance.
     */
    private View view;
    /**
     * The same list instance is handed to the adapter and read by the click handler, so it is
     * changed in place with clear and addAll.
     */
    private List<NewsTopicListVO.BodyBean> data = new ArrayList<>();
    private HotLegalcaseInteractTopicAdapter hotLegalcaseInteractTopicAdapter;
    /**
     * Page numbers start at 1; page 1 means replace the list, higher pages mean append.
     */
    private int pageNumber = 1;
    private HotNewsApi hotNewsApi;

    /**
     * Loads page pageNumber of topics for hot news mHotNewsId. Page 1 replaces the list, later pages
     * append to it, and an empty page switches off load-more.
     */
    private void initData() {
        Map<String, Object> map = PageUtils.getBaseMap();
        map.put("pageNo", pageNumber);
        map.put("hotNewsId", mHotNewsId);
        requestEnqueue(hotNewsApi.getAllTopics(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<NewsTopicListVO>() {

            @Override
            public void onResponse(Call<NewsTopicListVO> call, Response<NewsTopicListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // A refresh sets pageNumber to 1, so the old rows are dropped before the new
                    // page is added.
                    if (pageNumber == 1) {
                        data.clear();
                    }
                    data.addAll(response.body().getBody());
                    hotLegalcaseInteractTopicAdapter.notifyDataSetChanged();
                    // An empty page marks the end of the list; onRefresh turns load-more back on.
                    if (response.body().getBody().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }

                } else if (pageNumber > 1) {
                    // Undoes the increment made in onLoadMore so the same page is asked for again.
                    // For example, a failed page 3 sets pageNumber back to 2, and the next
                    // load-more requests 3 again. Page 1 is never lowered.
                    pageNumber--;
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Same rollback as a rejected response, so a failed page is retried on the next
                // load-more.
                if (pageNumber > 1) {
                    pageNumber--;
                }
            }

            @Override
            public void onFinal() {
                // One request serves both gestures, so both the load-more and the refresh
                // indicators are ended here.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }

            }
        },false);
    }

    private void initUI() {
        // The API must exist before recyclerview.refresh below, since that leads to initData.
        hotNewsApi = initApi(HotNewsApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());
        hotLegalcaseInteractTopicAdapter = new HotLegalcaseInteractTopicAdapter(getActivity(), data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int movement) {
                // Only action 0 opens the topic screen; any other movement value is ignored.
                if (movement == 0) {
                    //点进来
                    Intent intent = new Intent(getActivity(), HotLegalcaseInteractTopicActivity.class);
                    // The detail screen gets the hot news id together with the name and id of the
                    // tapped topic, read from data at that position.
                    intent.putExtra("hotNewsId", mHotNewsId);
                    intent.putExtra("topicName", data.get(position).getTopicName());
                    intent.putExtra("topicId", data.get(position).getTopicId());
                    startActivity(intent);
                }
            }
        });
        recyclerview.setAdapter(hotLegalcaseInteractTopicAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Restarts from the first page and re-enables load-more, which an earlier empty
                // page may have switched off.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request; the callback lowers it again if the
                // request does not succeed.
                pageNumber++;
                initData();
            }
        });
        // Called last, once the adapter and the loading listener are in place, to start the first
        // page load.
        recyclerview.refresh();
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Taken from ARG_PARAM1; stays null when the fragment has no arguments.
     */
    private String mHotNewsId;
    private String mParam2;

    public HotLegalcaseInteractTopicFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param hotNewsId Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HotLegalcaseInteractTopicFragment.
     */

    public static HotLegalcaseInteractTopicFragment newInstance(String hotNewsId, String param2) {
        // The values go into the arguments Bundle, which Android keeps when it recreates the
        // fragment, and onCreate reads them back.
        HotLegalcaseInteractTopicFragment fragment = new HotLegalcaseInteractTopicFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, hotNewsId);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both fields stay null.
        if (getArguments() != null) {
            mHotNewsId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (view == null) {
            // Inflated with attachToRoot false; the fragment manager attaches the returned view
            // itself.
            view = inflater.inflate(R.layout.fragment_hot_legalcase_interact_topic, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    @Override
    public void onDestroyView(){
        // Only calls the superclass, so the cached view and its bound fields are kept for the next
        // onCreateView.
        super.onDestroyView();
    }

}
