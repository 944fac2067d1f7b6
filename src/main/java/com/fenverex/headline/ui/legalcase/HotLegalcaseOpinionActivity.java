/*
 * Shows the expert-opinion list screen: once its views are bound, it sets the page title, gives
 * the XRecyclerView a linear layout and a list adapter built over the shared data list, and starts
 * a refresh. A pull-to-refresh sets pageNumber back to 1 and turns load-more back on, while a
 * load-more adds one to pageNumber. Both then call initData, which clears the list on page 1,
 * appends ten entries, notifies the adapter and ends both loading indicators.
 */
package com.fenverex.headline.ui.legalcase;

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

/**
 * 专家观点列表
 */
public class HotLegalcaseOpinionActivity extends BaseActivity {
    /**
     * The adapter holds this same list object; initData changes it in place and then notifies the
     * adapter, so the field must not be given a new list.
     */
    private List<String> data = new ArrayList<>();

    /**
     * Set to 1 by each refresh and raised by one on each load-more; initData only checks whether
     * it equals 1.
     */
    private int pageNumber = 1;
    private HotLegalcaseOpinionListAdapter hotLegalcaseOpinionListAdapter;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_legalcase_opinion);
        // Must come after setContentView and before initUI, because initUI reads the bound view
        // fields.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("专家观点");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //这里用线性显示 类似于listview
        recyclerview.setLayoutManager(manager);
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, HotLegalcaseOpinionActivity.this);
        hotLegalcaseOpinionListAdapter = new HotLegalcaseOpinionListAdapter(HotLegalcaseOpinionActivity.this, data, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {

            }
        });
        recyclerview.setAdapter(hotLegalcaseOpinionListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNumber++;
                initData();
            }
        });
        // Called last, once the layout manager, adapter and loading listener are all in place.
        recyclerview.refresh();
    }

    /**
     * Example: a refresh gives 10 rows; two load-mores make pageNumber 3 and the list 30 rows; the
     * next refresh clears it back to 10.
     */
    private void initData() {
        if (pageNumber == 1) {
            data.clear();
        }
        for (int i = 0; i < 10; i++) {
            data.add("1");
        }
        hotLegalcaseOpinionListAdapter.notifyDataSetChanged();
        //加载完毕后结束下拉刷新和加载更多
        if (recyclerview != null) {
            // Both indicators are ended whichever action started the load; the null check covers a
            // view field that has already been cleared by unbinding.
            recyclerview.loadMoreComplete();
            recyclerview.refreshComplete();
        }
    }
}
