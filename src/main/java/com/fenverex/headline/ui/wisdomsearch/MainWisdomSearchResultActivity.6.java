package com.fenverex.headline.ui.wisdomsearch;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import app.stats.HeadlineConstants;
import butterknife.BindView;
import callback.ItemClickListener;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.wisdomsearch.adapter.WisdomSearchResultFilterAdapter;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.CommonFilterItemVO;
import com.fenverex.headline.vo.WisdomSearchResultFilterCaseBean;
import com.google.gson.Gson;
import java.util.LinkedHashMap;

public class MainWisdomSearchResultActivity extends BaseActivity {

    public WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBean;
    public WisdomSearchResultFilterAdapter wisdomSearchResultFilterRightAdapterReason;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterAreaCase;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterTrialLevel;
    public WisdomSearchResultFilterAdapter wisdomSearchResultFilterRightAdapterCourtLevel;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterDocumentType;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterReferType;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.nav_view)
    LinearLayout navView;
    private ViewHolderCase viewHolderCase;
    private LinkedHashMap<String, CommonFilterItemVO> caseCheckMap = new LinkedHashMap<>();
    private LinkedHashMap<String, CommonFilterItemVO> lawCheckMap = new LinkedHashMap<>();
    private WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBeanBackup;

    /**
     * Builds the right-hand drawer's case filter panel from wisdomSearchResultFilterCaseBean. If
     * the bean is null, the panel is inflated but no fields, lists or buttons are wired.
     */
    private void initCaseFilter() {
        View filterView = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_filter_show_new_case, navView, false);
        // Clear the drawer before adding, so calling this again replaces the panel instead of
        // stacking a second copy. The inflate above passes false so the view is attached only
        // here.
        navView.removeAllViews();
        navView.addView(filterView);
        viewHolderCase = new ViewHolderCase(filterView);
        WisdomSearchResultFilterCaseBean bean = wisdomSearchResultFilterCaseBean;
        if (bean != null) {
            viewHolderCase.etReleaseStartDate.setText(bean.getStartDate());
            viewHolderCase.etReleaseEndDate.setText(wisdomSearchResultFilterCaseBean.getEndDate());
            viewHolderCase.llCaseAdd.setOnClickListener(v -> onCaseAddClick(v));
            viewHolderCase.llLeaveAdd.setOnClickListener(v -> onLeaveAddClick(v));

            // Reason and court level use two-column grids; area, trial level, document type and
            // refer type use three.
            GridLayoutManager ll_reason = new GridLayoutManager(this, 2);
            viewHolderCase.rcvReason.setLayoutManager(ll_reason);
            wisdomSearchResultFilterRightAdapterReason = new WisdomSearchResultFilterAdapter(this, wisdomSearchResultFilterCaseBean.getReasonList(), (position, type) -> onReasonItemClick(position, type));
            viewHolderCase.rcvReason.setAdapter(wisdomSearchResultFilterRightAdapterReason);
            // A null or empty reason list hides the grid rather than leaving a blank gap. Court
            // level follows the same rule below.
            if (wisdomSearchResultFilterCaseBean.getReasonList() != null && wisdomSearchResultFilterCaseBean.getReasonList().size() > 0) {
                viewHolderCase.rcvReason.setVisibility(View.VISIBLE);
            } else {
                viewHolderCase.rcvReason.setVisibility(View.GONE);
            }

            GridLayoutManager ll_area = new GridLayoutManager(this, 3);
            viewHolderCase.rcvArea.setLayoutManager(ll_area);
            wisdomSearchResultFilterRightAdapterAreaCase = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterCaseBean.getAreaList(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int type) {
                    // Tapping (type 0) only does something for the entry whose type equals
                    // HeadlineConstants.emptyType, which opens popup 3. Type 1 removes the area at
                    // that position and then redraws.
                    if (type == 0) {//选择
                        if (TextUtils.equals(wisdomSearchResultFilterCaseBean.getAreaList().get(position).getType(), HeadlineConstants.emptyType)) {
                            initPopuptWindow(3);
                        }
                    } else if (type == 1) {//删除
                        wisdomSearchResultFilterCaseBean.getAreaList().remove(position);
                        wisdomSearchResultFilterRightAdapterAreaCase.notifyDataSetChanged();
                    }
                }
            });
            viewHolderCase.rcvArea.setAdapter(wisdomSearchResultFilterRightAdapterAreaCase);
            viewHolderCase.tvEditArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button's selected state alone drives both its label ("完成"/"编辑") and the
                    // adapter's mode, so the two cannot drift apart.
                    viewHolderCase.tvEditArea.setSelected(!viewHolderCase.tvEditArea.isSelected());
                    viewHolderCase.tvEditArea.setText(viewHolderCase.tvEditArea.isSelected() ? "完成" : "编辑");
                    wisdomSearchResultFilterRightAdapterAreaCase.setModel(viewHolderCase.tvEditArea.isSelected());
                }
            });

            GridLayoutManager ll_trialLevel = new GridLayoutManager(this, 3);
            viewHolderCase.rcvTrialLevel.setLayoutManager(ll_trialLevel);
            wisdomSearchResultFilterRightAdapterTrialLevel = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterCaseBean.getTrialLevelList(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int type) {
                    // Same scheme as the area list: an emptyType entry opens popup 8, and type 1
                    // deletes the entry.
                    if (type == 0) {//选择
                        if (TextUtils.equals(wisdomSearchResultFilterCaseBean.getTrialLevelList().get(position).getType(), HeadlineConstants.emptyType)) {
                            initPopuptWindow(8);
                        }
                    } else if (type == 1) {//删除
                        wisdomSearchResultFilterCaseBean.getTrialLevelList().remove(position);
                        wisdomSearchResultFilterRightAdapterTrialLevel.notifyDataSetChanged();
                    }
                }
            });
            viewHolderCase.rcvTrialLevel.setAdapter(wisdomSearchResultFilterRightAdapterTrialLevel);
            viewHolderCase.tvEditLevel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolderCase.tvEditLevel.setSelected(!viewHolderCase.tvEditLevel.isSelected());
                    viewHolderCase.tvEditLevel.setText(viewHolderCase.tvEditLevel.isSelected() ? "完成" : "编辑");
                    wisdomSearchResultFilterRightAdapterTrialLevel.setModel(viewHolderCase.tvEditLevel.isSelected());
                }
            });


            GridLayoutManager ll_courtLevel = new GridLayoutManager(this, 2);
            viewHolderCase.rcvCourtLevel.setLayoutManager(ll_courtLevel);
            wisdomSearchResultFilterRightAdapterCourtLevel = new WisdomSearchResultFilterAdapter(this, wisdomSearchResultFilterCaseBean.getCourtLevelList(), (position, type) -> onCourtLevelItemClick(position, type));
            viewHolderCase.rcvCourtLevel.setAdapter(wisdomSearchResultFilterRightAdapterCourtLevel);
            if (wisdomSearchResultFilterCaseBean.getCourtLevelList() != null && wisdomSearchResultFilterCaseBean.getCourtLevelList().size() > 0) {
                viewHolderCase.rcvCourtLevel.setVisibility(View.VISIBLE);
            } else {
                viewHolderCase.rcvCourtLevel.setVisibility(View.GONE);
            }

            GridLayoutManager ll_documentType = new GridLayoutManager(this, 3);
            viewHolderCase.rcvDocumentType.setLayoutManager(ll_documentType);
            wisdomSearchResultFilterRightAdapterDocumentType = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterCaseBean.getDocumentTypeList(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int type) {
                    // Document type and refer type ignore the click type; any click flips that
                    // item's select flag.
                    wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(position).setSelect(!wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(position).isSelect());
                    wisdomSearchResultFilterRightAdapterDocumentType.notifyDataSetChanged();
                }
            });
            viewHolderCase.rcvDocumentType.setAdapter(wisdomSearchResultFilterRightAdapterDocumentType);


            GridLayoutManager ll_referType = new GridLayoutManager(this, 3);
            viewHolderCase.rcvReferType.setLayoutManager(ll_referType);
            wisdomSearchResultFilterRightAdapterReferType = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterCaseBean.getReferLevels(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int type) {
                    wisdomSearchResultFilterCaseBean.getReferLevels().get(position).setSelect(!wisdomSearchResultFilterCaseBean.getReferLevels().get(position).isSelect());
                    wisdomSearchResultFilterRightAdapterReferType.notifyDataSetChanged();
                }
            });
            viewHolderCase.rcvReferType.setAdapter(wisdomSearchResultFilterRightAdapterReferType);

            viewHolderCase.tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset treats the lists differently. Reason and court level lists are
                    // emptied. Trial level, case type, document type and refer levels keep their
                    // items with select set to false. Area keeps only its last entry.
                    wisdomSearchResultFilterCaseBean.setStartDate(null);
                    wisdomSearchResultFilterCaseBean.setEndDate(null);
                    //原因清空
                    if (wisdomSearchResultFilterCaseBean.getReasonList() != null && wisdomSearchResultFilterCaseBean.getReasonList().size() > 0) {
                        wisdomSearchResultFilterCaseBean.getReasonList().clear();
                    }
                    //涉案地区清空
                    if (wisdomSearchResultFilterCaseBean.getAreaList() != null) {
                        // Counting down from size()-2 removes every area except the last one. For
                        // example, 4 entries leave only index 3. An empty or one-item list is left
                        // unchanged.
                        for (int i = wisdomSearchResultFilterCaseBean.getAreaList().size() - 2; i >= 0; i--) {
                            wisdomSearchResultFilterCaseBean.getAreaList().remove(i);
                        }
                    }
                    //审判程序清空
                    if (wisdomSearchResultFilterCaseBean.getTrialLevelList() != null) {
                        for (int i = 0; i < wisdomSearchResultFilterCaseBean.getTrialLevelList().size(); i++) {
                            wisdomSearchResultFilterCaseBean.getTrialLevelList().get(i).setSelect(false);
                        }
                    }

                    //案件类型清空
                    if (wisdomSearchResultFilterCaseBean.getCaseTypeList() != null) {
                        for (int i = 0; i < wisdomSearchResultFilterCaseBean.getCaseTypeList().size(); i++) {
                            wisdomSearchResultFilterCaseBean.getCaseTypeList().get(i).setSelect(false);
                        }
                    }
                    //法院层级清空
                    if (wisdomSearchResultFilterCaseBean.getCourtLevelList() != null && wisdomSearchResultFilterCaseBean.getCourtLevelList().size() > 0) {
                        wisdomSearchResultFilterCaseBean.getCourtLevelList().clear();
                    }
                    //文书类型清空
                    if (wisdomSearchResultFilterCaseBean.getDocumentTypeList() != null) {
                        for (int i = 0; i < wisdomSearchResultFilterCaseBean.getDocumentTypeList().size(); i++) {
                            wisdomSearchResultFilterCaseBean.getDocumentTypeList().get(i).setSelect(false);
                        }
                    }
                    //提取级别
                    if (wisdomSearchResultFilterCaseBean.getReferLevels() != null) {
                        for (int i = 0; i < wisdomSearchResultFilterCaseBean.getReferLevels().size(); i++) {
                            wisdomSearchResultFilterCaseBean.getReferLevels().get(i).setSelect(false);
                        }
                    }

                    // The text fields must be cleared as well as the bean, because submit reads
                    // the years from these fields, not from the bean.
                    viewHolderCase.etReleaseStartDate.setText(null);
                    viewHolderCase.etReleaseEndDate.setText(null);

                    //清空已选条件
                    if (caseCheckMap != null && caseCheckMap.size() > 0) {
                        // These LinkedHashMaps keep the chosen conditions in insertion order;
                        // reset empties both.
                        caseCheckMap.clear();
                    }
                    if (lawCheckMap != null && lawCheckMap.size() > 0) {
                        lawCheckMap.clear();
                    }

                    // All six adapters are notified because their lists were changed in place
                    // above. The case type list has no adapter in this panel.
                    wisdomSearchResultFilterRightAdapterReason.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterAreaCase.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterTrialLevel.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterCourtLevel.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterDocumentType.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterReferType.notifyDataSetChanged();

                }
            });

            viewHolderCase.tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断时间
                    String startDate = viewHolderCase.etReleaseStartDate.getText().toString();
                    String endDate = viewHolderCase.etReleaseEndDate.getText().toString();
                    int year = DateUtil.getCurrentYear();
                    // Year rules: a start year must lie from 1950 to the current year. An end year
                    // without a start year has the same range. With a start year, the end year
                    // must be no earlier than the start and no later than the current year. For
                    // example, start 2010 with end 2005 is rejected. The first failing check shows
                    // a toast and returns, so nothing is saved.
                    if (!TextUtils.isEmpty(startDate)) {
                        if (Integer.parseInt(startDate) <= 1949 || Integer.parseInt(startDate) > year) {
                            ToastUtil.INSTANCE.show(MainWisdomSearchResultActivity.this, "开始时间必须为1950-" + year + "年");
                            return;
                        }
                    }

                    if (!TextUtils.isEmpty(endDate)) {
                        if (TextUtils.isEmpty(startDate)) {
                            if (Integer.parseInt(endDate) > year || Integer.parseInt(endDate) <= 1949) {
                                ToastUtil.INSTANCE.show(MainWisdomSearchResultActivity.this, "结束时间必须为1950-" + year + "年");
                                return;
                            }
                        } else {
                            if (Integer.parseInt(endDate) < Integer.parseInt(startDate)) {
                                ToastUtil.INSTANCE.show(MainWisdomSearchResultActivity.this, "结束时间不正确");
                                return;
                            }
                            if (Integer.parseInt(endDate) > year) {
                                ToastUtil.INSTANCE.show(MainWisdomSearchResultActivity.this, "结束时间不正确");
                                return;
                            }
                        }
                    }

                    // Years are written to the bean only after every check passes. Empty fields
                    // are stored as empty strings here, while reset stores null.
                    wisdomSearchResultFilterCaseBean.setStartDate(startDate);
                    wisdomSearchResultFilterCaseBean.setEndDate(endDate);

                    // Round-tripping through Gson gives a separate copy, so later edits in the
                    // drawer do not change this snapshot of the submitted filter.
                    wisdomSearchResultFilterCaseBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBean), WisdomSearchResultFilterCaseBean.class);

                    if (drawerLayout.C(Gravity.RIGHT)) {
                        drawerLayout.d(Gravity.RIGHT);
                    }

                    initCaseTopBtnStatus();
                    refreshCaseData();
                    loadCaseFilterData(false);
                    // The logged event carries the JSON of the snapshot taken at submit time, not
                    // the live bean.
                    TCAgentUtil.onEvent(MainWisdomSearchResultActivity.this, "法搜-用户点击了“筛选条件”", "", "条件", new Gson().toJson(wisdomSearchResultFilterCaseBeanBackup));
                }
            });
        }
    }


}
