/*
 * Fetches the legal-knowledge categories from the server, builds one ViewPager2 page per category
 * plus a leading "全部" tab, and links the pages to a TabLayout. onCreate sets the layout, registers
 * on the bus and binds views. initUI then creates the API and wires the clicks, and initData
 * requests the tabs; a usable reply builds the pager in initTagFragment. The search bar opens
 * MainSearchCommonActivity for law-knowledge search, and the back button finishes the screen.
 */
package com.fenverex.headline.ui.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.model.fragment.MainSearchTabFragment;
import com.fenverex.headline.util.BarHeightUtil;
import com.fenverex.headline.vo.LawSearchTabVO;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import api.HeadlineApi2;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 类描述：主界面——法律知识搜索列表
 **/
public class MainSearchListActivity extends BaseActivity {

    @BindView(R.id.common_search_list_bar)
    View barView;
    @BindView(R.id.common_search_list_back)
    RelativeLayout backView;
    @BindView(R.id.common_search_list_search)
    LinearLayout searchView;

    @BindView(R.id.common_search_list_tab)
    TabLayout tabView;
    @BindView(R.id.common_search_list_content)
    ViewPager2 contentView;

    /**
     * Filled in initTagFragment, but only its size is read, as the adapter's item count; the pages
     * themselves come from createFragment.
     */
    private List<Fragment> fragmentList;
    /**
     * Tab titles; the title at index i labels the page built from the category list at index i.
     */
    private List<String> oneTab = new ArrayList<>();

    /**
     * Created in initUI, so initUI must run before initData.
     */
    private HeadlineApi2 wisdomSearchApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_search_list);
        // Registered here and unregistered in onDestroy.
        BusProvider.getInstance().register(this);
        // Binding must come before initUI, which reads the bound views.
        ButterKnife.bind(this);
        fullScreen();

        initUI();
        initData();
    }

    private void initData() {
        // A failure, or a reply with no usable categories, only dismisses the dialog, and no tabs
        // are built.
        requestEnqueue(wisdomSearchApi.getLegalKnowTabs(), new ResponseCallback<LawSearchTabVO>() {
            @Override
            public void onFinal() {

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<LawSearchTabVO> call, Response<LawSearchTabVO> response) {
                // Tabs are built only when the call succeeded and returned at least one category.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getBody() != null && response.body().getBody().size() > 0) {
                    oneTab.add("全部");
                    List<LawSearchTabVO.BodyBean> data = response.body().getBody();
                    for (LawSearchTabVO.BodyBean bean : data) {
                        oneTab.add(bean.getLabel());
                    }

                    // Inserting a "全部" entry at index 0 mirrors the title added first to oneTab,
                    // so both lists keep the same length and order; for example, 3 categories give
                    // 4 titles and 4 entries, with index 0 as the all tab.
                    LawSearchTabVO.BodyBean bean = new LawSearchTabVO.BodyBean();
                    bean.setLabel("全部");
                    bean.setValue("全部");
                    data.add(0, bean);

                    initTagFragment(data);
                } else {
                    dialog.dismiss();
                }
            }
        }, true);
    }

    private void initTagFragment(List<LawSearchTabVO.BodyBean> beans) {

        fragmentList = new ArrayList<>();
        // The loop bound is oneTab.size(), which equals beans.size() only because of the matching
        // "全部" inserts.
        for (int i = 0; i < oneTab.size(); i++) {
            fragmentList.add(MainSearchTabFragment.newInstance(beans.get(i)));
        }

        //设置adapter
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // A new fragment per call, as FragmentStateAdapter requires.
                return MainSearchTabFragment.newInstance(beans.get(position));
            }

            // The page count follows fragmentList, which has one entry per tab title.
            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        };
        contentView.setAdapter(adapter);
        //绑定ViewPager2
        TabLayoutMediator mediator = new TabLayoutMediator(tabView, contentView, false, false, (tab, position) -> tab.setText(oneTab.get(position)));
        // Tabs are created here, one per adapter item and titled from oneTab. The two false flags
        // passed above stop the tabs from being rebuilt on adapter changes and make tab taps jump
        // to a page without smooth scrolling.
        mediator.attach();
    }

    private void initUI() {
        // The factory call with the banner base URL runs before the API is created from
        // RetrofitClient's shared instance.
        ApiClientFactory.createClient(Url.BASE_URL_BANNER);
        wisdomSearchApi = RetrofitClient.getInstance().create(HeadlineApi2.class);

        // The bar placeholder's height is set to the status bar height.
        ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
        layoutParams.height = BarHeightUtil.getStatusBarHeight(this);

        // Swiping is turned off, so pages change only through the tabs.
        contentView.setUserInputEnabled(false);

        backView.setOnClickListener(v -> finish());
        // Opens the common search screen with this title text and the LAW_KNOWLEDGE type.
        searchView.setOnClickListener(v -> MainSearchCommonActivity.startActivity(this, "搜索法律知识", "LAW_KNOWLEDGE"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Starts this screen with no extras, as onCreate reads none.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MainSearchListActivity.class);
        activity.startActivity(intent);
    }
}
