/*
 * Shows prompt tips for one category in a two-column staggered grid and hands the tapped tip to a
 * TipSelectCallBack. The category name travels through the fragment arguments from newInstance to
 * onCreate. onCreateView then builds the API and adapter before loading, since initData uses both.
 * Loaded tips go into listData, which is the same list the adapter holds.
 */
package com.fenverex.headline.ui.question.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.question.adapter.CommonTipContentAdapter;
import com.fenverex.headline.vo.TipWordDescVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ChatApi;
import api.NewsRequestHelper;

import callback.ResponseCallback;
import callback.TipSelectCallBack;

import retrofit2.Call;
import retrofit2.Response;

public class CommonTipFragment extends BaseFragment {
    private View view;
    private ChatApi questionApi;
    private static final String PARAM1 = "NAME";
    private String name;
    @BindView(R.id.fragment_tip_list)
    RecyclerView listView;
    private CommonTipContentAdapter contentAdapter;
    private List<TipWordDescVO.BodyBean> listData = new ArrayList<>();
    private TipSelectCallBack callBack;

    /**
     * Create the fragment through this factory: initData calls equals on name, so a fragment
     * without this argument fails when it loads.
     */
    public static CommonTipFragment newInstance(String name) {
        CommonTipFragment fragment = new CommonTipFragment();
        Bundle args = new Bundle();
        args.putString(PARAM1, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            name = getArguments().getString(PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflating and loading happen once; later calls return the kept view without a new
        // request.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_model_question_tip, container, false);
            ButterKnife.bind(this, view);
            initView();
            initData();
        }
        return view;
    }

    private void initData() {
        Map<String, Object> parValue = new HashMap<>();
        // The "全部" (all) category sends no category key, and title is always sent as "".
        if (!name.equals("全部")) {
            parValue.put("category", name);
        }
        parValue.put("title", "");
        requestEnqueue(questionApi.selectPrompt(NewsRequestHelper.toJsonBody(parValue)), new ResponseCallback<TipWordDescVO>() {
            @Override
            public void onFinal() {}

            @Override
            public void onFailure(Call<TipWordDescVO> call, Throwable t) {}

            @Override
            public void onResponse(Call<TipWordDescVO> call, Response<TipWordDescVO> response) {
                // Only a successful, non-empty reply replaces the tips. Failures and empty replies
                // keep the current ones, and onFinal and onFailure do nothing.
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null && response.body().getBody().size() > 0) {
                    if (listData != null && listData.size() > 0) {
                        listData.clear();
                    }
                    listData.addAll(response.body().getBody());
                    contentAdapter.setData(listData);
                    contentAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initView() {
        questionApi = initApi(ChatApi.class);
        // Two columns stacked vertically, so tiles of different heights pack under each other.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // The tapped position indexes listData, so listData and the adapter's list must stay in
        // step. The callback must be set through setOnClickCallBack before any tap.
        contentAdapter = new CommonTipContentAdapter(getActivity(), listData, position -> callBack.onTipSelected(listData.get(position)));
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(contentAdapter);
    }

    public void setOnClickCallBack(TipSelectCallBack callBack) {
        this.callBack = callBack;
    }
}
