/*
 * Shows one tab of search results for laws, grouped by category, in an XRecyclerView whose header
 * can also hold an answer text taken from the host activity. initDataTwo posts the keyword, sort
 * order and the activity's filter state to queryLawList, and changeDataBean turns each returned
 * group into an entry of dataTwo, the list behind the adapter. Item taps come back through one
 * callback keyed by an operation code: open, mark irrelevant, share, collect or uncollect, and
 * load more for one group. The host must be MainWisdomSearchResultActivity, whose search key,
 * filter bean, answer data and limit count are read directly. The Otto bus is registered for the
 * whole fragment lifetime so collect changes made elsewhere reach dataTwo.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.adapter.WisdomSearchResultLawFmtAdapter;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.CollectEditLawEvent;
import com.fenverex.headline.event.bean.FilterOnclickEvent;
import com.fenverex.headline.event.bean.WisdomResultQuestionEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.collect.MyCollectAddFragment;
import com.fenverex.headline.ui.main.ShareCommonFragment;
import com.fenverex.headline.ui.model.QuestionModelActivity;
import com.fenverex.headline.ui.wisdomsearch.home.view.SearchCommonDetailFragment;
import com.fenverex.headline.util.StrFilterHtmlUtil;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.LawListParamVO;
import com.fenverex.headline.vo.LawQuoteWindowVO;
import com.fenverex.headline.vo.LawSearchInfoVO;
import com.fenverex.headline.vo.ListPageTimeVO;
import com.fenverex.headline.vo.SearchLeveaTimesVO;
import com.fenverex.headline.vo.WisdomLawListVO;
import com.fenverex.headline.vo.WisdomLawMoreListVO;
import com.fenverex.headline.vo.WisdomLawNewListDataVO;
import com.fenverex.headline.vo.resultvo.WisdomLawListThreeVO;
import com.fenverex.headline.widget.LawWindowShowDialog;
import com.fenverex.headline.widget.ModelVipDownloadDialog;
import com.fenverex.headline.widget.NormalItemDecoration;
import com.fenverex.headline.widget.NormalTextShowDialog;
import com.fenverex.headline.widget.NormalTipsShowDialog;
import com.fenverex.headline.widget.selectable.SelectableTextHelper;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ChatApi;
import api.HeadlineApi2;
import api.NewsRequestHelper;

import callback.ChildItemClickCallback;
import callback.ItemClickListener;
import callback.ResponseCallback;

import app.stats.EventTracker;
import app.stats.HeadlineConstants;

import app.db.ReadHasRepository;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Pull-to-refresh and load-more drive the top-level page, while each group pages on its own
 * through loadMoreData; both share sortField, sortOrder and getQuerryMap.
 */
public class WisdomSearchResultLawFragment extends BaseFragment{


    /**
     * Bundle keys used by newInstance and read back in onCreate; ARG_PARAM4 is written but
     * onCreate does not read it.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";

    /**
     * When equal to "3" the scroll-driven filter bars are hidden and no scroll listener is added;
     * it is also forwarded to the activity in FilterOnclickEvent.
     */
    private String mParam1;
    /**
     * Switches request fields: 14 adds estateLibrary and skips requestVipTimes and the load-more
     * gate, 15 adds libraryType and triggers initCheckTime.
     */
    private int mParam2;
    private String mParam3;
    /**
     * Label passed to the detail and question screens as selectList; onCreate sets it to a fixed
     * value.
     */
    private String mParam4;

    /**
     * True while the last page-one load produced groups; initQuestionData uses it to pick the list
     * header or the standalone panel for the answer.
     */
    private boolean isShow=true;

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * These bindings form the panel outside the list that shows the answer when the list is hidden
     * for lack of results.
     */
    @BindView(R.id.ll_show_content)
    LinearLayout llContentdetail;
    @BindView(R.id.ll_show_vip)
    LinearLayout llNoVipShow;
    @BindView(R.id.show_detail_content)
    TextView tvContent;
    @BindView(R.id.show_detail_open)
    TextView llOpen;
    @BindView(R.id.show_detail_ask)
    TextView tvAsk;
    @BindView(R.id.ll_show_vip_buy)
    TextView tvNoVipBuy;
    @BindView(R.id.ll_show_detail)
    RelativeLayout rlShowDetail;
    @BindView(R.id.ll_none_data)
    LinearLayout llNoneData;
    @BindView(R.id.iv_bottom_filter)
    ImageView ivBottomFilter;
    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;

    /**
     * Set in onAttach; many members read public fields of the activity, so it must be non-null
     * whenever the views are live.
     */
    private MainWisdomSearchResultActivity mAct;

    private HeadlineApi2 wisdomSearchApi;
    private boolean firstLoad=true;
    /**
     * Sent as the fieldName of the keyword; the value "semantic" suppresses the activity's change
     * dialog on an empty result.
     */
    private String searchTabName="title";

    /**
     * Cached so onCreateView inflates and binds only once per fragment instance, even if the view
     * is requested again.
     */
    private View view;
    /**
     * Views inside the list header, as opposed to the bound views of the standalone panel.
     */
    private LinearLayout ll_show_detail,llVipShow;
    private TextView tv_content,tv_detail,tv_ask,tvVipBuy;

    private ChatApi questionApi;
    private WisdomSearchResultLawFmtAdapter wisdomSearchResultLawFmtAdapter;

    /**
     * Defaults give newest-first ordering; reloadNewData replaces the sort pair and queryId is
     * taken from each successful list response.
     */
    private String sortField="time",sortOrder="desc",queryId="";
    /**
     * Ensures deductSearchCount is called at most once per fragment, on the first non-empty
     * result.
     */
    private boolean loadOnce=true;
    /**
     * Answer text kept for the detail dialog and the question screen; it stays null until
     * initQuestionData finds an answer.
     */
    private String detailContent;

    private RelativeLayout ll_root_view;

    private TextView tv_total_size;
    private  LinearLayout rl_filter;
    /**
     * Re-pointed on every item tap to the tapped group's list, so unUserful and the collect
     * callbacks index into the last tapped group.
     */
    private List<WisdomLawListVO.BodyBean.ResultBean.ResultListBean> data=new ArrayList<>();
    /**
     * Running sum of vertical scroll deltas, used to decide which filter bar is visible; reset
     * when the list is known to be at the top.
     */
    private int totalDy=0;

    /**
     * param2 is unboxed by putInt, so a null value throws a NullPointerException here.
     */
    public static WisdomSearchResultLawFragment newInstance(String param1, Integer param2, String param3, String param4,String searchTabName) {
        WisdomSearchResultLawFragment fragment = new WisdomSearchResultLawFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        args.putString(ARG_PARAM5, searchTabName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        mAct = (MainWisdomSearchResultActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onDestroy, so subscribers also fire while the view
        // is destroyed; onCollectEdit null-checks the adapter for that reason.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getInt(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
            // The fourth argument in the bundle is not used; this fixed label is what later
            // screens receive.
            mParam4 ="法规";
            searchTabName=getArguments().getString(ARG_PARAM5);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // initUITwo runs only on first inflation, so the listeners and the adapter are set up
        // once.
        if (view==null){
            view = inflater.inflate(R.layout.fragment_wisdom_search_result_law, container, false);
            ButterKnife.bind(this,view);
            initUITwo();
        }
        return view;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep delivering
        // events to a dead fragment.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe
    public void onQuestionLoaded(WisdomResultQuestionEvent event){
    }


    private void initUITwo(){

        // Both API instances must exist before initDataTwo and the click handlers run, which is
        // why they are created first.
        questionApi = initApi(ChatApi.class);
        wisdomSearchApi = initApi(HeadlineApi2.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview,getActivity());
        // Inflated without a parent because XRecyclerView takes ownership when addHeaderView is
        // called below.
        View mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_wisdom_search_result_case_header, null);

        ll_show_detail=(LinearLayout) mHeaderView.findViewById(R.id.ll_show_detail);
        tv_content=(TextView) mHeaderView.findViewById(R.id.content);
        tv_detail=(TextView) mHeaderView.findViewById(R.id.detail);
        tv_ask=(TextView)mHeaderView.findViewById(R.id.detailAsk);
        llVipShow=(LinearLayout) mHeaderView.findViewById(R.id.ll_show_no_vip);
        tvVipBuy=(TextView) mHeaderView.findViewById(R.id.ll_show_no_vip_buy);
        ll_root_view=mHeaderView.findViewById(R.id.ll_root_view);
        tv_total_size=mHeaderView.findViewById(R.id.tv_total_size);
        rl_filter=mHeaderView.findViewById(R.id.ll_top_filter);

        tv_detail.setOnClickListener(v->{
            // Opens the full answer; links tapped inside it go through the same parsing as
            // MyURLSpan and end in getQuoWindown.
            final SearchCommonDetailFragment searchCommonDetailFragment = SearchCommonDetailFragment.newInstance(mParam3,detailContent,mAct.searchKey,mParam4);
            searchCommonDetailFragment.setTextClick((position, url) -> {
                if(!TextUtils.isEmpty(url)){
                    if(url.contains("=")){
                        // A URL with "=" keeps only the text after the position that
                        // findCharPosition returns for the first occurrence; a URL without it is
                        // used whole.
                        String realUrl=url.substring(StringUtils.INSTANCE.findCharPosition(url,"=",1)+1);
                        getQuoWindown(realUrl);
                    }else{
                        getQuoWindown(url);
                    }
                }
            });
            searchCommonDetailFragment.show(getFragmentManager(),"SearchCommonDetailFragment");
        });
        tv_ask.setOnClickListener(v->{
            // Hands the keyword, the answer, the label and the activity's search key to the
            // question screen.
            Intent intent=new Intent(getActivity(), QuestionModelActivity.class);
            intent.putExtra("question",mParam3);
            intent.putExtra("anwser",detailContent);
            intent.putExtra("selectList",mParam4);
            intent.putExtra("queryText",mAct.searchKey);
            startActivity(intent);
        });
        tvVipBuy.setOnClickListener(v->{
            // Purchase entry shown in the header when the activity's limitTimes is not -1.
            ComboActivity.startActivity(getActivity());
        });

        // The header is added before the adapter is set, so the header sits at the top of the
        // list.
        recyclerview.addHeaderView(mHeaderView);


        // The callback receives the row position within a group, an operation code and the group
        // index; operation 0 opens, 1 marks irrelevant, 2 shares, 3 toggles collect, and 4 loads
        // more for the group.
        wisdomSearchResultLawFmtAdapter = new WisdomSearchResultLawFmtAdapter(dataTwo,new ChildItemClickCallback() {
            @Override
            public void onitemclick(int position, int operation, String collectData, int groupId) {
                // Must run before the branches below, because every branch indexes data with the
                // row position.
                data=dataTwo.get(groupId).getResultList();
                if (operation == 0) {
                    // The detail screen gets the current queryId and searchTabName, so it reflects
                    // the latest successful list load.
                    Intent intent=new Intent(getActivity(),WisdomLawDetailActivity.class);
                    intent.putExtra("lawId",data.get(position).getLawsId());
                    intent.putExtra("queryText",mAct.searchKey);
                    intent.putExtra("selectList",mParam4);
                    intent.putExtra("source","search");
                    intent.putExtra("selectKey",mAct.selectKey);
                    intent.putExtra("searchType",searchTabName);
                    intent.putExtra("queryId",queryId);
                    startActivity(intent);

                    /**设置已读*/
                    ReadHasRepository.saveOrUpdate(data.get(position).getLawsId(), HeadlineConstants.lawsCategory);
                    data.get(position).setRead(true);
                    // The read flag is set locally and the adapter redrawn, so the row looks read
                    // without reloading from the server.
                    wisdomSearchResultLawFmtAdapter.notifyDataSetChanged();
                    EventTracker.trackLawsDetailFromSearchResult(data.get(position).getLawsId(), HeadlineConstants.lawsCategory);
                } else if (operation == 1) {//无关
                    // Nothing is sent until the user confirms in the dialog; unUserful then uses
                    // the same row position.
                    new NormalTipsShowDialog(getActivity(), new NormalTipsShowDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            unUserful(position);
                        }
                    },"确实要标记为无关吗？"
                    ).show();
                }else if(operation == 2){//分享
                    String title="";
                    if(!TextUtils.isEmpty(data.get(position).getTitle())){
                        // Only the literal <font> and </font> tags are stripped; any other markup
                        // in the title stays in the share title.
                        title =data.get(position).getTitle().replaceAll("<font>","").replaceAll("</font>","");
                    }
                    String content="";
                    if(!TextUtils.isEmpty(data.get(position).getSummary())){
                        content =data.get(position).getSummary();
                        content= content.replaceAll("<font>","").replaceAll("</font>","").replaceAll("\n","");
                        // The summary, with font tags and newlines removed, is cut to its first 50
                        // characters; an 80-character summary shares as characters 0 through 49.
                        if(content.length()>50){
                            content=content.substring(0,50);
                        }
                    }

                    // The share sheet is shown on the child fragment manager, so it is tied to
                    // this fragment.
                    ShareCommonFragment commonFragment= ShareCommonFragment.newInstance(title,content,"",
                            data.get(position).getForwardUrl(), data.get(position).getLawsId(), HeadlineConstants.lawsCategory);
                    commonFragment.show(getChildFragmentManager(),"fragment");
                    TCAgentUtil.onEvent(getActivity(),"法搜-用户点击了“转发”","列表页","内容ID", data.get(position).getLawsId(),"模块类别","法规");
                } else if (operation == 3) {//收藏
                    // A null or "0" flag counts as not collected and opens the add dialog; any
                    // other value sends a cancel request.
                    if(data.get(position).getIsCollect()==null||(TextUtils.equals(data.get(position).getIsCollect(),"0"))){
                        MyCollectAddFragment fragment = MyCollectAddFragment.newInstance( data.get(position).getLawsId(), HeadlineConstants.lawsCategory
                                ,position, StrFilterHtmlUtil.filterFontStr(data.get(position).getTitle()),"search");
                        fragment.setCallBack(new ItemClickListener() {
                            @Override
                            public void onitemclick(int groupId,int position) {
                                // The callback's first argument indexes data, and the local flag
                                // is set to "1" without a new list request.
                                data.get(groupId).setIsCollect("1");
                                wisdomSearchResultLawFmtAdapter.notifyDataSetChanged();
                                //显示收藏
                                final NormalTextShowDialog normalTextShowDialog = new NormalTextShowDialog(getActivity(), "已收藏");
                                normalTextShowDialog.show();
                                // A 1000 ms timer with a 1000 ms interval fires onFinish once
                                // after about a second and closes the toast-like dialog if it is
                                // still showing.
                                new CountDownTimer(1000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                    }

                                    @Override
                                    public void onFinish() {
                                        if (normalTextShowDialog != null && normalTextShowDialog.isShowing()) {
                                            normalTextShowDialog.dismiss();
                                        }

                                    }
                                }.start();
                            }
                        });
                        fragment.show(getFragmentManager(), "fragment");

                    }else{
                        // The local flag is only set back to "0" after a successful response whose
                        // body reports success; failures leave the row unchanged.
                        NewsRequestHelper.requestCollectCancel(data.get(position).getLawsId(), HeadlineConstants.lawsCategory, null, WisdomSearchResultLawFragment.this, new ResponseCallback<BaseVO>() {
                            @Override
                            public void onFailure(Call<BaseVO> call, Throwable t) {

                            }

                            @Override
                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                // response.body() is read only after isSuccessful, but its result
                                // is used without a null check.
                                if (response.isSuccessful() && response.body().isSuccess()) {
                                    data.get(position).setIsCollect("0");
                                    wisdomSearchResultLawFmtAdapter.notifyDataSetChanged();
                                    //显示取消收藏
                                    final NormalTextShowDialog normalTextShowDialog = new NormalTextShowDialog(getActivity(), "已取消收藏");
                                    normalTextShowDialog.show();
                                    new CountDownTimer(1000, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                        }

                                        @Override
                                        public void onFinish() {
                                            if (normalTextShowDialog != null && normalTextShowDialog.isShowing()) {
                                                normalTextShowDialog.dismiss();
                                            }

                                        }
                                    }.start();
                                }
                            }

                            @Override
                            public void onFinal() {

                            }
                        });
                    }

                }else if (operation==4){
                    // Paging for one group is separate from the top-level pageNumber.
                    loadMoreData(groupId);
                }
            }
        });
        recyclerview.setAdapter(wisdomSearchResultLawFmtAdapter);
        // Gap of dp_8 pixels between rows.
        int padding=getResources().getDimensionPixelSize(R.dimen.dp_8);
        NormalItemDecoration normalItemDecoration=new NormalItemDecoration(padding);
        recyclerview.addItemDecoration(normalItemDecoration);

        // The first load is sent directly, then initListener installs the listeners and calls
        // recyclerview.refresh.
        initDataTwo();
        initListener();
    }

    /**
     * One entry per result group; the adapter is built over this list and every change to it is
     * followed by notifyDataSetChanged.
     */
    private  List<WisdomLawListThreeVO.BodyDTO.ResultDTO> dataTwo=new ArrayList<>();
    //加载最新的刷新
    private void initDataTwo() {
        Map<String, Object> requestQuestionParams = new HashMap<>();
        // The page size of 20 and the sort fields match those used by loadMoreData, so both
        // requests page the same way.
        requestQuestionParams.put("pageSize", 20);
        requestQuestionParams.put("pageNo",pageNumber);
        requestQuestionParams.put("sortField",sortField);//	排序字段
        requestQuestionParams.put("sortOrder",sortOrder);//	排序方式
        requestQuestionParams.put("functionType","keyword");
        requestQuestionParams.put("condition",getQuerryMap());//高级检索参数条件
        // Only one of the two library flags can be added; every other mParam2 value sends neither.
        if(mParam2 == 14) {
            requestQuestionParams.put("estateLibrary",true);
        } else if(mParam2 == 15) {
            requestQuestionParams.put("libraryType","property");
        }

        requestEnqueue(wisdomSearchApi.queryLawList(NewsRequestHelper.toJsonBody(requestQuestionParams)), new ResponseCallback<WisdomLawNewListDataVO>() {
            @Override
            public void onFailure(Call<WisdomLawNewListDataVO> call, Throwable t) {
                // A failure on the first page switches to the empty state; a failure on a later
                // page leaves the shown rows as they are.
                if (pageNumber==1){
                    isShow=false;
                    recyclerview.setVisibility(View.GONE);
                    llNoneData.setVisibility(View.VISIBLE);
                    if(!searchTabName.equals("semantic")){
                        mAct.showChangeDialog();
                    }

                }
            }

            @Override
            public void onResponse(Call<WisdomLawNewListDataVO> call, Response<WisdomLawNewListDataVO> response) {

                // Runs on every response when mParam2 is 15, whether or not the body succeeded.
                if(mParam2 == 15) {
                    initCheckTime();
                }

                // Results are shown only if the HTTP call, the body's success flag and a non-null
                // body all agree; anything else falls to the empty handling below.
                if (response.isSuccessful() && response.body().isSuccess() && response.body().getBody()!=null) {
                    if ((response.body().getBody().getData() != null && response.body().getBody().getData().size() > 0)
                    ) {
                        isShow=true;
                        llNoneData.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                        ll_root_view.setVisibility(View.VISIBLE);
                        // Stored before changeDataBean, because changeDataBean copies this field
                        // into every new group.
                        queryId=response.body().getBody().getQueryId();
                        if (pageNumber==1){
                            // Page one replaces the whole list, while later pages append their
                            // groups after the existing ones.
                            if(dataTwo.size()>0){
                                dataTwo.clear();
                            }

                            WisdomLawNewListDataVO.BodyBean.DataList firstItem= response.body().getBody().getData().get(0);
                            if(firstItem!=null){
                                // The header counter shows the first group's name and total, so a
                                // group named A with 12 hits reads "A(12)".
                                tv_total_size.setText(firstItem.getGroupName()+"("+firstItem.getGroupTotalCount()+")");
                            }
                        }
                        // Groups are converted before being appended, so dataTwo only ever holds
                        // adapter-ready ResultDTO entries.
                        dataTwo.addAll(changeDataBean(response.body().getBody().getData()));
                        wisdomSearchResultLawFmtAdapter.notifyDataSetChanged();
                        if(mParam2 != 14){
                            // Runs after the first non-empty result only, and never when mParam2
                            // is 14.
                            if(loadOnce){
                                loadOnce=false;
                                requestVipTimes();
                            }
                        }
                    }else{
                        // A successful body with no groups is treated like a failure on page one:
                        // the list is hidden and the empty view shown.
                        if (pageNumber==1){
                            isShow=false;
                            recyclerview.setVisibility(View.GONE);
                            llNoneData.setVisibility(View.VISIBLE);
                            if(!searchTabName.equals("semantic")){
                                mAct.showChangeDialog();
                            }

                        }
                    }
                }else{
                    if (pageNumber==1){
                        isShow=false;
                        recyclerview.setVisibility(View.GONE);
                        llNoneData.setVisibility(View.VISIBLE);
                        if(!searchTabName.equals("semantic")){
                            mAct.showChangeDialog();
                        }
                    }
                }
            }

            @Override
            public void onFinal() {
                // Runs after success or failure, so the refresh and load-more indicators always
                // stop; the null check covers a response arriving after the bound views are gone.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        },false);
    }

    /**
     * Top-level page sent as pageNo; page one both clears dataTwo and decides the empty state.
     */
    private int pageNumber = 1;

    private void initListener() {
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page one, and load more is switched off while it runs.
                pageNumber=1;
                recyclerview.setLoadingMoreEnabled(false);
                initDataTwo();
            }

            @Override
            public void onLoadMore() {

                // With the application flag off and mParam2 not 14, the page is not advanced; the
                // indicators are stopped by hand because no request will run onFinal.
                if (!MyApplication.isContactsGranted && mParam2!=14) {
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                    new ModelVipDownloadDialog(getActivity(), 0, () -> {
                        MyApplication.vipEntryLabel = "开通会员提示弹窗_传统法律检索_会员专享功能_开通会员";
                        ComboActivity.startActivity(getActivity());
                    }).show();
                } else {
                    // Incremented before the request, so initDataTwo sends the new page number.
                    pageNumber++;
                    initDataTwo();
                }
            }
        });
        // Called after setLoadingListener so the list's own refresh goes through onRefresh.
        recyclerview.refresh();
        // Same behaviour as the header's detail link, for the standalone panel.
        llOpen.setOnClickListener((v)->{
            final SearchCommonDetailFragment searchCommonDetailFragment = SearchCommonDetailFragment.newInstance(mParam3,detailContent,mAct.searchKey,mParam4);
            searchCommonDetailFragment.setTextClick((position, url) -> {
                if(!TextUtils.isEmpty(url)){
                    if(url.contains("=")){
                        String realUrl=url.substring(StringUtils.INSTANCE.findCharPosition(url,"=",1)+1);
                        getQuoWindown(realUrl);
                    }else{
                        getQuoWindown(url);
                    }
                }
            });
            searchCommonDetailFragment.show(getFragmentManager(),"SearchCommonDetailFragment");
        });
        tvAsk.setOnClickListener((v)->{
            Intent intent=new Intent(getActivity(), QuestionModelActivity.class);
            intent.putExtra("question",mParam3);
            intent.putExtra("anwser",detailContent);
            intent.putExtra("selectList",mParam4);
            intent.putExtra("queryText",mAct.searchKey);
            startActivity(intent);
        });
        tvNoVipBuy.setOnClickListener((v)->{
            ComboActivity.startActivity(getActivity());
        });
        // Resetting totalDy keeps the scroll logic in step with the jump, and the bars are
        // switched to the at-top state at once.
        ivGotoTop.setOnClickListener(view -> {
            LinearLayoutManager lmr = (LinearLayoutManager) recyclerview.getLayoutManager();
            lmr.scrollToPosition(0);
            totalDy=0;
            rl_filter.setVisibility(View.VISIBLE);
            llBottomBtn.setVisibility(View.GONE);
        });

        //滚动视图监听
        if(TextUtils.equals("3",mParam1)){
            // For this tab neither filter bar is ever shown, and no scroll listener is added.
            rl_filter.setVisibility(View.GONE);
            llBottomBtn.setVisibility(View.GONE);
        }else{
            recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // dy is positive when scrolling down, so totalDy grows with distance from the
                    // top.
                    totalDy += dy;
                    // If the sum drifted but the list cannot scroll further up, it is forced to
                    // zero so the top state is restored.
                    if(totalDy < 100 && totalDy!= 0){
                        if(!recyclerview.canScrollVertically(-1)){
                            //已经滑动到顶部
                            totalDy = 0;
                        }
                    }
                    // Scrolling up within 30 px of the top shows the top filter; at 30 px or more
                    // the bottom bar is shown; scrolling down below 30 px changes nothing, so
                    // scrolling down 40 px and back up 15 px ends at 25 with the top filter
                    // visible.
                    if(totalDy < 30 && dy < 0){
                        //顶部搜索区域和筛选区域同时展示
                        rl_filter.setVisibility(View.VISIBLE);
                        llBottomBtn.setVisibility(View.GONE);
                    }else if (totalDy >= 30){
                        //顶部搜索区域隐藏,筛选区域固定
                        rl_filter.setVisibility(View.GONE);
                        llBottomBtn.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        // Both filter entries lead to the same activity call.
        rl_filter.setOnClickListener(view -> {
            showFilter();
        });

        ivBottomFilter.setOnClickListener(view -> {
            showFilter();
        });

    }


    private void showFilter(){
        // Called on the activity directly rather than posted on the bus.
        mAct.onFilterOnclick(new FilterOnclickEvent(mParam1));
    }

    private void setContent(TextView tv,String tl){
        String text=tl;
        // Html.fromHtml collapses plain newlines, so they become <br> first to keep the line
        // breaks.
        text=text.replaceAll("\n","<br>");
        Spanned spanned = Html.fromHtml(text);

        SpannableStringBuilder stylishText = new SpannableStringBuilder(spanned);
        int length = spanned.length();
        // Each HTML link is replaced: all get the link colour, but only URLs containing "id="
        // become clickable MyURLSpan spans.
        URLSpan[] links = stylishText.getSpans(0, length, URLSpan.class);
        for (URLSpan urlSpan : links) {
            WisdomSearchResultLawFragment.MyURLSpan myUrlSpan = new WisdomSearchResultLawFragment.MyURLSpan(urlSpan.getURL());  //设置点击样式
            int start = stylishText.getSpanStart(urlSpan);
            int end = stylishText.getSpanEnd(urlSpan);
            int flags = stylishText.getSpanFlags(urlSpan);
            // Links without "id=" keep only the colour and become plain text, because the original
            // URLSpan is removed below.
            if(myUrlSpan.mUrl.contains("id=")){
                stylishText.setSpan(myUrlSpan, start, end, flags);
            }

            stylishText.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_4285f4)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stylishText.removeSpan(urlSpan);
        }
        tv.setText(stylishText);
        // Needed for ClickableSpan taps to reach MyURLSpan.onClick.
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        // Adds a text selection UI with a 20 dp handle; the selection listener does nothing.
        SelectableTextHelper mSelectableTextHelper = new SelectableTextHelper.Builder(tv)
                .setSelectedColor(getActivity().getResources().getColor(R.color.color_CCE5FF))
                .setCursorHandleSizeInDp(20)
                .setCursorHandleColor(getActivity().getResources().getColor(R.color.color_4285f4))
                .build();
        //选取监听
        mSelectableTextHelper.setSelectListener((v, s) -> {
        });
    }
    /**
     * Clickable link that turns its URL into an id with the same "=" rule as the detail dialog and
     * opens the quote window for it.
     */
    private class MyURLSpan extends ClickableSpan {
        private String mUrl;
        MyURLSpan(String url) {
            mUrl = url;
        }
        @Override
        public void onClick(View widget) {
            if(!TextUtils.isEmpty(mUrl)){
                if(mUrl.contains("=")){
                    String realUrl=mUrl.substring(StringUtils.INSTANCE.findCharPosition(mUrl,"=",1)+1);
                    getQuoWindown(realUrl);
                }else{
                    getQuoWindown(mUrl);
                }
            }
        }
    }

    private void showDetailView(TextView tv,View layout_show){
        // Posted so the line count is measured after layout; the expand control is hidden when the
        // text fits, so maxLines 5 with 8 lines keeps it visible.
        tv.post(() -> {
            if(tv.getMaxLines() >= tv.getLineCount()){
                layout_show.setVisibility(View.GONE);
            }else{
                layout_show.setVisibility(View.VISIBLE);
            }
        });
    }



    /**单独加载一次问答数据*/
    public void initQuestionData(){
        // With results the answer goes into the list header; with none it goes into the panel
        // outside the list, which is made visible first.
        if(isShow){
            // Any limitTimes other than -1 shows the purchase prompt instead of the answer.
            if (mAct.limitTimes !=-1){
                ll_show_detail.setVisibility(View.GONE);
                llVipShow.setVisibility(View.VISIBLE);
            }else{
                llVipShow.setVisibility(View.GONE);
                // With no answer text both answer areas keep their earlier visibility.
                if(mAct.valueData!=null&&!TextUtils.isEmpty(mAct.valueData.getAnswer())){
                    detailContent=mAct.valueData.getAnswer();
                    ll_show_detail.setVisibility(View.VISIBLE);

                    setContent(tv_content,mAct.valueData.getAnswer());
                    showDetailView(tv_content,tv_detail);

                    wisdomSearchResultLawFmtAdapter.notifyDataSetChanged();
                }
            }
        }else{
            // The standalone panel is only used when the list is hidden.
            rlShowDetail.setVisibility(View.VISIBLE);
            if (mAct.limitTimes !=-1){
                llContentdetail.setVisibility(View.GONE);
                llNoVipShow.setVisibility(View.VISIBLE);
            }else{
                llNoVipShow.setVisibility(View.GONE);
                if(mAct.valueData!=null&&!TextUtils.isEmpty(mAct.valueData.getAnswer())){
                    llContentdetail.setVisibility(View.VISIBLE);
                    detailContent=mAct.valueData.getAnswer();
                    setContent(tvContent,mAct.valueData.getAnswer());
                    showDetailView(tvContent,llOpen);
                }
            }
        }
    }

    public void reloadData(){
        // Scrolls to the top before refreshing so the new first page is visible.
        recyclerview.smoothScrollToPosition(0);
        recyclerview.refresh();
    }

    public void reloadNewData(String sortField,String sortOrder){
        // New sort values apply to the next top-level and per-group requests.
        this.sortField=sortField;
        this.sortOrder=sortOrder;
        recyclerview.smoothScrollToPosition(0);
        recyclerview.refresh();
    }

    public void loadNewData(String searchTabName){
        // Requests at the current pageNumber without resetting it or clearing dataTwo first.
        this.searchTabName=searchTabName;
        initDataTwo();
    }

    /**
     * Builds the condition object from the keyword and, if the activity holds a filter bean, from
     * its dates, issuers, areas, levels and selected time-validity entries; unset filters leave
     * their fields unset.
     */
    private LawListParamVO getQuerryMap(){
        LawListParamVO lawListMapInfoVO=new LawListParamVO();
        //检索关键字
        if(!TextUtils.isEmpty(mParam3)){
            List<String> list=new ArrayList<>();
            // A non-empty keyword is sent twice: as a plain list and as one keyword entry marked
            // last, searched in the searchTabName field.
            list.add(mParam3);
            lawListMapInfoVO.setKeywords(list);
            List<LawSearchInfoVO> keywordInfos=new ArrayList<>();
            LawSearchInfoVO tempInfo=new LawSearchInfoVO();
            tempInfo.setKeyword(mParam3);
            tempInfo.setFieldName(searchTabName);
            tempInfo.setLast(true);
            keywordInfos.add(tempInfo);
            lawListMapInfoVO.setKeywordInfos(keywordInfos);
        }
        if (mAct.wisdomSearchResultFilterLawBean!=null){
            //发布起始日期：yyyy
            List<String> releaseDateList=new ArrayList<>();
            // Dates are cut to the year, so a start "2019-01-01" with no end date sends
            // publishYearArr as ["2019"].
            String startDate=getOnlyYearString(mAct.wisdomSearchResultFilterLawBean.getReleaseStartDate());
            if(!TextUtils.isEmpty(startDate))releaseDateList.add(startDate);
            //发布结束日期：yyyy
            String endDate=getOnlyYearString(mAct.wisdomSearchResultFilterLawBean.getReleaseEndDate());
            if(!TextUtils.isEmpty(endDate))releaseDateList.add(endDate);
            // The array is set only when at least one year is present; otherwise the field stays
            // unset.
            if(!TextUtils.isEmpty(startDate)||!TextUtils.isEmpty(endDate))lawListMapInfoVO.setPublishYearArr(releaseDateList);
            //实施日期起始：yyyy
            List<String> implementationList=new ArrayList<>();
            String implementationStartDateStr=getOnlyYearString(mAct.wisdomSearchResultFilterLawBean.getImplementationStartDate());
            if(!TextUtils.isEmpty(implementationStartDateStr))implementationList.add(implementationStartDateStr);
            //实施日期结束：yyyy
            String implementationEndDateStr=getOnlyYearString(mAct.wisdomSearchResultFilterLawBean.getImplementationEndDate());
            if(!TextUtils.isEmpty(implementationEndDateStr))implementationList.add(implementationEndDateStr);
            if(!TextUtils.isEmpty(implementationStartDateStr)||!TextUtils.isEmpty(implementationEndDateStr))lawListMapInfoVO.setActiveYearArr(implementationList);


            //发文机关id
            if (mAct.wisdomSearchResultFilterLawBean.getIssuerList()!=null&&mAct.wisdomSearchResultFilterLawBean.getIssuerList().size()>0){
                // Every issuer in the list is sent, without checking a selection flag.
                List<String> arr=new ArrayList<>();
                for (int i=0;i<mAct.wisdomSearchResultFilterLawBean.getIssuerList().size();i++){
                    arr.add(mAct.wisdomSearchResultFilterLawBean.getIssuerList().get(i).getId());
                }
                lawListMapInfoVO.setPublisherIdArr(arr);
            }
            //区域列表
            if (mAct.wisdomSearchResultFilterLawBean.getAreaList()!=null&&mAct.wisdomSearchResultFilterLawBean.getAreaList().size()>1){
                // Only when more than one area is present, and the loop stops one short, so areas
                // A, B, C send A and B.
                List<String> arr=new ArrayList<>();
                for (int i=0;i<mAct.wisdomSearchResultFilterLawBean.getAreaList().size()-1;i++){
                    arr.add(mAct.wisdomSearchResultFilterLawBean.getAreaList().get(i).getId());
                }
                lawListMapInfoVO.setAreaPublisherIdArr(arr);
            }
            //效力等级
            if (mAct.wisdomSearchResultFilterLawBean.getLevelList()!=null&&mAct.wisdomSearchResultFilterLawBean.getLevelList().size()>0){
                // Every level in the list is sent, without checking a selection flag.
                List<String> arr=new ArrayList<>();
                for (int i = 0; i< mAct.wisdomSearchResultFilterLawBean.getLevelList().size(); i++){
                    arr.add( mAct.wisdomSearchResultFilterLawBean.getLevelList().get(i).getId());
                }
                lawListMapInfoVO.setLevelTypeArr(arr);
            }

            //时效性
            if (mAct.wisdomSearchResultFilterLawBean.getPrescriptionList()!=null&&mAct.wisdomSearchResultFilterLawBean.getPrescriptionList().size()>0){
                // Only selected time-validity entries are sent, and only if at least one is
                // selected.
                List<String> arr=new ArrayList<>();
                for (int i=0;i<mAct.wisdomSearchResultFilterLawBean.getPrescriptionList().size();i++){
                    if(mAct.wisdomSearchResultFilterLawBean.getPrescriptionList().get(i).isSelect()){
                        arr.add(mAct.wisdomSearchResultFilterLawBean.getPrescriptionList().get(i).getId());
                    }
                }

                if(arr.size()>0){
                    lawListMapInfoVO.setTimeLinessTypeArr(arr);
                }
            }
        }
        return lawListMapInfoVO;
    }


    //只需要年份接口需要
    private String getOnlyYearString(String str){
        // Returns the part before the first "-", so "2020-05-01" gives "2020"; text without a dash
        // comes back whole; null, empty or a leading dash such as "-05" give "".
        if(! TextUtils.isEmpty(str)){
            if(str.contains("-")){
                String []strings= str.split("-");
                if(!TextUtils.isEmpty(strings[0])){
                    return strings[0];
                }
            }else{
                return str;
            }
        }
        return "";
    }

    /**
     * Fetches the quote-window data for the id and shows it in LawWindowShowDialog; a network
     * failure shows a toast, and an unsuccessful HTTP response shows nothing.
     */
    private void getQuoWindown(String id){
        requestEnqueue(wisdomSearchApi.getQuoteLawWindows(id), new ResponseCallback<LawQuoteWindowVO>() {
            @Override
            public void onFailure(Call<LawQuoteWindowVO> call, Throwable t) {
                showToast("网络异常，请稍后重试！");
            }

            @Override
            public void onResponse(Call<LawQuoteWindowVO> call, Response<LawQuoteWindowVO> response) {
                if (response.isSuccessful()){
                    // The dialog's action opens the detail screen only when the body carries a
                    // non-empty lawId; here selectKey is mParam2.
                    LawWindowShowDialog dialog=new LawWindowShowDialog(getActivity(), () -> {
                        if(response.body().getBody()!=null&&!TextUtils.isEmpty(response.body().getBody().getLawId())){
                            Intent intent=new Intent(getActivity(),WisdomLawDetailActivity.class);
                            intent.putExtra("queryText",mAct.searchKey);
                            intent.putExtra("selectKey",mParam2);
                            intent.putExtra("selectList",mParam4);
                            intent.putExtra("searchType",searchTabName);
                            intent.putExtra("queryId",queryId);
                            intent.putExtra("lawId",response.body().getBody().getLawId());
                            intent.putExtra("source","search");
                            startActivity(intent);
                        }

                    },response.body().getBody());
                    dialog.show();
                }
            }

            @Override
            public void onFinal() {

            }
        });

    }


    /**
     * Reports a search to deductSearchCount; a failure is silent.
     */
    private void requestVipTimes(){
        requestEnqueue(wisdomSearchApi.deductSearchCount(), new ResponseCallback<BaseStringVo>() {
            @Override
            public void onFailure(Call<BaseStringVo> call, Throwable t) {

            }

            // Posts ListPageTimeVO on any response, even an unsuccessful one, so bus subscribers
            // refresh the shown count.
            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                //手动刷新一次权益次数
                BusProvider.getInstance().post(new ListPageTimeVO());
            }

            @Override
            public void onFinal() {

            }
        },false);
    }

    /**
     *  标记无关
     */
    private void unUserful(final int id){
        // id is a row position in data, the last tapped group, and not a law id.
        TCAgentUtil.onEvent(getActivity(),"法搜-用户点击了“无关”","法规","新闻ID", data.get(id).getLawsId());
        Map<String,Object> hashMap =new HashMap<>();
        // The condition is built from the filter bean with its own key names and sent as a JSON
        // string, unlike the condition object of the list request.
        hashMap.put("type","2");
        //搜索条件，同调用列表页一样
        Map<String,Object> conditionMap =new HashMap<>();
        // With no filter bean the condition is an empty map and serialises to "{}".
        if(mAct.wisdomSearchResultFilterLawBean!=null){
            if(!TextUtils.isEmpty(mAct.wisdomSearchResultFilterLawBean.getReleaseStartDate())){conditionMap.put("publishDateStartYear",mAct.wisdomSearchResultFilterLawBean.getReleaseStartDate());}
            if(!TextUtils.isEmpty(mAct.wisdomSearchResultFilterLawBean.getReleaseEndDate())) conditionMap.put("publishDateEndYear",mAct.wisdomSearchResultFilterLawBean.getReleaseEndDate());
            if(!TextUtils.isEmpty(mAct.wisdomSearchResultFilterLawBean.getImplementationStartDate())) conditionMap.put("activeDateStartYear",mAct.wisdomSearchResultFilterLawBean.getImplementationStartDate());
            if(!TextUtils.isEmpty(mAct.wisdomSearchResultFilterLawBean.getImplementationEndDate())) conditionMap.put("activeDateEndYear",mAct.wisdomSearchResultFilterLawBean.getImplementationEndDate());
            // Issuers and areas are sent only when more than one is present, dropping the last
            // entry, so A, B, C sends A and B.
            if (mAct.wisdomSearchResultFilterLawBean.getIssuerList().size()>1){
                List<String> arr=new ArrayList<>();
                for (int i=0;i<mAct.wisdomSearchResultFilterLawBean.getIssuerList().size()-1;i++){
                    arr.add(mAct.wisdomSearchResultFilterLawBean.getIssuerList().get(i).getId());
                }
                conditionMap.put("publisherIdArr",arr);
            }
            // The same rule as for issuers, sent under regionIdArr.
            if (mAct.wisdomSearchResultFilterLawBean.getAreaList().size()>1){
                List<String> arr=new ArrayList<>();
                for (int i=0;i< mAct.wisdomSearchResultFilterLawBean.getAreaList().size()-1;i++){
                    arr.add(mAct.wisdomSearchResultFilterLawBean.getAreaList().get(i).getId());
                }
                conditionMap.put("regionIdArr",arr);
            }
            // Levels and time-validity entries send only the selected ids, and the key is added
            // even when none are selected.
            if (mAct.wisdomSearchResultFilterLawBean.getLevelList().size()>0){
                List<String> arr=new ArrayList<>();
                for (int i=0;i< mAct.wisdomSearchResultFilterLawBean.getLevelList().size();i++){
                    if( mAct.wisdomSearchResultFilterLawBean.getLevelList().get(i).isSelect()){
                        arr.add( mAct.wisdomSearchResultFilterLawBean.getLevelList().get(i).getId());
                    }
                }
                conditionMap.put("lawLevelTypeArr",arr);
            }
            if (mAct.wisdomSearchResultFilterLawBean.getPrescriptionList().size()>0){
                List<String> arr=new ArrayList<>();
                for (int i=0;i< mAct.wisdomSearchResultFilterLawBean.getPrescriptionList().size();i++){
                    if( mAct.wisdomSearchResultFilterLawBean.getPrescriptionList().get(i).isSelect()){
                        arr.add( mAct.wisdomSearchResultFilterLawBean.getPrescriptionList().get(i).getId());
                    }
                }
                conditionMap.put("lawTimelinessTypeArr",arr);
            }
        }
        Gson gson = new Gson();
        String tempsStr=gson.toJson(conditionMap);
        // Gson serialises the map into a string, so the server receives condition as text inside
        // the outer JSON body.
        hashMap.put("condition",tempsStr);
        hashMap.put("dataId",data.get(id).getLawsId());

        requestEnqueue(wisdomSearchApi.markSearchUnuseful(NewsRequestHelper.toJsonBody(hashMap)), new ResponseCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Feedback is tracked and a short confirmation shown only when both the HTTP call
                // and the body report success.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    EventTracker.trackSearchIrrelevantFeedback(data.get(id).getLawsId(), HeadlineConstants.lawsCategory);
                    final NormalTextShowDialog normalTextShowDialog = new NormalTextShowDialog(getActivity());
                    normalTextShowDialog.show();
                    // Same one-second auto-dismiss as the collect confirmations.
                    new CountDownTimer(1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (normalTextShowDialog != null && normalTextShowDialog.isShowing()) {
                                normalTextShowDialog.dismiss();
                            }

                        }}.start();
                }
            }

            @Override
            public void onFinal() {

            }
        });

    }

    /**
     * Applies a collect change posted on the bus to every group, so a law listed in two groups is
     * updated in both; groups without a result list are skipped.
     */
    @Subscribe
    public void onCollectEdit(CollectEditLawEvent event){
        for (int i = 0; i < dataTwo.size(); i++) {
            if (dataTwo.get(i).getResultList() == null) continue;
            for (int j = 0; j < dataTwo.get(i).getResultList().size(); j++) {
                if (TextUtils.equals(event.id, dataTwo.get(i).getResultList().get(j).getLawsId())) {
                    dataTwo.get(i).getResultList().get(j).setIsCollect(event.isCollect);
                    // Stops at the first match inside a group, then goes on to the next group.
                    break;
                }
            }
        }
        if(wisdomSearchResultLawFmtAdapter!=null)wisdomSearchResultLawFmtAdapter.notifyDataSetChanged();

    }

    /**
     * Maps each response group to one adapter group in the same order: name and total from the
     * group, isHaveMore "0", and the current queryId.
     */
    private List<WisdomLawListThreeVO.BodyDTO.ResultDTO> changeDataBean(List<WisdomLawNewListDataVO.BodyBean.DataList> dataBodyList){

        List<WisdomLawListThreeVO.BodyDTO.ResultDTO> tempDataList=new ArrayList<>();

        for (WisdomLawNewListDataVO.BodyBean.DataList temp:dataBodyList){
            WisdomLawListThreeVO.BodyDTO.ResultDTO resultDTO=new WisdomLawListThreeVO.BodyDTO.ResultDTO();
            resultDTO.setIsHaveMore("0");
            resultDTO.setQueryId(queryId);
            resultDTO.setName(temp.getGroupName());
            resultDTO.setTotal(temp.getGroupTotalCount());

            // A group with no items gets no result list set, so its entry keeps whatever default
            // ResultDTO has.
            if(temp.getGroupItems()!=null&&temp.getGroupItems().size()>0){
                List<WisdomLawListVO.BodyBean.ResultBean.ResultListBean> tempListBean = new ArrayList<>();
                for (WisdomLawNewListDataVO.BodyBean.DataList.ItemList tempDate:temp.getGroupItems()){
                    WisdomLawListVO.BodyBean.ResultBean.ResultListBean lawsTemp = new WisdomLawListVO.BodyBean.ResultBean.ResultListBean();
                    lawsTemp.setLawsId(tempDate.getId());
                    lawsTemp.setTitle(tempDate.getTitle());
                    lawsTemp.setTimelinessName(tempDate.getTimelinessName());
                    lawsTemp.setPublisherName(tempDate.getPublisherName());
                    lawsTemp.setPublishDate(tempDate.getPublishDate());
                    lawsTemp.setActiveDate(tempDate.getActiveDate());
                    lawsTemp.setForwardUrl(tempDate.getForwardUrl());
                    lawsTemp.setSummary(tempDate.getSummary());
                    lawsTemp.setIsCollect(tempDate.isCollect());
                    tempListBean.add(lawsTemp);
                }
                resultDTO.setResultList(tempListBean);
            }
            tempDataList.add(resultDTO);
        }
        return tempDataList;
    }

    /**
     * Asks checkPayExpire about "intellectualProperty" after each list response when mParam2 is
     * 15; none of its callbacks touch this fragment's state.
     */
    private void initCheckTime(){
        requestEnqueue(wisdomSearchApi.checkPayExpire("intellectualProperty"), new ResponseCallback<SearchLeveaTimesVO>() {
            @Override
            public void onFailure(Call<SearchLeveaTimesVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<SearchLeveaTimesVO> call, Response<SearchLeveaTimesVO> response) {
            }

            @Override
            public void onFinal() {

            }
        },false);
    }

    //加载更多
    private void loadMoreData(int position){
        // The per-group page number is advanced before the request and is stepped back on
        // failure, so a failed call asks for that page again next time.
        int currentPage=dataTwo.get(position).getPageNumber()+1;
        dataTwo.get(position).setPageNumber(currentPage);
        // The group object is captured so a failure rolls back the page counter on that same
        // object.
        final WisdomLawListThreeVO.BodyDTO.ResultDTO group=dataTwo.get(position);

        Map<String, Object> requestQuestionParams = new HashMap<>();
        requestQuestionParams.put("pageSize", 20);
        requestQuestionParams.put("pageNo",currentPage);
        requestQuestionParams.put("sortField",sortField);//	排序字段
        requestQuestionParams.put("sortOrder",sortOrder);//	排序方式
        requestQuestionParams.put("condition",getQuerryMap());//高级检索参数条件
        // levelType selects which group to page; unlike initDataTwo, functionType and the mParam2
        // 15 flag are not sent.
        requestQuestionParams.put("levelType",dataTwo.get(position).getType());
        if(mParam2 == 14) {
            requestQuestionParams.put("estateLibrary",true);
        }

        requestEnqueue(wisdomSearchApi.queryMoreLawsByType(NewsRequestHelper.toJsonBody(requestQuestionParams)), new ResponseCallback<WisdomLawMoreListVO>() {
            @Override
            public void onFailure(Call<WisdomLawMoreListVO> call, Throwable t) {
                group.setPageNumber(currentPage-1);
            }

            @Override
            public void onResponse(Call<WisdomLawMoreListVO> call, Response<WisdomLawMoreListVO> response) {
                if(response.isSuccessful()){
                    // New rows are appended to the group's own list, and isHaveMore is taken from
                    // the server.
                    dataTwo.get(position).getResultList().addAll(response.body().getBody().getResultList());
                    dataTwo.get(position).setIsHaveMore(response.body().getBody().getIsHaveMore());
                    wisdomSearchResultLawFmtAdapter.notifyDataSetChanged();

                }else{
                    group.setPageNumber(currentPage-1);
                }
            }

            @Override
            public void onFinal() {

            }
        });
    }


}
