/*
 * Runs a search-entry screen whose behaviour depends on two launch extras: tabName chooses hints,
 * suggestion source, history bucket and result screen, and selectKey switches the default flow to
 * either routing straight to MainWisdomSearchResultActivity (14) or fetching grouped patent or
 * trademark suggestions (15). Typing drives a TextWatcher that toggles the history, push,
 * flat-suggestion and grouped-suggestion panels and fires one of five suggestion requests. Submits
 * from the keyboard, the search button, a history row, a flat suggestion or a push row go through
 * searchData, which stores the keyword in SearchHistoryWisdomRepository under a type string, opens
 * a result activity and finishes. Grouped-suggestion taps save and navigate on their own in
 * setCommonItemClick. Submit paths check login and a shared quota condition on MyApplication
 * fields that opens a membership dialog instead, and onBuyEvent lifts that condition; Otto events
 * close or reset the screen.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.WisdomResultCancelEvent;
import com.fenverex.headline.event.bean.WisdomResultClearEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.judgesearch.view.SearchJudegResultActivity;
import com.fenverex.headline.ui.search.SearchCommonResultActivity;
import com.fenverex.headline.ui.search.SearchListAdapter;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.UI;
import com.fenverex.headline.vo.SearchBrandListVO;
import com.fenverex.headline.vo.SearchExecutiveInputVO;
import com.fenverex.headline.vo.SearchExecutiveParamVO;
import com.fenverex.headline.vo.SearchFileInputVO;
import com.fenverex.headline.vo.SearchFileParamVO;
import com.fenverex.headline.vo.SearchPatentListVO;
import com.fenverex.headline.vo.SearchTextListVO;
import com.fenverex.headline.widget.ModelVipTimeDialog;
import com.fenverex.headline.widget.NoSRecycleView;
import com.fenverex.headline.widget.NormalTipsShowDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import api.HeadlineApi;
import api.NewsRequestHelper;
import app.db.SearchHistoryWisdomRepository;
import app.stats.EventTracker;
import callback.ResponseCallback;
import app.entity.SearchHistoryWisdomEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 法搜界面
 */
public class MainWisdomSearchActivity extends BaseActivity {
    /**
     * Intent extra keys shared by the two static starters and initUI; paramSearchName carries the
     * title/content/semantic mode under the same key jumpToActivity writes when forwarding to the
     * result screen.
     */
    private static final String paramSelectKey = "selectKey";
    private static final String paramFromStr = "fromStr";
    private static final String paramTabName = "tabName";
    private static final String paramSearchName = "searchType";
    private String fromStr;
    private String tabName;
    @BindView(R.id.iv_delete_input)
    ImageView ivDeleteInput;
    @BindView(R.id.sv_search_info)
    LinearLayout svSearchInfo;
    @BindView(R.id.ll_search_top_view)
    View llTopView;
    @BindView(R.id.ll_search_info)
    LinearLayout llSearchInfo;
    @BindView(R.id.rc_history_search)
    RecyclerView rcHistorySearch;
    @BindView(R.id.iv_history_clear)
    ImageView ivHistoryClear;//清除搜索历史
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Read from the launch intent, defaulting to 0, and compared against 14 and 15 to choose
     * history buckets, navigation and the suggestion flow.
     */
    private int selectKey;
    @BindView(R.id.tv_cancel_search)
    ImageView tvCancelSearch;
    @BindView(R.id.ll_empty_show)
    LinearLayout llEmptyShow;
    /**
     * Optional prefilled keyword from the "searchKey" extra; it is put into the field before the
     * TextWatcher is attached, so prefilling does not fire a suggestion request.
     */
    private String searchStrIntent;
    private SearchHistoryWisdomAdapter searchHistoryWisdomAdapter;
    /**
     * Mutated in place with clear, addAll and remove, each followed by notifyDataSetChanged; the
     * row callback indexes this same list by adapter position, so list and adapter must stay in
     * step.
     */
    private List<SearchHistoryWisdomEntity> searchHistoryList = new ArrayList<>();
    @BindView(R.id.tv_search_main)
    EditText tvSearchMain;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tv_show_message)
    TextView tvShowMessage;
    /**
     * Filter objects filled by setCommonItemClick and handed to WisdomSearchResultActivity for
     * 行政处罚 and 检察文书; a search from typed text passes them as constructed here, with no filter set.
     */
    private SearchExecutiveParamVO executiveParam = new SearchExecutiveParamVO();
    private SearchFileParamVO fileParam = new SearchFileParamVO();
    private HeadlineApi lawnewsApi;
    private SearchListAdapter searchListAdapter;
    /**
     * Rows for the XRecyclerView suggestion list; cleared before each getSearchTextData request
     * and refilled only from a reply whose keyword still matches the field.
     */
    private List<SearchTextListVO.BodyBean> data = new ArrayList<>();
    //顶部菜单
    @BindView(R.id.search_tab_layout)
    LinearLayout tabLayoutView;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_search_tab_text)
    TextView tvTitleView;
    /**
     * Query mode for the 法规 tab: "title", "content" or "semantic"; any other value is styled by
     * setTabTextView and prefixed by insertLawData as title.
     */
    private String searchTabName = "title";
    @BindView(R.id.search_tab_content)
    TextView tapContentView;
    @BindView(R.id.search_tab_find)
    TextView tapFindView;
    @BindView(R.id.search_tab_title)
    TextView tapTitleView;
    @BindView(R.id.search_tab_view)
    LinearLayout tapView;
    @BindView(R.id.ll_search_tab_view)
    LinearLayout llTapView;
    @BindView(R.id.search_tab_empty)
    View tapEmptyView;

    //推送
    @BindView(R.id.ll_search_push)
    LinearLayout pushView;
    @BindView(R.id.rc_push_list)
    RecyclerView pushListView;
    private CommonStringAdapter commonListAdapter;

    @BindView(R.id.ll_search_group_list_one)
    LinearLayout llListOne;
    @BindView(R.id.tv_search_group_list_one)
    TextView tvListOne;
    @BindView(R.id.search_group_list_one)
    NoSRecycleView rvListOne;
    /**
     * Collects keywords from grouped-suggestion taps; this one list instance is assigned to
     * whichever filter field the tapped group index selects.
     */
    private List<String> tempData = new ArrayList<>();
    /**
     * nameAdapter, developAdapter and belongAdapter render groups one, two and three; each
     * suggestion reply replaces their rows through setData, and a tap reports its group to
     * setCommonItemClick as index 1, 2 or 3.
     */
    private MainWisdomSearchCommonAdapter nameAdapter;
    private List<String> nameList = new ArrayList<>();

    @BindView(R.id.ll_search_group_list_two)
    LinearLayout llListTwo;
    @BindView(R.id.tv_search_group_list_two)
    TextView tvListTwo;
    @BindView(R.id.search_group_list_two)
    NoSRecycleView rvListTwo;
    private MainWisdomSearchCommonAdapter developAdapter;
    private List<String> developList = new ArrayList<>();

    @BindView(R.id.ll_search_group_list_three)
    LinearLayout llListThree;
    @BindView(R.id.tv_search_group_list_three)
    TextView tvListThree;
    @BindView(R.id.search_group_list_three)
    NoSRecycleView rvListThree;
    private MainWisdomSearchCommonAdapter belongAdapter;
    private List<String> belongList = new ArrayList<>();

    @BindView(R.id.search_group_list)
    ScrollView groupList;

    /**
     * typeList sent with the smart-suggest request; cleared and rebuilt per request, so it holds
     * at most one entry.
     */
    private List<String> tabListName = new ArrayList<>();

    private List<String> commonListData = new ArrayList<>();

    /**
     * Fills the push list from a string-array resource, list_law for 法规 and list_case otherwise,
     * and makes each row run a search with its text after the login and quota checks. It reads
     * tabName, so initUI calls it only after the extras are loaded.
     */
    private void initCommonListData() {
        if (tabName.equals("法规")) {
            commonListData = Arrays.asList(getResources().getStringArray(R.array.list_law));
        } else {
            commonListData = Arrays.asList(getResources().getStringArray(R.array.list_case));
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        pushListView.setLayoutManager(manager);
        commonListAdapter = new CommonStringAdapter(this, commonListData, (position, text) -> {
            if (LoginCheckUtil.userIsLogin(this)) {
                // Quota gate repeated on every submit path: the dialog opens only when
                // isContactsGranted is false, retryCount is below 1 but not -1, the tab is not 观点
                // and selectKey is not 14. Example: granted false, retryCount 0, tab 案例, selectKey
                // 0 shows the dialog; after onBuyEvent sets retryCount to -1 the same tap
                // searches.
                if (!MyApplication.isContactsGranted && MyApplication.retryCount != -1 && MyApplication.retryCount < 1 && !"观点".equals(tabName) && selectKey != 14) {
                    showVipDialog();
                    return;
                }
                searchData(text);
            }
        });
        pushListView.setAdapter(commonListAdapter);
    }


    /**
     * Wires the whole screen once ButterKnife has bound the views. Extras are read first because
     * setHintText, showPushView, initCommonListData and getHistoryList all branch on tabName,
     * which must be non-null; the history adapter is built before getHistoryList notifies it, and
     * the TextWatcher is attached after the prefill.
     */
    private void initUI() {
        lawnewsApi = initApi(HeadlineApi.class);
        searchStrIntent = getIntent().getStringExtra("searchKey");
        selectKey = getIntent().getIntExtra(paramSelectKey, 0);
        fromStr = getIntent().getStringExtra(paramFromStr);
        tabName = getIntent().getStringExtra(paramTabName);
        searchTabName = getIntent().getStringExtra(paramSearchName);
        // A launch through startMainWisDomSerchActivity carries no searchType, so the mode falls
        // back to title.
        if (TextUtils.isEmpty(searchTabName)) {
            searchTabName = "title";
        }
        setHintText();
        showPushView();
        if (!TextUtils.isEmpty(searchStrIntent)) {
            tvSearchMain.setText(searchStrIntent);
            tvSearchMain.setSelection(searchStrIntent.length());
            tvSearchMain.requestFocus();
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcHistorySearch.setLayoutManager(manager);
        // type 0 reruns the stored key as a search and type 1 deletes the row from the repository
        // and from the list. The quota check runs before type is examined, so while the dialog
        // condition holds, a delete tap also only shows the dialog.
        searchHistoryWisdomAdapter = new SearchHistoryWisdomAdapter(MainWisdomSearchActivity.this, searchHistoryList, (position, type) -> {
            if (!MyApplication.isContactsGranted && MyApplication.retryCount != -1 && MyApplication.retryCount < 1 && !"观点".equals(tabName) && selectKey != 14) {
                showVipDialog();
                return;
            }
            if (type == 0) {
                tvSearchMain.clearFocus();
                if (LoginCheckUtil.userIsLogin(this)) {
                    searchData(searchHistoryList.get(position).getKey());
                }
            } else if (type == 1) {
                SearchHistoryWisdomEntity historyWisdomEntity = searchHistoryList.get(position);
                SearchHistoryWisdomRepository.delete(historyWisdomEntity);
                searchHistoryList.remove(historyWisdomEntity);
                searchHistoryWisdomAdapter.notifyDataSetChanged();
            }
        });
        rcHistorySearch.setAdapter(searchHistoryWisdomAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager1);
        // Pull-to-refresh and load-more are both disabled, so this XRecyclerView works as a plain
        // list refreshed only by getSearchTextData.
        recyclerview.setRefreshProgressStyle(4);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        searchListAdapter = new SearchListAdapter(this, data, (position, type, history) -> {
            tvSearchMain.clearFocus();
            if (LoginCheckUtil.userIsLogin(this)) {
                if (!MyApplication.isContactsGranted && MyApplication.retryCount != -1 && MyApplication.retryCount < 1 && !"观点".equals(tabName) && selectKey != 14) {
                    showVipDialog();
                    return;
                }
                // Suggestion text carries highlight markup; removing both tags gives the plain
                // query, e.g. "<font>lease</font> dispute" becomes "lease dispute".
                String keyword = data.get(position).getRelatedText().replaceAll("<font>", "").replaceAll("</font>", "");
                searchData(keyword);
            }
        });
        recyclerview.setAdapter(searchListAdapter);
        //清除搜索历史
        ivHistoryClear.setOnClickListener(view -> {
            // On confirm, deleteHistory removes the repository bucket picked by the same tab
            // mapping getHistoryList read from, then the in-memory rows are cleared and the
            // history panel hidden.
            NormalTipsShowDialog dialog = new NormalTipsShowDialog(this, () -> {
                deleteHistory();

                if (searchHistoryList != null && searchHistoryList.size() > 0) {
                    searchHistoryList.clear();
                }
                searchHistoryWisdomAdapter.notifyDataSetChanged();
                svSearchInfo.setVisibility(View.GONE);
            });
            dialog.show();
        });

        //editText的内容监听
        tvSearchMain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit, including programmatic setText calls. With selectKey 15,
            // non-empty text hides history and push and asks for grouped patent or trademark
            // suggestions. Otherwise 行政处罚 and 检察文书 request grouped suggestions and keep push
            // hidden, while other tabs show the flat suggestion list. Empty text always shows the
            // history panel and hides the flat list and ivDeleteInput.
            @Override
            public void afterTextChanged(Editable s) {
                //当editText有内容时接口查询结果列表，并且隐藏搜索结果
                if (selectKey == 15) {
                    if (tvSearchMain.length() != 0) {
                        llSearchInfo.setVisibility(View.GONE);
                        svSearchInfo.setVisibility(View.GONE);
                        pushView.setVisibility(View.GONE);
                        ivDeleteInput.setVisibility(View.VISIBLE);
                        if (tabName.equals("专利")) {
                            getPatentListData();
                        } else if (tabName.equals("商标")) {
                            getBrandListData();
                        } else {
                            // Tabs with no grouped source under selectKey 15 go back to the
                            // history and push panels even while text is present.
                            svSearchInfo.setVisibility(View.VISIBLE);
                            showPushView();
                        }

                    } else {
                        llSearchInfo.setVisibility(View.GONE);
                        svSearchInfo.setVisibility(View.VISIBLE);
                        ivDeleteInput.setVisibility(View.GONE);
                        groupList.setVisibility(View.GONE);
                        showPushView();
                    }
                } else {
                    if (tabName.equals("行政处罚") || tabName.equals("检察文书")) {
                        pushView.setVisibility(View.GONE);
                        if (tvSearchMain.length() != 0) {
                            llSearchInfo.setVisibility(View.GONE);
                            svSearchInfo.setVisibility(View.GONE);
                            ivDeleteInput.setVisibility(View.VISIBLE);
                            if (tabName.equals("行政处罚")) {
                                getExecutiveListData();
                            } else if (tabName.equals("检察文书")) {
                                getFileListData();
                            } else {
                                svSearchInfo.setVisibility(View.VISIBLE);
                            }

                        } else {
                            llSearchInfo.setVisibility(View.GONE);
                            svSearchInfo.setVisibility(View.VISIBLE);
                            ivDeleteInput.setVisibility(View.GONE);
                            groupList.setVisibility(View.GONE);
                        }
                    } else {
                        //当editText有内容时接口查询结果列表，并且隐藏搜索结果
                        if (tvSearchMain.length() != 0) {
                            llSearchInfo.setVisibility(View.VISIBLE);
                            svSearchInfo.setVisibility(View.GONE);
                            ivDeleteInput.setVisibility(View.VISIBLE);
                            // Each edit fires a new request; getSearchTextData drops replies for
                            // text that has since changed.
                            getSearchTextData();
                        } else {
                            llSearchInfo.setVisibility(View.GONE);
                            svSearchInfo.setVisibility(View.VISIBLE);
                            ivDeleteInput.setVisibility(View.GONE);
                        }
                        showPushView();
                    }
                }
            }
        });
        // 软键盘回车键监听器
        tvSearchMain.setOnEditorActionListener((v, actionId, event) -> {
            // 按回车键时 调用
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Reached only for IME_ACTION_SEARCH. Every path returns false, so the action is
                // not reported as handled. Focus is cleared before the login check, as on the
                // search button.
                tvSearchMain.clearFocus();
                if (LoginCheckUtil.userIsLogin(this)) {
                    if (!MyApplication.isContactsGranted && MyApplication.retryCount != -1 && MyApplication.retryCount <= 0 && !"观点".equals(tabName) && selectKey != 14) {
                        showVipDialog();
                        return false;
                    }
                    searchData(tvSearchMain.getText().toString());
                }
            }
            return false;
        });
        //清除editText的输入内容
        ivDeleteInput.setOnClickListener(view -> {
            // Panels are hidden first; the setText("") that follows fires afterTextChanged, whose
            // empty-text branch shows the history panel again and, for some tabs, the push list.
            svSearchInfo.setVisibility(View.GONE);
            pushView.setVisibility(View.GONE);
            llSearchInfo.setVisibility(View.GONE);
            ivDeleteInput.setVisibility(View.GONE);
            groupList.setVisibility(View.GONE);
            tvSearchMain.setText("");
        });
        //取消搜索
        tvCancelSearch.setOnClickListener(view -> {
            finish();
        });
        tvSearch.setOnClickListener(view -> {
            tvSearchMain.clearFocus();
            if (LoginCheckUtil.userIsLogin(this)) {
                if (!MyApplication.isContactsGranted && MyApplication.retryCount != -1 && MyApplication.retryCount <= 0 && !"观点".equals(tabName) && selectKey != 14) {
                    showVipDialog();
                    return;
                }
                searchData(tvSearchMain.getText().toString());
            }
        });
        // Setting no-op click listeners makes these views clickable, so taps on the overlay or tab
        // bar are consumed instead of reaching views behind them.
        llTopView.setOnClickListener(view -> {
        });
        tabLayoutView.setOnClickListener(view -> {
        });
        // Opens the mode picker overlay; a pick goes through checkTabText, and tapEmptyView
        // dismisses it without changing the mode.
        llTapView.setOnClickListener(view -> {
            tapView.setVisibility(View.VISIBLE);
            llTopView.setVisibility(View.VISIBLE);
        });
        tapTitleView.setOnClickListener(view -> {
            checkTabText("title");
        });
        tapContentView.setOnClickListener(view -> {
            checkTabText("content");
        });
        tapFindView.setOnClickListener(view -> {
            checkTabText("semantic");
        });
        tapEmptyView.setOnClickListener(view -> {
            tapView.setVisibility(View.GONE);
            llTopView.setVisibility(View.GONE);
        });
        // Groups one to three report their index to setCommonItemClick, which maps 1, 2 and 3 to
        // the first, second and third filter field of the current tab.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        rvListOne.setLayoutManager(linearLayoutManager1);
        nameAdapter = new MainWisdomSearchCommonAdapter(this, nameList, ((position, text) -> {
            setCommonItemClick(text, 1);
        }));
        rvListOne.setAdapter(nameAdapter);


        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        rvListTwo.setLayoutManager(linearLayoutManager2);
        developAdapter = new MainWisdomSearchCommonAdapter(this, developList, ((position, text) -> {
            setCommonItemClick(text, 2);
        }));
        rvListTwo.setAdapter(developAdapter);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        rvListThree.setLayoutManager(linearLayoutManager3);
        belongAdapter = new MainWisdomSearchCommonAdapter(this, belongList, ((position, text) -> {
            setCommonItemClick(text, 3);
        }));
        rvListThree.setAdapter(belongAdapter);
        initCommonListData();

        // Runs last because it notifies searchHistoryWisdomAdapter and sets svSearchInfo
        // visibility from the rows it loads.
        getHistoryList();
    }

    /**
     * Restyles the tabs and hint only when the mode actually changes, but always closes the
     * overlay, so tapping the current mode just dismisses it.
     */
    private void checkTabText(String tabText) {
        if (!tabText.equals(searchTabName)) {
            searchTabName = tabText;
            setTabTextView();
        }
        llTopView.setVisibility(View.GONE);
        tapView.setVisibility(View.GONE);
    }

    /**
     * Handles a grouped-suggestion tap without going through searchData: it saves the plain
     * keyword under the tab's history type, opens that tab's result screen and finishes. 专利 and 商标
     * forward the plain keyword, the raw text and the group index. For 行政处罚 and 检察文书 the keyword
     * is appended to tempData, which becomes the filter chosen by index; e.g. index 2 on 行政处罚 sets
     * pObjects. For any other tab only finish() runs.
     */
    private void setCommonItemClick(String text, int index) {
        if (!LoginCheckUtil.userIsLogin(this)) {
            return;
        }

        if (!MyApplication.isContactsGranted && MyApplication.retryCount != -1 && MyApplication.retryCount < 1 && !"观点".equals(tabName) && selectKey != 14) {
            showVipDialog();
            return;
        }
        String keyword = text.replaceAll("<font>", "").replaceAll("</font>", "");
        if (tabName.equals("专利")) {
            SearchHistoryWisdomRepository.saveOrUpdate(keyword, "6");
            SearchCommonResultActivity.startActivity(MainWisdomSearchActivity.this, keyword, 23, "专利", index, text);
        } else if (tabName.equals("商标")) {
            SearchHistoryWisdomRepository.saveOrUpdate(keyword, "7");
            SearchCommonResultActivity.startActivity(MainWisdomSearchActivity.this, keyword, 24, "商标", index, text);
        } else if (tabName.equals("行政处罚")) {
            tempData.add(keyword);
            if (index == 1) {
                executiveParam.setpOrganizations(tempData);
            } else if (index == 2) {
                executiveParam.setpObjects(tempData);
            } else if (index == 3) {
                executiveParam.setRegionNames(tempData);
            }
            SearchHistoryWisdomRepository.saveOrUpdate(keyword, "8");
            WisdomSearchResultActivity.startActivity(MainWisdomSearchActivity.this, keyword, 25, tabName, executiveParam);
        } else if (tabName.equals("检察文书")) {
            tempData.add(keyword);
            if (index == 1) {
                fileParam.setCauseNames(tempData);
            } else if (index == 2) {
                fileParam.setProNames(tempData);
            } else if (index == 3) {
                fileParam.setRegionNames(tempData);
            }
            SearchHistoryWisdomRepository.saveOrUpdate(keyword, "9");
            WisdomSearchResultActivity.startActivity(MainWisdomSearchActivity.this, keyword, 26, tabName, fileParam);
        }
        finish();
    }

    /**
     * Requests grouped suggestions for the trimmed input as suggestText, filling groups one to
     * three from pOrganizations, pObjects and regionNames. Each group shows only when its list is
     * non-empty. groupList shows on any successful reply with a body, even if all three are empty,
     * and hides on failure or an unsuccessful reply.
     */
    private void getExecutiveListData() {

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("suggestText", tvSearchMain.getText().toString().trim());
        requestEnqueue(lawnewsApi.suggestExecutives(NewsRequestHelper.toJsonBody(paramMap)), new ResponseCallback<SearchExecutiveInputVO>() {
            @Override
            public void onResponse(Call<SearchExecutiveInputVO> call, Response<SearchExecutiveInputVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {

                    SearchExecutiveInputVO.BodyData body = response.body().getBody();
                    if ((body.getpOrganizations() != null && body.getpOrganizations().size() > 0)) {
                        llListOne.setVisibility(View.VISIBLE);
                        nameAdapter.setData(body.getpOrganizations());
                        nameAdapter.notifyDataSetChanged();
                    } else {
                        llListOne.setVisibility(View.GONE);
                    }

                    if ((body.getpObjects() != null && body.getpObjects().size() > 0)) {
                        llListTwo.setVisibility(View.VISIBLE);
                        developAdapter.setData(body.getpObjects());
                        developAdapter.notifyDataSetChanged();
                    } else {
                        llListTwo.setVisibility(View.GONE);
                    }

                    if ((body.getRegionNames() != null && body.getRegionNames().size() > 0)) {
                        llListThree.setVisibility(View.VISIBLE);
                        belongAdapter.setData(body.getRegionNames());
                        belongAdapter.notifyDataSetChanged();
                    } else {
                        llListThree.setVisibility(View.GONE);
                    }

                    groupList.setVisibility(View.VISIBLE);
                } else {
                    groupList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                groupList.setVisibility(View.GONE);
            }
        }, false);


    }

    /**
     * Same flow as getExecutiveListData against suggestFiles, with causeNames, proNames and
     * regionNames filling groups one, two and three.
     */
    private void getFileListData() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("suggestText", tvSearchMain.getText().toString().trim());
        requestEnqueue(lawnewsApi.suggestFiles(NewsRequestHelper.toJsonBody(paramMap)), new ResponseCallback<SearchFileInputVO>() {
            @Override
            public void onResponse(Call<SearchFileInputVO> call, Response<SearchFileInputVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {

                    SearchFileInputVO.BodyData body = response.body().getBody();
                    if ((body.getCauseNames() != null && body.getCauseNames().size() > 0)) {
                        llListOne.setVisibility(View.VISIBLE);
                        nameAdapter.setData(body.getCauseNames());
                        nameAdapter.notifyDataSetChanged();
                    } else {
                        llListOne.setVisibility(View.GONE);
                    }

                    if ((body.getProNames() != null && body.getProNames().size() > 0)) {
                        llListTwo.setVisibility(View.VISIBLE);
                        developAdapter.setData(body.getProNames());
                        developAdapter.notifyDataSetChanged();
                    } else {
                        llListTwo.setVisibility(View.GONE);
                    }

                    if ((body.getRegionNames() != null && body.getRegionNames().size() > 0)) {
                        llListThree.setVisibility(View.VISIBLE);
                        belongAdapter.setData(body.getRegionNames());
                        belongAdapter.notifyDataSetChanged();
                    } else {
                        llListThree.setVisibility(View.GONE);
                    }

                    groupList.setVisibility(View.VISIBLE);
                } else {
                    groupList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                groupList.setVisibility(View.GONE);
            }
        }, false);
    }

    /**
     * Sends wildcardText and also requires isSuccess on the body. groupList shows only if the
     * trademark-name list or the co-owner list is non-empty. Those lists fill groups one and
     * three, and group two's visibility is left as it was.
     */
    private void getBrandListData() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("wildcardText", tvSearchMain.getText().toString().trim());
        requestEnqueue(lawnewsApi.searchTrademarks(NewsRequestHelper.toJsonBody(paramMap)), new ResponseCallback<SearchBrandListVO>() {
            @Override
            public void onResponse(Call<SearchBrandListVO> call, Response<SearchBrandListVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getBody() != null) {
                    SearchBrandListVO.BodyBean listVO = response.body().getBody();
                    if ((listVO.getTrademarkNameList() != null && listVO.getTrademarkNameList().size() > 0)
                            || (listVO.getCoOwnerChineseNameList() != null && listVO.getCoOwnerChineseNameList().size() > 0)) {
                        if ((listVO.getTrademarkNameList() != null && listVO.getTrademarkNameList().size() > 0)) {
                            llListOne.setVisibility(View.VISIBLE);
                            nameAdapter.setData(listVO.getTrademarkNameList());
                            nameAdapter.notifyDataSetChanged();
                        } else {
                            llListOne.setVisibility(View.GONE);
                        }

                        if ((listVO.getCoOwnerChineseNameList() != null && listVO.getCoOwnerChineseNameList().size() > 0)) {
                            llListThree.setVisibility(View.VISIBLE);
                            belongAdapter.setData(listVO.getCoOwnerChineseNameList());
                            belongAdapter.notifyDataSetChanged();
                        } else {
                            llListThree.setVisibility(View.GONE);
                        }

                        groupList.setVisibility(View.VISIBLE);
                    } else {
                        groupList.setVisibility(View.GONE);
                    }
                } else {
                    groupList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                groupList.setVisibility(View.GONE);
            }
        }, false);
    }

    /**
     * Like getBrandListData but across three lists: titleArr, inventorArr and belongerArr fill
     * groups one to three, and groupList shows when any one is non-empty. Example: empty titles,
     * two inventors and empty owners show only group two.
     */
    private void getPatentListData() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("wildcardText", tvSearchMain.getText().toString().trim());
        requestEnqueue(lawnewsApi.searchPatents(NewsRequestHelper.toJsonBody(paramMap)), new ResponseCallback<SearchPatentListVO>() {
            @Override
            public void onResponse(Call<SearchPatentListVO> call, Response<SearchPatentListVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getBody() != null) {
                    SearchPatentListVO.BodyBean listVO = response.body().getBody();

                    if ((listVO.getTitleArr() != null && listVO.getTitleArr().size() > 0)
                            || (listVO.getInventorArr() != null && listVO.getInventorArr().size() > 0)
                            || (listVO.getBelongerArr() != null && listVO.getBelongerArr().size() > 0)) {
                        if ((listVO.getTitleArr() != null && listVO.getTitleArr().size() > 0)) {
                            llListOne.setVisibility(View.VISIBLE);
                            nameAdapter.setData(listVO.getTitleArr());
                            nameAdapter.notifyDataSetChanged();
                        } else {
                            llListOne.setVisibility(View.GONE);
                        }

                        if ((listVO.getInventorArr() != null && listVO.getInventorArr().size() > 0)) {
                            llListTwo.setVisibility(View.VISIBLE);
                            developAdapter.setData(listVO.getInventorArr());
                            developAdapter.notifyDataSetChanged();
                        } else {
                            llListTwo.setVisibility(View.GONE);
                        }

                        if ((listVO.getBelongerArr() != null && listVO.getBelongerArr().size() > 0)) {
                            llListThree.setVisibility(View.VISIBLE);
                            belongAdapter.setData(listVO.getBelongerArr());
                            belongAdapter.notifyDataSetChanged();
                        } else {
                            llListThree.setVisibility(View.GONE);
                        }
                        groupList.setVisibility(View.VISIBLE);
                    } else {
                        groupList.setVisibility(View.GONE);
                    }
                } else {
                    groupList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                groupList.setVisibility(View.GONE);
            }
        }, false);

    }

    /**
     * Resets all three mode buttons to the grey style, then highlights the one matching
     * searchTabName and sets the label and input hint; unknown values take the title branch.
     */
    private void setTabTextView() {
        resetTextStatusView();
        if ("content".equals(searchTabName)) {
            tvTitleView.setText("全文");
            tvSearchMain.setHint("输入法律、法规正文中的关键语句或片段");
            tapContentView.setTextColor(this.getResources().getColor(R.color.color_4285F4));
            tapContentView.setBackgroundResource(R.drawable.bg_shape_corners_4_side_blue_withe);
        } else if ("semantic".equals(searchTabName)) {
            tvTitleView.setText("语义检索");
            tvSearchMain.setHint("输入法律问题、法律观点，系统自动识别语义进行检索");
            tapFindView.setTextColor(this.getResources().getColor(R.color.color_4285F4));
            tapFindView.setBackgroundResource(R.drawable.bg_shape_corners_4_side_blue_withe);
        } else {
            tvTitleView.setText("标题");
            tvSearchMain.setHint("输入法律、法规的标题关键词检索");
            tapTitleView.setTextColor(this.getResources().getColor(R.color.color_4285F4));
            tapTitleView.setBackgroundResource(R.drawable.bg_shape_corners_4_side_blue_withe);
        }
    }

    private void resetTextStatusView() {
        tapTitleView.setTextColor(this.getResources().getColor(R.color.color_505050));
        tapTitleView.setBackgroundResource(R.drawable.bg_shape_corners_4_f5f5f5);
        tapContentView.setTextColor(this.getResources().getColor(R.color.color_505050));
        tapContentView.setBackgroundResource(R.drawable.bg_shape_corners_4_f5f5f5);
        tapFindView.setTextColor(this.getResources().getColor(R.color.color_505050));
        tapFindView.setBackgroundResource(R.drawable.bg_shape_corners_4_f5f5f5);
    }

    /**
     * Clears the flat list and redraws it empty before asking again, so rows for earlier text
     * disappear as soon as the text changes; on failure the list stays empty. For 法官, 律师, 律所 and
     * 建纬专栏 no request is sent. Other tabs send the keyword and a typeList of "case", "laws" or
     * "viewpoint", which is empty for any other tab.
     */
    private void getSearchTextData() {
        if (data != null && data.size() > 0) {
            data.clear();
        }
        if (tabListName != null && tabListName.size() > 0) {
            tabListName.clear();
        }
        searchListAdapter.notifyDataSetChanged();
        if (!(tabName.equals("法官") || tabName.equals("律师") || tabName.equals("律所") || tabName.equals("建纬专栏"))) {
            if (tabName.equals("案例")) {
                tabListName.add("case");
            } else if (tabName.equals("法规")) {
                tabListName.add("laws");
            } else if (tabName.equals("观点")) {
                tabListName.add("viewpoint");
            }
            Map<String, Object> paramMap = new HashMap<>();
            // The keyword is captured so onResponse can drop replies for superseded input: typing
            // "ab" after "a" sends two requests, and if the reply for "a" arrives while the field
            // reads "ab", it is ignored.
            final String keyword = tvSearchMain.getText().toString();
            paramMap.put("keyword", keyword);
            paramMap.put("typeList", tabListName);
            requestEnqueue(lawnewsApi.getSmartQuerySuggest(NewsRequestHelper.toJsonBody(paramMap)), new ResponseCallback<SearchTextListVO>() {
                @Override
                public void onResponse(Call<SearchTextListVO> call, Response<SearchTextListVO> response) {
                    if (!keyword.equals(tvSearchMain.getText().toString())) {
                        return;
                    }
                    // Clearing again before addAll keeps a reply from appending to rows left by
                    // another reply for the same text, e.g. after typing "a", "ab", then "a"
                    // again.
                    if (response.isSuccessful() && response.body().isSuccess()) {
                        data.clear();
                        if ((response.body().getBody() != null && response.body().getBody().size() != 0)) {
                            data.addAll(response.body().getBody());
                        }
                        searchListAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFinal() {

                }

                @Override
                public void onFailure(Call call, Throwable t) {

                }
            }, false);
        }
    }

    /**
     * 执行搜索
     */
    private void searchData(String searchWord) {
        // Logs the query, hides the keyboard, then routes by selectKey and tabName. selectKey 14
        // takes precedence over the tab; 法官, 律师, 律所, 专利 and 商标 pass the length check in
        // saveDaoData; 行政处罚 and 检察文书 save directly; all other tabs go through insertLawData with
        // type 1. An empty word saves no history but still navigates.
        TCAgentUtil.onEvent(this, "用户搜索内容", fromStr, "搜索内容", searchWord);
        UI.hideKeyboard();
        if (!TextUtils.isEmpty(searchWord)) {
            if (selectKey == 14) {
                insertLawData(searchWord, 0);
            } else if (tabName.equals("法官")) {
                saveDaoData(searchWord, "法官", "3");
            } else if (tabName.equals("律师")) {
                saveDaoData(searchWord, "律师", "4");
            } else if (tabName.equals("律所")) {
                saveDaoData(searchWord, "律所", "5");
            } else if (tabName.equals("专利")) {
                saveDaoData(searchWord, "专利", "6");
            } else if (tabName.equals("商标")) {
                saveDaoData(searchWord, "商标", "7");
            } else if (tabName.equals("行政处罚")) {
                SearchHistoryWisdomRepository.saveOrUpdate(searchWord, "8");
                jumpToActivity(searchWord);
            } else if (tabName.equals("检察文书")) {
                SearchHistoryWisdomRepository.saveOrUpdate(searchWord, "9");
                jumpToActivity(searchWord);
            } else {
                insertLawData(searchWord, 1);
            }
        } else {
            jumpToActivity(searchWord);
        }
    }

    /**
     * 文本信息的插入
     */
    private void insertLawData(String searchWord, int type) {
        if (tabName.equals("法规")) {
            // Stored 法规 queries carry their mode prefix, so rerunning one from history keeps its
            // mode and is not prefixed twice. Example: mode content with "contract law" yields
            // "全文：contract law", and tapping that history row later leaves it unchanged.
            if (!(searchWord.startsWith("标题：") || searchWord.startsWith("全文：") || searchWord.startsWith("语义检索："))) {
                if ("content".equals(searchTabName)) {
                    searchWord = "全文：" + searchWord;
                } else if ("semantic".equals(searchTabName)) {
                    searchWord = "语义检索：" + searchWord;
                } else {
                    searchWord = "标题：" + searchWord;
                }
            }
            SearchHistoryWisdomRepository.saveOrUpdate(searchWord, "10");
        } else {
            // type 0 comes only from the selectKey 14 path and type 1 from the default path,
            // splitting non-法规 history into buckets "2" and "1".
            if (type == 0) {
                SearchHistoryWisdomRepository.saveOrUpdate(searchWord, "2");
            } else if (type == 1) {
                SearchHistoryWisdomRepository.saveOrUpdate(searchWord, "1");
            }
        }
        jumpToActivity(searchWord);
    }

    /**
     * Rejects keywords shorter than two characters with a toast and neither saves nor navigates,
     * so the screen stays open: "a" is refused, while "ab" is stored under historyType and
     * searched.
     */
    private void saveDaoData(String searchWord, String title, String historyType) {
        if (searchWord.length() < 2) {
            showToast("搜索" + title + "关键字必须大于1个字符");
            return;
        }
        SearchHistoryWisdomRepository.saveOrUpdate(searchWord, historyType);
        jumpToActivity(searchWord);
    }

    //从数据库获取历史记录列表
    private void getHistoryList() {
        // Loads history with the same type mapping used when saving, e.g. 律师 writes and reads "4",
        // and 法规 uses "10" whether or not selectKey is 14. A change to this mapping must be
        // matched in searchData, insertLawData, setCommonItemClick and deleteHistory. The panel
        // shows only when at least one row comes back.
        if (searchHistoryList != null && searchHistoryList.size() > 0) {
            searchHistoryList.clear();
        }
        if (selectKey == 14) {
            if (tabName.equals("法规")) {
                searchHistoryList.addAll(SearchHistoryWisdomRepository.queryRecentByType("10"));
            } else {
                searchHistoryList.addAll(SearchHistoryWisdomRepository.queryRecentByType("2"));
            }
        } else if (tabName.equals("法官")) {
            searchHistoryList.addAll(SearchHistoryWisdomRepository.queryRecentByType("3"));
        } else if (tabName.equals("律师")) {
            searchHistoryList.addAll(SearchHistoryWisdomRepository.queryRecentByType("4"));
        } else if (tabName.equals("律所")) {
            searchHistoryList.addAll(SearchHistoryWisdomRepository.queryRecentByType("5"));
        } else if (tabName.equals("专利")) {
            searchHistoryList.addAll(SearchHistoryWisdomRepository.queryRecentByType("6"));
        } else if (tabName.equals("商标")) {
            searchHistoryList.addAll(SearchHistoryWisdomRepository.queryRecentByType("7"));
        } else if (tabName.equals("行政处罚")) {
            searchHistoryList.addAll(SearchHistoryWisdomRepository.queryRecentByType("8"));
        } else if (tabName.equals("检察文书")) {
            searchHistoryList.addAll(SearchHistoryWisdomRepository.queryRecentByType("9"));
        } else if (tabName.equals("法规")) {
            searchHistoryList.addAll(SearchHistoryWisdomRepository.queryRecentByType("10"));
        } else {
            searchHistoryList.addAll(SearchHistoryWisdomRepository.queryRecentByType("1"));
        }
        searchHistoryWisdomAdapter.notifyDataSetChanged();
        if (searchHistoryList.size() > 0) {
            svSearchInfo.setVisibility(View.VISIBLE);
        } else {
            svSearchInfo.setVisibility(View.GONE);
        }
    }

    //按当前类型清除搜索历史
    public void deleteHistory() {
        // Mirrors the type selection in getHistoryList, so the clear-all dialog empties exactly
        // the bucket shown on screen.
        if (selectKey == 14) {
            if (tabName.equals("法规")) {
                SearchHistoryWisdomRepository.deleteByType("10");
            } else {
                SearchHistoryWisdomRepository.deleteByType("2");
            }
        } else if (tabName.equals("法官")) {
            SearchHistoryWisdomRepository.deleteByType("3");
        } else if (tabName.equals("律师")) {
            SearchHistoryWisdomRepository.deleteByType("4");
        } else if (tabName.equals("律所")) {
            SearchHistoryWisdomRepository.deleteByType("5");
        } else if (tabName.equals("专利")) {
            SearchHistoryWisdomRepository.deleteByType("6");
        } else if (tabName.equals("商标")) {
            SearchHistoryWisdomRepository.deleteByType("7");
        } else if (tabName.equals("行政处罚")) {
            SearchHistoryWisdomRepository.deleteByType("8");
        } else if (tabName.equals("检察文书")) {
            SearchHistoryWisdomRepository.deleteByType("9");
        } else if (tabName.equals("法规")) {
            SearchHistoryWisdomRepository.deleteByType("10");
        } else {
            SearchHistoryWisdomRepository.deleteByType("1");
        }
    }

    /**
     * 后跳转
     */
    private void jumpToActivity(String searchWord) {
        // With selectKey 14 every tab goes to MainWisdomSearchResultActivity; otherwise
        // startNextActivity picks a screen by tab. Both paths finish this activity after starting
        // the next one.
        if (selectKey == 14) {
            jumpToActivity(searchWord, selectKey, tabName);
            finish();
        } else {
            startNextActivity(searchWord);
        }
    }

    /**
     * 法官, 律师 and 律所 share SearchJudegResultActivity with codes 20, 21 and 22. 专利 and 商标 use
     * SearchCommonResultActivity, and 行政处罚 and 检察文书 use WisdomSearchResultActivity with their
     * filter objects. Remaining tabs use MainWisdomSearchResultActivity. Codes 23 to 26 match
     * those setCommonItemClick passes for the same tabs.
     */
    private void startNextActivity(String searchWord) {
        if (tabName.equals("法官")) {
            SearchJudegResultActivity.startActivity(this, searchWord, 20);
        } else if (tabName.equals("律师")) {
            SearchJudegResultActivity.startActivity(this, searchWord, 21);
        } else if (tabName.equals("律所")) {
            SearchJudegResultActivity.startActivity(this, searchWord, 22);
        } else if (tabName.equals("专利")) {
            SearchCommonResultActivity.startActivity(this, searchWord, 23, tabName);
        } else if (tabName.equals("商标")) {
            SearchCommonResultActivity.startActivity(this, searchWord, 24, tabName);
        } else if (tabName.equals("行政处罚")) {
            WisdomSearchResultActivity.startActivity(this, searchWord, 25, tabName, executiveParam);
        } else if (tabName.equals("检察文书")) {
            WisdomSearchResultActivity.startActivity(this, searchWord, 26, tabName, fileParam);
        } else {
            jumpToActivity(searchWord, selectKey, tabName);
        }
        finish();
    }

    /**
     * Forwards the query under the same extra keys this activity reads, plus the current mode, and
     * records the open through EventTracker; it does not finish, so its callers do.
     */
    private void jumpToActivity(String searchWord, int selectKey, String tabName) {
        Intent intent = new Intent(this, MainWisdomSearchResultActivity.class);
        intent.putExtra("searchKey", searchWord);
        intent.putExtra("selectKey", selectKey);
        intent.putExtra("tabName", tabName);
        intent.putExtra("searchType", searchTabName);
        this.startActivity(intent);
        EventTracker.trackSearchResultListOpen();
    }

    /**
     * Sets the title, hint and group headings per tab. The mode picker row is visible only for 法规,
     * whose hint comes from setTabTextView; tabs not listed keep the layout's hint.
     */
    private void setHintText() {
        tvTitle.setText(tabName);
        llTapView.setVisibility(View.GONE);
        if (tabName.equals("法官")) {
            tvSearchMain.setHint("请输入法官名称");
        } else if (tabName.equals("律师")) {
            tvSearchMain.setHint("请输入律师名称");
        } else if (tabName.equals("律所")) {
            tvSearchMain.setHint("请输入律所名称");
        } else if (tabName.equals("专利")) {
            tvSearchMain.setHint("输入关键词、发明人或一段技术描述文本...");
            tvListOne.setText("专利名称");
            tvListTwo.setText("发明人");
            tvListThree.setText("所属人");
        } else if (tabName.equals("商标")) {
            tvSearchMain.setHint("输入商标名称、注册号/申请号或商标注册人/申请人");
            tvListOne.setText("商标名称");
            tvListTwo.setText("发明人");
            tvListThree.setText("所属人");
        } else if (tabName.equals("行政处罚")) {
            tvSearchMain.setHint("请输入行政处罚关键词");
            tvListOne.setText("处罚机构");
            tvListTwo.setText("处罚对象");
            tvListThree.setText("地域");
        } else if (tabName.equals("检察文书")) {
            tvSearchMain.setHint("请输入检察文书关键词");
            tvListOne.setText("案由");
            tvListTwo.setText("检察院");
            tvListThree.setText("地域");
        } else if (tabName.equals("案例")) {
            tvSearchMain.setHint("输入争议焦点、法律问题、案情描述...");
        } else if (tabName.equals("法规")) {
            setTabTextView();
            llTapView.setVisibility(View.VISIBLE);
        } else if (tabName.equals("观点")) {
            tvSearchMain.setHint("请输入观点关键词");
        }
    }

    /**
     * The push list shows only for 案例 and 法规, the two tabs whose resources initCommonListData
     * chooses between.
     */
    private void showPushView() {
        if (tabName.equals("案例") || tabName.equals("法规")) {
            pushView.setVisibility(View.VISIBLE);
        } else {
            pushView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_wisdom_search);
        // Registers with the Otto bus for onNeedFinish and onNeedClear and with greenrobot
        // EventBus for onBuyEvent; both are released in onDestroy. Views are bound before initUI
        // because it uses every bound field.
        BusProvider.getInstance().register(this);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Starts the screen without a searchType extra, so initUI uses the title mode; both starters
     * log the same click event first.
     */
    public static void startMainWisDomSerchActivity(Context context, int selectKey, String from, String tabName) {
        TCAgentUtil.onEvent(context, "用户点击搜索", "法搜详情页");
        Intent intent = new Intent(context, MainWisdomSearchActivity.class);
        intent.putExtra(paramSelectKey, selectKey);
        intent.putExtra(paramFromStr, from);
        intent.putExtra(paramTabName, tabName);
        context.startActivity(intent);
    }

    public static void startMainWisDomSearchActivity(Context context, int selectKey, String from, String tabName, String searchName) {
        TCAgentUtil.onEvent(context, "用户点击搜索", "法搜详情页");
        Intent intent = new Intent(context, MainWisdomSearchActivity.class);
        intent.putExtra(paramSelectKey, selectKey);
        intent.putExtra(paramFromStr, from);
        intent.putExtra(paramTabName, tabName);
        intent.putExtra(paramSearchName, searchName);
        context.startActivity(intent);
    }

    /**
     * Otto subscriber: a cancel event posted elsewhere closes this screen.
     */
    @com.squareup.otto.Subscribe
    public void onNeedFinish(WisdomResultCancelEvent wisdomResultCancelEvent) {
        finish();
    }

    @com.squareup.otto.Subscribe
    public void onNeedClear(WisdomResultClearEvent wisdomResultClearEvent) {
        // type 0 empties the field, and the TextWatcher then returns to the history panel; any
        // other type keeps the text and only moves the caret to its end before the keyboard is
        // shown.
        if (wisdomResultClearEvent.type == 0) {
            tvSearchMain.setText("");
        }
        if (tvSearchMain.getText().toString().length() > 0) {
            tvSearchMain.setSelection(tvSearchMain.getText().toString().length());
        }
        UI.showKeyboard(tvSearchMain);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, with this screen's label.
        StringUtils.INSTANCE.setTdUserId(this, "法搜搜索界面");
    }

    //以下为权益包支付成功通知
    @Subscribe
    public void onBuyEvent(BuyEvent buyEvent) {
        // Only type 1 lifts the quota gate: isContactsGranted true alone disables it, and
        // retryCount -1 disables it independently. Other types leave both fields unchanged.
        if (buyEvent.getType() == 1) {
            MyApplication.isContactsGranted = true;
            MyApplication.retryCount = -1;
        }
    }

    /**
     * The confirm action records an entry label in MyApplication.vipEntryLabel before opening
     * ComboActivity. This screen is not finished, so after a purchase arrives through onBuyEvent,
     * the next tap gets past the gate.
     */
    private void showVipDialog() {
        ModelVipTimeDialog dialog = new ModelVipTimeDialog(this, () -> {
            MyApplication.vipEntryLabel = "开通会员提示弹窗_传统法律检索_体验次数用完_开通会员";
            ComboActivity.startActivity(this);
        });
        dialog.show();
    }

}
