package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.vo.WisdomSearchResultFilterCaseBean;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity holding the case filters of a search result; each filter section has a title that opens
 * or closes it and a delete icon that is shown only in edit mode.
 */
public class MainWisdomSearchResultActivity extends BaseActivity {
    @BindView(R.id.ll_filter_case_date)
    RelativeLayout llFilterCaseDate;
    @BindView(R.id.ll_filter_case_reason)
    RelativeLayout llFilterCaseReason;
    @BindView(R.id.ll_filter_case_triallevel)
    RelativeLayout llFilterCaseTriallevel;
    @BindView(R.id.ll_filter_case_area)
    RelativeLayout llFilterCaseArea;
    @BindView(R.id.ll_filter_case_refertype)
    RelativeLayout llFilterCaseRefertype;
    @BindView(R.id.ll_filter_case_law_refer)
    RelativeLayout llFilterCaseLawRefer;
    @BindView(R.id.ll_filter_case_casetype)
    RelativeLayout llFilterCaseCasetype;
    @BindView(R.id.ll_filter_case_courtlevel)
    RelativeLayout llFilterCaseCourtlevel;
    @BindView(R.id.ll_filter_case_documenttype)
    RelativeLayout llFilterCaseDocumenttype;

    @BindView(R.id.iv_filter_case_date_del)
    ImageView ivFilterCaseDateDel;
    @BindView(R.id.iv_filter_case_law_refer_del)
    ImageView ivFilterCaseLawReferDel;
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
    @BindView(R.id.tv_case_filter_edit)
    TextView tvCaseFilterEdit;

    /**
     * Parallel lists: entry i of the titles belongs with entry i of the section layouts.
     */
    private List<TextView> caseTextViews = new ArrayList<>();
    private List<RelativeLayout> caseLinearLayouts = new ArrayList<>();


    /**
     * Set to null together with lawsName when the law-article filter is deleted.
     */
    public String relatedLawsArticles;
    public WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBean;
    /**
     * Deletions are applied to this object, and the working bean is then replaced by a copy of it,
     * so anything holding the previous working bean object does not see the change.
     */
    private WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBeanBackup;

    private String lawsName;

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
                // Indices 0 to 7 follow the order date, reason, area, trial level, case type,
                // court level, document type, refer type. Both lists must be filled in that order
                // before any title is clicked, and while they are empty get throws
                // IndexOutOfBoundsException.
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
            case R.id.iv_filter_case_date_del:
                // The section is hidden first; the backup is then cleared and copied into the
                // working filter before the refresh calls run.
                llFilterCaseDate.setVisibility(View.GONE);
                // Start and end date are cleared together, removing the whole date range.
                wisdomSearchResultFilterCaseBeanBackup.setStartDate(null);
                wisdomSearchResultFilterCaseBeanBackup.setEndDate(null);
                // Serializing the backup to JSON and reading it back gives the working bean its
                // own objects and lists, so later edits to the working filter leave the backup
                // untouched; only fields that Gson serializes survive the copy.
                wisdomSearchResultFilterCaseBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBeanBackup), WisdomSearchResultFilterCaseBean.class);
                refreshCaseData();
                checkHasCaseShow();
                loadCaseFilterData(false);
                break;
            case R.id.iv_filter_case_law_refer_del:
                // The law-article filter is held in relatedLawsArticles and lawsName rather than
                // in the bean, so clearing it needs no bean rebuild.
                llFilterCaseLawRefer.setVisibility(View.GONE);
                relatedLawsArticles = null;
                lawsName = null;
                refreshCaseData();
                checkHasCaseShow();
                break;
            case R.id.iv_filter_case_reason_del:
                llFilterCaseReason.setVisibility(View.GONE);
                // The null check lets a bean without reasons pass; clear() empties the backup's
                // own list in place.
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
                // Case types stay in the list with their selection cleared, unlike reasons and
                // court levels, whose lists are emptied.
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
                // The button's selected state is the edit-mode flag. Leaving edit mode hides all
                // nine delete icons, and entering it shows them.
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
}
