/*
 * Lists the user's case reports, fetched once from the chat API, and opens a detail screen for a
 * tapped item. onCreate binds the views first. initUI then creates the API, an adapter over the
 * shared listData list and the recycler settings. Only after that does initData start the request,
 * because its callback uses both the adapter and the API. A response either refills listData and
 * refreshes the adapter or swaps in the empty view, and a failure also shows the empty view.
 */
package com.fenverex.headline.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.my.adapter.CaseListDataAdapter;
import com.fenverex.headline.ui.question.activity.CaseAiSearchDetailActivity;
import com.fenverex.headline.vo.CaseAiFileVO;
import com.fenverex.headline.vo.CaseListDataVo;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import api.ChatApi;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

public class CaseHistoryListActivity extends BaseActivity {

    @BindView(R.id.case_history_back)
    RelativeLayout backView;
    @BindView(R.id.case_history_list)
    XRecyclerView listView;
    @BindView(R.id.layout_empty)
    RelativeLayout emptyView;
    @BindView(R.id.tv_load_again)
    TextView againView;

    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private List<CaseListDataVo.BodyData> listData = new ArrayList<>();
    private CaseListDataAdapter dataAdapter;
    private ChatApi questionApi;

    private void initData() {
        // onFinal dismisses the inherited dialog field; the trailing true is passed through to
        // requestEnqueue.
        requestEnqueue(questionApi.listCaseReports(), new ResponseCallback<CaseListDataVo>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                listView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<CaseListDataVo> call, Response<CaseListDataVo> response) {
                // Shows the list only for a successful call whose body holds a non-empty list. A
                // null or empty list takes the same empty-view path as a failure.
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null && response.body().getBody().size() > 0) {
                    // Clearing before addAll makes a repeated load replace the rows rather than
                    // append to them.
                    if (listData != null && listData.size() > 0) {
                        listData.clear();
                    }
                    emptyView.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    listData.addAll(response.body().getBody());
                    dataAdapter.notifyDataSetChanged();
                } else {
                    listView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);

                }
            }
        }, true);
    }

    private void initUI() {
        questionApi = initApi(ChatApi.class);

        // The empty view's label is set here once and is not changed by a failure.
        againView.setText("暂无数据");

        backView.setOnClickListener(v -> {
            finish();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The click handler ignores the name argument and reads the file id and name from listData
        // at the given position. It then passes them to the detail screen as a JSON string.
        dataAdapter = new CaseListDataAdapter(CaseHistoryListActivity.this, listData, (position, name) -> {
            CaseAiFileVO aiFileVO = new CaseAiFileVO();
            aiFileVO.setId(listData.get(position).getWordFileId());
            aiFileVO.setName(listData.get(position).getWordFileName());
            CaseAiSearchDetailActivity.startActivity(CaseHistoryListActivity.this, new Gson().toJson(aiFileVO));
        });
        listView.setLayoutManager(layoutManager);
        // Refresh and load-more are both off, so the list is loaded only when the screen is
        // created, and the empty listener callbacks below never have work to do.
        listView.setPullRefreshEnabled(false);
        listView.setLoadingMoreEnabled(false);

        listView.setAdapter(dataAdapter);
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, CaseHistoryListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_history_list);
        // Binding must precede initUI, which reads backView, listView and againView.
        ButterKnife.bind(this);
        initUI();
        initData();
    }

}
