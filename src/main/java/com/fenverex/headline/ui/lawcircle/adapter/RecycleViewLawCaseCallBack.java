/*
 * Callbacks for a case list: item clicks carry a type and two positions; comment actions carry a
 * discussion.
 */
package com.fenverex.headline.ui.lawcircle.adapter;

import com.fenverex.headline.vo.lawcirclevo.CaseDiscussVO;

public interface RecycleViewLawCaseCallBack {
    void onitemclick(int position,int type,int firstPosition,int currentPosition);
    void onComment(int position, CaseDiscussVO caseDiscussVO);
}
