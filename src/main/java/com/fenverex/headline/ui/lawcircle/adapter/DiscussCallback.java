/*
 * Tap type codes for discussion rows, plus a callback that receives the tapped discussion.
 */
package com.fenverex.headline.ui.lawcircle.adapter;

import com.fenverex.headline.vo.article.ArticleDiscussFilrst;

public interface DiscussCallback {
    int TYPE_DISCUSS_REPLY = 1;
    int TYPE_DISCUSS_SHOW_MORE = 2;
    int TYPE_DISCUSS_LIKE = 3;

    void onitemclick(ArticleDiscussFilrst discussFilrst, int type);
}
