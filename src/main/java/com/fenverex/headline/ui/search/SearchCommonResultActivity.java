package com.fenverex.headline.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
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
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchActivity;
import com.fenverex.headline.util.DisplayUtils;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.ScreenUtils;
import com.fenverex.headline.util.StrFilterHtmlUtil;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.UI;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.BrandFilterVO;
import com.fenverex.headline.vo.BrandRequestVO;
import com.fenverex.headline.vo.BrandTypeVO;
import com.fenverex.headline.vo.CommonItemCheckVO;
import com.fenverex.headline.vo.CommonMenuVO;
import com.fenverex.headline.vo.IpcPatentTypeVO;
import com.fenverex.headline.vo.ListPageTimeVO;
import com.fenverex.headline.vo.PatentRequestVO;
import com.fenverex.headline.vo.PatentTypeVO;
import com.fenverex.headline.vo.SearchAreaItemVO;
import com.fenverex.headline.vo.SearchLeveaTimesEvent;
import com.fenverex.headline.vo.SearchLeveaTimesVO;
import com.fenverex.headline.widget.ModelVipDownloadDialog;
import com.fenverex.headline.widget.NoSRecycleView;
import com.fenverex.headline.widget.NormalTextShowDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;
import api.HeadlineApi2;

import org.greenrobot.eventbus.EventBus;

import callback.ResponseCallback;

import app.stats.HeadlineConstants;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

public class SearchCommonResultActivity extends BaseActivity {

    @BindView(R.id.search_common_drawer_layout)
    DrawerLayout drawerLayout;//抽屉
    @BindView(R.id.search_common_bottom_filter)
    ImageView ivBottomFilter;//底部筛选
    @BindView(R.id.search_common_bottom_top)
    ImageView ivBottomToTop;//底部至顶
    @BindView(R.id.menu_search_common_title)
    TextView tvDrawerTitle;//抽屉标题
    @BindView(R.id.menu_search_common_content)
    LinearLayout llZhuanli;//专利
    @BindView(R.id.menu_search_common_start_time)
    EditText etStartDate;//开始日期
    @BindView(R.id.menu_search_common_end_time)
    EditText etEndDate;//结束日期
    @BindView(R.id.menu_search_common_edit)
    TextView tvEditArea;//地域编辑按钮
    @BindView(R.id.menu_search_common_area_list)
    NoSRecycleView rcvArea;//地域列表
    @BindView(R.id.menu_search_common_type_list)
    NoSRecycleView rcvType;//专利类型
    @BindView(R.id.menu_search_common_ipc_list)
    NoSRecycleView rcvIpc;//ipc分类
    @BindView(R.id.menu_search_common_list)
    NoSRecycleView rcvShangbiao;//国际分类
    @BindView(R.id.menu_search_common_bottom_reset)
    TextView tvReset;//重置
    @BindView(R.id.menu_search_common_bottom_sure)
    TextView tvSubmit;//确定
    @BindView(R.id.search_common_back)
    ImageView ivBack;//返回
    @BindView(R.id.search_common_search_text)
    TextView tvSearch;//搜索文字
    @BindView(R.id.search_common_search_delete)
    ImageView ivDelete;//删除文字按钮
    @BindView(R.id.search_common_title)
    TextView tvTitle;//标题
    @BindView(R.id.search_common_content_empty)
    LinearLayout contentEmpty;//空白内容
    @BindView(R.id.search_common_content_list)
    XRecyclerView rvContentList;//内容列表
    @BindView(R.id.search_common_bottom)
    LinearLayout llBottomFilter;//底部筛选框
    @BindView(R.id.search_common_nav_view)
    RelativeLayout llRightDrawable;//抽屉内容
    /**
     * Not bound by ButterKnife because it lives in the list header view that initUI inflates. It
     * and tvTotalSize are null until initUI has run.
     */
    private TextView tvFilter;//顶部筛选
    private TextView tvTotalSize;//全部数量
    @BindView(R.id.search_common_filter)
    LinearLayout llFilter;//已选条件框
    @BindView(R.id.search_common_case)
    LinearLayout llFilterCase;//已选条件列表
    @BindView(R.id.search_common_case_list)
    RecyclerView rvFilterCaseList;//已选条件列表
    @BindView(R.id.search_common_case_edit)
    TextView tvFilterCaeEdit;//已选条件编辑按钮
    @BindView(R.id.search_common_filter_law)
    RelativeLayout rlFilterLaw;//法搜跳转
    @BindView(R.id.search_common_filter_law_text)
    TextView tvFilterLawText;//法搜跳转
    @BindView(R.id.search_common_filter_law_text_del)
    ImageView ivFilterLawDel;//法搜跳转
    @BindView(R.id.search_common_tab_content)
    LinearLayout llFilterTab;//详细筛选
    @BindView(R.id.search_common_tab_out)
    View llFilterTabOut;//详细筛选弹窗外关闭
    @BindView(R.id.search_common_tab_edit)
    LinearLayout llFilterTabEdit;//详细筛选编辑
    @BindView(R.id.search_common_tab_list)
    RecyclerView llFilterTabList;//详细筛选列表
    @BindView(R.id.search_common_tab_edit_start)
    EditText llFilterTabStart;//详细筛选编辑开始
    @BindView(R.id.search_common_tab_edit_end)
    EditText llFilterTabEnd;//详细筛选编辑结束
    @BindView(R.id.search_common_tab_sure)
    TextView llFilterTabSure;//详细筛选编辑确定


    /**
     * Running sum of the vertical scroll deltas. The scroll listener uses it to choose between the
     * top filter button and the bottom filter bar.
     */
    private int totalDy = 0;
    /**
     * pageNo is set back to 1 on refresh and raised by one on load more. The response callbacks
     * lower it again when a later page fails, so the next load more asks for the same page.
     */
    private int pageNo = 1, pageSize = 20;
    private HeadlineApi2 wisdomSearchApi;
    /**
     * Only 23 and 24 get a list adapter and a list request. 25 and 26 are used only by the
     * search-text click, which hands off to another screen.
     */
    private int selectKey = 0;//0默认，23专利，24商标，25行政处罚，26检察文书

    private SearchCommonTabAdapter tabAdapter;//弹窗内adapter
    private SearchCommonMenuAdapter areaMenuAdapter;//地域菜单列表adapter
    private SearchCommonMenuAdapter typeMenuAdapter;//专利类型列表adapter
    private SearchCommonMenuAdapter ipcMenuAdapter;//Ipc列表adapter
    private SearchCommonMenuAdapter brandMenuAdapter;//国际分类列表adapter
    private SearchCommonTabItemAdapter itemAdapter;//头部条件列表adapter
    private String searchKey;
    private String selectTitle;
    private String arrayData = "";//单独属性值
    private int arrayType = 1; //单独属性 1标题，2发明人，3申请（专利），权利人（商标）
    /**
     * -1 means no tab panel is open. showPopupWindow sets it from the tapped chip's type, and
     * hiddenTabView puts it back to -1, so the panel's confirm button must read it before closing
     * the panel.
     */
    private int horType = -1;//头部筛选位置，0日期，1地域，2专利类型，3IpcType,4国际分类
    /**
     * startTime and endTime copy the tab panel's date fields through text watchers. The panel's
     * confirm button writes them into patentRequestVO.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Page number for the area search popup only. It is separate from pageNo so that paging
     * through area suggestions does not move the result list.
     */
    private int searchPageNumber = 1;
    private String areaName = "";
    /**
     * Areas that were checked the last time filters were applied. resetListData empties
     * areaMenuList whenever a filter view opens, so openFilter and showPopupWindow rebuild the
     * chosen areas from this list.
     */
    private List<CommonMenuVO> tempMenuList = new ArrayList<>();
    /**
     * Holds the chosen areas followed by one placeholder entry (id -100, type 0) that addItemData
     * adds. The drawer's edit toggle and the submit size check both rely on the placeholder being
     * the last entry.
     */
    private List<CommonMenuVO> areaMenuList = new ArrayList<>();
    private List<CommonMenuVO> typeMenuList = new ArrayList<>();
    private List<CommonMenuVO> ipcMenuList = new ArrayList<>();
    private List<CommonMenuVO> brandMenuList = new ArrayList<>();
    /**
     * Both request objects are sent as the "condition" body field in initListData. Filter handlers
     * change them in place, and the next refresh picks the changes up.
     */
    private BrandRequestVO brandRequestVO = new BrandRequestVO();
    private PatentRequestVO patentRequestVO = new PatentRequestVO();
    /**
     * One chip per applied filter category. The chip type (0 time, 1 area, 2 patent type, 3 IPC, 4
     * classification) picks which part of the condition the chip controls.
     */
    private List<CommonItemCheckVO> horListData = new ArrayList<>();//头部条件list
    private List<BrandTypeVO.BodyData.ItemBean> brandListData = new ArrayList<>();
    private List<PatentTypeVO.BodyBean.PatentTypeBean> patentListData = new ArrayList<>();
    private List<SearchAreaItemVO.BodyBean> searchData = new ArrayList<>();
    private SearchBrandListAdapter brandListAdapter;
    private SearchPatentListAdapter patentListAdapter;
    private SearchAreaListAdapter searchListAdapter;

    /**
     * Holds searchKey as a one-element keyword list when it is present. initUI passes this list to
     * whichever request object is in use.
     */
    private List<String> tempKeys = new ArrayList<>();

    /**
     * The list inside the most recently opened area popup, kept so the area request's onFinal can
     * end that list's load-more state.
     */
    private XRecyclerView areaSearchListView;//地域搜索弹窗列表

    /**
     * Stays true until the first non-empty result page arrives. That page triggers requestVipTimes
     * once per activity instance.
     */
    private boolean loadOnce = true;

    /**
     * Leaves arrayType and arrayData unset. initUI then reads arrayType as its default 1 and
     * arrayData as null, so only searchKey can seed the condition.
     */
    public static void startActivity(Activity act, String key, int selectKey, String selectTitle) {
        Intent intent = new Intent(act, SearchCommonResultActivity.class);
        intent.putExtra("searchKey", key);
        intent.putExtra("selectKey", selectKey);
        intent.putExtra("selectTitle", selectTitle);
        act.startActivity(intent);
    }

    /**
     * In initUI, arrayData counts only when searchKey is empty. It is stripped of font tags and
     * becomes a one-element list in the condition field chosen by arrayType.
     */
    public static void startActivity(Activity act, String searchKey, int selectKey, String selectTitle, int arrayType, String arrayData) {
        Intent intent = new Intent(act, SearchCommonResultActivity.class);
        intent.putExtra("searchKey", searchKey);
        intent.putExtra("selectKey", selectKey);
        intent.putExtra("selectTitle", selectTitle);
        intent.putExtra("arrayType", arrayType);
        intent.putExtra("arrayData", arrayData);
        act.startActivity(intent);
    }

    /**
     * A BuyEvent of type 1 sets the global flag that onLoadMore checks, so pages after the first
     * can load once this event has arrived.
     */
    @Subscribe
    public void onBuyEvent(BuyEvent event) {
        if (event.getType() == 1) {
            MyApplication.isContactsGranted = true;
        }
    }

    /**
     * ButterKnife.bind must run before initUI because initUI uses the bound views. initUI must run
     * before initCheckTime because it creates wisdomSearchApi.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_common_result);
        BusProvider.getInstance().register(this);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initUI();
        initCheckTime();
    }

    @Override
    protected void onStart() {
        super.onStart();
        StringUtils.INSTANCE.setTdUserId(this, "专利、商标列表界面");
    }

    /**
     * Asks the server about the "intellectualProperty" allowance. Only when the reply succeeds and
     * reports no license does it show the remaining free count and post a SearchLeveaTimesEvent.
     * Failures and other replies change nothing.
     */
    private void initCheckTime() {
        requestEnqueue(wisdomSearchApi.checkPayExpire("intellectualProperty"), new ResponseCallback<SearchLeveaTimesVO>() {
            @Override
            public void onFailure(Call<SearchLeveaTimesVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<SearchLeveaTimesVO> call, Response<SearchLeveaTimesVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getBody() != null
                        && !response.body().getBody().isLicense()) {
                    ToastUtil.INSTANCE.show(SearchCommonResultActivity.this, "您的免费检索次数剩余 " + response.body().getBody().getFreeCount()
                            + " 次，成为付费用户可享全部权益。");
                    int total;
                    // The maximum arrives as a string. "10" parses to 10, while a non-numeric or
                    // null value throws and the total falls back to 0.
                    try {
                        total = Integer.parseInt(response.body().getBody().getMaxFreeCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                        total = 0;
                    }
                    BusProvider.getInstance().post(new SearchLeveaTimesEvent(response.body().getBody().getFreeCount(), total));
                }
            }
        }, false);
    }

    /**
     * Fills typeMenuList (type 2, submitted by name) and ipcMenuList (type 3, submitted by
     * classifyipchead) from one reply. The lists are appended to without clearing, and initUI
     * makes this call only in the patent branch.
     */
    private void initPatentFilter() {
        requestEnqueue(wisdomSearchApi.getPatentTypes(), new ResponseCallback<IpcPatentTypeVO>() {
            @Override
            public void onFailure(Call<IpcPatentTypeVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<IpcPatentTypeVO> call, Response<IpcPatentTypeVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getBody() != null) {
                    if (response.body().getBody().getPatentTypes() != null && response.body().getBody().getPatentTypes().size() > 0) {
                        for (IpcPatentTypeVO.BodyBean.PatentType item : response.body().getBody().getPatentTypes()) {
                            CommonMenuVO menu = new CommonMenuVO();
                            menu.setId(item.getId());
                            menu.setName(item.getName());
                            menu.setCheck(false);
                            menu.setDel(false);
                            // The drawer and tab click handlers toggle an entry only when the
                            // callback type is 2. The same number is the chip type for patent-type
                            // filters.
                            menu.setType(2);
                            typeMenuList.add(menu);
                        }
                    }
                    if (response.body().getBody().getIpcInfos() != null && response.body().getBody().getIpcInfos().size() > 0) {
                        for (IpcPatentTypeVO.BodyBean.IpcInfo item : response.body().getBody().getIpcInfos()) {
                            CommonMenuVO menu = new CommonMenuVO();
                            menu.setName(item.getName());
                            menu.setClassifyipchead(item.getClassifyipchead());
                            menu.setCheck(false);
                            menu.setDel(false);
                            // IPC entries get no id. Submit and restore match them by
                            // classifyipchead instead.
                            menu.setType(3);
                            ipcMenuList.add(menu);
                        }
                    }
                }
            }
        }, false);
    }

    /**
     * Fills brandMenuList with trademark classification entries of type 4. Their ids are later
     * compared as strings against brandRequestVO.getInterClassifications().
     */
    private void initBrandFilter() {
        requestEnqueue(wisdomSearchApi.queryTrademarkInterClassification(), new ResponseCallback<BrandFilterVO>() {
            @Override
            public void onFailure(Call<BrandFilterVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<BrandFilterVO> call, Response<BrandFilterVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() &&
                        response.body().getBody().getInterClassifications() != null && response.body().getBody().getInterClassifications().size() > 0) {
                    // Entries are appended without clearing. initUI calls this once, in the
                    // trademark branch.
                    for (BrandFilterVO.BodyData.ItemBean item : response.body().getBody().getInterClassifications()) {
                        CommonMenuVO menu = new CommonMenuVO();
                        menu.setId(item.getId());
                        menu.setName(item.getName());
                        menu.setCheck(false);
                        menu.setDel(false);
                        menu.setType(4);
                        brandMenuList.add(menu);
                    }
                }
            }
        }, false);
    }

    /**
     * Sets up the whole screen and ends its list setup with rvContentList.refresh(), which loads
     * the first page through the loading listener below.
     */
    private void initUI() {
        wisdomSearchApi = initApi(HeadlineApi2.class);
        searchKey = getIntent().getStringExtra("searchKey");
        selectTitle = getIntent().getStringExtra("selectTitle");
        selectKey = getIntent().getIntExtra("selectKey", 0);
        arrayType = getIntent().getIntExtra("arrayType", 1);
        arrayData = getIntent().getStringExtra("arrayData");
        tvTitle.setText(selectTitle);
        if (!TextUtils.isEmpty(searchKey)) {
            tvSearch.setText(searchKey);
            tempKeys.add(searchKey);
        }
        ViewGroup.LayoutParams lp = llRightDrawable.getLayoutParams();
        // The drawer panel is the screen width minus 150 px; for example, a 1080 px wide screen
        // gives 930 px.
        lp.width = ScreenUtils.getScreenWidth(SearchCommonResultActivity.this) - 150;

        LinearLayoutManager lm = new LinearLayoutManager(this);
        rvContentList.setLayoutManager(lm);
        XRecycleViewSetHeadAnimUtil.editAnim(rvContentList, this);
        // The header scrolls with the results and holds the top filter button and the total count
        // text. The header handlers below open the drawer after openFilter has prepared its
        // contents.
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_search_result_common_header, null);
        tvFilter = headView.findViewById(R.id.tv_top_filter);
        tvTotalSize = headView.findViewById(R.id.tv_total_size);
        tvFilter.setOnClickListener(v -> {
            openFilter();
            drawerLayout.openDrawer(llRightDrawable);
        });
        rvContentList.addHeaderView(headView);
        // Patent branch. A non-empty searchKey wins over arrayData. arrayType 1, 2 and 3 put the
        // stripped arrayData into the title, inventor or belonger array, and any other value adds
        // nothing.
        if (selectKey == 23) {
            tvSearch.setHint("输入关键词、发明人或一段技术描述文本...");
            if (!TextUtils.isEmpty(searchKey)) {
                patentRequestVO.setKeywords(tempKeys);
            } else if (!TextUtils.isEmpty(arrayData)) {
                arrayData = delStringFlag(arrayData);
                List<String> temArr = new ArrayList<>();
                temArr.add(arrayData);
                if (arrayType == 1) {
                    patentRequestVO.setTitleArr(temArr);
                } else if (arrayType == 2) {
                    patentRequestVO.setInventorArr(temArr);
                } else if (arrayType == 3) {
                    patentRequestVO.setBelongerArr(temArr);
                }
            }
            initPatentFilter();
            // The row callback reports a tag. Tag 1 toggles the collection state, tag 2 opens
            // sharing with font-stripped title and summary, and any other tag opens the detail
            // page for that row.
            patentListAdapter = new SearchPatentListAdapter(this, patentListData, (position, collectionTag) -> {
                if (collectionTag == 1) {
                    // isCollect is true when the row is not currently marked "1". Tapping an
                    // uncollected row collects it, and tapping a collected one cancels.
                    boolean isCollect = !"1".equals(patentListData.get(position).getIsCollect());
                    requestCollection(1, isCollect, position);
                } else if (collectionTag == 2) {
                    ShareCommonFragment.newInstance(delStringFlag(patentListData.get(position).getTitle()), delStringFlag(patentListData.get(position).getSummary()), "",
                                    patentListData.get(position).getForwardUrl(), patentListData.get(position).getId(), HeadlineConstants.patentCategory)
                            .show(getSupportFragmentManager(), "fragment");
                } else {
                    SearchPatentDetailActivity.startActivity(SearchCommonResultActivity.this, 1,
                            patentListData.get(position).getId());
                }
            });
            rvContentList.setAdapter(patentListAdapter);
        } else if (selectKey == 24) {
            tvSearch.setHint("输入商标名称、注册号/申请号或商标注册人/申请人");
            if (!TextUtils.isEmpty(searchKey)) {
                brandRequestVO.setKeywords(tempKeys);
            } else if (!TextUtils.isEmpty(arrayData)) {
                arrayData = delStringFlag(arrayData);
                List<String> temArr = new ArrayList<>();
                temArr.add(arrayData);
                if (arrayType == 1) {
                    brandRequestVO.setTrademarkNameList(temArr);
                } else if (arrayType == 3) {
                    brandRequestVO.setCoOwnerChineseNameList(temArr);
                }
            }
            initBrandFilter();
            brandListAdapter = new SearchBrandListAdapter(this, brandListData, (position, collectionTag) -> {
                if (collectionTag == 1) {
                    boolean isCollect = !"1".equals(brandListData.get(position).getIsCollect());
                    requestCollection(2, isCollect, position);
                } else if (collectionTag == 2) {
                    ShareCommonFragment.newInstance(delStringFlag(brandListData.get(position).getTrademarkName()), delStringFlag(brandListData.get(position).getTrademarkDesignDesc()), "",
                                    brandListData.get(position).getForwardUrl(), brandListData.get(position).getTrademarkId(), HeadlineConstants.trademarkCategory)
                            .show(getSupportFragmentManager(), "fragment");
                } else {
                    SearchBrandDetailActivity.startActivity(SearchCommonResultActivity.this, 2,
                            brandListData.get(position).getTrademarkId());
                }
            });
            rvContentList.setAdapter(brandListAdapter);
        }
        // Pull-to-refresh restarts at page 1 and re-enables load more before requesting, so a list
        // that had stopped paging can page again.
        rvContentList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                rvContentList.setLoadingMoreEnabled(true);
                initListData();
            }

            @Override
            public void onLoadMore() {
                // Without the flag, the spinners are ended first so the list does not stay in a
                // loading state. The upgrade dialog is shown and pageNo is left unchanged.
                if (!MyApplication.isContactsGranted) {
                    if (rvContentList != null) {
                        rvContentList.loadMoreComplete();
                        rvContentList.refreshComplete();
                    }
                    ModelVipDownloadDialog dialog = new ModelVipDownloadDialog(SearchCommonResultActivity.this, 0, () -> {
                        MyApplication.vipEntryLabel = "开通会员提示弹窗_解锁下载_开通会员";
                        ComboActivity.startActivity(SearchCommonResultActivity.this);
                    });
                    dialog.show();
                    return;
                }
                pageNo++;
                initListData();
            }
        });
        // Fires onRefresh, which loads page 1 with the condition built just above.
        rvContentList.refresh();
        rvContentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // totalDy adds every dy. Scrolling down 300 then up 300 brings it back to 0, and
                // with dy negative the top button comes back and the bottom bar hides. Any
                // positive total or downward step shows the bottom bar instead.
                totalDy += dy;
                if ((totalDy > 0 || dy > 0)) {
                    tvFilter.setVisibility(View.GONE);
                    llBottomFilter.setVisibility(View.VISIBLE);
                } else {
                    tvFilter.setVisibility(View.VISIBLE);
                    llBottomFilter.setVisibility(View.GONE);
                }
            }
        });
        ivBack.setOnClickListener(v -> {
            finish();
        });
        // Opens the main search screen with the category pair that matches selectKey, then
        // finishes, so the new search replaces this screen rather than stacking on it.
        tvSearch.setOnClickListener(v -> {
            hiddenTabView(true);
            if (selectKey == 23) {
                MainWisdomSearchActivity.startMainWisDomSerchActivity(SearchCommonResultActivity.this, 15, "知识产权", "专利");
            } else if (selectKey == 24) {
                MainWisdomSearchActivity.startMainWisDomSerchActivity(SearchCommonResultActivity.this, 15, "知识产权", "商标");
            } else if (selectKey == 25) {
                MainWisdomSearchActivity.startMainWisDomSerchActivity(SearchCommonResultActivity.this, 9, "法搜详情页", "行政处罚");
            } else if (selectKey == 26) {
                MainWisdomSearchActivity.startMainWisDomSerchActivity(SearchCommonResultActivity.this, 9, "法搜详情页", "检察文书");
            }
            finish();
        });
        // This delete icon and the law-search delete icon below only close the tab panel and
        // uncheck the chips. Neither changes the search text or the condition.
        ivDelete.setOnClickListener(v -> {
            hiddenTabView(true);
        });
        ivFilterLawDel.setOnClickListener(v -> {
            hiddenTabView(true);
        });
        // The button's own label ("编辑" or "完成") holds the edit state. Entering edit mode sets del
        // on every chip and leaving clears it; both directions uncheck the chips.
        tvFilterCaeEdit.setOnClickListener(v -> {
            if (horListData != null && horListData.size() > 0) {
                boolean isDel = false;
                if (tvFilterCaeEdit.getText().toString().equals("编辑")) {
                    isDel = true;
                    tvFilterCaeEdit.setText("完成");
                } else {
                    tvFilterCaeEdit.setText("编辑");
                }
                for (CommonItemCheckVO item : horListData) {
                    item.setCheck(false);
                    item.setDel(isDel);
                }
                itemAdapter.setData(horListData);
                itemAdapter.notifyDataSetChanged();
            }
        });
        // Mirrors the panel's start field into startTime on each edit. showPopupWindow's setText
        // calls also pass through here, so stored years reach startTime when the panel opens.
        llFilterTabStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                startTime = s.toString().trim();
            }
        });
        // Same for endTime, which the confirm button writes as the end year.
        llFilterTabEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                endTime = s.toString().trim();
            }
        });
        // Applies only the category in horType to the request object. When that category ends up
        // with no selection, its value is cleared and commonOperator removes its chip. The panel
        // then closes and the list reloads from the top.
        llFilterTabSure.setOnClickListener(v -> {
            if (horType == 0) {//时间
                patentRequestVO.setBeginYear(startTime);
                patentRequestVO.setEndYear(endTime);
                // Both years are written even when empty. Only when both are empty is the time
                // chip removed.
                if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                    commonOperator();
                }
            } else if (horType == 1) {//地域
                // tempMenuList is rebuilt from the areas that are checked now, so reopening the
                // drawer or the panel shows the same areas.
                if (tempMenuList != null && tempMenuList.size() > 0) {
                    tempMenuList.clear();
                }
                if (areaMenuList != null && areaMenuList.size() > 0) {
                    List<String> check = new ArrayList<>();
                    for (CommonMenuVO menu : areaMenuList) {
                        if (menu.isCheck()) {
                            // Area entries added from the search popup are created checked. The
                            // placeholder is created unchecked and is not toggled by any handler
                            // in this class, so it does not add an id here.
                            check.add(String.valueOf(menu.getId()));
                            tempMenuList.add(menu);
                        }
                    }
                    if (check.size() > 0) {
                        patentRequestVO.setRegionIdArr(check);
                    } else {
                        patentRequestVO.setRegionIdArr(null);
                        commonOperator();
                    }
                } else {
                    patentRequestVO.setRegionIdArr(null);
                    commonOperator();
                }
            } else if (horType == 2) {//专利类型
                if (typeMenuList != null && typeMenuList.size() > 0) {
                    List<String> check = new ArrayList<>();
                    for (CommonMenuVO menu : typeMenuList) {
                        if (menu.isCheck()) {
                            // Patent types are sent by name, matching how openFilter and
                            // showPopupWindow restore checks with contains(menu.getName()).
                            check.add(menu.getName());
                        }
                    }
                    if (check.size() > 0) {
                        patentRequestVO.setPatentTypeArr(check);
                    } else {
                        patentRequestVO.setPatentTypeArr(null);
                        commonOperator();
                    }
                } else {
                    patentRequestVO.setPatentTypeArr(null);
                    commonOperator();
                }
            } else if (horType == 3) {//Ipc分类
                if (ipcMenuList != null && ipcMenuList.size() > 0) {
                    List<String> check = new ArrayList<>();
                    for (CommonMenuVO menu : ipcMenuList) {
                        if (menu.isCheck()) {
                            check.add(menu.getClassifyipchead());
                        }
                    }
                    if (check.size() > 0) {
                        patentRequestVO.setIpcArr(check);
                    } else {
                        patentRequestVO.setIpcArr(null);
                        commonOperator();
                    }
                } else {
                    patentRequestVO.setIpcArr(null);
                    commonOperator();
                }
            } else if (horType == 4) {//国际分类
                if (brandMenuList != null && brandMenuList.size() > 0) {
                    List<String> check = new ArrayList<>();
                    for (CommonMenuVO menu : brandMenuList) {
                        if (menu.isCheck()) {
                            // Ids are turned into strings so they compare equal to the stored list
                            // in openFilter; for example, id 9 matches "9".
                            check.add(String.valueOf(menu.getId()));
                        }
                    }
                    if (check.size() > 0) {
                        brandRequestVO.setInterClassifications(check);
                    } else {
                        brandRequestVO.setInterClassifications(null);
                        commonOperator();
                    }
                } else {
                    brandRequestVO.setInterClassifications(null);
                    commonOperator();
                }
            }
            // hiddenTabView resets horType, so every branch above must finish first.
            // smoothScrollToPosition and refresh then reload from page 1 with the updated
            // condition.
            hiddenTabView(true);
            rvContentList.smoothScrollToPosition(0);
            rvContentList.refresh();
        });
        llFilterTabOut.setOnClickListener(v -> {
            hiddenTabView(true);
        });
        ivBottomFilter.setOnClickListener(v -> {
            openFilter();
            drawerLayout.openDrawer(llRightDrawable);
        });
        // Shows the top button at once, without waiting for the scroll listener to undo the hidden
        // state.
        ivBottomToTop.setOnClickListener(v -> {
            if (rvContentList != null) {
                rvContentList.smoothScrollToPosition(0);
            }
            tvFilter.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Removes every chip whose type equals horType and hides the chip row when none remain. It
     * reads horType, so callers must run it before hiddenTabView resets that value to -1.
     */
    private void commonOperator() {
        // An explicit Iterator is used so chips can be removed while iterating without a
        // ConcurrentModificationException.
        Iterator<CommonItemCheckVO> it = horListData.iterator();
        while (it.hasNext()) {
            CommonItemCheckVO vo = it.next();
            if (vo.getType() == horType) {
                it.remove(); // 删除元素
            }
        }
        itemAdapter.setData(horListData);
        itemAdapter.notifyDataSetChanged();
        if (horListData == null || horListData.size() < 1) {
            llFilterCase.setVisibility(View.GONE);
            llFilter.setVisibility(View.GONE);
        }
    }

    /**
     * Prepares the drawer for the current selectKey and restores its checks from the request
     * object, so the drawer shows what is applied rather than leftover edits. The reset and submit
     * listeners are attached again on each call, replacing the earlier ones.
     */
    private void openFilter() {
        // Trademarks: every check is cleared first, then the ids in brandRequestVO are re-checked.
        // An empty or null condition leaves every entry unchecked.
        if (selectKey == 24) {
            if (brandMenuList != null && brandMenuList.size() > 0) {
                for (CommonMenuVO menu : brandMenuList) {
                    menu.setCheck(false);
                    menu.setDel(false);
                }
            }
            tvDrawerTitle.setText("国际分类");
            llZhuanli.setVisibility(View.GONE);
            rcvShangbiao.setVisibility(View.VISIBLE);
            if (brandRequestVO != null && brandRequestVO.getInterClassifications() != null && brandRequestVO.getInterClassifications().size() > 0) {
                if (brandMenuList != null && brandMenuList.size() > 0) {
                    for (CommonMenuVO menu : brandMenuList) {
                        if (brandRequestVO.getInterClassifications().contains(String.valueOf(menu.getId()))) {
                            menu.setCheck(true);
                        } else {
                            menu.setCheck(false);
                        }
                    }
                }
            }
            // The adapter is created on first opening with a three-column grid. Later openings
            // only hand it the same list and redraw.
            if (brandMenuAdapter == null) {
                GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                rcvShangbiao.setLayoutManager(layoutManager);
                brandMenuAdapter = new SearchCommonMenuAdapter(this, brandMenuList, (position, type) -> {
                    if (type == 4) {
                        brandMenuList.get(position).setCheck(!brandMenuList.get(position).isCheck());
                    }
                    brandMenuAdapter.notifyDataSetChanged();
                });
                rcvShangbiao.setAdapter(brandMenuAdapter);
            } else {
                brandMenuAdapter.setData(brandMenuList);
                brandMenuAdapter.notifyDataSetChanged();
            }
        } else {
            // Patents: resetListData empties areaMenuList and unchecks the other menus before the
            // dates, areas, types and IPC checks are restored from patentRequestVO.
            resetListData();
            tvDrawerTitle.setText("时间");
            llZhuanli.setVisibility(View.VISIBLE);
            rcvShangbiao.setVisibility(View.GONE);
            if (patentRequestVO != null && !TextUtils.isEmpty(patentRequestVO.getBeginYear())) {
                etStartDate.setText(patentRequestVO.getBeginYear());
            } else {
                etStartDate.setText("");
            }
            if (patentRequestVO != null && !TextUtils.isEmpty(patentRequestVO.getEndYear())) {
                etEndDate.setText(patentRequestVO.getEndYear());
            } else {
                etEndDate.setText("");
            }
            tvEditArea.setOnClickListener(view -> {
                // When the list holds only the placeholder there is nothing to delete, so the
                // toggle returns without entering edit mode.
                if (areaMenuList != null && areaMenuList.size() < 2 && areaMenuList.get(0).getName().equals("请输入")) {
                    return;
                }
                boolean isDel = false;
                if (tvEditArea.getText().toString().equals("编辑")) {
                    isDel = true;
                    tvEditArea.setText("完成");
                } else {
                    tvEditArea.setText("编辑");
                }
                for (int i = 0; i < areaMenuList.size(); i++) {
                    if (isDel) {
                        // The last index is the placeholder that addItemData appended, so it is
                        // never marked for deletion.
                        if (i != areaMenuList.size() - 1) {
                            areaMenuList.get(i).setDel(true);
                        }
                    } else {
                        areaMenuList.get(i).setDel(false);
                    }
                }
                areaMenuAdapter.setData(areaMenuList);
                areaMenuAdapter.notifyDataSetChanged();
            });
            // Areas are restored from tempMenuList only when the condition still has region ids.
            // Fresh copies are added with del cleared and type 1, so the saved entries are not
            // changed.
            if (patentRequestVO != null && patentRequestVO.getRegionIdArr() != null && patentRequestVO.getRegionIdArr().size() > 0) {
                if (tempMenuList != null && tempMenuList.size() > 0) {
                    for (CommonMenuVO item : tempMenuList) {
                        CommonMenuVO menu = new CommonMenuVO();
                        menu.setId(item.getId());
                        menu.setName(item.getName());
                        menu.setCheck(item.isCheck());
                        menu.setDel(false);
                        menu.setType(1);
                        areaMenuList.add(menu);
                    }
                }
            }
            // The placeholder goes after the restored areas, which keeps it last.
            addItemData();
            if (areaMenuAdapter == null) {
                GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                rcvArea.setLayoutManager(layoutManager);
                areaMenuAdapter = new SearchCommonMenuAdapter(this, areaMenuList, (position, type) -> {
                    // Callback type 9 deletes the entry at that position. Any other tap opens the
                    // area search only when the tapped entry is the type 0 placeholder, using
                    // margin 150, which sends new areas to areaMenuAdapter.
                    if (type == 9) {
                        areaMenuList.remove(position);
                        areaMenuAdapter.notifyDataSetChanged();
                        // A size below 2 means only the placeholder is left, so the toggle label
                        // goes back to its idle text.
                        if (areaMenuList.size() < 2) {
                            tvEditArea.setText("编辑");
                        }
                    } else {
                        if (areaMenuList.get(position).getType() == 0) {
                            openSearchPopWindow("地域", 150);
                        }
                    }
                });
                rcvArea.setAdapter(areaMenuAdapter);
            } else {
                areaMenuAdapter.setData(areaMenuList);
                areaMenuAdapter.notifyDataSetChanged();
            }
            // Patent types are matched by name and IPC entries by classifyipchead, the same keys
            // the submit handler stores.
            if (patentRequestVO != null && patentRequestVO.getPatentTypeArr() != null && patentRequestVO.getPatentTypeArr().size() > 0) {
                if (typeMenuList != null && typeMenuList.size() > 0) {
                    for (CommonMenuVO menu : typeMenuList) {
                        if (patentRequestVO.getPatentTypeArr().contains(menu.getName())) {
                            menu.setCheck(true);
                        } else {
                            menu.setCheck(false);
                        }
                    }
                }
            }
            if (typeMenuAdapter == null) {
                GridLayoutManager lm = new GridLayoutManager(this, 3);
                rcvType.setLayoutManager(lm);
                typeMenuAdapter = new SearchCommonMenuAdapter(this, typeMenuList, (position, type) -> {
                    if (type == 2) {
                        typeMenuList.get(position).setCheck(!typeMenuList.get(position).isCheck());
                    }
                    typeMenuAdapter.notifyDataSetChanged();
                });
                rcvType.setAdapter(typeMenuAdapter);
            } else {
                typeMenuAdapter.setData(typeMenuList);
                typeMenuAdapter.notifyDataSetChanged();
            }
            if (patentRequestVO != null && patentRequestVO.getIpcArr() != null && patentRequestVO.getIpcArr().size() > 0) {
                if (ipcMenuList != null && ipcMenuList.size() > 0) {
                    for (CommonMenuVO menu : ipcMenuList) {
                        if (patentRequestVO.getIpcArr().contains(menu.getClassifyipchead())) {
                            menu.setCheck(true);
                        } else {
                            menu.setCheck(false);
                        }
                    }
                }
            }
            if (ipcMenuAdapter == null) {
                GridLayoutManager lm = new GridLayoutManager(this, 3);
                rcvIpc.setLayoutManager(lm);
                ipcMenuAdapter = new SearchCommonMenuAdapter(this, ipcMenuList, (position, type) -> {
                    if (type == 3) {
                        ipcMenuList.get(position).setCheck(!ipcMenuList.get(position).isCheck());
                    }
                    ipcMenuAdapter.notifyDataSetChanged();
                });
                rcvIpc.setAdapter(ipcMenuAdapter);
            } else {
                ipcMenuAdapter.setData(ipcMenuList);
                ipcMenuAdapter.notifyDataSetChanged();
            }
        }
        // Reset clears only the drawer's selections and date fields. The request object and chips
        // stay as they are until submit. The adapters it redraws were created earlier in this same
        // openFilter call.
        tvReset.setOnClickListener(view -> {
            if (selectKey == 24) {
                for (CommonMenuVO menu : brandMenuList) {
                    menu.setCheck(false);
                    menu.setDel(false);
                }
                brandMenuAdapter.notifyDataSetChanged();
            } else {
                etStartDate.setText("");
                etEndDate.setText("");
                if (areaMenuList != null && areaMenuList.size() > 0) {
                    areaMenuList.clear();
                }
                // The area list is cleared and gets just the placeholder again, so adding areas
                // stays possible.
                addItemData();
                areaMenuAdapter.notifyDataSetChanged();
                for (CommonMenuVO menu : typeMenuList) {
                    menu.setCheck(false);
                    menu.setDel(false);
                }
                typeMenuAdapter.notifyDataSetChanged();
                for (CommonMenuVO menu : ipcMenuList) {
                    menu.setCheck(false);
                    menu.setDel(false);
                }
                ipcMenuAdapter.notifyDataSetChanged();
            }
        });
        // Submit rebuilds the chips from scratch: horListData and tempMenuList are cleared, then
        // each category that has a selection writes the condition and adds its chip. Patent chips
        // are added in the order time, area, patent type, IPC.
        tvSubmit.setOnClickListener(view -> {
            if (horListData != null && horListData.size() > 0) {
                horListData.clear();
            }
            if (tempMenuList != null && tempMenuList.size() > 0) {
                tempMenuList.clear();
            }
            if (selectKey == 24) {
                if (brandMenuList != null && brandMenuList.size() > 0) {
                    List<String> check = new ArrayList<>();
                    for (CommonMenuVO menu : brandMenuList) {
                        if (menu.isCheck()) {
                            check.add(String.valueOf(menu.getId()));
                        }
                    }
                    if (check.size() > 0) {
                        brandRequestVO.setInterClassifications(check);
                        addTabItem(4, "国际分类");
                    } else {
                        brandRequestVO.setInterClassifications(null);
                    }
                } else {
                    brandRequestVO.setInterClassifications(null);
                }
            } else {
                String start = etStartDate.getText().toString().trim();
                String end = etEndDate.getText().toString().trim();
                // Adds the time chip when either date is present. Both values are stored as typed,
                // empty strings included.
                if (!(TextUtils.isEmpty(start)) || !(TextUtils.isEmpty(end))) {
                    addTabItem(0, "时间");
                }
                patentRequestVO.setBeginYear(start);
                patentRequestVO.setEndYear(end);
                // A size above 1 is needed because the last entry is the placeholder; for example,
                // [area A (checked), placeholder] has size 2 and area A's id is sent.
                if (areaMenuList != null && areaMenuList.size() > 1) {
                    List<String> check = new ArrayList<>();
                    for (CommonMenuVO menu : areaMenuList) {
                        if (menu.isCheck()) {
                            check.add(String.valueOf(menu.getId()));
                            tempMenuList.add(menu);
                        }
                    }
                    if (check.size() > 0) {
                        patentRequestVO.setRegionIdArr(check);
                        addTabItem(1, "地域");
                    }
                } else {
                    patentRequestVO.setRegionIdArr(null);
                }
                if (typeMenuList != null && typeMenuList.size() > 0) {
                    List<String> check = new ArrayList<>();
                    for (CommonMenuVO menu : typeMenuList) {
                        if (menu.isCheck()) {
                            check.add(menu.getName());
                        }
                    }
                    if (check.size() > 0) {
                        patentRequestVO.setPatentTypeArr(check);
                        addTabItem(2, "专利类型");
                    } else {
                        patentRequestVO.setPatentTypeArr(null);
                    }
                } else {
                    patentRequestVO.setPatentTypeArr(null);
                }
                if (ipcMenuList != null && ipcMenuList.size() > 0) {
                    List<String> check = new ArrayList<>();
                    for (CommonMenuVO menu : ipcMenuList) {
                        if (menu.isCheck()) {
                            check.add(menu.getClassifyipchead());
                        }
                    }
                    if (check.size() > 0) {
                        patentRequestVO.setIpcArr(check);
                        addTabItem(3, "IPC分类");
                    } else {
                        patentRequestVO.setIpcArr(null);
                    }
                } else {
                    patentRequestVO.setIpcArr(null);
                }
            }
            if (drawerLayout.isDrawerOpen(llRightDrawable)) {
                drawerLayout.closeDrawer(llRightDrawable);
            }
            // The chip adapter is created on the first submit with a horizontal layout. Its
            // callback uses type 1 for a chip tap; any other type deletes the chip.
            if (itemAdapter == null) {
                LinearLayoutManager lm = new LinearLayoutManager(this);
                lm.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvFilterCaseList.setLayoutManager(lm);
                itemAdapter = new SearchCommonTabItemAdapter(this, horListData, (position, type) -> {
                    // Any chip interaction ends chip edit mode by resetting the label and clearing
                    // every del flag.
                    tvFilterCaeEdit.setText("编辑");
                    for (int i = 0; i < horListData.size(); i++) {
                        horListData.get(i).setDel(false);
                    }
                    if (type == 1) {
                        // Tapping a different chip checks only that chip and opens the panel for
                        // its category. Tapping the same chip again toggles its check and opens or
                        // closes the panel to match. currentPosition is -1 after hiddenTabView, so
                        // the next tap counts as a new chip.
                        if (currentPosition != position) {
                            for (int i = 0; i < horListData.size(); i++) {
                                if (i == position) {
                                    horListData.get(i).setCheck(true);
                                } else {
                                    horListData.get(i).setCheck(false);
                                }
                            }
                            currentPosition = position;
                            showPopupWindow(horListData.get(position).getType());
                        } else {
                            boolean isCheck = !horListData.get(position).isCheck();
                            horListData.get(position).setCheck(isCheck);
                            if (isCheck) {
                                showPopupWindow(horListData.get(position).getType());
                            } else {
                                hiddenTabView(false);
                            }
                        }
                        itemAdapter.notifyDataSetChanged();
                    } else {
                        // Deleting a chip clears the matching part of the condition by its type.
                        // The time type sets both years to empty strings, and the others set the
                        // list to null. The list is then reloaded from the top.
                        int listType = horListData.get(position).getType();
                        if (listType == 0) {
                            patentRequestVO.setBeginYear("");
                            patentRequestVO.setEndYear("");
                        } else if (listType == 1) {
                            patentRequestVO.setRegionIdArr(null);
                        } else if (listType == 2) {
                            patentRequestVO.setPatentTypeArr(null);
                        } else if (listType == 3) {
                            patentRequestVO.setIpcArr(null);
                        } else if (listType == 4) {
                            brandRequestVO.setInterClassifications(null);
                        }
                        horListData.remove(position);
                        itemAdapter.notifyDataSetChanged();
                        if (horListData == null || horListData.size() < 1) {
                            llFilterCase.setVisibility(View.GONE);
                            llFilter.setVisibility(View.GONE);
                        }
                        rvContentList.smoothScrollToPosition(0);
                        rvContentList.refresh();
                    }
                });
                rvFilterCaseList.setAdapter(itemAdapter);
            } else {
                itemAdapter.setData(horListData);
                itemAdapter.notifyDataSetChanged();
            }
            // The chip row is shown only while at least one chip exists.
            if (horListData != null && horListData.size() > 0) {
                llFilter.setVisibility(View.VISIBLE);
                llFilterCase.setVisibility(View.VISIBLE);
            } else {
                llFilter.setVisibility(View.GONE);
                llFilterCase.setVisibility(View.GONE);
            }
            rvContentList.smoothScrollToPosition(0);
            rvContentList.refresh();
        });

    }

    /**
     * Removes literal "<font>" and "</font>" markers; for example, "a<font>b</font>c" becomes
     * "abc". The contains check skips the two regex replacements when neither marker is present.
     */
    private String delStringFlag(String text) {
        if (text.contains("<font>") || text.contains("</font>")) {
            return text.replaceAll("<font>", "").replaceAll("</font>", "");
        }
        return text;
    }

    //请求地域接口
    private void requestAreaListData() {
        // An empty area name sends no request. Page 1 replaces searchData and later pages append
        // to it. A failed later page lowers searchPageNumber so the next load more retries the
        // same page.
        if (TextUtils.isEmpty(areaName)) return;
        Map<String, Object> map = PageUtils.getBaseSearchMap();
        map.put("pageNo", searchPageNumber);
        map.put("pageSize", 20);
        map.put("wildcardArea", areaName);
        requestEnqueue(wisdomSearchApi.suggestPatentArea(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<SearchAreaItemVO>() {
            @Override
            public void onFailure(Call<SearchAreaItemVO> call, Throwable t) {
                if (searchPageNumber == 1) {
                    if (searchData != null && searchData.size() > 0) {
                        searchData.clear();
                    }
                } else {
                    searchPageNumber--;
                }
                searchListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinal() {
                // Also ends the main list's spinners, so this request does not leave the result
                // list stuck loading.
                if (rvContentList != null) {
                    rvContentList.loadMoreComplete();
                    rvContentList.refreshComplete();
                }
                if (areaSearchListView != null) {
                    areaSearchListView.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<SearchAreaItemVO> call, Response<SearchAreaItemVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    if (searchPageNumber == 1) {
                        if (searchData != null && searchData.size() > 0) {
                            searchData.clear();
                        }
                    }
                    if (response.body().getBody() != null && response.body().getBody().size() > 0) {
                        searchData.addAll(response.body().getBody());
                    }
                    searchListAdapter.notifyDataSetChanged();
                } else if (searchPageNumber > 1) {
                    searchPageNumber--;
                }
            }
        }, false);
    }

    /**
     * margin sets both the popup width (screen width minus margin; 1080 with 150 gives 930) and
     * where a picked area goes. 0 means the tab panel's tabAdapter; any other value means the
     * drawer's areaMenuAdapter. Every call starts again at page 1 with empty results.
     */
    private void openSearchPopWindow(String title, int margin) {
        searchPageNumber = 1;
        if (searchData != null && searchData.size() > 0) {
            searchData.clear();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_search_result_popwin, null);
        int width = DisplayUtils.getScreenWidthPixels(this) - margin;
        PopupWindow popupWindow = new PopupWindow(view, width, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);//设置弹出框PopupWindow可获得焦点
        ImageView back = view.findViewById(R.id.backBtn);
        TextView popTitle = view.findViewById(R.id.titleNameText);
        EditText etSearch = view.findViewById(R.id.tv_search_main);
        ImageView ivDelete = view.findViewById(R.id.iv_delete_input);
        XRecyclerView searchRecycleview = view.findViewById(R.id.recyclerview);
        areaSearchListView = searchRecycleview;
        popTitle.setText(title);
        // Tapping the root view outside the inner content closes the popup, like the back button.
        view.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        back.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        ivDelete.setOnClickListener(v -> {
            etSearch.setText("");
            ivDelete.setVisibility(View.GONE);
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change restarts at page 1. A non-empty text updates areaName and
                // requests; an empty text clears areaName so the next load more sends nothing.
                searchPageNumber = 1;
                if (etSearch.length() != 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                    areaName = etSearch.getText().toString().trim();
                    requestAreaListData();
                } else {
                    areaName = "";
                    ivDelete.setVisibility(View.GONE);
                }
                if (searchData != null && searchData.size() > 0) {
                    searchData.clear();
                }
                searchListAdapter.notifyDataSetChanged();
            }
        });
        searchRecycleview.setLayoutManager(new LinearLayoutManager(this));
        XRecycleViewSetHeadAnimUtil.editAnim(searchRecycleview, this);
        // Only load more is used here. Pull-to-refresh is off because a new query starts from the
        // text watcher instead.
        searchRecycleview.setPullRefreshEnabled(false);
        // A picked area is added at index 0 so the placeholder stays last. It is created checked
        // with type 1, so submit or confirm sends its id. The id string is parsed with
        // Integer.parseInt.
        searchListAdapter = new SearchAreaListAdapter(this, searchData, (position, tag) -> {
            if (tempMenuList != null && tempMenuList.size() > 0) {
                //已选地域中已有与所选项同名的地域时不再添加
                Iterator<CommonMenuVO> it = tempMenuList.iterator();
                CommonMenuVO item;
                while (it.hasNext()) {
                    item = it.next();
                    // Names are compared only with tempMenuList, the areas applied at the last
                    // submit or confirm. A match closes the popup without adding anything.
                    if (searchData.get(position).getName().equals(item.getName())) {
                        popupWindow.dismiss();
                        return;
                    }
                }
                CommonMenuVO menu = new CommonMenuVO();
                menu.setId(Integer.parseInt(searchData.get(position).getId()));
                menu.setName(searchData.get(position).getName());
                menu.setCheck(true);
                menu.setType(1);
                areaMenuList.add(0, menu);
                if (margin == 0) {
                    tabAdapter.setData(areaMenuList, -1);
                    tabAdapter.notifyDataSetChanged();
                } else {
                    areaMenuAdapter.notifyDataSetChanged();
                }
                popupWindow.dismiss();
            } else {
                CommonMenuVO menu = new CommonMenuVO();
                menu.setId(Integer.parseInt(searchData.get(position).getId()));
                menu.setName(searchData.get(position).getName());
                menu.setCheck(true);
                menu.setType(1);
                areaMenuList.add(0, menu);
                if (margin == 0) {
                    tabAdapter.setData(areaMenuList, -1);
                    tabAdapter.notifyDataSetChanged();
                } else {
                    areaMenuAdapter.notifyDataSetChanged();
                }
                popupWindow.dismiss();
            }
        });
        searchRecycleview.setAdapter(searchListAdapter);
        searchRecycleview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                searchPageNumber++;
                requestAreaListData();
            }
        });
        // Anchored at the top-right of the drawer layout, then the input gets focus and the
        // keyboard so typing can start at once.
        popupWindow.showAtLocation(drawerLayout, Gravity.TOP | Gravity.RIGHT, 0, 0);
        etSearch.requestFocus();
        UI.showKeyboard(etSearch);
    }

    /**
     * Closes the tab panel and clears horType and currentPosition, so the next chip tap counts as
     * a new chip. With t true it also unchecks every chip. The chip callback passes false because
     * it has just set that chip's check itself.
     */
    private void hiddenTabView(boolean t) {
        horType = -1;
        currentPosition = -1;
        llFilterTab.setVisibility(View.GONE);
        tvFilterCaeEdit.setVisibility(View.VISIBLE);
        if (t && horListData != null && horListData.size() > 0) {
            for (CommonItemCheckVO item : horListData) {
                item.setCheck(false);
            }
            itemAdapter.setData(horListData);
            itemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The placeholder's type 0 is what makes the drawer and tab adapters open the area search
     * popup when it is tapped. Callers add it after the real areas.
     */
    private void addItemData() {
        CommonMenuVO menu = new CommonMenuVO();
        menu.setId(-100);
        menu.setName("请输入");
        menu.setCheck(false);
        menu.setDel(false);
        menu.setType(0);
        areaMenuList.add(menu);
    }

    /**
     * Chips start unchecked and out of edit mode. Their order in horListData is the order in which
     * the submit handler adds them.
     */
    private void addTabItem(int type, String name) {
        CommonItemCheckVO menu = new CommonItemCheckVO();
        menu.setType(type);
        menu.setName(name);
        menu.setCheck(false);
        menu.setDel(false);
        horListData.add(menu);
    }

    private void showTabView() {
        llFilterTab.setVisibility(View.VISIBLE);
        tvFilterCaeEdit.setVisibility(View.GONE);
    }

    /**
     * Index of the last chip that opened the tab panel, or -1 when none is open.
     */
    private int currentPosition = -1;

    /**
     * flag is the tapped chip's type. It becomes horType, the panel is shown, all menus are reset
     * by resetListData, and only the matching category is restored from the request object. For
     * flag 0, setText fires the date watchers, so startTime and endTime take the stored years.
     */
    private void showPopupWindow(int flag) {
        horType = flag;
        showTabView();
        resetListData();
        if (flag == 0) {
            llFilterTabEdit.setVisibility(View.VISIBLE);
            llFilterTabList.setVisibility(View.GONE);
            if (patentRequestVO != null && !TextUtils.isEmpty(patentRequestVO.getBeginYear())) {
                llFilterTabStart.setText(patentRequestVO.getBeginYear());
            } else {
                llFilterTabStart.setText("");
            }
            if (patentRequestVO != null && !TextUtils.isEmpty(patentRequestVO.getEndYear())) {
                llFilterTabEnd.setText(patentRequestVO.getEndYear());
            } else {
                llFilterTabEnd.setText("");
            }
            return;
        } else {
            llFilterTabEdit.setVisibility(View.GONE);
            llFilterTabList.setVisibility(View.VISIBLE);
            if (flag == 4) {
                // The classification list is limited to half the screen height; a 2340 px tall
                // screen gives 1170 px.
                ViewGroup.LayoutParams lp = llFilterTabList.getLayoutParams();
                lp.height = DisplayUtils.getScreenHeightPixels(this) / 2;
                llFilterTabList.setLayoutParams(lp);
            }
            if (tabAdapter == null) {
                GridLayoutManager glm = new GridLayoutManager(this, 2);
                llFilterTabList.setLayoutManager(glm);
                // The panel adapter is created once with two columns. Its callback type chooses
                // the action: 0 opens the area search with margin 0, 9 removes an area, and 2, 3
                // and 4 toggle a check in the matching menu and hand that list back.
                tabAdapter = new SearchCommonTabAdapter(this, (position, type) -> {
                    if (type == 0) {//添加地域
                        openSearchPopWindow("地域", 0);
                    } else if (type == 9) {//删除地域
                        areaMenuList.remove(position);
                        tabAdapter.setData(areaMenuList, -1);
                    } else if (type == 2) {//专利类型
                        typeMenuList.get(position).setCheck(!typeMenuList.get(position).isCheck());
                        tabAdapter.setData(typeMenuList, -1);
                    } else if (type == 3) {//IPC
                        ipcMenuList.get(position).setCheck(!ipcMenuList.get(position).isCheck());
                        tabAdapter.setData(ipcMenuList, -1);
                    } else if (type == 4) {//国际分类
                        brandMenuList.get(position).setCheck(!brandMenuList.get(position).isCheck());
                        tabAdapter.setData(brandMenuList, -1);
                    }
                    tabAdapter.notifyDataSetChanged();
                });
                llFilterTabList.setAdapter(tabAdapter);
            }
            // Stored areas and the placeholder are rebuilt only when the condition has region ids.
            // Otherwise the panel gets the area list that resetListData just emptied.
            if (flag == 1) {
                if (patentRequestVO != null && patentRequestVO.getRegionIdArr() != null && patentRequestVO.getRegionIdArr().size() > 0) {
                    for (CommonMenuVO item : tempMenuList) {
                        CommonMenuVO menu = new CommonMenuVO();
                        menu.setId(item.getId());
                        menu.setName(item.getName());
                        menu.setCheck(item.isCheck());
                        menu.setDel(false);
                        menu.setType(1);
                        areaMenuList.add(menu);
                    }
                    addItemData();
                }
                tabAdapter.setData(areaMenuList, -1);
            } else if (flag == 2) {
                for (CommonMenuVO menu : typeMenuList) {
                    if (patentRequestVO.getPatentTypeArr().contains(menu.getName())) {
                        menu.setCheck(true);
                    } else {
                        menu.setCheck(false);
                    }
                }
                tabAdapter.setData(typeMenuList, -1);
            } else if (flag == 3) {
                for (CommonMenuVO menu : ipcMenuList) {
                    if (patentRequestVO.getIpcArr().contains(menu.getClassifyipchead())) {
                        menu.setCheck(true);
                    } else {
                        menu.setCheck(false);
                    }
                }
                tabAdapter.setData(ipcMenuList, -1);
            } else if (flag == 4) {
                for (CommonMenuVO menu : brandMenuList) {
                    if (brandRequestVO.getInterClassifications().contains(String.valueOf(menu.getId()))) {
                        menu.setCheck(true);
                    } else {
                        menu.setCheck(false);
                    }
                }
                tabAdapter.setData(brandMenuList, -1);
            }
            tabAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Empties areaMenuList completely, placeholder included, and unchecks the patent type, IPC and
     * classification menus. Callers re-add the placeholder and restore checks from the request
     * objects afterwards.
     */
    private void resetListData() {
        if (areaMenuList != null && areaMenuList.size() > 0) {
            areaMenuList.clear();
        }
        if (typeMenuList != null && typeMenuList.size() > 0) {
            for (CommonMenuVO menu : typeMenuList) {
                menu.setCheck(false);
            }
        }
        if (ipcMenuList != null && ipcMenuList.size() > 0) {
            for (CommonMenuVO menu : ipcMenuList) {
                menu.setCheck(false);
            }
        }
        if (brandMenuList != null && brandMenuList.size() > 0) {
            for (CommonMenuVO menu : brandMenuList) {
                menu.setCheck(false);
            }
        }
    }


    //请求会员检索次数，完成后通知列表页
    private void requestVipTimes() {
        // Posts ListPageTimeVO on any response, success or not. A failure posts nothing.
        requestEnqueue(wisdomSearchApi.deductSearchCount(), new ResponseCallback<BaseStringVo>() {
            @Override
            public void onFailure(Call<BaseStringVo> call, Throwable t) {
            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                BusProvider.getInstance().post(new ListPageTimeVO());
            }
        }, false);
    }

    /**
     * type 1 is a patent row and anything else a trademark row. Collecting opens the add fragment,
     * and its callback marks the row "1" at the index it returns. Cancelling calls the cancel
     * request and marks the row "0" on success. Both paths show a short confirmation dialog.
     */
    private void requestCollection(int type, boolean isCollect, int position) {
        if (isCollect) {
            MyCollectAddFragment fragment;
            if (type == 1) {
                fragment = MyCollectAddFragment.newInstance(patentListData.get(position).getId(),
                        HeadlineConstants.patentCategory, position,
                        StrFilterHtmlUtil.filterFontStr(patentListData.get(position).getTitle()), "search");
            } else {
                fragment = MyCollectAddFragment.newInstance(brandListData.get(position).getTrademarkId(),
                        HeadlineConstants.trademarkCategory, position,
                        StrFilterHtmlUtil.filterFontStr(brandListData.get(position).getTrademarkName()), "search");
            }
            fragment.setCallBack((index, code) -> {
                if (type == 1) {
                    patentListData.get(index).setIsCollect("1");
                    patentListAdapter.notifyDataSetChanged();
                } else {
                    brandListData.get(index).setIsCollect("1");
                    brandListAdapter.notifyDataSetChanged();
                }
                NormalTextShowDialog dialog = new NormalTextShowDialog(SearchCommonResultActivity.this, "已收藏");
                dialog.show();
                // Total and interval are both 1000 ms, so onFinish runs about one second later.
                // The isShowing check keeps it from dismissing a dialog that is already closed.
                CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                };
                countDownTimer.start();
            });
            fragment.show(getSupportFragmentManager(), "fragment");
        } else {
            String id;
            String category;
            if (type == 1) {
                id = patentListData.get(position).getId();
                category = HeadlineConstants.patentCategory;
            } else {
                id = brandListData.get(position).getTrademarkId();
                category = HeadlineConstants.trademarkCategory;
            }
            NewsRequestHelper.requestCollectCancel(id, category, this, null, new ResponseCallback<BaseVO>() {
                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {

                }

                @Override
                public void onFinal() {

                }

                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().isSuccess()) {
                        if (type == 1) {
                            patentListData.get(position).setIsCollect("0");
                            patentListAdapter.notifyDataSetChanged();
                        } else {
                            brandListData.get(position).setIsCollect("0");
                            brandListAdapter.notifyDataSetChanged();
                        }
                        NormalTextShowDialog dialog = new NormalTextShowDialog(SearchCommonResultActivity.this, "已取消收藏");
                        dialog.show();
                        CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        };
                        countDownTimer.start();
                    }
                }
            });
        }
    }

    /**
     * Builds the shared body: page, page size, relevance sort descending, library "property", and
     * the current request object as "condition". Nothing is requested for other selectKey values.
     */
    private void initListData() {
        Map<String, Object> map = PageUtils.getBaseSearchMap();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("sortField", "correlation");
        map.put("sortOrder", "desc");
        map.put("libraryType", "property");
        if (selectKey == 23) {
            map.put("condition", patentRequestVO);
            initPatentData(map);
            // The one-off arrayData arrays are cleared after the body is built inside
            // initPatentData. They therefore shape the first request only, and later refreshes and
            // pages leave them out.
            if (patentRequestVO != null) {
                patentRequestVO.setTitleArr(null);
                patentRequestVO.setInventorArr(null);
                patentRequestVO.setBelongerArr(null);
            }
        } else if (selectKey == 24) {
            map.put("condition", brandRequestVO);
            initBrandData(map);
            if (brandRequestVO != null) {
                brandRequestVO.setTrademarkNameList(null);
                brandRequestVO.setCoOwnerChineseNameList(null);
            }
        }
    }

    /**
     * Page 1 replaces brandListData and later pages append to it. An empty page 1 shows the empty
     * view, while an empty later page leaves the list unchanged. A failure on a later page lowers
     * pageNo so the page can be retried.
     */
    private void initBrandData(Map<String, Object> map) {
        requestEnqueue(wisdomSearchApi.queryTrademarkList(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BrandTypeVO>() {
            @Override
            public void onFailure(Call<BrandTypeVO> call, Throwable t) {
                if (pageNo == 1) {
                    if (brandListData != null && brandListData.size() > 0) {
                        brandListData.clear();
                    }
                    contentEmpty.setVisibility(View.VISIBLE);
                    rvContentList.setVisibility(View.GONE);
                } else {
                    pageNo--;
                }
            }

            @Override
            public void onFinal() {
                if (rvContentList != null) {
                    rvContentList.loadMoreComplete();
                    rvContentList.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<BrandTypeVO> call, Response<BrandTypeVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    contentEmpty.setVisibility(View.GONE);
                    rvContentList.setVisibility(View.VISIBLE);
                    // The total comes from the server body on every successful page, so it follows
                    // the current condition rather than the number of rows loaded.
                    tvTotalSize.setText("共有" + response.body().getBody().getTotalCount() + "条相关信息");
                    if (response.body().getBody().getData() == null || response.body().getBody().getData().size() < 1) {
                        if (pageNo == 1) {
                            if (brandListData != null && brandListData.size() > 0) {
                                brandListData.clear();
                            }
                            contentEmpty.setVisibility(View.VISIBLE);
                            rvContentList.setVisibility(View.GONE);
                        }
                    } else {
                        if (pageNo == 1) {
                            if (brandListData != null && brandListData.size() > 0) {
                                brandListData.clear();
                            }
                        }
                        brandListData.addAll(response.body().getBody().getData());
                        brandListAdapter.notifyDataSetChanged();
                        // Only the first page with data triggers requestVipTimes. loadOnce is not
                        // reset on refresh, so later refreshes and filter changes do not call it
                        // again.
                        if (loadOnce) {
                            loadOnce = false;
                            requestVipTimes();
                        }
                    }
                } else if (pageNo > 1) {
                    pageNo--;
                }
            }
        }, false);
    }

    /**
     * Mirrors initBrandData for patents, filling patentListData and redrawing patentListAdapter
     * with the same page 1 and later page rules.
     */
    private void initPatentData(Map<String, Object> map) {
        requestEnqueue(wisdomSearchApi.queryPatentList(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<PatentTypeVO>() {
            @Override
            public void onFailure(Call<PatentTypeVO> call, Throwable t) {
                if (pageNo == 1) {
                    if (patentListData != null && patentListData.size() > 0) {
                        patentListData.clear();
                    }
                    contentEmpty.setVisibility(View.VISIBLE);
                    rvContentList.setVisibility(View.GONE);
                } else {
                    pageNo--;
                }
            }

            @Override
            public void onFinal() {
                if (rvContentList != null) {
                    rvContentList.loadMoreComplete();
                    rvContentList.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<PatentTypeVO> call, Response<PatentTypeVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    contentEmpty.setVisibility(View.GONE);
                    rvContentList.setVisibility(View.VISIBLE);
                    tvTotalSize.setText("共有" + response.body().getBody().getTotalCount() + "条相关信息");
                    if (response.body().getBody().getData() == null || response.body().getBody().getData().size() < 1) {
                        if (pageNo == 1) {
                            if (patentListData != null && patentListData.size() > 0) {
                                patentListData.clear();
                            }
                            contentEmpty.setVisibility(View.VISIBLE);
                            rvContentList.setVisibility(View.GONE);

                        }
                    } else {
                        if (pageNo == 1) {
                            if (patentListData != null && patentListData.size() > 0) {
                                patentListData.clear();
                            }
                        }
                        patentListData.addAll(response.body().getBody().getData());
                        patentListAdapter.notifyDataSetChanged();
                        if (loadOnce) {
                            // Shares loadOnce with the trademark path, so requestVipTimes runs
                            // once per activity instance whichever list loads first.
                            loadOnce = false;
                            requestVipTimes();
                        }
                    }
                } else if (pageNo > 1) {
                    pageNo--;
                }
            }
        }, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters both buses that onCreate registered, so no events reach this instance after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the drawer when it is open and otherwise finishes the activity. In both
        // cases super.onKeyDown is skipped, so this method does all of the back handling itself.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (drawerLayout.isDrawerOpen(llRightDrawable)) {
                drawerLayout.closeDrawer(llRightDrawable);
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
