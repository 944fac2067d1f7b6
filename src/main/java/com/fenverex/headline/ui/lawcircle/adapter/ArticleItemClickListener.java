/*
 * Click callback for article items, where type is one of the TYPE_ constants below.
 */
package com.fenverex.headline.ui.lawcircle.adapter;

/**
 * 各种点击事件回调
 */
public interface ArticleItemClickListener {
    int TYPE_IMG = 1;
    int TYPE_FILE = 2;
    int TYPE_RECOMAND = 3;
    //第四种类型（案例）
    int TYPE_CASE = 4;

    void onArticleItemClick(Object object, int type);
}
