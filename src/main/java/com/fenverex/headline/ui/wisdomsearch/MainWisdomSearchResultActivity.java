/*
 * Runs the search result screen: one fragment per tab (case, law, point, JianWei), a sort bar for
 * case and law, a bar of filter chips with drop-down panels, and a right filter drawer. Case and
 * law filters each live in a working bean and a backup; panels and the drawer edit the working
 * bean, and submit deep-copies it into the backup before the fragment reloads. onCreate binds
 * views, runs initUI, clears the local table and fetches both filter trees, which seed the beans
 * and are saved for the local search popup. Three popups add values: a category tree, a local text
 * search and paged server suggestions.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.model.bean.QuestionModelAnswerVO;
import com.fenverex.headline.ui.wisdomsearch.adapter.MainWisdomSearchListAdapter;
import com.fenverex.headline.ui.wisdomsearch.adapter.MainWisdomSearchTabAdapter;
import com.fenverex.headline.ui.wisdomsearch.adapter.WisdomSearchResultFilterAdapter;
import com.fenverex.headline.util.MyDBUtil;
import com.fenverex.headline.util.StringUtil;
import com.fenverex.headline.vo.CommonFilterItemVO;
import com.fenverex.headline.vo.WisdomSearchResultFilterCaseBean;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;
import com.fenverex.headline.widget.DragImageView;
import com.fenverex.headline.widget.LightingAnimationView;
import com.fenverex.headline.widget.MyRoundLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.fragment.app.FragmentTransaction;
import com.google.gson.Gson;
import app.stats.HeadlineConstants;
import android.view.LayoutInflater;
import android.widget.Button;
import androidx.recyclerview.widget.GridLayoutManager;
import callback.ItemClickListener;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.ToastUtil;
import api.HeadlineApi2;
import api.NewsRequestHelper;
import callback.ResponseCallback;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.vo.CaseFilterAreaVO;
import com.fenverex.headline.vo.LawListParamVO;
import com.fenverex.headline.vo.LawSearchInfoVO;
import java.util.Map;
import retrofit2.Call;
import retrofit2.Response;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.vo.CaseFilterCauseVO;
import com.fenverex.headline.vo.CaseFilterPublisherVO;
import com.fenverex.headline.vo.CaseFilterTrialVO;
import android.view.Gravity;
import com.fenverex.headline.util.ScreenUtils;
import android.content.Intent;
import android.view.KeyEvent;
import com.fenverex.headline.util.UI;
import kotlin.Unit;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import app.stats.FilterBuilder;
import com.fenverex.headline.util.DBOperatorUtil;
import com.fenverex.headline.vo.CommonFilterVO;
import java.util.HashMap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.FilterOnclickEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.CaseListParamVO;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import butterknife.OnClick;
import com.fenverex.headline.widget.NoSRecycleView;
import com.fenverex.headline.widget.SearchChangeTypeDialog;

/**
 * Result screen with a bar of case filters. Each filter tab opens one panel, edits a working copy
 * of the filter values, and applies it through caseFilterSubmitBtnClick.
 * Search results screen with case, law, point and JianWei tabs. It reads its query and mode from
 * the launching intent, shows one result fragment per tab, and keeps the law filter chips in sync
 * with wisdomSearchResultFilterLawBean.
 * Search result screen with separate case and law result fragments, a sort bar kept per tab, and
 * right-side popups for picking and searching filter values.
 * Activity holding the case filters of a search result; each filter section has a title that opens
 * or closes it and a delete icon that is shown only in edit mode.
 * Search result screen. This part holds the law-filter rows with their edit and delete controls,
 * plus the view holders for its panels and popups.
 */
public class MainWisdomSearchResultActivity extends BaseActivity{

    /**
     * Tab positions 0 to 3 follow the order of the fragments array built in initUI and the cases
     * of changeTab and clickTab, which use the literal numbers.
     */
    private static final int TAB_CASE = 0;
    private static final int TAB_LAW = 1;
    private static final int TAB_POINT = 2;
    private static final int TAB_JIANWEI = 3;

    /**
     * Read from the "selectKey" extra, with 0 as the default. The value 14 adds the fourth tab in
     * initTabPage and adds the estateLibrary flag to the cause suggestion request.
     */
    public int selectKey;
    public QuestionModelAnswerVO.BodyBean valueData;
    /**
     * Created in onCreate before the table is cleared and before either filter tree is loaded.
     * DBOperatorUtil uses it to insert tree rows, query them by text and delete them.
     */
    private MyDBUtil myDBUtil;

    @BindView(R.id.iv_search_text)
    ImageView ivSearchText;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.header_open)
    DragImageView ivHeaderOpen;
    @BindView(R.id.nav_view)
    LinearLayout navView;
    //布局
    @BindView(R.id.ll_title_btn_show)
    LinearLayout llTitleBtnShow;
    @BindView(R.id.ll_head_btn)
    LinearLayout llHeadBtn;
    @BindView(R.id.tv_head_type_case)
    TextView tvHeadTypeCase;
    @BindView(R.id.llCase)
    LinearLayout llCase;
    @BindView(R.id.viewCase)
    View viewCase;
    @BindView(R.id.tv_head_type_law)
    TextView tvHeadTypeLaw;
    @BindView(R.id.llLaw)
    LinearLayout llLaw;
    @BindView(R.id.viewLaw)
    View viewLaw;
    @BindView(R.id.tv_head_type_point)
    TextView tvHeadTypePoint;
    @BindView(R.id.llPoint)
    LinearLayout llPoint;
    @BindView(R.id.viewPoint)
    View viewPoint;
    @BindView(R.id.tv_JianWei_point)
    TextView tvJianWeiPoint;
    @BindView(R.id.llPointJianWei)
    LinearLayout llPointJianWei;
    @BindView(R.id.viewJianWei)
    View viewJianWei;
    /**
     * Shown and hidden together with viewSelectLine and llFilterDetailShow whenever a chip panel
     * opens or closes, so the three must stay in step.
     */
    @BindView(R.id.view_zhanwei)
    LinearLayout viewZhanwei;
    /**
     * Anchor for every PopupWindow on this screen, and the view whose postDelayed is used to time
     * keyboard display and popup dismissal.
     */
    @BindView(R.id.ll_main_show)
    RelativeLayout llMainShow;

    //筛选
    @BindView(R.id.sort_public_view)
    LinearLayout publicView;
    @BindView(R.id.sort_public_text)
    TextView publicTextView;
    @BindView(R.id.sort_public_img)
    ImageView publicImgView;
    @BindView(R.id.sort_relative_view)
    LinearLayout relativeView;
    @BindView(R.id.sort_relative_text)
    TextView relativeTextView;
    @BindView(R.id.sort_relative_img)
    ImageView relativeImgView;
    @BindView(R.id.sort_active_view)
    LinearLayout activeView;
    @BindView(R.id.sort_active_text)
    TextView activeTextView;
    @BindView(R.id.sort_active_img)
    ImageView activeImgView;
    @BindView(R.id.search_result_sort_view)
    LinearLayout sortView;
    /**
     * Holds both the case chip bar and the law chip bar; which one is visible is decided by
     * initCaseTopBtnStatus or initLawTopBtnStatus.
     */
    @BindView(R.id.ll_filter_layout)
    LinearLayout llFilterLayout;
    /**
     * Outer container of the chip bars. The check methods and the init status methods hide it when
     * no chip row is visible, so an empty bar takes no space.
     */
    @BindView(R.id.rl_filter_layout)
    RelativeLayout rlFilterLayout;
    /**
     * Overlay behind an open chip panel. Its click listener calls initFilterSelected, so tapping
     * outside the panel closes it without saving.
     */
    @BindView(R.id.ll_filter_detail_show)
    LinearLayout llFilterDetailShow;
    /**
     * Receives the inflated panel for the chip that is open. Each opening removes all child views
     * first, so only one panel is shown at a time.
     */
    @BindView(R.id.ll_filter_show_info)
    LinearLayout llFilterShowInfo;

    /**
     * Divider shown only while a chip panel is open.
     */
    @BindView(R.id.view_select_line)
    View viewSelectLine;


    //自定义搜索框
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tv_cancel_search)
    TextView tvCancelSearch;
    @BindView(R.id.iv_delete_input)
    ImageView ivDeleteInput;
    @BindView(R.id.ml_line_round)
    MyRoundLayout mlLineRound;

    //观点剑威
    @BindView(R.id.ll_search_info_show)
    RelativeLayout llSearchInfoShow;
    /**
     * Dimmed area behind the search scope chooser. Clicking it hides the chooser and itself
     * through hideSearchPanel.
     */
    @BindView(R.id.ll_search_info_empty)
    View searchEmptyView;


    //平台筛选
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * Container into which the tab fragments are added and then shown or hidden; they are never
     * replaced.
     */
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    //加载信息
    @BindView(R.id.view_show_loading)
    LinearLayout rlShowLoading;
    @BindView(R.id.view_show_anim1)
    LightingAnimationView showAnim1;
    @BindView(R.id.view_show_anim2)
    LightingAnimationView showAnim2;
    @BindView(R.id.view_show_anim3)
    LightingAnimationView showAnim3;
    @BindView(R.id.view_show_anim4)
    LightingAnimationView showAnim4;

    //案例中筛选的
    @BindView(R.id.ll_filter_case)
    LinearLayout llFilterCase;
    @BindView(R.id.ll_filter_case_triallevel)
    RelativeLayout llFilterCaseTriallevel;
    @BindView(R.id.tv_filter_case_triallevel)
    TextView tvFilterCaseTriallevel;
    @BindView(R.id.iv_filter_case_triallevel_del)
    ImageView ivFilterCaseTriallevelDel;
    @BindView(R.id.ll_filter_case_courtlevel)
    RelativeLayout llFilterCaseCourtlevel;
    @BindView(R.id.tv_filter_case_courtlevel)
    TextView tvFilterCaseCourtlevel;
    @BindView(R.id.iv_filter_case_courtlevel_del)
    ImageView ivFilterCaseCourtlevelDel;
    @BindView(R.id.ll_filter_case_casetype)
    RelativeLayout llFilterCaseCasetype;
    @BindView(R.id.tv_filter_case_casetype)
    TextView tvFilterCaseCasetype;
    @BindView(R.id.iv_filter_case_casetype_del)
    ImageView ivFilterCaseCasetypeDel;
    @BindView(R.id.ll_filter_case_area)
    RelativeLayout llFilterCaseArea;
    @BindView(R.id.tv_filter_case_area)
    TextView tvFilterCaseArea;
    @BindView(R.id.iv_filter_case_area_del)
    ImageView ivFilterCaseAreaDel;

    @BindView(R.id.ll_filter_case_documenttype)
    RelativeLayout llFilterCaseDocumenttype;
    @BindView(R.id.tv_filter_case_documenttype)
    TextView tvFilterCaseDocumenttype;
    @BindView(R.id.iv_filter_case_documenttype_del)
    ImageView ivFilterCaseDocumenttypeDel;
    @BindView(R.id.ll_filter_case_refertype)
    RelativeLayout llFilterCaseRefertype;
    @BindView(R.id.tv_filter_case_refertype)
    TextView tvFilterCaseRefertype;
    @BindView(R.id.iv_filter_case_refertype_del)
    ImageView ivFilterCaseReferTypeDel;
    @BindView(R.id.ll_filter_case_reason)
    RelativeLayout llFilterCaseReason;
    @BindView(R.id.tv_filter_case_reason)
    TextView tvFilterCaseReason;
    @BindView(R.id.iv_filter_case_reason_del)
    ImageView ivFilterCaseReasonDel;

    @BindView(R.id.ll_filter_case_date)
    RelativeLayout llFilterCaseDate;
    @BindView(R.id.tv_filter_case_date)
    TextView tvFilterCaseDate;
    @BindView(R.id.iv_filter_case_date_del)
    ImageView ivFilterCaseDateDel;
    @BindView(R.id.ll_filter_case_law_refer)
    RelativeLayout llFilterCaseLawRefer;
    @BindView(R.id.tv_filter_law_refer)
    TextView tvFilterCaseLawRefer;
    @BindView(R.id.iv_filter_case_law_refer_del)
    ImageView ivFilterCaseLawReferDel;
    /**
     * Edit button of the case chip bar. Its selected state means edit mode, in which the text
     * reads 完成 and every case delete icon is visible. It is hidden while a case panel is open.
     */
    @BindView(R.id.tv_case_filter_edit)
    TextView tvCaseFilterEdit;

    //法条中筛选的
    @BindView(R.id.ll_filter_law)
    LinearLayout llFilterLaw;
    @BindView(R.id.ll_filter_law_level)
    RelativeLayout llFilterLawLevel;
    @BindView(R.id.tv_filter_law_level)
    TextView tvFilterLawLevel;
    @BindView(R.id.iv_filter_law_level_del)
    ImageView ivFilterLawLevelDel;
    @BindView(R.id.ll_filter_law_issuer)
    RelativeLayout llFilterLawIssuer;
    @BindView(R.id.tv_filter_law_issuer)
    TextView tvFilterLawIssuer;
    @BindView(R.id.iv_filter_law_issuer_del)
    ImageView ivFilterLawIssuerDel;
    @BindView(R.id.ll_filter_law_area)
    RelativeLayout llFilterLawArea;
    @BindView(R.id.tv_filter_law_area)
    TextView tvFilterLawArea;
    @BindView(R.id.iv_filter_law_area_del)
    ImageView ivFilterLawAreaDel;

    @BindView(R.id.ll_filter_law_implementation)
    RelativeLayout llFilterLawImplementation;
    @BindView(R.id.tv_filter_law_implementation)
    TextView tvFilterLawImplementation;
    @BindView(R.id.iv_filter_law_implementation_del)
    ImageView ivFilterLawImplementationDel;
    @BindView(R.id.ll_filter_law_prescription)
    RelativeLayout llFilterLawPrescription;
    @BindView(R.id.tv_filter_law_prescription)
    TextView tvFilterLawPrescription;
    @BindView(R.id.iv_filter_law_prescription_del)
    ImageView ivFilterLawPrescriptionDel;
    @BindView(R.id.ll_filter_law_date_rease)
    RelativeLayout llFilterLawDateRease;
    @BindView(R.id.tv_filter_law_date_rease)
    TextView tvFilterLawDateRease;
    @BindView(R.id.iv_filter_law_date_rease_del)
    ImageView ivFilterLawDateReaseDel;
    @BindView(R.id.ll_filter_law_sort)
    RelativeLayout llFilterLawSort;
    @BindView(R.id.tv_filter_law_sort)
    TextView tvFilterLawSort;
    @BindView(R.id.iv_filter_law_sort_del)
    ImageView ivFilterLawSortReaseDel;
    //筛选法律规范的全局变量
    @BindView(R.id.tv_law_filter_edit)
    TextView tvLawFilterEdit;

    /**
     * Scroll views holding the case and law chip rows.
     */
    @BindView(R.id.sv_filter_case)
    HorizontalScrollView svFilterCase;
    @BindView(R.id.sv_filter_law)
    HorizontalScrollView svFilterLaw;

    //平台筛选对话框
    @BindView(R.id.search_result_tab_view)
    LinearLayout tabLayoutView;
    /**
     * Tapping this opens the scope chooser through onSearchTabClick.
     */
    @BindView(R.id.search_result_tab_layout)
    LinearLayout tabDialogView;
    /**
     * The scope chooser panel with the title, content and semantic choices. Its visibility always
     * matches searchEmptyView.
     */
    @BindView(R.id.search_result_tab_dialog)
    LinearLayout tapView;
    @BindView(R.id.search_result_tab_text)
    TextView tabTextView;
    @BindView(R.id.search_result_tab_title)
    TextView tapTitleView;
    /**
     * Click area that swallows taps through ignoreClickSecond, so a tap here does not fall through
     * to views below.
     */
    @BindView(R.id.search_result_tab_empty)
    View tapEmptyView;
    @BindView(R.id.search_result_tab_content)
    TextView tapContentView;
    @BindView(R.id.search_result_tab_find)
    TextView tapFindView;
    /**
     * Header labels for the first three tabs only. initBtn selects one of them; a fourth tab has
     * no entry here.
     */
    private TextView[] buts;
    /**
     * Indexed by tab position. clickTab hides fragments[currentTabIndex] and adds fragments[index]
     * on first use, so the array order must match the tab numbers.
     */
    private Fragment[] fragments;
    /**
     * Must still hold the old tab when clickTab runs, because clickTab hides that fragment and
     * compares it with the new index.
     */
    private int currentTabIndex;   // 当前fragment的index
    /**
     * Set by the tab click handlers and by initBtn to the tab being switched to.
     */
    private int index;    // 即将更新的fragment index

    /**
     * Rebuilt each time the drawer opens, because initCaseFilter and initLawFilter inflate a new
     * drawer layout and bind a new holder to it.
     */
    private ViewHolderCase viewHolderCase;
    private ViewHolderLaw viewHolderLaw;

    //打开的筛选项的textView
    private TextView openTextView;
    //打开的筛选项的LinearLayout
    private View openLinearLayout;   //当前打开的view

    /**
     * Chip text views and their containers for the case and law filter bars, kept as parallel
     * lists.
     * These are the tabs and tab layouts that are deselected as a group whenever a panel opens.
     * These are parallel lists filled by initFilterView, where a view's position in each list
     * identifies its filter row.
     * Parallel lists: entry i of the titles belongs with entry i of the section layouts.
     */
    private List<TextView> caseTextViews = new ArrayList<>();
    /**
     * Holds nine rows while caseTextViews holds eight, because row 8 is the law-reference row that
     * has a delete icon but no panel.
     */
    private List<RelativeLayout> caseLinearLayouts = new ArrayList<>();
    /**
     * Every tab label and container that the reset loops in editLawSelectStatus clear before a new
     * tab is selected.
     * Parallel to lawLinearLayouts. The click cases read index 0 for release date, 1
     * implementation, 2 issuer, 3 area, 4 level, 5 prescription and 6 sort. Both lists must be
     * filled in that order with at least seven entries, or get() throws IndexOutOfBoundsException.
     */
    private List<TextView> lawTextViews = new ArrayList<>();
    /**
     * Same order as lawTextViews; initLawTopBtnStatus reads rows 0 to 6 by index.
     */
    private List<RelativeLayout> lawLinearLayouts = new ArrayList<>();

    /**
     * Breadcrumb of the category popup. Entry 0 is the root whose children are the whole tree;
     * each drill-down appends the entry whose children are now listed.
     */
    private List<CommonFilterItemVO> tabList = new ArrayList<>();//搜索标题集合
    /**
     * Rows currently listed in the category popup. addListDataNumber clears and refills it, so
     * listAdapter, built on this list, just needs a notify.
     */
    private List<CommonFilterItemVO> contentList = new ArrayList<>();//搜索内容集合
    /**
     * Rows listed in the local text search popup. handleStringListData rebuilds it from database
     * JSON on each text change.
     */
    private List<CommonFilterItemVO> searchListData = new ArrayList<>();

    /**
     * LinkedHashMap keeps the selected filter items in the order they were first put in. Putting
     * an existing key again updates the value but keeps its original position.
     * Each check map keeps its entries in insertion order, so handleCommitData rebuilds the chosen
     * list in the order the user picked them. Case-side maps: caseCheckMap feeds the reason list
     * (newType 0) and lawCheckMap feeds the court-level list (newType 1).
     * Each map is a LinkedHashMap, so the checked entries keep their insertion order.
     * LinkedHashMap keeps checked items in the order they were first checked. newType selects
     * which map is used: 0 case, 1 law, 2 book, 3 leave.
     */
    private LinkedHashMap<String,CommonFilterItemVO> caseCheckMap = new LinkedHashMap<>();
    /**
     * Feeds handleCommitData for newType 1, and is pruned by removeCaseCourtLevelItem when a court
     * level is deleted in the drawer.
     */
    private LinkedHashMap<String,CommonFilterItemVO> lawCheckMap = new LinkedHashMap<>();
    /**
     * Keyed by issuer name for newType 2; removeLawIssuerItem drops the matching key when an
     * issuer is deleted.
     */
    private LinkedHashMap<String,CommonFilterItemVO> bookCheckMap = new LinkedHashMap<>();
    /**
     * Keyed by level name for newType 3; removeLawLevelItem drops the matching key when a level is
     * deleted.
     */
    private LinkedHashMap<String,CommonFilterItemVO> leaveCheckMap = new LinkedHashMap<>();

    public int limitTimes = 0;
    public boolean isLoaded = false;
    /**
     * Read from the "isFromWeb" extra and passed only to the case fragment.
     */
    private boolean isFromWeb = false;

    /**
     * Created in initUI after the search key and scope are resolved; fragments never replaces
     * them, so these fields and the array refer to the same instances.
     */
    private WisdomSearchResultCaseFragment wisdomSearchResultCaseFragment;
    private WisdomSearchResultLawFragment wisdomSearchResultLawFragment;
    private WisdomSearchResultPointFragment wisdomSearchResultPointFragment;
    private WisdomSearchResultPointFragment wisdomSearchResultJianweiFragment;

    /**
     * Created in initUI, before any filter or suggestion request is sent.
     */
    private HeadlineApi2 wisdomSearchApi;
    //文本值
    public WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBean;
    /**
     * Working copy of the law filter. Panels and the drawer edit it; loadLawFilterData replaces it
     * with a freshly built bean on each response.
     */
    public WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBean;

    /**
     * This snapshot is copied into wisdomSearchResultFilterLawBean each time a tab opens. Every
     * branch below dereferences the copy, so it must be set before editLawSelectStatus runs with
     * isShow true.
     * Working copy that the delete handlers mutate. They pass it to
     * wisdomSearchResultFilterLawBean only through a Gson copy, so the two never share lists
     * there.
     */
    private WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBeanBackup;
    //文本备份值
    private WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBeanBackup;
    /**
     * Drawer adapters. Each is assigned only in initCaseFilter or initLawFilter, so they stay null
     * until the matching drawer has been opened once.
     */
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterTrialLevel;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterAreaCase; // 地域
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterPrescription; // 时效性
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdaptersort;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterArea; // 地域
    /**
     * The court-level, level, issuer and reason adapters take a remove callback that also deletes
     * the entry from the matching check map.
     */
    public WisdomSearchResultFilterAdapter wisdomSearchResultFilterRightAdapterCourtLevel; // 法庭级别
    public WisdomSearchResultFilterAdapter wisdomSearchResultFilterRightAdapterLevel; // 效力位阶
    public WisdomSearchResultFilterAdapter wisdomSearchResultFilterRightAdapterIssuer; // 制定机关
    public WisdomSearchResultFilterAdapter wisdomSearchResultFilterRightAdapterReason;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterReferType; // 参照类型
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterDocumentType; // 文书类型

    //案件筛选列表适配器
    private WisdomSearchResultFilterInputListAdapter wisdomSearchResultFilterInputListAdapter;
    /**
     * Adapters of the open chip panel. They are reassigned each time a panel opens, and
     * searchDataResult types 4 to 7 and 9 notify whichever is current.
     */
    private WisdomSearchResultFilterTopListAdapter wisdomSearchResultFilterTopListAdapter;
    /**
     * Stops a second change dialog from opening while one is showing; onChangeDialogResult clears
     * it.
     */
    private boolean isShowDialog = false;

    //筛选条件下拉框
    private PopupWindow mMenuPop;
    //综合搜索
    private PopupWindow searchPop;
    /**
     * Views of the local text search popup, replaced each time showSearchListData inflates it.
     */
    private ViewHolderSearchPopWin searchPopWin;
    //自定义布局下拉
    private ViewHolderNewPopWin newPopWin;
    //新的筛选合集
    /**
     * Selects which filter list and check map the shared popup is working on: 0 reason, 1 court
     * level, 2 issuer, 3 level.
     * Selects which check map and which list data the filter methods work on, from 0 to 3.
     */
    private int newType = 0;//0代表案由 1代表法院层级 2代表发文机关 3代表效力级别
    //自定义搜索下拉
    private ViewHolderPopWin viewHolderPopWin;

    /**
     * Built in initPopuptWindow over searchData; the suggestion callbacks notify it after
     * appending a page.
     */
    private WisdomSearchListAdapter searchListAdapter;
    /**
     * Built in showNewSearchListData over contentList.
     */
    private MainWisdomSearchListAdapter listAdapter;

    /**
     * Sort state is kept separately for case and law results. Both start descending at position 0
     * with the up flag off.
     * Case and law keep separate sort state, so switching tabs brings back each tab's own column
     * and direction.
     */
    private boolean caseUpSort = false;
    /**
     * "desc" or "asc", last sent to the case fragment; lawLastStatus plays the same role for the
     * law fragment.
     */
    private String caseLastStatus = "desc";//当前排序方式
    /**
     * Column index of the last case sort click: 0 relevance, 1 date, 2 active date.
     */
    private int caseLastPosition = 0;//最后一次点击查询的筛选position
    private boolean lawUpSort = false;
    private String lawLastStatus = "desc";//当前排序方式
    private int lawLastPosition = 0;//最后一次点击查询的筛选position
    /**
     * Breadcrumb adapter over tabList, rebuilt with each category popup.
     */
    private MainWisdomSearchTabAdapter tabAdapter;
    /**
     * Label of the current tab, set from the "tabName" extra and by the tab click handlers. initUI
     * calls equals on it, so the launching intent has to supply the extra.
     */
    private String tabName;
    /**
     * Field searched by default in the popup search.
     * Search scope sent back to the search page. It starts as "title", and checkTabText may change
     * it to "content" or "semantic".
     */
    private String searchTabName = "title";  //检索类型
    /**
     * Shown in the search box when searchKey is empty, and only then.
     */
    private String tempContentText;
    /**
     * After initUI it no longer carries a scope prefix such as 全文：, since the prefix is moved into
     * searchTabName.
     */
    public String searchKey;
    /**
     * Sent as a one-element list in the case condition. Deleting the law-reference chip sets it to
     * null so later conditions leave it out.
     */
    public String relatedLawsArticles;
    /**
     * Adapter of the local text search list, built over searchListData.
     */
    private MainWisdomSearchListAdapter searchDataAdapter;
    /**
     * One list is shared by all four suggestion queries. The queries only append to it, so it has
     * to be emptied before a new keyword or a different filter starts from page one.
     * The adapter is built on this same list, so it is cleared in place and never replaced. A new
     * list would leave the adapter drawing the old one.
     */
    private List<WisdomSearchResultFilterLawBean.ChildBean> searchData = new ArrayList<>();
    /**
     * Search result pages are counted from 1.
     * Page for the area suggestion request, starting at 1.
     * Starts at 1 and is sent as pageNo. The suggestion queries read it but never advance it.
     */
    private int searchPageNumber = 1;//默认加载数据对应页数
    /**
     * Label of the law-reference chip. Row 8 of the case bar is visible only while it is
     * non-empty.
     */
    private String lawsName;
    /**
     * On the first case tree load, the refer level whose id equals this value is marked selected;
     * it is also sent as a one-element list in the case condition.
     */
    public String referLevelTypes;
    /**
     * Starting tab taken from tabName: 1 law, 2 point, 3 JianWei, anything else case.
     */
    private int typeKey;


    /**
     * Views of the server suggestion popup, inflated from layout_wisdom_search_result_popwin.
     */
    static class ViewHolderPopWin {
        @BindView(R.id.ll_search_info)
        LinearLayout llSearchInfo;

        @BindView(R.id.ll_empty_show)
        LinearLayout llEmptyShow;

        @BindView(R.id.backBtn)
        ImageView backBtn;

        @BindView(R.id.titleNameText)
        TextView titleNameText;

        @BindView(R.id.tv_search_main)
        EditText tvSearchMain;

        @BindView(R.id.iv_delete_input)
        ImageView ivDeleteInput;

        @BindView(R.id.recyclerview)
        XRecyclerView recyclerview;

        @BindView(R.id.tv_show_message)
        TextView tvShowMessage;

        /**
         * Binding here resolves the ids only inside the popup's own root view.
         */
        ViewHolderPopWin(View view) {
            //绑定视图
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the typed-search popup, bound from layout_wisdom_search_text_list_popwin.
     * Binds common_list_search_edit as an EditText, so the inflated layout must use an EditText
     * for that id.
     */
    static class ViewHolderSearchPopWin {
        @BindView(R.id.common_list_search_back)
        ImageView backView;
        @BindView(R.id.common_list_search_title)
        TextView titleView;
        @BindView(R.id.common_list_search_close)
        ImageView closeView;
        @BindView(R.id.common_list_search_edit)
        EditText editView;
        @BindView(R.id.common_list_search_commit)
        TextView commitView;
        @BindView(R.id.common_list_search_list)
        XRecyclerView contentListView;

        @BindView(R.id.common_list_search_empty)
        LinearLayout emptyView;

        /**
         * Bound to each newly inflated search popup root.
         */
        ViewHolderSearchPopWin(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shares the back, title and list ids with the search popup layout. Each holder resolves them
     * only inside the root view it is bound to.
     * Views of the category popup. Several ids match ViewHolderSearchPopWin but are bound from a
     * different layout.
     * hintView binds common_list_search_edit as a TextView. That works whether the layout declares
     * it as a TextView or an EditText, since EditText extends TextView.
     */
    static class ViewHolderNewPopWin {
        @BindView(R.id.common_list_search_layout)
        LinearLayout layoutView;
        @BindView(R.id.common_list_search_name)
        RecyclerView nameListView;
        @BindView(R.id.common_list_search_back)
        ImageView backView;
        @BindView(R.id.common_list_search_title)
        TextView titleView;
        @BindView(R.id.common_list_search_reset)
        TextView resetView;
        @BindView(R.id.common_list_search_sure)
        TextView sureView;
        @BindView(R.id.common_list_search_list)
        XRecyclerView contentListView;
        /**
         * Bound as TextView while the search popup binds the same id as EditText. EditText is a
         * TextView, so this binding works with either layout.
         * The same id as the EditText in the typed-search popup, bound here as a TextView. In this
         * popup it is only clicked, never typed into.
         */
        @BindView(R.id.common_list_search_edit)
        TextView hintView;

        /**
         * Bound to each newly inflated category popup root.
         */
        ViewHolderNewPopWin(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Refills contentList from mDataList and marks a row checked when its value matches the id of
     * any entry in checkList. The row objects are shared with the tree data, so their number and
     * check flags are written into those objects. For example, with checkList holding ids [7] and
     * rows with values 7 and 9, only the first row is checked.
     */
    private void addListDataNumber(List<CommonFilterItemVO> mDataList, List<WisdomSearchResultFilterLawBean.ChildBean> checkList) {
        if (contentList != null && contentList.size() > 0) {
            contentList.clear();
        }
        for (CommonFilterItemVO dataBean : mDataList) {
            if (!TextUtils.isEmpty(dataBean.getName())) {
                String count = StringUtil.getStringNumber(dataBean.getName());
                if (!TextUtils.isEmpty(count)) {
                    // Whatever getStringNumber returns has to parse as a long, or parseLong
                    // throws.
                    dataBean.setNumber(Long.parseLong(count));
                }
            }
            // Cleared first, so a row checked when the popup was last open is unchecked unless
            // checkList still holds its id.
            dataBean.setCheck(false);
            if (null != checkList && checkList.size() > 0) {
                Iterator<WisdomSearchResultFilterLawBean.ChildBean> iterator = checkList.iterator();
                while (iterator.hasNext()) {
                    WisdomSearchResultFilterLawBean.ChildBean data = iterator.next();
                    CommonFilterItemVO.BodyBean value = dataBean.getValue();
                    if (value != null && value.getValue().equals(data.getId())) {
                        dataBean.setCheck(true);
                        // One match is enough; the remaining checkList entries are skipped.
                        break;
                    }
                }
            }
            contentList.add(dataBean);
        }
    }

    /**
     * Appends a breadcrumb entry named name whose children are mDataList. With isClear true it
     * starts a new breadcrumb, as every root listing does with 全部类型.
     */
    private void addTabListData(boolean isClear, String name, List<CommonFilterItemVO> mDataList) {
        if (isClear) {
            if (tabList != null && tabList.size() > 0) {
                tabList.clear();
            }
        }
        CommonFilterItemVO.BodyBean bean = new CommonFilterItemVO.BodyBean();
        bean.setValueName(name);
        CommonFilterItemVO tempData = new CommonFilterItemVO();
        tempData.setValue(bean);
        tempData.setChildren(mDataList);
        tabList.add(tempData);
    }

    //案例筛选确定按钮点击
    private void caseFilterSubmitBtnClick(){
        tvCaseFilterEdit.setVisibility(View.VISIBLE);
        openTextView.setSelected(!openTextView.isSelected());

        openLinearLayout.setSelected(!openLinearLayout.isSelected());

        viewSelectLine.setVisibility(View.GONE);
        llFilterDetailShow.setVisibility(View.GONE);
        viewZhanwei.setVisibility(View.GONE);

        //深拷贝备份当前的筛选数据
        wisdomSearchResultFilterCaseBeanBackup=new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBean),WisdomSearchResultFilterCaseBean.class);

        // Chips are recomputed from the working bean before loadCaseFilterData replaces it with
        // the response.
        initCaseTopBtnStatus();
        refreshCaseData();
        loadCaseFilterData(false);
    }


    /**
     * clickTab has to run before currentTabIndex changes, because it hides the fragment at the old
     * index and skips all work when the two indexes are equal.
     */
    private void changeTab(int index) {
        clickTab(index);
        currentTabIndex = index;
        switch (index) {
            case 0:
                viewCase.setVisibility(View.VISIBLE);
                viewLaw.setVisibility(View.GONE);
                viewPoint.setVisibility(View.GONE);
                viewJianWei.setVisibility(View.GONE);
                // The search scope chooser is only shown on the law tab, where the search icon is
                // hidden instead.
                tabLayoutView.setVisibility(View.GONE);
                ivSearchText.setVisibility(View.VISIBLE);
                break;
            case 1:
                viewCase.setVisibility(View.GONE);
                viewLaw.setVisibility(View.VISIBLE);
                viewPoint.setVisibility(View.GONE);
                viewJianWei.setVisibility(View.GONE);
                tabLayoutView.setVisibility(View.VISIBLE);
                ivSearchText.setVisibility(View.GONE);
                break;
            case 2:
                viewCase.setVisibility(View.GONE);
                viewLaw.setVisibility(View.GONE);
                viewPoint.setVisibility(View.VISIBLE);
                viewJianWei.setVisibility(View.GONE);
                tabLayoutView.setVisibility(View.GONE);
                ivSearchText.setVisibility(View.VISIBLE);
                break;
            case 3:
                viewCase.setVisibility(View.GONE);
                viewLaw.setVisibility(View.GONE);
                viewPoint.setVisibility(View.GONE);
                viewJianWei.setVisibility(View.VISIBLE);
                tabLayoutView.setVisibility(View.GONE);
                ivSearchText.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when the tab is unchanged. Otherwise it closes any open panel, swaps fragments
     * in one transaction and resets the chip bars for the new tab.
     */
    private void clickTab(int index) {
        if (currentTabIndex != index) {
            // Runs while currentTabIndex still names the old tab, so the matching edit button is
            // restored.
            initFilterSelected();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragments[currentTabIndex]);
            // Fragments are added on first use, so only the starting fragment exists after
            // initTabPage.
            if (!fragments[index].isAdded()) {
                transaction.add(R.id.fragment_container, fragments[index]);
            }
            transaction.show(fragments[index]).commit();
            if(index==0){
                rlFilterLayout.setVisibility(View.GONE);
                llFilterCase.setVisibility(View.VISIBLE);
                llFilterCaseLawRefer.setVisibility(View.VISIBLE);
                llFilterLaw.setVisibility(View.GONE);
                // Rebuilds the case chips from the working bean, which may show the whole bar
                // again.
                initCaseTopBtnStatus();
            }else if(index==1){
                rlFilterLayout.setVisibility(View.GONE);
                llFilterCase.setVisibility(View.GONE);
                llFilterCaseLawRefer.setVisibility(View.GONE);
                llFilterLaw.setVisibility(View.VISIBLE);
                initLawTopBtnStatus();
            }else if(index==2){
                // For tabs 2 and 3 only the outer container and the law-reference row are hidden;
                // llFilterCase and llFilterLaw keep their visibility inside the hidden container.
                rlFilterLayout.setVisibility(View.GONE);
                llFilterCaseLawRefer.setVisibility(View.GONE);
            }else if(index==3){
                rlFilterLayout.setVisibility(View.GONE);
                llFilterCaseLawRefer.setVisibility(View.GONE);
            }

        }
    }

    //检查是否显示案例筛选整体框
    private void checkHasCaseShow(){
        boolean isShow=false;
        for (int i = 0; i < caseLinearLayouts.size(); i++) {
            if(caseLinearLayouts.get(i).getVisibility()== View.VISIBLE){
                isShow=true;
            }
        }
        if(isShow){
            rlFilterLayout.setVisibility(View.VISIBLE);
        }else {
            rlFilterLayout.setVisibility(View.GONE);
        }
    }

    //检查是否显示法条筛选整体框
    private void checkHasLawShow(){
        boolean isShow=false;
        for (int i = 0; i < lawLinearLayouts.size(); i++) {
            if(lawLinearLayouts.get(i).getVisibility()== View.VISIBLE){
                isShow=true;
            }
        }
        if(isShow){
            rlFilterLayout.setVisibility(View.VISIBLE);
        }else {
            rlFilterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the scope labels only when tabName differs from searchTabName, and always closes the
     * chooser.
     */
    private void checkTabText(String tabName){
        if(!tabName.equals(searchTabName)){
            searchTabName=tabName;
            setTabTextView();
        }
        searchEmptyView.setVisibility(View.GONE);
        tapView.setVisibility(View.GONE);
    }



    /**
     * Fills targetData in place with selected copies of each localData entry, skipping placeholder
     * entries, then adds one placeholder when isAddNoSelectEmpty is true. For example, local [A,
     * B, placeholder] with isAddNoSelectEmpty true gives [A', B', placeholder], keeping the
     * placeholder last as searchDataResult expects.
     */
    private void compareInputListData(boolean isAddNoSelectEmpty,List<WisdomSearchResultFilterLawBean.ChildBean> targetData, List<WisdomSearchResultFilterLawBean.ChildBean> localData) {

        if(null==targetData){
            targetData=new ArrayList<>();
        }else {
            // Cleared in place so that adapters holding this list see the new contents.
            if(targetData.size()>0){
                targetData.clear();
            }
        }

        if(null!=localData&&localData.size()>0){
            for (WisdomSearchResultFilterLawBean.ChildBean localChild : localData) {
                //过滤掉请输入的数据
                if(!HeadlineConstants.emptyType.equals(localChild.getType())){
                    // Copies are made instead of reusing localData entries, so the target list and
                    // the backup share no entries.
                    WisdomSearchResultFilterLawBean.ChildBean addBean=new WisdomSearchResultFilterLawBean.ChildBean();
                    addBean.setSelect(true);
                    addBean.setId(localChild.getId());
                    addBean.setName(localChild.getName());
                    addBean.setType(localChild.getType());
                    addBean.setNumber(localChild.getNumber());
                    addBean.setTextStr(localChild.getTextStr());
                    targetData.add(addBean);
                }
            }
            if(isAddNoSelectEmpty) {
                //添加未选择模板数据
                WisdomSearchResultFilterLawBean.ChildBean childBean=new WisdomSearchResultFilterLawBean.ChildBean();
                childBean.setName("请输入");
                childBean.setType(HeadlineConstants.emptyType);
                targetData.add(childBean);
            }
        }else {
            if(isAddNoSelectEmpty) {
                //没有数据时也只添加一个未选择的模板
                WisdomSearchResultFilterLawBean.ChildBean childBean=new WisdomSearchResultFilterLawBean.ChildBean();
                childBean.setName("请输入");
                childBean.setType(HeadlineConstants.emptyType);
                targetData.add(childBean);
            }
        }
    }

    /**
     * 在map中移除该数据
     */
    private void deleteMapItem(LinkedHashMap<String,CommonFilterItemVO> targetMap,WisdomSearchResultFilterLawBean.ChildBean childBean){
        // Maps are keyed by valueName and handleItemData copies valueName into the entry's name,
        // so the name finds the same key.
        if(null!=targetMap&&targetMap.size()>0&&null!=childBean&&targetMap.containsKey(childBean.getName())){
            targetMap.remove(childBean.getName());
        }
    }

    /**
     * 把目标数据和本地勾选数据对比，id匹配的同步勾选状态
     */
    private void compareCheckListData(List<WisdomSearchResultFilterLawBean.ChildBean> targertData, List<WisdomSearchResultFilterLawBean.ChildBean> localData) {

        // Copies the select flag from localData to each targetData entry with the same id. Entries
        // without a match keep their flag; nothing is added or removed.
        if(null!=localData&&localData.size()>0&&null!=targertData&&targertData.size()>0){
            for (WisdomSearchResultFilterLawBean.ChildBean targetChild : targertData) {
                for (WisdomSearchResultFilterLawBean.ChildBean localChild : localData) {
                    //如果相等则同步勾选状态
                    if(localChild.getId().equals(targetChild.getId())){
                        targetChild.setSelect(localChild.isSelect());
                        // The first matching id wins.
                        break;
                    }
                }
            }
        }
    }


    /**
     * Views of the case date panel, where years are typed into the two EditTexts.
     */
    static class ViewHolderDateNormal {
        @BindView(R.id.et_start_date)
        EditText etStartDate;
        @BindView(R.id.et_end_date)
        EditText etEndDate;
        @BindView(R.id.btn_submit)
        Button btnSubmit;

        ViewHolderDateNormal(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds the views shared by every list panel: a grid list and a submit button.
     * Holder for the list-style filter panel. The layout must define recyclerView and btn_submit.
     * btn_submit appears in several of these holders. Each holder must be bound to its own
     * inflated view so the buttons are not confused.
     */
    static class ViewHolderListTopNormal {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.btn_submit)
        Button btnSubmit;

        ViewHolderListTopNormal(View view) {
            ButterKnife.bind(this, view);
        }

    }









    //编辑选择
    private void editCaseSelectStatus(TextView caseTextView, View caseLinearLayout,boolean isOpen){
        if (tvCaseFilterEdit.isSelected()){
            tvCaseFilterEdit.setText("编辑");
            tvCaseFilterEdit.setSelected(false);
            ivFilterCaseDateDel.setVisibility(View.GONE);
            ivFilterCaseReasonDel.setVisibility(View.GONE);
            ivFilterCaseAreaDel.setVisibility(View.GONE);
            ivFilterCaseTriallevelDel.setVisibility(View.GONE);
            ivFilterCaseCasetypeDel.setVisibility(View.GONE);
            ivFilterCaseCourtlevelDel.setVisibility(View.GONE);
            ivFilterCaseDocumenttypeDel.setVisibility(View.GONE);
            ivFilterCaseReferTypeDel.setVisibility(View.GONE);
            ivFilterCaseLawReferDel.setVisibility(View.GONE);

        }
        if (isOpen){
            tvCaseFilterEdit.setVisibility(View.GONE);
            // Stored so that the panel's submit and initFilterSelected know which chip to close.
            openTextView = caseTextView;
            openLinearLayout = caseLinearLayout;
            //从备份深拷贝出当前筛选条件
            wisdomSearchResultFilterCaseBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBeanBackup), WisdomSearchResultFilterCaseBean.class);



            // Only one chip and one row may be selected, so every other one is cleared first.
            for (int i=0;i<caseTextViews.size();i++){
                if (caseTextViews.get(i).isSelected()){
                    caseTextViews.get(i).setSelected(false);
                }
            }
            for (int i=0;i<caseLinearLayouts.size();i++){
                if (caseLinearLayouts.get(i).isSelected()){
                    caseLinearLayouts.get(i).setSelected(false);
                }
            }
            // After the clearing above this toggle always ends selected.
            caseTextView.setSelected(!caseTextView.isSelected());
            caseLinearLayout.setSelected(!caseLinearLayout.isSelected());
            llFilterShowInfo.removeAllViews();
            //根据不同的类型显示筛选内容
            View view = null;

            //按照时间日期筛选
            if (caseTextView == tvFilterCaseDate){
                // Inflated with attachToRoot false; it is added once at the end of the method.
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_date, llFilterShowInfo, false);
                ViewHolderDateNormal viewHolderDateNormal = new ViewHolderDateNormal(view);
                viewHolderDateNormal.etStartDate.setText(wisdomSearchResultFilterCaseBean.getStartDate());
                viewHolderDateNormal.etEndDate.setText(wisdomSearchResultFilterCaseBean.getEndDate());
                viewHolderDateNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Years are compared as whole numbers. For example, start "2010" with end
                        // "2005" fails with 结束时间不正确, and start "1949" fails the 1950 lower bound.
                        String startDate = viewHolderDateNormal.etStartDate.getText().toString();
                        String endDate = viewHolderDateNormal.etEndDate.getText().toString();

                        int currentYear = DateUtil.getCurrentYear();


                        // An empty start skips its checks and is stored as empty, which clears
                        // that side of the range.
                        if (!TextUtils.isEmpty(startDate)){
                            int startDateInt = Integer.parseInt(startDate);
                            if (startDateInt<=1949 || startDateInt>currentYear){
                                ToastUtil.INSTANCE.show(MainWisdomSearchResultActivity.this,"开始时间必须为1950-"+currentYear+"年");
                                return;
                            }
                        }

                        if (!TextUtils.isEmpty(endDate)){
                            int endDateInt = Integer.parseInt(endDate);
                            if (!TextUtils.isEmpty(startDate)){
                                // End earlier than start and end after the current year get the
                                // same message.
                                if (endDateInt<Integer.parseInt(startDate)){
                                    ToastUtil.INSTANCE.show(MainWisdomSearchResultActivity.this,"结束时间不正确");
                                    return;
                                }else if (endDateInt>currentYear){
                                    ToastUtil.INSTANCE.show(MainWisdomSearchResultActivity.this,"结束时间不正确");
                                    return;
                                }
                            }else{
                                // With no start, the end is held to the same 1950 to current-year
                                // range as a start would be.
                                if (endDateInt>currentYear ||endDateInt<=1949){
                                    ToastUtil.INSTANCE.show(MainWisdomSearchResultActivity.this,"结束时间必须为1950-"+currentYear+"年");
                                    return;
                                }
                            }



                        }
                        // Written to the working bean only after every check passes.
                        wisdomSearchResultFilterCaseBean.setStartDate(startDate);
                        wisdomSearchResultFilterCaseBean.setEndDate(endDate);

                        caseFilterSubmitBtnClick();
                    }
                });
            }

            //案由
            if (caseTextView == tvFilterCaseReason){
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterCaseBean.getReasonList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        // Type 0 is a tap on an entry and type 1 a delete. Only the placeholder
                        // entry opens the reason suggestion popup, type 6.
                        if (type == 0){
                            //增加
                            if (TextUtils.equals(wisdomSearchResultFilterCaseBean.getReasonList().get(position).getType(), HeadlineConstants.EMPTY_TYPE)){
                                initPopuptWindow(6);
                            }

                        }else if (type == 1){
                            //删除
                            wisdomSearchResultFilterCaseBean.getReasonList().remove(position);
                            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                        }
                    }
                });
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(view);
                // Reasons are laid out in two columns and areas below in three.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterInputListAdapter);

                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            //案件区域
            if (caseTextView == tvFilterCaseArea){
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterCaseBean.getAreaList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        if (type == 0){
                            //增加
                            if (TextUtils.equals(wisdomSearchResultFilterCaseBean.getAreaList().get(position).getType(), HeadlineConstants.EMPTY_TYPE)){
                                // Popup type 7 inserts the chosen area into this list before its
                                // placeholder.
                                initPopuptWindow(7);
                            }

                        }else if (type == 1){
                            //删除
                            wisdomSearchResultFilterCaseBean.getAreaList().remove(position);
                            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                        }
                    }
                });
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(view);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterInputListAdapter);

                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            //审理程序
            if (caseTextView == tvFilterCaseTriallevel){
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterCaseBean.getTrialLevelList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        if (type == 0){
                            //增加
                            if (TextUtils.equals(wisdomSearchResultFilterCaseBean.getTrialLevelList().get(position).getType(), HeadlineConstants.EMPTY_TYPE)){
                                // Popup type 9 inserts the chosen trial level before the
                                // placeholder.
                                initPopuptWindow(9);
                            }

                        }else if (type == 1){
                            //删除
                            wisdomSearchResultFilterCaseBean.getTrialLevelList().remove(position);
                            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                        }
                    }
                });
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(view);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterInputListAdapter);

                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            //案件类型
            if (caseTextView == tvFilterCaseCasetype){
                // Case types are a fixed set; a tap only flips the entry's select flag.
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this, wisdomSearchResultFilterCaseBean.getCaseTypeList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        wisdomSearchResultFilterCaseBean.getCaseTypeList().get(position).setSelect(!wisdomSearchResultFilterCaseBean.getCaseTypeList().get(position).isSelect());
                        wisdomSearchResultFilterTopListAdapter.notifyDataSetChanged();
                    }
                });
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(view);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterTopListAdapter);

                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            //法庭等级
            if (caseTextView == tvFilterCaseCourtlevel){
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterCaseBean.getCourtLevelList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        // Court levels can only be removed here; a plain tap does nothing.
                        if (type == 0){

                        }else if (type == 1){
                            //删除
                            wisdomSearchResultFilterCaseBean.getCourtLevelList().remove(position);
                            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                        }
                    }
                });
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(view);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterInputListAdapter);

                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            //文书类型
            if (caseTextView == tvFilterCaseDocumenttype){
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(view);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);

                // Here the adapter is created after the holder; the order does not matter because
                // setAdapter comes later.
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this, wisdomSearchResultFilterCaseBean.getDocumentTypeList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(position).setSelect(!wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(position).isSelect());
                        wisdomSearchResultFilterTopListAdapter.notifyDataSetChanged();
                    }
                });
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterTopListAdapter);


                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            //是否参照案例
            if (caseTextView == tvFilterCaseRefertype){
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(view);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);

                // The refer-type panel shows the bean's referLevels list.
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this, wisdomSearchResultFilterCaseBean.getReferLevels(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        wisdomSearchResultFilterCaseBean.getReferLevels().get(position).setSelect(!wisdomSearchResultFilterCaseBean.getReferLevels().get(position).isSelect());
                        wisdomSearchResultFilterTopListAdapter.notifyDataSetChanged();
                    }
                });
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterTopListAdapter);

                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }

            // Every caller passes one of the eight chips in caseTextViews and each has a branch
            // above, so view is set by this point.
            llFilterShowInfo.addView(view);

            viewSelectLine.setVisibility(View.VISIBLE);
            llFilterDetailShow.setVisibility(View.VISIBLE);
            viewZhanwei.setVisibility(View.VISIBLE);
        }else{
            // Toggling a selected chip deselects it. The working bean is not restored here; the
            // next opening copies it from the backup.
            tvCaseFilterEdit.setVisibility(View.VISIBLE);
            caseTextView.setSelected(!caseTextView.isSelected());
            caseLinearLayout.setSelected(!caseLinearLayout.isSelected());
            viewSelectLine.setVisibility(View.GONE);
            llFilterDetailShow.setVisibility(View.GONE);
            viewZhanwei.setVisibility(View.GONE);
        }
    }

    //编辑按钮状态
    private void editLawSelectStatus(TextView textView, RelativeLayout linearLayout,boolean isShow) {
        //修改编辑状态
        if (tvLawFilterEdit.isSelected()) {
            tvLawFilterEdit.setText("编辑");
            tvLawFilterEdit.setSelected(false);

            ivFilterLawDateReaseDel.setVisibility(View.GONE);
            ivFilterLawImplementationDel.setVisibility(View.GONE);
            ivFilterLawIssuerDel.setVisibility(View.GONE);
            ivFilterLawAreaDel.setVisibility(View.GONE);
            ivFilterLawLevelDel.setVisibility(View.GONE);
            ivFilterLawPrescriptionDel.setVisibility(View.GONE);
            ivFilterLawSortReaseDel.setVisibility(View.GONE);
        }

        if(isShow){   //显示
            // The edit button is hidden while a panel is open and shown again when the panel
            // closes or is submitted.
            tvLawFilterEdit.setVisibility(View.GONE);

            openTextView = textView;
            openLinearLayout = linearLayout;

            wisdomSearchResultFilterLawBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBeanBackup),WisdomSearchResultFilterLawBean.class);  // 重置数据

            //重置状态
            for(int i = 0;i<lawTextViews.size();i++){
                if(lawTextViews.get(i).isSelected()){
                    lawTextViews.get(i).setSelected(false);
                }
            }

            for(int i=0;i<lawLinearLayouts.size();i++){
                if(lawLinearLayouts.get(i).isSelected()){
                    lawLinearLayouts.get(i).setSelected(false);
                }
            }

            // Set to true directly after the reset loops, so this chip is the only one selected.
            textView.setSelected(true);
            linearLayout.setSelected(true);


            //选中之后，刷新数据
            llFilterShowInfo.removeAllViews();
            View view = null;
            // Both date chips share one layout; the dates come from pickers, so they are full
            // dates rather than years.
            if(textView == tvFilterLawDateRease){
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_law_date, llFilterShowInfo, false);
                ViewHolderChooseDate viewHolderChooseDate = new ViewHolderChooseDate(view);
                viewHolderChooseDate.tvStartDate.setText(wisdomSearchResultFilterLawBean.getReleaseStartDate());
                viewHolderChooseDate.tvEndDate.setText(wisdomSearchResultFilterLawBean.getReleaseEndDate());
                // Each picker is seeded with the text already in its field.
                viewHolderChooseDate.tvStartDate.setOnClickListener(v -> onReleaseStartDateClick(viewHolderChooseDate,v));
                viewHolderChooseDate.tvEndDate.setOnClickListener(v -> onReleaseEndDateClick(viewHolderChooseDate,v));
                viewHolderChooseDate.btnSubmit.setOnClickListener(v -> onReleaseDateSubmitClick(viewHolderChooseDate,v));
            }

            if(textView == tvFilterLawImplementation){
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_law_date, llFilterShowInfo, false);
                ViewHolderChooseDate viewHolderChooseDate = new ViewHolderChooseDate(view);
                viewHolderChooseDate.tvStartDate.setText(wisdomSearchResultFilterLawBean.getImplementationStartDate());
                viewHolderChooseDate.tvEndDate.setText(wisdomSearchResultFilterLawBean.getImplementationEndDate());
                viewHolderChooseDate.tvStartDate.setOnClickListener(v -> onImplementationStartDateClick(viewHolderChooseDate,v));
                viewHolderChooseDate.tvEndDate.setOnClickListener(v -> onImplementationEndDateClick(viewHolderChooseDate,v));
                // submitLawFilter is the implementation-date counterpart of
                // onReleaseDateSubmitClick.
                viewHolderChooseDate.btnSubmit.setOnClickListener(v -> submitLawFilter(viewHolderChooseDate,v));
            }

            if(textView == tvFilterLawIssuer){
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterLawBean.getIssuerList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int actionType) {
                        switch (actionType){
                            // A tap on an issuer does nothing here; only removal is handled.
                            case 0:  //点击

                                break;

                            case 1:  //删除
                                wisdomSearchResultFilterLawBean.getIssuerList().remove(position);
                                wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                });
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(view);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterInputListAdapter);
                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lawFilterSubmitBtnClick();
                    }
                });
            }

            if(textView == tvFilterLawArea){
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterLawBean.getAreaList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int actionType) {
                        switch (actionType){
                            case 0: //点击
                                // Only the placeholder opens a popup; type 5 inserts the chosen
                                // area before it.
                                if(TextUtils.equals(wisdomSearchResultFilterLawBean.getAreaList().get(position).getType(), HeadlineConstants.emptyType)){
                                    initPopuptWindow(5);
                                }
                                break;

                            case 1: //删除
                                wisdomSearchResultFilterLawBean.getAreaList().remove(position);
                                wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                });
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(view);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterInputListAdapter);
                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lawFilterSubmitBtnClick();
                    }
                });
            }

            if(textView == tvFilterLawLevel){
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterLawBean.getLevelList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int actionType) {
                        // The callback removes the tapped level whatever actionType says.
                        wisdomSearchResultFilterLawBean.getLevelList().remove(position);
                        wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                    }
                });
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(view);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterInputListAdapter);
                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lawFilterSubmitBtnClick();
                    }
                });
            }

            if(textView == tvFilterLawPrescription){
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this,
                        wisdomSearchResultFilterLawBean.getPrescriptionList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int actionType) {
                        //修改选中的
                        wisdomSearchResultFilterLawBean.getPrescriptionList().get(position).setSelect(!wisdomSearchResultFilterLawBean.getPrescriptionList().get(position).isSelect());
                        wisdomSearchResultFilterTopListAdapter.notifyDataSetChanged();
                    }
                });
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(view);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterTopListAdapter);
                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lawFilterSubmitBtnClick();
                    }
                });
            }

            if(textView == tvFilterLawSort){
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this,
                        wisdomSearchResultFilterLawBean.getBusinessClassification(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int actionType) {
                        //修改选中的
                        wisdomSearchResultFilterLawBean.getBusinessClassification().get(position).setSelect(!wisdomSearchResultFilterLawBean.getBusinessClassification().get(position).isSelect());
                        wisdomSearchResultFilterTopListAdapter.notifyDataSetChanged();
                    }
                });
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(view);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterTopListAdapter);
                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lawFilterSubmitBtnClick();
                    }
                });
            }

            // lawTextViews holds exactly the seven chips tested above, so view is set here.
            llFilterShowInfo.addView(view);

            viewSelectLine.setVisibility(View.VISIBLE);
            llFilterDetailShow.setVisibility(View.VISIBLE);
            viewZhanwei.setVisibility(View.VISIBLE);

        }else{    //未显示
            // Closing leaves the working law bean as edited; editLawSelectStatus with isShow true
            // restores it from the backup next time.
            tvLawFilterEdit.setVisibility(View.VISIBLE);

            textView.setSelected(!textView.isSelected());
            linearLayout.setSelected(!linearLayout.isSelected());

            viewSelectLine.setVisibility(View.GONE);
            llFilterDetailShow.setVisibility(View.GONE);
            viewZhanwei.setVisibility(View.GONE);
        }

    }

    /**
     * Shared by the release and implementation panels. The same layout is inflated for both, and
     * only the bound texts and listeners differ.
     * Holds the start date, end date and submit views of a date-range dialog. The release and
     * implementation handlers share it.
     * Holds the start and end date views and the submit button of the date-range layout, bound
     * through ButterKnife.
     */
    static class ViewHolderChooseDate {
        @BindView(R.id.tv_start_date)
        TextView tvStartDate;
        @BindView(R.id.tv_end_date)
        TextView tvEndDate;
        @BindView(R.id.btn_submit)
        Button btnSubmit;

        ViewHolderChooseDate(View view) {
            ButterKnife.bind(this, view);
        }
    }


    //获取检索条件参数
    private LawListParamVO getLawConditionParam(){
        LawListParamVO lawListParamVO = new LawListParamVO();

        if(!TextUtils.isEmpty(searchKey)){
            List<String> keywords = new ArrayList<>();   //关键字
            keywords.add(searchKey);
            lawListParamVO.setKeywords(keywords);

            List<LawSearchInfoVO> keywordInfos = new ArrayList<>();
            LawSearchInfoVO lawSearchInfoVO = new LawSearchInfoVO();
            // The scope chosen in the chooser, "title", "content" or "semantic", tells the server
            // which field the keyword applies to.
            lawSearchInfoVO.setFieldName(searchTabName);
            lawSearchInfoVO.setKeyword(searchKey);
            lawSearchInfoVO.setLast(true);
            keywordInfos.add(lawSearchInfoVO);
            lawListParamVO.setKeywordInfos(keywordInfos);
        }

        if (wisdomSearchResultFilterLawBean != null) {
            //法条 - 发布时间
            List<String> releaseTime = new ArrayList<>();
            // Picker dates are cut to their year, so "2020-05-01" is sent as "2020".
            String releaseStartDate = getOnlyYearString(wisdomSearchResultFilterLawBean.getReleaseStartDate());
            if(!TextUtils.isEmpty(releaseStartDate)){
                releaseTime.add(releaseStartDate);
            }

            String releaseEndDate = getOnlyYearString(wisdomSearchResultFilterLawBean.getReleaseEndDate());
            if(!TextUtils.isEmpty(releaseEndDate)){
                releaseTime.add(releaseEndDate);
            }

            // With only one side set the list holds just that year, so the list has one element
            // whichever side it was.
            if(!TextUtils.isEmpty(releaseStartDate)||!TextUtils.isEmpty(releaseEndDate)){
                lawListParamVO.setPublishYearArr(releaseTime);
            }

            //法条 - 实施时间
            List<String> implementationTime = new ArrayList<>();
            String implementationStartDate = getOnlyYearString(wisdomSearchResultFilterLawBean.getImplementationStartDate());
            if(!TextUtils.isEmpty(implementationStartDate)){
                implementationTime.add(implementationStartDate);
            }

            String implementationEndDate = getOnlyYearString(wisdomSearchResultFilterLawBean.getImplementationEndDate());
            if(!TextUtils.isEmpty(implementationEndDate)){
                implementationTime.add(implementationEndDate);
            }

            if(!TextUtils.isEmpty(implementationStartDate) || !TextUtils.isEmpty(implementationEndDate)){
                lawListParamVO.setActiveYearArr(implementationTime);
            }

            //法条 - 发布机构
            List<String> issuerIdss = getListIds(wisdomSearchResultFilterLawBean.getIssuerList(), false);
            if(issuerIdss.size() > 0){
                lawListParamVO.setPublisherIdArr(issuerIdss);
            }

            //法条 - 发布地域
            List<String> areaPublisherIdArr = getListIds(wisdomSearchResultFilterLawBean.getAreaList(), true);
            if(areaPublisherIdArr.size() > 0){
                lawListParamVO.setAreaPublisherIdArr(areaPublisherIdArr);
            }

            //法条 - 类型
            List<String> levelTypeArr = getListIds(wisdomSearchResultFilterLawBean.getLevelList(), false);
            if(levelTypeArr.size() > 0){
                lawListParamVO.setLevelTypeArr(levelTypeArr);
            }

            //法条 - 时效性
            List<String> timeLinessTypeArr = getListIds(wisdomSearchResultFilterLawBean.getPrescriptionList(), true);
            if(timeLinessTypeArr.size() > 0){
                lawListParamVO.setTimeLinessTypeArr(timeLinessTypeArr);
            }
        }

        return lawListParamVO;
    }

    /**
     * Never returns null: a null or empty list gives an empty result. For example, [A selected, B
     * not] gives [A] with isSelectUse true and [A, B] with false.
     */
    private List<String> getListIds(List<WisdomSearchResultFilterLawBean.ChildBean> list, boolean isSelectUse){
        List<String> reruenList = new ArrayList<>();
        if(list != null && list.size() > 0){
            for(WisdomSearchResultFilterLawBean.ChildBean bean: list){
                if(isSelectUse){     //只获取选中的
                    if(bean.isSelect()){
                        reruenList.add(bean.getId());
                    }
                }else{
                    reruenList.add(bean.getId());
                }
            }
        }
        return reruenList;
    }

    /**
     * Returns the text before the first "-", or the whole text when there is none. "2021-03-04"
     * gives "2021", "2021" stays "2021", and "-03" or null gives "".
     */
    private String getOnlyYearString(String initStr){
        String opStr = "";
        if(!TextUtils.isEmpty(initStr)){
            if(initStr.contains("-")){
                String[] opStrs= initStr.split("-");
                if(!TextUtils.isEmpty(opStrs[0])){
                    opStr = opStrs[0];
                }
            }else{
                opStr = initStr;
            }
        }
        return opStr;
    }

    //获取检索法律地区
    private void getSrearchAreaTextData(String keyWord) {
        Map<String, Object> param = PageUtils.getBaseSearchMap();
        param.put("wildcardArea", keyWord);
        param.put("pageNo", searchPageNumber);
        requestEnqueue(wisdomSearchApi.suggestCaseArea(NewsRequestHelper.toJsonBody(param)), new ResponseCallback<CaseFilterAreaVO>() {

            @Override
            public void onFailure(Call call, Throwable t) {
                // onLoadMore raises the page before sending, so stepping back restores the last
                // page that loaded.
                if (searchPageNumber > 1) searchPageNumber--;
            }

            @Override
            public void onFinal() {
                // Ends both XRecyclerView loading states, whatever the outcome.
                if (null != viewHolderPopWin.recyclerview) {
                    viewHolderPopWin.recyclerview.loadMoreComplete();
                    viewHolderPopWin.recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<CaseFilterAreaVO> call, Response<CaseFilterAreaVO> Response) {
                // A response for text that is no longer in the box is dropped, so a slow earlier
                // reply cannot add stale rows.
                if (!TextUtils.equals(keyWord, viewHolderPopWin.tvSearchMain.getText().toString())) {
                    return;
                }
                // A successful empty page adds nothing but still notifies and keeps the page
                // number.
                if (Response.isSuccessful() && Response.body().isSuccess()) {
                    if(Response.body().getBody() != null &&
                            Response.body().getBody().getArea()!=null && Response.body().getBody().getArea().size() !=0){
                        searchData.addAll(Response.body().getBody().getArea());
                    }
                    searchListAdapter.notifyDataSetChanged();
                } else if (searchPageNumber > 1) {
                    searchPageNumber--;
                }
            }
        }, false);
    }



    /**
     * 搜索获取原因文字信息
     * @param searchText
     */
    private void getSrearchCauseTextData(String searchText) {
        Map<String, Object> searchParamsMap = PageUtils.getBaseSearchMap();
        searchParamsMap.put("wildcardCause", searchText);
        searchParamsMap.put("pageNo", searchPageNumber);
        // The same selectKey that adds the fourth tab marks this request with estateLibrary.
        if (selectKey == 14) {
            searchParamsMap.put("estateLibrary", true);
        }

        requestEnqueue(wisdomSearchApi.queryCauseFilter(NewsRequestHelper.toJsonBody(searchParamsMap)), new ResponseCallback<CaseFilterCauseVO>() {
            @Override
            public void onResponse(Call<CaseFilterCauseVO> call, Response<CaseFilterCauseVO> response) {
                if (!TextUtils.equals(searchText, viewHolderPopWin.tvSearchMain.getText().toString())) {
                    return;
                }
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody() != null && response.body().getBody().getCause() != null && response.body().getBody().getCause().size() != 0) {
                        // The shared list grows page by page; initPopuptWindow and the text
                        // watcher are what clear it.
                        searchData.addAll(response.body().getBody().getCause());
                    }
                    searchListAdapter.notifyDataSetChanged();
                } else if (searchPageNumber > 1) {
                    searchPageNumber--;
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (searchPageNumber > 1) searchPageNumber--;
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

    /**
     * 搜索法院地域文字信息
     * @param searchText
     */
    private void getSrearchLawAreaTextData(String searchText) {
        Map<String, Object> searchParamsMap = PageUtils.getBaseSearchMap();
        searchParamsMap.put("wildcardArea", searchText);
        searchParamsMap.put("pageNo", searchPageNumber);
        requestEnqueue(wisdomSearchApi.suggestLawArea(NewsRequestHelper.toJsonBody(searchParamsMap)), new ResponseCallback<CaseFilterAreaVO>() {
            @Override
            public void onResponse(Call<CaseFilterAreaVO> call, Response<CaseFilterAreaVO> response) {
                if (!TextUtils.equals(searchText, viewHolderPopWin.tvSearchMain.getText().toString())) {
                    return;
                }
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody() != null && response.body().getBody().getArea() != null && response.body().getBody().getArea().size() != 0) {
                        searchData.addAll(response.body().getBody().getArea());
                    }
                    searchListAdapter.notifyDataSetChanged();
                } else if (searchPageNumber > 1) {
                    searchPageNumber--;
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (searchPageNumber > 1) searchPageNumber--;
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

    /**
     * 搜索法规发布机构文字信息
     * @param searchText
     */
    private void getSrearchLawPublisherTextData(String searchText) {
        Map<String, Object> searchParamsMap = PageUtils.getBaseSearchMap();
        searchParamsMap.put("wildcardPublisherName", searchText);
        searchParamsMap.put("pageNo", searchPageNumber);
        requestEnqueue(wisdomSearchApi.queryPublisherNameFilter(NewsRequestHelper.toJsonBody(searchParamsMap)), new ResponseCallback<CaseFilterPublisherVO>() {
            @Override
            public void onResponse(Call<CaseFilterPublisherVO> call, Response<CaseFilterPublisherVO> response) {
                if (!TextUtils.equals(searchText, viewHolderPopWin.tvSearchMain.getText().toString())) {
                    return;
                }
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody() != null && response.body().getBody().getPublisherName() != null && response.body().getBody().getPublisherName().size() != 0) {
                        searchData.addAll(response.body().getBody().getPublisherName());
                    }
                    searchListAdapter.notifyDataSetChanged();
                } else if (searchPageNumber > 1) {
                    searchPageNumber--;
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (searchPageNumber > 1) searchPageNumber--;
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

    /**
     * 搜索审判层级文字信息
     * @param searchText
     */
    private void getSrearchTrialLevelTextData(String searchText) {
        Map<String, Object> searchParamsMap = PageUtils.getBaseSearchMap();
        searchParamsMap.put("wildcardTrialTypeName", searchText);
        searchParamsMap.put("pageNo", searchPageNumber);
        requestEnqueue(wisdomSearchApi.suggestTrialName(NewsRequestHelper.toJsonBody(searchParamsMap)), new ResponseCallback<CaseFilterTrialVO>() {
            @Override
            public void onResponse(Call<CaseFilterTrialVO> call, Response<CaseFilterTrialVO> response) {
                if (!TextUtils.equals(searchText, viewHolderPopWin.tvSearchMain.getText().toString())) {
                    return;
                }
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody() != null && response.body().getBody().getTrialTypeName() != null && response.body().getBody().getTrialTypeName().size() != 0) {
                        searchData.addAll(response.body().getBody().getTrialTypeName());
                    }
                    searchListAdapter.notifyDataSetChanged();
                } else if (searchPageNumber > 1) {
                    searchPageNumber--;
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (searchPageNumber > 1) searchPageNumber--;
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

    /**
     * 处理提交的筛选条件
     */
    private void handleCommitData() {
        if(newType == 0){
            if(wisdomSearchResultFilterCaseBean.getReasonList() != null && wisdomSearchResultFilterCaseBean.getReasonList().size() > 0){
                // Cleared first, so entries removed from the map disappear from the list.
                wisdomSearchResultFilterCaseBean.getReasonList().clear();
            }

            if(caseCheckMap != null && caseCheckMap.size() > 0){
                for (Map.Entry<String,CommonFilterItemVO> entry:caseCheckMap.entrySet()){
                    handleItemData(entry.getValue(),wisdomSearchResultFilterCaseBean.getReasonList());
                }
            }

            // Shown because the list may have been hidden when it started empty.
            viewHolderCase.rcvReason.setVisibility(View.VISIBLE);
            wisdomSearchResultFilterRightAdapterReason.setData(wisdomSearchResultFilterCaseBean.getReasonList());
            wisdomSearchResultFilterRightAdapterReason.notifyDataSetChanged();
        }else if(newType == 1){
            if(wisdomSearchResultFilterCaseBean.getCourtLevelList() != null && wisdomSearchResultFilterCaseBean.getCourtLevelList().size() > 0){
                wisdomSearchResultFilterCaseBean.getCourtLevelList().clear();
            }

            if(lawCheckMap != null && lawCheckMap.size() > 0){
                for (Map.Entry<String,CommonFilterItemVO> entry:lawCheckMap.entrySet()){
                    handleItemData(entry.getValue(),wisdomSearchResultFilterCaseBean.getCourtLevelList());
                }
            }

            viewHolderCase.rcvCourtLevel.setVisibility(View.VISIBLE);
            wisdomSearchResultFilterRightAdapterCourtLevel.setData(wisdomSearchResultFilterCaseBean.getCourtLevelList());
            wisdomSearchResultFilterRightAdapterCourtLevel.notifyDataSetChanged();
        }else if(newType == 2){
            if(wisdomSearchResultFilterLawBean.getIssuerList() != null && wisdomSearchResultFilterLawBean.getIssuerList().size() > 0){
                wisdomSearchResultFilterLawBean.getIssuerList().clear();
            }

            if(bookCheckMap != null && bookCheckMap.size() > 0){
                for (Map.Entry<String,CommonFilterItemVO> entry:bookCheckMap.entrySet()){
                    handleItemData(entry.getValue(),wisdomSearchResultFilterLawBean.getIssuerList());
                }
            }

            viewHolderLaw.rcvIssuer.setVisibility(View.VISIBLE);
            wisdomSearchResultFilterRightAdapterIssuer.setData(wisdomSearchResultFilterLawBean.getIssuerList());
            wisdomSearchResultFilterRightAdapterIssuer.notifyDataSetChanged();
        }else if(newType == 3){
            if(wisdomSearchResultFilterLawBean.getLevelList() != null && wisdomSearchResultFilterLawBean.getLevelList().size() > 0){
                wisdomSearchResultFilterLawBean.getLevelList().clear();
            }

            if(leaveCheckMap != null && leaveCheckMap.size() > 0){
                for (Map.Entry<String,CommonFilterItemVO> entry:leaveCheckMap.entrySet()){
                    handleItemData(entry.getValue(),wisdomSearchResultFilterLawBean.getLevelList());
                }
            }

            viewHolderLaw.rcvLevel.setVisibility(View.VISIBLE);
            wisdomSearchResultFilterRightAdapterLevel.setData(wisdomSearchResultFilterLawBean.getLevelList());
            wisdomSearchResultFilterRightAdapterLevel.notifyDataSetChanged();
        }
    }

    /**
     * Turns a checked tree item into a selected list entry whose name is the valueName and whose
     * id is the value. With a null value the entry keeps only its number.
     */
    private void handleItemData(CommonFilterItemVO entry,List<WisdomSearchResultFilterLawBean.ChildBean> dataList ) {
        CommonFilterItemVO.BodyBean value = entry.getValue();
        WisdomSearchResultFilterLawBean.ChildBean childBean = new WisdomSearchResultFilterLawBean.ChildBean();
        // The number is kept as a string, so a long count of 12 becomes "12".
        childBean.setNumber(String.valueOf(entry.getNumber()));
        childBean.setSelect(true);
        if(value != null){
            childBean.setName(value.getValueName());
            childBean.setId(value.getValue());
        }
        dataList.add(childBean);
    }


    /**
     * 处理筛选条件的下滑查询
     * @param responseList
     */
    private void handleStringListData(List<String> responseList){
        try {
            if(searchListData != null && searchListData.size() > 0){
                searchListData.clear();
            }
            if(responseList != null && responseList.size() > 0){
                for (String value:responseList){
                    if(!TextUtils.isEmpty(value)){
                        CommonFilterItemVO commonFilterItemVO = new Gson().fromJson(value,CommonFilterItemVO.class);
                        // The count comes from the digits StringUtil.getStringNumber pulls out of
                        // the name. A name without digits leaves the count unset.
                        String number = StringUtil.getStringNumber(commonFilterItemVO.getName());
                        if (!TextUtils.isEmpty(number)) {
                            commonFilterItemVO.setNumber(Long.parseLong(number));
                        }
                        // The local search list is shown with its show flag turned off.
                        commonFilterItemVO.setShowFlag(false);
                        searchListData.add(commonFilterItemVO);
                    }
                }
                searchPopWin.contentListView.setVisibility(View.VISIBLE);
                searchPopWin.emptyView.setVisibility(View.GONE);
                searchDataAdapter.notifyDataSetChanged();
            }else{
                searchPopWin.contentListView.setVisibility(View.GONE);
                searchPopWin.emptyView.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Records a module event for tabs 0 to 2 and selects the matching header label; tab 3 and any
     * other value select the case label. currentTabIndex is set before clickTab, so clickTab sees
     * equal indexes and returns; initTabPage has already committed the first fragment.
     */
    private void initBtn(int index) {
        if(index == 0){
            TCAgentUtil.onEvent(this, "法搜-用户点击了模块", "案例");
        }else if(index == 1){
            TCAgentUtil.onEvent(this, "法搜-用户点击了模块", "法规");
        }else if(index == 2){
            TCAgentUtil.onEvent(this, "法搜-用户点击了模块", "观点");
        }
        //初始化按钮
        buts = new TextView[3];
        buts[0] = tvHeadTypeCase;
        buts[1] = tvHeadTypeLaw;
        buts[2] = tvHeadTypePoint;
        currentTabIndex = index;
        this.index = index;
        clickTab(currentTabIndex);
        if (currentTabIndex == 1) {
            buts[1].setSelected(true);
        } else if (currentTabIndex == 2) {
            buts[2].setSelected(true);
        } else {
            buts[0].setSelected(true);
        }
    }

    /**
     * Inflates a new case drawer into navView and wires it to the working case bean.
     * onFilterOnclick calls setSlideCaseData just before, so the lists shown here are the backup's
     * values with placeholders where needed.
     */
    private void initCaseFilter() {
        View filterView = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_filter_show_new_case, navView, false);
        navView.removeAllViews();
        navView.addView(filterView);
        viewHolderCase = new ViewHolderCase(filterView);
        WisdomSearchResultFilterCaseBean bean = wisdomSearchResultFilterCaseBean;
        // With no bean loaded yet, the drawer is shown but nothing is bound.
        if (bean != null) {
            viewHolderCase.etReleaseStartDate.setText(bean.getStartDate());
            viewHolderCase.etReleaseEndDate.setText(wisdomSearchResultFilterCaseBean.getEndDate());
            // Each add button opens the category popup for its tree: causes under newType 0, court
            // levels under newType 1.
            viewHolderCase.llCaseAdd.setOnClickListener(v -> onCaseListTabClick(v));
            viewHolderCase.llLeaveAdd.setOnClickListener(v -> onCaseLeaveTabClick(v));

            GridLayoutManager ll_reason = new GridLayoutManager(this, 2);
            viewHolderCase.rcvReason.setLayoutManager(ll_reason);
            // Removal goes through removeCaseReasonItem, which also drops the entry from
            // caseCheckMap so the next commit from the popup does not bring it back.
            wisdomSearchResultFilterRightAdapterReason = new WisdomSearchResultFilterAdapter(this, wisdomSearchResultFilterCaseBean.getReasonList(), (position, type) -> removeCaseReasonItem(position, type));
            viewHolderCase.rcvReason.setAdapter(wisdomSearchResultFilterRightAdapterReason);
            if (wisdomSearchResultFilterCaseBean.getReasonList() != null && wisdomSearchResultFilterCaseBean.getReasonList().size() > 0) {
                viewHolderCase.rcvReason.setVisibility(View.VISIBLE);
            } else {
                viewHolderCase.rcvReason.setVisibility(View.GONE);
            }

            GridLayoutManager ll_area = new GridLayoutManager(this, 3);
            viewHolderCase.rcvArea.setLayoutManager(ll_area);
            wisdomSearchResultFilterRightAdapterAreaCase = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterCaseBean.getAreaList(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int type) {
                    if (type == 0) {//选择
                        // Tapping the placeholder opens area popup type 3, which inserts before
                        // the placeholder through the drawer adapter.
                        if (TextUtils.equals(wisdomSearchResultFilterCaseBean.getAreaList().get(position).getType(), HeadlineConstants.emptyType)) {
                            initPopuptWindow(3);
                        }
                    } else if (type == 1) {//删除
                        wisdomSearchResultFilterCaseBean.getAreaList().remove(position);
                        wisdomSearchResultFilterRightAdapterAreaCase.notifyDataSetChanged();
                    }
                }
            });
            viewHolderCase.rcvArea.setAdapter(wisdomSearchResultFilterRightAdapterAreaCase);
            viewHolderCase.tvEditArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The edit toggle switches the adapter into delete mode with setModel and
                    // flips the label between 完成 and 编辑.
                    viewHolderCase.tvEditArea.setSelected(!viewHolderCase.tvEditArea.isSelected());
                    viewHolderCase.tvEditArea.setText(viewHolderCase.tvEditArea.isSelected() ? "完成" : "编辑");
                    wisdomSearchResultFilterRightAdapterAreaCase.setModel(viewHolderCase.tvEditArea.isSelected());
                }
            });

            GridLayoutManager ll_trialLevel = new GridLayoutManager(this, 3);
            viewHolderCase.rcvTrialLevel.setLayoutManager(ll_trialLevel);
            wisdomSearchResultFilterRightAdapterTrialLevel = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterCaseBean.getTrialLevelList(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int type) {
                    if (type == 0) {//选择
                        if (TextUtils.equals(wisdomSearchResultFilterCaseBean.getTrialLevelList().get(position).getType(), HeadlineConstants.emptyType)) {
                            // Type 8 is the drawer's trial-level popup; type 9 is the chip-panel
                            // one.
                            initPopuptWindow(8);
                        }
                    } else if (type == 1) {//删除
                        wisdomSearchResultFilterCaseBean.getTrialLevelList().remove(position);
                        wisdomSearchResultFilterRightAdapterTrialLevel.notifyDataSetChanged();
                    }
                }
            });
            viewHolderCase.rcvTrialLevel.setAdapter(wisdomSearchResultFilterRightAdapterTrialLevel);
            viewHolderCase.tvEditLevel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolderCase.tvEditLevel.setSelected(!viewHolderCase.tvEditLevel.isSelected());
                    viewHolderCase.tvEditLevel.setText(viewHolderCase.tvEditLevel.isSelected() ? "完成" : "编辑");
                    wisdomSearchResultFilterRightAdapterTrialLevel.setModel(viewHolderCase.tvEditLevel.isSelected());
                }
            });


            GridLayoutManager ll_courtLevel = new GridLayoutManager(this, 2);
            viewHolderCase.rcvCourtLevel.setLayoutManager(ll_courtLevel);
            wisdomSearchResultFilterRightAdapterCourtLevel = new WisdomSearchResultFilterAdapter(this, wisdomSearchResultFilterCaseBean.getCourtLevelList(), (position, type) -> removeCaseCourtLevelItem(position, type));
            viewHolderCase.rcvCourtLevel.setAdapter(wisdomSearchResultFilterRightAdapterCourtLevel);
            if (wisdomSearchResultFilterCaseBean.getCourtLevelList() != null && wisdomSearchResultFilterCaseBean.getCourtLevelList().size() > 0) {
                viewHolderCase.rcvCourtLevel.setVisibility(View.VISIBLE);
            } else {
                viewHolderCase.rcvCourtLevel.setVisibility(View.GONE);
            }

            GridLayoutManager ll_documentType = new GridLayoutManager(this, 3);
            viewHolderCase.rcvDocumentType.setLayoutManager(ll_documentType);
            wisdomSearchResultFilterRightAdapterDocumentType = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterCaseBean.getDocumentTypeList(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int type) {
                    // Document types and refer types below are fixed sets; a tap only flips the
                    // select flag.
                    wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(position).setSelect(!wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(position).isSelect());
                    wisdomSearchResultFilterRightAdapterDocumentType.notifyDataSetChanged();
                }
            });
            viewHolderCase.rcvDocumentType.setAdapter(wisdomSearchResultFilterRightAdapterDocumentType);


            GridLayoutManager ll_referType = new GridLayoutManager(this, 3);
            viewHolderCase.rcvReferType.setLayoutManager(ll_referType);
            wisdomSearchResultFilterRightAdapterReferType = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterCaseBean.getReferLevels(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int type) {
                    wisdomSearchResultFilterCaseBean.getReferLevels().get(position).setSelect(!wisdomSearchResultFilterCaseBean.getReferLevels().get(position).isSelect());
                    wisdomSearchResultFilterRightAdapterReferType.notifyDataSetChanged();
                }
            });
            viewHolderCase.rcvReferType.setAdapter(wisdomSearchResultFilterRightAdapterReferType);

            viewHolderCase.tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset edits only the working bean and the check maps; the backup keeps the
                    // last submitted filter until tvSubmit is pressed.
                    wisdomSearchResultFilterCaseBean.setStartDate(null);
                    wisdomSearchResultFilterCaseBean.setEndDate(null);
                    //原因清空
                    if (wisdomSearchResultFilterCaseBean.getReasonList() != null && wisdomSearchResultFilterCaseBean.getReasonList().size() > 0) {
                        wisdomSearchResultFilterCaseBean.getReasonList().clear();
                    }
                    //涉案地区清空
                    if (wisdomSearchResultFilterCaseBean.getAreaList() != null) {
                        // Walks down from the second to last entry so the placeholder stays and
                        // indexes stay valid. For example, [A, B, placeholder] of size 3 removes
                        // index 1 then index 0, leaving [placeholder]; an empty list starts at -2
                        // and removes nothing.
                        for (int i = wisdomSearchResultFilterCaseBean.getAreaList().size() - 2; i >= 0; i--) {
                            wisdomSearchResultFilterCaseBean.getAreaList().remove(i);
                        }
                    }
                    //审判程序清空
                    if (wisdomSearchResultFilterCaseBean.getTrialLevelList() != null) {
                        // Trial levels keep their entries; only their select flags are cleared.
                        for (int i = 0; i < wisdomSearchResultFilterCaseBean.getTrialLevelList().size(); i++) {
                            wisdomSearchResultFilterCaseBean.getTrialLevelList().get(i).setSelect(false);
                        }
                    }

                    //案件类型清空
                    if (wisdomSearchResultFilterCaseBean.getCaseTypeList() != null) {
                        for (int i = 0; i < wisdomSearchResultFilterCaseBean.getCaseTypeList().size(); i++) {
                            wisdomSearchResultFilterCaseBean.getCaseTypeList().get(i).setSelect(false);
                        }
                    }
                    //法院层级清空
                    if (wisdomSearchResultFilterCaseBean.getCourtLevelList() != null && wisdomSearchResultFilterCaseBean.getCourtLevelList().size() > 0) {
                        wisdomSearchResultFilterCaseBean.getCourtLevelList().clear();
                    }
                    //文书类型清空
                    if (wisdomSearchResultFilterCaseBean.getDocumentTypeList() != null) {
                        for (int i = 0; i < wisdomSearchResultFilterCaseBean.getDocumentTypeList().size(); i++) {
                            wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(i).setSelect(false);
                        }
                    }
                    //提取级别
                    if (wisdomSearchResultFilterCaseBean.getReferLevels() != null) {
                        for (int i = 0; i < wisdomSearchResultFilterCaseBean.getReferLevels().size(); i++) {
                            wisdomSearchResultFilterCaseBean.getReferLevels().get(i).setSelect(false);
                        }
                    }

                    viewHolderCase.etReleaseStartDate.setText(null);
                    viewHolderCase.etReleaseEndDate.setText(null);

                    //清空已选条件
                    if (caseCheckMap != null && caseCheckMap.size() > 0) {
                        caseCheckMap.clear();
                    }
                    if (lawCheckMap != null && lawCheckMap.size() > 0) {
                        lawCheckMap.clear();
                    }

                    // The reason and court-level lists keep their visibility; they are only
                    // notified.
                    wisdomSearchResultFilterRightAdapterReason.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterAreaCase.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterTrialLevel.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterCourtLevel.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterDocumentType.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterReferType.notifyDataSetChanged();

                }
            });

            viewHolderCase.tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断时间
                    String startDate = viewHolderCase.etReleaseStartDate.getText().toString();
                    String endDate = viewHolderCase.etReleaseEndDate.getText().toString();
                    int year = DateUtil.getCurrentYear();
                    if (!TextUtils.isEmpty(startDate)) {
                        if (Integer.parseInt(startDate) <= 1949 || Integer.parseInt(startDate) > year) {
                            ToastUtil.INSTANCE.show(MainWisdomSearchResultActivity.this, "开始时间必须为1950-" + year + "年");
                            return;
                        }
                    }

                    if (!TextUtils.isEmpty(endDate)) {
                        if (TextUtils.isEmpty(startDate)) {
                            if (Integer.parseInt(endDate) > year || Integer.parseInt(endDate) <= 1949) {
                                ToastUtil.INSTANCE.show(MainWisdomSearchResultActivity.this, "结束时间必须为1950-" + year + "年");
                                return;
                            }
                        } else {
                            if (Integer.parseInt(endDate) < Integer.parseInt(startDate)) {
                                ToastUtil.INSTANCE.show(MainWisdomSearchResultActivity.this, "结束时间不正确");
                                return;
                            }
                            if (Integer.parseInt(endDate) > year) {
                                ToastUtil.INSTANCE.show(MainWisdomSearchResultActivity.this, "结束时间不正确");
                                return;
                            }
                        }
                    }

                    wisdomSearchResultFilterCaseBean.setStartDate(startDate);
                    wisdomSearchResultFilterCaseBean.setEndDate(endDate);

                    // Snapshot taken after the dates are written, so the backup holds the complete
                    // drawer state.
                    wisdomSearchResultFilterCaseBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBean), WisdomSearchResultFilterCaseBean.class);

                    if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                        drawerLayout.closeDrawer(Gravity.RIGHT);
                    }

                    // Chips update from the working bean, the fragment reloads, then the filter
                    // tree is fetched again for the new condition.
                    initCaseTopBtnStatus();
                    refreshCaseData();
                    loadCaseFilterData(false);
                    // The event carries the backup as JSON.
                    TCAgentUtil.onEvent(MainWisdomSearchResultActivity.this, "法搜-用户点击了“筛选条件”", "", "条件", new Gson().toJson(wisdomSearchResultFilterCaseBeanBackup));
                }
            });
        }
    }

    /**
     * Shows each case chip row whose filter is set in the working bean and shows the case bar when
     * any of rows 0 to 7 is set. Rows follow the order in initFilterView, so caseLinearLayouts
     * must hold at least nine rows.
     */
    private void initCaseTopBtnStatus() {
        if (wisdomSearchResultFilterCaseBean == null) {
            return;
        }
        boolean isConfig = false;
        //日期
        if (TextUtils.isEmpty(wisdomSearchResultFilterCaseBean.getStartDate()) && TextUtils.isEmpty(wisdomSearchResultFilterCaseBean.getEndDate())) {
            caseLinearLayouts.get(0).setVisibility(View.GONE);
        } else {
            caseLinearLayouts.get(0).setVisibility(View.VISIBLE);
            isConfig = true;
        }
        if (wisdomSearchResultFilterCaseBean.getReasonList() != null && wisdomSearchResultFilterCaseBean.getReasonList().size() > 0) {//案由
            caseLinearLayouts.get(1).setVisibility(View.VISIBLE);
            isConfig = true;
        } else {
            caseLinearLayouts.get(1).setVisibility(View.GONE);
        }
        // More than one entry counts as set, since a list holding one entry is what reset and
        // delete leave behind when they keep only the last entry.
        if (wisdomSearchResultFilterCaseBean.getAreaList() != null && wisdomSearchResultFilterCaseBean.getAreaList().size() > 1) {//地域
            caseLinearLayouts.get(2).setVisibility(View.VISIBLE);
            isConfig = true;
        } else {
            caseLinearLayouts.get(2).setVisibility(View.GONE);
        }
        boolean trialLevelFlag = false;
        // Trial levels, case types, document types and refer levels count as set only when some
        // entry is selected.
        if (wisdomSearchResultFilterCaseBean.getTrialLevelList() != null && wisdomSearchResultFilterCaseBean.getTrialLevelList().size() > 0) {//审判程序
            for (int i = 0; i < wisdomSearchResultFilterCaseBean.getTrialLevelList().size(); i++) {
                if (wisdomSearchResultFilterCaseBean.getTrialLevelList().get(i).isSelect()) {
                    trialLevelFlag = true;
                    break;
                }
            }
        }
        if (trialLevelFlag) {
            caseLinearLayouts.get(3).setVisibility(View.VISIBLE);
            isConfig = true;
        } else {
            caseLinearLayouts.get(3).setVisibility(View.GONE);
        }
        boolean casetypeFlag = false;
        if (wisdomSearchResultFilterCaseBean.getCaseTypeList() != null && wisdomSearchResultFilterCaseBean.getCaseTypeList().size() > 0) {//案件类型
            for (int i = 0; i < wisdomSearchResultFilterCaseBean.getCaseTypeList().size(); i++) {
                if (wisdomSearchResultFilterCaseBean.getCaseTypeList().get(i).isSelect()) {
                    casetypeFlag = true;
                    break;
                }
            }
        }
        if (casetypeFlag) {
            caseLinearLayouts.get(4).setVisibility(View.VISIBLE);
            isConfig = true;
        } else {
            caseLinearLayouts.get(4).setVisibility(View.GONE);
        }
        // Reasons and court levels count as set as soon as the list has any entry.
        if (wisdomSearchResultFilterCaseBean.getCourtLevelList() != null && wisdomSearchResultFilterCaseBean.getCourtLevelList().size() > 0) {//法院层级
            caseLinearLayouts.get(5).setVisibility(View.VISIBLE);
            isConfig = true;
        } else {
            caseLinearLayouts.get(5).setVisibility(View.GONE);
        }
        boolean documentTypeFlag = false;
        if (wisdomSearchResultFilterCaseBean.getDocumentTypeList() != null && wisdomSearchResultFilterCaseBean.getDocumentTypeList().size() > 0) {//文书类型
            for (int i = 0; i < wisdomSearchResultFilterCaseBean.getDocumentTypeList().size(); i++) {
                if (wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(i).isSelect()) {
                    documentTypeFlag = true;
                    break;
                }
            }
        }
        if (documentTypeFlag) {
            caseLinearLayouts.get(6).setVisibility(View.VISIBLE);
            isConfig = true;
        } else {
            caseLinearLayouts.get(6).setVisibility(View.GONE);
        }
        boolean referLevelFlag = false;
        if (wisdomSearchResultFilterCaseBean.getReferLevels() != null && wisdomSearchResultFilterCaseBean.getReferLevels().size() > 0) {//引用法律的位阶
            for (int i = 0; i < wisdomSearchResultFilterCaseBean.getReferLevels().size(); i++) {
                if (wisdomSearchResultFilterCaseBean.getReferLevels().get(i).isSelect()) {
                    referLevelFlag = true;
                    break;
                }
            }
        }
        if (referLevelFlag) {
            caseLinearLayouts.get(7).setVisibility(View.VISIBLE);
            isConfig = true;
        } else {
            caseLinearLayouts.get(7).setVisibility(View.GONE);
        }
        //判断是否显示案例筛选
        if (isConfig) {
            llFilterLaw.setVisibility(View.GONE);
            llFilterCase.setVisibility(View.VISIBLE);
            rlFilterLayout.setVisibility(View.VISIBLE);
        } else {
            llFilterLaw.setVisibility(View.GONE);
            llFilterCase.setVisibility(View.GONE);
            rlFilterLayout.setVisibility(View.GONE);
        }
        // Row 8 depends only on lawsName and does not set isConfig.
        if (!TextUtils.isEmpty(lawsName)) {
            tvFilterCaseLawRefer.setText(lawsName);
            caseLinearLayouts.get(8).setVisibility(View.VISIBLE);
        } else {
            caseLinearLayouts.get(8).setVisibility(View.GONE);
        }
    }

    /**
     * Closes the open chip panel without saving, as the overlay click and a tab switch need. It
     * returns early unless the chip and its row are both selected, so a second call does nothing.
     */
    private void initFilterSelected() {
        if (openTextView == null || openLinearLayout == null) {
            return;
        }
        if (!openTextView.isSelected() || !openLinearLayout.isSelected()) {
            return;
        }
        openTextView.setSelected(!openTextView.isSelected());
        openLinearLayout.setSelected(!openLinearLayout.isSelected());
        viewSelectLine.setVisibility(View.GONE);
        llFilterDetailShow.setVisibility(View.GONE);
        viewZhanwei.setVisibility(View.GONE);
        // The tab whose panel was open decides: 0 brings back the case edit button and 1 the law
        // edit button. Any other value restores neither.
        if (currentTabIndex == 0) {
            tvCaseFilterEdit.setVisibility(View.VISIBLE);
        } else if (currentTabIndex == 1) {
            tvLawFilterEdit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fixes the index order used everywhere else: dates 0, reason 1, area 2, trial level 3, case
     * type 4, court level 5, document type 6, refer type 7, law reference 8 for case rows. It
     * appends, so it must run once, after view binding.
     */
    private void initFilterView() {
        caseTextViews.add(tvFilterCaseDate);
        caseTextViews.add(tvFilterCaseReason);
        caseTextViews.add(tvFilterCaseArea);
        caseTextViews.add(tvFilterCaseTriallevel);
        caseTextViews.add(tvFilterCaseCasetype);
        caseTextViews.add(tvFilterCaseCourtlevel);
        caseTextViews.add(tvFilterCaseDocumenttype);
        caseTextViews.add(tvFilterCaseRefertype);
        caseLinearLayouts.add(llFilterCaseDate);
        caseLinearLayouts.add(llFilterCaseReason);
        caseLinearLayouts.add(llFilterCaseArea);
        caseLinearLayouts.add(llFilterCaseTriallevel);
        caseLinearLayouts.add(llFilterCaseCasetype);
        caseLinearLayouts.add(llFilterCaseCourtlevel);
        caseLinearLayouts.add(llFilterCaseDocumenttype);
        caseLinearLayouts.add(llFilterCaseRefertype);
        caseLinearLayouts.add(llFilterCaseLawRefer);

        lawTextViews.add(tvFilterLawDateRease);
        lawTextViews.add(tvFilterLawImplementation);
        lawTextViews.add(tvFilterLawIssuer);
        lawTextViews.add(tvFilterLawArea);
        lawTextViews.add(tvFilterLawLevel);
        lawTextViews.add(tvFilterLawPrescription);
        lawTextViews.add(tvFilterLawSort);
        lawLinearLayouts.add(llFilterLawDateRease);
        lawLinearLayouts.add(llFilterLawImplementation);
        lawLinearLayouts.add(llFilterLawIssuer);
        lawLinearLayouts.add(llFilterLawArea);
        lawLinearLayouts.add(llFilterLawLevel);
        lawLinearLayouts.add(llFilterLawPrescription);
        lawLinearLayouts.add(llFilterLawSort);
    }

    /**
     * Inflates a new law drawer and wires it to the working law bean, which setSlideLawData has
     * just synced from the backup.
     */
    private void initLawFilter() {
        View navigationLayout = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_filter_show_new_law, navView, false);
        navView.removeAllViews();
        navView.addView(navigationLayout);

        viewHolderLaw = new ViewHolderLaw(navigationLayout);

        if (wisdomSearchResultFilterLawBean != null) {
            // The sort section and its adapter exist only when business classifications came back,
            // so wisdomSearchResultFilterRightAdaptersort may still be null after this.
            if (wisdomSearchResultFilterLawBean.getBusinessClassification() != null && wisdomSearchResultFilterLawBean.getBusinessClassification().size() > 0) {
                viewHolderLaw.llSort.setVisibility(View.VISIBLE);

                GridLayoutManager lm = new GridLayoutManager(this, 3);
                viewHolderLaw.rcvSort.setLayoutManager(lm);

                wisdomSearchResultFilterRightAdaptersort = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterLawBean.getBusinessClassification(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int flag) {
                        wisdomSearchResultFilterLawBean.getBusinessClassification().get(position).setSelect(!wisdomSearchResultFilterLawBean.getBusinessClassification().get(position).isSelect());
                        wisdomSearchResultFilterRightAdaptersort.notifyDataSetChanged();
                    }
                });
                viewHolderLaw.rcvSort.setAdapter(wisdomSearchResultFilterRightAdaptersort);
            }

            viewHolderLaw.etReleaseStartDate.setText(wisdomSearchResultFilterLawBean.getReleaseStartDate());
            viewHolderLaw.etReleaseEndDate.setText(wisdomSearchResultFilterLawBean.getReleaseEndDate());
            viewHolderLaw.etImplementationStartDate.setText(wisdomSearchResultFilterLawBean.getImplementationStartDate());
            viewHolderLaw.etImplementationEndDate.setText(wisdomSearchResultFilterLawBean.getImplementationEndDate());

            viewHolderLaw.llIssuerAdd.setOnClickListener(v -> onLawIssuerTabClick(v));
            viewHolderLaw.llLevelAdd.setOnClickListener(v -> onLawLevelTabClick(v));

            GridLayoutManager layoutManagerIssuer = new GridLayoutManager(this, 2);
            viewHolderLaw.rcvIssuer.setLayoutManager(layoutManagerIssuer);
            // Removal goes through removeLawIssuerItem, which also drops the entry from
            // bookCheckMap.
            wisdomSearchResultFilterRightAdapterIssuer = new WisdomSearchResultFilterAdapter(this, wisdomSearchResultFilterLawBean.getIssuerList(), (position, flag) -> removeLawIssuerItem(position, flag));
            viewHolderLaw.rcvIssuer.setAdapter(wisdomSearchResultFilterRightAdapterIssuer);
            if (wisdomSearchResultFilterLawBean.getIssuerList() != null && wisdomSearchResultFilterLawBean.getIssuerList().size() > 0) {
                viewHolderLaw.rcvIssuer.setVisibility(View.VISIBLE);
            } else {
                viewHolderLaw.rcvIssuer.setVisibility(View.GONE);
            }

            GridLayoutManager layoutManagerArea = new GridLayoutManager(this, 3);
            viewHolderLaw.rcvArea.setLayoutManager(layoutManagerArea);
            wisdomSearchResultFilterRightAdapterArea = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterLawBean.getAreaList(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int flag) {
                    // A tap on the placeholder opens popup type 1 whatever the flag is; any other
                    // entry is removed only when flag is 1.
                    if (TextUtils.equals(wisdomSearchResultFilterLawBean.getAreaList().get(position).getType(),HeadlineConstants.emptyType)){
                        initPopuptWindow(1);
                    }else if (flag == 1){
                        wisdomSearchResultFilterLawBean.getAreaList().remove(position);
                        wisdomSearchResultFilterRightAdapterArea.notifyDataSetChanged();
                    }
                }
            });
            viewHolderLaw.rcvArea.setAdapter(wisdomSearchResultFilterRightAdapterArea);
            viewHolderLaw.tvEditArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolderLaw.tvEditArea.setSelected(!viewHolderLaw.tvEditArea.isSelected());
                    viewHolderLaw.tvEditArea.setText(viewHolderLaw.tvEditArea.isSelected() ? "完成" : "编辑");
                    wisdomSearchResultFilterRightAdapterArea.setModel(viewHolderLaw.tvEditArea.isSelected());
                }
            });

            GridLayoutManager layoutManagerLevel = new GridLayoutManager(this, 2);
            viewHolderLaw.rcvLevel.setLayoutManager(layoutManagerLevel);
            wisdomSearchResultFilterRightAdapterLevel = new WisdomSearchResultFilterAdapter(this, wisdomSearchResultFilterLawBean.getLevelList(), (position, flag) -> removeLawLevelItem(position, flag));
            viewHolderLaw.rcvLevel.setAdapter(wisdomSearchResultFilterRightAdapterLevel);
            if (wisdomSearchResultFilterLawBean.getLevelList() != null && wisdomSearchResultFilterLawBean.getLevelList().size() > 0) {
                viewHolderLaw.rcvLevel.setVisibility(View.VISIBLE);
            } else {
                viewHolderLaw.rcvLevel.setVisibility(View.GONE);
            }

            GridLayoutManager layoutManagerPrescription = new GridLayoutManager(this, 3);
            viewHolderLaw.rcvPrescription.setLayoutManager(layoutManagerPrescription);
            // Prescription taps go through toggleLawPrescriptionItem, which flips the select flag.
            wisdomSearchResultFilterRightAdapterPrescription = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterLawBean.getPrescriptionList(), (position, flag) -> toggleLawPrescriptionItem(position, flag));
            viewHolderLaw.rcvPrescription.setAdapter(wisdomSearchResultFilterRightAdapterPrescription);

            // These are the one-argument overloads, aimed at the drawer's date fields rather than
            // a chip panel's.
            viewHolderLaw.etReleaseStartDate.setOnClickListener(v -> onReleaseStartDateClick(v));
            viewHolderLaw.etReleaseEndDate.setOnClickListener(v -> onReleaseEndDateClick(v));
            viewHolderLaw.etImplementationStartDate.setOnClickListener(v -> onImplementStartDateClick(v));
            viewHolderLaw.etImplementationEndDate.setOnClickListener(v -> onImplementEndDateClick(v));
            viewHolderLaw.tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    wisdomSearchResultFilterLawBean.setReleaseStartDate(null);
                    wisdomSearchResultFilterLawBean.setReleaseEndDate(null);
                    wisdomSearchResultFilterLawBean.setImplementationStartDate(null);
                    wisdomSearchResultFilterLawBean.setImplementationEndDate(null);
                    // remove every item except the last one
                    if (wisdomSearchResultFilterLawBean.getBusinessClassification() != null){
                        for (int i = wisdomSearchResultFilterLawBean.getBusinessClassification().size()-2; i >= 0 ; i--) {
                            wisdomSearchResultFilterLawBean.getBusinessClassification().remove(i);
                        }
                    }
                    if (wisdomSearchResultFilterLawBean.getIssuerList() != null && wisdomSearchResultFilterLawBean.getIssuerList().size()>0){
                        wisdomSearchResultFilterLawBean.getIssuerList().clear();
                    }
                    if (wisdomSearchResultFilterLawBean.getAreaList() != null){
                        // Keeps only the last area entry by removing downwards from index size
                        // minus 2, so [A, placeholder] becomes [placeholder].
                        for (int i = wisdomSearchResultFilterLawBean.getAreaList().size()-2; i >= 0 ; i--) {
                            wisdomSearchResultFilterLawBean.getAreaList().remove(i);
                        }
                    }
                    if (wisdomSearchResultFilterLawBean.getLevelList() != null && wisdomSearchResultFilterLawBean.getLevelList().size()>0){
                        wisdomSearchResultFilterLawBean.getLevelList().clear();
                    }
                    if (wisdomSearchResultFilterLawBean.getPrescriptionList() != null){
                        for (int i = 0; i < wisdomSearchResultFilterLawBean.getPrescriptionList().size(); i++) {
                            wisdomSearchResultFilterLawBean.getPrescriptionList().get(i).setSelect(false);
                        }
                    }

                    viewHolderLaw.etReleaseStartDate.setText(null);
                    viewHolderLaw.etReleaseEndDate.setText(null);
                    viewHolderLaw.etImplementationStartDate.setText(null);
                    viewHolderLaw.etImplementationEndDate.setText(null);
                    if (bookCheckMap != null && bookCheckMap.size()>0){
                        bookCheckMap.clear();
                    }
                    if (leaveCheckMap != null && leaveCheckMap.size()>0){
                        leaveCheckMap.clear();
                    }
                    // Guarded because the sort adapter is only created when classifications exist.
                    if (wisdomSearchResultFilterRightAdaptersort != null) {
                        wisdomSearchResultFilterRightAdaptersort.notifyDataSetChanged();
                    }
                    wisdomSearchResultFilterRightAdapterIssuer.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterArea.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterLevel.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterPrescription.notifyDataSetChanged();
                }
            });
            viewHolderLaw.tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String releaseStartDate = viewHolderLaw.etReleaseStartDate.getText().toString();
                    String releaseEndDate = viewHolderLaw.etReleaseEndDate.getText().toString();
                    String implementationStartDate = viewHolderLaw.etImplementationStartDate.getText().toString();
                    String implementationEndDate = viewHolderLaw.etImplementationEndDate.getText().toString();
                    // Dates are compared as timestamps; the same day on both ends passes.
                    if (!TextUtils.isEmpty(releaseStartDate) && !TextUtils.isEmpty(releaseEndDate)) {
                        long releaseStartTime = DateUtil.getDateToTimestream(releaseStartDate);
                        long releaseEndTime = DateUtil.getDateToTimestream(releaseEndDate);
                        if (releaseEndTime < releaseStartTime) {
                            ToastUtil.INSTANCE.show(MainWisdomSearchResultActivity.this, "发文的结束时间不能比开始时间早");
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(implementationStartDate) && !TextUtils.isEmpty(implementationEndDate)) {
                        long implementationStartTime = DateUtil.getDateToTimestream(implementationStartDate);
                        long implementationEndTime = DateUtil.getDateToTimestream(implementationEndDate);
                        if (implementationEndTime < implementationStartTime) {
                            ToastUtil.INSTANCE.show(MainWisdomSearchResultActivity.this, "实施的结束时间不能比开始时间早");
                            return;
                        }
                    }

                    wisdomSearchResultFilterLawBean.setReleaseStartDate(releaseStartDate);
                    wisdomSearchResultFilterLawBean.setReleaseEndDate(releaseEndDate);
                    wisdomSearchResultFilterLawBean.setImplementationStartDate(implementationStartDate);
                    wisdomSearchResultFilterLawBean.setImplementationEndDate(implementationEndDate);

                    // Deep copy, so the backup shares no lists with the working bean.
                    wisdomSearchResultFilterLawBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBean), WisdomSearchResultFilterLawBean.class);
                    if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                        drawerLayout.closeDrawer(Gravity.RIGHT);
                    }
                    initLawTopBtnStatus();
                    refreshLawData();
                    loadLawFilterData(false);

                    TCAgentUtil.onEvent(MainWisdomSearchResultActivity.this, "法搜-用户点击了“筛选条件”", "", "条件", new Gson().toJson(wisdomSearchResultFilterLawBeanBackup));
                }
            });
        }
    }

    // Shows a chip for every active law filter and the filter bar when any of them is set
    private void initLawTopBtnStatus() {

        // Shows each law chip row whose filter is set, then the law bar when any row is visible.
        // lawLinearLayouts must already hold its seven rows.
        if (wisdomSearchResultFilterLawBean == null) {
            return;
        }
        boolean isSet = false;

        if (TextUtils.isEmpty(wisdomSearchResultFilterLawBean.getReleaseStartDate()) &&
                TextUtils.isEmpty(wisdomSearchResultFilterLawBean.getReleaseEndDate())) {
            lawLinearLayouts.get(0).setVisibility(View.GONE);
        } else {
            lawLinearLayouts.get(0).setVisibility(View.VISIBLE);
            isSet = true;
        }

        if (TextUtils.isEmpty(wisdomSearchResultFilterLawBean.getImplementationStartDate()) &&
                TextUtils.isEmpty(wisdomSearchResultFilterLawBean.getImplementationEndDate())) {
            lawLinearLayouts.get(1).setVisibility(View.GONE);
        } else {
            lawLinearLayouts.get(1).setVisibility(View.VISIBLE);
            isSet = true;
        }

        if (wisdomSearchResultFilterLawBean.getIssuerList() != null &&
                wisdomSearchResultFilterLawBean.getIssuerList().size() > 0) {
            lawLinearLayouts.get(2).setVisibility(View.VISIBLE);
            isSet = true;
        } else {
            lawLinearLayouts.get(2).setVisibility(View.GONE);
        }

        // As on the case side, an area list with one entry counts as empty.
        if (wisdomSearchResultFilterLawBean.getAreaList() != null &&
                wisdomSearchResultFilterLawBean.getAreaList().size() > 1) {
            lawLinearLayouts.get(3).setVisibility(View.VISIBLE);
            isSet = true;
        } else {
            lawLinearLayouts.get(3).setVisibility(View.GONE);
        }

        if (wisdomSearchResultFilterLawBean.getLevelList() != null &&
                wisdomSearchResultFilterLawBean.getLevelList().size() > 0) {
            lawLinearLayouts.get(4).setVisibility(View.VISIBLE);
            isSet = true;
        } else {
            lawLinearLayouts.get(4).setVisibility(View.GONE);
        }

        boolean isPrescriptionSet = false;
        // Prescription and business classification count only when some entry is selected.
        if (wisdomSearchResultFilterLawBean.getPrescriptionList() != null &&
                wisdomSearchResultFilterLawBean.getPrescriptionList().size() > 0) {
            for (int i = 0; i < wisdomSearchResultFilterLawBean.getPrescriptionList().size(); i++) {
                if (wisdomSearchResultFilterLawBean.getPrescriptionList().get(i).isSelect()) {
                    isPrescriptionSet = true;
                    break;
                }
            }
        }
        if (isPrescriptionSet) {
            lawLinearLayouts.get(5).setVisibility(View.VISIBLE);
            isSet = true;
        } else {
            lawLinearLayouts.get(5).setVisibility(View.GONE);
        }

        boolean isBusinessSet = false;
        if (wisdomSearchResultFilterLawBean.getBusinessClassification() != null &&
                wisdomSearchResultFilterLawBean.getBusinessClassification().size() > 0) {
            for (int i = 0; i < wisdomSearchResultFilterLawBean.getBusinessClassification().size(); i++) {
                if (wisdomSearchResultFilterLawBean.getBusinessClassification().get(i).isSelect()) {
                    isBusinessSet = true;
                    break;
                }
            }
        }
        if (isBusinessSet) {
            lawLinearLayouts.get(6).setVisibility(View.VISIBLE);
            isSet = true;
        } else {
            lawLinearLayouts.get(6).setVisibility(View.GONE);
        }

        // Showing the law bar hides the case bar.
        if (isSet) {
            llFilterCase.setVisibility(View.GONE);
            llFilterLaw.setVisibility(View.VISIBLE);
            rlFilterLayout.setVisibility(View.VISIBLE);
        } else {
            llFilterLaw.setVisibility(View.GONE);
            llFilterCase.setVisibility(View.GONE);
            rlFilterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the starting fragment to the container and selects the starting header label. With
     * selectKey 14 four tabs are visible and typeKey 3 adds the JianWei fragment; otherwise three
     * tabs are visible and typeKey 3 falls into the last branch, which adds the case fragment.
     */
    private void initTabPage(LinearLayout.LayoutParams lp) {
        if (selectKey == 14) {
            // The layout params object of the header is edited in place.
            lp.weight = 4;
            llCase.setVisibility(View.VISIBLE);
            llLaw.setVisibility(View.VISIBLE);
            llPoint.setVisibility(View.VISIBLE);
            llPointJianWei.setVisibility(View.VISIBLE);
            if (typeKey == 0) {
                // Only one fragment is added here; clickTab adds the others when first shown.
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, wisdomSearchResultCaseFragment)
                        .hide(wisdomSearchResultLawFragment)
                        .commit();
            } else if (typeKey == 2) {
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, wisdomSearchResultPointFragment)
                        .hide(wisdomSearchResultLawFragment)
                        .hide(wisdomSearchResultCaseFragment)
                        .commit();
            } else if (typeKey == 1) {
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, wisdomSearchResultLawFragment)
                        .hide(wisdomSearchResultPointFragment)
                        .hide(wisdomSearchResultCaseFragment)
                        .commit();
            } else {
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, wisdomSearchResultJianweiFragment)
                        .hide(wisdomSearchResultCaseFragment)
                        .hide(wisdomSearchResultLawFragment)
                        .hide(wisdomSearchResultPointFragment)
                        .commit();
            }
            initBtn(typeKey);
        } else {
            lp.weight = 3;
            llCase.setVisibility(View.VISIBLE);
            llLaw.setVisibility(View.VISIBLE);
            llPoint.setVisibility(View.VISIBLE);
            if (typeKey == 2) {
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, wisdomSearchResultPointFragment)
                        .hide(wisdomSearchResultLawFragment)
                        .hide(wisdomSearchResultCaseFragment)
                        .commit();
            } else if (typeKey == 1) {
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, wisdomSearchResultLawFragment)
                        .hide(wisdomSearchResultPointFragment)
                        .hide(wisdomSearchResultCaseFragment)
                        .commit();
            } else {
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, wisdomSearchResultCaseFragment)
                        .hide(wisdomSearchResultLawFragment)
                        .commit();
            }
            initBtn(typeKey);
        }
    }

    /**
     * Reads the launch extras, resolves search text and scope, builds the four fragments with
     * those values, shows the first tab and wires every click listener. onCreate calls it before
     * the filter trees are fetched.
     */
    private void initUI() {
        TCAgentUtil.onEvent(this, "用户点击搜索", "法搜二级页");
        wisdomSearchApi = initApi(HeadlineApi2.class);
        drawerLayout.setScrimColor(getResources().getColor(R.color.color_80000000));
        selectKey = getIntent().getIntExtra("selectKey", 0);
        searchKey = getIntent().getStringExtra("searchKey");
        lawsName = getIntent().getStringExtra("lawsName");
        relatedLawsArticles = getIntent().getStringExtra("relatedLawsArticles");
        referLevelTypes = getIntent().getStringExtra("referLevelTypes");

        // The extra replaces the "title" default only when it is present.
        String searchTypeExtra = getIntent().getStringExtra("searchType");
        if (searchTypeExtra != null) searchTabName = searchTypeExtra;

        tempContentText = getIntent().getStringExtra("tempContentText");
        isFromWeb = getIntent().getBooleanExtra("isFromWeb", false);
        tabLayoutView.setVisibility(View.GONE);
        ivSearchText.setVisibility(View.VISIBLE);
        tabName = getIntent().getStringExtra("tabName");
        // Only the law tab shows the scope chooser instead of the search icon, with a hint for the
        // current scope.
        if (tabName.equals("法规")) {
            typeKey = 1;
            ivSearchText.setVisibility(View.GONE);
            tabLayoutView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(searchTabName)) {
                if ("content".equals(searchTabName)) {
                    tvSearchText.setHint("输入法律、法规正文中的关键语句或片段");
                } else if ("semantic".equals(searchTabName)) {
                    tvSearchText.setHint("输入法律问题、法律观点，系统自动识别语义进行检索");
                } else {
                    tvSearchText.setHint("输入法律、法规的标题关键词检索");
                }
            } else {
                tvSearchText.setHint("输入法律、法规的标题关键词检索");
            }
        } else if (tabName.equals("观点")) {
            typeKey = 2;
        } else if (tabName.equals("建纬专栏")) {
            typeKey = 3;
        } else {
            typeKey = 0;
        }

        // With no search key, the box shows tempContentText when present, and the delete icon only
        // appears when there is text.
        if (TextUtils.isEmpty(searchKey)) {
            if (!TextUtils.isEmpty(tempContentText)) {
                tvSearchText.setText(tempContentText);
                ivDeleteInput.setVisibility(View.VISIBLE);
            } else {
                ivDeleteInput.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(searchTabName)) {
                if ("content".equals(searchTabName)) {
                    tabTextView.setText("全文");
                } else if ("semantic".equals(searchTabName)) {
                    tabTextView.setText("语义检索");
                } else {
                    tabTextView.setText("标题");
                }
            } else {
                tabTextView.setText("标题");
            }
        } else {
            // A leading scope prefix is moved into searchTabName. For example, "全文：合同" becomes
            // scope "content" and key "合同". replace removes the prefix text wherever it occurs,
            // not only at the start.
            if (searchKey.startsWith("标题：")) {
                tabTextView.setText("标题");
                searchTabName = "title";
                searchKey = searchKey.replace("标题：", "");
            } else if (searchKey.startsWith("全文：")) {
                tabTextView.setText("全文");
                searchTabName = "content";
                searchKey = searchKey.replace("全文：", "");
            } else if (searchKey.startsWith("语义检索：")) {
                tabTextView.setText("语义检索");
                searchTabName = "semantic";
                searchKey = searchKey.replace("语义检索：", "");
            } else {
                tabTextView.setText("标题");
                searchTabName = "title";
            }
            tvSearchText.setText(searchKey);
            ivDeleteInput.setVisibility(View.VISIBLE);
        }

        // The sort bar exists only on the case and law tabs, and only law has the active-date
        // column.
        if (tabName.equals("案例") || tabName.equals("法规")) {
            sortView.setVisibility(View.VISIBLE);
            if (tabName.equals("法规")) {
                activeView.setVisibility(View.VISIBLE);
                publicTextView.setText("发布日期");
            } else {
                activeView.setVisibility(View.GONE);
                publicTextView.setText("裁判日期");
            }
        } else {
            sortView.setVisibility(View.GONE);
        }
        llCase.setOnClickListener(view -> onCaseTabClick(view));
        llLaw.setOnClickListener(view -> onLawTabClick(view));
        llPoint.setOnClickListener(view -> onViewpointTabClick(view));
        llPointJianWei.setOnClickListener(view -> onBuildingTabClick(view));
        relativeView.setOnClickListener(view -> onRelativeSortClick(view));
        publicView.setOnClickListener(view -> onTimeSortClick(view));
        activeView.setOnClickListener(view -> onActiveSortClick(view));

        // These must run after the prefix stripping above, because the fragments receive the
        // stripped searchKey and the resolved searchTabName. When searchKey is empty,
        // searchTabName is the extra, or "title" when it is absent.
        wisdomSearchResultCaseFragment = WisdomSearchResultCaseFragment.newInstance("1", selectKey, searchKey, tabName, isFromWeb);
        wisdomSearchResultLawFragment = WisdomSearchResultLawFragment.newInstance("2", selectKey, searchKey, tabName, searchTabName);
        wisdomSearchResultPointFragment = WisdomSearchResultPointFragment.newInstance("3", selectKey, searchKey);
        wisdomSearchResultJianweiFragment = WisdomSearchResultPointFragment.newInstance("4", selectKey, searchKey);
        fragments = new Fragment[]{wisdomSearchResultCaseFragment, wisdomSearchResultLawFragment,
                wisdomSearchResultPointFragment, wisdomSearchResultJianweiFragment};
        // The header's layout params are handed to initTabPage, which sets their weight.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llHeadBtn.getLayoutParams();

        initTabPage(lp);

        ivDeleteInput.setOnClickListener(view -> onBackToSearchClick(view));

        searchEmptyView.setOnClickListener(view -> hideSearchPanel(view));

        tabDialogView.setOnClickListener(view -> onSearchTabClick(view));

        tabLayoutView.setOnClickListener(view -> ignoreClickFirst(view));
        tapTitleView.setOnClickListener(view -> onTitleTabClick(view));
        tapContentView.setOnClickListener(view -> onContentTabClick(view));

        tapFindView.setOnClickListener(view -> onSemanticTabClick(view));

        tapEmptyView.setOnClickListener(view -> ignoreClickSecond(view));

        tvCancelSearch.setOnClickListener(view -> onCloseClick(view));


        // Both PopupWindows and the suggestion popup read this width, so they open as wide as the
        // drawer. The width is the screen width minus 150 pixels.
        navView.getLayoutParams().width = ScreenUtils.getScreenWidth(this) - 150;
        // With DrawerLayout's constants, 1 is LOCK_MODE_LOCKED_CLOSED and 5 is Gravity.RIGHT, so
        // the right drawer cannot be swiped open; openDrawer in onFilterOnclick still opens it.
        drawerLayout.setDrawerLockMode(1, 5);

        // Must run before any chip click or chip status update, since those read the lists by
        // index.
        initFilterView();

        llFilterDetailShow.setOnClickListener(view -> onFilterClick(view));

        // setOnClickListener makes a view clickable even with a null listener, so taps on the
        // panel content are consumed there and do not close the panel through llFilterDetailShow.
        llFilterShowInfo.setOnClickListener(null);

        ivBack.setOnClickListener(view -> onBackClick(view));
        tvSearchText.setOnClickListener(view -> onBackToSearchWithKeyClick(view));


    }

    /**
     * Runs on a background thread started by loadCaseFilterData. Cause trees go to the
     * "search_case" table tag and court levels to "search_law", the tags that showSearchListData
     * queries for newType 0 and 1.
     */
    private void insertCaseDataToDb(WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBean) {
        if (wisdomSearchResultFilterCaseBean.getCaseListData() != null &&
                wisdomSearchResultFilterCaseBean.getCaseListData().size() > 0) {
            saveListData(wisdomSearchResultFilterCaseBean.getCaseListData(), "search_case");

        }

        if (wisdomSearchResultFilterCaseBean.getLeaveListData() != null &&
                wisdomSearchResultFilterCaseBean.getLeaveListData().size() > 0) {
            saveListData(wisdomSearchResultFilterCaseBean.getLeaveListData(), "search_law");
        }
    }

    /**
     * Issuer trees go to "search_book" and level trees to "search_leave", queried for newType 2
     * and 3.
     */
    private void insertLawDataToDb(WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBean) {
        if (wisdomSearchResultFilterLawBean.getIssuerListData() != null &&
                wisdomSearchResultFilterLawBean.getIssuerListData().size() > 0) {
            saveListData(wisdomSearchResultFilterLawBean.getIssuerListData(), "search_book");
        }

        if (wisdomSearchResultFilterLawBean.getLeaveListData() != null &&
                wisdomSearchResultFilterLawBean.getLeaveListData().size() > 0) {
            saveListData(wisdomSearchResultFilterLawBean.getLeaveListData(), "search_leave");
        }
    }

    /**
     * Opens the picker seeded with the field's current text; the chosen date is written back into
     * the same TextView.
     */
    private void onReleaseStartDateClick(ViewHolderChooseDate viewHolderChooseDate, View view) {
        TextView tvStartDate = viewHolderChooseDate.tvStartDate;
        showDateChooseDialog(tvStartDate, "请选择发文的开始时间", tvStartDate.getText().toString());
    }

    private void onReleaseEndDateClick(ViewHolderChooseDate viewHolderChooseDate, View view) {
        TextView tvEndDate = viewHolderChooseDate.tvEndDate;
        showDateChooseDialog(tvEndDate, "请选择发文的结束时间", tvEndDate.getText().toString());
    }

    /**
     * Checks the order only when both dates are set, for example start 2020-01-01 with end
     * 2019-12-31 fails. The dates go into the working bean, and lawFilterSubmitBtnClick snapshots
     * them.
     */
    private void onReleaseDateSubmitClick(ViewHolderChooseDate viewHolderChooseDate, View view) {
        String startDate = viewHolderChooseDate.tvStartDate.getText().toString();
        String endDate = viewHolderChooseDate.tvEndDate.getText().toString();
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            long startTimestream = DateUtil.getDateToTimestream(startDate);
            if (DateUtil.getDateToTimestream(endDate) < startTimestream) {
                ToastUtil.INSTANCE.show(this, "发文的结束时间不能比开始时间早");
                return;
            }
        }
        wisdomSearchResultFilterLawBean.setReleaseStartDate(startDate);
        wisdomSearchResultFilterLawBean.setReleaseEndDate(endDate);
        lawFilterSubmitBtnClick();
    }

    private void onImplementationStartDateClick(ViewHolderChooseDate viewHolderChooseDate, View view) {
        TextView tvStartDate = viewHolderChooseDate.tvStartDate;
        showDateChooseDialog(tvStartDate, "请选择实施的开始时间", tvStartDate.getText().toString());
    }

    private void onImplementationEndDateClick(ViewHolderChooseDate viewHolderChooseDate, View view) {
        TextView tvEndDate = viewHolderChooseDate.tvEndDate;
        showDateChooseDialog(tvEndDate, "请选择实施的结束时间", tvEndDate.getText().toString());
    }

    /**
     * The entry is read for the map removal before it is removed from the list, so both steps
     * address the same item.
     */
    private void removeCaseCourtLevelItem(int position, int itemType) {
        deleteMapItem(lawCheckMap, wisdomSearchResultFilterCaseBean.getCourtLevelList().get(position));
        wisdomSearchResultFilterCaseBean.getCourtLevelList().remove(position);
        wisdomSearchResultFilterRightAdapterCourtLevel.notifyDataSetChanged();
    }

    /**
     * Same order as removeCaseCourtLevelItem: map entry first, then the list entry at position.
     */
    private void removeLawLevelItem(int position, int itemType) {
        deleteMapItem(leaveCheckMap, wisdomSearchResultFilterLawBean.getLevelList().get(position));
        wisdomSearchResultFilterLawBean.getLevelList().remove(position);
        wisdomSearchResultFilterRightAdapterLevel.notifyDataSetChanged();
    }

    private void removeLawIssuerItem(int position, int itemType) {
        deleteMapItem(bookCheckMap, wisdomSearchResultFilterLawBean.getIssuerList().get(position));
        wisdomSearchResultFilterLawBean.getIssuerList().remove(position);
        wisdomSearchResultFilterRightAdapterIssuer.notifyDataSetChanged();
    }

    private void removeCaseReasonItem(int position, int itemType) {
        deleteMapItem(caseCheckMap, wisdomSearchResultFilterCaseBean.getReasonList().get(position));
        wisdomSearchResultFilterCaseBean.getReasonList().remove(position);
        wisdomSearchResultFilterRightAdapterReason.notifyDataSetChanged();
    }

    private void toggleLawPrescriptionItem(int position, int itemType) {
        wisdomSearchResultFilterLawBean.getPrescriptionList().get(position).setSelect(!wisdomSearchResultFilterLawBean.getPrescriptionList().get(position).isSelect());
        wisdomSearchResultFilterRightAdapterPrescription.notifyDataSetChanged();
    }

    /**
     * Opens the category popup for causes. Does nothing until the case tree has loaded. newType is
     * set first because the popup's title, hint and commit all read it.
     */
    private void onCaseListTabClick(View view) {
        if (wisdomSearchResultFilterCaseBean.getCaseListData() != null && wisdomSearchResultFilterCaseBean.getCaseListData().size() > 0) {
            newType = 0;
            addTabListData(true, "全部类型", wisdomSearchResultFilterCaseBean.getCaseListData());
            addListDataNumber(wisdomSearchResultFilterCaseBean.getCaseListData(), wisdomSearchResultFilterCaseBean.getReasonList());
            showNewSearchListData();
        }
    }

    /**
     * Court levels use newType 1, so lawCheckMap and the court-level list are the targets.
     */
    private void onCaseLeaveTabClick(View view) {
        if (wisdomSearchResultFilterCaseBean.getLeaveListData() != null && wisdomSearchResultFilterCaseBean.getLeaveListData().size() > 0) {
            newType = 1;
            addTabListData(true, "全部类型", wisdomSearchResultFilterCaseBean.getLeaveListData());
            addListDataNumber(wisdomSearchResultFilterCaseBean.getLeaveListData(), wisdomSearchResultFilterCaseBean.getCourtLevelList());
            showNewSearchListData();
        }
    }

    /**
     * Issuers use newType 2, bookCheckMap and the law bean's issuer list.
     */
    private void onLawIssuerTabClick(View view) {
        if (wisdomSearchResultFilterLawBean.getIssuerListData() != null && wisdomSearchResultFilterLawBean.getIssuerListData().size() > 0) {
            newType = 2;
            addTabListData(true, "全部类型", wisdomSearchResultFilterLawBean.getIssuerListData());
            addListDataNumber(wisdomSearchResultFilterLawBean.getIssuerListData(), wisdomSearchResultFilterLawBean.getIssuerList());
            showNewSearchListData();
        }
    }

    /**
     * Levels use newType 3, leaveCheckMap and the law bean's level list.
     */
    private void onLawLevelTabClick(View view) {
        if (wisdomSearchResultFilterLawBean.getLeaveListData() != null && wisdomSearchResultFilterLawBean.getLeaveListData().size() > 0) {
            newType = 3;
            addTabListData(true, "全部类型", wisdomSearchResultFilterLawBean.getLeaveListData());
            addListDataNumber(wisdomSearchResultFilterLawBean.getLeaveListData(), wisdomSearchResultFilterLawBean.getLevelList());
            showNewSearchListData();
        }
    }

    /**
     * Targets the drawer's release start field; the pick is written there and read by the drawer
     * submit.
     */
    private void onReleaseStartDateClick(View view) {
        showDateChooseDialog(viewHolderLaw.etReleaseStartDate, "请选择发文的开始时间", viewHolderLaw.etReleaseStartDate.getText().toString());
    }

    private void onReleaseEndDateClick(View view) {
        showDateChooseDialog(viewHolderLaw.etReleaseEndDate, "请选择发文的结束时间", viewHolderLaw.etReleaseEndDate.getText().toString());
    }

    private void onImplementStartDateClick(View view) {
        showDateChooseDialog(viewHolderLaw.etImplementationStartDate, "请选择实施的开始时间", viewHolderLaw.etImplementationStartDate.getText().toString());
    }

    private void onImplementEndDateClick(View view) {
        showDateChooseDialog(viewHolderLaw.etImplementationEndDate, "请选择实施的结束时间", viewHolderLaw.etImplementationEndDate.getText().toString());
    }

    /**
     * Checks only when both implementation dates are set, then stores them in the working bean and
     * closes the panel through lawFilterSubmitBtnClick.
     */
    private void submitLawFilter(ViewHolderChooseDate chooseDate, View view) {
        String startDate = chooseDate.tvStartDate.getText().toString();
        String endDate = chooseDate.tvEndDate.getText().toString();
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            long startTime = DateUtil.getDateToTimestream(startDate);
            long endTime = DateUtil.getDateToTimestream(endDate);
            if (endTime < startTime) {
                ToastUtil.INSTANCE.show(MainWisdomSearchResultActivity.this, "实施的结束时间不能比开始时间早");
                return;
            }
        }
        wisdomSearchResultFilterLawBean.setImplementationStartDate(startDate);
        wisdomSearchResultFilterLawBean.setImplementationEndDate(endDate);
        lawFilterSubmitBtnClick();
    }

    /**
     * On the keyboard search action, non-empty text is added as a filter entry with an empty id,
     * through the same insertion as a tapped suggestion. Returning false lets the default action
     * handling continue.
     */
    private boolean onSearchKeyAction(int leaveType, TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String searchText = viewHolderPopWin.tvSearchMain.getText().toString();
            if (searchText.length() > 0) {
                viewHolderPopWin.tvSearchMain.clearFocus();
                searchDataResult(searchText, "", leaveType);
                mMenuPop.dismiss();
            } else {
                showToast("请输入搜索内容");
            }
        }
        return false;
    }

    /**
     * Setting empty text also triggers the text watcher, which clears the suggestion list.
     */
    private void onSearchDeleteClick(View view) {
        viewHolderPopWin.ivDeleteInput.setVisibility(View.GONE);
        viewHolderPopWin.tvSearchMain.setText("");
    }

    private void onSearchItemSelected(int leaveType, int position, int itemType, String text) {
        // The <font> tags are stripped from the name so that the search uses plain text. The entry
        // is chosen by position, not leaveType.
        searchDataResult(searchData.get(position).getName().replaceAll("<font>", "").replaceAll("</font>", ""), searchData.get(position).getId(), leaveType);

        mMenuPop.dismiss();
    }

    private void onSearchPopCloseClick(View view) {
        mMenuPop.dismiss();
    }

    /**
     * Called through postDelayed so the focus request has taken effect first.
     */
    private void showSearchKeyboard() {
        UI.showKeyboard(viewHolderPopWin.tvSearchMain);//显示键盘
    }

    /**
     * tabName is set before setCommonSortView, which reads it to restore that tab's sort state.
     */
    private void onCaseTabClick(View view) {
        tabName = "案例";
        setCommonSortView();
        index = 0;
        changeTab(0);
    }

    private void onLawTabClick(View view) {
        tabName = "法规";
        setCommonSortView();
        index = 1;
        changeTab(1);
    }

    /**
     * Point and JianWei tabs have no sort bar.
     */
    private void onViewpointTabClick(View view) {
        tabName = "观点";
        sortView.setVisibility(View.GONE);
        index = 2;
        changeTab(2);
    }

    private void onBuildingTabClick(View view) {
        tabName = "建纬专栏";
        sortView.setVisibility(View.GONE);
        index = 3;
        changeTab(3);
    }

    /**
     * Columns are numbered 0 relevance, 1 date and 2 active date; the string is the sort field
     * passed to the fragment.
     */
    private void onRelativeSortClick(View view) {
        setCommonViewStatus(0, "correlation", relativeTextView, relativeImgView);
    }

    private void onTimeSortClick(View view) {
        setCommonViewStatus(1, "time", publicTextView, publicImgView);
    }

    private void onActiveSortClick(View view) {
        setCommonViewStatus(2, "activeDate", activeTextView, activeImgView);
    }

    /**
     * Returns to the search page with an empty key but the same tab and scope, then closes this
     * screen.
     */
    private void onBackToSearchClick(View view) {
        Intent backToSearchIntent = new Intent(MainWisdomSearchResultActivity.this, MainWisdomSearchActivity.class);
        backToSearchIntent.putExtra("fromStr", "法搜详情页");
        backToSearchIntent.putExtra("selectKey", selectKey);
        backToSearchIntent.putExtra("searchKey", "");
        backToSearchIntent.putExtra("tabName", tabName);
        backToSearchIntent.putExtra("searchType", searchTabName);
        startActivity(backToSearchIntent);
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        finish();
    }

    /**
     * Refreshes the chooser highlight before showing it.
     */
    private void onSearchTabClick(View view) {
        setTabTextView();
        searchEmptyView.setVisibility(View.VISIBLE);
        tapView.setVisibility(View.VISIBLE);
    }

    private void onTitleTabClick(View view) {
        checkTabText("title");
    }

    private void onContentTabClick(View view) {
        checkTabText("content");
    }

    private void onSemanticTabClick(View view) {
        checkTabText("semantic");
    }

    private void hideSearchPanel(View view) {
        searchEmptyView.setVisibility(View.GONE);
        tapView.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onFilterClick(View view) {
        initFilterSelected();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Sends the stripped searchKey with the scope in its own extra.
     */
    private void onBackToSearchWithKeyClick(View view) {
        Intent backToSearchIntent = new Intent(MainWisdomSearchResultActivity.this, MainWisdomSearchActivity.class);
        backToSearchIntent.putExtra("fromStr", "法搜详情页");
        backToSearchIntent.putExtra("selectKey", selectKey);
        backToSearchIntent.putExtra("searchKey", searchKey);
        backToSearchIntent.putExtra("tabName", tabName);
        backToSearchIntent.putExtra("searchType", searchTabName);
        startActivity(backToSearchIntent);
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        finish();
    }

    /**
     * Used as a listener so taps on the view are consumed and do nothing.
     */
    private static void ignoreClickFirst(View view) {
    }

    private static void ignoreClickSecond(View view) {
    }

    /**
     * showChangeDialog passes the dialog's allCount into position. Only the value 1 switches the
     * scope to semantic and reloads the law fragment; any other value just clears the guard flag.
     */
    private void onChangeDialogResult(int type, int position) {
        isShowDialog = false;
        if (position == 1) {
            checkTabText("semantic");
            if (wisdomSearchResultLawFragment != null) {
                wisdomSearchResultLawFragment.loadNewData(searchTabName);
            }
        }
    }

    private static void doNothing() {
    }

    /**
     * The picker callback is typed to return Unit, so the method returns null after writing the
     * formatted date into the field.
     */
    private static Unit formatDateResult(TextView textView, Long date) {
        textView.setText(DateUtil.toDateStrSimple(date));
        return null;
    }

    private static Unit onDateCancel() {
        return null;
    }

    private static void ignoreEmptyAction() {
    }

    /**
     * Back in the category popup drops the checks made for the current newType and closes without
     * committing, so the bean lists stay as they were.
     */
    private void onClearCheckedClick(View view) {
        if (newType == 0) {
            if (caseCheckMap != null && caseCheckMap.size() > 0) {
                caseCheckMap.clear();
            }
        } else if (newType == 1) {
            if (lawCheckMap != null && lawCheckMap.size() > 0) {
                lawCheckMap.clear();
            }
        } else if (newType == 2) {
            if (bookCheckMap != null && bookCheckMap.size() > 0) {
                bookCheckMap.clear();
            }
        } else if (newType == 3) {
            if (leaveCheckMap != null && leaveCheckMap.size() > 0) {
                leaveCheckMap.clear();
            }
        }
        mMenuPop.dismiss();//消失弹框
    }

    private void dismissMenuPop() {
        mMenuPop.dismiss();//消失弹框
    }

    /**
     * Opens the text search popup first, then closes the category popup 100 ms later; both share
     * newType and its check map.
     */
    private void onSearchListRefreshClick(View view) {
        showSearchListData();//展示弹窗结果
        llMainShow.postDelayed(this::dismissMenuPop, 100L);
    }

    private void onResetLeaveClick(View view) {
        resetLeaveListData();
    }

    /**
     * Commit turns the check map into the list for the current newType before the popup closes.
     */
    private void onCommitClick(View view) {
        handleCommitData();//筛选结果展示
        mMenuPop.dismiss();//消失弹框
    }

    /**
     * Tapping breadcrumb entry index trims the breadcrumb to end there and lists that entry's
     * children. For example, with [root, A, B], index 0 leaves [root] and index 1 leaves [root,
     * A]; tapping the last entry does nothing.
     */
    private void onTabItemClick(int index, int type) {
        if (index == tabList.size() - 1) {
            //点击当前的一项无需处理
        } else {
            // index+1 entries are kept; for index 0 that is 1 as well.
            int tempIndex = (index == 0) ? 1 : index + 1;
            List<CommonFilterItemVO> tempList = new ArrayList<>();
            for (int i = 0; i < tempIndex; i++) {
                tempList.add(tabList.get(i));
            }

            if (tabList.size() > 0) {
                tabList.clear();
            }
            tabList.addAll(tempList);
            tabAdapter.notifyDataSetChanged();

            List<CommonFilterItemVO> newListData = tabList.get(index).getChildren();
            // An entry without children trims the breadcrumb but leaves the list as it was.
            if (newListData != null && newListData.size() > 0) {
                //设置数量并更新列表
                if (newType == 0) {
                    addListDataNumber(newListData, wisdomSearchResultFilterCaseBean.getReasonList());
                } else if (newType == 1) {
                    addListDataNumber(newListData, wisdomSearchResultFilterCaseBean.getCourtLevelList());
                } else if (newType == 2) {
                    addListDataNumber(newListData, wisdomSearchResultFilterLawBean.getIssuerList());
                } else if (newType == 3) {
                    addListDataNumber(newListData, wisdomSearchResultFilterLawBean.getLevelList());
                }
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Type 0 toggles a row's check and records it in the check map; any other type drills into the
     * row, appending it to the breadcrumb and listing its children.
     */
    private void onContentItemClick(int index, int type) {
        if (type == 0) {
            //点击checkbox时
            boolean status = contentList.get(index).isCheck();
            contentList.get(index).setCheck(!status);
            listAdapter.notifyDataSetChanged();

            CommonFilterItemVO.BodyBean bodyData = contentList.get(index).getValue();
            if (bodyData != null) {
                String key = bodyData.getValueName();
                operatorMapData(key, status, contentList.get(index));
            }
        } else {
            //点击item时
            CommonFilterItemVO.BodyBean bodyData = contentList.get(index).getValue();
            // A row without a name appears in the breadcrumb as "...".
            String tabTxt = (bodyData != null && !TextUtils.isEmpty(bodyData.getValueName())) ? bodyData.getValueName() : "...";
            addTabListData(false, tabTxt, contentList.get(index).getChildren());
            tabAdapter.notifyDataSetChanged();

            List<CommonFilterItemVO> newListData = contentList.get(index).getChildren();
            if (newListData != null && newListData.size() > 0) {
                //设置数量并更新列表
                if (newType == 0) {
                    addListDataNumber(newListData, wisdomSearchResultFilterCaseBean.getReasonList());
                } else if (newType == 1) {
                    addListDataNumber(newListData, wisdomSearchResultFilterCaseBean.getCourtLevelList());
                } else if (newType == 2) {
                    addListDataNumber(newListData, wisdomSearchResultFilterLawBean.getIssuerList());
                } else if (newType == 3) {
                    addListDataNumber(newListData, wisdomSearchResultFilterLawBean.getLevelList());
                }
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Clearing the text also runs the watcher's empty branch.
     */
    private void onSearchClearClick(View view) {
        searchPopWin.contentListView.setVisibility(View.GONE);
        searchPopWin.emptyView.setVisibility(View.GONE);
        searchPopWin.closeView.setVisibility(View.GONE);
        searchPopWin.editView.setText("");
    }

    private void onSearchCommitClick(View view) {
        handleCommitData();//筛选结果展示
        searchPop.dismiss();//消失弹框
    }

    /**
     * Only checkbox taps are handled; this list has no drill-down.
     */
    private void onSearchItemCheckClick(int index, int type) {
        if (type == 0) {
            //点击checkbox时
            boolean status = searchListData.get(index).isCheck();
            searchListData.get(index).setCheck(!status);
            searchDataAdapter.notifyDataSetChanged();

            CommonFilterItemVO.BodyBean bodyData = searchListData.get(index).getValue();
            if (bodyData != null) {
                String key = bodyData.getValueName();
                operatorMapData(key, status, searchListData.get(index));
            }
        }
    }

    private void showSearchInputKeyboard() {
        UI.showKeyboard(searchPopWin.editView);
    }

    private static void emptyAction() {
    }

    private void dismissSearchPop(View view) {
        searchPop.dismiss();
    }

    /**
     * Law counterpart of caseFilterSubmitBtnClick: closes the open law panel, snapshots the
     * working bean into the backup, reloads the law fragment, updates the chips and fetches the
     * law tree again.
     */
    private void lawFilterSubmitBtnClick() {
        tvLawFilterEdit.setVisibility(View.VISIBLE);
        openTextView.setSelected(!openTextView.isSelected());
        openLinearLayout.setSelected(!openLinearLayout.isSelected());
        viewSelectLine.setVisibility(View.GONE);
        llFilterDetailShow.setVisibility(View.GONE);
        viewZhanwei.setVisibility(View.GONE);
        // The snapshot is taken before loadLawFilterData replaces the working bean with the
        // response.
        wisdomSearchResultFilterLawBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBean), WisdomSearchResultFilterLawBean.class);
        refreshLawData();
        initLawTopBtnStatus();
        loadLawFilterData(false);
    }

    /**
     * Posts the case condition and builds a new case bean from every non-null body item of the
     * response. With isShow true, used once from onCreate, the bean becomes both backup and
     * working bean and its tree is saved; with false only the working bean is replaced. An empty
     * or failed response changes nothing.
     */
    private void loadCaseFilterData(boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("searchType", "case");
        map.put("functionType", "keyword");
        map.put("condition", getCaseConditionParam());
        requestEnqueue(wisdomSearchApi.aiCaseSearchCaseTree(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<CommonFilterVO>() {
            @Override
            public void onResponse(@NonNull Call<CommonFilterVO> call, @NonNull Response<CommonFilterVO> response) {
                if (response.body() != null && response.body().getBody() != null && response.body().getBody().size() > 0) {
                    WisdomSearchResultFilterCaseBean loadedCaseFilter = new WisdomSearchResultFilterCaseBean();
                    for (CommonFilterVO.BodyBean bodyBean : response.body().getBody()) {
                        if (bodyBean != null) {
                            FilterBuilder.fillCaseFilter(loadedCaseFilter, bodyBean);
                        }
                    }
                    if (isShow) {
                        // Backup and working bean are then the same object until a Gson copy
                        // separates them.
                        wisdomSearchResultFilterCaseBeanBackup = loadedCaseFilter;
                        if (referLevelTypes != null) {
                            for (int j = 0; j < wisdomSearchResultFilterCaseBeanBackup.getReferLevels().size(); j++) {
                                String referLevelId = wisdomSearchResultFilterCaseBeanBackup.getReferLevels().get(j).getId();
                                // For example, referLevelTypes "X" selects every refer level whose
                                // id is "X".
                                if (referLevelTypes.equals(referLevelId)) {
                                    wisdomSearchResultFilterCaseBeanBackup.getReferLevels().get(j).setSelect(true);
                                }
                            }
                        }
                        wisdomSearchResultFilterCaseBean = wisdomSearchResultFilterCaseBeanBackup;
                        // The database insert runs off the main thread; it is given the new bean
                        // directly.
                        new Thread(() -> insertCaseDataToDb(loadedCaseFilter)).start();
                    } else {
                        wisdomSearchResultFilterCaseBean = loadedCaseFilter;
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonFilterVO> call, @NonNull Throwable t) {

            }

            @Override
            public void onFinal() {
            }
        }, false);
    }

    /**
     * Posts the law condition and builds a new law bean from the response, with the same isShow
     * rules as loadCaseFilterData but without the refer-level preselection.
     */
    private void loadLawFilterData(boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("condition", getLawConditionParam());
        requestEnqueue(wisdomSearchApi.aiCaseSearchLawTree(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<CommonFilterVO>() {
            @Override
            public void onResponse(@NonNull Call<CommonFilterVO> call, @NonNull Response<CommonFilterVO> response) {
                if (response.body() != null && response.body().getBody() != null && response.body().getBody().size() > 0) {
                    WisdomSearchResultFilterLawBean loadedLawFilter = new WisdomSearchResultFilterLawBean();
                    for (CommonFilterVO.BodyBean bodyBean : response.body().getBody()) {
                        if (bodyBean != null) {
                            FilterBuilder.fillLawFilter(loadedLawFilter, bodyBean);
                        }
                    }
                    if (isShow) {
                        wisdomSearchResultFilterLawBeanBackup = loadedLawFilter;
                        wisdomSearchResultFilterLawBean = wisdomSearchResultFilterLawBeanBackup;
                        new Thread(() -> insertLawDataToDb(loadedLawFilter)).start();
                    } else {
                        wisdomSearchResultFilterLawBean = loadedLawFilter;
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonFilterVO> call, @NonNull Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    /**
     * Adds or removes one item in the check map for newType, keyed by its valueName. leaveStatus
     * is the check state before the toggle, so false puts the item and true removes it. Two items
     * sharing a name share one key; a later put replaces the value but keeps the first position.
     * An empty key is ignored.
     */
    private void operatorMapData(String leaveKey, boolean leaveStatus, CommonFilterItemVO bean) {
        if (!TextUtils.isEmpty(leaveKey)) {
            if (newType == 0) {
                if (leaveStatus) {
                    if (caseCheckMap.containsKey(leaveKey)) {
                        caseCheckMap.remove(leaveKey);
                    }
                } else {
                    caseCheckMap.put(leaveKey, bean);
                }
            } else if (newType == 1) {
                if (leaveStatus) {
                    if (lawCheckMap.containsKey(leaveKey)) {
                        lawCheckMap.remove(leaveKey);
                    }
                } else {
                    lawCheckMap.put(leaveKey, bean);
                }
            } else if (newType == 2) {
                if (leaveStatus) {
                    if (bookCheckMap.containsKey(leaveKey)) {
                        bookCheckMap.remove(leaveKey);
                    }
                } else {
                    bookCheckMap.put(leaveKey, bean);
                }
            } else if (newType == 3) {
                if (leaveStatus) {
                    if (leaveCheckMap.containsKey(leaveKey)) {
                        leaveCheckMap.remove(leaveKey);
                    }
                } else {
                    leaveCheckMap.put(leaveKey, bean);
                }
            }
        }
    }

    /**
     * Asks the case fragment to reload.
     */
    private void refreshCaseData() {
        if (wisdomSearchResultCaseFragment != null) {
            wisdomSearchResultCaseFragment.reloadData();
        }
    }

    private void refreshLawData() {
        if (wisdomSearchResultLawFragment != null) {
            wisdomSearchResultLawFragment.reloadData();
        }
    }

    /**
     * Clears the check map for newType and lists the root of its tree again. Check marks are
     * recomputed from the bean's list, so entries already committed there show checked while the
     * map is empty.
     */
    private void resetLeaveListData() {
        if (newType == 0) {
            if (caseCheckMap != null && caseCheckMap.size() > 0) {
                caseCheckMap.clear();
            }
            if (wisdomSearchResultFilterCaseBean != null && wisdomSearchResultFilterCaseBean.getCaseListData() != null && wisdomSearchResultFilterCaseBean.getCaseListData().size() > 0) {
                addTabListData(true, "全部类型", wisdomSearchResultFilterCaseBean.getCaseListData());
                addListDataNumber(wisdomSearchResultFilterCaseBean.getCaseListData(), wisdomSearchResultFilterCaseBean.getReasonList());
                tabAdapter.notifyDataSetChanged();
                listAdapter.notifyDataSetChanged();
            }
        } else if (newType == 1) {
            if (lawCheckMap != null && lawCheckMap.size() > 0) {
                lawCheckMap.clear();
            }
            if (wisdomSearchResultFilterCaseBean != null && wisdomSearchResultFilterCaseBean.getLeaveListData() != null && wisdomSearchResultFilterCaseBean.getLeaveListData().size() > 0) {
                addTabListData(true, "全部类型", wisdomSearchResultFilterCaseBean.getLeaveListData());
                addListDataNumber(wisdomSearchResultFilterCaseBean.getLeaveListData(), wisdomSearchResultFilterCaseBean.getCourtLevelList());
                tabAdapter.notifyDataSetChanged();
                listAdapter.notifyDataSetChanged();
            }
        } else if (newType == 2) {
            if (bookCheckMap != null && bookCheckMap.size() > 0) {
                bookCheckMap.clear();
            }
            if (wisdomSearchResultFilterLawBean != null && wisdomSearchResultFilterLawBean.getIssuerListData() != null && wisdomSearchResultFilterLawBean.getIssuerListData().size() > 0) {
                addTabListData(true, "全部类型", wisdomSearchResultFilterLawBean.getIssuerListData());
                addListDataNumber(wisdomSearchResultFilterLawBean.getIssuerListData(), wisdomSearchResultFilterLawBean.getIssuerList());
                tabAdapter.notifyDataSetChanged();
                listAdapter.notifyDataSetChanged();
            }
        } else if (newType == 3) {
            if (leaveCheckMap != null && leaveCheckMap.size() > 0) {
                leaveCheckMap.clear();
            }
            if (wisdomSearchResultFilterLawBean != null && wisdomSearchResultFilterLawBean.getLeaveListData() != null && wisdomSearchResultFilterLawBean.getLeaveListData().size() > 0) {
                addTabListData(true, "全部类型", wisdomSearchResultFilterLawBean.getLeaveListData());
                addListDataNumber(wisdomSearchResultFilterLawBean.getLeaveListData(), wisdomSearchResultFilterLawBean.getLevelList());
                tabAdapter.notifyDataSetChanged();
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Puts all three scope choices in the unselected style; setTabTextView then highlights one.
     */
    private void resetTextStatusView() {
        tapTitleView.setTextColor(getResources().getColor(R.color.color_505050));
        tapTitleView.setBackgroundResource(R.drawable.bg_shape_corners_4_f5f5f5);
        tapContentView.setTextColor(getResources().getColor(R.color.color_505050));
        tapContentView.setBackgroundResource(R.drawable.bg_shape_corners_4_f5f5f5);
        tapFindView.setTextColor(getResources().getColor(R.color.color_505050));
        tapFindView.setBackgroundResource(R.drawable.bg_shape_corners_4_f5f5f5);
    }

    /**
     * Puts all three sort columns in the unselected colour and neutral icon.
     */
    private void resetViewStatus() {
        relativeTextView.setTextColor(ContextCompat.getColor(this, R.color.color_505050));
        relativeImgView.setImageResource(R.mipmap.icon_search_sort_normal);
        publicTextView.setTextColor(ContextCompat.getColor(this, R.color.color_505050));
        publicImgView.setImageResource(R.mipmap.icon_search_sort_normal);
        activeTextView.setTextColor(ContextCompat.getColor(this, R.color.color_505050));
        activeImgView.setImageResource(R.mipmap.icon_search_sort_normal);
    }

    // 递归保存每一项及其子项
    private void saveListData(List<CommonFilterItemVO> listData, String name) {
        for (CommonFilterItemVO commonFilterItemVO : listData) {
            DBOperatorUtil.insertData(myDBUtil, commonFilterItemVO.getName(), new Gson().toJson(commonFilterItemVO), name);
            if (commonFilterItemVO.getChildren() != null && commonFilterItemVO.getChildren().size() > 0) {
                saveListData(commonFilterItemVO.getChildren(), name);
            }
        }
    }

    // 新条目插入到列表最后一项之前
    private void searchDataResult(String leaveName, String leaveId, int leaveType) {
        WisdomSearchResultFilterLawBean.ChildBean childBean = new WisdomSearchResultFilterLawBean.ChildBean();
        childBean.setSelect(true);
        childBean.setName(leaveName);
        childBean.setId(leaveId);

        // Types 0 to 3 and 8 update drawer adapters; types 4 to 7 and 9 update the adapter of the
        // open chip panel.
        if (leaveType == 0) {// 发文单位
            wisdomSearchResultFilterLawBean.getIssuerList().add(wisdomSearchResultFilterLawBean.getIssuerList().size() - 1, childBean);
            wisdomSearchResultFilterRightAdapterIssuer.notifyDataSetChanged();
        } else if (leaveType == 1) {// 地域
            wisdomSearchResultFilterLawBean.getAreaList().add(wisdomSearchResultFilterLawBean.getAreaList().size() - 1, childBean);
            wisdomSearchResultFilterRightAdapterArea.notifyDataSetChanged();
        } else if (leaveType == 2) {// 案由
            wisdomSearchResultFilterCaseBean.getReasonList().add(wisdomSearchResultFilterCaseBean.getReasonList().size() - 1, childBean);
            wisdomSearchResultFilterRightAdapterReason.notifyDataSetChanged();
        } else if (leaveType == 3) {// 审判地
            wisdomSearchResultFilterCaseBean.getAreaList().add(wisdomSearchResultFilterCaseBean.getAreaList().size() - 1, childBean);
            wisdomSearchResultFilterRightAdapterAreaCase.notifyDataSetChanged();
        } else if (leaveType == 4) {// 发文单位-输入框
            wisdomSearchResultFilterLawBean.getIssuerList().add(wisdomSearchResultFilterLawBean.getIssuerList().size() - 1, childBean);
            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
        } else if (leaveType == 5) {// 地域-输入框
            wisdomSearchResultFilterLawBean.getAreaList().add(wisdomSearchResultFilterLawBean.getAreaList().size() - 1, childBean);
            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
        } else if (leaveType == 6) { // 案由-输入框
            wisdomSearchResultFilterCaseBean.getReasonList().add(wisdomSearchResultFilterCaseBean.getReasonList().size() - 1, childBean);
            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
        } else if (leaveType == 7) { // 审判地-输入框
            wisdomSearchResultFilterCaseBean.getAreaList().add(wisdomSearchResultFilterCaseBean.getAreaList().size() - 1, childBean);
            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
        }else if (leaveType == 8) { // 审级
            wisdomSearchResultFilterCaseBean.getTrialLevelList().add(wisdomSearchResultFilterCaseBean.getTrialLevelList().size() - 1, childBean);
            wisdomSearchResultFilterRightAdapterTrialLevel.notifyDataSetChanged();
        }else if (leaveType == 9) { // 审级-输入框
            wisdomSearchResultFilterCaseBean.getTrialLevelList().add(wisdomSearchResultFilterCaseBean.getTrialLevelList().size() - 1, childBean);
            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Highlights column type and sets its arrow: up when sort is true, down when false. Types
     * other than 0 and 1 mean the active-date column.
     */
    private void setCommonMethodView(int type, boolean sort) {
        if (type == 0) {
            relativeTextView.setTextColor(ContextCompat.getColor(this, R.color.color_4285F4));
            if (sort) {
                relativeImgView.setImageResource(R.mipmap.icon_search_sort_up);
            } else {
                relativeImgView.setImageResource(R.mipmap.icon_search_sort_down);
            }
        } else if (type == 1) {
            publicTextView.setTextColor(ContextCompat.getColor(this, R.color.color_4285F4));
            if (sort) {
                publicImgView.setImageResource(R.mipmap.icon_search_sort_up);
            } else {
                publicImgView.setImageResource(R.mipmap.icon_search_sort_down);
            }
        } else {
            activeTextView.setTextColor(ContextCompat.getColor(this, R.color.color_4285F4));
            if (sort) {
                activeImgView.setImageResource(R.mipmap.icon_search_sort_up);
            } else {
                activeImgView.setImageResource(R.mipmap.icon_search_sort_down);
            }
        }
    }
    
    /**
     * Restores the saved column and arrow of the tab named by tabName after a tab switch. For
     * example, after one click on a new column the flag is false and the down arrow comes back,
     * matching the "desc" that was sent.
     */
    private void setCommonSortView() {
        resetViewStatus();
        sortView.setVisibility(View.VISIBLE);
        if (tabName.equals("法规")) {
            publicTextView.setText("发布日期");
            setCommonMethodView(lawLastPosition, lawUpSort);
            activeView.setVisibility(View.VISIBLE);
        } else {
            publicTextView.setText("裁判日期");
            setCommonMethodView(caseLastPosition, caseUpSort);
            activeView.setVisibility(View.GONE);
        }
    }
    
    /**
     * Clicking a new column resets the flag to true, which sends "desc" with the down arrow; a
     * second click on the same column sends "asc" with the up arrow. The flag is flipped after
     * each click. At start the flag is false at column 0, so the first click on relevance sends
     * "asc".
     */
    private void setCommonViewStatus(int currentPosition, String sort, TextView textView, ImageView imageView) {
        if (tabName.equals("法规")) {
            if (lawLastPosition != currentPosition) {
                lawUpSort = true;
                resetViewStatus();
            }
            lawLastPosition = currentPosition;
            textView.setTextColor(ContextCompat.getColor(MainWisdomSearchResultActivity.this, R.color.color_4285F4));
            
            if (lawUpSort) {
                lawLastStatus = "desc";
                imageView.setImageResource(R.mipmap.icon_search_sort_down);
            } else {
                lawLastStatus = "asc";
                imageView.setImageResource(R.mipmap.icon_search_sort_up);
            }
            
            lawUpSort = !lawUpSort;
            if (wisdomSearchResultLawFragment != null) {
                wisdomSearchResultLawFragment.reloadNewData(sort, lawLastStatus);
            }
        } else {
            if (caseLastPosition != currentPosition) {
                caseUpSort = true;
                resetViewStatus();
            }
            caseLastPosition = currentPosition;
            textView.setTextColor(ContextCompat.getColor(MainWisdomSearchResultActivity.this, R.color.color_4285F4));
            
            if (caseUpSort) {
                caseLastStatus = "desc";
                imageView.setImageResource(R.mipmap.icon_search_sort_down);
            } else {
                caseLastStatus = "asc";
                imageView.setImageResource(R.mipmap.icon_search_sort_up);
            }
            caseUpSort = !caseUpSort;
            if (wisdomSearchResultCaseFragment != null) {
                wisdomSearchResultCaseFragment.reloadNewData(sort, caseLastStatus);
            }
        }
    }
    
    /**
     * Brings the working case bean in line with the backup before the drawer is built. Dates and
     * tree data are copied by reference, selection flags are matched by id, and the input lists
     * are rebuilt, with a placeholder added for area and trial level. The working bean must not be
     * null.
     */
    private void setSlideCaseData() {
        if (wisdomSearchResultFilterCaseBeanBackup != null) {
            wisdomSearchResultFilterCaseBean.setStartDate(wisdomSearchResultFilterCaseBeanBackup.getStartDate());
            wisdomSearchResultFilterCaseBean.setEndDate(wisdomSearchResultFilterCaseBeanBackup.getEndDate());

            wisdomSearchResultFilterCaseBean.setCaseListData(wisdomSearchResultFilterCaseBeanBackup.getCaseListData());
            wisdomSearchResultFilterCaseBean.setLeaveListData(wisdomSearchResultFilterCaseBeanBackup.getLeaveListData());

            //层级
            compareCheckListData(wisdomSearchResultFilterCaseBean.getReferLevels(), wisdomSearchResultFilterCaseBeanBackup.getReferLevels());
            //文书类别
            compareCheckListData(wisdomSearchResultFilterCaseBean.getDocumentTypeList(), wisdomSearchResultFilterCaseBeanBackup.getDocumentTypeList());
            //案由
            compareInputListData(false, wisdomSearchResultFilterCaseBean.getReasonList(), wisdomSearchResultFilterCaseBeanBackup.getReasonList());
            //区域
            compareInputListData(true, wisdomSearchResultFilterCaseBean.getAreaList(), wisdomSearchResultFilterCaseBeanBackup.getAreaList());
            compareInputListData(true, wisdomSearchResultFilterCaseBean.getTrialLevelList(), wisdomSearchResultFilterCaseBeanBackup.getTrialLevelList());
            compareInputListData(false, wisdomSearchResultFilterCaseBean.getCourtLevelList(), wisdomSearchResultFilterCaseBeanBackup.getCourtLevelList());
        }
    }
    
    /**
     * Law counterpart of setSlideCaseData; only the area list gets a placeholder.
     */
    private void setSlideLawData() {
        if (wisdomSearchResultFilterLawBeanBackup != null) {
            wisdomSearchResultFilterLawBean.setReleaseStartDate(wisdomSearchResultFilterLawBeanBackup.getReleaseStartDate());
            wisdomSearchResultFilterLawBean.setReleaseEndDate(wisdomSearchResultFilterLawBeanBackup.getReleaseEndDate());

            wisdomSearchResultFilterLawBean.setImplementationStartDate(wisdomSearchResultFilterLawBeanBackup.getImplementationStartDate());
            wisdomSearchResultFilterLawBean.setImplementationEndDate(wisdomSearchResultFilterLawBeanBackup.getImplementationEndDate());

            wisdomSearchResultFilterLawBean.setIssuerListData(wisdomSearchResultFilterLawBeanBackup.getIssuerListData());
            wisdomSearchResultFilterLawBean.setLeaveListData(wisdomSearchResultFilterLawBeanBackup.getLeaveListData());

            compareCheckListData(wisdomSearchResultFilterLawBean.getPrescriptionList(), wisdomSearchResultFilterLawBeanBackup.getPrescriptionList());
            //发文机关
            compareInputListData(false, wisdomSearchResultFilterLawBean.getIssuerList(), wisdomSearchResultFilterLawBeanBackup.getIssuerList());
            //区域
            compareInputListData(true, wisdomSearchResultFilterLawBean.getAreaList(), wisdomSearchResultFilterLawBeanBackup.getAreaList());
            //效力级别
            compareInputListData(false, wisdomSearchResultFilterLawBean.getLevelList(), wisdomSearchResultFilterLawBeanBackup.getLevelList());
        }
    }


    /**
     * Sets the scope label, search hint and chooser highlight from searchTabName; values other
     * than "content" and "semantic" count as title.
     */
    private void setTabTextView() {
        resetTextStatusView();

        if ("content".equals(searchTabName)) {
            tabTextView.setText("全文");
            tvSearchText.setHint("输入法律、法规正文中的关键语句或片段");
            tapContentView.setTextColor(getResources().getColor(R.color.color_4285F4));
            tapContentView.setBackgroundResource(R.drawable.bg_shape_corners_4_side_blue_withe);
        } else if ("semantic".equals(searchTabName)) {
            tabTextView.setText("语义检索");
            tvSearchText.setHint("输入法律问题、法律观点，系统自动识别语义进行检索");
            tapFindView.setTextColor(getResources().getColor(R.color.color_4285F4));
            tapFindView.setBackgroundResource(R.drawable.bg_shape_corners_4_side_blue_withe);
        } else {
            tabTextView.setText("标题");
            tvSearchText.setHint("输入法律、法规的标题关键词检索");
            tapTitleView.setTextColor(getResources().getColor(R.color.color_4285F4));
            tapTitleView.setBackgroundResource(R.drawable.bg_shape_corners_4_side_blue_withe);
        }
    }
    
    /**
     * Opens a date picker limited to 1950-01-01 through now. It starts on dateData when given and
     * on the lower limit otherwise; the pick is written into textView.
     */
    private void showDateChooseDialog(TextView textView, String title, String dateData) {
        long beginStamp = DateUtil.getDateToTimestream("1950-01-01");
        long endStamp = System.currentTimeMillis();
        long currentStamp;
        if (!TextUtils.isEmpty(dateData)) {
            currentStamp = DateUtil.getDateToTimestream(dateData);
        } else {
            currentStamp = beginStamp;
        }
        new CardDatePickerDialog.Builder(MainWisdomSearchResultActivity.this).setTitle(title).setDisplayType(0, 1, 2)
                .setBackGroundModel(2).showBackNow(false).setDefaultTime(currentStamp).setMaxTime(endStamp).setMinTime(beginStamp).setThemeColor(getResources().getColor(R.color.color_4285F4))
                .showDateLabel(false).showFocusDateInfo(false).setOnChoose("确定", timeStamp -> formatDateResult(textView, timeStamp))
                .setOnCancel("取消", () -> onDateCancel()).build().show();//显示
    }
    
    /**
     * Shows the category popup for newType over the drawer's width at the right edge. Setting a
     * background drawable and focus lets the PopupWindow close on outside taps and the back key.
     * Both adapters are rebuilt over tabList and contentList, which the caller fills first.
     */
    private void showNewSearchListData() {
//        打开滑动菜单
        View menuPop = LayoutInflater.from(MainWisdomSearchResultActivity.this).inflate(R.layout.layout_wisdom_search_result_list_popwin, null);
        ViewGroup.LayoutParams layoutParams = navView.getLayoutParams();
        int width = layoutParams.width;
        mMenuPop = new PopupWindow(menuPop, width, ViewGroup.LayoutParams.MATCH_PARENT);
        mMenuPop.setBackgroundDrawable(new BitmapDrawable());
        mMenuPop.setFocusable(true);//设置焦点为可点击
        mMenuPop.showAtLocation(llMainShow, Gravity.RIGHT | Gravity.TOP, 0, 0);//设置菜单显示的位置
        mMenuPop.setOnDismissListener(() -> ignoreEmptyAction());
        newPopWin = new ViewHolderNewPopWin(menuPop);
        if (newType == 0) {
            newPopWin.titleView.setText("案由");
            newPopWin.hintView.setHint("请输入案由名称");
        } else if (newType == 1) {
            newPopWin.titleView.setText("法院层级");
            newPopWin.hintView.setHint("请输入法院名称");
        } else if (newType == 2) {
            newPopWin.titleView.setText("发文机关");
            newPopWin.hintView.setHint("请输入发文机关");
        } else if (newType == 3) {
            newPopWin.titleView.setText("效力级别");
            newPopWin.hintView.setHint("请输入效力级别");
        }

        // The popup's back view discards the checks instead of committing them.
        newPopWin.backView.setOnClickListener(v -> onClearCheckedClick(v));

        newPopWin.hintView.setOnClickListener(v -> onSearchListRefreshClick(v));

        newPopWin.resetView.setOnClickListener(v -> onResetLeaveClick(v));

        newPopWin.sureView.setOnClickListener(v -> onCommitClick(v));

        LinearLayoutManager linearLayoutManagerTab = new LinearLayoutManager(MainWisdomSearchResultActivity.this);
        linearLayoutManagerTab.setOrientation(LinearLayoutManager.HORIZONTAL);

        tabAdapter = new MainWisdomSearchTabAdapter(this, tabList,
                (position, subPosition) -> onTabItemClick(position, subPosition));
        newPopWin.nameListView.setLayoutManager(linearLayoutManagerTab);
        newPopWin.nameListView.setAdapter(tabAdapter);

        LinearLayoutManager linearLayoutManagerList = new LinearLayoutManager(MainWisdomSearchResultActivity.this);
        listAdapter = new MainWisdomSearchListAdapter(MainWisdomSearchResultActivity.this, contentList,
                (position, subPosition) -> onContentItemClick(position, subPosition));
        newPopWin.contentListView.setPullRefreshEnabled(false);
        newPopWin.contentListView.setLoadingMoreEnabled(false);
        newPopWin.contentListView.setLayoutManager(linearLayoutManagerList);
        newPopWin.contentListView.setAdapter(listAdapter);
    }
    
    /**
     * Shows the local text search popup for newType. Each text change queries the local table for
     * the newType's tag on the main thread and rebuilds the list; empty text hides the list, the
     * empty view and the clear icon.
     */
    private void showSearchListData() {
//        打开滑动菜单
        View menuPop = LayoutInflater.from(MainWisdomSearchResultActivity.this).inflate(R.layout.layout_wisdom_search_text_list_popwin, null);
        ViewGroup.LayoutParams layoutParams = navView.getLayoutParams();
        int width = layoutParams.width;
        searchPop = new PopupWindow(menuPop, width, ViewGroup.LayoutParams.MATCH_PARENT);
        searchPop.setBackgroundDrawable(new BitmapDrawable());
        searchPop.setFocusable(true);//设置焦点为可点击
        searchPop.showAtLocation(llMainShow, Gravity.RIGHT | Gravity.TOP, 0, 0);//设置菜单显示的位置
        searchPop.setOnDismissListener(() -> emptyAction());
        searchPopWin = new ViewHolderSearchPopWin(menuPop);
        if (newType == 0) {
            searchPopWin.titleView.setText("案由");
            searchPopWin.editView.setHint("请输入案由名称");
        } else if (newType == 1) {
            searchPopWin.titleView.setText("法院层级");
            searchPopWin.editView.setHint("请输入法院名称");
        } else if (newType == 2) {
            searchPopWin.titleView.setText("发文机关");
            searchPopWin.editView.setHint("请输入发文机关");
        } else if (newType == 3) {
            searchPopWin.titleView.setText("效力级别");
            searchPopWin.editView.setHint("请输入效力级别");
        }

        searchPopWin.backView.setOnClickListener(v -> dismissSearchPop(v));

        searchPopWin.editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text is trimmed before the query, so leading and trailing spaces do not change
                // the match.
                if (searchPopWin.editView.length() > 0) {
                    searchPopWin.closeView.setVisibility(View.VISIBLE);
                    List<String> data;
                    if (newType == 0) {
                        data = DBOperatorUtil.queryData(myDBUtil, searchPopWin.editView.getText().toString().trim(), "search_case");
                        handleStringListData(data);
                    } else if (newType == 1) {
                        data = DBOperatorUtil.queryData(myDBUtil, searchPopWin.editView.getText().toString().trim(), "search_law");
                        handleStringListData(data);
                    } else if (newType == 2) {
                        data = DBOperatorUtil.queryData(myDBUtil, searchPopWin.editView.getText().toString().trim(), "search_book");
                        handleStringListData(data);
                    } else if (newType == 3) {
                        data = DBOperatorUtil.queryData(myDBUtil, searchPopWin.editView.getText().toString().trim(), "search_leave");
                        handleStringListData(data);
                    }
                } else {
                    searchPopWin.contentListView.setVisibility(View.GONE);
                    searchPopWin.emptyView.setVisibility(View.GONE);
                    searchPopWin.closeView.setVisibility(View.GONE);
                }
            }
        });

        searchPopWin.closeView.setOnClickListener(v -> onSearchClearClick(v));

        searchPopWin.commitView.setOnClickListener(v -> onSearchCommitClick(v));

        LinearLayoutManager linearLayoutManagerList = new LinearLayoutManager(MainWisdomSearchResultActivity.this);
        searchDataAdapter = new MainWisdomSearchListAdapter(MainWisdomSearchResultActivity.this, searchListData,
                (position, subPosition) -> onSearchItemCheckClick(position, subPosition));
        searchPopWin.contentListView.setPullRefreshEnabled(false);
        searchPopWin.contentListView.setLoadingMoreEnabled(false);
        searchPopWin.contentListView.setLayoutManager(linearLayoutManagerList);
        searchPopWin.contentListView.setAdapter(searchDataAdapter);

        // Focus is requested first and the keyboard is shown after 150 ms.
        searchPopWin.editView.requestFocus();
        // 输入框获取焦点后延迟处理
        llMainShow.postDelayed(() -> showSearchInputKeyboard(), 150);
    }


    /**
     * Launch helper for this screen. typeKey is stored as the "selectKey" extra. isFromWeb and
     * tempContentText are not set, so they take their defaults in initUI.
     */
    public static void startActivity(Activity from, String searchKey, int typeKey, String tabName, String relatedLawsArticles, String legalName, String referLevelTypes, String searchType) {
        Intent intent = new Intent(from, MainWisdomSearchResultActivity.class);
        intent.putExtra("searchKey", searchKey);
        intent.putExtra("selectKey", typeKey);
        intent.putExtra("tabName", tabName);
        intent.putExtra("searchType", searchType);
        intent.putExtra("relatedLawsArticles", relatedLawsArticles);
        intent.putExtra("lawsName", legalName);
        intent.putExtra("referLevelTypes", referLevelTypes);
        from.startActivity(intent);
    }

    /**
     * Builds the case condition from searchKey, searchTabName, the working case bean and the two
     * intent values. Case dates are already years and are sent as typed.
     */
    public CaseListParamVO getCaseConditionParam() {

        CaseListParamVO caseListParamVO = new CaseListParamVO();

        if (!TextUtils.isEmpty(searchKey)) {
            List<String> listKeyword = new ArrayList<>();
            listKeyword.add(searchKey);
            caseListParamVO.setKeywords(listKeyword);


            List<LawSearchInfoVO> listKeywordInfo = new ArrayList<>();
            LawSearchInfoVO infoVO = new LawSearchInfoVO();
            infoVO.setFieldName(searchTabName);
            infoVO.setKeyword(searchKey);
            infoVO.setLast(true);
            listKeywordInfo.add(infoVO);
            caseListParamVO.setKeywordInfos(listKeywordInfo);

        }
        //判空以及对象是否为空
        if (wisdomSearchResultFilterCaseBean != null) {
            List<String> caseYearArr = new ArrayList<>();
            if (!TextUtils.isEmpty(wisdomSearchResultFilterCaseBean.getStartDate()))
                caseYearArr.add(wisdomSearchResultFilterCaseBean.getStartDate());
            if (!TextUtils.isEmpty(wisdomSearchResultFilterCaseBean.getEndDate()))
                caseYearArr.add(wisdomSearchResultFilterCaseBean.getEndDate());
            if (!TextUtils.isEmpty(wisdomSearchResultFilterCaseBean.getStartDate()) || !TextUtils.isEmpty(wisdomSearchResultFilterCaseBean.getEndDate()))
                caseListParamVO.setCaseYearArr(caseYearArr);
            // Reasons and court levels send every entry's id; document types, refer levels, areas
            // and trial levels send only selected ones.
            List<String> causeIdArr = getListIds(wisdomSearchResultFilterCaseBean.getReasonList(), false);

            if (causeIdArr.size() > 0)
                caseListParamVO.setCauseIdArr(causeIdArr);

            List<String> courtLevelArr = getListIds(wisdomSearchResultFilterCaseBean.getCourtLevelList(), false);

            if (courtLevelArr.size() > 0)
                caseListParamVO.setCourtLevelArr(courtLevelArr);


            List<String> documentTypeArr = getListIds(wisdomSearchResultFilterCaseBean.getDocumentTypeList(), true);
            if (documentTypeArr.size() > 0)
                caseListParamVO.setDocumentTypeArr(documentTypeArr);


            List<String> publishTypeArr = getListIds(wisdomSearchResultFilterCaseBean.getReferLevels(), true);
            if (publishTypeArr.size() > 0)
                caseListParamVO.setPublishTypeArr(publishTypeArr);

            List<String> courtIdArr = getListIds(wisdomSearchResultFilterCaseBean.getAreaList(), true);

            if (courtIdArr.size() > 0)
                caseListParamVO.setCourtIdArr(courtIdArr);
            List<String> trialTypeArr = getListIds(wisdomSearchResultFilterCaseBean.getTrialLevelList(), true);


            if (trialTypeArr.size() > 0)
                caseListParamVO.setTrialTypeArr(trialTypeArr);
        }
        if (!TextUtils.isEmpty(relatedLawsArticles)) {
            List<String> articles = new ArrayList<>();
            articles.add(relatedLawsArticles);
            caseListParamVO.setRelatedLawsArticles(articles);
        }
        if (!TextUtils.isEmpty(referLevelTypes)) {
            List<String> elabs = new ArrayList<>();
            elabs.add(referLevelTypes);
            caseListParamVO.setReferLevelTypes(elabs);
        }

        return caseListParamVO;
    }


    /**
     * Opens the server suggestion popup for type, starting from page 1 with an empty shared list.
     * Types 4, 5, 6, 7 and 9 come from chip panels and use the full display width; the rest use
     * the drawer width. The type also picks the request method and where searchDataResult inserts
     * the choice.
     */
    protected void initPopuptWindow(final int type) {
        searchData.clear();
        searchPageNumber = 1;
        View popupWindowView = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_search_result_popwin, null);
        int width = navView.getLayoutParams().width;
        if (type == 4 || type == 5 || type == 6 ||type == 7||type == 9) {
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            width = wm.getDefaultDisplay().getWidth();
        }
        mMenuPop = new PopupWindow(popupWindowView, width, RelativeLayout.LayoutParams.MATCH_PARENT);
        mMenuPop.setBackgroundDrawable(new BitmapDrawable());
        mMenuPop.setFocusable(true);
        mMenuPop.showAtLocation(llMainShow, Gravity.RIGHT | Gravity.TOP, 0, 0);

        mMenuPop.setOnDismissListener(() -> doNothing());
        viewHolderPopWin = new ViewHolderPopWin(popupWindowView);
        if (type == 0) {
            viewHolderPopWin.titleNameText.setText("发文机关");
        } else if (type == 1) {
            viewHolderPopWin.titleNameText.setText("地域");
        } else if (type == 2) {
            viewHolderPopWin.titleNameText.setText("案由");
        } else if (type == 3) {
            viewHolderPopWin.titleNameText.setText("地域");
        } else if (type == 4) {
            viewHolderPopWin.titleNameText.setText("发文机关");
        } else if (type == 5) {
            viewHolderPopWin.titleNameText.setText("地域");
        } else if (type == 6) {
            viewHolderPopWin.titleNameText.setText("案由");
        } else if (type == 7) {
            viewHolderPopWin.titleNameText.setText("地域");
        } else if (type == 8) {
            viewHolderPopWin.titleNameText.setText("审理程序");
        } else if (type == 9) {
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
                // Each change starts again at page 1 with an empty list before requesting.
                if (viewHolderPopWin.tvSearchMain.length() != 0) {
                    viewHolderPopWin.ivDeleteInput.setVisibility(View.VISIBLE);
                    searchPageNumber = 1;
                    searchData.clear();
                    searchListAdapter.notifyDataSetChanged();
                    if (type == 0) {
                        getSrearchLawPublisherTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 1) {
                        getSrearchLawAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 2) {
                        getSrearchCauseTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 3) {
                        getSrearchAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 4) {
                        getSrearchLawPublisherTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 5) {
                        getSrearchLawAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 6) {
                        getSrearchCauseTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 7) {
                        getSrearchAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 8) {
                        getSrearchTrialLevelTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 9) {
                        getSrearchTrialLevelTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    }
                } else {
                    viewHolderPopWin.ivDeleteInput.setVisibility(View.GONE);
                    searchData.clear();
                    searchListAdapter.notifyDataSetChanged();
                }

            }
        });
        // The popup type is passed on as leaveType, so typed text lands in the same list as a
        // tapped suggestion.
        viewHolderPopWin.tvSearchMain.setOnEditorActionListener((v, actionId, event) -> onSearchKeyAction(type, v, actionId, event));
        viewHolderPopWin.ivDeleteInput.setOnClickListener(v -> onSearchDeleteClick(v));
        //上拉加载数据
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewHolderPopWin.recyclerview.setLayoutManager(linearLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(viewHolderPopWin.recyclerview, this);
        // Only load-more is enabled; onRefresh stays empty.
        viewHolderPopWin.recyclerview.setPullRefreshEnabled(false);
        searchListAdapter = new WisdomSearchListAdapter(this, searchData,
                (position, itemType, text) -> onSearchItemSelected(type, position, itemType, text));
        viewHolderPopWin.recyclerview.setAdapter(searchListAdapter);


        viewHolderPopWin.recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request, so the first load-more asks for page 2.
                // Every text change starts the counter again at page 1.
                searchPageNumber++;
                if (type == 0) {
                    getSrearchLawPublisherTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 1) {
                    getSrearchLawAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 2) {
                    getSrearchCauseTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 3) {
                    getSrearchAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 4) {
                    getSrearchLawPublisherTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 5) {
                    getSrearchLawAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 6) {
                    getSrearchCauseTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 7) {
                    getSrearchAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 8) {
                    getSrearchTrialLevelTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 9) {
                    getSrearchTrialLevelTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                }
            }
        });

        viewHolderPopWin.backBtn.setOnClickListener(v -> onSearchPopCloseClick(v));

        viewHolderPopWin.tvSearchMain.requestFocus();
        llMainShow.postDelayed(() -> showSearchKeyboard(), 150);

    }

    /**
     * greenrobot EventBus handler. Type 1 sets the application flag and refreshes the case list.
     */
    @Subscribe
    public void onBuyEvent(BuyEvent event) {
        if (event.getType() == 1) {
            MyApplication.isContactsGranted = true;
            if (wisdomSearchResultCaseFragment != null)
                wisdomSearchResultCaseFragment.refreshListData();
        }
    }


    /**
     * Order matters: the views are bound before initUI uses them, the table is cleared before the
     * filter loads refill it, and both loads use isShow true to seed the beans.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_main_wisdom_search_result);
        // onFilterOnclick carries the otto Subscribe annotation and onBuyEvent the greenrobot one,
        // so both buses are registered.
        BusProvider.getInstance().register(this);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        myDBUtil = new MyDBUtil(this);
        initUI();
        //删除数据
        DBOperatorUtil.deleteTableData(myDBUtil);
        loadCaseFilterData(true);
        loadLawFilterData(true);

        // initBtn already made currentTabIndex equal typeKey, so clickTab inside changeTab returns
        // at once and only the tab underlines change.
        if (typeKey != 0)
            changeTab(typeKey);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered in onDestroy to match the registrations in onCreate.
        BusProvider.getInstance().unregister(this);
        EventBus.getDefault().unregister(this);
    }

    // ------------------------------------事件监听------------------------------------

    @com.squareup.otto.Subscribe
    public void onFilterOnclick(FilterOnclickEvent filterOnclickEvent) {
        // Type "1" builds the case drawer and "2" the law drawer; any other type opens the drawer
        // with whatever it last held.
        if (TextUtils.equals("1", filterOnclickEvent.type)) {
            setSlideCaseData();
            initCaseFilter();
        } else if (TextUtils.equals("2", filterOnclickEvent.type)) {
            setSlideLawData();
            initLawFilter();
        }
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the open drawer first and only then finishes the screen; the key is reported
        // as not handled either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //关闭抽屉
            if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
            } else {
                finish();
            }
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Sent each time the screen starts, not only on creation.
        StringUtils.INSTANCE.setTdUserId(this, "法搜搜索结果界面");
    }

    /**
     * Filter titles open or close their section; delete icons clear one filter in the backup and
     * rebuild the working filter from it; the edit button shows or hides the delete icons.
     */
    @OnClick({R.id.tv_filter_case_date, R.id.tv_filter_case_reason, R.id.tv_filter_case_area, R.id.tv_filter_case_triallevel,
            R.id.tv_filter_case_casetype, R.id.tv_filter_case_courtlevel, R.id.tv_filter_case_documenttype,
            R.id.tv_filter_case_refertype,R.id.iv_filter_case_date_del,R.id.tv_case_filter_edit,
            R.id.iv_filter_case_area_del, R.id.iv_filter_case_triallevel_del, R.id.iv_filter_case_casetype_del, R.id.iv_filter_case_courtlevel_del,
            R.id.iv_filter_case_documenttype_del, R.id.iv_filter_case_refertype_del,R.id.iv_filter_case_reason_del,
            R.id.iv_filter_case_law_refer_del})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_filter_case_date:
                // Passing the opposite of the chip's state makes a second tap close the panel it
                // opened.
                editCaseSelectStatus(caseTextViews.get(0), caseLinearLayouts.get(0), !caseTextViews.get(0).isSelected());
                break;
            case R.id.tv_filter_case_reason:
                editCaseSelectStatus(caseTextViews.get(1), caseLinearLayouts.get(1), !caseTextViews.get(1).isSelected());
                break;
            case R.id.tv_filter_case_area:
                editCaseSelectStatus(caseTextViews.get(2), caseLinearLayouts.get(2), !caseTextViews.get(2).isSelected());
                break;
            case R.id.tv_filter_case_triallevel:
                editCaseSelectStatus(caseTextViews.get(3), caseLinearLayouts.get(3), !caseTextViews.get(3).isSelected());
                break;
            case R.id.tv_filter_case_casetype:
                editCaseSelectStatus(caseTextViews.get(4), caseLinearLayouts.get(4), !caseTextViews.get(4).isSelected());
                break;
            case R.id.tv_filter_case_courtlevel:
                editCaseSelectStatus(caseTextViews.get(5), caseLinearLayouts.get(5), !caseTextViews.get(5).isSelected());
                break;
            case R.id.tv_filter_case_documenttype:
                editCaseSelectStatus(caseTextViews.get(6), caseLinearLayouts.get(6), !caseTextViews.get(6).isSelected());
                break;
            case R.id.tv_filter_case_refertype:
                editCaseSelectStatus(caseTextViews.get(7), caseLinearLayouts.get(7), !caseTextViews.get(7).isSelected());
                break;
            // Deletes edit the backup, then copy it into the working bean, so any unsubmitted
            // panel edits are dropped.
            case R.id.iv_filter_case_date_del:
                llFilterCaseDate.setVisibility(View.GONE);
                wisdomSearchResultFilterCaseBeanBackup.setStartDate(null);
                wisdomSearchResultFilterCaseBeanBackup.setEndDate(null);
                wisdomSearchResultFilterCaseBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBeanBackup), WisdomSearchResultFilterCaseBean.class);
                refreshCaseData();
                checkHasCaseShow();
                loadCaseFilterData(false);
                break;
            // Only the intent-derived values are cleared; the filter tree is not fetched again
            // here.
            case R.id.iv_filter_case_law_refer_del:
                llFilterCaseLawRefer.setVisibility(View.GONE);
                relatedLawsArticles = null;
                lawsName = null;
                refreshCaseData();
                checkHasCaseShow();
                break;
            case R.id.iv_filter_case_reason_del:
                llFilterCaseReason.setVisibility(View.GONE);
                if (wisdomSearchResultFilterCaseBeanBackup.getReasonList() != null && wisdomSearchResultFilterCaseBeanBackup.getReasonList().size() > 0){
                    wisdomSearchResultFilterCaseBeanBackup.getReasonList().clear();
                }
                wisdomSearchResultFilterCaseBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBeanBackup), WisdomSearchResultFilterCaseBean.class);
                refreshCaseData();
                checkHasCaseShow();
                loadCaseFilterData(false);

                break;
            case R.id.iv_filter_case_area_del:
                llFilterCaseArea.setVisibility(View.GONE);
                // keeps only the last entry of the list
                for (int i = wisdomSearchResultFilterCaseBeanBackup.getAreaList().size() - 2; i >= 0 ; i --) {
                    wisdomSearchResultFilterCaseBeanBackup.getAreaList().remove(i);
                }
                wisdomSearchResultFilterCaseBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBeanBackup), WisdomSearchResultFilterCaseBean.class);
                refreshCaseData();
                checkHasCaseShow();
                loadCaseFilterData(false);

                break;
            case R.id.iv_filter_case_triallevel_del:
                llFilterCaseTriallevel.setVisibility(View.GONE);
                // keeps only the last entry of the list
                for (int i = wisdomSearchResultFilterCaseBeanBackup.getTrialLevelList().size() - 2; i >= 0; i --) {
                    wisdomSearchResultFilterCaseBeanBackup.getTrialLevelList().remove(i);
                }
                wisdomSearchResultFilterCaseBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBeanBackup), WisdomSearchResultFilterCaseBean.class);
                refreshCaseData();
                checkHasCaseShow();
                loadCaseFilterData(false);
                break;
            case R.id.iv_filter_case_casetype_del:
                llFilterCaseCasetype.setVisibility(View.GONE);
                // Case types stay in the list with their flags cleared.
                for (int i = 0; i < wisdomSearchResultFilterCaseBeanBackup.getCaseTypeList().size(); i ++) {
                    wisdomSearchResultFilterCaseBeanBackup.getCaseTypeList().get(i).setSelect(false);
                }
                wisdomSearchResultFilterCaseBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBeanBackup), WisdomSearchResultFilterCaseBean.class);
                refreshCaseData();
                checkHasCaseShow();
                loadCaseFilterData(false);

                break;
            case R.id.iv_filter_case_courtlevel_del:
                llFilterCaseCourtlevel.setVisibility(View.GONE);
                if (wisdomSearchResultFilterCaseBeanBackup.getCourtLevelList() != null && wisdomSearchResultFilterCaseBeanBackup.getCourtLevelList().size() > 0){
                    wisdomSearchResultFilterCaseBeanBackup.getCourtLevelList().clear();
                }
                wisdomSearchResultFilterCaseBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBeanBackup), WisdomSearchResultFilterCaseBean.class);
                refreshCaseData();
                checkHasCaseShow();
                loadCaseFilterData(false);

                break;
            case R.id.iv_filter_case_documenttype_del:
                llFilterCaseDocumenttype.setVisibility(View.GONE);
                for (int i = 0; i < wisdomSearchResultFilterCaseBeanBackup.getDocumentTypeList().size(); i ++) {
                    wisdomSearchResultFilterCaseBeanBackup.getDocumentTypeList().get(i).setSelect(false);
                }
                wisdomSearchResultFilterCaseBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBeanBackup), WisdomSearchResultFilterCaseBean.class);
                refreshCaseData();
                checkHasCaseShow();
                loadCaseFilterData(false);

                break;
            case R.id.iv_filter_case_refertype_del:
                llFilterCaseRefertype.setVisibility(View.GONE);
                for (int i = 0; i < wisdomSearchResultFilterCaseBeanBackup.getReferLevels().size(); i ++) {
                    wisdomSearchResultFilterCaseBeanBackup.getReferLevels().get(i).setSelect(false);
                }
                wisdomSearchResultFilterCaseBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBeanBackup), WisdomSearchResultFilterCaseBean.class);
                refreshCaseData();
                checkHasCaseShow();
                loadCaseFilterData(false);

                break;
            case R.id.tv_case_filter_edit:
                // Edit mode toggles all nine delete icons; icons in hidden rows stay out of sight
                // with their row.
                if (tvCaseFilterEdit.isSelected()) {
                    tvCaseFilterEdit.setText("编辑");
                    tvCaseFilterEdit.setSelected(false);
                    ivFilterCaseDateDel.setVisibility(View.GONE);
                    ivFilterCaseReasonDel.setVisibility(View.GONE);
                    ivFilterCaseAreaDel.setVisibility(View.GONE);
                    ivFilterCaseTriallevelDel.setVisibility(View.GONE);
                    ivFilterCaseCasetypeDel.setVisibility(View.GONE);
                    ivFilterCaseCourtlevelDel.setVisibility(View.GONE);
                    ivFilterCaseDocumenttypeDel.setVisibility(View.GONE);
                    ivFilterCaseReferTypeDel.setVisibility(View.GONE);
                    ivFilterCaseLawReferDel.setVisibility(View.GONE);
                } else {
                    tvCaseFilterEdit.setText("完成");
                    tvCaseFilterEdit.setSelected(true);
                    ivFilterCaseDateDel.setVisibility(View.VISIBLE);
                    ivFilterCaseReasonDel.setVisibility(View.VISIBLE);
                    ivFilterCaseAreaDel.setVisibility(View.VISIBLE);
                    ivFilterCaseTriallevelDel.setVisibility(View.VISIBLE);
                    ivFilterCaseCasetypeDel.setVisibility(View.VISIBLE);
                    ivFilterCaseCourtlevelDel.setVisibility(View.VISIBLE);
                    ivFilterCaseDocumenttypeDel.setVisibility(View.VISIBLE);
                    ivFilterCaseReferTypeDel.setVisibility(View.VISIBLE);
                    ivFilterCaseLawReferDel.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    @OnClick({R.id.tv_law_filter_edit, R.id.tv_filter_law_date_rease, R.id.tv_filter_law_implementation,
            R.id.tv_filter_law_issuer, R.id.tv_filter_law_area,R.id.tv_filter_law_level, R.id.tv_filter_law_prescription, R.id.tv_filter_law_sort,
            R.id.iv_filter_law_date_rease_del, R.id.iv_filter_law_implementation_del, R.id.iv_filter_law_issuer_del
            , R.id.iv_filter_law_area_del, R.id.iv_filter_law_level_del, R.id.iv_filter_law_prescription_del, R.id.iv_filter_law_sort_del})
    public void onViewClickedLaw(View view) {
        // Each delete follows the case pattern: hide the row, clear the value in the backup, copy
        // the backup into the working bean, reload the fragment, recheck the bar and fetch the law
        // tree.
        switch (view.getId()) {
            case R.id.iv_filter_law_date_rease_del:
                llFilterLawDateRease.setVisibility(View.GONE);
                wisdomSearchResultFilterLawBeanBackup.setReleaseStartDate(null);
                wisdomSearchResultFilterLawBeanBackup.setReleaseEndDate(null);
                wisdomSearchResultFilterLawBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBeanBackup), WisdomSearchResultFilterLawBean.class);
                refreshLawData();
                checkHasLawShow();
                loadLawFilterData(false);
                break;
            case R.id.iv_filter_law_implementation_del:
                llFilterLawImplementation.setVisibility(View.GONE);
                wisdomSearchResultFilterLawBeanBackup.setImplementationStartDate(null);
                wisdomSearchResultFilterLawBeanBackup.setImplementationEndDate(null);
                wisdomSearchResultFilterLawBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBeanBackup), WisdomSearchResultFilterLawBean.class);
                refreshLawData();
                checkHasLawShow();
                loadLawFilterData(false);
                break;
            case R.id.iv_filter_law_issuer_del:
                llFilterLawIssuer.setVisibility(View.GONE);
                if (wisdomSearchResultFilterLawBeanBackup.getIssuerList() != null && wisdomSearchResultFilterLawBeanBackup.getIssuerList().size() > 0) {
                    wisdomSearchResultFilterLawBeanBackup.getIssuerList().clear();

                }
                wisdomSearchResultFilterLawBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBeanBackup), WisdomSearchResultFilterLawBean.class);
                refreshLawData();
                checkHasLawShow();
                loadLawFilterData(false);
                break;
            case R.id.iv_filter_law_area_del:
                llFilterLawArea.setVisibility(View.GONE);
                // keep only the last entry of the area list
                for (int i = wisdomSearchResultFilterLawBeanBackup.getAreaList().size() -2; i >= 0; i--) {
                    wisdomSearchResultFilterLawBeanBackup.getAreaList().remove(i);
                }
                wisdomSearchResultFilterLawBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBeanBackup), WisdomSearchResultFilterLawBean.class);
                refreshLawData();
                checkHasLawShow();
                loadLawFilterData(false);
                break;
            case R.id.iv_filter_law_level_del:
                llFilterLawLevel.setVisibility(View.GONE);
                if (wisdomSearchResultFilterLawBeanBackup.getLevelList() != null && wisdomSearchResultFilterLawBeanBackup.getLevelList().size() > 0) {
                    wisdomSearchResultFilterLawBeanBackup.getLevelList().clear();
                }
                wisdomSearchResultFilterLawBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBeanBackup), WisdomSearchResultFilterLawBean.class);
                refreshLawData();
                checkHasLawShow();
                loadLawFilterData(false);
                break;
            case R.id.iv_filter_law_prescription_del:
                llFilterLawPrescription.setVisibility(View.GONE);
                // Prescription and sort deletes clear select flags and keep the entries.
                for (int i = 0; i < wisdomSearchResultFilterLawBeanBackup.getPrescriptionList().size(); i++) {
                    wisdomSearchResultFilterLawBeanBackup.getPrescriptionList().get(i).setSelect(false);
                }
                wisdomSearchResultFilterLawBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBeanBackup), WisdomSearchResultFilterLawBean.class);
                refreshLawData();
                checkHasLawShow();
                loadLawFilterData(false);
                break;
            case R.id.iv_filter_law_sort_del:
                llFilterLawSort.setVisibility(View.GONE);
                for (int i = 0; i < wisdomSearchResultFilterLawBeanBackup.getBusinessClassification().size(); i++) {
                    wisdomSearchResultFilterLawBeanBackup.getBusinessClassification().get(i).setSelect(false);
                }
                wisdomSearchResultFilterLawBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBeanBackup), WisdomSearchResultFilterLawBean.class);
                refreshLawData();
                checkHasLawShow();
                loadLawFilterData(false);
                break;
            case R.id.tv_law_filter_edit:
                // Same edit toggle as the case bar, over the seven law delete icons.
                if (tvLawFilterEdit.isSelected()) {
                    tvLawFilterEdit.setText("编辑");
                    tvLawFilterEdit.setSelected(false);
                    ivFilterLawDateReaseDel.setVisibility(View.GONE);
                    ivFilterLawImplementationDel.setVisibility(View.GONE);
                    ivFilterLawIssuerDel.setVisibility(View.GONE);
                    ivFilterLawAreaDel.setVisibility(View.GONE);
                    ivFilterLawLevelDel.setVisibility(View.GONE);
                    ivFilterLawPrescriptionDel.setVisibility(View.GONE);
                    ivFilterLawSortReaseDel.setVisibility(View.GONE);
                } else {
                    tvLawFilterEdit.setText("完成");
                    tvLawFilterEdit.setSelected(true);
                    ivFilterLawDateReaseDel.setVisibility(View.VISIBLE);
                    ivFilterLawImplementationDel.setVisibility(View.VISIBLE);
                    ivFilterLawIssuerDel.setVisibility(View.VISIBLE);
                    ivFilterLawAreaDel.setVisibility(View.VISIBLE);
                    ivFilterLawLevelDel.setVisibility(View.VISIBLE);
                    ivFilterLawPrescriptionDel.setVisibility(View.VISIBLE);
                    ivFilterLawSortReaseDel.setVisibility(View.VISIBLE);
                }
                break;
            // Chip taps pass the opposite of the chip's state, so a tap on the open chip closes
            // its panel.
            case R.id.tv_filter_law_date_rease:
                editLawSelectStatus(lawTextViews.get(0), lawLinearLayouts.get(0), !lawTextViews.get(0).isSelected());
                break;
            case R.id.tv_filter_law_implementation:
                editLawSelectStatus(lawTextViews.get(1), lawLinearLayouts.get(1), !lawTextViews.get(1).isSelected());
                break;
            case R.id.tv_filter_law_issuer:
                editLawSelectStatus(lawTextViews.get(2), lawLinearLayouts.get(2), !lawTextViews.get(2).isSelected());
                break;
            case R.id.tv_filter_law_area:
                editLawSelectStatus(lawTextViews.get(3), lawLinearLayouts.get(3), !lawTextViews.get(3).isSelected());
                break;
            case R.id.tv_filter_law_level:
                editLawSelectStatus(lawTextViews.get(4), lawLinearLayouts.get(4), !lawTextViews.get(4).isSelected());
                break;
            case R.id.tv_filter_law_prescription:
                editLawSelectStatus(lawTextViews.get(5), lawLinearLayouts.get(5), !lawTextViews.get(5).isSelected());
                break;
            case R.id.tv_filter_law_sort:
                editLawSelectStatus(lawTextViews.get(6), lawLinearLayouts.get(6), !lawTextViews.get(6).isSelected());
                break;
        }
    }

    /**
     * Returns at once while a dialog is already showing.
     */
    public void showChangeDialog() {
        if (isShowDialog) {
            return;
        }
        isShowDialog = true;
        // The dialog reports the chosen option and allCount back through
        // onChangeDialogResult.
        SearchChangeTypeDialog searchChangeTypeDialog = new SearchChangeTypeDialog(this,
                (option, allCount) -> onChangeDialogResult(option, allCount));
        searchChangeTypeDialog.show();
    }

    /**
     * Views of the law drawer. Its dates are TextViews that open a date picker on click, while the
     * case drawer uses EditTexts for typed years.
     */
    static class ViewHolderLaw {

        ViewHolderLaw(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.rcvArea)
        NoSRecycleView rcvArea;
        @BindView(R.id.ll_level_add)
        LinearLayout llLevelAdd;
        @BindView(R.id.rcvLevel)
        RecyclerView rcvLevel;
        @BindView(R.id.rcvPrescription)
        NoSRecycleView rcvPrescription;
        @BindView(R.id.rcvSort)
        NoSRecycleView rcvSort;
        @BindView(R.id.llSort)
        LinearLayout llSort;
        @BindView(R.id.ll_issuer_add)
        LinearLayout llIssuerAdd;
        @BindView(R.id.rcvIssuer)
        RecyclerView rcvIssuer;
        @BindView(R.id.et_release_start_date)
        TextView etReleaseStartDate;
        @BindView(R.id.et_release_end_date)
        TextView etReleaseEndDate;
        @BindView(R.id.tv_reset)
        TextView tvReset;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;
        @BindView(R.id.tv_edit_area)
        TextView tvEditArea;
        @BindView(R.id.et_implementation_start_date)
        TextView etImplementationStartDate;
        @BindView(R.id.et_implementation_end_date)
        TextView etImplementationEndDate;
    }

    /**
     * Views of the case drawer; tv_reset, tv_submit and tv_edit_area share ids with the law drawer
     * but are bound from a different layout.
     */
    static class ViewHolderCase {

        ViewHolderCase(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.ll_leave_add)
        LinearLayout llLeaveAdd;
        @BindView(R.id.rcvReferType)
        NoSRecycleView rcvReferType;
        @BindView(R.id.et_release_start_date)
        EditText etReleaseStartDate;
        @BindView(R.id.et_release_end_date)
        EditText etReleaseEndDate;
        @BindView(R.id.ll_case_add)
        LinearLayout llCaseAdd;
        @BindView(R.id.rcvDocumentType)
        NoSRecycleView rcvDocumentType;
        @BindView(R.id.rcvTrialLevel)
        NoSRecycleView rcvTrialLevel;
        @BindView(R.id.rcvArea)
        NoSRecycleView rcvArea;
        @BindView(R.id.rcvReason)
        RecyclerView rcvReason;
        @BindView(R.id.rcvCourtLevel)
        RecyclerView rcvCourtLevel;
        @BindView(R.id.tv_reset)
        TextView tvReset;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;
        @BindView(R.id.tv_edit_area)
        TextView tvEditArea;
        @BindView(R.id.tv_edit_level)
        TextView tvEditLevel;
    }
}
