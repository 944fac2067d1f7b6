/*
 * Shows one tab of a special topic as a pull-to-refresh, paged list, loading each page with
 * getPointTab using the page number, tab id and big special id. Loaded rows are marked read from
 * ReadHasRepository, and opening a row records it there. A tap opens a news or viewpoint detail
 * screen by the row's type, and the "unwanted" action posts reportUnlike, then removes the row.
 * Bus events adjust counts, change the font size or reload the list. pageNumber is shared state:
 * refresh resets it to 1, load more raises it, and a failed later page rolls it back.
 */
package com.fenverex.headline.ui.special;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import api.HeadlineApi;
import api.NewLawApi;
import api.NewsRequestHelper;
import callback.ItemClickListener2;
import callback.ResponseCallback;
import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.CommentSuccessEvent;
import com.fenverex.headline.event.bean.EditTextSizeEvent;
import com.fenverex.headline.event.bean.PointForwordSuccessEvent;
import com.fenverex.headline.event.bean.PointLikeSuccessEvent;
import com.fenverex.headline.event.bean.SpecialRefreshEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.ui.majorcase.MajorcasePointDetailActivity;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.NewLawDetailPointVO;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import app.db.ReadHasRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import app.stats.EventTracker;
import app.stats.HeadlineConstants;

public class SpecialNewsReadingFragment extends BaseFragment{

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private SpecialNewsReadingListAdapter specialNewsReadingListAdapter;
    /**
     * The same list object is handed to the adapter, and every change to it here (clear, addAll,
     * remove, field updates) is followed by notifyDataSetChanged.
     */
    private List<NewLawDetailPointVO.BodyBean> data = new ArrayList<>();
    /**
     * 1-based page being requested, read by initData and by its callback to detect stale
     * responses.
     */
    private int pageNumber = 1;
    private NewLawApi specialApi;
    private HeadlineApi lawnewsApi;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private String mTabId;
    private String mBigSpecialId;

    /**
     * Starting font size only; later changes come through EditTextSizeEvent and go straight to the
     * adapter.
     */
    private int mFontSize;

    /**
     * Root view kept across onCreateView calls, so the layout is inflated, bound and set up by
     * initUI only once per fragment instance.
     */
    private View view;
    public SpecialNewsReadingFragment() {
        // Required empty public constructor
    }
    /**
     * tabId is sent as both tabId and mouldId, bigSpecialId is sent as modelId, and fontSize is the
     * starting font size given to the adapter.
     */
    public static SpecialNewsReadingFragment newInstance(String tabId, String bigSpecialId, int fontSize) {
        SpecialNewsReadingFragment fragment = new SpecialNewsReadingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, tabId);
        args.putString(ARG_PARAM2, bigSpecialId);
        args.putInt(ARG_PARAM3, fontSize);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, from onCreate until onDestroy, not just while
        // its view exists.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mTabId = getArguments().getString(ARG_PARAM1);
            mBigSpecialId = getArguments().getString(ARG_PARAM2);
            mFontSize = getArguments().getInt(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_special_news_reading, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }
    private void initUI() {
        specialApi = initApi(NewLawApi.class);
        lawnewsApi = initApi(HeadlineApi.class);
        LinearLayoutManager recyCasecenterLinear = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(recyCasecenterLinear);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());
        // position is an index into data. type 0 opens the item; type 1 reports it as unwanted
        // and sends id as the "number".
        specialNewsReadingListAdapter = new SpecialNewsReadingListAdapter(getActivity(), data, new ItemClickListener2() {
            @Override
            public void onitemclick(int position, int type, String id) {
                if (type == 0) {
                    // Reports the detail-opened analytics event with the row's type id before
                    // choosing a screen.
                    TCAgentUtil.onEvent(getActivity(),"首页-用户进入新闻详情","专题","新闻ID",data.get(position).getTypeId());
                    if (TextUtils.equals(data.get(position).getType(),"news")){
                        Intent intent = new Intent(getActivity(), LawNewsDetailActivity.class);
                        intent.putExtra("newsId",data.get(position).getTypeId());
                        startActivity(intent);
                        // Saving the id lets initData mark this row read on later loads; setRead
                        // plus notify updates the visible row at once.
                        ReadHasRepository.saveOrUpdate(data.get(position).getTypeId(),HeadlineConstants.newsCategory);
                        data.get(position).setRead(true);
                        specialNewsReadingListAdapter.notifyDataSetChanged();
                    } else if (TextUtils.equals(data.get(position).getType(),"docs")||TextUtils.equals(data.get(position).getType(),"viewpoint")) {
                        Intent intent = new Intent(getActivity(), MajorcasePointDetailActivity.class);
                        intent.putExtra("dataId",data.get(position).getTypeId());
                        startActivity(intent);
                        ReadHasRepository.saveOrUpdate(data.get(position).getTypeId(),HeadlineConstants.viewpointType);
                        data.get(position).setRead(true);
                        specialNewsReadingListAdapter.notifyDataSetChanged();
                        EventTracker.trackViewpointDetailFromNewLawsAll(data.get(position).getTypeId(), HeadlineConstants.viewpointType);
                    }
                }else if (type==1){
                    // The adapter's id is sent to the server as "number"; the row's own typeId
                    // goes as "dataId".
                    deleteNews(position,id,data.get(position).getType());
                }
            }
        });
        recyclerview.setAdapter(specialNewsReadingListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting the page and re-enabling load more undoes the stop set when an earlier
                // page came back empty.
                pageNumber  = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request; initData captures it, and a failed request lowers it
                // again. Example: at page 3, load more asks for 4; if that fails it returns to 3,
                // so the next load more asks for 4 again.
                pageNumber+=1;
               initData();
            }
        });
        // Starts the first load through the refresh path, so page 1 is fetched with the same code
        // as a pull-to-refresh.
        recyclerview.refresh();
        specialNewsReadingListAdapter.editTextFont(mFontSize);
    }
    private void initData() {
        // Common request fields come from PageUtils; paging and tab fields are added on top.
        Map<String,Object> baseMap = PageUtils.getBaseMap();
        // Captured so the callback can tell which page it answers, even if pageNumber has moved
        // on.
        final int page = pageNumber;
        baseMap.put("pageNo",page);
        baseMap.put("modelId",mBigSpecialId);
        baseMap.put("tabId",mTabId);
        baseMap.put("mouldId",mTabId);
        Call<NewLawDetailPointVO> pointTab = specialApi.getPointTab(NewsRequestHelper.toJsonBody(baseMap));
        requestEnqueue(pointTab, new ResponseCallback<NewLawDetailPointVO>() {
            @Override
            public void onResponse(Call<NewLawDetailPointVO> call, Response<NewLawDetailPointVO> response) {
                // Drops stale replies. Example: page 2 is in flight when the user refreshes and
                // pageNumber becomes 1; the page 2 reply then has 2 != 1 and is ignored, so it is
                // not appended to the new list.
                if (page != pageNumber) {
                    return;
                }
                if (response.isSuccessful()){
                    if (response.body().isSuccess()){
                        // The list is cleared only once page 1 succeeds, so old rows stay visible
                        // if a refresh fails.
                        if (pageNumber == 1){
                            data.clear();
                            recyclerview.setVisibility(View.VISIBLE);
                        }
                        // A null body leaves the list as it is (already emptied on page 1) and
                        // keeps load more enabled.
                        if (response.body().getBody()==null){
                            specialNewsReadingListAdapter.notifyDataSetChanged();
                            return;
                        }
                        for (int i = 0; i < response.body().getBody().size(); i++) {
                            // Rows with an empty typeId keep whatever read flag they arrived with.
                            if (!TextUtils.isEmpty(response.body().getBody().get(i).getTypeId())){
                                // A row counts as read if any saved record exists for its typeId.
                                if (ReadHasRepository.queryByKey(response.body().getBody().get(i).getTypeId()).size()!=0){
                                    response.body().getBody().get(i).setRead(true);
                                }else {
                                    response.body().getBody().get(i).setRead(false);
                                }

                            }
                       }
                        data.addAll(response.body().getBody());
                        specialNewsReadingListAdapter.notifyDataSetChanged();
                        // An empty page stops further load-more calls until the next refresh;
                        // pageNumber is not rolled back here.
                        if (response.body().getBody().size()==0){
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                    } else if (pageNumber > 1) {
                        pageNumber--;
                    }
                } else if (pageNumber > 1) {
                    pageNumber--;
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Network failure on a later page rolls back the same way, so no page is skipped.
                if (pageNumber > 1) {
                    pageNumber--;
                }
            }

            @Override
            public void onFinal() {
                // Both completion calls run whichever action started the load; the null check
                // covers a cleared view binding.
                if (recyclerview!=null){
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        },false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Subscribe
    public void onCommendSuccess(CommentSuccessEvent commentSuccessEvent) {
        // Every row whose typeId matches gets +1, so duplicate rows are all updated.
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getTypeId(),commentSuccessEvent.newsId)){
                data.get(i).setCommentCount(data.get(i).getCommentCount()+1);
            }
        }
        specialNewsReadingListAdapter.notifyDataSetChanged();
    }
    @Subscribe
    public void onLikeSuccess(PointLikeSuccessEvent  pointLikeSuccessEvent){
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getTypeId(),pointLikeSuccessEvent.newsId)){
                // Adds the event's likeNumber to each matching row rather than a fixed 1.
                data.get(i).setLikeCount(data.get(i).getLikeCount()+pointLikeSuccessEvent.likeNumber);
            }
        }
        specialNewsReadingListAdapter.notifyDataSetChanged();
    }
    @Subscribe
    public void onForwordSuccess(PointForwordSuccessEvent pointForwordSuccessEvent){
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getTypeId(),pointForwordSuccessEvent.newsId)){
                data.get(i).setForwardCount(data.get(i).getForwardCount()+pointForwordSuccessEvent.forwardNumber);
            }
        }
        specialNewsReadingListAdapter.notifyDataSetChanged();

    }
    @Subscribe
    public void onSpecialRefresh(SpecialRefreshEvent specialRefreshEvent){
        // refresh() leads to onRefresh, which sets page 1 again and re-enables load more before
        // reloading.
        pageNumber = 1;
        recyclerview.refresh();
    }

    @Subscribe
    public void onEditTextSize(EditTextSizeEvent editTextSizeEvent){
        specialNewsReadingListAdapter.editTextFont(editTextSizeEvent.fontSize);
    }
    private void deleteNews(int i,String id,String type){
        // Held as an object so the later remove targets this row, not whatever sits at index i
        // once the reply arrives; if a refresh replaced the list meanwhile, nothing is removed.
        final NewLawDetailPointVO.BodyBean item = data.get(i);
        // A plain map, not PageUtils' base map, so only these four fields are sent.
        Map<String,Object> baseMap = new HashMap<>();
        baseMap.put("platform","android");
        baseMap.put("type",type);
        baseMap.put("dataId", data.get(i).getTypeId());
        baseMap.put("number", id);
        requestEnqueue(lawnewsApi.reportUnlike(NewsRequestHelper.toJsonBody(baseMap)), new ResponseCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    data.remove(item);
                    specialNewsReadingListAdapter.notifyDataSetChanged();
                    int[] location2 = new int[2];
                    recyclerview.getLocationInWindow(location2);
                    final NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(getActivity(), "将减少推荐此类内容");
                    normalTextShowDialog.show();
                    // One-second timer whose onFinish closes the notice; onTick has no work, and
                    // isShowing stops a second dismiss if it was already closed.
                    CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
                        @Override
                        public void onTick(long l) {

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

            // On failure the row stays in the list and nothing is shown.
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        });
    }

}
