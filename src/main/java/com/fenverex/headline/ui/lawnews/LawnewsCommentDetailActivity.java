/*
 * Shows one parent comment as a list header with its replies paged underneath, and lets the user
 * like or unlike the parent and each reply and post new replies. onCreate binds the views,
 * registers on the Otto bus and calls initUI, which reads the intent extras, builds the list and
 * header, and requests page 1 through initData. Page 1's response fills the header and the bottom
 * like bar, and later pages only append replies. A reply starts in showReportView, which records
 * its target and opens LawNewsReportFragment. The submission comes back as a LawNewsReportEvent to
 * onReportSubmit, which calls submitComment, and a successful post is inserted at the top of data.
 */
package com.fenverex.headline.ui.lawnews;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.CommentSuccessEvent;
import com.fenverex.headline.event.bean.LawNewsReportEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.main.ShareCommonFragment;
import com.fenverex.headline.util.BarHeightUtil;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.SpanStringUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.LawNewsCommentResultVO;
import com.fenverex.headline.vo.LawnewsCommentMoreVO;
import com.fenverex.headline.widget.dialog.SensitiveWordsDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;
import api.HeadlineApi;

import app.stats.HeadlineConstants;

import callback.ResponseCallback;
import callback.ItemClickListener;

import com.billy.android.swipe.consumer.ActivitySlidingBackConsumer;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 更多回复详情
 */
public class LawnewsCommentDetailActivity extends BaseActivity {


    /**
     * Parent comment id from the intent. It is sent as commentId in page and reply requests, and
     * handed to the input fragment as its id, so onReportSubmit can match events against it.
     */
    private String commentId;
    /**
     * Header holder for the parent comment. It is created in initUI before initData runs, so the
     * page-1 response always has a header to fill.
     */
    private ViewHolder viewHolder;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    private LawnewsCommentDetailAdapter lawnewsCommentDetailAdapter;

    /**
     * One-based page index. It goes up on load-more and goes back down by one when a request past
     * page 1 fails, so the next attempt asks for the same page again.
     */
    private int pageNumber = 1;
    private HeadlineApi lawnewsApi;
    /**
     * The same list instance is handed to the adapter. That is why every append, insert or like
     * change here is followed by notifyDataSetChanged.
     */
    private List<LawnewsCommentMoreVO.BodyBean.ChildrenCommentBean> data = new ArrayList<>();
    /**
     * Null until the first page-1 response arrives; the like bar and its click handler both read
     * it.
     */
    private LawnewsCommentMoreVO.BodyBean bodyBeanParent;
    /**
     * The reply being answered, as set by showReportView; null means the reply targets the parent
     * comment. onReportSubmit reads it when the input fragment reports back.
     */
    LawnewsCommentMoreVO.BodyBean.ChildrenCommentBean bodyBean;
    @BindView(R.id.tv_recomment_write)
    TextView tvRecommentWrite;
    /**
     * The input dialog shown last; submitComment dismisses it after a successful post.
     */
    LawNewsReportFragment fragment;
    @BindView(R.id.tv_news_like_number)
    TextView tvNewsLikeNumber;
    @BindView(R.id.iv_news_share)
    ImageView ivNewsShare;

    private String newId;
    /**
     * Content type sent with every request and passed to the share dialog; it falls back to "news"
     * when the extra is missing or empty.
     */
    private String type;
    /**
     * Incremented once per successful post on this screen and never reset. After two posts, page
     * requests carry startNum 2.
     */
    private int localCommentNum = 0;//本地评论数量 用于startNum 的值
    private String title;
    private String content;
    private String picUrl;
    private String weburl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawnews_comment_detail);
        // Must run before initUI, which reads bound views such as statusBarView and recyclerview.
        ButterKnife.bind(this);
        fullScreen();
        initBackBtn();
        // Paired with unregister in onDestroy; without this call onReportSubmit never receives
        // events.
        BusProvider.getInstance().register(this);
        initUI();
    }

    /**
     * Otto delivers every LawNewsReportEvent here. Only events with the comment-more type and a
     * newsId equal to commentId pass, so input from other screens is ignored. The reply target's
     * user name and id are forwarded, or nulls when the reply is to the parent.
     */
    @Subscribe
    public void onReportSubmit(LawNewsReportEvent lawNewsReportEvent) {
        if (TextUtils.equals(lawNewsReportEvent.type, HeadlineConstants.commentMoreSubmitEvent)) {
            if (TextUtils.equals(commentId, lawNewsReportEvent.newsId)) {
                submitComment(lawNewsReportEvent.inputString, lawNewsReportEvent.location, bodyBean == null ? null : bodyBean.getUserName(),  bodyBean==null?null:bodyBean.getUserId());
            }
        }
    }


    /**
     * Both labels count loaded replies, not a server total. With 10 replies loaded and one posted
     * here, both show 11.
     */
    private void initCommentNum() {
        viewHolder.tvCommentNum.setText("评论 " + String.valueOf(data.size()));
        titleNameText.setText(String.valueOf(data.size()) + "条回复");
    }

    private void initUI() {
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        picUrl = getIntent().getStringExtra("picUrl") == null ? null : getIntent().getStringExtra("picUrl");
        weburl = getIntent().getStringExtra("weburl") == null ? null : getIntent().getStringExtra("weburl");

        // Makes the placeholder view as tall as the device status bar.
        statusBarView.getLayoutParams().height = BarHeightUtil.getStatusBarHeight(this);

        // Integer.MIN_VALUE is 0x80000000 in ARGB, a half-transparent black scrim behind the
        // swipe-from-left-to-close gesture.
        com.billy.android.swipe.SmartSwipe.wrap(this).addConsumer(new ActivitySlidingBackConsumer(this)).setScrimColor(Integer.MIN_VALUE).enableLeft();

        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            type = "news";
        }
        newId = getIntent().getStringExtra("newId");
        commentId = getIntent().getStringExtra("commentId");
        lawnewsApi = initApi(HeadlineApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        recyclerview.setLayoutManager(linearLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, this);//设置刷新header

        // Pull-to-refresh is off, so paging here moves forward through onLoadMore.
        recyclerview.setPullRefreshEnabled(false);
        // Action 0 opens the reply input aimed at the tapped reply, and action 3 toggles its like.
        // Like state is the string "0" or "1"; any other value does nothing. The local flag and
        // the count change only after the server reports success, for example liking a reply with
        // 4 likes turns it into 5 with the flag "1".
        lawnewsCommentDetailAdapter = new LawnewsCommentDetailAdapter(this, data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    showReportView(data.get(position));
                } else if (type == 3) {
                    if (TextUtils.equals(data.get(position).getIsLikeComment(), "0")) {
                        NewsRequestHelper.requestCommentLike(data.get(position).getCommentId(), LawnewsCommentDetailActivity.this.type, LawnewsCommentDetailActivity.this, new ResponseCallback<BaseVO>() {
                            @Override
                            public void onFinal() {

                            }

                            @Override
                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                if (response.isSuccessful()) {
                                    if (response.body().isSuccess()) {
                                        data.get(position).setIsLikeComment("1");
                                        data.get(position).setLikeCount(data.get(position).getLikeCount() + 1);
                                        lawnewsCommentDetailAdapter.notifyDataSetChanged();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call call, Throwable t) {
                            }
                        });
                    } else if (TextUtils.equals(data.get(position).getIsLikeComment(), "1")) {
                        NewsRequestHelper.requestCommentUnlike(data.get(position).getCommentId(), LawnewsCommentDetailActivity.this.type, LawnewsCommentDetailActivity.this, new ResponseCallback<BaseVO>() {
                            @Override
                            public void onFinal() {

                            }

                            @Override
                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                if (response.isSuccessful()) {
                                    if (response.body().isSuccess()) {
                                        data.get(position).setIsLikeComment("0");
                                        data.get(position).setLikeCount(data.get(position).getLikeCount() - 1);
                                        lawnewsCommentDetailAdapter.notifyDataSetChanged();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call call, Throwable t) {
                            }
                        });

                    }
                }
            }
        });
        // Inflated against recyclerview for its layout params but not attached; addHeaderView
        // below places it.
        View header = LayoutInflater.from(this).inflate(R.layout.layout_law_news_comment_detail_header, recyclerview, false);
        viewHolder = new ViewHolder(header);
        // The header hides the reply, show-more, area and per-comment like widgets and shows the
        // landlord tag. Likes for the parent live in the bottom bar instead.
        viewHolder.tvCommentLikeReply.setVisibility(View.GONE);
        viewHolder.tvCommentShowMore.setVisibility(View.GONE);
        viewHolder.tvCommentLikeArea.setVisibility(View.GONE);
        viewHolder.tvCommentUserLandlord.setVisibility(View.VISIBLE);
        viewHolder.tvCommentLikeNum.setVisibility(View.GONE);
        viewHolder.ivCommentLike.setVisibility(View.GONE);
        viewHolder.viewLine.setVisibility(View.GONE);

        recyclerview.addHeaderView(header);
        recyclerview.setAdapter(lawnewsCommentDetailAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNumber++;
                initData();
            }
        });
        // First request for page 1; the header stays empty until it answers.
        initData();

        tvRecommentWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null target makes the reply go to the parent comment.
                showReportView(null);
            }
        });

        ivNewsShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareCommonFragment.newInstance(title, title, picUrl, weburl, newId, type, true).show(getSupportFragmentManager(), "fragment");
            }
        });
    }


    /**
     * Builds the page request body. pageNo is the current page, startNum is localCommentNum,
     * currentTypeId is the news id and commentId is the parent. Results feed data, and on page 1
     * also the header.
     */
    private void initData() {
        Map<String, Object> map = PageUtils.getBaseMap();
        map.put("type", type);
        map.put("pageNo", pageNumber);
        map.put("startNum", localCommentNum);
        map.put("currentTypeId", newId);
        map.put("commentId", commentId);
        Call<LawnewsCommentMoreVO> call = lawnewsApi.getMoreComments(NewsRequestHelper.toJsonBody(map));
        requestEnqueue(call, new ResponseCallback<LawnewsCommentMoreVO>() {
            @Override
            public void onFinal() {
                // Stops both loading indicators whatever the outcome; the null check guards the
                // list view.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<LawnewsCommentMoreVO> call, Response<LawnewsCommentMoreVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        if (response.body() != null
                                && response.body().getBody() != null
                                && response.body().getBody().getChildrenComment() != null) {
                            for (int i = 0; i < response.body().getBody().getChildrenComment().size(); i++) {
                            }
                            // An empty page turns off load-more; a non-empty one is appended after
                            // the replies already loaded.
                            if (response.body().getBody().getChildrenComment().size() == 0) {
                                recyclerview.setLoadingMoreEnabled(false);
                            } else {
                                data.addAll(response.body().getBody().getChildrenComment());
                                lawnewsCommentDetailAdapter.notifyDataSetChanged();

                            }
                            recyclerview.setVisibility(View.VISIBLE);//是有效数据
                            // Only page 1 fills the header, counts and like bar. The like click
                            // handler is attached here, so it can't run before bodyBeanParent
                            // exists.
                            if (pageNumber == 1) {
                                bodyBeanParent = response.body().getBody();
                                viewHolder.tvCommentUserName.setText(bodyBeanParent.getUserName());
                                SpannableString spannableString = SpanStringUtils.getEmotionContent(1, LawnewsCommentDetailActivity.this, viewHolder.tvCommentContent, bodyBeanParent.getContent());
                                viewHolder.tvCommentContent.setText(spannableString);
                                viewHolder.tvCommentLikeArea.setText(bodyBeanParent.getSite());
                                viewHolder.tvCommentLikeDate.setText(DateUtil.getDateByCommond(bodyBeanParent.getCommentTime()));
                                GlideUtils.userHeadImg(response.body().getBody().getAvatar(), viewHolder.ivCommentUserHead);
                                initCommentNum();
                                setLikeData();
                                initLikeBtn();
                            }
                        }else {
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
                if (pageNumber > 1) {
                    pageNumber--;
                }
            }
        }, false);
    }

    /**
     * Same success-only toggle as the reply likes, applied to the parent comment. setLikeData then
     * redraws the icon and count.
     */
    private void initLikeBtn() {
        rlNewsLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(bodyBeanParent.getIsLikeComment(), "0")) {
                    NewsRequestHelper.requestCommentLike(bodyBeanParent.getCommentId(), type, LawnewsCommentDetailActivity.this, new ResponseCallback<BaseVO>() {
                        @Override
                        public void onFinal() {

                        }

                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            if (response.isSuccessful()) {
                                if (response.body().isSuccess()) {
                                    bodyBeanParent.setIsLikeComment("1");
                                    bodyBeanParent.setLikeCount(bodyBeanParent.getLikeCount() + 1);
                                    setLikeData();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                        }
                    });
                } else if (TextUtils.equals(bodyBeanParent.getIsLikeComment(), "1")) {
                    NewsRequestHelper.requestCommentUnlike(bodyBeanParent.getCommentId(), type, LawnewsCommentDetailActivity.this, new ResponseCallback<BaseVO>() {
                        @Override
                        public void onFinal() {

                        }

                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            if (response.isSuccessful()) {
                                if (response.body().isSuccess()) {
                                    bodyBeanParent.setIsLikeComment("0");
                                    bodyBeanParent.setLikeCount(bodyBeanParent.getLikeCount() - 1);
                                    setLikeData();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                        }
                    });

                }
            }
        });
    }


    /**
     * Picks the icon for "0" or "1"; any other value leaves the icon as it was. The count is
     * hidden at zero, and a count of 3 shows a visible "3".
     */
    private void setLikeData() {
        if (TextUtils.equals("0", bodyBeanParent.getIsLikeComment())) {
            ivNewsLike.setImageResource(R.mipmap.icon_dianzan);
        } else if (TextUtils.equals("1", bodyBeanParent.getIsLikeComment())) {
            ivNewsLike.setImageResource(R.mipmap.icon_dianzan_press);
        }
        if (bodyBeanParent.getLikeCount() != 0) {
            tvNewsLikeNumber.setVisibility(View.VISIBLE);
        } else {
            tvNewsLikeNumber.setVisibility(View.GONE);
        }
        tvNewsLikeNumber.setText(String.valueOf(bodyBeanParent.getLikeCount()));
    }


    /**
     * Returns without opening anything when LoginCheckUtil reports no login. The target is stored
     * before the dialog opens, so the later event knows whom it answers. commentId and the
     * comment-more type given to the fragment are what onReportSubmit filters on.
     */
    private void showReportView(LawnewsCommentMoreVO.BodyBean.ChildrenCommentBean commentBean) {// 为null 则是针对该新闻评论
        if (!LoginCheckUtil.isLogin(this)) {
            return;
        }
        bodyBean = commentBean;
        fragment = LawNewsReportFragment.newInstance(commentBean == null ? null : commentBean.getUserName(), HeadlineConstants.commentMoreSubmitEvent, commentId);
        fragment.show(getSupportFragmentManager(), "fragment");
    }

    /**
     * Header views for the parent comment, filled by ButterKnife.bind in the constructor.
     */
    static
    class ViewHolder {
        @BindView(R.id.iv_comment_user_head)
        CircleImageView ivCommentUserHead;
        @BindView(R.id.tv_comment_user_name)
        TextView tvCommentUserName;
        @BindView(R.id.tv_comment_like_num)
        TextView tvCommentLikeNum;
        @BindView(R.id.iv_comment_like)
        ImageView ivCommentLike;
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;
        @BindView(R.id.tv_comment_like_area)
        TextView tvCommentLikeArea;
        @BindView(R.id.tv_comment_like_date)
        TextView tvCommentLikeDate;
        @BindView(R.id.tv_comment_like_reply)
        TextView tvCommentLikeReply;
        @BindView(R.id.ll_comment_info)
        LinearLayout llCommentInfo;
        @BindView(R.id.tv_comment_show_more)
        TextView tvCommentShowMore;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.tv_comment_user_landlord)
        TextView tvCommentUserLandlord;
        @BindView(R.id.view_line_bottom)
        View viewLineBottom;
        @BindView(R.id.view_line)
        View viewLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus so no further LawNewsReportEvent reaches this screen.
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Builds the reply parameters from type, commentId, the reply target's user name and id,
     * newId, the address and the text, then posts them through coverComment.
     */
    private void submitComment(String commentContentData, String addrData, String coverUserNameData, String userIds) {
        Map<String, Object> map = NewsRequestHelper.buildCommentParamsWithUser(type, commentId, coverUserNameData, newId, addrData, commentContentData, userIds);
        Call<LawNewsCommentResultVO> call = lawnewsApi.coverComment(NewsRequestHelper.toJsonBody(map));
        requestEnqueue(call, new ResponseCallback<LawNewsCommentResultVO>() {
            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<LawNewsCommentResultVO> call1, Response<LawNewsCommentResultVO> response) {
                if (response.isSuccessful()) {
                    // The analytics event's category is one label for "news" and another for every
                    // other type.
                    if (TextUtils.equals(type, "news")) {
                        TCAgentUtil.onEvent(LawnewsCommentDetailActivity.this, "首页-用户评论了新闻", "新闻", "新闻ID", newId);
                    } else {
                        TCAgentUtil.onEvent(LawnewsCommentDetailActivity.this, "首页-用户评论了新闻", "观点", "新闻ID", newId);
                    }
                    if (response.body().getBody() != null) {
                        LawNewsCommentResultVO.BodyBean bodyBean = response.body().getBody();
                        // Copies the server's result into a reply item marked not liked, so it
                        // displays like a loaded reply.
                        LawnewsCommentMoreVO.BodyBean.ChildrenCommentBean commentBean = new LawnewsCommentMoreVO.BodyBean.ChildrenCommentBean();
                        commentBean.setCommentId(bodyBean.getCommentId());
                        commentBean.setContent(bodyBean.getContent());
                        commentBean.setSite(bodyBean.getSite());
                        commentBean.setCommentTime(bodyBean.getCommentTime());
                        commentBean.setLikeCount(bodyBean.getLikeCount());
                        commentBean.setUserName(bodyBean.getUserName());
                        commentBean.setCoverUserName(bodyBean.getCoverUserName());
                        commentBean.setIsLikeComment("0");
                        commentBean.setAvatar(bodyBean.getAvatar());


                        // The new reply goes to index 0 and the list scrolls to the top. The
                        // counts are redrawn, and localCommentNum grows so later pages account for
                        // it.
                        data.add(0, commentBean);
                        lawnewsCommentDetailAdapter.notifyDataSetChanged();
                        recyclerview.scrollToPosition(0);
                        initCommentNum();
                        localCommentNum++;

                    }
                    // Tells other subscribers that a comment was added to this news id, then
                    // closes the input.
                    BusProvider.getInstance().post(new CommentSuccessEvent(newId));
                    fragment.dismiss();
                } else {
                    try {
                        Gson gson = new Gson();
                        // Reads the error body as a BaseVO. A message with the one special code
                        // opens SensitiveWordsDialog, any other message becomes a toast, and an
                        // empty message shows nothing. Parse errors are only printed.
                        BaseVO baseVO = gson.fromJson(response.errorBody().string(), BaseVO.class);
                        if (baseVO != null && !TextUtils.isEmpty(baseVO.getMsg())) {
                            if (baseVO.getCode() == 80446067) {
                                SensitiveWordsDialog dialog = new SensitiveWordsDialog(baseVO.getMsg(), "知道了");
                                dialog.show(getSupportFragmentManager(), "");
                            } else {
                                showToast(baseVO.getMsg());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Network-level failure; the input dialog stays open.
                showToast("评论提交失败");
            }
        });

    }



    /**
     * Holder for an input panel's nine views, bound by ButterKnife.bind in its constructor.
     */
    static
    class ViewHolderReport {
        @BindView(R.id.tv_input_size)
        TextView tvInputSize;
        @BindView(R.id.tv_input_size_all)
        TextView tvInputSizeAll;
        @BindView(R.id.ll_text_size)
        LinearLayout llTextSize;
        @BindView(R.id.iv_recomment_pic)
        ImageView ivRecommentPic;
        @BindView(R.id.iv_recomment_voice)
        ImageView ivRecommentVoice;
        @BindView(R.id.iv_recomment_emo)
        ImageView ivRecommentEmo;
        @BindView(R.id.tv_get_address)
        TextView tvGetAddress;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;
        @BindView(R.id.et_input)
        EditText etInput;


        ViewHolderReport(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Title-bar and bottom-bar views bound by ButterKnife.bind(this) in onCreate. statusBarView,
     * titleNameText, ivNewsLike and rlNewsLike are the ones this class reads or writes.
     */
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameBottomText)
    TextView titleNameBottomText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.iv_news_like)
    ImageView ivNewsLike;
    @BindView(R.id.rl_news_like)
    RelativeLayout rlNewsLike;
    @BindView(R.id.ll_bottom_layout)
    RelativeLayout llBottomLayout;

}
