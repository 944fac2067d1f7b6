/*
 * Wraps a list of strings as an item whose type is always CommonCaseDetailAdapter.ITEM_LIST;
 * getContent returns the same list reference the constructor received.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view.entity;

import com.fenverex.headline.ui.wisdomsearch.home.view.CommonCaseDetailAdapter;

import java.util.List;

/**
 * A row of CommonCaseDetailAdapter that lists strings.
 */
public class StringListEntity implements BaseMultiItemEntity {
    private final List<String> content;

    public StringListEntity(List<String> content) {
        this.content = content;
    }

    public List<String> getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        return CommonCaseDetailAdapter.ITEM_LIST;
    }
}
