/*
 * Shows the viewpoints of followed accounts as a paged pull-to-refresh list, with a horizontal
 * strip of followed authors and, when the list is empty or the server reports failure, a
 * recommendation child fragment in flContainer. onCreateView builds the view once, and initUI
 * wires the adapters and listeners and then starts a refresh. Each refresh or load-more sets
 * pageNumber and calls initData, whose reply fills the shared data list, marks read rows from
 * ReadHasRepository and then either shows the empty state with recommendations or asks the
 * ViewModel for authors, which the observer puts into mFocusList. Row clicks lead to detail,
 * dislike, follow and unfollow requests that patch data in place, and bus events registered in
 * onCreate refresh the list or add to its counts.
 */
package com.fenverex.headline.ui.point;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.CommentSuccessEvent;
import com.fenverex.headline.event.bean.LoginEvent;
import com.fenverex.headline.event.bean.OnLoginOutEvent;
import com.fenverex.headline.event.bean.PointFollowCancelEvent;
import com.fenverex.headline.event.bean.PointForwordSuccessEvent;
import com.fenverex.headline.event.bean.PointLikeSuccessEvent;
import com.fenverex.headline.event.bean.PointOnFollowEvent;
import com.fenverex.headline.net.IStateObserver;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.majorcase.MajorcasePointDetailActivity;
import com.fenverex.headline.ui.point.pointUpdate.view.AuthorFocusListActivity;
import com.fenverex.headline.ui.point.pointUpdate.view.AuthorFocusMainAdapter;
import com.fenverex.headline.ui.point.pointUpdate.view.ZalvoZoRecomendFragment;
import com.fenverex.headline.util.LoginCheckUtil;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.PageDto;
import com.fenverex.headline.vo.PointMainlistVO;
import com.fenverex.headline.vo.dto.ZalvoZoDto;
import com.fenverex.headline.vo.login.BaseDto;
import com.fenverex.headline.widget.NormalTextShowTransDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.HeadlineApi;
import api.NewsRequestHelper;

import app.db.ReadHasRepository;
import app.zalvozo.ZalvoZoViewModel;
import app.stats.EventTracker;
import app.stats.HeadlineConstants;

import callback.ItemClickListener2;
import callback.OnItemClickListener;
import callback.ResponseCallback;

import org.jetbrains.annotations.Nullable;

import log.LogUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 关注的集合
 */
public class PointFollowListFragment extends BaseFragment {

  /**
   * Bundle keys written by newInstance and read back in onCreate.
   */
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  private String mParam1;
  private String mParam2;

  private HeadlineApi lawnewsApi;
  /**
   * One-based page for the next request: onRefresh resets it to 1, onLoadMore raises it before
   * calling initData, and failure paths lower it when above 1, so a failed load-more of page 3
   * drops back to 2 and the next load-more asks for 3 again.
   */
  private int pageNumber = 1;
  /**
   * Rows shown by pointMainListAdapter, which receives this list in its constructor; positions
   * from the click callback index into it, and each change here is followed by
   * notifyDataSetChanged.
   */
  public List<PointMainlistVO.BodyBean> data = new ArrayList<>();
  private PointMainListAdapter pointMainListAdapter;
  /**
   * Kept after the first inflate so later onCreateView calls return the same view.
   */
  private View view;
  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;

  private ZalvoZoViewModel viewModel;
  private AuthorFocusMainAdapter authorFocusMainAdapter;
  @BindView(R.id.rvAuthor)
  RecyclerView rvAuthor;
  /**
   * Backs authorFocusMainAdapter; the observer replaces its whole content on each update.
   */
  private List<ZalvoZoDto> mFocusList;

  /**
   * Empty-state view looked up inside the list header; this is the one the code shows and hides.
   */
  private LinearLayout ll_empty;

  @BindView(R.id.ll_empty)
  LinearLayout llEmpty;

  @BindView(R.id.ll_network_error)
  LinearLayout llNetworkError;

  @BindView(R.id.tv_refresh)
  TextView tvRefresh;

  @BindView(R.id.ll_list_show)
  LinearLayout llListShow;

  @BindView(R.id.flContainer)
  FrameLayout flContainer;

  private ZalvoZoRecomendFragment zalvoZoRecomendFragment;
  /**
   * Non-null only after showAuthorRecommend has run, which hideAuthorRecommend checks before
   * removing anything.
   */
  private FragmentTransaction fragmentTransaction;

  public static PointFollowListFragment newInstance(String param1, String param2) {
    PointFollowListFragment fragment = new PointFollowListFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Needs the bound views, so it may run only after ButterKnife.bind in onCreateView.
   */
  private void initUI() {
    lawnewsApi = initApi(HeadlineApi.class);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    recyclerview.setLayoutManager(linearLayoutManager);

    XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());

    pointMainListAdapter = new PointMainListAdapter(getActivity(), data,
        new ItemClickListener2() {
          @Override
          public void onitemclick(int p, int type, String str) {
            // The adapter reports a type per click: 0 opens the detail, 1 reports a dislike with
            // str as its tag, 2 follows, 3 unfollows and 4 opens the author page by wxPublicId.
            if (type == 0) {      //点击观点item，进入详情
              TCAgentUtil
                  .onEvent(getActivity(), "首页-用户进入新闻详情", "观点", "新闻ID",
                      data.get(p).getViewpintId());
              Intent intent = new Intent(getActivity(), MajorcasePointDetailActivity.class);
              intent.putExtra("dataId", data.get(p).getViewpintId());
              startActivity(intent);

              //保存已读状态
              ReadHasRepository
                  .saveOrUpdate(data.get(p).getViewpintId(), HeadlineConstants.viewpointType);

              // Marks the row read locally so it redraws as read without a reload.
              data.get(p).setRead(true);
              pointMainListAdapter.notifyDataSetChanged();

              //统计：查看观点详情
              EventTracker
                  .trackViewpointDetailFromHomeList(data.get(p).getViewpintId(),
                      HeadlineConstants.viewpointType);
            } else if (type == 1) {  //不喜欢
              deleteNews(p, str);
            } else if (type == 2) {  //关注公众号
              focusPoint(p);
              //统计：观点关注
              EventTracker
                  .trackViewpointFollow(data.get(p).getViewpintId(),
                      HeadlineConstants.viewpointType);
            } else if (type == 3) {  //取消关注
              unfocusPoint(p);
              //统计：观点取消关注
              EventTracker
                  .trackViewpointCancelFollow(data.get(p).getViewpintId(),
                      HeadlineConstants.viewpointType);
            } else if (type == 4) {  //条目点击，展示作者信息
              Intent intent = new Intent(getActivity(), ZalvoZoDetailActivity.class);
              intent.putExtra("wxId", data.get(p).getWxPublicId());
              startActivity(intent);
            }
          }
        });
    // Inflated against recyclerview for layout params but not attached, since addHeaderView adds
    // it.
    View viewHead = LayoutInflater.from(getActivity())
        .inflate(R.layout.layout_point_follow_list_header, recyclerview, false);
    ll_empty = viewHead.findViewById(R.id.ll_empty);
    ll_empty.setVisibility(View.GONE);
    recyclerview.addHeaderView(viewHead);
    recyclerview.setAdapter(pointMainListAdapter);

    recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        pageNumber = 1;
        // A page with no rows turns load-more off, so each refresh turns it back on.
        recyclerview.setLoadingMoreEnabled(true);
        initData();
      }

      @Override
      public void onLoadMore() {
        pageNumber++;
        initData();
      }
    });
    // refresh() calls onRefresh, which makes the first request for page 1.
    recyclerview.refresh();
    ll_empty.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        recyclerview.refresh();
      }
    });

    tvRefresh.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Retry from the network error panel brings the list back and loads page 1 directly,
        // without the pull-to-refresh animation.
        llNetworkError.setVisibility(View.GONE);
        llListShow.setVisibility(View.VISIBLE);
        pageNumber = 1;
        initData();
      }
    });

    LinearLayoutManager linearLayoutManagerAuthor = new LinearLayoutManager(getActivity());
    linearLayoutManagerAuthor.setOrientation(LinearLayoutManager.HORIZONTAL);
    rvAuthor.setLayoutManager(linearLayoutManagerAuthor);
    mFocusList = new ArrayList<>();
    authorFocusMainAdapter = new AuthorFocusMainAdapter(mFocusList);
    rvAuthor.setAdapter(authorFocusMainAdapter);

    authorFocusMainAdapter.setOnclickeListener(new OnItemClickListener() {
      @Override
      public void onitemclick(int position) {
        // Only the first author item reacts, opening the full list of followed authors.
        if (position == 0) {
          AuthorFocusListActivity.Companion.startActivity(requireActivity());
        }
      }
    });
  }

  //显示作者推荐
  private void showAuthorRecommend() {
    // Each call builds a new recommendation fragment and replaces whatever sat in flContainer;
    // commitAllowingStateLoss lets this run from network callbacks even after the state has been
    // saved.
    flContainer.setVisibility(View.VISIBLE);
    fragmentTransaction = getChildFragmentManager().beginTransaction();
    zalvoZoRecomendFragment = ZalvoZoRecomendFragment.newInstance("", "");
    fragmentTransaction.replace(R.id.flContainer, zalvoZoRecomendFragment);
    fragmentTransaction.commitAllowingStateLoss();
  }

  //关闭作者推荐
  private void hideAuthorRecommend() {
    // Removes the recommendation fragment once and nulls it, so repeat calls do nothing until
    // showAuthorRecommend runs again.
    if (zalvoZoRecomendFragment != null) {
      if (fragmentTransaction != null) {
        fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.remove(zalvoZoRecomendFragment);
        fragmentTransaction.commitAllowingStateLoss();
        zalvoZoRecomendFragment = null;
      }
    }
  }

  private void initObserver() {
    // Bound to the view lifecycle, so updates stop when the view is destroyed; errors, failures
    // and null pages leave the strip as it was.
    viewModel.pagedAuthors.observe(getViewLifecycleOwner(),
        new IStateObserver<PageDto<ZalvoZoDto>>(null) {
          @Override
          public void onDataChange(@Nullable PageDto<ZalvoZoDto> data) {
            if (data != null && data.getData() != null) {
              mFocusList.clear();
              mFocusList.addAll(data.getData());
              authorFocusMainAdapter.notifyDataSetChanged();
            }
          }

          @Override
          public void onError(@Nullable Throwable e) {
          }

          @Override
          public void onFailed(@Nullable BaseDto<PageDto<ZalvoZoDto>> dto) {
          }

          @Override
          public void onDissmiss() {
          }
        });
  }

  /**
   * Sends pageNumber with the base parameters; requestPage records which page this request was
   * for, so a reply can be compared with the page wanted by then.
   */
  private void initData() {
    Map<String, Object> params = PageUtils.getBaseMap();
    params.put("pageNo", pageNumber);
    final int requestPage = pageNumber;
    requestEnqueue(lawnewsApi
            .getFocusViewpoints(NewsRequestHelper.toJsonBody(params)),
        new ResponseCallback<PointMainlistVO>() {
          @Override
          public void onFailure(Call call, Throwable t) {
            // Rolls the page back so the next load-more retries it; only connection, timeout and
            // unknown-host errors swap in the network error panel, other errors change nothing on
            // screen.
            if (pageNumber > 1) {
              pageNumber--;
            }
            if (t instanceof ConnectException || t instanceof SocketTimeoutException
                || t instanceof UnknownHostException) {
              llNetworkError.setVisibility(View.VISIBLE);
              llListShow.setVisibility(View.GONE);
              flContainer.setVisibility(View.GONE);
            }
          }

          @Override
          public void onResponse(Call<PointMainlistVO> call,
              Response<PointMainlistVO> response) {
            // A reply for a page no longer asked for, e.g. a load-more overtaken by a refresh.
            if (requestPage != pageNumber) {
              return;
            }
            llNetworkError.setVisibility(View.GONE);
            llListShow.setVisibility(View.VISIBLE);
            if (response.isSuccessful()) {
              if (response.body().isSuccess()) { //展示我的关注
                // Page 1 replaces the list rather than adding to it, so a refresh never duplicates
                // rows.
                if (pageNumber == 1) {
                  data.clear();
                  recyclerview.setVisibility(View.VISIBLE);
                }
                //判断是否有文章
                if (response.body().getBody() == null) {
                  // A null body stops here: nothing is appended, the adapter is notified of any
                  // cleared rows and an empty first page shows the empty state.
                  pointMainListAdapter.notifyDataSetChanged();
                  if (pageNumber == 1) {
                    ll_empty.setVisibility(View.VISIBLE);
                    showAuthorRecommend();
                  }
                  return;
                }
                //循环判断已读状态
                for (int i = 0; i < response.body().getBody().size(); i++) {
                  PointMainlistVO.BodyBean body = response.body().getBody().get(i);
                  if (!TextUtils.isEmpty(body.getViewpintId())) {
                    if (ReadHasRepository
                        .queryByKey(response.body().getBody().get(i).getViewpintId()).size() != 0) {
                      response.body().getBody().get(i).setRead(true);
                    } else {
                      response.body().getBody().get(i).setRead(false);
                    }
                  }
                }
                data.addAll(response.body().getBody());
                pointMainListAdapter.notifyDataSetChanged();
                // An empty page means no more pages, so load-more stays off until the next
                // refresh.
                if (response.body().getBody().size() == 0) {
                  recyclerview.setLoadingMoreEnabled(false);
                }
                // An empty first page shows the empty state and recommendations; any page with
                // rows, or an empty later page, hides them and reloads the author strip.
                if (pageNumber == 1 && (response.body().getBody() == null
                    || response.body().getBody().size() == 0)) {
                  ll_empty.setVisibility(View.VISIBLE);
                  showAuthorRecommend();
                } else {
                  ll_empty.setVisibility(View.GONE);
                  flContainer.setVisibility(View.GONE);
                  hideAuthorRecommend();
                  // Asks for the first 100 followed authors; the result arrives through the
                  // pagedAuthors observer.
                  viewModel.loadPagedAuthors(1, 100);
                }
              } else {
                // Server-reported failure shows recommendations and rolls back the page as the
                // error paths do.
                showAuthorRecommend();
                if (pageNumber > 1) {
                  pageNumber--;
                }
              }
            } else if (pageNumber > 1) {
              pageNumber--;
            }
          }

          @Override
          public void onFinal() {
            // Ends whichever loading indicator is running, on success and on failure alike.
            if (recyclerview != null) {
              recyclerview.loadMoreComplete();
              recyclerview.refreshComplete();
            }
          }
        }, false);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Scoped to the fragment rather than its view, so the same ViewModel outlives view recreation.
    viewModel = new ViewModelProvider(this).get(ZalvoZoViewModel.class);
    // The observer is registered on every call, as it is bound to the current view lifecycle, and
    // before initUI, whose first refresh can trigger loadPagedAuthors.
    initObserver();
    // The view is inflated, bound and set up once, then reused on later onCreateView calls. This
    // keeps listeners and the first refresh from being set up twice.
    if (view == null) {
      view = inflater.inflate(R.layout.fragment_point_follow_list,
          container, false);
      ButterKnife.bind(this, view);

      initUI();
    }
    return view;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered here and unregistered in onDestroy, so events can arrive while no view exists;
    // most handlers check recyclerview for that reason.
    BusProvider.getInstance().register(this);
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }
  }

  private void focusPoint(final int p) {
    // Without a login the request is not sent and the row stays as it was.
    if (!LoginCheckUtil.userIsLogin(getActivity())) {
      return;
    }
    requestEnqueue(lawnewsApi.focusWxPublic(data.get(p).getWxPublicId()),
        new ResponseCallback<BaseVO>() {
          @Override
          public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
            if (response.isSuccessful()) {
              if (response.body().isSuccess()) {
                // Sets every row from the same account to followed ("1"), since one account can
                // appear in several rows; the dialog closes after one second.
                data.get(p).setIsFocusWxPublic("1");
                for (int i = 0; i < data.size(); i++) {
                  if (TextUtils.equals(data.get(p).getWxPublicId(), data.get(i).getWxPublicId())) {
                    data.get(i).setIsFocusWxPublic("1");
                  }
                }
                pointMainListAdapter.notifyDataSetChanged();
                final NormalTextShowTransDialog normalTextShowDialog =
                    new NormalTextShowTransDialog(getActivity(), "关注成功");
                normalTextShowDialog.show();
                new CountDownTimer(1000, 1000) {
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
          }

          @Override
          public void onFinal() {
          }

          @Override
          public void onFailure(Call call, Throwable t) {
          }
        }, true);
  }

  /**
   * Same login rule as focusPoint.
   */
  private void unfocusPoint(final int p) {
    if (!LoginCheckUtil.userIsLogin(getActivity())) {
      return;
    }
    requestEnqueue(lawnewsApi.cancelFocusWxPublic(data.get(p).getWxPublicId()),
        new ResponseCallback<BaseVO>() {
          @Override
          public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
            if (response.isSuccessful()) {
              if (response.body().isSuccess()) {
                // Marks every row from the account as not followed ("0"), then reloads from page 1
                // and posts PointFollowCancelEvent for other subscribers.
                data.get(p).setIsFocusWxPublic("0");
                for (int i = 0; i < data.size(); i++) {
                  if (TextUtils.equals(data.get(p).getWxPublicId(), data.get(i).getWxPublicId())) {
                    data.get(i).setIsFocusWxPublic("0");
                  }
                }
                pointMainListAdapter.notifyDataSetChanged();
                final NormalTextShowTransDialog normalTextShowDialog =
                    new NormalTextShowTransDialog(getActivity(), "取消关注成功");
                normalTextShowDialog.show();
                new CountDownTimer(1000, 1000) {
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

                //取消关注后刷新列表
                recyclerview.refresh();
                //取消关注后列表刷新事件
                BusProvider.getInstance().post(new PointFollowCancelEvent());
              }
            }
          }

          @Override
          public void onFinal() {
          }

          @Override
          public void onFailure(Call call, Throwable t) {
          }
        }, true);
  }

  /**
   * Reports a dislike for row p, sending errorTag as "number", and removes that row on success.
   * The row removed is the one at p when the request was sent.
   */
  private void deleteNews(final int p, String errorTag) {
    // Fixed platform and type values go with the viewpoint id and the tag in errorTag.
    Map<String, Object> params = new HashMap<>();
    params.put("platform", "android");
    params.put("type", "viewpoint");
    params.put("dataId", data.get(p).getViewpintId());
    params.put("number", errorTag);
    // Removing this object rather than index p means a list reloaded in the meantime loses no
    // other row; if the row is gone, remove changes nothing.
    final PointMainlistVO.BodyBean item = data.get(p);
    requestEnqueue(lawnewsApi.reportUnlike(NewsRequestHelper.toJsonBody(params)),
        new ResponseCallback<BaseVO>() {
          @Override
          public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
            if (response.isSuccessful()) {
              if (response.body().isSuccess()) {
                data.remove(item);
                pointMainListAdapter.notifyDataSetChanged();
                int[] location = new int[2];
                recyclerview.getLocationInWindow(location);
                final NormalTextShowTransDialog normalTextShowDialog =
                    new NormalTextShowTransDialog(getActivity(), "将减少推荐此类内容");
                normalTextShowDialog.show();
                new CountDownTimer(1000, 1000) {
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
          }

          @Override
          public void onFailure(Call call, Throwable t) {
          }

          @Override
          public void onFinal() {
          }
        });
  }

  @Subscribe
  public void onOnLoginOut(OnLoginOutEvent event) {
    // Skipped before the view exists; otherwise reloads page 1 for the new login state.
    if (recyclerview != null) {
      pageNumber = 1;
      recyclerview.refresh();
    }
  }

  @Subscribe
  public void onLoginEvent(LoginEvent event) {
    // Same reload as on logout.
    if (recyclerview != null) {
      pageNumber = 1;
      recyclerview.refresh();
    }
  }

  @Subscribe
  public void onPointOnFollow(PointOnFollowEvent event) {
    // Only events of type 0 trigger a reload.
    if (recyclerview != null && event.type == 0) {
      pageNumber = 1;
      recyclerview.refresh();
    }
  }

  @Subscribe
  //监听评论成功事件
  public void onCommendSuccess(CommentSuccessEvent event) {
    // Adds one comment to every row whose viewpoint id matches event.newsId.
    for (int i = 0; i < data.size(); i++) {
      if (TextUtils.equals(data.get(i).getViewpintId(), event.newsId)) {
        data.get(i).setCommentCount(data.get(i).getCommentCount() + 1);
      }
    }
    pointMainListAdapter.notifyDataSetChanged();
  }

  @Subscribe
  //转发操作成功
  public void onForwordSuccess(PointForwordSuccessEvent event) {
    for (int i = 0; i < data.size(); i++) {
      if (TextUtils.equals(data.get(i).getViewpintId(), event.newsId)) {
        // Adds event.forwardNumber as the forward increment.
        data.get(i).setForwardCount(data.get(i).getForwardCount() + event.forwardNumber);
      }
    }
    pointMainListAdapter.notifyDataSetChanged();
  }

  @Subscribe
  //观点点赞成功后的回调
  public void onLikeSuccess(PointLikeSuccessEvent event) {
    for (int i = 0; i < data.size(); i++) {
      if (TextUtils.equals(data.get(i).getViewpintId(), event.newsId)) {
        // Adds event.likeNumber to the like count of each matching row.
        data.get(i).setLikeCount(data.get(i).getLikeCount() + event.likeNumber);
      }
    }
    pointMainListAdapter.notifyDataSetChanged();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Only logs; the list is not reloaded on resume.
    LogUtil.e("onResume zalvoZoRecomendFragment");
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the register call in onCreate.
    BusProvider.getInstance().unregister(this);
  }
}
