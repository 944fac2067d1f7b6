/*
 * Shows a fixed single-choice list of book items built from a string array and two parallel icon
 * arrays, with no network calls. Tapping an item passes its template type to the parent fragment
 * when the parent is a MainCareerFragment, then checks that item alone. resetListData lets a
 * caller clear the choice again, and it does nothing until the view and its adapter exist.
 */
package com.fenverex.headline.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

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

public class BookListFragment extends BaseFragment {
    @BindView(R.id.common_book_list)
    XRecyclerView listView;
    private View view;

    private CommonBookListAdapter listAdapter;
    private List<CommonItemCheckVO> listData = new ArrayList<>();

    public static BookListFragment newInstance() {
        BookListFragment fragment = new BookListFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflates and builds the list only on the first call, so listData is filled once and
        // later calls reuse the cached view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_common_book_list, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }

        return view;
    }

    private void initUI() {
        // Index i reads from checkImg, unCheckImg and title together, so the string array must
        // have no more than the three entries these icon arrays hold.
        int[] checkImg = new int[]{R.mipmap.icon_main_tab_book_word_yes, R.mipmap.icon_main_tab_book_list_yes,
                R.mipmap.icon_main_tab_book_compare_yes};
        int[] unCheckImg = new int[]{R.mipmap.icon_main_tab_book_word, R.mipmap.icon_main_tab_book_list,
                R.mipmap.icon_main_tab_book_compare};
        String[] title = getResources().getStringArray(R.array.main_profession_book_list3);
        for (int i = 0; i < title.length; i++) {
            CommonItemCheckVO item = new CommonItemCheckVO();
            item.setUnCheckImg(unCheckImg[i]);
            item.setCheckImg(checkImg[i]);
            item.setName(title[i]);
            listData.add(item);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The callback gives the tapped index and its template type; the type goes to the parent
        // and the index drives selection.
        listAdapter = new CommonBookListAdapter(getContext(), listData, (index, templateType) -> {
            //设置输入框内容
            Fragment fragment = getParentFragment();
            if (fragment instanceof MainCareerFragment) {
                ((MainCareerFragment) fragment).setCommonEditText(templateType);
            }

            // Unchecks every item and then checks the tapped one, so with three items and index 1
            // only item 1 is checked.
            for (CommonItemCheckVO item : listData) {
                item.setCheck(false);
            }
            listData.get(index).setCheck(true);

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
        // listData is empty until initUI runs, and the adapter check covers a call made before
        // that, so either guard makes the method return without changes.
        if (listData != null && listData.size() > 0) {
            if (listAdapter == null) {
                return;
            }

            //刷新状态
            for (CommonItemCheckVO item : listData) {
                item.setCheck(false);
            }
            listAdapter.setData(listData);
            listAdapter.notifyDataSetChanged();
        }
    }
}
