/*
 * Shows the cases an AI question search returns, lets the user narrow them with a right-hand
 * filter drawer and removable filter chips, and lets the user pick cases to send back for another
 * generation. The launch JSON becomes aiParamVO, which goes into every list and filter-tree
 * request along with paramVO, the condition built from the filters. The filter state is kept
 * twice: caseFilterData holds applied selections and tempFilterData the drawer's working copy,
 * copied into each other when the drawer opens and on submit. Picked ids leave through an Otto
 * event before the screen finishes.
 */
package com.fenverex.headline.ui.question.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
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

import api.NewsRequestHelper;
import api.HeadlineApi2;
import callback.ResponseCallback;
import app.stats.FilterBuilder;
import app.stats.HeadlineConstants;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.question.adapter.CaseAiTabCheckAdapter;
import com.fenverex.headline.ui.question.adapter.CaseAiTabListAdapter;
import com.fenverex.headline.ui.question.adapter.CaseSearchListAdapter;
import com.fenverex.headline.ui.wisdomsearch.WisdomCaseDetailActivity;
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
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.UI;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.CaseAiParamEvent;
import com.fenverex.headline.vo.CaseAiParamVO;
import com.fenverex.headline.vo.CaseFilterAreaVO;
import com.fenverex.headline.vo.CaseFilterCauseVO;
import com.fenverex.headline.vo.CaseFilterTrialVO;
import com.fenverex.headline.vo.CaseListParamVO;
import com.fenverex.headline.vo.CaseSearchListVO;
import com.fenverex.headline.vo.CommonFilterItemVO;
import com.fenverex.headline.vo.CommonFilterVO;
import com.fenverex.headline.vo.CommonItemCheckVO;
import com.fenverex.headline.vo.WisdomSearchResultFilterCaseBean;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;
import com.fenverex.headline.widget.NoSRecycleView;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 生成类案检索列表
 */
public class CaseAiSearchActivity extends BaseActivity {

    /**
     * 抽屉锁定模式
     */
    private static final int STATE_DEFAULT = 1;
    /**
     * Case results list. Pull-to-refresh reloads page 1. Load-more asks for the next page until
     * pageTotal is reached, then appends a single end marker item.
     */
    @BindView(R.id.case_ai_search_list_data)
    XRecyclerView dataListView;
    /**
     * Root drawer layout. The filter panel is its right-hand drawer, opened by chooseView and
     * closed by submit or the back key.
     */
    @BindView(R.id.case_ai_search_root)
    DrawerLayout rootView;
    @BindView(R.id.case_ai_search_bar)
    View statusBar;
    @BindView(R.id.case_ai_search_back)
    RelativeLayout backView;
    @BindView(R.id.case_ai_search_again)
    TextView againView;
    @BindView(R.id.case_ai_search_nav)
    LinearLayout navView;
    /**
     * Anchor for the tree and keyword popups, and for the delayed posts that show the keyboard or
     * dismiss a popup.
     */
    @BindView(R.id.ll_content_layout)
    LinearLayout llMainShow; // 主界面
    /**
     * Selects what the cause and court-level popups work on. 0 pairs with caseCheckMap, the temp
     * reason list and table search_case. 1 pairs with lawCheckMap, the temp court-level list and
     * table search_law. It is set by the two add buttons before a popup opens, and every popup
     * callback reads it.
     */
    private int newType = 0; // 0 为案由，1 为法院层级
    /**
     * Breadcrumb of the tree popup. Entry 0 is the root named 全部类型, and each later entry holds the
     * children list of the node drilled into, so tapping an entry shows that level again.
     */
    private List<CommonFilterItemVO> chooseTabList = new ArrayList<>(); // 获取选择的列表数据
    private MainWisdomSearchTabAdapter chooseTabAdapter; // 选择的列表数据
    /**
     * Rows shown by the tree popup for the current breadcrumb level. It is refilled in place by
     * addListDataNumber, so chooseListAdapter keeps the same list object.
     */
    private List<CommonFilterItemVO> contentList = new ArrayList<>(); // 显示的列表数据
    private MainWisdomSearchListAdapter chooseListAdapter; // 显示的列表数据
    /**
     * Rows of the keyword popup, parsed afresh from the local database on each text change.
     */
    private List<CommonFilterItemVO> searchListData = new ArrayList<>(); // 输入搜索数据
    private MainWisdomSearchListAdapter searchDataAdapter; // 搜索的列表数据
    // 已选择的案由和法院层级
    private LinkedHashMap<String, CommonFilterItemVO> caseCheckMap = new LinkedHashMap<>();
    /**
     * Both maps are keyed by a node's display valueName and hold the nodes ticked in the tree or
     * keyword popup. handleCommitData turns them into the temp reason or court-level list. Ticking
     * two nodes with the same name keeps only the later node under that key.
     */
    private LinkedHashMap<String, CommonFilterItemVO> lawCheckMap = new LinkedHashMap<>();
    // 主弹出框
    private PopupWindow mMenuPop;
    // 次弹出框（条件搜索）
    private PopupWindow searchPop;
    /**
     * Views of the suggestion popup. The area, cause and trial suggestion callbacks end its
     * load-more spinner, so those requests are only made after initPopupWindow has set it.
     */
    private ViewHolderPopWin viewHolderPopWin;
    // 输入搜索
    private ViewHolderSearchPopWin searchPopWin;
    // 列表搜索
    private ViewHolderNewPopWin newPopWin;
    /**
     * Retrofit service created by initApi in initUI. Every request in this screen goes through it.
     */
    private HeadlineApi2 wisdomSearchApi;
    /**
     * Database helper opened in onCreate. It is shared by the insert thread started from
     * initFilterData and by the keyword popup's queries.
     */
    private MyDBUtil myDBUtil;
    /**
     * Parsed from the launch intent. Its qaId, sessionId, question and questionFileId go into both
     * the case list request and the filter tree request, and its question is also sent in the
     * regenerate event.
     */
    private CaseAiParamVO aiParamVO;
    /**
     * Condition object sent with both requests. setParamData replaces it on drawer submit, while a
     * chip window commit or a chip deletion edits single fields of the current one.
     */
    private CaseListParamVO paramVO = new CaseListParamVO(); // 获取案件参数
    /**
     * Applied filter state. Chips and the chip window read and write it, and the server tree
     * replaces it only on the first load.
     */
    private WisdomSearchResultFilterCaseBean caseFilterData = new WisdomSearchResultFilterCaseBean(); // 筛选的数据
    /**
     * Drawer working copy. Every drawer adapter edits it, and it is replaced by a fresh server
     * tree after each reload, so opening the drawer first copies caseFilterData's selections back
     * into it.
     */
    private WisdomSearchResultFilterCaseBean tempFilterData = new WisdomSearchResultFilterCaseBean(); // 筛选的临时数据
    private WisdomSearchResultFilterRightAdapter referAdapter; // 三列数据
    private WisdomSearchResultFilterAdapter reasonAdapter; // 全部类型
    private WisdomSearchResultFilterRightAdapter areaAdapter; // 三列空格缺省值列表
    private WisdomSearchResultFilterRightAdapter trialAdapter; // 三列空格缺省值列表
    private WisdomSearchResultFilterAdapter programAdapter;  // 全部类型
    private WisdomSearchResultFilterRightAdapter documentAdapter; // 三列数据
    private WisdomSearchListAdapter searchListAdapter; // 输入搜索列表
    /**
     * Page of the suggestion popup. It is reset to 1 when the popup opens or the text changes,
     * raised on load-more, and lowered again when that page fails.
     */
    private int searchPageNumber = 1; // 输入搜索（当前页码）
    private List<WisdomSearchResultFilterLawBean.ChildBean> searchData = new ArrayList<>(); // 搜输入索数据
    /**
     * Page of the case list. Each reply overwrites it with the server's page number, and a failed
     * page above 1 steps it back, so the next load-more asks for the same page again.
     */
    private int pageNo = 1; // 当案例数据前页码
    private int pageTotal = 1; // 当前案例数据的总页数
    /**
     * Count shown while picking. It is raised on each pick, lowered on each unpick, and reset to 0
     * when pick mode starts.
     */
    private int pickNumber = 0; // 选择的案例数量
    private long totalNumber = 0; // 列表总数目
    /**
     * Taken from each case list reply and passed to the detail screen.
     */
    private String queryId = ""; // 查询id
    /**
     * Ids of the picked cases in pick order. A duplicate is never added, and the list must be
     * non-empty for the regenerate button to post its event.
     */
    private List<String> ids = new ArrayList<>(); // 选择的案例集合
    /**
     * 案例页面数据
     */
    private List<CaseSearchListVO.CaseSearchBody.CaseSearchItem> listData = new ArrayList<>();
    /**
     * Adapter over listData. Item check values mean 0 outside pick mode, 1 unpicked in pick mode
     * and 2 picked. The click handler below toggles between 1 and 2.
     */
    private CaseSearchListAdapter listAdapter; // 案例列表适配器
    @BindView(R.id.et_release_start_date)
    EditText startDateView; // 发布开始时间
    @BindView(R.id.et_release_end_date)
    EditText endDateView; // 发布结束时间
    @BindView(R.id.rcvReferType)
    NoSRecycleView referListView; // 参照类型
    @BindView(R.id.rcvReason)
    RecyclerView reasonListView; // 案由
    @BindView(R.id.ll_case_add)
    LinearLayout reasonAddView; // 案由添加
    @BindView(R.id.rcvArea)
    NoSRecycleView areaListView; // 地域
    @BindView(R.id.tv_edit_area)
    TextView areaTextView; // 地域编辑
    @BindView(R.id.rcvTrialLevel)
    NoSRecycleView levelListView; // 审理程序
    @BindView(R.id.tv_edit_level)
    TextView levelTextView; // 审理程序编辑
    @BindView(R.id.rcvCourtLevel)
    RecyclerView courtLevelListView; // 法院层级
    @BindView(R.id.ll_leave_add)
    LinearLayout courtLevelAddView; // 法院层级添加
    @BindView(R.id.rcvDocumentType)
    NoSRecycleView documentTypeListView; // 文书类型
    @BindView(R.id.tv_reset)
    TextView resetView; // 重置
    @BindView(R.id.tv_submit)
    TextView submitView; // 确定
    /**
     * Set by setParamData when a drawer year is rejected. The submit handler clears it first and
     * returns early when it comes back true, so the drawer stays open.
     */
    private boolean dateFlag = false; // 开始结束时间判断
    // 类案生成页面（blank）
    @BindView(R.id.case_ai_search_list_empty)
    LinearLayout emptyView;
    @BindView(R.id.case_ai_search_tab_number)
    TextView numberView; // 已选择案例数字
    @BindView(R.id.case_ai_search_tab_choose)
    LinearLayout chooseView; // 筛选
    @BindView(R.id.case_ai_search_tab_bottom)
    LinearLayout bottomView; // 底部容器
    @BindView(R.id.case_ai_search_tab_again)
    TextView produceView; // 再次生成
    @BindView(R.id.case_ai_search_tab_cancel)
    TextView cancelView; // 取消
    @BindView(R.id.case_ai_search_tab_view)
    LinearLayout tabView; // 标签容器
    @BindView(R.id.case_ai_search_tab_text)
    TextView tabTextView; // 编辑完成
    @BindView(R.id.case_ai_search_tab_list)
    RecyclerView tabListView; // 标签列表
    /**
     * Adapter over tabList, the applied filter chips. Flag 0 from a chip opens or closes its
     * window, and flag 1 deletes the chip.
     */
    private CaseAiTabListAdapter tabListAdapter; // 列表标签数据
    /**
     * Chip edit mode. While it is true every chip shows its delete state, and the edit button
     * reads 完成 instead of 编辑.
     */
    private boolean isEdit = false; // 判断标签编辑
    /**
     * Label of the chip whose window is open, such as 时间 or 地域. handelCommitData and the commit
     * helpers branch on it, and tapping outside the window clears it.
     */
    private String currentName = ""; // 获取标签名字
    // 弹窗
    @BindView(R.id.case_ai_search_window_out)
    View windowOutView;
    @BindView(R.id.case_ai_search_window_commit)
    TextView windowCommitView; // 弹窗确定
    @BindView(R.id.case_ai_search_window)
    LinearLayout windowView; // 整个弹窗
    @BindView(R.id.case_ai_search_window_input)
    LinearLayout windowInputView; // 输入布局
    @BindView(R.id.case_ai_search_window_start)
    EditText windowStartView; // 开始时间
    @BindView(R.id.case_ai_search_window_end)
    EditText windowEndView; // 结束时间
    @BindView(R.id.case_ai_search_window_list)
    RecyclerView windowListView; // 选择列表
    /**
     * Remembers that the chip row was visible when pick mode hid it, so that cancel or regenerate
     * can show it again.
     */
    private boolean tabShow = false; // 判断标签是否显示状态
    /**
     * True while picking cases. It stops a tap from opening a case and turns pull refresh and
     * load-more into no-ops, so the loaded items and picks stay as they are.
     */
    private boolean againFlag = false; // 再次生成状态
    /**
     * Set by the drawer reset button and read by submit, which then clears the applied state with
     * resetRealList instead of copying the drawer's state. Opening the drawer clears it.
     */
    private boolean showReset = false; // 重置状态
    /**
     * True while a chip window is open. The regenerate button does nothing while it is set.
     */
    private boolean showDialog = false; // 弹窗显示状态
    /**
     * Applied filter chips, one per label. showTabList rebuilds it on submit, and window commits
     * or chip deletions remove entries.
     */
    private List<CommonItemCheckVO> tabList = new ArrayList<>(); // 标签列表
    /**
     * Two-column grid inside the chip window, showing tabChooseList.
     */
    private CaseAiTabCheckAdapter checkAdapter; // 标签列表查询列表
    /**
     * Options of the open chip window, rebuilt from caseFilterData by showChooseDialogView. A chip
     * of type 1 toggles on tap and a chip of type 2 is removed on tap. The window's commit reads
     * this list back.
     */
    private List<CommonItemCheckVO> tabChooseList = new ArrayList<>();

    /**
     * 设置分类列表数据
     *
     * @param ischange 是否清空之前数据
     * @param name     用户选择之后 新页面的标题
     */
    private void addChooseTab(boolean ischange, String name, List<CommonFilterItemVO> list) {
        // Appends one breadcrumb entry whose value name is the title and whose children are the
        // rows for that level. With ischange true the breadcrumb first starts over, as the two add
        // buttons and resetChooseList do for the root level.
        if (ischange) {
            if (chooseTabList != null && chooseTabList.size() > 0) {
                chooseTabList.clear();
            }
        }
        CommonFilterItemVO.BodyBean bodyBean = new CommonFilterItemVO.BodyBean();
        bodyBean.setValueName(name);
        CommonFilterItemVO commonFilterItemVO = new CommonFilterItemVO();
        commonFilterItemVO.setValue(bodyBean);
        commonFilterItemVO.setChildren(list);
        chooseTabList.add(commonFilterItemVO);
    }

    /**
     * 给数据加入数字
     */
    private void addListDataNumber(List<CommonFilterItemVO> list) {
        // Refills contentList in place with the given nodes and mutates each node directly. The
        // node's number is parsed from the string StringUtil.getStringNumber returns for its name.
        // Its check flag is reset, then set only when its value id matches an id already in the
        // temp reason list (newType 0) or court-level list (newType 1). Reopening the popup
        // therefore shows items committed to the drawer as ticked, but drops ticks that were never
        // committed.
        if (contentList != null && contentList.size() > 0) {
            contentList.clear();
        }
        for (CommonFilterItemVO bean : list) {
            if (!TextUtils.isEmpty(bean.getName())) {
                String number = StringUtil.getStringNumber(bean.getName());
                if (!TextUtils.isEmpty(number)) {
                    bean.setNumber(Long.parseLong(number));
                }
            }
            bean.setCheck(false);
            if (newType == 0) {
                if (tempFilterData.getReasonList() != null && tempFilterData.getReasonList().size() > 0) {
                    for (WisdomSearchResultFilterLawBean.ChildBean item : tempFilterData.getReasonList()) {
                        CommonFilterItemVO.BodyBean replyBean = bean.getValue();
                        if (replyBean != null && item.getId().equals(replyBean.getValue())) {
                            bean.setCheck(true);
                        }
                    }
                }
            } else if (newType == 1) {
                if (tempFilterData.getCourtLevelList() != null && tempFilterData.getCourtLevelList().size() > 0) {
                    for (WisdomSearchResultFilterLawBean.ChildBean item : tempFilterData.getCourtLevelList()) {
                        CommonFilterItemVO.BodyBean replyBean = bean.getValue();
                        if (replyBean != null && item.getId().equals(replyBean.getValue())) {
                            bean.setCheck(true);
                        }
                    }
                }
            }
            contentList.add(bean);
        }
    }

    // 添加标签数据
    private void addTabListData(List<WisdomSearchResultFilterLawBean.ChildBean> list, int type) {
        // 添加选择列表数据
        if (list != null && list.size() > 0) {
            // Turns each item of an applied category into a window chip carrying the item's id,
            // name and select flag, tagged with the given type. The window's click handler uses
            // that type to decide whether to toggle the chip (1) or remove it (2). Chips are
            // appended, so the caller clears tabChooseList first. A null or empty list adds
            // nothing and leaves the adapter unrefreshed.
            for (WisdomSearchResultFilterLawBean.ChildBean itemBean : list) {
                CommonItemCheckVO tabBean = new CommonItemCheckVO();
                tabBean.setType(type);
                tabBean.setId(itemBean.getId());
                tabBean.setName(itemBean.getName());
                tabBean.setCheck(itemBean.isSelect());
                tabChooseList.add(tabBean);
            }
            checkAdapter.setData(tabChooseList);
            checkAdapter.notifyDataSetChanged();
        }
    }

    // 复制数据
    private void copyData(boolean checkAll, WisdomSearchResultFilterCaseBean newData, WisdomSearchResultFilterCaseBean oldData) {
        // Copies filter selections from oldData into newData, and a null oldData changes nothing.
        // Dates are always copied. Fixed-option categories keep newData's items and take select
        // flags by id, while cause, area, trial procedure and court level are replaced by copies
        // of oldData's items. With checkAll, used when the drawer opens, the two trees and every
        // drawer widget are also refreshed from newData. Submit passes false, so only the
        // selections move into the applied state.
        if (oldData != null) {
            newData.setStartDate(oldData.getStartDate());
            newData.setEndDate(oldData.getEndDate());
            // 设置外部数据
            setCheckListItem(newData.getReferLevels(), oldData.getReferLevels());   // 参照级别数据
            setInputListItem(false, newData.getReasonList(), oldData.getReasonList());  // 案由数据
            setInputListItem(true, newData.getAreaList(), oldData.getAreaList());   // 地域数据
            setInputListItem(true, newData.getTrialLevelList(), oldData.getTrialLevelList());    // 审理程序数据
            setCheckListItem(newData.getCaseTypeList(), oldData.getCaseTypeList());  // 案件类型数据
            setInputListItem(false, newData.getCourtLevelList(), oldData.getCourtLevelList()); // 法院层级
            setCheckListItem(newData.getDocumentTypeList(), oldData.getDocumentTypeList());  // 文书类型数据
            // Each adapter is handed newData's lists again because tempFilterData may have been
            // replaced by a reload since the adapters were built. The model flag that the area and
            // trial edit texts switch on is switched off here.
            if (checkAll) {
                newData.setCaseListData(oldData.getCaseListData());
                newData.setLeaveListData(oldData.getLeaveListData());
                // 设置页面数据
                if (!TextUtils.isEmpty(oldData.getStartDate())) {
                    startDateView.setText(oldData.getStartDate());
                } else {
                    startDateView.setText("");
                }
                if (!TextUtils.isEmpty(oldData.getEndDate())) {
                    endDateView.setText(oldData.getEndDate());
                } else {
                    endDateView.setText("");
                }
                referAdapter.setData(newData.getReferLevels());
                referAdapter.notifyDataSetChanged();
                reasonAdapter.setData(newData.getReasonList());
                reasonAdapter.notifyDataSetChanged();
                areaAdapter.setModel(false);
                areaAdapter.setData(newData.getAreaList());
                areaAdapter.notifyDataSetChanged();
                trialAdapter.setModel(false);
                trialAdapter.setData(newData.getTrialLevelList());
                trialAdapter.notifyDataSetChanged();
                programAdapter.setData(newData.getCourtLevelList());
                programAdapter.notifyDataSetChanged();
                documentAdapter.setData(newData.getDocumentTypeList());
                documentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 删除数据
     *
     * @param bean
     */
    private void deleteMapItem(LinkedHashMap<String, CommonFilterItemVO> data, WisdomSearchResultFilterLawBean.ChildBean bean) {
        // Removes the map entry whose key equals the item's name. The lookup matches because
        // handleItemData copies the map key, the node's valueName, into the item's name. A null
        // item, an empty map or an unknown name leaves the map unchanged.
        if (data != null && data.size() > 0 && bean != null) {
            if (data.containsKey(bean.getName())) {
                data.remove(bean.getName());
            }
        }
    }

    private void getCheckInfo(List<WisdomSearchResultFilterLawBean.ChildBean> list, String keyName) {
        // Adds a chip labelled keyName only when at least one item of the category is selected.
        // Area and trial lists also go through here, so their unselected 请输入 placeholder alone
        // adds no chip.
        if (list != null && list.size() > 0) {
            boolean showData = false;
            for (WisdomSearchResultFilterLawBean.ChildBean bean : list) {
                if (bean.isSelect()) {
                    showData = true;
                    break;
                }
            }
            if (showData) {
                CommonItemCheckVO itemCheckVO = new CommonItemCheckVO();
                itemCheckVO.setName(keyName);
                tabList.add(itemCheckVO);
            }
        }
    }

    /**
     * Adds a chip labelled keyName whenever the list is non-empty, because cause and court-level
     * lists only hold items the user chose.
     */
    private void getInputInfo(List<WisdomSearchResultFilterLawBean.ChildBean> list, String keyName) {
        if (list != null && list.size() > 0) {
            CommonItemCheckVO itemCheckVO = new CommonItemCheckVO();
            itemCheckVO.setName(keyName);
            tabList.add(itemCheckVO);
        }
    }

    // 获取输入数据
    private void getSearchAreaData(String area) {
        // Asks the suggestion endpoint for areas matching the text, one page per call, and appends
        // the results to searchData. Results are never cleared here, so callers clear searchData
        // and reset the page before asking for page 1.
        Map<String, Object> param = PageUtils.getBaseSearchMap();
        param.put("wildcardArea", area);
        param.put("pageNo", searchPageNumber);
        requestEnqueue(wisdomSearchApi.suggestCaseArea(
                NewsRequestHelper.toJsonBody(param)), new ResponseCallback<CaseFilterAreaVO>() {
            @Override
            public void onResponse(Call<CaseFilterAreaVO> call, Response<CaseFilterAreaVO> response) {
                // A successful reply with no areas leaves the page number as it is. Only a failed
                // or bodiless reply steps the page back, and never below 1.
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null &&
                        response.body().getBody().getArea() != null && response.body().getBody().getArea().size() > 0) {
                    searchData.addAll(response.body().getBody().getArea());
                    searchListAdapter.notifyDataSetChanged();
                } else if ((!response.isSuccessful() || response.body() == null || response.body().getBody() == null)
                        && searchPageNumber > 1) {
                    searchPageNumber--;
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (searchPageNumber > 1) {
                    searchPageNumber--;
                }
            }

            @Override
            public void onFinal() {
                // Ends the popup list's load-more spinner whatever the outcome.
                if (viewHolderPopWin.recyclerview != null) {
                    viewHolderPopWin.recyclerview.loadMoreComplete();
                }
            }
        }, false);
    }

    private void getSearchCaseData(String key) {
        // Same paging pattern as getSearchAreaData, for causes matching the key. Suggestions
        // append to searchData, and onFinal ends the popup's load-more state.
        Map<String, Object> param = PageUtils.getBaseSearchMap();
        param.put("wildcardCause", key);
        param.put("pageNo", searchPageNumber);
        requestEnqueue(wisdomSearchApi.queryCauseFilter(
                NewsRequestHelper.toJsonBody(param)), new ResponseCallback<CaseFilterCauseVO>() {
            @Override
            public void onResponse(Call<CaseFilterCauseVO> call, Response<CaseFilterCauseVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null &&
                        response.body().getBody().getCause() != null && response.body().getBody().getCause().size() > 0) {
                    searchData.addAll(response.body().getBody().getCause());
                    searchListAdapter.notifyDataSetChanged();
                } else if ((!response.isSuccessful() || response.body() == null || response.body().getBody() == null)
                        && searchPageNumber > 1) {
                    searchPageNumber--;
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (searchPageNumber > 1) {
                    searchPageNumber--;
                }
            }

            @Override
            public void onFinal() {
                if (viewHolderPopWin.recyclerview != null) {
                    viewHolderPopWin.recyclerview.loadMoreComplete();
                }
            }
        }, false);
    }

    private void getSearchProgramData(String name) {
        // Same paging pattern for trial procedure names. If page 3 fails, the page returns to 2,
        // so the next load-more asks for page 3 again.
        Map<String, Object> param = PageUtils.getBaseSearchMap();
        param.put("wildcardTrialTypeName", name);
        param.put("pageNo", searchPageNumber);
        requestEnqueue(wisdomSearchApi.suggestTrialName(
                NewsRequestHelper.toJsonBody(param)), new ResponseCallback<CaseFilterTrialVO>() {
            @Override
            public void onResponse(Call<CaseFilterTrialVO> call, Response<CaseFilterTrialVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null &&
                        response.body().getBody().getTrialTypeName() != null && response.body().getBody().getTrialTypeName().size() > 0) {
                    searchData.addAll(response.body().getBody().getTrialTypeName());
                    searchListAdapter.notifyDataSetChanged();
                } else if ((!response.isSuccessful() || response.body() == null || response.body().getBody() == null)
                        && searchPageNumber > 1) {
                    searchPageNumber--;
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (searchPageNumber > 1) {
                    searchPageNumber--;
                }
            }

            @Override
            public void onFinal() {
                if (viewHolderPopWin.recyclerview != null) {
                    viewHolderPopWin.recyclerview.loadMoreComplete();
                }
            }
        }, false);
    }

    /**
     * 获取弹窗数据
     */
    private void handelCommitData() {
        // Applies the open chip window to the applied state. Each label branch rewrites the
        // matching part of caseFilterData and paramVO and may remove the chip. The chip row is
        // then redrawn, and both the case list (from page 1) and the temp filter tree are
        // reloaded. A rejected year returns early after resetTabList, before anything is stored or
        // reloaded.
        if (caseFilterData == null) {
            caseFilterData = new WisdomSearchResultFilterCaseBean();
        }
        // For 时间, empty inputs clear both dates and remove the chip. Otherwise each given year
        // must lie between 1950 and the current year, and an end year must not come before the
        // start year.
        if ("时间".equals(currentName)) {
            List<String> timeList = new ArrayList<>();
            String startData = windowStartView.getText().toString().trim();
            String endData = windowEndView.getText().toString().trim();
            if (TextUtils.isEmpty(startData) && TextUtils.isEmpty(endData)) {
                caseFilterData.setStartDate("");
                caseFilterData.setEndDate("");
                if (tabList != null && tabList.size() > 0) {
                    Iterator<CommonItemCheckVO> iterator = tabList.iterator();
                    while (iterator.hasNext()) {
                        CommonItemCheckVO tabBean = iterator.next();
                        if (currentName.equals(tabBean.getName())) {
                            iterator.remove();
                        }
                    }
                }
            } else {
                // 时间判定
                int currentYear = DateUtil.getCurrentYear();
                // With both years given, the start is checked against 1950 and the current year,
                // but the end only against the start and the current year, since end ≥ start ≥
                // 1950 already holds. Example: a start of 1949 fails the first check, and a start
                // of 1960 with an end of 1955 fails the second.
                if (!TextUtils.isEmpty(startData) && !TextUtils.isEmpty(endData)) {
                    // 两个都不为空，判断开始和结束
                    int startNumber = Integer.parseInt(startData);
                    int endNumber = Integer.parseInt(endData);
                    if (startNumber <= 1949 || startNumber > currentYear) {
                        ToastUtil.INSTANCE.show(this, "开始时间必须为1950-" + currentYear + "年");
                        resetTabList();
                        return;
                    }
                    if (endNumber < startNumber || endNumber > currentYear) {
                        ToastUtil.INSTANCE.show(this, "结束时间不正确");
                        resetTabList();
                        return;
                    } else {
                        caseFilterData.setStartDate(startData);
                        caseFilterData.setEndDate(endData);
                        timeList.add(startData);
                        timeList.add(endData);
                    }
                } else if (!TextUtils.isEmpty(startData)) {
                    int startNumber = Integer.parseInt(startData);
                    if (startNumber <= 1949 || startNumber > currentYear) {
                        ToastUtil.INSTANCE.show(this, "开始时间必须为1950-" + currentYear + "年");
                        resetTabList();
                        return;
                    }
                    caseFilterData.setStartDate(startData);
                    caseFilterData.setEndDate("");
                    timeList.add(startData);
                } else if (!TextUtils.isEmpty(endData)) {
                    int endNumber = Integer.parseInt(endData);
                    if (endNumber > currentYear || endNumber <= 1949) {
                        ToastUtil.INSTANCE.show(this, "结束时间必须为1950-" + currentYear + "年");
                        resetTabList();
                        return;
                    }
                    timeList.add(endData);
                    caseFilterData.setStartDate("");
                    caseFilterData.setEndDate(endData);
                }
            }
            // Reached by every accepted 时间 path. An empty list is sent when both inputs were
            // cleared.
            paramVO.setCaseYearArr(timeList);
        } else if ("地域".equals(currentName)) {
            // Area and trial procedure go through handelTabDeleteData, the three fixed-option
            // labels through handelTabCheckData, and cause and court level through
            // handleCheckItem.
            handelTabDeleteData();
        } else if ("审理程序".equals(currentName)) {
            handelTabDeleteData();
        } else if ("参照级别".equals(currentName)) {
            handelTabCheckData(caseFilterData.getReferLevels());
        } else if ("案件类型".equals(currentName)) {
            handelTabCheckData(caseFilterData.getCaseTypeList());
        } else if ("文书类型".equals(currentName)) {
            handelTabCheckData(caseFilterData.getDocumentTypeList());
        } else if ("案由".equals(currentName)) {
            handleCheckItem(caseFilterData.getReasonList());
        } else if ("法院层级".equals(currentName)) {
            handleCheckItem(caseFilterData.getCourtLevelList());
        }
        // 添加标签
        if (tabList != null && tabList.size() > 0) {
            // The chip row stays visible only while at least one chip remains.
            tabListAdapter.setData(tabList);
            tabListAdapter.notifyDataSetChanged();
            tabView.setVisibility(View.VISIBLE);
        } else {
            tabView.setVisibility(View.GONE);
        }
        // 刷新列表
        pageNo = 1;
        // pageNo is reset first, so the reply clears listData instead of appending to it.
        // initFilterData(false) refreshes only tempFilterData and leaves the applied selections in
        // place.
        initCaseListData(true);
        initFilterData(false);
    }

    // 清除标签对应的筛选数据
    private void handelFilterData(String name) {
        // Undoes one applied category when its chip is deleted. Fixed-option lists are unselected,
        // cause and court-level lists are emptied, area and trial lists are cut back to their
        // placeholder, dates are blanked, and the matching paramVO field is cleared. 案件类型 has no
        // paramVO field to clear, matching setListParamData. An unknown name or a null
        // caseFilterData changes nothing.
        if (caseFilterData != null) {
            if ("时间".equals(name)) {
                caseFilterData.setStartDate("");
                caseFilterData.setEndDate("");
                paramVO.setCaseYearArr(new ArrayList<>());
            } else if ("参照级别".equals(name)) {
                if (caseFilterData.getReferLevels() != null && caseFilterData.getReferLevels().size() > 0) {
                    resetListData(caseFilterData.getReferLevels());
                }
                paramVO.setPublishTypeArr(null);
            } else if ("案由".equals(name)) {
                if (caseFilterData.getReasonList() != null && caseFilterData.getReasonList().size() > 0) {
                    caseFilterData.getReasonList().clear();
                }
                paramVO.setCauseIdArr(null);
            } else if ("地域".equals(name)) {
                if (caseFilterData.getAreaList() != null && caseFilterData.getAreaList().size() > 0) {
                    resetInputListData(caseFilterData.getAreaList());
                }
                paramVO.setCourtIdArr(null);
            } else if ("审理程序".equals(name)) {
                if (caseFilterData.getTrialLevelList() != null && caseFilterData.getTrialLevelList().size() > 0) {
                    resetInputListData(caseFilterData.getTrialLevelList());
                }
                paramVO.setTrialTypeArr(null);
            } else if ("案件类型".equals(name)) {
                if (caseFilterData.getCaseTypeList() != null && caseFilterData.getCaseTypeList().size() > 0) {
                    resetListData(caseFilterData.getCaseTypeList());
                }
            } else if ("法院层级".equals(name)) {
                if (caseFilterData.getCourtLevelList() != null && caseFilterData.getCourtLevelList().size() > 0) {
                    caseFilterData.getCourtLevelList().clear();
                }
                paramVO.setCourtLevelArr(null);
            } else if ("文书类型".equals(name)) {
                if (caseFilterData.getDocumentTypeList() != null && caseFilterData.getDocumentTypeList().size() > 0) {
                    resetListData(caseFilterData.getDocumentTypeList());
                }
                paramVO.setDocumentTypeArr(null);
            }
        }
    }

    /**
     * 处理选择的标签
     *
     * @param list 附加内容
     */
    private void handelTabCheckData(List<WisdomSearchResultFilterLawBean.ChildBean> list) {
        // Handles a fixed-option category. Every select flag is cleared, then set again for each
        // ticked window chip, matched to its item by name, while the ticked chips' ids are
        // collected. Example: options A, B, C with chips A and C ticked give listArr [idA, idC]
        // and only A and C selected. The ids go to the paramVO field for 参照级别 or 文书类型 (案件类型 has
        // none), and the chip is removed when no id was collected.
        List<String> listArr = new ArrayList<>();
        if (list != null && list.size() > 0) {
            resetListData(list);
            if (tabChooseList != null && tabChooseList.size() > 0) {
                for (CommonItemCheckVO bean : tabChooseList) {
                    if (bean.isCheck()) {
                        listArr.add(bean.getId());
                        // 处理数据
                        for (WisdomSearchResultFilterLawBean.ChildBean item : list) {
                            // The inner loop stops at the first item with the chip's name, so when
                            // two items share a name only the first is selected.
                            if (item.getName().equals(bean.getName())) {
                                item.setSelect(true);
                                break;
                            }
                        }
                    }
                }
            }
        }
        if ("参照级别".equals(currentName)) {
            paramVO.setPublishTypeArr(listArr);
            handleCommonTabData(listArr, 0);
        } else if ("案件类型".equals(currentName)) {
            handleCommonTabData(listArr, 0);
        } else if ("文书类型".equals(currentName)) {
            paramVO.setDocumentTypeArr(listArr);
            handleCommonTabData(listArr, 0);
        }
    }

    // 处理选择的标签
    private void handelTabDeleteData() {
        // Rebuilds the area or trial procedure list from the window chips, keeping their order. A
        // chip named 请输入 becomes an unselected placeholder of emptyType; every other chip becomes
        // a selected item whose id is sent. The new list replaces caseFilterData's.
        // handleCommonTabData gets threshold 1, so the chip is removed when at most one id was
        // collected.
        List<String> listArr = new ArrayList<>();
        List<WisdomSearchResultFilterLawBean.ChildBean> newList = new ArrayList<>();
        for (CommonItemCheckVO bean : tabChooseList) {
            WisdomSearchResultFilterLawBean.ChildBean item = new WisdomSearchResultFilterLawBean.ChildBean();
            item.setId(bean.getId());
            if (!"请输入".equals(bean.getName())) {
                item.setSelect(true);
                listArr.add(bean.getId());
            } else {
                item.setSelect(false);
                item.setType(HeadlineConstants.emptyType);
            }
            item.setName(bean.getName());
            newList.add(item);
        }
        if ("地域".equals(currentName)) {
            paramVO.setCourtIdArr(listArr);
            handleCommonTabData(listArr, 1);
            caseFilterData.setAreaList(newList);
        } else if ("审理程序".equals(currentName)) {
            paramVO.setTrialTypeArr(listArr);
            handleCommonTabData(listArr, 1);
            caseFilterData.setTrialLevelList(newList);
        }
    }

    // 输入搜索
    private void handleCheckItem(List<WisdomSearchResultFilterLawBean.ChildBean> list) {
        // For cause or court level, replaces the list's contents with one selected item of type
        // "2" per remaining window chip and sends all their ids. Tapping a type-2 chip in the
        // window removes it, so no tick check is needed. The list is only rebuilt when it was
        // non-empty to begin with; an empty list stays empty and the chip is removed.
        List<String> listArr = new ArrayList<>();
        if (list != null && list.size() > 0) {
            list.clear();
            if (tabChooseList != null && tabChooseList.size() > 0) {
                for (CommonItemCheckVO bean : tabChooseList) {
                    WisdomSearchResultFilterLawBean.ChildBean item = new WisdomSearchResultFilterLawBean.ChildBean();
                    item.setName(bean.getName());
                    item.setId(bean.getId());
                    item.setType("2");
                    item.setSelect(true);
                    list.add(item);
                    listArr.add(bean.getId());
                }
            }
        }
        if ("案由".equals(currentName)) {
            paramVO.setCauseIdArr(listArr);
            handleCommonTabData(listArr, 0);
        } else if ("法院层级".equals(currentName)) {
            paramVO.setCourtLevelArr(listArr);
            handleCommonTabData(listArr, 0);
        }
    }

    /**
     * 提交数据
     */
    private void handleCommitData() {
        // Turns the tree or keyword popup's ticks into the temp cause (newType 0) or court-level
        // (newType 1) list. The list is emptied, then one selected item is added per map entry in
        // the map's insertion order. The matching drawer grid is then shown and refreshed. The
        // applied state is untouched until the drawer is submitted.
        if (newType == 0) {
            if (tempFilterData.getReasonList() != null && tempFilterData.getReasonList().size() > 0) {
                tempFilterData.getReasonList().clear();
            }
            if (caseCheckMap != null && caseCheckMap.size() > 0) {
                for (Map.Entry<String, CommonFilterItemVO> item : caseCheckMap.entrySet()) {
                    CommonFilterItemVO bean = item.getValue();
                    handleItemData(bean, tempFilterData.getReasonList());
                }
            }
            reasonListView.setVisibility(View.VISIBLE);
            reasonAdapter.setData(tempFilterData.getReasonList());
            reasonAdapter.notifyDataSetChanged();
        } else if (newType == 1) {
            if (tempFilterData.getCourtLevelList() != null && tempFilterData.getCourtLevelList().size() > 0) {
                tempFilterData.getCourtLevelList().clear();
            }
            if (lawCheckMap != null && lawCheckMap.size() > 0) {
                for (Map.Entry<String, CommonFilterItemVO> item : lawCheckMap.entrySet()) {
                    CommonFilterItemVO bean = item.getValue();
                    handleItemData(bean, tempFilterData.getCourtLevelList());
                }
            }
            courtLevelListView.setVisibility(View.VISIBLE);
            programAdapter.setData(tempFilterData.getCourtLevelList());
            programAdapter.notifyDataSetChanged();
        }
    }

    // 处理普通数据（多个）
    private void handleCommonData(WisdomSearchResultFilterCaseBean data) {
        // Drawer reset. Fixed-option lists keep their items but lose their select flags, cause and
        // court-level lists are emptied, and area and trial lists keep only their placeholder.
        // Each changed grid is redrawn, but a grid whose list was already empty is skipped.
        if (data.getReferLevels() != null && data.getReferLevels().size() > 0) {
            resetListData(data.getReferLevels());
            referAdapter.setData(data.getReferLevels());
            referAdapter.notifyDataSetChanged();
        }
        if (data.getReasonList() != null && data.getReasonList().size() > 0) {
            data.getReasonList().clear();
            reasonAdapter.setData(data.getReasonList());
            reasonAdapter.notifyDataSetChanged();
        }
        if (data.getAreaList() != null && data.getAreaList().size() > 0) {
            resetInputListData(data.getAreaList());
            areaAdapter.setData(data.getAreaList());
            areaAdapter.notifyDataSetChanged();
        }
        if (data.getTrialLevelList() != null && data.getTrialLevelList().size() > 0) {
            resetInputListData(data.getTrialLevelList());
            trialAdapter.setData(data.getTrialLevelList());
            trialAdapter.notifyDataSetChanged();
        }
        if (data.getCourtLevelList() != null && data.getCourtLevelList().size() > 0) {
            data.getCourtLevelList().clear();
            programAdapter.setData(data.getCourtLevelList());
            programAdapter.notifyDataSetChanged();
        }
        if (data.getDocumentTypeList() != null && data.getDocumentTypeList().size() > 0) {
            resetListData(data.getDocumentTypeList());
            documentAdapter.setData(data.getDocumentTypeList());
            documentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理普通数据（单个）
     *
     * @param type 列表数量不大于该值时删除当前标签
     */
    private void handleCommonTabData(List<String> list, int type) {
        // Removes the open window's chip from tabList when the id list has at most type entries.
        // Threshold 0 removes it only for an empty list; threshold 1 also removes it for a single
        // id. Removing through the iterator avoids a ConcurrentModificationException while
        // scanning.
        if (list == null || list.size() <= type) {
            Iterator<CommonItemCheckVO> iterator = tabList.iterator();
            while (iterator.hasNext()) {
                CommonItemCheckVO tabBean = iterator.next();
                if (currentName.equals(tabBean.getName())) {
                    iterator.remove();
                }
            }
        }
    }

    private void handleItemData(CommonFilterItemVO bean, List<WisdomSearchResultFilterLawBean.ChildBean> result) {
        // Converts one ticked tree node into a selected drawer item. Its name and id come from the
        // node's value, so its name equals the valueName key deleteMapItem looks up. Its count is
        // the node's number as a string. A node without a value yields an item with only the
        // number and select flag set.
        CommonFilterItemVO.BodyBean reply = bean.getValue();
        WisdomSearchResultFilterLawBean.ChildBean child = new WisdomSearchResultFilterLawBean.ChildBean();
        child.setNumber(String.valueOf(bean.getNumber()));
        child.setSelect(true);
        if (reply != null) {
            child.setName(reply.getValueName());
            child.setId(reply.getValue());
        }
        result.add(child);
    }

    /**
     * 处理字符列表数据
     *
     * @param result
     */
    private void handleStringListData(List<String> result) {
        // Fills the keyword popup from database rows. Each non-empty row is parsed as JSON into a
        // new node, its number is taken from StringUtil.getStringNumber on its name, and its
        // showFlag is set to false. These parsed nodes are separate objects from the tree nodes,
        // so ticking one changes only the popup row and the map entry.
        try {
            // 删除列表数据
            if (searchListData != null && searchListData.size() > 0) {
                searchListData.clear();
            }
            // 添加数据
            if (result != null && result.size() > 0) {
                for (String item : result) {
                    if (!TextUtils.isEmpty(item)) {
                        CommonFilterItemVO itemBean = new Gson().fromJson(item, CommonFilterItemVO.class);
                        String number = StringUtil.getStringNumber(itemBean.getName());
                        if (!TextUtils.isEmpty(number)) {
                            itemBean.setNumber(Long.parseLong(number));
                        }
                        itemBean.setShowFlag(false);
                        searchListData.add(itemBean);
                    }
                }
                searchPopWin.contentListView.setVisibility(View.VISIBLE);
                searchPopWin.emptyView.setVisibility(View.GONE);
                searchDataAdapter.notifyDataSetChanged();
            } else {
                // No rows shows the empty view instead of the list.
                searchPopWin.contentListView.setVisibility(View.GONE);
                searchPopWin.emptyView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception, such as a row that fails to parse, ends the loop. Rows added before
            // it stay, but the visibility switch and notify are skipped.
            e.printStackTrace();
        }
    }

    // 获取案例列表数据
    private void initCaseListData(boolean isdialog) {
        // Requests one page of 15 cases for the AI question, with the current paramVO as
        // condition. On page 1 the old items are dropped before the new ones are appended, and the
        // server's page number and total pages then replace the local ones. A failed or empty
        // first page shows the empty view and a zero count; a failed later page steps pageNo back
        // by one. isdialog is handed to requestEnqueue, and onFinal dismisses the dialog and stops
        // both list spinners.
        Map<String, Object> param = new HashMap<>();
        param.put("pageNo", pageNo);
        param.put("pageSize", 15);
        param.put("qaId", aiParamVO.getQaId());
        param.put("sessionId", aiParamVO.getSessionId());
        param.put("question", aiParamVO.getQuestion());
        param.put("questionFileId", aiParamVO.getQuestionFileId());
        param.put("condition", paramVO);
        requestEnqueue(wisdomSearchApi.aiCaseSearchCaseQueryList(
                NewsRequestHelper.toJsonBody(param)), new ResponseCallback<CaseSearchListVO>() {
            @Override
            public void onResponse(Call<CaseSearchListVO> call, Response<CaseSearchListVO> response) {
                // Any successful reply updates queryId and the count text before items are added,
                // whatever page it is.
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    if (pageNo == 1) {
                        if (listData.size() > 0) {
                            listData.clear();
                        }
                    }
                    queryId = response.body().getBody().getQueryId();
                    // 获取案例总数目
                    if (response.body().getBody().getTotalCount() > 0) {
                        totalNumber = response.body().getBody().getTotalCount();
                        String number = "共有" + totalNumber + "条相关信息";
                        numberView.setText(number);
                    } else {
                        totalNumber = 0;
                        numberView.setText("共有0条相关信息");
                    }
                    // 处理当前数据页码和总页数
                    pageNo = response.body().getBody().getPageNo();
                    pageTotal = response.body().getBody().getTotalPage();
                    // 添加列表内容
                    if (response.body().getBody().getData() != null && response.body().getBody().getData().size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        dataListView.setVisibility(View.VISIBLE);
                        listData.addAll(response.body().getBody().getData());
                        listAdapter.setData(listData);
                        listAdapter.notifyDataSetChanged();
                    } else {
                        // An empty later page leaves the loaded items and the count as they are.
                        if (pageNo == 1) {
                            totalNumber = 0;
                            numberView.setText("共有0条相关信息");
                            dataListView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (pageNo == 1) {
                        totalNumber = 0;
                        numberView.setText("共有0条相关信息");
                        dataListView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    } else if (pageNo > 1) {
                        pageNo--;
                    }
                }
            }

            @Override
            public void onFailure(Call<CaseSearchListVO> call, Throwable t) {
                if (pageNo == 1) {
                    totalNumber = 0;
                    numberView.setText("共有0条相关信息");
                    dataListView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                } else if (pageNo > 1) {
                    pageNo--;
                }
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
                if (dataListView != null) {
                    dataListView.refreshComplete();
                    dataListView.loadMoreComplete();
                }
            }
        }, isdialog);
    }

    /**
     * The local tables are cleared before initFilterData(true), whose reply inserts the cause and
     * court-level trees on a new thread. Only this first call sets caseFilterData.
     */
    private void initData() {
        // 删除数据库数据
        DBOperatorUtil.deleteTableData(myDBUtil);
        // 初始化数据
        initFilterData(true);
        initCaseListData(true);
    }

    /**
     * 初始化筛选数据
     */
    private void initFilterData(boolean isAdd) {
        // Loads the filter tree for the AI question and the current paramVO. Each non-null body
        // entry is passed to FilterBuilder.fillCaseFilter twice, once into each of two new beans.
        // On every success one bean becomes tempFilterData. Only with isAdd does the other replace
        // caseFilterData, with the temp bean's trees written to the database on a new thread. A
        // failure or an empty body leaves both beans as they were.
        Map<String, Object> param = new HashMap<>();
        param.put("sessionId", aiParamVO.getSessionId());
        param.put("questionFileId", aiParamVO.getQuestionFileId());
        param.put("question", aiParamVO.getQuestion());
        param.put("qaId", aiParamVO.getQaId());
        param.put("condition", paramVO);
        requestEnqueue(wisdomSearchApi.aiCaseSearchCaseTree(
                NewsRequestHelper.toJsonBody(param)), new ResponseCallback<CommonFilterVO>() {
            @Override
            public void onResponse(Call<CommonFilterVO> call, Response<CommonFilterVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null &&
                        response.body().getBody().size() > 0) {
                    WisdomSearchResultFilterCaseBean filterTemp = new WisdomSearchResultFilterCaseBean();
                    WisdomSearchResultFilterCaseBean filterNew = new WisdomSearchResultFilterCaseBean();
                    for (CommonFilterVO.BodyBean bean : response.body().getBody()) {
                        if (bean != null) {
                            FilterBuilder.fillCaseFilter(filterTemp, bean);
                            FilterBuilder.fillCaseFilter(filterNew, bean);
                        }
                    }
                    if (isAdd) {
                        caseFilterData = filterNew;
                        // 插入数据库数据
                        new Thread(() -> insertDataToDb(filterTemp)).start();
                    }
                    // Drawer adapters still hold the previous bean's lists until copyData(true,
                    // ...) hands them the new ones when the drawer opens.
                    tempFilterData = filterTemp;
                }
            }

            @Override
            public void onFailure(Call<CommonFilterVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    /**
     * 案例搜索页面
     */
    private void initPopupWindow(final int type) {
        // Opens the suggestion popup for causes (1), areas (2) or trial procedures (3). The type
        // sets the title and which endpoint the text and load-more handlers call. Page and results
        // start fresh on each open. The popup takes navView's width, covers the full height at the
        // top-right of the root, and is focusable so it receives the typed input.
        searchPageNumber = 1;
        //清空数据
        if (searchData.size() > 0) {
            searchData.clear();
        }

        int width = navView.getLayoutParams().width;
        View view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_search_result_popwin, null);
        mMenuPop = new PopupWindow(view, width, ViewGroup.LayoutParams.MATCH_PARENT);
        mMenuPop.setBackgroundDrawable(new BitmapDrawable());
        mMenuPop.setFocusable(true);
        mMenuPop.showAtLocation(rootView, Gravity.TOP | Gravity.RIGHT, 0, 0);
        mMenuPop.setOnDismissListener(() -> {

        });
        viewHolderPopWin = new ViewHolderPopWin(view);
        if (type == 1) {
            viewHolderPopWin.titleNameText.setText("案由");
        } else if (type == 2) {
            viewHolderPopWin.titleNameText.setText("地域");
        } else if (type == 3) {
            viewHolderPopWin.titleNameText.setText("审理程序");
        }
        viewHolderPopWin.tvSearchMain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts the search at page 1 with an empty list. Empty text only
                // hides the clear icon and makes no request.
                searchPageNumber = 1;
                // 删除列表数据
                if (searchData.size() > 0) {
                    searchData.clear();
                }
                searchListAdapter.notifyDataSetChanged();
                // 设置删除数据
                if (viewHolderPopWin.tvSearchMain.length() > 0) {
                    viewHolderPopWin.ivDeleteInput.setVisibility(View.VISIBLE);
                    if (type == 1) {
                        getSearchCaseData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 2) {
                        getSearchAreaData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 3) {
                        getSearchProgramData(viewHolderPopWin.tvSearchMain.getText().toString());
                    }
                } else {
                    viewHolderPopWin.ivDeleteInput.setVisibility(View.GONE);
                }
            }
        });
        // The clear icon empties the field and the results. The text watcher then sees empty text
        // and sends no request.
        viewHolderPopWin.ivDeleteInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolderPopWin.ivDeleteInput.setVisibility(View.GONE);
                viewHolderPopWin.tvSearchMain.setText("");
                if (searchData.size() > 0) {
                    searchData.clear();
                }
                searchListAdapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager layoutManage = new LinearLayoutManager(this);
        viewHolderPopWin.recyclerview.setLayoutManager(layoutManage);
        XRecycleViewSetHeadAnimUtil.editAnim(viewHolderPopWin.recyclerview, this);
        viewHolderPopWin.recyclerview.setPullRefreshEnabled(false);
        // Picking a suggestion strips the <font> highlight tags from its name, adds it to the
        // front of the matching temp list through searchDataResult, and closes the popup.
        searchListAdapter = new WisdomSearchListAdapter(this, searchData, (position, p1, p2) -> {
            String name = searchData.get(position).getName();
            searchDataResult(name.replaceAll("<font>", "").replaceAll("</font>", ""), searchData.get(position).getId(), type);
            mMenuPop.dismiss();
        });
        viewHolderPopWin.recyclerview.setAdapter(searchListAdapter);
        viewHolderPopWin.recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Load-more raises the page before the request, and the request's failure handler
                // lowers it again.
                searchPageNumber += 1;
                if (type == 1) {
                    getSearchCaseData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 2) {
                    getSearchAreaData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 3) {
                    getSearchProgramData(viewHolderPopWin.tvSearchMain.getText().toString());
                }
            }
        });
        viewHolderPopWin.tvSearchMain.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                InputMethodManager imm = (InputMethodManager) viewHolderPopWin.tvSearchMain.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(viewHolderPopWin.tvSearchMain.getWindowToken(), 0);
                }
                // After the keyboard is hidden, returning false leaves the editor action to its
                // default handling.
                return false;
            }
        });
        // 返回关闭弹窗
        viewHolderPopWin.backBtn.setOnClickListener(v -> mMenuPop.dismiss());
        viewHolderPopWin.tvSearchMain.requestFocus();
        // The keyboard is shown from a 150 ms delayed post on llMainShow, so it runs after the
        // popup is showing and the field has requested focus.
        llMainShow.postDelayed(() -> UI.showKeyboard(viewHolderPopWin.tvSearchMain), 150l);
    }

    // 初始化UI
    private void initUI() {
        // Builds the API, reads the launch parameters, sets the drawer lock mode and wires every
        // list and button. Lock mode value 1 is DrawerLayout's locked-closed mode, so the right
        // drawer cannot be swiped open and appears only through openDrawer. A missing PARAM_DATA
        // extra gives an empty CaseAiParamVO.
        wisdomSearchApi = initApi(HeadlineApi2.class);
        // 解析传入参数
        Gson gson = new Gson();
        String param = getIntent().getStringExtra("PARAM_DATA");
        if (!TextUtils.isEmpty(param)) {
            aiParamVO = gson.fromJson(param, CaseAiParamVO.class);
        } else {
            aiParamVO = new CaseAiParamVO();
        }
        // 设置抽屉模式
        rootView.setDrawerLockMode(STATE_DEFAULT, Gravity.RIGHT);
        // 点击返回
        backView.setOnClickListener(v -> finish());
        // Enters pick mode while no chip window is open. Picks and the count are reset first. If
        // any cases are loaded, the filter button gives way to the cancel and regenerate bar, a
        // visible chip row is hidden and remembered in tabShow, and every item is set to check
        // state 1.
        againView.setOnClickListener(v -> {
            if (!showDialog) {
                isEdit = false;
                pickNumber = 0;
                tabTextView.setText("编辑");
                numberView.setText("已选择案例0篇");
                if (ids != null && ids.size() > 0) {
                    ids.clear();
                }
                if (listData != null && listData.size() > 0) {
                    againFlag = true;
                    chooseView.setVisibility(View.GONE);
                    bottomView.setVisibility(View.VISIBLE);
                    if (tabView.getVisibility() == View.VISIBLE) {
                        tabShow = true;
                        tabView.setVisibility(View.GONE);
                    }
                    for (CaseSearchListVO.CaseSearchBody.CaseSearchItem item : listData) {
                        item.setCheck(1);
                    }
                    listAdapter.setData(listData);
                    listAdapter.notifyDataSetChanged();
                }
            }
        });
        // Leaves pick mode without sending. The total count text and the chip row come back, and
        // every item returns to check state 0. ids and pickNumber keep their values until pick
        // mode is entered again, which resets them.
        cancelView.setOnClickListener(v -> {
            againFlag = false;
            bottomView.setVisibility(View.GONE);
            chooseView.setVisibility(View.VISIBLE);
            // 设置案例数量
            String number = "共有" + totalNumber + "条相关信息";
            numberView.setText(number);
            if (tabShow) {
                tabShow =false;
                tabView.setVisibility(View.VISIBLE);
            }
            // 恢复列表选择状态
            if (listData != null && listData.size() > 0) {
                for (CaseSearchListVO.CaseSearchBody.CaseSearchItem item : listData) {
                    item.setCheck(0);
                }
                listAdapter.notifyDataSetChanged();
            }
        });
        // With at least one pick, restores the normal bar and chip row, posts a CaseAiParamEvent
        // with the picked ids and the original question on the bus, and finishes. With no pick it
        // only shows a toast.
        produceView.setOnClickListener(v -> {
            if (ids != null && ids.size() > 0) {
                againFlag = false;
                bottomView.setVisibility(View.GONE);
                chooseView.setVisibility(View.VISIBLE);
                // 设置案例数量
                String number = "共有" + totalNumber + "条相关信息";
                numberView.setText(number);
                if (tabShow) {
                    tabShow =false;
                    tabView.setVisibility(View.VISIBLE);
                }
                CaseAiParamEvent event = new CaseAiParamEvent();
                event.setId(ids);
                event.setQuestion(aiParamVO.getQuestion());
                BusProvider.getInstance().post(event);
                finish();
            } else {
                ToastUtil.INSTANCE.show(this, "请选择再次生成的类案");
            }
        });
        // Toggles chip edit mode. Entering it needs at least one chip and puts every chip in its
        // delete state with none selected; leaving it clears the delete state.
        tabTextView.setOnClickListener(v -> {
            if (!isEdit) {
                if (tabList != null && tabList.size() > 0) {
                    isEdit = true;
                    tabTextView.setText("完成");
                    // 设置标签状态
                    for (CommonItemCheckVO tabBean : tabList) {
                        tabBean.setCheck(false);
                        tabBean.setDel(true);
                    }
                    tabListAdapter.setData(tabList);
                    tabListAdapter.notifyDataSetChanged();
                }
            } else {
                isEdit = false;
                tabTextView.setText("编辑");
                if (tabList != null && tabList.size() > 0) {
                    for (CommonItemCheckVO tabBean : tabList) {
                        tabBean.setDel(false);
                    }
                    tabListAdapter.setData(tabList);
                    tabListAdapter.notifyDataSetChanged();
                }
            }
        });
        // Opens the filter drawer on the applied state. Edit mode and any pending reset are
        // cleared and chips are unselected. copyData(true, ...) then copies caseFilterData's
        // selections and dates into tempFilterData and refreshes every drawer widget before the
        // drawer slides in.
        chooseView.setOnClickListener(v -> {
            isEdit = false;
            showReset = false;
            tabTextView.setText("编辑");
            if (tempFilterData == null) {
                tempFilterData = new WisdomSearchResultFilterCaseBean();
            }
            // 清空标签状态
            if (tabList != null && tabList.size() > 0) {
                for (CommonItemCheckVO tabBean : tabList) {
                    tabBean.setCheck(false);
                    tabBean.setDel(false);
                }
                tabListAdapter.setData(tabList);
                tabListAdapter.notifyDataSetChanged();
            }
            copyData(true, tempFilterData, caseFilterData);
            rootView.openDrawer(Gravity.RIGHT);
        });
        // The window is hidden before the data are applied, so a rejected year still closes it.
        windowCommitView.setOnClickListener(v -> {
            showDialog = false;
            windowView.setVisibility(View.GONE);
            handelCommitData();
        });
        // Tapping outside closes the window without applying anything and unselects every chip.
        windowOutView.setOnClickListener(v -> {
            currentName = "";
            showDialog = false;
            windowView.setVisibility(View.GONE);
            tabTextView.setVisibility(View.VISIBLE);
            //设置标签状态
            if (tabList != null && tabList.size() > 0) {
                for (CommonItemCheckVO tabBean : tabList) {
                    tabBean.setCheck(false);
                    tabBean.setDel(false);
                }
                tabListAdapter.setData(tabList);
                tabListAdapter.notifyDataSetChanged();
            }
        });
        // Chips scroll horizontally in a single row.
        LinearLayoutManager tabManager = new LinearLayoutManager(this);
        tabManager.setOrientation(RecyclerView.HORIZONTAL);
        tabListView.setLayoutManager(tabManager);
        // Flag 0 toggles a chip's window. Tapping the chip already selected closes its window; any
        // other chip becomes the only selected one and opens its window, filled by
        // showChooseDialogView. Flag 1 deletes the chip: its category is cleared by name before
        // the entry is removed, then page 1 and the temp tree are reloaded.
        tabListAdapter = new CaseAiTabListAdapter(this, tabList, (position, flag) -> {
            if (flag == 0) {
                isEdit = false;
                tabTextView.setText("编辑");
                currentName = tabList.get(position).getName();
                // 设置点击标签状态
                boolean isCheck = tabList.get(position).isCheck();
                for (CommonItemCheckVO tabBean : tabList) {
                    tabBean.setCheck(false);
                    tabBean.setDel(false);
                }
                if (isCheck) {
                    showDialog = false;
                    windowView.setVisibility(View.GONE);
                } else {
                    showDialog = true;
                    tabList.get(position).setCheck(true);
                    // 设置选择输入列表
                    showChooseDialogView(tabList.get(position).getName());
                }
                tabListAdapter.setData(tabList);
                tabListAdapter.notifyDataSetChanged();
            } else if (flag == 1) {
                // 删除标签数据
                pageNo = 1;
                showDialog = false;
                windowView.setVisibility(View.GONE);
                // The name must be read before the remove below, because removing shifts every
                // later chip down one position.
                handelFilterData(tabList.get(position).getName());
                tabList.remove(position);
                if (tabList != null && tabList.size() >= 1) {
                    tabListAdapter.setData(tabList);
                    tabListAdapter.notifyDataSetChanged();
                    tabView.setVisibility(View.VISIBLE);
                } else {
                    tabView.setVisibility(View.GONE);
                }
                initCaseListData(true);
                initFilterData(false);
            }
        });
        tabListView.setAdapter(tabListAdapter);
        // 弹窗列表
        GridLayoutManager checkManager = new GridLayoutManager(this, 2);
        windowListView.setLayoutManager(checkManager);
        // Flag -1 opens CaseLocationSearchActivity for the open category. Otherwise a type-2 chip
        // with a non-empty name is removed, and any other chip has its tick flipped. Nothing is
        // applied until the window's commit.
        checkAdapter = new CaseAiTabCheckAdapter(this, tabChooseList, (position, flag) -> {
            if (flag == -1) {
                CaseLocationSearchActivity.startActivity(this, currentName);
            } else {
                if (tabChooseList.get(position).getType() == 2) {
                    // 删除输入项
                    if (!TextUtils.isEmpty(tabChooseList.get(position).getName())) {
                        tabChooseList.remove(position);
                    }
                } else {
                    // 设置选择的条件
                    boolean isCheck = tabChooseList.get(position).isCheck();
                    tabChooseList.get(position).setCheck(!isCheck);
                }
                checkAdapter.setData(tabChooseList);
                checkAdapter.notifyDataSetChanged();
            }
        });
        windowListView.setAdapter(checkAdapter);
        // 初始化列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        XRecycleViewSetHeadAnimUtil.editAnim(dataListView, this);
        dataListView.setLayoutManager(layoutManager);
        // The detail screen receives the case id, the current queryId, and fixed selectKey and
        // selectList values.
        listAdapter = new CaseSearchListAdapter(this, listData, (position, clickType) -> {
            // clickType 0 opens the case detail, but only outside pick mode. clickType 1 toggles a pick.
            if (clickType == 0) {
                if (!againFlag) {
                    Intent intent = new Intent(this, WisdomCaseDetailActivity.class);
                    intent.putExtra("caseId", listData.get(position).getId());
                    intent.putExtra("queryText", "");
                    intent.putExtra("selectKey", "9");
                    intent.putExtra("selectList", "案例");
                    intent.putExtra("queryId", queryId);
                    startActivity(intent);
                }
            } else if (clickType == 1) {
                // 添加案例生成数据
                if (listData.get(position).isCheck() == 1) {
                    // State 1 becomes 2 and adds the id once; any other state becomes 1 and
                    // removes the id. Example: picking two cases and then unpicking one leaves
                    // pickNumber at 1 and the text 已选择案例1篇.
                    pickNumber += 1;
                    listData.get(position).setCheck(2);
                    if (!ids.contains(listData.get(position).getId())) {
                        ids.add(listData.get(position).getId());
                    }
                } else {
                    pickNumber -= 1;
                    listData.get(position).setCheck(1);
                    ids.remove(listData.get(position).getId());
                }
                String number = "已选择案例" + pickNumber + "篇";
                numberView.setText(number);
                listAdapter.setData(listData);
                listAdapter.notifyDataSetChanged();
            }
        });
        dataListView.setPullRefreshEnabled(true);
        dataListView.setLoadingMoreEnabled(true);
        dataListView.setAdapter(listAdapter);
        dataListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // In pick mode, refresh only stops the spinner, so the picks are not wiped by a
                // page-1 reload.
                if (!againFlag) {
                    pageNo = 1;
                    initCaseListData(false);
                } else {
                    dataListView.refreshComplete();
                    dataListView.loadMoreComplete();
                }
            }

            @Override
            public void onLoadMore() {
                if (!againFlag) {
                    // Past the last page, a single end marker item is appended. The isEnd check on
                    // the last item keeps repeated scrolls from adding another.
                    if (pageTotal > pageNo) {
                        pageNo += 1;
                        initCaseListData(false);
                    } else {
                        if (!listData.get(listData.size() - 1).isEnd()) {
                            CaseSearchListVO.CaseSearchBody.CaseSearchItem item = new CaseSearchListVO.CaseSearchBody.CaseSearchItem();
                            item.setEnd(true);
                            listData.add(item);
                            listAdapter.setData(listData);
                            listAdapter.notifyDataSetChanged();
                        }
                        dataListView.refreshComplete();
                        dataListView.loadMoreComplete();
                    }
                } else {
                    dataListView.refreshComplete();
                    dataListView.loadMoreComplete();
                }
            }
        });
        //  参照列表
        GridLayoutManager referManager = new GridLayoutManager(this, 3);
        referListView.setLayoutManager(referManager);
        // Reads tempFilterData when clicked, not a list captured here, so a click still reaches
        // the current bean after a reload. That holds once copyData has given the adapter that
        // bean's list.
        referAdapter = new WisdomSearchResultFilterRightAdapter(this, tempFilterData.getReferLevels(), (position, type) -> {
            boolean isSelect = tempFilterData.getReferLevels().get(position).isSelect();
            tempFilterData.getReferLevels().get(position).setSelect(!isSelect);
            referAdapter.notifyDataSetChanged();
        });
        referListView.setAdapter(referAdapter);
        // 案由列表
        GridLayoutManager reasonManager = new GridLayoutManager(this, 2);
        reasonListView.setLayoutManager(reasonManager);
        // Deleting a cause in the drawer also drops its map entry, so the tree popup no longer
        // treats it as ticked.
        reasonAdapter = new WisdomSearchResultFilterAdapter(this, tempFilterData.getReasonList(), (position, type) -> {
            // 删除对应列表
            deleteMapItem(caseCheckMap, tempFilterData.getReasonList().get(position));
            tempFilterData.getReasonList().remove(position);
            reasonAdapter.notifyDataSetChanged();
        });
        reasonListView.setAdapter(reasonAdapter);
        // Opens the tree popup at the root of the cause tree. Nothing happens until the tree has
        // loaded.
        reasonAddView.setOnClickListener(v -> {
            if (tempFilterData.getCaseListData() != null && tempFilterData.getCaseListData().size() > 0) {
                newType = 0;
                addChooseTab(true, "全部类型", tempFilterData.getCaseListData());
                addListDataNumber(tempFilterData.getCaseListData());
                showNewSearchListData();
            }
        });
        //  地域列表
        GridLayoutManager domainManager = new GridLayoutManager(this, 3);
        areaListView.setLayoutManager(domainManager);
        // Type 1 deletes an area. A tap on the 请输入 placeholder (emptyType) opens the area
        // suggestion popup, whose pick goes to the front of this list.
        areaAdapter = new WisdomSearchResultFilterRightAdapter(this, tempFilterData.getAreaList(), (position, type) -> {
            if (type == 1) {
                tempFilterData.getAreaList().remove(position);
                areaAdapter.notifyDataSetChanged();
            } else {
                if (TextUtils.equals(tempFilterData.getAreaList().get(position).getType(), HeadlineConstants.emptyType)) {
                    initPopupWindow(2);
                }
            }
        });
        areaListView.setAdapter(areaAdapter);
        // Switches the area grid's model flag on; copyData switches it off again when the drawer
        // reopens.
        areaTextView.setOnClickListener(v -> areaAdapter.setModel(true));
        // 审理列表
        GridLayoutManager levelManager = new GridLayoutManager(this, 3);
        levelListView.setLayoutManager(levelManager);
        // Same rules as the area grid, with the placeholder opening the trial procedure suggestion
        // popup.
        trialAdapter = new WisdomSearchResultFilterRightAdapter(this, tempFilterData.getTrialLevelList(), (position, type) -> {
            if (type == 1) {
                tempFilterData.getTrialLevelList().remove(position);
                trialAdapter.notifyDataSetChanged();
            } else {
                if (TextUtils.equals(tempFilterData.getTrialLevelList().get(position).getType(), HeadlineConstants.emptyType)) {
                    initPopupWindow(3);
                }
            }
        });
        levelListView.setAdapter(trialAdapter);
        levelTextView.setOnClickListener(v -> trialAdapter.setModel(true));
        // 法院层级
        GridLayoutManager courtManage = new GridLayoutManager(this, 2);
        courtLevelListView.setLayoutManager(courtManage);
        // Court-level counterpart of the cause grid: removing an item also removes its lawCheckMap
        // entry.
        programAdapter = new WisdomSearchResultFilterAdapter(this, tempFilterData.getCourtLevelList(), (position, type) -> {
            deleteMapItem(lawCheckMap, tempFilterData.getCourtLevelList().get(position));
            tempFilterData.getCourtLevelList().remove(position);
            programAdapter.notifyDataSetChanged();
        });
        courtLevelListView.setAdapter(programAdapter);
        // Opens the tree popup at the root of the court-level tree, with newType 1 so ticks go to
        // lawCheckMap.
        courtLevelAddView.setOnClickListener(v -> {
            if (tempFilterData.getLeaveListData() != null && tempFilterData.getLeaveListData().size() > 0) {
                newType = 1;
                addChooseTab(true, "全部类型", tempFilterData.getLeaveListData());
                addListDataNumber(tempFilterData.getLeaveListData());
                showNewSearchListData();
            }
        });
        // 文书列表
        GridLayoutManager documentManager = new GridLayoutManager(this, 3);
        documentTypeListView.setLayoutManager(documentManager);
        // Flips one document type in the drawer copy only.
        documentAdapter = new WisdomSearchResultFilterRightAdapter(this, tempFilterData.getDocumentTypeList(), (position, type) -> {
            boolean isSelect = tempFilterData.getDocumentTypeList().get(position).isSelect();
            tempFilterData.getDocumentTypeList().get(position).setSelect(!isSelect);
            documentAdapter.notifyDataSetChanged();
        });
        documentTypeListView.setAdapter(documentAdapter);
        // 重置 和 完成
        resetView.setOnClickListener(v -> {
            // Clears the drawer copy and both tick maps but applies nothing. The flag set here
            // makes the next submit clear the applied state as well.
            showReset = true;
            startDateView.setText("");
            endDateView.setText("");
            tempFilterData.setStartDate("");
            tempFilterData.setEndDate("");
            handleCommonData(tempFilterData);
            if (caseCheckMap != null && caseCheckMap.size() > 0) {
                caseCheckMap.clear();
            }
            if (lawCheckMap != null && lawCheckMap.size() > 0) {
                lawCheckMap.clear();
            }
        });
        submitView.setOnClickListener(v -> {
            // 设置时间
            dateFlag = false;
            // setParamData replaces paramVO with conditions built from the drawer copy. A rejected
            // year sets dateFlag, and the drawer stays open.
            setParamData();
            if (dateFlag) {
                return;
            }
            // pageNo is reset and tabList is emptied before being rebuilt, so chips never repeat.
            pageNo = 1;
            // 清空标签列表
            if (tabList != null && tabList.size() > 0) {
                tabList.clear();
            }
            // After a reset the applied state is cleared and no chip is shown. Otherwise chips are
            // built from the drawer copy, and its selections are copied into caseFilterData
            // without touching drawer widgets.
            if (showReset) {
                showReset = false;
                tabView.setVisibility(View.GONE);
                if (caseFilterData != null) {
                    caseFilterData.setStartDate("");
                    caseFilterData.setEndDate("");
                    resetRealList(caseFilterData);
                }
            } else {
                // 设置筛选标签 和 复制数据
                showTabList();
                copyData(false, caseFilterData, tempFilterData);
            }
            // The case list then reloads from page 1 with the new conditions, and the temp tree is
            // refreshed.
            rootView.closeDrawer(Gravity.RIGHT);
            initCaseListData(true);
            initFilterData(false);
        });
    }

    // 案例数据插入到数据库
    private void insertDataToDb(WisdomSearchResultFilterCaseBean data) {
        // Runs on the thread started in initFilterData. The cause tree goes to table search_case
        // and the court-level tree to search_law, the same names showSearchListData queries by
        // newType.
        if (data.getCaseListData() != null && data.getCaseListData().size() > 0) {
            saveListData(data.getCaseListData(), "search_case");
        }
        if (data.getLeaveListData() != null && data.getLeaveListData().size() > 0) {
            saveListData(data.getLeaveListData(), "search_law");
        }
    }

    // 存储 map数据
    private void operatorMapData(String name, boolean isChoose, CommonFilterItemVO bean) {
        // isChoose is the tick before the tap. True means the node was just unticked, so its entry
        // is removed; false means it was just ticked, so it is put under its name. An empty name
        // changes nothing.
        if (!TextUtils.isEmpty(name)) {
            if (newType == 0) {
                if (isChoose) {
                    if (caseCheckMap.containsKey(name)) {
                        caseCheckMap.remove(name);
                    }
                } else {
                    caseCheckMap.put(name, bean);
                }
            } else if (newType == 1) {
                if (isChoose) {
                    if (lawCheckMap.containsKey(name)) {
                        lawCheckMap.remove(name);
                    }
                } else {
                    lawCheckMap.put(name, bean);
                }
            }
        }
    }

    // 重新设置选择列表
    private void resetChooseList() {
        // Popup reset: empties the current type's map and rebuilds the popup at root level.
        // Because addListDataNumber ticks rows from the temp list, items already committed to the
        // drawer stay ticked while every uncommitted tick is dropped.
        if (newType == 0) {
            if (caseCheckMap != null && caseCheckMap.size() > 0) {
                caseCheckMap.clear();
            }
            if (tempFilterData != null && tempFilterData.getCaseListData() != null && tempFilterData.getCaseListData().size() > 0) {
                addChooseTab(true, "全部类型", tempFilterData.getCaseListData());
                addListDataNumber(tempFilterData.getCaseListData());
                chooseTabAdapter.notifyDataSetChanged();
                chooseListAdapter.notifyDataSetChanged();
            }
        } else if (newType == 1) {
            if (lawCheckMap != null && lawCheckMap.size() > 0) {
                lawCheckMap.clear();
            }
            if (tempFilterData != null && tempFilterData.getLeaveListData() != null && tempFilterData.getLeaveListData().size() > 0) {
                addChooseTab(true, "全部类型", tempFilterData.getLeaveListData());
                addListDataNumber(tempFilterData.getLeaveListData());
                chooseTabAdapter.notifyDataSetChanged();
                chooseListAdapter.notifyDataSetChanged();
            }
        }
    }

    // 重置输入列表数据
    private void resetInputListData(List<WisdomSearchResultFilterLawBean.ChildBean> list) {
        // Keeps only items whose type is emptyType, the 请输入 placeholder, removing the rest through
        // the iterator. Example: [area X, placeholder] becomes [placeholder], and a list without a
        // placeholder becomes empty.
        Iterator<WisdomSearchResultFilterLawBean.ChildBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            WisdomSearchResultFilterLawBean.ChildBean itemBean = iterator.next();
            if (!TextUtils.equals(itemBean.getType(), HeadlineConstants.emptyType)) {
                iterator.remove();
            }
        }
    }

    // 重置列表数据
    private void resetListData(List<WisdomSearchResultFilterLawBean.ChildBean> list) {
        // Unselects every item without removing any. The list must not be null.
        for (WisdomSearchResultFilterLawBean.ChildBean bean : list) {
            bean.setSelect(false);
        }
    }

    // 重置真实数据
    private void resetRealList(WisdomSearchResultFilterCaseBean data) {
        // 设置页面数据
        if (data.getReferLevels() != null && data.getReferLevels().size() > 0) {
            // Applies a drawer reset to the applied state, with the same rules as handleCommonData
            // but without redrawing any grid.
            resetListData(data.getReferLevels());
        }
        if (data.getReasonList() != null && data.getReasonList().size() > 0) {
            data.getReasonList().clear();
        }
        if (data.getAreaList() != null && data.getAreaList().size() > 0) {
            resetInputListData(data.getAreaList());
        }
        if (data.getTrialLevelList() != null && data.getTrialLevelList().size() > 0) {
            resetInputListData(data.getTrialLevelList());
        }
        if (data.getCourtLevelList() != null && data.getCourtLevelList().size() > 0) {
            data.getCourtLevelList().clear();
        }
        if (data.getDocumentTypeList() != null && data.getDocumentTypeList().size() > 0) {
            resetListData(data.getDocumentTypeList());
        }
    }

    // 重置标签状态
    private void resetTabList() {
        // Unselects every chip and clears their delete state. It runs when a window commit is
        // rejected, so that no chip still looks open.
        if (tabList != null && tabList.size() > 0) {
            for (CommonItemCheckVO tabBean : tabList) {
                tabBean.setCheck(false);
                tabBean.setDel(false);
            }
            tabListAdapter.setData(tabList);
            tabListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 存储数据到数据库
     */
    private void saveListData(List<CommonFilterItemVO> data, String tableName) {
        // Writes each node as a JSON row keyed by its name, then recurses into its children before
        // moving to the next sibling. Example: A with children B and C, where B has child D, is
        // written in the order A, B, D, C.
        for (CommonFilterItemVO bean : data) {
            String content = new Gson().toJson(bean);
            DBOperatorUtil.insertData(myDBUtil, bean.getName(), content, tableName);
            if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                saveListData(bean.getChildren(), tableName);
            }
        }
    }

    // 搜索页面返回
    private void searchDataResult(String data, String id, int type) {
        // Wraps a picked suggestion as a selected item and inserts it at the front of the temp
        // cause, area or trial list. In the area and trial lists it therefore lands before the
        // placeholder.
        WisdomSearchResultFilterLawBean.ChildBean bean = new WisdomSearchResultFilterLawBean.ChildBean();
        bean.setSelect(true);
        bean.setName(data);
        bean.setId(id);
        if (type == 1) {
            // 添加案由信息
            tempFilterData.getReasonList().add(0, bean);
            reasonAdapter.setData(tempFilterData.getReasonList());
            reasonAdapter.notifyDataSetChanged();
        } else if (type == 2) {
            // 添加地域信息
            tempFilterData.getAreaList().add(0, bean);
            areaAdapter.setData(tempFilterData.getAreaList());
            areaAdapter.notifyDataSetChanged();
        } else if (type == 3) {
            // 添加审理程序信息
            tempFilterData.getTrialLevelList().add(0, bean);
            trialAdapter.setData(tempFilterData.getTrialLevelList());
            trialAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置外部选择数据
     */
    private void setCheckListItem(List<WisdomSearchResultFilterLawBean.ChildBean> newList, List<WisdomSearchResultFilterLawBean.ChildBean> oldList) {
        // Each newList item is compared with every oldList item, so when two old items share an id
        // the later one's flag wins.
        if (oldList != null && oldList.size() > 0) {
            if (newList != null && newList.size() > 0) {
                for (WisdomSearchResultFilterLawBean.ChildBean bean : newList) {
                    for (WisdomSearchResultFilterLawBean.ChildBean itemBean : oldList) {
                        // Copies select flags by matching id. Items found only in oldList are
                        // ignored, and newList keeps its own entries and order.
                        if (bean.getId().equals(itemBean.getId())) {
                            bean.setSelect(itemBean.isSelect());
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置输入内容
     */
    private void setInputListItem(boolean isShow, List<WisdomSearchResultFilterLawBean.ChildBean> newList, List<WisdomSearchResultFilterLawBean.ChildBean> oldList) {
        // 设置案由 和 地域数据
        if (newList == null) {
            // newList is filled in place. A null newList gets a new local list that the caller never
            // sees, so callers must pass the bean's own list.
            newList = new ArrayList<>();
        } else {
            // newList is emptied and refilled with field-by-field copies of oldList's items, so
            // later edits to one bean's items do not reach the other's. When oldList is empty and
            // isShow is true, as for area and trial, a single 请输入 placeholder of emptyType is
            // added so the grid still has an item to tap.
            if (newList.size() > 0) {
                newList.clear();
            }
        }
        if (oldList != null && oldList.size() > 0) {
            for (WisdomSearchResultFilterLawBean.ChildBean itemBean : oldList) {
                WisdomSearchResultFilterLawBean.ChildBean bean = new WisdomSearchResultFilterLawBean.ChildBean();
                bean.setId(itemBean.getId());   // 区别ID
                bean.setName(itemBean.getName());
                bean.setType(itemBean.getType());
                bean.setSelect(itemBean.isSelect());
                bean.setTextStr(itemBean.getTextStr());
                newList.add(bean);
            }
        } else {
            if (isShow) {
                // 默认设置参数类型，方便添加列表
                WisdomSearchResultFilterLawBean.ChildBean itemBean = new WisdomSearchResultFilterLawBean.ChildBean();
                itemBean.setId("");   // 区别ID
                itemBean.setName("请输入");
                itemBean.setType(HeadlineConstants.emptyType);
                itemBean.setSelect(false);
                itemBean.setTextStr("");
                newList.add(itemBean);
            }
        }
    }

    /**
     * 设置列表选择参数
     *
     * @param list 数据源内容
     * @param type 1 为参照类型  2 为案由 3 地域  4 审理程序  5 案件类型  6 法院层级 7 文书类型
     */
    private void setListParamData(List<WisdomSearchResultFilterLawBean.ChildBean> list, int type) {
        // Collects ids for one category and stores them in the paramVO field chosen by type. Types
        // 2 and 6, cause and court level, take every id because those lists only hold chosen
        // items; the others take only selected ones. Example: refer levels a (selected) and b
        // (not) give publishTypeArr [a]. Collecting no id leaves the field as it was, and type 5
        // sets nothing.
        List<String> listArr = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (WisdomSearchResultFilterLawBean.ChildBean bean : list) {
                if (type == 2 || type == 6) {
                    listArr.add(bean.getId());
                    continue;
                }
                if (bean.isSelect()) {
                    listArr.add(bean.getId());
                }
            }
        }
        if (listArr.size() > 0) {
            if (type == 1) {
                paramVO.setPublishTypeArr(listArr);
            } else if (type == 2) {
                paramVO.setCauseIdArr(listArr);
            } else if (type == 3) {
                paramVO.setCourtIdArr(listArr);
            } else if (type == 4) {
                paramVO.setTrialTypeArr(listArr);
            } else if (type == 5) {
                // 案件类型不设置参数
            } else if (type == 6) {
                paramVO.setCourtLevelArr(listArr);
            } else if (type == 7) {
                paramVO.setDocumentTypeArr(listArr);
            }
        }
    }

    /**
     * 设置筛选条件
     */
    private void setParamData() {
        // Starts a new paramVO, checks the drawer's years, then collects every category from the
        // drawer copy. A start year must lie between 1950 and the current year. An end year must
        // not come before a given start year nor pass the current year, and without a start it
        // must also be 1950 or later. A failure shows a toast, sets dateFlag and returns before
        // any category is collected.
        paramVO = new CaseListParamVO();
        // 设置时间
        String startDate = startDateView.getText().toString().trim();
        String endDate = endDateView.getText().toString().trim();
        List<String> listTime = new ArrayList<>();
        // 时间判定
        int currentYear = DateUtil.getCurrentYear();
        if (!TextUtils.isEmpty(startDate)) {
            int startNumber = Integer.parseInt(startDate);
            if (startNumber <= 1949 || startNumber > currentYear) {
                ToastUtil.INSTANCE.show(this, "开始时间必须为1950-" + currentYear + "年");
                dateFlag = true;
                return;
            } else {
                listTime.add(startDate);
            }
        }
        if (!TextUtils.isEmpty(endDate)) {
            int endNumber = Integer.parseInt(endDate);
            if (!TextUtils.isEmpty(startDate)) {
                if (endNumber < Integer.parseInt(startDate)) {
                    ToastUtil.INSTANCE.show(this, "结束时间不正确");
                    dateFlag = true;
                    return;
                } else if (endNumber > currentYear) {
                    ToastUtil.INSTANCE.show(this, "结束时间不正确");
                    dateFlag = true;
                    return;
                } else {
                    listTime.add(endDate);
                }
            } else {
                if (endNumber > currentYear || endNumber <= 1949) {
                    ToastUtil.INSTANCE.show(this, "结束时间必须为1950-" + currentYear + "年");
                    dateFlag = true;
                    return;
                } else {
                    listTime.add(endDate);
                }
            }
        }
        // 添加内容
        if (!TextUtils.isEmpty(startDate) || !TextUtils.isEmpty(endDate)) {
            // caseYearArr is set only when at least one year was entered.
            paramVO.setCaseYearArr(listTime);
        }
        // 处理其他参数问题
        setListParamData(tempFilterData.getReferLevels(), 1); // 参照类型
        setListParamData(tempFilterData.getReasonList(), 2);    // 案由类型
        setListParamData(tempFilterData.getAreaList(), 3);  // 地域类型
        setListParamData(tempFilterData.getTrialLevelList(), 4);    // 审理程式类型
        setListParamData(tempFilterData.getCaseTypeList(), 5);    // 案件类型
        setListParamData(tempFilterData.getCourtLevelList(), 6);    // 法院层级
        setListParamData(tempFilterData.getDocumentTypeList(), 7);    // 文书类型
    }

    /**
     * 显示弹窗页面
     *
     * @param name 显示的名字
     */
    private void showChooseDialogView(String name) {
        // Fills the chip window from the applied state. 时间 shows the two year inputs holding
        // caseFilterData's dates. Any other label hides the inputs and rebuilds tabChooseList from
        // that category. Fixed-option categories give type-1 chips ticked as applied; cause, area,
        // trial procedure and court level give type-2 chips, which a tap removes.
        if ("时间".equals(name)) {
            if (caseFilterData != null) {
                if (!TextUtils.isEmpty(caseFilterData.getStartDate())) {
                    windowStartView.setText(caseFilterData.getStartDate());
                } else {
                    windowStartView.setText("");
                }
                if (!TextUtils.isEmpty(caseFilterData.getEndDate())) {
                    windowEndView.setText(caseFilterData.getEndDate());
                } else {
                    windowEndView.setText("");
                }
            } else {
                windowStartView.setText("");
                windowEndView.setText("");
            }
            windowInputView.setVisibility(View.VISIBLE);
            windowListView.setVisibility(View.GONE);
        } else {
            // 刷新标签数据
            if (tabChooseList != null && tabChooseList.size() > 0) {
                tabChooseList.clear();
            }
            if ("参照级别".equals(name)) {
                addTabListData(caseFilterData.getReferLevels(), 1);
            } else if ("案由".equals(name)) {
                addTabListData(caseFilterData.getReasonList(), 2);
            } else if ("地域".equals(name)) {
                addTabListData(caseFilterData.getAreaList(), 2);
            } else if ("审理程序".equals(name)) {
                addTabListData(caseFilterData.getTrialLevelList(), 2);
            } else if ("案件类型".equals(name)) {
                addTabListData(caseFilterData.getCaseTypeList(), 1);
            } else if ("法院层级".equals(name)) {
                addTabListData(caseFilterData.getCourtLevelList(), 2);
            } else if ("文书类型".equals(name)) {
                addTabListData(caseFilterData.getDocumentTypeList(), 1);
            }
            windowInputView.setVisibility(View.GONE);
            windowListView.setVisibility(View.VISIBLE);
        }
        windowView.setVisibility(View.VISIBLE);
    }

    // 显示列表搜索页面
    private void showNewSearchListData() {
        // Opens the tree popup for newType at the top-right of llMainShow, reusing the mMenuPop
        // field. Back discards this type's ticks, the search field opens the keyword popup, reset
        // calls resetChooseList, and confirm turns the ticks into the temp list through
        // handleCommitData.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_search_result_list_popwin, null);
        int width = navView.getLayoutParams().width;
        mMenuPop = new PopupWindow(view, width, ViewGroup.LayoutParams.MATCH_PARENT);
        mMenuPop.setBackgroundDrawable(new BitmapDrawable());
        mMenuPop.setFocusable(true);
        mMenuPop.showAtLocation(llMainShow, Gravity.TOP | Gravity.RIGHT, 0, 0);
        mMenuPop.setOnDismissListener(() -> {

        });
        newPopWin = new ViewHolderNewPopWin(view);
        if (newType == 0) {
            newPopWin.titleView.setText("案由");
            newPopWin.hintView.setHint("请输入案由名称");
        } else if (newType == 1) {
            newPopWin.titleView.setText("法院层级");
            newPopWin.hintView.setHint("请输入法院名称");
        }
        newPopWin.backView.setOnClickListener(v -> {
            if (newType == 0) {
                if (caseCheckMap != null && caseCheckMap.size() > 0) {
                    caseCheckMap.clear();
                }
            } else if (newType == 1) {
                if (lawCheckMap != null && lawCheckMap.size() > 0) {
                    lawCheckMap.clear();
                }
            }
            mMenuPop.dismiss();
        });
        newPopWin.hintView.setOnClickListener(v -> {
            showSearchListData();
            // The keyword popup is shown first, and this popup is dismissed from a post 100 ms
            // later.
            llMainShow.postDelayed(() -> {
                mMenuPop.dismiss();
            }, 100l);
        });
        newPopWin.resetView.setOnClickListener(v -> resetChooseList());
        newPopWin.sureView.setOnClickListener(v -> {
            handleCommitData();
            mMenuPop.dismiss();
        });
        LinearLayoutManager layoutManage = new LinearLayoutManager(this);
        layoutManage.setOrientation(RecyclerView.HORIZONTAL);
        // Tapping breadcrumb entry k keeps entries 0 through k and shows that entry's children,
        // while the last entry ignores taps. Example: with [全部类型, A, B], tapping entry 1 leaves
        // [全部类型, A] and shows A's children. A level without children keeps the previous rows.
        chooseTabAdapter = new MainWisdomSearchTabAdapter(this, chooseTabList, (position, p1) -> {
            int tabLength = chooseTabList.size();
            if (position != (tabLength - 1)) {
                // 添加数据
                int copyLength = position == 0 ? 1 : position + 1;
                List<CommonFilterItemVO> tempList = new ArrayList<>();
                for (int k = 0; k < copyLength; k++) {
                    tempList.add(chooseTabList.get(k));
                }
                if (chooseTabList != null && chooseTabList.size() > 0) {
                    chooseTabList.clear();
                }
                chooseTabList.addAll(tempList);
                chooseTabAdapter.notifyDataSetChanged();
                // 设置列表数据
                List<CommonFilterItemVO> list = chooseTabList.get(position).getChildren();
                if (list != null && list.size() > 0) {
                    addListDataNumber(list);
                    chooseListAdapter.notifyDataSetChanged();
                }
            }
        });
        newPopWin.nameListView.setLayoutManager(layoutManage);
        newPopWin.nameListView.setAdapter(chooseTabAdapter);

        LinearLayoutManager listManage = new LinearLayoutManager(this);
        // Type 0 flips a row's tick and records it in the map. Any other type drills into the row:
        // it adds a breadcrumb named by its valueName, or ... when there is none, shows its
        // children, and scrolls the breadcrumb to its end. A row without children still adds the
        // breadcrumb but leaves the rows unchanged.
        chooseListAdapter = new MainWisdomSearchListAdapter(this, contentList, (position, type) -> {
            if (type == 0) {
                boolean isCheck = contentList.get(position).isCheck();
                contentList.get(position).setCheck(!isCheck);
                chooseListAdapter.notifyDataSetChanged();
                CommonFilterItemVO.BodyBean bean = contentList.get(position).getValue();
                if (bean != null) {
                    operatorMapData(bean.getValueName(), isCheck, contentList.get(position));
                }
            } else {
                CommonFilterItemVO.BodyBean bean = contentList.get(position).getValue();
                String valueName = "";
                if (bean != null && !TextUtils.isEmpty(bean.getValueName())) {
                    valueName = bean.getValueName();
                } else {
                    valueName = "...";
                }
                addChooseTab(false, valueName, contentList.get(position).getChildren());
                chooseTabAdapter.notifyDataSetChanged();
                // 设置列表数据
                List<CommonFilterItemVO> list = contentList.get(position).getChildren();
                if (list != null && list.size() > 0) {
                    addListDataNumber(contentList.get(position).getChildren());
                    chooseListAdapter.notifyDataSetChanged();
                }
                newPopWin.nameListView.smoothScrollToPosition(chooseTabList.size());
            }
        });
        newPopWin.contentListView.setPullRefreshEnabled(false);
        newPopWin.contentListView.setLoadingMoreEnabled(false);
        newPopWin.contentListView.setLayoutManager(listManage);
        newPopWin.contentListView.setAdapter(chooseListAdapter);
    }

    /**
     * 输入搜索列表
     */
    private void showSearchListData() {
        // Opens the keyword popup over the tree popup. Each text change queries the local table
        // for newType on the UI thread and shows the parsed rows. Ticks go into the same map the
        // tree popup uses, and commit applies them through handleCommitData.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_search_text_list_popwin, null);
        int width = navView.getLayoutParams().width;
        searchPop = new PopupWindow(view, width, ViewGroup.LayoutParams.MATCH_PARENT);
        searchPop.setBackgroundDrawable(new BitmapDrawable());
        searchPop.setFocusable(true);
        searchPop.showAtLocation(llMainShow, Gravity.TOP | Gravity.RIGHT, 0, 0);
        searchPop.setOnDismissListener(() -> {

        });
        searchPopWin = new ViewHolderSearchPopWin(view);
        if (newType == 0) {
            searchPopWin.titleView.setText("案由");
            searchPopWin.editView.setHint("请输入案由名称");
        } else if (newType == 1) {
            searchPopWin.titleView.setText("法院层级");
            searchPopWin.editView.setHint("请输入法院名称");
        }
        searchPopWin.backView.setOnClickListener(v -> searchPop.dismiss());
        searchPopWin.editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty field queries on every keystroke, while an empty one hides both the
                // list and the empty view.
                if (searchPopWin.editView.length() > 0) {
                    searchPopWin.closeView.setVisibility(View.VISIBLE);
                    // 查询数据
                    if (newType == 0) {
                        List<String> list = DBOperatorUtil.queryData(myDBUtil, searchPopWin.editView.getText().toString().trim(), "search_case");
                        handleStringListData(list);
                    } else if (newType == 1) {
                        List<String> list = DBOperatorUtil.queryData(myDBUtil, searchPopWin.editView.getText().toString().trim(), "search_law");
                        handleStringListData(list);
                    }
                } else {
                    // 刷新列表数据,数据清空 缺省
                    searchPopWin.contentListView.setVisibility(View.GONE);
                    searchPopWin.emptyView.setVisibility(View.GONE);
                    searchPopWin.closeView.setVisibility(View.GONE);
                }

            }
        });
        // Clearing hides the list, the empty view and the icon, then empties the field. The text
        // watcher then runs for the empty text as well.
        searchPopWin.closeView.setOnClickListener(v -> {
            searchPopWin.contentListView.setVisibility(View.GONE);
            searchPopWin.emptyView.setVisibility(View.GONE);
            searchPopWin.closeView.setVisibility(View.GONE);
            searchPopWin.editView.setText("");
        });
        searchPopWin.commitView.setOnClickListener(v -> {
            handleCommitData();
            searchPop.dismiss();
        });

        LinearLayoutManager listManage = new LinearLayoutManager(this);
        // Only type 0, a tick, is handled here, so keyword results cannot be drilled into.
        searchDataAdapter = new MainWisdomSearchListAdapter(this, searchListData, (position, type) -> {
            if (type == 0) {
                boolean isCheck = searchListData.get(position).isCheck();
                searchListData.get(position).setCheck(!isCheck);
                searchDataAdapter.notifyDataSetChanged();
                CommonFilterItemVO.BodyBean bean = searchListData.get(position).getValue();
                if (bean != null) {
                    operatorMapData(bean.getValueName(), isCheck, searchListData.get(position));
                }
            }
        });
        searchPopWin.contentListView.setPullRefreshEnabled(false);
        searchPopWin.contentListView.setLoadingMoreEnabled(false);
        searchPopWin.contentListView.setLayoutManager(listManage);
        searchPopWin.contentListView.setAdapter(searchDataAdapter);
        searchPopWin.editView.requestFocus();
        llMainShow.postDelayed(() -> UI.showKeyboard(searchPopWin.editView), 150l);
    }

    // 设置筛选标签
    private void showTabList() {
        // Rebuilds chips from the drawer copy after submit has emptied tabList. A 时间 chip is added
        // when either year is set, a fixed-choice category when any item is selected, and cause or
        // court level when their list is non-empty. Chips always come in that fixed order. The
        // drawer's years are also written into tempFilterData so that copyData passes them on to
        // caseFilterData.
        if (tempFilterData != null) {
            // 设置时间标签
            String startDate = startDateView.getText().toString().trim();
            String endDate = endDateView.getText().toString().trim();
            if (!TextUtils.isEmpty(startDate)) {
                tempFilterData.setStartDate(startDate);
            } else {
                tempFilterData.setStartDate("");
            }
            if (!TextUtils.isEmpty(endDate)) {
                tempFilterData.setEndDate(endDate);
            } else {
                tempFilterData.setEndDate("");
            }
            if (!TextUtils.isEmpty(startDate) || !TextUtils.isEmpty(endDate)) {
                CommonItemCheckVO bean = new CommonItemCheckVO();
                bean.setName("时间");
                tabList.add(bean);
            }
            getCheckInfo(tempFilterData.getReferLevels(), "参照级别");
            getInputInfo(tempFilterData.getReasonList(), "案由");
            getCheckInfo(tempFilterData.getAreaList(), "地域");
            getCheckInfo(tempFilterData.getTrialLevelList(), "审理程序");
            getCheckInfo(tempFilterData.getCaseTypeList(), "案件类型");
            getInputInfo(tempFilterData.getCourtLevelList(), "法院层级");
            getCheckInfo(tempFilterData.getDocumentTypeList(), "文书类型");
        }
        // 添加标签
        if (tabList != null && tabList.size() > 0) {
            tabListAdapter.setData(tabList);
            tabListAdapter.notifyDataSetChanged();
            tabView.setVisibility(View.VISIBLE);
        } else {
            tabView.setVisibility(View.GONE);
        }
    }

    public static void startActivity(Activity activity, String data) {
        // data is the JSON that initUI parses into CaseAiParamVO; a null or empty string gives an
        // empty one.
        Intent intent = new Intent(activity, CaseAiSearchActivity.class);
        intent.putExtra("PARAM_DATA", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initUI wires them, and initData runs last because its replies use
        // the adapters initUI creates. Registering on the bus lets updateTabListData receive
        // chips.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_ai_search);
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        myDBUtil = new MyDBUtil(this);
        initUI();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering matches the register call in onCreate, so the bus stops delivering to this
        // screen once it is destroyed.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open drawer first and finishes the screen only when the drawer is already
        // closed. The method returns false in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (rootView.isDrawerOpen(Gravity.RIGHT)) {
                rootView.closeDrawer(Gravity.RIGHT);
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void updateTabListData(CommonItemCheckVO data) {
        // Otto subscriber for posted CommonItemCheckVO values. A non-null chip goes to the front
        // of the open window's options and is shown at once.
        if (data != null) {
            if (tabChooseList != null) {
                tabChooseList.add(0, data);
                checkAdapter.setData(tabChooseList);
                checkAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Holds the suggestion popup's views, bound from its inflated layout.
     */
    static class ViewHolderPopWin {
        @BindView(R.id.backBtn)
        ImageView backBtn;
        @BindView(R.id.tv_search_main)
        EditText tvSearchMain;
        @BindView(R.id.iv_delete_input)
        ImageView ivDeleteInput;
        @BindView(R.id.ll_search_info)
        LinearLayout llSearchInfo;
        @BindView(R.id.titleNameText)
        TextView titleNameText;
        @BindView(R.id.recyclerview)
        XRecyclerView recyclerview;
        @BindView(R.id.ll_empty_show)
        LinearLayout llEmptyShow;
        @BindView(R.id.tv_show_message)
        TextView tvShowMessage;

        ViewHolderPopWin(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the keyword popup's views, bound from its inflated layout.
     */
    static class ViewHolderSearchPopWin {
        @BindView(R.id.common_list_search_back)
        ImageView backView;
        @BindView(R.id.common_list_search_edit)
        EditText editView;
        @BindView(R.id.common_list_search_title)
        TextView titleView;
        @BindView(R.id.common_list_search_commit)
        TextView commitView;
        @BindView(R.id.common_list_search_close)
        ImageView closeView;
        @BindView(R.id.common_list_search_list)
        XRecyclerView contentListView;
        @BindView(R.id.common_list_search_empty)
        LinearLayout emptyView;

        ViewHolderSearchPopWin(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the tree popup's views. It shares view ids with the keyword popup but binds a
     * different layout, and its search field is a TextView that only opens the keyword popup.
     */
    static class ViewHolderNewPopWin {
        @BindView(R.id.common_list_search_back)
        ImageView backView;
        @BindView(R.id.common_list_search_edit)
        TextView hintView;
        @BindView(R.id.common_list_search_title)
        TextView titleView;
        @BindView(R.id.common_list_search_reset)
        TextView resetView;
        @BindView(R.id.common_list_search_name)
        RecyclerView nameListView;
        @BindView(R.id.common_list_search_layout)
        LinearLayout layoutView;
        @BindView(R.id.common_list_search_list)
        XRecyclerView contentListView;
        @BindView(R.id.common_list_search_sure)
        TextView sureView;

        ViewHolderNewPopWin(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
