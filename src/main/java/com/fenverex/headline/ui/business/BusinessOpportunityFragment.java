/*
 * Shows a paged list of business leads filtered by keyword, province and lead type, with a
 * province popup, a type popup and an empty-state view that retries. Each filter change or
 * pull-to-refresh resets pageNo to 1 and calls initData, whose callback replaces the rows on page
 * 1 and appends them on later pages; load-more advances pageNo only while totalPage is larger. The
 * province list starts with a checked nationwide entry and is filled from getTerritories when the
 * view is first created. The inflated view is cached, so returning to the fragment reuses it
 * without reloading.
 */
package com.fenverex.headline.ui.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.business.adapter.BusinessOpportunityAdapter;
import com.fenverex.headline.ui.business.popupwindow.BusinessCityPopupwindow;
import com.fenverex.headline.util.DisplayUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BusinessOpportunityVO;
import com.fenverex.headline.vo.BusinessVO;
import com.fenverex.headline.vo.ProvincesVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.BusinessApi;

import api.NewsRequestHelper;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 商机列表页面
 */
public class BusinessOpportunityFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.business_top)
    LinearLayout layout;
    @BindView(R.id.business_city)
    LinearLayout businessCity;
    @BindView(R.id.business_city_text)
    TextView businessCityText;
    @BindView(R.id.business_city_iamge)
    ImageView businessCityImage;
    @BindView(R.id.business_type)
    LinearLayout businessType;
    @BindView(R.id.business_type_text)
    TextView businessTypeText;
    @BindView(R.id.business_list)
    XRecyclerView recyclerView;

    @BindView(R.id.ll_none_data)
    LinearLayout noneView;
    /**
     * Root view kept across onCreateView calls so the layout, bindings, listeners and first
     * requests are made only once per fragment instance.
     */
    private View view;
    private BusinessOpportunityAdapter adapter;
    private BusinessApi businessApi;
    //1 招标采购，2 涉嫌公告
    private int type = -1;
    /**
     * pageNo is the last page requested; totalPage, taken from the last successful response,
     * bounds load-more.
     */
    private int pageNo = 1;
    private int totalPage = 1;
    private int totalCount = 1;
    private String keyWord = "";
    /**
     * Set false after the first visible refresh so setUserVisibleHint triggers only one automatic
     * refresh.
     */
    private boolean isFrist = true;
    private String provinceID = "";
    /**
     * Passed by reference to the adapter and filled by initData; the item click handler indexes it
     * by position.
     */
    private List<BusinessVO> datas = new ArrayList<>();
    private List<ProvincesVO.BodyBean> provinces = new ArrayList<>();
    private static final int PAGE_SIZE = 15;

    private String mParam1;
    private String mParam2;

    public BusinessOpportunityFragment() {
    }

    public static BusinessOpportunityFragment newInstance(String param1, String param2) {
        BusinessOpportunityFragment fragment = new BusinessOpportunityFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the fragment stays on the bus for its
        // whole lifetime, not only while its view exists.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // view is null only on the first call; later calls return the cached view and skip the
        // initial load and the province request.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_business_opportunity, container, false);
            ButterKnife.bind(this, view);
            // initUI must run first because it creates businessApi and the adapter, which initData
            // and initProvince use.
            initUI();
            initData(false);
            initProvince();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Stops both spinners, since the same callback serves refresh and load-more requests.
     */
    private void closeViewShow() {
        if (recyclerView != null) {
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();
        }
    }

    /**
     * Requests page pageNo with the current keyword, province and type. isDialog is passed straight to
     * requestEnqueue: filter taps pass true and list gestures pass false.
     */
    private void initData(boolean isDialog) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyWord);
        params.put("provinceId", provinceID);
        params.put("businessType", type);
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        // Captured so a reply for a page that is no longer current can be recognised and ignored
        // below.
        final int requestPage = pageNo;
        requestEnqueue(businessApi.getBusinessList(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<BusinessOpportunityVO>() {
            @Override
            public void onResponse(Call<BusinessOpportunityVO> call, Response<BusinessOpportunityVO> response) {
                // Example: a refresh sets pageNo to 1 while page 3 is loading; page 3's reply then
                // sees requestPage 3 against pageNo 1 and returns without touching the list.
                if (requestPage != pageNo) {
                    return;
                }
                closeViewShow();
                // On success, totalPage and totalCount are refreshed even when the page holds no
                // items.
                if (response.isSuccessful() && response.body().getBody() != null) {
                    BusinessOpportunityVO.BodyBean bodyBean = response.body().getBody();
                    totalPage = bodyBean.getTotalPage();
                    totalCount = bodyBean.getTotalCount();
                    if (bodyBean.getData() != null && bodyBean.getData().size() > 0) {
                        // Page 1 replaces the rows and makes the list visible again; later pages
                        // append.
                        if (pageNo == 1) {
                            noneView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            if (datas.size() > 0) {
                                datas.clear();
                            }
                        }
                        datas.addAll(bodyBean.getData());
                    } else if (pageNo == 1) {
                        // No leads for these filters: the previous filters' rows go too.
                        datas.clear();
                    }
                    // setData receives the same datas list given to the adapter's constructor,
                    // followed by a full redraw.
                    adapter.setData(datas);
                    adapter.notifyDataSetChanged();
                    // Scrolls back to the top after every page-1 load so a new filter starts at
                    // its first lead.
                    if (pageNo == 1) {
                        recyclerView.scrollToPosition(0);
                    }
                } else {
                    // A failed later page undoes the increment from onLoadMore, so the next
                    // load-more asks for the same page again: pageNo 3 fails, drops to 2, and the
                    // next load-more requests 3.
                    if (pageNo == 1) {
                        recyclerView.setVisibility(View.GONE);
                        noneView.setVisibility(View.VISIBLE);
                    } else {
                        pageNo--;
                    }
                }
            }

            @Override
            public void onFailure(Call<BusinessOpportunityVO> call, Throwable t) {
                // Same stale-page check as onResponse; a failure for an outdated page changes
                // nothing.
                if (requestPage != pageNo) {
                    return;
                }
                closeViewShow();
                if (pageNo == 1) {
                    recyclerView.setVisibility(View.GONE);
                    noneView.setVisibility(View.VISIBLE);
                } else {
                    pageNo--;
                }
            }

            @Override
            public void onFinal() {
            }
        }, isDialog);
    }

    private void initProvince() {
        // Rebuilds the list from scratch: the nationwide entry is always first and pre-checked,
        // and server provinces are appended after it, so index 0 means nationwide.
        if (provinces != null && provinces.size() > 0) {
            provinces.clear();
        }
        ProvincesVO.BodyBean nationwideBean = new ProvincesVO.BodyBean();
        nationwideBean.setValue("");
        nationwideBean.setLabel("全国");
        nationwideBean.setCheck(true);
        provinces.add(nationwideBean);
        requestEnqueue(businessApi.getTerritories("1"), new ResponseCallback<ProvincesVO>() {
            @Override
            public void onResponse(Call<ProvincesVO> call, Response<ProvincesVO> response) {
                if (response.isSuccessful() && response.body().getBody() != null && response.body().getBody().size() > 0) {
                    provinces.addAll(response.body().getBody());
                }
            }

            // On failure the popup offers only the nationwide entry.
            @Override
            public void onFailure(Call<ProvincesVO> call, Throwable t) {
            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    private void initUI() {
        // businessApi is created here, before any request is sent from onCreateView.
        businessApi = super.initApi(BusinessApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerView, getActivity());
        // Tapping a lead opens its detail screen with the bean at that position in datas.
        adapter = new BusinessOpportunityAdapter(getActivity(), datas, position -> {
            BusinessDetailActivity.startActivity(getActivity(), datas.get(position));
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                initData(false);
            }

            @Override
            public void onLoadMore() {
                // Example: with totalPage 4 and pageNo 4 no request is sent; only the load-more
                // spinner stops.
                if (totalPage > pageNo) {
                    pageNo++;
                    initData(false);
                } else {
                    closeViewShow();
                }
            }
        });
        businessCity.setOnClickListener(view -> {
            businessCityText.setTextColor(getActivity().getResources().getColor(R.color.color_4285F4));
            businessCityImage.setBackgroundResource(R.mipmap.icon_filter_up);
            // Popup height is root height plus 80dp minus top bar height: a 1800px root, 240px for
            // 80dp and a 150px bar give 1890px.
            int topBarHeight = layout.getMeasuredHeight();
            int extraHeight = DisplayUtils.dp2px(getActivity(), 80.0F);
            int viewHeight = this.view.getMeasuredHeight();
            int h = viewHeight + extraHeight;
            // In mode 1 with the provinces list, the chosen entry becomes the only checked bean,
            // its value becomes provinceId and the list reloads from page 1.
            BusinessCityPopupwindow businessCityPopupwindow = new BusinessCityPopupwindow(getActivity(), (h - topBarHeight), 1, -1, provinces, position -> {
                businessCityText.setText(provinces.get(position).getLabel());
                for (ProvincesVO.BodyBean bean : provinces) {
                    bean.setCheck(false);
                }
                provinces.get(position).setCheck(true);
                provinceID = provinces.get(position).getValue();
                pageNo = 1;
                initData(true);
            });
            businessCityPopupwindow.showAsDropDown(layout, 0, 0);
            // Dismissal restores the grey text and down arrow that were changed when the popup
            // opened.
            businessCityPopupwindow.setOnDismissListener(() -> {
                businessCityText.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
                businessCityImage.setBackgroundResource(R.mipmap.icon_filter_down);
            });
        });
        businessType.setOnClickListener(view -> {
            int topBarHeight = layout.getMeasuredHeight();
            // Same height rule as the city popup, but with 52dp extra instead of 80dp.
            int extraHeight = DisplayUtils.dp2px(getActivity(), 52.0F);
            int viewHeight = this.view.getMeasuredHeight();
            int h = viewHeight + extraHeight;
            // This popup returns the chosen type code (-1, 1 or 2); the bar shows its label.
            BusinessCityPopupwindow businessCityPopupwindow = new BusinessCityPopupwindow(getActivity(), (h - topBarHeight), 2, type, null, typeCode -> {
                type = typeCode;
                // Any code other than 1 or 2, including the starting -1, shows the generic type
                // label.
                businessTypeText.setText(type == 1 ? "招标采购" : type == 2 ? "涉嫌公告" : "商机类型");

                pageNo = 1;
                initData(true);
            });
            businessCityPopupwindow.showAsDropDown(layout, 0, 0);

        });
        // The empty view doubles as a retry button: it hides itself and requests page 1 again.
        noneView.setOnClickListener(view -> {
            noneView.setVisibility(View.GONE);
            //数据重新请求
            pageNo = 1;
            initData(true);
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // isInit comes from BaseFragment; only the first time the fragment becomes visible
            // after initialisation does it trigger a refresh of the list.
            if (isFrist && isInit) {
                //加载数据
                recyclerView.refresh();
                isFrist = false;
            }
        }
    }

}
