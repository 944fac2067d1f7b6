/*
 * Shows six history lists as swipeable pages under a tab bar, opening on the page index passed to
 * startActivity. onCreate binds the views, registers with the event bus and calls initView.
 * initView sizes the status-bar spacer, reads the index and calls initTab, which fills the pager
 * and attaches tab titles from a string array. Any PageBackEvent posted on the bus finishes the
 * screen.
 */
package com.fenverex.headline.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.main.fragment.AskHistoryFragment;
import com.fenverex.headline.ui.main.fragment.BookHistoryFragment;
import com.fenverex.headline.ui.main.fragment.CheckHistoryFragment;
import com.fenverex.headline.ui.main.fragment.LawHistoryFragment;
import com.fenverex.headline.ui.main.fragment.ProduceHistoryFragment;
import com.fenverex.headline.ui.main.fragment.SearchHistoryFragment;
import com.fenverex.headline.util.BarHeightUtil;
import com.fenverex.headline.vo.PageBackEvent;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class CommonHistoryActivity extends BaseActivity {

    @BindView(R.id.common_history_bar)
    View barView;

    @BindView(R.id.common_history_back)
    RelativeLayout backView;

    @BindView(R.id.common_history_index)
    TabLayout tabView;

    @BindView(R.id.common_history_page)
    ViewPager2 pageView;

    /**
     * Holds the start page read from the intent extra; initTab resets it to 0 when it falls
     * outside the tab titles.
     */
    private int position = 0;
    /**
     * Only its size is read, as the pager's item count; the pages shown come from createFragment.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private void initTab() {
        fragmentList.add(AskHistoryFragment.newInstance());
        fragmentList.add(BookHistoryFragment.newInstance());
        fragmentList.add(LawHistoryFragment.newInstance());
        fragmentList.add(ProduceHistoryFragment.newInstance());
        fragmentList.add(CheckHistoryFragment.newInstance());
        fragmentList.add(SearchHistoryFragment.newInstance());

        // Tabs take titles by position, so the array needs at least as many entries as
        // fragmentList has pages.
        final String[] titles =  getResources().getStringArray(R.array.main_history_tab);
        pageView.setAdapter(new MyPagerAdapter(this));
        new TabLayoutMediator(tabView, pageView, (tab, position) -> {
            tab.setText(titles[position]);
        }).attach();

        // The check is against the title count, not the page count: with six titles, a position of
        // 7 or -1 becomes 0.
        if(position < 0 || position >= titles.length) {
            position = 0;
        }
        // This runs after attach, so the tab bar follows the page it moves to, with a smooth
        // scroll.
        pageView.setCurrentItem(position, true);
    }

    /**
     * createFragment builds a new instance for each position, in the same order as fragmentList.
     */
    public class MyPagerAdapter extends FragmentStateAdapter {

        public MyPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Position 5 and anything above it fall to the default case and get the search history
            // page.
            switch (position) {
                case 0: return AskHistoryFragment.newInstance();
                case 1: return BookHistoryFragment.newInstance();
                case 2: return LawHistoryFragment.newInstance();
                case 3: return ProduceHistoryFragment.newInstance();
                case 4: return CheckHistoryFragment.newInstance();
                default: return SearchHistoryFragment.newInstance();
            }
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }

    private void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_EBEEF9));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // The spacer gets the status-bar height because LAYOUT_FULLSCREEN lets the layout draw
        // under the status bar.
        ViewGroup.LayoutParams barParams = barView.getLayoutParams();
        barParams.height = BarHeightUtil.getStatusBarHeight(this);

        position = getIntent().getIntExtra("INTENT_POSITION",0);
        backView.setOnClickListener(view -> finish());
        initTab();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_common_history);
        // onDestroy unregisters, so the bus keeps no reference to a finished activity.
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);

        fullScreen();
        initView();
    }

    @Override
    protected void onDestroy() {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }


    /**
     * The bus calls this for each posted PageBackEvent while the activity is registered, and any
     * non-null event closes the screen.
     */
    @Subscribe
    public void onPageBack(PageBackEvent pageBackEvent){
        if(pageBackEvent != null){
            finish();
        }
    }

    /**
     * The position is the index of the tab to open; a value outside the tab range opens the first
     * tab.
     */
    public static void startActivity(Activity activity,int position) {
        Intent intent = new Intent(activity, CommonHistoryActivity.class);
        intent.putExtra("INTENT_POSITION",position);
        activity.startActivity(intent);
    }
}
