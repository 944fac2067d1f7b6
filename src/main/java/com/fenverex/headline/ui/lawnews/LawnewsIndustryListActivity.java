/*
 * Shows a paged news list for one industry, chosen by the name and id passed in the launching
 * intent, and lets the user subscribe to or unsubscribe from that industry and mark items as
 * unwanted. initUI reads the extras, builds the adapter over the shared data list and wires the
 * refresh and load-more listeners. Refresh resets pageNumber to 1 and load-more raises it before
 * each initData request. initData replaces or extends data and syncs isSub and the subscribe icon
 * from the server's flag, which the icon click then reads to choose subscribe or cancel.
 * Subscription changes post an EditIndustryEvent, and a successful unlike shows a short dialog
 * that a one-second timer closes.
 */
package com.fenverex.headline.ui.lawnews;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.fenverex.headline.event.bean.EditIndustryEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.NewsListVO;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.HeadlineApi;
import api.NewsRequestHelper;

import callback.ItemClickListener2;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class LawnewsIndustryListActivity extends BaseActivity {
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
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private LawnewsMainListAdapter lawnewsMainListAdapter;
    private HeadlineApi lawnewsApi;
    /**
     * Backing list shared with the adapter by reference; initData clears and fills it, deleteNews
     * removes from it, and each change is followed by notifyDataSetChanged.
     */
    private List<NewsListVO.BodyBean> data = new ArrayList<>();
    /**
     * One-based page index sent as pageNo; raised before a load-more request and rolled back on
     * failure so the failed page is asked for again next time.
     */
    private int pageNumber = 1;
    private String industryNameStr;
    private String industryId;
    /**
     * Mirrors whether this industry is subscribed; set from the list response and from subscribe
     * or cancel results, and read by the icon click to pick which request to send.
     */
    boolean isSub = false;
    /**
     * Kept so onDestroy can cancel the timer and close the dialog if the activity ends during the
     * one-second display.
     */
    private CountDownTimer noticeTimer;
    private Dialog noticeDialog;

    @Override
    protected void onDestroy() {
        // Cancelling the timer keeps its onFinish from running after the activity is gone; a
        // dialog still on screen is dismissed here instead.
        if (noticeTimer != null) {
            noticeTimer.cancel();
        }
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawnews_industry_list);
        // Binding must come before initBackBtn and initUI, since both use the annotated view
        // fields.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }


    /**
     * Reports the item at position as unwanted; number comes unchanged from the adapter click and
     * is sent as the request's "number" field.
     */
    private void deleteNews(int position, String number) {
        Map<String, Object> map = new HashMap<>();
        map.put("platform", "android");
        map.put("type", "news");
        // position must be a valid index into data at click time, or get throws before any request
        // is sent.
        NewsListVO.BodyBean item = data.get(position);
        map.put("dataId", item.getNewsId());
        map.put("number", number);
        requestEnqueue(lawnewsApi.reportUnlike(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable e) {
            }

            @Override
            public void onFinal() {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // A failed or unsuccessful response does nothing: the item stays in the list and
                // no message is shown.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // item is the entry that was clicked. It is removed by identity because the
                    // list may have changed while the request was pending.
                    data.remove(item);
                    lawnewsMainListAdapter.notifyDataSetChanged();
                    int[] titleLayoutLocation = new int[2];
                    titleLayout.getLocationInWindow(titleLayoutLocation);
                    NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(LawnewsIndustryListActivity.this, "将减少推荐此类内容");
                    normalTextShowDialog.show();
                    noticeDialog = normalTextShowDialog;
                    // A single one-second countdown with no per-tick work; onFinish closes the
                    // dialog it captured unless it was already closed.
                    noticeTimer = new CountDownTimer(1000, 1000) {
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
        });
    }

    /**
     * Sends the current industry name and id; unlike initData, which passes false, this request
     * passes true as the last requestEnqueue argument.
     */
    private void industrySubscription() {
        Map<String, Object> map = new HashMap<>();
        map.put("name", industryNameStr);
        map.put("id", industryId);
        requestEnqueue(lawnewsApi.subscribeIndustry(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable e) {
            }

            @Override
            public void onFinal() {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                /*订阅当前行业成功*/
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // On success the state becomes subscribed and the icon switches to the same
                    // image used by initData's "1" branch.
                    isSub = true;
                    /*设置订阅后的样式*/
                    shdzAdd.setImageResource(R.mipmap.icon_subscription_normal);
                    showToast("订阅成功");
                    // Tells bus subscribers that the industry subscriptions changed.
                    BusProvider.getInstance().post(new EditIndustryEvent());
                }
            }
        }, true);
    }

    //取消订阅当前行业
    private void industrySubscriptionCancel() {
        // Same request body as industrySubscription; on success state and icon return to the
        // unsubscribed form used by initData's "0" branch.
        Map<String, Object> map = new HashMap<>();
        map.put("name", industryNameStr);
        map.put("id", industryId);
        requestEnqueue(lawnewsApi.cancelIndustrySubscription(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable e) {
            }

            @Override
            public void onFinal() {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    isSub = false;
                    /*设置取消行业按钮样式*/
                    shdzAdd.setImageResource(R.mipmap.icon_subscription_select);
                    showToast("已取消订阅");
                    BusProvider.getInstance().post(new EditIndustryEvent());
                }
            }
        }, true);
    }

    /**
     * Requests page pageNumber for this industry, adding pageNo, name and id to the fields from
     * PageUtils.getBaseMap.
     */
    private void initData() {
        Map<String, Object> map = PageUtils.getBaseMap();
        map.put("pageNo", pageNumber);
        map.put("name", industryNameStr);
        map.put("id", industryId);
        requestEnqueue(lawnewsApi.getNewsListByRequest(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<NewsListVO>() {
            @Override
            public void onFailure(Call<NewsListVO> call, Throwable e) {
                // Undoes the increment from onLoadMore so the same page is requested again; for
                // example, a failed page 3 sets pageNumber back to 2 and the next load-more asks
                // for 3. Page 1 is never decremented.
                if (pageNumber > 1) {
                    pageNumber--;
                }
            }

            @Override
            public void onResponse(Call<NewsListVO> call, Response<NewsListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    /*当前是下拉刷新的时候*/
                    if (pageNumber == 1) {
                        // Only page 1 clears, so a refresh replaces the list while later pages
                        // append to it.
                        data.clear();
                    }
                    if (response.body().getBody() != null) {
                        data.addAll(response.body().getBody().getResultList());
                    }
                    lawnewsMainListAdapter.notifyDataSetChanged();
                    // An empty page ends paging: load-more stays off until onRefresh turns it back
                    // on.
                    if (response.body().getBody() != null && response.body().getBody().getResultList().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                    /*判断当前详情返回的是否订阅过行业*/
                    if (response.body().getBody() != null) {
                        // A flag other than "0" or "1", or a missing body, leaves isSub and the
                        // icon as they were.
                        if (TextUtils.equals(response.body().getBody().getIsSubscription(), "0")) {
                            isSub = false;
                            shdzAdd.setImageResource(R.mipmap.icon_subscription_select);
                        } else if (TextUtils.equals(response.body().getBody().getIsSubscription(), "1")) {
                            isSub = true;
                            shdzAdd.setImageResource(R.mipmap.icon_subscription_normal);
                        }
                    }
                } else if (pageNumber > 1) {
                    pageNumber--;
                }
            }

            @Override
            public void onFinal() {
                // Ends both the load-more and the refresh indicator, since the request does not
                // record which gesture started it.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        }, false);

    }

    private void initUI() {
        // Either extra may be absent; the title then keeps its layout text and the requests send
        // null for that field.
        industryNameStr = getIntent().getStringExtra("industryNameStr");
        industryId = getIntent().getStringExtra("industryId");
        if (!TextUtils.isEmpty(industryNameStr)) {
            titleNameText.setText(industryNameStr);
        }
        // lawnewsApi must be set before refresh below leads to initData.
        lawnewsApi = initApi(HeadlineApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);

        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, LawnewsIndustryListActivity.this);
        lawnewsMainListAdapter = new LawnewsMainListAdapter(this, data, new ItemClickListener2() {
            @Override
            public void onitemclick(int position, int type, String number) {
                // type 0 opens the detail screen for the item's newsId, type 1 reports it through
                // deleteNews, and other types are ignored.
                if (type == 0) {
                    Intent intent = new Intent(LawnewsIndustryListActivity.this, LawNewsDetailActivity.class);
                    intent.putExtra("newsId", data.get(position).getNewsId());
                    startActivity(intent);
                } else if (type == 1) {
                    deleteNews(position, number);
                }
            }
        });
        recyclerview.setAdapter(lawnewsMainListAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Back to the first page, and load-more is re-enabled in case an earlier empty
                // page turned it off.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; initData decrements it again on failure.
                pageNumber++;
                initData();
            }
        });
        // Starts the first load through the refresh listener set above, so pageNumber is 1 and
        // data is cleared when the first page arrives.
        recyclerview.refresh();
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*当前没有订阅该行业*/
                if (!isSub) {
                    industrySubscription();
                } else {
                    /*当前已经订阅该行业*/
                    industrySubscriptionCancel();
                }
            }
        });
    }
}
