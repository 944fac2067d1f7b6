/*
 * Shows search results in one of three fragments picked by the selectKey extra, under a strip of
 * filter chips, their edit panels and a right-hand filter drawer. Filters live in a working bean
 * and a backup bean per kind: panels and the drawer edit the working copy, which is rebuilt from
 * the backup by a Gson round trip. A submit or a chip delete copies the working bean back and
 * reloads the shown fragment. Items of HeadlineConstants.emptyType open a paged suggestion popup,
 * and the row the user picks joins the working list. onCreate starts the requests that fill both
 * backups, after initUI has wired the views.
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.FilterOnclickEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomSearchListAdapter;
import com.fenverex.headline.ui.wisdomsearch.WisdomSearchResultFilterInputListAdapter;
import com.fenverex.headline.ui.wisdomsearch.WisdomSearchResultFilterRightAdapter;
import com.fenverex.headline.ui.wisdomsearch.WisdomSearchResultFilterTopListAdapter;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.ScreenUtils;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.UI;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.CaseFilterAreaVO;
import com.fenverex.headline.vo.CaseFilterCauseVO;
import com.fenverex.headline.vo.CaseFilterPublisherVO;
import com.fenverex.headline.vo.CaseFilterTrialVO;
import com.fenverex.headline.vo.LawFiterConditionVO;
import com.fenverex.headline.vo.WisdomSearchResultFilterCaseBean;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;
import com.fenverex.headline.vo.dto.judge.JudgeFiterConditionVO;
import com.fenverex.headline.widget.MyRoundLayout;
import com.fenverex.headline.widget.NoSRecycleView;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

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

import log.LogUtil;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

public class SearchJudegResultActivity extends BaseActivity {

    /**
     * The views below are bound by ButterKnife.bind in onCreate, so none of them can be used
     * before setContentView and bind have run. initFilterView also gathers the chip rows and their
     * tab texts into index lists, and most filter code reaches them through those lists rather
     * than through these fields.
     */
    @BindView(R.id.tv_head_type_point)
    TextView title;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tv_cancel_search)
    TextView tvCancelSearch;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.iv_delete_input)
    ImageView ivDeleteInput;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.ll_filter_case_date)
    RelativeLayout llFilterCaseDate;
    @BindView(R.id.ll_filter_case_reason)
    RelativeLayout llFilterCaseReason;
    @BindView(R.id.ll_filter_case_area)
    RelativeLayout llFilterCaseArea;
    @BindView(R.id.ll_filter_case_triallevel)
    RelativeLayout llFilterCaseTriallevel;
    @BindView(R.id.ll_filter_judge_workyear)
    RelativeLayout llFilterJudgeWorkyeartype;
    @BindView(R.id.ll_filter_case_refertype)
    RelativeLayout llFilterCaseRefertype;
    @BindView(R.id.ll_filter_case_law_refer)
    RelativeLayout llFilterCaseLawRefer;
    @BindView(R.id.ll_filter_law_date_rease)
    RelativeLayout llFilterLawDateRease;
    @BindView(R.id.ll_filter_law_implementation)
    RelativeLayout llFilterLawImplementation;
    @BindView(R.id.ll_filter_law_issuer)
    RelativeLayout llFilterLawIssuer;
    @BindView(R.id.ll_filter_law_level)
    RelativeLayout llFilterLawLevel;
    @BindView(R.id.ll_filter_law_area)
    RelativeLayout llFilterLawArea;
    @BindView(R.id.ll_filter_law_sort)
    RelativeLayout llFilterLawSort;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.nav_view)
    LinearLayout navView;
    @BindView(R.id.ll_filter_detail_show)
    LinearLayout llFilterDetailShow;
    @BindView(R.id.view_zhanwei)
    LinearLayout viewZhanwei;
    @BindView(R.id.tv_filter_case_date)
    TextView tvFilterCaseDate;
    @BindView(R.id.tv_filter_case_reason)
    TextView tvFilterCaseReason;
    @BindView(R.id.tv_filter_case_area)
    TextView tvFilterCaseArea;
    @BindView(R.id.tv_filter_case_triallevel)
    TextView tvFilterCaseTriallevel;
    @BindView(R.id.tv_filter_judge_workyear)
    TextView tvFilterJudgeWorkyeartype;
    @BindView(R.id.tv_filter_case_refertype)
    TextView tvFilterCaseRefertype;
    @BindView(R.id.tv_filter_case_courtlevel)
    TextView tvFilterCaseCourtlevel;
    @BindView(R.id.tv_filter_law_refer)
    TextView tvFilterCaseLawRefer;
    @BindView(R.id.view_select_line)
    View viewSelectLine;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout rlFilterLayout;
    @BindView(R.id.ll_filter_layout)
    LinearLayout llFilterLayout;
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    @BindView(R.id.ml_line_round)
    MyRoundLayout mlLineRound;
    @BindView(R.id.ll_title_btn_show)
    LinearLayout llTitleBtnShow;
    @BindView(R.id.ll_search_info_show)
    LinearLayout llSearchInfoShow;
    @BindView(R.id.tv_law_filter_edit)
    TextView tvLawFilterEdit;
    @BindView(R.id.ll_filter_law)
    LinearLayout llFilterLaw;
    @BindView(R.id.sv_filter_law)
    HorizontalScrollView svFilterLaw;
    @BindView(R.id.tv_filter_law_date_rease)
    TextView tvFilterLawDateRease;
    @BindView(R.id.tv_filter_law_implementation)
    TextView tvFilterLawImplementation;
    @BindView(R.id.tv_filter_law_issuer)
    TextView tvFilterLawIssuer;
    @BindView(R.id.tv_filter_law_level)
    TextView tvFilterLawLevel;
    @BindView(R.id.tv_filter_law_prescription)
    TextView tvFilterLawPrescription;
    @BindView(R.id.tv_filter_law_area)
    TextView tvFilterLawArea;
    @BindView(R.id.tv_filter_law_sort)
    TextView tvFilterLawSort;
    @BindView(R.id.ll_main_show)
    RelativeLayout llMainShow;
    @BindView(R.id.iv_filter_case_date_del)
    ImageView ivFilterCaseDateDel;
    @BindView(R.id.iv_filter_case_reason_del)
    ImageView ivFilterCaseReasonDel;
    @BindView(R.id.iv_filter_case_area_del)
    ImageView ivFilterCaseAreaDel;
    @BindView(R.id.iv_filter_case_triallevel_del)
    ImageView ivFilterCaseTriallevelDel;
    @BindView(R.id.iv_filter_judge_workyear_del)
    ImageView ivFilterJudgeWorkyeartypeDel;
    @BindView(R.id.iv_filter_case_refertype_del)
    ImageView ivFilterCaseReferTypeDel;
    @BindView(R.id.iv_filter_case_law_refer_del)
    ImageView ivFilterCaseLawReferDel;
    @BindView(R.id.iv_filter_law_date_rease_del)
    ImageView ivFilterLawDateReaseDel;
    @BindView(R.id.iv_filter_law_implementation_del)
    ImageView ivFilterLawImplementationDel;
    @BindView(R.id.iv_filter_law_issuer_del)
    ImageView ivFilterLawIssuerDel;
    @BindView(R.id.iv_filter_law_level_del)
    ImageView ivFilterLawLevelDel;
    @BindView(R.id.iv_filter_law_area_del)
    ImageView ivFilterLawAreaDel;
    @BindView(R.id.iv_filter_law_sort_del)
    ImageView ivFilterLawSortReaseDel;
    @BindView(R.id.ll_filter_case_courtlevel)
    RelativeLayout llFilterCaseCourtlevel;
    @BindView(R.id.iv_filter_case_courtlevel_del)
    ImageView ivFilterCaseCourtlevelDel;
    @BindView(R.id.tv_case_filter_edit)
    TextView tvCaseFilterEdit;
    @BindView(R.id.ll_filter_show_info)
    LinearLayout llFilterShowInfo;

    @BindView(R.id.ll_filter_case)
    LinearLayout llFilterCase;
    @BindView(R.id.sv_filter_case)
    HorizontalScrollView svFilterCase;
    @BindView(R.id.ll_filter_law_prescription)
    RelativeLayout llFilterLawPrescription;
    @BindView(R.id.iv_filter_law_prescription_del)
    ImageView ivFilterLawPrescriptionDel;
    @BindView(R.id.tv_filter_lawfirm_year)
    TextView tvFilterLawfirmYear;
    @BindView(R.id.ll_filter_lawfirm_year)
    RelativeLayout llFilterLawfirmYear;
    @BindView(R.id.iv_filter_lawfirm_year_del)
    ImageView ivFilterLawfirmYearDel;
    @BindView(R.id.tv_filter_lawfirm)
    TextView tvFilterLawfirm;
    @BindView(R.id.ll_filter_lawfirm)
    RelativeLayout llFilterLawfirm;
    @BindView(R.id.iv_filter_lawfirm_del)
    ImageView ivFilterLawfirmDel;
    /**
     * A new popup is created by each initPopuptWindow call and stored here. Suggestion picks, the
     * search key and the popup's back button dismiss whichever popup this field holds at that
     * moment.
     */
    private PopupWindow mMenuPop;

    /**
     * Holder for the newest popup's views. The listeners of every popup read this field rather
     * than a holder of their own, so each of them acts on the popup that was built last.
     */
    private ViewHolderPopWin viewHolderPopWin;
    /**
     * Adapter over searchData for the popup list. It is replaced with each popup, and it is
     * notified by the text watcher and by a lookup whose response still matches the typed key and
     * reports success.
     */
    private WisdomSearchListAdapter searchListAdapter;
    private SearchJudegResultFragment judegResultFragment;
    private SearchLawyerResultFragment lawyerResultFragment;
    private SearchLawFirmResultFragment firmResultFragment;
    /**
     * Tab key from the launching intent, 0 when absent. Here and in refreshCaseData, 20, 21 and 22
     * select the judge, lawyer and firm fragments, and getSrearchAreaTextData uses 20 to choose
     * its endpoint.
     */
    public int selectKey;
    public String searchKey;
    public String lawfirmId;
    public String lawfirmName;
    /**
     * This class only clears this field, together with lawsName. lawsName decides whether chip 8
     * shows.
     */
    public String relatedLawsArticles;
    /**
     * Label for the law-refer chip. initCaseTopBtnStatus shows chip 8 with this text when it is
     * non-empty and hides the chip otherwise.
     */
    private String lawsName;
    /**
     * Read only in the case-conditions callback. When it is non-null at that moment, each refer
     * level whose id equals it starts selected in the new backup, so chip 7 appears on the first
     * draw.
     */
    public String referLevelTypes;
    /**
     * Popup result page, starting at 1. It is reset for each new popup and each text change, and
     * increased by load-more.
     */
    private int searchPageNumber = 1;

    private HeadlineApi lawnewsApi;
    private HeadlineApi2 wisdomSearchApi;
    /**
     * Index lists filled by initFilterView. Case text views 0 to 7 pair with chip rows 0 to 7.
     * Rows 8 (law refer) and 9 (lawfirm) have no tab text view, so caseTextViews must never be
     * indexed past 7.
     */
    private List<TextView> caseTextViews = new ArrayList<>();
    private List<RelativeLayout> caseLinearLayouts = new ArrayList<>();
    /**
     * Law tabs 0 to 6 use the same order in both lists: release date, implementation date, issuer,
     * area, level, prescription, sort. initLawTopBtnStatus and onViewClickedLaw rely on this
     * order.
     */
    private List<TextView> lawTextViews = new ArrayList<>();
    private List<RelativeLayout> lawLinearLayouts = new ArrayList<>();

    private int typeKey;
    /**
     * Popup suggestion rows shared with searchListAdapter. The list is cleared when a popup opens
     * and on every text change, then each page a lookup returns is appended, so the list holds
     * pages 1 to searchPageNumber of the current text.
     */
    private List<WisdomSearchResultFilterLawBean.ChildBean> searchData = new ArrayList<>();

    /**
     * Tab row and text of the open panel, set when a tab opens. The submit handlers and
     * initFilterSelected toggle these back, and a panel only exists after its tab has opened, so
     * they are set before any panel submit can run.
     */
    private View openLinearLayout;
    private TextView openTextView;

    /**
     * Working copy that panels, the drawer and popups edit. It is rebuilt from the backup when a
     * case tab is tapped or the drawer opens. Edits count only after a submit or a chip delete
     * copies it into the backup.
     */
    public WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBean;
    /**
     * Adapter of the open reason, area, trial level, issuer or law area panel. searchDataResult
     * notifies it for popup types 4 to 7 and 9, so it belongs to the panel that opened the popup,
     * since opening another panel would replace it.
     */
    private WisdomSearchResultFilterInputListAdapter wisdomSearchResultFilterInputListAdapter;
    /**
     * Committed case filters. After the first load, each write stores a fresh Gson copy, so later
     * edits to the working bean cannot reach it through a shared object.
     */
    private WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBeanBackup;
    public WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBean;
    private WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBeanBackup;

    //案件的 原因
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterReason;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterLevel;
    //案件的 地域
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterAreaCase;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdaptersort;
    // 法律的  地域
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterArea;

    /**
     * Drawer adapters for firm years, court levels and work years. initCaseFilter builds them over
     * the working bean's lists each time the drawer opens, and the drawer's reset button notifies
     * them together with the reason and case area adapters.
     */
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterFirstTime;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterCourtLevel;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterDocumentType;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterIssuer;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterPrescription;
    //案件的    顶部选项列表
    private WisdomSearchResultFilterTopListAdapter wisdomSearchResultFilterTopListAdapter;

    /**
     * Values of FilterOnclickEvent.type that initCaseFilter switches on. Each one shows the court
     * level, work year or firm year section of the drawer.
     */
    public static final String TYPE_FILTER_JUDGE = "1";
    public static final String TYPE_FILTER_LAWYER = "2";
    public static final String TYPE_FILTER_LAW_FIRM = "3";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_judeg_result);
        ButterKnife.bind(this);
        // onFilterOnclick carries Otto's Subscribe annotation and onBuyEvent greenrobot's. The
        // activity therefore registers on BusProvider's bus and on greenrobot's default bus, and
        // onDestroy undoes both.
        BusProvider.getInstance().register(this);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // initUI runs first. It reads selectKey and the lawfirm extras that the condition
        // callbacks pass to FilterBuilder, and its initFilterView call fills the chip index lists
        // that initCaseTopBtnStatus reads when the case conditions arrive.
        initUI();

        // Both requests are asynchronous and neither one retries. Until the case callback stores a
        // backup, the case beans stay null and initCaseTopBtnStatus returns early.
        initCaseFilterData();
        initLawFilterData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.e("Test onDestroy ");
        // Unregisters from both buses, matching the two registrations in onCreate, so no further
        // event is delivered to this destroyed instance.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        StringUtils.INSTANCE.setTdUserId(this, "法官、律师、律所列表界面");
    }

    /**
     * Back is handled entirely here. Depending on drawerLayout.isDrawerOpen for the right edge, it
     * either calls closeDrawer on the drawer or finishes the activity. super is never called for
     * KEYCODE_BACK.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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

    private void initUI() {
        // Missing extras give selectKey 0 and null strings. A selectKey other than 20, 21 or 22
        // adds no fragment and keeps the layout's title, and refreshCaseData then has nothing to
        // reload.
        selectKey = getIntent().getIntExtra("selectKey", 0);

        searchKey = getIntent().getStringExtra("searchKey");
        lawfirmId = getIntent().getStringExtra("lawfirmId");
        lawfirmName = getIntent().getStringExtra("lawfirmName");
        lawnewsApi = initApi(HeadlineApi.class);
        wisdomSearchApi = initApi(HeadlineApi2.class);
        tvSearchText.setText(searchKey);
        // All three fragments are built, but only the one matching selectKey is added below.
        // refreshCaseData reloads only that one, so the other two stay unattached.
        judegResultFragment = SearchJudegResultFragment.newInstance("1", selectKey);
        lawyerResultFragment = SearchLawyerResultFragment.newInstance("1", selectKey);
        firmResultFragment = SearchLawFirmResultFragment.newInstance("1", selectKey);

        // The lawfirm chip text is set only when both extras are present. Whether chip 9 shows is
        // decided later by initCaseTopBtnStatus, from the selection flags of the bean's lawfirm
        // list.
        if (lawfirmId != null && lawfirmName != null) {
            tvFilterLawfirm.setText(lawfirmName);
        }

        // Example: selectKey 21 adds the lawyer fragment and sets the lawyer title. When searchKey
        // is null or empty, it also shows the lawyer name hint in the search text.
        if (selectKey == 20) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, judegResultFragment).commit();
            title.setText("法官");
            if (searchKey == null || searchKey.length() == 0) {
                tvSearchText.setHint("请输入法官姓名");
            }
        } else if (selectKey == 21) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, lawyerResultFragment).commit();
            title.setText("律师");
            if (searchKey == null || searchKey.length() == 0) {
                tvSearchText.setHint("请输入律师姓名");
            }
        } else if (selectKey == 22) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, firmResultFragment).commit();
            title.setText("律所");
            if (searchKey == null || searchKey.length() == 0) {
                tvSearchText.setHint("请输入律所名称");
            }
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The clear icon shows only with a non-empty key. It clears nothing in place: it opens
        // MainWisdomSearchActivity with an empty key, the current selectKey and the current title,
        // fades over, and finishes this screen.
        if (!TextUtils.isEmpty(searchKey)) {
            ivDeleteInput.setVisibility(View.VISIBLE);
        }
        ivDeleteInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchJudegResultActivity.this, MainWisdomSearchActivity.class);
                intent.putExtra("fromStr", "法搜详情页");
                intent.putExtra("selectKey", selectKey);
                intent.putExtra("searchKey", "");
                intent.putExtra("tabName", title.getText().toString());
                startActivity(intent);
                overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                finish();
            }
        });
        tvCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The drawer takes the screen width reported by ScreenUtils minus 150. initPopuptWindow
        // reuses this width for popups opened from the drawer, so the popup lines up with it.
        navView.getLayoutParams().width = ScreenUtils.getScreenWidth(this) - 150;
        // Locked closed means a swipe cannot open the drawer. onFilterOnclick opens it with
        // openDrawer, which the lock still allows, and back or the drawer's submit closes it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        // Must run before any chip is tapped or redrawn, because every tab handler and
        // initCaseTopBtnStatus read the chips by index from the lists it fills.
        initFilterView();

        // Tapping the dimmed area under an open panel collapses the panel without committing its
        // edits.
        llFilterDetailShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initFilterSelected();
            }
        });
        // A null listener still makes the panel clickable, so the panel consumes taps on its own
        // body.
        llFilterShowInfo.setOnClickListener(null);

        // Tapping the search text goes back to the search entry screen with the current key and
        // closes this one, just as the clear icon does with an empty key.
        tvSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchJudegResultActivity.this, MainWisdomSearchActivity.class);
                intent.putExtra("fromStr", "法搜详情页");
                intent.putExtra("selectKey", selectKey);
                intent.putExtra("searchKey", searchKey);
                intent.putExtra("tabName", title.getText().toString());
                startActivity(intent);
                overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                finish();
            }
        });
    }


    /**
     * Collapses the open tab only when both its text and its row are selected. The toggles then
     * set both to false. The working bean is left as it is, and it is rebuilt from the backup on
     * the next tab tap.
     */
    private void initFilterSelected() {
        if (openTextView != null && openLinearLayout != null && openTextView.isSelected() && openLinearLayout.isSelected()) {
            openTextView.setSelected(!openTextView.isSelected());
            openLinearLayout.setSelected(!openLinearLayout.isSelected());
            viewSelectLine.setVisibility(View.GONE);
            llFilterDetailShow.setVisibility(View.GONE);
            viewZhanwei.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the screen with a key and a tab. The five-argument overload below also passes a law
     * firm, whose id and name the case-conditions callback hands to FilterBuilder.
     */
    public static void startActivity(Activity activity, String key, int selectKey) {
        Intent intent = new Intent(activity, SearchJudegResultActivity.class);
        intent.putExtra("searchKey", key);
        intent.putExtra("selectKey", selectKey);
        activity.startActivity(intent);
    }

    public static void startActivity(Activity activity, String key, int selectKey, String lawfirmId, String lawfirmName) {
        Intent intent = new Intent(activity, SearchJudegResultActivity.class);
        intent.putExtra("searchKey", key);
        intent.putExtra("selectKey", selectKey);
        intent.putExtra("lawfirmId", lawfirmId);
        intent.putExtra("lawfirmName", lawfirmName);
        activity.startActivity(intent);
    }

    private void initFilterView() {
        // Case text views in the index order that onViewClicked uses: 0 date, 1 reason, 2 area, 3
        // trial level, 4 work years, 5 court level, 6 lawfirm years, 7 refer type.
        caseTextViews.add(tvFilterCaseDate);
        caseTextViews.add(tvFilterCaseReason);
        caseTextViews.add(tvFilterCaseArea);
        caseTextViews.add(tvFilterCaseTriallevel);
        caseTextViews.add(tvFilterJudgeWorkyeartype);
        caseTextViews.add(tvFilterCaseCourtlevel);
        caseTextViews.add(tvFilterLawfirmYear);
        caseTextViews.add(tvFilterCaseRefertype);

        caseLinearLayouts.add(llFilterCaseDate);
        caseLinearLayouts.add(llFilterCaseReason);
        caseLinearLayouts.add(llFilterCaseArea);
        caseLinearLayouts.add(llFilterCaseTriallevel);
        caseLinearLayouts.add(llFilterJudgeWorkyeartype);
        caseLinearLayouts.add(llFilterCaseCourtlevel);
        caseLinearLayouts.add(llFilterLawfirmYear);
        caseLinearLayouts.add(llFilterCaseRefertype);
        // Rows 8 and 9 exist only as chips. Row 8 is the law-refer chip driven by lawsName, and
        // row 9 is the lawfirm chip driven by the bean's lawfirm list. Neither has a tab text
        // view.
        caseLinearLayouts.add(llFilterCaseLawRefer);
        caseLinearLayouts.add(llFilterLawfirm);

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
     * Handles case tab taps and chip delete icons. Each tap first rebuilds the working bean from
     * the committed backup, dropping edits of a panel or drawer closed without submit. Each delete
     * then hides its chip, clears that filter in the working bean, copies the bean into the backup
     * so the change is committed, reloads results and rechecks the strip.
     */
    @OnClick({R.id.tv_filter_case_date, R.id.tv_filter_case_reason, R.id.tv_filter_case_area, R.id.tv_filter_judge_workyear,
            R.id.tv_filter_case_triallevel, R.id.tv_filter_lawfirm_year, R.id.tv_filter_case_refertype,
            R.id.tv_filter_case_courtlevel, R.id.iv_filter_case_date_del, R.id.iv_filter_case_refertype_del,
            R.id.iv_filter_case_courtlevel_del, R.id.iv_filter_case_reason_del, R.id.iv_filter_case_area_del,
            R.id.iv_filter_case_triallevel_del, R.id.iv_filter_judge_workyear_del,
            R.id.iv_filter_case_law_refer_del, R.id.tv_case_filter_edit, R.id.iv_filter_lawfirm_year_del, R.id.iv_filter_lawfirm_del})
    public void onViewClicked(View view) {
        wisdomSearchResultFilterCaseBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBeanBackup), WisdomSearchResultFilterCaseBean.class);
        switch (view.getId()) {
            case R.id.iv_filter_case_date_del:
                llFilterCaseDate.setVisibility(View.GONE);
                wisdomSearchResultFilterCaseBean.setStartDate(null);
                wisdomSearchResultFilterCaseBean.setEndDate(null);
                // The backup receives a fresh Gson copy, so later panel edits to the working bean
                // cannot change the committed filters through a shared object.
                wisdomSearchResultFilterCaseBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBean), WisdomSearchResultFilterCaseBean.class);
                refreshCaseData();
                checkHasCaseShow();
                break;
            case R.id.iv_filter_case_reason_del:
                llFilterCaseReason.setVisibility(View.GONE);

                // Removes every item except the last one, which is the trailing popup opener.
                // Example: with size 4 the loop removes indices 2, 1 and 0, leaving the former
                // index 3. With size 1 or 0 the start index is negative, so nothing is removed.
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
                // Option lists are fixed sets of choices, so a delete unflags every item instead
                // of removing any.
                for (int i = 0; i < wisdomSearchResultFilterCaseBean.getTrialLevelList().size(); i++) {
                    wisdomSearchResultFilterCaseBean.getTrialLevelList().get(i).setSelect(false);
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
            case R.id.iv_filter_judge_workyear_del:
                llFilterJudgeWorkyeartype.setVisibility(View.GONE);
                for (int i = 0; i < wisdomSearchResultFilterCaseBean.getWorkYears().size(); i++) {
                    wisdomSearchResultFilterCaseBean.getWorkYears().get(i).setSelect(false);
                }
                wisdomSearchResultFilterCaseBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBean), WisdomSearchResultFilterCaseBean.class);
                refreshCaseData();
                checkHasCaseShow();
                break;
            case R.id.iv_filter_lawfirm_year_del:
                llFilterLawfirmYear.setVisibility(View.GONE);

                for (int i = 0; i < wisdomSearchResultFilterCaseBean.getLawFirmYears().size(); i++) {
                    wisdomSearchResultFilterCaseBean.getLawFirmYears().get(i).setSelect(false);
                }
                wisdomSearchResultFilterCaseBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBean), WisdomSearchResultFilterCaseBean.class);
                refreshCaseData();
                checkHasCaseShow();

                break;
            case R.id.iv_filter_lawfirm_del:
                llFilterLawfirm.setVisibility(View.GONE);

                for (int i = 0; i < wisdomSearchResultFilterCaseBean.getLawfirmList().size(); i++) {
                    wisdomSearchResultFilterCaseBean.getLawfirmList().get(i).setSelect(false);
                }
                wisdomSearchResultFilterCaseBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBean), WisdomSearchResultFilterCaseBean.class);
                LogUtil.print("iv_filter_lawfirm_del click");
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
            case R.id.iv_filter_case_law_refer_del:
                llFilterCaseLawRefer.setVisibility(View.GONE);
                // This filter lives in activity fields, not in the bean, so no backup copy is
                // made. Clearing lawsName keeps initCaseTopBtnStatus from showing chip 8 again.
                relatedLawsArticles = null;
                lawsName = null;
                refreshCaseData();
                checkHasCaseShow();
                break;

            // Each tab passes the negation of its current selection. An unselected tab opens its
            // panel, and tapping the open tab again takes the collapse branch of
            // editCaseSelectStatus.
            case R.id.tv_filter_case_date:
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
            case R.id.tv_filter_judge_workyear:
                editCaseSelectStatus(caseTextViews.get(4), caseLinearLayouts.get(4), !caseTextViews.get(4).isSelected());
                break;
            // Indices follow the order set in initFilterView, not the order of these cases:
            // lawfirm years is 6, refer type is 7 and court level is 5.
            case R.id.tv_filter_lawfirm_year:
                editCaseSelectStatus(caseTextViews.get(6), caseLinearLayouts.get(6), !caseTextViews.get(6).isSelected());
                break;
            case R.id.tv_filter_case_refertype:
                editCaseSelectStatus(caseTextViews.get(7), caseLinearLayouts.get(7), !caseTextViews.get(7).isSelected());
                break;
            case R.id.tv_filter_case_courtlevel:
                editCaseSelectStatus(caseTextViews.get(5), caseLinearLayouts.get(5), !caseTextViews.get(5).isSelected());
                break;
            // The edit button's selected state is the delete-mode flag. Its label swaps between
            // the two strings, and all ten case delete icons follow it together, whichever chips
            // are showing.
            case R.id.tv_case_filter_edit:
                if (tvCaseFilterEdit.isSelected()) {
                    tvCaseFilterEdit.setText("编辑");
                    tvCaseFilterEdit.setSelected(false);
                    ivFilterCaseDateDel.setVisibility(View.GONE);
                    ivFilterCaseReasonDel.setVisibility(View.GONE);
                    ivFilterCaseAreaDel.setVisibility(View.GONE);
                    ivFilterCaseTriallevelDel.setVisibility(View.GONE);
                    ivFilterJudgeWorkyeartypeDel.setVisibility(View.GONE);
                    ivFilterCaseCourtlevelDel.setVisibility(View.GONE);
                    ivFilterLawfirmYearDel.setVisibility(View.GONE);
                    ivFilterCaseReferTypeDel.setVisibility(View.GONE);
                    ivFilterCaseLawReferDel.setVisibility(View.GONE);
                    ivFilterLawfirmDel.setVisibility(View.GONE);
                } else {
                    tvCaseFilterEdit.setText("完成");
                    tvCaseFilterEdit.setSelected(true);
                    ivFilterCaseDateDel.setVisibility(View.VISIBLE);
                    ivFilterCaseReasonDel.setVisibility(View.VISIBLE);
                    ivFilterCaseAreaDel.setVisibility(View.VISIBLE);
                    ivFilterCaseTriallevelDel.setVisibility(View.VISIBLE);
                    ivFilterJudgeWorkyeartypeDel.setVisibility(View.VISIBLE);
                    ivFilterCaseCourtlevelDel.setVisibility(View.VISIBLE);
                    ivFilterLawfirmYearDel.setVisibility(View.VISIBLE);
                    ivFilterCaseReferTypeDel.setVisibility(View.VISIBLE);
                    ivFilterCaseLawReferDel.setVisibility(View.VISIBLE);
                    ivFilterLawfirmDel.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Shows the strip when any of the ten case chip rows is visible and hides it otherwise. It
     * reads row visibility rather than the bean, so it must run after the delete has hidden its
     * row.
     */
    private void checkHasCaseShow() {
        boolean isShown = false;
        for (int i = 0; i < caseLinearLayouts.size(); i++) {
            if (caseLinearLayouts.get(i).getVisibility() == View.VISIBLE) {
                isShown = true;
            }
        }
        if (isShown) {
            rlFilterLayout.setVisibility(View.VISIBLE);
        } else {
            rlFilterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Law counterpart that scans the seven law rows. It writes the same rlFilterLayout as the case
     * check, so whichever check runs last decides whether the strip is visible.
     */
    private void checkHasLawShow() {
        boolean isShown = false;
        for (int i = 0; i < lawLinearLayouts.size(); i++) {
            if (lawLinearLayouts.get(i).getVisibility() == View.VISIBLE) {
                isShown = true;
            }
        }
        if (isShown) {
            rlFilterLayout.setVisibility(View.VISIBLE);
        } else {
            rlFilterLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_filter_law_date_rease, R.id.tv_filter_law_implementation, R.id.tv_filter_law_issuer,
            R.id.tv_filter_law_area, R.id.tv_filter_law_level, R.id.tv_filter_law_prescription,
            R.id.tv_filter_law_sort, R.id.iv_filter_law_date_rease_del, R.id.iv_filter_law_implementation_del,
            R.id.iv_filter_law_issuer_del, R.id.iv_filter_law_area_del, R.id.iv_filter_law_level_del,
            R.id.iv_filter_law_prescription_del, R.id.iv_filter_law_sort_del, R.id.tv_law_filter_edit})
    public void onViewClickedLaw(View view) {
        // Law deletes act on the working bean as it stands, with no rebuild from the backup first,
        // and then copy that whole bean into the backup.
        switch (view.getId()) {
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
                // Same trim as for the case lists: everything except the last item is removed, so
                // a list with one item or none is left unchanged.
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
            // Tab taps pass the negation of the current selection, as on the case side, and the
            // indices follow lawTextViews.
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
            // Law delete mode is kept in the law edit button's selected state. It drives only the
            // seven law delete icons.
            case R.id.tv_law_filter_edit:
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
        }
    }

    /**
     * Opens or closes one case tab panel. Any tab tap first leaves delete mode and hides all ten
     * case delete icons, so delete mode is off while a panel is open.
     */
    private void editCaseSelectStatus(TextView textView, View linearLayout, boolean swicth) {
        if (tvCaseFilterEdit.isSelected()) {
            tvCaseFilterEdit.setText("编辑");
            tvCaseFilterEdit.setSelected(false);
            ivFilterCaseDateDel.setVisibility(View.GONE);
            ivFilterCaseReasonDel.setVisibility(View.GONE);
            ivFilterCaseAreaDel.setVisibility(View.GONE);
            ivFilterCaseTriallevelDel.setVisibility(View.GONE);
            ivFilterJudgeWorkyeartypeDel.setVisibility(View.GONE);
            ivFilterCaseCourtlevelDel.setVisibility(View.GONE);
            ivFilterLawfirmYearDel.setVisibility(View.GONE);
            ivFilterCaseReferTypeDel.setVisibility(View.GONE);
            ivFilterCaseLawReferDel.setVisibility(View.GONE);
            ivFilterLawfirmDel.setVisibility(View.GONE);
        }

        // Opening path: the edit button hides while a panel is open, and the tab pair is stored
        // for the submit handlers and initFilterSelected. The working bean is rebuilt from the
        // backup here as well, so the panel starts from the committed filters.
        if (swicth) {
            tvCaseFilterEdit.setVisibility(View.GONE);
            openTextView = textView;
            openLinearLayout = linearLayout;
            wisdomSearchResultFilterCaseBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBeanBackup), WisdomSearchResultFilterCaseBean.class);
            // Clears the selection on every tab and row before selecting this one, so at most one
            // tab shows as open.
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
            // After the loops above cleared both views, these toggles end with both selected.
            textView.setSelected(!textView.isSelected());
            linearLayout.setSelected(!linearLayout.isSelected());
            llFilterShowInfo.removeAllViews();
            View inflate = null;

            // Each caller passes one of the eight case tab views, and each of those has a branch
            // below, so inflate is set before addView. The new panel takes the place of the one
            // removed above.
            if (textView == tvFilterCaseDate) {
                inflate = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_date, llFilterShowInfo, false);
                ViewHolderDateNormal holderCase = new ViewHolderDateNormal(inflate);
                // The date panel starts from the working bean's dates. Submit stores the raw text,
                // so an empty box becomes an empty string, which initCaseTopBtnStatus treats like
                // null, and chip 0 is hidden.
                holderCase.etStartDate.setText(wisdomSearchResultFilterCaseBean.getStartDate());
                holderCase.etEndDate.setText(wisdomSearchResultFilterCaseBean.getEndDate());
                holderCase.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wisdomSearchResultFilterCaseBean.setStartDate(holderCase.etStartDate.getText().toString());
                        wisdomSearchResultFilterCaseBean.setEndDate(holderCase.etEndDate.getText().toString());
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            if (textView == tvFilterCaseReason) {
                // Reason panel: a type 0 tap on the emptyType item opens popup type 6, whose pick
                // is added through wisdomSearchResultFilterInputListAdapter, and a type 1 tap
                // removes that entry. Both change only the working bean until submit.
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterCaseBean.getReasonList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        if (type == 0) {
                            if (TextUtils.equals(wisdomSearchResultFilterCaseBean.getReasonList().get(position).getType(), HeadlineConstants.emptyType)) {
                                initPopuptWindow(6);
                            }
                        } else if (type == 1) {
                            wisdomSearchResultFilterCaseBean.getReasonList().remove(position);
                            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                        }
                    }
                });
                inflate = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal holderCase = new ViewHolderListTopNormal(inflate);
                // Input lists use a three-column grid. The option lists below use two columns.
                GridLayoutManager gridLayoutManagerSort = new GridLayoutManager(this, 3);
                holderCase.recyclerView.setLayoutManager(gridLayoutManagerSort);
                holderCase.recyclerView.setAdapter(wisdomSearchResultFilterInputListAdapter);
                holderCase.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            // Same pattern as the reason panel, over the area list, and it opens popup type 7.
            if (textView == tvFilterCaseArea) {
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterCaseBean.getAreaList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        if (type == 0) {
                            if (TextUtils.equals(wisdomSearchResultFilterCaseBean.getAreaList().get(position).getType(), HeadlineConstants.emptyType)) {
                                initPopuptWindow(7);
                            }
                        } else if (type == 1) {
                            wisdomSearchResultFilterCaseBean.getAreaList().remove(position);
                            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                        }
                    }
                });
                inflate = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal holderCase = new ViewHolderListTopNormal(inflate);
                GridLayoutManager gridLayoutManagerSort = new GridLayoutManager(this, 3);
                holderCase.recyclerView.setLayoutManager(gridLayoutManagerSort);
                holderCase.recyclerView.setAdapter(wisdomSearchResultFilterInputListAdapter);
                holderCase.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            // Trial levels also use the input list adapter, so entries can be added through popup
            // type 9 and removed with a type 1 tap, while the delete chip and the drawer reset
            // only unflag them.
            if (textView == tvFilterCaseTriallevel) {
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterCaseBean.getTrialLevelList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        if (type == 0) {
                            if (TextUtils.equals(wisdomSearchResultFilterCaseBean.getTrialLevelList().get(position).getType(), HeadlineConstants.emptyType)) {
                                initPopuptWindow(9);
                            }
                        } else if (type == 1) {
                            wisdomSearchResultFilterCaseBean.getTrialLevelList().remove(position);
                            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                        }
                    }
                });
                inflate = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal holderCase = new ViewHolderListTopNormal(inflate);
                GridLayoutManager gridLayoutManagerSort = new GridLayoutManager(this, 3);
                holderCase.recyclerView.setLayoutManager(gridLayoutManagerSort);
                holderCase.recyclerView.setAdapter(wisdomSearchResultFilterInputListAdapter);
                holderCase.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            // Option panel: each tap flips isSelect on the working bean's item and redraws.
            // Nothing is added or removed.
            if (textView == tvFilterJudgeWorkyeartype) {
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this, wisdomSearchResultFilterCaseBean.getWorkYears(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        wisdomSearchResultFilterCaseBean.getWorkYears().get(position).setSelect(!wisdomSearchResultFilterCaseBean.getWorkYears().get(position).isSelect());
                        wisdomSearchResultFilterTopListAdapter.notifyDataSetChanged();
                    }
                });
                inflate = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal holderCase = new ViewHolderListTopNormal(inflate);
                GridLayoutManager gridLayoutManagerSort = new GridLayoutManager(this, 2);
                holderCase.recyclerView.setLayoutManager(gridLayoutManagerSort);
                holderCase.recyclerView.setAdapter(wisdomSearchResultFilterTopListAdapter);
                holderCase.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            if (textView == tvFilterCaseCourtlevel) {
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this, wisdomSearchResultFilterCaseBean.getCourtLevelList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        wisdomSearchResultFilterCaseBean.getCourtLevelList().get(position).setSelect(!wisdomSearchResultFilterCaseBean.getCourtLevelList().get(position).isSelect());
                        wisdomSearchResultFilterTopListAdapter.notifyDataSetChanged();
                    }
                });
                inflate = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal holderCase = new ViewHolderListTopNormal(inflate);
                GridLayoutManager gridLayoutManagerSort = new GridLayoutManager(this, 2);
                holderCase.recyclerView.setLayoutManager(gridLayoutManagerSort);
                holderCase.recyclerView.setAdapter(wisdomSearchResultFilterTopListAdapter);
                holderCase.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            // Same option pattern over lawfirm years. Here the adapter is created after the layout
            // manager is set, which does not change the result.
            if (textView == tvFilterLawfirmYear) {
                inflate = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal holderCase = new ViewHolderListTopNormal(inflate);
                GridLayoutManager gridLayoutManagerSort = new GridLayoutManager(this, 2);
                holderCase.recyclerView.setLayoutManager(gridLayoutManagerSort);
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this, wisdomSearchResultFilterCaseBean.getLawFirmYears(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        wisdomSearchResultFilterCaseBean.getLawFirmYears().get(position).setSelect(!wisdomSearchResultFilterCaseBean.getLawFirmYears().get(position).isSelect());
                        wisdomSearchResultFilterTopListAdapter.notifyDataSetChanged();
                    }
                });
                holderCase.recyclerView.setAdapter(wisdomSearchResultFilterTopListAdapter);
                holderCase.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            if (textView == tvFilterCaseRefertype) {
                inflate = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal holderCase = new ViewHolderListTopNormal(inflate);
                GridLayoutManager gridLayoutManagerSort = new GridLayoutManager(this, 2);
                holderCase.recyclerView.setLayoutManager(gridLayoutManagerSort);
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this, wisdomSearchResultFilterCaseBean.getReferLevels(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        wisdomSearchResultFilterCaseBean.getReferLevels().get(position).setSelect(!wisdomSearchResultFilterCaseBean.getReferLevels().get(position).isSelect());
                        wisdomSearchResultFilterTopListAdapter.notifyDataSetChanged();
                    }
                });
                holderCase.recyclerView.setAdapter(wisdomSearchResultFilterTopListAdapter);
                holderCase.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }


            // After the panel is attached, the selection line, the dimmed area and the spacer are
            // shown. The collapse branch and the submit handlers hide the same three views.
            llFilterShowInfo.addView(inflate);

            viewSelectLine.setVisibility(View.VISIBLE);
            llFilterDetailShow.setVisibility(View.VISIBLE);
            viewZhanwei.setVisibility(View.VISIBLE);
        } else {
            tvCaseFilterEdit.setVisibility(View.VISIBLE);
            // This branch runs only when the tab was selected. The toggles deselect it, and the
            // selection line, dimmed area and spacer are hidden. Nothing is committed, and
            // onViewClicked has already rebuilt the working bean from the backup, so unsubmitted
            // edits are dropped.
            textView.setSelected(!textView.isSelected());
            linearLayout.setSelected(!linearLayout.isSelected());
            viewSelectLine.setVisibility(View.GONE);
            llFilterDetailShow.setVisibility(View.GONE);
            viewZhanwei.setVisibility(View.GONE);
        }
    }

    /**
     * Law counterpart of editCaseSelectStatus. When opening, it clears all law tabs and then sets
     * this tab and row selected directly instead of toggling them. It also rebuilds the working
     * law bean from its backup, so each law panel starts from committed filters.
     */
    private void editLawSelectStatus(TextView textView, RelativeLayout linearLayout, boolean swicth) {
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

        if (swicth) {
            tvLawFilterEdit.setVisibility(View.GONE);
            openTextView = textView;
            openLinearLayout = linearLayout;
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
            linearLayout.setSelected(true);
            llFilterShowInfo.removeAllViews();
            View inflate = null;

            // Release date panel. The implementation date panel below has the same shape over the
            // other pair of dates, and both store raw box text on submit.
            if (textView == tvFilterLawDateRease) {
                inflate = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_date, llFilterShowInfo, false);
                ViewHolderDateNormal holderCase = new ViewHolderDateNormal(inflate);
                holderCase.etStartDate.setText(wisdomSearchResultFilterLawBean.getReleaseStartDate());
                holderCase.etEndDate.setText(wisdomSearchResultFilterLawBean.getReleaseEndDate());
                holderCase.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wisdomSearchResultFilterLawBean.setReleaseStartDate(holderCase.etStartDate.getText().toString());
                        wisdomSearchResultFilterLawBean.setReleaseEndDate(holderCase.etEndDate.getText().toString());
                        lawFilterSubmitBtnClick();
                    }
                });
            }
            if (textView == tvFilterLawImplementation) {
                inflate = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_date, llFilterShowInfo, false);
                ViewHolderDateNormal holderCase = new ViewHolderDateNormal(inflate);
                holderCase.etStartDate.setText(wisdomSearchResultFilterLawBean.getImplementationStartDate());
                holderCase.etEndDate.setText(wisdomSearchResultFilterLawBean.getImplementationEndDate());
                holderCase.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wisdomSearchResultFilterLawBean.setImplementationStartDate(holderCase.etStartDate.getText().toString());
                        wisdomSearchResultFilterLawBean.setImplementationEndDate(holderCase.etEndDate.getText().toString());
                        lawFilterSubmitBtnClick();
                    }
                });
            }
            // Issuer panel: an emptyType tap opens popup type 4, and a type 1 tap removes the
            // entry. The law area panel below does the same with popup type 5.
            if (textView == tvFilterLawIssuer) {
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterLawBean.getIssuerList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        if (type == 0) {
                            if (TextUtils.equals(wisdomSearchResultFilterLawBean.getIssuerList().get(position).getType(), HeadlineConstants.emptyType)) {
                                initPopuptWindow(4);
                            }
                        } else if (type == 1) {
                            wisdomSearchResultFilterLawBean.getIssuerList().remove(position);
                            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                        }
                    }
                });
                inflate = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal holderCase = new ViewHolderListTopNormal(inflate);
                GridLayoutManager gridLayoutManagerSort = new GridLayoutManager(this, 3);
                holderCase.recyclerView.setLayoutManager(gridLayoutManagerSort);
                holderCase.recyclerView.setAdapter(wisdomSearchResultFilterInputListAdapter);
                holderCase.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lawFilterSubmitBtnClick();
                    }
                });
            }
            if (textView == tvFilterLawArea) {
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterLawBean.getAreaList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        if (type == 0) {
                            if (TextUtils.equals(wisdomSearchResultFilterLawBean.getAreaList().get(position).getType(), HeadlineConstants.emptyType)) {
                                initPopuptWindow(5);
                            }
                        } else if (type == 1) {
                            wisdomSearchResultFilterLawBean.getAreaList().remove(position);
                            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                        }
                    }
                });
                inflate = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal holderCase = new ViewHolderListTopNormal(inflate);
                GridLayoutManager gridLayoutManagerSort = new GridLayoutManager(this, 3);
                holderCase.recyclerView.setLayoutManager(gridLayoutManagerSort);
                holderCase.recyclerView.setAdapter(wisdomSearchResultFilterInputListAdapter);
                holderCase.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lawFilterSubmitBtnClick();
                    }
                });
            }
            // The level, prescription and sort panels are option lists. Their taps flip isSelect
            // in the working law bean, and the submit button commits it.
            if (textView == tvFilterLawLevel) {
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this, wisdomSearchResultFilterLawBean.getLevelList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        wisdomSearchResultFilterLawBean.getLevelList().get(position).setSelect(!wisdomSearchResultFilterLawBean.getLevelList().get(position).isSelect());
                        wisdomSearchResultFilterTopListAdapter.notifyDataSetChanged();
                    }
                });
                inflate = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal holderCase = new ViewHolderListTopNormal(inflate);
                GridLayoutManager gridLayoutManagerSort = new GridLayoutManager(this, 2);
                holderCase.recyclerView.setLayoutManager(gridLayoutManagerSort);
                holderCase.recyclerView.setAdapter(wisdomSearchResultFilterTopListAdapter);
                holderCase.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lawFilterSubmitBtnClick();
                    }
                });
            }
            if (textView == tvFilterLawPrescription) {
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this, wisdomSearchResultFilterLawBean.getPrescriptionList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        wisdomSearchResultFilterLawBean.getPrescriptionList().get(position).setSelect(!wisdomSearchResultFilterLawBean.getPrescriptionList().get(position).isSelect());
                        wisdomSearchResultFilterTopListAdapter.notifyDataSetChanged();
                    }
                });
                inflate = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal holderCase = new ViewHolderListTopNormal(inflate);
                GridLayoutManager gridLayoutManagerSort = new GridLayoutManager(this, 2);
                holderCase.recyclerView.setLayoutManager(gridLayoutManagerSort);
                holderCase.recyclerView.setAdapter(wisdomSearchResultFilterTopListAdapter);
                holderCase.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lawFilterSubmitBtnClick();
                    }
                });
            }
            if (textView == tvFilterLawSort) {
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this, wisdomSearchResultFilterLawBean.getBusinessClassification(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        wisdomSearchResultFilterLawBean.getBusinessClassification().get(position).setSelect(!wisdomSearchResultFilterLawBean.getBusinessClassification().get(position).isSelect());
                        wisdomSearchResultFilterTopListAdapter.notifyDataSetChanged();
                    }
                });
                inflate = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal holderCase = new ViewHolderListTopNormal(inflate);
                GridLayoutManager gridLayoutManagerSort = new GridLayoutManager(this, 2);
                holderCase.recyclerView.setLayoutManager(gridLayoutManagerSort);
                holderCase.recyclerView.setAdapter(wisdomSearchResultFilterTopListAdapter);
                holderCase.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lawFilterSubmitBtnClick();
                    }
                });
            }


            llFilterShowInfo.addView(inflate);

            viewSelectLine.setVisibility(View.VISIBLE);
            llFilterDetailShow.setVisibility(View.VISIBLE);
            viewZhanwei.setVisibility(View.VISIBLE);
        } else {
            // Collapse path: the edit button returns and the toggles deselect the open tab. The
            // working law bean keeps any edits until the next law tab opens and rebuilds it.
            tvLawFilterEdit.setVisibility(View.VISIBLE);
            textView.setSelected(!textView.isSelected());
            linearLayout.setSelected(!linearLayout.isSelected());
            viewSelectLine.setVisibility(View.GONE);
            llFilterDetailShow.setVisibility(View.GONE);
            viewZhanwei.setVisibility(View.GONE);
        }
    }

    /**
     * Builds and shows a suggestion popup for one filter list; the type fixes the title, the
     * lookup and the insert target. In searchDataResult, types 0 to 3 notify the drawer adapters,
     * and 4 to 7 and 9 notify the open panel's adapter.
     */
    protected void initPopuptWindow(int type) {
        // A new popup starts from an empty list at page 1, even if an earlier popup left rows
        // behind or reached a higher page.
        searchData.clear();
        searchPageNumber = 1;
        View popView = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_search_result_popwin, null);
        // Width is the drawer's width by default and the full display width for the types opened
        // from tab panels (4, 5, 6, 7 and 9).
        int screenWidth = navView.getLayoutParams().width;
        if (type == 4 || type == 5 || type == 6 || type == 7 || type == 9) {
            WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
            screenWidth = wm.getDefaultDisplay().getWidth();
        }
        mMenuPop = new PopupWindow(popView, screenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable together with focus lets the popup take keyboard input for its
        // search box and close on the back key.
        mMenuPop.setBackgroundDrawable(new BitmapDrawable());
        mMenuPop.setFocusable(true);
        // Placed at the top right of the window that llMainShow belongs to.
        mMenuPop.showAtLocation(llMainShow, Gravity.RIGHT | Gravity.TOP, 0, 0);
        mMenuPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // From here on the field points at this popup's holder, which all of its listeners read.
        viewHolderPopWin = new ViewHolderPopWin(popView);

        // Title for each type. Types in pairs share a title, just as their lookups pair up below.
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
                // An emptied box only clears the rows. Any other text resets to page 1, clears the
                // rows and starts a lookup, one request per change. Responses for older text are
                // dropped by the key check in each lookup.
                if (viewHolderPopWin.tvSearchMain.length() == 0) {
                    viewHolderPopWin.ivDeleteInput.setVisibility(View.GONE);
                    searchData.clear();
                    searchListAdapter.notifyDataSetChanged();
                } else {
                    viewHolderPopWin.ivDeleteInput.setVisibility(View.VISIBLE);
                    searchData.clear();
                    searchPageNumber = 1;
                    searchListAdapter.notifyDataSetChanged();
                    // The type chooses the lookup: 0 and 4 issuers, 1 and 5 law areas, 2 and 6
                    // causes, 3 and 7 case areas, 8 and 9 trial levels.
                    if (type == 0) {
                        // 发文机关
                        getSrearchLawPublisherTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 1) {
                        //地域
                        getSrearchLawAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 2) {
                        //案由
                        getSrearchCauseTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 3) {
                        //地域
                        getSrearchAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 4) {
                        // 发文机关
                        getSrearchLawPublisherTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 5) {
                        //地域
                        getSrearchLawAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 6) {
                        //案由
                        getSrearchCauseTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 7) {
                        //地域
                        getSrearchAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 8) {
                        //审理程序
                        getSrearchTrialLevelTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    } else if (type == 9) {
                        //审理程序
                        getSrearchTrialLevelTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                    }
                }
            }
        });

        viewHolderPopWin.tvSearchMain.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key commits the typed text itself, with an empty id, then closes the
                // popup and returns false. An empty box only shows a toast.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = viewHolderPopWin.tvSearchMain.getText().toString();
                    if (key != null && key.length() > 0) {
                        viewHolderPopWin.tvSearchMain.clearFocus();
                        searchDataResult(key, "", type);
                        mMenuPop.dismiss();
                    } else {
                        showToast("请输入搜索内容");
                    }
                }
                return false;
            }
        });
        // Clearing the text fires afterTextChanged with length 0, which empties the list.
        viewHolderPopWin.ivDeleteInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolderPopWin.ivDeleteInput.setVisibility(View.GONE);
                viewHolderPopWin.tvSearchMain.setText("");
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        viewHolderPopWin.recyclerview.setLayoutManager(manager);
        XRecycleViewSetHeadAnimUtil.editAnim(viewHolderPopWin.recyclerview, this);
        // Only loading more is used. Pull-to-refresh is off, so onRefresh stays empty.
        viewHolderPopWin.recyclerview.setPullRefreshEnabled(false);
        searchListAdapter = new WisdomSearchListAdapter(this, searchData, new WisdomSearchListAdapter.SearchCallBack() {
            @Override
            public void Onclick(int position, int clickType, String detail) {
                // A picked row adds its name, with the <font> and </font> tags stripped, plus its
                // id, and then closes the popup.
                searchDataResult(searchData.get(position).getName().replaceAll("<font>", "").replaceAll("</font>", ""), searchData.get(position).getId(), type);
                mMenuPop.dismiss();
            }
        });
        viewHolderPopWin.recyclerview.setAdapter(searchListAdapter);
        viewHolderPopWin.recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The page number goes up before the request, and a failed or rejected response
                // steps it back. Example: page 2 fails and returns to 1, so the next load-more
                // asks for page 2 again.
                searchPageNumber = searchPageNumber + 1;
                if (type == 0) {
                    // 发文机关
                    getSrearchLawPublisherTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 1) {
                    //地域
                    getSrearchLawAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 2) {
                    //案由
                    getSrearchCauseTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 3) {
                    //地域
                    getSrearchAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 4) {
                    // 发文机关
                    getSrearchLawPublisherTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 5) {
                    //地域
                    getSrearchLawAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 6) {
                    //案由
                    getSrearchCauseTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 7) {
                    //地域
                    getSrearchAreaTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 8) {
                    //审理程序
                    getSrearchTrialLevelTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                } else if (type == 9) {
                    //审理程序
                    getSrearchTrialLevelTextData(viewHolderPopWin.tvSearchMain.getText().toString());
                }
            }
        });
        viewHolderPopWin.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMenuPop.dismiss();
            }
        });
        // Focuses the search box and opens the keyboard, so typing can start at once.
        viewHolderPopWin.tvSearchMain.requestFocus();
        UI.showKeyboard(viewHolderPopWin.tvSearchMain);
    }


    /**
     * Wraps a pick as a selected ChildBean and inserts it into the working list for the popup
     * type. The target list must already hold its trailing item; on an empty list, add gets index
     * -1, which List.add rejects with IndexOutOfBoundsException. Type 8 matches no branch, so
     * nothing is added for it.
     */
    private void searchDataResult(String s, String id, int type) {
        WisdomSearchResultFilterLawBean.ChildBean childBean = new WisdomSearchResultFilterLawBean.ChildBean();
        childBean.setSelect(true);
        childBean.setName(s);
        childBean.setId(id);
        // new entries go before the trailing item that opens the search popup
        if (type == 0) {
            // Example: an issuer list [A, opener] of size 2 gets the new entry at index 1, which
            // gives [A, new, opener].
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
        } else if (type == 9) {
            wisdomSearchResultFilterCaseBean.getTrialLevelList().add(wisdomSearchResultFilterCaseBean.getTrialLevelList().size() - 1, childBean);
            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Views of the suggestion popup layout. A new holder is bound for each popup.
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
        @BindView(R.id.tv_show_message)
        TextView tvShowMessage;
        @BindView(R.id.ll_empty_show)
        LinearLayout llEmptyShow;

        ViewHolderPopWin(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Requests one page of issuer-name suggestions for key. It sends searchPageNumber as it stands
     * when the request is made.
     */
    private void getSrearchLawPublisherTextData(String key) {
        Map<String, Object> map = PageUtils.getBaseSearchMap();
        map.put("wildcardPublisherName", key);
        map.put("pageNo", searchPageNumber);
        requestEnqueue(wisdomSearchApi.queryPublisherNameFilter(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<CaseFilterPublisherVO>() {
            @Override
            public void onResponse(Call<CaseFilterPublisherVO> call, Response<CaseFilterPublisherVO> response) {
                // Drops the response when the box no longer holds the key this request was sent
                // for, so rows from an older query do not mix into a newer one.
                if (!TextUtils.equals(key, viewHolderPopWin.tvSearchMain.getText().toString())) {
                    return;
                }
                // Results are appended only when the HTTP call succeeds and the body reports
                // success. A missing or empty list adds nothing, but the adapter is still
                // notified. On failure the list is kept and the page number steps back.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody() != null) {
                        if (response.body().getBody().getPublisherName() != null && response.body().getBody().getPublisherName().size() != 0) {
                            searchData.addAll(response.body().getBody().getPublisherName());
                        }
                    }
                    searchListAdapter.notifyDataSetChanged();
                } else if (searchPageNumber > 1) {
                    searchPageNumber--;
                }
            }

            @Override
            public void onFailure(Call<CaseFilterPublisherVO> call, Throwable t) {
                // A transport failure also steps the page back, but never below 1, so a failed
                // first page stays at page 1.
                if (searchPageNumber > 1) {
                    searchPageNumber--;
                }
            }

            @Override
            public void onFinal() {
                // Ends the load-more and refresh indicators of the list held by the newest popup's
                // holder.
                if (viewHolderPopWin.recyclerview != null) {
                    viewHolderPopWin.recyclerview.loadMoreComplete();
                    viewHolderPopWin.recyclerview.refreshComplete();
                }
            }
        }, false);
    }

    /**
     * Area suggestions for the case side. With selectKey 20 it calls suggestCaseArea. Any other
     * value calls suggestLawyerRegions and also sends the key as suggestText.
     */
    private void getSrearchAreaTextData(String key) {
        Map<String, Object> map = PageUtils.getBaseSearchMap();
        map.put("wildcardArea", key);
        map.put("pageNo", searchPageNumber);
        Call<CaseFilterAreaVO> area;
        if (selectKey == 20) {
            area = wisdomSearchApi.suggestCaseArea(NewsRequestHelper.toJsonBody(map));
        } else {
            map.put("suggestText", key);
            area = wisdomSearchApi.suggestLawyerRegions(NewsRequestHelper.toJsonBody(map));
        }
        requestEnqueue(area, new ResponseCallback<CaseFilterAreaVO>() {
            @Override
            public void onResponse(Call<CaseFilterAreaVO> call, Response<CaseFilterAreaVO> response) {
                // Same stale-key check, success test and page rollback as in the issuer lookup.
                if (!TextUtils.equals(key, viewHolderPopWin.tvSearchMain.getText().toString())) {
                    return;
                }
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody() != null) {
                        if (response.body().getBody().getArea() != null && response.body().getBody().getArea().size() != 0) {
                            searchData.addAll(response.body().getBody().getArea());
                        }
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
     * Trial level suggestions, matched on the trial type name and handled in the same way as the
     * other lookups.
     */
    private void getSrearchTrialLevelTextData(String key) {
        Map<String, Object> map = PageUtils.getBaseSearchMap();
        map.put("wildcardTrialTypeName", key);
        map.put("pageNo", searchPageNumber);
        requestEnqueue(wisdomSearchApi.suggestTrialName(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<CaseFilterTrialVO>() {
            @Override
            public void onResponse(Call<CaseFilterTrialVO> call, Response<CaseFilterTrialVO> response) {
                if (!TextUtils.equals(key, viewHolderPopWin.tvSearchMain.getText().toString())) {
                    return;
                }
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody() != null) {
                        if (response.body().getBody().getTrialTypeName() != null && response.body().getBody().getTrialTypeName().size() != 0) {
                            searchData.addAll(response.body().getBody().getTrialTypeName());
                        }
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
     * Cause suggestions for the reason lists, handled in the same way as the other lookups.
     */
    private void getSrearchCauseTextData(String key) {
        Map<String, Object> map = PageUtils.getBaseSearchMap();
        map.put("wildcardCause", key);
        map.put("pageNo", searchPageNumber);
        requestEnqueue(wisdomSearchApi.queryCauseFilter(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<CaseFilterCauseVO>() {
            @Override
            public void onResponse(Call<CaseFilterCauseVO> call, Response<CaseFilterCauseVO> response) {
                if (!TextUtils.equals(key, viewHolderPopWin.tvSearchMain.getText().toString())) {
                    return;
                }
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody() != null) {
                        if (response.body().getBody().getCause() != null && response.body().getBody().getCause().size() != 0) {
                            searchData.addAll(response.body().getBody().getCause());
                        }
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
     * Law area suggestions for popup types 1 and 5. Unlike getSrearchAreaTextData, it has one
     * endpoint whatever selectKey is.
     */
    private void getSrearchLawAreaTextData(String key) {
        Map<String, Object> map = PageUtils.getBaseSearchMap();
        map.put("pageNo", searchPageNumber);
        map.put("wildcardArea", key);
        requestEnqueue(wisdomSearchApi.suggestLawArea(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<CaseFilterAreaVO>() {
            @Override
            public void onResponse(Call<CaseFilterAreaVO> call, Response<CaseFilterAreaVO> response) {
                if (!TextUtils.equals(key, viewHolderPopWin.tvSearchMain.getText().toString())) {
                    return;
                }
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody() != null) {
                        if (response.body().getBody().getArea() != null && response.body().getBody().getArea().size() != 0) {
                            searchData.addAll(response.body().getBody().getArea());
                        }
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
     * Commit for a case panel's submit button. It collapses the open tab, copies the working bean
     * into the backup, reloads the shown fragment and redraws the chips from the working bean.
     * Only an opened tab builds a panel, so openTextView is already set.
     */
    private void caseFilterSubmitBtnClick() {
        tvCaseFilterEdit.setVisibility(View.VISIBLE);
        openTextView.setSelected(!openTextView.isSelected());
        openLinearLayout.setSelected(!openLinearLayout.isSelected());
        viewSelectLine.setVisibility(View.GONE);
        llFilterDetailShow.setVisibility(View.GONE);
        viewZhanwei.setVisibility(View.GONE);
        wisdomSearchResultFilterCaseBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBean), WisdomSearchResultFilterCaseBean.class);
        refreshCaseData();
        initCaseTopBtnStatus();
    }

    /**
     * Reloads only the fragment that initUI added for selectKey. For any other key it does
     * nothing.
     */
    private void refreshCaseData() {
        LogUtil.e("refreshCaseData()  refreshCaseData()");
        if (selectKey == 20) {
            if (judegResultFragment != null) {
                judegResultFragment.reloadData();
            }
        } else if (selectKey == 21) {
            if (lawyerResultFragment != null) {
                lawyerResultFragment.reloadData();
            }
        } else if (selectKey == 22) {
            if (firmResultFragment != null) {
                firmResultFragment.reloadData();
            }
        }

    }

    /**
     * Law counterpart of the case submit: it collapses the tab, commits the working law bean,
     * reloads, and redraws the law chips.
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
     * Reloads only the judge fragment, whatever selectKey is.
     */
    private void refreshLawData() {
        if (judegResultFragment != null) {
            judegResultFragment.reloadData();
        }
    }

    /**
     * Date panel views. The two boxes and the submit button come from the shared date layout that
     * both case and law panels use.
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
     * Views of the case filter drawer. rcvWorkYearType is bound to the rcvDocumentType view, and
     * initCaseFilter shows it together with rlWorkingYears for the lawyer event type.
     */
    static class ViewHolderCase {
        @BindView(R.id.rcvReason)
        NoSRecycleView rcvReason;
        @BindView(R.id.tv_edit_reason)
        TextView tvEditReason;
        @BindView(R.id.rcvArea)
        NoSRecycleView rcvArea;
        @BindView(R.id.tv_edit_area)
        TextView tvEditArea;
        @BindView(R.id.rcvFirmTime)
        NoSRecycleView rcvFirmTime;
        @BindView(R.id.rcvCourtLevel)
        NoSRecycleView rcvCourtLevel;
        @BindView(R.id.tvCourtLevel)
        RelativeLayout tvCourtLevel;
        @BindView(R.id.rcvDocumentType)
        NoSRecycleView rcvWorkYearType;
        @BindView(R.id.rlFirmTime)
        RelativeLayout rlFirmTime;
        @BindView(R.id.rlWorkingYears)
        RelativeLayout rlWorkingYears;
        @BindView(R.id.tv_reset)
        TextView tvReset;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;

        ViewHolderCase(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of a law filter drawer layout, bound the same way as the case drawer holder.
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
        @BindView(R.id.rcvIssuer)
        NoSRecycleView rcvIssuer;
        @BindView(R.id.tv_edit_reason)
        TextView tvEditReason;
        @BindView(R.id.rcvArea)
        NoSRecycleView rcvArea;
        @BindView(R.id.tv_edit_area)
        TextView tvEditArea;
        @BindView(R.id.rcvLevel)
        NoSRecycleView rcvLevel;
        @BindView(R.id.rcvPrescription)
        NoSRecycleView rcvPrescription;
        @BindView(R.id.rcvSort)
        NoSRecycleView rcvSort;
        @BindView(R.id.tv_reset)
        TextView tvReset;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;
        @BindView(R.id.llSort)
        LinearLayout llSort;

        ViewHolderLaw(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Opens the filter drawer. The working bean is rebuilt from the backup, so edits left from a
     * drawer closed without submit are gone. If the backup is still null, the Gson round trip
     * gives null, and initCaseFilter then inflates the layout but binds nothing.
     */
    @com.squareup.otto.Subscribe
    public void onFilterOnclick(FilterOnclickEvent event) {
        wisdomSearchResultFilterCaseBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBeanBackup), WisdomSearchResultFilterCaseBean.class);

        initCaseFilter(event);
        drawerLayout.openDrawer(Gravity.RIGHT);
    }


    private void initCaseFilter(FilterOnclickEvent event) {
        // Each opening inflates a fresh drawer layout and replaces the old one, so adapters and
        // edit-mode toggles start over.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_filter_show_judge, navView, false);
        navView.removeAllViews();
        navView.addView(inflate);
        ViewHolderCase viewHolderCase = new ViewHolderCase(inflate);

        if (wisdomSearchResultFilterCaseBean != null) {

            GridLayoutManager gridLayoutManagerLevel = new GridLayoutManager(SearchJudegResultActivity.this, 3);
            viewHolderCase.rcvReason.setLayoutManager(gridLayoutManagerLevel);
            // Reason list adapter over the working bean: an emptyType tap opens popup type 2, and
            // a type 1 tap removes the entry. Popup picks reach this adapter through
            // searchDataResult.
            wisdomSearchResultFilterRightAdapterReason = new WisdomSearchResultFilterRightAdapter(SearchJudegResultActivity.this, wisdomSearchResultFilterCaseBean.getReasonList(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int type) {
                    if (type == 0) {
                        if (TextUtils.equals(wisdomSearchResultFilterCaseBean.getReasonList().get(position).getType(), HeadlineConstants.emptyType)) {
                            initPopuptWindow(2);
                        }
                    } else if (type == 1) {
                        wisdomSearchResultFilterCaseBean.getReasonList().remove(position);
                        wisdomSearchResultFilterRightAdapterReason.notifyDataSetChanged();
                    }
                }
            });
            viewHolderCase.rcvReason.setAdapter(wisdomSearchResultFilterRightAdapterReason);
            // The edit toggle flips its selected state, swaps its label and switches the adapter's
            // delete mode with setModel.
            viewHolderCase.tvEditReason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolderCase.tvEditReason.setSelected(!viewHolderCase.tvEditReason.isSelected());
                    viewHolderCase.tvEditReason.setText(viewHolderCase.tvEditReason.isSelected() ? "完成" : "编辑");
                    wisdomSearchResultFilterRightAdapterReason.setModel(viewHolderCase.tvEditReason.isSelected());
                }
            });

            GridLayoutManager gridLayoutManagerArea = new GridLayoutManager(SearchJudegResultActivity.this, 3);
            viewHolderCase.rcvArea.setLayoutManager(gridLayoutManagerArea);
            // Case area adapter, following the same pattern with popup type 3.
            wisdomSearchResultFilterRightAdapterAreaCase = new WisdomSearchResultFilterRightAdapter(SearchJudegResultActivity.this, wisdomSearchResultFilterCaseBean.getAreaList(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int type) {
                    if (type == 0) {
                        if (TextUtils.equals(wisdomSearchResultFilterCaseBean.getAreaList().get(position).getType(), HeadlineConstants.emptyType)) {
                            initPopuptWindow(3);
                        }
                    } else if (type == 1) {
                        wisdomSearchResultFilterCaseBean.getAreaList().remove(position);
                        wisdomSearchResultFilterRightAdapterAreaCase.notifyDataSetChanged();
                    }
                }
            });
            viewHolderCase.rcvArea.setAdapter(wisdomSearchResultFilterRightAdapterAreaCase);
            viewHolderCase.tvEditArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolderCase.tvEditArea.setSelected(!viewHolderCase.tvEditArea.isSelected());
                    viewHolderCase.tvEditArea.setText(viewHolderCase.tvEditArea.isSelected() ? "完成" : "编辑");
                    wisdomSearchResultFilterRightAdapterAreaCase.setModel(viewHolderCase.tvEditArea.isSelected());
                }
            });

            // Only the section for the event's type is made visible, and the other two keep the
            // visibility the layout gives them. A type that matches none of the constants shows
            // none of them.
            switch (event.type) {
                case TYPE_FILTER_JUDGE:
                    viewHolderCase.rcvCourtLevel.setVisibility(View.VISIBLE);
                    viewHolderCase.tvCourtLevel.setVisibility(View.VISIBLE);
                    break;
                case TYPE_FILTER_LAWYER:
                    viewHolderCase.rcvWorkYearType.setVisibility(View.VISIBLE);
                    viewHolderCase.rlWorkingYears.setVisibility(View.VISIBLE);
                    break;
                case TYPE_FILTER_LAW_FIRM:
                    viewHolderCase.rlFirmTime.setVisibility(View.VISIBLE);
                    viewHolderCase.rcvFirmTime.setVisibility(View.VISIBLE);
                    break;
            }

            // All three option adapters are built whatever the type is, so the reset button can
            // notify each of them.
            GridLayoutManager gridLayoutManagerFirmTime = new GridLayoutManager(SearchJudegResultActivity.this, 3);
            viewHolderCase.rcvFirmTime.setLayoutManager(gridLayoutManagerFirmTime);
            wisdomSearchResultFilterRightAdapterFirstTime = new WisdomSearchResultFilterRightAdapter(SearchJudegResultActivity.this, wisdomSearchResultFilterCaseBean.getLawFirmYears(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int type) {
                    wisdomSearchResultFilterCaseBean.getLawFirmYears().get(position).setSelect(!wisdomSearchResultFilterCaseBean.getLawFirmYears().get(position).isSelect());
                    wisdomSearchResultFilterRightAdapterFirstTime.notifyDataSetChanged();
                }
            });
            viewHolderCase.rcvFirmTime.setAdapter(wisdomSearchResultFilterRightAdapterFirstTime);


            GridLayoutManager gridLayoutManagerCourtLevel = new GridLayoutManager(SearchJudegResultActivity.this, 3);
            viewHolderCase.rcvCourtLevel.setLayoutManager(gridLayoutManagerCourtLevel);
            wisdomSearchResultFilterRightAdapterCourtLevel = new WisdomSearchResultFilterRightAdapter(SearchJudegResultActivity.this, wisdomSearchResultFilterCaseBean.getCourtLevelList(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int type) {
                    wisdomSearchResultFilterCaseBean.getCourtLevelList().get(position).setSelect(!wisdomSearchResultFilterCaseBean.getCourtLevelList().get(position).isSelect());
                    wisdomSearchResultFilterRightAdapterCourtLevel.notifyDataSetChanged();
                }
            });
            viewHolderCase.rcvCourtLevel.setAdapter(wisdomSearchResultFilterRightAdapterCourtLevel);


            GridLayoutManager gridLayoutManagerCasetype = new GridLayoutManager(SearchJudegResultActivity.this, 3);
            viewHolderCase.rcvWorkYearType.setLayoutManager(gridLayoutManagerCasetype);
            wisdomSearchResultFilterRightAdapterDocumentType = new WisdomSearchResultFilterRightAdapter(SearchJudegResultActivity.this, wisdomSearchResultFilterCaseBean.getWorkYears(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int type) {
                    wisdomSearchResultFilterCaseBean.getWorkYears().get(position).setSelect(!wisdomSearchResultFilterCaseBean.getWorkYears().get(position).isSelect());
                    wisdomSearchResultFilterRightAdapterDocumentType.notifyDataSetChanged();
                }
            });
            viewHolderCase.rcvWorkYearType.setAdapter(wisdomSearchResultFilterRightAdapterDocumentType);

            // Reset clears the working bean only: the dates become null, the reason and area lists
            // shrink to their trailing item, and every flag in the option lists is cleared.
            // Nothing is committed until submit, so closing the drawer instead keeps the old
            // backup.
            viewHolderCase.tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    wisdomSearchResultFilterCaseBean.setStartDate(null);
                    wisdomSearchResultFilterCaseBean.setEndDate(null);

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
                    for (int i = 0; i < wisdomSearchResultFilterCaseBean.getLawFirmYears().size(); i++) {
                        wisdomSearchResultFilterCaseBean.getLawFirmYears().get(i).setSelect(false);
                    }
                    for (int i = 0; i < wisdomSearchResultFilterCaseBean.getWorkYears().size(); i++) {
                        wisdomSearchResultFilterCaseBean.getWorkYears().get(i).setSelect(false);
                    }
                    for (int i = 0; i < wisdomSearchResultFilterCaseBean.getReferLevels().size(); i++) {
                        wisdomSearchResultFilterCaseBean.getReferLevels().get(i).setSelect(false);
                    }
                    wisdomSearchResultFilterRightAdapterReason.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterAreaCase.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterCourtLevel.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterDocumentType.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterFirstTime.notifyDataSetChanged();
                }
            });
            viewHolderCase.tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Submit commits the working bean, closes the drawer if it is open, then
                    // redraws the chips and reloads the shown fragment.
                    wisdomSearchResultFilterCaseBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBean), WisdomSearchResultFilterCaseBean.class);
                    if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                        drawerLayout.closeDrawer(Gravity.RIGHT);
                    }
                    initCaseTopBtnStatus();
                    refreshCaseData();
                }
            });
        }
    }

    /**
     * Fetches the judge screening conditions once, from onCreate. On an HTTP success with a body,
     * FilterBuilder builds the backup from the response, selectKey and the lawfirm extras. Any
     * other outcome leaves both case beans null.
     */
    private void initCaseFilterData() {
        requestEnqueue(wisdomSearchApi.getJudgeScreeningCondition(), new ResponseCallback<JudgeFiterConditionVO>() {
            @Override
            public void onResponse(Call<JudgeFiterConditionVO> call, Response<JudgeFiterConditionVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getBody() != null) {
                        wisdomSearchResultFilterCaseBeanBackup = FilterBuilder.buildJudgeFilter(response.body(), selectKey, lawfirmId, lawfirmName);
                        // Example: when referLevelTypes equals the id of the second refer level,
                        // that item is flagged, and chip 7 then shows on the first draw.
                        if (referLevelTypes != null) {
                            for (int i = 0; i < wisdomSearchResultFilterCaseBeanBackup.getReferLevels().size(); i++) {
                                String id = wisdomSearchResultFilterCaseBeanBackup.getReferLevels().get(i).getId();
                                if (referLevelTypes.equals(id)) {
                                    wisdomSearchResultFilterCaseBeanBackup.getReferLevels().get(i).setSelect(true);
                                }
                            }
                        }
                        // Working bean and backup point to the same object at this point, not to a
                        // copy. They only become separate at the next Gson copy, which happens
                        // when a chip or its delete is tapped, the drawer opens or on submit.
                        // Until then, an edit through either field shows in both.
                        wisdomSearchResultFilterCaseBean = wisdomSearchResultFilterCaseBeanBackup;
                        // Draws the chips from the new bean, then reloads the shown fragment.
                        initCaseTopBtnStatus();
                        refreshCaseData();
                    }
                }
            }

            @Override
            public void onFailure(Call<JudgeFiterConditionVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        }, false);
    }

    /**
     * Sets each case chip row from the working bean and shows the strip when any filter is active.
     * Lists that keep a trailing item count as active at size 2 or more, and option lists count
     * when any item is flagged. It returns early until conditions have loaded.
     */
    private void initCaseTopBtnStatus() {
        if (wisdomSearchResultFilterCaseBean == null) {
            return;
        }
        boolean showFilter = false;
        if (TextUtils.isEmpty(wisdomSearchResultFilterCaseBean.getStartDate()) && TextUtils.isEmpty(wisdomSearchResultFilterCaseBean.getEndDate())) {
            caseLinearLayouts.get(0).setVisibility(View.GONE);
        } else {
            caseLinearLayouts.get(0).setVisibility(View.VISIBLE);
            showFilter = true;
        }
        // Example: a reason list [A, opener] has size 2, so chip 1 shows. A list holding only the
        // opener hides the chip.
        if (wisdomSearchResultFilterCaseBean.getReasonList().size() > 1) {
            caseLinearLayouts.get(1).setVisibility(View.VISIBLE);
            showFilter = true;
        } else {
            caseLinearLayouts.get(1).setVisibility(View.GONE);
        }
        if (wisdomSearchResultFilterCaseBean.getAreaList().size() > 1) {
            caseLinearLayouts.get(2).setVisibility(View.VISIBLE);
            showFilter = true;
        } else {
            caseLinearLayouts.get(2).setVisibility(View.GONE);
        }
        boolean isSeleteFa = false;
        for (int i = 0; i < wisdomSearchResultFilterCaseBean.getTrialLevelList().size(); i++) {
            if (wisdomSearchResultFilterCaseBean.getTrialLevelList().get(i).isSelect()) {
                isSeleteFa = true;
            }
        }
        if (isSeleteFa) {
            caseLinearLayouts.get(3).setVisibility(View.VISIBLE);
            showFilter = true;
        } else {
            caseLinearLayouts.get(3).setVisibility(View.GONE);
        }
        boolean isSeletGYNX = false;
        for (int i = 0; i < wisdomSearchResultFilterCaseBean.getWorkYears().size(); i++) {
            if (wisdomSearchResultFilterCaseBean.getWorkYears().get(i).isSelect()) {
                isSeletGYNX = true;
            }
        }
        if (isSeletGYNX) {
            caseLinearLayouts.get(4).setVisibility(View.VISIBLE);
            showFilter = true;
        } else {
            caseLinearLayouts.get(4).setVisibility(View.GONE);
        }

        boolean isSeletCourt = false;
        for (int i = 0; i < wisdomSearchResultFilterCaseBean.getCourtLevelList().size(); i++) {
            if (wisdomSearchResultFilterCaseBean.getCourtLevelList().get(i).isSelect()) {
                isSeletCourt = true;
            }
        }
        if (isSeletCourt) {
            caseLinearLayouts.get(5).setVisibility(View.VISIBLE);
            showFilter = true;
        } else {
            caseLinearLayouts.get(5).setVisibility(View.GONE);
        }
        boolean isSeletSwsYear = false;
        for (int i = 0; i < wisdomSearchResultFilterCaseBean.getLawFirmYears().size(); i++) {
            if (wisdomSearchResultFilterCaseBean.getLawFirmYears().get(i).isSelect()) {
                isSeletSwsYear = true;
            }
        }
        if (isSeletSwsYear) {
            caseLinearLayouts.get(6).setVisibility(View.VISIBLE);
            showFilter = true;
        } else {
            caseLinearLayouts.get(6).setVisibility(View.GONE);
        }

        boolean isSeletReferType = false;
        // Refer levels and the lawfirm list are null-checked. The other lists are read without a
        // check.
        if (wisdomSearchResultFilterCaseBean.getReferLevels() != null) {
            for (int i = 0; i < wisdomSearchResultFilterCaseBean.getReferLevels().size(); i++) {
                if (wisdomSearchResultFilterCaseBean.getReferLevels().get(i).isSelect()) {
                    isSeletReferType = true;
                    break;
                }
            }
        }
        if (isSeletReferType) {
            caseLinearLayouts.get(7).setVisibility(View.VISIBLE);
            showFilter = true;
        } else {
            caseLinearLayouts.get(7).setVisibility(View.GONE);
        }
        boolean isSelectRaw = false;
        if (wisdomSearchResultFilterCaseBean.getLawfirmList() != null) {
            for (int i = 0; i < wisdomSearchResultFilterCaseBean.getLawfirmList().size(); i++) {
                if (wisdomSearchResultFilterCaseBean.getLawfirmList().get(i).isSelect()) {
                    isSelectRaw = true;
                    break;
                }
            }
        }
        if (isSelectRaw) {
            caseLinearLayouts.get(9).setVisibility(View.VISIBLE);
            showFilter = true;
        } else {
            caseLinearLayouts.get(9).setVisibility(View.GONE);
        }
        // Chip 8 follows lawsName, which lives outside the bean, and it does not set showFilter,
        // so chip 8 alone does not turn the strip on here.
        if (!TextUtils.isEmpty(lawsName)) {
            tvFilterCaseLawRefer.setText(lawsName);
            caseLinearLayouts.get(8).setVisibility(View.VISIBLE);
        } else {
            caseLinearLayouts.get(8).setVisibility(View.GONE);
        }
        // initLawTopBtnStatus and the two check methods also write rlFilterLayout, so the last
        // writer decides whether it is visible.
        if (showFilter) {
            rlFilterLayout.setVisibility(View.VISIBLE);
        } else {
            rlFilterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Law counterpart over rows 0 to 6. The release and implementation date chips each show when
     * either end of their range is set.
     */
    private void initLawTopBtnStatus() {
        if (wisdomSearchResultFilterLawBean == null) {
            return;
        }
        boolean showFilter = false;
        if (TextUtils.isEmpty(wisdomSearchResultFilterLawBean.getReleaseStartDate()) && TextUtils.isEmpty(wisdomSearchResultFilterLawBean.getReleaseEndDate())) {
            lawLinearLayouts.get(0).setVisibility(View.GONE);
        } else {
            lawLinearLayouts.get(0).setVisibility(View.VISIBLE);
            showFilter = true;
        }
        if (TextUtils.isEmpty(wisdomSearchResultFilterLawBean.getImplementationStartDate()) && TextUtils.isEmpty(wisdomSearchResultFilterLawBean.getImplementationEndDate())) {
            lawLinearLayouts.get(1).setVisibility(View.GONE);
        } else {
            lawLinearLayouts.get(1).setVisibility(View.VISIBLE);
            showFilter = true;
        }
        if (wisdomSearchResultFilterLawBean.getIssuerList().size() > 1) {
            lawLinearLayouts.get(2).setVisibility(View.VISIBLE);
            showFilter = true;
        } else {
            lawLinearLayouts.get(2).setVisibility(View.GONE);
        }
        if (wisdomSearchResultFilterLawBean.getAreaList().size() > 1) {
            lawLinearLayouts.get(3).setVisibility(View.VISIBLE);
            showFilter = true;
        } else {
            lawLinearLayouts.get(3).setVisibility(View.GONE);
        }
        boolean isSeletLevel = false;
        for (int i = 0; i < wisdomSearchResultFilterLawBean.getLevelList().size(); i++) {
            if (wisdomSearchResultFilterLawBean.getLevelList().get(i).isSelect()) {
                isSeletLevel = true;
                break;
            }
        }
        if (isSeletLevel) {
            lawLinearLayouts.get(4).setVisibility(View.VISIBLE);
            showFilter = true;
        } else {
            lawLinearLayouts.get(4).setVisibility(View.GONE);
        }
        boolean isSeletPrescription = false;
        for (int i = 0; i < wisdomSearchResultFilterLawBean.getPrescriptionList().size(); i++) {
            if (wisdomSearchResultFilterLawBean.getPrescriptionList().get(i).isSelect()) {
                isSeletPrescription = true;
                break;
            }
        }
        if (isSeletPrescription) {
            lawLinearLayouts.get(5).setVisibility(View.VISIBLE);
            showFilter = true;
        } else {
            lawLinearLayouts.get(5).setVisibility(View.GONE);
        }
        boolean isSeletSort = false;
        if (wisdomSearchResultFilterLawBean.getBusinessClassification() != null) {
            for (int i = 0; i < wisdomSearchResultFilterLawBean.getBusinessClassification().size(); i++) {
                if (wisdomSearchResultFilterLawBean.getBusinessClassification().get(i).isSelect()) {
                    isSeletSort = true;
                    break;
                }
            }
        }
        if (isSeletSort) {
            lawLinearLayouts.get(6).setVisibility(View.VISIBLE);
            showFilter = true;
        } else {
            lawLinearLayouts.get(6).setVisibility(View.GONE);
        }
        if (showFilter) {
            rlFilterLayout.setVisibility(View.VISIBLE);
        } else {
            rlFilterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the law screening conditions. On success, the working and backup law beans share one
     * object until a law tab opens and rebuilds the working copy. Unlike the case load, this
     * callback draws no chips.
     */
    private void initLawFilterData() {
        requestEnqueue(wisdomSearchApi.getLawScreeningCondition(), new ResponseCallback<LawFiterConditionVO>() {
            @Override
            public void onResponse(Call<LawFiterConditionVO> call, Response<LawFiterConditionVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getBody() != null) {
                        wisdomSearchResultFilterLawBeanBackup = FilterBuilder.buildLawFilter(response.body(), selectKey);
                        wisdomSearchResultFilterLawBean = wisdomSearchResultFilterLawBeanBackup;
                    }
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
     * greenrobot subscriber: a BuyEvent of type 1 sets MyApplication.isContactsGranted to true,
     * and other types are ignored.
     */
    @Subscribe
    public void onBuyEvent(BuyEvent buyEvent) {
        if (buyEvent.getType() == 1) {
            MyApplication.isContactsGranted = true;
        }
    }
}
