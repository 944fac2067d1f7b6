/*
 * Shows search results for a key inside one case fragment, under a strip of removable filter
 * chips, with a right-hand drawer of filter conditions. Filter state is kept in two beans for each
 * domain, case and law: a working bean that the chip panels and the drawer edit, and a committed
 * bean. Each submit or chip removal replaces the committed bean with a Gson round-trip copy of the
 * working one, and each panel or drawer opening copies it back the other way. Both condition lists
 * are requested in onCreate, and case changes end with the fragment being asked to reload.
 * Free-text entries for lists such as cause, area, issuer and trial level are picked in a paged
 * suggestion popup, which inserts the pick before the last element of the target list.
 */
package com.fenverex.headline.ui.judgesearch.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.FilterOnclickEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomSearchListAdapter;
import com.fenverex.headline.ui.wisdomsearch.WisdomSearchResultFilterInputListAdapter;
import com.fenverex.headline.ui.wisdomsearch.WisdomSearchResultFilterRightAdapter;
import com.fenverex.headline.ui.wisdomsearch.WisdomSearchResultFilterTopListAdapter;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.ScreenUtils;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.UI;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.CaseFilterAreaVO;
import com.fenverex.headline.vo.CaseFilterCauseVO;
import com.fenverex.headline.vo.CaseFilterPublisherVO;
import com.fenverex.headline.vo.CaseFilterTrialVO;
import com.fenverex.headline.vo.CaseFiterConditionVO;
import com.fenverex.headline.vo.LawFiterConditionVO;
import com.fenverex.headline.vo.WisdomSearchResultFilterCaseBean;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;
import com.fenverex.headline.vo.dto.judge.CaseTypeRingDto;
import com.fenverex.headline.widget.JudegTitleView;
import com.fenverex.headline.widget.MyRoundLayout;
import com.fenverex.headline.widget.NoSRecycleView;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.HeadlineApi;
import api.HeadlineApi2;
import api.NewsRequestHelper;

import app.stats.FilterBuilder;
import app.stats.HeadlineConstants;

import callback.ItemClickListener;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

import log.LogUtil;

/**
 * Uses initApi, requestEnqueue and showToast without declaring them, so they are inherited from
 * BaseActivity or its ancestors.
 */
public class JudgeSearchSecondaryActivity extends BaseActivity {
    /**
     * index is compared against these values in initFilterSelected, and its default of 0 equals
     * TAB_CASE.
     */
    private static final int TAB_CASE = 0;
    private static final int TAB_LAW = 1;
    private static final int TAB_POINT = 2;
    private static final int TAB_JIANWEI = 3;
    /**
     * Shows the current search key. Tapping it opens the input screen for result, and the new key
     * comes back in onActivityResult.
     */
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    /**
     * Finishes the screen when tapped, the same as ivBack.
     */
    @BindView(R.id.tv_cancel_search)
    TextView tvCancelSearch;
    /**
     * Container that the case fragment is added to at the end of onCreate.
     */
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    /**
     * Hosts navView on the right. Gesture opening is locked in initUI, so only the openDrawer call
     * in onFilterOnclick shows it.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_title_btn_show)
    LinearLayout llTitleBtnShow;
    /**
     * Drawer content. initUI sets its width to the screen width minus 150 px, and each drawer
     * opening replaces its children with a freshly inflated case or law layout. initPopuptWindow
     * reuses that width.
     */
    @BindView(R.id.nav_view)
    LinearLayout navView;
    /**
     * Law-firm header, shown in place of judgeTitleView only when selectKey is 22.
     */
    @BindView(R.id.llLawfirm)
    LinearLayout llLawfirm;
    @BindView(R.id.tvLawFirmName)
    AppCompatTextView tvLawFirmName;
    @BindView(R.id.tvLocation)
    AppCompatTextView tvLocation;
    /**
     * Header filled with name and court for selectKey 20 and 21, and hidden for 22.
     */
    @BindView(R.id.judgeTitleView)
    JudegTitleView judgeTitleView;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    /**
     * Visible only while searchKey is non-empty. A tap restarts the main search screen with an
     * empty key instead of clearing the text in place.
     */
    @BindView(R.id.iv_delete_input)
    ImageView ivDeleteInput;

    /**
     * The public fields below are readable by any class. selectKey is read with a default of 0,
     * picks the header layout, and is passed to the fragment, FilterBuilder and the cause
     * suggestion query.
     */
    public int selectKey;
    /**
     * Replaced by the text returned from the input screen in onActivityResult. The active filters
     * are kept when it changes.
     */
    public String searchKey;
    /**
     * title and location fill the header in initUI. Location is hidden in the law-firm header when
     * it is empty.
     */
    public String title;
    public String location;
    public String id;
    public String laywerTYpe;
    /**
     * Passed to the header only for selectKey 21, and read with a default of 0 when the extra is
     * absent.
     */
    public int workyear;
    /**
     * cause, trial, caseType and caseYear are presets handed to FilterBuilder.buildCaseFilter when
     * the case conditions arrive. caseType also supplies the initial text of tvFilterCaseType.
     */
    public CaseTypeRingDto cause;
    public CaseTypeRingDto trial;
    public ArrayList<CaseTypeRingDto> caseType;
    public String caseYear;
    /**
     * Read from the intent and set to null, together with lawsName, when the law-reference chip is
     * removed.
     */
    public String relatedLawsArticles;
    public int type;

    /**
     * The eight chips from here to tvFilterCaseRefertype are stored in caseTextViews in this
     * order, indices 0 to 7. Each opens its own panel.
     */
    @BindView(R.id.tv_filter_case_date)
    TextView tvFilterCaseDate;
    @BindView(R.id.tv_filter_case_reason)
    TextView tvFilterCaseReason;
    @BindView(R.id.tv_filter_case_area)
    TextView tvFilterCaseArea;
    @BindView(R.id.tv_filter_case_triallevel)
    TextView tvFilterCaseTriallevel;
    @BindView(R.id.tv_filter_case_casetype)
    TextView tvFilterCaseCasetype;
    @BindView(R.id.tv_filter_case_courtlevel)
    TextView tvFilterCaseCourtlevel;
    @BindView(R.id.tv_filter_case_documenttype)
    TextView tvFilterCaseDocumenttype;
    @BindView(R.id.tv_filter_case_refertype)
    TextView tvFilterCaseRefertype;
    /**
     * Text comes from lawsName in initCaseTopBtnStatus. It is not in caseTextViews and has no
     * panel.
     */
    @BindView(R.id.tv_filter_law_refer)
    TextView tvFilterCaseLawRefer;
    /**
     * initUI fills it from the caseType names. Its row visibility follows the lawyer-type list in
     * initCaseTopBtnStatus.
     */
    @BindView(R.id.tv_filter_case_type)
    TextView tvFilterCaseType;
    /**
     * Shows the name of the first selected year in the case bean's year list.
     */
    @BindView(R.id.tv_filter_case_year)
    TextView tvFilterCaseYear;

    /**
     * Each row pairs a chip with its delete icon. The eleven rows are stored in caseLinearLayouts
     * in this order: indices 0 to 7 match the chips, 8 is the law reference, 9 the type and 10 the
     * year.
     */
    @BindView(R.id.ll_filter_case_date)
    RelativeLayout llFilterCaseDate;
    @BindView(R.id.ll_filter_case_reason)
    RelativeLayout llFilterCaseReason;
    @BindView(R.id.ll_filter_case_area)
    RelativeLayout llFilterCaseArea;
    @BindView(R.id.ll_filter_case_triallevel)
    RelativeLayout llFilterCaseTriallevel;
    @BindView(R.id.ll_filter_case_casetype)
    RelativeLayout llFilterCaseCasetype;
    @BindView(R.id.ll_filter_case_courtlevel)
    RelativeLayout llFilterCaseCourtlevel;
    @BindView(R.id.ll_filter_case_documenttype)
    RelativeLayout llFilterCaseDocumenttype;
    @BindView(R.id.ll_filter_case_refertype)
    RelativeLayout llFilterCaseRefertype;
    @BindView(R.id.ll_filter_case_law_refer)
    RelativeLayout llFilterCaseLawRefer;
    @BindView(R.id.ll_filter_case_type)
    RelativeLayout llFilterCaseType;
    @BindView(R.id.ll_filter_case_year)
    RelativeLayout llFilterCaseYear;

    /**
     * The seven law chips, stored in lawTextViews in this order, indices 0 to 6, each with its own
     * panel.
     */
    @BindView(R.id.tv_filter_law_date_rease)
    TextView tvFilterLawDateRease;
    @BindView(R.id.tv_filter_law_implementation)
    TextView tvFilterLawImplementation;
    @BindView(R.id.tv_filter_law_issuer)
    TextView tvFilterLawIssuer;
    @BindView(R.id.tv_filter_law_area)
    TextView tvFilterLawArea;
    @BindView(R.id.tv_filter_law_level)
    TextView tvFilterLawLevel;
    @BindView(R.id.tv_filter_law_prescription)
    TextView tvFilterLawPrescription;
    @BindView(R.id.tv_filter_law_sort)
    TextView tvFilterLawSort;

    /**
     * Law rows in the same order as lawTextViews, stored in lawLinearLayouts. initLawTopBtnStatus
     * sets their visibility.
     */
    @BindView(R.id.ll_filter_law_date_rease)
    RelativeLayout llFilterLawDateRease;
    @BindView(R.id.ll_filter_law_implementation)
    RelativeLayout llFilterLawImplementation;
    @BindView(R.id.ll_filter_law_issuer)
    RelativeLayout llFilterLawIssuer;
    @BindView(R.id.ll_filter_law_area)
    RelativeLayout llFilterLawArea;
    @BindView(R.id.ll_filter_law_level)
    RelativeLayout llFilterLawLevel;
    @BindView(R.id.ll_filter_law_prescription)
    RelativeLayout llFilterLawPrescription;
    @BindView(R.id.ll_filter_law_sort)
    RelativeLayout llFilterLawSort;

    /**
     * Holds the panel of the open chip. It is emptied before each new panel is added.
     */
    @BindView(R.id.ll_filter_show_info)
    LinearLayout llFilterShowInfo;
    /**
     * The line, the overlay llFilterDetailShow and the placeholder viewZhanwei are shown together
     * when a panel opens and hidden together when it closes.
     */
    @BindView(R.id.view_select_line)
    View viewSelectLine;
    /**
     * Overlay around the open panel. Tapping it closes the panel through initFilterSelected
     * without committing anything.
     */
    @BindView(R.id.ll_filter_detail_show)
    LinearLayout llFilterDetailShow;
    @BindView(R.id.view_zhanwei)
    LinearLayout viewZhanwei;
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    @BindView(R.id.ml_line_round)
    MyRoundLayout mlLineRound;

    @BindView(R.id.ll_search_info_show)
    LinearLayout llSearchInfoShow;
    /**
     * Anchor for the suggestion popup, which is placed at its top-right corner.
     */
    @BindView(R.id.ll_main_show)
    RelativeLayout llMainShow;
    /**
     * Chip strip. It is visible only while at least one case or law row is visible.
     */
    @BindView(R.id.rl_filter_layout)
    RelativeLayout rlFilterLayout;
    @BindView(R.id.ll_filter_layout)
    LinearLayout llFilterLayout;
    /**
     * Delete icons, one per row. They are shown only in edit mode, and a click removes that
     * dimension from the filters.
     */
    @BindView(R.id.iv_filter_case_date_del)
    ImageView ivFilterCaseDateDel;
    @BindView(R.id.iv_filter_case_reason_del)
    ImageView ivFilterCaseReasonDel;
    @BindView(R.id.iv_filter_case_area_del)
    ImageView ivFilterCaseAreaDel;
    @BindView(R.id.iv_filter_case_triallevel_del)
    ImageView ivFilterCaseTriallevelDel;
    @BindView(R.id.iv_filter_case_casetype_del)
    ImageView ivFilterCaseCasetypeDel;
    @BindView(R.id.iv_filter_case_courtlevel_del)
    ImageView ivFilterCaseCourtlevelDel;
    @BindView(R.id.iv_filter_case_documenttype_del)
    ImageView ivFilterCaseDocumenttypeDel;
    @BindView(R.id.iv_filter_case_refertype_del)
    ImageView ivFilterCaseReferTypeDel;
    @BindView(R.id.iv_filter_case_law_refer_del)
    ImageView ivFilterCaseLawReferDel;
    @BindView(R.id.iv_filter_case_type_del)
    ImageView ivFilterCaseTypeDel;
    /**
     * Bound to R.id.iv_filter_case_year, the same id that onViewClicked handles as the year delete
     * case.
     */
    @BindView(R.id.iv_filter_case_year)
    ImageView ivFilterCaseYearDel;

    @BindView(R.id.iv_filter_law_date_rease_del)
    ImageView ivFilterLawDateReaseDel;
    @BindView(R.id.iv_filter_law_implementation_del)
    ImageView ivFilterLawImplementationDel;
    @BindView(R.id.iv_filter_law_issuer_del)
    ImageView ivFilterLawIssuerDel;
    @BindView(R.id.iv_filter_law_area_del)
    ImageView ivFilterLawAreaDel;
    @BindView(R.id.iv_filter_law_level_del)
    ImageView ivFilterLawLevelDel;
    @BindView(R.id.iv_filter_law_prescription_del)
    ImageView ivFilterLawPrescriptionDel;
    @BindView(R.id.iv_filter_law_sort_del)
    ImageView ivFilterLawSortReaseDel;
    /**
     * Edit toggles. The selected state means edit mode is on and the label reads the "done" text.
     * Any chip tap turns edit mode off.
     */
    @BindView(R.id.tv_case_filter_edit)
    TextView tvCaseFilterEdit;
    @BindView(R.id.tv_law_filter_edit)
    TextView tvLawFilterEdit;
    @BindView(R.id.sv_filter_case)
    HorizontalScrollView svFilterCase;
    @BindView(R.id.sv_filter_law)
    HorizontalScrollView svFilterLaw;
    @BindView(R.id.ll_filter_case)
    LinearLayout llFilterCase;
    @BindView(R.id.ll_filter_law)
    LinearLayout llFilterLaw;


    private Fragment[] fragments;
    private int currentTabIndex;
    /**
     * Read by initFilterSelected to choose which edit button to show again. Its default of 0
     * selects the case one.
     */
    private int index;
    /**
     * Created in initUI, added in onCreate, and reloaded through refreshCaseData after every case
     * filter or key change.
     */
    private JudgeSearchSecondaryCaseFragment wisdomSearchResultCaseFragment;
    /**
     * Chip and row whose panel is open. They are set when a panel opens and are null until then,
     * which is why initFilterSelected checks them for null.
     */
    private TextView openTextView;
    private View openLinearLayout;
    /**
     * Adapter of the most recently opened input-list panel (cause, area, trial level, issuer or
     * law area). searchDataResult notifies it for popup types 4 to 7 and 9.
     */
    private WisdomSearchResultFilterInputListAdapter wisdomSearchResultFilterInputListAdapter;
    private HeadlineApi lawnewsApi;
    /**
     * Drawer adapters, one per drawer list, created anew each time the drawer content is built.
     * searchDataResult notifies the matching one for popup types 0 to 3 and 8.
     */
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterIssuer;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterArea;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterLevel;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterPrescription;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdaptersort;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterReason;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterAreaCase;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterTrialLevel;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterCaseType;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterCourtLevel;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterDocumentType;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterReferType;
    /**
     * Working case bean, edited in place by panels and the drawer. It is null until the case
     * conditions load.
     */
    public WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBean;
    /**
     * Committed case bean. It is replaced by a Gson round-trip copy on submit or chip removal and
     * copied back into the working bean whenever a panel or the drawer opens.
     */
    private WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBeanBackup;
    /**
     * Working and committed law beans. They follow the same copy rules as the case pair.
     */
    public WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBean;
    private WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBeanBackup;
    /**
     * The four lists are filled once by initFilterView. The literal indices used in onViewClicked,
     * onViewClickedLaw and the top-button status methods depend on the order set there.
     */
    private List<TextView> caseTextViews = new ArrayList<>();
    private List<RelativeLayout> caseLinearLayouts = new ArrayList<>();
    private List<TextView> lawTextViews = new ArrayList<>();
    private List<RelativeLayout> lawLinearLayouts = new ArrayList<>();
    /**
     * Suggestion rows shown in the popup. They are cleared when the popup opens and on each text
     * change, and appended page by page.
     */
    private List<WisdomSearchResultFilterLawBean.ChildBean> searchData = new ArrayList<>();
    /**
     * Built by each initPopuptWindow call over searchData.
     */
    private WisdomSearchListAdapter searchListAdapter;
    /**
     * Popup result page, starting at 1. It is reset at each popup open and each text change, and
     * advanced on load-more.
     */
    private int searchPageNumber = 1;
    /**
     * Adapter of the most recently opened toggle-list panel, where each tap flips an item's
     * selection.
     */
    private WisdomSearchResultFilterTopListAdapter wisdomSearchResultFilterTopListAdapter;
    /**
     * API used by every request in this class: condition lists and the suggestion queries.
     */
    private HeadlineApi2 wisdomSearchApi;
    /**
     * Passed to the input screen when the search text is tapped, and matched in onActivityResult.
     */
    public final static int REQUEST_CODE_SEARCH = 1001;
    /**
     * The latest popup. It is replaced on each initPopuptWindow call and dismissed by a pick, the
     * search key action or its back button.
     */
    private PopupWindow mMenuPop;
    /**
     * Views of the latest popup. Suggestion callbacks compare their query with this holder's input
     * text.
     */
    private ViewHolderPopWin viewHolderPopWin;
    /**
     * Law-reference chip text from the intent. When it is null or empty, row 8 is hidden.
     */
    private String lawsName;
    /**
     * Refer-level id from the intent. The refer level whose id equals it is preselected when the
     * case conditions arrive.
     */
    public String referLevelTypes;

    /**
     * Launches with header data and case-filter presets, stored under the same keys that initUI
     * reads. caseType must be an ArrayList or null, because of the cast below.
     */
    public static void startActivity(Activity activity, String searchKey, int selectKey, String title, String location,
            String id, String laywerTYpe, Integer workyear, CaseTypeRingDto cause, CaseTypeRingDto trial,
            List<CaseTypeRingDto> caseType, String caseYear) {
        Intent intent = new Intent(activity, JudgeSearchSecondaryActivity.class);
        intent.putExtra("searchKey", searchKey);
        intent.putExtra("selectKey", selectKey);
        intent.putExtra("title", title);
        intent.putExtra("location", location);
        intent.putExtra("id", id);
        intent.putExtra("laywerTYpe", laywerTYpe);
        intent.putExtra("workyear", workyear);
        intent.putExtra("cause", cause);
        intent.putExtra("trial", trial);
        intent.putParcelableArrayListExtra("caseType", (ArrayList<CaseTypeRingDto>) caseType);
        intent.putExtra("caseYear", caseYear);
        activity.startActivity(intent);
    }

    /**
     * Launches with only the key and selectKey. The other fields read back as null, or 0 for
     * workyear, in initUI.
     */
    public static void startActivity(Activity activity, String searchKey, int selectKey) {
        Intent intent = new Intent(activity, JudgeSearchSecondaryActivity.class);
        intent.putExtra("searchKey", searchKey);
        intent.putExtra("selectKey", selectKey);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initUI, which touches bound views. initUI creates the
        // case fragment that the transaction below adds. Both condition requests are only enqueued
        // here and fill the beans later.
        super.onCreate(savedInstanceState);
        // The window pans rather than resizes when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_judge_search_secondary);
        // Lets Otto deliver FilterOnclickEvent to onFilterOnclick. It is paired with the
        // unregister in onDestroy.
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        LogUtil.e("Test onCreate");
        initUI();
        initCaseFilterData();
        initLawFilterData();
        // commitAllowingStateLoss does not throw if the state has already been saved.
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.add(R.id.fragment_container, wisdomSearchResultCaseFragment);
        transaction.show(wisdomSearchResultCaseFragment).commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.e("Test onDestroy ");
        // Stops bus delivery to this destroyed activity.
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Binds the date panel layout, used for the case date and for the law release and
     * implementation dates.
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
     * Binds the list panel layout: a grid list plus a submit button.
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

    /**
     * Reads the launch extras, sets the header by selectKey, wires the header buttons, sizes and
     * locks the drawer, and creates the case fragment. Bound views must exist before it runs.
     */
    private void initUI() {
        // Records an entry event through TCAgentUtil.
        TCAgentUtil.onEvent(this, "用户点击搜索", "法搜二级页");
        // Builds both API interfaces with the inherited initApi. Only wisdomSearchApi is used by
        // the requests in this class.
        lawnewsApi = initApi(HeadlineApi.class);
        wisdomSearchApi = initApi(HeadlineApi2.class);
        //设置抽屉遮罩颜色
        drawerLayout.setScrimColor(getResources().getColor(R.color.color_80000000));
        // Missing extras read as 0 for ints and null for strings and parcelables. lawsName,
        // relatedLawsArticles and referLevelTypes are not put by either startActivity overload
        // here, so they come only from other launchers.
        selectKey = getIntent().getIntExtra("selectKey", 0);
        searchKey = getIntent().getStringExtra("searchKey");
        lawsName = getIntent().getStringExtra("lawsName");
        title = getIntent().getStringExtra("title");
        location = getIntent().getStringExtra("location");
        id = getIntent().getStringExtra("id");
        laywerTYpe = getIntent().getStringExtra("laywerTYpe");
        workyear = getIntent().getIntExtra("workyear", 0);
        cause = getIntent().getParcelableExtra("cause");
        trial = getIntent().getParcelableExtra("trial");
        caseType = getIntent().getParcelableArrayListExtra("caseType");
        caseYear = getIntent().getStringExtra("caseYear");
        relatedLawsArticles = getIntent().getStringExtra("relatedLawsArticles");
        referLevelTypes = getIntent().getStringExtra("referLevelTypes");
        tvSearchText.setText(searchKey);
        // 20 shows name and court, 21 also shows the work year, and 22 swaps in the law-firm
        // header. Any other value leaves the layout as inflated.
        if (selectKey == 20) {
            judgeTitleView.setName(title);
            judgeTitleView.setCourt(location);
        } else if (selectKey == 21) {
            judgeTitleView.setName(title);
            judgeTitleView.setCourt(location);
            judgeTitleView.setWorkYear(workyear);
        } else if (selectKey == 22) {
            judgeTitleView.setVisibility(View.GONE);
            llLawfirm.setVisibility(View.VISIBLE);
            tvLawFirmName.setText(title);
            // Hides the location line when it is empty, so no blank row is shown.
            if (!TextUtils.isEmpty(location)) {
                tvLocation.setText(location);
                tvLocation.setVisibility(View.VISIBLE);
            } else {
                tvLocation.setVisibility(View.GONE);
            }
        }
        if (TextUtils.isEmpty(searchKey)) {
            ivDeleteInput.setVisibility(View.GONE);
        } else {
            ivDeleteInput.setVisibility(View.VISIBLE);
        }
        // Receives "1" and selectKey. It must exist before onCreate's transaction runs.
        wisdomSearchResultCaseFragment = JudgeSearchSecondaryCaseFragment.newInstance("1", selectKey);
        // Opens MainWisdomSearchActivity with an empty key, the same selectKey and a fade
        // transition, then finishes this screen.
        ivDeleteInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(JudgeSearchSecondaryActivity.this, MainWisdomSearchActivity.class);
                intent.putExtra("fromStr", "法搜详情页");
                intent.putExtra("selectKey", selectKey);
                intent.putExtra("searchKey", "");
                startActivity(intent);
                overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                finish();
            }
        });
        tvCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //设置drawerlayout的使用宽度
        navView.getLayoutParams().width = ScreenUtils.getScreenWidth(this) - 150;
        //禁止手势滑出右侧抽屉
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        initFilterView();
        llFilterDetailShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initFilterSelected();
            }
        });
        // 使内容区可点击，避免点击穿透到外层关闭筛选
        llFilterShowInfo.setOnClickListener(null);
        // The input screen returns its text under "searchtext", which onActivityResult applies.
        tvSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JudgeSearchSecondaryInputActivity.startActivity(JudgeSearchSecondaryActivity.this, searchKey, selectKey, title, location, workyear,
                        REQUEST_CODE_SEARCH);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Joins the case type names with "、", so ["A", "B", "C"] becomes "A、B、C". Only the chip
        // text is set here; row visibility is decided later.
        if (caseType != null && caseType.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < caseType.size(); i++) {
                stringBuilder.append(caseType.get(i).getName());
                if (i != caseType.size() - 1) {
                    stringBuilder.append("、");
                }
            }
            tvFilterCaseType.setText(stringBuilder.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for REQUEST_CODE_SEARCH is handled. The new key is shown, stored and used
        // to reload the fragment, and the filter beans stay as they are.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SEARCH) {
                // data must be non-null when the result is RESULT_OK.
                String tempSearchString = data.getStringExtra("searchtext");
                tvSearchText.setText(tempSearchString);
                searchKey = tempSearchString;
                //刷新案例
                refreshCaseData();
            }
        }
    }

    /**
     * Fixes the order of the four lists. Indices used elsewhere, such as caseTextViews.get(3) for
     * trial level or caseLinearLayouts.get(10) for year, depend on it.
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
        // Rows 8 to 10 have no matching chip in caseTextViews, so loops over chips never touch
        // them, while loops over rows do.
        caseLinearLayouts.add(llFilterCaseLawRefer);
        caseLinearLayouts.add(llFilterCaseType);
        caseLinearLayouts.add(llFilterCaseYear);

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

    @OnClick({R.id.tv_filter_case_date, R.id.tv_filter_case_reason, R.id.tv_filter_case_triallevel,
            R.id.tv_filter_case_area, R.id.tv_filter_case_casetype, R.id.tv_filter_case_courtlevel,
            R.id.tv_filter_case_documenttype, R.id.tv_filter_case_refertype, R.id.tv_case_filter_edit, R.id.iv_filter_case_date_del, R.id.iv_filter_case_reason_del,
            R.id.iv_filter_case_triallevel_del, R.id.iv_filter_case_area_del, R.id.iv_filter_case_casetype_del, R.id.iv_filter_case_courtlevel_del,
            R.id.iv_filter_case_documenttype_del, R.id.iv_filter_case_refertype_del, R.id.iv_filter_case_law_refer_del, R.id.iv_filter_case_type_del, R.id.iv_filter_case_year})
    public void onViewClicked(View view) {
        // The delete cases share one pattern: hide the row, clear that dimension in the working
        // bean, commit a Gson copy, reload the fragment, then recompute the strip from row
        // visibility.
        switch (view.getId()) {
            case R.id.iv_filter_case_date_del:
                llFilterCaseDate.setVisibility(View.GONE);
                // Null dates count as empty in initCaseTopBtnStatus, so the date row stays hidden
                // until dates are set again.
                wisdomSearchResultFilterCaseBean.setStartDate(null);
                wisdomSearchResultFilterCaseBean.setEndDate(null);
                wisdomSearchResultFilterCaseBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBean), WisdomSearchResultFilterCaseBean.class);
                refreshCaseData();
                checkHasCaseShow();
                break;
            case R.id.iv_filter_case_reason_del:
                llFilterCaseReason.setVisibility(View.GONE);
                // The reverse loop from size minus 2 removes every element except the last one.
                // For [A, B, X], i=1 removes B and i=0 removes A, leaving [X]. Going backwards
                // keeps the remaining indices valid. A list of size 1 or 0 starts below zero and
                // is left untouched.
                for (int i = wisdomSearchResultFilterCaseBean.getReasonList().size() - 2; i >= 0; i--) {
                    wisdomSearchResultFilterCaseBean.getReasonList().remove(i);
                }
                wisdomSearchResultFilterCaseBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBean), WisdomSearchResultFilterCaseBean.class);
                refreshCaseData();
                checkHasCaseShow();
                break;
            case R.id.iv_filter_case_area_del:
                llFilterCaseArea.setVisibility(View.GONE);
                for (int i = wisdomSearchResultFilterCaseBean.getAreaList().size() - 2; i >= 0; i--) {
                    wisdomSearchResultFilterCaseBean.getAreaList().remove(i);
                }
                wisdomSearchResultFilterCaseBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBean), WisdomSearchResultFilterCaseBean.class);
                refreshCaseData();
                checkHasCaseShow();
                break;
            case R.id.iv_filter_case_triallevel_del:
                llFilterCaseTriallevel.setVisibility(View.GONE);
                // Toggle lists keep their items and only have every selection cleared.
                for (int i = 0; i < wisdomSearchResultFilterCaseBean.getTrialLevelList().size(); i++) {
                    wisdomSearchResultFilterCaseBean.getTrialLevelList().get(i).setSelect(false);
                }
                wisdomSearchResultFilterCaseBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBean), WisdomSearchResultFilterCaseBean.class);
                refreshCaseData();
                checkHasCaseShow();
                break;
            case R.id.iv_filter_case_casetype_del:
                llFilterCaseCasetype.setVisibility(View.GONE);
                for (int i = 0; i < wisdomSearchResultFilterCaseBean.getCaseTypeList().size(); i++) {
                    wisdomSearchResultFilterCaseBean.getCaseTypeList().get(i).setSelect(false);
                }
                wisdomSearchResultFilterCaseBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBean), WisdomSearchResultFilterCaseBean.class);
                refreshCaseData();
                checkHasCaseShow();
                break;
            case R.id.iv_filter_case_courtlevel_del:
                llFilterCaseCourtlevel.setVisibility(View.GONE);
                for (int i = 0; i < wisdomSearchResultFilterCaseBean.getCourtLevelList().size(); i++) {
                    wisdomSearchResultFilterCaseBean.getCourtLevelList().get(i).setSelect(false);
                }
                wisdomSearchResultFilterCaseBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBean), WisdomSearchResultFilterCaseBean.class);
                refreshCaseData();
                checkHasCaseShow();
                break;
            case R.id.iv_filter_case_documenttype_del:
                llFilterCaseDocumenttype.setVisibility(View.GONE);
                for (int i = 0; i < wisdomSearchResultFilterCaseBean.getDocumentTypeList().size(); i++) {
                    wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(i).setSelect(false);
                }
                wisdomSearchResultFilterCaseBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBean), WisdomSearchResultFilterCaseBean.class);
                refreshCaseData();
                checkHasCaseShow();
                break;
            case R.id.iv_filter_case_refertype_del:
                llFilterCaseRefertype.setVisibility(View.GONE);
                for (int i = 0; i < wisdomSearchResultFilterCaseBean.getReferLevels().size(); i++) {
                    wisdomSearchResultFilterCaseBean.getReferLevels().get(i).setSelect(false);
                }
                wisdomSearchResultFilterCaseBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBean), WisdomSearchResultFilterCaseBean.class);
                refreshCaseData();
                checkHasCaseShow();
                break;
            // Clears only the two strings. No bean or committed copy changes, and
            // initCaseTopBtnStatus hides row 8 on its next run because lawsName is now empty.
            case R.id.iv_filter_case_law_refer_del:
                llFilterCaseLawRefer.setVisibility(View.GONE);
                relatedLawsArticles = null;
                lawsName = null;
                refreshCaseData();
                checkHasCaseShow();
                break;
            // This case and the year case below clear flags in the working bean and, like the
            // cases above, copy it into the committed bean.
            case R.id.iv_filter_case_type_del:
                llFilterCaseType.setVisibility(View.GONE);
                for (int i = 0; i < wisdomSearchResultFilterCaseBean.getLawyerType().size(); i++) {
                    wisdomSearchResultFilterCaseBean.getLawyerType().get(i).setSelect(false);
                }
                wisdomSearchResultFilterCaseBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBean), WisdomSearchResultFilterCaseBean.class);
                refreshCaseData();
                checkHasCaseShow();
                break;
            case R.id.iv_filter_case_year:
                llFilterCaseYear.setVisibility(View.GONE);
                for (int i = 0; i < wisdomSearchResultFilterCaseBean.getCaseYearList().size(); i++) {
                    wisdomSearchResultFilterCaseBean.getCaseYearList().get(i).setSelect(false);
                }
                wisdomSearchResultFilterCaseBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBean), WisdomSearchResultFilterCaseBean.class);
                refreshCaseData();
                checkHasCaseShow();
                break;
            // Switches edit mode. The selected state shows the delete icons and the "done" label,
            // and a second click hides them again.
            case R.id.tv_case_filter_edit:
                if (tvCaseFilterEdit.isSelected()) {
                    tvCaseFilterEdit.setText("编辑");
                    tvCaseFilterEdit.setSelected(false);
                    //关闭移除功能
                    ivFilterCaseDateDel.setVisibility(View.GONE);
                    ivFilterCaseReasonDel.setVisibility(View.GONE);
                    ivFilterCaseAreaDel.setVisibility(View.GONE);
                    ivFilterCaseTriallevelDel.setVisibility(View.GONE);
                    ivFilterCaseCasetypeDel.setVisibility(View.GONE);
                    ivFilterCaseCourtlevelDel.setVisibility(View.GONE);
                    ivFilterCaseDocumenttypeDel.setVisibility(View.GONE);
                    ivFilterCaseReferTypeDel.setVisibility(View.GONE);
                    ivFilterCaseLawReferDel.setVisibility(View.GONE);
                    ivFilterCaseTypeDel.setVisibility(View.GONE);
                    ivFilterCaseYearDel.setVisibility(View.GONE);
                } else {
                    tvCaseFilterEdit.setText("完成");
                    tvCaseFilterEdit.setSelected(true);
                    //开启移除功能
                    ivFilterCaseDateDel.setVisibility(View.VISIBLE);
                    ivFilterCaseReasonDel.setVisibility(View.VISIBLE);
                    ivFilterCaseAreaDel.setVisibility(View.VISIBLE);
                    ivFilterCaseTriallevelDel.setVisibility(View.VISIBLE);
                    ivFilterCaseCasetypeDel.setVisibility(View.VISIBLE);
                    ivFilterCaseCourtlevelDel.setVisibility(View.VISIBLE);
                    ivFilterCaseDocumenttypeDel.setVisibility(View.VISIBLE);
                    ivFilterCaseReferTypeDel.setVisibility(View.VISIBLE);
                    ivFilterCaseLawReferDel.setVisibility(View.VISIBLE);
                    ivFilterCaseTypeDel.setVisibility(View.VISIBLE);
                    ivFilterCaseYearDel.setVisibility(View.GONE);
                }
                break;
            // Chip taps pass the opposite of the chip's current state, so an unselected chip opens
            // its panel and an open chip closes it.
            case R.id.tv_filter_case_date:
                editCaseSelectStatus(caseTextViews.get(0), caseLinearLayouts.get(0),
                        !caseTextViews.get(0).isSelected());
                break;
            case R.id.tv_filter_case_reason:
                editCaseSelectStatus(caseTextViews.get(1), caseLinearLayouts.get(1),
                        !caseTextViews.get(1).isSelected());
                break;
            case R.id.tv_filter_case_area:
                editCaseSelectStatus(caseTextViews.get(2), caseLinearLayouts.get(2),
                        !caseTextViews.get(2).isSelected());
                break;
            case R.id.tv_filter_case_triallevel:
                editCaseSelectStatus(caseTextViews.get(3), caseLinearLayouts.get(3),
                        !caseTextViews.get(3).isSelected());
                break;
            case R.id.tv_filter_case_casetype:
                editCaseSelectStatus(caseTextViews.get(4), caseLinearLayouts.get(4),
                        !caseTextViews.get(4).isSelected());
                break;
            case R.id.tv_filter_case_courtlevel:
                editCaseSelectStatus(caseTextViews.get(5), caseLinearLayouts.get(5),
                        !caseTextViews.get(5).isSelected());
                break;
            case R.id.tv_filter_case_documenttype:
                editCaseSelectStatus(caseTextViews.get(6), caseLinearLayouts.get(6),
                        !caseTextViews.get(6).isSelected());
                break;
            case R.id.tv_filter_case_refertype:
                editCaseSelectStatus(caseTextViews.get(7), caseLinearLayouts.get(7),
                        !caseTextViews.get(7).isSelected());
                break;
        }
    }

    @OnClick({R.id.tv_filter_law_date_rease, R.id.tv_filter_law_implementation, R.id.tv_filter_law_area,
            R.id.tv_filter_law_issuer, R.id.tv_filter_law_level, R.id.tv_filter_law_prescription,
            R.id.tv_filter_law_sort, R.id.tv_law_filter_edit, R.id.iv_filter_law_date_rease_del, R.id.iv_filter_law_implementation_del,
            R.id.iv_filter_law_issuer_del, R.id.iv_filter_law_area_del, R.id.iv_filter_law_level_del, R.id.iv_filter_law_prescription_del,
            R.id.iv_filter_law_sort_del})
    public void onViewClickedLaw(View view) {
        switch (view.getId()) {
            // The law delete cases follow the case pattern against the law beans, ending with
            // checkHasLawShow.
            case R.id.iv_filter_law_date_rease_del:
                llFilterLawDateRease.setVisibility(View.GONE);
                wisdomSearchResultFilterLawBean.setReleaseStartDate(null);
                wisdomSearchResultFilterLawBean.setReleaseEndDate(null);
                wisdomSearchResultFilterLawBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBean), WisdomSearchResultFilterLawBean.class);
                refreshLawData();
                checkHasLawShow();
                break;
            case R.id.iv_filter_law_implementation_del:
                llFilterLawImplementation.setVisibility(View.GONE);
                wisdomSearchResultFilterLawBean.setImplementationStartDate(null);
                wisdomSearchResultFilterLawBean.setImplementationEndDate(null);
                wisdomSearchResultFilterLawBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBean), WisdomSearchResultFilterLawBean.class);
                refreshLawData();
                checkHasLawShow();
                break;
            case R.id.iv_filter_law_issuer_del:
                llFilterLawIssuer.setVisibility(View.GONE);
                // Same trimming as the case lists: everything but the last element is removed.
                for (int i = wisdomSearchResultFilterLawBean.getIssuerList().size() - 2; i >= 0; i--) {
                    wisdomSearchResultFilterLawBean.getIssuerList().remove(i);
                }
                wisdomSearchResultFilterLawBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBean), WisdomSearchResultFilterLawBean.class);
                refreshLawData();
                checkHasLawShow();
                break;
            case R.id.iv_filter_law_area_del:
                llFilterLawArea.setVisibility(View.GONE);
                for (int i = wisdomSearchResultFilterLawBean.getAreaList().size() - 2; i >= 0; i--) {
                    wisdomSearchResultFilterLawBean.getAreaList().remove(i);
                }
                wisdomSearchResultFilterLawBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBean), WisdomSearchResultFilterLawBean.class);
                refreshLawData();
                checkHasLawShow();
                break;
            case R.id.iv_filter_law_level_del:
                llFilterLawLevel.setVisibility(View.GONE);
                // Toggle lists keep their items and only have every selection cleared.
                for (int i = 0; i < wisdomSearchResultFilterLawBean.getLevelList().size(); i++) {
                    wisdomSearchResultFilterLawBean.getLevelList().get(i).setSelect(false);
                }
                wisdomSearchResultFilterLawBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBean), WisdomSearchResultFilterLawBean.class);
                refreshLawData();
                checkHasLawShow();
                break;
            case R.id.iv_filter_law_prescription_del:
                llFilterLawPrescription.setVisibility(View.GONE);
                for (int i = 0; i < wisdomSearchResultFilterLawBean.getPrescriptionList().size(); i++) {
                    wisdomSearchResultFilterLawBean.getPrescriptionList().get(i).setSelect(false);
                }
                wisdomSearchResultFilterLawBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBean), WisdomSearchResultFilterLawBean.class);
                refreshLawData();
                checkHasLawShow();
                break;
            case R.id.iv_filter_law_sort_del:
                llFilterLawSort.setVisibility(View.GONE);
                for (int i = 0; i < wisdomSearchResultFilterLawBean.getBusinessClassification().size(); i++) {
                    wisdomSearchResultFilterLawBean.getBusinessClassification().get(i).setSelect(false);
                }
                wisdomSearchResultFilterLawBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBean), WisdomSearchResultFilterLawBean.class);
                refreshLawData();
                checkHasLawShow();
                break;
            // Switches law edit mode, showing or hiding all seven law delete icons.
            case R.id.tv_law_filter_edit:
                if (tvLawFilterEdit.isSelected()) {
                    tvLawFilterEdit.setText("编辑");
                    tvLawFilterEdit.setSelected(false);
                    //关闭移除功能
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
                    //开启移除功能
                    ivFilterLawDateReaseDel.setVisibility(View.VISIBLE);
                    ivFilterLawImplementationDel.setVisibility(View.VISIBLE);
                    ivFilterLawIssuerDel.setVisibility(View.VISIBLE);
                    ivFilterLawAreaDel.setVisibility(View.VISIBLE);
                    ivFilterLawLevelDel.setVisibility(View.VISIBLE);
                    ivFilterLawPrescriptionDel.setVisibility(View.VISIBLE);
                    ivFilterLawSortReaseDel.setVisibility(View.VISIBLE);
                }
                break;
            // Same opposite-state toggling as the case chips, using lawTextViews and
            // lawLinearLayouts.
            case R.id.tv_filter_law_date_rease:
                editLawSelectStatus(lawTextViews.get(0), lawLinearLayouts.get(0),
                        !lawTextViews.get(0).isSelected());
                break;
            case R.id.tv_filter_law_implementation:
                editLawSelectStatus(lawTextViews.get(1), lawLinearLayouts.get(1),
                        !lawTextViews.get(1).isSelected());
                break;
            case R.id.tv_filter_law_issuer:
                editLawSelectStatus(lawTextViews.get(2), lawLinearLayouts.get(2),
                        !lawTextViews.get(2).isSelected());
                break;
            case R.id.tv_filter_law_area:
                editLawSelectStatus(lawTextViews.get(3), lawLinearLayouts.get(3),
                        !lawTextViews.get(3).isSelected());
                break;
            case R.id.tv_filter_law_level:
                editLawSelectStatus(lawTextViews.get(4), lawLinearLayouts.get(4),
                        !lawTextViews.get(4).isSelected());
                break;
            case R.id.tv_filter_law_prescription:
                editLawSelectStatus(lawTextViews.get(5), lawLinearLayouts.get(5),
                        !lawTextViews.get(5).isSelected());
                break;
            case R.id.tv_filter_law_sort:
                editLawSelectStatus(lawTextViews.get(6), lawLinearLayouts.get(6),
                        !lawTextViews.get(6).isSelected());
                break;
        }
    }

    /**
     * Closes the open panel without committing. The guard makes it a no-op before any panel has
     * opened or once the open chip is already deselected. Edits left in the working bean are
     * overwritten the next time any panel opens.
     */
    private void initFilterSelected() {
        if (openTextView != null && openLinearLayout != null && openTextView.isSelected() && openLinearLayout.isSelected()) {
            openTextView.setSelected(!openTextView.isSelected());
            openLinearLayout.setSelected(!openLinearLayout.isSelected());
            viewSelectLine.setVisibility(View.GONE);
            llFilterDetailShow.setVisibility(View.GONE);
            viewZhanwei.setVisibility(View.GONE);
            // Shows the edit button for the domain in index again. With the default 0, that is the
            // case button.
            if (index == TAB_CASE) {
                tvCaseFilterEdit.setVisibility(View.VISIBLE);
            } else if (index == TAB_LAW) {
                tvLawFilterEdit.setVisibility(View.VISIBLE);
            }
        }
    }

    private void changeTab(int tabIndex) {
        clickTab(tabIndex);
        this.currentTabIndex = tabIndex;
    }

    private void initBtn(int tabIndex) {
        if (tabIndex == TAB_CASE) {
            TCAgentUtil.onEvent(this, "法搜-用户点击了模块", "案例");
        } else if (tabIndex == TAB_LAW) {
            TCAgentUtil.onEvent(this, "法搜-用户点击了模块", "法规");
        } else if (tabIndex == TAB_POINT) {
            TCAgentUtil.onEvent(this, "法搜-用户点击了模块", "观点");
        }
        this.currentTabIndex = tabIndex;
        index = tabIndex;
        clickTab(tabIndex);
    }

    private void clickTab(int tabIndex) {
        if (currentTabIndex != tabIndex) {
            initFilterSelected();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragments[currentTabIndex]);
            if (!fragments[tabIndex].isAdded()) {
                transaction.add(R.id.fragment_container, fragments[tabIndex]);
            }
            transaction.show(fragments[tabIndex]).commitAllowingStateLoss();
            if (tabIndex == TAB_CASE) {
                rlFilterLayout.setVisibility(View.GONE);
                llFilterCase.setVisibility(View.VISIBLE);
                llFilterCaseLawRefer.setVisibility(View.VISIBLE);
                llFilterLaw.setVisibility(View.GONE);
                initCaseTopBtnStatus();
            } else if (tabIndex == TAB_LAW) {
                rlFilterLayout.setVisibility(View.GONE);
                llFilterCase.setVisibility(View.GONE);
                llFilterCaseLawRefer.setVisibility(View.GONE);
                llFilterLaw.setVisibility(View.VISIBLE);
                initLawTopBtnStatus();
            } else if (tabIndex == TAB_POINT) {
                rlFilterLayout.setVisibility(View.GONE);
                llFilterCaseLawRefer.setVisibility(View.GONE);
            } else if (tabIndex == TAB_JIANWEI) {
                rlFilterLayout.setVisibility(View.GONE);
                llFilterCaseLawRefer.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Shared submit for every case panel. It closes the panel views, commits a copy of the working
     * bean, reloads the fragment and recomputes the chips. Only panel submit buttons call it,
     * after openTextView and openLinearLayout have been set.
     */
    private void caseFilterSubmitBtnClick() {
        tvCaseFilterEdit.setVisibility(View.VISIBLE);
        // Both are selected while the panel is open, so flipping them deselects the chip and its
        // row.
        openTextView.setSelected(!openTextView.isSelected());
        openLinearLayout.setSelected(!openLinearLayout.isSelected());
        viewSelectLine.setVisibility(View.GONE);
        llFilterDetailShow.setVisibility(View.GONE);
        viewZhanwei.setVisibility(View.GONE);
        // A Gson serialise-then-parse round trip builds a separate object graph, so later panel
        // edits do not reach the committed bean.
        wisdomSearchResultFilterCaseBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBean), WisdomSearchResultFilterCaseBean.class);
        refreshCaseData();
        initCaseTopBtnStatus();
    }

    /**
     * Shared submit for the law panels: it closes the panel, commits a copy of the working law
     * bean and recomputes the law chips.
     */
    private void lawFilterSubmitBtnClick() {
        tvLawFilterEdit.setVisibility(View.VISIBLE);
        openTextView.setSelected(!openTextView.isSelected());
        openLinearLayout.setSelected(!openLinearLayout.isSelected());
        viewSelectLine.setVisibility(View.GONE);
        llFilterDetailShow.setVisibility(View.GONE);
        viewZhanwei.setVisibility(View.GONE);
        wisdomSearchResultFilterLawBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBean), WisdomSearchResultFilterLawBean.class);
        refreshLawData();
        initLawTopBtnStatus();
    }

    /**
     * Opens or closes the panel for one case chip. Opening rebuilds the working bean from the
     * committed one and inflates the panel for that chip.
     */
    private void editCaseSelectStatus(TextView textView, View view, boolean select) {
        // Any chip tap first leaves edit mode, hiding the delete icons.
        if (tvCaseFilterEdit.isSelected()) {
            tvCaseFilterEdit.setText("编辑");
            tvCaseFilterEdit.setSelected(false);
            //关闭移除功能
            ivFilterCaseDateDel.setVisibility(View.GONE);
            ivFilterCaseReasonDel.setVisibility(View.GONE);
            ivFilterCaseAreaDel.setVisibility(View.GONE);
            ivFilterCaseTriallevelDel.setVisibility(View.GONE);
            ivFilterCaseCasetypeDel.setVisibility(View.GONE);
            ivFilterCaseCourtlevelDel.setVisibility(View.GONE);
            ivFilterCaseDocumenttypeDel.setVisibility(View.GONE);
            ivFilterCaseReferTypeDel.setVisibility(View.GONE);
            ivFilterCaseLawReferDel.setVisibility(View.GONE);
            ivFilterCaseTypeDel.setVisibility(View.GONE);
        }
        if (select) {
            // The edit button is hidden while a panel is open and shown again when it closes.
            tvCaseFilterEdit.setVisibility(View.GONE);
            this.openTextView = textView;
            this.openLinearLayout = view;
            // Discards edits left from a panel closed without submit. The committed bean is filled
            // once the case conditions have loaded.
            wisdomSearchResultFilterCaseBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBeanBackup), WisdomSearchResultFilterCaseBean.class);
            // Deselects every chip and row so at most one panel is open at a time.
            for (int i = 0; i < caseTextViews.size(); i++) {
                if (caseTextViews.get(i).isSelected()) {
                    caseTextViews.get(i).setSelected(false);
                }
            }
            for (int i = 0; i < caseLinearLayouts.size(); i++) {
                if (caseLinearLayouts.get(i).isSelected()) {
                    caseLinearLayouts.get(i).setSelected(false);
                }
            }
            // After the loops the chip is unselected, so flipping it selects it, and the row
            // likewise.
            textView.setSelected(!textView.isSelected());
            view.setSelected(!view.isSelected());
            // The previous panel is removed first. Inflating with llFilterShowInfo as parent but
            // without attaching gives the panel its layout params before the addView below.
            llFilterShowInfo.removeAllViews();
            View filterPanel = null;
            if (textView == tvFilterCaseDate) {
                filterPanel = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_date,
                        llFilterShowInfo, false);
                ViewHolderDateNormal viewHolderDateNormal = new ViewHolderDateNormal(filterPanel);
                // Fields are prefilled from the working bean. Submit stores the raw text, so a
                // blank field becomes "", which TextUtils.isEmpty treats like null.
                viewHolderDateNormal.etStartDate.setText(wisdomSearchResultFilterCaseBean.getStartDate());
                viewHolderDateNormal.etEndDate.setText(wisdomSearchResultFilterCaseBean.getEndDate());
                viewHolderDateNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        wisdomSearchResultFilterCaseBean.setStartDate(viewHolderDateNormal.etStartDate.getText().toString());
                        wisdomSearchResultFilterCaseBean.setEndDate(viewHolderDateNormal.etEndDate.getText().toString());
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            if (textView == tvFilterCaseReason) {
                // Cause panel in a 3-column grid. Status 0 on the item whose type is
                // HeadlineConstants.emptyType opens popup type 6, and status 1 removes the tapped
                // item from the working list.
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterCaseBean.getReasonList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int status) {
                        if (status == 0) {
                            if (TextUtils.equals(wisdomSearchResultFilterCaseBean.getReasonList().get(position).getType(), HeadlineConstants.emptyType)) {
                                initPopuptWindow(6);
                            }
                        } else if (status == 1) {
                            wisdomSearchResultFilterCaseBean.getReasonList().remove(position);
                            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                        }
                    }
                });
                filterPanel = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal,
                        llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(filterPanel);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterInputListAdapter);
                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            // Area panel. Its empty-type item opens popup type 7, and status 1 removes an item.
            if (textView == tvFilterCaseArea) {
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterCaseBean.getAreaList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int status) {
                        if (status == 0) {
                            if (TextUtils.equals(wisdomSearchResultFilterCaseBean.getAreaList().get(position).getType(), HeadlineConstants.emptyType)) {
                                initPopuptWindow(7);
                            }
                        } else if (status == 1) {
                            wisdomSearchResultFilterCaseBean.getAreaList().remove(position);
                            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                        }
                    }
                });
                filterPanel = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal,
                        llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(filterPanel);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterInputListAdapter);
                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            // Trial-level panel. Its empty-type item opens popup type 9, and status 1 removes an
            // item.
            if (textView == tvFilterCaseTriallevel) {
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterCaseBean.getTrialLevelList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int status) {
                        if (status == 0) {
                            if (TextUtils.equals(wisdomSearchResultFilterCaseBean.getTrialLevelList().get(position).getType(), HeadlineConstants.emptyType)) {
                                initPopuptWindow(9);
                            }
                        } else if (status == 1) {
                            wisdomSearchResultFilterCaseBean.getTrialLevelList().remove(position);
                            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                        }
                    }
                });
                filterPanel = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal,
                        llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(filterPanel);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterInputListAdapter);
                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            // Toggle panel in a 2-column grid. Each tap flips isSelect on the tapped case type and
            // redraws the list.
            if (textView == tvFilterCaseCasetype) {
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this, wisdomSearchResultFilterCaseBean.getCaseTypeList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int status) {
                        wisdomSearchResultFilterCaseBean.getCaseTypeList().get(position).setSelect(!wisdomSearchResultFilterCaseBean.getCaseTypeList().get(position).isSelect());
                        wisdomSearchResultFilterTopListAdapter.notifyDataSetChanged();
                    }
                });
                filterPanel = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal,
                        llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(filterPanel);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterTopListAdapter);
                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            // Court-level toggle panel, built the same way as the case type panel.
            if (textView == tvFilterCaseCourtlevel) {
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this, wisdomSearchResultFilterCaseBean.getCourtLevelList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int status) {
                        wisdomSearchResultFilterCaseBean.getCourtLevelList().get(position).setSelect(!wisdomSearchResultFilterCaseBean.getCourtLevelList().get(position).isSelect());
                        wisdomSearchResultFilterTopListAdapter.notifyDataSetChanged();
                    }
                });
                filterPanel = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal,
                        llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(filterPanel);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterTopListAdapter);
                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            // Document-type toggle panel. The adapter is created after the layout manager, which
            // does not change the result.
            if (textView == tvFilterCaseDocumenttype) {
                filterPanel = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal,
                        llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(filterPanel);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this, wisdomSearchResultFilterCaseBean.getDocumentTypeList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int status) {
                        wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(position).setSelect(!wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(position).isSelect());
                        wisdomSearchResultFilterTopListAdapter.notifyDataSetChanged();
                    }
                });
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterTopListAdapter);
                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            // Refer-level toggle panel over getReferLevels, which may be preset from
            // referLevelTypes.
            if (textView == tvFilterCaseRefertype) {
                filterPanel = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal,
                        llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(filterPanel);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this, wisdomSearchResultFilterCaseBean.getReferLevels(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int status) {
                        wisdomSearchResultFilterCaseBean.getReferLevels().get(position).setSelect(!wisdomSearchResultFilterCaseBean.getReferLevels().get(position).isSelect());
                        wisdomSearchResultFilterTopListAdapter.notifyDataSetChanged();
                    }
                });
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterTopListAdapter);
                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            // filterPanel is set by exactly one branch above, because each of the eight chips in
            // caseTextViews has its own panel branch.
            llFilterShowInfo.addView(filterPanel);
            // Shows the panel chrome only after the panel has been added.
            viewSelectLine.setVisibility(View.VISIBLE);
            llFilterDetailShow.setVisibility(View.VISIBLE);
            viewZhanwei.setVisibility(View.VISIBLE);
        } else {
            // Closing through a second tap on the chip commits nothing. The chip and row flip back
            // to unselected.
            tvCaseFilterEdit.setVisibility(View.VISIBLE);
            textView.setSelected(!textView.isSelected());
            view.setSelected(!view.isSelected());
            viewSelectLine.setVisibility(View.GONE);
            llFilterDetailShow.setVisibility(View.GONE);
            viewZhanwei.setVisibility(View.GONE);
        }
    }


    /**
     * Law counterpart of editCaseSelectStatus. It selects the chip and row directly instead of
     * flipping them.
     */
    private void editLawSelectStatus(TextView textView, RelativeLayout relativeLayout, boolean select) {
        if (tvLawFilterEdit.isSelected()) {
            tvLawFilterEdit.setText("编辑");
            tvLawFilterEdit.setSelected(false);
            //关闭移除功能
            ivFilterLawDateReaseDel.setVisibility(View.GONE);
            ivFilterLawImplementationDel.setVisibility(View.GONE);
            ivFilterLawIssuerDel.setVisibility(View.GONE);
            ivFilterLawAreaDel.setVisibility(View.GONE);
            ivFilterLawLevelDel.setVisibility(View.GONE);
            ivFilterLawPrescriptionDel.setVisibility(View.GONE);
            ivFilterLawSortReaseDel.setVisibility(View.GONE);
        }
        if (select) {
            tvLawFilterEdit.setVisibility(View.GONE);
            this.openTextView = textView;
            this.openLinearLayout = relativeLayout;
            // Rebuilds the working law bean from the committed one, dropping unsubmitted law
            // edits.
            wisdomSearchResultFilterLawBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBeanBackup), WisdomSearchResultFilterLawBean.class);
            for (int i = 0; i < lawTextViews.size(); i++) {
                if (lawTextViews.get(i).isSelected()) {
                    lawTextViews.get(i).setSelected(false);
                }
            }
            for (int i = 0; i < lawLinearLayouts.size(); i++) {
                if (lawLinearLayouts.get(i).isSelected()) {
                    lawLinearLayouts.get(i).setSelected(false);
                }
            }
            textView.setSelected(true);
            relativeLayout.setSelected(true);
            llFilterShowInfo.removeAllViews();
            View filterPanel = null;
            // Release-date panel. Submit stores the field text, so blank fields become "".
            if (textView == tvFilterLawDateRease) {
                filterPanel = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_date,
                        llFilterShowInfo, false);
                ViewHolderDateNormal viewHolderDateNormal = new ViewHolderDateNormal(filterPanel);
                viewHolderDateNormal.etStartDate.setText(wisdomSearchResultFilterLawBean.getReleaseStartDate());
                viewHolderDateNormal.etEndDate.setText(wisdomSearchResultFilterLawBean.getReleaseEndDate());
                viewHolderDateNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        wisdomSearchResultFilterLawBean.setReleaseStartDate(viewHolderDateNormal.etStartDate.getText().toString());
                        wisdomSearchResultFilterLawBean.setReleaseEndDate(viewHolderDateNormal.etEndDate.getText().toString());
                        lawFilterSubmitBtnClick();
                    }
                });
            }
            // Implementation-date panel, stored in its own pair of bean fields.
            if (textView == tvFilterLawImplementation) {
                filterPanel = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_date,
                        llFilterShowInfo, false);
                ViewHolderDateNormal viewHolderDateNormal = new ViewHolderDateNormal(filterPanel);
                viewHolderDateNormal.etStartDate.setText(wisdomSearchResultFilterLawBean.getImplementationStartDate());
                viewHolderDateNormal.etEndDate.setText(wisdomSearchResultFilterLawBean.getImplementationEndDate());
                viewHolderDateNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        wisdomSearchResultFilterLawBean.setImplementationStartDate(viewHolderDateNormal.etStartDate.getText().toString());
                        wisdomSearchResultFilterLawBean.setImplementationEndDate(viewHolderDateNormal.etEndDate.getText().toString());
                        lawFilterSubmitBtnClick();
                    }
                });
            }
            // Issuer panel. Its empty-type item opens popup type 4, and status 1 removes an item.
            if (textView == tvFilterLawIssuer) {
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterLawBean.getIssuerList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int status) {
                        if (status == 0) {
                            if (TextUtils.equals(wisdomSearchResultFilterLawBean.getIssuerList().get(position).getType(), HeadlineConstants.emptyType)) {
                                initPopuptWindow(4);
                            }
                        } else if (status == 1) {
                            wisdomSearchResultFilterLawBean.getIssuerList().remove(position);
                            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                        }
                    }
                });
                filterPanel = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal,
                        llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(filterPanel);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterInputListAdapter);
                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        lawFilterSubmitBtnClick();
                    }
                });
            }
            // Law area panel. Its empty-type item opens popup type 5, and status 1 removes an
            // item.
            if (textView == tvFilterLawArea) {
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterLawBean.getAreaList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int status) {
                        if (status == 0) {
                            if (TextUtils.equals(wisdomSearchResultFilterLawBean.getAreaList().get(position).getType(), HeadlineConstants.emptyType)) {
                                initPopuptWindow(5);
                            }
                        } else if (status == 1) {
                            wisdomSearchResultFilterLawBean.getAreaList().remove(position);
                            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                        }
                    }
                });
                filterPanel = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal,
                        llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(filterPanel);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterInputListAdapter);
                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        lawFilterSubmitBtnClick();
                    }
                });
            }
            // Level toggle panel in 2 columns.
            if (textView == tvFilterLawLevel) {
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this, wisdomSearchResultFilterLawBean.getLevelList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int status) {
                        wisdomSearchResultFilterLawBean.getLevelList().get(position).setSelect(!
                                wisdomSearchResultFilterLawBean.getLevelList().get(position).isSelect());
                        wisdomSearchResultFilterTopListAdapter.notifyDataSetChanged();
                    }
                });
                filterPanel = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal,
                        llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(filterPanel);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterTopListAdapter);
                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        lawFilterSubmitBtnClick();
                    }
                });
            }
            // Prescription toggle panel in 2 columns.
            if (textView == tvFilterLawPrescription) {
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this, wisdomSearchResultFilterLawBean.getPrescriptionList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int status) {
                        wisdomSearchResultFilterLawBean.getPrescriptionList().get(position).setSelect(!
                                wisdomSearchResultFilterLawBean.getPrescriptionList().get(position).isSelect());
                        wisdomSearchResultFilterTopListAdapter.notifyDataSetChanged();
                    }
                });
                filterPanel = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal,
                        llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(filterPanel);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterTopListAdapter);
                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        lawFilterSubmitBtnClick();
                    }
                });
            }
            // Business-classification toggle panel in 2 columns.
            if (textView == tvFilterLawSort) {
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this, wisdomSearchResultFilterLawBean.getBusinessClassification(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int status) {
                        wisdomSearchResultFilterLawBean.getBusinessClassification().get(position).setSelect(!
                                wisdomSearchResultFilterLawBean.getBusinessClassification().get(position).isSelect());
                        wisdomSearchResultFilterTopListAdapter.notifyDataSetChanged();
                    }
                });
                filterPanel = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal,
                        llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(filterPanel);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterTopListAdapter);
                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        lawFilterSubmitBtnClick();
                    }
                });
            }
            // Each of the seven law chips has its own branch above, so filterPanel is set before
            // this addView.
            llFilterShowInfo.addView(filterPanel);
            viewSelectLine.setVisibility(View.VISIBLE);
            llFilterDetailShow.setVisibility(View.VISIBLE);
            viewZhanwei.setVisibility(View.VISIBLE);
        } else {
            // Closing through a second tap commits nothing and leaves the committed law bean as it
            // is.
            tvLawFilterEdit.setVisibility(View.VISIBLE);
            textView.setSelected(!textView.isSelected());
            relativeLayout.setSelected(!relativeLayout.isSelected());
            viewSelectLine.setVisibility(View.GONE);
            llFilterDetailShow.setVisibility(View.GONE);
            viewZhanwei.setVisibility(View.GONE);
        }
    }

    /**
     * 案例筛选条件
     */
    private void initCaseFilterData() {
        // Builds the committed case bean from the server conditions and the launch presets. The
        // working bean then points at it, the chips are computed and the fragment reloads. A
        // failed request leaves both beans null, and initCaseTopBtnStatus then returns early.
        requestEnqueue(wisdomSearchApi.getCaseScreeningCondition(), new ResponseCallback<CaseFiterConditionVO>() {
            @Override
            public void onResponse(Call<CaseFiterConditionVO> call, Response<CaseFiterConditionVO> response) {
                if (response.isSuccessful() && response.body().getBody() != null) {
                    wisdomSearchResultFilterCaseBeanBackup = FilterBuilder.buildCaseFilter(response.body(), cause, trial, caseYear, caseType, selectKey);
                    // Marks every refer level whose id equals referLevelTypes exactly. With "2"
                    // and ids "1", "2", "3", only "2" is selected.
                    if (referLevelTypes != null) {
                        for (int i = 0; i < wisdomSearchResultFilterCaseBeanBackup.getReferLevels().size(); i ++) {
                            String s = wisdomSearchResultFilterCaseBeanBackup.getReferLevels().get(i).getId();
                            if (referLevelTypes.equals(s)) {
                                wisdomSearchResultFilterCaseBeanBackup.getReferLevels().get(i).setSelect(true);
                            }
                        }
                    }
                    // Both fields hold the same object until the first Gson copy replaces one of
                    // them.
                    wisdomSearchResultFilterCaseBean = wisdomSearchResultFilterCaseBeanBackup;
                    // Preset filters show up as chips without any user action.
                    initCaseTopBtnStatus();
                    refreshCaseData();

                }
            }

            @Override
            public void onFailure(Call<CaseFiterConditionVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    private void refreshCaseData() {
        // Skips the reload when the fragment has not been created yet.
        if (wisdomSearchResultCaseFragment != null) {
            wisdomSearchResultCaseFragment.reloadData();
        }
    }

    /**
     * Sets each case row's visibility from the working bean and shows the strip if any of rows 0
     * to 7, 9 or 10 is visible.
     */
    private void initCaseTopBtnStatus() {
        if (wisdomSearchResultFilterCaseBean == null) {
            return;
        }
        boolean hasFilter = false;
        // Visible when either date is non-empty. A start of "2020-01-01" with an empty end still
        // shows the row.
        if (TextUtils.isEmpty(wisdomSearchResultFilterCaseBean.getStartDate())
                && TextUtils.isEmpty(wisdomSearchResultFilterCaseBean.getEndDate())) {
            caseLinearLayouts.get(0).setVisibility(View.GONE);
        } else {
            caseLinearLayouts.get(0).setVisibility(View.VISIBLE);
            hasFilter = true;
        }
        // More than one element means at least one entry besides the last element, which deletes
        // keep. [X] hides the row and [A, X] shows it.
        if (wisdomSearchResultFilterCaseBean.getReasonList().size() > 1) {
            caseLinearLayouts.get(1).setVisibility(View.VISIBLE);
            hasFilter = true;
        } else {
            caseLinearLayouts.get(1).setVisibility(View.GONE);
        }
        if (wisdomSearchResultFilterCaseBean.getAreaList().size() > 1) {
            caseLinearLayouts.get(2).setVisibility(View.VISIBLE);
            hasFilter = true;
        } else {
            caseLinearLayouts.get(2).setVisibility(View.GONE);
        }
        boolean hasSelect = false;
        // Stops at the first selected item; one selection is enough to show the row.
        for (int i = 0; i < wisdomSearchResultFilterCaseBean.getTrialLevelList().size(); i++) {
            if (wisdomSearchResultFilterCaseBean.getTrialLevelList().get(i).isSelect()) {
                hasSelect = true;
                break;
            }
        }
        if (hasSelect) {
            caseLinearLayouts.get(3).setVisibility(View.VISIBLE);
            hasFilter = true;
        } else {
            caseLinearLayouts.get(3).setVisibility(View.GONE);
        }
        hasSelect = false;
        for (int i = 0; i < wisdomSearchResultFilterCaseBean.getCaseTypeList().size(); i++) {
            if (wisdomSearchResultFilterCaseBean.getCaseTypeList().get(i).isSelect()) {
                hasSelect = true;
                break;
            }
        }
        if (hasSelect) {
            caseLinearLayouts.get(4).setVisibility(View.VISIBLE);
            hasFilter = true;
        } else {
            caseLinearLayouts.get(4).setVisibility(View.GONE);
        }
        hasSelect = false;
        for (int i = 0; i < wisdomSearchResultFilterCaseBean.getCourtLevelList().size(); i++) {
            if (wisdomSearchResultFilterCaseBean.getCourtLevelList().get(i).isSelect()) {
                hasSelect = true;
                break;
            }
        }
        if (hasSelect) {
            caseLinearLayouts.get(5).setVisibility(View.VISIBLE);
            hasFilter = true;
        } else {
            caseLinearLayouts.get(5).setVisibility(View.GONE);
        }
        hasSelect = false;
        for (int i = 0; i < wisdomSearchResultFilterCaseBean.getDocumentTypeList().size(); i++) {
            if (wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(i).isSelect()) {
                hasSelect = true;
                break;
            }
        }
        if (hasSelect) {
            caseLinearLayouts.get(6).setVisibility(View.VISIBLE);
            hasFilter = true;
        } else {
            caseLinearLayouts.get(6).setVisibility(View.GONE);
        }
        hasSelect = false;
        // The refer-level, lawyer-type and year lists are null-checked here. The lists above are
        // used without a check.
        if (wisdomSearchResultFilterCaseBean.getReferLevels() != null) {
            for (int i = 0; i < wisdomSearchResultFilterCaseBean.getReferLevels().size(); i++) {
                if (wisdomSearchResultFilterCaseBean.getReferLevels().get(i).isSelect()) {
                    hasSelect = true;
                    break;
                }

            }
        }
        if (hasSelect) {
            caseLinearLayouts.get(7).setVisibility(View.VISIBLE);
            hasFilter = true;
        } else {
            caseLinearLayouts.get(7).setVisibility(View.GONE);
        }
        hasSelect = false;
        // The lawyer-type selection drives row 9, whose text comes from caseType in initUI.
        if (wisdomSearchResultFilterCaseBean.getLawyerType() != null) {
            for (int i = 0; i < wisdomSearchResultFilterCaseBean.getLawyerType().size(); i++) {
                if (wisdomSearchResultFilterCaseBean.getLawyerType().get(i).isSelect()) {
                    hasSelect = true;
                    break;
                }
            }
        }
        if (hasSelect) {
            caseLinearLayouts.get(9).setVisibility(View.VISIBLE);
            hasFilter = true;
        } else {
            caseLinearLayouts.get(9).setVisibility(View.GONE);
        }
        hasSelect = false;
        if (wisdomSearchResultFilterCaseBean.getCaseYearList() != null) {
            for (int i = 0; i < wisdomSearchResultFilterCaseBean.getCaseYearList().size(); i++) {
                if (wisdomSearchResultFilterCaseBean.getCaseYearList().get(i).isSelect()) {
                    // The chip text becomes the first selected year's name, and the row uses index
                    // 10.
                    WisdomSearchResultFilterLawBean.ChildBean childBean = wisdomSearchResultFilterCaseBean.getCaseYearList().get(i);
                    tvFilterCaseYear.setText(childBean.getName());
                    hasSelect = true;
                    break;
                }
            }
        }
        if (hasSelect) {
            caseLinearLayouts.get(10).setVisibility(View.VISIBLE);
            hasFilter = true;
        } else {
            caseLinearLayouts.get(10).setVisibility(View.GONE);
        }
        if (hasFilter) {
            rlFilterLayout.setVisibility(View.VISIBLE);
        } else {
            rlFilterLayout.setVisibility(View.GONE);
        }
        // Row 8 is decided after the strip, from lawsName alone, and does not feed hasFilter.
        if (!TextUtils.isEmpty(lawsName)) {
            tvFilterCaseLawRefer.setText(lawsName);
            caseLinearLayouts.get(8).setVisibility(View.VISIBLE);
        } else {
            caseLinearLayouts.get(8).setVisibility(View.GONE);
        }
    }


    /**
     * Used after a delete. It derives the strip from the current visibility of all eleven rows
     * rather than from the bean.
     */
    private void checkHasCaseShow() {
        boolean hasFilter = false;
        for (int i = 0; i < caseLinearLayouts.size(); i++) {
            if (caseLinearLayouts.get(i).getVisibility() == View.VISIBLE) {
                hasFilter = true;
                break;
            }
        }
        if (hasFilter) {
            rlFilterLayout.setVisibility(View.VISIBLE);
        } else {
            rlFilterLayout.setVisibility(View.GONE);
        }
    }

    private void initLawFilterData() {
        // Builds the committed law bean, and the working bean points at the same object. The chips
        // are not recomputed here. A failed request leaves both null, and initLawTopBtnStatus then
        // returns early.
        requestEnqueue(wisdomSearchApi.getLawScreeningCondition(), new ResponseCallback<LawFiterConditionVO>() {
            @Override
            public void onResponse(Call<LawFiterConditionVO> call, Response<LawFiterConditionVO> response) {
                if (response.isSuccessful() && response.body().getBody() != null) {
                    wisdomSearchResultFilterLawBeanBackup = FilterBuilder.buildLawFilter(response.body(), selectKey);
                    wisdomSearchResultFilterLawBean = wisdomSearchResultFilterLawBeanBackup;
                }
            }

            @Override
            public void onFailure(Call<LawFiterConditionVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    /**
     * Law counterpart of initCaseTopBtnStatus, covering all seven law rows.
     */
    private void initLawTopBtnStatus() {
        if (wisdomSearchResultFilterLawBean == null) {
            return;
        }
        boolean hasFilter = false;
        // Release and implementation dates each get their own row. Either bound being non-empty
        // shows the row.
        if (TextUtils.isEmpty(wisdomSearchResultFilterLawBean.getReleaseStartDate())
                && TextUtils.isEmpty(wisdomSearchResultFilterLawBean.getReleaseEndDate())) {
            lawLinearLayouts.get(0).setVisibility(View.GONE);
        } else {
            lawLinearLayouts.get(0).setVisibility(View.VISIBLE);
            hasFilter = true;
        }
        if (TextUtils.isEmpty(wisdomSearchResultFilterLawBean.getImplementationStartDate())
                && TextUtils.isEmpty(wisdomSearchResultFilterLawBean.getImplementationEndDate())) {
            lawLinearLayouts.get(1).setVisibility(View.GONE);
        } else {
            lawLinearLayouts.get(1).setVisibility(View.VISIBLE);
            hasFilter = true;
        }
        // More than one element means an entry besides the last element. [X] hides the row.
        if (wisdomSearchResultFilterLawBean.getIssuerList().size() > 1) {
            lawLinearLayouts.get(2).setVisibility(View.VISIBLE);
            hasFilter = true;
        } else {
            lawLinearLayouts.get(2).setVisibility(View.GONE);
        }
        if (wisdomSearchResultFilterLawBean.getAreaList().size() > 1) {
            lawLinearLayouts.get(3).setVisibility(View.VISIBLE);
            hasFilter = true;
        } else {
            lawLinearLayouts.get(3).setVisibility(View.GONE);
        }
        boolean hasSelect = false;
        // The first selected level is enough to show the row.
        for (int i = 0; i < wisdomSearchResultFilterLawBean.getLevelList().size(); i++) {
            if (wisdomSearchResultFilterLawBean.getLevelList().get(i).isSelect()) {
                hasSelect = true;
                break;
            }
        }
        if (hasSelect) {
            lawLinearLayouts.get(4).setVisibility(View.VISIBLE);
            hasFilter = true;
        } else {
            lawLinearLayouts.get(4).setVisibility(View.GONE);
        }
        hasSelect = false;
        for (int i = 0; i < wisdomSearchResultFilterLawBean.getPrescriptionList().size(); i++) {
            if (wisdomSearchResultFilterLawBean.getPrescriptionList().get(i).isSelect()) {
                hasSelect = true;
                break;
            }
        }
        if (hasSelect) {
            lawLinearLayouts.get(5).setVisibility(View.VISIBLE);
            hasFilter = true;
        } else {
            lawLinearLayouts.get(5).setVisibility(View.GONE);
        }
        hasSelect = false;
        // Only the business-classification list is null-checked among the law lists.
        if (wisdomSearchResultFilterLawBean.getBusinessClassification() != null) {
            for (int i = 0; i < wisdomSearchResultFilterLawBean.getBusinessClassification().size(); i++) {
                if (wisdomSearchResultFilterLawBean.getBusinessClassification().get(i).isSelect()) {
                    hasSelect = true;
                    break;
                }
            }
        }
        if (hasSelect) {
            lawLinearLayouts.get(6).setVisibility(View.VISIBLE);
            hasFilter = true;
        } else {
            lawLinearLayouts.get(6).setVisibility(View.GONE);
        }
        if (hasFilter) {
            rlFilterLayout.setVisibility(View.VISIBLE);
        } else {
            rlFilterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Used after a law delete. It derives the strip from the seven law rows' visibility.
     */
    private void checkHasLawShow() {
        boolean hasFilter = false;
        for (int i = 0; i < lawLinearLayouts.size(); i++) {
            if (lawLinearLayouts.get(i).getVisibility() == View.VISIBLE) {
                hasFilter = true;
                break;
            }
        }
        if (hasFilter) {
            rlFilterLayout.setVisibility(View.VISIBLE);
        } else {
            rlFilterLayout.setVisibility(View.GONE);
        }
    }

    private void refreshLawData() {

    }

    /**
     * Otto handler. Type "1" rebuilds the drawer for cases and "2" for laws, each after resetting
     * the working bean from the committed one. The drawer opens for any type; other types show
     * whatever navView already holds.
     */
    @Subscribe
    public void onFilterOnclick(FilterOnclickEvent filterOnclickEvent) {
        if (TextUtils.equals("1", filterOnclickEvent.type)) {
            //案例
            wisdomSearchResultFilterCaseBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBeanBackup), WisdomSearchResultFilterCaseBean.class);
            initCaseFilter();
        } else if (TextUtils.equals("2", filterOnclickEvent.type)) {
            //法条
            wisdomSearchResultFilterLawBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBeanBackup), WisdomSearchResultFilterLawBean.class);
            initLawFilter();
        }
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * Replaces the drawer content with the case layout and binds each list to the working case
     * bean. Reset changes only the working bean, and submit commits it.
     */
    private void initCaseFilter() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_filter_show_case
                , navView, false);
        navView.removeAllViews();
        navView.addView(view);
        ViewHolderCase viewHolderCase = new ViewHolderCase(view);
        // Before the case conditions load, the drawer shows the bare layout with no data or
        // listeners.
        if (wisdomSearchResultFilterCaseBean != null) {
            viewHolderCase.etReleaseStartDate.setText(wisdomSearchResultFilterCaseBean.getStartDate());
            viewHolderCase.etReleaseEndDate.setText(wisdomSearchResultFilterCaseBean.getEndDate());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            viewHolderCase.rcvReason.setLayoutManager(gridLayoutManager);
            // Drawer cause list. Status 0 on the empty-type item opens popup type 2, which inserts
            // into this adapter's list. Status 1 removes the tapped item.
            wisdomSearchResultFilterRightAdapterReason = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterCaseBean.getReasonList(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int status) {
                    if (status == 0) {
                        if (TextUtils.equals(wisdomSearchResultFilterCaseBean.getReasonList().get(position).getType(), HeadlineConstants.emptyType)) {
                            initPopuptWindow(2);
                        }
                    } else if (status == 1) {
                        wisdomSearchResultFilterCaseBean.getReasonList().remove(position);
                        wisdomSearchResultFilterRightAdapterReason.notifyDataSetChanged();
                    }
                }
            });
            viewHolderCase.rcvReason.setAdapter(wisdomSearchResultFilterRightAdapterReason);
            // Section edit toggle. It flips its own selection, swaps the label and passes the new
            // state to the adapter's setModel.
            viewHolderCase.tvEditReason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolderCase.tvEditReason.setSelected(!viewHolderCase.tvEditReason.isSelected());
                    viewHolderCase.tvEditReason.setText(viewHolderCase.tvEditReason.isSelected() ? "完成" : "编辑");
                    wisdomSearchResultFilterRightAdapterReason.setModel(viewHolderCase.tvEditReason.isSelected());
                }
            });
            gridLayoutManager = new GridLayoutManager(this, 3);
            viewHolderCase.rcvArea.setLayoutManager(gridLayoutManager);
            // Drawer area list. Its empty-type item opens popup type 3.
            wisdomSearchResultFilterRightAdapterAreaCase = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterCaseBean.getAreaList(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int status) {
                    if (status == 0) {
                        if (TextUtils.equals(wisdomSearchResultFilterCaseBean.getAreaList().get(position).getType(), HeadlineConstants.emptyType)) {
                            initPopuptWindow(3);
                        }
                    } else if (status == 1) {
                        wisdomSearchResultFilterCaseBean.getAreaList().remove(position);
                        wisdomSearchResultFilterRightAdapterAreaCase.notifyDataSetChanged();
                    }
                }
            });
            viewHolderCase.rcvArea.setAdapter(wisdomSearchResultFilterRightAdapterAreaCase);
            viewHolderCase.tvEditArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolderCase.tvEditArea.setSelected(!viewHolderCase.tvEditArea.isSelected());
                    viewHolderCase.tvEditArea.setText(viewHolderCase.tvEditArea.isSelected() ? "完成" : "编辑");
                    wisdomSearchResultFilterRightAdapterAreaCase.setModel(viewHolderCase.tvEditArea.isSelected());
                }
            });
            gridLayoutManager = new GridLayoutManager(this, 3);
            viewHolderCase.rcvTrialLevel.setLayoutManager(gridLayoutManager);
            // Drawer trial-level list. Its empty-type item opens popup type 8.
            wisdomSearchResultFilterRightAdapterTrialLevel = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterCaseBean.getTrialLevelList(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int status) {
                    if (status == 0) {
                        if (TextUtils.equals(wisdomSearchResultFilterCaseBean.getTrialLevelList().get(position).getType(), HeadlineConstants.emptyType)) {
                            initPopuptWindow(8);
                        }
                    } else if (status == 1) {
                        wisdomSearchResultFilterCaseBean.getTrialLevelList().remove(position);
                        wisdomSearchResultFilterRightAdapterTrialLevel.notifyDataSetChanged();
                    }
                }
            });
            viewHolderCase.rcvTrialLevel.setAdapter(wisdomSearchResultFilterRightAdapterTrialLevel);
            viewHolderCase.tvEditLevel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolderCase.tvEditLevel.setSelected(!viewHolderCase.tvEditLevel.isSelected());
                    viewHolderCase.tvEditLevel.setText(viewHolderCase.tvEditLevel.isSelected() ? "完成" : "编辑");
                    wisdomSearchResultFilterRightAdapterTrialLevel.setModel(viewHolderCase.tvEditLevel.isSelected());
                }
            });
            gridLayoutManager = new GridLayoutManager(this, 3);
            viewHolderCase.rcvCaseType.setLayoutManager(gridLayoutManager);
            // The toggle lists below flip isSelect on tap and redraw.
            wisdomSearchResultFilterRightAdapterCaseType = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterCaseBean.getCaseTypeList(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int status) {
                    wisdomSearchResultFilterCaseBean.getCaseTypeList().get(position).setSelect(!
                            wisdomSearchResultFilterCaseBean.getCaseTypeList().get(position).isSelect());
                    wisdomSearchResultFilterRightAdapterCaseType.notifyDataSetChanged();
                }
            });
            viewHolderCase.rcvCaseType.setAdapter(wisdomSearchResultFilterRightAdapterCaseType);
            gridLayoutManager = new GridLayoutManager(this, 3);
            viewHolderCase.rcvCourtLevel.setLayoutManager(gridLayoutManager);
            wisdomSearchResultFilterRightAdapterCourtLevel = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterCaseBean.getCourtLevelList(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int status) {
                    wisdomSearchResultFilterCaseBean.getCourtLevelList().get(position).setSelect(!
                            wisdomSearchResultFilterCaseBean.getCourtLevelList().get(position).isSelect());
                    wisdomSearchResultFilterRightAdapterCourtLevel.notifyDataSetChanged();
                }
            });
            viewHolderCase.rcvCourtLevel.setAdapter(wisdomSearchResultFilterRightAdapterCourtLevel);
            gridLayoutManager = new GridLayoutManager(this, 3);
            viewHolderCase.rcvDocumentType.setLayoutManager(gridLayoutManager);
            wisdomSearchResultFilterRightAdapterDocumentType = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterCaseBean.getDocumentTypeList(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int status) {
                    wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(position).setSelect(!
                            wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(position).isSelect());
                    wisdomSearchResultFilterRightAdapterDocumentType.notifyDataSetChanged();
                }
            });
            viewHolderCase.rcvDocumentType.setAdapter(wisdomSearchResultFilterRightAdapterDocumentType);
            gridLayoutManager = new GridLayoutManager(this, 3);
            viewHolderCase.rcvReferType.setLayoutManager(gridLayoutManager);
            wisdomSearchResultFilterRightAdapterReferType = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterCaseBean.getReferLevels(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int status) {
                    wisdomSearchResultFilterCaseBean.getReferLevels().get(position).setSelect(!
                            wisdomSearchResultFilterCaseBean.getReferLevels().get(position).isSelect());
                    wisdomSearchResultFilterRightAdapterReferType.notifyDataSetChanged();
                }
            });
            viewHolderCase.rcvReferType.setAdapter(wisdomSearchResultFilterRightAdapterReferType);
            // Reset clears the working bean only. Closing the drawer without submit leaves the
            // committed bean as it was, and the next opening copies it back.
            viewHolderCase.tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    wisdomSearchResultFilterCaseBean.setStartDate(null);
                    wisdomSearchResultFilterCaseBean.setEndDate(null);
                    // Trims the cause and area lists down to their last element, as the delete
                    // icons do.
                    for (int i = wisdomSearchResultFilterCaseBean.getReasonList().size() - 2; i >= 0; i--) {
                        wisdomSearchResultFilterCaseBean.getReasonList().remove(i);
                    }
                    for (int i = wisdomSearchResultFilterCaseBean.getAreaList().size() - 2; i >= 0; i--) {
                        wisdomSearchResultFilterCaseBean.getAreaList().remove(i);
                    }
                    for (int i = 0; i < wisdomSearchResultFilterCaseBean.getTrialLevelList().size(); i++) {
                        wisdomSearchResultFilterCaseBean.getTrialLevelList().get(i).setSelect(false);
                    }
                    for (int i = 0; i < wisdomSearchResultFilterCaseBean.getCaseTypeList().size(); i++) {
                        wisdomSearchResultFilterCaseBean.getCaseTypeList().get(i).setSelect(false);
                    }
                    for (int i = 0; i < wisdomSearchResultFilterCaseBean.getCourtLevelList().size(); i++) {
                        wisdomSearchResultFilterCaseBean.getCourtLevelList().get(i).setSelect(false);
                    }
                    for (int i = 0; i < wisdomSearchResultFilterCaseBean.getDocumentTypeList().size(); i++) {
                        wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(i).setSelect(false);
                    }
                    for (int i = 0; i < wisdomSearchResultFilterCaseBean.getReferLevels().size(); i++) {
                        wisdomSearchResultFilterCaseBean.getReferLevels().get(i).setSelect(false);
                    }
                    // Empties the date fields so that submit does not write the old text back.
                    viewHolderCase.etReleaseStartDate.setText(null);
                    viewHolderCase.etReleaseEndDate.setText(null);
                    wisdomSearchResultFilterRightAdapterReason.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterAreaCase.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterTrialLevel.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterCaseType.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterCourtLevel.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterDocumentType.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterReferType.notifyDataSetChanged();
                }
            });
            // Submit reads the date fields, commits a copy, closes the drawer if it is open,
            // recomputes the chips, reloads the fragment, and records the committed bean as JSON
            // through TCAgentUtil.
            viewHolderCase.tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    wisdomSearchResultFilterCaseBean.setStartDate(viewHolderCase.etReleaseStartDate.getText().toString());
                    wisdomSearchResultFilterCaseBean.setEndDate(viewHolderCase.etReleaseEndDate.getText().toString());
                    wisdomSearchResultFilterCaseBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBean), WisdomSearchResultFilterCaseBean.class);
                    if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                        drawerLayout.closeDrawer(Gravity.RIGHT);
                    }
                    initCaseTopBtnStatus();
                    refreshCaseData();
                    TCAgentUtil.onEvent(JudgeSearchSecondaryActivity.this, "法搜-用户点击了“筛选条件”", "", "条件", new Gson().toJson(wisdomSearchResultFilterCaseBeanBackup));
                }
            });
        }
    }

    /**
     * Replaces the drawer content with the law layout and binds each list to the working law bean.
     */
    private void initLawFilter() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_filter_show_law
                , navView, false);
        navView.removeAllViews();
        navView.addView(view);
        ViewHolderLaw viewHolderLaw = new ViewHolderLaw(view);
        if (wisdomSearchResultFilterLawBean != null) {
            // The sort section is shown only when the list is non-empty. Otherwise
            // wisdomSearchResultFilterRightAdaptersort keeps its earlier value or stays null,
            // which is why reset checks it.
            if (wisdomSearchResultFilterLawBean.getBusinessClassification() != null &&
                    wisdomSearchResultFilterLawBean.getBusinessClassification().size() > 0) {
                viewHolderLaw.llSort.setVisibility(View.VISIBLE);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                viewHolderLaw.rcvSort.setLayoutManager(gridLayoutManager);
                wisdomSearchResultFilterRightAdaptersort = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterLawBean.getBusinessClassification(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int status) {
                        wisdomSearchResultFilterLawBean.getBusinessClassification().get(position).setSelect(!
                                wisdomSearchResultFilterLawBean.getBusinessClassification().get(position).isSelect());
                        wisdomSearchResultFilterRightAdaptersort.notifyDataSetChanged();
                    }
                });
                viewHolderLaw.rcvSort.setAdapter(wisdomSearchResultFilterRightAdaptersort);
            }
            viewHolderLaw.etReleaseStartDate.setText(wisdomSearchResultFilterLawBean.getReleaseStartDate());
            viewHolderLaw.etReleaseEndDate.setText(wisdomSearchResultFilterLawBean.getReleaseEndDate());
            viewHolderLaw.etImplementationStartDate.setText(wisdomSearchResultFilterLawBean.getImplementationStartDate());
            viewHolderLaw.etImplementationEndDate.setText(wisdomSearchResultFilterLawBean.getImplementationEndDate());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            viewHolderLaw.rcvIssuer.setLayoutManager(gridLayoutManager);
            // Issuer list. Any tap on the empty-type item opens popup type 0, and status 1 on any
            // other item removes it.
            wisdomSearchResultFilterRightAdapterIssuer = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterLawBean.getIssuerList(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int status) {
                    if (TextUtils.equals(wisdomSearchResultFilterLawBean.getIssuerList().get(position).getType(), HeadlineConstants.emptyType)) {
                        initPopuptWindow(0);
                    } else if (status == 1) {
                        wisdomSearchResultFilterLawBean.getIssuerList().remove(position);
                        wisdomSearchResultFilterRightAdapterIssuer.notifyDataSetChanged();
                    }
                }
            });
            viewHolderLaw.rcvIssuer.setAdapter(wisdomSearchResultFilterRightAdapterIssuer);
            viewHolderLaw.tvEditReason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolderLaw.tvEditReason.setSelected(!viewHolderLaw.tvEditReason.isSelected());
                    viewHolderLaw.tvEditReason.setText(viewHolderLaw.tvEditReason.isSelected() ? "完成" : "编辑");
                    wisdomSearchResultFilterRightAdapterIssuer.setModel(viewHolderLaw.tvEditReason.isSelected());
                }
            });
            gridLayoutManager = new GridLayoutManager(this, 3);
            viewHolderLaw.rcvArea.setLayoutManager(gridLayoutManager);
            // Law area list. Its empty-type item opens popup type 1.
            wisdomSearchResultFilterRightAdapterArea = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterLawBean.getAreaList(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int status) {
                    if (TextUtils.equals(wisdomSearchResultFilterLawBean.getAreaList().get(position).getType(), HeadlineConstants.emptyType)) {
                        initPopuptWindow(1);
                    } else if (status == 1) {
                        wisdomSearchResultFilterLawBean.getAreaList().remove(position);
                        wisdomSearchResultFilterRightAdapterArea.notifyDataSetChanged();
                    }
                }
            });
            viewHolderLaw.rcvArea.setAdapter(wisdomSearchResultFilterRightAdapterArea);
            viewHolderLaw.tvEditArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolderLaw.tvEditArea.setSelected(!viewHolderLaw.tvEditArea.isSelected());
                    viewHolderLaw.tvEditArea.setText(viewHolderLaw.tvEditArea.isSelected() ? "完成" : "编辑");
                    wisdomSearchResultFilterRightAdapterArea.setModel(viewHolderLaw.tvEditArea.isSelected());
                }
            });
            gridLayoutManager = new GridLayoutManager(this, 3);
            viewHolderLaw.rcvLevel.setLayoutManager(gridLayoutManager);
            // Level toggles in 3 columns.
            wisdomSearchResultFilterRightAdapterLevel = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterLawBean.getLevelList(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int status) {
                    wisdomSearchResultFilterLawBean.getLevelList().get(position).setSelect(!
                            wisdomSearchResultFilterLawBean.getLevelList().get(position).isSelect());
                    wisdomSearchResultFilterRightAdapterLevel.notifyDataSetChanged();
                }
            });
            viewHolderLaw.rcvLevel.setAdapter(wisdomSearchResultFilterRightAdapterLevel);
            gridLayoutManager = new GridLayoutManager(this, 3);
            viewHolderLaw.rcvPrescription.setLayoutManager(gridLayoutManager);
            // Prescription toggles in 3 columns.
            wisdomSearchResultFilterRightAdapterPrescription = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterLawBean.getPrescriptionList(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int status) {
                    wisdomSearchResultFilterLawBean.getPrescriptionList().get(position).setSelect(!
                            wisdomSearchResultFilterLawBean.getPrescriptionList().get(position).isSelect());
                    wisdomSearchResultFilterRightAdapterPrescription.notifyDataSetChanged();
                }
            });
            viewHolderLaw.rcvPrescription.setAdapter(wisdomSearchResultFilterRightAdapterPrescription);
            // Reset clears dates, selections and added entries in the working law bean only.
            viewHolderLaw.tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    wisdomSearchResultFilterLawBean.setReleaseStartDate(null);
                    wisdomSearchResultFilterLawBean.setReleaseEndDate(null);
                    wisdomSearchResultFilterLawBean.setImplementationStartDate(null);
                    wisdomSearchResultFilterLawBean.setImplementationEndDate(null);
                    // Business classification is unselected like the other toggle lists.
                    if (wisdomSearchResultFilterLawBean.getBusinessClassification() != null) {
                        for (int i = 0; i < wisdomSearchResultFilterLawBean.getBusinessClassification().size(); i++) {
                            wisdomSearchResultFilterLawBean.getBusinessClassification().get(i).setSelect(false);
                        }
                    }
                    // Trims the issuer and area lists to their last element.
                    for (int i = wisdomSearchResultFilterLawBean.getIssuerList().size() - 2; i >= 0; i--) {
                        wisdomSearchResultFilterLawBean.getIssuerList().remove(i);
                    }
                    for (int i = wisdomSearchResultFilterLawBean.getAreaList().size() - 2; i >= 0; i--) {
                        wisdomSearchResultFilterLawBean.getAreaList().remove(i);
                    }
                    for (int i = 0; i < wisdomSearchResultFilterLawBean.getLevelList().size(); i++) {
                        wisdomSearchResultFilterLawBean.getLevelList().get(i).setSelect(false);
                    }

                    for (int i = 0; i < wisdomSearchResultFilterLawBean.getPrescriptionList().size(); i++) {
                        wisdomSearchResultFilterLawBean.getPrescriptionList().get(i).setSelect(false);
                    }
                    viewHolderLaw.etReleaseStartDate.setText(null);
                    viewHolderLaw.etReleaseEndDate.setText(null);
                    viewHolderLaw.etImplementationStartDate.setText(null);
                    viewHolderLaw.etImplementationEndDate.setText(null);
                    if (wisdomSearchResultFilterRightAdaptersort != null) {
                        wisdomSearchResultFilterRightAdaptersort.notifyDataSetChanged();
                    }
                    wisdomSearchResultFilterRightAdapterIssuer.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterArea.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterLevel.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterPrescription.notifyDataSetChanged();
                }
            });
            // Submit reads all four date fields, commits a copy of the working law bean, closes
            // the drawer and recomputes the law chips.
            viewHolderLaw.tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    wisdomSearchResultFilterLawBean.setReleaseStartDate(viewHolderLaw.etReleaseStartDate.getText().toString());
                    wisdomSearchResultFilterLawBean.setReleaseEndDate(viewHolderLaw.etReleaseEndDate.getText().toString());
                    wisdomSearchResultFilterLawBean.setImplementationStartDate(viewHolderLaw.etImplementationStartDate.getText().toString());
                    wisdomSearchResultFilterLawBean.setImplementationEndDate(viewHolderLaw.etImplementationEndDate.getText().toString());
                    wisdomSearchResultFilterLawBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBean), WisdomSearchResultFilterLawBean.class);
                    if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                        drawerLayout.closeDrawer(Gravity.RIGHT);
                    }
                    initLawTopBtnStatus();
                    refreshLawData();
                    TCAgentUtil.onEvent(JudgeSearchSecondaryActivity.this, "法搜-用户点击了“筛选条件”", "", "条件", new Gson().toJson(wisdomSearchResultFilterCaseBeanBackup));

                }
            });
        }
    }

    /**
     * Binds the case drawer layout: two date fields, three editable lists with edit toggles, four
     * toggle lists, and reset and submit.
     */
    static class ViewHolderCase {
        @BindView(R.id.et_release_start_date)
        EditText etReleaseStartDate;
        @BindView(R.id.et_release_end_date)
        EditText etReleaseEndDate;
        @BindView(R.id.tv_edit_reason)
        TextView tvEditReason;
        @BindView(R.id.rcvReason)
        NoSRecycleView rcvReason;
        @BindView(R.id.tv_edit_area)
        TextView tvEditArea;
        @BindView(R.id.rcvArea)
        NoSRecycleView rcvArea;
        @BindView(R.id.tv_edit_level)
        TextView tvEditLevel;
        @BindView(R.id.rcvTrialLevel)
        NoSRecycleView rcvTrialLevel;
        @BindView(R.id.rcvCaseType)
        NoSRecycleView rcvCaseType;
        @BindView(R.id.rcvCourtLevel)
        NoSRecycleView rcvCourtLevel;
        @BindView(R.id.rcvDocumentType)
        NoSRecycleView rcvDocumentType;
        @BindView(R.id.rcvReferType)
        NoSRecycleView rcvReferType;
        @BindView(R.id.tv_reset)
        TextView tvReset;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;

        ViewHolderCase(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds the law drawer layout: four date fields, an optional sort section, issuer and area
     * lists with edit toggles, two toggle lists, and reset and submit.
     */
    static class ViewHolderLaw {
        @BindView(R.id.et_release_start_date)
        EditText etReleaseStartDate;
        @BindView(R.id.et_release_end_date)
        EditText etReleaseEndDate;
        @BindView(R.id.et_implementation_start_date)
        EditText etImplementationStartDate;
        @BindView(R.id.et_implementation_end_date)
        EditText etImplementationEndDate;
        @BindView(R.id.llSort)
        LinearLayout llSort;
        @BindView(R.id.rcvSort)
        NoSRecycleView rcvSort;
        @BindView(R.id.tv_edit_reason)
        TextView tvEditReason;
        @BindView(R.id.rcvIssuer)
        NoSRecycleView rcvIssuer;
        @BindView(R.id.tv_edit_area)
        TextView tvEditArea;
        @BindView(R.id.rcvArea)
        NoSRecycleView rcvArea;
        @BindView(R.id.rcvLevel)
        NoSRecycleView rcvLevel;
        @BindView(R.id.rcvPrescription)
        NoSRecycleView rcvPrescription;
        @BindView(R.id.tv_reset)
        TextView tvReset;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;

        ViewHolderLaw(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds the suggestion popup: title, input, clear icon, paged list and empty-state views.
     */
    static class ViewHolderPopWin {
        @BindView(R.id.backBtn)
        ImageView backBtn;
        @BindView(R.id.titleNameText)
        TextView titleNameText;
        @BindView(R.id.tv_search_main)
        EditText tvSearchMain;
        @BindView(R.id.iv_delete_input)
        ImageView ivDeleteInput;
        @BindView(R.id.ll_search_info)
        LinearLayout llSearchInfo;
        @BindView(R.id.recyclerview)
        XRecyclerView recyclerview;
        @BindView(R.id.ll_empty_show)
        LinearLayout llEmptyShow;
        @BindView(R.id.tv_show_message)
        TextView tvShowMessage;

        ViewHolderPopWin(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Requests one page of issuer suggestions for the text at the current searchPageNumber and
     * appends any results to searchData.
     */
    private void getSrearchLawPublisherTextData(String wildcardResultText) {
        // Starts from PageUtils' base search map and adds the wildcard text and page number.
        Map<String, Object> params = PageUtils.getBaseSearchMap();
        params.put("wildcardPublisherName", wildcardResultText);
        params.put("pageNo", searchPageNumber);
        requestEnqueue(wisdomSearchApi.queryPublisherNameFilter(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<CaseFilterPublisherVO>() {
            @Override
            public void onResponse(Call<CaseFilterPublisherVO> call, Response<CaseFilterPublisherVO> response) {
                // Drops a stale answer. If "ab" was sent and the user has since typed "abc", the
                // reply for "ab" is ignored.
                if (!TextUtils.equals(wildcardResultText, viewHolderPopWin.tvSearchMain.getText().toString())) {
                    return;
                }
                // A successful but empty page appends nothing but still redraws.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody() != null && response.body().getBody().getPublisherName() != null
                            && response.body().getBody().getPublisherName().size() != 0) {
                        searchData.addAll(response.body().getBody().getPublisherName());
                    }
                    searchListAdapter.notifyDataSetChanged();
                } else if (searchPageNumber > 1) {
                    searchPageNumber--;
                }
            }

            @Override
            public void onFailure(Call<CaseFilterPublisherVO> call, Throwable t) {
                // Same rollback on a transport failure. Page 1 is never decremented.
                if (searchPageNumber > 1) {
                    searchPageNumber--;
                }
            }

            @Override
            public void onFinal() {
                // Ends the list's load-more and refresh indicators. The null check covers an
                // unbound list view.
                if (viewHolderPopWin.recyclerview != null) {
                    viewHolderPopWin.recyclerview.loadMoreComplete();
                    viewHolderPopWin.recyclerview.refreshComplete();
                }
            }
        }, false);
    }

    /**
     * Law area suggestions. It uses the same flow as the issuer request with the wildcardArea key.
     */
    private void getSrearchLawAreaTextData(String wildcardResultText) {
        Map<String, Object> params = PageUtils.getBaseSearchMap();
        params.put("wildcardArea", wildcardResultText);
        params.put("pageNo", searchPageNumber);
        requestEnqueue(wisdomSearchApi.suggestLawArea(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<CaseFilterAreaVO>() {
            @Override
            public void onResponse(Call<CaseFilterAreaVO> call, Response<CaseFilterAreaVO> response) {
                if (!TextUtils.equals(wildcardResultText, viewHolderPopWin.tvSearchMain.getText().toString())) {
                    return;
                }
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody() != null && response.body().getBody().getArea() != null
                            && response.body().getBody().getArea().size() != 0) {
                        searchData.addAll(response.body().getBody().getArea());
                    }
                    searchListAdapter.notifyDataSetChanged();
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

    /**
     * Cause suggestions. When selectKey is 14, the query also carries estateLibrary set to true.
     */
    private void getSrearchCauseTextData(String wildcardResultText) {
        Map<String, Object> params = PageUtils.getBaseSearchMap();
        params.put("wildcardCause", wildcardResultText);
        params.put("pageNo", searchPageNumber);
        if (selectKey == 14) {
            params.put("estateLibrary", true);
        }
        requestEnqueue(wisdomSearchApi.queryCauseFilter(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<CaseFilterCauseVO>() {
            @Override
            public void onResponse(Call<CaseFilterCauseVO> call, Response<CaseFilterCauseVO> response) {
                if (!TextUtils.equals(wildcardResultText, viewHolderPopWin.tvSearchMain.getText().toString())) {
                    return;
                }
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody() != null && response.body().getBody().getCause() != null
                            && response.body().getBody().getCause().size() != 0) {
                        searchData.addAll(response.body().getBody().getCause());
                    }
                    searchListAdapter.notifyDataSetChanged();
                } else if (searchPageNumber > 1) {
                    searchPageNumber--;
                }
            }

            @Override
            public void onFailure(Call<CaseFilterCauseVO> call, Throwable t) {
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

    /**
     * Trial-level suggestions keyed by wildcardTrialTypeName.
     */
    private void getSrearchTrialLevelTextData(String wildcardResultText) {
        Map<String, Object> params = PageUtils.getBaseSearchMap();
        params.put("wildcardTrialTypeName", wildcardResultText);
        params.put("pageNo", searchPageNumber);
        requestEnqueue(wisdomSearchApi.suggestTrialName(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<CaseFilterTrialVO>() {
            @Override
            public void onResponse(Call<CaseFilterTrialVO> call, Response<CaseFilterTrialVO> response) {
                if (!TextUtils.equals(wildcardResultText, viewHolderPopWin.tvSearchMain.getText().toString())) {
                    return;
                }
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody() != null && response.body().getBody().getTrialTypeName() != null
                            && response.body().getBody().getTrialTypeName().size() != 0) {
                        searchData.addAll(response.body().getBody().getTrialTypeName());
                    }
                    searchListAdapter.notifyDataSetChanged();
                } else if (searchPageNumber > 1) {
                    searchPageNumber--;
                }
            }

            @Override
            public void onFailure(Call<CaseFilterTrialVO> call, Throwable t) {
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

    /**
     * Opens the suggestion popup for type. Types 0 and 4 are issuers, 1 and 5 law areas, 2 and 6
     * causes, 3 and 7 case areas, and 8 and 9 trial levels. Types 0 to 3 and 8 come from the
     * drawer; 4 to 7 and 9 come from a chip panel.
     */
    protected void initPopuptWindow(final int type) {
        // Each opening starts from an empty list at page 1.
        searchData.clear();
        searchPageNumber = 1;
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_search_result_popwin, null);
        // Drawer-opened popups match the drawer width and panel-opened ones take the full display
        // width. On a 1080 px screen that is 930 px versus 1080 px. The top-right anchor makes the
        // narrower popup cover the drawer.
        int popupWidth = navView.getLayoutParams().width;
        if (type == 4 || type == 5 || type == 6 || type == 7 || type == 9) {
            Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            popupWidth = display.getWidth();
        }
        mMenuPop = new PopupWindow(popupWindow_view, popupWidth, LinearLayout.LayoutParams.MATCH_PARENT);

        // Focusable so the input field can receive keyboard text.
        mMenuPop.setBackgroundDrawable(new BitmapDrawable());
        mMenuPop.setFocusable(true);
        mMenuPop.showAtLocation(llMainShow, Gravity.TOP | Gravity.RIGHT, 0, 0);
        mMenuPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // A new holder replaces the old one, and any earlier pending suggestion replies compare
        // against this holder's text.
        viewHolderPopWin = new ViewHolderPopWin(popupWindow_view);
        // The title names the list being searched: issuing authority, region, cause or trial
        // procedure.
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
        // Each non-empty change clears the list, resets to page 1 and fetches page 1 for the whole
        // text. Clearing the field hides the clear icon and empties the list.
        viewHolderPopWin.tvSearchMain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (viewHolderPopWin.tvSearchMain.length() != 0) {
                    viewHolderPopWin.ivDeleteInput.setVisibility(View.VISIBLE);
                    searchData.clear();
                    searchPageNumber = 1;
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
        // The search key uses the typed text as an entry with an empty id. Empty input only shows
        // a toast. Returning false leaves default handling in place.
        viewHolderPopWin.tvSearchMain.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String text = viewHolderPopWin.tvSearchMain.getText().toString();
                    if (text != null && text.length() > 0) {
                        viewHolderPopWin.tvSearchMain.clearFocus();
                        searchDataResult(text, "", type);
                        mMenuPop.dismiss();
                    } else {
                        showToast("请输入搜索内容");
                    }
                }

                return false;
            }
        });
        // Setting "" triggers afterTextChanged's empty branch, which clears the list.
        viewHolderPopWin.ivDeleteInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolderPopWin.ivDeleteInput.setVisibility(View.GONE);
                viewHolderPopWin.tvSearchMain.setText("");
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewHolderPopWin.recyclerview.setLayoutManager(linearLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(viewHolderPopWin.recyclerview, this);
        // Only load-more is used; pull to refresh is off.
        viewHolderPopWin.recyclerview.setPullRefreshEnabled(false);
        // Adapter over searchData.
        searchListAdapter = new WisdomSearchListAdapter(this, searchData, new WisdomSearchListAdapter.SearchCallBack() {
            @Override
            public void Onclick(int position, int clickType, String detail) {
                // position is the tapped position in searchData. The server highlights matches with
                // <font> tags, which are stripped before the name is stored, so "ab<font>c</font>"
                // becomes "abc".
                searchDataResult(searchData.get(position).getName().replaceAll("<font>", "").replaceAll("</font>", ""), searchData.get(position).getId(), type);
                mMenuPop.dismiss();
            }
        });
        viewHolderPopWin.recyclerview.setAdapter(searchListAdapter);
        // Load-more increments the page before fetching with the current text. The request
        // callbacks step it back on failure.
        viewHolderPopWin.recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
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
        viewHolderPopWin.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMenuPop.dismiss();
            }
        });
        // Focuses the input and raises the keyboard so typing can start at once.
        viewHolderPopWin.tvSearchMain.requestFocus();
        UI.showKeyboard(viewHolderPopWin.tvSearchMain);
    }

    /**
     * Builds a selected entry and inserts it before the last element of the target list, so [A, X]
     * becomes [A, new, X]. The target list must be non-empty, because add at index -1 throws.
     */
    private void searchDataResult(String name, String id, int type) {
        WisdomSearchResultFilterLawBean.ChildBean childBean = new WisdomSearchResultFilterLawBean.ChildBean();
        childBean.setSelect(true);
        childBean.setName(name);
        childBean.setId(id);
        // Types 0 to 3 and 8 notify the drawer adapter that opened the popup. Types 4 to 7 and 9
        // notify wisdomSearchResultFilterInputListAdapter, which the panel that opened the popup
        // has already created.
        if (type == 0) {
            wisdomSearchResultFilterLawBean.getIssuerList().add(wisdomSearchResultFilterLawBean.getIssuerList().size() - 1, childBean);
            wisdomSearchResultFilterRightAdapterIssuer.notifyDataSetChanged();
        } else if (type == 1) {
            wisdomSearchResultFilterLawBean.getAreaList().add(wisdomSearchResultFilterLawBean.getAreaList().size() - 1, childBean);
            wisdomSearchResultFilterRightAdapterArea.notifyDataSetChanged();
        } else if (type == 2) {
            wisdomSearchResultFilterCaseBean.getReasonList().add(wisdomSearchResultFilterCaseBean.getReasonList().size() - 1, childBean);
            wisdomSearchResultFilterRightAdapterReason.notifyDataSetChanged();
        } else if (type == 3) {
            wisdomSearchResultFilterCaseBean.getAreaList().add(wisdomSearchResultFilterCaseBean.getAreaList().size() - 1, childBean);
            wisdomSearchResultFilterRightAdapterAreaCase.notifyDataSetChanged();
        } else if (type == 4) {
            wisdomSearchResultFilterLawBean.getIssuerList().add(wisdomSearchResultFilterLawBean.getIssuerList().size() - 1, childBean);
            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
        } else if (type == 5) {
            wisdomSearchResultFilterLawBean.getAreaList().add(wisdomSearchResultFilterLawBean.getAreaList().size() - 1, childBean);
            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
        } else if (type == 6) {
            wisdomSearchResultFilterCaseBean.getReasonList().add(wisdomSearchResultFilterCaseBean.getReasonList().size() - 1, childBean);
            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
        } else if (type == 7) {
            wisdomSearchResultFilterCaseBean.getAreaList().add(wisdomSearchResultFilterCaseBean.getAreaList().size() - 1, childBean);
            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
        } else if (type == 8) {
            wisdomSearchResultFilterCaseBean.getTrialLevelList().add(wisdomSearchResultFilterCaseBean.getTrialLevelList().size() - 1, childBean);
            wisdomSearchResultFilterRightAdapterTrialLevel.notifyDataSetChanged();
        } else if (type == 9) {
            wisdomSearchResultFilterCaseBean.getTrialLevelList().add(wisdomSearchResultFilterCaseBean.getTrialLevelList().size() - 1, childBean);
            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Case area suggestions. It uses the same flow as the law area request but calls
     * suggestCaseArea.
     */
    private void getSrearchAreaTextData(String wildcardResultText) {
        Map<String, Object> params = PageUtils.getBaseSearchMap();
        params.put("wildcardArea", wildcardResultText);
        params.put("pageNo", searchPageNumber);
        requestEnqueue(wisdomSearchApi.suggestCaseArea(NewsRequestHelper.toJsonBody(params)), new ResponseCallback<CaseFilterAreaVO>() {
            @Override
            public void onResponse(Call<CaseFilterAreaVO> call, Response<CaseFilterAreaVO> response) {
                if (!TextUtils.equals(wildcardResultText, viewHolderPopWin.tvSearchMain.getText().toString())) {
                    return;
                }
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody() != null && response.body().getBody().getArea() != null
                            && response.body().getBody().getArea().size() != 0) {
                        searchData.addAll(response.body().getBody().getArea());
                    }
                    searchListAdapter.notifyDataSetChanged();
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

    /**
     * Only logs the resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.e("Test onResume ");
    }

    /**
     * Passes this screen's label to StringUtils.INSTANCE.setTdUserId on every start.
     */
    @Override
    protected void onStart() {
        super.onStart();
        StringUtils.INSTANCE.setTdUserId(this, "法官、律师案件列表界面");
    }

    /**
     * Back closes an open drawer, or otherwise finishes the screen. Other keys go to the default
     * handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下的按钮如果是回退按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
