package com.fenverex.headline.ui.wisdomsearch;

import android.graphics.drawable.BitmapDrawable;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.wisdomsearch.adapter.MainWisdomSearchListAdapter;
import com.fenverex.headline.ui.wisdomsearch.adapter.MainWisdomSearchTabAdapter;
import com.fenverex.headline.util.DBOperatorUtil;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.MyDBUtil;
import com.fenverex.headline.vo.CommonFilterItemVO;
import com.fenverex.headline.vo.WisdomSearchResultFilterCaseBean;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * Search result screen with separate case and law result fragments, a sort bar kept per tab, and
 * right-side popups for picking and searching filter values.
 */
public class MainWisdomSearchResultActivity extends BaseActivity {
    
    
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.nav_view)
    LinearLayout navView;
    @BindView(R.id.ll_main_show)
    RelativeLayout llMainShow;
    @BindView(R.id.search_result_tab_text)
    TextView tabTextView;
    @BindView(R.id.search_result_tab_title)
    TextView tapTitleView;
    @BindView(R.id.search_result_tab_content)
    TextView tapContentView;
    @BindView(R.id.search_result_tab_find)
    TextView tapFindView;
    @BindView(R.id.search_result_sort_view)
    LinearLayout sortView;
    @BindView(R.id.sort_public_text)
    TextView publicTextView;
    @BindView(R.id.sort_active_view)
    LinearLayout activeView;
    
    private WisdomSearchResultCaseFragment wisdomSearchResultCaseFragment;
    private WisdomSearchResultLawFragment wisdomSearchResultLawFragment;
    private PopupWindow mMenuPop;
    private String tabName;

    
    private ViewHolderNewPopWin newPopWin;
    private ViewHolderSearchPopWin searchPopWin;
    private PopupWindow searchPop;
    public WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBean;
    public WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBean;
    private WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBeanBackup;
    private WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBeanBackup;
    
    private MainWisdomSearchTabAdapter tabAdapter;
    private MainWisdomSearchListAdapter listAdapter;
    private MainWisdomSearchListAdapter searchDataAdapter;
    
    private int newType = 0;//0代表案由 1代表法院层级 2代表发文机关 3代表效力级别
    private List<CommonFilterItemVO> tabList = new ArrayList<>();//搜索标题集合
    private List<CommonFilterItemVO> contentList = new ArrayList<>();//搜索内容集合
    private List<CommonFilterItemVO> searchListData = new ArrayList<>();

    /**
     * Case and law keep separate sort state, so switching tabs brings back each tab's own column
     * and direction.
     */
    private boolean caseUpSort = false;
    private String caseLastStatus = "desc";//当前排序方式
    private int caseLastPosition = 0;//最后一次点击查询的筛选position

    private boolean lawUpSort = false;
    private String lawLastStatus = "desc";//当前排序方式
    private int lawLastPosition = 0;//最后一次点击查询的筛选position

    private MyDBUtil myDBUtil;
    private String searchTabName = "title";
    
    /**
     * Shows the sort bar for the current tab and restores its last column and direction. The
     * active view appears only for law results. tabName must be set before this is called.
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
     * Applies a click on sort column currentPosition for the active tab and reloads that tab's
     * fragment. The direction flips on repeated clicks of the same column. Example: click column 1
     * gives desc, then asc, then desc; switching to column 2 starts again at desc. tabName must be
     * non-null.
     */
    private void setCommonViewStatus(int currentPosition, String sort, TextView textView, ImageView imageView) {
        if (tabName.equals("法规")) {
            // A different column forces the next direction to desc and clears the old column's
            // highlight. This runs before the new highlight is set, so the reset does not wipe it.
            if (lawLastPosition != currentPosition) {
                lawUpSort = true;
                resetViewStatus();
            }
            lawLastPosition = currentPosition;
            textView.setTextColor(ContextCompat.getColor(MainWisdomSearchResultActivity.this, R.color.color_4285F4));
            
            // While the flag is true, this click sorts desc with the down icon. The flip below
            // makes the next click of this column asc.
            if (lawUpSort) {
                lawLastStatus = "desc";
                imageView.setImageResource(R.mipmap.icon_search_sort_down);
            } else {
                lawLastStatus = "asc";
                imageView.setImageResource(R.mipmap.icon_search_sort_up);
            }
            
            // The flag is stored for the next click, not for this one, so it is flipped only after
            // the current direction is read.
            lawUpSort = !lawUpSort;
            // The fragment may not exist yet. The sort state is still kept and is applied the next
            // time setCommonSortView runs.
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
     * Copies the saved case filter back into the live filter. It does nothing when there is no
     * backup. When a backup exists, the live bean must be non-null. Dates and plain lists are
     * overwritten; checked and typed lists go through the compare helpers.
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
            // Area and trial level pass true as the first argument, the other typed lists pass
            // false; keep this pairing when adding lists.
            compareInputListData(true, wisdomSearchResultFilterCaseBean.getTrialLevelList(), wisdomSearchResultFilterCaseBeanBackup.getTrialLevelList());
            compareInputListData(false, wisdomSearchResultFilterCaseBean.getCourtLevelList(), wisdomSearchResultFilterCaseBeanBackup.getCourtLevelList());
        }
    }
    
    /**
     * Same as setSlideCaseData for the law filter: it does nothing without a backup, and the live
     * bean must be non-null.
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
     * The highlight is cleared first so only one mode button stays blue. Any value other than
     * "content" or "semantic", including null, falls back to the title mode.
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
     * The selectable range runs from 1950-01-01 to the current time.
     */
    private void showDateChooseDialog(TextView textView, String title, String dateData) {
        long beginStamp = DateUtil.getDateToTimestream("1950-01-01");
        long endStamp = System.currentTimeMillis();
        long currentStamp;
        if (!TextUtils.isEmpty(dateData)) {
            currentStamp = DateUtil.getDateToTimestream(dateData);
        } else {
            // With no previous date, the picker starts at the earliest allowed date rather than
            // today.
            currentStamp = beginStamp;
        }
        new n8.a_2.a_3(MainWisdomSearchResultActivity.this).p(title).j(0, 1, 2)
                .h(2).q(false).i(currentStamp).k(endStamp).l(beginStamp).o(getResources().getColor(R.color.color_4285F4))
                .r(false).s(false).n("确定", timeStamp -> onDateChosen(textView, timeStamp))
                .m("取消", () -> onDateChooseCancel()).a().show();//显示
    }
    
    /**
     * Builds a new right-side popup on every call. It replaces mMenuPop, newPopWin and both
     * adapters, but the adapters stay backed by tabList and contentList, which persist between
     * openings.
     */
    private void showNewSearchListData() {
//        打开滑动菜单
        View menuPop = LayoutInflater.from(MainWisdomSearchResultActivity.this).inflate(R.layout.layout_wisdom_search_result_list_popwin, null);
        ViewGroup.LayoutParams layoutParams = navView.getLayoutParams();
        // This is navView's declared layout width, not its measured width. A MATCH_PARENT or
        // WRAP_CONTENT value is passed through to the popup as that constant.
        int width = layoutParams.width;
        mMenuPop = new PopupWindow(menuPop, width, ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background, together with focusable, lets outside touches and the back key
        // dismiss the popup on older platform versions.
        mMenuPop.setBackgroundDrawable(new BitmapDrawable());
        mMenuPop.setFocusable(true);//设置焦点为可点击
        mMenuPop.showAtLocation(llMainShow, Gravity.RIGHT | Gravity.TOP, 0, 0);//设置菜单显示的位置
        mMenuPop.setOnDismissListener(() -> onNewSearchPopDismiss());
        newPopWin = new ViewHolderNewPopWin(menuPop);
        // newType picks the title and hint. A value outside 0 to 3 leaves the layout's own text.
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

        newPopWin.backView.setOnClickListener(v -> onNewSearchBackClick(v));

        newPopWin.hintView.setOnClickListener(v -> onNewSearchHintClick(v));

        newPopWin.resetView.setOnClickListener(v -> onNewSearchResetClick(v));

        newPopWin.sureView.setOnClickListener(v -> onNewSearchSureClick(v));

        LinearLayoutManager linearLayoutManagerTab = new LinearLayoutManager(MainWisdomSearchResultActivity.this);
        linearLayoutManagerTab.setOrientation(LinearLayoutManager.HORIZONTAL);

        // The horizontal list shows the chosen names and the vertical list the options. Both
        // report clicks as (position, subPosition).
        tabAdapter = new MainWisdomSearchTabAdapter(this, tabList,
                (position, subPosition) -> onNewSearchTabClick(position, subPosition));
        newPopWin.nameListView.setLayoutManager(linearLayoutManagerTab);
        newPopWin.nameListView.setAdapter(tabAdapter);

        LinearLayoutManager linearLayoutManagerList = new LinearLayoutManager(MainWisdomSearchResultActivity.this);
        listAdapter = new MainWisdomSearchListAdapter(MainWisdomSearchResultActivity.this, contentList,
                (position, subPosition) -> onNewSearchListItemClick(position, subPosition));
        // Pull-to-refresh and load-more are off because the list is filled locally in one go.
        newPopWin.contentListView.setPullRefreshEnabled(false);
        newPopWin.contentListView.setLoadingMoreEnabled(false);
        newPopWin.contentListView.setLayoutManager(linearLayoutManagerList);
        newPopWin.contentListView.setAdapter(listAdapter);
    }
    
    /**
     * Opens the typed-search popup for the same newType categories. Like showNewSearchListData, it
     * rebuilds the popup and the adapter on every call, with the adapter backed by searchListData.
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
        searchPop.setOnDismissListener(() -> onSearchPopDismiss());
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

        searchPopWin.backView.setOnClickListener(v -> onSearchBackClick(v));

        searchPopWin.editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change runs a database lookup on the UI thread with the trimmed text.
                // Clearing the field hides the list, the empty view and the clear icon instead of
                // querying.
                if (searchPopWin.editView.length() > 0) {
                    searchPopWin.closeView.setVisibility(View.VISIBLE);
                    List<String> data;
                    // Each newType reads its own table. A value outside 0 to 3 shows the clear
                    // icon but runs no query.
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

        searchPopWin.closeView.setOnClickListener(v -> onSearchCloseClick(v));

        searchPopWin.commitView.setOnClickListener(v -> onSearchCommitClick(v));

        LinearLayoutManager linearLayoutManagerList = new LinearLayoutManager(MainWisdomSearchResultActivity.this);
        searchDataAdapter = new MainWisdomSearchListAdapter(MainWisdomSearchResultActivity.this, searchListData,
                (position, subPosition) -> onSearchListItemClick(position, subPosition));
        searchPopWin.contentListView.setPullRefreshEnabled(false);
        searchPopWin.contentListView.setLoadingMoreEnabled(false);
        searchPopWin.contentListView.setLayoutManager(linearLayoutManagerList);
        searchPopWin.contentListView.setAdapter(searchDataAdapter);

        // Focus is requested after the adapter is attached, and onSearchEditFocused runs 150 ms
        // later on the UI thread, once the popup shown above has had a chance to lay out.
        searchPopWin.editView.requestFocus();
        // 输入框获取焦点后延迟处理
        llMainShow.postDelayed(() -> onSearchEditFocused(), 150);
    }
    
    /**
     * Views of the typed-search popup, bound from layout_wisdom_search_text_list_popwin.
     */
    static class ViewHolderSearchPopWin {
        @BindView(R.id.common_list_search_back)
        ImageView backView;
        @BindView(R.id.common_list_search_title)
        TextView titleView;
        @BindView(R.id.common_list_search_edit)
        EditText editView;
        @BindView(R.id.common_list_search_commit)
        TextView commitView;
        @BindView(R.id.common_list_search_close)
        ImageView closeView;
        @BindView(R.id.common_list_search_empty)
        LinearLayout emptyView;
        @BindView(R.id.common_list_search_list)
        XRecyclerView contentListView;
        
        ViewHolderSearchPopWin(View view) {
            ButterKnife.bind(this, view);
        }
    }
    
    /**
     * Views of the category popup. Several ids match ViewHolderSearchPopWin but are bound from a
     * different layout.
     */
    static class ViewHolderNewPopWin {
        @BindView(R.id.common_list_search_back)
        ImageView backView;
        @BindView(R.id.common_list_search_title)
        TextView titleView;
        /**
         * The same id as the EditText in the typed-search popup, bound here as a TextView. In this
         * popup it is only clicked, never typed into.
         */
        @BindView(R.id.common_list_search_edit)
        TextView hintView;
        @BindView(R.id.common_list_search_layout)
        LinearLayout layoutView;
        @BindView(R.id.common_list_search_name)
        RecyclerView nameListView;
        @BindView(R.id.common_list_search_reset)
        TextView resetView;
        @BindView(R.id.common_list_search_sure)
        TextView sureView;
        @BindView(R.id.common_list_search_list)
        XRecyclerView contentListView;
        
        ViewHolderNewPopWin(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
