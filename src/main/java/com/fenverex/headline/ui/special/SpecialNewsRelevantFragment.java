/*
 * Shows a paged list of law items for one tab of a special topic, loaded from a network endpoint.
 * Each page response flags its items as read or unread from ReadHasRepository and is merged into a
 * list that the adapter shares. A trailing empty item is kept at the end as the search footer.
 * Pull-to-refresh reloads page 1, load-more asks for the next page, and unsuccessful or failed
 * later pages step the page number back. Row clicks open a detail screen, open search, or confirm
 * and mark an item as unuseful. Bus events registered for the fragment's lifetime trigger a reload
 * or change the text size.
 */
package com.fenverex.headline.ui.special;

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
import com.fenverex.headline.event.bean.EditTextSizeEvent;
import com.fenverex.headline.event.bean.SpecialRefreshEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.NewLawDetailLawVO;
import com.fenverex.headline.widget.NormalTextShowDialog;
import com.fenverex.headline.widget.NormalTipsShowDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.HeadlineApi2;
import api.NewLawApi;
import api.NewsRequestHelper;

import app.db.ReadHasRepository;
import app.stats.HeadlineConstants;

import callback.ItemClickListener;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class SpecialNewsRelevantFragment extends BaseFragment {
    /**
     * Bundle keys under which newInstance stores the tab id and the big-special id; onCreate reads
     * them back with the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    // 字体大小
    private static final String ARG_PARAM3 = "param3";

    /**
     * Every page request sends mTabId as both tabId and mouldId and mBigSpecialId as modelId;
     * mBigSpecialId also goes into the unuseful-mark condition.
     */
    private String mTabId;
    private String mBigSpecialId;
    private int mFontSize;

    private NewLawApi specialApi;
    private SpecialNewsRelevantListAdapter specialNewsRelevantListAdapter;
    /**
     * The 1-based page to request; onLoadMore raises it before requesting, and onRefresh or a
     * refresh event resets it to 1.
     */
    private int pageNumber = 1;
    /**
     * The adapter holds this same list, so changes here appear after notifyDataSetChanged; after
     * the first successful load its last element is an empty BodyBean drawn as the search footer.
     */
    private List<NewLawDetailLawVO.BodyBean> data = new ArrayList<>();
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Cached root view, so inflating, binding and initUI run only on the first onCreateView of
     * this instance.
     */
    private View view;

    /**
     * Builds the request body from PageUtils.getBaseMap plus the page and ids, and merges the
     * result into data according to the page number.
     */
    private void initData() {
        Map<String, Object> toJson = PageUtils.getBaseMap();
        // Captures the page this request is for, so a late response can be recognised once
        // pageNumber has moved on.
        final int page = pageNumber;
        toJson.put("pageNo",page);
        toJson.put("modelId",mBigSpecialId);
        toJson.put("tabId",mTabId);
        toJson.put("mouldId",mTabId);
        requestEnqueue(specialApi.getLawTab(NewsRequestHelper.toJsonBody(toJson)), new ResponseCallback<NewLawDetailLawVO>() {
            @Override
            public void onResponse(Call<NewLawDetailLawVO> call, Response<NewLawDetailLawVO> response) {
                // Drops stale responses: if a refresh reset pageNumber to 1 while page 3 was in
                // flight, the page-3 result is ignored.
                if (page != pageNumber) {
                    return;
                }
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (pageNumber == 1) {
                        data.clear();
                        recyclerview.setVisibility(View.VISIBLE);
                        // Items with a non-empty lawsId are read if the repository has any row for
                        // that key; items with an empty lawsId keep their current read flag.
                        for (int i = 0; i < response.body().getBody().size(); i++) {
                            if (!TextUtils.isEmpty(response.body().getBody().get(i).getLawsId()) ) {
                                if (ReadHasRepository.queryByKey(response.body().getBody().get(i).getLawsId()).size() != 0) {
                                    response.body().getBody().get(i).setRead(true);
                                } else {
                                    response.body().getBody().get(i).setRead(false);
                                }
                            }
                        }
                        data.addAll(response.body().getBody());
                        // Appends the empty footer sentinel; the adapter treats the last position
                        // as the search link row.
                        data.add(new NewLawDetailLawVO.BodyBean());
                    } else {
                        // An empty later page leaves the list and footer untouched; otherwise the
                        // old footer is swapped to the end, e.g. [a, b, F] plus page [c] becomes
                        // [a, b, c, F].
                        if (response.body().getBody().size() != 0) {
                            data.remove(data.size() - 1);
                            for (int i = 0; i < response.body().getBody().size(); i++) {
                                if (!TextUtils.isEmpty(response.body().getBody().get(i).getLawsId()) ) {
                                    if (ReadHasRepository.queryByKey(response.body().getBody().get(i).getLawsId()).size() != 0) {
                                        response.body().getBody().get(i).setRead(true);
                                    } else {
                                        response.body().getBody().get(i).setRead(false);
                                    }
                                }
                            }
                            data.addAll(response.body().getBody());
                            data.add(new NewLawDetailLawVO.BodyBean());
                        }
                    }
                    specialNewsRelevantListAdapter.notifyDataSetChanged();
                    // An empty page of any number turns load-more off until the next onRefresh
                    // turns it back on; an empty page 1 leaves only the footer.
                    if (response.body().getBody().size()==0){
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
                // Ends both the load-more and refresh indicators whatever the outcome.
                if (recyclerview!=null){
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        },false);
    }

    /**
     * Needs recyclerview already bound, so it runs after ButterKnife.bind; it sets up both APIs,
     * the list and its listeners, then starts the first load.
     */
    private void initUI() {
        specialApi = initApi(NewLawApi.class);
        wisdomSearchApi = initApi(HeadlineApi2.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());
        specialNewsRelevantListAdapter = new SpecialNewsRelevantListAdapter(getActivity(), data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                // Type 0 comes only from non-footer rows; the read state is saved under the laws
                // category and set on the item so the title turns grey at once.
                if (type == 0) {
                    Intent intent = new Intent(getActivity(), WisdomLawDetailActivity.class);
                    intent.putExtra("lawId", data.get(position).getLawsId());
                    intent.putExtra("queryId", "");
                    startActivity(intent);
                    ReadHasRepository.saveOrUpdate(data.get(position).getLawsId(), HeadlineConstants.lawsCategory);
                    data.get(position).setRead(true);
                    specialNewsRelevantListAdapter.notifyDataSetChanged();
                }else if (type == 1){
                    Intent intent = new Intent(getActivity(), MainWisdomSearchActivity.class);
                    intent.putExtra("fromStr", "法搜详情页");
                    intent.putExtra("selectKey", 3);
                    startActivity(intent);
                }else if (type == 2){
                    new NormalTipsShowDialog(getActivity(), new NormalTipsShowDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            unUserful(position);
                        }
                    }, "确实要标记为无关吗？").show();
                }
            }
        });
        recyclerview.setAdapter(specialNewsRelevantListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1 and turns load-more back on in case an earlier empty page
                // turned it off.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request because initData reads pageNumber as the page to
                // fetch.
                pageNumber++;
                initData();
            }
        });
        // Starts the initial page-1 load through the refresh listener set just above, so that
        // listener must be in place first.
        recyclerview.refresh();
        // Applies the font level from the arguments, which is 0 if the fragment had no arguments.
        specialNewsRelevantListAdapter.editTextFont(mFontSize);
    }

    public SpecialNewsRelevantFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param tabId Parameter 1.
     * @param bigSpecialId Parameter 2.
     * @return A new instance of fragment SpecialNewsRelevantFragment.
     */
    public static SpecialNewsRelevantFragment newInstance(String tabId, String bigSpecialId, int fontSize) {
        // Stores the three values in the arguments bundle; onCreate reads them back.
        SpecialNewsRelevantFragment fragment = new SpecialNewsRelevantFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, tabId);
        args.putString(ARG_PARAM2, bigSpecialId);
        args.putInt(ARG_PARAM3, fontSize);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created in initUI and used only by unUserful.
     */
    private HeadlineApi2 wisdomSearchApi;

    //标记无用功能
    private void unUserful(int pos){
        // The body holds type "2", a condition string holding JSON with bigSpecialId, and the
        // item's lawsId as dataId.
        Map<String, Object> toJson = new HashMap<>();
        toJson.put("type","2");
        Map<String, String> map = new HashMap<>();
        map.put("bigSpecialId",mBigSpecialId);
        // The condition is a JSON string nested inside the JSON body, e.g.
        // {"bigSpecialId":"<id>"}.
        toJson.put("condition",new Gson().toJson(map));
        toJson.put("dataId",data.get(pos).getLawsId());
        requestEnqueue(wisdomSearchApi.markSearchUnuseful(NewsRequestHelper.toJsonBody(toJson)), new ResponseCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // Removes the row at the position captured when the confirmation dialog was
                    // shown.
                    data.remove(pos);
                    specialNewsRelevantListAdapter.notifyDataSetChanged();
                    NormalTextShowDialog normalShowDialog = new NormalTextShowDialog(getActivity());
                    normalShowDialog.show();
                    // A one-tick timer of 1000 ms whose onFinish closes the confirmation toast
                    // dialog after one second if it is still showing.
                    new CountDownTimer(1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            if (normalShowDialog != null && normalShowDialog.isShowing()) {
                                normalShowDialog.dismiss();
                            }
                        }
                    }.start();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept registered from onCreate until the matching unregister in onDestroy.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mTabId = getArguments().getString(ARG_PARAM1);
            mBigSpecialId = getArguments().getString(ARG_PARAM2);
            // Falls back to 2 when the key is absent. With no arguments at all, mFontSize stays 0.
            mFontSize = getArguments().getInt(ARG_PARAM3, 2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // On later calls the cached view is returned without binding again or reloading.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_special_news_relevant, container, false);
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
    public void onSpecialRefresh(SpecialRefreshEvent specialRefreshEvent) {
        // Resets the page before refresh(), which goes through onRefresh and reloads page 1.
        pageNumber = 1;
        recyclerview.refresh();
    }


    @Subscribe
    public void onEditTextSize(EditTextSizeEvent editTextSizeEvent) {
        // Passes the new level to the adapter, which rebinds every row with it.
        specialNewsRelevantListAdapter.editTextFont(editTextSizeEvent.fontSize);
    }
}
