/*
 * Shows a paged, pull-to-refresh list of discussion items for one hot news id, loaded through
 * HotNewsApi.getDiscussList. The refresh and load-more listeners set pageNumber and call initData,
 * whose callback either replaces or extends the shared data list before redrawing the adapter.
 * Item clicks are dispatched by a type code: one opens the detail screen, and the others toggle
 * collect, like or follow through NewsRequestHelper. After a successful toggle the single item is
 * patched in place rather than the page being reloaded. The view is inflated once and cached, so
 * initUI and the first load run only on the first onCreateView.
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
import butterknife.Unbinder;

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

import api.NewsRequestHelper;
import api.HotNewsApi;

import callback.ResponseCallback;
import callback.ItemClickListener;

import app.stats.HeadlineConstants;

import retrofit2.Call;
import retrofit2.Response;

public class HotLegalcaseInteractListFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from the arguments Bundle in onCreate; it stays null when the fragment was built
     * without arguments.
     */
    private String mHotNewsId;
    private String mParam2;
    Unbinder unbinder;

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * One-based page index: onLoadMore raises it before requesting, and a failed request lowers it
     * again, so the next load-more asks for the same page.
     */
    private int pageNumber = 1;
    /**
     * The same list instance is handed to the adapter in initUI; the callbacks below mutate it and
     * then call notifyDataSetChanged.
     */
    private List<HotNewsDisscussListVO.BodyBean> data = new ArrayList<>();
    private HotLegalcaseInteractAdapter hotLegalcaseListAdapter;
    /**
     * Cached root view; a non-null value makes onCreateView skip inflating, binding and initUI.
     */
    private View view;
    private HotNewsApi hotNewsApi;

    /**
     * 初始化数据
     */
    private void initData() {
        // The request body is the base map plus page number, news id and interaction category,
        // serialized to JSON by NewsRequestHelper.toJsonBody.
        Map<String, Object> baseMap = PageUtils.getBaseMap();
        baseMap.put("pageNo", pageNumber);
        // mHotNewsId comes from newInstance's first argument and is sent as the hotNewsId.
        baseMap.put("hotNewsId", mHotNewsId);
        baseMap.put("category", HeadlineConstants.interactionType);
        requestEnqueue(hotNewsApi.getDiscussList(NewsRequestHelper.toJsonBody(baseMap)),
                new ResponseCallback<HotNewsDisscussListVO>() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // Rolls back the load-more increment, e.g. a failed page 3 leaves
                        // pageNumber at 2; page 1 is never lowered, so the value stays at least 1.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onFinal() {
                        // Runs after either kind of request, so both the refresh and the load-more
                        // indicators are ended; the null check skips this if the bound view field
                        // has been cleared.
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<HotNewsDisscussListVO> call, Response<HotNewsDisscussListVO> response) {
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            // Page 1 replaces the list and later pages append: if page 1 returns
                            // 10 items, data holds those 10, and a page 2 with 5 items grows it to
                            // 15.
                            if (pageNumber == 1) {
                                data.clear();
                            }
                            data.addAll(response.body().getBody());
                            hotLegalcaseListAdapter.notifyDataSetChanged();
                            // An empty page switches load-more off until onRefresh turns it back
                            // on, e.g. page 2 returning 0 items leaves data unchanged and stops
                            // further paging.
                            if (response.body().getBody().size() == 0) {
                                recyclerview.setLoadingMoreEnabled(false);//停止加载
                            }
                        }
                    }
                }
                , false);

    }

    /**
     * 初始化UI
     */
    private void initUI() {
        // Must run before recyclerview.refresh() at the end of this method, because the first
        // initData call uses hotNewsApi.
        hotNewsApi = initApi(HotNewsApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, getActivity());
        // Adapter positions index straight into data, so each branch relies on the position still
        // being in range when the click and each later response arrive.
        hotLegalcaseListAdapter = new HotLegalcaseInteractAdapter(getActivity(), data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if(type == 0){//跳转到详情
                    Intent intent = new Intent(getActivity(), HotLegalcaseInteractDetailActivity.class);
                    // The detail screen receives the item's id and the same interaction category
                    // that the list request uses.
                    intent.putExtra("disuessId", data.get(position).getDisuessId());
                    intent.putExtra("type", HeadlineConstants.interactionType);
                    startActivity(intent);
                }else if(type == 1){//收藏
                    // Only the strings "0" and "1" trigger a request; any other value, including
                    // null, leaves the click without effect.
                    if(TextUtils.equals(data.get(position).getIsCollect(),"0")){//收藏
                        NewsRequestHelper.requestCollectAdd(data.get(position).getDisuessId(), HeadlineConstants.interactionType,
                                null, HotLegalcaseInteractListFragment.this, new ResponseCallback<BaseVO>() {
                                    @Override
                                    public void onFailure(Call call, Throwable t) {

                                    }

                                    @Override
                                    public void onFinal() {

                                    }

                                    @Override
                                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                        // A failed or rejected call changes nothing locally, so
                                        // the item keeps its old flag and the user can tap again.
                                        if(response.isSuccessful() && response.body().isSuccess()){
                                            // On success the item is patched locally: its counter
                                            // is raised by one, the animation flag is set for the
                                            // adapter and the flag becomes "1".
                                            data.get(position).setReadCount(data.get(position).getReadCount()+1);
                                            data.get(position).setNeedCommentAnim(true);
                                            data.get(position).setIsCollect("1");
                                            hotLegalcaseListAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                    }else if(TextUtils.equals(data.get(position).getIsCollect(),"1")){//取消收藏
                        NewsRequestHelper.requestCollectDelete(data.get(position).getDisuessId(), HeadlineConstants.interactionType,
                                null, HotLegalcaseInteractListFragment.this, new ResponseCallback<BaseVO>() {
                                    @Override
                                    public void onFailure(Call call, Throwable t) {

                                    }

                                    @Override
                                    public void onFinal() {

                                    }

                                    @Override
                                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                        if(response.isSuccessful() && response.body().isSuccess()){
                                            // This mirrors the add branch: the counter drops by
                                            // one and the flag returns to "0", but no animation
                                            // flag is set.
                                            data.get(position).setReadCount(data.get(position).getReadCount()-1);
                                            data.get(position).setIsCollect("0");
                                            hotLegalcaseListAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                    }

                }else if(type == 2){//点赞
                    if(TextUtils.equals(data.get(position).getIsLike(),"0")){//点赞
                        NewsRequestHelper.requestLikeAdd(data.get(position).getDisuessId(), HeadlineConstants.interactionType,
                                null, HotLegalcaseInteractListFragment.this, new ResponseCallback<BaseVO>() {
                                    @Override
                                    public void onFailure(Call call, Throwable t) {

                                    }

                                    @Override
                                    public void onFinal() {

                                    }

                                    @Override
                                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                        if(response.isSuccessful() && response.body().isSuccess()){
                                            // A like also raises likeCount by one and marks the
                                            // item for the like animation; for example, a count of
                                            // 4 with isLike "0" becomes 5 with isLike "1".
                                            data.get(position).setLikeCount(data.get(position).getLikeCount()+1);
                                            data.get(position).setNeedLikeAnim(true);
                                            data.get(position).setIsLike("1");
                                            hotLegalcaseListAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                    }else if(TextUtils.equals(data.get(position).getIsLike(),"1")){//取消点赞
                        NewsRequestHelper.requestLikeDelete(data.get(position).getDisuessId(), HeadlineConstants.interactionType,
                                null, HotLegalcaseInteractListFragment.this, new ResponseCallback<BaseVO>() {
                                    @Override
                                    public void onFailure(Call call, Throwable t) {

                                    }

                                    @Override
                                    public void onFinal() {

                                    }

                                    @Override
                                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                        if(response.isSuccessful() && response.body().isSuccess()){
                                            // Lowers likeCount by one and clears isLike, so
                                            // repeated toggles keep the count and the flag in step
                                            // as long as each call succeeds.
                                            data.get(position).setLikeCount(data.get(position).getLikeCount()-1);
                                            data.get(position).setIsLike("0");
                                            hotLegalcaseListAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                    }
                }else if(type == 3){//关注
                    if(TextUtils.equals(data.get(position).getIsFocus(),"0")){//关注
                        // Following targets the item's author by userId, not the discussion id.
                        // Only the clicked item's isFocus is updated, even when other rows in data
                        // share the same user.
                        NewsRequestHelper.requestFocusUser(data.get(position).getUserId(), null, HotLegalcaseInteractListFragment.this,
                                new ResponseCallback<BaseVO>() {
                                    @Override
                                    public void onFailure(Call call, Throwable t) {

                                    }

                                    @Override
                                    public void onFinal() {

                                    }

                                    @Override
                                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                        if(response.isSuccessful() && response.body().isSuccess()){
                                            data.get(position).setIsFocus("1");
                                            hotLegalcaseListAdapter.notifyDataSetChanged();
                                            showToast("关注成功");
                                        }
                                    }
                                });
                    }else if(TextUtils.equals(data.get(position).getIsFocus(),"1")){//取消关注
                        NewsRequestHelper.requestUnfocusUser(data.get(position).getUserId(), null, HotLegalcaseInteractListFragment.this,
                                new ResponseCallback<BaseVO>() {
                                    @Override
                                    public void onFailure(Call call, Throwable t) {

                                    }

                                    @Override
                                    public void onFinal() {

                                    }

                                    @Override
                                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                        if(response.isSuccessful() && response.body().isSuccess()){
                                            data.get(position).setIsFocus("0");
                                            hotLegalcaseListAdapter.notifyDataSetChanged();
                                            showToast("取消关注成功");
                                        }
                                    }
                                });
                    }
                }
            }
        });
        recyclerview.setAdapter(hotLegalcaseListAdapter);
        // Refresh resets paging and re-enables load-more, which undoes an earlier empty-page stop.
        // Load-more advances the page and keeps the existing rows.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);//resume loading more
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNumber++;
                initData();
            }
        });
        // Starts the first load through the refresh path, so page 1 is requested with pageNumber
        // already set to 1.
        recyclerview.refresh();

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param hotNewsId Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HotLegalcaseInteractListFragment.
     */
    public static HotLegalcaseInteractListFragment newInstance(String hotNewsId, String param2) {
        // The id and second parameter are stored in the arguments Bundle and read back in
        // onCreate.
        HotLegalcaseInteractListFragment fragment = new HotLegalcaseInteractListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, hotNewsId);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and initData then sends a null hotNewsId.
        if (getArguments() != null) {
            mHotNewsId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // When the fragment's view is recreated, for example on return from the back stack, the
        // cached view is returned as it was, keeping the list contents and current page.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_hot_legalcase_interact_list, container, false);
            // Binding fills recyclerview through the generated binding class, and it has to come
            // before initUI, which dereferences that field.
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
