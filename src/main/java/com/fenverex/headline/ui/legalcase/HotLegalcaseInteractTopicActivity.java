/*
 * Shows a paged, pull-to-refresh list of discussions for one topic of a hot news item, and lets
 * the user open, collect, like or follow from each row. The launching intent supplies the hot news
 * id, topic id and topic name. initUI reads them, wires the list and adapter, then calls refresh,
 * whose listener runs initData for page 1. initData posts the paging query and either replaces or
 * extends the shared data list, which the adapter reads directly, so every change is followed by
 * notifyDataSetChanged. pageNumber is the only paging state: refresh resets it, load-more raises
 * it and a failed load-more lowers it again.
 */
package com.fenverex.headline.ui.legalcase;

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
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.HotNewsDisscussListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.HotNewsApi;
import api.NewsRequestHelper;

import app.stats.HeadlineConstants;

import callback.ItemClickListener;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity behind the topic discussion screen; its view fields are filled by ButterKnife in
 * onCreate and are null before that call.
 */
public class HotLegalcaseInteractTopicActivity extends BaseActivity {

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
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.statusBarView)
    View statusBarView;

    /**
     * Page to request next, starting at 1. Refresh sets it to 1, load-more adds one before the
     * call, and a failure past page 1 subtracts one. So after pages 1 and 2, a failed load-more
     * moves it from 2 to 3 and back to 2, and the next scroll asks for page 3 again.
     */
    private int pageNumber = 1;
    private HotNewsApi hotNewsApi;
    private String hotNewsId;
    private HotLegalcaseInteractAdapter hotLegalcaseListAdapter;
    /**
     * Rows shown by the adapter. The same list instance is passed to it, so it is only cleared and
     * appended in place, never reassigned.
     */
    private List<HotNewsDisscussListVO.BodyBean> data = new ArrayList<>();
    private String topicId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_legalcase_interact_topic);
        // Views must be bound before initBackBtn and initUI, since both touch the bound fields.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Loads one page for the current pageNumber: page 1 replaces the rows and later pages are
     * appended. The callback uses whatever pageNumber holds, so callers set it before calling.
     */
    private void initData() {
        Map<String, Object> baseMap = PageUtils.getBaseMap();
        baseMap.put("pageNo", pageNumber);
        baseMap.put("hotNewsId", hotNewsId);
        baseMap.put("topicId", topicId);
        baseMap.put("category",HeadlineConstants.topicType);
        Call<HotNewsDisscussListVO> newsTopicListVOCall = hotNewsApi.getDiscussList(NewsRequestHelper.toJsonBody(baseMap));
        requestEnqueue(newsTopicListVOCall, new ResponseCallback<HotNewsDisscussListVO>() {
            @Override
            public void onResponse(Call<HotNewsDisscussListVO> call, Response<HotNewsDisscussListVO> response) {
                // Both the HTTP status and the body's own success flag must pass; otherwise
                // nothing changes and the list keeps its rows.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // Clearing only on page 1 keeps a refresh from duplicating rows, while
                    // load-more keeps the earlier pages.
                    if (pageNumber == 1) {
                        data.clear();
                    }
                    data.addAll(response.body().getBody());
                    hotLegalcaseListAdapter.notifyDataSetChanged();

                    // An empty page ends paging: load-more stays off until onRefresh turns it back
                    // on.
                    if (response.body().getBody().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Undoes the increment done in onLoadMore so the failed page is requested again;
                // page 1 is never lowered.
                if (pageNumber > 1) {
                    pageNumber -= 1;
                }
            }

            @Override
            public void onFinal() {
                // Both indicators are stopped because this callback serves refresh and load-more
                // alike. The null check covers the field being cleared by unbind.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        }, false);
    }

    /**
     * Must run before any load, since initData reads hotNewsId, topicId and hotNewsApi, which are
     * set here.
     */
    private void initUI() {
        hotNewsId = getIntent().getStringExtra("hotNewsId");
        String topicName = getIntent().getStringExtra("topicName");
        topicId = getIntent().getStringExtra("topicId");

        // For a topic name Law, the title reads "# Law #".
        titleNameText.setText("#" + " " + topicName + " " + "#");
        hotNewsApi = initApi(HotNewsApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, this);
        // Row actions change local state only after the server confirms them. The flag strings are
        // "0" and "1"; a row whose flag holds anything else ignores the tap.
        hotLegalcaseListAdapter = new HotLegalcaseInteractAdapter(this, data, new ItemClickListener() {
            // type: 0 opens the detail, 1 toggles collect, 2 toggles like, 3 toggles follow
            @Override
            public void onitemclick(final int position, int type) {
                if(type==0){
                    Intent intent = new Intent(HotLegalcaseInteractTopicActivity.this, HotLegalcaseInteractDetailActivity.class);
                    // The detail screen receives the discussion id under the key disuessId, along
                    // with the interaction type.
                    intent.putExtra("disuessId",data.get(position).getDisuessId());
                    intent.putExtra("type", HeadlineConstants.interactionType);
                    startActivity(intent);
                }else if(type==1){
                    // Collect is toggled by the row's current flag: "0" sends an add and "1" sends
                    // a delete.
                    if(TextUtils.equals(data.get(position).getIsCollect(),"0")){
                        NewsRequestHelper.requestCollectAdd(data.get(position).getDisuessId(), HeadlineConstants.interactionType,
                                HotLegalcaseInteractTopicActivity.this, null, new ResponseCallback<BaseVO>() {
                            @Override
                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                if (response.isSuccessful() && response.body().isSuccess()) {
                                    // On a confirmed add, the row's read count goes up by one, its
                                    // comment animation flag is set and the flag becomes "1". The
                                    // whole list is then redrawn.
                                    data.get(position).setReadCount(data.get(position).getReadCount() + 1);
                                    data.get(position).setNeedCommentAnim(true);
                                    data.get(position).setIsCollect("1");
                                    hotLegalcaseListAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailure(Call call, Throwable t) {

                            }

                            @Override
                            public void onFinal() {

                            }
                        });
                    }else if(TextUtils.equals(data.get(position).getIsCollect(),"1")){
                        NewsRequestHelper.requestCollectDelete(data.get(position).getDisuessId(), HeadlineConstants.interactionType, HotLegalcaseInteractTopicActivity.this, null, new ResponseCallback<BaseVO>() {
                            @Override
                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                if (response.isSuccessful() && response.body().isSuccess()) {
                                    // The delete path mirrors the add: the count goes down by one
                                    // and the flag goes back to "0", with no animation flag.
                                    data.get(position).setReadCount(data.get(position).getReadCount() - 1);
                                    data.get(position).setIsCollect("0");
                                    hotLegalcaseListAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailure(Call call, Throwable t) {

                            }

                            @Override
                            public void onFinal() {

                            }
                        });
                    }
                }else if(type==2){
                    if(TextUtils.equals(data.get(position).getIsLike(),"0")){
                        NewsRequestHelper.requestLikeAdd(data.get(position).getDisuessId(), HeadlineConstants.interactionType,
                                HotLegalcaseInteractTopicActivity.this, null, new ResponseCallback<BaseVO>() {
                            @Override
                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                if (response.isSuccessful() && response.body().isSuccess()) {
                                    // A confirmed like raises the like count, asks the adapter for
                                    // the like animation and marks the row liked.
                                    data.get(position).setLikeCount(data.get(position).getLikeCount() + 1);
                                    data.get(position).setNeedLikeAnim(true);
                                    data.get(position).setIsLike("1");
                                    hotLegalcaseListAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailure(Call call, Throwable t) {

                            }

                            @Override
                            public void onFinal() {

                            }
                        });
                    }else if(TextUtils.equals(data.get(position).getIsLike(),"1")){
                        NewsRequestHelper.requestLikeDelete(data.get(position).getDisuessId(), HeadlineConstants.interactionType,
                                HotLegalcaseInteractTopicActivity.this, null, new ResponseCallback<BaseVO>() {
                            @Override
                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                if (response.isSuccessful() && response.body().isSuccess()) {
                                    // Unlike lowers the like count by one and clears the flag,
                                    // without animation.
                                    data.get(position).setLikeCount(data.get(position).getLikeCount() - 1);
                                    data.get(position).setIsLike("0");
                                    hotLegalcaseListAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailure(Call call, Throwable t) {

                            }

                            @Override
                            public void onFinal() {

                            }
                        });
                    }
                }else if(type==3){
                    if(TextUtils.equals(data.get(position).getIsFocus(),"0")){
                        // Following targets the row's author by user id rather than the discussion
                        // id. Only this row's flag is updated before the success toast.
                        NewsRequestHelper.requestFocusUser(data.get(position).getUserId(), HotLegalcaseInteractTopicActivity.this, null, new ResponseCallback<BaseVO>() {
                            @Override
                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                if (response.isSuccessful() && response.body().isSuccess()) {
                                    data.get(position).setIsFocus("1");
                                    hotLegalcaseListAdapter.notifyDataSetChanged();
                                    showToast("关注成功");
                                }
                            }

                            @Override
                            public void onFailure(Call call, Throwable t) {

                            }

                            @Override
                            public void onFinal() {

                            }
                        });
                    }else if(TextUtils.equals(data.get(position).getIsFocus(),"1")){
                        NewsRequestHelper.requestUnfocusUser(data.get(position).getUserId(), HotLegalcaseInteractTopicActivity.this, null, new ResponseCallback<BaseVO>() {
                            @Override
                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                if (response.isSuccessful() && response.body().isSuccess()) {
                                    // Unfollow resets the flag to "0" and shows its own toast.
                                    data.get(position).setIsFocus("0");
                                    hotLegalcaseListAdapter.notifyDataSetChanged();
                                    showToast("取消关注成功");
                                }
                            }

                            @Override
                            public void onFailure(Call call, Throwable t) {

                            }

                            @Override
                            public void onFinal() {

                            }
                        });
                    }
                }
            }
        });
        recyclerview.setAdapter(hotLegalcaseListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and turns load-more back on, since an earlier empty
                // page may have switched it off.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page is raised first so that initData requests the next one; onFailure
                // lowers it again if the call fails.
                pageNumber += 1;
                initData();
            }
        });
        // Starts the first load through the refresh listener above, so the initial page follows
        // the same path as pull-to-refresh.
        recyclerview.refresh();
    }
}
