/*
 * Defines the callback that case binders use to report taps, with a position and a type telling
 * what was tapped.
 */
package com.fenverex.headline.ui.lawcircle.caseitemholder;

import com.fenverex.headline.vo.lawcirclevo.CaseDetailBean;

public interface CaseNormalCallBack {
    /**
     * 点击文件
     */
    int TYPE_FILE = 1;
    /**
     * 点击图片
     */
    int TYPE_IMG  = 2;


    void onItemClick(CaseDetailBean caseDetailBean, int position, int type);
}
