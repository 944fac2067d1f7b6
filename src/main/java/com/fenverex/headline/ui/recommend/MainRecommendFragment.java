/*
 * Hosts three child list fragments in one container and switches among them with three tab text
 * views, hiding and showing children in the child fragment manager instead of replacing them. The
 * inflated view is cached in a field, so initUI and initBtn run only on the first onCreateView.
 * initUI reuses restored children or creates new ones and shows the first. initBtn maps tab
 * indexes to the bound text views. A click maps its view id to an index, and changeTab updates the
 * fragments and then the selection state. The fragment is registered with the event bus from
 * onCreate to onDestroy.
 */
package com.fenverex.headline.ui.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.LabelSubmitEvent;
import com.squareup.otto.Subscribe;

public class MainRecommendFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public MainRecommendFragment() {
    }

    @BindView(R.id.tv_re_personal_sub)
    TextView tvRePersonalSub;
    @BindView(R.id.tv_re_law_news)
    TextView tvReLawNews;
    @BindView(R.id.tv_re_new_law)
    TextView tvReNewLaw;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    private MainRecommendListFragment mainRecommendListFragment;
    private MainRecommendSpecialListFragment mainRecommendSpecialListFragment;
    private MainRecommendNewlawListFragment mainRecommendNewlawListFragment;
    /**
     * fragments and tabButtons share the indexes TAB_SUB, TAB_LAWNEWS and TAB_NEWLAW (0, 1, 2), so
     * both arrays must be filled in that order.
     */
    private Fragment[] fragments;
    private TextView[] tabButtons;
    //当前选中的按钮
    private int currentTabIndex;

    /**
     * Index of the last clicked tab, set by onViewClicked and by initBtn and passed to changeTab.
     */
    private int index;
    private View view;
    private int TAB_SUB = 0;
    private int TAB_LAWNEWS = 1;
    private int TAB_NEWLAW = 2;
    private String mParam1;
    private String mParam2;

    /**
     * clickTab must run before currentTabIndex changes, because it hides the fragment at the old
     * index. Example: on tab 0, clicking tab 2 hides fragments[0], adds fragments[2] if needed and
     * shows it, deselects button 0, selects button 2, and sets currentTabIndex to 2.
     */
    private void changeTab(int buttonIndex) {
        //点击当前按钮
        clickTab(buttonIndex);
        //取消上次被点击按钮的选中状态
        tabButtons[currentTabIndex].setSelected(false);
        //设置当前按钮为打开状态
        tabButtons[buttonIndex].setSelected(true);
        //标记当前按钮
        currentTabIndex = buttonIndex;
    }

    private void clickTab(int index) {
        //当点击的是当前按钮时，不做任何操作
        if (currentTabIndex == index) {
            return;
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        //隐藏当前Fragment
        transaction.hide(fragments[currentTabIndex]);
        //如果没有被添加，先添加
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.fragment_container, fragments[index]);
        }
        //显示被点击的Fragment
        transaction.show(fragments[index]).commit();
    }

    /**
     * currentTabIndex starts at 0, equal to TAB_SUB, so the clickTab call here returns at once.
     * The first list is made visible by initUI, and this method only fills the button array and
     * marks the first button selected.
     */
    private void initBtn() {
        tabButtons = new TextView[3];
        tabButtons[TAB_SUB] = tvRePersonalSub;
        tabButtons[TAB_LAWNEWS] = tvReLawNews;
        tabButtons[TAB_NEWLAW] = tvReNewLaw;
        index = TAB_SUB;
        clickTab(TAB_SUB);
        tabButtons[TAB_SUB].setSelected(true);
    }

    /**
     * Matches on exact class, so only these three classes are picked up. The fragments array built
     * here must exist before any tab click reaches clickTab.
     */
    private void initUI() {
        // After recreation the child manager already holds the restored lists, so they are reused.
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f.getClass() == MainRecommendListFragment.class) {
                mainRecommendListFragment = (MainRecommendListFragment) f;
            } else if (f.getClass() == MainRecommendSpecialListFragment.class) {
                mainRecommendSpecialListFragment = (MainRecommendSpecialListFragment) f;
            } else if (f.getClass() == MainRecommendNewlawListFragment.class) {
                mainRecommendNewlawListFragment = (MainRecommendNewlawListFragment) f;
            }
        }
        if (mainRecommendListFragment == null) {
            mainRecommendListFragment = MainRecommendListFragment.newInstance("", "");
        }
        if (mainRecommendSpecialListFragment == null) {
            mainRecommendSpecialListFragment = MainRecommendSpecialListFragment.newInstance("", "");
        }
        if (mainRecommendNewlawListFragment == null) {
            mainRecommendNewlawListFragment = MainRecommendNewlawListFragment.newInstance("", "");
        }
        // Array order matches the tab constants, so fragments[TAB_NEWLAW] is the new-law list.
        fragments = new Fragment[]{mainRecommendListFragment, mainRecommendSpecialListFragment, mainRecommendNewlawListFragment};
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Only the first list is added up front; the other two are added by clickTab the first
        // time their tabs are chosen.
        if (!mainRecommendListFragment.isAdded()) {
            transaction.add(R.id.fragment_container, mainRecommendListFragment);
        }
        transaction.show(mainRecommendListFragment)
                .hide(mainRecommendSpecialListFragment).hide(mainRecommendNewlawListFragment)
                .commit();
    }

    /**
     * Parameters go into the arguments Bundle, which survives recreation, and onCreate reads them
     * back into mParam1 and mParam2.
     */
    public static MainRecommendFragment newInstance(String param1, String param2) {
        MainRecommendFragment fragment = new MainRecommendFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe
    public void OnLabelSubmit(LabelSubmitEvent event) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans the whole fragment lifetime rather than the view lifetime, and is
        // paired with unregister in onDestroy.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // When the view is recreated after onDestroyView, the cached view is returned, so binding
        // and child setup are not repeated.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_main_recommend, container, false);
            ButterKnife.bind(this, view);
            initUI();
            initBtn();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick({R.id.tv_re_personal_sub, R.id.tv_re_law_news, R.id.tv_re_new_law})
    public void onViewClicked(View view) {
        // Each tab id maps to its tab constant; any other id leaves index unchanged, and that tab
        // is reselected.
        switch (view.getId()) {
            case R.id.tv_re_personal_sub:
                index = TAB_SUB;
                break;
            case R.id.tv_re_law_news:
                index = TAB_LAWNEWS;
                break;
            case R.id.tv_re_new_law:
                index = TAB_NEWLAW;
                break;
        }
        changeTab(index);
    }
}
