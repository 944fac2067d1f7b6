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

import api.WisdomSearchApi;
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

public class MainWisdomSearchResultActivity extends BaseActivity{

    /**
     * Fixed indices for the four result tabs, case, law, point and jianwei. They run from 0 to 3
     * without gaps.
     */
    private static final int TAB_CASE = 0;
    private static final int TAB_LAW = 1;
    private static final int TAB_POINT = 2;
    private static final int TAB_JIANWEI = 3;

    public int selectKey;
    public QuestionModelAnswerVO.BodyBean valueData;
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
    @BindView(R.id.view_zhanwei)
    LinearLayout viewZhanwei;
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
    @BindView(R.id.ll_filter_layout)
    LinearLayout llFilterLayout;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout rlFilterLayout;
    @BindView(R.id.ll_filter_detail_show)
    LinearLayout llFilterDetailShow;
    @BindView(R.id.ll_filter_show_info)
    LinearLayout llFilterShowInfo;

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
    @BindView(R.id.ll_search_info_empty)
    View searchEmptyView;


    //平台筛选
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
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
    @BindView(R.id.tv_law_filter_edit)
    TextView tvLawFilterEdit;

    @BindView(R.id.sv_filter_case)
    HorizontalScrollView svFilterCase;
    @BindView(R.id.sv_filter_law)
    HorizontalScrollView svFilterLaw;

    //平台筛选对话框
    @BindView(R.id.search_result_tab_view)
    LinearLayout tabLayoutView;
    @BindView(R.id.search_result_tab_layout)
    LinearLayout tabDialogView;
    @BindView(R.id.search_result_tab_dialog)
    LinearLayout tapView;
    @BindView(R.id.search_result_tab_text)
    TextView tabTextView;
    @BindView(R.id.search_result_tab_title)
    TextView tapTitleView;
    @BindView(R.id.search_result_tab_empty)
    View tapEmptyView;
    @BindView(R.id.search_result_tab_content)
    TextView tapContentView;
    @BindView(R.id.search_result_tab_find)
    TextView tapFindView;
    private TextView[] buts;
    private Fragment[] fragments;
    private int currentTabIndex;   // 当前fragment的index
    private int index;    // 即将更新的fragment index

    private ViewHolderCase viewHolderCase;
    private ViewHolderLaw viewHolderLaw;

    private TextView openTextView;
    private View openLinearLayout;

    /**
     * Chip text views and their containers for the case and law filter bars, kept as parallel
     * lists.
     */
    private List<TextView> caseTextViews = new ArrayList<>();
    private List<RelativeLayout> caseLinearLayouts = new ArrayList<>();
    private List<TextView> lawTextViews = new ArrayList<>();
    private List<RelativeLayout> lawLinearLayouts = new ArrayList<>();

    private List<CommonFilterItemVO> tabList = new ArrayList<>();
    private List<CommonFilterItemVO> contentList = new ArrayList<>();
    private List<CommonFilterItemVO> searchListData = new ArrayList<>();

    /**
     * LinkedHashMap keeps the selected filter items in the order they were first put in. Putting
     * an existing key again updates the value but keeps its original position.
     */
    private LinkedHashMap<String,CommonFilterItemVO> caseCheckMap = new LinkedHashMap<>();
    private LinkedHashMap<String,CommonFilterItemVO> lawCheckMap = new LinkedHashMap<>();
    private LinkedHashMap<String,CommonFilterItemVO> bookCheckMap = new LinkedHashMap<>();
    private LinkedHashMap<String,CommonFilterItemVO> leaveCheckMap = new LinkedHashMap<>();

    public int limitTimes = 0;
    public boolean isLoaded = false;
    private boolean isFromWeb = false;

    private WisdomSearchResultCaseFragment wisdomSearchResultCaseFragment;
    private WisdomSearchResultLawFragment wisdomSearchResultLawFragment;
    private WisdomSearchResultPointFragment wisdomSearchResultPointFragment;
    /**
     * The jianwei tab reuses the point fragment class as a second instance.
     */
    private WisdomSearchResultPointFragment wisdomSearchResultJianweiFragment;

    private WisdomSearchApi wisdomSearchApi;
    public WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBean;
    public WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBean;

    private WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBeanBackup;
    private WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBeanBackup;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterTrialLevel;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterAreaCase; // 地域
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterPrescription; // 时效性
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdaptersort;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterArea; // 地域
    public WisdomSearchResultFilterAdapter wisdomSearchResultFilterRightAdapterCourtLevel; // 法庭级别
    public WisdomSearchResultFilterAdapter wisdomSearchResultFilterRightAdapterLevel; // 效力位阶
    public WisdomSearchResultFilterAdapter wisdomSearchResultFilterRightAdapterIssuer; // 制定机关
    public WisdomSearchResultFilterAdapter wisdomSearchResultFilterRightAdapterReason;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterReferType; // 参照类型
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterDocumentType; // 文书类型

    private WisdomSearchResultFilterInputListAdapter wisdomSearchResultFilterInputListAdapter;
    private WisdomSearchResultFilterTopListAdapter wisdomSearchResultFilterTopListAdapter;
    private boolean isShowDialog = false;

    //筛选条件下拉框
    private PopupWindow mMenuPop;
    //综合搜索
    private PopupWindow searchPop;
    private ViewHolderSearchPopWin searchPopWin;
    //自定义布局下拉
    private ViewHolderNewPopWin newPopWin;
    private int newType = 0;
    //自定义搜索下拉
    private ViewHolderPopWin viewHolderPopWin;

    private WisdomSearchListAdapter searchListAdapter;
    private MainWisdomSearchListAdapter listAdapter;

    /**
     * Sort state is kept separately for case and law results. Both start descending at position 0
     * with the up flag off.
     */
    private boolean caseUpSort = false;
    private String caseLastStatus = "desc";
    private int caseLastPosition = 0;
    private boolean lawUpSort = false;
    private String lawLastStatus = "desc";
    private int lawLastPosition = 0;
    private MainWisdomSearchTabAdapter tabAdapter;
    private String tabName;
    /**
     * Field searched by default in the popup search.
     */
    private String searchTabName = "title";
    private String tempContentText;
    public String searchKey;
    public String relatedLawsArticles;
    private MainWisdomSearchListAdapter searchDataAdapter;
    private List<WisdomSearchResultFilterLawBean.ChildBean> searchData = new ArrayList<>();
    /**
     * Search result pages are counted from 1.
     */
    private int searchPageNumber = 1;
    private String lawsName;
    public String referLevelTypes;
    private int typeKey;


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

        /**
         * Same id as the activity's own ivDeleteInput. This one is looked up under the popup's
         * root view, not the activity's.
         */
        @BindView(R.id.iv_delete_input)
        ImageView ivDeleteInput;

        @BindView(R.id.recyclerview)
        XRecyclerView recyclerview;

        @BindView(R.id.tv_show_message)
        TextView tvShowMessage;

        ViewHolderPopWin(View view) {
            ButterKnife.bind(this, view);
        }
    }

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
         * Same rule: every id bound here must exist under view.
         */
        ViewHolderSearchPopWin(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shares the back, title and list ids with the search popup layout. Each holder resolves them
     * only inside the root view it is bound to.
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
         */
        @BindView(R.id.common_list_search_edit)
        TextView hintView;

        /**
         * Same rule: every id bound here must exist under view.
         */
        ViewHolderNewPopWin(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Rebuilds contentList from mDataList, changing each item in place: its number is parsed from
     * its name, and its check flag is reset and then set again from checkList. mDataList must not
     * be null. A null or empty checkList leaves every item unchecked. For example, three items
     * plus a checkList holding one child whose id equals the second item's body value gives only
     * the second item checked.
     */
    private void addListDataNumber(List<CommonFilterItemVO> mDataList, List<WisdomSearchResultFilterLawBean.ChildBean> checkList) {
        if (contentList != null && contentList.size() > 0) {
            // The list is cleared, not replaced, so anything holding this same list object sees
            // the rebuilt contents.
            contentList.clear();
        }
        for (CommonFilterItemVO dataBean : mDataList) {
            if (!TextUtils.isEmpty(dataBean.getName())) {
                // The number is only overwritten when a non-empty string comes back. Otherwise the
                // item keeps whatever number it already had.
                String count = StringUtil.getStringNumber(dataBean.getName());
                if (!TextUtils.isEmpty(count)) {
                    // Long.parseLong throws NumberFormatException if the extracted text is not a
                    // plain decimal that fits in a long, for example a run of digits longer than
                    // nineteen characters.
                    dataBean.setNumber(Long.parseLong(count));
                }
            }
            // The reset comes before the match loop, so a check left over from an earlier call
            // never carries into this list.
            dataBean.setCheck(false);
            if (null != checkList && checkList.size() > 0) {
                Iterator<WisdomSearchResultFilterLawBean.ChildBean> iterator = checkList.iterator();
                while (iterator.hasNext()) {
                    WisdomSearchResultFilterLawBean.ChildBean data = iterator.next();
                    CommonFilterItemVO.BodyBean value = dataBean.getValue();
                    // An item is checked when its body value equals the id of any child in
                    // checkList. Items without a body are never checked, and the first match ends
                    // the inner loop.
                    if (value != null && value.getValue().equals(data.getId())) {
                        dataBean.setCheck(true);
                        break;
                    }
                }
            }
            contentList.add(dataBean);
        }
    }

    /**
     * Adds one tab entry whose body name is name and whose children are mDataList. With isClear
     * true, earlier tabs are dropped first; with false, the entry is appended. For example, one
     * call with true followed by two with false leaves three tabs.
     */
    private void addTabListData(boolean isClear, String name, List<CommonFilterItemVO> mDataList) {
        if (isClear) {
            if (tabList != null && tabList.size() > 0) {
                tabList.clear();
            }
        }
        // Each call builds a fresh body and wrapper, so entries from earlier calls are never
        // reused.
        CommonFilterItemVO.BodyBean bean = new CommonFilterItemVO.BodyBean();
        bean.setValueName(name);
        CommonFilterItemVO tempData = new CommonFilterItemVO();
        tempData.setValue(bean);
        // The list passed in is handed to setChildren as is, not copied here.
        tempData.setChildren(mDataList);
        tabList.add(tempData);
    }
}
