/*
 * Shows a search home screen with three toggleable module tabs (case, law, viewpoint), a search
 * box that opens a search screen, and a short list of recommended entries fetched three at a time.
 * initUI wires every listener once, when the layout is first inflated, and requests the first
 * page. Tab clicks go through initShow, which sets lastSelect and the hint, and then initData,
 * which fetches only when the module type changed or a refresh was asked for. pageNo, hasNextPage
 * and lastType are shared between initData and its response callback, which refills the list shown
 * by the adapter.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.util.BarHeightUtil;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.vo.WisdomRecommendListVTwoVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.HeadlineApi2;
import api.NewsRequestHelper;

import callback.ItemClickListener2;
import callback.ResponseCallback;

import app.stats.EventTracker;
import app.stats.HeadlineConstants;

import retrofit2.Call;
import retrofit2.Response;

public class MainWisdomSearchFragment extends BaseFragment {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_select_case)
    TextView tvSelectCase;
    @BindView(R.id.tv_select_law)
    TextView tvSelectLaw;
    @BindView(R.id.tv_select_point)
    TextView tvSelectPoint;
    @BindView(R.id.tv_search_content)
    TextView tvSearchContent;
    @BindView(R.id.tv_change_question)
    TextView tvChangeQuestion;
    @BindView(R.id.rc_hot_search)
    RecyclerView rcHotSearch;
    /**
     * Created at the start of initUI, before any call to initData uses it.
     */
    private HeadlineApi2 wisdomSearchApi;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Kept across view destruction, so onCreateView reuses it and binding and initUI run only on
     * the first inflation.
     */
    private View view;

    /**
     * Handed to the adapter; each successful response clears and refills it in place, and item
     * clicks read ids from it by position.
     */
    private List<WisdomRecommendListVTwoVO.BodyBean.ResultListBean> questionList = new ArrayList<>();
    /**
     * Advanced only by a refresh after a reply reporting a next page, and stepped back by one when
     * a request above page 1 fails.
     */
    private int pageNo = 1;
    private MainWisdomSearchAdapter mainWisdomSearchAdapter;
    // 2 = case, 3 = law, 4 = viewpoint
    private int lastSelect = 2;
    /**
     * Hints set by initShow for the case, law and viewpoint modules; the case hint also covers no
     * tab selected.
     */
    String caseShowTip = "输入关键词、问题或案情描述";
    String lawShowTip = "输入关键词或法规名称";
    String pointShowTip = "输入关键词或问题";
    private void initData() {
        initData(false);
    }

    /**
     * Takes the first selected tab in case, law, viewpoint order, so with law and viewpoint
     * selected lastSelect becomes 3. initData is then called without refresh, so nothing is
     * fetched when the module is unchanged.
     */
    private void initShow() {
        if (tvSelectCase.isSelected()) {
            tvSearchContent.setHint(caseShowTip);
            lastSelect = 2;
        } else if (tvSelectLaw.isSelected()) {
            tvSearchContent.setHint(lawShowTip);
            lastSelect = 3;
        } else if (tvSelectPoint.isSelected()) {
            tvSearchContent.setHint(pointShowTip);
            lastSelect = 4;
        } else {
            tvSearchContent.setHint(caseShowTip);
            lastSelect = 2;
        }
        initData();
    }

    private void initUI() {
        wisdomSearchApi = initApi(HeadlineApi2.class);
        statusBarView.getLayoutParams().height = BarHeightUtil.getStatusBarHeight(getActivity());
        tvSelectCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle comes before initShow so the new state decides the module; the event
                // is logged only when the tab ends up selected.
                tvSelectCase.setSelected(!tvSelectCase.isSelected());
                initShow();
                if (tvSelectCase.isSelected()) {
                    TCAgentUtil.onEvent(getActivity(), "法搜-用户选择模块", "案例");
                }
            }
        });
        tvSelectLaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSelectLaw.setSelected(!tvSelectLaw.isSelected());
                initShow();
                if (tvSelectLaw.isSelected()) {
                    TCAgentUtil.onEvent(getActivity(), "法搜-用户选择模块", "法规");
                }
            }
        });
        tvSelectPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSelectPoint.setSelected(!tvSelectPoint.isSelected());
                initShow();
                if (tvSelectPoint.isSelected()) {
                    TCAgentUtil.onEvent(getActivity(), "法搜-用户选择模块", "观点");
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rcHotSearch.setLayoutManager(linearLayoutManager);
        mainWisdomSearchAdapter = new MainWisdomSearchAdapter(getActivity(), questionList, new ItemClickListener2() {
            @Override
            public void onitemclick(int position, int type, String str) {
                // Opening the detail needs a non-negative position and a logged-in user, but the
                // event below is sent on every click.
                if (position >= 0 && LoginCheckUtil.isLogin(getActivity())) {
                    Intent intent = new Intent(getActivity(), WisdomLawDetailActivity.class);
                    intent.putExtra("lawId", questionList.get(position).getId());
                    intent.putExtra("queryId", "");
                    startActivity(intent);
                    EventTracker.trackLawsDetailFromNewExpress(questionList.get(position).getId(), HeadlineConstants.lawsCategory);
                }
                TCAgentUtil.onEvent(getActivity(), "法搜-用户点击了“大家这样搜”","");
            }
        });
        rcHotSearch.setAdapter(mainWisdomSearchAdapter);
        // lastSelect is 2 and lastType is empty here, so page 1 of case entries is requested.
        // Selecting the tabs below with setSelected does not run their click listeners, so no
        // second request follows.
        initData();
        tvSearchContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginCheckUtil.isLogin(getActivity())) {
                    // the selected modules are summed into one key; none selected counts as all (2 + 3 + 4)
                    int select = 0;
                    // For example, case and viewpoint give 2 + 4 = 6; single tabs give 2, 3 or 4,
                    // pairs 5, 6 or 7.
                    if (tvSelectCase.isSelected()) {
                        select += 2;
                    }
                    if (tvSelectLaw.isSelected()) {
                        select += 3;
                    }
                    if (tvSelectPoint.isSelected()) {
                        select += 4;
                    }
                    if (select == 0) {
                        select = 9;
                    }
                    Intent intent = new Intent(getActivity(), MainWisdomSearchActivity.class);
                    intent.putExtra("selectKey", select);
                    intent.putExtra("fromStr","法搜Home页");
                    startActivity(intent);
                    TCAgentUtil.onEvent(getActivity(), "用户点击搜索", "法搜Home页");
                }
            }
        });
        // initShow is not called here, so lastSelect stays 2 after all tabs become selected.
        tvSelectCase.setSelected(true);
        tvSelectLaw.setSelected(true);
        tvSelectPoint.setSelected(true);
        tvChangeQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forces a request for the same module: the next page if the last reply reported
                // one, otherwise page 1.
                initData(true);
            }
        });
    }

    /**
     * Stores the two strings in the arguments, which onCreate reads back into mParam1 and mParam2.
     */
    public static MainWisdomSearchFragment newInstance(String param1, String param2) {
        MainWisdomSearchFragment fragment = new MainWisdomSearchFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_main_wisdom_search, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private boolean hasNextPage = false;
    private String lastType = "";

    /**
     * Maps lastSelect to a type and posts type, pageNo and a page size of 3. Without refresh an
     * unchanged type returns early and a new type restarts at page 1. For example, after page 2
     * reports a next page a refresh asks for page 3; if that reply says "0", the following refresh
     * asks for page 1.
     */
    private void initData(boolean isEverFlash) {
        String type = "";
        if (lastSelect == 2) {
            type = "case";
        } else if (lastSelect == 3) {
            type = "laws";
        } else if (lastSelect == 4) {
            type = "viewpoint";
        }
        if (!isEverFlash) {
            if (TextUtils.equals(lastType, type)) {
                return;
            }
        }
        if (!isEverFlash){
            hasNextPage = false;
        }
        if (hasNextPage) {
            pageNo = pageNo + 1;
        } else {
            pageNo = 1;
        }
        // Recorded when the request is sent, so the early return compares with the last requested
        // type, not the last loaded one.
        lastType = type;
        Map map = new HashMap();
        map.put("type", type);
        map.put("pageNo", pageNo);
        map.put("pageSize", 3);

        requestEnqueue(wisdomSearchApi.everyoneLikeQuery(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<WisdomRecommendListVTwoVO>() {
            @Override
            public void onResponse(Call<WisdomRecommendListVTwoVO> call, Response<WisdomRecommendListVTwoVO> response) {
                // A failed HTTP status or isSuccess false leaves the list untouched and steps the
                // page back. Only onFailure shows a toast.
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        if (response.body().getBody() != null) {
                            // Only "1" and "0" change hasNextPage; any other value keeps the
                            // previous flag. Each page replaces the list instead of appending.
                            if (TextUtils.equals(response.body().getBody().getIsHasNextPage(), "1")) {
                                hasNextPage = true;
                            } else if (TextUtils.equals(response.body().getBody().getIsHasNextPage(), "0")) {
                                hasNextPage = false;
                            }
                            questionList.clear();
                            questionList.addAll(response.body().getBody().getResultList());
                            mainWisdomSearchAdapter.notifyDataSetChanged();
                        }
                    } else if (pageNo > 1) {
                        pageNo--;
                    }
                } else if (pageNo > 1) {
                    pageNo--;
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A failed request for page 3 sets pageNo back to 2; hasNextPage is still true, so
                // the next refresh asks for page 3 again.
                if (pageNo > 1) pageNo--;
                showToast("网络异常");
            }

            @Override
            public void onFinal() {

            }
        }, false);
    }
}
