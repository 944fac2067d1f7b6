/*
 * Shows a paged list of rule groups for a question, with two filter editors that write into one
 * request condition, aiParamVO. initData fetches the filter options into two separate
 * WisdomSearchResultFilterLawBean objects: lawFilterData holds the applied filters and
 * tempFilterData is the working copy edited in the right-hand drawer. Opening the drawer copies
 * applied to working (copyBeanData); submitting copies working to applied (showTabList, copyData)
 * and rebuilds aiParamVO (setParamData). A horizontal chip bar (tabList) shows one chip per active
 * filter, and tapping a chip opens an inline panel (windowView) that edits lawFilterData and
 * aiParamVO directly. Issuer and level options come from a hierarchical picker popup whose ticks
 * are held in bookCheckMap and leaveCheckMap, with a text search over a local database filled from
 * the first filter response.
 */
package com.fenverex.headline.ui.main;

import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.main.adapter.RuleTypeListAdapter;
import com.fenverex.headline.ui.question.activity.CaseLocationSearchActivity;
import com.fenverex.headline.ui.question.adapter.CaseAiTabCheckAdapter;
import com.fenverex.headline.ui.question.adapter.CaseAiTabListAdapter;
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomSearchListAdapter;
import com.fenverex.headline.ui.wisdomsearch.WisdomSearchResultFilterRightAdapter;
import com.fenverex.headline.ui.wisdomsearch.adapter.MainWisdomSearchListAdapter;
import com.fenverex.headline.ui.wisdomsearch.adapter.MainWisdomSearchTabAdapter;
import com.fenverex.headline.ui.wisdomsearch.adapter.WisdomSearchResultFilterAdapter;
import com.fenverex.headline.util.DBOperatorUtil;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.MyDBUtil;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.StringUtil;
import com.fenverex.headline.util.UI;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.AiRuleListVO;
import com.fenverex.headline.vo.CaseFilterAreaVO;
import com.fenverex.headline.vo.CaseFilterPublisherVO;
import com.fenverex.headline.vo.CommonFilterItemVO;
import com.fenverex.headline.vo.CommonFilterVO;
import com.fenverex.headline.vo.CommonItemCheckVO;
import com.fenverex.headline.vo.LawListParamVO;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;
import com.fenverex.headline.widget.NoSRecycleView;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import api.HeadlineApi;
import api.HeadlineApi2;
import api.NewsRequestHelper;

import app.stats.FilterBuilder;
import app.stats.HeadlineConstants;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity that owns every piece of list, filter and popup state below. The only work it moves off
 * the main thread is the database fill started from initFilterData.
 */
public class RuleListActivity extends BaseActivity {

    /**
     * Drawer root. The right drawer is locked closed so users cannot swipe it open; only
     * copyBeanData opens it and the submit handler closes it.
     */
    @BindView(R.id.law_ai_search_root)
    DrawerLayout rootView;
    @BindView(R.id.ll_content_layout)
    LinearLayout llMainShow;
    @BindView(R.id.law_ai_search_window_out)
    View windowOutView;
    @BindView(R.id.law_ai_search_nav)
    LinearLayout navView;
    @BindView(R.id.law_ai_search_bar)
    View statusBar;
    @BindView(R.id.law_ai_search_back)
    RelativeLayout backView;
    /**
     * Paged result list with pull-to-refresh and load-more; its adapter is bound to listData.
     */
    @BindView(R.id.law_ai_search_list_data)
    XRecyclerView dataListView;
    /**
     * Inline filter panel under the chip bar. It shows either the start/end date pair
     * (windowInputView) or the option grid (windowListView), depending on which chip opened it.
     */
    @BindView(R.id.law_ai_search_window)
    LinearLayout windowView;
    @BindView(R.id.law_ai_search_window_end)
    TextView windowEndView;
    @BindView(R.id.law_ai_search_window_start)
    TextView windowStartView;
    @BindView(R.id.law_ai_search_window_commit)
    TextView windowCommitView;
    @BindView(R.id.law_ai_search_window_list)
    RecyclerView windowListView;
    @BindView(R.id.law_ai_search_window_content)
    LinearLayout windowContentView;
    @BindView(R.id.law_ai_search_window_input)
    LinearLayout windowInputView;
    /**
     * The four drawer date fields hold the chosen dates as text. showTabList, showChooseDialogView
     * and the date dialogs read that text back, so clearing a field clears the date.
     */
    @BindView(R.id.et_release_start_date)
    TextView startDateView1;
    @BindView(R.id.et_release_end_date)
    TextView endDateView1;
    @BindView(R.id.et_implementation_start_date)
    TextView startDateView2;
    @BindView(R.id.et_implementation_end_date)
    TextView endDateView2;
    @BindView(R.id.ll_issuer_add)
    LinearLayout addGroupView;
    @BindView(R.id.ll_level_add)
    LinearLayout addGradeView;
    @BindView(R.id.tv_reset)
    TextView resetView;
    @BindView(R.id.tv_submit)
    TextView submitView;
    /**
     * Chip bar container. It is shown only while tabList has at least one chip.
     */
    @BindView(R.id.law_ai_search_tab_view)
    LinearLayout tabView;
    @BindView(R.id.tv_edit_area)
    TextView areaTextView;
    @BindView(R.id.law_ai_search_tab_choose)
    LinearLayout chooseView;
    @BindView(R.id.law_ai_search_tab_list)
    RecyclerView tabListView;
    @BindView(R.id.law_ai_search_tab_text)
    TextView tabTextView;
    @BindView(R.id.law_ai_search_list_empty)
    LinearLayout emptyView;
    /**
     * Total hit count from the last list response; closePageAnimView sets it to "0" when the first
     * page has no data.
     */
    @BindView(R.id.law_ai_search_top_number)
    TextView numberView;
    @BindView(R.id.rcvIssuer)
    RecyclerView groupListView;
    @BindView(R.id.rcvPrescription)
    NoSRecycleView workListView;
    @BindView(R.id.rcvArea)
    NoSRecycleView areaListView;
    @BindView(R.id.rcvLevel)
    RecyclerView gradeListView;

    /**
     * Shared by showNewSearchListData and initPopupWindow, so it holds whichever of those popups
     * was opened last.
     */
    private PopupWindow mMenuPop;
    private PopupWindow searchPop;
    /**
     * Adapters of the popups are rebuilt each time their popup is shown.
     */
    private MainWisdomSearchTabAdapter chooseTabAdapter;
    private MainWisdomSearchListAdapter chooseListAdapter;
    private WisdomSearchResultFilterAdapter issuerAdapter;
    private WisdomSearchResultFilterRightAdapter workAdapter;
    private WisdomSearchResultFilterRightAdapter areaAdapter;
    private WisdomSearchResultFilterAdapter levelAdapter;
    private HeadlineApi lawnewsApi;
    private HeadlineApi2 wisdomSearchApi;
    private CaseAiTabListAdapter tabListAdapter;
    private CaseAiTabCheckAdapter checkAdapter;
    private MainWisdomSearchListAdapter searchDataAdapter;
    /**
     * View holders for the three popup layouts; each is replaced when its popup is inflated again.
     */
    private ViewHolderNewPopWin newPopWin;
    private ViewHolderSearchPopWin searchPopWin;
    private ViewHolderPopWin viewHolderPopWin;
    private WisdomSearchListAdapter searchListAdapter;
    private RuleTypeListAdapter listAdapter;
    private MyDBUtil myDBUtil;

    /**
     * Set by the drawer's reset button and read on submit, where it also clears the applied copy.
     * Reopening the drawer sets it back to false.
     */
    private boolean clickReset = false;
    /**
     * Selects the picker target: 0 for the issuer list with bookCheckMap and the "search_book"
     * table key, 1 for the level list with leaveCheckMap and "search_leave".
     */
    private int newType = 0;
    /**
     * Breadcrumb of the picker popup. Entry 0 is the top level, and every later entry wraps the
     * children of the item the user drilled into.
     */
    private List<CommonFilterItemVO> chooseTabList = new ArrayList<>();
    /**
     * Items of the breadcrumb level currently shown in the picker; addListDataNumber refills it in
     * place so chooseListAdapter keeps the same list.
     */
    private List<CommonFilterItemVO> contentList = new ArrayList<>();
    /**
     * Items parsed from local database search results in the search popup.
     */
    private List<CommonFilterItemVO> searchListData = new ArrayList<>();
    /**
     * Issuer options ticked in the picker, keyed by display name. Insertion order is kept and
     * becomes the order of issuer chips when handleCommitData rebuilds the list.
     */
    private LinkedHashMap<String, CommonFilterItemVO> bookCheckMap = new LinkedHashMap<>();
    /**
     * Level options ticked in the picker, keyed by display name and handled the same way as
     * bookCheckMap.
     */
    private LinkedHashMap<String, CommonFilterItemVO> leaveCheckMap = new LinkedHashMap<>();
    /**
     * Last date text committed from the inline panel for the issue date (1) and the implementation
     * date (2); handelFilterData and resetRealData clear them.
     */
    private String startTime1 = "", endTime1 = "";
    private String startTime2 = "", endTime2 = "";
    /**
     * Applied filters. setParamData and the inline panel read from this copy.
     */
    private WisdomSearchResultFilterLawBean lawFilterData = new WisdomSearchResultFilterLawBean();
    /**
     * Working copy edited in the drawer. Each filter response replaces the object, and the drawer
     * adapters are rebound to its lists in copyBeanData.
     */
    private WisdomSearchResultFilterLawBean tempFilterData = new WisdomSearchResultFilterLawBean();
    //搜索结果列表的分页
    private int searchPageNumber = 1;
    /**
     * Results of the remote area or issuer search popup. Pages are appended, and any new text
     * input clears them.
     */
    private List<WisdomSearchResultFilterLawBean.ChildBean> searchData = new ArrayList<>();
    /**
     * Paging of the main list. pageNo goes up on load-more and back down when a request fails, and
     * pageTotal comes from the last successful page.
     */
    private int pageNo = 1, pageTotal = 1;
    private String qid = "";
    /**
     * Query id of the last successful list response; it is passed on to the detail screen.
     */
    private String queryId = "";
    private String question = "";
    private String sessionId = "";
    //列表页筛选选择
    private boolean isEdit = false;
    /**
     * Label of the chip whose inline panel is open, or "" when none is open. handelWindowData and
     * handleTimeItem choose their field from it.
     */
    private String currentName = "";
    /**
     * Condition object sent with both the list request and the filter tree request.
     */
    private LawListParamVO aiParamVO = new LawListParamVO();
    private List<CommonItemCheckVO> tabList = new ArrayList<>();
    /**
     * Option grid items of the inline panel, built from lawFilterData by addTabListData.
     */
    private List<CommonItemCheckVO> tabChooseList = new ArrayList<>();
    private List<AiRuleListVO.BodyBean.GroupBean> listData = new ArrayList<>();

    /**
     * Puts the three values under the extra keys that initView reads back.
     */
    public static void startActivity(Activity activity, String question, String qid, String sessionId) {
        Intent intent = new Intent(activity, RuleListActivity.class);
        intent.putExtra("INTENT_ID", qid);
        intent.putExtra("INTENT_SESSION", sessionId);
        intent.putExtra("INTENT_QUESTION", question);
        activity.startActivity(intent);
    }


    /**
     * Views must be bound before initView wires them. initView must run before initData, because
     * the request callbacks use the APIs and adapters that initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule_list);
        ButterKnife.bind(this);
        myDBUtil = new MyDBUtil(this);
        initView();
        initData();
    }

    /**
     * Clears the local table before the first filter fetch, whose callback refills it through
     * insertDataToDb. After that the first list page is loaded with the loading dialog.
     */
    private void initData() {
        DBOperatorUtil.deleteTableData(myDBUtil);
        initFilterData(true);
        initLawListData(true);
    }

    /**
     * Fetches the filter option tree for the current question and condition. With isAdd true
     * (first load only) it also replaces the applied copy and fills the local database. Later
     * calls pass false, so only the working copy gets fresh option counts and the user's applied
     * choices stay as they are.
     */
    private void initFilterData(boolean isAdd) {
        Map<String, Object> fMap = new HashMap<>();
        fMap.put("qaId", qid);
        fMap.put("sessionId", sessionId);
        fMap.put("questionFileId", "");
        fMap.put("question", question);
        fMap.put("condition", aiParamVO);
        requestEnqueue(wisdomSearchApi.aiCaseSearchLawTree(NewsRequestHelper.toJsonBody(fMap)), new ResponseCallback<CommonFilterVO>() {
            @Override
            public void onResponse(Call<CommonFilterVO> call, Response<CommonFilterVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    // Two beans are filled from the same response bodies so that lawFilterData and
                    // tempFilterData are distinct objects that can be edited apart.
                    WisdomSearchResultFilterLawBean tempData = new WisdomSearchResultFilterLawBean();
                    WisdomSearchResultFilterLawBean tempData1 = new WisdomSearchResultFilterLawBean();
                    for (CommonFilterVO.BodyBean bodyBean : response.body().getBody()) {
                        if (bodyBean != null) {
                            FilterBuilder.fillLawFilter(tempData, bodyBean);
                            FilterBuilder.fillLawFilter(tempData1, bodyBean);
                        }
                    }
                    tempFilterData = tempData;
                    if (isAdd) {
                        lawFilterData = tempData1;
                        // The worker thread reads tempData, which at this point is also
                        // tempFilterData.
                        new Thread(() -> insertDataToDb(tempData)).start();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    /**
     * Requests one page of 10 groups sorted by correlation, descending, for the current pageNo and
     * aiParamVO. The dialog flag goes to requestEnqueue and later decides whether
     * closePageAnimView dismisses the dialog or only stops the list's refresh and load-more views.
     */
    private void initLawListData(boolean dialog) {
        Map<String, Object> fMap = new HashMap<>();
        fMap.put("qaId", qid);
        fMap.put("sessionId", sessionId);
        fMap.put("question", question);
        fMap.put("pageNo", pageNo);
        fMap.put("pageSize", 10);
        fMap.put("sortField", "correlation");
        fMap.put("sortOrder", "desc");
        fMap.put("functionType", "keyword");
        fMap.put("condition", aiParamVO);
        requestEnqueue(lawnewsApi.searchAiCaseRules(NewsRequestHelper.toJsonBody(fMap)), new ResponseCallback<AiRuleListVO>() {
            @Override
            public void onResponse(Call<AiRuleListVO> call, Response<AiRuleListVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    if (response.body().getBody().getGroupItems() != null && response.body().getBody().getGroupItems().size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        dataListView.setVisibility(View.VISIBLE);
                        // queryId and pageTotal are refreshed from every non-empty page, so
                        // load-more always compares against the latest total.
                        queryId = response.body().getBody().getQueryId();
                        pageTotal = response.body().getBody().getTotalPage();
                        int totalCount = response.body().getBody().getTotalCount();
                        if (totalCount > 0) {
                            numberView.setText(String.valueOf(totalCount));
                        } else {
                            numberView.setText("0");
                        }
                        for (AiRuleListVO.BodyBean.GroupBean bean : response.body().getBody().getGroupItems()) {
                            //匹配词
                            if (bean.getHighlights() != null && bean.getHighlights().size() > 0) {
                                // Each group keeps only its first highlight as the short form.
                                // Every group starts in status 1, one of the two states the
                                // expand/collapse tap switches between.
                                bean.setHideHighlights(bean.getHighlights().subList(0, 1));
                            }
                            bean.setStatus(1);
                        }
                        // Page 1 replaces the list and later pages append. Example: pageNo 1 with
                        // 20 old rows leaves 10 rows; pageNo 3 appends its 10 to 20, giving 30.
                        if (pageNo < 2 && listData != null && listData.size() > 0) {
                            listData.clear();
                        }
                        listData.addAll(response.body().getBody().getGroupItems());
                        listAdapter.setData(listData);
                        listAdapter.notifyDataSetChanged();
                        closePageAnimView(false, dialog);
                    } else {
                        // An empty group list only shows the empty view when it is the first page.
                        // Unlike a failed response, it does not roll pageNo back.
                        closePageAnimView(true, dialog);
                    }
                } else {
                    closePageAnimView(true, dialog);
                    // On a failed page, rolling back keeps pageNo at the last page actually shown,
                    // so the next load-more asks for the same page again.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }
            }

            @Override
            public void onFailure(Call<AiRuleListVO> call, Throwable t) {
                closePageAnimView(true, dialog);
                if (pageNo > 1) {
                    pageNo--;
                }
            }

            @Override
            public void onFinal() {

            }
        }, dialog);
    }

    /**
     * flag means "no data". The empty state is shown only for the first page, because an empty
     * later page must keep the rows already shown. Example: flag true with pageNo 3 leaves the
     * list visible and only stops the footer.
     */
    private void closePageAnimView(boolean flag, boolean showDialog) {
        if (flag && pageNo < 2) {
            //无数据，展示暂无相关法条记录
            numberView.setText("0");
            dataListView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        //隐藏加载动画
        if (pageNo < 2 && showDialog) {
            // Only first-page requests made with showDialog true dismiss the dialog; every other
            // case stops the XRecyclerView refresh and load-more views instead.
            dialog.dismiss();
        } else {
            if (dataListView != null) {
                dataListView.refreshComplete();
                dataListView.loadMoreComplete();
            }
        }
    }

    private void initView() {
        lawnewsApi = initApi(HeadlineApi.class);
        //初始化api
        wisdomSearchApi = initApi(HeadlineApi2.class);
        rootView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        // The extras are read here, before initData sends them in both request bodies.
        qid = getIntent().getStringExtra("INTENT_ID");
        sessionId = getIntent().getStringExtra("INTENT_SESSION");
        question = getIntent().getStringExtra("INTENT_QUESTION");
        backView.setOnClickListener((v) -> finish());
        //打开筛选弹窗
        chooseView.setOnClickListener((v) -> {
            // Opening the drawer leaves chip delete mode and clears chip highlights, so no inline
            // panel state carries over. clickReset goes back to false because a new drawer session
            // starts here.
            if (isEdit) {
                isEdit = false;
                tabTextView.setText("编辑");
            }
            clickReset = false;
            if (tabList != null && tabList.size() > 0) {
                for (CommonItemCheckVO bean : tabList) {
                    bean.setCheck(false);
                    bean.setDel(false);
                }
                tabListAdapter.setData(tabList);
                tabListAdapter.notifyDataSetChanged();
            }
            copyBeanData();
        });
        //进入编辑状态
        tabTextView.setOnClickListener((v) -> {
            // Toggles delete mode: "完成" shows a delete mark on every chip and "编辑" hides them. Any
            // open inline panel is closed and currentName cleared, because a chip tap in this mode
            // means delete.
            if (isEdit) {
                tabTextView.setText("编辑");
                for (CommonItemCheckVO bean : tabList) {
                    bean.setDel(false);
                    bean.setCheck(false);
                }
            } else {
                tabTextView.setText("完成");
                for (CommonItemCheckVO bean : tabList) {
                    bean.setDel(true);
                    bean.setCheck(false);
                }
            }
            tabListAdapter.setData(tabList);
            tabListAdapter.notifyDataSetChanged();
            windowView.setVisibility(View.GONE);
            isEdit = !isEdit;
            currentName = "";
        });

        windowStartView.setOnClickListener((v) -> {
            // The dialog title depends on which date chip opened the panel; any other value of
            // currentName gets the issue-date title.
            String title = "请选择发文的开始时间";
            if ("施行时间".equals(currentName)) {
                title = "请选择施行的开始时间";
            }
            showDateDialog(windowStartView, title, windowStartView.getText().toString().trim());
        });
        windowEndView.setOnClickListener(v -> {
            String title = "请选择发文的结束时间";
            if ("施行时间".equals(currentName)) {
                title = "请选择施行的结束时间";
            }
            showDateDialog(windowEndView, title, windowEndView.getText().toString().trim());
        });
        //提交筛选数据
        windowCommitView.setOnClickListener((v) -> {
            // handelWindowData must run first, because it writes the panel values into
            // lawFilterData and aiParamVO, which the list request then sends. The filter refresh
            // passes false, so the applied copy is kept.
            pageNo = 1;
            windowView.setVisibility(View.GONE);
            handelWindowData();
            initLawListData(true);
            initFilterData(false);
        });
        //点击弹窗外部
        windowOutView.setOnClickListener((v) -> {
            // Tapping outside closes the panel without committing it. currentName is cleared and
            // chip highlights reset.
            currentName = "";
            windowView.setVisibility(View.GONE);
            tabTextView.setVisibility(View.VISIBLE);
            if (tabList != null && tabList.size() > 0) {
                for (CommonItemCheckVO bean : tabList) {
                    bean.setCheck(false);
                    bean.setDel(false);
                }
                tabListAdapter.setData(tabList);
                tabListAdapter.notifyDataSetChanged();
            }
        });
        //点击开始时间
        startDateView1.setOnClickListener((v) ->
                showDateDialog(startDateView1, "请选择发文的开始时间", startDateView1.getText().toString().trim()));
        //点击结束时间
        endDateView1.setOnClickListener((v) ->
                showDateDialog(endDateView1, "请选择发文的结束时间", endDateView1.getText().toString().trim()));
        //点击开始时间
        startDateView2.setOnClickListener((v) ->
                showDateDialog(startDateView2, "请选择施行的开始时间", startDateView2.getText().toString().trim()));
        //点击结束时间
        endDateView2.setOnClickListener((v) ->
                showDateDialog(endDateView2, "请选择施行的结束时间", endDateView2.getText().toString().trim()));

        //头部筛选列表
        LinearLayoutManager tabManager = new LinearLayoutManager(this);
        // The tab bar scrolls sideways.
        tabManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabListView.setLayoutManager(tabManager);
        // newFlag 0 is a plain chip tap and 1 is a delete-mark tap.
        tabListAdapter = new CaseAiTabListAdapter(this, tabList, (position, newFlag) -> {
            if (newFlag == 0) {
                isEdit = false;
                tabTextView.setText("编辑");
                currentName = tabList.get(position).getName();
                // The check state is read before all chips are cleared, so tapping the highlighted
                // chip again closes the panel. Example: chip "地域" checked and tapped again means
                // check is true, so the panel hides and no chip stays highlighted.
                boolean check = tabList.get(position).isCheck();
                //清除状态
                for (CommonItemCheckVO bean : tabList) {
                    bean.setCheck(false);
                    bean.setDel(false);
                }
                if (check) {
                    windowView.setVisibility(View.GONE);
                } else {
                    tabList.get(position).setCheck(true);
                    //弹出筛选弹窗
                    showChooseDialogView(tabList.get(position).getName());
                }
                tabListAdapter.setData(tabList);
                tabListAdapter.notifyDataSetChanged();
            } else if (newFlag == 1) {
                // handelFilterData needs the chip's name, so it runs before the chip is removed.
                // After that the list restarts at page 1 and the filter tree is refreshed.
                pageNo = 1;
                windowView.setVisibility(View.GONE);
                //清除代表的数据条件
                handelFilterData(tabList.get(position).getName());
                tabList.remove(position);
                if (tabList == null || tabList.size() < 1) {
                    tabView.setVisibility(View.GONE);
                } else {
                    tabListAdapter.setData(tabList);
                    tabListAdapter.notifyDataSetChanged();
                    tabView.setVisibility(View.VISIBLE);
                }
                initLawListData(true);
                initFilterData(false);
            }
        });
        tabListView.setAdapter(tabListAdapter);
        //选项二级列表
        GridLayoutManager windowManager = new GridLayoutManager(this, 2);
        windowListView.setLayoutManager(windowManager);
        // typeFlag -1 opens CaseLocationSearchActivity with currentName. Otherwise a type-2 item
        // with a non-empty name is removed from the grid, and any other item has its check
        // toggled. addTabListData gives issuer, area and level items type 2 and time-limit items
        // type 1.
        checkAdapter = new CaseAiTabCheckAdapter(this, tabChooseList, (position, typeFlag) -> {
            if (typeFlag == -1) {
                CaseLocationSearchActivity.startActivity(this, currentName);
            } else {
                if (tabChooseList.get(position).getType() == 2) {
                    if (!TextUtils.isEmpty(tabChooseList.get(position).getName())) {
                        tabChooseList.remove(position);
                    }
                } else {
                    tabChooseList.get(position).setCheck(!tabChooseList.get(position).isCheck());
                }
                checkAdapter.setData(tabChooseList);
                checkAdapter.notifyDataSetChanged();
            }
        });
        windowListView.setAdapter(checkAdapter);
        //列表数据
        LinearLayoutManager dataManager = new LinearLayoutManager(this);
        // XRecycleViewSetHeadAnimUtil.editAnim is applied before the layout manager and adapter
        // are set.
        XRecycleViewSetHeadAnimUtil.editAnim(dataListView, this);
        dataListView.setLayoutManager(dataManager);
        listAdapter = new RuleTypeListAdapter(this, listData, (position, newFlag) -> {
            // "item" opens the detail screen for that row's id together with the last queryId; any
            // other flag switches the row between status 1 and 2 and scrolls it into view.
            if ("item".equals(newFlag)) {
                Intent intent = new Intent(this, WisdomLawDetailActivity.class);
                intent.putExtra("lawId", listData.get(position).getId());
                intent.putExtra("queryText", "");
                intent.putExtra("selectList", "");
                intent.putExtra("source", "search");
                intent.putExtra("selectKey", 9);
                intent.putExtra("searchType", "title");
                intent.putExtra("queryId", queryId);
                startActivity(intent);
            } else {
                //展开收起状态更改
                int status = listData.get(position).getStatus();
                if (status == 1) {
                    listData.get(position).setStatus(2);
                } else {
                    listData.get(position).setStatus(1);
                }
                listAdapter.setData(listData);
                listAdapter.notifyDataSetChanged();
                dataListView.smoothScrollToPosition(position);
            }
        });
        dataListView.setPullRefreshEnabled(true);
        dataListView.setLoadingMoreEnabled(true);
        dataListView.setAdapter(listAdapter);
        //设置上拉下拉监听
        dataListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if (dataListView != null) {
                    dataListView.refreshComplete();
                    dataListView.loadMoreComplete();
                }
                pageNo = 1;
                initLawListData(false);
            }

            @Override
            public void onLoadMore() {
                // Loads the next page while pages remain. On the last page one end-marker row is
                // appended, and the isEnd check keeps repeated pulls from adding a second one.
                // Example: pageTotal 3 and pageNo 3 appends the marker once.
                if (pageTotal > pageNo) {
                    pageNo++;
                    initLawListData(false);
                } else {
                    //已经全部显示
                    if (!listData.get(listData.size() - 1).isEnd()) {
                        AiRuleListVO.BodyBean.GroupBean bean = new AiRuleListVO.BodyBean.GroupBean();
                        bean.setEnd(true);
                        listData.add(bean);
                        listAdapter.setData(listData);
                        listAdapter.notifyDataSetChanged();
                    }
                    dataListView.refreshComplete();
                    dataListView.loadMoreComplete();
                }
            }
        });


        //发文机关
        GridLayoutManager lookLawsGridManager = new GridLayoutManager(this, 2);
        groupListView.setLayoutManager(lookLawsGridManager);
        // Removing an issuer chip also drops its name from bookCheckMap, so the picker no longer
        // shows it ticked when reopened.
        issuerAdapter = new WisdomSearchResultFilterAdapter(this, tempFilterData.getIssuerList(), (pos, type) -> {
            deleteMapItem(bookCheckMap, tempFilterData.getIssuerList().get(pos));
            tempFilterData.getIssuerList().remove(pos);
            issuerAdapter.notifyDataSetChanged();
        });
        groupListView.setAdapter(issuerAdapter);
        addGroupView.setOnClickListener((view) -> {
            // newType must be set before the picker lists are built, because addListDataNumber
            // uses it to mark which options are already chosen.
            if (tempFilterData.getIssuerListData() != null && tempFilterData.getIssuerListData().size() > 0) {
                newType = 0;
                addChooseTab(true, "全部类型", tempFilterData.getIssuerListData());
                addListDataNumber(tempFilterData.getIssuerListData());
                showNewSearchListData();
            }
        });

        //地域筛选
        GridLayoutManager areaGridManager = new GridLayoutManager(this, 3);
        areaListView.setLayoutManager(areaGridManager);
        // type 1 removes an area entry. A tap on the "请输入" placeholder, or on an entry of the
        // empty type, opens the remote area search popup.
        areaAdapter = new WisdomSearchResultFilterRightAdapter(this, tempFilterData.getAreaList(), (pos, type) -> {
            if (type == 1) {
                tempFilterData.getAreaList().remove(pos);
                areaAdapter.notifyDataSetChanged();
            } else {
                if (TextUtils.equals(tempFilterData.getAreaList().get(pos).getName(), "请输入") || TextUtils.equals(tempFilterData.getAreaList().get(pos).getType(), HeadlineConstants.emptyType)) {
                    initPopupWindow(2);
                }
            }
        });
        areaListView.setAdapter(areaAdapter);
        // Puts the area adapter into the mode selected by setModel(true).
        areaTextView.setOnClickListener((v) -> {
            areaAdapter.setModel(true);
        });
        //效力级别
        GridLayoutManager gradeGridManager = new GridLayoutManager(this, 2);
        gradeListView.setLayoutManager(gradeGridManager);
        // Same removal rule as the issuer list, using leaveCheckMap.
        levelAdapter = new WisdomSearchResultFilterAdapter(this, tempFilterData.getLevelList(), (pos, type) -> {
            deleteMapItem(leaveCheckMap, tempFilterData.getLevelList().get(pos));
            tempFilterData.getLevelList().remove(pos);
            levelAdapter.notifyDataSetChanged();
        });
        gradeListView.setAdapter(levelAdapter);
        // Opens the level picker with newType 1; it does nothing if the filter response had no
        // level options.
        addGradeView.setOnClickListener((view) -> {
            if (tempFilterData.getLeaveListData() != null && tempFilterData.getLeaveListData().size() > 0) {
                newType = 1;
                addChooseTab(true, "全部类型", tempFilterData.getLeaveListData());
                addListDataNumber(tempFilterData.getLeaveListData());
                showNewSearchListData();
            }
        });
        //时效性
        GridLayoutManager workGridManager = new GridLayoutManager(this, 3);
        workListView.setLayoutManager(workGridManager);
        // Time-limit options are a fixed list whose entries are toggled, not removed.
        workAdapter = new WisdomSearchResultFilterRightAdapter(this, tempFilterData.getPrescriptionList(), (pos, type) -> {
            boolean select = tempFilterData.getPrescriptionList().get(pos).isSelect();
            tempFilterData.getPrescriptionList().get(pos).setSelect(!select);
            workAdapter.notifyDataSetChanged();
        });
        workListView.setAdapter(workAdapter);
        // Clears only the working copy and drawer fields. clickReset tells the submit handler to
        // clear the applied copy as well.
        resetView.setOnClickListener((v) -> {
            clickReset = true;
            resetTempData();
        });

        //点击确定
        submitView.setOnClickListener((v) -> {
            pageNo = 1;
            if (tabList != null && tabList.size() > 0) {
                // The tab bar is rebuilt from scratch.
                tabList.clear();
            }
            if (clickReset) {
                clickReset = false;
                tabView.setVisibility(View.GONE);
                resetRealData();
                showTabList();
                copyData();
            } else {
                showTabList();
                copyData();
            }
            rootView.closeDrawer(Gravity.RIGHT);
            setParamData();
            initLawListData(true);
            initFilterData(false);
        });
    }

    /**
     * Appends one breadcrumb level that wraps a label and its children; isInit starts a new
     * breadcrumb. Example: opening the issuer picker gives one entry labelled "全部类型" that holds
     * the full option tree.
     */
    private void addChooseTab(boolean isInit, String name, List<CommonFilterItemVO> chList) {
        if (isInit) {
            if (chooseTabList != null && chooseTabList.size() > 0) {
                chooseTabList.clear();
            }
        }
        // 第一层级
        CommonFilterItemVO.BodyBean bean = new CommonFilterItemVO.BodyBean();
        bean.setValueName(name);
        CommonFilterItemVO item = new CommonFilterItemVO();
        item.setValue(bean);
        item.setChildren(chList);
        chooseTabList.add(item);
    }

    /**
     * Turns the committed dates into years and stores them in the array chosen by currentName.
     * Example: "2019-06-01" and "" give ["2019"]. If both dates are empty, the chip named
     * currentName is removed and every chip is unhighlighted.
     */
    private void handleTimeItem(String startT, String endT) {
        //处理时间条件
        List<String> yearList = new ArrayList<>();
        String start = getOnlyYearString(startT);
        if (!TextUtils.isEmpty(start)) {
            yearList.add(start);
        }
        String end = getOnlyYearString(endT);
        if (!TextUtils.isEmpty(end)) {
            yearList.add(end);
        }
        if ("发文时间".equals(currentName)) {
            aiParamVO.setPublishYearArr(yearList);
        } else if ("施行时间".equals(currentName)) {
            aiParamVO.setActiveYearArr(yearList);
        }
        if (tabList != null && tabList.size() > 0) {
            if (TextUtils.isEmpty(startT) && TextUtils.isEmpty(endT)) {
                Iterator<CommonItemCheckVO> iterator = tabList.iterator();
                while (iterator.hasNext()) {
                    CommonItemCheckVO next = iterator.next();
                    next.setCheck(false);
                    if (currentName.equals(next.getName())) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    //根据筛选数据设置请求参数
    private void setParamData() {
        aiParamVO = new LawListParamVO();
        //发文时间筛选
        List<String> timeList = new ArrayList<>();
        String timeStart = getOnlyYearString(lawFilterData.getReleaseStartDate());
        if (!TextUtils.isEmpty(timeStart)) {
            timeList.add(timeStart);
        }
        String timeEnd = getOnlyYearString(lawFilterData.getReleaseEndDate());
        if (!TextUtils.isEmpty(timeEnd)) {
            timeList.add(timeEnd);
        }
        if (!TextUtils.isEmpty(timeStart) || !TextUtils.isEmpty(timeEnd)) {
            aiParamVO.setPublishYearArr(timeList);
        }
        //施行时间
        List<String> timeList1 = new ArrayList<>();
        String timeStart1 = getOnlyYearString(lawFilterData.getImplementationStartDate());
        if (!TextUtils.isEmpty(timeStart1)) {
            timeList1.add(timeStart1);
        }
        String timeEnd1 = getOnlyYearString(lawFilterData.getImplementationEndDate());
        if (!TextUtils.isEmpty(timeEnd1)) {
            timeList1.add(timeEnd1);
        }
        if (!TextUtils.isEmpty(timeStart1) || !TextUtils.isEmpty(timeEnd1)) {
            aiParamVO.setActiveYearArr(timeList1);
        }
        //发文机关
        setChooseParamData(lawFilterData.getIssuerList(), 1);
        //效力级别
        setChooseParamData(lawFilterData.getLevelList(), 2);
        //地域
        setListParamData(lawFilterData.getAreaList(), 1);
        //时效性
        setListParamData(lawFilterData.getPrescriptionList(), 2);
    }

    /**
     * Sends the id of every entry, since issuer and level lists only hold chosen items. The
     * parameter newType shadows the field: 1 is issuer and 2 is level.
     */
    private void setChooseParamData(List<WisdomSearchResultFilterLawBean.ChildBean> list, int newType) {
        List<String> strList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (WisdomSearchResultFilterLawBean.ChildBean bean : list) {
                strList.add(bean.getId());
            }
        }
        if (strList.size() > 0) {
            if (newType == 1) {
                aiParamVO.setPublisherIdArr(strList);
            } else if (newType == 2) {
                aiParamVO.setLevelTypeArr(strList);
            }
        }
    }

    /**
     * For areas (1), every entry except the "请输入" placeholder counts. For time limits (2), only
     * selected entries count. Example: areas [placeholder, X] give [id of X].
     */
    private void setListParamData(List<WisdomSearchResultFilterLawBean.ChildBean> list, int newType) {
        List<String> strList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (WisdomSearchResultFilterLawBean.ChildBean bean : list) {
                if (newType == 1) {
                    if (!"请输入".equals(bean.getName())) {
                        strList.add(bean.getId());
                    }
                } else {
                    if (bean.isSelect()) {
                        strList.add(bean.getId());
                    }
                }
            }
        }
        if (strList.size() > 0) {
            if (newType == 1) {
                aiParamVO.setAreaPublisherIdArr(strList);
            } else if (newType == 2) {
                aiParamVO.setTimeLinessTypeArr(strList);
            }
        }
    }

    //    convert timeString to only year format
    private String getOnlyYearString(String str) {
        String result = "";
        if (!TextUtils.isEmpty(str)) {
            if (str.contains("-")) {
                String[] split = str.split("-");
                if (!TextUtils.isEmpty(split[0])) {
                    result = split[0];
                }
            } else {
                result = str;
            }
        }
        return result;
    }

    //列表选择条件变化时，处理内容
    private void handelCheckData(List<WisdomSearchResultFilterLawBean.ChildBean> strList, int status) {
        List<String> operatorI = new ArrayList<>();
        if (status == 2) {
            //更新所有数据
            if (tabChooseList != null && tabChooseList.size() > 0) {
                for (CommonItemCheckVO bean : tabChooseList) {
                    //找到对应的数据项
                    for (WisdomSearchResultFilterLawBean.ChildBean childBean : strList) {
                        if (childBean.getId().equals(bean.getId())) {
                            childBean.setSelect(bean.isCheck());
                            break;
                        }
                    }
                    if (bean.isCheck()) {
                        operatorI.add(bean.getId());
                    }
                }
            }
        } else {
            if (strList != null && strList.size() > 0) {
                strList.clear();
            }
            for (CommonItemCheckVO bean : tabChooseList) {
                WisdomSearchResultFilterLawBean.ChildBean childBean = new WisdomSearchResultFilterLawBean.ChildBean();
                childBean.setId(bean.getId());
                childBean.setName(bean.getName());
                if (!"请输入".equals(bean.getName())) {
                    childBean.setSelect(true);
                    operatorI.add(bean.getId());
                } else {
                    childBean.setSelect(false);
                }
                strList.add(childBean);
            }
        }
        if (status == 1) {
            aiParamVO.setAreaPublisherIdArr(operatorI);
            handleCommonTabData(operatorI, 0);
        } else if (status == 2) {
            aiParamVO.setTimeLinessTypeArr(operatorI);
            handleCommonTabData(operatorI, 0);
        }

    }

    //列表选择条件变化时，处理内容
    private void handleCheckItem(List<WisdomSearchResultFilterLawBean.ChildBean> strList) {
        // Replaces the issuer or level list with the items left in the inline grid, each marked
        // selected with type "2". It acts only when the list was non-empty, which always holds
        // when the grid was built from it. An emptied grid empties the list and removes the chip.
        List<String> operatorI = new ArrayList<>();
        if (strList != null && strList.size() > 0) {
            strList.clear();
            if (tabChooseList != null && tabChooseList.size() > 0) {
                for (CommonItemCheckVO bean : tabChooseList) {
                    WisdomSearchResultFilterLawBean.ChildBean childBean = new WisdomSearchResultFilterLawBean.ChildBean();
                    childBean.setName(bean.getName());
                    childBean.setId(bean.getId());
                    childBean.setType("2");
                    childBean.setSelect(true);
                    strList.add(childBean);
                    operatorI.add(bean.getId());
                }
            }
            if ("发文机关".equals(currentName)) {
                aiParamVO.setPublisherIdArr(operatorI);
                handleCommonTabData(operatorI, 0);
            } else if ("效力级别".equals(currentName)) {
                aiParamVO.setLevelTypeArr(operatorI);
                handleCommonTabData(operatorI, 0);
            }
        }

    }

    //触发的条件变化后，处理头部筛选
    private void handleCommonTabData(List<String> operatorI, int total) {
        // Removes the chip named currentName when the id list holds no more than total entries;
        // every caller passes 0, so that means null or empty. All chips are unhighlighted either
        // way.
        if (operatorI == null || operatorI.size() <= total) {
            Iterator<CommonItemCheckVO> iterator = tabList.iterator();
            while (iterator.hasNext()) {
                CommonItemCheckVO next1 = iterator.next();
                next1.setCheck(false);
                if (currentName.equals(next1.getName())) {
                    iterator.remove();
                }
            }
        }
    }

    //弹窗数据转化数据筛选的顶部提示
    private void getInputInfo(List<WisdomSearchResultFilterLawBean.ChildBean> list, String type) {
        // One chip whenever the list has entries. Issuer and level lists only hold chosen items,
        // so no select check is needed.
        if (list != null && list.size() > 0) {
            CommonItemCheckVO bean = new CommonItemCheckVO();
            bean.setName(type);
            tabList.add(bean);
        }
    }

    //弹窗数据转化数据筛选的顶部提示
    private void getCheckInfo(List<WisdomSearchResultFilterLawBean.ChildBean> list, String type) {
        // At most one chip per list, added at the first selected entry. An area list holding only
        // the unselected placeholder therefore makes no chip.
        if (list != null && list.size() > 0) {
            for (WisdomSearchResultFilterLawBean.ChildBean bean : list) {
                if (bean.isSelect()) {
                    CommonItemCheckVO tabItem = new CommonItemCheckVO();
                    tabItem.setName(type);
                    tabList.add(tabItem);
                    break;
                }
            }
        }
    }

    //删除已经选择的数据
    private void deleteMapItem(LinkedHashMap<String, CommonFilterItemVO> map, WisdomSearchResultFilterLawBean.ChildBean bean) {
        // Map keys are option display names (see operatorMapData), and handleItemData copies that
        // name into the chip entry, so the two match.
        if (map != null && map.size() > 0 && bean != null) {
            if (map.containsKey(bean.getName())) {
                map.remove(bean.getName());
            }
        }
    }

    //复制筛选弹窗默认数据
    private void copyData() {
        lawFilterData.setReleaseStartDate(tempFilterData.getReleaseStartDate());
        lawFilterData.setReleaseEndDate(tempFilterData.getReleaseEndDate());
        lawFilterData.setImplementationStartDate(tempFilterData.getImplementationStartDate());
        lawFilterData.setImplementationEndDate(tempFilterData.getImplementationEndDate());
        setInputListItem(false, lawFilterData.getIssuerList(), tempFilterData.getIssuerList());
        setInputListItem(true, lawFilterData.getAreaList(), tempFilterData.getAreaList());
        setInputListItem(false, lawFilterData.getLevelList(), tempFilterData.getLevelList());
        setCheckListItem(lawFilterData.getPrescriptionList(), tempFilterData.getPrescriptionList());
    }

    //复制列表项，为空时按需添加提示项
    private void setInputListItem(boolean isShowHint, List<WisdomSearchResultFilterLawBean.ChildBean> list, List<WisdomSearchResultFilterLawBean.ChildBean> result) {
        // Refills the target list in place so that adapters holding the same list see the new
        // contents. Entries are copied field by field. Example: an empty source with isShowHint
        // gives a single unselected "请输入" entry of the empty type.
        if (list == null) {
            list = new ArrayList<>();
        } else {
            if (list.size() > 0) {
                list.clear();
            }
        }
        if (result != null && result.size() > 0) {
            for (WisdomSearchResultFilterLawBean.ChildBean filterBean : result) {
                WisdomSearchResultFilterLawBean.ChildBean bean = new WisdomSearchResultFilterLawBean.ChildBean();
                bean.setId(filterBean.getId());
                bean.setName(filterBean.getName());
                bean.setType(filterBean.getType());
                bean.setSelect(filterBean.isSelect());
                bean.setTextStr(filterBean.getTextStr());
                list.add(bean);
            }
        } else {
            if (isShowHint) {
                WisdomSearchResultFilterLawBean.ChildBean bean = new WisdomSearchResultFilterLawBean.ChildBean();
                bean.setId("");
                bean.setName("请输入");
                bean.setType(HeadlineConstants.emptyType);
                bean.setSelect(false);
                bean.setTextStr("");
                list.add(bean);
            }
        }
    }

    //设置本地保存筛选内容到展示筛选
    private void setCheckListItem(List<WisdomSearchResultFilterLawBean.ChildBean> list, List<WisdomSearchResultFilterLawBean.ChildBean> option) {
        // Copies the select flag for every pair of entries with the same id. Entries are never
        // added or removed, and an entry with no match keeps its state.
        if (option != null && option.size() > 0) {
            if (list != null && list.size() > 0) {
                for (WisdomSearchResultFilterLawBean.ChildBean bean : list) {
                    for (WisdomSearchResultFilterLawBean.ChildBean optionBean : option) {
                        if (bean.getId().equals(optionBean.getId())) {
                            bean.setSelect(optionBean.isSelect());
                        }
                    }
                }
            }
        }
    }

    //设置展示筛选列表，到本地保存展示
    private void copyBeanData() {
        // Loads the applied filters into the working copy and the drawer fields, rebinds the four
        // drawer adapters, and then opens the drawer. Changes made in the drawer stay in the
        // working copy until submit.
        if (lawFilterData != null) {
            tempFilterData.setIssuerListData(lawFilterData.getIssuerListData());
            tempFilterData.setLeaveListData(lawFilterData.getLeaveListData());
            //发文时间
            tempFilterData.setReleaseStartDate(lawFilterData.getReleaseStartDate());
            tempFilterData.setReleaseEndDate(lawFilterData.getReleaseEndDate());
            //施行时间
            tempFilterData.setImplementationStartDate(lawFilterData.getImplementationStartDate());
            tempFilterData.setImplementationEndDate(lawFilterData.getImplementationEndDate());
            setInputListItem(false, tempFilterData.getIssuerList(), lawFilterData.getIssuerList());
            setInputListItem(true, tempFilterData.getAreaList(), lawFilterData.getAreaList());
            setInputListItem(false, tempFilterData.getLevelList(), lawFilterData.getLevelList());
            setCheckListItem(tempFilterData.getPrescriptionList(), lawFilterData.getPrescriptionList());
            if (!TextUtils.isEmpty(lawFilterData.getReleaseStartDate())) {
                startDateView1.setText(lawFilterData.getReleaseStartDate());
            } else {
                startDateView1.setText("");
            }
            if (!TextUtils.isEmpty(lawFilterData.getReleaseEndDate())) {
                endDateView1.setText(lawFilterData.getReleaseEndDate());
            } else {
                endDateView1.setText("");
            }
            if (!TextUtils.isEmpty(lawFilterData.getImplementationStartDate())) {
                startDateView2.setText(lawFilterData.getImplementationStartDate());
            } else {
                startDateView2.setText("");
            }
            if (!TextUtils.isEmpty(lawFilterData.getImplementationEndDate())) {
                endDateView2.setText(lawFilterData.getImplementationEndDate());
            } else {
                endDateView2.setText("");
            }

            // Each adapter gets the new list, even an empty one, so it never shows a replaced list.
            if (tempFilterData.getIssuerList() != null) {
                issuerAdapter.setData(tempFilterData.getIssuerList());
                issuerAdapter.notifyDataSetChanged();
            }
            if (tempFilterData.getAreaList() != null) {
                areaAdapter.setData(tempFilterData.getAreaList());
                areaAdapter.notifyDataSetChanged();
            }
            if (tempFilterData.getLevelList() != null) {
                levelAdapter.setData(tempFilterData.getLevelList());
                levelAdapter.notifyDataSetChanged();
            }
            if (tempFilterData.getPrescriptionList() != null) {
                workAdapter.setData(tempFilterData.getPrescriptionList());
                workAdapter.notifyDataSetChanged();
            }
        }
        rootView.openDrawer(Gravity.RIGHT);
    }

    private void showTabList() {
        //发文时间
        if (tempFilterData != null) {
            String start1 = startDateView1.getText().toString().trim();
            String end1 = endDateView1.getText().toString().trim();
            String start2 = startDateView2.getText().toString().trim();
            String end2 = endDateView2.getText().toString().trim();
            if (!TextUtils.isEmpty(start1)) {
                tempFilterData.setReleaseStartDate(start1);
            } else {
                tempFilterData.setReleaseStartDate("");
            }
            if (!TextUtils.isEmpty(end1)) {
                tempFilterData.setReleaseEndDate(end1);
            } else {
                tempFilterData.setReleaseEndDate("");
            }
            if (!TextUtils.isEmpty(start2)) {
                tempFilterData.setImplementationStartDate(start2);
            } else {
                tempFilterData.setImplementationStartDate("");
            }
            if (!TextUtils.isEmpty(end2)) {
                tempFilterData.setImplementationEndDate(end2);
            } else {
                tempFilterData.setImplementationEndDate("");
            }
            if (!TextUtils.isEmpty(start1) || !TextUtils.isEmpty(end1)) {
                CommonItemCheckVO bean = new CommonItemCheckVO();
                bean.setName("发文时间");
                tabList.add(bean);
            }
            if (!TextUtils.isEmpty(start2) || !TextUtils.isEmpty(end2)) {
                CommonItemCheckVO bean = new CommonItemCheckVO();
                bean.setName("施行时间");
                tabList.add(bean);
            }
            //发文机关
            getInputInfo(tempFilterData.getIssuerList(), "发文机关");
            //地域
            getCheckInfo(tempFilterData.getAreaList(), "地域");
            //效力级别
            getInputInfo(tempFilterData.getLevelList(), "效力级别");
            //时效性
            getCheckInfo(tempFilterData.getPrescriptionList(), "时效性");
        }
        if (tabList != null && tabList.size() > 0) {
            tabListAdapter.setData(tabList);
            tabListAdapter.notifyDataSetChanged();
            tabView.setVisibility(View.VISIBLE);
        } else {
            tabView.setVisibility(View.GONE);
        }
    }

    /**
     * Date chips prefill the panel from the drawer fields that match that chip. Other chips
     * rebuild the option grid from the applied copy. Issuer, area and level items are given type 2
     * (tap removes) and time-limit items type 1 (tap toggles).
     */
    private void showChooseDialogView(String name) {
        if ("发文时间".equals(name) || "施行时间".equals(name)) {
            String start = startDateView1.getText().toString().trim();
            String end = endDateView1.getText().toString().trim();
            if ("施行时间".equals(name)) {
                start = startDateView2.getText().toString().trim();
                end = endDateView2.getText().toString().trim();
            }
            if (!TextUtils.isEmpty(start)) {
                windowStartView.setText(start);
            } else {
                windowStartView.setText("");
            }
            if (!TextUtils.isEmpty(end)) {
                windowEndView.setText(end);
            } else {
                windowEndView.setText("");
            }
            windowInputView.setVisibility(View.VISIBLE);
            windowListView.setVisibility(View.GONE);
        } else {
            //弹出筛选列表
            if (tabChooseList != null && tabChooseList.size() > 0) {
                tabChooseList.clear();
            }
            //显示内容列表
            if ("发文机关".equals(name)) {
                addTabListData(lawFilterData.getIssuerList(), 2);
            } else if ("地域".equals(name)) {
                addTabListData(lawFilterData.getAreaList(), 2);
            } else if ("效力级别".equals(name)) {
                addTabListData(lawFilterData.getLevelList(), 2);
            } else if ("时效性".equals(name)) {
                addTabListData(lawFilterData.getPrescriptionList(), 1);
            }
            windowInputView.setVisibility(View.GONE);
            windowListView.setVisibility(View.VISIBLE);
        }

        windowView.setVisibility(View.VISIBLE);
    }

    private void addTabListData(List<WisdomSearchResultFilterLawBean.ChildBean> list, int type) {
        // The adapter is refreshed only when the source list has entries.
        if (list != null && list.size() > 0) {
            for (WisdomSearchResultFilterLawBean.ChildBean bean : list) {
                CommonItemCheckVO tabItem = new CommonItemCheckVO();
                tabItem.setType(type);
                tabItem.setId(bean.getId());
                tabItem.setName(bean.getName());
                tabItem.setCheck(bean.isSelect());
                tabChooseList.add(tabItem);
            }
            checkAdapter.setData(tabChooseList);
            checkAdapter.notifyDataSetChanged();
        }

    }

    private void handelWindowData() {
        // Commits the open panel into lawFilterData and aiParamVO for the chip named by
        // currentName. The chip bar is then shown or hidden to match what is left in tabList.
        if ("发文时间".equals(currentName)) {
            startTime1 = windowStartView.getText().toString().trim();
            endTime1 = windowEndView.getText().toString().trim();
            if (!TextUtils.isEmpty(startTime1)) {
                lawFilterData.setReleaseStartDate(startTime1);
            } else {
                lawFilterData.setReleaseStartDate("");
            }
            if (!TextUtils.isEmpty(endTime1)) {
                lawFilterData.setReleaseEndDate(endTime1);
            } else {
                lawFilterData.setReleaseEndDate("");
            }
            handleTimeItem(startTime1, endTime1);
        } else if ("施行时间".equals(currentName)) {
            startTime2 = windowStartView.getText().toString().trim();
            endTime2 = windowEndView.getText().toString().trim();
            if (!TextUtils.isEmpty(startTime2)) {
                lawFilterData.setImplementationStartDate(startTime2);
            } else {
                lawFilterData.setImplementationStartDate("");
            }
            if (!TextUtils.isEmpty(endTime2)) {
                lawFilterData.setImplementationEndDate(endTime2);
            } else {
                lawFilterData.setImplementationEndDate("");
            }
            handleTimeItem(startTime2, endTime2);
        } else if ("发文机关".equals(currentName)) {
            handleCheckItem(lawFilterData.getIssuerList());
        } else if ("地域".equals(currentName)) {
            handelCheckData(lawFilterData.getAreaList(), 1);
        } else if ("效力级别".equals(currentName)) {
            handleCheckItem(lawFilterData.getLevelList());
        } else if ("时效性".equals(currentName)) {
            handelCheckData(lawFilterData.getPrescriptionList(), 2);
        }
        //弹窗内容列表
        if (tabList != null && tabList.size() > 0) {
            tabListAdapter.setData(tabList);
            tabListAdapter.notifyDataSetChanged();
            tabView.setVisibility(View.VISIBLE);
        } else {
            tabView.setVisibility(View.GONE);
        }
    }

    private void handelFilterData(String name) {
        // Clears one filter from the applied copy and the condition. Date filters also blank the
        // drawer fields, so a later showTabList does not bring the chip back. Issuer and level
        // lists are emptied, areas keep only their placeholder, and time limits are deselected.
        if ("发文时间".equals(name)) {
            //清除时间值
            startTime1 = "";
            endTime1 = "";
            lawFilterData.setReleaseStartDate("");
            lawFilterData.setReleaseEndDate("");
            startDateView1.setText("");
            endDateView1.setText("");
            aiParamVO.setPublishYearArr(new ArrayList<>());
        } else if ("施行时间".equals(name)) {
            startTime2 = "";
            endTime2 = "";
            lawFilterData.setImplementationStartDate("");
            lawFilterData.setImplementationEndDate("");
            startDateView2.setText("");
            endDateView2.setText("");
            aiParamVO.setActiveYearArr(new ArrayList<>());
        } else if ("发文机关".equals(name)) {
            if (lawFilterData.getIssuerList() != null && lawFilterData.getIssuerList().size() > 0) {
                lawFilterData.getIssuerList().clear();
            }
            aiParamVO.setPublisherIdArr(null);
        } else if ("地域".equals(name)) {
            resetInputListData(lawFilterData.getAreaList());
            aiParamVO.setAreaPublisherIdArr(null);
        } else if ("效力级别".equals(name)) {
            if (lawFilterData.getLevelList() != null && lawFilterData.getLevelList().size() > 0) {
                lawFilterData.getLevelList().clear();
            }
            aiParamVO.setLevelTypeArr(null);
        } else if ("时效性".equals(name)) {
            resetListData(lawFilterData.getPrescriptionList());
            aiParamVO.setTimeLinessTypeArr(null);
        }
    }

    private void resetListData(List<WisdomSearchResultFilterLawBean.ChildBean> result) {
        // Deselects every entry but keeps the fixed option list.
        for (WisdomSearchResultFilterLawBean.ChildBean bean : result) {
            bean.setSelect(false);
        }
    }

    private void resetInputListData(List<WisdomSearchResultFilterLawBean.ChildBean> result) {
        // Keeps only entries whose type is the empty type, which is how the placeholder is built.
        // The drawer resets keep entries by the name "请输入" instead.
        Iterator<WisdomSearchResultFilterLawBean.ChildBean> iterator = result.iterator();
        while (iterator.hasNext()) {
            WisdomSearchResultFilterLawBean.ChildBean next = iterator.next();
            if (!TextUtils.equals(next.getType(), HeadlineConstants.emptyType)) {
                iterator.remove();
            }
        }
    }


    //设置时间筛选
    private void showDateDialog(final TextView textView, String title, String time) {
        long minDate = DateUtil.getDateToTimestream("1950-01-01");
        long endDate = System.currentTimeMillis();
        long initDate = minDate;
        if (!TextUtils.isEmpty(time)) {
            initDate = DateUtil.getDateToTimestream(time);
        }
        new CardDatePickerDialog.Builder(this).setTitle(title).setDisplayType(0, 1, 2).setBackGroundModel(2).showBackNow(false)
                .setDefaultTime(initDate)
                .setMaxTime(endDate).setMinTime(minDate)
                .setThemeColor(getResources().getColor(R.color.color_4285F4)).showDateLabel(false).showFocusDateInfo(false)
                .setOnChoose("确定", tt -> {
                    textView.setText(DateUtil.toDateStrSimple(tt));
                    return null;
                }).setOnCancel("取消", () -> {
                    return null;
                }).build().show();
    }

    private void showNewSearchListData() {
        // Builds a new picker popup each time, as wide as navView and full height, anchored
        // top-right.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_search_result_list_popwin, null);
        int width = navView.getLayoutParams().width;
        mMenuPop = new PopupWindow(contentView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        mMenuPop.setBackgroundDrawable(new BitmapDrawable());
        mMenuPop.setFocusable(true);
        mMenuPop.showAtLocation(llMainShow, Gravity.RIGHT | Gravity.TOP, 0, 0);
        mMenuPop.setOnDismissListener(() -> {

        });
        newPopWin = new ViewHolderNewPopWin(contentView);
        if (newType == 0) {
            newPopWin.titleView.setText("发文机关");
            newPopWin.hintView.setHint("请输入发文机关");
        } else if (newType == 1) {
            newPopWin.titleView.setText("效力级别");
            newPopWin.hintView.setHint("请输入效力级别");
        }
        //返回
        newPopWin.backView.setOnClickListener((v) -> {
            // Back discards the unsaved ticks of the current target by clearing its map. The list
            // in the working copy is unchanged, because only handleCommitData writes it.
            if (newType == 0) {
                if (bookCheckMap != null && bookCheckMap.size() > 0) {
                    bookCheckMap.clear();
                }
            } else if (newType == 1) {
                if (leaveCheckMap != null && leaveCheckMap.size() > 0) {
                    leaveCheckMap.clear();
                }
            }
            mMenuPop.dismiss();
        });
        //弹窗搜索
        newPopWin.hintView.setOnClickListener((v) -> {
            // Opens the search popup first and dismisses this one 100 ms later.
            showSearchListData();
            llMainShow.postDelayed(() -> {
                mMenuPop.dismiss();
            }, 100);
        });
        //重置筛选
        newPopWin.resetView.setOnClickListener((v) -> {
            resetChooseList();
        });
        //确认弹窗
        newPopWin.sureView.setOnClickListener((v) -> {
            // Writes the ticked options into the working copy's list before closing.
            handleCommitData();
            mMenuPop.dismiss();
        });
        LinearLayoutManager nameManager = new LinearLayoutManager(this);
        nameManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        chooseTabAdapter = new MainWisdomSearchTabAdapter(this, chooseTabList, (position, typeFlag) -> {
            // Tapping a breadcrumb entry other than the last one cuts the breadcrumb back and
            // shows that level's children. Example: size 4 and position 1 give psize 2, keeping
            // entries 0 and 1 and showing entry 1's children; position 0 gives psize 1. Tapping
            // the last entry does nothing.
            int psize = (position == chooseTabList.size() - 1) ? position : ((position == 0) ? 1 : position + 1);
            if (position != chooseTabList.size() - 1) {
                List<CommonFilterItemVO> tempList = new ArrayList<>();
                for (int i = 0; i < psize; i++) {
                    tempList.add(chooseTabList.get(i));
                }
                if (chooseTabList.size() > 0) {
                    chooseTabList.clear();
                }
                chooseTabList.addAll(tempList);
                chooseTabAdapter.notifyDataSetChanged();
                List<CommonFilterItemVO> result = chooseTabList.get(position).getChildren();
                if (result != null && result.size() > 0) {
                    addListDataNumber(result);
                    chooseListAdapter.notifyDataSetChanged();
                }
            }
        });
        newPopWin.nameListView.setLayoutManager(nameManager);
        newPopWin.nameListView.setAdapter(chooseTabAdapter);
        //选项列表
        LinearLayoutManager listManager = new LinearLayoutManager(this);
        chooseListAdapter = new MainWisdomSearchListAdapter(this, contentList, (position, newFlag) -> {
            // newFlag 0 toggles an option's tick and records it in the map, passing the state it
            // had before the toggle. Any other flag drills down: the option becomes a new
            // breadcrumb entry (labelled "..." if it has no name), and its children replace
            // contentList.
            if (newFlag == 0) {
                //勾选取消勾选
                boolean check = contentList.get(position).isCheck();
                contentList.get(position).setCheck(!check);
                chooseListAdapter.notifyDataSetChanged();
                //处理存储内容数据
                CommonFilterItemVO.BodyBean bean = contentList.get(position).getValue();
                if (bean != null) {
                    operatorMapData(bean.getValueName(), check, contentList.get(position));
                }
            } else {
                CommonFilterItemVO.BodyBean valueBody = contentList.get(position).getValue();
                String valueName = "...";
                if (valueBody != null && !TextUtils.isEmpty(valueBody.getValueName())) {
                    valueName = valueBody.getValueName();
                }
                addChooseTab(false, valueName, contentList.get(position).getChildren());
                chooseTabAdapter.notifyDataSetChanged();
                //根据下标位置数据，刷新选择列表
                List<CommonFilterItemVO> result = contentList.get(position).getChildren();
                if (result != null && result.size() > 0) {
                    addListDataNumber(contentList.get(position).getChildren());
                    chooseListAdapter.notifyDataSetChanged();
                }
                newPopWin.nameListView.smoothScrollToPosition(chooseTabList.size());
            }
        });
        newPopWin.contentListView.setPullRefreshEnabled(false);
        newPopWin.contentListView.setLoadingMoreEnabled(false);
        newPopWin.contentListView.setLayoutManager(listManager);
        newPopWin.contentListView.setAdapter(chooseListAdapter);
    }

    private void showSearchListData() {
        // A new search popup. Each text change runs a local database search under the current
        // target's table key and shows the parsed results. Confirm commits the ticked options just
        // like the picker.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_search_text_list_popwin, null);
        int width = navView.getLayoutParams().width;
        searchPop = new PopupWindow(contentView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        searchPop.setBackgroundDrawable(new BitmapDrawable());
        searchPop.setFocusable(true);
        searchPop.showAtLocation(llMainShow, Gravity.RIGHT | Gravity.TOP, 0, 0);
        searchPop.setOnDismissListener(() -> {

        });
        searchPopWin = new ViewHolderSearchPopWin(contentView);
        if (newType == 0) {
            searchPopWin.titleView.setText("发文机关");
            searchPopWin.editView.setHint("请输入发文机关");
        } else if (newType == 1) {
            searchPopWin.titleView.setText("效力级别");
            searchPopWin.editView.setHint("请输入效力级别");
        }
        //返回
        searchPopWin.backView.setOnClickListener((v) -> {
            searchPop.dismiss();
        });
        //搜索显示列表
        searchPopWin.editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (searchPopWin.editView.length() > 0) {
                    searchPopWin.closeView.setVisibility(View.VISIBLE);
                    if (newType == 0) {
                        // "search_book" and "search_leave" are the same keys that insertDataToDb
                        // used to store the issuer and level options.
                        List<String> resultList = DBOperatorUtil.queryData(myDBUtil, searchPopWin.editView.getText().toString().trim(), "search_book");
                        handleStringListData(resultList);
                    } else if (newType == 1) {
                        List<String> resultList = DBOperatorUtil.queryData(myDBUtil, searchPopWin.editView.getText().toString().trim(), "search_leave");
                        handleStringListData(resultList);
                    }
                } else {
                    searchPopWin.contentListView.setVisibility(View.GONE);
                    searchPopWin.emptyView.setVisibility(View.GONE);
                    searchPopWin.closeView.setVisibility(View.GONE);
                }
            }
        });
        //清空搜索条件
        searchPopWin.closeView.setOnClickListener((v) -> {
            searchPopWin.contentListView.setVisibility(View.GONE);
            searchPopWin.emptyView.setVisibility(View.GONE);
            searchPopWin.closeView.setVisibility(View.GONE);
            searchPopWin.editView.setText("");
        });
        //确定
        searchPopWin.commitView.setOnClickListener((v) -> {
            handleCommitData();
            searchPop.dismiss();
        });

        LinearLayoutManager listManager = new LinearLayoutManager(this);
        // Only newflag 0 (tick toggle) is handled here; ticks go into the same map as the
        // picker's.
        searchDataAdapter = new MainWisdomSearchListAdapter(this, searchListData, (position, newflag) -> {
            if (newflag == 0) {
                //勾选取消勾选
                boolean check = searchListData.get(position).isCheck();
                searchListData.get(position).setCheck(!check);
                searchDataAdapter.notifyDataSetChanged();
                //处理存储内容数据
                CommonFilterItemVO.BodyBean bean = searchListData.get(position).getValue();
                if (bean != null) {
                    operatorMapData(bean.getValueName(), check, searchListData.get(position));
                }
            }
        });
        searchPopWin.contentListView.setPullRefreshEnabled(false);
        searchPopWin.contentListView.setLoadingMoreEnabled(false);
        searchPopWin.contentListView.setLayoutManager(listManager);
        searchPopWin.contentListView.setAdapter(searchDataAdapter);
        searchPopWin.editView.requestFocus();
        // The keyboard is shown 150 ms later, after the popup has been laid out.
        llMainShow.postDelayed(() -> {
            UI.showKeyboard(searchPopWin.editView);
        }, 150);
    }

    /**
     * isAdd holds the tick state before the toggle: true means the option was just unticked, so
     * its entry is removed; false means it was just ticked, so it is stored. Options are keyed by
     * display name, so two options with the same name share one entry.
     */
    private void operatorMapData(String type, boolean isAdd, CommonFilterItemVO filterItemVO) {
        if (!TextUtils.isEmpty(type)) {
            if (newType == 0) {
                if (isAdd) {
                    if (bookCheckMap.containsKey(type)) {
                        bookCheckMap.remove(type);
                    }
                } else {
                    bookCheckMap.put(type, filterItemVO);
                }
            } else if (newType == 1) {
                if (isAdd) {
                    if (leaveCheckMap.containsKey(type)) {
                        leaveCheckMap.remove(type);
                    }
                } else {
                    leaveCheckMap.put(type, filterItemVO);
                }
            }
        }
    }

    /**
     * Opens the remote search popup. typeI 1 searches issuers and 2 searches areas; the code here
     * opens it only for areas. Each text change resets to page 1, clears the results and sends a
     * new request. Load-more asks for the next page with the same text.
     */
    private void initPopupWindow(int typeI) {
        searchPageNumber = 1;
        if (searchData.size() > 0) {
            searchData.clear();
        }
        int width = navView.getLayoutParams().width;
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_search_result_popwin, null);
        mMenuPop = new PopupWindow(contentView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        mMenuPop.setBackgroundDrawable(new BitmapDrawable());
        mMenuPop.setFocusable(true);
        mMenuPop.showAtLocation(rootView, Gravity.RIGHT | Gravity.TOP, 0, 0);
        mMenuPop.setOnDismissListener(() -> {

        });
        viewHolderPopWin = new ViewHolderPopWin(contentView);
        if (typeI == 1) {
            viewHolderPopWin.titleNameText.setText("发文机关");
        } else if (typeI == 2) {
            viewHolderPopWin.titleNameText.setText("地域");
        }
        //搜索
        viewHolderPopWin.tvSearchMain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchPageNumber = 1;
                if (searchData.size() > 0) {
                    searchData.clear();
                }
                searchListAdapter.notifyDataSetChanged();
                if (viewHolderPopWin.tvSearchMain.length() > 0) {
                    viewHolderPopWin.ivDeleteInput.setVisibility(View.VISIBLE);
                    if (typeI == 1) {
                        getSearchGroupData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (typeI == 2) {
                        getSearchAreaData(viewHolderPopWin.tvSearchMain.getText().toString());
                    }
                } else {
                    viewHolderPopWin.ivDeleteInput.setVisibility(View.GONE);
                }
            }
        });
        viewHolderPopWin.ivDeleteInput.setOnClickListener((v) -> {
            viewHolderPopWin.ivDeleteInput.setVisibility(View.GONE);
            viewHolderPopWin.tvSearchMain.setText("");
            if (searchData.size() > 0) {
                searchData.clear();
            }
            searchListAdapter.notifyDataSetChanged();
        });
        LinearLayoutManager searchLinerManager = new LinearLayoutManager(this);
        viewHolderPopWin.recyclerview.setLayoutManager(searchLinerManager);
        XRecycleViewSetHeadAnimUtil.editAnim(viewHolderPopWin.recyclerview, this);
        viewHolderPopWin.recyclerview.setPullRefreshEnabled(false);
        searchListAdapter = new WisdomSearchListAdapter(this, searchData, (position, listType, phrase) -> {
            // Strips the highlight tags from the hit's name and adds it at the front of the
            // working list.
            String tempName = searchData.get(position).getName();
            String name = tempName.replaceAll("<font>", "");
            name = name.replaceAll("</font>", "");
            searchDataResult(name, searchData.get(position).getId(), typeI);
            mMenuPop.dismiss();
        });
        viewHolderPopWin.recyclerview.setAdapter(searchListAdapter);
        //设置上拉下拉监听
        viewHolderPopWin.recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                searchPageNumber++;
                if (typeI == 1) {
                    getSearchGroupData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (typeI == 2) {
                    getSearchAreaData(viewHolderPopWin.tvSearchMain.getText().toString());
                }
            }
        });
        viewHolderPopWin.tvSearchMain.setOnEditorActionListener((v, actionId, event) -> {
            // Hides the keyboard and returns false, so the editor's own action handling still
            // runs.
            InputMethodManager inputMethodManager = (InputMethodManager) viewHolderPopWin.tvSearchMain.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(viewHolderPopWin.tvSearchMain.getWindowToken(), 0);
            }
            return false;
        });
        viewHolderPopWin.backBtn.setOnClickListener((v) -> {
            mMenuPop.dismiss();
        });
        viewHolderPopWin.tvSearchMain.requestFocus();
        llMainShow.postDelayed(() -> {
            UI.showKeyboard(viewHolderPopWin.tvSearchMain);
        }, 150);
    }

    // 添加各类展示的排列数据
    private void addListDataNumber(List<CommonFilterItemVO> result) {
        // Refills contentList with one breadcrumb level. Each item's number is parsed from digits
        // in its name, and its tick is set when the working list has an entry with the same id.
        // That id is the option's value, as handleItemData sets it. The items are shared with the
        // option tree, so their flags change there too.
        if (contentList != null && contentList.size() > 0) {
            contentList.clear();
        }
        for (CommonFilterItemVO item : result) {
            if (!TextUtils.isEmpty(item.getName())) {
                // 获取 标签对应的数字
                String n = StringUtil.getStringNumber(item.getName());
                if (!TextUtils.isEmpty(n)) {
                    item.setNumber(Long.parseLong(n));
                }
            }
            item.setCheck(false);
            if (newType == 0) {
                if (tempFilterData.getIssuerList() != null && tempFilterData.getIssuerList().size() > 0) {
                    for (WisdomSearchResultFilterLawBean.ChildBean bean : tempFilterData.getIssuerList()) {
                        CommonFilterItemVO.BodyBean vv = item.getValue();
                        if (vv != null && bean.getId().equals(vv.getValue())) {
                            item.setCheck(true);
                        }
                    }
                }
            } else if (newType == 1) {
                if (tempFilterData.getLevelList() != null && tempFilterData.getLevelList().size() > 0) {
                    for (WisdomSearchResultFilterLawBean.ChildBean bean : tempFilterData.getLevelList()) {
                        CommonFilterItemVO.BodyBean vv = item.getValue();
                        if (vv != null && bean.getId().equals(vv.getValue())) {
                            item.setCheck(true);
                        }
                    }
                }
            }
            contentList.add(item);
        }
    }

    //重置弹窗筛选
    private void resetChooseList() {
        // Drops all unsaved ticks of the current target and returns the picker to the top level.
        if (newType == 0) {
            //清空文书数据
            if (bookCheckMap != null && bookCheckMap.size() > 0) {
                bookCheckMap.clear();
            }
            if (tempFilterData != null && tempFilterData.getIssuerListData() != null && tempFilterData.getIssuerListData().size() > 0) {
                addChooseTab(true, "全部类型", tempFilterData.getIssuerListData());
                addListDataNumber(tempFilterData.getIssuerListData());
                chooseTabAdapter.notifyDataSetChanged();
                chooseListAdapter.notifyDataSetChanged();
            }
        } else if (newType == 1) {
            //清空文书数据
            if (leaveCheckMap != null && leaveCheckMap.size() > 0) {
                leaveCheckMap.clear();
            }
            if (tempFilterData != null && tempFilterData.getLeaveListData() != null && tempFilterData.getLeaveListData().size() > 0) {
                addChooseTab(true, "全部类型", tempFilterData.getLeaveListData());
                addListDataNumber(tempFilterData.getLeaveListData());
                chooseTabAdapter.notifyDataSetChanged();
                chooseListAdapter.notifyDataSetChanged();
            }
        }
    }

    private void handleCommitData() {
        // Rebuilds the working list from the map in insertion order, replacing what was there.
        // Example: ticking A then B and confirming gives chips [A, B].
        if (newType == 0) {
            if (tempFilterData.getIssuerList() != null && tempFilterData.getIssuerList().size() > 0) {
                tempFilterData.getIssuerList().clear();
            }
            if (bookCheckMap != null && bookCheckMap.size() > 0) {
                Iterator<Map.Entry<String, CommonFilterItemVO>> iterator = bookCheckMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, CommonFilterItemVO> entry = iterator.next();
                    handleItemData(entry.getValue(), tempFilterData.getIssuerList());
                }
            }
            groupListView.setVisibility(View.VISIBLE);
            issuerAdapter.setData(tempFilterData.getIssuerList());
            issuerAdapter.notifyDataSetChanged();

        } else if (newType == 1) {
            if (tempFilterData.getLevelList() != null && tempFilterData.getLevelList().size() > 0) {
                tempFilterData.getLevelList().clear();
            }
            if (leaveCheckMap != null && leaveCheckMap.size() > 0) {
                Iterator<Map.Entry<String, CommonFilterItemVO>> iterator = leaveCheckMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, CommonFilterItemVO> entry = iterator.next();
                    handleItemData(entry.getValue(), tempFilterData.getLevelList());
                }
            }
            gradeListView.setVisibility(View.VISIBLE);
            levelAdapter.setData(tempFilterData.getLevelList());
            levelAdapter.notifyDataSetChanged();
        }
    }

    private void handleItemData(CommonFilterItemVO value, List<WisdomSearchResultFilterLawBean.ChildBean> itemList) {
        // Converts a ticked option into a selected list entry, using the option's value as the id.
        // An option with no value body gives an entry with only the number set.
        CommonFilterItemVO.BodyBean bean = value.getValue();
        WisdomSearchResultFilterLawBean.ChildBean itemBean = new WisdomSearchResultFilterLawBean.ChildBean();
        itemBean.setNumber(String.valueOf(value.getNumber()));
        itemBean.setSelect(true);
        if (bean != null) {
            itemBean.setName(bean.getValueName());
            itemBean.setId(bean.getValue());
        }
        itemList.add(itemBean);
    }

    //添加搜索选中的数据
    private void searchDataResult(String name, String id, int typeI) {
        // New entries go first, so the most recent search pick leads the list.
        WisdomSearchResultFilterLawBean.ChildBean bean = new WisdomSearchResultFilterLawBean.ChildBean();
        bean.setSelect(true);
        bean.setName(name);
        bean.setId(id);
        if (typeI == 1) {
            tempFilterData.getIssuerList().add(0, bean);
            issuerAdapter.setData(tempFilterData.getIssuerList());
            issuerAdapter.notifyDataSetChanged();
        } else if (typeI == 2) {
            tempFilterData.getAreaList().add(0, bean);
            areaAdapter.setData(tempFilterData.getAreaList());
            areaAdapter.notifyDataSetChanged();
        }
    }

    //发文机关
    private void getSearchGroupData(String data) {
        //发文机关搜索
        Map<String, Object> fMap = PageUtils.getBaseSearchMap();
        // Base search parameters plus the typed text and the current page. Results are appended. A
        // failed page rolls searchPageNumber back so the next load-more asks for it again, and
        // onFinal stops the list's loading views.
        fMap.put("wildcardPublisherName", data);
        fMap.put("pageNo", searchPageNumber);
        requestEnqueue(wisdomSearchApi.queryPublisherNameFilter(NewsRequestHelper.toJsonBody(fMap)), new ResponseCallback<CaseFilterPublisherVO>() {
            @Override
            public void onResponse(Call<CaseFilterPublisherVO> call, Response<CaseFilterPublisherVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    //发文机关
                    if (response.body().getBody().getPublisherName() != null && response.body().getBody().getPublisherName().size() > 0) {
                        //执行加载数据动作
                        searchData.addAll(response.body().getBody().getPublisherName());
                        searchListAdapter.notifyDataSetChanged();
                    }
                } else if (searchPageNumber > 1) {
                    searchPageNumber--;
                }

            }

            @Override
            public void onFailure(Call<CaseFilterPublisherVO> call, Throwable t) {
                if (searchPageNumber > 1) {
                    searchPageNumber--;
                }
            }

            @Override
            public void onFinal() {
                if (viewHolderPopWin.recyclerview != null) {
                    viewHolderPopWin.recyclerview.loadMoreComplete();
                    viewHolderPopWin.recyclerview.refreshComplete();
                }
            }
        }, false);
    }

    //地域搜索
    private void getSearchAreaData(String data) {
        // Same flow as the issuer search, using the area suggestion endpoint and the
        // "wildcardArea" key.
        Map<String, Object> fMap = PageUtils.getBaseSearchMap();
        fMap.put("wildcardArea", data);
        fMap.put("pageNo", searchPageNumber);
        requestEnqueue(wisdomSearchApi.suggestCaseArea(NewsRequestHelper.toJsonBody(fMap)), new ResponseCallback<CaseFilterAreaVO>() {
            @Override
            public void onResponse(Call<CaseFilterAreaVO> call, Response<CaseFilterAreaVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    //地域
                    if (response.body().getBody().getArea() != null && response.body().getBody().getArea().size() > 0) {
                        //执行加载数据动作
                        searchData.addAll(response.body().getBody().getArea());
                        searchListAdapter.notifyDataSetChanged();
                    }
                } else if (searchPageNumber > 1) {
                    searchPageNumber--;
                }

            }

            @Override
            public void onFailure(Call<CaseFilterAreaVO> call, Throwable t) {
                if (searchPageNumber > 1) {
                    searchPageNumber--;
                }
            }

            @Override
            public void onFinal() {
                if (viewHolderPopWin.recyclerview != null) {
                    viewHolderPopWin.recyclerview.loadMoreComplete();
                    viewHolderPopWin.recyclerview.refreshComplete();
                }
            }
        }, false);
    }


    //清空数据
    private void resetTempData() {
        // Empties the drawer and the working copy. Dates are blanked, issuer and level lists
        // emptied, areas cut back to entries named "请输入", and time limits deselected but kept.
        // Both tick maps are cleared too, so the pickers start fresh.
        startDateView1.setText("");
        endDateView1.setText("");
        startDateView2.setText("");
        endDateView2.setText("");
        //发文机关
        if (tempFilterData.getIssuerList() != null && tempFilterData.getIssuerList().size() > 0) {
            tempFilterData.getIssuerList().clear();
        }
        issuerAdapter.setData(tempFilterData.getIssuerList());
        issuerAdapter.notifyDataSetChanged();
        //地域
        if (tempFilterData.getAreaList() != null && tempFilterData.getAreaList().size() > 0) {
            Iterator<WisdomSearchResultFilterLawBean.ChildBean> iterator = tempFilterData.getAreaList().iterator();
            while (iterator.hasNext()) {
                WisdomSearchResultFilterLawBean.ChildBean next = iterator.next();
                if (!TextUtils.equals(next.getName(), "请输入")) {
                    iterator.remove();
                }
            }
        }
        areaAdapter.setData(tempFilterData.getAreaList());
        areaAdapter.notifyDataSetChanged();
        //效力级别
        if (tempFilterData.getLevelList() != null && tempFilterData.getLevelList().size() > 0) {
            tempFilterData.getLevelList().clear();
        }
        levelAdapter.setData(tempFilterData.getLevelList());
        levelAdapter.notifyDataSetChanged();
        //时效性
        if (tempFilterData.getPrescriptionList() != null && tempFilterData.getPrescriptionList().size() > 0) {
            for (WisdomSearchResultFilterLawBean.ChildBean bean : tempFilterData.getPrescriptionList()) {
                bean.setSelect(false);
            }
        }
        workAdapter.setData(tempFilterData.getPrescriptionList());
        workAdapter.notifyDataSetChanged();
        if (bookCheckMap != null && bookCheckMap.size() > 0) {
            bookCheckMap.clear();
        }
        if (leaveCheckMap != null && leaveCheckMap.size() > 0) {
            leaveCheckMap.clear();
        }
    }

    //清除筛选
    private void resetRealData() {
        // The same clearing for the applied copy and the committed date text. aiParamVO is left
        // alone because submit rebuilds it right after.
        startTime1 = "";
        endTime1 = "";
        startTime2 = "";
        endTime2 = "";
        lawFilterData.setReleaseStartDate("");
        lawFilterData.setReleaseEndDate("");
        lawFilterData.setImplementationStartDate("");
        lawFilterData.setImplementationEndDate("");
        if (lawFilterData.getIssuerList() != null && lawFilterData.getIssuerList().size() > 0) {
            lawFilterData.getIssuerList().clear();
        }
        //地域
        if (lawFilterData.getAreaList() != null && lawFilterData.getAreaList().size() > 0) {
            Iterator<WisdomSearchResultFilterLawBean.ChildBean> iterator = lawFilterData.getAreaList().iterator();
            while (iterator.hasNext()) {
                WisdomSearchResultFilterLawBean.ChildBean next = iterator.next();
                if (!TextUtils.equals(next.getName(), "请输入")) {
                    iterator.remove();
                }
            }
        }
        if (lawFilterData.getLevelList() != null && lawFilterData.getLevelList().size() > 0) {
            lawFilterData.getLevelList().clear();
        }
        if (lawFilterData.getPrescriptionList() != null && lawFilterData.getPrescriptionList().size() > 0) {
            for (WisdomSearchResultFilterLawBean.ChildBean bean : lawFilterData.getPrescriptionList()) {
                bean.setSelect(false);
            }
        }
    }

    /**
     * Each stored string is the JSON of a CommonFilterItemVO, as written by saveListData. Any
     * parse error is printed and stops the loop, leaving the results parsed so far. An empty or
     * null result shows the empty view.
     */
    private void handleStringListData(List<String> list) {
        try {
            if (searchListData != null && searchListData.size() > 0) {
                searchListData.clear();
            }
            if (list != null && list.size() > 0) {
                for (String str : list) {
                    if (!TextUtils.isEmpty(str)) {
                        CommonFilterItemVO itemVO = new Gson().fromJson(str, CommonFilterItemVO.class);
                        String n = StringUtil.getStringNumber(itemVO.getName());
                        if (!TextUtils.isEmpty(n)) {
                            itemVO.setNumber(Long.parseLong(n));
                        }
                        itemVO.setShowFlag(false);
                        searchListData.add(itemVO);
                    }
                }
                searchPopWin.contentListView.setVisibility(View.VISIBLE);
                searchPopWin.emptyView.setVisibility(View.GONE);
                searchDataAdapter.notifyDataSetChanged();
            } else {
                searchPopWin.contentListView.setVisibility(View.GONE);
                searchPopWin.emptyView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 处理数据存储
    private void insertDataToDb(WisdomSearchResultFilterLawBean tabVO) {
        if (tabVO.getIssuerListData() != null && tabVO.getIssuerListData().size() > 0) {
            saveListData(tabVO.getIssuerListData(), "search_book");
        }
        if (tabVO.getLeaveListData() != null && tabVO.getLeaveListData().size() > 0) {
            saveListData(tabVO.getLeaveListData(), "search_leave");
        }
    }

    //保存数据
    private void saveListData(List<CommonFilterItemVO> list, String type) {
        for (CommonFilterItemVO bean : list) {
            String jsonString = new Gson().toJson(bean);
            DBOperatorUtil.insertData(myDBUtil, bean.getName(), jsonString, type);
            if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                saveListData(bean.getChildren(), type);
            }
        }
    }

    /**
     * Views of the remote search popup used by initPopupWindow.
     */
    static class ViewHolderPopWin {

        @BindView(R.id.titleNameText)
        TextView titleNameText;
        @BindView(R.id.tv_search_main)
        EditText tvSearchMain;
        @BindView(R.id.iv_delete_input)
        ImageView ivDeleteInput;
        @BindView(R.id.backBtn)
        ImageView backBtn;
        @BindView(R.id.ll_search_info)
        LinearLayout llSearchInfo;
        @BindView(R.id.ll_empty_show)
        LinearLayout llEmptyShow;
        @BindView(R.id.tv_show_message)
        TextView tvShowMessage;
        @BindView(R.id.recyclerview)
        XRecyclerView recyclerview;

        ViewHolderPopWin(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the local search popup. editView is the text box whose changes run the database
     * search.
     */
    static class ViewHolderSearchPopWin {
        @BindView(R.id.common_list_search_back)
        ImageView backView;
        @BindView(R.id.common_list_search_title)
        TextView titleView;
        @BindView(R.id.common_list_search_edit)
        EditText editView;
        @BindView(R.id.common_list_search_close)
        ImageView closeView;
        @BindView(R.id.common_list_search_empty)
        LinearLayout emptyView;
        @BindView(R.id.common_list_search_list)
        XRecyclerView contentListView;
        @BindView(R.id.common_list_search_commit)
        TextView commitView;


        ViewHolderSearchPopWin(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the picker popup. hintView is a tappable text view that opens the search popup; it
     * is not an input.
     */
    static class ViewHolderNewPopWin {
        @BindView(R.id.common_list_search_layout)
        LinearLayout layoutView;
        @BindView(R.id.common_list_search_back)
        ImageView backView;
        @BindView(R.id.common_list_search_title)
        TextView titleView;
        @BindView(R.id.common_list_search_edit)
        TextView hintView;
        @BindView(R.id.common_list_search_name)
        RecyclerView nameListView;
        @BindView(R.id.common_list_search_list)
        XRecyclerView contentListView;
        @BindView(R.id.common_list_search_reset)
        TextView resetView;
        @BindView(R.id.common_list_search_sure)
        TextView sureView;

        ViewHolderNewPopWin(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
