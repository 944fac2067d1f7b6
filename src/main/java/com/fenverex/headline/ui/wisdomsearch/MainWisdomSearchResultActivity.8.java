package com.fenverex.headline.ui.wisdomsearch;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.wisdomsearch.adapter.WisdomSearchResultFilterAdapter;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.CommonFilterItemVO;
import com.fenverex.headline.vo.WisdomSearchResultFilterCaseBean;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;
import com.google.gson.Gson;
import java.util.LinkedHashMap;

import app.stats.HeadlineConstants;
import callback.ItemClickListener;

public class MainWisdomSearchResultActivity extends BaseActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.nav_view)
    LinearLayout navView;

    private ViewHolderLaw viewHolderLaw;

    public WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBean;
    private WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBeanBackup;
    public WisdomSearchResultFilterAdapter wisdomSearchResultFilterRightAdapterIssuer;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterArea;
    public WisdomSearchResultFilterAdapter wisdomSearchResultFilterRightAdapterLevel;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdapterPrescription;
    public WisdomSearchResultFilterRightAdapter wisdomSearchResultFilterRightAdaptersort;
    private WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBeanBackup;

    private LinkedHashMap<String, CommonFilterItemVO> bookCheckMap = new LinkedHashMap<>();

    private LinkedHashMap<String, CommonFilterItemVO> leaveCheckMap = new LinkedHashMap<>();

    /**
     * Rebuilds the law filter panel inside the right drawer from wisdomSearchResultFilterLawBean,
     * wiring every list, date field and the reset and submit buttons. When the bean is null, only
     * the empty layout is shown and no listeners are attached.
     */
    private void initLawFilter() {
        View navigationLayout = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_filter_show_new_law, navView, false);
        // Clearing first keeps repeated calls from stacking several filter layouts in the drawer.
        // The layout is inflated unattached so it is added exactly once here.
        navView.removeAllViews();
        navView.addView(navigationLayout);

        viewHolderLaw = new ViewHolderLaw(navigationLayout);

        if (wisdomSearchResultFilterLawBean != null) {
            // The sort section is shown only for a non-empty list. Otherwise
            // wisdomSearchResultFilterRightAdaptersort keeps whatever value it had, which is why
            // reset null-checks it.
            if (wisdomSearchResultFilterLawBean.getBusinessClassification() != null && wisdomSearchResultFilterLawBean.getBusinessClassification().size() > 0) {
                viewHolderLaw.llSort.setVisibility(View.VISIBLE);

                GridLayoutManager lm = new GridLayoutManager(this, 3);
                viewHolderLaw.rcvSort.setLayoutManager(lm);

                wisdomSearchResultFilterRightAdaptersort = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterLawBean.getBusinessClassification(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int flag) {
                        // Sort items toggle independently, so several can be selected at once.
                        wisdomSearchResultFilterLawBean.getBusinessClassification().get(position).setSelect(!wisdomSearchResultFilterLawBean.getBusinessClassification().get(position).isSelect());
                        wisdomSearchResultFilterRightAdaptersort.notifyDataSetChanged();
                    }
                });
                viewHolderLaw.rcvSort.setAdapter(wisdomSearchResultFilterRightAdaptersort);
            }

            viewHolderLaw.etReleaseStartDate.setText(wisdomSearchResultFilterLawBean.getReleaseStartDate());
            viewHolderLaw.etReleaseEndDate.setText(wisdomSearchResultFilterLawBean.getReleaseEndDate());
            viewHolderLaw.etImplementationStartDate.setText(wisdomSearchResultFilterLawBean.getImplementationStartDate());
            viewHolderLaw.etImplementationEndDate.setText(wisdomSearchResultFilterLawBean.getImplementationEndDate());

            viewHolderLaw.llIssuerAdd.setOnClickListener(v -> onIssuerAddClick(v));
            viewHolderLaw.llLevelAdd.setOnClickListener(v -> onLevelAddClick(v));

            GridLayoutManager layoutManagerIssuer = new GridLayoutManager(this, 2);
            viewHolderLaw.rcvIssuer.setLayoutManager(layoutManagerIssuer);
            wisdomSearchResultFilterRightAdapterIssuer = new WisdomSearchResultFilterAdapter(this, wisdomSearchResultFilterLawBean.getIssuerList(), (position, flag) -> onIssuerItemClick(position, flag));
            viewHolderLaw.rcvIssuer.setAdapter(wisdomSearchResultFilterRightAdapterIssuer);
            if (wisdomSearchResultFilterLawBean.getIssuerList() != null && wisdomSearchResultFilterLawBean.getIssuerList().size() > 0) {
                viewHolderLaw.rcvIssuer.setVisibility(View.VISIBLE);
            } else {
                viewHolderLaw.rcvIssuer.setVisibility(View.GONE);
            }

            GridLayoutManager layoutManagerArea = new GridLayoutManager(this, 3);
            viewHolderLaw.rcvArea.setLayoutManager(layoutManagerArea);
            wisdomSearchResultFilterRightAdapterArea = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterLawBean.getAreaList(), new ItemClickListener() {
                @Override
                public void onitemclick(int position, int flag) {
                    // An item of type emptyType opens the picker popup instead of being removed,
                    // even in edit mode. Other items are removed only when the adapter reports
                    // flag 1.
                    if (TextUtils.equals(wisdomSearchResultFilterLawBean.getAreaList().get(position).getType(),HeadlineConstants.emptyType)){
                        initPopuptWindow(1);
                    }else if (flag == 1){
                        // The item is removed from the bean's own list, so the adapter sees the
                        // change after a full refresh.
                        wisdomSearchResultFilterLawBean.getAreaList().remove(position);
                        wisdomSearchResultFilterRightAdapterArea.notifyDataSetChanged();
                    }
                }
            });
            viewHolderLaw.rcvArea.setAdapter(wisdomSearchResultFilterRightAdapterArea);
            viewHolderLaw.tvEditArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selected state of tvEditArea is the edit-mode flag. The label and the
                    // adapter mode are both derived from it after toggling.
                    viewHolderLaw.tvEditArea.setSelected(!viewHolderLaw.tvEditArea.isSelected());
                    viewHolderLaw.tvEditArea.setText(viewHolderLaw.tvEditArea.isSelected() ? "完成" : "编辑");
                    wisdomSearchResultFilterRightAdapterArea.setModel(viewHolderLaw.tvEditArea.isSelected());
                }
            });

            GridLayoutManager layoutManagerLevel = new GridLayoutManager(this, 2);
            viewHolderLaw.rcvLevel.setLayoutManager(layoutManagerLevel);
            wisdomSearchResultFilterRightAdapterLevel = new WisdomSearchResultFilterAdapter(this, wisdomSearchResultFilterLawBean.getLevelList(), (position, flag) -> onLevelItemClick(position, flag));
            viewHolderLaw.rcvLevel.setAdapter(wisdomSearchResultFilterRightAdapterLevel);
            if (wisdomSearchResultFilterLawBean.getLevelList() != null && wisdomSearchResultFilterLawBean.getLevelList().size() > 0) {
                viewHolderLaw.rcvLevel.setVisibility(View.VISIBLE);
            } else {
                viewHolderLaw.rcvLevel.setVisibility(View.GONE);
            }

            GridLayoutManager layoutManagerPrescription = new GridLayoutManager(this, 3);
            viewHolderLaw.rcvPrescription.setLayoutManager(layoutManagerPrescription);
            wisdomSearchResultFilterRightAdapterPrescription = new WisdomSearchResultFilterRightAdapter(this, wisdomSearchResultFilterLawBean.getPrescriptionList(), (position, flag) -> onPrescriptionItemClick(position, flag));
            viewHolderLaw.rcvPrescription.setAdapter(wisdomSearchResultFilterRightAdapterPrescription);

            viewHolderLaw.etReleaseStartDate.setOnClickListener(v -> onReleaseStartDateClick(v));
            viewHolderLaw.etReleaseEndDate.setOnClickListener(v -> onReleaseEndDateClick(v));
            viewHolderLaw.etImplementationStartDate.setOnClickListener(v -> onImplementationStartDateClick(v));
            viewHolderLaw.etImplementationEndDate.setOnClickListener(v -> onImplementationEndDateClick(v));
            viewHolderLaw.tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    wisdomSearchResultFilterLawBean.setReleaseStartDate(null);
                    wisdomSearchResultFilterLawBean.setReleaseEndDate(null);
                    wisdomSearchResultFilterLawBean.setImplementationStartDate(null);
                    wisdomSearchResultFilterLawBean.setImplementationEndDate(null);
                    // remove every item except the last one
                    if (wisdomSearchResultFilterLawBean.getBusinessClassification() != null){
                        // Counting down from size-2 removes every index below the last while the
                        // indices still to visit stay valid. With zero or one item the loop does
                        // not run.
                        for (int i = wisdomSearchResultFilterLawBean.getBusinessClassification().size()-2; i >= 0 ; i--) {
                            wisdomSearchResultFilterLawBean.getBusinessClassification().remove(i);
                        }
                    }
                    // Issuer and level lists are emptied completely, unlike the sort and area
                    // lists above.
                    if (wisdomSearchResultFilterLawBean.getIssuerList() != null && wisdomSearchResultFilterLawBean.getIssuerList().size()>0){
                        wisdomSearchResultFilterLawBean.getIssuerList().clear();
                    }
                    if (wisdomSearchResultFilterLawBean.getAreaList() != null){
                        for (int i = wisdomSearchResultFilterLawBean.getAreaList().size()-2; i >= 0 ; i--) {
                            wisdomSearchResultFilterLawBean.getAreaList().remove(i);
                        }
                    }
                    if (wisdomSearchResultFilterLawBean.getLevelList() != null && wisdomSearchResultFilterLawBean.getLevelList().size()>0){
                        wisdomSearchResultFilterLawBean.getLevelList().clear();
                    }
                    // Prescription options stay in the list and are only deselected.
                    if (wisdomSearchResultFilterLawBean.getPrescriptionList() != null){
                        for (int i = 0; i < wisdomSearchResultFilterLawBean.getPrescriptionList().size(); i++) {
                            wisdomSearchResultFilterLawBean.getPrescriptionList().get(i).setSelect(false);
                        }
                    }

                    viewHolderLaw.etReleaseStartDate.setText(null);
                    viewHolderLaw.etReleaseEndDate.setText(null);
                    viewHolderLaw.etImplementationStartDate.setText(null);
                    viewHolderLaw.etImplementationEndDate.setText(null);
                    // The two check maps are cleared along with the bean so later selections start
                    // empty.
                    if (bookCheckMap != null && bookCheckMap.size()>0){
                        bookCheckMap.clear();
                    }
                    if (leaveCheckMap != null && leaveCheckMap.size()>0){
                        leaveCheckMap.clear();
                    }
                    // The sort adapter exists only when the sort list was non-empty at setup.
                    if (wisdomSearchResultFilterRightAdaptersort != null) {
                        wisdomSearchResultFilterRightAdaptersort.notifyDataSetChanged();
                    }
                    wisdomSearchResultFilterRightAdapterIssuer.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterArea.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterLevel.notifyDataSetChanged();
                    wisdomSearchResultFilterRightAdapterPrescription.notifyDataSetChanged();
                }
            });
            viewHolderLaw.tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dates are read from the fields rather than the bean. The bean is updated
                    // only after both ranges pass.
                    String releaseStartDate = viewHolderLaw.etReleaseStartDate.getText().toString();
                    String releaseEndDate = viewHolderLaw.etReleaseEndDate.getText().toString();
                    String implementationStartDate = viewHolderLaw.etImplementationStartDate.getText().toString();
                    String implementationEndDate = viewHolderLaw.etImplementationEndDate.getText().toString();
                    // A range is checked only when both ends are filled. Equal start and end dates
                    // pass, because only a strictly earlier end is rejected.
                    if (!TextUtils.isEmpty(releaseStartDate) && !TextUtils.isEmpty(releaseEndDate)) {
                        long dateToTimestream = DateUtil.getDateToTimestream(releaseStartDate);
                        long dateToTimestream3 = DateUtil.getDateToTimestream(releaseEndDate);
                        if (dateToTimestream3 < dateToTimestream) {
                            ToastUtil.INSTANCE.show(MainWisdomSearchResultActivity.this, "发文的结束时间不能比开始时间早");
                            // Returning here leaves the bean, the backup and the open drawer
                            // unchanged.
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(implementationStartDate) && !TextUtils.isEmpty(implementationEndDate)) {
                        long dateToTimestream2 = DateUtil.getDateToTimestream(implementationStartDate);
                        long dateToTimestream4 = DateUtil.getDateToTimestream(implementationEndDate);
                        if (dateToTimestream4 < dateToTimestream2) {
                            ToastUtil.INSTANCE.show(MainWisdomSearchResultActivity.this, "实施的结束时间不能比开始时间早");
                            return;
                        }
                    }

                    wisdomSearchResultFilterLawBean.setReleaseStartDate(releaseStartDate);
                    wisdomSearchResultFilterLawBean.setReleaseEndDate(releaseEndDate);
                    wisdomSearchResultFilterLawBean.setImplementationStartDate(implementationStartDate);
                    wisdomSearchResultFilterLawBean.setImplementationEndDate(implementationEndDate);

                    // The Gson round trip builds a separate object graph, so later edits to the
                    // live bean, including list removals, do not change this backup.
                    wisdomSearchResultFilterLawBeanBackup = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBean), WisdomSearchResultFilterLawBean.class);
                    if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                        drawerLayout.closeDrawer(Gravity.RIGHT);
                    }
                    initLawTopBtnStatus();
                    refreshLawData();
                    loadLawFilterData(false);

                    TCAgentUtil.onEvent(MainWisdomSearchResultActivity.this, "法搜-用户点击了“筛选条件”", "", "条件", new Gson().toJson(wisdomSearchResultFilterCaseBeanBackup));
                }
            });
        }
    }

}
