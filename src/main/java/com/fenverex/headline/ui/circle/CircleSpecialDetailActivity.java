/*
 * Shows one community special column and its comments: it reads the column id from the launching
 * intent, loads the column detail into a header row, then loads first-level comments into the list
 * below it. Loading is chained: initUI sets up the list and header and calls getDynamicDetailData,
 * whose success fills the header, shows the list and bottom bar, and only then calls initData for
 * comments. Writing a comment goes through a dialog fragment: showReportView records the reply
 * target and opens it. A submit event of the type given to that fragment then arrives on the event
 * bus, and submitComment posts it and prepends a new top-level comment to the shared list.
 */
package com.fenverex.headline.ui.circle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.LawNewsReportEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.lawnews.LawNewsReportFragment;
import com.fenverex.headline.ui.lawnews.LawnewsCommentAdapter;
import com.fenverex.headline.ui.lawnews.LawnewsCommentDetailActivity;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.LawNewsCommentResultVO;
import com.fenverex.headline.vo.NewsCommentListVO;
import com.fenverex.headline.vo.SpecialDetailVO;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.CircleApi;
import api.HeadlineApi;
import api.NewsRequestHelper;

import app.stats.HeadlineConstants;

import callback.ItemClickListener;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 社区-专题详情
 */
public class CircleSpecialDetailActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Dialog opened by showReportView; an incoming submit event is acted on only while this
     * fragment is added, and a successful submit dismisses it.
     */
    LawNewsReportFragment fragment;
    /**
     * Comment being replied to, set each time the dialog opens; null means a new top-level
     * comment. onReportSubmit passes it to submitComment, so it reflects whichever dialog was
     * opened last.
     */
    NewsCommentListVO.BodyBean bodyBean;

    private CircleApi circleApi;
    private HeadlineApi lawnewsApi;

    private LawnewsCommentAdapter circleDynamicDetailCommentAdapter;

    private int pageNumber = 1;
    /**
     * Comment list shared by reference with the adapter; changes here show up in the list only
     * after notifyDataSetChanged.
     */
    private List<NewsCommentListVO.BodyBean> data = new ArrayList<>();

    /**
     * Column id from the intent extra "specialColumnId"; it is sent with the detail, comment list
     * and comment submit requests, and forwarded to the comment detail screen.
     */
    private String specialColumnId;
    private ViewHolder viewHolder;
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
    @BindView(R.id.iv_news_share)
    ImageView ivNewsShare;
    @BindView(R.id.iv_news_collect)
    ImageView ivNewsCollect;
    @BindView(R.id.iv_news_like)
    ImageView ivNewsLike;
    @BindView(R.id.tv_news_like_number)
    TextView tvNewsLikeNumber;
    @BindView(R.id.rl_news_like)
    RelativeLayout rlNewsLike;
    @BindView(R.id.iv_news_info)
    ImageView ivNewsInfo;
    @BindView(R.id.tv_recomment_write)
    TextView tvRecommentWrite;
    @BindView(R.id.ll_bottom_layout)
    RelativeLayout llBottomLayout;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Posts the column id as a JSON body to fetch the detail; on success it fills the header and
     * starts the comment load, and on failure it shows a toast and leaves the list and bottom bar
     * untouched.
     */
    private void getDynamicDetailData() {
        Map<String, Object> map = new HashMap<>();
        map.put("specialColumnId", specialColumnId);
        requestEnqueue(circleApi.fetchSpecialDetail(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<SpecialDetailVO>() {

            @Override
            public void onResponse(Call<SpecialDetailVO> call, Response<SpecialDetailVO> response) {
                // Header views are filled and the comment request is started only when both the
                // HTTP status and the body's own success flag are good.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    SpecialDetailVO.BodyBean bodyBean = response.body().getBody();
                    viewHolder.tvSpecialTitle.setText(bodyBean.getTitle());
                    viewHolder.tvSpecialContent.setText(bodyBean.getContent());
                    // Source line shows the user name and the author separated by two spaces, with
                    // the modification time on a second line, e.g. "name  author" then "time".
                    viewHolder.tvSpecialSource.setText(bodyBean.getUserName() + "  " + bodyBean.getAutor() + "\n" + bodyBean.getGmtModified());

                    // Picture URLs that do not start with "http" fall back to a fixed image URL,
                    // so a relative or empty path is replaced before it reaches Glide.
                    String url = bodyBean.getListPictureUrl().startsWith("http") ? bodyBean.getListPictureUrl() : "http://5b0988e595225.cdn.sohucs.com/q_70,c_lfill,w_228,h_148,g_faces/images/20191124/f9cd705bb6ec4587aeb8c3c5f03d6732.webp";
                    Glide.with(CircleSpecialDetailActivity.this).load(url).into(viewHolder.ivImg);
                    recyclerview.setVisibility(View.VISIBLE);
                    llBottomLayout.setVisibility(View.VISIBLE);
                    // Comments load only after the detail succeeds, so a failed detail request
                    // leaves the comment list empty.
                    initData();
                }
            }

            @Override
            public void onFailure(Call<SpecialDetailVO> call, Throwable t) {
                showToast("动态详情加载失败");
            }

            @Override
            public void onFinal() {

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_special_detail);
        ButterKnife.bind(this);
        // Registering here and unregistering in onDestroy limits onReportSubmit to events posted
        // during this activity's life.
        BusProvider.getInstance().register(this);
        initBackBtn();
        // initUI must run after ButterKnife.bind, since it uses the bound views.
        initUI();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onReportSubmit(LawNewsReportEvent onReportEvent) {
        // Events of other types on the shared bus are ignored; TextUtils.equals also treats a null
        // type as a mismatch.
        if (!TextUtils.equals(onReportEvent.type, HeadlineConstants.commentSubmitEvent)) {
            return;
        }
        // A submit is handled only while the dialog opened by showReportView is attached, so
        // events arriving with no dialog open send nothing.
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        submitComment(onReportEvent.inputString, onReportEvent.location, bodyBean);
    }

    /**
     * Fetches first-level comments of type "specialColumn" for this column and appends them to
     * data; an empty or unsuccessful response leaves the list as it is. Its only caller is the
     * detail success path, so it runs once per detail load.
     */
    private void initData() {

        Map<String, Object> map = new HashMap<>();
        map.put("type", "specialColumn");
        map.put("currentTypeId", specialColumnId);
        requestEnqueue(lawnewsApi.getFirstComments(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<NewsCommentListVO>() {

            @Override
            public void onResponse(Call<NewsCommentListVO> call, Response<NewsCommentListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body() == null || !response.body().isSuccess()) {
                        return;
                    }
                    if (response.body().getBody().size() == 0) {
                        return;
                    }

                    // Appends to whatever data already holds rather than replacing it.
                    data.addAll(response.body().getBody());
                    circleDynamicDetailCommentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<NewsCommentListVO> call, Throwable t) {
            }

            @Override
            public void onFinal() {
                // The null check covers callbacks arriving after the view bindings were cleared.
                if (recyclerview != null) {
                    //关闭加载更多动画
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        }, true);
    }

    private void initUI() {

        // A missing extra leaves the id null.
        specialColumnId = getIntent().getStringExtra("specialColumnId");

        titleNameText.setText("动态详情");
        circleApi = initApi(CircleApi.class);
        lawnewsApi = initApi(HeadlineApi.class);
        tvRecommentWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReportView(null);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, CircleSpecialDetailActivity.this);

        // With pull refresh and load-more both off, the list holds only the comments from initData
        // plus those added locally after a submit.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);

        // Action 1 opens the reply dialog for the tapped comment; action 2 opens its detail screen
        // with the column id, the "specialColumn" type and the comment id. Other actions are
        // ignored. The last argument passes the display width to the adapter.
        circleDynamicDetailCommentAdapter = new LawnewsCommentAdapter(CircleSpecialDetailActivity.this, data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int action) {
                if (action == 1) {
                    showReportView(data.get(position));
                } else if (action == 2) {
                    Intent intent = new Intent(CircleSpecialDetailActivity.this, LawnewsCommentDetailActivity.class);
                    intent.putExtra("newId", specialColumnId);
                    intent.putExtra("type", "specialColumn");
                    intent.putExtra("commentId", data.get(position).getCommentId());
                    startActivity(intent);
                }
            }
        }, getWindowManager().getDefaultDisplay().getWidth());
        // The header is inflated without a parent and added before the adapter is set, and its
        // views are bound through ViewHolder so the detail callback can fill them.
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_special_detail_header, null);
        viewHolder = new ViewHolder(headView);
        recyclerview.addHeaderView(headView);
        recyclerview.setAdapter(circleDynamicDetailCommentAdapter);
        // The request starts last, after the adapter and header exist, because its callbacks write
        // into both.
        getDynamicDetailData();
    }

    /**
     * Returns without opening anything when the user is not logged in. A null argument starts a
     * top-level comment; otherwise that comment's user name is handed to the dialog as the reply
     * target.
     */
    private void showReportView(NewsCommentListVO.BodyBean bodyBean) {
        if (!LoginCheckUtil.isLogin(this)) {
            return;
        }
        this.bodyBean = bodyBean;
        fragment = LawNewsReportFragment.newInstance(bodyBean == null ? null : bodyBean.getUserName(), HeadlineConstants.commentSubmitEvent, specialColumnId);
        fragment.show(getSupportFragmentManager(), "fragment");
    }

    /**
     * Builds the comment parameters from the column id, reply target, location and text, then
     * posts them. Only a successful top-level comment is added to the list locally; a successful
     * reply just dismisses the dialog.
     */
    private void submitComment(String content, String location, NewsCommentListVO.BodyBean bodyBean) {
        Map<String, Object> map = NewsRequestHelper.buildCommentParams("specialColumn", bodyBean, specialColumnId, location, content);

        requestEnqueue(lawnewsApi.coverComment(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<LawNewsCommentResultVO>() {
            @Override
            public void onResponse(Call<LawNewsCommentResultVO> call, Response<LawNewsCommentResultVO> response) {
                // An HTTP error status falls through with no toast and no dismiss.
                if (response.isSuccessful()) {
                    if (response.body() == null || !response.body().isSuccess()) {
                        showToast("评论提交失败");
                        return;
                    }
                    // The result fields are copied into a list item with zero child comments and
                    // placed at index 0, so the newest comment shows first; the list then scrolls
                    // to adapter position 2.
                    if (response.body().getBody() != null && bodyBean == null) {
                        LawNewsCommentResultVO.BodyBean body = response.body().getBody();
                        NewsCommentListVO.BodyBean comment = new NewsCommentListVO.BodyBean();
                        comment.setCommentId(body.getCommentId());
                        comment.setContent(body.getContent());
                        comment.setSite(body.getSite());
                        comment.setCommentTime(body.getCommentTime());
                        comment.setLikeCount(body.getLikeCount());
                        comment.setUserName(body.getUserName());
                        comment.setUserId(body.getUserId());
                        comment.setChirldCommentCount(0);
                        data.add(0, comment);
                        circleDynamicDetailCommentAdapter.notifyDataSetChanged();
                        recyclerview.scrollToPosition(2);
                    }
                    // The dialog closes only when the server reports success. On a failure it stays
                    // open next to the toast.
                    fragment.dismiss();
                }
            }

            @Override
            public void onFailure(Call<LawNewsCommentResultVO> call, Throwable t) {
                // A network failure shows the same toast as a rejected submit, and the dialog
                // stays open.
                showToast("评论提交失败");
            }

            @Override
            public void onFinal() {

            }
        });
    }

    /**
     * Holds the header views; ButterKnife.bind fills its annotated fields from the given view
     * during construction, so they are usable as soon as the constructor returns.
     */
    static class ViewHolder {
        @BindView(R.id.tv_special_title)
        TextView tvSpecialTitle;
        @BindView(R.id.tv_special_source)
        TextView tvSpecialSource;
        @BindView(R.id.tv_special_content)
        TextView tvSpecialContent;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.ngiv)
        NineGridImageView ngiv;
        @BindView(R.id.tv_comment_num_all)
        TextView tvCommentNumAll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
