/*
 * Makes list items report an integer view type for the adapter library's multi-type lists.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface BaseMultiItemEntity extends MultiItemEntity {

    //返回Item type
    @Override
    int getItemType();
}
