package com.fenverex.headline.ui.wisdomsearch;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import callback.ItemClickListener;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.WisdomSearchResultFilterCaseBean;
import com.google.gson.Gson;
import app.stats.HeadlineConstants;
import java.util.ArrayList;
import java.util.List;

/**
 * Result screen with a bar of case filters. Each filter tab opens one panel, edits a working copy
 * of the filter values, and applies it through caseFilterSubmitBtnClick.
 */
public class MainWisdomSearchResultActivity extends BaseActivity  {

    @BindView(R.id.tv_case_filter_edit)
    TextView tvCaseFilterEdit;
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
    @BindView(R.id.view_select_line)
    View viewSelectLine;
    @BindView(R.id.ll_filter_show_info)
    LinearLayout llFilterShowInfo;
    @BindView(R.id.view_zhanwei)
    LinearLayout viewZhanwei;
    @BindView(R.id.ll_filter_detail_show)
    LinearLayout llFilterDetailShow;







    private TextView openTextView;
    private View openLinearLayout;




    /**
     * These are the tabs and tab layouts that are deselected as a group whenever a panel opens.
     */
    private List<TextView> caseTextViews = new ArrayList<>();
    private List<RelativeLayout> caseLinearLayouts = new ArrayList<>();

    //文本值
    public WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBean;
    //文本备份值
    private WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBeanBackup;


    /**
     * Holds the views of the date panel: the start year, the end year and the submit button.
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
     * Holds the views shared by every list panel: a grid list and a submit button.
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









    //编辑选择
    private void editCaseSelectStatus(TextView caseTextView, View caseLinearLayout,boolean isOpen){
        // If edit mode is on, it is switched off and every delete icon is hidden before a panel
        // opens or closes. This way a panel never shows while the delete icons are visible.
        if (tvCaseFilterEdit.isSelected()){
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

        }
        if (isOpen){
            tvCaseFilterEdit.setVisibility(View.GONE);
            // These fields record which tab and which tab layout opened the current panel.
            openTextView = caseTextView;
            openLinearLayout = caseLinearLayout;
            //从备份深拷贝出当前筛选条件
            wisdomSearchResultFilterCaseBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBeanBackup), WisdomSearchResultFilterCaseBean.class);



            // Every registered tab and tab layout is deselected, so a tab left selected by an
            // earlier panel does not stay highlighted.
            for (int i=0;i<caseTextViews.size();i++){
                if (caseTextViews.get(i).isSelected()){
                    caseTextViews.get(i).setSelected(false);
                }
            }
            for (int i=0;i<caseLinearLayouts.size();i++){
                if (caseLinearLayouts.get(i).isSelected()){
                    caseLinearLayouts.get(i).setSelected(false);
                }
            }
            // The loops above have just cleared every registered tab, so for a tab held in those
            // lists this toggle always selects it. Exactly one tab stays highlighted.
            caseTextView.setSelected(!caseTextView.isSelected());
            caseLinearLayout.setSelected(!caseLinearLayout.isSelected());
            // Only one panel is shown at a time, so the panel of the previous tab is cleared
            // before a new one is inflated.
            llFilterShowInfo.removeAllViews();
            //根据不同的类型显示筛选内容
            View view = null;

            //按照时间日期筛选
            if (caseTextView == tvFilterCaseDate){
                // The panel is inflated with attachToRoot false so that it picks up the parent's
                // layout params. It is added once, after the branch that matched.
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_date, llFilterShowInfo, false);
                ViewHolderDateNormal viewHolderDateNormal = new ViewHolderDateNormal(view);
                viewHolderDateNormal.etStartDate.setText(wisdomSearchResultFilterCaseBean.getStartDate());
                viewHolderDateNormal.etEndDate.setText(wisdomSearchResultFilterCaseBean.getEndDate());
                viewHolderDateNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String startDate = viewHolderDateNormal.etStartDate.getText().toString();
                        String endDate = viewHolderDateNormal.etEndDate.getText().toString();

                        int currentYear = DateUtil.getCurrentYear();


                        if (!TextUtils.isEmpty(startDate)){
                            int startDateInt = Integer.parseInt(startDate);
                            // The start year must lie between 1950 and the current year,
                            // inclusive. For example, 1949 is rejected and 1950 is accepted.
                            if (startDateInt<=1949 || startDateInt>currentYear){
                                ToastUtil.INSTANCE.show(MainWisdomSearchResultActivity.this,"开始时间必须为1950-"+currentYear+"年");
                                return;
                            }
                        }

                        if (!TextUtils.isEmpty(endDate)){
                            int endDateInt = Integer.parseInt(endDate);
                            // When a start year is given, the end year must not be before it and
                            // must not be after the current year. The start check already
                            // guarantees it is at least 1950. For example, start 2010 with end
                            // 2009 is rejected, and end 2010 is accepted.
                            if (!TextUtils.isEmpty(startDate)){
                                if (endDateInt<Integer.parseInt(startDate)){
                                    ToastUtil.INSTANCE.show(MainWisdomSearchResultActivity.this,"结束时间不正确");
                                    return;
                                }else if (endDateInt>currentYear){
                                    ToastUtil.INSTANCE.show(MainWisdomSearchResultActivity.this,"结束时间不正确");
                                    return;
                                }
                            }else{
                                // Without a start year, the end year gets the same 1950 to
                                // current-year range on its own.
                                if (endDateInt>currentYear ||endDateInt<=1949){
                                    ToastUtil.INSTANCE.show(MainWisdomSearchResultActivity.this,"结束时间必须为1950-"+currentYear+"年");
                                    return;
                                }
                            }



                        }
                        // Both values are stored only after every check has passed, so a rejected
                        // entry leaves the working copy as it was. Empty strings are stored as
                        // they are.
                        wisdomSearchResultFilterCaseBean.setStartDate(startDate);
                        wisdomSearchResultFilterCaseBean.setEndDate(endDate);

                        caseFilterSubmitBtnClick();
                    }
                });
            }

            //案由
            if (caseTextView == tvFilterCaseReason){
                // The adapter field is shared by the reason, area, trial-level and court-level
                // panels and is reassigned each time a panel opens. The listener reads the field
                // when it fires, so it refreshes whichever adapter was created last.
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterCaseBean.getReasonList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        // Type 0 opens the picker only when the tapped item is the EMPTY_TYPE
                        // placeholder. Tapping a real entry does nothing.
                        if (type == 0){
                            //增加
                            if (TextUtils.equals(wisdomSearchResultFilterCaseBean.getReasonList().get(position).getType(), HeadlineConstants.EMPTY_TYPE)){
                                // Each list passes its own value to initPopuptWindow: 6 for
                                // reason, 7 for area, 9 for trial level.
                                initPopuptWindow(6);
                            }

                        }else if (type == 1){
                            //删除
                            wisdomSearchResultFilterCaseBean.getReasonList().remove(position);
                            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                        }
                    }
                });
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(view);
                // The column count varies by panel: 2 for reason, case type, court level, document
                // type and refer level, and 3 for area and trial level.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterInputListAdapter);

                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            //案件区域
            if (caseTextView == tvFilterCaseArea){
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterCaseBean.getAreaList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        if (type == 0){
                            //增加
                            if (TextUtils.equals(wisdomSearchResultFilterCaseBean.getAreaList().get(position).getType(), HeadlineConstants.EMPTY_TYPE)){
                                initPopuptWindow(7);
                            }

                        }else if (type == 1){
                            //删除
                            wisdomSearchResultFilterCaseBean.getAreaList().remove(position);
                            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                        }
                    }
                });
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(view);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterInputListAdapter);

                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            //审理程序
            if (caseTextView == tvFilterCaseTriallevel){
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterCaseBean.getTrialLevelList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        if (type == 0){
                            //增加
                            if (TextUtils.equals(wisdomSearchResultFilterCaseBean.getTrialLevelList().get(position).getType(), HeadlineConstants.EMPTY_TYPE)){
                                initPopuptWindow(9);
                            }

                        }else if (type == 1){
                            //删除
                            wisdomSearchResultFilterCaseBean.getTrialLevelList().remove(position);
                            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                        }
                    }
                });
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(view);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterInputListAdapter);

                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            //案件类型
            if (caseTextView == tvFilterCaseCasetype){
                // Case type, document type and refer level are multi-select. A tap flips the
                // item's select flag instead of removing the item.
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this, wisdomSearchResultFilterCaseBean.getCaseTypeList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        wisdomSearchResultFilterCaseBean.getCaseTypeList().get(position).setSelect(!wisdomSearchResultFilterCaseBean.getCaseTypeList().get(position).isSelect());
                        wisdomSearchResultFilterTopListAdapter.notifyDataSetChanged();
                    }
                });
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(view);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterTopListAdapter);

                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            //法庭等级
            if (caseTextView == tvFilterCaseCourtlevel){
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterCaseBean.getCourtLevelList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        if (type == 0){

                        }else if (type == 1){
                            //删除
                            wisdomSearchResultFilterCaseBean.getCourtLevelList().remove(position);
                            wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                        }
                    }
                });
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(view);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterInputListAdapter);

                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            //文书类型
            if (caseTextView == tvFilterCaseDocumenttype){
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(view);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);

                // Here the adapter is built after the layout manager is set. The list is drawn
                // only once setAdapter is called below.
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this, wisdomSearchResultFilterCaseBean.getDocumentTypeList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(position).setSelect(!wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(position).isSelect());
                        wisdomSearchResultFilterTopListAdapter.notifyDataSetChanged();
                    }
                });
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterTopListAdapter);


                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }
            //是否参照案例
            if (caseTextView == tvFilterCaseRefertype){
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(view);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);

                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this, wisdomSearchResultFilterCaseBean.getReferLevels(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        wisdomSearchResultFilterCaseBean.getReferLevels().get(position).setSelect(!wisdomSearchResultFilterCaseBean.getReferLevels().get(position).isSelect());
                        wisdomSearchResultFilterTopListAdapter.notifyDataSetChanged();
                    }
                });
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterTopListAdapter);

                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        caseFilterSubmitBtnClick();
                    }
                });
            }

            // The panel built by the matching branch is attached here, as the only child of
            // llFilterShowInfo.
            llFilterShowInfo.addView(view);

            // The divider, the detail area and the placeholder are shown together, and the closing
            // branch hides all three together.
            viewSelectLine.setVisibility(View.VISIBLE);
            llFilterDetailShow.setVisibility(View.VISIBLE);
            viewZhanwei.setVisibility(View.VISIBLE);
        }else{
            // Closing flips the tab back off and hides the panel area. It does not reset the
            // working copy, and it keeps openTextView and openLinearLayout unchanged.
            tvCaseFilterEdit.setVisibility(View.VISIBLE);
            caseTextView.setSelected(!caseTextView.isSelected());
            caseLinearLayout.setSelected(!caseLinearLayout.isSelected());
            viewSelectLine.setVisibility(View.GONE);
            llFilterDetailShow.setVisibility(View.GONE);
            viewZhanwei.setVisibility(View.GONE);
        }
    }











    //案件筛选列表适配器
    private WisdomSearchResultFilterInputListAdapter wisdomSearchResultFilterInputListAdapter;
    /**
     * Only the adapter of the open panel is current. Both fields are overwritten when another
     * panel opens.
     */
    private WisdomSearchResultFilterTopListAdapter wisdomSearchResultFilterTopListAdapter;





}
