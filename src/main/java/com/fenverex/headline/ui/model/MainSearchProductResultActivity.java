/*
 * Searches news for a keyword passed in the intent and shows paged results in an XRecyclerView,
 * with pull-to-refresh, load-more, an empty view with retry, and per-row open or dislike actions.
 * pageNo is shared state: refresh and retry reset it to 1, load-more increments it before loadData
 * sends it, and failures on later pages step it back. loadData appends to listData, clearing it
 * first on page 1, and notifies the adapter after each change. deleteNews reports a row and
 * removes it once the server accepts.
 */
package com.fenverex.headline.ui.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.ui.search.SearchResultNewsListAdapter;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.SearchResultVTwoVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.HeadlineApi;
import api.NewsRequestHelper;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 类描述：主界面——智能搜索产品带来的列表
 **/
public class MainSearchProductResultActivity extends BaseActivity {

    @BindView(R.id.main_search_result_text)
    TextView contentView;
    @BindView(R.id.main_search_result_cancel)
    TextView cancelView;
    @BindView(R.id.main_search_result_list)
    XRecyclerView listView;
    @BindView(R.id.layout_empty)
    RelativeLayout emptyView;
    @BindView(R.id.tv_load_again)
    TextView againView;

    /**
     * Page to request next; 1 is the first page, and a value below 2 marks a first-page load in
     * the callbacks.
     */
    private int pageNo = 1;
    /**
     * Search keyword from the SEARCH_CONTENT extra, sent unchanged with every page request.
     */
    private String content;
    private SearchResultNewsListAdapter listAdapter;
    /**
     * Backing list shared with the adapter and changed in place, so every change is followed by
     * notifyDataSetChanged.
     */
    private List<SearchResultVTwoVO.BodyBean.NewsBean> listData = new ArrayList<>();

    private HeadlineApi lawnewsApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_search_result);
        ButterKnife.bind(this);

        initUI();
        initData();
    }

    private void initData() {
        loadData(true);
    }

    private void initUI() {
        // Must be set before initData calls loadData.
        lawnewsApi = initApi(HeadlineApi.class);
        content = getIntent().getStringExtra("SEARCH_CONTENT");
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        } else {
            contentView.setText("");
        }
        cancelView.setOnClickListener(v -> finish());

        //设置下拉刷新样式
        XRecycleViewSetHeadAnimUtil.editAnim(listView, this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        listView.setLayoutManager(manager);
        listView.setPullRefreshEnabled(true);
        listView.setLoadingMoreEnabled(true);
        // Flag 0 opens the detail screen for the row's newsId; flag 1 forwards the callback's
        // third argument to deleteNews as the report reason.
        listAdapter = new SearchResultNewsListAdapter(this, listData, (position, flag, newsId) -> {
            if (flag == 0) {
                Intent intent = new Intent(this, LawNewsDetailActivity.class);
                intent.putExtra("newsId", listData.get(position).getNewsId());
                intent.putExtra("type", "product_hide_search");
                startActivity(intent);
            } else if (flag == 1) {
                this.deleteNews(position, newsId);
            }
        });
        listView.setAdapter(listAdapter);

        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both indicators are stopped at once, and onFinal stops them again when the
                // request ends.
                if (null != listView) {
                    listView.refreshComplete();
                    listView.loadMoreComplete();
                }
                // Refresh and load-more run without the progress dialog.
                pageNo = 1;
                loadData(false);
            }

            @Override
            public void onLoadMore() {
                if (null != listView) {
                    listView.refreshComplete();
                    listView.loadMoreComplete();
                }
                // Incremented before the request; if that page fails, the callbacks decrement it
                // so the next load-more asks for the same page. For example, if page 3 fails,
                // pageNo goes back to 2 and the next load-more asks for 3 again.
                pageNo++;
                loadData(false);
            }
        });

        // Retrying from the empty view starts over at page 1 with the progress dialog.
        againView.setOnClickListener(v -> {
            pageNo = 1;
            loadData(true);
        });
    }

    private void loadData(boolean showProgress) {
        Map<String, Object> searchParamsMap = new HashMap<>();
        // The JSON body carries pageNo, 10 items per page, the keyword and a news query type.
        searchParamsMap.put("pageNo", pageNo);
        searchParamsMap.put("pageSize", 10);
        searchParamsMap.put("keyword", content);
        searchParamsMap.put("queryType", "news");
        requestEnqueue(lawnewsApi.searchQuery(NewsRequestHelper.toJsonBody(searchParamsMap)), new ResponseCallback<SearchResultVTwoVO>() {
            @Override
            public void onFinal() {
                // Dismisses the dialog and stops both list indicators.
                dialog.dismiss();
                if (null != listView) {
                    listView.refreshComplete();
                    listView.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A first-page failure swaps the list for the empty view; a later-page failure
                // only rolls pageNo back and keeps the rows shown.
                if (pageNo < 2) {
                    listView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    pageNo--;
                }
            }

            @Override
            public void onResponse(Call<SearchResultVTwoVO> call, Response<SearchResultVTwoVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getBody() != null && response.body().getBody().getNews() != null && response.body().getBody().getNews().size() > 0) {
                    listView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    // On page 1 old rows are cleared, so a refresh replaces the list rather than
                    // extending it; later pages append.
                    if (pageNo < 2 && listData.size() > 0) {
                        listData.clear();
                    }
                    listData.addAll(response.body().getBody().getNews());
                    listAdapter.notifyDataSetChanged();
                } else if (pageNo < 2) {
                    listView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                } else if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()) {
                    pageNo--;
                }
            }
        }, showProgress);
    }

    private void deleteNews(int position, String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("platform", "android");
        map.put("type", "news");
        // The row is read now, while the position still matches the row the user acted on.
        final SearchResultVTwoVO.BodyBean.NewsBean item = listData.get(position);
        map.put("dataId", item.getNewsId());
        // The reason string is sent under the number key, with the news ID as dataId.
        map.put("number", reason);

        requestEnqueue(lawnewsApi.reportUnlike(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseVO>() {
            @Override
            public void onFinal() {

            }

            // On failure nothing happens, so the row stays in the list.
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Removal is by object, not index, so if a refresh has since replaced the rows,
                // remove finds nothing and the list stays as it is.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    // The row is removed only after the server confirms. The row itself was captured
                    // when the request was sent.
                    listData.remove(item);
                    listAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The keyword goes into SEARCH_CONTENT, the extra that initUI reads.
     */
    public static void startActivity(Activity activity, String content) {
        Intent intent = new Intent(activity, MainSearchProductResultActivity.class);
        intent.putExtra("SEARCH_CONTENT", content);
        activity.startActivity(intent);
    }
}
