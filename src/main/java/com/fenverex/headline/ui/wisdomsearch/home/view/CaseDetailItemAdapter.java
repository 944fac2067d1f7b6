/*
 * Puts each string of its list into the itemContent view of a row inflated from the layout id
 * given to the constructor.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenverex.headline.R;

public class CaseDetailItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CaseDetailItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String content) {
        holder.setText(R.id.itemContent, content);
    }
}
