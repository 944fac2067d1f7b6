package com.fenverex.headline.ui.wisdomsearch;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import api.HeadlineApi2;
import api.NewsRequestHelper;
import app.stats.FilterBuilder;
import butterknife.BindView;
import callback.ResponseCallback;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.wisdomsearch.adapter.MainWisdomSearchListAdapter;
import com.fenverex.headline.ui.wisdomsearch.adapter.MainWisdomSearchTabAdapter;
import com.fenverex.headline.ui.wisdomsearch.adapter.WisdomSearchResultFilterAdapter;
import com.fenverex.headline.util.DBOperatorUtil;
import com.fenverex.headline.util.MyDBUtil;
import com.fenverex.headline.util.UI;
import com.fenverex.headline.vo.CommonFilterItemVO;
import com.fenverex.headline.vo.CommonFilterVO;
import com.fenverex.headline.vo.WisdomSearchResultFilterCaseBean;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class MainWisdomSearchResultActivity extends BaseActivity {
    private MainWisdomSearchTabAdapter tabAdapter;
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

    @BindView(R.id.ll_filter_detail_show)
    LinearLayout llFilterDetailShow;
    @BindView(R.id.search_result_tab_title)
    TextView tapTitleView;
    @BindView(R.id.search_result_tab_content)
    TextView tapContentView;
    @BindView(R.id.search_result_tab_find)
    TextView tapFindView;
    private WisdomSearchResultLawFragment wisdomSearchResultLawFragment;
    private WisdomSearchResultCaseFragment wisdomSearchResultCaseFragment;
    public WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBean;
    private WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBeanBackup;
    public WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBean;
    private WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBeanBackup;
    private WisdomSearchResultFilterInputListAdapter wisdomSearchResultFilterInputListAdapter;
    private View openLinearLayout;
    private TextView openTextView;
    private PopupWindow searchPop;
    private MainWisdomSearchListAdapter listAdapter;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterArea;
    public WisdomSearchResultFilterAdapter wisdomSearchResultFilterRightAdapterReason;
    public WisdomSearchResultFilterAdapter wisdomSearchResultFilterRightAdapterIssuer;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterAreaCase;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterTrialLevel;
    private HeadlineApi2 wisdomSearchApi;
    private MyDBUtil myDBUtil;

    @BindView(R.id.tv_law_filter_edit)
    TextView tvLawFilterEdit;
    @BindView(R.id.view_select_line)
    View viewSelectLine;
    @BindView(R.id.view_zhanwei)
    LinearLayout viewZhanwei;
    /**
     * Selects which check map and which list data the filter methods work on, from 0 to 3.
     */
    private int newType = 0;

    public String referLevelTypes = null;

    private ViewHolderSearchPopWin searchPopWin;

    /**
     * searchPopWin must already be created, or this throws.
     */
    private void showSearchInputKeyboard() {
        UI.showKeyboard(searchPopWin.editView);
    }

    private static void emptyAction() {
    }

    /**
     * The View argument is unused. The signature fits View.OnClickListener, so the method can be
     * passed as a method reference.
     */
    private void dismissSearchPop(View view) {
        searchPop.dismiss();
    }

    /**
     * Applies the law filter: it hides the filter panel, refreshes results, resets the top
     * buttons, and then reloads the law tree without isShow.
     */
    private void lawFilterSubmitBtnClick() {
        tvLawFilterEdit.setVisibility(View.VISIBLE);
        // These toggle the current state rather than forcing it. Calling the method twice returns
        // both views to how they were.
        openTextView.setSelected(!openTextView.isSelected());
        openLinearLayout.setSelected(!openLinearLayout.isSelected());
        viewSelectLine.setVisibility(View.GONE);
        llFilterDetailShow.setVisibility(View.GONE);
        viewZhanwei.setVisibility(View.GONE);
        // The Gson round trip makes a deep copy, so the backup is a separate object from the live
        // law bean. Later edits to the live bean leave this snapshot unchanged. The copy must be
        // taken before loadLawFilterData(false), because that call swaps in a fresh bean and
        // leaves the backup untouched.
        wisdomSearchResultFilterLawBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBean), WisdomSearchResultFilterLawBean.class);
        refreshLawData();
        initLawTopBtnStatus();
        loadLawFilterData(false);
    }

    private void loadCaseFilterData(boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("searchType", "case");
        map.put("functionType", "keyword");
        map.put("condition", getCaseConditionParam());
        requestEnqueue(wisdomSearchApi.aiCaseSearchCaseTree(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<CommonFilterVO>() {
            @Override
            public void onResponse(@NonNull Call<CommonFilterVO> call, @NonNull Response<CommonFilterVO> response) {
                // A null or empty body leaves both the live bean and the backup unchanged.
                // Failures are ignored the same way, so the previous filters stay in place.
                if (response.body() != null && response.body().getBody() != null && response.body().getBody().size() > 0) {
                    WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBean1 = new WisdomSearchResultFilterCaseBean();
                    for (CommonFilterVO.BodyBean bodyBean : response.body().getBody()) {
                        if (bodyBean != null) {
                            FilterBuilder.fillCaseFilter(wisdomSearchResultFilterCaseBean1, bodyBean);
                        }
                    }
                    if (isShow) {
                        wisdomSearchResultFilterCaseBeanBackup = wisdomSearchResultFilterCaseBean1;
                        // A null referLevelTypes means nothing is preselected. Otherwise, every
                        // refer level whose id equals it is marked selected, and more than one can
                        // match.
                        if (referLevelTypes != null) {
                            for (int j = 0; j < wisdomSearchResultFilterCaseBeanBackup.getReferLevels().size(); j++) {
                                String create_by = wisdomSearchResultFilterCaseBeanBackup.getReferLevels().get(j).getId();
                                if (referLevelTypes.equals(create_by)) {
                                    wisdomSearchResultFilterCaseBeanBackup.getReferLevels().get(j).setSelect(true);
                                }
                            }
                        }
                        // On the isShow path the live field and the backup are the same object.
                        // Any later change to one is seen through the other until one of them is
                        // reassigned.
                        wisdomSearchResultFilterCaseBean = wisdomSearchResultFilterCaseBeanBackup;
                        // The database write runs on a plain background thread with the same bean
                        // object that the UI keeps using.
                        new Thread(() -> insertCaseDataToDb(wisdomSearchResultFilterCaseBean1)).start();
                    } else {
                        wisdomSearchResultFilterCaseBean = wisdomSearchResultFilterCaseBean1;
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

    private void loadLawFilterData(boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("condition", getLawConditionParam());
        requestEnqueue(wisdomSearchApi.aiCaseSearchLawTree(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<CommonFilterVO>() {
            @Override
            public void onResponse(@NonNull Call<CommonFilterVO> call, @NonNull Response<CommonFilterVO> response) {
                if (response.body() != null && response.body().getBody() != null && response.body().getBody().size() > 0) {
                    WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBean1 = new WisdomSearchResultFilterLawBean();
                    for (CommonFilterVO.BodyBean bodyBean : response.body().getBody()) {
                        if (bodyBean != null) {
                            FilterBuilder.fillLawFilter(wisdomSearchResultFilterLawBean1, bodyBean);
                        }
                    }
                    if (isShow) {
                        wisdomSearchResultFilterLawBeanBackup = wisdomSearchResultFilterLawBean1;
                        wisdomSearchResultFilterLawBean = wisdomSearchResultFilterLawBeanBackup;
                        new Thread(() -> insertLawDataToDb(wisdomSearchResultFilterLawBean1)).start();
                    } else {
                        wisdomSearchResultFilterLawBean = wisdomSearchResultFilterLawBean1;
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
     * LinkedHashMap keeps checked items in the order they were first checked. newType selects
     * which map is used: 0 case, 1 law, 2 book, 3 leave.
     */
    private LinkedHashMap<String, CommonFilterItemVO> caseCheckMap = new LinkedHashMap<>();
    private LinkedHashMap<String, CommonFilterItemVO> lawCheckMap = new LinkedHashMap<>();
    private LinkedHashMap<String, CommonFilterItemVO> bookCheckMap = new LinkedHashMap<>();
    private LinkedHashMap<String, CommonFilterItemVO> leaveCheckMap = new LinkedHashMap<>();

    /**
     * A true leaveStatus means the item is currently checked, so it is removed. False adds or
     * overwrites it. An empty or null key is ignored, and a newType outside 0 to 3 changes
     * nothing. Because the maps are LinkedHashMap, re-putting an existing key keeps its original
     * position.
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
     * This does nothing until the case fragment exists.
     */
    private void refreshCaseData() {
        if (wisdomSearchResultCaseFragment != null) {
            wisdomSearchResultCaseFragment.reloadData();
        }
    }

    /**
     * This does nothing until the law fragment exists.
     */
    private void refreshLawData() {
        if (wisdomSearchResultLawFragment != null) {
            wisdomSearchResultLawFragment.reloadData();
        }
    }

    /**
     * Clears the checks for the current newType and rebuilds the tab and list data under the
     * "全部类型" heading. It needs tabAdapter and listAdapter to be set whenever the source list is
     * non-empty.
     */
    private void resetLeaveListData() {
        if (newType == 0) {
            // The check map is cleared even when the list data below is missing. In that case the
            // adapters are not notified.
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
            // newType 1 reads from the case bean, using its leave list and court level list. Types
            // 2 and 3 read from the law bean.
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
     * Returns all three tab views to the unselected colour and background.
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
     * Returns all three sort columns to the unselected colour and neutral icon.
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
        // The new entry starts selected. For a leaveType outside 0 to 9, it is built and then
        // dropped.
        WisdomSearchResultFilterLawBean.ChildBean childBean1 = new WisdomSearchResultFilterLawBean.ChildBean();
        childBean1.setSelect(true);
        childBean1.setName(leaveName);
        childBean1.setId(leaveId);

        if (leaveType == 0) {// 发文单位
            // Inserting at size() - 1 keeps the current last entry last. For [A, B, X] of size 3,
            // the new item goes to index 2, giving [A, B, new, X]. The list must hold at least one
            // item, because on an empty list the index is -1 and add throws
            // IndexOutOfBoundsException.
            wisdomSearchResultFilterLawBean.getIssuerList().add(wisdomSearchResultFilterLawBean.getIssuerList().size() - 1, childBean1);
            wisdomSearchResultFilterRightAdapterIssuer.notifyDataSetChanged();
        } else if (leaveType == 1) {// 地域
            wisdomSearchResultFilterLawBean.getAreaList().add(wisdomSearchResultFilterLawBean.getAreaList().size() - 1, childBean1);
            wisdomSearchResultFilterRightAdapterArea.notifyDataSetChanged();
        } else if (leaveType == 2) {// 案由
            wisdomSearchResultFilterCaseBean.getReasonList().add(wisdomSearchResultFilterCaseBean.getReasonList().size() - 1, childBean1);
            wisdomSearchResultFilterRightAdapterReason.notifyDataSetChanged();
        } else if (leaveType == 3) {// 审判地
            wisdomSearchResultFilterCaseBean.getAreaList().add(wisdomSearchResultFilterCaseBean.getAreaList().size() - 1, childBean1);
            wisdomSearchResultFilterRightAdapterAreaCase.notifyDataSetChanged();
        } else if (leaveType == 4) {// 发文单位-输入框
            // This uses the same issuer list as type 0, but it notifies the input-list adapter
            // instead of the issuer adapter. Types 5, 6, 7 and 9 pair with 1, 2, 3 and 8 in the
            // same way.
            wisdomSearchResultFilterLawBean.getIssuerList().add(wisdomSearchResultFilterLawBean.getIssuerList().size() - 1, childBean1);
            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
        } else if (leaveType == 5) {// 地域-输入框
            wisdomSearchResultFilterLawBean.getAreaList().add(wisdomSearchResultFilterLawBean.getAreaList().size() - 1, childBean1);
            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
        } else if (leaveType == 6) { // 案由-输入框
            wisdomSearchResultFilterCaseBean.getReasonList().add(wisdomSearchResultFilterCaseBean.getReasonList().size() - 1, childBean1);
            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
        } else if (leaveType == 7) { // 审判地-输入框
            wisdomSearchResultFilterCaseBean.getAreaList().add(wisdomSearchResultFilterCaseBean.getAreaList().size() - 1, childBean1);
            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
        }else if (leaveType == 8) { // 审级
            wisdomSearchResultFilterCaseBean.getTrialLevelList().add(wisdomSearchResultFilterCaseBean.getTrialLevelList().size() - 1, childBean1);
            wisdomSearchResultFilterRightAdapterTrialLevel.notifyDataSetChanged();
        }else if (leaveType == 9) { // 审级-输入框
            wisdomSearchResultFilterCaseBean.getTrialLevelList().add(wisdomSearchResultFilterCaseBean.getTrialLevelList().size() - 1, childBean1);
            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Type 0 is relevance, 1 is publish, and any other value is active. This only highlights one
     * column and never clears the others, so call resetViewStatus first to keep a single column
     * highlighted. A true sort shows the up arrow.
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


}
