package com.fenverex.headline.ui.wisdomsearch.home.view.entity;

import q5.a_2;

public interface BaseMultiItemEntity extends a_2 {

    //返回Item type
    @Override
    int getItemType();
}
