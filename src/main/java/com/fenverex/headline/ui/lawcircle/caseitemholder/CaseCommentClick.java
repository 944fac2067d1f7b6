/*
 * Defines the callback through which comment rows report reply, show-more and like taps, passing
 * along the tapped comment.
 */
package com.fenverex.headline.ui.lawcircle.caseitemholder;

import com.fenverex.headline.vo.lawcirclevo.CaseDiscussVO;

public interface CaseCommentClick {
    /**
     * 回复评论
     */
    int TYPE_DISCUSS_REPLY = 1;
    /**
     * 点击查看更多
     */
    int TYPE_DISCUSS_SHOW_MORE = 2;
    /**
     * 评论点赞
     */
    int TYPE_DISCUSS_LIKE = 3;

    void onitemclick(CaseDiscussVO caseDiscussVO, int type);
}
