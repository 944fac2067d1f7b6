/*
 * Wraps one string, fixed at construction, as an item whose type is always
 * CommonCaseDetailAdapter.ITEM_HEADER.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view.entity;

import com.fenverex.headline.ui.wisdomsearch.home.view.CommonCaseDetailAdapter;

/**
 * A text header row of CommonCaseDetailAdapter.
 */
public class StringContentEntity implements BaseMultiItemEntity {
    private final String content;

    public StringContentEntity(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /**
     * The type is fixed per class, so every instance is a header whatever its text.
     */
    @Override
    public int getItemType() {
        return CommonCaseDetailAdapter.ITEM_HEADER;
    }
}
