/*
 * Shows the user's browsing history as a pull-to-refresh list, fetched whole from
 * CollectApi.listHistory and cleared through CollectApi.clearHistory after a confirmation dialog.
 * onCreate binds the views and builds the list, its click handler and the title bar once. onResume
 * then reloads the list, so it refreshes each time the screen comes back into view. Both network
 * callbacks write into the data list that backs the adapter and switch between the list, the
 * empty-state layout and the network-error layout. Tapping an entry opens a detail screen chosen
 * by the item category code the adapter reports.
 */
package com.fenverex.headline.ui.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.FocusNewsEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.business.BusinessDetailActivity;
import com.fenverex.headline.ui.dynamic.DynamicDetailActivity;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.ui.majorcase.MainMajorcaseMoreDetailActivity;
import com.fenverex.headline.ui.majorcase.MajorcasePointDetailActivity;
import com.fenverex.headline.ui.search.SearchBrandDetailActivity;
import com.fenverex.headline.ui.search.SearchPatentDetailActivity;
import com.fenverex.headline.ui.special.SpecialDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomCaseDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomSearchResultDetailActivity;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.HttpErrorRequestUtil;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.BusinessVO;
import com.fenverex.headline.vo.MyHistoryListVO;
import com.fenverex.headline.widget.NormalTipsShowDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import api.CollectApi;
import app.stats.EventTracker;
import app.stats.HeadlineConstants;
import callback.ItemClickListener;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

//历史记录列表界面
public class MyHistoryListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameBottomText)
    TextView titleNameBottomText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.rv_list_collect)
    XRecyclerView rvListCollect;
    @BindView(R.id.tv_none_data)
    TextView tvNoneData;
    @BindView(R.id.ll_none_data)
    LinearLayout llNoneData;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;
    /**
     * Created in initUI; initData and deleteHistory both dereference it, so neither may run before
     * initUI.
     */
    CollectApi collectApi;
    MyHistoryListAdapter myHistoryListAdapter;
    /**
     * Backing list for the adapter and the source of every click lookup by position; it is only
     * cleared and refilled in place, never reassigned, and each change is followed by
     * notifyDataSetChanged.
     */
    List<MyHistoryListVO.BodyBean> data = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_history_list);
        // Binding must follow setContentView and come before initUI, which dereferences the bound
        // views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not just the first, passing this screen's fixed label.
        StringUtils.INSTANCE.setTdUserId(this,"历史记录界面");
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded on every resume rather than once in onCreate, so entries added
        // while a detail screen was open appear on return; the first call comes after onCreate, by
        // which time collectApi exists.
        initData();
    }

    private void initUI() {
        collectApi = initApi(CollectApi.class);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvListCollect.setLayoutManager(manager);
        XRecycleViewSetHeadAnimUtil.editAnim(rvListCollect,this);
        // Load-more is disabled because listHistory returns the whole history in one response; the
        // onLoadMore handler below also just reloads everything.
        rvListCollect.setLoadingMoreEnabled(false);
        // The listener receives the tapped position and a category code from the adapter; codes 1
        // to 12 each open a detail screen, and any other code is ignored. Every branch reads
        // data.get(position), so the position must index the current list.
        myHistoryListAdapter = new MyHistoryListAdapter(this, data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 1) {
                    Intent intentDetail = new Intent(MyHistoryListActivity.this, LawNewsDetailActivity.class);
                    intentDetail.putExtra("newsId", data.get(position).getTypeId());
                    intentDetail.putExtra("type", data.get(position).getType());
                    startActivity(intentDetail);
                    EventTracker.trackNewsDetailFromHistory(data.get(position).getTypeId(),data.get(position).getType());
                } else if (type == 2) {
                    Intent intent = new Intent(MyHistoryListActivity.this, MajorcasePointDetailActivity.class);
                    intent.putExtra("dataId", data.get(position).getTypeId());
                    intent.putExtra("source", data.get(position).getChannel());
                    intent.putExtra("title", "观点");
                    startActivity(intent);
                    EventTracker.trackViewpointDetailFromHistoryList(data.get(position).getTypeId(),HeadlineConstants.viewpointType);
                } else if (type == 3) {
                    Intent intent = new Intent(MyHistoryListActivity.this, WisdomCaseDetailActivity.class);
                    // Fixed extras for the case screen: a selector key of 31, a category label and
                    // an empty query id, none of which depend on the entry.
                    intent.putExtra("selectKey", 31);
                    intent.putExtra("caseId", data.get(position).getTypeId());
                    intent.putExtra("selectList","案例");
                    intent.putExtra("queryId","");
                    startActivity(intent);
                    EventTracker.trackCaseDetailFromHistory(data.get(position).getTypeId(),HeadlineConstants.caseCategory);
                } else if (type == 4) {
                    Intent intent = new Intent(MyHistoryListActivity.this, WisdomLawDetailActivity.class);
                    intent.putExtra("lawId", data.get(position).getTypeId());
                    intent.putExtra("source", data.get(position).getChannel());
                    intent.putExtra("selectList","法规");
                    intent.putExtra("queryId","");
                    startActivity(intent);
                    EventTracker.trackLawsDetailFromHistory(data.get(position).getTypeId(),HeadlineConstants.lawsCategory);
                } else if (type == 5) {
                    // Code 5 splits further on the entry's type string: newLawsArticle opens the
                    // article screen, "newLaws" the special topic screen and "docs" the viewpoint
                    // screen; only the first of these records a tracking event.
                    if (TextUtils.equals(data.get(position).getType(),HeadlineConstants.newLawsArticle)){
                        Intent intent = new Intent(MyHistoryListActivity.this, LawNewsDetailActivity.class);
                        intent.putExtra("newsId", data.get(position).getTypeId());
                        intent.putExtra("type", HeadlineConstants.newLawsArticle);
                        intent.putExtra("selectList","法规");
                        startActivity(intent);
                        EventTracker.trackNewLawsDetailFromHistory(data.get(position).getTypeId(),HeadlineConstants.newLawsArticle);
                    }else if(TextUtils.equals(data.get(position).getType(),"newLaws")){//大专题
                        Intent intentSpecial = new Intent(MyHistoryListActivity.this, SpecialDetailActivity.class);
                        intentSpecial.putExtra("bigSpecialId", data.get(position).getTypeId());
                        startActivity(intentSpecial);
                    }else if (TextUtils.equals(data.get(position).getType(),"docs")) {
                        //观点
                        Intent intent = new Intent(MyHistoryListActivity.this, MajorcasePointDetailActivity.class);
                        intent.putExtra("dataId", data.get(position).getTypeId());
                        intent.putExtra("source", data.get(position).getChannel());
                        intent.putExtra("title", "观点");
                        startActivity(intent);
                    }
                    // Posted after the inner branch whatever the type string was, including when
                    // none of the three matched and no screen opened.
                    BusProvider.getInstance().post(new FocusNewsEvent(data.get(position).getTypeId()));
                } else if (type == 6) {
                    //热点
                    if (TextUtils.equals(data.get(position).getType(),HeadlineConstants.focusArticle)){
                        Intent intentDetail = new Intent(MyHistoryListActivity.this, LawNewsDetailActivity.class);
                        intentDetail.putExtra("newsId", data.get(position).getTypeId());
                        intentDetail.putExtra("type",  HeadlineConstants.focusArticle);
                        startActivity(intentDetail);
                        EventTracker.trackFocusDetailFromHistory(data.get(position).getTypeId(),HeadlineConstants.focusArticle);
                    }else{
                        Intent intentDetail = new Intent(MyHistoryListActivity.this, MainMajorcaseMoreDetailActivity.class);
                        // The hot-news screen receives the id as a String and the entry's title
                        // and description as its name and content.
                        intentDetail.putExtra("hotNewsId", String.valueOf(data.get(position).getTypeId()));
                        intentDetail.putExtra("hotNewsName", data.get(position).getTitle());
                        intentDetail.putExtra("hotNewsContent", data.get(position).getDesc());
                        startActivity(intentDetail);
                    }

                    BusProvider.getInstance().post(new FocusNewsEvent(data.get(position).getTypeId()));

                } else if (type == 7) {
                    //企业详情
                    BusinessVO vo=new BusinessVO();
                    vo.setId(data.get(position).getTypeId());
                    vo.setTitle(data.get(position).getTitle());
                    vo.setSourceUrl(data.get(position).getSourceUrl());
                    vo.setPurchaser(data.get(position).getPurchaser());
                    vo.setPublishDate(DateUtil.getDateToTimestream(data.get(position).getPublishTime()));
                    vo.setJumpWeb(String.valueOf(data.get(position).isJumpWeb()));
                    BusinessDetailActivity.startActivity(MyHistoryListActivity.this,vo);
                } else if (type == 8) {
                    //专利详情
                    SearchPatentDetailActivity.startActivity(MyHistoryListActivity.this, 1, data.get(position).getTypeId());
                } else if (type == 9) {
                    //商标详情
                    SearchBrandDetailActivity.startActivity(MyHistoryListActivity.this, 2, data.get(position).getTypeId());
                } else if (type == 10) {
                    //动态详情
                    DynamicDetailActivity.startActivity(MyHistoryListActivity.this, data.get(position).getTypeId());
                } else if (type == 11) {
                    // Codes 11 and 12 open the same result screen with an empty second argument
                    // and differ only in the last argument, 0 or 1.
                    WisdomSearchResultDetailActivity.startActivity(MyHistoryListActivity.this, data.get(position).getTypeId(),"",0);
                } else if (type==12){
                    WisdomSearchResultDetailActivity.startActivity(MyHistoryListActivity.this, data.get(position).getTypeId(),"",1);
                }
            }
        });
        rvListCollect.setAdapter(myHistoryListAdapter);
        // Pull-to-refresh and load-more both refetch the whole list; onFinal in initData stops
        // whichever indicator is running.
        rvListCollect.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {
                initData();
            }
        });
        //标题
        titleNameText.setText("历史记录");
        // The title bar's right icon is reused as the clear-history button, and it stays visible
        // even when the list is empty.
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.mipmap.icon_my_history_del);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear request is sent only from the dialog's confirm callback.
                new NormalTipsShowDialog(MyHistoryListActivity.this, new NormalTipsShowDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        deleteHistory();
                    }
                }, "是否清空历史记录？").show();
            }
        });
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the error layout back for the list before refetching; if the retry fails,
                // HttpErrorRequestUtil.onError receives the same two views again.
                llNetworkError.setVisibility(View.GONE);
                rvListCollect.setVisibility(View.VISIBLE);

                initData();
            }
        });

    }

    //获取历史记录
    private void initData() {
        requestEnqueue(collectApi.listHistory(), new ResponseCallback<MyHistoryListVO>() {
            @Override
            public void onResponse(Call<MyHistoryListVO> call, Response<MyHistoryListVO> response) {
                // The list is replaced only when the call succeeds with a non-null body; any other
                // response leaves the previous entries in place, and the empty-state check below
                // then works on those.
                if (response.isSuccessful() && response.body().getBody() != null) {
                    data.clear();
                    data.addAll(response.body().getBody());
                    myHistoryListAdapter.notifyDataSetChanged();
                }
                // Example: a successful call whose body is an empty list clears data, so size is 0
                // and the empty-state layout replaces the list.
                if(data.size()==0){
                    llNoneData.setVisibility(View.VISIBLE);
                    rvListCollect.setVisibility(View.GONE);
                }else{
                    llNoneData.setVisibility(View.GONE);
                    rvListCollect.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<MyHistoryListVO> call, Throwable e) {
                // Hands the error layout and the list to the shared handler, which decides their
                // visibility; the current entries are left untouched.
                HttpErrorRequestUtil.onError(e,llNetworkError,rvListCollect);
            }

            @Override
            public void onFinal() {
                // unbind in MyHistoryListActivity_ViewBinding sets this field to null, and the
                // check skips stopping the indicators once that has happened.
                if (rvListCollect != null) {
                    // Both stop calls run after success and failure alike, so neither the refresh
                    // nor the load-more indicator is left spinning.
                    rvListCollect.loadMoreComplete();
                    rvListCollect.refreshComplete();
                }
            }
        });
    }

    //清空历史记录
    private void deleteHistory() {
        requestEnqueue(collectApi.clearHistory(), new ResponseCallback<BaseVO>() {

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Only a successful server result clears the local list; on failure nothing
                // changes and no message is shown, since onFailure and onFinal are empty.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    data.clear();
                    myHistoryListAdapter.notifyDataSetChanged();
                    // The empty state is set directly instead of rerunning the size check from
                    // initData.
                    llNoneData.setVisibility(View.VISIBLE);
                    rvListCollect.setVisibility(View.GONE);
                    showToast("清空历史记录成功");
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable e) {

            }

            @Override
            public void onFinal() {

            }
        });
    }


}
