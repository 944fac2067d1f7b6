package com.fenverex.headline.ui.wisdomsearch;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.ScreenUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.WisdomSearchResultFilterCaseBean;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;
import java.util.ArrayList;
import java.util.List;
import api.WisdomSearchApi;

/**
 * Search results screen with case, law, point and JianWei tabs. It reads its query and mode from
 * the launching intent, shows one result fragment per tab, and keeps the law filter chips in sync
 * with wisdomSearchResultFilterLawBean.
 */
public class MainWisdomSearchResultActivity extends BaseActivity {

    public WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBean;
    @BindView(R.id.search_result_tab_layout)
    LinearLayout tabDialogView;
    @BindView(R.id.search_result_tab_text)
    TextView tabTextView;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout rlFilterLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.nav_view)
    LinearLayout navView;
    @BindView(R.id.sort_relative_view)
    LinearLayout relativeView;
    @BindView(R.id.sort_public_view)
    LinearLayout publicView;
    @BindView(R.id.sort_public_text)
    TextView publicTextView;
    @BindView(R.id.sort_active_view)
    LinearLayout activeView;
    @BindView(R.id.ll_filter_case)
    LinearLayout llFilterCase;
    @BindView(R.id.ll_filter_law)
    LinearLayout llFilterLaw;
    @BindView(R.id.ll_filter_detail_show)
    LinearLayout llFilterDetailShow;
    @BindView(R.id.ll_filter_show_info)
    LinearLayout llFilterShowInfo;
    public String relatedLawsArticles;
    public String referLevelTypes;
    public String searchKey;
    public int selectKey;
    @BindView(R.id.llCase)
    LinearLayout llCase;
    @BindView(R.id.llLaw)
    LinearLayout llLaw;
    @BindView(R.id.llPoint)
    LinearLayout llPoint;
    @BindView(R.id.llPointJianWei)
    LinearLayout llPointJianWei;
    @BindView(R.id.search_result_sort_view)
    LinearLayout sortView;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.iv_search_text)
    ImageView ivSearchText;
    @BindView(R.id.iv_delete_input)
    ImageView ivDeleteInput;
    @BindView(R.id.search_result_tab_content)
    TextView tapContentView;
    @BindView(R.id.search_result_tab_find)
    TextView tapFindView;
    @BindView(R.id.ll_search_info_empty)
    View searchEmptyView;
    @BindView(R.id.search_result_tab_title)
    TextView tapTitleView;
    @BindView(R.id.tv_cancel_search)
    TextView tvCancelSearch;
    @BindView(R.id.search_result_tab_view)
    LinearLayout tabLayoutView;
    @BindView(R.id.ll_head_btn)
    LinearLayout llHeadBtn;
    @BindView(R.id.search_result_tab_empty)
    View tapEmptyView;
    private Fragment[] fragments;
    private WisdomSearchResultCaseFragment wisdomSearchResultCaseFragment;
    private WisdomSearchResultLawFragment wisdomSearchResultLawFragment;
    private WisdomSearchResultPointFragment wisdomSearchResultPointFragment;
    private WisdomSearchResultPointFragment wisdomSearchResultJianweiFragment;
    private String tempContentText;
    private int typeKey;
    private String lawsName;
    private String tabName;
    private WisdomSearchApi wisdomSearchApi;
    private List<RelativeLayout> lawLinearLayouts = new ArrayList<>();
    private boolean isFromWeb = false;
    private String searchTabName = "title";


    /**
     * Holds the start date, end date and submit views of a date-range dialog. The release and
     * implementation handlers share it.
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

    // Shows a chip for every active law filter and the filter bar when any of them is set
    private void initLawTopBtnStatus() {

        // With no law filter bean, chip and bar visibility are left as they were.
        if (wisdomSearchResultFilterLawBean == null) {
            return;
        }
        boolean isSet = false;

        // lawLinearLayouts must hold at least seven chips in this order: release date,
        // implementation date, issuer, area, level, prescription, business. Fewer entries make
        // get() throw. A date chip shows when either end of its range is set.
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

        // The area chip needs at least two entries, unlike the other lists, which need one. A
        // single-entry area list keeps the chip hidden.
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
        // A non-empty list is not enough here; at least one item must be selected.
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

        // The law and case filter rows share rlFilterLayout, so the case row is hidden whenever
        // law chips show.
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

    private void initTabPage(LinearLayout.LayoutParams lp) {
        // selectKey 14 adds the fourth (JianWei) tab and splits the header into 4 weights; every
        // other value shows three tabs with weight 3. lp is llHeadBtn's own params object, changed
        // in place.
        if (selectKey == 14) {
            lp.weight = 4;
            llCase.setVisibility(View.VISIBLE);
            llLaw.setVisibility(View.VISIBLE);
            llPoint.setVisibility(View.VISIBLE);
            llPointJianWei.setVisibility(View.VISIBLE);
            if (typeKey == 0) {
                getSupportFragmentManager().p().b(R.id.fragment_container, wisdomSearchResultCaseFragment)
                        .q(wisdomSearchResultLawFragment)
                        .j();
            } else if (typeKey == 2) {
                getSupportFragmentManager().p().b(R.id.fragment_container, wisdomSearchResultPointFragment)
                        .q(wisdomSearchResultLawFragment)
                        .q(wisdomSearchResultCaseFragment)
                        .j();
            } else if (typeKey == 1) {
                getSupportFragmentManager().p().b(R.id.fragment_container, wisdomSearchResultLawFragment)
                        .q(wisdomSearchResultPointFragment)
                        .q(wisdomSearchResultCaseFragment)
                        .j();
            } else {
                getSupportFragmentManager().p().b(R.id.fragment_container, wisdomSearchResultJianweiFragment)
                        .q(wisdomSearchResultCaseFragment)
                        .q(wisdomSearchResultLawFragment)
                        .q(wisdomSearchResultPointFragment)
                        .j();
            }
            initBtn(typeKey);
        } else {
            lp.weight = 3;
            llCase.setVisibility(View.VISIBLE);
            llLaw.setVisibility(View.VISIBLE);
            llPoint.setVisibility(View.VISIBLE);
            if (typeKey == 2) {
                getSupportFragmentManager().p().b(R.id.fragment_container, wisdomSearchResultPointFragment)
                        .q(wisdomSearchResultLawFragment)
                        .q(wisdomSearchResultCaseFragment)
                        .j();
            } else if (typeKey == 1) {
                getSupportFragmentManager().p().b(R.id.fragment_container, wisdomSearchResultLawFragment)
                        .q(wisdomSearchResultPointFragment)
                        .q(wisdomSearchResultCaseFragment)
                        .j();
            } else {
                getSupportFragmentManager().p().b(R.id.fragment_container, wisdomSearchResultCaseFragment)
                        .q(wisdomSearchResultLawFragment)
                        .j();
            }
            initBtn(typeKey);
        }
    }

    private void initUI() {
        TCAgentUtil.onEvent(this, "用户点击搜索", "法搜二级页");
        wisdomSearchApi = initApi(WisdomSearchApi.class);
        drawerLayout.setScrimColor(getResources().getColor(R.color.color_80000000));
        selectKey = getIntent().getIntExtra("selectKey", 0);
        searchKey = getIntent().getStringExtra("searchKey");
        lawsName = getIntent().getStringExtra("lawsName");
        relatedLawsArticles = getIntent().getStringExtra("relatedLawsArticles");
        referLevelTypes = getIntent().getStringExtra("referLevelTypes");

        // This overwrites the "title" default with the extra, which is null when absent. Later
        // checks use TextUtils.isEmpty, so null falls back to title.
        searchTabName = getIntent().getStringExtra("searchType");

        tempContentText = getIntent().getStringExtra("tempContentText");
        isFromWeb = getIntent().getBooleanExtra("isFromWeb", false);
        tabLayoutView.setVisibility(View.GONE);
        ivSearchText.setVisibility(View.VISIBLE);
        tabName = getIntent().getStringExtra("tabName");
        // tabName must be present in the intent, because getStringExtra returns null when the
        // extra is missing and equals() would then throw.
        if (tabName.equals("法规")) {
            typeKey = 1;
            ivSearchText.setVisibility(View.GONE);
            tabLayoutView.setVisibility(View.VISIBLE);
            // For the law tab, the hint follows the searchType extra, not a prefix on searchKey. A
            // prefixed key changes the tab label below but not this hint.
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

        // With no query, the field shows tempContentText and the mode comes from the searchType
        // extra.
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
            // replace() removes every occurrence of the prefix, not only the leading one. For
            // example, "标题：a标题：b" becomes "ab".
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

        // Only case and law results are sortable. Only law offers the active sort, and the date
        // sort label differs between them.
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
        llPoint.setOnClickListener(view -> onPointTabClick(view));
        llPointJianWei.setOnClickListener(view -> onJianweiTabClick(view));
        relativeView.setOnClickListener(view -> onRelativeSortClick(view));
        publicView.setOnClickListener(view -> onPublicSortClick(view));
        activeView.setOnClickListener(view -> onActiveSortClick(view));

        // These must run after the prefix stripping above, because the fragments receive the
        // stripped searchKey and the resolved searchTabName. When searchKey is empty,
        // searchTabName is whatever the extra held, which may be null.
        wisdomSearchResultCaseFragment = WisdomSearchResultCaseFragment.newInstance("1", selectKey, searchKey, tabName, isFromWeb);
        wisdomSearchResultLawFragment = WisdomSearchResultLawFragment.newInstance("2", selectKey, searchKey, tabName, searchTabName);
        wisdomSearchResultPointFragment = WisdomSearchResultPointFragment.newInstance("3", selectKey, searchKey);
        // The JianWei tab reuses the point fragment class and is told apart only by its "4"
        // argument.
        wisdomSearchResultJianweiFragment = WisdomSearchResultPointFragment.newInstance("4", selectKey, searchKey);
        fragments = new Fragment[]{wisdomSearchResultCaseFragment, wisdomSearchResultLawFragment,
                wisdomSearchResultPointFragment, wisdomSearchResultJianweiFragment};
        // The params are read before initTabPage, which sets their weight.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llHeadBtn.getLayoutParams();

        initTabPage(lp);

        ivDeleteInput.setOnClickListener(view -> onDeleteInputClick(view));

        searchEmptyView.setOnClickListener(view -> onSearchEmptyClick(view));

        tabDialogView.setOnClickListener(view -> onTabDialogClick(view));

        tabLayoutView.setOnClickListener(view -> onTabLayoutClick(view));
        tapTitleView.setOnClickListener(view -> onTabTitleClick(view));
        tapContentView.setOnClickListener(view -> onTabContentClick(view));

        tapFindView.setOnClickListener(view -> onTabFindClick(view));

        tapEmptyView.setOnClickListener(view -> onTabEmptyClick(view));

        tvCancelSearch.setOnClickListener(view -> onCancelSearchClick(view));


        // Drawer width is 150 px less than the screen width, e.g. 1080 gives 930.
        navView.getLayoutParams().width = ScreenUtils.getScreenWidth(this) - 150;
        drawerLayout.S(1, 5);

        initFilterView();

        llFilterDetailShow.setOnClickListener(view -> onFilterDetailShowClick(view));

        // A null listener still makes the view clickable, so taps on the info panel are consumed
        // instead of reaching the views beneath it.
        llFilterShowInfo.setOnClickListener(null);

        ivBack.setOnClickListener(view -> onBackClick(view));
        tvSearchText.setOnClickListener(view -> onSearchTextClick(view));


    }

    /**
     * Null or empty lists are skipped, so nothing is written for them. Case leave data is stored
     * under "search_law".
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
     * Issuer data is stored under "search_book" and leave data under "search_leave". Empty lists
     * write nothing.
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
     * The current text is passed as the dialog's initial value, so reopening it starts from the
     * last pick.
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
     * The order is checked only when both dates are set. An equal start and end is accepted. An
     * empty field is stored as empty, and if both are empty the release chip is hidden.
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
        // wisdomSearchResultFilterLawBean must be non-null by the time the dialog is submitted.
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

}
