/*
 * Shows a two-column grid of selectable items built from one of three resource sets, picked by the
 * type argument, and keeps at most one item checked. onCreate reads the type from the arguments.
 * onCreateView inflates the view and runs initUI once, and initUI fills listData before handing it
 * to the adapter. A tap goes from the adapter callback into checkListItem, which updates the
 * checked flags and reports the type and tapped name to a parent MainCareerFragment. checkOneIndex
 * and resetListData let outside code select the first item or clear the selection.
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

import com.fenverex.headline.ui.BaseFragment;
import com.fenverex.headline.ui.main.adapter.CommonBookListAdapter;
import com.fenverex.headline.ui.main.other.MainCareerFragment;
import com.fenverex.headline.vo.CommonItemCheckVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WriteGridFragment extends BaseFragment {

    @BindView(2131296810)
    XRecyclerView listView;
    private CommonBookListAdapter listAdapter;

    /**
     * Picks the resource set in initUI: 1, 2 and 3 each map to one set of arrays, and any other
     * value leaves the grid empty. It stays 1 when the fragment has no arguments.
     */
    private int type = 1;
    /**
     * Shared by initUI, the adapter and the selection methods. initUI only appends to it, so
     * running initUI twice on one instance would duplicate every item.
     */
    private List<CommonItemCheckVO> listData = new ArrayList<>();


    /**
     * Builds one item per name, pairing name i with unchecked image i and checked image i. Both
     * image arrays must be at least as long as tempData, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private void addListData(String[] tempData, int[] imgData, int[] checkImgData) {
        CommonItemCheckVO dataItem;
        for (int i = 0; i < tempData.length; i++) {
            dataItem = new CommonItemCheckVO();
            dataItem.setUnCheckImg(imgData[i]);
            dataItem.setCheckImg(checkImgData[i]);
            dataItem.setName(tempData[i]);
            // Only the name equal to this literal gets the more flag; every other item has it set
            // to false explicitly.
            if ("\u7533\u8bf7\u4e66\u64b0\u5199".equals(tempData[i])) {
                dataItem.setMore(true);
            } else {
                dataItem.setMore(false);
            }
            listData.add(dataItem);
        }
    }

    /**
     * Single-choice selection: every flag is cleared before pos is marked, so tapping pos 2 after
     * pos 0 leaves only item 2 checked.
     */
    private void checkListItem(int pos, String name) {
        for (CommonItemCheckVO item : listData) {
            item.setCheck(false);
        }
        listData.get(pos).setCheck(true);
        listAdapter.setData(listData);
        listAdapter.notifyDataSetChanged();
        // The parent learns the type and tapped name only when it is a MainCareerFragment; under
        // any other parent a tap changes only the grid.
        Fragment fragment = getParentFragment();
        if (fragment instanceof MainCareerFragment) {
            ((MainCareerFragment) fragment).resetListPageData(type, name);
        }
    }

    private void initUI() {
        int[] imgData = {
                2131624136, 2131624142, 2131624143,
                2131624144, 2131624145, 2131624146,
        };
        int[] checkImgData = {
                2131624122, 2131624128, 2131624129,
                2131624130, 2131624131, 2131624132
        };
        int[] imgData01 = {
                2131624147, 2131624148, 2131624149,
                2131624137, 2131624138, 2131624139
        };
        int[] checkImgData01 = {
                2131624133, 2131624134, 2131624135,
                2131624123, 2131624124, 2131624125
        };
        int[] imgData02 = {
                2131624140, 2131624141
        };
        int[] checkImgData02 = {
                2131624126, 2131624127
        };
        String[] tempData = getResources().getStringArray(2130903069);
        String[] tempData01 = getResources().getStringArray(2130903071);
        String[] tempData02 = getResources().getStringArray(2130903070);

        // Types 1 and 2 each have six image pairs and type 3 has two, so the string array for each
        // type must have no more entries than its image arrays.
        if (type == 1) {
            addListData(tempData, imgData, checkImgData);
        } else if (type == 2) {
            addListData(tempData01, imgData01, checkImgData01);
        } else if (type == 3) {
            addListData(tempData02, imgData02, checkImgData02);
        }
        //布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        //适配器
        listAdapter = new CommonBookListAdapter(getContext(), listData, (pos, name) -> checkListItem(pos, name));
        listView.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are both off; the grid's items come only from initUI and
        // nothing here reloads them.
        listView.setPullRefreshEnabled(false);
        listView.setLoadingMoreEnabled(false);
        listView.setAdapter(listAdapter);
    }

    public WriteGridFragment() {
        // Required empty public constructor
    }

    /**
     * Stores param1 under INTENT_TYPE so that onCreate can restore it as type; the argument bundle
     * is kept when the framework recreates the fragment.
     */
    public static WriteGridFragment newInstance(int param1) {
        WriteGridFragment fragment = new WriteGridFragment();
        Bundle args = new Bundle();
        args.putInt("INTENT_TYPE", param1);
        fragment.setArguments(args);
        return fragment;
    }

    private View view;

    /**
     * Checks item 0 and unchecks all others without notifying the parent. It does nothing when the
     * list is empty or before initUI has created the adapter.
     */
    public void checkOneIndex() {
        if (listData != null && !listData.isEmpty() && listAdapter != null) {
            for (int i = 0; i < listData.size(); i++) {
                listData.get(i).setCheck(i == 0);
            }
            listAdapter.setData(listData);
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears every checked flag, again without notifying the parent, and only once the adapter
     * exists.
     */
    public void resetListData() {
        if (listData != null && !listData.isEmpty() && listAdapter != null) {
            for (CommonItemCheckVO item : listData) {
                item.setCheck(false);
            }
            listAdapter.setData(listData);
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 when the key is missing, and 0 selects no resource set.
        if (getArguments() != null) {
            type = getArguments().getInt("INTENT_TYPE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is cached in the field, so a recreated view reuses the same view and
        // bindings, and initUI, which appends to listData, runs only once per instance.
        if (view == null) {
            view = inflater.inflate(2131493191, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }
}
