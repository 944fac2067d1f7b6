/*
 * Shows a paged list of more-hot-news items loaded from HeadlineApi into an XRecyclerView, and
 * opens MainMajorcaseMoreDetailActivity for a tapped item. onCreate binds the views, then initUI
 * sets the back handlers, creates the API, wires the collapsing header and the recycler, and
 * initData posts a request for the current pageNumber. Pull-to-refresh resets pageNumber to 1 and
 * replaces the list, while load-more increments it and appends. The data list is shared with the
 * adapter, so each change to it in onResponse is followed by notifyDataSetChanged.
 */
package com.fenverex.headline.ui.majorcase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.PageUtils;
import com.fenverex.headline.vo.MainMajorcaseMoreListVO;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.NewsRequestHelper;
import api.HeadlineApi;

import callback.ResponseCallback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

public class MainMajorcaseMoreListActivity extends BaseActivity {
    @BindView(R.id.tv_refresh_date)
    TextView tvRefreshDate;
    @BindView(R.id.backBtn_1)
    ImageView backBtn1;
    @BindView(R.id.ll_back_layout_1)
    LinearLayout llBackLayout1;
    @BindView(R.id.iv_search_1)
    ImageView ivSearch1;
    @BindView(R.id.iv_share_1)
    ImageView ivShare1;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.rl_head_1)
    RelativeLayout rlHead1;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_right_btn_1)
    LinearLayout llRightBtn1;
    @BindView(R.id.tv_refresh_date_small)
    TextView tvRefreshDateSmall;
    @BindView(R.id.rl_head_2)
    RelativeLayout rlHead2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    /**
     * Created in initUI, so initData must not run before that.
     */
    private HeadlineApi lawnewsApi;

    /**
     * One-based page index sent as pageNo; the loading listener moves it and a failed load-more
     * rolls it back.
     */
    private int pageNumber = 1;

    /**
     * The adapter is given this same list instance, so the list is mutated in place and never
     * reassigned.
     */
    private List<MainMajorcaseMoreListVO.BodyBean> data = new ArrayList<>();
    private MainMajorcaseMoreListAdapter mainMajorcaseMoreListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_majorcase_more_list);
        // Binding must come before initUI, which touches the bound views immediately.
        ButterKnife.bind(this);
        initUI();
        // Runs after initUI so that lawnewsApi and the adapter already exist.
        initData();
    }

    private void initData() {

        final Map<String, Object> baseMap = PageUtils.getBaseMap();
        // Adds the page number to the shared request fields before they are turned into a JSON
        // body.
        baseMap.put("pageNo", pageNumber);
        // Captures the page this request asked for, since pageNumber may change again before the
        // answer arrives.
        final int requestedPage = pageNumber;
        requestEnqueue(lawnewsApi.getMoreHotNewsList(NewsRequestHelper.toJsonBody(baseMap)), new ResponseCallback<MainMajorcaseMoreListVO>() {
            @Override
            public void onResponse(Call<MainMajorcaseMoreListVO> call, Response<MainMajorcaseMoreListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        //-----重新刷新-------
                        if (requestedPage == 1) {
                            data.clear();
                        }

                        if (response.body().getBody() != null) {
                            data.addAll(response.body().getBody());
                        }
                        mainMajorcaseMoreListAdapter.notifyDataSetChanged();

                        //-----若后台没有下页数据，则让recycler不能再加载
                        if (response.body().getBody() != null) {
                            if (response.body().getBody().size() == 0) {
                                recyclerview.setLoadingMoreEnabled(false);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Undoes the increment from onLoadMore only if no other load has moved pageNumber
                // in the meantime. For example, if loading page 3 fails while pageNumber is still
                // 3, it drops to 2 and the next load-more asks for page 3 again. Page 1 is never
                // rolled back.
                if (requestedPage > 1 && pageNumber == requestedPage) {
                    pageNumber--;
                }
            }

            @Override
            public void onFinal() {
                // Stops both the load-more and the refresh indicators, since this callback does
                // not know which gesture started the request; the null check skips this once
                // recyclerview has been cleared.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }

            }
        }, false);

    }


    private void initUI() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        backBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lawnewsApi = initApi(HeadlineApi.class);

        // Swaps the two headers according to how far the app bar has collapsed: fully open shows
        // rlHead1 and fully collapsed shows rlHead2.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    rlHead1.setVisibility(View.VISIBLE);
                    rlHead2.setVisibility(View.GONE);
                } else {
                    if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                        rlHead1.setVisibility(View.GONE);
                        rlHead2.setVisibility(View.VISIBLE);
                    } else {
                        // Between those two ends, 255 pixels of scroll is the switch point. With a
                        // scroll range of 400, an offset of -100 gives 155 and keeps rlHead1,
                        // while an offset of -300 gives -45 and shows rlHead2.
                        int i = 255 - Math.abs(verticalOffset);
                        if (i < 0) {
                            rlHead1.setVisibility(View.GONE);
                            rlHead2.setVisibility(View.VISIBLE);
                        } else {
                            rlHead1.setVisibility(View.VISIBLE);
                            rlHead2.setVisibility(View.GONE);
                        }

                    }

                }
            }
        });


        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(4);
        recyclerview.setLoadingMoreProgressStyle(9);
        // The click position indexes data directly, so it must match the adapter's item order; the
        // detail screen receives the item's id as a string, its title and its picture URL.
        mainMajorcaseMoreListAdapter = new MainMajorcaseMoreListAdapter(this, data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int tag) {
                Intent intent = new Intent(MainMajorcaseMoreListActivity.this, MainMajorcaseMoreDetailActivity.class);
                intent.putExtra("hotNewsId", String.valueOf(data.get(position).getHotNewsId()));
                intent.putExtra("hotNewsName", data.get(position).getTitle());
                intent.putExtra("imgUrl", data.get(position).getPictureUrl());
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(mainMajorcaseMoreListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 and re-enables load-more, which an earlier empty
                // page may have turned off.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // Advances the page before the request is sent; onFailure rolls this back if the
                // request fails.
                pageNumber++;
                initData();
            }
        });
        recyclerview.refresh();//执行刷新,即使data转需要的新数据

    }
}
