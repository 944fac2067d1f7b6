/*
 * Switches one screen between two states. One is the history panel, filled from the stored collect
 * searches. The other is the result area, where either the result list or the empty hint shows. A
 * keyboard search action and a tap on a history row both go through searchData, which records the
 * keyword, hides the history and asks the server. Its callback refills the shared result list, so
 * each search shows only its own results. Clearing the history empties both the storage and the
 * panel.
 */
package com.fenverex.headline.ui.collect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.vo.SearchCollectListVO;
import com.fenverex.headline.widget.NormalTipsShowDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import api.CollectApi;

import app.db.SearchHistoryCollectRepository;
import app.entity.SearchHistoryCollectEntity;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Search within the user's collections (opened from 我的收藏, logged in). The recent searches show
 * until a search runs; results come grouped by folder, and a tap on an entry opens its detail.
 * Every search is kept in the collect-search history.
 */
public class MyCollectSearchActivity extends BaseActivity {

    private EditText tvSearchMain;
    private ImageView ivDeleteInput;
    private LinearLayout svSearchInfo;
    private RecyclerView rcHistorySearch;
    private XRecyclerView recyclerview;
    private LinearLayout llEmptyShow;

    private CollectApi collectApi;
    /**
     * Refilled in place by showHistory, so historyAdapter keeps reading the same list object.
     */
    private List<SearchHistoryCollectEntity> historyList = new ArrayList<>();
    private SearchHistoryCollectAdapter historyAdapter;
    private List<SearchCollectListVO.BodyBean> data = new ArrayList<>();
    private SearchCollectListAdapter searchCollectListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The search screen layout of 法搜 has the input, the history panel and the result list.
        setContentView(R.layout.activity_main_wisdom_search);
        tvSearchMain = findViewById(R.id.tv_search_main);
        ivDeleteInput = findViewById(R.id.iv_delete_input);
        svSearchInfo = findViewById(R.id.sv_search_info);
        rcHistorySearch = findViewById(R.id.rc_history_search);
        recyclerview = findViewById(R.id.recyclerview);
        llEmptyShow = findViewById(R.id.ll_empty_show);
        initUI();
    }

    private void initUI() {
        collectApi = initApi(CollectApi.class);
        findViewById(R.id.tv_cancel_search).setOnClickListener(v -> finish());
        // Only the text is cleared; the results shown and the history panel stay as they are.
        ivDeleteInput.setOnClickListener(v -> tvSearchMain.setText(""));
        tvSearchMain.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                // Both the search and the done key start a search. The text is trimmed, so " law "
                // searches "law", and input of only spaces counts as blank.
                searchData(tvSearchMain.getText().toString().trim());
                return true;
            }
            return false;
        });

        rcHistorySearch.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new SearchHistoryCollectAdapter(this, historyList, position -> {
            String keyword = historyList.get(position).getKey();
            tvSearchMain.setText(keyword);
            // The cursor goes to the end of the filled-in keyword before the same search runs as
            // if it had been typed.
            tvSearchMain.setSelection(keyword.length());
            searchData(keyword);
        });
        rcHistorySearch.setAdapter(historyAdapter);
        // The lambda given to the dialog deletes every stored entry, empties the panel's list and
        // hides the panel.
        findViewById(R.id.iv_history_clear).setOnClickListener(v -> new NormalTipsShowDialog(this, () -> {
            SearchHistoryCollectRepository.deleteAll();
            historyList.clear();
            historyAdapter.notifyDataSetChanged();
            svSearchInfo.setVisibility(View.GONE);
        }).show());

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Results come in a single response, so neither pull-to-refresh nor load-more applies.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        // The adapter opens each entry itself; it never calls back.
        searchCollectListAdapter = new SearchCollectListAdapter(this, data, null);
        recyclerview.setAdapter(searchCollectListAdapter);

        // The screen starts with neither results nor the empty hint; only the history panel shows,
        // if there is any history.
        llEmptyShow.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        showHistory();
    }

    private void showHistory() {
        historyList.clear();
        historyList.addAll(SearchHistoryCollectRepository.queryRecent());
        historyAdapter.notifyDataSetChanged();
        // With no stored searches, the panel stays hidden rather than showing an empty list.
        svSearchInfo.setVisibility(historyList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Blank input does nothing. */
    private void searchData(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // The keyword is saved before the request, so it stays in history even if the search
        // fails.
        SearchHistoryCollectRepository.saveOrUpdate(keyword, "collect");
        // showHistory runs only from initUI, so after the first search the panel does not come
        // back on this screen.
        svSearchInfo.setVisibility(View.GONE);
        requestEnqueue(collectApi.queryCollect(keyword), new ResponseCallback<SearchCollectListVO>() {
            @Override
            public void onResponse(Call<SearchCollectListVO> call, Response<SearchCollectListVO> response) {
                // The list is cleared first, so a failed or empty response shows the empty hint
                // instead of the previous results.
                data.clear();
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    data.addAll(response.body().getBody());
                }
                searchCollectListAdapter.notifyDataSetChanged();
                // Exactly one of the list and the empty hint is visible after each response.
                recyclerview.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                llEmptyShow.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<SearchCollectListVO> call, Throwable t) {
                // A network failure is shown the same way as a search with no results.
                data.clear();
                searchCollectListAdapter.notifyDataSetChanged();
                recyclerview.setVisibility(View.GONE);
                llEmptyShow.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinal() {
            }
        }, true);
    }
}
