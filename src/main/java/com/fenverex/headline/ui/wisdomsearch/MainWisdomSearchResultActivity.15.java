package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;
import com.fenverex.headline.widget.NoSRecycleView;
import com.fenverex.headline.widget.SearchChangeTypeDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * Search result screen. This part holds the law-filter rows with their edit and delete controls,
 * plus the view holders for its panels and popups.
 */
public class MainWisdomSearchResultActivity extends BaseActivity {

    //筛选法律规范的全局变量

    @BindView(R.id.tv_law_filter_edit)
    TextView tvLawFilterEdit;
    @BindView(R.id.iv_filter_law_date_rease_del)
    ImageView ivFilterLawDateReaseDel;
    @BindView(R.id.ll_filter_law_date_rease)
    RelativeLayout llFilterLawDateRease;
    @BindView(R.id.iv_filter_law_implementation_del)
    ImageView ivFilterLawImplementationDel;
    @BindView(R.id.ll_filter_law_implementation)
    RelativeLayout llFilterLawImplementation;
    @BindView(R.id.iv_filter_law_issuer_del)
    ImageView ivFilterLawIssuerDel;
    @BindView(R.id.ll_filter_law_issuer)
    RelativeLayout llFilterLawIssuer;
    @BindView(R.id.iv_filter_law_area_del)
    ImageView ivFilterLawAreaDel;
    @BindView(R.id.ll_filter_law_area)
    RelativeLayout llFilterLawArea;
    @BindView(R.id.iv_filter_law_level_del)
    ImageView ivFilterLawLevelDel;
    @BindView(R.id.ll_filter_law_level)
    RelativeLayout llFilterLawLevel;
    @BindView(R.id.iv_filter_law_prescription_del)
    ImageView ivFilterLawPrescriptionDel;
    @BindView(R.id.ll_filter_law_prescription)
    RelativeLayout llFilterLawPrescription;
    @BindView(R.id.iv_filter_law_sort_del)
    ImageView ivFilterLawSortReaseDel;
    @BindView(R.id.ll_filter_law_sort)
    RelativeLayout llFilterLawSort;
    /**
     * Parallel to lawLinearLayouts. The click cases read index 0 for release date, 1
     * implementation, 2 issuer, 3 area, 4 level, 5 prescription and 6 sort. Both lists must be
     * filled in that order with at least seven entries, or get() throws IndexOutOfBoundsException.
     */
    private List<TextView> lawTextViews = new ArrayList<>();
    private List<RelativeLayout> lawLinearLayouts = new ArrayList<>();

    /**
     * Live filter state. Each delete handler replaces it with a fresh copy of the backup.
     */
    public WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBean;
    /**
     * Working copy that the delete handlers mutate. They pass it to
     * wisdomSearchResultFilterLawBean only through a Gson copy, so the two never share lists
     * there.
     */
    private WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBeanBackup;

    @OnClick({R.id.tv_law_filter_edit, R.id.tv_filter_law_date_rease, R.id.tv_filter_law_implementation,
            R.id.tv_filter_law_issuer, R.id.tv_filter_law_area,R.id.tv_filter_law_level, R.id.tv_filter_law_prescription, R.id.tv_filter_law_sort,
            R.id.iv_filter_law_date_rease_del, R.id.iv_filter_law_implementation_del, R.id.iv_filter_law_issuer_del
            , R.id.iv_filter_law_area_del, R.id.iv_filter_law_level_del, R.id.iv_filter_law_prescription_del, R.id.iv_filter_law_sort_del})
    public void onViewClickedLaw(View view) {
        // Every delete case keeps the same order: hide the row, clear that field in the backup,
        // deep-copy the backup into the live bean, then refresh, recheck and reload. The copy
        // comes before the three calls so they run against the cleared state.
        switch (view.getId()) {
            case R.id.iv_filter_law_date_rease_del:
                llFilterLawDateRease.setVisibility(View.GONE);
                wisdomSearchResultFilterLawBeanBackup.setReleaseStartDate(null);
                wisdomSearchResultFilterLawBeanBackup.setReleaseEndDate(null);
                // Serialising to JSON and back yields a new bean with its own lists. Later edits
                // to the backup therefore do not leak into the live filter.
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
                // Issuer and level are emptied only when the list exists and has entries; a null
                // list is left as null.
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
                    // Walking down from size-2 removes earlier entries without shifting the ones
                    // still to visit. For example, size 4 removes indices 2, 1, 0 and the old
                    // index 3 stays. With size 0 or 1 the loop does not run.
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
                // Prescription entries stay in the list and are only deselected, unlike issuer and
                // level, which are emptied.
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
                // Sort entries are likewise kept and only deselected.
                for (int i = 0; i < wisdomSearchResultFilterLawBeanBackup.getBusinessClassification().size(); i++) {
                    wisdomSearchResultFilterLawBeanBackup.getBusinessClassification().get(i).setSelect(false);
                }
                wisdomSearchResultFilterLawBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBeanBackup), WisdomSearchResultFilterLawBean.class);
                refreshLawData();
                checkHasLawShow();
                loadLawFilterData(false);
                break;
            case R.id.tv_law_filter_edit:
                // The selected state of tvLawFilterEdit is the edit-mode flag. Selected shows "完成"
                // and all seven delete icons; unselected shows "编辑" and hides them. Each click
                // flips it.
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
            case R.id.tv_filter_law_date_rease:
                // Passing the negation of the row's current selection toggles it.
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
     * Stops a second dialog from opening on top of the first. It is set before show() and this
     * method never clears it, so later calls return at once until other code resets it.
     */
    private boolean isShowDialog = false;

    public void showChangeDialog() {
        if (isShowDialog) {
            return;
        }
        isShowDialog = true;
        // The dialog reports the chosen option and allCount back through
        // _lambda$showChangeDialog$60.
        SearchChangeTypeDialog searchChangeTypeDialog = new SearchChangeTypeDialog(this,
                (option, allCount) -> _lambda$showChangeDialog$60(option, allCount));
        searchChangeTypeDialog.show();
    }

    /**
     * Static, so a holder keeps no hidden reference to the activity. ButterKnife.bind fills every
     * field from the given view, which must contain all these ids, because a missing required view
     * makes bind throw.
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
     * Shares ids with ViewHolderLaw (et_release_start_date, rcvArea, tv_reset, tv_submit) but
     * binds the date fields as EditText. It must be built from a layout where those ids are
     * EditTexts, or the cast fails during bind.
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

    static class ViewHolderPopWin {

        ViewHolderPopWin(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.backBtn)
        ImageView backBtn;
        @BindView(R.id.tv_search_main)
        EditText tvSearchMain;
        @BindView(R.id.titleNameText)
        TextView titleNameText;
        @BindView(R.id.recyclerview)
        XRecyclerView recyclerview;
        @BindView(R.id.iv_delete_input)
        ImageView ivDeleteInput;
        @BindView(R.id.ll_empty_show)
        LinearLayout llEmptyShow;
        @BindView(R.id.ll_search_info)
        LinearLayout llSearchInfo;
        @BindView(R.id.tv_show_message)
        TextView tvShowMessage;
    }


    /**
     * Binds common_list_search_edit as an EditText, so the inflated layout must use an EditText
     * for that id.
     */
    static class ViewHolderSearchPopWin {

        ViewHolderSearchPopWin(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.common_list_search_edit)
        EditText editView;
        @BindView(R.id.common_list_search_commit)
        TextView commitView;
        @BindView(R.id.common_list_search_back)
        ImageView backView;
        @BindView(R.id.common_list_search_close)
        ImageView closeView;
        @BindView(R.id.common_list_search_list)
        XRecyclerView contentListView;
        @BindView(R.id.common_list_search_title)
        TextView titleView;
        @BindView(R.id.common_list_search_empty)
        LinearLayout emptyView;
    }


    /**
     * hintView binds common_list_search_edit as a TextView. That works whether the layout declares
     * it as a TextView or an EditText, since EditText extends TextView.
     */
    static class ViewHolderNewPopWin {

        ViewHolderNewPopWin(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.common_list_search_layout)
        LinearLayout layoutView;
        @BindView(R.id.common_list_search_title)
        TextView titleView;
        @BindView(R.id.common_list_search_back)
        ImageView backView;
        @BindView(R.id.common_list_search_edit)
        TextView hintView;
        @BindView(R.id.common_list_search_list)
        XRecyclerView contentListView;
        @BindView(R.id.common_list_search_name)
        RecyclerView nameListView;
        @BindView(R.id.common_list_search_reset)
        TextView resetView;
        @BindView(R.id.common_list_search_sure)
        TextView sureView;
    }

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
     * btn_submit appears in several of these holders. Each holder must be bound to its own
     * inflated view so the buttons are not confused.
     */
    static class ViewHolderListTopNormal {

        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        ViewHolderListTopNormal(View view) {
            ButterKnife.bind(this, view);
        }
    }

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
}
