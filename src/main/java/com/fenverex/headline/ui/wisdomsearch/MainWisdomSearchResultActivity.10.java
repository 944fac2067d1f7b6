package com.fenverex.headline.ui.wisdomsearch;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.wisdomsearch.adapter.MainWisdomSearchListAdapter;
import com.fenverex.headline.ui.wisdomsearch.adapter.MainWisdomSearchTabAdapter;
import com.fenverex.headline.ui.wisdomsearch.adapter.WisdomSearchResultFilterAdapter;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.UI;
import com.fenverex.headline.vo.CommonFilterItemVO;
import com.fenverex.headline.vo.WisdomSearchResultFilterCaseBean;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import na.n_2;

public class MainWisdomSearchResultActivity extends BaseActivity {

    /**
     * Selects which filter list and check map the shared popup is working on: 0 reason, 1 court
     * level, 2 issuer, 3 level.
     */
    private int newType = 0;
    private List<CommonFilterItemVO> tabList = new ArrayList<>();
    private List<CommonFilterItemVO> contentList = new ArrayList<>();
    private List<CommonFilterItemVO> searchListData = new ArrayList<>();
    /**
     * Each map is a LinkedHashMap, so the checked entries keep their insertion order.
     */
    private LinkedHashMap<String, CommonFilterItemVO> caseCheckMap = new LinkedHashMap<>();
    private LinkedHashMap<String, CommonFilterItemVO> lawCheckMap = new LinkedHashMap<>();
    private LinkedHashMap<String, CommonFilterItemVO> bookCheckMap = new LinkedHashMap<>();
    private LinkedHashMap<String, CommonFilterItemVO> leaveCheckMap = new LinkedHashMap<>();
    private boolean isShowDialog = false;
    /**
     * Search scope sent back to the search page. It starts as "title", and checkTabText may change
     * it to "content" or "semantic".
     */
    private String searchTabName = "title";
    public WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBean;
    public WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBean;
    @BindView(R.id.ll_search_info_empty)
    View searchEmptyView;
    @BindView(R.id.search_result_tab_dialog)
    LinearLayout tapView;
    @BindView(R.id.search_result_sort_view)
    LinearLayout sortView;
    @BindView(R.id.ll_main_show)
    RelativeLayout llMainShow;
    @BindView(R.id.sort_relative_text)
    TextView relativeTextView;
    @BindView(R.id.sort_relative_img)
    ImageView relativeImgView;
    @BindView(R.id.sort_public_text)
    TextView publicTextView;
    @BindView(R.id.sort_public_img)
    ImageView publicImgView;
    @BindView(R.id.sort_active_text)
    TextView activeTextView;
    @BindView(R.id.sort_active_img)
    ImageView activeImgView;
    private MainWisdomSearchTabAdapter tabAdapter;
    private MainWisdomSearchListAdapter listAdapter;
    private MainWisdomSearchListAdapter searchDataAdapter;
    private PopupWindow mMenuPop;
    private PopupWindow searchPop;
    private ViewHolderSearchPopWin searchPopWin;
    private WisdomSearchResultLawFragment wisdomSearchResultLawFragment;

    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterPrescription;
    public WisdomSearchResultFilterAdapter wisdomSearchResultFilterRightAdapterIssuer;
    public WisdomSearchResultFilterAdapter wisdomSearchResultFilterRightAdapterLevel;
    public WisdomSearchResultFilterAdapter wisdomSearchResultFilterRightAdapterCourtLevel;
    public WisdomSearchResultFilterAdapter wisdomSearchResultFilterRightAdapterReason;

    /**
     * The item is looked up for deleteMapItem before it is removed. After the removal, the same
     * position points at the next entry. Court-level entries live in lawCheckMap, the map that
     * newType 1 clears in onClearCheckedClick.
     */
    private void removeCaseCourtLevelItem(int position, int itemType) {
        deleteMapItem(lawCheckMap, wisdomSearchResultFilterCaseBean.getCourtLevelList().get(position));
        wisdomSearchResultFilterCaseBean.getCourtLevelList().remove(position);
        wisdomSearchResultFilterRightAdapterCourtLevel.notifyDataSetChanged();
    }

    /**
     * Level entries pair with leaveCheckMap, the map cleared when newType is 3.
     */
    private void removeLawLevelItem(int position, int itemType) {
        deleteMapItem(leaveCheckMap, wisdomSearchResultFilterLawBean.getLevelList().get(position));
        wisdomSearchResultFilterLawBean.getLevelList().remove(position);
        wisdomSearchResultFilterRightAdapterLevel.notifyDataSetChanged();
    }

    /**
     * Issuer entries pair with bookCheckMap, the map cleared when newType is 2.
     */
    private void removeLawIssuerItem(int position, int itemType) {
        deleteMapItem(bookCheckMap, wisdomSearchResultFilterLawBean.getIssuerList().get(position));
        wisdomSearchResultFilterLawBean.getIssuerList().remove(position);
        wisdomSearchResultFilterRightAdapterIssuer.notifyDataSetChanged();
    }

    /**
     * Reason entries pair with caseCheckMap, the map cleared when newType is 0.
     */
    private void removeCaseReasonItem(int position, int itemType) {
        deleteMapItem(caseCheckMap, wisdomSearchResultFilterCaseBean.getReasonList().get(position));
        wisdomSearchResultFilterCaseBean.getReasonList().remove(position);
        wisdomSearchResultFilterRightAdapterReason.notifyDataSetChanged();
    }

    /**
     * Prescription items only flip their select flag. No check map is touched.
     */
    private void toggleLawPrescriptionItem(int position, int itemType) {
        wisdomSearchResultFilterLawBean.getPrescriptionList().get(position).setSelect(!wisdomSearchResultFilterLawBean.getPrescriptionList().get(position).isSelect());
        wisdomSearchResultFilterRightAdapterPrescription.notifyDataSetChanged();
    }

    /**
     * Nothing happens, and newType keeps its old value, when the source list is null or empty. The
     * same holds for the three handlers below.
     */
    private void onCaseListTabClick(View view) {
        if (wisdomSearchResultFilterCaseBean.getCaseListData() != null && wisdomSearchResultFilterCaseBean.getCaseListData().size() > 0) {
            newType = 0;
            addTabListData(true, "全部类型", wisdomSearchResultFilterCaseBean.getCaseListData());
            addListDataNumber(wisdomSearchResultFilterCaseBean.getCaseListData(), wisdomSearchResultFilterCaseBean.getReasonList());
            showNewSearchListData();
        }
    }

    private void onCaseLeaveTabClick(View view) {
        if (wisdomSearchResultFilterCaseBean.getLeaveListData() != null && wisdomSearchResultFilterCaseBean.getLeaveListData().size() > 0) {
            newType = 1;
            addTabListData(true, "全部类型", wisdomSearchResultFilterCaseBean.getLeaveListData());
            addListDataNumber(wisdomSearchResultFilterCaseBean.getLeaveListData(), wisdomSearchResultFilterCaseBean.getCourtLevelList());
            showNewSearchListData();
        }
    }

    private void onLawIssuerTabClick(View view) {
        if (wisdomSearchResultFilterLawBean.getIssuerListData() != null && wisdomSearchResultFilterLawBean.getIssuerListData().size() > 0) {
            newType = 2;
            addTabListData(true, "全部类型", wisdomSearchResultFilterLawBean.getIssuerListData());
            addListDataNumber(wisdomSearchResultFilterLawBean.getIssuerListData(), wisdomSearchResultFilterLawBean.getIssuerList());
            showNewSearchListData();
        }
    }

    private void onLawLevelTabClick(View view) {
        if (wisdomSearchResultFilterLawBean.getLeaveListData() != null && wisdomSearchResultFilterLawBean.getLeaveListData().size() > 0) {
            newType = 3;
            addTabListData(true, "全部类型", wisdomSearchResultFilterLawBean.getLeaveListData());
            addListDataNumber(wisdomSearchResultFilterLawBean.getLeaveListData(), wisdomSearchResultFilterLawBean.getLevelList());
            showNewSearchListData();
        }
    }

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
     * The order check runs only when both dates are set. Either date may be empty and is still
     * saved. The dates are compared as timestamps, not strings.
     */
    private void submitLawFilter(ViewHolderChooseDate chooseDate, View view) {
        String startDate = chooseDate.tvStartDate.getText().toString();
        String endDate = chooseDate.tvEndDate.getText().toString();
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            long startTime = DateUtil.getDateToTimestream(startDate);
            long endTime = DateUtil.getDateToTimestream(endDate);
            // An equal start and end date passes. Only an end date before the start date is
            // rejected, and then nothing is saved.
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
     * actionId 3 is EditorInfo.IME_ACTION_SEARCH. Returning false leaves the key event unconsumed.
     */
    private boolean onSearchKeyAction(int i, TextView v, int actionId, KeyEvent event) {
        if (actionId == 3) {
            String s1 = viewHolderPopWin.tvSearchMain.getText().toString();
            // An empty query only shows a toast and keeps the popup open.
            if (s1.length() > 0) {
                viewHolderPopWin.tvSearchMain.clearFocus();
                searchDataResult(s1, "", i);
                mMenuPop.dismiss();
            } else {
                showToast("请输入搜索内容");
            }
        }
        return false;
    }

    private void onSearchDeleteClick(View view) {
        viewHolderPopWin.ivDeleteInput.setVisibility(View.GONE);
        viewHolderPopWin.tvSearchMain.setText("");
    }

    private void onSearchItemSelected(int i, int i1, int i2, String str) {
        // The <font> tags are stripped from the name so that the search uses plain text. The entry
        // is chosen by i1, not i.
        searchDataResult(searchData.get(i1).getName().replaceAll("<font>", "").replaceAll("</font>", ""), searchData.get(i1).getId(), i);

        mMenuPop.dismiss();
    }

    private void onSearchPopCloseClick(View view) {
        mMenuPop.dismiss();
    }

    private void showSearchKeyboard() {
        UI.showKeyboard(viewHolderPopWin.tvSearchMain);//显示键盘
    }

    private List<WisdomSearchResultFilterLawBean.ChildBean> searchData = new ArrayList<>();

    /**
     * index and the changeTab argument must match: 0 case, 1 law, 2 viewpoint, 3 column.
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
     * The sort bar is hidden here. Only the case and law tabs bring it back through
     * setCommonSortView.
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
     * The strings passed here are the sort keys: correlation, time and activeDate.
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
     * The key is sent back empty, so the search page opens without the previous query. The handler
     * below passes searchKey instead.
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
     * The overlay and the tab panel are shown together. hideSearchPanel hides both together.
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
     * This version carries the current searchKey back to the search page.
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

    private static void ignoreClickFirst(View view) {
    }

    private static void ignoreClickSecond(View view) {
    }

    /**
     * The dialog flag is reset for every result. Only position 1 switches to semantic search and
     * reloads the law fragment, if that fragment exists.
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

    public String searchKey;
    private String tabName;
    private int index;
    public int selectKey;

    private static void doNothing() {
    }

    /**
     * Writes the formatted date into the given view. The returned value is always null.
     */
    private static n_2 formatDateResult(TextView textView, Long date) {
        textView.setText(DateUtil.toDateStrSimple(date));
        return null;
    }

    private static n_2 onDateCancel() {
        return null;
    }

    private static void ignoreEmptyAction() {
    }

    /**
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

    /**
     * Only the check map belonging to the current newType is cleared. The popup is dismissed in
     * every case.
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

    private void onSearchListRefreshClick(View view) {
        showSearchListData();//展示弹窗结果
        // The popup closes 100 ms after the results are shown, not at once.
        llMainShow.postDelayed(this::dismissMenuPop, 100L);
    }

    private void onResetLeaveClick(View view) {
        resetLeaveListData();
    }

    private void onCommitClick(View view) {
        handleCommitData();//筛选结果展示
        mMenuPop.dismiss();//消失弹框
    }

    private void onTabItemClick(int index, int type) {
        // Clicking the last crumb changes nothing, because it is already the current level.
        if (index == tabList.size() - 1) {
            //点击当前的一项无需处理
        } else {
            // Both branches give index + 1, so the crumbs up to and including the clicked one are
            // kept. For example, with 4 crumbs, clicking index 1 keeps crumbs 0 and 1.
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

            // After truncation the clicked crumb is the last one, so its children become the list
            // content.
            List<CommonFilterItemVO> newListData = tabList.get(index).getChildren();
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

    private void onContentItemClick(int index, int type) {
        if (type == 0) {
            //点击checkbox时
            boolean status = contentList.get(index).isCheck();
            contentList.get(index).setCheck(!status);
            listAdapter.notifyDataSetChanged();

            CommonFilterItemVO.BodyBean bodyData = contentList.get(index).getValue();
            // An item with no value body is toggled on screen but never reaches a check map.
            if (bodyData != null) {
                String key = bodyData.getValueName();
                operatorMapData(key, status, contentList.get(index));
            }
        } else {
            //点击item时
            CommonFilterItemVO.BodyBean bodyData = contentList.get(index).getValue();
            // An item without a value name still adds a crumb, labelled "...".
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
     * Clearing the query hides the result list, the empty view and the close icon. The text field
     * is emptied last.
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

    private void onSearchItemCheckClick(int index, int type) {
        // Only checkbox clicks (type 0) are handled. Any other type is ignored.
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

    private ViewHolderPopWin viewHolderPopWin;
    private ViewHolderLaw viewHolderLaw;
}
