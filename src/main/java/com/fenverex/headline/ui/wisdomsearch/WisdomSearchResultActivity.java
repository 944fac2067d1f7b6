/*
 * Shows paged search results for one of two search kinds, picked by the selectKey extra (25 for
 * the penalty search, 26 for the document search), and lets the user narrow them with filters.
 * Filters are edited in two places that share the same backing menu lists: a right-hand drawer
 * submitted as a whole with tvSubmit, and a row of horizontal tabs where each tab opens an inline
 * panel for one category. Both paths write the chosen values into executiveParam or fileParam,
 * rebuild horListData for the tab row, reset pageNo to 1 and call initListData. initListData posts
 * the param object with paging and sort fields and fills exeListData or fileListData. Region and
 * case-cause entries are added through a popup whose type-ahead suggestions drop stale replies by
 * a sequence counter. Each result row can be shared, opened in a detail page, or added to or
 * removed from the user's collection.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.collect.MyCollectAddFragment;
import com.fenverex.headline.ui.main.ShareCommonFragment;
import com.fenverex.headline.ui.search.SearchCommonMenuAdapter;
import com.fenverex.headline.ui.search.SearchCommonTabAdapter;
import com.fenverex.headline.ui.search.SearchCommonTabItemAdapter;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.DisplayUtils;
import com.fenverex.headline.util.ScreenUtils;
import com.fenverex.headline.util.StrFilterHtmlUtil;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.UI;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.CommonItemCheckVO;
import com.fenverex.headline.vo.CommonMenuVO;
import com.fenverex.headline.vo.ListPageTimeVO;
import com.fenverex.headline.vo.SearchAreaResultVO;
import com.fenverex.headline.vo.SearchCaseResultVO;
import com.fenverex.headline.vo.SearchExecutiveConditionVO;
import com.fenverex.headline.vo.SearchExecutiveParamVO;
import com.fenverex.headline.vo.SearchExecutiveVO;
import com.fenverex.headline.vo.SearchFileConditionVO;
import com.fenverex.headline.vo.SearchFileParamVO;
import com.fenverex.headline.vo.SearchFileRecommendVO;
import com.fenverex.headline.vo.SearchFileVO;
import com.fenverex.headline.vo.UpdateCollectEvent;
import com.fenverex.headline.widget.ModelVipDownloadDialog;
import com.fenverex.headline.widget.NoSRecycleView;
import com.fenverex.headline.widget.NormalTextShowDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import api.HeadlineApi2;
import api.NewsRequestHelper;

import app.stats.HeadlineConstants;

import callback.ResponseCallback;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 行政处罚、检索文书 搜索结果列表
 */
public class WisdomSearchResultActivity extends BaseActivity {

    @BindView(R.id.wisdom_common_back)
    ImageView ivBack;//返回
    @BindView(R.id.wisdom_common_search_text)
    TextView tvSearch;//搜索关键词
    @BindView(R.id.wisdom_common_search_delete)
    ImageView ivDelete;//删除搜索关键词
    @BindView(R.id.wisdom_common_filter)
    LinearLayout llFilter;//搜索过滤条件

    /**
     * Inline panel that opens below the tab row. It shows either the two year inputs
     * (llFilterTabEdit) or a grid (llFilterTabList), depending on which tab showPopupWindow was
     * given.
     */
    @BindView(R.id.wisdom_common_tab_content)
    LinearLayout llFilterTab;
    /**
     * Area outside the inline panel. Tapping it closes the panel, puts the edit button back to
     * "编辑" and unchecks every tab without applying any change.
     */
    @BindView(R.id.wisdom_common_tab_out)
    View llFilterTabOut;
    @BindView(R.id.wisdom_common_tab_edit)
    LinearLayout llFilterTabEdit;
    @BindView(R.id.wisdom_common_tab_edit_start)
    EditText llFilterTabStart;
    @BindView(R.id.wisdom_common_tab_edit_end)
    EditText llFilterTabEnd;
    @BindView(R.id.wisdom_common_tab_sure)
    TextView llFilterTabSure;
    @BindView(R.id.wisdom_common_tab_list)
    RecyclerView llFilterTabList;

    @BindView(R.id.wisdom_common_title)
    TextView tvTitle;//页面标题
    /**
     * These two views live in the list header inflated in initUI, not in the activity layout, so
     * they are found by hand instead of bound by ButterKnife.
     */
    private TextView tvFilter;//侧边栏展开按钮
    private TextView tvTotalSize;//列表数据总条数
    @BindView(R.id.wisdom_common_bottom)
    LinearLayout llBottomFilter;//底部筛选栏
    @BindView(R.id.wisdom_common_bottom_filter)
    ImageView ivBottomFilter;//底部筛选侧边栏展开按钮
    @BindView(R.id.wisdom_common_bottom_top)
    ImageView ivBottomToTop;//回到顶部
    @BindView(R.id.wisdom_common_content_empty)
    LinearLayout contentEmpty;//空布局
    @BindView(R.id.wisdom_common_drawer_layout)
    DrawerLayout drawerLayout;//侧边栏布局
    @BindView(R.id.wisdom_common_nav_view)
    RelativeLayout llRightDrawable;//侧边栏布局
    @BindView(R.id.menu_wisdom_common_title)
    TextView tvDrawerTitle;//第一个字段名称 处罚时间、时间
    @BindView(R.id.menu_wisdom_common_start_time)
    EditText etStartDate;//开始时间
    @BindView(R.id.menu_wisdom_common_end_time)
    EditText etEndDate;//结束时间
    @BindView(R.id.menu_wisdom_common_company_text)
    TextView tvCompany;//第二个字段名称 处罚机构、检察院层级
    @BindView(R.id.menu_wisdom_common_area_edit)
    TextView tvEditArea;//第一个字段的编辑
    @BindView(R.id.menu_wisdom_common_area_list)
    NoSRecycleView rcvArea;//第一个字段的list
    @BindView(R.id.menu_wisdom_common_case_edit)
    TextView tvEditCase;//第三个字段的编辑
    @BindView(R.id.menu_wisdom_common_company_list)
    NoSRecycleView rcvCompany;//第二个字段的list
    @BindView(R.id.menu_wisdom_common_case)
    LinearLayout llCase;//案由名称栏 只有在检察文书时才显示
    @BindView(R.id.menu_wisdom_common_case_list)
    NoSRecycleView rcvCase;//案由list 只有在检察文书时才显示
    @BindView(R.id.menu_wisdom_common_file)
    LinearLayout llFile;//文书类型名称栏 只有在检察文书时才显示
    @BindView(R.id.menu_wisdom_common_file_list)
    NoSRecycleView rcvFile;//文书类型list 只有在检察文书时才显示
    /**
     * Reset only clears the drawer's own inputs and selections. Submit validates the years, copies
     * the drawer state into the active param object and reloads page 1.
     */
    @BindView(R.id.menu_wisdom_common_bottom_reset)
    TextView tvReset;
    @BindView(R.id.menu_wisdom_common_bottom_sure)
    TextView tvSubmit;
    @BindView(R.id.wisdom_common_content_list)
    XRecyclerView rvContentList;//内容list
    @BindView(R.id.wisdom_common_filter_list)
    RecyclerView rvFilterCaseList;//过滤条件tab list
    @BindView(R.id.wisdom_common_filter_edit)
    TextView tvFilterCaeEdit;//过滤条件tab的编辑按钮
    private WisdomSearchResultListAdapter searchAdapter;//搜索结果列表adapter
    private SearchCommonTabAdapter tabAdapter;//过滤条件list adapter
    private SearchCommonTabItemAdapter itemAdapter;//过滤条件tab list adapter
    private WisdomSearchExecutiveAdapter executiveAdapter;//行政处罚列表adapter
    private WisdomSearchFileAdapter fileAdapter;//检索文书列表adapter
    private SearchCommonMenuAdapter areaMenuAdapter;//筛选条件地域adapter
    private SearchCommonMenuAdapter companyMenuAdapter;//筛选条件处罚机构、检察院层级adapter
    private SearchCommonMenuAdapter caseMenuAdapter;//筛选条件案由adapter
    private SearchCommonMenuAdapter typeMenuAdapter;//筛选条件文书类型adapter
    /**
     * One-based page index. onLoadMore raises it by one, and the list callbacks lower it again
     * when a page above 1 fails, so the next load-more asks for the same page again.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Only 25 and 26 take branches in initUI and initListData. Any other value builds neither
     * result adapter, and initListData then sends no request.
     */
    private int selectKey = 0;//选择的搜索类型 25：行政处罚搜索 26：检索文书搜索
    private String selectTitle;//选择的搜索类型 行政处罚搜索、检索文书搜索
    /**
     * Set by showPopupWindow each time a tab panel opens, and read by the panel's confirm button
     * to choose between showTimeTab (0) and showOtherTab (1 to 4). It stays -1 until the first tab
     * is opened.
     */
    private int horType = -1;//过滤条件tab list类别 0：时间 1：地域 2：处罚机构、检察院层级 3：案由 4：文书类型
    private String searchKey;//搜索的关键词
    private HeadlineApi2 wisdomSearchApi;//请求
    /**
     * Matches any run from '<' up to the next '>'. deleteHtmlFlag uses it to strip tags from share
     * titles and summaries.
     */
    private String regEx_html = "<[^>]+>";
    /**
     * The same four lists back both the drawer adapters and the shared tabAdapter. companyMenuList
     * and typeMenuList are filled once by the screening-condition requests, and later code only
     * flips their check flags. areaMenuList and caseMenuList are rebuilt from the params and end
     * with an input item of type 0.
     */
    private List<CommonMenuVO> companyMenuList = new ArrayList<>();//侧边栏 处罚机构、检察院层级list数据
    private List<CommonMenuVO> typeMenuList = new ArrayList<>();//侧边栏 文书类型list数据
    private List<CommonMenuVO> areaMenuList = new ArrayList<>();//筛选条件地域数据
    private List<CommonMenuVO> caseMenuList = new ArrayList<>();//筛选条件案由数据
    private List<SearchFileRecommendVO> searchResultList = new ArrayList<>();//搜索关键词列表数据
    /**
     * Each suggestion request raises this counter and keeps its own copy. A reply is appended only
     * if its copy still equals the counter, so replies to older keystrokes are ignored.
     */
    private int suggestSeq = 0;//搜索关键词请求序号
    private List<SearchExecutiveVO.BodyData.ItemBean> exeListData = new ArrayList<>();//行政处罚结果列表数据
    private List<SearchFileVO.BodyData.ItemBean> fileListData = new ArrayList<>();//检索文书结果列表数据
    private List<CommonItemCheckVO> horListData = new ArrayList<>();//过滤条件列表数据
    /**
     * Holds at most the keyword passed in the intent. The list object itself becomes the keywords
     * of the active param, and ivDelete replaces that reference with null.
     */
    private List<String> words = new ArrayList<>();//搜索关键词集合
    private SearchExecutiveParamVO executiveParam = new SearchExecutiveParamVO();//行政处罚请求参数
    private SearchFileParamVO fileParam = new SearchFileParamVO();//检索文书请求参数
    /**
     * Overwritten by every list response that carries rows, and passed to the detail page together
     * with the row id.
     */
    private String queryId;//返回的id 传输到详情页
    /**
     * Lets requestVipTimes run only once per activity instance, after the first response that
     * contains rows, whatever the page or filter.
     */
    private boolean loadOnce = true;

    /**
     * The two overloads differ only in the param type stored under "selectParam". initUI casts
     * that extra according to selectKey, so SearchExecutiveParamVO must be paired with 25 and
     * SearchFileParamVO with 26.
     */
    public static void startActivity(Activity activity, String searchKey, int selectKey, String selectTitle, SearchExecutiveParamVO param) {
        Intent intent = new Intent(activity, WisdomSearchResultActivity.class);
        intent.putExtra("searchKey", searchKey);
        intent.putExtra("selectKey", selectKey);
        intent.putExtra("selectTitle", selectTitle);
        intent.putExtra("selectParam", param);
        activity.startActivity(intent);
    }

    /**
     * Document-search overload. Its param is read back in initUI only when selectKey is 26.
     */
    public static void startActivity(Activity activity, String searchKey, int selectKey, String selectTitle, SearchFileParamVO param) {
        Intent intent = new Intent(activity, WisdomSearchResultActivity.class);
        intent.putExtra("searchKey", searchKey);
        intent.putExtra("selectKey", selectKey);
        intent.putExtra("selectTitle", selectTitle);
        intent.putExtra("selectParam", param);
        activity.startActivity(intent);
    }

    /**
     * Delivered through the greenrobot EventBus. Type 1 sets the global flag that onLoadMore
     * checks before it loads page 2 or later. Other event types change nothing.
     */
    @Subscribe
    public void onBuyEvent(BuyEvent buyEvent) {
        if (buyEvent.getType() == 1) {
            MyApplication.isContactsGranted = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The activity registers with both buses: greenrobot for onBuyEvent and Otto (BusProvider)
        // for onUpdateCollect. ButterKnife must bind before initUI, because initUI uses the bound
        // views at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wisdom_search_result);
        BusProvider.getInstance().register(this);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from both buses so that neither keeps delivering events to a destroyed
        // activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onStart() {
        // Reports this page label each time the activity becomes visible, not only when it is
        // created.
        super.onStart();
        StringUtils.INSTANCE.setTdUserId(this, "行政处罚、检索文书列表界面");
    }

    //更新收藏数据
    @com.squareup.otto.Subscribe
    public void onUpdateCollect(UpdateCollectEvent updateCollectEvent) {
        // Any collection change reloads page 1 in place, with no blocking dialog, and scrolls back
        // to the top so the collected flags match the server.
        pageNo = 1;
        rvContentList.smoothScrollToPosition(0);
        initListData(false);
    }

    private void initUI() {
        // Reads the three intent extras, sets up the result list for the chosen kind, requests
        // that kind's filter options, wires every button, and finally triggers the first load. The
        // loading listener is registered before refresh() is called on the last line, so that call
        // reaches onRefresh.
        wisdomSearchApi = initApi(HeadlineApi2.class);
        searchKey = getIntent().getStringExtra("searchKey");
        selectTitle = getIntent().getStringExtra("selectTitle");
        selectKey = getIntent().getIntExtra("selectKey", 0);
        tvTitle.setText(selectTitle);
        //设置侧边栏宽度为屏幕宽度减150
        ViewGroup.LayoutParams layoutParams = llRightDrawable.getLayoutParams();
        // Makes the drawer 150 px narrower than the screen. For example, a 1080 px wide screen
        // gives a 930 px drawer.
        layoutParams.width = ScreenUtils.getScreenWidth(this) - 150;
        //列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvContentList.setLayoutManager(manager);

        XRecycleViewSetHeadAnimUtil.editAnim(rvContentList, this);
        View header = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_search_result_common_header, null);
        tvFilter = (TextView) header.findViewById(R.id.tv_top_filter);
        tvTotalSize = (TextView) header.findViewById(R.id.tv_total_size);
        // openFilter runs before the drawer opens, so the drawer always shows the current param
        // values, including changes made through the tabs.
        tvFilter.setOnClickListener(v -> {
            //打开过滤筛选
            openFilter();
            drawerLayout.openDrawer(llRightDrawable);
        });
        rvContentList.addHeaderView(header);

        // Drawer region grid, three columns wide. Callback type 0 comes from the input item and
        // opens the suggestion popup. Passing 150 as the width offset also tells the popup to
        // refresh areaMenuAdapter instead of tabAdapter. Type 9 deletes the item at that position.
        GridLayoutManager areaManager = new GridLayoutManager(this, 3);
        rcvArea.setLayoutManager(areaManager);
        areaMenuAdapter = new SearchCommonMenuAdapter(this, areaMenuList, (position, type) -> {
            if (type == 0) {//增加一个新的地域
                openSearchPopWindow("地域", 1, 150);
            } else if (type == 9) {//删除一个地域
                areaMenuList.remove(position);
                areaMenuAdapter.notifyDataSetChanged();
            }
        });
        rcvArea.setAdapter(areaMenuAdapter);
        GridLayoutManager companyManager = new GridLayoutManager(this, 3);
        rcvCompany.setLayoutManager(companyManager);
        // Organization or level chips toggle their check flag on any callback. The selection is
        // read later by getCommonListString with type 1, which uses the ids.
        companyMenuAdapter = new SearchCommonMenuAdapter(this, companyMenuList, (position, type) -> {
            companyMenuList.get(position).setCheck(!companyMenuList.get(position).isCheck());
            companyMenuAdapter.notifyDataSetChanged();
        });
        rcvCompany.setAdapter(companyMenuAdapter);
        if (selectKey == 25) {//行政处罚
            // Only organizations, objects and region names are copied from the incoming param into
            // the activity's own executiveParam. Any other fields of the extra are not carried
            // over.
            SearchExecutiveParamVO param = (SearchExecutiveParamVO) getIntent().getSerializableExtra("selectParam");
            if (param != null) {
                executiveParam.setpOrganizations(param.getpOrganizations());
                executiveParam.setpObjects(param.getpObjects());
                executiveParam.setRegionNames(param.getRegionNames());
            }
            // With a keyword, words becomes the param's keyword list and the search box shows it.
            // With no keyword, only a hint is set and the first request goes out without keywords.
            if (!TextUtils.isEmpty(searchKey)) {
                words.add(searchKey);
                executiveParam.setKeywords(words);
                tvSearch.setText(searchKey);
            } else {
                tvSearch.setHint("请输入行政处罚关键词");
            }
            // Row callback codes: 1 toggles the collection, 2 opens the share sheet with tags and
            // "&nbsp;" stripped from title and content, and any other code opens the detail page
            // in mode 0 with the latest queryId.
            executiveAdapter = new WisdomSearchExecutiveAdapter(this, exeListData, (cPosition, ctype) -> {
                if (ctype == 1) {//收藏
                    requestCollection(1, exeListData.get(cPosition).isCollect(), cPosition);
                } else if (ctype == 2) {//分享
                    ShareCommonFragment fragment = ShareCommonFragment.newInstance(deleteHtmlFlag(exeListData.get(cPosition).getTitle()),
                            deleteHtmlFlag(exeListData.get(cPosition).getContent()), "",
                            exeListData.get(cPosition).getForwardUrl(), exeListData.get(cPosition).getId(), HeadlineConstants.apCategory);
                    fragment.show(getSupportFragmentManager(), "fragment");
                } else {//其他 跳转详情
                    WisdomSearchResultDetailActivity.startActivity(this, exeListData.get(cPosition).getId(), queryId, 0);
                }
            });
            rvContentList.setAdapter(executiveAdapter);
            initExecutiveList();
        } else if (selectKey == 26) {//检索文书
            // Document search copies cause names, pro names and region names from the incoming
            // param. Only this branch creates caseMenuAdapter and typeMenuAdapter, so code that
            // uses them is guarded by selectKey 26.
            SearchFileParamVO param = (SearchFileParamVO) getIntent().getSerializableExtra("selectParam");
            if (param != null) {
                fileParam.setCauseNames(param.getCauseNames());
                fileParam.setProNames(param.getProNames());
                fileParam.setRegionNames(param.getRegionNames());
            }
            if (!TextUtils.isEmpty(searchKey)) {
                words.add(searchKey);
                fileParam.setKeywords(words);
                tvSearch.setText(searchKey);
            } else {
                tvSearch.setHint("请输入检察文书关键词");
            }
            // Same callback codes as the penalty list, but the share text uses the summary instead
            // of the content, and the detail page opens in mode 1.
            fileAdapter = new WisdomSearchFileAdapter(this, fileListData, (cPosition, ctype) -> {
                if (ctype == 1) {//收藏
                    requestCollection(2, fileListData.get(cPosition).isCollect(), cPosition);
                } else if (ctype == 2) {//分享
                    ShareCommonFragment fragment = ShareCommonFragment.newInstance(deleteHtmlFlag(fileListData.get(cPosition).getTitle()),
                            deleteHtmlFlag(fileListData.get(cPosition).getSummary()), "",
                            fileListData.get(cPosition).getForwardUrl(), fileListData.get(cPosition).getId(), HeadlineConstants.pdCategory);
                    fragment.show(getSupportFragmentManager(), "fragment");
                } else {//跳转详情
                    WisdomSearchResultDetailActivity.startActivity(this, fileListData.get(cPosition).getId(), queryId, 1);
                }
            });
            rvContentList.setAdapter(fileAdapter);
            //案由
            GridLayoutManager caseManager = new GridLayoutManager(this, 3);
            rcvCase.setLayoutManager(caseManager);
            // Case-cause grid that mirrors the region grid: type 0 opens the popup for key 3, and
            // type 9 removes the item at that position.
            caseMenuAdapter = new SearchCommonMenuAdapter(this, caseMenuList, (position, type) -> {
                if (type == 0) {//增加一个新的案由名称
                    openSearchPopWindow("案由", 3, 150);
                } else if (type == 9) {//删除一个案由名称
                    caseMenuList.remove(position);
                    caseMenuAdapter.notifyDataSetChanged();
                }
            });
            rcvCase.setAdapter(caseMenuAdapter);
            GridLayoutManager fileManager = new GridLayoutManager(this, 3);
            rcvFile.setLayoutManager(fileManager);
            // Document-type chips only toggle their check flag. Submit collects them by id into
            // docTypeIds.
            typeMenuAdapter = new SearchCommonMenuAdapter(this, typeMenuList, (position, type) -> {
                typeMenuList.get(position).setCheck(!typeMenuList.get(position).isCheck());
                typeMenuAdapter.notifyDataSetChanged();
            });
            rcvFile.setAdapter(typeMenuAdapter);

            initFileList();

        }

        rvContentList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts at page 1. Passing false skips the blocking
                // dialog and ends the list's own indicators in onFinal.
                pageNo = 1;
                initListData(false);
            }

            @Override
            public void onLoadMore() {
                // Without the flag set by onBuyEvent, page 2 and later are never requested. The
                // indicators are stopped first so the list does not stay in its loading state
                // behind the membership dialog, and pageNo is left as it is.
                if (!MyApplication.isContactsGranted) {
                    if (rvContentList != null) {
                        rvContentList.loadMoreComplete();
                        rvContentList.refreshComplete();
                    }
                    ModelVipDownloadDialog dia = new ModelVipDownloadDialog(WisdomSearchResultActivity.this, 0, () -> {
                        MyApplication.vipEntryLabel = "开通会员提示弹窗_传统法律检索_会员专享功能_开通会员";
                        ComboActivity.startActivity(WisdomSearchResultActivity.this);
                    });
                    dia.show();
                } else {
                    pageNo += 1;
                    initListData(false);
                }
            }
        });
        rvContentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling up, or no vertical movement, shows the header filter button. Scrolling
                // down hides it and shows the bottom bar, which has its own filter and back-to-top
                // buttons.
                if (dy <= 0) {
                    tvFilter.setVisibility(View.VISIBLE);
                    llBottomFilter.setVisibility(View.GONE);
                } else {
                    tvFilter.setVisibility(View.GONE);
                    llBottomFilter.setVisibility(View.VISIBLE);
                }
            }
        });
        // itemAdapter must exist before the first response, because showTabList and the tab
        // handlers call it directly.
        initFilterTabList();
        ivBack.setOnClickListener(v -> {
            finish();
        });
        //搜索框
        tvSearch.setOnClickListener(v -> {
            if (selectKey == 25) {
                MainWisdomSearchActivity.startMainWisDomSerchActivity(this, 9, "法搜详情页", "行政处罚");
            } else if (selectKey == 26) {
                MainWisdomSearchActivity.startMainWisDomSerchActivity(this, 9, "法搜详情页", "检察文书");
            }
            finish();
        });
        //删除搜索词
        ivDelete.setOnClickListener(v -> {
            // If the tab panel is open, it is closed and every tab unchecked. Otherwise edit mode
            // is left, or the filter bar is hidden when no tabs remain. A reload follows only when
            // a keyword was actually set, and then the keywords become null instead of an empty
            // list.
            tvSearch.setText("");
            if (llFilterTab.getVisibility() == View.VISIBLE) {
                llFilterTab.setVisibility(View.GONE);
                tvFilterCaeEdit.setText("编辑");
                tvFilterCaeEdit.setVisibility(View.VISIBLE);
                if (horListData != null && horListData.size() > 0) {
                    for (CommonItemCheckVO vo : horListData
                    ) {
                        vo.setCheck(false);
                    }
                    itemAdapter.notifyDataSetChanged();
                }
            } else {
                if (horListData != null && horListData.size() > 0) {
                    if ("完成".equals(tvFilterCaeEdit.getText().toString())) {
                        tvFilterCaeEdit.setText("编辑");
                    }
                    tvFilterCaeEdit.setVisibility(View.VISIBLE);
                    for (CommonItemCheckVO vo : horListData
                    ) {
                        vo.setDel(false);
                    }
                    itemAdapter.notifyDataSetChanged();
                } else {
                    llFilter.setVisibility(View.GONE);
                }
            }
            if (selectKey == 25) {
                if (executiveParam.getKeywords() != null && executiveParam.getKeywords().size() > 0) {
                    executiveParam.setKeywords(null);
                    pageNo = 1;
                    rvContentList.smoothScrollToPosition(0);
                    initListData(true);
                }
            } else {
                if (fileParam.getKeywords() != null && fileParam.getKeywords().size() > 0) {
                    fileParam.setKeywords(null);
                    pageNo = 1;
                    rvContentList.smoothScrollToPosition(0);
                    initListData(true);
                }
            }
        });
        //过滤条件tab编辑
        tvFilterCaeEdit.setOnClickListener(v -> {
            // The label doubles as the mode state: "编辑" switches every tab into delete mode and
            // the label to "完成", and the next tap reverses both.
            if ("编辑".equals(tvFilterCaeEdit.getText().toString())) {
                tvFilterCaeEdit.setText("完成");
                if (horListData != null && horListData.size() > 0) {
                    for (CommonItemCheckVO vo : horListData
                    ) {
                        vo.setDel(true);
                    }
                }
            } else {
                tvFilterCaeEdit.setText("编辑");
                if (horListData != null && horListData.size() > 0) {
                    for (CommonItemCheckVO vo : horListData
                    ) {
                        vo.setDel(false);
                    }
                }
            }
            itemAdapter.notifyDataSetChanged();
        });
        //过滤筛选点击事件 用于消耗down事件
        llFilterTab.setOnClickListener(v -> {

        });
        //过滤条件
        llFilterTabSure.setOnClickListener(v -> {
            // Year tabs go through showTimeTab, which validates the years. All other tabs re-read
            // their menu list in showOtherTab.
            if (horType == 0) {
                showTimeTab();
            } else {
                showOtherTab();
            }
        });
        //筛选条件选中栏
        llFilterTabOut.setOnClickListener(v -> {
            llFilterTab.setVisibility(View.GONE);
            tvFilterCaeEdit.setText("编辑");
            tvFilterCaeEdit.setVisibility(View.VISIBLE);
            if (horListData != null && horListData.size() > 0) {
                for (CommonItemCheckVO vo : horListData
                ) {
                    vo.setCheck(false);
                }
            }
            itemAdapter.notifyDataSetChanged();

        });
        //打开筛选侧边栏
        ivBottomFilter.setOnClickListener(v -> {
            //打开过滤筛选
            openFilter();
            drawerLayout.openDrawer(llRightDrawable);
        });
        //回到列表顶部
        ivBottomToTop.setOnClickListener(v -> {
            if (rvContentList != null) {
                rvContentList.smoothScrollToPosition(0);
            }
        });
        //地域编辑
        tvEditArea.setOnClickListener(v -> {
            // Edit mode is offered only when the list has more than the input item. Only chosen
            // entries of type 1 get the delete flag, so the input item can never be removed. With
            // one item or none, the label is reset to "编辑".
            if (areaMenuList != null && areaMenuList.size() > 1) {
                if (tvEditArea.getText().toString().equals("完成")) {
                    tvEditArea.setText("编辑");
                } else {
                    tvEditArea.setText("完成");
                }
                for (CommonMenuVO vo : areaMenuList
                ) {
                    if (vo.getType() == 1 && tvEditArea.getText().toString().equals("完成")) {
                        vo.setDel(true);
                    } else {
                        vo.setDel(false);
                    }
                }
                areaMenuAdapter.notifyDataSetChanged();
            } else {
                tvEditArea.setText("编辑");
            }
        });
        //案由编辑
        tvEditCase.setOnClickListener(v -> {
            // Same rules as the region edit button, applied to the case-cause list, which only
            // document search fills.
            if (caseMenuList != null && caseMenuList.size() > 1) {
                if (tvEditCase.getText().toString().equals("完成")) {
                    tvEditCase.setText("编辑");
                } else {
                    tvEditCase.setText("完成");
                }
                for (CommonMenuVO vo : caseMenuList
                ) {
                    if (vo.getType() == 1 && tvEditCase.getText().toString().equals("完成")) {
                        vo.setDel(true);
                    } else {
                        vo.setDel(false);
                    }
                }
                caseMenuAdapter.notifyDataSetChanged();
            } else {
                tvEditCase.setText("编辑");
            }
        });
        //重置
        tvReset.setOnClickListener(v -> {
            // Reset leaves the params and the result list untouched, and only submit applies the
            // cleared state. The region and case lists shrink to a single fresh input item, while
            // chip lists keep their items and only lose their check flags.
            etStartDate.setText("");
            etEndDate.setText("");
            tvEditArea.setText("编辑");
            tvEditCase.setText("编辑");
            if (areaMenuList != null && areaMenuList.size() > 0) {
                areaMenuList.clear();
                areaMenuList.add(addCommonItem());
                areaMenuAdapter.notifyDataSetChanged();
            }
            if (companyMenuList != null && companyMenuList.size() > 0) {
                for (CommonMenuVO vo : companyMenuList
                ) {
                    vo.setCheck(false);
                }
                companyMenuAdapter.notifyDataSetChanged();
            }
            if (selectKey == 26) {
                if (caseMenuList != null && caseMenuList.size() > 0) {
                    caseMenuList.clear();
                    caseMenuList.add(addCommonItem());
                    caseMenuAdapter.notifyDataSetChanged();
                }
                if (typeMenuList != null && typeMenuList.size() > 0) {
                    for (CommonMenuVO vo : typeMenuList
                    ) {
                        vo.setCheck(false);
                    }
                    typeMenuAdapter.notifyDataSetChanged();
                }
            }
        });
        //完成筛选
        tvSubmit.setOnClickListener(v -> {
            // The end year is checked only if the start year passes, so at most one toast appears.
            // Empty fields count as valid. For example, start 2015 and end 2010 pass both checks
            // but fail the order test, so a toast shows and nothing changes.
            String startDate = etStartDate.getText().toString().trim();
            String endDate = etEndDate.getText().toString().trim();
            boolean startDateFlag = judgeYearData(startDate);
            boolean endDateFlag = startDateFlag && judgeYearData(endDate);
            if (startDateFlag && endDateFlag) {
                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                    int start = Integer.parseInt(startDate);
                    int end = Integer.parseInt(endDate);
                    if (start > end) {//开始年份不能大于结束年份
                        ToastUtil.INSTANCE.show(this, "开始年份不能大于结束年份");
                        return;
                    }
                }
            } else {
                return;
            }
            if (selectKey == 25) {
                // Organizations and objects are cleared here because they are copied from the
                // intent and the drawer does not edit them. Organization ids from the drawer take
                // their place.
                executiveParam.setpObjects(null);
                executiveParam.setpOrganizations(null);
                // Empty years become 1950 and the current year in the param. showTabList still
                // gets the raw input, so the time tab appears only when the user typed at least
                // one year.
                if (TextUtils.isEmpty(startDate)) {//如果开始年份为空 默认1950年
                    executiveParam.setStartYear("1950");
                } else {
                    executiveParam.setStartYear(startDate);
                }
                if (TextUtils.isEmpty(endDate)) {//如果结束年份为空 默认今年
                    executiveParam.setEndYear(String.valueOf(DateUtil.getCurrentYear()));
                } else {
                    executiveParam.setEndYear(endDate);
                }

                executiveParam.setRegionNames(getCommonListString(areaMenuList, 0));
                executiveParam.setpOrganizationIds(getCommonListString(companyMenuList, 1));
                showTabList(startDate, endDate, executiveParam.getRegionNames(), executiveParam.getpOrganizationIds());
            } else {
                // For document search, pro names copied from the intent are dropped, and the
                // checked levels and document types go in by id. Regions and causes go in by name.
                fileParam.setProNames(null);
                if (TextUtils.isEmpty(startDate)) {//如果开始年份为空 默认1950年
                    fileParam.setStartYear("1950");
                } else {
                    fileParam.setStartYear(startDate);
                }
                if (TextUtils.isEmpty(endDate)) {//如果结束年份为空 默认今年
                    fileParam.setEndYear(String.valueOf(DateUtil.getCurrentYear()));
                } else {
                    fileParam.setEndYear(endDate);
                }

                fileParam.setRegionNames(getCommonListString(areaMenuList, 0));
                fileParam.setProIds(getCommonListString(companyMenuList, 1));

                fileParam.setCauseNames(getCommonListString(caseMenuList, 0));
                fileParam.setDocTypeIds(getCommonListString(typeMenuList, 1));
                showTabList(startDate, endDate, fileParam.getRegionNames(), fileParam.getProIds());
            }
            // After the drawer closes, the list restarts at page 1 with the blocking dialog,
            // because isRefresh is true.
            if (drawerLayout.isDrawerOpen(llRightDrawable)) {
                drawerLayout.closeDrawer(llRightDrawable);
            }
            pageNo = 1;
            rvContentList.smoothScrollToPosition(0);
            initListData(true);
        });
        // Starts the first load through the loading listener's onRefresh, with pageNo still at 1.
        rvContentList.refresh();
    }

    private void initFilterTabList() {
        // Each tab callback first leaves delete mode. Code 1 opens or closes that tab's panel, and
        // any other code removes the tab and its filter, then reloads page 1.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvFilterCaseList.setLayoutManager(manager);
        itemAdapter = new SearchCommonTabItemAdapter(this, horListData, (cPosition, ctype) -> {
            if ("完成".equals(tvFilterCaeEdit.getText().toString())) {
                tvFilterCaeEdit.setText("编辑");
                for (CommonItemCheckVO vo : horListData
                ) {
                    vo.setDel(false);
                }
            }
            if (ctype == 1) {
                // The tab's old state is saved before all tabs are unchecked, so tapping the tab
                // whose panel is already open closes it instead of reopening it.
                boolean lastCheck = horListData.get(cPosition).isCheck();
                for (CommonItemCheckVO vo : horListData
                ) {
                    vo.setCheck(false);
                }
                if (lastCheck) {//再次点击关闭侧边列表
                    llFilterTab.setVisibility(View.GONE);
                    tvFilterCaeEdit.setVisibility(View.VISIBLE);
                } else {
                    llFilterTab.setVisibility(View.VISIBLE);
                    tvFilterCaeEdit.setVisibility(View.GONE);
                    horListData.get(cPosition).setCheck(true);
                    showPopupWindow(horListData.get(cPosition).getType());//显示Tab项
                }
                itemAdapter.notifyDataSetChanged();
            } else {
                // The tab type matches the field it clears. Time sets both years to empty strings
                // rather than the 1950 and current-year defaults. Types 3 and 4 touch only
                // fileParam, because showTabList builds those tabs only for document search.
                int type = horListData.get(cPosition).getType();
                if (type == 0) {
                    if (selectKey == 25) {
                        executiveParam.setStartYear("");
                        executiveParam.setEndYear("");
                    } else {
                        fileParam.setStartYear("");
                        fileParam.setEndYear("");
                    }
                } else if (type == 1) {
                    if (selectKey == 25) {
                        executiveParam.setRegionNames(null);
                    } else {
                        fileParam.setRegionNames(null);
                    }
                } else if (type == 2) {
                    if (selectKey == 25) {
                        executiveParam.setpOrganizationIds(null);
                    } else {
                        fileParam.setProIds(null);
                    }
                } else if (type == 3) {
                    fileParam.setCauseNames(null);
                } else if (type == 4) {
                    fileParam.setDocTypeIds(null);
                }
                // The tab is removed by position after its filter is cleared. When the last tab
                // goes, the whole filter bar is hidden.
                horListData.remove(cPosition);
                itemAdapter.notifyDataSetChanged();
                if (horListData == null || horListData.size() < 1) {
                    llFilter.setVisibility(View.GONE);
                }
                pageNo = 1;
                rvContentList.smoothScrollToPosition(0);
                initListData(true);
            }


        });
        rvFilterCaseList.setAdapter(itemAdapter);
    }

    //点击Tab展开筛选项
    private void showPopupWindow(int type) {
        // Fills the inline panel under the tab row rather than a PopupWindow. Type 0 shows the
        // year inputs, filled from the active param or blank. Other types show the grid backed by
        // the matching menu list.
        horType = type;
        if (type == 0) {
            llFilterTabEdit.setVisibility(View.VISIBLE);
            llFilterTabList.setVisibility(View.GONE);
            //判读data是否有效
            if (selectKey == 25) {
                if (!TextUtils.isEmpty(executiveParam.getStartYear())) {
                    llFilterTabStart.setText(executiveParam.getStartYear());
                } else {
                    llFilterTabStart.setText("");
                }
                if (!TextUtils.isEmpty(executiveParam.getEndYear())) {
                    llFilterTabEnd.setText(executiveParam.getEndYear());
                } else {
                    llFilterTabEnd.setText("");
                }
            } else {
                if (!TextUtils.isEmpty(fileParam.getStartYear())) {
                    llFilterTabStart.setText(fileParam.getStartYear());
                } else {
                    llFilterTabStart.setText("");
                }
                if (!TextUtils.isEmpty(fileParam.getEndYear())) {
                    llFilterTabEnd.setText(fileParam.getEndYear());
                } else {
                    llFilterTabEnd.setText("");
                }

            }
        } else {
            llFilterTabEdit.setVisibility(View.GONE);
            llFilterTabList.setVisibility(View.VISIBLE);
            // The grid adapter is created once and then reused for every non-time tab. Its
            // callback codes are 18 and 19 to add or remove a region, 2 to toggle a level, 28 and
            // 29 to add or remove a cause, and 38 to toggle a document type. A width offset of 0
            // makes the popup update this adapter.
            if (tabAdapter == null) {
                GridLayoutManager manager = new GridLayoutManager(this, 2);
                llFilterTabList.setLayoutManager(manager);
                tabAdapter = new SearchCommonTabAdapter(this, (position, code) -> {
                    if (code == 18) {//增加一个新的地域
                        openSearchPopWindow("地域", 1, 0);
                    } else if (code == 19) {//删除一个地域
                        areaMenuList.remove(position);
                        tabAdapter.setData(areaMenuList, 1);
                    } else if (code == 2) {//选中处罚机构、检察院层级
                        companyMenuList.get(position).setCheck(!companyMenuList.get(position).isCheck());
                        tabAdapter.setData(companyMenuList, 2);
                    } else if (code == 28) {//增加一个新的案由
                        openSearchPopWindow("案由", 3, 0);
                    } else if (code == 29) {//删除一个案由
                        caseMenuList.remove(position);
                        tabAdapter.setData(caseMenuList, 3);
                    } else if (code == 38) {//选中文书类型
                        typeMenuList.get(position).setCheck(!typeMenuList.get(position).isCheck());
                        tabAdapter.setData(typeMenuList, 4);
                    }
                    tabAdapter.notifyDataSetChanged();
                });
                llFilterTabList.setAdapter(tabAdapter);
            }
            // Each menu list is rebuilt from the applied params before it is shown, so unsubmitted
            // drawer edits are discarded when a tab panel opens.
            if (type == 1) {
                resetAreaListData();
                tabAdapter.setData(areaMenuList, type);
            } else if (type == 2) {
                resetCompanyListData();
                tabAdapter.setData(companyMenuList, type);
            } else if (type == 3) {
                resetCaseListData();
                tabAdapter.setData(caseMenuList, type);
            } else if (type == 4) {
                resetTypeListData();
                tabAdapter.setData(typeMenuList, type);
            }
            tabAdapter.notifyDataSetChanged();
        }
    }

    //处理顶部tab时间格式
    private void showTimeTab() {
        // Uses the same year checks and defaults as the drawer submit. When both inputs are empty,
        // the time tab is removed by its kind-specific name, while the param still gets 1950 and
        // the current year.
        String startDate = llFilterTabStart.getText().toString().trim();
        String endDate = llFilterTabEnd.getText().toString().trim();
        boolean startDateFlag = judgeYearData(startDate);
        boolean endDateFlag = startDateFlag && judgeYearData(endDate);
        if (startDateFlag && endDateFlag) {
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                int start = Integer.parseInt(startDate);
                int end = Integer.parseInt(endDate);
                if (start > end) {//开始年份不能大于结束年份
                    ToastUtil.INSTANCE.show(this, "开始年份不能大于结束年份");
                    return;
                }
            }
        } else {
            return;
        }
        // The tab name must match what showTabList used: "处罚时间" for penalty search and "时间"
        // otherwise, or removeTabItem finds nothing.
        String tabName = "时间";
        if (selectKey == 25) {
            tabName = "处罚时间";
            if (TextUtils.isEmpty(startDate)) {//如果开始年份为空 默认1950年
                executiveParam.setStartYear("1950");
            } else {
                executiveParam.setStartYear(startDate);
            }
            if (TextUtils.isEmpty(endDate)) {//如果结束年份为空 默认今年
                executiveParam.setEndYear(String.valueOf(DateUtil.getCurrentYear()));
            } else {
                executiveParam.setEndYear(endDate);
            }
        } else {
            if (TextUtils.isEmpty(startDate)) {//如果开始年份为空 默认1950年
                fileParam.setStartYear("1950");
            } else {
                fileParam.setStartYear(startDate);
            }
            if (TextUtils.isEmpty(endDate)) {//如果结束年份为空 默认今年
                fileParam.setEndYear(String.valueOf(DateUtil.getCurrentYear()));
            } else {
                fileParam.setEndYear(endDate);
            }
        }
        if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
            removeTabItem(tabName);
        }
        showTabListData();
    }

    //处理顶部tab 其他的格式
    private void showOtherTab() {
        // Re-reads the open tab's list into the param. getCommonListString returns null when
        // nothing is checked, and then the tab is removed by name. That name must equal the one
        // set in showTabList, for example "处罚机构" versus "检察院层级".
        if (horType == 1) {
            if (selectKey == 25) {
                executiveParam.setRegionNames(getCommonListString(areaMenuList, 0));
                if (executiveParam.getRegionNames() == null || executiveParam.getRegionNames().size() < 1) {
                    removeTabItem("地域");
                }
            } else {
                fileParam.setRegionNames(getCommonListString(areaMenuList, 0));
                if (fileParam.getRegionNames() == null || fileParam.getRegionNames().size() < 1) {
                    removeTabItem("地域");
                }
            }
        } else if (horType == 2) {
            if (selectKey == 25) {
                executiveParam.setpOrganizationIds(getCommonListString(companyMenuList, 1));
                if (executiveParam.getpOrganizationIds() == null || executiveParam.getpOrganizationIds().size() < 1) {
                    removeTabItem("处罚机构");
                }
            } else {
                fileParam.setProIds(getCommonListString(companyMenuList, 1));
                if (fileParam.getProIds() == null || fileParam.getProIds().size() < 1) {
                    removeTabItem("检察院层级");
                }
            }
        } else if (horType == 3) {
            fileParam.setCauseNames(getCommonListString(caseMenuList, 0));
            if (fileParam.getCauseNames() == null || fileParam.getCauseNames().size() < 1) {
                removeTabItem("案由");
            }
        } else if (horType == 4) {
            fileParam.setDocTypeIds(getCommonListString(typeMenuList, 1));
            if (fileParam.getDocTypeIds() == null || fileParam.getDocTypeIds().size() < 1) {
                removeTabItem("文书类型");
            }
        }
        showTabListData();
    }

    private void showTabListData() {
        // Shared last step of both panel confirms. It closes the panel, leaves every tab unchecked
        // and out of delete mode, hides the bar when no tabs remain, and reloads page 1 with the
        // blocking dialog.
        llFilterTab.setVisibility(View.GONE);
        if (horListData != null && horListData.size() > 0) {
            tvFilterCaeEdit.setText("编辑");
            tvFilterCaeEdit.setVisibility(View.VISIBLE);
            for (CommonItemCheckVO vo : horListData
            ) {
                vo.setDel(false);
                vo.setCheck(false);
            }
            itemAdapter.setData(horListData);
            itemAdapter.notifyDataSetChanged();
        } else {
            llFilter.setVisibility(View.GONE);
        }

        pageNo = 1;
        rvContentList.smoothScrollToPosition(0);
        initListData(true);
    }

    //根据筛选条件生成顶部过滤条件tab
    private void showTabList(String startDate, String endDate, List<String> regionNames, List<String> companyIds) {
        // Rebuilds the tabs in a fixed order: time, region, level or organization, cause, document
        // type. Each tab's type is its category number, 0 to 4, which showPopupWindow and the
        // removal handler depend on. Case and document-type tabs are read from fileParam, not from
        // the arguments.
        if (horListData != null && horListData.size() > 0) {
            horListData.clear();
        }
        if (!TextUtils.isEmpty(startDate) || !TextUtils.isEmpty(endDate)) {
            CommonItemCheckVO vo = new CommonItemCheckVO();
            vo.setType(0);
            if (selectKey == 25) {
                vo.setName("处罚时间");
            } else {
                vo.setName("时间");
            }
            horListData.add(vo);
        }
        if (regionNames != null && regionNames.size() > 0) {
            CommonItemCheckVO vo = new CommonItemCheckVO();
            vo.setType(1);
            vo.setName("地域");
            horListData.add(vo);
        }
        if (companyIds != null && companyIds.size() > 0) {
            CommonItemCheckVO vo = new CommonItemCheckVO();
            vo.setType(2);
            if (selectKey == 25) {
                vo.setName("处罚机构");
            } else {
                vo.setName("检察院层级");
            }
            horListData.add(vo);
        }
        if (selectKey == 26) {
            if (fileParam.getCauseNames() != null && fileParam.getCauseNames().size() > 0) {
                CommonItemCheckVO vo = new CommonItemCheckVO();
                vo.setType(3);
                vo.setName("案由");
                horListData.add(vo);
            }
            if (fileParam.getDocTypeIds() != null && fileParam.getDocTypeIds().size() > 0) {
                CommonItemCheckVO vo = new CommonItemCheckVO();
                vo.setType(4);
                vo.setName("文书类型");
                horListData.add(vo);
            }
        }
        itemAdapter.notifyDataSetChanged();
        // The bar is shown and edit mode is reset only when at least one filter is active.
        // Otherwise the whole filter strip is hidden.
        if (horListData != null && horListData.size() >= 1) {
            llFilter.setVisibility(View.VISIBLE);
            tvFilterCaeEdit.setText("编辑");
            tvFilterCaeEdit.setVisibility(View.VISIBLE);
        } else {
            llFilter.setVisibility(View.GONE);
        }
    }


    private void removeTabItem(String name) {
        // Uses the iterator's own remove so that deleting during iteration does not throw
        // ConcurrentModificationException. Every tab with that name is removed, and the adapter is
        // not notified here, which showTabListData does next.
        if (horListData != null && horListData.size() > 0) {
            Iterator<CommonItemCheckVO> iterator = horListData.iterator();
            while (iterator.hasNext()) {
                CommonItemCheckVO vo = iterator.next();
                if (name.equals(vo.getName())) {
                    // 使用迭代器的 remove 方法删除元素
                    iterator.remove();
                }
            }
        }
    }

    //选择地域和案由，增加一个新的
    private void openSearchPopWindow(String title, int type, int searchWidth) {
        // Builds a new popup on every call. The width is the screen width minus searchWidth, so
        // 150 gives a drawer-wide popup and 0 a full-width one. searchWidth also decides whether a
        // selection refreshes the drawer adapter or tabAdapter. The old suggestion rows are
        // cleared first.
        if (searchResultList != null && searchResultList.size() > 0) {
            searchResultList.clear();
        }
        View popView = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_search_result_popwin, null);

        int width = (DisplayUtils.getScreenWidthPixels(this)) - searchWidth;
        // Focusable so the EditText can take input and the keyboard can show. Outside touches
        // dismiss it, and the background is cleared.
        final PopupWindow mPopupWindow = new PopupWindow(popView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.setOutsideTouchable(true);// 设置允许在外点击消失
        mPopupWindow.setFocusable(true);
        ImageView ivBack = popView.findViewById(R.id.backBtn);
        TextView tvName = popView.findViewById(R.id.titleNameText);
        EditText tvSearch = popView.findViewById(R.id.tv_search_main);
        ImageView ivDelete = popView.findViewById(R.id.iv_delete_input);
        XRecyclerView rcvList = popView.findViewById(R.id.recyclerview);
        tvName.setText(title);
        // A tap on the popup's own root view, outside its children, also dismisses it.
        popView.setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });
        ivBack.setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });
        ivDelete.setOnClickListener(v -> {
            tvSearch.setText("");
        });
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every text change clears the suggestion list and sends a new request with pageNo
                // 1 and pageSize 40. Only the response to the latest request is appended to
                // searchResultList.
                if (tvSearch.length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
                //重置搜索结果列表内容
                if (searchResultList != null && searchResultList.size() > 0) {
                    searchResultList.clear();
                }
                searchAdapter.notifyDataSetChanged();
                if (type == 1) {
                    getSearchAreaListData(tvSearch.getText().toString().trim());
                } else if (type == 3) {
                    getSearchCaseListData(tvSearch.getText().toString().trim());
                }
            }
        });

        //搜索结果列表初始化
        LinearLayoutManager searchManager = new LinearLayoutManager(this);
        // The suggestion list fetches a single page of 40, so pull-to-refresh and load-more are
        // both turned off.
        rcvList.setLayoutManager(searchManager);
        XRecycleViewSetHeadAnimUtil.editAnim(rcvList, this);
        rcvList.setPullRefreshEnabled(false);//刷新
        rcvList.setLoadingMoreEnabled(false);//加载

        // The searchAdapter field is replaced each time, so afterTextChanged and the suggestion
        // callbacks always update the adapter of the newest popup.
        searchAdapter = new WisdomSearchResultListAdapter(this, searchResultList, (cPosition, regionCode, regionName) -> {
            if (type == 1) {
                // A name already in the list is not added again, but the popup still closes. A new
                // entry is type 1 and checked. Its id is parsed from regionCode and falls back to
                // -1 if parsing fails. It is inserted at index 0 so the input item stays last.
                boolean checkFlag = false;//地域列表是否地名相同
                for (CommonMenuVO vo2 : areaMenuList
                ) {
                    if (regionName.equals(vo2.getName())) {
                        checkFlag = true;
                        break;
                    }
                }
                if (!checkFlag) {
                    CommonMenuVO vo = new CommonMenuVO();
                    vo.setType(1);
                    vo.setName(regionName);
                    vo.setCheck(true);
                    try {
                        int code = Integer.parseInt(regionCode);
                        vo.setId(code);
                    } catch (Exception e) {
                        vo.setId(-1);
                        e.printStackTrace();
                    }
                    areaMenuList.add(0, vo);
                    if (searchWidth == 0) {
                        tabAdapter.setData(areaMenuList, 1);
                        tabAdapter.notifyDataSetChanged();
                    } else {
                        areaMenuAdapter.notifyDataSetChanged();
                    }
                }
            } else if (type == 3) {
                // Same duplicate check and insertion rules for case causes. The callback parameter
                // names say "region" but hold the chosen cause here.
                boolean checkFlag = false;//案由列表是否名称相同
                for (CommonMenuVO vo2 : caseMenuList
                ) {
                    if (regionName.equals(vo2.getName())) {
                        checkFlag = true;
                        break;
                    }
                }
                if (!checkFlag) {
                    CommonMenuVO vo = new CommonMenuVO();
                    vo.setType(1);
                    vo.setName(regionName);
                    vo.setCheck(true);
                    try {
                        int code = Integer.parseInt(regionCode);
                        vo.setId(code);
                    } catch (Exception e) {
                        vo.setId(-1);
                        e.printStackTrace();
                    }
                    caseMenuList.add(0, vo);
                    if (searchWidth == 0) {
                        tabAdapter.setData(caseMenuList, 3);
                        tabAdapter.notifyDataSetChanged();
                    } else {
                        caseMenuAdapter.notifyDataSetChanged();
                    }
                }
            }
            mPopupWindow.dismiss();
        });
        rcvList.setAdapter(searchAdapter);
        // The popup is anchored to the drawer layout's window at the top-right corner. The
        // keyboard is raised right away so typing can begin.
        mPopupWindow.showAtLocation(drawerLayout, Gravity.TOP | Gravity.RIGHT, 0, 0);
        tvSearch.requestFocus();
        UI.showKeyboard(tvSearch);

    }

    //筛选条件地域默认数据
    private void resetAreaListData() {
        // Rebuilds the region list from the names stored in the active param, each checked and of
        // type 1, and then appends the "请输入" input item. Entries rebuilt this way get no id,
        // because only names are kept in the param.
        if (areaMenuList != null && areaMenuList.size() > 0) {
            areaMenuList.clear();
        }
        if (selectKey == 25) {
            if (executiveParam.getRegionNames() != null && executiveParam.getRegionNames().size() > 0) {
                for (String s : executiveParam.getRegionNames()
                ) {
                    CommonMenuVO vo = new CommonMenuVO();
                    vo.setType(1);
                    vo.setName(s);
                    vo.setCheck(true);
                    areaMenuList.add(vo);
                }
            }
        } else {
            if (fileParam.getRegionNames() != null && fileParam.getRegionNames().size() > 0) {
                for (String s : fileParam.getRegionNames()
                ) {
                    CommonMenuVO vo = new CommonMenuVO();
                    vo.setType(1);
                    vo.setName(s);
                    vo.setCheck(true);
                    areaMenuList.add(vo);
                }
            }
        }
        CommonMenuVO inputItem = new CommonMenuVO();
        inputItem.setType(0);
        inputItem.setName("请输入");
        areaMenuList.add(inputItem);
    }

    //筛选条件处罚机构、检察院层级默认数据
    private void resetCompanyListData() {
        // Checks each level or organization whose id, turned into a string, is in the stored id
        // list. For example, id 7 is checked when the list holds "7". A null or empty id list
        // unchecks everything.
        if (selectKey == 25) {
            if (executiveParam.getpOrganizationIds() != null && executiveParam.getpOrganizationIds().size() > 0) {
                for (CommonMenuVO vo : companyMenuList
                ) {
                    if (executiveParam.getpOrganizationIds().contains(String.valueOf(vo.getId()))) {
                        vo.setCheck(true);
                    } else {
                        vo.setCheck(false);
                    }
                }
            } else {
                for (CommonMenuVO vo : companyMenuList
                ) {
                    vo.setCheck(false);
                }
            }
        } else {
            if (fileParam.getProIds() != null && fileParam.getProIds().size() > 0) {
                for (CommonMenuVO vo : companyMenuList
                ) {
                    if (fileParam.getProIds().contains(String.valueOf(vo.getId()))) {
                        vo.setCheck(true);
                    } else {
                        vo.setCheck(false);
                    }
                }
            } else {
                for (CommonMenuVO vo : companyMenuList
                ) {
                    vo.setCheck(false);
                }
            }
        }

    }

    //筛选条件文书类型默认数据
    private void resetTypeListData() {
        // Same id matching as resetCompanyListData, against fileParam's document type ids. It is
        // only called for document search.
        if (fileParam.getDocTypeIds() != null && fileParam.getDocTypeIds().size() > 0) {
            for (CommonMenuVO vo : typeMenuList
            ) {
                if (fileParam.getDocTypeIds().contains(String.valueOf(vo.getId()))) {
                    vo.setCheck(true);
                } else {
                    vo.setCheck(false);
                }
            }
        } else {
            for (CommonMenuVO vo : typeMenuList
            ) {
                vo.setCheck(false);
            }
        }

    }

    //筛选条件案由默认数据
    private void resetCaseListData() {
        // Rebuilds the cause list from fileParam's cause names, all checked, and ends it with the
        // input item, just like the region list.
        if (caseMenuList != null && caseMenuList.size() > 0) {
            caseMenuList.clear();
        }
        if (fileParam.getCauseNames() != null && fileParam.getCauseNames().size() > 0) {
            for (String s : fileParam.getCauseNames()
            ) {
                CommonMenuVO vo = new CommonMenuVO();
                vo.setType(1);
                vo.setName(s);
                vo.setCheck(true);
                caseMenuList.add(vo);
            }
        }
        CommonMenuVO inputItem = new CommonMenuVO();
        inputItem.setType(0);
        inputItem.setName("请输入");
        caseMenuList.add(inputItem);
    }

    //侧边栏弹窗打开
    private void openFilter() {
        // Sets the drawer's labels and visible sections for the current kind, and copies the
        // applied years, which may be the defaults, into the year fields. Case and document-type
        // lists are refreshed only for key 26, the only kind that creates their adapters.
        if (selectKey == 25) {
            tvDrawerTitle.setText("处罚时间");
            tvCompany.setText("处罚机构");
            tvEditArea.setText("编辑");
            llCase.setVisibility(View.GONE);
            llFile.setVisibility(View.GONE);
            etStartDate.setText(executiveParam.getStartYear());
            etEndDate.setText(executiveParam.getEndYear());
        } else if (selectKey == 26) {
            tvDrawerTitle.setText("时间");
            tvCompany.setText("检察院层级");
            tvEditArea.setText("编辑");
            tvEditCase.setText("编辑");
            llCase.setVisibility(View.VISIBLE);
            llFile.setVisibility(View.VISIBLE);
            etStartDate.setText(fileParam.getStartYear());
            etEndDate.setText(fileParam.getEndYear());
            resetCaseListData();//案由
            caseMenuAdapter.notifyDataSetChanged();
            resetTypeListData();//文书类型
            typeMenuAdapter.notifyDataSetChanged();
        }
        resetAreaListData();
        areaMenuAdapter.notifyDataSetChanged();
        resetCompanyListData();
        companyMenuAdapter.notifyDataSetChanged();

    }

    private void initListData(boolean isRefresh) {
        // isRefresh is passed on as isShow. True shows the blocking dialog for filter changes.
        // False uses the list's own refresh and load-more indicators.
        if (selectKey == 25) {//行政处罚
            initExecutiveListData(isRefresh);
        } else if (selectKey == 26) {//检索文书
            initFileListData(isRefresh);
        }
    }

    private void initExecutiveList() {
        // Fills companyMenuList once with organization chips of type 2, parsing ids and using -1
        // when an id is not numeric. Items are appended without clearing, so this runs only from
        // initUI. Failures leave the list empty.
        requestEnqueue(wisdomSearchApi.getExecutiveScreeningCondition(), new ResponseCallback<SearchExecutiveConditionVO>() {
            @Override
            public void onResponse(Call<SearchExecutiveConditionVO> call, Response<SearchExecutiveConditionVO> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() != null) {
                        if (response.body().getBody().getpOrganization() != null && response.body().getBody().getpOrganization().size() > 0) {
                            for (SearchExecutiveConditionVO.BodyData.OrganizationBean item : response.body().getBody().getpOrganization()
                            ) {
                                CommonMenuVO data = new CommonMenuVO();
                                data.setType(2);
                                data.setName(item.getName());
                                try {
                                    int index = Integer.parseInt(item.getId());
                                    data.setId(index);
                                } catch (Exception e) {
                                    data.setId(-1);
                                    e.printStackTrace();
                                }
                                companyMenuList.add(data);
                            }
                            companyMenuAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchExecutiveConditionVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    //请求行政处罚列表数据
    private void initExecutiveListData(boolean isShow) {
        // The request body carries the whole executiveParam as "condition", plus the current
        // pageNo, a page size of 20 and a fixed correlation-descending sort.
        Map<String, Object> param = new HashMap<>();
        param.put("condition", executiveParam);//过滤条件
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        param.put("sortField", "correlation");
        param.put("sortOrder", "desc");
        requestEnqueue(wisdomSearchApi.queryExecutiveList(NewsRequestHelper.toJsonBody(param)), new ResponseCallback<SearchExecutiveVO>() {
            @Override
            public void onResponse(Call<SearchExecutiveVO> call, Response<SearchExecutiveVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    if (response.body().getBody() != null && response.body().getBody().getData() != null && response.body().getBody().getData().size() > 0) {
                        tvTotalSize.setText("共有" + response.body().getBody().getTotalCount() + "条相关信息");
                        queryId = response.body().getBody().getQueryId();
                        // Page 1 replaces the rows and shows the list again. Later pages append.
                        // pageNo is read when the callback runs, not when the request was sent.
                        if (pageNo == 1) {
                            rvContentList.setVisibility(View.VISIBLE);
                            contentEmpty.setVisibility(View.GONE);
                            if (exeListData != null && exeListData.size() > 0) {
                                exeListData.clear();
                            }
                        }
                        exeListData.addAll(response.body().getBody().getData());
                        executiveAdapter.notifyDataSetChanged();
                        if (loadOnce) {
                            loadOnce = false;
                            requestVipTimes();
                        }
                    } else {
                        // An empty page 1 shows the empty view. An empty later page leaves pageNo
                        // raised, so the next load-more asks for the following page.
                        if (pageNo == 1) {
                            rvContentList.setVisibility(View.GONE);
                            contentEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // On an unsuccessful body or a network failure, page 1 shows the empty view. A
                    // later page rolls pageNo back by one: if page 3 fails, pageNo returns to 2
                    // and the next load-more asks for 3 again.
                    if (pageNo == 1) {
                        rvContentList.setVisibility(View.GONE);
                        contentEmpty.setVisibility(View.VISIBLE);
                    } else {
                        pageNo--;
                    }
                }

            }

            @Override
            public void onFailure(Call<SearchExecutiveVO> call, Throwable t) {
                if (pageNo == 1) {
                    rvContentList.setVisibility(View.GONE);
                    contentEmpty.setVisibility(View.VISIBLE);
                } else {
                    pageNo--;
                }
            }

            @Override
            public void onFinal() {
                // The same flag was given to requestEnqueue. With it, the inherited dialog is
                // dismissed. Without it, the list's refresh and load-more indicators are stopped.
                if (isShow) {
                    dialog.dismiss();
                } else {
                    if (rvContentList != null) {
                        rvContentList.loadMoreComplete();
                        rvContentList.refreshComplete();
                    }
                }
            }
        }, isShow);
    }

    private void initFileList() {
        // Document search gets two chip sets from one response: levels go into companyMenuList and
        // document kinds into typeMenuList, both as type 2 with parsed ids or -1. Nothing is
        // cleared, so this runs once from initUI.
        requestEnqueue(wisdomSearchApi.getFileScreeningCondition(), new ResponseCallback<SearchFileConditionVO>() {
            @Override
            public void onResponse(Call<SearchFileConditionVO> call, Response<SearchFileConditionVO> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getBody() != null) {
                        if (response.body().getBody().getLevels() != null && response.body().getBody().getLevels().size() > 0) {
                            for (SearchFileConditionVO.BodyData.Levels item : response.body().getBody().getLevels()
                            ) {
                                CommonMenuVO data = new CommonMenuVO();
                                data.setType(2);
                                data.setName(item.getName());
                                try {
                                    int index = Integer.parseInt(item.getId());
                                    data.setId(index);
                                } catch (Exception e) {
                                    data.setId(-1);
                                    e.printStackTrace();
                                }
                                companyMenuList.add(data);
                            }
                            companyMenuAdapter.notifyDataSetChanged();
                        }

                        if (response.body().getBody().getProDoc() != null && response.body().getBody().getProDoc().size() > 0) {
                            for (SearchFileConditionVO.BodyData.Documents item : response.body().getBody().getProDoc()
                            ) {
                                CommonMenuVO data = new CommonMenuVO();
                                data.setType(2);
                                data.setName(item.getName());
                                try {
                                    int index = Integer.parseInt(item.getId());
                                    data.setId(index);
                                } catch (Exception e) {
                                    data.setId(-1);
                                    e.printStackTrace();
                                }
                                typeMenuList.add(data);
                            }
                            typeMenuAdapter.notifyDataSetChanged();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<SearchFileConditionVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    //请求检察文书列表数据
    private void initFileListData(boolean isShow) {
        // Same paging, sort, empty-view and rollback rules as initExecutiveListData, but with
        // fileParam as the condition and fileListData as the rows.
        Map<String, Object> param = new HashMap<>();
        param.put("condition", fileParam);//过滤条件
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        param.put("sortField", "correlation");
        param.put("sortOrder", "desc");
        requestEnqueue(wisdomSearchApi.queryFileList(NewsRequestHelper.toJsonBody(param)), new ResponseCallback<SearchFileVO>() {
            @Override
            public void onResponse(Call<SearchFileVO> call, Response<SearchFileVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    if (response.body().getBody() != null && response.body().getBody().getData() != null && response.body().getBody().getData().size() > 0) {
                        tvTotalSize.setText("共有" + response.body().getBody().getTotalCount() + "条相关信息");
                        queryId = response.body().getBody().getQueryId();
                        if (pageNo == 1) {
                            rvContentList.setVisibility(View.VISIBLE);
                            contentEmpty.setVisibility(View.GONE);
                            if (fileListData != null && fileListData.size() > 0) {
                                fileListData.clear();
                            }
                        }
                        fileListData.addAll(response.body().getBody().getData());
                        fileAdapter.notifyDataSetChanged();
                        if (loadOnce) {
                            loadOnce = false;
                            requestVipTimes();
                        }
                    } else {
                        if (pageNo == 1) {
                            rvContentList.setVisibility(View.GONE);
                            contentEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (pageNo == 1) {
                        rvContentList.setVisibility(View.GONE);
                        contentEmpty.setVisibility(View.VISIBLE);
                    } else {
                        pageNo--;
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchFileVO> call, Throwable t) {
                if (pageNo == 1) {
                    rvContentList.setVisibility(View.GONE);
                    contentEmpty.setVisibility(View.VISIBLE);
                } else {
                    pageNo--;
                }
            }

            @Override
            public void onFinal() {
                if (isShow) {
                    dialog.dismiss();
                } else {
                    if (rvContentList != null) {
                        rvContentList.loadMoreComplete();
                        rvContentList.refreshComplete();
                    }
                }
            }
        }, isShow);
    }

    //搜索筛选条件的案由
    private void getSearchCaseListData(String keyWord) {
        // The counter is raised before the request. For example, typing "a" and then "ab" sends
        // requests 1 and 2, and a reply to 1 that arrives after "ab" is dropped. The list was
        // already cleared in afterTextChanged, so the current reply only appends.
        final int seq = ++suggestSeq;
        Map<String, Object> params = new HashMap();
        params.put("wildcardArea", keyWord);
        params.put("pageNo", 1);
        params.put("pageSize", 40);
        requestEnqueue(wisdomSearchApi.suggestCaseCause(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<SearchCaseResultVO>() {
            @Override
            public void onResponse(Call<SearchCaseResultVO> call, Response<SearchCaseResultVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    if (response.body().getBody() != null) {
                        if (response.body().getBody().getCause() != null && response.body().getBody().getCause().size() > 0) {
                            if (seq == suggestSeq && response.body().getBody().getCause() != null && response.body().getBody().getCause().size() > 0) {
                                searchResultList.addAll(response.body().getBody().getCause());
                                searchAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchCaseResultVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    //搜索筛选条件的地域结果
    private void getSearchAreaListData(String keyWord) {
        // Region suggestions use a different endpoint for each search kind, with the same keyword,
        // page 1 and size 40, and the same sequence check.
        final int seq = ++suggestSeq;
        Map<String, Object> params = new HashMap();
        params.put("wildcardArea", keyWord);
        params.put("pageNo", 1);
        params.put("pageSize", 40);
        if (selectKey == 25) {
            requestEnqueue(wisdomSearchApi.suggestExecutiveRegion(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<SearchAreaResultVO>() {
                @Override
                public void onResponse(Call<SearchAreaResultVO> call, Response<SearchAreaResultVO> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        if (response.body().getBody() != null) {
                            if (response.body().getBody().getArea() != null && response.body().getBody().getArea().size() > 0) {
                                if (seq == suggestSeq && response.body().getBody().getArea() != null && response.body().getBody().getArea().size() > 0) {
                                    searchResultList.addAll(response.body().getBody().getArea());
                                    searchAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<SearchAreaResultVO> call, Throwable t) {

                }

                @Override
                public void onFinal() {

                }
            }, false);
        } else {
            requestEnqueue(wisdomSearchApi.suggestFileRegion(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<SearchAreaResultVO>() {
                @Override
                public void onResponse(Call<SearchAreaResultVO> call, Response<SearchAreaResultVO> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        if (response.body().getBody() != null) {
                            if (response.body().getBody().getArea() != null && response.body().getBody().getArea().size() > 0) {
                                if (seq == suggestSeq && response.body().getBody().getArea() != null && response.body().getBody().getArea().size() > 0) {
                                    searchResultList.addAll(response.body().getBody().getArea());
                                    searchAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<SearchAreaResultVO> call, Throwable t) {

                }

                @Override
                public void onFinal() {

                }
            }, false);
        }

    }

    //新建一个默认的筛选条件
    private CommonMenuVO addCommonItem() {
        // Creates the trailing input item: type 0, id -1 and the "请输入" label. Drawer callbacks
        // treat type 0 as the button that opens the suggestion popup.
        CommonMenuVO vo = new CommonMenuVO();
        vo.setId(-1);
        vo.setType(0);
        vo.setName("请输入");
        return vo;
    }

    //筛选条件转成字符串
    private List<String> getCommonListString(List<CommonMenuVO> menuList, int type) {
        // Collects checked items, as id strings when type is 1 and as names otherwise. For
        // example, a checked region "北京" with type 0 gives ["北京"]. The result is null instead of
        // an empty list when no item is checked, and callers and showTabList treat null as no
        // filter.
        if (menuList != null && menuList.size() > 0) {
            List<String> data = new ArrayList<>();
            for (CommonMenuVO vo : menuList) {
                if (vo.isCheck()) {
                    if (type == 1) {
                        data.add(String.valueOf(vo.getId()));
                    } else {
                        data.add(vo.getName());
                    }
                }
            }
            if (data.size() > 0) {
                return data;
            }
        }
        return null;
    }

    //去除字符串中的&nbsp;以及html标签
    private String deleteHtmlFlag(String content) {
        // Both null and empty input return "". Otherwise "&nbsp;" is removed first, then every
        // tag, without regard to case. For example, "<B>A</B>&nbsp;B" gives "AB".
        if (!TextUtils.isEmpty(content)) {
            String temp = content.replaceAll("&nbsp;", "");
            Pattern pattern = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(temp);
            return matcher.replaceAll("");
        }
        return "";
    }

    //判断输入的年份是否符合年份规规范
    private boolean judgeYearData(String year) {
        // An empty string counts as valid, meaning no limit. Otherwise it must have exactly four
        // characters and fall between 1950 and the current year inclusive. For example, "205" gets
        // the four-digit toast and "1949" gets the range toast.
        if (!TextUtils.isEmpty(year)) {
            if (year.length() != 4) {
                ToastUtil.INSTANCE.show(this, "请输入4位的年份值");
                return false;
            }
            int firstTime = 1950;
            int nowYear = DateUtil.getCurrentYear();
            int selectYear = Integer.parseInt(year);
            if (selectYear >= firstTime && selectYear <= nowYear) {
                return true;
            } else {
                ToastUtil.INSTANCE.show(this, "请输入" + firstTime + "-" + nowYear + "的年份值");
                return false;
            }
        }
        return true;
    }

    //收藏或删除收藏的条目
    private void requestCollection(int logType, boolean isCollect, int position) {
        // Adding goes through MyCollectAddFragment with the row id, category, position and
        // filtered title. Removing calls the cancel request directly. In both cases the row's flag
        // is changed only after success, and a short confirmation dialog follows.
        if (!isCollect) {
            MyCollectAddFragment fragment;
            if (logType == 1) {
                fragment = MyCollectAddFragment.newInstance(exeListData.get(position).getId(), HeadlineConstants.apCategory,
                        position, StrFilterHtmlUtil.filterFontStr(exeListData.get(position).getTitle()), "search");
            } else {
                fragment = MyCollectAddFragment.newInstance(fileListData.get(position).getId(), HeadlineConstants.pdCategory,
                        position, StrFilterHtmlUtil.filterFontStr(fileListData.get(position).getTitle()), "search");
            }
            // Uses the position that the fragment hands back rather than the captured one. The
            // 1000 ms timer with a 1000 ms interval ticks nothing useful and dismisses the "已收藏"
            // dialog after about one second.
            fragment.setCallBack((cPosition, result) -> {
                if (logType == 1) {
                    exeListData.get(cPosition).setCollect(true);
                    executiveAdapter.notifyDataSetChanged();
                } else {
                    fileListData.get(cPosition).setCollect(true);
                    fileAdapter.notifyDataSetChanged();
                }
                NormalTextShowDialog showCollectDialog = new NormalTextShowDialog(this, "已收藏");
                showCollectDialog.show();
                CountDownTimer timer = new CountDownTimer(1000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        if (showCollectDialog.isShowing()) {
                            showCollectDialog.dismiss();
                        }
                    }
                };
                timer.start();
            });
            fragment.show(getSupportFragmentManager(), "fragment");
        } else {
            String lawId;
            String category;
            if (logType == 1) {
                lawId = exeListData.get(position).getId();
                category = HeadlineConstants.apCategory;
            } else {
                lawId = fileListData.get(position).getId();
                category = HeadlineConstants.pdCategory;
            }
            // On a successful cancel, the row's flag is cleared and "已取消收藏" shows for about one
            // second. Failures leave the row marked as collected.
            NewsRequestHelper.requestCollectCancel(lawId, category, WisdomSearchResultActivity.this, null,
                    new ResponseCallback<BaseVO>() {
                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            if (response.isSuccessful() && response.body().isSuccess()) {
                                if (logType == 1) {
                                    exeListData.get(position).setCollect(false);
                                    executiveAdapter.notifyDataSetChanged();
                                } else {
                                    fileListData.get(position).setCollect(false);
                                    fileAdapter.notifyDataSetChanged();
                                }

                                NormalTextShowDialog showCollectDialog = new NormalTextShowDialog(WisdomSearchResultActivity.this, "已取消收藏");
                                showCollectDialog.show();
                                CountDownTimer timer = new CountDownTimer(1000, 1000) {

                                    @Override
                                    public void onTick(long millisUntilFinished) {

                                    }

                                    @Override
                                    public void onFinish() {
                                        if (showCollectDialog.isShowing()) {
                                            showCollectDialog.dismiss();
                                        }
                                    }
                                };
                                timer.start();

                            }
                        }

                        @Override
                        public void onFailure(Call<BaseVO> call, Throwable t) {

                        }

                        @Override
                        public void onFinal() {

                        }
                    });
        }
    }

    private void requestVipTimes() {
        // Calls the deduct-count endpoint and posts a ListPageTimeVO on the Otto bus for any
        // response, without reading the body. Network failures post nothing.
        requestEnqueue(wisdomSearchApi.deductSearchCount(), new ResponseCallback<BaseStringVo>() {
            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                ListPageTimeVO vo = new ListPageTimeVO();
                BusProvider.getInstance().post(vo);
            }

            @Override
            public void onFailure(Call<BaseStringVo> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        }, false);
    }
}
