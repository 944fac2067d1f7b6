/*
 * Shows one circle article, chosen by the id in the launching intent, as a single scrolling list.
 * Loading is chained: the article first, then recommendations, then the first page of discussions.
 * Each step appends rows to one shared items list that a MultiTypeAdapter renders in insertion
 * order. Toolbar buttons toggle like, favourite and follow through server calls; like, follow and
 * uncollect change the local flags only when the response reports success. Comments are typed in a
 * report fragment and come back as a LawNewsReportEvent on the Otto bus, which this activity
 * registers for in onCreate and unregisters in onDestroy.
 */
package com.fenverex.headline.ui.lawcircle.article;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.ArticleMoreEvent;
import com.fenverex.headline.event.bean.CommentSuccessEvent;
import com.fenverex.headline.event.bean.LawNewsReportEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.bill.BillFileActivity;
import com.fenverex.headline.ui.collect.MyCollectAddFragment;
import com.fenverex.headline.ui.lawcircle.ArticleMoreFragment;
import com.fenverex.headline.ui.lawcircle.LawCircleCaseDetailActivity;
import com.fenverex.headline.ui.lawcircle.adapter.ArticleItemClickListener;
import com.fenverex.headline.ui.lawcircle.adapter.DiscussCallback;
import com.fenverex.headline.ui.lawcircle.adapter.LoadMoreHolder;
import com.fenverex.headline.ui.lawcircle.adapter.EndlessRecyclerOnScrollListener;
import com.fenverex.headline.ui.lawcircle.article.itemviewholder.ArtcileDetailStateHolder;
import com.fenverex.headline.ui.lawcircle.article.itemviewholder.ArticleDetailCaseViewholder;
import com.fenverex.headline.ui.lawcircle.article.itemviewholder.ArticleDetailDiscussTitleHolder;
import com.fenverex.headline.ui.lawcircle.article.itemviewholder.ArticleDetailDiscussViewHolder;
import com.fenverex.headline.ui.lawcircle.article.itemviewholder.ArticleDetailFileViewholder;
import com.fenverex.headline.ui.lawcircle.article.itemviewholder.ArticleDetailImgViewholder;
import com.fenverex.headline.ui.lawcircle.article.itemviewholder.ArticleDetailRecommendContentsHolder;
import com.fenverex.headline.ui.lawcircle.article.itemviewholder.ArticleDetailRecommendViewholder;
import com.fenverex.headline.ui.lawcircle.article.itemviewholder.ArticleDetailWordViewholder;
import com.fenverex.headline.ui.lawcircle.article.itemviewholder.ArticleDiscussFooterHolder;
import com.fenverex.headline.ui.lawcircle.uploadfile.LCCaseImageDetailActivity;
import com.fenverex.headline.ui.lawnews.LawNewsReportFragment;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.vo.BaseResultVo;
import com.fenverex.headline.vo.article.ArticleCaseInfoDTO;
import com.fenverex.headline.vo.article.ArticleCommentFooterVO;
import com.fenverex.headline.vo.article.ArticleCommentTitleVO;
import com.fenverex.headline.vo.article.ArticleDetailRecommendContent;
import com.fenverex.headline.vo.article.ArticleDiscussFilrst;
import com.fenverex.headline.vo.article.ArticleFileInfoDTO;
import com.fenverex.headline.vo.article.ArticleFilesVO;
import com.fenverex.headline.vo.article.ArticleRecommend;
import com.fenverex.headline.vo.article.ArticleStatleVO;
import com.fenverex.headline.vo.article.ArticleVO;
import com.fenverex.headline.vo.article.LoadMoreBean;
import com.fenverex.headline.vo.article.PageVO;
import com.fenverex.headline.vo.article.UserInfoDTO;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ItemClickListener;
import app.stats.HeadlineConstants;
import app.databinding.ActivityArticleDetailBinding;
import log.LogUtil;
import network.ApiClient;
import api.NewsRequestHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.MultiTypeAdapter;

import rx.Subscriber;

/**
 * 法圈-文章详情
 */
public class ArticleDetailActivity extends BaseActivity {
    private ActivityArticleDetailBinding mBinding;
    /**
     * Copy of the article's content blocks, appended once when the article loads in
     * getArticleData.
     */
    private ArrayList<ArticleFilesVO> dataList;
    /**
     * The list the adapter renders; setItems hands over this same reference, so every change here
     * must be followed by a notify call on multiTypeAdapter.
     */
    private List<Object> items;
    private MultiTypeAdapter multiTypeAdapter;
    private String articleId;
    private ArticleVO articleVO;

    /**
     * Current discussion page. onLoadMore increments it before requesting, and getDiscuss
     * decrements it again if that request fails and no later page has started.
     */
    private int pageNum = 1;
    //是否有下一页
    private boolean isLoadmore = true;
    /**
     * Extra key written by openActivity and read in onCreate to get the article id.
     */
    private static final String KEYCASEID = "KEY_ARTICLEID";
    /**
     * One loading-row instance, appended by onLoadMore and removed by removeLoading when the page
     * response or error arrives.
     */
    private LoadMoreBean loadMoreBean;
    private LawNewsReportFragment fragment;
    /**
     * Discussion being replied to when the report fragment was opened; null means a top-level
     * comment. onReportSubmit passes it back to submitComment.
     */
    private ArticleDiscussFilrst articleDiscussFilrst;
    private ArticleMoreFragment articleMoreFragment;
    /**
     * Article title, set in setTitleData, that the toolbar shows once the app bar has collapsed
     * far enough.
     */
    private String titleTwo;


    /**
     * Loaded discussions in display order, kept apart from items so the whole block can be removed
     * and re-appended after each page or new comment.
     */
    private List<ArticleDiscussFilrst> articleDiscussList;
    /**
     * Title and footer rows are single instances created in initView, so contains, indexOf and
     * remove on items always refer to the same rows. The footer's type is 1 when the first page is
     * empty and 2 when a page returns fewer than 10 rows.
     */
    private ArticleCommentTitleVO articleCommentTitleVO;
    private ArticleCommentFooterVO articleCommentFooterVO;

    /**
     * initView must run before getArticleData because the network callbacks write into items and
     * multiTypeAdapter. articleId is read before the request that needs it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_article_detail);
        BusProvider.getInstance().register(this);
        initView();
        initListener();
        articleId = getIntent().getStringExtra(KEYCASEID);
        getArticleData();

    }

    /**
     * Wires the toolbar and bottom-bar buttons. Each handler reads articleVO when it is clicked,
     * so before the article loads the collect and follow buttons do nothing.
     */
    private void initListener() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the discussion title row. That row only exists after a discussion page
                // returned rows, or after a top-level comment was added on page 1.
                if (articleCommentTitleVO != null && items.contains(articleCommentTitleVO)) {
                    int position = items.indexOf(articleCommentTitleVO);
                    moveToPosition(position);
                }
            }
        });
        mBinding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                articleLike();
            }
        });
        mBinding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (articleVO != null) {
                    // A null or "0" flag means not collected, so this opens the add dialog; any
                    // other value cancels the collect directly.
                    if (articleVO.getIsCollectActile() == null || articleVO.getIsCollectActile().equals("0"))
                        showFavoriteDialog();
                    else cancelCollet();
                }
            }
        });

        mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("暂未开放");
            }
        });

        mBinding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept in a field so that onMore can dismiss this dialog when it receives event
                // type 1.
                articleMoreFragment = ArticleMoreFragment.newInstance(0,articleId);
                articleMoreFragment.show(getSupportFragmentManager(), "");
            }
        });

        mBinding.tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (articleVO != null) {
                    UserInfoDTO userInfo = articleVO.getUserInfo();
                    String isAttention = articleVO.getIsAttention();
                    // Same null or "0" convention: sends 1 to follow or 0 to unfollow. Nothing is
                    // sent when the article has no user info.
                    if (isAttention == null || isAttention.equals("0")) {
                        if (userInfo != null)
                            isAttention(1, userInfo.getUserId());
                    } else {
                        if (userInfo != null)
                            isAttention(0, userInfo.getUserId());
                    }
                }

            }
        });

    }

    private void initView() {
        dataList = new ArrayList<>();
        items = new ArrayList<>();
        // The second argument is an action code, not a list index.
        DiscussCallback discussCallback = new DiscussCallback() {
            @Override
            public void onitemclick(ArticleDiscussFilrst discuss, int position) {
                //1--举报2--回复3--点赞
                if (position == 1) {
                    showReportView(discuss);
                } else if (position == 2) {
                    // Reply opens the discussion screen with the article id and the parent
                    // discussion id, not the report fragment.
                    ArticleDiscussActivity.openActivity(ArticleDetailActivity.this, "circle_article", ArticleDetailActivity.this.articleVO.getArticleId(), discuss.getDiscussId());
                } else if (position == 3) {
                    discussLike(discuss);
                }

            }
        };
        // The second argument is an action code, not a list index: 1 image, 2 file, 3 recommended
        // article, 4 case.
        ArticleItemClickListener itemClickListener = new ArticleItemClickListener() {
            @Override
            public void onArticleItemClick(Object item, int position) {
                if (position == 1) {
                    ArticleFilesVO article = (ArticleFilesVO) item;
                    if (ArticleDetailActivity.this.articleVO != null && ArticleDetailActivity.this.articleVO.getContentArr() != null && ArticleDetailActivity.this.articleVO.getContentArr().size() > 0) {
                        // Collects every image path in content order so the gallery opens at the
                        // clicked image. For example, content [text, imgA, text, imgB] gives od =
                        // [A, B], and tapping imgB gives positionChild 1.
                        ArrayList<String> od = new ArrayList<>();
                        for (ArticleFilesVO filesVOArrayList : ArticleDetailActivity.this.articleVO.getContentArr()) {
                            if (filesVOArrayList.getImageInfo() != null && filesVOArrayList.getImageInfo().getOssPath() != null)
                                od.add(filesVOArrayList.getImageInfo().getOssPath());
                        }
                        int positionChild = od.indexOf(article.getImageInfo().getOssPath());
                        LogUtil.log("positionChild " + positionChild);
                        LCCaseImageDetailActivity.openActivity(ArticleDetailActivity.this, od, positionChild);
                    }
                } else if (position == 2) {
                    ArticleFilesVO article = (ArticleFilesVO) item;
                    ArticleFileInfoDTO fileInfo = article.getFileInfo();
                    // A file block opens only when it has a storage path.
                    if (fileInfo.getOssPath() != null) {
                        BillFileActivity.startActivity(ArticleDetailActivity.this, fileInfo.getOssPath(), fileInfo.getFileName(), false);
                    }

                } else if (position == 4) {
                    ArticleFilesVO article = (ArticleFilesVO) item;
                    ArticleCaseInfoDTO info = article.getCaseInfo();

                    if (!TextUtils.isEmpty(info.getCaseId()))
                        LawCircleCaseDetailActivity.openActivity(ArticleDetailActivity.this, info.getCaseId());
                } else if (position == 3) {
                    ArticleRecommend recommend = (ArticleRecommend) item;
                    // A recommended article opens a new instance of this activity stacked on top
                    // of the current one.
                    openActivity(ArticleDetailActivity.this, recommend.getArticleId());
                    //查看推荐文章
                }
            }
        };

        // Created once, before any load, so that identity checks on items stay valid across pages
        // and comments.
        articleDiscussList = new ArrayList<>();
        articleCommentTitleVO = new ArticleCommentTitleVO();
        articleCommentFooterVO = new ArticleCommentFooterVO();

        multiTypeAdapter = new MultiTypeAdapter();
        // One item class with four binders. The ClassLinker picks a binder per item from
        // contentType "1" to "4"; for example "3" selects the file binder. Any other value falls
        // back to the word binder.
        multiTypeAdapter.register(ArticleFilesVO.class)
                .to(new ArticleDetailWordViewholder(), new ArticleDetailImgViewholder(itemClickListener), new ArticleDetailFileViewholder(itemClickListener),
                        new ArticleDetailCaseViewholder(itemClickListener))
                .withClassLinker(new ClassLinker<ArticleFilesVO>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<ArticleFilesVO, ?>> index(int position, @NonNull ArticleFilesVO filesVO) {
                        if (filesVO.getContentType().equals(String.valueOf(1))) {
                            return ArticleDetailWordViewholder.class;
                        } else if (filesVO.getContentType().equals(String.valueOf(2))) {
                            return ArticleDetailImgViewholder.class;
                        } else if (filesVO.getContentType().equals(String.valueOf(3))) {
                            return ArticleDetailFileViewholder.class;
                        } else if (filesVO.getContentType().equals(String.valueOf(4))) {
                            return ArticleDetailCaseViewholder.class;
                        } else return ArticleDetailWordViewholder.class;
                    }
                });
        multiTypeAdapter.register(ArticleDetailRecommendContent.class, new ArticleDetailRecommendContentsHolder());
        multiTypeAdapter.register(ArticleRecommend.class, new ArticleDetailRecommendViewholder(itemClickListener));
        multiTypeAdapter.register(ArticleCommentTitleVO.class, new ArticleDetailDiscussTitleHolder());
        multiTypeAdapter.register(ArticleDiscussFilrst.class, new ArticleDetailDiscussViewHolder(discussCallback));
        multiTypeAdapter.register(ArticleCommentFooterVO.class, new ArticleDiscussFooterHolder());
        multiTypeAdapter.register(LoadMoreBean.class, new LoadMoreHolder());
        multiTypeAdapter.register(ArticleStatleVO.class, new ArtcileDetailStateHolder());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(multiTypeAdapter);
        // Later code changes items in place rather than calling setItems again.
        multiTypeAdapter.setItems(items);
        loadMoreBean = new LoadMoreBean();
        //上拉加载更多监听器
        mBinding.recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                LogUtil.log("onLoadMore");
                // Only runs after at least one discussion has loaded and while more pages are
                // expected. For example, after page 1 a scroll to the end sets pageNum to 2,
                // appends the loading row and calls getDiscuss(2).
                if (articleDiscussList != null && articleDiscussList.size() > 0)
                    if (isLoadmore) {
                        pageNum++;
                        items.add(loadMoreBean);
                        multiTypeAdapter.notifyDataSetChanged();
                        getDiscuss(pageNum);
                    }
            }
        });

        mBinding.tvInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showReportView(null);
            }
        });


        // The offset i is 0 when the bar is fully expanded and grows more negative as it
        // collapses. At full collapse the title becomes the article title. In between, it switches
        // once |i| exceeds 255 pixels: with i = -300 the article title shows, with i = -100 the
        // generic text shows.
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i == 0) {
                    mBinding.tvTitle.setText("文章详情");
                } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    if (titleTwo != null && !titleTwo.isEmpty())
                        mBinding.tvTitle.setText(titleTwo);

                } else {

                    if (255 - Math.abs(i) < 0) {
                        if (titleTwo != null && !titleTwo.isEmpty())
                            mBinding.tvTitle.setText(titleTwo);
                    } else {
                        mBinding.tvTitle.setText("文章详情");
                    }

                }

            }

        });

        // Default unliked icon until setIsLikeCase runs after the article loads.
        mBinding.ivLike.setImageResource(R.mipmap.icon_dianzan_big);

    }

    /**
     * Hides the badge when the article is missing or has zero discussions.
     */
    private void initCommentNum() {
        if (articleVO != null && articleVO.getDiscussNum() > 0) {
            mBinding.tvCommentNum.setText(String.valueOf(articleVO.getDiscussNum()));
            mBinding.tvCommentNum.setVisibility(View.VISIBLE);
        } else mBinding.tvCommentNum.setVisibility(View.GONE);
    }


    /**
     * First step of the load chain. On success the content blocks and a state row are appended,
     * then getRecommend runs and in turn calls getDiscuss(1). Rows therefore end up in the order
     * content, state, recommendations, discussions. A network error shows the network empty state.
     * A response that fails the code and success check only dismisses the dialog.
     */
    private void getArticleData() {
        dialog.show();

        ApiClient.getService().getArticleInfo(articleId)
                .subscribe(new Subscriber<BaseResultVo<ArticleVO>>() {
                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showEmpty("NET_ERROR");
                        LogUtil.log("Throwable " + e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResultVo<ArticleVO> articleVOBaseResultVo) {
                        if (articleVOBaseResultVo.getCode() == 0 && articleVOBaseResultVo.isSuccess()) {
                            LogUtil.log("success");
                            articleVO = articleVOBaseResultVo.getObj();
                            // Status "0" shows the deleted-article state and returns, so
                            // recommendations and discussions are never requested.
                            if (!TextUtils.isEmpty(articleVO.getStatus()) && articleVO.getStatus().equals("0")) {
                                showEmpty("0");
                                return;
                            }
                            dataList.addAll(articleVO.getContentArr());
                            items.addAll(articleVO.getContentArr());
                            items.add(new ArticleStatleVO());
                            multiTypeAdapter.notifyDataSetChanged();
                            setTitleData();
                            getRecommend();
                            setIsLikeCase();
                            setIsFavorites();
                            initCommentNum();

                        }
                    }
                });

    }

    /**
     * Ignores -1, which indexOf returns when the row is absent. The offset call with 0 aligns the
     * row with the top of the list, while scrollToPosition alone only brings it into view.
     */
    private void moveToPosition(int n) {
        if (n == -1)
            return;
        mBinding.recyclerView.scrollToPosition(n);
        ((LinearLayoutManager) mBinding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(n, 0);
    }


    /**
     * The md5 argument is the article id that onCreate reads back under KEYCASEID.
     */
    public static void openActivity(Activity activity, String md5) {
        Intent intent = new Intent(activity, ArticleDetailActivity.class);
        intent.putExtra(KEYCASEID, md5);
        activity.startActivity(intent);
    }


    /**
     * Both the success and failure paths go on to getDiscuss(1), so discussions load even when
     * recommendations fail. The "相关文章" header is added only when the response reports success.
     */
    public void getRecommend() {

        ApiClient.getService().getArticleRecommend(articleId)
                .subscribe(new Subscriber<BaseResultVo<List<ArticleRecommend>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.log("Throwable " + e.getMessage());
                        getDiscuss(1);
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(BaseResultVo<List<ArticleRecommend>> listBaseResultVo) {
                        if (listBaseResultVo.isSuccess()) {
                            LogUtil.log("isSuccess " + listBaseResultVo.getObj().size());
                            List<ArticleRecommend> topicTrials = listBaseResultVo.getObj();
                            items.add(new ArticleDetailRecommendContent("相关文章"));
                            items.addAll(topicTrials);
                            multiTypeAdapter.notifyDataSetChanged();
                        }
                        getDiscuss(1);

                    }
                });

    }


    /**
     * The parameter pageNum shadows the field; the two are compared on failure. The JSON body
     * sends pageNo, pageSize "10", the article id as currentTypeId, and the type "circle_article".
     */
    private void getDiscuss(int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNum);
        map.put("pageSize", "10");
        map.put("currentTypeId", articleId);
        //"circle_article"文章讨论
        map.put("type", "circle_article");


        String json = new Gson().toJson(map);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiClient.getService().getFirstArticleDiscuss(requestBody)
                .subscribe(new Subscriber<BaseResultVo<PageVO<ArticleDiscussFilrst>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.log("Throwable " + e.getMessage());
                        removeLoading();
                        // Rolls back only if this page is still the latest requested. For example,
                        // if the field is 3 and the request for page 3 fails, the field drops to
                        // 2, so the next scroll asks for page 3 again.
                        if (pageNum > 1 && ArticleDetailActivity.this.pageNum == pageNum)
                            ArticleDetailActivity.this.pageNum--;
                    }

                    @Override
                    public void onNext(BaseResultVo<PageVO<ArticleDiscussFilrst>> pageVOBaseResultVo) {

                        removeLoading();

                        if (pageVOBaseResultVo.isSuccess()) {

                            PageVO<ArticleDiscussFilrst> discussPage = pageVOBaseResultVo.getObj();
                            if (discussPage != null && discussPage.getDatas() != null && discussPage.getDatas().size() > 0) {
                                // The first page resets the loaded list and adds the title row
                                // once, with its count taken from the article's discussNum.
                                if (pageNum == 1) {
                                    articleDiscussList.clear();
                                    if (!items.contains(articleCommentTitleVO)) {
                                        articleCommentTitleVO.title = "讨论";
                                        articleCommentTitleVO.num = ArticleDetailActivity.this.articleVO.getDiscussNum();
                                        items.add(articleCommentTitleVO);
                                    }
                                }
                                articleDiscussList.addAll(discussPage.getDatas());
                                // Removes the whole discussion block and the footer, then
                                // re-appends them so discussions stay together after the title and
                                // the footer stays last. For example, on page 2 items holds
                                // d1..d10, the list now holds d1..d20, and after this step items
                                // ends with d1..d20.
                                items.removeAll(articleDiscussList);
                                items.remove(articleCommentFooterVO);
                                items.addAll(articleDiscussList);
                                // A full page of 10 adds no footer, so the next scroll asks for
                                // another page. If that page is empty, loading stops, and for
                                // pages after the first no footer is added.
                                if (discussPage.getDatas().size() < 10) {
                                    articleCommentFooterVO.type = 2;
                                    items.add(articleCommentFooterVO);
                                }


                            } else {
                                // An empty page stops further loading. On page 1 it also shows the
                                // footer with type 1.
                                isLoadmore = false;
                                if (pageNum == 1) {
                                    if (!items.contains(articleCommentFooterVO)) {
                                        articleCommentFooterVO.type = 1;
                                        items.add(articleCommentFooterVO);
                                    } else articleCommentFooterVO.type = 1;
                                }
                            }

                            multiTypeAdapter.notifyDataSetChanged();

                        } else if (pageNum > 1 && ArticleDetailActivity.this.pageNum == pageNum) {
                            ArticleDetailActivity.this.pageNum--;
                        }
                    }
                });
    }

    /**
     * Takes the index before removing the row so notifyItemRemoved gets the right position.
     */
    private void removeLoading() {
        if (items.contains(loadMoreBean)) {
            int posotion = items.indexOf(loadMoreBean);
            items.remove(loadMoreBean);
            multiTypeAdapter.notifyItemRemoved(posotion);
        }
    }

    /**
     * Fills the header from the article. When isOwnActile is null or "0", the follow button shows
     * and the more menu hides; for the author's own article the reverse applies.
     */
    private void setTitleData() {
        if (articleVO != null) {
            mBinding.tvArticleTitle.setText(articleVO.getTitle());
            titleTwo = articleVO.getTitle();
            UserInfoDTO userInfo = articleVO.getUserInfo();
            if (userInfo != null) {
                mBinding.tvUserName.setText(userInfo.getUserName());
                GlideUtils.userHeadImgTwo(userInfo.getPortrait(), mBinding.ivAvatar);
            }
            mBinding.tvPublishTime.setText(DateUtil.putDate(articleVO.getPublishTime()));

            if (articleVO.getIsOwnActile() == null || articleVO.getIsOwnActile().equals("0")) {
                mBinding.tvAttention.setVisibility(View.VISIBLE);
                mBinding.ivMore.setVisibility(View.GONE);
            } else {
                mBinding.tvAttention.setVisibility(View.GONE);
                mBinding.ivMore.setVisibility(View.VISIBLE);
            }
            setAttentionView();
        }

    }


    /**
     * Hides the content and inflates the stub layout. A ViewStub inflates only once, and each of
     * its two callers in getArticleData runs at most once per load. Message "0" is the deleted
     * article, "OTHER_ERROR" no data, "NET_ERROR" a network failure; any other value leaves the
     * stub's defaults.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showEmpty(String message) {
        mBinding.contentLayout.setVisibility(View.GONE);
        ViewStub mViewStub = findViewById(R.id.viewStub);
        mViewStub.inflate();

        findViewById(R.id.back_empty_Btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LinearLayout retryBtn = findViewById(R.id.ll_right_btn_1);
        TextView emptyTv = findViewById(R.id.tvContent);
        ImageView emptyImg = findViewById(R.id.ivImg);
        TextView tvSencond= findViewById(R.id.tvErrorTwo);
        retryBtn.setVisibility(View.GONE);

        if (message.equals("0")) {
            emptyImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_error_not_exist));
            emptyTv.setText("暂无数据");
            tvSencond.setText("该文章已被作者删除");
            tvSencond.setVisibility(View.VISIBLE);
        } else if (message.equals("OTHER_ERROR")) {
            emptyImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_error_not_exist));
            emptyTv.setText("暂无数据");
        } else if (message.equals("NET_ERROR")) {
            emptyImg.setImageDrawable(getResources().getDrawable(R.mipmap.bg_error_network));
            emptyTv.setText("网络异常");
        }
    }

    /**
     * A null or "0" flag shows the unliked icon; any other value shows the pressed icon.
     */
    private void setIsLikeCase() {
        if (articleVO != null) {
            if (articleVO.getIsLikeActile() == null || articleVO.getIsLikeActile().equals("0"))
                mBinding.ivLike.setImageResource(R.mipmap.icon_dianzan_big);
            else
                mBinding.ivLike.setImageResource(R.mipmap.icon_dianzan_press_big);
        }

    }

    /**
     * Same convention for the collect icon.
     */
    private void setIsFavorites() {
        if (articleVO != null) {
            if (articleVO.getIsCollectActile() == null || articleVO.getIsCollectActile().equals("0"))
                mBinding.ivCollect.setImageResource(R.mipmap.icon_shoucang);
            else
                mBinding.ivCollect.setImageResource(R.mipmap.icon_shoucang_press);
        }

    }

    /**
     * The title argument falls back to "" when the article has not loaded. The callback ignores
     * both of its arguments and treats any call as a successful collect.
     */
    private void showFavoriteDialog() {
        MyCollectAddFragment fragment = MyCollectAddFragment.newInstance(articleId, HeadlineConstants.circleArticle, 0, this.articleVO != null ? this.articleVO.getTitle() : "", true,HeadlineConstants.circleArticle);
        fragment.setCallBack(new ItemClickListener() {
            @Override
            public void onitemclick(int position, int statsus) {
                showIsSuccess("1");
            }
        });
        fragment.show(getSupportFragmentManager(), "fragment");

    }

    /**
     * Requires a logged-in user. Stores the reply target for onReportSubmit and passes the
     * fragment that user's name, or null for a top-level comment.
     */
    private void showReportView(ArticleDiscussFilrst articleDiscussFilrst) {
        if (!LoginCheckUtil.isLogin(this))
            return;
        this.articleDiscussFilrst = articleDiscussFilrst;
        fragment = LawNewsReportFragment.newInstance(articleDiscussFilrst == null ? null : articleDiscussFilrst.getUserName(), HeadlineConstants.commentArticleDetailSubmitEvent, articleId);
        fragment.show(getSupportFragmentManager(), "fragment");
    }

    /**
     * 订阅fragment里的事件
     */
    @Subscribe
    public void onReportSubmit(LawNewsReportEvent event) {
        // Filters on both the event type and the article id, so an article screen stacked from a
        // recommendation does not submit comments meant for another article.
        if (TextUtils.equals(event.type, HeadlineConstants.commentArticleDetailSubmitEvent) && TextUtils.equals(articleId, event.newsId)) {

            //提交评论
            submitComment(event.inputString, articleDiscussFilrst);

        }
    }

    /**
     * discussPid and coverUserId are sent only for a reply, so a null target posts a top-level
     * comment.
     */
    private void submitComment(String context, ArticleDiscussFilrst articleDiscussFilrst) {

        Map<String, Object> map = new HashMap<>();
        map.put("content", context);
        //circle_article文章讨论
        map.put("type", "circle_article");
        map.put("currentTypeId", articleId);

        if (articleDiscussFilrst != null) {
            map.put("discussPid", articleDiscussFilrst.getDiscussId());
            map.put("coverUserId", articleDiscussFilrst.getUserId());
        }

        dialog.show();
        ApiClient.getService().coverArticleDiscuss(NewsRequestHelper.toJsonBody(map))
                .subscribe(new Subscriber<BaseResultVo<ArticleDiscussFilrst>>() {
                    @Override
                    public void onCompleted() {
                        if (fragment != null && fragment.isVisible())
                            fragment.dismiss();
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(BaseResultVo<ArticleDiscussFilrst> myCollectActileVOBaseResultVo) {
                        LogUtil.log("issuccess" + myCollectActileVOBaseResultVo.isSuccess());
                        if (myCollectActileVOBaseResultVo.isSuccess()) {
                            ArticleDiscussFilrst newDiscuss = myCollectActileVOBaseResultVo.getObj();
                            if (newDiscuss != null) {

                                // The count rises for both replies and top-level comments, then is
                                // written back to articleVO and the badge at the end.
                                articleCommentTitleVO.num =  articleCommentTitleVO.num+1;

                                // Covers the first comment on an article with no discussions. For
                                // example, items [..., footer(type 1)] becomes [..., footer,
                                // title], and after the new discussion is appended the type 1
                                // footer is dropped, leaving [..., title, new].
                                if (pageNum == 1 && !items.contains(articleCommentTitleVO)) {
                                    articleCommentTitleVO.title = "讨论";
                                    items.add(articleCommentTitleVO);
                                }
                                // A reply only raises its parent's child count; the reply itself
                                // is not inserted into the list.
                                if (articleDiscussFilrst != null)
                                    articleDiscussFilrst.setChirldDiscussCount(articleDiscussFilrst.getChirldDiscussCount() + 1);
                                else {
                                    LogUtil.log("items.size() " + items.size());
                                    items.removeAll(articleDiscussList);
                                    // The new top-level comment has its cover user name and avatar
                                    // cleared, then is put first in articleDiscussList before the
                                    // block is re-appended.
                                    newDiscuss.setCoverUserName(null);
                                    newDiscuss.setCoverAvatar(null);
                                    articleDiscussList.add(0, newDiscuss);
                                    items.addAll(articleDiscussList);
                                    if (items.contains(articleCommentFooterVO)) {
                                        items.remove(articleCommentFooterVO);
                                        if (articleCommentFooterVO.type == 2)
                                            items.add(articleCommentFooterVO);
                                    }


                                }
                                LogUtil.log("items.size() 2 " + items.size());
                                multiTypeAdapter.notifyDataSetChanged();
                                ArticleDetailActivity.this.articleVO.setDiscussNum( articleCommentTitleVO.num);
                                initCommentNum();
                            }
                        }

                    }
                });

    }

    /**
     * typeIn is 1 to follow or 0 to unfollow. On success it is stored as a string in articleVO and
     * the button text is refreshed. The dialog is dismissed in onNext and onError, not in
     * onCompleted.
     */
    private void isAttention(int typeIn, String id) {
        //user--法友
        //“1”--关注“0”--取消关注
        Map<String, Object> map = new HashMap<>();
        map.put("operationType", typeIn);
        map.put("type", "user");
        map.put("attentionId", id);
        dialog.show();
        ApiClient.getService().attentionUser(NewsRequestHelper.toJsonBody(map))
                .subscribe(new Subscriber<BaseResultVo<String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(BaseResultVo<String> productBaseResultVo) {
                        dialog.dismiss();
                        if (productBaseResultVo.isSuccess()) {
                            articleVO.setIsAttention(String.valueOf(typeIn));
                            setAttentionView();
                        }
                    }
                });

    }

    /**
     * Flips the like flag: a null or "0" flag sends "1", and any other value sends "0". For
     * example, a current "1" sends "0", and on success the flag becomes "0". No progress dialog is
     * shown.
     */
    public void articleLike() {
        if (articleVO == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("currentTypeId", articleId);
        map.put("type", "circle_article");
        //"1"--点赞"0"--取消点赞
        String typeIn = "1";
        if (articleVO.getIsLikeActile() != null)
            if (articleVO.getIsLikeActile().equals("0"))
                typeIn = "1";
            else
                typeIn = "0";
        map.put("operationType", typeIn);
        String finalTypeIn = typeIn;
        ApiClient.getService().likeCase(NewsRequestHelper.toJsonBody(map))
                .subscribe(new Subscriber<BaseResultVo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseResultVo productBaseResultVo) {

                        if (productBaseResultVo.isSuccess()) {
                            articleVO.setIsLikeActile(finalTypeIn);
                            setIsLikeCase();
                        }
                    }
                });

    }

    /**
     * Uses the same toggle rule as articleLike, but with the discussion id and type
     * "circle_article_discuss". On success the like count moves by one in the matching direction
     * and the whole list refreshes.
     */
    public void discussLike(ArticleDiscussFilrst discuss) {

        Map<String, Object> map = new HashMap<>();
        map.put("currentTypeId", discuss.getDiscussId());
        map.put("type", "circle_article_discuss");
        //"1"--点赞"0"--取消点赞
        String typeIn = "1";
        if (discuss.getIsLikeDiscuss() != null)
            if (discuss.getIsLikeDiscuss().equals("0"))
                typeIn = "1";
            else
                typeIn = "0";
        map.put("operationType", typeIn);
        dialog.show();
        String finalTypeIn = typeIn;
        ApiClient.getService().likeCase(NewsRequestHelper.toJsonBody(map))
                .subscribe(new Subscriber<BaseResultVo>() {
                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(BaseResultVo productBaseResultVo) {

                        if (productBaseResultVo.isSuccess()) {
                            if (finalTypeIn.equals("1")) {
                                discuss.setLikeCount(discuss.getLikeCount() + 1);
                            } else {
                                discuss.setLikeCount(discuss.getLikeCount() - 1);
                            }
                            discuss.setIsLikeDiscuss(finalTypeIn);
                            multiTypeAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * Writes the status into articleVO and updates the icon. Any status other than "1" shows the
     * cancelled message. The 3-second timer with 1-second ticks only closes the dialog when it
     * finishes.
     */
    private void showIsSuccess(String status) {
        String message;
        if (status.equals("1")) {
            message = "已收藏";
        } else {

            message = "已取消收藏";
        }
        articleVO.setIsCollectActile(status);
        setIsFavorites();
        NormalTextShowTransDialog normalTextShowDialog = new NormalTextShowTransDialog(this, message);
        normalTextShowDialog.show();
        new CountDownTimer(3 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (normalTextShowDialog != null && normalTextShowDialog.isShowing())
                    normalTextShowDialog.dismiss();
            }
        }.start();
    }

    /**
     * Sends operationType "0" with the title and, on success, stores "0" so the icon returns to
     * not collected.
     */
    public void cancelCollet() {
        if (articleVO == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("currentTypeId", articleId);
        //"circle_article"--文章
        map.put("type", "circle_article");
        map.put("title", articleVO.getTitle());
        //"0"--取消收藏
        map.put("operationType", "0");
        dialog.show();
        ApiClient.getService().collectCase(NewsRequestHelper.toJsonBody(map))
                .subscribe(new Subscriber<BaseResultVo>() {
                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(BaseResultVo productBaseResultVo) {

                        if (productBaseResultVo.isSuccess()) {
                            articleVO.setIsCollectActile("0");
                            setIsFavorites();
                        }
                    }
                });
    }

    /**
     * 设置关注入口的显示
     */
    private void setAttentionView() {
        // Requires articleVO to be non-null; both callers call this only after articleVO is set.
        if (articleVO.getIsAttention() == null || articleVO.getIsAttention().equals("0"))
            mBinding.tvAttention.setText("+ 关注");
        else mBinding.tvAttention.setText("已关注");
    }

    /**
     * articleMoreFragment stays null until the more button has been tapped, which the null check
     * covers.
     */
    @Subscribe
    public void onMore(ArticleMoreEvent event) {
        // Type 1 closes the more dialog and leaves. Type 2 deletes the article, on the screen of the
        // article it names. Other types are ignored here, including the 4 that deleteArticle posts.
        if (event.type == 1) {
            if (articleMoreFragment != null && articleMoreFragment.isResumed())
                articleMoreFragment.dismiss();
            finish();
        }else if (event.type == 2 && TextUtils.equals(event.articleId, articleId)){
            deleteArticle();
        }
    }
    /**
     * On success this posts type 4 for other subscribers, then closes the screen and shows a
     * toast.
     */
    private void deleteArticle() {
        dialog.show();
        ApiClient.getService().deleteArticle(articleId).subscribe(new Subscriber<BaseResultVo<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
            }

            @Override
            public void onNext(BaseResultVo<String> stringBaseResultVo) {
                dialog.dismiss();
                if (stringBaseResultVo.isSuccess()) {
                    BusProvider.getInstance().post(new ArticleMoreEvent(4));
                    finish();
                    showToast("文章已删除！");
                }
            }
        });
    }

    /**
     * Pairs with the register call in onCreate, so events posted after destruction are not
     * delivered here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }


    /**
     * Raises the child count of every loaded discussion whose id matches the event. The list
     * refreshes only when discussions are loaded.
     */
    @Subscribe
    public void onCommendSuccess(CommentSuccessEvent event) {
        if (articleDiscussList.size() > 0) {
            for (ArticleDiscussFilrst discuss : articleDiscussList) {
                if (discuss.getDiscussId().equals(event.discussId))
                    discuss.setChirldDiscussCount(discuss.getChirldDiscussCount() + 1);
            }
            ArticleDetailActivity.this.multiTypeAdapter.notifyDataSetChanged();
        }
    }
}
