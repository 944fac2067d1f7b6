/*
 * Shows a paged list of hot legal cases in an XRecyclerView with pull-to-refresh and load-more.
 * initUI attaches the adapter to the shared data list, registers both loading callbacks and starts
 * a refresh. initData serves both paths, and pageNumber decides whether it clears the list, stops
 * paging or appends. Each page appends ten empty BodyBean objects built locally.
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
import com.fenverex.headline.ui.htmlshow.HtmlNormalActivity;
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil;
import com.fenverex.headline.vo.HotLegalCaseNewsListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import callback.OnItemClickListener;
import log.LogUtil;

public class LegalcaseListActivity extends BaseActivity {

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

    private HotLegalcaseListAdapter hotLegalcaseListAdapter;
    /**
     * Number of the next page to load, starting at 1. Refresh resets it to 1, and it goes up by
     * one after each page is appended.
     */
    private int pageNumber = 1;
    /**
     * The adapter reads this same instance, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<HotLegalCaseNewsListVO.BodyBean> data = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legalcase_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("热案追踪");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        //设置头部动画
        XRecycleViewSetHeadAnimUtil.editAnim(recyclerview, this);
        hotLegalcaseListAdapter = new HotLegalcaseListAdapter(this, data, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                // Every row opens the same screen; the position is not used.
                startActivity(HtmlNormalActivity.class);
            }
        });
        recyclerview.setAdapter(hotLegalcaseListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting the page and re-enabling load-more undoes the stop set at page 5, so a
                // pull after reaching the end pages again from an emptied list.
                pageNumber = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                initData();
            }
        });
        // Starts the first load through the refresh listener, so page 1 arrives through onRefresh.
        recyclerview.refresh();
    }

    private void initData() {
        LogUtil.e("当前页码" + pageNumber);
        // Trace: refresh gives 10 items, and three load-mores give 20, 30 and 40, leaving
        // pageNumber at 5. The next load-more arrives here, turns paging off and adds nothing.
        if (pageNumber == 5) {
            //到第5页时禁止上拉加载
            recyclerview.setLoadingMoreEnabled(false);
            return;
        }
        if (pageNumber == 1) {
            data.clear();
        }
        //--------模拟请求数据
        for (int i = 0; i < 10; i++) {
            data.add(new HotLegalCaseNewsListVO.BodyBean());
        }
        hotLegalcaseListAdapter.notifyDataSetChanged();
        pageNumber++;

        // recyclerview is null once the bindings are cleared, and then these calls are skipped.
        // Calling both ends whichever indicator, refresh or load-more, started this load.
        if (recyclerview != null) {
            recyclerview.loadMoreComplete();
            recyclerview.refreshComplete();
        }
    }
}
