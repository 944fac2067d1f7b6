/*
 * Shows the home recommendation feed: a header with a carousel banner above a pull-to-refresh list
 * of articles that open detail screens when tapped. initUI runs once, when the view is first
 * inflated. It wires the list, header and click handlers, starts a network load, and then fills
 * the list from the copy cached in preferences. Each successful load puts the fresh items ahead of
 * that cache, trims it once it passes 4000 entries, saves it back, rebuilds the shared data list
 * and marks items already read. A dislike action reports an item and drops it from the list, and
 * comment events from the bus raise an item's comment count.
 */
package com.fenverex.headline.ui.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.CommentSuccessEvent;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.ui.lawnews.LawnewsListHeadBtnAdapter;
import com.fenverex.headline.ui.majorcase.MainMajorcaseMoreDetailActivity;
import com.fenverex.headline.ui.majorcase.MajorcasePointDetailActivity;
import com.fenverex.headline.ui.special.SpecialDetailActivity;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.IndustryAndSpecialListVO;
import com.fenverex.headline.vo.NewsMainRecommendVO;
import com.fenverex.headline.widget.NormalItemDecoration;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;
import api.HeadlineApi;
import api.RecommendApi;

import callback.ResponseCallback;
import callback.ItemClickListener2;

import app.stats.HeadlineConstants;

import app.db.ReadHasRepository;

import app.stats.EventTracker;

import retrofit2.Call;
import retrofit2.Response;

import log.LogUtil;

//首页文章列表
public class MainRecommendListFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_loading_img)
    ImageView ivLoadingImg;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Root view kept across onCreateView calls, so the layout is inflated and initUI runs only
     * once per fragment instance.
     */
    private View view;

    private HeadlineApi lawnewsApi;
    private MainRecommendListAdapter mainRecommendListAdapter;
    private MainRecommendSpecialAdapter mainRecommendSpecialAdapter;
    private LawnewsListHeadBtnAdapter lawnewsListHeadBtnAdapter;
    /**
     * Reset to 1 on refresh and incremented on load more.
     */
    private int pageNumber = 1;
    /**
     * Backing list handed to the article adapter; every change to it here is followed by
     * notifyDataSetChanged so the shown rows match.
     */
    private List<NewsMainRecommendVO.BodyBean.ReadEveryDayBean> data = new ArrayList<>();
    private List<IndustryAndSpecialListVO.BodyBean> topBtnBeans = new ArrayList<>();
    private List<NewsMainRecommendVO.BodyBean.BigSpecialBean> bigSpecialBeans = new ArrayList<>();
    /**
     * Holder for the list header's banner and nested list, created in initUI before the first load
     * uses it.
     */
    private ViewHolder viewHolder;
    private String specialType;
    private String specialName;
    private String specialId;
    private RecommendApi mainRecommendApi;

    /**
     * Reports the item at position i as unwanted: the second argument is sent as number, the third
     * as type, and dataId is the item's typeId. Only a response that is both HTTP-successful and
     * flagged success removes the item, redraws the list and shows a short notice; failures change
     * nothing.
     */
    private void deleteNews(int i, String type, String platform) {
        final NewsMainRecommendVO.BodyBean.ReadEveryDayBean item = data.get(i);
        Map<String, Object> map = new HashMap<>();
        map.put("platform", "android");
        map.put("type", platform);
        map.put("dataId", data.get(i).getTypeId());
        map.put("number", type);
        requestEnqueue(lawnewsApi.reportUnlike(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // The item at position i is captured at click time, so the same item is
                    // removed even if the list changed before this response.
                    data.remove(item);
                    mainRecommendListAdapter.notifyDataSetChanged();
                    int[] location = new int[2];
                    recyclerview.getLocationInWindow(location);
                    NormalTextShowTransDialog dialog = new NormalTextShowTransDialog(getActivity(), "将减少推荐此类内容");

                    dialog.show();
                    // One 1000 ms interval, so onFinish dismisses the notice about one second
                    // after it appears, if it is still showing.
                    CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    };
                    countDownTimer.start();
                }
            }

            @Override
            public void onFinal() {

            }
        });
    }

    /**
     * Binds the header layout's banner and nested list through the generated binding class.
     */
    static class ViewHolder {
        @BindView(R.id.banner)
        XBanner banner;
        @BindView(R.id.recy)
        RecyclerView recy;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the width in pixels of the default display, read through the window manager of the
     * given context.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(
                outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Tip shown after a non-first load with the number of fresh items.
     */
    @BindView(R.id.btn_show_tip_refresh)
    Button btnShowTipRefresh;

    /**
     * Requests the recommendation list with an empty JSON body. isFirst is also passed to
     * requestEnqueue, and when it is false a successful response shows the new-items tip. Each
     * failure or unsuccessful response finishes the refresh and load-more indicators, so the list
     * can be pulled again.
     */
    private void initData(Boolean isFirst) {
        Map<String, Object> map = new HashMap<>();
        requestEnqueue(mainRecommendApi.getRecommendList(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<NewsMainRecommendVO>() {
            @Override
            public void onFailure(Call<NewsMainRecommendVO> call, Throwable throwable) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<NewsMainRecommendVO> call, Response<NewsMainRecommendVO> response) {
                // Needs an HTTP success, a success flag in the body and a non-null inner body;
                // anything else only ends the indicators.
                if (response.isSuccessful() && response.body().isSuccess() && response.body().getBody() != null) {
                    List<NewsMainRecommendVO.BodyBean.ReadEveryDayBean> freshItems = response.body().getBody().getReadEveryDay();
                    if (freshItems != null) {
                        //移除空对象
                        for (int i = response.body().getBody().getReadEveryDay().size() - 1; i >= 0; i--) {

                            // The loop runs from the end, so removing a null does not shift
                            // entries that are still to be checked.
                            if (response.body().getBody().getReadEveryDay().get(i) == null) {
                                response.body().getBody().getReadEveryDay().remove(i);
                            }
                        }
                        // Emptied before refilling, so the cached items shown earlier by
                        // loadSaveData are replaced rather than appended twice.
                        data.clear();
                        if (!isFirst) {
                            // The count is taken after nulls were removed, so 12 entries with 2
                            // nulls give a tip that says 10.
                            btnShowTipRefresh.setText("又发现了" + response.body().getBody().getReadEveryDay().size() + "条新内容");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    btnShowTipRefresh.setVisibility(View.VISIBLE);
                                    // Moves the tip from 100 px below its place up into it over
                                    // 500 ms. At the same time it fades from 0.3 to full opacity
                                    // over 600 ms. The set plays both together.
                                    TranslateAnimation translateAnimation = new TranslateAnimation(
                                            Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                                            Animation.ABSOLUTE, 100, Animation.ABSOLUTE, 0);
                                    translateAnimation.setDuration(500);

                                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1f);
                                    alphaAnimation.setDuration(600);
                                    alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            // Hidden once the fade ends, and only then are the
                                            // pull-to-refresh indicators finished, so on a refresh
                                            // the header spinner stays until the tip has played.
                                            btnShowTipRefresh.setVisibility(View.GONE);
                                            if (recyclerview != null) {
                                                recyclerview.loadMoreComplete();
                                                recyclerview.refreshComplete();
                                            }
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }
                                    });
                                    AnimationSet animationSet = new AnimationSet(true);
                                    animationSet.addAnimation(translateAnimation);
                                    animationSet.addAnimation(alphaAnimation);
                                    btnShowTipRefresh.startAnimation(animationSet);
                                }
                            }, 0);
                        }
                        // Shown before the item list is built, so the loading image goes away even
                        // if the merged result is empty.
                        recyclerview.setVisibility(View.VISIBLE);
                        ivLoadingImg.setVisibility(View.GONE);
                        // Autoplay is on only with more than one slide; an empty or missing
                        // carousel hides the banner.
                        if (response.body().getBody().getCarouselDataList() != null && response.body().getBody().getCarouselDataList().size() > 0) {
                            viewHolder.banner.setVisibility(View.VISIBLE);
                            viewHolder.banner.setAutoPlayAble(response.body().getBody().getCarouselDataList().size() > 1);
                            viewHolder.banner.setBannerData(R.layout.layout_recommend_banner_custom, response.body().getBody().getCarouselDataList());
                        } else {
                            viewHolder.banner.setVisibility(View.GONE);
                        }
                        // Merges with the preference cache, fresh items first and cached ones
                        // after. For example, 10 fresh items and 50 cached ones give 60 entries
                        // with the 10 on top. With no cache, only the fresh items are used.
                        String news = PreferenceUtils.getMainRecommend(getActivity());
                        List<NewsMainRecommendVO.BodyBean.ReadEveryDayBean> mData = new ArrayList<>();
                        if (TextUtils.isEmpty(news)) {
                            mData.addAll(response.body().getBody().getReadEveryDay());
                        } else {
                            List<NewsMainRecommendVO.BodyBean.ReadEveryDayBean> readEveryDay = new Gson().fromJson(news, new TypeToken<List<NewsMainRecommendVO.BodyBean.ReadEveryDayBean>>() {
                            }.getType());

                            if (readEveryDay != null && readEveryDay.size() != 0) {
                                mData.addAll(readEveryDay);
                            }
                            mData.addAll(0, response.body().getBody().getReadEveryDay());
                        }
                        //缓存过多时截断
                        if (mData.size() > 4000) {
                            // Past 4000 entries the merged list is cut to its first 100. Fresh
                            // items were put first, so they are the ones kept; for example, 4001
                            // entries become 100.
                            deleteData(mData);
                        }
                        // An empty merge leaves the stored cache as it was instead of saving an
                        // empty list.
                        if (mData.size() > 0) {
                            PreferenceUtils.saveMainRecommend(new Gson().toJson(mData));
                        }
                        data.addAll(mData);
                        // Read state comes from the local read-history store, keyed by typeId.
                        // Items without a typeId keep whatever read flag they already carried.
                        for (int i = 0; i < data.size(); i++) {
                            if (!TextUtils.isEmpty(data.get(i).getTypeId())) {
                                if (ReadHasRepository.queryByKey(data.get(i).getTypeId()).size() != 0) {
                                    data.get(i).setRead(true);
                                } else {
                                    data.get(i).setRead(false);
                                }
                            }
                        }
                        if (data.size() > 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivLoadingImg.setVisibility(View.GONE);
                        }

                        mainRecommendListAdapter.notifyDataSetChanged();

                    } else {
                        // No item list in the body: the feed is emptied, but the banner still gets
                        // carousel data when present, and its visibility is left unchanged.
                        data.clear();
                        mainRecommendListAdapter.notifyDataSetChanged();
                        recyclerview.setVisibility(View.VISIBLE);
                        ivLoadingImg.setVisibility(View.GONE);
                        if (response.body().getBody().getCarouselDataList() != null) {
                            viewHolder.banner.setAutoPlayAble(response.body().getBody().getCarouselDataList().size() > 1);
                            viewHolder.banner.setBannerData(R.layout.layout_recommend_banner_custom, response.body().getBody().getCarouselDataList());
                        }
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }

                } else {
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                }

            }

            @Override
            public void onFinal() {

            }
        }, isFirst);

    }

    /**
     * Keeps only the first 100 entries by removing from the end down to index 100, changing the
     * list in place; lists of 100 or fewer are untouched.
     */
    public void deleteData(List<NewsMainRecommendVO.BodyBean.ReadEveryDayBean> list) {
        if (list.size() > 100) {
            for (int index = list.size() - 1; index >= 100; index--) {
                LogUtil.e("删除了-----" + index);
                list.remove(index);
            }
        }
    }

    /**
     * Creates both API clients, then sets up the list: 8dp item spacing, load more off, and the
     * banner header. It then starts the first load and fills the list from the cache. The clients
     * must exist before initData is called, since its request is built from them.
     */
    private void initUI() {
        lawnewsApi = initApi(HeadlineApi.class);
        mainRecommendApi = initApi(RecommendApi.class);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_8);
        recyclerview.addItemDecoration(new NormalItemDecoration(spacingInPixels));
        recyclerview.setLayoutManager(manager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity(), false);
        recyclerview.setLoadingMoreEnabled(false);

        // Inflated against the list for its layout params but not attached; addHeaderView places
        // it above the items.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_main_recommend_list_header, recyclerview, false);
        viewHolder = new ViewHolder(view);

        recyclerview.addHeaderView(view);

        // Index 0 opens the detail screen for news or viewpoint items, stores the typeId in the
        // read history, flags the row as read and logs tracking; other types do nothing. Index 1
        // forwards id and the item's type to deleteNews.
        mainRecommendListAdapter = new MainRecommendListAdapter(getActivity(), data, new ItemClickListener2() {
            @Override
            public void onitemclick(int position, int index, String id) {
                if (index == 0) {
                    TCAgentUtil.onEvent(getActivity(), "首页-用户进入新闻详情", "推荐", "新闻ID", data.get(position).getTypeId());
                    if (TextUtils.equals("news", data.get(position).getType())) {
                        Intent intent = new Intent(getActivity(), LawNewsDetailActivity.class);
                        intent.putExtra("newsId", data.get(position).getTypeId());
                        intent.putExtra("isRecommend", true);
                        startActivity(intent);
                        ReadHasRepository.saveOrUpdate(data.get(position).getTypeId(), HeadlineConstants.newsCategory);
                        data.get(position).setRead(true);
                        mainRecommendListAdapter.notifyDataSetChanged();
                        EventTracker.trackNewsDetailFromRecommendList(data.get(position).getTypeId(), HeadlineConstants.newsCategory);
                    } else if (TextUtils.equals("viewpoint", data.get(position).getType())) {
                        Intent intent = new Intent(getActivity(), MajorcasePointDetailActivity.class);
                        intent.putExtra("dataId", data.get(position).getTypeId());
                        intent.putExtra("isRecommend", true);
                        startActivity(intent);
                        ReadHasRepository.saveOrUpdate(data.get(position).getTypeId(), HeadlineConstants.viewpointType);

                        data.get(position).setRead(true);
                        mainRecommendListAdapter.notifyDataSetChanged();
                        EventTracker.trackViewpointDetailFromRecommendList(data.get(position).getTypeId(), HeadlineConstants.viewpointType);
                    }

                } else if (index == 1) {
                    deleteNews(position, id, data.get(position).getType());

                }
            }
        });
        recyclerview.setAdapter(mainRecommendListAdapter);
        // Both refresh and load more reload the whole list through initData(false).
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                initData(false);
            }

            @Override
            public void onLoadMore() {
                pageNumber++;
                initData(false);
            }
        });

        // Tapping the loading image retries the load.
        ivLoadingImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData(false);
            }
        });
        // First load passes true, so the new-items tip is not shown.
        initData(true);
        viewHolder.banner.setPageTransformer(Transformer.Default);
        // Each slide shows its carousel entry's title and, when it has an image URL, loads that
        // image with the extra argument 10.
        viewHolder.banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = view.findViewById(R.id.iv_img_banner);
                TextView textView = view.findViewById(R.id.tv_title_banner);
                textView.getLayoutParams();
                NewsMainRecommendVO.BodyBean.CarouselDataListBean specialListBean = (NewsMainRecommendVO.BodyBean.CarouselDataListBean) model;
                textView.setText(specialListBean.getTitle());
                if (!TextUtils.isEmpty(specialListBean.getXBannerUrl())) {
                    GlideUtils.displayImage(specialListBean.getXBannerUrl(), imageView, 10);
                }
            }
        });
        // Routes by carousel type: newLaws, focus, news and docs open their detail screens,
        // passing typeId as a string; any other type is ignored.
        viewHolder.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                NewsMainRecommendVO.BodyBean.CarouselDataListBean mmodel = (NewsMainRecommendVO.BodyBean.CarouselDataListBean) model;
                if (TextUtils.equals(mmodel.getType(), "newLaws")) {
                    Intent intent = new Intent(getActivity(), SpecialDetailActivity.class);
                    intent.putExtra("bigSpecialId", mmodel.getTypeId() + "");
                    startActivity(intent);
                    EventTracker.trackNewLawsDetailFromBanner(mmodel.getTypeId(), null);
                } else if (TextUtils.equals(mmodel.getType(), "focus")) {
                    Intent intent = new Intent(getActivity(), MainMajorcaseMoreDetailActivity.class);
                    intent.putExtra("hotNewsId", mmodel.getTypeId() + "");
                    intent.putExtra("hotNewsName", mmodel.getTitle());
                    intent.putExtra("hotNewsContent", mmodel.getDesc());
                    startActivity(intent);
                    EventTracker.trackFocusDetailFromRecommendRotation(mmodel.getTypeId(), null);
                } else if (TextUtils.equals(mmodel.getType(), "news")) {
                    Intent intent = new Intent(getActivity(), LawNewsDetailActivity.class);
                    intent.putExtra("newsId", mmodel.getTypeId() + "");
                    startActivity(intent);
                    EventTracker.trackNewsDetailFromRecommendRotation(mmodel.getTypeId(), null);
                } else if (TextUtils.equals(mmodel.getType(), "docs")) {
                    Intent intent = new Intent(getActivity(), MajorcasePointDetailActivity.class);
                    intent.putExtra("dataId", mmodel.getTypeId() + "");
                    startActivity(intent);
                    EventTracker.trackViewpointDetailFromRecommendRotation(mmodel.getTypeId() + "", HeadlineConstants.viewpointType);
                }
            }
        });
        // Cached items show right away, and the banner stays hidden until a response brings
        // carousel data.
        loadSaveData();
    }

    /**
     * Parses the cached JSON list and appends it to data without clearing it. An empty string, a
     * null parse or an empty list leaves the screen as it is.
     */
    private void loadSaveData() {
        String news = PreferenceUtils.getMainRecommend(getActivity());
        if (!TextUtils.isEmpty(news)) {
            List<NewsMainRecommendVO.BodyBean.ReadEveryDayBean> readEveryDay = new Gson().fromJson(news, new TypeToken<List<NewsMainRecommendVO.BodyBean.ReadEveryDayBean>>() {
            }.getType());
            if (readEveryDay != null && readEveryDay.size() != 0) {
                viewHolder.banner.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                ivLoadingImg.setVisibility(View.GONE);
                data.addAll(readEveryDay);
                mainRecommendListAdapter.notifyDataSetChanged();
            }
        }
        LogUtil.e("缓存条数-------------" + data.size());

    }

    public MainRecommendListFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments bundle, where onCreate reads them back, including after
     * the fragment is recreated.
     */
    public static MainRecommendListFragment newInstance(String param1, String param2) {
        MainRecommendListFragment fragment = new MainRecommendListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds one to the comment count of every item whose typeId equals the event's newsId, so
     * duplicate rows all change.
     */
    @Subscribe
    public void onCommendSuccess(CommentSuccessEvent event) {
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getTypeId(), event.newsId)) {
                data.get(i).setCommentCount(data.get(i).getCommentCount() + 1);
            }
        }
        mainRecommendListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so comment events reach the fragment for its
        // whole life.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A later call reuses the kept view and skips binding and initUI.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_main_recommend_list, container, false);
            ButterKnife.bind(this, view);
            initUI();

        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register from onCreate so the bus no longer calls into a destroyed fragment.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
