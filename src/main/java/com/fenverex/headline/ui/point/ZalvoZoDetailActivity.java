/*
 * Shows the viewpoints of one account, identified by the "wxId" intent extra, as a paged
 * pull-to-refresh list under a header with avatar, name, viewpoint count and follow state. initUI
 * wires the adapter to the shared data list and sets up the refresh and load-more listeners, which
 * set pageNumber and call initData. initData's reply replaces the list on page 1, appends on later
 * pages and steps pageNumber back when a load fails. The follow and cancel buttons call focusPoint
 * and unfocusPoint, which swap the two buttons, show a one-second notice and post a
 * PointOnFollowEvent. A row tap opens the viewpoint detail, and a report from a row's close button
 * removes that row through deleteNews.
 */
package com.fenverex.headline.ui.point;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.PointOnFollowEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.majorcase.MajorcasePointDetailActivity;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.ZalvoZoDetailVO;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.HeadlineApi;

import api.NewsRequestHelper;

import callback.ResponseCallback;
import callback.ItemClickListener2;

import retrofit2.Call;
import retrofit2.Response;

public class ZalvoZoDetailActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.iv_sender_user_head)
    CircleImageView ivSenderUserHead;
    @BindView(R.id.tv_sender_user_name)
    TextView tvSenderUserName;
    @BindView(R.id.tv_sender_date)
    TextView tvSenderDate;
    @BindView(R.id.tv_btn_follow)
    TextView tvBtnFollow;
    @BindView(R.id.tv_btn_follow_cancel)
    TextView tvBtnFollowCancel;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * One-based page that initData asks for. Load-more raises it before the request and a failed
     * request lowers it again: after pages 1 and 2, a failed load-more goes to 3 and back to 2, so
     * the next load-more asks for page 3 again.
     */
    private int pageNumber = 1;
    /**
     * The same list instance is handed to the adapter, so every clear, add or remove here must be
     * followed by notifyDataSetChanged before the rows change on screen.
     */
    private List<ZalvoZoDetailVO.BodyBean.ViewpointListBean> data = new ArrayList<>();
    private HeadlineApi lawnewsApi;
    /**
     * Account id read from the intent in initUI; it is sent as wxPublicId in list requests and is
     * the argument of the follow and cancel calls.
     */
    private String wxId;
    private ZalvoZoDetailAdapter zalvoZoDetailAdapter;
    /**
     * Follow state taken from the first page's reply: false for "0", true for "1", and unchanged
     * for any other value.
     */
    private boolean isSub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_author_detail);
        ButterKnife.bind(this);
        // initUI must run first, because it sets wxId, lawnewsApi and the adapter that initData
        // and its reply rely on.
        initUI();
        initData();
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Follows the account for a logged-in user; when LoginCheckUtil reports no login, the method
     * returns without sending a request. Only a successful reply whose body reports success hides
     * the follow button and shows the cancel button; a failure or an unsuccessful reply leaves
     * both buttons as they were.
     */
    private void focusPoint() {
        if (!LoginCheckUtil.userIsLogin(this)) {
            return;
        }
        requestEnqueue(lawnewsApi.focusWxPublic(wxId), new ResponseCallback<BaseVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    tvBtnFollow.setVisibility(View.GONE);
                    tvBtnFollowCancel.setVisibility(View.VISIBLE);
                    final NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(ZalvoZoDetailActivity.this, "关注成功");
                    normalTextShowDialog.show();
                    // One-second timer with a single interval: onTick does nothing, and onFinish
                    // closes the notice if it is still showing.
                    CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            if (normalTextShowDialog != null && normalTextShowDialog.isShowing())
                                normalTextShowDialog.dismiss();
                        }
                    };
                    countDownTimer.start();
                    // Posted only after the server confirms the follow.
                    BusProvider.getInstance().post(new PointOnFollowEvent());
                }
            }

            @Override
            public void onFinal() {

            }
        }, true);
    }

    /**
     * Requests the page held in pageNumber for wxId. The request body is PageUtils.getBaseMap plus
     * pageNo and wxPublicId, sent as JSON. The reply fills the header and replaces the list for
     * page 1, or appends for later pages. onFinal ends both the refresh and the load-more
     * indicators, whichever one started the call.
     */
    private void initData() {
        Map<String, Object> map = PageUtils.getBaseMap();
        map.put("pageNo", pageNumber);
        map.put("wxPublicId", wxId);
        // Page at send time, compared with pageNumber when the reply arrives.
        final int requestedPage = pageNumber;
        requestEnqueue(lawnewsApi.getWxPublicViewpoints(NewsRequestHelper.toJsonBody(map)),
                new ResponseCallback<ZalvoZoDetailVO>() {
                    @Override
                    public void onFailure(Call<ZalvoZoDetailVO> call, Throwable t) {
                        // Page 1 is never lowered; a later page steps back so the next load-more
                        // retries it.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onResponse(Call<ZalvoZoDetailVO> call, Response<ZalvoZoDetailVO> response) {
                        // A reply for a page no longer asked for, e.g. a load-more overtaken by a
                        // refresh, is dropped.
                        if (requestedPage != pageNumber) {
                            return;
                        }
                        if (response.isSuccessful() && response.body() != null) {
                            if (pageNumber == 1) {
                                // Page 1 replaces the list: old rows are dropped before the new
                                // ones are appended below.
                                data.clear();
                                // The header is filled only from a non-empty first page, so an
                                // account with no viewpoints keeps the header as laid out.
                                if (response.body().getBody() != null && response.body().getBody().getViewpointList() != null && response.body().getBody().getViewpointList().size() != 0) {
                                    GlideUtils.userHeadImg(response.body().getBody().getAvatar(), ivSenderUserHead);
                                    tvSenderUserName.setText(response.body().getBody().getWxPublicName());
                                    tvSenderDate.setText("已发表" + response.body().getBody().getViewpointCount() + "条观点");
                                    // "0" shows the follow button and "1" shows the cancel button;
                                    // any other flag leaves the buttons unchanged.
                                    if (TextUtils.equals(response.body().getBody().getIsFocusViewpoint(), "0")) {
                                        isSub = false;
                                        tvBtnFollow.setVisibility(View.VISIBLE);
                                        tvBtnFollowCancel.setVisibility(View.GONE);
                                    } else if (TextUtils.equals(response.body().getBody().getIsFocusViewpoint(), "1")) {
                                        isSub = true;
                                        tvBtnFollow.setVisibility(View.GONE);
                                        tvBtnFollowCancel.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            if (response.body().getBody() != null && response.body().getBody().getViewpointList() != null)
                                data.addAll(response.body().getBody().getViewpointList());
                            zalvoZoDetailAdapter.notifyDataSetChanged();
                            // An empty page ends paging; onRefresh turns load-more back on.
                            if (response.body().getBody() != null && response.body().getBody().getViewpointList() != null && response.body().getBody().getViewpointList().size() == 0)
                                recyclerview.setLoadingMoreEnabled(false);
                        } else if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onFinal() {
                        // recyclerview is null once the bindings are cleared, so a reply that
                        // arrives after that skips the indicator calls.
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                },false);
    }

    /**
     * Reads wxId, builds the API and sets up the list, then starts loading and wires the follow
     * buttons. The adapter's click callback gets type 0 for a row tap, and type 1 with a reason
     * number from the close popup.
     */
    private void initUI() {
        wxId = getIntent().getStringExtra("wxId");
        lawnewsApi = initApi(HeadlineApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, this);
        zalvoZoDetailAdapter = new ZalvoZoDetailAdapter(this, data, new ItemClickListener2() {
            @Override
            public void onitemclick(int position, int type, String reasonNumber) {
                if (type == 0) {
                    // Row tap: logs an event with the viewpoint id, then opens
                    // MajorcasePointDetailActivity with that id as "dataId".
                    TCAgentUtil.onEvent(ZalvoZoDetailActivity.this, "首页-用户进入新闻详情", "观点", "新闻ID", data.get(position).getViewpintId());
                    Intent intent = new Intent(ZalvoZoDetailActivity.this, MajorcasePointDetailActivity.class);
                    intent.putExtra("dataId", data.get(position).getViewpintId());
                    startActivity(intent);
                } else if (type == 1) {
                    // 删除新闻
                    deleteNews(position, reasonNumber);
                }
            }
        });
        recyclerview.setAdapter(zalvoZoDetailAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and re-enables load-more, which an empty page may
                // have turned off.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request; initData's failure paths lower it back.
                pageNumber++;
                initData();
            }
        });
        // Asks the list to refresh once its listener is in place.
        recyclerview.refresh();
        tvBtnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusPoint();//关注
            }
        });
        tvBtnFollowCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unfocusPoint();
            }
        });

    }

    /**
     * Works like focusPoint but sends the cancel request. It returns without a request when the
     * user is not logged in. On confirmed success it shows the follow button again, shows a
     * one-second notice and posts the same PointOnFollowEvent.
     */
    private void unfocusPoint() {
        if (!LoginCheckUtil.userIsLogin(this)) {
            return;
        }
        requestEnqueue(lawnewsApi.cancelFocusWxPublic(wxId), new ResponseCallback<BaseVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    tvBtnFollow.setVisibility(View.VISIBLE);
                    tvBtnFollowCancel.setVisibility(View.GONE);
                    final NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(ZalvoZoDetailActivity.this, "取消关注成功");
                    normalTextShowDialog.show();
                    CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            if (normalTextShowDialog != null && normalTextShowDialog.isShowing())
                                normalTextShowDialog.dismiss();
                        }
                    };
                    countDownTimer.start();
                    BusProvider.getInstance().post(new PointOnFollowEvent());
                }
            }

            @Override
            public void onFinal() {

            }
        }, true);
    }

    /**
     * Reports a dislike of the viewpoint at position with the chosen reason number. It builds a
     * plain map with platform, type "viewpoint", dataId and number rather than the PageUtils base
     * map. Only a successful reply whose body reports success removes the row and shows a
     * one-second notice; in every other case the row stays.
     */
    private void deleteNews(final int position, String reasonNumber) {
        // position must index data at this moment, since the item is read here, when the report is
        // sent.
        final ZalvoZoDetailVO.BodyBean.ViewpointListBean item = data.get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("platform", "android");
        map.put("type", "viewpoint");
        map.put("dataId", data.get(position).getViewpintId());
        map.put("number", reasonNumber);
        requestEnqueue(lawnewsApi.reportUnlike(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        // The item at the bound position is captured when the report is sent, so
                        // the same item is removed even if the list changed meanwhile.
                        data.remove(item);
                        zalvoZoDetailAdapter.notifyDataSetChanged();
                        int[] screenLocation = new int[2];
                        recyclerview.getLocationInWindow(screenLocation);
                        final NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(ZalvoZoDetailActivity.this, "将减少推荐此类内容");
                        normalTextShowDialog.show();
                        CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                if (normalTextShowDialog != null && normalTextShowDialog.isShowing())
                                    normalTextShowDialog.dismiss();
                            }
                        };
                        countDownTimer.start();
                    }
                }
            }

            @Override
            public void onFinal() {

            }
        });
    }
}
