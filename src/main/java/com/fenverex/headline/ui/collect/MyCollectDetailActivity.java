/*
 * Shows the items saved in one collection folder, whose id and name arrive as intent extras, and
 * lets the user open, move or delete them. Each refresh of the XRecyclerView, whether from initUI,
 * a pull, a successful delete or a bus event, ends in initData, which replaces the contents of the
 * data list and switches between the list and the empty view. The edit button toggles the
 * adapter's selection mode and shows a bar whose two actions both end in deleteCollect. Row clicks
 * are routed by a numeric viewId to detail screens. Bus events patch forward, like and comment
 * counts on the rows in place.
 */
package com.fenverex.headline.ui.collect;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.CollectEditEvent;
import com.fenverex.headline.event.bean.CollectMoveEvent;
import com.fenverex.headline.event.bean.CollectUnfoucsEvent;
import com.fenverex.headline.event.bean.CommentSuccessEvent;
import com.fenverex.headline.event.bean.FocusNewsEvent;
import com.fenverex.headline.event.bean.PointForwordSuccessEvent;
import com.fenverex.headline.event.bean.PointLikeSuccessEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.business.BusinessDetailActivity;
import com.fenverex.headline.ui.dynamic.DynamicDetailActivity;
import com.fenverex.headline.ui.lawcircle.LawCircleCaseDetailActivity;
import com.fenverex.headline.ui.lawcircle.article.ArticleDetailActivity;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.ui.majorcase.MajorcasePointDetailActivity;
import com.fenverex.headline.ui.search.SearchBrandDetailActivity;
import com.fenverex.headline.ui.search.SearchPatentDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomCaseDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomSearchResultDetailActivity;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.StringUtils;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.BusinessVO;
import com.fenverex.headline.vo.MyCollectDetailListVO;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import com.fenverex.headline.widget.NormalTipsShowDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.CollectApi;
import api.NewsRequestHelper;

import app.stats.EventTracker;
import app.stats.HeadlineConstants;

import callback.ItemClickListener;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class MyCollectDetailActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;

    @BindView(R.id.ll_none_data)
    LinearLayout llNoneData;

    @BindView(R.id.rv_list_collect)
    XRecyclerView rvListCollect;
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.tv_none_data)
    TextView tvNoneData;
    /**
     * Created in initUI and used by both network calls: initData to list the folder and
     * deleteCollect to remove entries.
     */
    private CollectApi collectApi;
    @BindView(R.id.titleNameBottomText)
    TextView titleNameBottomText;

    /**
     * Read from the launching intent and replaced by onActivityResult after a move. It is sent as
     * dirId when listing and as the single entry of dirIdList when deleting.
     */
    private String collectDirId;
    private String collectDirName;
    /**
     * Passed to the adapter when the adapter is built, and mutated in place here: cleared and
     * refilled by initData, select flags set by the edit actions, counters bumped by events. Each
     * change is followed by notifyDataSetChanged, and the positions from row clicks are indexes
     * into this list.
     */
    private List<MyCollectDetailListVO.BodyBean> data = new ArrayList<>();
    private MyCollectDetailAdapter myCollectDetailAdapter;
    /**
     * Reset to 1 by onRefresh and incremented by onLoadMore. The list request in initData carries
     * only the folder id.
     */
    private int pageNumber = 1;
    /**
     * Starts false. Each tap on the edit button flips it and passes the new value to the adapter.
     */
    private boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect_detail);
        // The views must be bound before initUI runs, because initUI sets text, listeners and the
        // adapter on them.
        ButterKnife.bind(this);
        BusProvider.getInstance().register(this);

        initBackBtn();
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering events to this
        // destroyed screen.
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onCollectUnfoucs(CollectUnfoucsEvent event) {
        if (rvListCollect != null) {
            rvListCollect.refresh();
        }
    }

    @Subscribe
    public void onCollectEdit(CollectEditEvent event) {
        // Handled the same way as the unfocus event: the folder is reloaded from the server.
        if (rvListCollect != null) {
            rvListCollect.refresh();
        }
    }

    private void initUI() {

        // The api must exist before rvListCollect.refresh() at the end of initUI starts the first request.
        collectApi = initApi(CollectApi.class);

        // 获取目录id/目录名称
        collectDirId = getIntent().getStringExtra("collectDirId");
        collectDirName = getIntent().getStringExtra("collectDirName");
        titleNameText.setText(collectDirName);

        btnText.setText("编辑");
        shdzAdd.setVisibility(View.GONE);
        btnText.setVisibility(View.VISIBLE);
        btnText.setTextColor(getResources().getColor(R.color.color_333333));
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection flags on the rows are left as they are when edit mode is turned off;
                // only the adapter mode, the button label and colour, and the visibility of the
                // bottom bar change.
                isEdit = !isEdit;
                myCollectDetailAdapter.setEditStatus(isEdit);
                if (!isEdit) {
                    btnText.setText("编辑");
                    btnText.setTextColor(getResources().getColor(R.color.color_333333));
                    llEdit.setVisibility(View.GONE);
                } else {
                    btnText.setText("完成");
                    btnText.setTextColor(getResources().getColor(R.color.colorPrimary));
                    llEdit.setVisibility(View.VISIBLE);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvListCollect.setLayoutManager(layoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(rvListCollect, this);
        // Load-more is switched off, so the list is filled only by refreshes. Each refresh
        // replaces the whole folder contents.
        rvListCollect.setLoadingMoreEnabled(false);
        myCollectDetailAdapter = new MyCollectDetailAdapter(this, data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int viewId) {
                // The adapter reports a viewId code, and that code alone picks the target screen.
                // Code 0 opens the move screen for a result, and codes 1 to 13 open detail
                // screens. In every branch the row is looked up again by position in data.
                if (viewId == 0) {
                    // 跳转移动界面
                    Intent intent = new Intent(MyCollectDetailActivity.this, MyCollectMoveToActivity.class);
                    intent.putExtra("dirId", collectDirId);
                    intent.putExtra("dataId", data.get(position).getTypeId());
                    // Request code 100 is the value onActivityResult checks before it applies the
                    // destination folder.
                    startActivityForResult(intent, 100);
                } else if (viewId == 1) {
                    // 文章详情
                    Intent intent = new Intent(MyCollectDetailActivity.this, LawNewsDetailActivity.class);
                    intent.putExtra("newsId", data.get(position).getTypeId());
                    intent.putExtra("type", data.get(position).getType());
                    startActivity(intent);
                    EventTracker.trackNewsDetailFromCollectList(data.get(position).getTypeId(), data.get(position).getType());
                } else if (viewId == 2) {
                    // 观点详情
                    Intent intent = new Intent(MyCollectDetailActivity.this, MajorcasePointDetailActivity.class);
                    intent.putExtra("dataId", data.get(position).getTypeId());
                    intent.putExtra("source", data.get(position).getChannel());
                    intent.putExtra("title", "观点");
                    // The jianwei extra is added only for the jianwei viewpoint type. The tracking
                    // call below always reports the plain viewpointType, whatever the row's type
                    // is.
                    if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.jianweiViewpointType)) {
                        intent.putExtra("jianwei", true);
                    }
                    startActivity(intent);
                    EventTracker.trackViewpointDetailFromCollectList(data.get(position).getTypeId(), HeadlineConstants.viewpointType);
                } else if (viewId == 3) {
                    // 案例详情
                    Intent intent = new Intent(MyCollectDetailActivity.this, WisdomCaseDetailActivity.class);
                    intent.putExtra("selectKey", 32);
                    intent.putExtra("caseId", data.get(position).getTypeId());
                    intent.putExtra("selectList", "案例");
                    intent.putExtra("queryId", "");
                    startActivity(intent);

                    EventTracker.trackCaseDetailFromCollect(data.get(position).getTypeId(), HeadlineConstants.caseCategory);
                } else if (viewId == 4) {

                    // 法规详情
                    Intent intent = new Intent(MyCollectDetailActivity.this, WisdomLawDetailActivity.class);

                    intent.putExtra("lawId", data.get(position).getTypeId());

                    intent.putExtra("source", data.get(position).getChannel());
                    intent.putExtra("selectList", "法规");
                    intent.putExtra("queryId", "");
                    startActivity(intent);

                    EventTracker.trackLawsDetailFromCollect(data.get(position).getTypeId(), HeadlineConstants.lawsCategory);
                } else if (viewId == 5) {
                    // 文章详情
                    Intent intent = new Intent(MyCollectDetailActivity.this, LawNewsDetailActivity.class);
                    intent.putExtra("newsId", data.get(position).getTypeId());
                    intent.putExtra("type", data.get(position).getType());
                    intent.putExtra("selectList", "法规");
                    startActivity(intent);

                    // After the detail screen opens, the row's read count goes up locally by one
                    // so the list shows it without a reload; for example, 10 becomes 11. Only
                    // newLawsArticle and focusArticle rows are tracked; other types of row send no
                    // tracking event.
                    BusProvider.getInstance().post(new FocusNewsEvent(data.get(position).getTypeId()));
                    data.get(position).setReadCount(data.get(position).getReadCount() + 1);
                    myCollectDetailAdapter.notifyDataSetChanged();
                    if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.newLawsArticle)) {
                        EventTracker.trackNewLawsDetailFromCollectList(data.get(position).getTypeId(), data.get(position).getType());
                    } else if (TextUtils.equals(data.get(position).getType(), HeadlineConstants.focusArticle)) {
                        EventTracker.trackFocusDetailFromCollectList(data.get(position).getTypeId(), data.get(position).getType());
                    }
                } else if (viewId == 6) {
                    String caseId = data.get(position).getTypeId();
                    LawCircleCaseDetailActivity.openActivity(MyCollectDetailActivity.this, caseId);
                } else if (viewId == 7) {
                    // 文章详情
                    String articleId = data.get(position).getTypeId();
                    ArticleDetailActivity.openActivity(MyCollectDetailActivity.this, articleId);
                } else if (viewId == 8) { // 标讯资讯
                    // BusinessDetailActivity takes a BusinessVO, so one is built from the row's
                    // fields. The publish time goes through DateUtil, and the jumpWeb boolean is
                    // stored as the string "true" or "false".
                    BusinessVO businessVO = new BusinessVO();
                    businessVO.setId(data.get(position).getTypeId());
                    businessVO.setTitle(data.get(position).getTitle());
                    businessVO.setSourceUrl(data.get(position).getSourceUrl());
                    businessVO.setPurchaser(data.get(position).getPurchaser());
                    businessVO.setPublishDate(DateUtil.getDateToTimestream(data.get(position).getPublishTime()));
                    businessVO.setJumpWeb(String.valueOf(data.get(position).isJumpWeb()));
                    BusinessDetailActivity.startActivity(MyCollectDetailActivity.this, businessVO);
                } else if (viewId == 9) { // 专利详情
                    SearchPatentDetailActivity.startActivity(MyCollectDetailActivity.this, 1, data.get(position).getTypeId());
                } else if (viewId == 10) { // 商标详情
                    SearchBrandDetailActivity.startActivity(MyCollectDetailActivity.this, 2, data.get(position).getTypeId());
                } else if (viewId == 11) {
                    // 动态详情
                    DynamicDetailActivity.startActivity(MyCollectDetailActivity.this, data.get(position).getTypeId());
                } else if (viewId == 12) {
                    WisdomSearchResultDetailActivity.startActivity(MyCollectDetailActivity.this, data.get(position).getTypeId(), "", 0);
                } else if (viewId == 13) {
                    WisdomSearchResultDetailActivity.startActivity(MyCollectDetailActivity.this, data.get(position).getTypeId(), "", 1);
                }
            }
        });
        rvListCollect.setAdapter(myCollectDetailAdapter);
        rvListCollect.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull or a programmatic refresh starts again from page 1 before reloading.
                pageNumber = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNumber++;
                initData();
            }
        });
        // Triggers the first load through the listener set just above, so the listener must be in
        // place before this call.
        rvListCollect.refresh();

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens on an empty list. Otherwise every row is marked selected first,
                // so the user sees what the confirmation covers. Confirm deletes all rows; cancel
                // clears the marks again.
                if (data.size() != 0) {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelect(true);
                    }
                    myCollectDetailAdapter.notifyDataSetChanged();
                    new NormalTipsShowDialog(MyCollectDetailActivity.this, new NormalTipsShowDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            // The ids are gathered when the user confirms, from whatever data
                            // holds at that moment, and not at the time of the tap.
                            List<String> ids = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                ids.add(data.get(i).getTypeId());
                            }
                            deleteCollect(ids);
                        }
                    }, new NormalTipsShowDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            // 取消选中状态
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setSelect(false);
                            }
                            myCollectDetailAdapter.notifyDataSetChanged();
                        }
                    }, "确认删除全部收藏吗？", "删除", false).show();
                }

            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.size() != 0) {
                    // Only rows flagged as selected are collected. The list is final so the
                    // dialog's listener can use it. With 3 selected rows the prompt reads
                    // "确认删除3条收藏吗？".
                    final List<String> ids = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isSelect()) {
                            ids.add(data.get(i).getTypeId());
                        }
                    }
                    if (ids.size() > 0) {
                        new NormalTipsShowDialog(MyCollectDetailActivity.this, new NormalTipsShowDialog.OnClickListener() {
                            @Override
                            public void onClick() {
                                deleteCollect(ids);
                            }
                        }, "确认删除" + ids.size() + "条收藏吗？", "删除").show();
                    } else {
                        // The same toast is shown for an empty list and for a list with no
                        // selected rows.
                        showToast("请选择要删除的内容");
                    }
                } else {
                    showToast("请选择要删除的内容");
                }
            }
        });

    }

    private void deleteCollect(List<String> ids) {
        // The request body has two keys: dirIdList, holding only the current folder, and
        // dataIdList, holding the given typeIds. For folder A with ids x and y, this gives
        // dirIdList [A] and dataIdList [x, y].
        List<String> dirIdList = new ArrayList<>();
        dirIdList.add(collectDirId);
        Map<String, Object> params = new HashMap<>();
        params.put("dirIdList", dirIdList);
        params.put("dataIdList", ids);
        requestEnqueue(
                collectApi.deleteCollect(NewsRequestHelper.toJsonBody(params)),
                new ResponseCallback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        // A delete counts as done only when both the HTTP status and the body's
                        // success flag agree. The server message is shown only when it is
                        // non-empty. The list is then reloaded, and CollectMoveEvent is posted for
                        // other screens that show collections.
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            if (!TextUtils.isEmpty(response.body().getMsg())) {
                                showToast(response.body().getMsg());
                            }
                            rvListCollect.refresh();
                            BusProvider.getInstance().post(new CollectMoveEvent());
                        }
                    }

                    @Override
                    public void onFinal() {

                    }
                }
        );
    }

    private void initData() {
        // The request carries only the current collectDirId, so after a move it lists the
        // destination folder.
        Map<String, Object> params = new HashMap<>();
        params.put("dirId", collectDirId);
        requestEnqueue(
                collectApi.listCollectDetails(NewsRequestHelper.toJsonBody(params)),
                new ResponseCallback<MyCollectDetailListVO>() {
                    @Override
                    public void onFailure(Call<MyCollectDetailListVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<MyCollectDetailListVO> call, Response<MyCollectDetailListVO> response) {
                        // The list is replaced wholesale only when the call succeeds with a
                        // non-null body. Otherwise the old rows stay, and the empty-state check
                        // below still runs against them.
                        if (response.isSuccessful() && response.body().getBody() != null) {
                            data.clear();
                            data.addAll(response.body().getBody());
                            myCollectDetailAdapter.notifyDataSetChanged();
                        }
                        // An empty folder hides the list and shows the no-data layout. Any rows
                        // bring the list back.
                        if (data.size() == 0) {
                            llNoneData.setVisibility(View.VISIBLE);
                            rvListCollect.setVisibility(View.GONE);
                        } else {
                            llNoneData.setVisibility(View.GONE);
                            rvListCollect.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFinal() {
                        // Both indicators are ended because the request may have been started by
                        // either a refresh or a load-more.
                        if (rvListCollect != null) {
                            rvListCollect.loadMoreComplete();
                            rvListCollect.refreshComplete();
                        }
                    }
                }, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 pairs with the move screen (MyCollectMoveToActivity) opened from a row. The returned dirId replaces
        // collectDirId, so later loads and deletes act on the destination folder and not on the
        // one this screen was opened with.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // The title shows the returned dirName, but collectDirName keeps its old value.
            // initData is called directly, without going through refresh, so pageNumber is not
            // reset here.
            collectDirId = data.getStringExtra("dirId");
            String dirName = data.getStringExtra("dirName");
            titleNameText.setText(dirName);
            initData();
            // Posted so other screens that show collection folders can update after the move.
            BusProvider.getInstance().post(new CollectMoveEvent());
            final NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(this, "文件已转移到此文件夹");
            normalTextShowDialog.show();
            // With both the total time and the interval at 1000 ms, onTick does nothing and
            // onFinish dismisses the notice after about one second, but only if it is still
            // showing.
            new CountDownTimer(1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (normalTextShowDialog != null) {
                        if (normalTextShowDialog.isShowing()) {
                            normalTextShowDialog.dismiss();
                        }
                    }
                }
            }.start();
        }
    }

    @Subscribe
    public void onForwordSuccess(PointForwordSuccessEvent event) {
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getTypeId(), event.newsId)) {
                // Every row with a matching typeId gets the event's delta. For example, a forward
                // count of 4 with forwardNumber 1 becomes 5.
                data.get(i).setForwardCount(data.get(i).getForwardCount() + event.forwardNumber);
            }
        }
        // The adapter exists only after initUI, so the null check covers an event that arrives
        // before it is built.
        if (myCollectDetailAdapter != null) {
            myCollectDetailAdapter.notifyDataSetChanged();
        }
    }


    @Subscribe
    public void onLikeSuccess(PointLikeSuccessEvent event) {
        // Returns early when there is no adapter yet or no rows to match. Otherwise every row
        // whose typeId equals the event's newsId gets likeNumber added; for example, 7 likes with
        // likeNumber 1 become 8.
        if (myCollectDetailAdapter == null || data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getTypeId(), event.newsId)) {
                data.get(i).setLikeCount(data.get(i).getLikeCount() + event.likeNumber);
            }
        }
        myCollectDetailAdapter.notifyDataSetChanged();
    }


    @Subscribe
    public void onCommendSuccess(CommentSuccessEvent event) {
        // Same guard as for likes. A matching row's comment count always grows by exactly one per
        // event; for example, 2 becomes 3.
        if (myCollectDetailAdapter == null || data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getTypeId(), event.newsId)) {
                data.get(i).setCommentCount(data.get(i).getCommentCount() + 1);
            }
        }
        myCollectDetailAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the screen name "收藏夹详情界面" is set again each time the screen
        // comes back into view.
        StringUtils.INSTANCE.setTdUserId(this, "收藏夹详情界面");
    }
}
