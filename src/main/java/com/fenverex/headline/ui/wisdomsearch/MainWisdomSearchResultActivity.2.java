package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.vo.CommonFilterItemVO;
import com.fenverex.headline.vo.WisdomSearchResultFilterCaseBean;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;
import com.google.gson.Gson;
import app.stats.HeadlineConstants;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MainWisdomSearchResultActivity extends BaseActivity {

    private Fragment[] fragments;
    private int currentTabIndex;
    @BindView(R.id.viewLaw)
    View viewLaw;
    @BindView(R.id.viewPoint)
    View viewPoint;
    @BindView(R.id.viewJianWei)
    View viewJianWei;
    @BindView(R.id.viewCase)
    View viewCase;
    @BindView(R.id.search_result_tab_view)
    LinearLayout tabLayoutView;
    @BindView(R.id.iv_search_text)
    ImageView ivSearchText;
    @BindView(R.id.rl_filter_layout)
    RelativeLayout rlFilterLayout;
    @BindView(R.id.ll_filter_law)
    LinearLayout llFilterLaw;
    @BindView(R.id.ll_filter_case)
    LinearLayout llFilterCase;

    @BindView(R.id.ll_filter_detail_show)
    LinearLayout llFilterDetailShow;
    @BindView(R.id.view_zhanwei)
    LinearLayout viewZhanwei;
    @BindView(R.id.view_select_line)
    View viewSelectLine;

    @BindView(R.id.tv_case_filter_edit)
    TextView tvCaseFilterEdit;
    public WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBean;
    private WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBeanBackup;

    private TextView openTextView;
    private View openLinearLayout;

    private List<RelativeLayout> caseLinearLayouts=new ArrayList<>();
    private List<RelativeLayout> lawLinearLayouts=new ArrayList<>();
    @BindView(R.id.ll_filter_case_law_refer)
    RelativeLayout llFilterCaseLawRefer;
    @BindView(R.id.search_result_tab_dialog)
    LinearLayout tapView;
    @BindView(R.id.ll_search_info_empty)
    View searchEmptyView;
    private String searchTabName="title";

    //案例筛选确定按钮点击
    private void caseFilterSubmitBtnClick(){
        tvCaseFilterEdit.setVisibility(View.VISIBLE);
        // openTextView and openLinearLayout are dereferenced without a null check, so an open
        // filter header must have been assigned before submit is clicked.
        openTextView.setSelected(!openTextView.isSelected());

        openLinearLayout.setSelected(!openLinearLayout.isSelected());

        viewSelectLine.setVisibility(View.GONE);
        llFilterDetailShow.setVisibility(View.GONE);
        viewZhanwei.setVisibility(View.GONE);

        //深拷贝备份当前的筛选数据
        wisdomSearchResultFilterCaseBeanBackup=new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterCaseBean),WisdomSearchResultFilterCaseBean.class);

        initCaseTopBtnStatus();
        refreshCaseData();
        loadCaseFilterData(false);
    }


    private void changeTab(int index) {
        // clickTab must run before currentTabIndex is updated, because it compares against the old
        // index and reads fragments[currentTabIndex] for the tab being left.
        clickTab(index);
        currentTabIndex = index;
        switch (index) {
            case 0:
                viewCase.setVisibility(View.VISIBLE);
                viewLaw.setVisibility(View.GONE);
                viewPoint.setVisibility(View.GONE);
                viewJianWei.setVisibility(View.GONE);
                tabLayoutView.setVisibility(View.GONE);
                ivSearchText.setVisibility(View.VISIBLE);
                break;
            case 1:
                viewCase.setVisibility(View.GONE);
                viewLaw.setVisibility(View.VISIBLE);
                viewPoint.setVisibility(View.GONE);
                viewJianWei.setVisibility(View.GONE);
                tabLayoutView.setVisibility(View.VISIBLE);
                ivSearchText.setVisibility(View.GONE);
                break;
            case 2:
                viewCase.setVisibility(View.GONE);
                viewLaw.setVisibility(View.GONE);
                viewPoint.setVisibility(View.VISIBLE);
                viewJianWei.setVisibility(View.GONE);
                tabLayoutView.setVisibility(View.GONE);
                ivSearchText.setVisibility(View.VISIBLE);
                break;
            case 3:
                viewCase.setVisibility(View.GONE);
                viewLaw.setVisibility(View.GONE);
                viewPoint.setVisibility(View.GONE);
                viewJianWei.setVisibility(View.VISIBLE);
                tabLayoutView.setVisibility(View.GONE);
                ivSearchText.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void clickTab(int index) {
        // Re-selecting the current tab does nothing here, so its filter selection and filter bars
        // are left as they are.
        if (currentTabIndex != index) {
            initFilterSelected();
            // The index must be within the fragments array, or the array access throws before the
            // switch in changeTab is reached.
            FragmentTransaction transaction = getSupportFragmentManager().p();
            transaction.q(fragments[currentTabIndex]);
            // fragments[index] only goes through this step while it is not yet added to the
            // fragment manager, so each fragment passes through it at most once.
            if (!fragments[index].isAdded()) {
                transaction.b(R.id.fragment_container, fragments[index]);
            }
            transaction.z(fragments[index]).j();
            if(index==0){
                rlFilterLayout.setVisibility(View.GONE);
                llFilterCase.setVisibility(View.VISIBLE);
                llFilterCaseLawRefer.setVisibility(View.VISIBLE);
                llFilterLaw.setVisibility(View.GONE);
                initCaseTopBtnStatus();
            }else if(index==1){
                rlFilterLayout.setVisibility(View.GONE);
                llFilterCase.setVisibility(View.GONE);
                llFilterCaseLawRefer.setVisibility(View.GONE);
                llFilterLaw.setVisibility(View.VISIBLE);
                initLawTopBtnStatus();
            }else if(index==2){
                rlFilterLayout.setVisibility(View.GONE);
                llFilterCaseLawRefer.setVisibility(View.GONE);
            }else if(index==3){
                rlFilterLayout.setVisibility(View.GONE);
                llFilterCaseLawRefer.setVisibility(View.GONE);
            }

        }
    }

    //检查是否显示案例筛选整体框
    private void checkHasCaseShow(){
        boolean isShow=false;
        // The frame shows if any one row is visible. An empty list hides it.
        for (int i = 0; i < caseLinearLayouts.size(); i++) {
            if(caseLinearLayouts.get(i).getVisibility()== View.VISIBLE){
                isShow=true;
            }
        }
        if(isShow){
            rlFilterLayout.setVisibility(View.VISIBLE);
        }else {
            rlFilterLayout.setVisibility(View.GONE);
        }
    }

    //检查是否显示法条筛选整体框
    private void checkHasLawShow(){
        boolean isShow=false;
        for (int i = 0; i < lawLinearLayouts.size(); i++) {
            if(lawLinearLayouts.get(i).getVisibility()== View.VISIBLE){
                isShow=true;
            }
        }
        if(isShow){
            rlFilterLayout.setVisibility(View.VISIBLE);
        }else {
            rlFilterLayout.setVisibility(View.GONE);
        }
    }

    private void checkTabText(String tabName){
        // The tab text is only rebuilt when the name changes, but the empty view and tapView are
        // hidden on every call. tabName must not be null.
        if(!tabName.equals(searchTabName)){
            searchTabName=tabName;
            setTabTextView();
        }
        searchEmptyView.setVisibility(View.GONE);
        tapView.setVisibility(View.GONE);
    }



    private void compareInputListData(boolean isAddNoSelectEmpty,List<WisdomSearchResultFilterLawBean.ChildBean> targetData, List<WisdomSearchResultFilterLawBean.ChildBean> localData) {

        if(null==targetData){
            targetData=new ArrayList<>();
        }else {
            // targetData is cleared and rebuilt from localData, so earlier entries are lost.
            if(targetData.size()>0){
                targetData.clear();
            }
        }

        if(null!=localData&&localData.size()>0){
            // Each entry is copied into a new bean marked selected, so later changes to targetData
            // leave localData untouched.
            for (WisdomSearchResultFilterLawBean.ChildBean localChild : localData) {
                //过滤掉请输入的数据
                if(!HeadlineConstants.emptyType.equals(localChild.getType())){
                    WisdomSearchResultFilterLawBean.ChildBean addBean=new WisdomSearchResultFilterLawBean.ChildBean();
                    addBean.setSelect(true);
                    addBean.setId(localChild.getId());
                    addBean.setName(localChild.getName());
                    addBean.setType(localChild.getType());
                    addBean.setNumber(localChild.getNumber());
                    addBean.setTextStr(localChild.getTextStr());
                    targetData.add(addBean);
                }
            }
            if(isAddNoSelectEmpty) {
                //添加未选择模板数据
                WisdomSearchResultFilterLawBean.ChildBean childBean=new WisdomSearchResultFilterLawBean.ChildBean();
                childBean.setName("请输入");
                childBean.setType(HeadlineConstants.emptyType);
                targetData.add(childBean);
            }
        }else {
            if(isAddNoSelectEmpty) {
                //没有数据时也只添加一个未选择的模板
                WisdomSearchResultFilterLawBean.ChildBean childBean=new WisdomSearchResultFilterLawBean.ChildBean();
                childBean.setName("请输入");
                childBean.setType(HeadlineConstants.emptyType);
                targetData.add(childBean);
            }
        }
    }

    /**
     * 在map中移除该数据
     */
    private void deleteMapItem(LinkedHashMap<String,CommonFilterItemVO> targetMap,WisdomSearchResultFilterLawBean.ChildBean childBean){
        // Entries are matched by name, not by id. A null map, a null bean or a missing key leaves
        // the map unchanged.
        if(null!=targetMap&&targetMap.size()>0&&null!=childBean&&targetMap.containsKey(childBean.getName())){
            targetMap.remove(childBean.getName());
        }
    }

    /**
     * 把目标数据和本地勾选数据对比，id匹配的同步勾选状态
     */
    private void compareCheckListData(List<WisdomSearchResultFilterLawBean.ChildBean> targertData, List<WisdomSearchResultFilterLawBean.ChildBean> localData) {

        // Targets with no local entry of the same id keep their own select state.
        if(null!=localData&&localData.size()>0&&null!=targertData&&targertData.size()>0){
            for (WisdomSearchResultFilterLawBean.ChildBean targetChild : targertData) {
                for (WisdomSearchResultFilterLawBean.ChildBean localChild : localData) {
                    //如果相等则同步勾选状态
                    if(localChild.getId().equals(targetChild.getId())){
                        targetChild.setSelect(localChild.isSelect());
                        break;
                    }
                }
            }
        }
    }

}
