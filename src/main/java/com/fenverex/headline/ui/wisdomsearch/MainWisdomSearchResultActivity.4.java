package com.fenverex.headline.ui.wisdomsearch;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.HeadlineApi2;
import api.NewsRequestHelper;
import butterknife.BindView;
import butterknife.ButterKnife;
import callback.ItemClickListener;
import callback.ResponseCallback;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.vo.CaseFilterAreaVO;
import com.fenverex.headline.vo.LawListParamVO;
import com.fenverex.headline.vo.LawSearchInfoVO;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;
import com.google.gson.Gson;
import app.stats.HeadlineConstants;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.Response;

public class MainWisdomSearchResultActivity extends BaseActivity {
    @BindView(R.id.tv_law_filter_edit)
    TextView tvLawFilterEdit;
    @BindView(R.id.iv_filter_law_date_rease_del)
    ImageView ivFilterLawDateReaseDel;
    @BindView(R.id.tv_filter_law_date_rease)
    TextView tvFilterLawDateRease;
    @BindView(R.id.iv_filter_law_implementation_del)
    ImageView ivFilterLawImplementationDel;
    @BindView(R.id.tv_filter_law_implementation)
    TextView tvFilterLawImplementation;
    @BindView(R.id.iv_filter_law_issuer_del)
    ImageView ivFilterLawIssuerDel;
    @BindView(R.id.tv_filter_law_issuer)
    TextView tvFilterLawIssuer;
    @BindView(R.id.iv_filter_law_area_del)
    ImageView ivFilterLawAreaDel;
    @BindView(R.id.tv_filter_law_area)
    TextView tvFilterLawArea;
    @BindView(R.id.iv_filter_law_level_del)
    ImageView ivFilterLawLevelDel;
    @BindView(R.id.tv_filter_law_level)
    TextView tvFilterLawLevel;
    @BindView(R.id.iv_filter_law_prescription_del)
    ImageView ivFilterLawPrescriptionDel;
    @BindView(R.id.tv_filter_law_prescription)
    TextView tvFilterLawPrescription;
    @BindView(R.id.iv_filter_law_sort_del)
    ImageView ivFilterLawSortReaseDel;
    @BindView(R.id.tv_filter_law_sort)
    TextView tvFilterLawSort;
    @BindView(R.id.view_select_line)
    View viewSelectLine;
    @BindView(R.id.view_zhanwei)
    LinearLayout viewZhanwei;
    @BindView(R.id.ll_filter_show_info)
    LinearLayout llFilterShowInfo;

    @BindView(R.id.ll_filter_detail_show)
    LinearLayout llFilterDetailShow;

    /**
     * The label and container of the tab last opened.
     */
    private TextView openTextView;
    private View openLinearLayout;   //当前打开的view

    /**
     * Every tab label and container that the reset loops in editLawSelectStatus clear before a new
     * tab is selected.
     */
    private List<TextView> lawTextViews = new ArrayList<>();
    private List<RelativeLayout> lawLinearLayouts = new ArrayList<>();

    private WisdomSearchListAdapter searchListAdapter;
    private ViewHolderPopWin viewHolderPopWin;
    private List<WisdomSearchResultFilterLawBean.ChildBean> searchData = new ArrayList<>();
    /**
     * Page for the area suggestion request, starting at 1.
     */
    private int searchPageNumber = 1;

    //编辑按钮状态
    private void editLawSelectStatus(TextView textView, RelativeLayout linearLayout,boolean isShow) {
        //修改编辑状态
        if (tvLawFilterEdit.isSelected()) {
            // Touching any tab while in edit mode leaves edit mode first: the label returns to 编辑
            // and every delete icon is hidden. This happens when opening and when closing.
            tvLawFilterEdit.setText("编辑");
            tvLawFilterEdit.setSelected(false);

            ivFilterLawDateReaseDel.setVisibility(View.GONE);
            ivFilterLawImplementationDel.setVisibility(View.GONE);
            ivFilterLawIssuerDel.setVisibility(View.GONE);
            ivFilterLawAreaDel.setVisibility(View.GONE);
            ivFilterLawLevelDel.setVisibility(View.GONE);
            ivFilterLawPrescriptionDel.setVisibility(View.GONE);
            ivFilterLawSortReaseDel.setVisibility(View.GONE);
        }

        if(isShow){   //显示
            tvLawFilterEdit.setVisibility(View.GONE);

            openTextView = textView;
            openLinearLayout = linearLayout;

            // Deep copy through a Gson round trip. The panels below edit these lists in place by
            // removing items and toggling select, so working on new objects keeps the backup
            // untouched. Opening any tab therefore throws away edits that were never submitted.
            wisdomSearchResultFilterLawBean = new Gson().fromJson(new Gson().toJson(wisdomSearchResultFilterLawBeanBackup),WisdomSearchResultFilterLawBean.class);  // 重置数据

            //重置状态
            for(int i = 0;i<lawTextViews.size();i++){
                if(lawTextViews.get(i).isSelected()){
                    lawTextViews.get(i).setSelected(false);
                }
            }

            for(int i=0;i<lawLinearLayouts.size();i++){
                if(lawLinearLayouts.get(i).isSelected()){
                    lawLinearLayouts.get(i).setSelected(false);
                }
            }

            // Must come after the reset loops, or the tapped pair would be cleared again.
            textView.setSelected(true);
            linearLayout.setSelected(true);


            //选中之后，刷新数据
            llFilterShowInfo.removeAllViews();
            // Exactly one branch below fills view; each compares textView by reference against a
            // bound filter label.
            View view = null;
            if(textView == tvFilterLawDateRease){
                // attachToRoot is false, so the view is added once at the end, after its listeners
                // are wired.
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_law_date, llFilterShowInfo, false);
                ViewHolderChooseDate viewHolderChooseDate = new ViewHolderChooseDate(view);
                viewHolderChooseDate.tvStartDate.setText(wisdomSearchResultFilterLawBean.getReleaseStartDate());
                viewHolderChooseDate.tvEndDate.setText(wisdomSearchResultFilterLawBean.getReleaseEndDate());
                viewHolderChooseDate.tvStartDate.setOnClickListener(v -> releaseStartDateClick(viewHolderChooseDate,v));
                viewHolderChooseDate.tvEndDate.setOnClickListener(v -> releaseEndDateClick(viewHolderChooseDate,v));
                viewHolderChooseDate.btnSubmit.setOnClickListener(v -> releaseSubmitClick(viewHolderChooseDate,v));
            }

            if(textView == tvFilterLawImplementation){
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_law_date, llFilterShowInfo, false);
                ViewHolderChooseDate viewHolderChooseDate = new ViewHolderChooseDate(view);
                viewHolderChooseDate.tvStartDate.setText(wisdomSearchResultFilterLawBean.getImplementationStartDate());
                viewHolderChooseDate.tvEndDate.setText(wisdomSearchResultFilterLawBean.getImplementationEndDate());
                viewHolderChooseDate.tvStartDate.setOnClickListener(v -> implementationStartDateClick(viewHolderChooseDate,v));
                viewHolderChooseDate.tvEndDate.setOnClickListener(v -> implementationEndDateClick(viewHolderChooseDate,v));
                viewHolderChooseDate.btnSubmit.setOnClickListener(v -> implementationSubmitClick(viewHolderChooseDate,v));
            }

            if(textView == tvFilterLawIssuer){
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterLawBean.getIssuerList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int actionType) {
                        switch (actionType){
                            // A plain click on an issuer chip does nothing; only delete changes
                            // the list.
                            case 0:  //点击

                                break;

                            case 1:  //删除
                                wisdomSearchResultFilterLawBean.getIssuerList().remove(position);
                                wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                                break;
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
                        lawFilterSubmitBtnClick();
                    }
                });
            }

            if(textView == tvFilterLawArea){
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterLawBean.getAreaList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int actionType) {
                        switch (actionType){
                            case 0: //点击
                                // Only the placeholder item whose type equals
                                // HeadlineConstants.emptyType opens the popup; other area chips
                                // ignore clicks.
                                if(TextUtils.equals(wisdomSearchResultFilterLawBean.getAreaList().get(position).getType(), HeadlineConstants.emptyType)){
                                    initPopuptWindow(5);
                                }
                                break;

                            case 1: //删除
                                wisdomSearchResultFilterLawBean.getAreaList().remove(position);
                                wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                });
                view = LayoutInflater.from(this).inflate(R.layout.layout_wisdom_result_top_condition_filter_list_normal, llFilterShowInfo, false);
                ViewHolderListTopNormal viewHolderListTopNormal = new ViewHolderListTopNormal(view);
                // Area chips use three columns; the other lists use two.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
                viewHolderListTopNormal.recyclerView.setLayoutManager(gridLayoutManager);
                viewHolderListTopNormal.recyclerView.setAdapter(wisdomSearchResultFilterInputListAdapter);
                viewHolderListTopNormal.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lawFilterSubmitBtnClick();
                    }
                });
            }

            if(textView == tvFilterLawLevel){
                wisdomSearchResultFilterInputListAdapter = new WisdomSearchResultFilterInputListAdapter(this, wisdomSearchResultFilterLawBean.getLevelList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int actionType) {
                        // Level items are removed for any actionType, a plain click included.
                        wisdomSearchResultFilterLawBean.getLevelList().remove(position);
                        wisdomSearchResultFilterInputListAdapter.notifyDataSetChanged();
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
                        lawFilterSubmitBtnClick();
                    }
                });
            }

            if(textView == tvFilterLawPrescription){
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this,
                        wisdomSearchResultFilterLawBean.getPrescriptionList(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int actionType) {
                        //修改选中的
                        wisdomSearchResultFilterLawBean.getPrescriptionList().get(position).setSelect(!wisdomSearchResultFilterLawBean.getPrescriptionList().get(position).isSelect());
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
                        lawFilterSubmitBtnClick();
                    }
                });
            }

            if(textView == tvFilterLawSort){
                wisdomSearchResultFilterTopListAdapter = new WisdomSearchResultFilterTopListAdapter(this,
                        wisdomSearchResultFilterLawBean.getBusinessClassification(), new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int actionType) {
                        //修改选中的
                        wisdomSearchResultFilterLawBean.getBusinessClassification().get(position).setSelect(!wisdomSearchResultFilterLawBean.getBusinessClassification().get(position).isSelect());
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
                        lawFilterSubmitBtnClick();
                    }
                });
            }

            llFilterShowInfo.addView(view);

            viewSelectLine.setVisibility(View.VISIBLE);
            llFilterDetailShow.setVisibility(View.VISIBLE);
            viewZhanwei.setVisibility(View.VISIBLE);

        }else{    //未显示
            tvLawFilterEdit.setVisibility(View.VISIBLE);

            // Collapsing toggles the pair rather than clearing it, so the result depends on its
            // current selected state.
            textView.setSelected(!textView.isSelected());
            linearLayout.setSelected(!linearLayout.isSelected());

            viewSelectLine.setVisibility(View.GONE);
            llFilterDetailShow.setVisibility(View.GONE);
            viewZhanwei.setVisibility(View.GONE);
        }

    }

    private String searchTabName = "title";  //检索类型
    /**
     * This snapshot is copied into wisdomSearchResultFilterLawBean each time a tab opens. Every
     * branch below dereferences the copy, so it must be set before editLawSelectStatus runs with
     * isShow true.
     */
    private WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBeanBackup;
    private WisdomSearchResultFilterInputListAdapter wisdomSearchResultFilterInputListAdapter;
    private WisdomSearchResultFilterTopListAdapter wisdomSearchResultFilterTopListAdapter;
    public String searchKey;
    public WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBean;

    /**
     * Holder for the list-style filter panel. The layout must define recyclerView and btn_submit.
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

    /**
     * Shared by the release and implementation panels. The same layout is inflated for both, and
     * only the bound texts and listeners differ.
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


    //获取检索条件参数
    private LawListParamVO getLawConditionParam(){
        LawListParamVO lawListParamVO = new LawListParamVO();

        // Keywords and keywordInfos are left out for a null or empty searchKey. The single info
        // entry carries the current search field, "title" by default, and is marked last.
        if(!TextUtils.isEmpty(searchKey)){
            List<String> keywords = new ArrayList<>();   //关键字
            keywords.add(searchKey);
            lawListParamVO.setKeywords(keywords);

            List<LawSearchInfoVO> keywordInfos = new ArrayList<>();
            LawSearchInfoVO lawSearchInfoVO = new LawSearchInfoVO();
            lawSearchInfoVO.setFieldName(searchTabName);
            lawSearchInfoVO.setKeyword(searchKey);
            lawSearchInfoVO.setLast(true);
            keywordInfos.add(lawSearchInfoVO);
            lawListParamVO.setKeywordInfos(keywordInfos);
        }

        // With no filter bean only the keyword part is sent.
        if (wisdomSearchResultFilterLawBean != null) {
            //法条 - 发布时间
            List<String> releaseTime = new ArrayList<>();
            // Dates are cut down to years, and only non-empty years go in, so the list holds zero,
            // one or two entries. Example: start "2018-05-01" with end empty gives ["2018"]; start
            // "2018-05-01" with end "2020-12-31" gives ["2018", "2020"]. The array is set only if
            // at least one year exists.
            String releaseStartDate = getOnlyYearString(wisdomSearchResultFilterLawBean.getReleaseStartDate());
            if(!TextUtils.isEmpty(releaseStartDate)){
                releaseTime.add(releaseStartDate);
            }

            String releaseEndDate = getOnlyYearString(wisdomSearchResultFilterLawBean.getReleaseEndDate());
            if(!TextUtils.isEmpty(releaseEndDate)){
                releaseTime.add(releaseEndDate);
            }

            if(!TextUtils.isEmpty(releaseStartDate)||!TextUtils.isEmpty(releaseEndDate)){
                lawListParamVO.setPublishYearArr(releaseTime);
            }

            //法条 - 实施时间
            List<String> implementationTime = new ArrayList<>();
            String implementationStartDate = getOnlyYearString(wisdomSearchResultFilterLawBean.getImplementationStartDate());
            if(!TextUtils.isEmpty(implementationStartDate)){
                implementationTime.add(implementationStartDate);
            }

            String implementationEndDate = getOnlyYearString(wisdomSearchResultFilterLawBean.getImplementationEndDate());
            if(!TextUtils.isEmpty(implementationEndDate)){
                implementationTime.add(implementationEndDate);
            }

            if(!TextUtils.isEmpty(implementationStartDate) || !TextUtils.isEmpty(implementationEndDate)){
                lawListParamVO.setActiveYearArr(implementationTime);
            }

            //法条 - 发布机构
            List<String> issuerIdss = getListIds(wisdomSearchResultFilterLawBean.getIssuerList(), false);
            if(issuerIdss.size() > 0){
                lawListParamVO.setPublisherIdArr(issuerIdss);
            }

            //法条 - 发布地域
            List<String> areaPublisherIdArr = getListIds(wisdomSearchResultFilterLawBean.getAreaList(), true);
            if(areaPublisherIdArr.size() > 0){
                lawListParamVO.setAreaPublisherIdArr(areaPublisherIdArr);
            }

            //法条 - 类型
            List<String> levelTypeArr = getListIds(wisdomSearchResultFilterLawBean.getLevelList(), false);
            if(levelTypeArr.size() > 0){
                lawListParamVO.setLevelTypeArr(levelTypeArr);
            }

            //法条 - 时效性
            List<String> timeLinessTypeArr = getListIds(wisdomSearchResultFilterLawBean.getPrescriptionList(), true);
            if(timeLinessTypeArr.size() > 0){
                lawListParamVO.setTimeLinessTypeArr(timeLinessTypeArr);
            }
        }

        return lawListParamVO;
    }

    /**
     * Never returns null: a null or empty list gives an empty result. With isSelectUse true,
     * unselected beans are skipped. Duplicate ids are kept.
     */
    private List<String> getListIds(List<WisdomSearchResultFilterLawBean.ChildBean> list, boolean isSelectUse){
        List<String> reruenList = new ArrayList<>();
        if(list != null && list.size() > 0){
            for(WisdomSearchResultFilterLawBean.ChildBean bean: list){
                if(isSelectUse){     //只获取选中的
                    if(bean.isSelect()){
                        reruenList.add(bean.getId());
                    }
                }else{
                    reruenList.add(bean.getId());
                }
            }
        }
        return reruenList;
    }

    /**
     * Returns the text before the first "-", or the whole string if it has none. Null or empty
     * gives "". Examples: "2018-05-01" gives "2018", "2018" gives "2018", "-05" gives "".
     */
    private String getOnlyYearString(String initStr){
        String opStr = "";
        if(!TextUtils.isEmpty(initStr)){
            if(initStr.contains("-")){
                String[] opStrs= initStr.split("-");
                if(!TextUtils.isEmpty(opStrs[0])){
                    opStr = opStrs[0];
                }
            }else{
                opStr = initStr;
            }
        }
        return opStr;
    }

    private HeadlineApi2 wisdomSearchApi;

    //获取检索法律地区
    private void getSrearchAreaTextData(String keyWord) {
        // Results are appended to searchData and never replaced. For a new keyword the caller has
        // to clear searchData and reset searchPageNumber. pageNo is sent exactly as it is held.
        Map<String, Object> param = PageUtils.getBaseSearchMap();
        param.put("wildcardArea", keyWord);
        param.put("pageNo", searchPageNumber);
        requestEnqueue(wisdomSearchApi.suggestCaseArea(NewsRequestHelper.toJsonBody(param)), new ResponseCallback<CaseFilterAreaVO>() {

            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {
                // viewHolderPopWin itself must already exist here, because only its recyclerview
                // is checked. Both load-more and refresh are ended, since this one request serves
                // either gesture, and onFinal runs after failure too.
                if (null != viewHolderPopWin.recyclerview) {
                    viewHolderPopWin.recyclerview.loadMoreComplete();
                    viewHolderPopWin.recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<CaseFilterAreaVO> call, Response<CaseFilterAreaVO> Response) {
                if (Response.isSuccessful() && Response.body().isSuccess()) {
                    if(Response.body().getBody() != null &&
                            Response.body().getBody().getArea()!=null && Response.body().getBody().getArea().size() !=0){
                        searchData.addAll(Response.body().getBody().getArea());
                    }
                    // The adapter is notified even when the page has no areas. A failed request
                    // leaves searchData unchanged.
                    searchListAdapter.notifyDataSetChanged();
                }
            }
        }, false);
    }


}
