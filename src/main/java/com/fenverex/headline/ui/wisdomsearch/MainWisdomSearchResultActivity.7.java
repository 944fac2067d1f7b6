package com.fenverex.headline.ui.wisdomsearch;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.vo.WisdomSearchResultFilterCaseBean;
import java.util.ArrayList;
import java.util.List;

public class MainWisdomSearchResultActivity extends BaseActivity {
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
    @BindView(R.id.ll_filter_law)
    LinearLayout llFilterLaw;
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
    @BindView(R.id.ll_filter_case)
    LinearLayout llFilterCase;
    @BindView(R.id.view_zhanwei)
    LinearLayout viewZhanwei;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout rlFilterLayout;

    //打开的筛选项的textView
    private TextView openTextView;
    //打开的筛选项的LinearLayout
    private View openLinearLayout;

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
    @BindView(R.id.tv_filter_law_refer)
    TextView tvFilterCaseLawRefer;
    @BindView(R.id.view_select_line)
    View viewSelectLine;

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
     * These are parallel lists filled by initFilterView, where a view's position in each list
     * identifies its filter row.
     */
    private List<TextView> caseTextViews = new ArrayList<>();
    private List<RelativeLayout> caseLinearLayouts = new ArrayList<>();
    private List<TextView> lawTextViews = new ArrayList<>();
    private List<RelativeLayout> lawLinearLayouts = new ArrayList<>();
    @BindView(R.id.tv_case_filter_edit)
    TextView tvCaseFilterEdit;
    @BindView(R.id.tv_law_filter_edit)
    TextView tvLawFilterEdit;
    @BindView(R.id.ll_filter_detail_show)
    LinearLayout llFilterDetailShow;

    private int index;
    private String lawsName;
    public WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBean;

    /**
     * Shows a case filter row only when that filter holds a value. The whole case filter panel is
     * shown when any of rows 0 to 7 is shown. Must run after initFilterView, because every get(n)
     * here throws on a still-empty list.
     */
    private void initCaseTopBtnStatus() {
        // With no bean, the rows and the panel keep whatever visibility they already had.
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
        // Area needs at least two entries, so a one-entry area list keeps the area row hidden.
        if (wisdomSearchResultFilterCaseBean.getAreaList() != null && wisdomSearchResultFilterCaseBean.getAreaList().size() > 1) {//地域
            caseLinearLayouts.get(2).setVisibility(View.VISIBLE);
            isConfig = true;
        } else {
            caseLinearLayouts.get(2).setVisibility(View.GONE);
        }
        boolean trialLevelFlag = false;
        // Trial level, case type, document type and refer levels count only when at least one item
        // is selected, so a non-empty list with nothing selected keeps the row hidden. The reason
        // and court level lists count as soon as they are non-empty.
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
            // The law filter section is hidden on both branches, so this method only ever shows
            // the case section.
            llFilterLaw.setVisibility(View.GONE);
            llFilterCase.setVisibility(View.VISIBLE);
            rlFilterLayout.setVisibility(View.VISIBLE);
        } else {
            llFilterLaw.setVisibility(View.GONE);
            llFilterCase.setVisibility(View.GONE);
            rlFilterLayout.setVisibility(View.GONE);
        }
        // The law-reference row is handled after the panel decision and never sets isConfig. A
        // lawsName alone makes row 8 visible but leaves rlFilterLayout hidden.
        if (!TextUtils.isEmpty(lawsName)) {
            tvFilterCaseLawRefer.setText(lawsName);
            caseLinearLayouts.get(8).setVisibility(View.VISIBLE);
        } else {
            caseLinearLayouts.get(8).setVisibility(View.GONE);
        }
    }

    private void initFilterSelected() {
        // Closes the open filter only when both its text view and its row are selected. If either
        // is unselected or not yet set, nothing changes.
        if (openTextView == null || openLinearLayout == null) {
            return;
        }
        if (!openTextView.isSelected() || !openLinearLayout.isSelected()) {
            return;
        }
        // Both are known to be selected here, so these toggles always clear the selection.
        openTextView.setSelected(!openTextView.isSelected());
        openLinearLayout.setSelected(!openLinearLayout.isSelected());
        viewSelectLine.setVisibility(View.GONE);
        llFilterDetailShow.setVisibility(View.GONE);
        viewZhanwei.setVisibility(View.GONE);
        // Index 0 brings back the case edit button and 1 the law edit button. Any other value
        // restores neither.
        if (index == 0) {
            tvCaseFilterEdit.setVisibility(View.VISIBLE);
        } else if (index == 1) {
            tvLawFilterEdit.setVisibility(View.VISIBLE);
        }
    }

    private void initFilterView() {
        // The add order fixes the indices that initCaseTopBtnStatus reads: 0 date, 1 reason, 2
        // area, 3 trial level, 4 case type, 5 court level, 6 document type, 7 refer type, 8 law
        // reference. Reordering these lines changes which row each filter shows or hides.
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
        // The law-reference row goes in last, at index 8. It has no matching entry in
        // caseTextViews, so caseTextViews holds 8 views while caseLinearLayouts holds 9.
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
}
