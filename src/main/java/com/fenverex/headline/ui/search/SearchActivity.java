/*
 * Runs a search screen that switches between three panels by changing their visibility. The first
 * is a scroll view with hot searches and saved history, the second is a suggestion list that
 * follows the typed text, and the third is a tabbed result pager. Typing fetches related-text
 * suggestions. Pressing the keyboard search key, or tapping a history tag, a hot item or a
 * suggestion, sets searchStr and calls searchData. That method saves the term to history, shows
 * the result pager and posts a SearchEditEvent on the bus. Hot searches are loaded from the server
 * eight per page, and pageNumber and hasNextPage carry the paging state from one request to the
 * next. The activity registers on the bus in onCreate and unregisters in onDestroy, and
 * onGetLocalName is its subscriber.
 */
package com.fenverex.headline.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.adapter.TabAdapter;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.GetLocalListNameEvent;
import com.fenverex.headline.event.bean.SearchEditEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.business.BusinessOpportunityResultFragment;
import com.fenverex.headline.ui.dynamic.DynamicResultFragment;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.UI;
import com.fenverex.headline.vo.HotNewsListSearchVO;
import com.fenverex.headline.vo.SearchTextListVO;
import com.fenverex.headline.widget.FluidLayout;
import com.fenverex.headline.widget.NoSRecycleView;
import com.fenverex.headline.widget.NormalTipsShowDialog;
import com.fenverex.headline.widget.ScaleTransitionPagerTitleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.HeadlineApi;
import api.NewsRequestHelper;

import callback.OnItemClickListener;
import callback.ResponseCallback;

import app.stats.EventTracker;
import app.stats.HeadlineConstants;

import app.db.SearchHistoryRepository;

import app.entity.SearchHistoryEntity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * No field records which panel is showing. The handlers read the visibility of llSearchResult to
 * decide what to do, so each method that shows or hides svSearchInfo, llSearchInfo or
 * llSearchResult also changes how later text and focus events behave.
 */
public class SearchActivity extends BaseActivity {
    @BindView(R.id.tv_search_main)
    EditText tvSearchMain;
    @BindView(R.id.tv_cancel_search)
    TextView tvCancelSearch;
    @BindView(R.id.tv_more_hot_search)
    TextView tvMoreHotSearch;
    @BindView(R.id.rc_hot_search)
    NoSRecycleView rcHotSearch;
    @BindView(R.id.iv_history_clear)
    ImageView ivHistoryClear;
    @BindView(R.id.sv_search_info)
    ScrollView svSearchInfo;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.ll_search_info)
    LinearLayout llSearchInfo;
    @BindView(R.id.iv_delete_input)
    ImageView ivDeleteInput;
    @BindView(R.id.rl_history_head_view)
    RelativeLayout rlHistoryHeadView;
    @BindView(R.id.tv_show_message)
    TextView tvShowMessage;
    @BindView(R.id.ll_empty_show)
    LinearLayout llEmptyShow;
    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_search_result)
    LinearLayout llSearchResult;
    @BindView(R.id.fl_history_search)
    FluidLayout flHistorySearch;
    @BindView(R.id.rl_hot_search_head)
    RelativeLayout rlHotSearchHead;
    @BindView(R.id.tv_change_question)
    TextView tvChangeQuestion;
    /**
     * Also held by searchHotAdapter, so it is refilled in place with clear and addAll rather than
     * replaced, which keeps the adapter pointing at the same list.
     */
    private List<HotNewsListSearchVO.BodyBean.NewsHotQueryVOListBean> searchHotList = new ArrayList<>();
    private SearchHotAdapter searchHotAdapter;
    private HeadlineApi lawnewsApi;
    /**
     * Rebuilt from SearchHistoryRepository on every getHistoryList call. It is never edited
     * directly.
     */
    private List<SearchHistoryEntity> searchHistoryList = new ArrayList<>();
    private SearchListAdapter searchListAdapter;
    /**
     * Holds the suggestions shown by searchListAdapter. It is emptied on every text change and
     * refilled only by a response that matches the current text.
     */
    private List<SearchTextListVO.BodyBean> data = new ArrayList<>();
    private int type;
    private String fromStr;
    private TabAdapter adapter;
    /**
     * One-based page number of the hot-search list. It moves forward only while hasNextPage is
     * true and goes back to 1 otherwise.
     */
    private int pageNumber = 1;
    private String[] titles = new String[]{"综合", "商机", "法讯", "新法", "动态", "观点"};
    /**
     * The last term that was submitted. Every caller assigns it before calling searchData. It is
     * empty until the first search.
     */
    public String searchStr = "";
    /**
     * Set from the server's "1"/"0" page flag in getHotNewsList and read there to pick the next
     * page.
     */
    private boolean hasNextPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Registration happens before ButterKnife.bind. onGetLocalName does not use the bound
        // views, only simplePagerTitleViewLocal, which it checks for null.
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        initUI();
        // First load of hot searches. hasNextPage is still false at this point, so page 1 is
        // requested.
        getHotNewsList(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reloads saved terms from the repository and hides the history header when there are none. It
     * passes each entity's key to flHistorySearch as a tag. It is called at start-up, after each
     * search and after clearing history, so the tags always match the stored list.
     */
    private void getHistoryList() {
        searchHistoryList.clear();
        searchHistoryList.addAll(SearchHistoryRepository.queryRecent());
        if (searchHistoryList.size() != 0) {
            rlHistoryHeadView.setVisibility(View.VISIBLE);
        } else {
            rlHistoryHeadView.setVisibility(View.GONE);
        }
        List<String> tagss = new ArrayList<>();
        for (int i = 0; i < searchHistoryList.size(); i++) {
            tagss.add(searchHistoryList.get(i).getKey());
        }
        flHistorySearch.showTag(tagss, new FluidLayout.ItemClickListener() {
            @Override
            public void onClick(String tag, List<String> tags) {
                EventTracker.trackHomeSearch(tag);
                tvSearchMain.clearFocus();
                searchStr = tag;
                // searchData runs before setText so that llSearchResult is already visible when
                // the text watcher fires. The watcher then leaves the results in place instead of
                // switching back to the suggestion panel.
                searchData(searchStr);
                tvSearchMain.setText(searchStr);
                // 光标移到文本末尾
                tvSearchMain.setSelection(searchStr.length());
            }
        });
    }

    private void initData() {
        getHistoryList();
    }

    private void initUI() {
        // type defaults to -1 when the extra is absent. fromStr may be null and is passed only to
        // the TCAgentUtil event in searchData.
        type = getIntent().getIntExtra("type", -1);
        fromStr = getIntent().getStringExtra("fromStr");
        lawnewsApi = initApi(HeadlineApi.class);
        tvShowMessage.setText("暂无搜索结果");
        tvCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Hot searches are laid out in two columns, so one page of eight fills four rows.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rcHotSearch.setLayoutManager(gridLayoutManager);
        searchHotAdapter = new SearchHotAdapter(this, searchHotList, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                tvSearchMain.clearFocus();
                // The tapped item's title becomes the search term. The same
                // searchData-then-setText order as the history tags keeps the result panel
                // showing.
                searchStr = searchHotList.get(position).getTitle();
                //热搜
                EventTracker.trackHomeHotSearch(searchStr);
                searchData(searchStr);
                tvSearchMain.setText(searchStr);
            }
        });
        rcHotSearch.setAdapter(searchHotAdapter);
        tvChangeQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true asks for the next page when hasNextPage is set. Otherwise
                // getHotNewsList goes back to page 1, so repeated taps cycle through the pages.
                getHotNewsList(true);
            }
        });

        // 历史搜索
        initData();

        // 点击进入热搜页面
        tvMoreHotSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchHotListActivity.class);
            }
        });

        tvSearchMain.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Empty text shows a toast and leaves the
                // panels unchanged. Returning false leaves the key event to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchTextStr = tvSearchMain.getText().toString();
                    if (searchTextStr != null && searchTextStr.length() > 0) {
                        tvSearchMain.clearFocus();
                        searchStr = searchTextStr;
                        //搜索发送
                        EventTracker.trackHomeSearchSend(searchTextStr);
                        searchData(searchStr);
                    } else {
                        showToast("请输入搜索内容");
                    }
                }
                return false;
            }
        });
        ivDeleteInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the home panel directly. The setText("") below then triggers the
                // watcher's empty-text branch, which applies the same visibility again.
                svSearchInfo.setVisibility(View.VISIBLE);
                llSearchInfo.setVisibility(View.GONE);
                llSearchResult.setVisibility(View.GONE);
                ivDeleteInput.setVisibility(View.GONE);
                tvSearchMain.setText("");
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setRefreshProgressStyle(4);
        // Pull-to-refresh and load-more are turned off, so the XRecyclerView acts as a plain list
        // of suggestions.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        searchListAdapter = new SearchListAdapter(this, data, new SearchListAdapter.SearchCallBack() {
            @Override
            public void Onclick(int position, int type, String field) {
                tvSearchMain.clearFocus();
                // The suggestion text carries font markup, which is stripped before use. For
                // example, "<font>tax</font> rules" becomes "tax rules".
                searchStr = data.get(position).getRelatedText().replaceAll("<font>", "").replaceAll("</font>", "");
                //搜索发送
                EventTracker.trackHomeSearchSend(searchStr);
                searchData(searchStr);
                tvSearchMain.setText(searchStr);
            }
        });
        recyclerview.setAdapter(searchListAdapter);

        ivHistoryClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History is cleared only after the dialog is confirmed. getHistoryList then finds
                // an empty repository and hides the header.
                NormalTipsShowDialog normalTipsShowDialog = new NormalTipsShowDialog(SearchActivity.this, new NormalTipsShowDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        SearchHistoryRepository.deleteAll();
                        getHistoryList();
                    }
                });
                normalTipsShowDialog.show();
            }
        });

        tvSearchMain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text fetches suggestions. If results are on screen they stay, and
                // the suggestion panel is shown only when they are not. This branch also runs
                // after the programmatic setText calls that follow a search.
                if (tvSearchMain.length() != 0) {
                    if (llSearchResult.getVisibility() != View.VISIBLE) {
                        llSearchInfo.setVisibility(View.VISIBLE);
                        svSearchInfo.setVisibility(View.GONE);
                    }
                    getSrearchTextData();
                    ivDeleteInput.setVisibility(View.VISIBLE);
                } else {
                    llSearchInfo.setVisibility(View.GONE);
                    svSearchInfo.setVisibility(View.VISIBLE);
                    ivDeleteInput.setVisibility(View.GONE);
                }
            }
        });

        tvSearchMain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the box again while results are shown swaps them for the suggestion
                // panel. This is why each search path calls clearFocus before showing results.
                if (hasFocus && llSearchResult.getVisibility() == View.VISIBLE) {
                    llSearchInfo.setVisibility(View.VISIBLE);
                    llSearchResult.setVisibility(View.GONE);
                }
            }
        });

        // A limit of seven pages on each side covers all six tabs, so no tab fragment is destroyed
        // when switching between them.
        viewpager.setOffscreenPageLimit(7);
        adapter = new TabAdapter(getSupportFragmentManager());
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                // Each tab fragment gets a type key and an empty second argument. The tab's label
                // comes from titles at the same index.
                adapter.addFragment(SearchResultListFragment.newInstance("recommendV1", ""), titles[i]);
            } else if (i == 1) {
                adapter.addFragment(BusinessOpportunityResultFragment.newInstance("business", ""), titles[i]);
            } else if (i == 2) {
                adapter.addFragment(SearchResultNewsListFragment.newInstance("news", ""), titles[i]);
            } else if (i == 3) {
                adapter.addFragment(SearchResultNewLawFragment.newInstance("latestLaws", ""), titles[i]);
            } else if (i == 4) {
                adapter.addFragment(DynamicResultFragment.newInstance("dynamics", ""), titles[i]);
            } else if (i == 5) {
                adapter.addFragment(SearchResultPointFragment.newInstance("viewpoint", ""), titles[i]);
            } else if (i == 6) {
                adapter.addFragment(SearchResultLocalFragment.newInstance("news", ""), HeadlineConstants.defaultCity);
            }

        }
        viewpager.setAdapter(adapter);

        tablayout.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the six titles evenly across the indicator's width instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows titles, so the navigator and the pager adapter both have
                // six entries.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 15dp-wide, 3dp-high line under the selected title,
                // whatever the text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.color_4285f4));
                indicator.setLineWidth(UIUtil.dip2px(context, 15.0));
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context, 1.0f, true);
                if (index == 6) {
                    simplePagerTitleView.setText(HeadlineConstants.defaultCity);
                } else {
                    simplePagerTitleView.setText(titles[index]);
                }
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_666666));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_222222));
                simplePagerTitleView.setTextSize(16.0f);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that index. ViewPagerHelper.bind
                        // keeps the indicator in step when the user swipes.
                        viewpager.setCurrentItem(index);
                    }
                });
                if (index == 6) {
                    simplePagerTitleViewLocal = simplePagerTitleView;
                }
                return simplePagerTitleView;
            }
        });
        tablayout.setNavigator(commonNavigator);
        // 指示器与 ViewPager 联动
        ViewPagerHelper.bind(tablayout, viewpager);

    }

    SimplePagerTitleView simplePagerTitleViewLocal;


    /**
     * Clears the current suggestions first so that none from the old text stay visible while the
     * request runs. It captures the query so that a late response can be matched. For example,
     * typing "ta" and then "tax" starts two requests, and if the "ta" reply arrives last it is
     * dropped.
     */
    private void getSrearchTextData() {
        data.clear();
        searchListAdapter.notifyDataSetChanged();
        final String query = tvSearchMain.getText().toString();
        Call<SearchTextListVO> call = lawnewsApi.getRelatedQueryText(query);
        requestEnqueue(call, new ResponseCallback<SearchTextListVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<SearchTextListVO> call, Response<SearchTextListVO> response) {
                // Responses for text that is no longer in the box are ignored.
                if (!TextUtils.equals(query, tvSearchMain.getText().toString())) {
                    return;
                }
                // Only a successful HTTP response with a success flag replaces the list. A null or
                // empty body leaves the list empty. A failure leaves it as cleared in
                // getSrearchTextData.
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        data.clear();
                        if (response.body().getBody() != null && response.body().getBody().size() != 0) {
                            data.addAll(response.body().getBody());
                        }
                        searchListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, false);
    }


    /**
     * Picks the page from the previous response's flag. For example, after page 2 reports "1", the
     * next call requests page 3. Once a page reports "0", the next call requests page 1. The
     * argument is passed unchanged as requestEnqueue's last parameter.
     */
    private void getHotNewsList(boolean isEnd) {

        Map<String, Object> parameters = new HashMap<>();
        if (hasNextPage) {
            pageNumber++;
        } else {
            pageNumber = 1;
        }
        parameters.put("pageNo", pageNumber);
        parameters.put("pageSize", 8);

        Call<HotNewsListSearchVO> call = lawnewsApi.searchHotNews(NewsRequestHelper.toJsonBody(parameters));
        requestEnqueue(call, new ResponseCallback<HotNewsListSearchVO>() {
            @Override
            public void onFailure(Call<HotNewsListSearchVO> call, Throwable t) {
                // pageNumber was advanced before the request, so a failed call steps it back. The
                // next try then asks for the same page again, but never drops below 1.
                if (pageNumber > 1) pageNumber--;
            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<HotNewsListSearchVO> call, Response<HotNewsListSearchVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // 处理刷新显示
                    if (response.body().getBody().getNewsHotQueryVOList() != null) {
                        // The flag is read only as "1" or "0". Any other value keeps the previous
                        // hasNextPage.
                        if (TextUtils.equals(response.body().getBody().getIsHasNextPage(), "1")) {
                            hasNextPage = true;
                        } else if (TextUtils.equals(response.body().getBody().getIsHasNextPage(), "0")) {
                            hasNextPage = false;
                        }
                        // Each response replaces the list instead of appending, so only one page
                        // of up to eight items is shown at a time.
                        searchHotList.clear();
                        searchHotList.addAll(response.body().getBody().getNewsHotQueryVOList());
                        searchHotAdapter.notifyDataSetChanged();
                    }
                } else if (pageNumber > 1) {
                    pageNumber--;
                }

                // Visibility follows whatever the list holds. After a failed request the previous
                // page stays shown, and the section is hidden only while no page has loaded.
                if (searchHotList.size() > 0) {
                    rlHotSearchHead.setVisibility(View.VISIBLE);
                    rcHotSearch.setVisibility(View.VISIBLE);
                    tvChangeQuestion.setVisibility(View.VISIBLE);
                } else {
                    rlHotSearchHead.setVisibility(View.GONE);
                    rcHotSearch.setVisibility(View.GONE);
                    tvChangeQuestion.setVisibility(View.GONE);
                }
            }

        }, isEnd);
    }

    /**
     * Shared by every search path after searchStr is set. It logs the term with fromStr and stores
     * it in history, then refreshes the tags. It hides the keyboard and shows the result panel,
     * and finally posts SearchEditEvent.
     */
    private void searchData(String content) {
        TCAgentUtil.onEvent(SearchActivity.this, "用户搜索内容", fromStr, "搜索内容", content);
        // 保存搜索历史
        SearchHistoryRepository.saveOrUpdate(content, "1");
        //更新列表
        getHistoryList();
        UI.hideKeyboard();
        llSearchInfo.setVisibility(View.GONE);
        llSearchResult.setVisibility(View.VISIBLE);
        // The home panel may already be hidden when searching from the suggestion panel, so it is
        // hidden only when visible.
        if (svSearchInfo.getVisibility() == View.VISIBLE) {
            svSearchInfo.setVisibility(View.GONE);
        }
        BusProvider.getInstance().post(new SearchEditEvent());
    }


    @Override
    protected void onStart() {
        super.onStart();
        StringUtils.INSTANCE.setTdUserId(this, "商机、观点等搜索界面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate, so the finished activity
        // stops receiving bus events.
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onGetLocalName(GetLocalListNameEvent event) {
        if (simplePagerTitleViewLocal != null) {
            if (!TextUtils.isEmpty(event.cityName) && !TextUtils.equals(simplePagerTitleViewLocal.getText().toString(), event.cityName)) {
                simplePagerTitleViewLocal.setText(event.cityName);
            }
        }
    }
}
