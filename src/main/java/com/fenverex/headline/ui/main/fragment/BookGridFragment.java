/*
 * Shows a two-column grid of selectable items whose names come from a string array resource and
 * whose icons come from fixed drawable arrays, with the set chosen by the type passed to
 * newInstance. Tapping an item makes it the only checked one and, when the parent fragment is a
 * MainCareerFragment, passes the item's name to setCommonEditText. resetListData lets callers
 * clear the selection. The view is inflated once and cached, so the list is filled a single time
 * per instance.
 */
package com.fenverex.headline.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.main.adapter.CommonBookListAdapter;
import com.fenverex.headline.ui.main.other.MainCareerFragment;
import com.fenverex.headline.vo.CommonItemCheckVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BookGridFragment extends BaseFragment {

    /**
     * Defaults to 1 when no arguments are set; a value other than 1, 2 or 3 leaves the grid empty.
     */
    private int type = 1;
    private View view;
    private CommonBookListAdapter listAdapter;
    private List<CommonItemCheckVO> listData = new ArrayList<>();

    @BindView(R.id.common_book_list)
    XRecyclerView listView;

    public static BookGridFragment newInstance(int type) {
        BookGridFragment fragment = new BookGridFragment();
        Bundle args = new Bundle();
        // Same key that onCreate reads back.
        args.putInt("INTENT_TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) type = getArguments().getInt("INTENT_TYPE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_common_book_list, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    /**
     * Walks the three arrays in step, so each image array must be at least as long as itemNames or
     * an ArrayIndexOutOfBoundsException is thrown. Entries are appended without clearing listData.
     */
    private void addListData(String[] itemNames, int[] unCheckImages, int[] checkImages) {
        for (int i = 0; i < itemNames.length; i++) {
            CommonItemCheckVO itemVO = new CommonItemCheckVO();
            itemVO.setUnCheckImg(unCheckImages[i]);
            itemVO.setCheckImg(checkImages[i]);
            itemVO.setName(itemNames[i]);
            listData.add(itemVO);
        }
    }

    private void initUI() {
        int[] takeImgs = new int[]{
                R.mipmap.icon_main_tab_book_take,
                R.mipmap.icon_main_tab_book_analysis,
                R.mipmap.icon_main_tab_book_case,
                R.mipmap.icon_main_tab_book_done,
                R.mipmap.icon_main_tab_book_up,
                R.mipmap.icon_main_tab_book_answer};
        int[] takeCheckImgs = new int[]{
                R.mipmap.icon_main_tab_book_take_yes,
                R.mipmap.icon_main_tab_book_analysis_yes,
                R.mipmap.icon_main_tab_book_case_yes,
                R.mipmap.icon_main_tab_book_done_yes,
                R.mipmap.icon_main_tab_book_up_yes,
                R.mipmap.icon_main_tab_book_answer_yes};
        int[] careerImgs = new int[]{
                R.mipmap.icon_main_tab_book_prove,
                R.mipmap.icon_main_tab_book_chat,
                R.mipmap.icon_main_tab_book_put,
                R.mipmap.icon_main_tab_book_power,
                R.mipmap.icon_main_tab_book_advice};
        int[] careerCheckImgs = new int[]{
                R.mipmap.icon_main_tab_book_prove_yes,
                R.mipmap.icon_main_tab_book_chat_yes,
                R.mipmap.icon_main_tab_book_put_yes,
                R.mipmap.icon_main_tab_book_power_yes,
                R.mipmap.icon_main_tab_book_advice_yes};
        int[] policyImgs = new int[]{R.mipmap.icon_main_tab_book_rule, R.mipmap.icon_main_tab_book_write};
        int[] policyCheckImgs = new int[]{R.mipmap.icon_main_tab_book_rule_yes, R.mipmap.icon_main_tab_book_write_yes};
        String[] takeItemNames = getResources().getStringArray(R.array.main_profession_book_list);
        String[] careerItemNames = getResources().getStringArray(R.array.main_profession_book_list2);
        String[] policyItemNames = getResources().getStringArray(R.array.main_profession_book_list4);
        // Each type pairs a name array with its icons; type 2 uses icon arrays of five entries
        // each, so at most five career names can be shown, and type 3 has two.
        if (type == 1) {
            addListData(takeItemNames, takeImgs, takeCheckImgs);
        } else if (type == 2) {
            addListData(careerItemNames, careerImgs, careerCheckImgs);
        } else if (type == 3) {
            addListData(policyItemNames, policyImgs, policyCheckImgs);
        }
        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        listAdapter = new CommonBookListAdapter(getContext(), listData, (position, name) -> {
            // The parent is checked with instanceof, so outside a MainCareerFragment a tap only
            // changes the selection.
            Fragment fragment = getParentFragment();
            if (fragment instanceof MainCareerFragment) {
                ((MainCareerFragment) fragment).setCommonEditText(name);
            }
            // Single selection: clear every item, then check the tapped position.
            for (CommonItemCheckVO itemData : listData) itemData.setCheck(false);
            listData.get(position).setCheck(true);
            listAdapter.setData(listData);
            listAdapter.notifyDataSetChanged();
        });
        listView.setLayoutManager(layoutManager);
        listView.setPullRefreshEnabled(false);
        listView.setLoadingMoreEnabled(false);
        listView.setAdapter(listAdapter);
    }

    /**
     * 重置列表数据
     */
    public void resetListData() {
        // Does nothing before initUI has created the adapter or while the list is empty.
        if (listData != null && listData.size() > 0 && listAdapter != null) {
            for (CommonItemCheckVO itemData : listData) itemData.setCheck(false);
            listAdapter.setData(listData);
            listAdapter.notifyDataSetChanged();
        }
    }
}
