/*
 * Shows a paged hot-search list in an XRecyclerView with pull-to-refresh and load-more. onCreate
 * binds the views, sets up the back button and calls initUI, which builds the adapter over the
 * shared data list, registers the loading listener and then triggers a refresh. Each refresh or
 * load-more runs initData, which clears the list on page 1, appends 20 entries of "1", notifies
 * the adapter and ends both loading states.
 */
package com.fenverex.headline.ui.search;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import callback.OnItemClickListener;

public class SearchHotListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_back_layout)
    LinearLayout llBackLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameBottomText)
    TextView titleNameBottomText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private SearchHotListAdapter searchHotListAdapter;
    /**
     * Page counter that is reset to 1 on refresh and increased on each load-more. initData only
     * checks whether it equals 1.
     */
    private int pageNumber = 1;
    /**
     * The adapter holds this same list object, so initData changes it in place and then notifies
     * the adapter.
     */
    private List<String> data = new ArrayList<>();

    private void initData(){
        if(pageNumber ==1){
            data.clear();
        }
        for(int i = 0;i<20;i++){
            data.add("1");
        }
        searchHotListAdapter.notifyDataSetChanged();
        // Both loading states are ended because initData serves both refresh and load-more and
        // does not track which one called it.
        if(recyclerview!=null){
            recyclerview.loadMoreComplete();
            recyclerview.refreshComplete();
        }
    }

    private void initUI() {
        // Sets a fixed title text.
        titleNameText.setText("示例热搜");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, this);
        searchHotListAdapter = new SearchHotListAdapter(this, data, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {

            }
        });
        recyclerview.setAdapter(searchHotListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;//刷新重置为第一页面
                recyclerview.setLoadingMoreEnabled(true);

                initData();
            }

            @Override
            public void onLoadMore() {
                pageNumber += 1;

                initData();

            }
        });
        // refresh() is called after setAdapter and setLoadingListener, so the listener is in place
        // when the first load starts.
        recyclerview.refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_hot_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }
}
