/*
 * Shows a case detail as a mixed list of header rows and list rows, with each item type tied to
 * its own layout. convert switches on the holder's view type. A header row casts its item to
 * StringContentEntity and shows its text. A list row casts its item to StringListEntity and fills
 * a nested RecyclerView with its strings through CaseDetailItemAdapter, and a tap in that nested
 * list reaches the listener set here as the tapped string.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.wisdomsearch.home.view.entity.BaseMultiItemEntity;
import com.fenverex.headline.ui.wisdomsearch.home.view.entity.StringContentEntity;
import com.fenverex.headline.ui.wisdomsearch.home.view.entity.StringListEntity;

import java.util.ArrayList;

public class CommonCaseDetailAdapter extends BaseMultiItemQuickAdapter<BaseMultiItemEntity, BaseViewHolder> {

    /**
     * Each code is tied to a layout in the constructor and matched in convert; an item with any
     * other type goes to the default branch and is not bound.
     */
    public static final int ITEM_HEADER = 1000;
    public static final int ITEM_LIST = 1001;
    private Context context;
    /**
     * Each new nested adapter overwrites this field, so it refers only to the most recently
     * created one; data is set through itemList.getAdapter() instead.
     */
    private CaseDetailItemAdapter itemAdapter;

    public CommonCaseDetailAdapter(Context context) {
        super(new ArrayList());
        this.context = context;
        addItemType(ITEM_HEADER, R.layout.case_search_common_detail_header);
        addItemType(ITEM_LIST, R.layout.case_search_common_detail_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BaseMultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_HEADER:
                this.showHeader(helper, item);
                break;
            case ITEM_LIST:
                this.showList(helper, item);
                break;
            default:
                break;
        }
    }

    private void showHeader(@NonNull BaseViewHolder helper, BaseMultiItemEntity item) {
        // The cast needs every ITEM_HEADER item to be a StringContentEntity; any other class
        // throws ClassCastException.
        StringContentEntity entity = (StringContentEntity) item;
        helper.setText(R.id.detailContent, entity.getContent());
    }

    private OnListItemClickListener onListItemClickListener;

    public void setOnListItemClickListener(OnListItemClickListener onListItemClickListener) {
        this.onListItemClickListener = onListItemClickListener;
    }

    private void showList(@NonNull BaseViewHolder helper, BaseMultiItemEntity item) {
        StringListEntity entity = (StringListEntity) item;
        // 提示
        ImageView detailTip = helper.getView(R.id.detailTip);
        RecyclerView itemList = helper.getView(R.id.itemList);
        // Null or empty content hides the tip icon with INVISIBLE, which keeps its space in the
        // layout.
        if (entity.getContent() != null && entity.getContent().size() > 0) {
            detailTip.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            itemList.setHasFixedSize(true);
            itemList.setLayoutManager(linearLayoutManager);
            // The nested adapter is created once per nested RecyclerView and kept when the row is
            // recycled, so later binds only swap its data through setNewInstance.
            if (itemList.getAdapter() == null) {
                itemAdapter = new CaseDetailItemAdapter(R.layout.item_case_search_common_detail);
                itemAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (onListItemClickListener != null) {
                        // The tapped string is looked up by position in the nested adapter's own
                        // data and handed over as an Object.
                        onListItemClickListener.setOnListItemClickListener(adapter.getData().get(position));
                    }
                });
                itemList.setAdapter(itemAdapter);
            }
            ((CaseDetailItemAdapter) itemList.getAdapter()).setNewInstance(entity.getContent());
        } else {
            detailTip.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Called with the string tapped in any nested list row.
     */
    public interface OnListItemClickListener {
        void setOnListItemClickListener(Object content);
    }
}
