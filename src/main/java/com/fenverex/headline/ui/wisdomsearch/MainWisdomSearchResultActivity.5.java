package com.fenverex.headline.ui.wisdomsearch;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.wisdomsearch.adapter.MainWisdomSearchListAdapter;
import com.fenverex.headline.ui.wisdomsearch.adapter.WisdomSearchResultFilterAdapter;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.StringUtil;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.vo.CaseFilterAreaVO;
import com.fenverex.headline.vo.CaseFilterCauseVO;
import com.fenverex.headline.vo.CaseFilterPublisherVO;
import com.fenverex.headline.vo.CaseFilterTrialVO;
import com.fenverex.headline.vo.CommonFilterItemVO;
import com.fenverex.headline.vo.WisdomSearchResultFilterCaseBean;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import api.HeadlineApi2;
import api.NewsRequestHelper;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class MainWisdomSearchResultActivity extends BaseActivity {

    private int index, currentTabIndex;
    private TextView[] buts;



    @BindView(R.id.tv_head_type_case)
    TextView tvHeadTypeCase;
    @BindView(R.id.tv_head_type_law)
    TextView tvHeadTypeLaw;
    @BindView(R.id.tv_head_type_point)
    TextView tvHeadTypePoint;



    private ViewHolderLaw viewHolderLaw;
    private ViewHolderCase viewHolderCase;
    private ViewHolderPopWin viewHolderPopWin;
    private ViewHolderSearchPopWin searchPopWin;

    public WisdomSearchResultFilterLawBean wisdomSearchResultFilterLawBean;
    public WisdomSearchResultFilterCaseBean wisdomSearchResultFilterCaseBean;


    public WisdomSearchResultFilterAdapter wisdomSearchResultFilterRightAdapterReason;
    public WisdomSearchResultFilterAdapter wisdomSearchResultFilterRightAdapterCourtLevel;

    public WisdomSearchResultFilterAdapter wisdomSearchResultFilterRightAdapterIssuer;
    public WisdomSearchResultFilterAdapter wisdomSearchResultFilterRightAdapterLevel;
    private HeadlineApi2 wisdomSearchApi;

    //新的筛选合集
    private int newType = 0;
    private List<CommonFilterItemVO> searchListData = new ArrayList<>();
    /**
     * Each check map keeps its entries in insertion order, so handleCommitData rebuilds the chosen
     * list in the order the user picked them. Case-side maps: caseCheckMap feeds the reason list
     * (newType 0) and lawCheckMap feeds the court-level list (newType 1).
     */
    private LinkedHashMap<String,CommonFilterItemVO> caseCheckMap = new LinkedHashMap<String, CommonFilterItemVO>();
    private LinkedHashMap<String,CommonFilterItemVO> lawCheckMap = new LinkedHashMap<String, CommonFilterItemVO>();
    /**
     * Law-side maps: bookCheckMap feeds the issuer list (newType 2) and leaveCheckMap feeds the
     * level list (newType 3).
     */
    private LinkedHashMap<String,CommonFilterItemVO> bookCheckMap = new LinkedHashMap<String, CommonFilterItemVO>();
    private LinkedHashMap<String,CommonFilterItemVO> leaveCheckMap = new LinkedHashMap<String, CommonFilterItemVO>();
    /**
     * One list is shared by all four suggestion queries. The queries only append to it, so it has
     * to be emptied before a new keyword or a different filter starts from page one.
     */
    private  List<WisdomSearchResultFilterLawBean.ChildBean> searchData = new ArrayList<>();
    private WisdomSearchListAdapter searchListAdapter;
    private MainWisdomSearchListAdapter searchDataAdapter;
    /**
     * Starts at 1 and is sent as pageNo. The suggestion queries read it but never advance it.
     */
    private int searchPageNumber = 1;


    public int selectKey;



    /**
     * 搜索获取原因文字信息
     * @param searchText
     */
    private void getSrearchCauseTextData(String searchText) {
        Map<String, Object> searchParamsMap = PageUtils.getBaseSearchMap();
        searchParamsMap.put("wildcardCause", searchText);
        searchParamsMap.put("pageNo", searchPageNumber);
        // Only when selectKey is 14 does the cause query carry the estateLibrary flag. The other
        // three queries never send it.
        if (selectKey == 14) {
            searchParamsMap.put("estateLibrary", true);
        }

        requestEnqueue(wisdomSearchApi.queryCauseFilter(NewsRequestHelper.toJsonBody(searchParamsMap)), new ResponseCallback<CaseFilterCauseVO>() {
            @Override
            public void onResponse(Call<CaseFilterCauseVO> call, Response<CaseFilterCauseVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody() != null && response.body().getBody().getCause() != null && response.body().getBody().getCause().size() != 0) {
                        // Results are appended, not replaced, so paging adds to what is already
                        // shown. An empty or missing page adds nothing, yet the adapter is still
                        // refreshed below.
                        searchData.addAll(response.body().getBody().getCause());
                    }
                    searchListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {
                // Runs after success and after failure alike, so both the load-more and the
                // pull-to-refresh indicators always stop. The null check covers a popup whose list
                // was never bound.
                if (viewHolderPopWin.recyclerview != null) {
                    viewHolderPopWin.recyclerview.loadMoreComplete();
                    viewHolderPopWin.recyclerview.refreshComplete();
                }
            }
        }, false);
    }

    /**
     * 搜索法院地域文字信息
     * @param searchText
     */
    private void getSrearchLawAreaTextData(String searchText) {
        Map<String, Object> searchParamsMap = PageUtils.getBaseSearchMap();
        searchParamsMap.put("wildcardArea", searchText);
        searchParamsMap.put("pageNo", searchPageNumber);
        requestEnqueue(wisdomSearchApi.suggestLawArea(NewsRequestHelper.toJsonBody(searchParamsMap)), new ResponseCallback<CaseFilterAreaVO>() {
            @Override
            public void onResponse(Call<CaseFilterAreaVO> call, Response<CaseFilterAreaVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody() != null && response.body().getBody().getArea() != null && response.body().getBody().getArea().size() != 0) {
                        searchData.addAll(response.body().getBody().getArea());
                    }
                    searchListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {
                if (viewHolderPopWin.recyclerview != null) {
                    viewHolderPopWin.recyclerview.loadMoreComplete();
                    viewHolderPopWin.recyclerview.refreshComplete();
                }
            }
        }, false);
    }

    /**
     * 搜索法规发布机构文字信息
     * @param searchText
     */
    private void getSrearchLawPublisherTextData(String searchText) {
        Map<String, Object> searchParamsMap = PageUtils.getBaseSearchMap();
        searchParamsMap.put("wildcardPublisherName", searchText);
        searchParamsMap.put("pageNo", searchPageNumber);
        requestEnqueue(wisdomSearchApi.queryPublisherNameFilter(NewsRequestHelper.toJsonBody(searchParamsMap)), new ResponseCallback<CaseFilterPublisherVO>() {
            @Override
            public void onResponse(Call<CaseFilterPublisherVO> call, Response<CaseFilterPublisherVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody() != null && response.body().getBody().getPublisherName() != null && response.body().getBody().getPublisherName().size() != 0) {
                        searchData.addAll(response.body().getBody().getPublisherName());
                    }
                    searchListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {
                if (viewHolderPopWin.recyclerview != null) {
                    viewHolderPopWin.recyclerview.loadMoreComplete();
                    viewHolderPopWin.recyclerview.refreshComplete();
                }
            }
        }, false);
    }

    /**
     * 搜索审判层级文字信息
     * @param searchText
     */
    private void getSrearchTrialLevelTextData(String searchText) {
        Map<String, Object> searchParamsMap = PageUtils.getBaseSearchMap();
        searchParamsMap.put("wildcardTrialTypeName", searchText);
        searchParamsMap.put("pageNo", searchPageNumber);
        requestEnqueue(wisdomSearchApi.suggestTrialName(NewsRequestHelper.toJsonBody(searchParamsMap)), new ResponseCallback<CaseFilterTrialVO>() {
            @Override
            public void onResponse(Call<CaseFilterTrialVO> call, Response<CaseFilterTrialVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getBody() != null && response.body().getBody().getTrialTypeName() != null && response.body().getBody().getTrialTypeName().size() != 0) {
                        searchData.addAll(response.body().getBody().getTrialTypeName());
                    }
                    searchListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {
                if (viewHolderPopWin.recyclerview != null) {
                    viewHolderPopWin.recyclerview.loadMoreComplete();
                    viewHolderPopWin.recyclerview.refreshComplete();
                }
            }
        }, false);
    }

    /**
     * 处理提交的筛选条件
     */
    private void handleCommitData() {
        // newType picks which check map is committed into which result list. A value outside 0..3
        // changes nothing.
        if(newType == 0){
            // The target list is cleared and then rebuilt from the map, so the result shows only
            // the current selection. Removing an entry from the map removes it here on the next
            // commit.
            if(wisdomSearchResultFilterCaseBean.getReasonList() != null && wisdomSearchResultFilterCaseBean.getReasonList().size() > 0){
                wisdomSearchResultFilterCaseBean.getReasonList().clear();
            }

            if(caseCheckMap != null && caseCheckMap.size() > 0){
                for (Map.Entry<String,CommonFilterItemVO> entry:caseCheckMap.entrySet()){
                    handleItemData(entry.getValue(),wisdomSearchResultFilterCaseBean.getReasonList());
                }
            }

            // The panel is made visible even when the map is empty, in which case it shows an
            // empty list.
            viewHolderCase.rcvReason.setVisibility(View.VISIBLE);
            wisdomSearchResultFilterRightAdapterReason.setData(wisdomSearchResultFilterCaseBean.getReasonList());
            wisdomSearchResultFilterRightAdapterReason.notifyDataSetChanged();
        }else if(newType == 1){
            if(wisdomSearchResultFilterCaseBean.getCourtLevelList() != null && wisdomSearchResultFilterCaseBean.getCourtLevelList().size() > 0){
                wisdomSearchResultFilterCaseBean.getCourtLevelList().clear();
            }

            if(lawCheckMap != null && lawCheckMap.size() > 0){
                for (Map.Entry<String,CommonFilterItemVO> entry:lawCheckMap.entrySet()){
                    handleItemData(entry.getValue(),wisdomSearchResultFilterCaseBean.getCourtLevelList());
                }
            }

            viewHolderCase.rcvCourtLevel.setVisibility(View.VISIBLE);
            wisdomSearchResultFilterRightAdapterCourtLevel.setData(wisdomSearchResultFilterCaseBean.getCourtLevelList());
            wisdomSearchResultFilterRightAdapterCourtLevel.notifyDataSetChanged();
        }else if(newType == 2){
            if(wisdomSearchResultFilterLawBean.getIssuerList() != null && wisdomSearchResultFilterLawBean.getIssuerList().size() > 0){
                wisdomSearchResultFilterLawBean.getIssuerList().clear();
            }

            if(bookCheckMap != null && bookCheckMap.size() > 0){
                for (Map.Entry<String,CommonFilterItemVO> entry:bookCheckMap.entrySet()){
                    handleItemData(entry.getValue(),wisdomSearchResultFilterLawBean.getIssuerList());
                }
            }

            viewHolderLaw.rcvIssuer.setVisibility(View.VISIBLE);
            wisdomSearchResultFilterRightAdapterIssuer.setData(wisdomSearchResultFilterLawBean.getIssuerList());
            wisdomSearchResultFilterRightAdapterIssuer.notifyDataSetChanged();
        }else if(newType == 3){
            if(wisdomSearchResultFilterLawBean.getLevelList() != null && wisdomSearchResultFilterLawBean.getLevelList().size() > 0){
                wisdomSearchResultFilterLawBean.getLevelList().clear();
            }

            if(leaveCheckMap != null && leaveCheckMap.size() > 0){
                for (Map.Entry<String,CommonFilterItemVO> entry:leaveCheckMap.entrySet()){
                    handleItemData(entry.getValue(),wisdomSearchResultFilterLawBean.getLevelList());
                }
            }

            viewHolderLaw.rcvLevel.setVisibility(View.VISIBLE);
            wisdomSearchResultFilterRightAdapterLevel.setData(wisdomSearchResultFilterLawBean.getLevelList());
            wisdomSearchResultFilterRightAdapterLevel.notifyDataSetChanged();
        }
    }

    /**
     * Converts one checked filter item into a selected ChildBean and appends it to dataList.
     * Repeated calls with the same item add duplicates.
     */
    private void handleItemData(CommonFilterItemVO entry,List<WisdomSearchResultFilterLawBean.ChildBean> dataList ) {
        CommonFilterItemVO.BodyBean value = entry.getValue();
        WisdomSearchResultFilterLawBean.ChildBean childBean = new WisdomSearchResultFilterLawBean.ChildBean();
        // The number is stored as its decimal text, e.g. 12 becomes "12".
        childBean.setNumber(String.valueOf(entry.getNumber()));
        childBean.setSelect(true);
        // When the item has no value body, the bean keeps no name or id and is still added.
        if(value != null){
            childBean.setName(value.getValueName());
            childBean.setId(value.getValue());
        }
        dataList.add(childBean);
    }


    /**
     * 处理筛选条件的下滑查询
     * @param responseList
     */
    private void handleStringListData(List<String> responseList){
        // Any exception stops the loop and leaves the list holding only the items parsed so far.
        // In that case the visibility switch below is skipped.
        try {
            // The previous result is always discarded, so each call replaces the list rather than
            // extending it.
            if(searchListData != null && searchListData.size() > 0){
                searchListData.clear();
            }
            if(responseList != null && responseList.size() > 0){
                for (String value:responseList){
                    // Empty strings are skipped. A response made only of empty strings still shows
                    // the content list, which is then empty.
                    if(!TextUtils.isEmpty(value)){
                        // Each entry is a JSON object in its own right and is parsed on its own.
                        CommonFilterItemVO commonFilterItemVO = new Gson().fromJson(value,CommonFilterItemVO.class);
                        // The count comes from the digits StringUtil.getStringNumber pulls out of
                        // the name. If that text is empty or not a number, Long.parseLong throws
                        // and the catch below ends processing.
                        commonFilterItemVO.setNumber(Long.parseLong(StringUtil.getStringNumber(commonFilterItemVO.getName())));
                        commonFilterItemVO.setShowFlag(false);
                        searchListData.add(commonFilterItemVO);
                    }
                }
                searchPopWin.contentListView.setVisibility(View.VISIBLE);
                searchPopWin.emptyView.setVisibility(View.GONE);
                searchDataAdapter.notifyDataSetChanged();
            }else{
                searchPopWin.contentListView.setVisibility(View.GONE);
                searchPopWin.emptyView.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private void initBtn(int index) {
        // Analytics are sent only for indexes 0, 1 and 2. Any other index sends no event but still
        // falls through to the case tab below.
        if(index == 0){
            TCAgentUtil.onEvent(this, "法搜-用户点击了模块", "案例");
        }else if(index == 1){
            TCAgentUtil.onEvent(this, "法搜-用户点击了模块", "法规");
        }else if(index == 2){
            TCAgentUtil.onEvent(this, "法搜-用户点击了模块", "观点");
        }
        //初始化按钮
        buts = new TextView[3];
        buts[0] = tvHeadTypeCase;
        buts[1] = tvHeadTypeLaw;
        buts[2] = tvHeadTypePoint;
        // currentTabIndex and index both start from the same value here.
        currentTabIndex = index;
        this.index = index;
        clickTab(currentTabIndex);
        // Any index other than 1 or 2, including out-of-range values, marks the case tab as
        // selected.
        if (currentTabIndex == 1) {
            buts[1].setSelected(true);
        } else if (currentTabIndex == 2) {
            buts[2].setSelected(true);
        } else {
            buts[0].setSelected(true);
        }
    }


}
