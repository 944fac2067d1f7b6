/*
 * Shows a paged list of discussion entries (category "discuss") for one hot news id in an
 * XRecyclerView, and lets each row open a detail screen or toggle its collect, like and follow
 * state on the server. initUI runs once per inflated view: it creates the API, wires the adapter
 * and loading listener, then calls refresh. Refresh resets pageNumber to 1 and load-more raises
 * it, and both go through initData. initData fills the shared data list that the adapter draws and
 * every click handler indexes by position. A row's local state changes only after the server
 * reports success, and then the whole list is redrawn.
 */
package com.fenverex.headline.ui.legalcase;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseFragment;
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
 * 观点
 */
public class HotLegalcaseOpinionFragment extends BaseFragment {


    /**
     * Bundle keys written by newInstance and read back in onCreate; the first carries the hot news
     * id.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Held by reference by the adapter, so it must be changed in place and never reassigned. Page
     * 1 replaces its contents and later pages append. Click handlers index it by adapter position,
     * so it has to match what the adapter shows.
     */
    private List<HotNewsDisscussListVO.BodyBean> data = new ArrayList<>();

    private String mHotNewsId;
    private String mParam2;

    /**
     * One-based page index. Load-more raises it before the request, and a failed request lowers it
     * again so that the next attempt asks for the same page. Example: the list is at page 2,
     * load-more sets 3, the call fails, it drops back to 2, and the next load-more requests 3
     * again.
     */
    private int pageNumber = 1;

    /**
     * Created in initUI, which must run before any initData call.
     */
    private HotNewsApi hotNewsApi;

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private HotLegalcaseOpinionAdapter hotLegalcaseOpinionAdapter;

    /**
     * Cached root view. When the fragment's view is recreated, onCreateView returns this same
     * view, which keeps the bound field, the adapter and the loaded data without running initUI or
     * refreshing again.
     */
    private View view;

    public HotLegalcaseOpinionFragment() {
        // Required empty public constructor
    }

    /**
     * Requests page pageNumber of the "discuss" category for hotNewsId mHotNewsId. If no arguments
     * were set, that id is null. On a failed call the list stays as it is.
     */
    private void initData() {
        // The shared base parameters are extended with page, id and category, then sent as a JSON
        // body.
        Map<String, Object> baseMap = PageUtils.getBaseMap();
        baseMap.put("pageNo", pageNumber);
        baseMap.put("hotNewsId", mHotNewsId);
        baseMap.put("category", "discuss");
        requestEnqueue(hotNewsApi.getDiscussList(NewsRequestHelper.toJsonBody(baseMap)),
                new ResponseCallback<HotNewsDisscussListVO>() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // Rolls back the increment made by onLoadMore. Page 1 is never lowered, so
                        // a failed refresh retries page 1.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onResponse(Call<HotNewsDisscussListVO> call, Response<HotNewsDisscussListVO> response) {
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            // A first-page reply replaces the list and a later page appends.
                            // Example: after a refresh with 10 rows, page 2 brings 10 more and the
                            // list holds 20.
                            if (pageNumber == 1) {
                                data.clear();
                            }
                            data.addAll(response.body().getBody());
                            hotLegalcaseOpinionAdapter.notifyDataSetChanged();

                            // An empty page means there is nothing more to load, so load-more
                            // stays off until the next refresh turns it on again.
                            if (response.body().getBody().size() == 0) {
                                recyclerview.setLoadingMoreEnabled(false);
                            }
                        } else if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onFinal() {
                        // The binding's unbind sets recyclerview to null, so the indicators are
                        // touched only while the field is still bound.
                        if (recyclerview != null) {
                            // Both indicators are stopped because either a pull-to-refresh or a
                            // load-more may have started this request.
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                },
                false);
    }

    /**
     * The order matters. The API and adapter must exist before refresh at the end, because refresh
     * leads to initData, which uses both.
     */
    private void initUI() {
        hotNewsApi = initApi(HotNewsApi.class);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());
        // Load-more starts off and is switched on by onRefresh, so it cannot fire before the first
        // page arrives.
        recyclerview.setLoadingMoreEnabled(false);
        hotLegalcaseOpinionAdapter = new HotLegalcaseOpinionAdapter(getActivity(),
                data, new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        if (type == 0) {
                            Intent intent = new Intent(getActivity(), HotLegalcaseInteractDetailActivity.class);
                            // The detail screen receives the row's discussion id under "disuessId"
                            // and the discussion type under "type".
                            intent.putExtra("disuessId", data.get(position).getDisuessId());
                            intent.putExtra("type", HeadlineConstants.discussType);
                            startActivity(intent);
                        } else if (type == 1) {
                            // isCollect is compared as the string "0" or "1"; any other value
                            // sends no request.
                            if (TextUtils.equals(data.get(position).getIsCollect(), "0")) {
                                NewsRequestHelper.requestCollectAdd(data.get(position).getDisuessId(),
                                        HeadlineConstants.interactionType,
                                        null,
                                        HotLegalcaseOpinionFragment.this,
                                        new ResponseCallback<BaseVO>() {
                                            @Override
                                            public void onFailure(Call call, Throwable t) {

                                            }

                                            @Override
                                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                                // Local fields change only after the server
                                                // confirms, so a failed call leaves the row as it
                                                // was.
                                                if (response.isSuccessful() && response.body().isSuccess()) {
                                                    data.get(position).setReadCount(data.get(position).getReadCount() + 1);
                                                    data.get(position).setNeedCommentAnim(true);
                                                    data.get(position).setIsCollect("1");
                                                    hotLegalcaseOpinionAdapter.notifyDataSetChanged();
                                                }
                                            }

                                            @Override
                                            public void onFinal() {

                                            }
                                        });
                            } else if (TextUtils.equals(data.get(position).getIsCollect(), "1")) {
                                // Mirrors the add call: on success it lowers the same count by one
                                // and sets the flag back to "0", without an animation flag.
                                NewsRequestHelper.requestCollectDelete(data.get(position).getDisuessId(),
                                        HeadlineConstants.interactionType,
                                        null,
                                        HotLegalcaseOpinionFragment.this,
                                        new ResponseCallback<BaseVO>() {
                                            @Override
                                            public void onFailure(Call call, Throwable t) {

                                            }

                                            @Override
                                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                                if (response.isSuccessful() && response.body().isSuccess()) {
                                                    data.get(position).setReadCount(data.get(position).getReadCount() - 1);
                                                    data.get(position).setIsCollect("0");
                                                    hotLegalcaseOpinionAdapter.notifyDataSetChanged();
                                                }
                                            }

                                            @Override
                                            public void onFinal() {

                                            }
                                        });
                            }
                        } else if (type == 2) {
                            // isLike uses the same "0"/"1" strings as isCollect. The like calls
                            // use the same discussion id and interaction type as the collect
                            // calls.
                            if (TextUtils.equals(data.get(position).getIsLike(), "0")) {
                                NewsRequestHelper.requestLikeAdd(data.get(position).getDisuessId(),
                                        HeadlineConstants.interactionType,
                                        null,
                                        HotLegalcaseOpinionFragment.this,
                                        new ResponseCallback<BaseVO>() {
                                            @Override
                                            public void onFailure(Call call, Throwable t) {

                                            }

                                            @Override
                                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                                if (response.isSuccessful() && response.body().isSuccess()) {
                                                    // The count is kept in step with the server locally,
                                                    // and the like animation flag asks the adapter to
                                                    // animate this row.
                                                    data.get(position).setLikeCount(data.get(position).getLikeCount() + 1);
                                                    data.get(position).setNeedLikeAnim(true);
                                                    data.get(position).setIsLike("1");
                                                    hotLegalcaseOpinionAdapter.notifyDataSetChanged();
                                                }
                                            }

                                            @Override
                                            public void onFinal() {

                                            }
                                        });
                            } else if (TextUtils.equals(data.get(position).getIsLike(), "1")) {
                                // On success the unlike call lowers likeCount by one and sets
                                // isLike to "0".
                                NewsRequestHelper.requestLikeDelete(data.get(position).getDisuessId(),
                                        HeadlineConstants.interactionType,
                                        null,
                                        HotLegalcaseOpinionFragment.this,
                                        new ResponseCallback<BaseVO>() {
                                            @Override
                                            public void onFailure(Call call, Throwable t) {

                                            }

                                            @Override
                                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                                if (response.isSuccessful() && response.body().isSuccess()) {
                                                    data.get(position).setLikeCount(data.get(position).getLikeCount() - 1);
                                                    data.get(position).setIsLike("0");
                                                    hotLegalcaseOpinionAdapter.notifyDataSetChanged();
                                                }
                                            }

                                            @Override
                                            public void onFinal() {

                                            }
                                        });
                            }

                        } else if (type == 3) {
                            // Follow is keyed by the row author's userId rather than the
                            // discussion id. Only the clicked row's isFocus is updated.
                            if (TextUtils.equals(data.get(position).getIsFocus(), "0")) {
                                NewsRequestHelper.requestFocusUser(data.get(position).getUserId(),
                                        null,
                                        HotLegalcaseOpinionFragment.this,
                                        new ResponseCallback<BaseVO>() {
                                            @Override
                                            public void onFailure(Call call, Throwable t) {

                                            }

                                            @Override
                                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                                if (response.isSuccessful() && response.body().isSuccess()) {
                                                    data.get(position).setIsFocus("1");
                                                    hotLegalcaseOpinionAdapter.notifyDataSetChanged();
                                                    // The toast is shown only after a successful follow;
                                                    // a failure gives the user no feedback.
                                                    showToast("关注成功");
                                                }
                                            }

                                            @Override
                                            public void onFinal() {

                                            }
                                        });
                            } else if (TextUtils.equals(data.get(position).getIsFocus(), "1")) {
                                NewsRequestHelper.requestUnfocusUser(data.get(position).getUserId(),
                                        null,
                                        HotLegalcaseOpinionFragment.this,
                                        new ResponseCallback<BaseVO>() {
                                            @Override
                                            public void onFailure(Call call, Throwable t) {

                                            }

                                            @Override
                                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                                if (response.isSuccessful() && response.body().isSuccess()) {
                                                    data.get(position).setIsFocus("0");
                                                    hotLegalcaseOpinionAdapter.notifyDataSetChanged();
                                                    // The toast confirms that the unfollow succeeded.
                                                    showToast("取消关注成功");
                                                }
                                            }

                                            @Override
                                            public void onFinal() {

                                            }
                                        });
                            }
                        }
                    }
                });
        recyclerview.setAdapter(hotLegalcaseOpinionAdapter);
        // Drives all loading: refresh starts again from page 1, and load-more asks for the next
        // page.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                // Turns load-more back on in case an earlier empty page switched it off.
                recyclerview.setLoadingMoreEnabled(true);

                initData();
            }

            @Override
            public void onLoadMore() {
                // The page index is raised before the request; initData lowers it again if the
                // request fails.
                pageNumber++;
                initData();
            }
        });
        // Starts the first load through the refresh path, so the first request runs onRefresh and
        // asks for page 1.
        recyclerview.refresh();
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param hotNewsId Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HotLegalcaseOpinionFragment.
     */
    public static HotLegalcaseOpinionFragment newInstance(String hotNewsId, String param2) {
        // hotNewsId becomes mHotNewsId and is sent as "hotNewsId"; both values survive recreation
        // through the arguments Bundle.
        HotLegalcaseOpinionFragment fragment = new HotLegalcaseOpinionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, hotNewsId);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so mHotNewsId is set before the first refresh sends it.
        if (getArguments() != null) {
            mHotNewsId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        if (view == null) {
            view = inflater.inflate(R.layout.fragment_hot_legalcase_opinion, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }


        return view;
    }

    @Override
    public void onDestroyView() {
        // Only calls super. The binding is not cleared here, so the cached view and recyclerview
        // stay usable for the next onCreateView.
        super.onDestroyView();
    }
}
