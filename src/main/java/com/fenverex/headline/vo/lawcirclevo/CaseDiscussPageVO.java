/*
 * One page of case comments; count is an int that reads 0 when not filled.
 */
package com.fenverex.headline.vo.lawcirclevo;

import java.util.List;

/**
 * A page of case comments.
 */
public class CaseDiscussPageVO {
    private int count;
    private List<CaseDiscussVO> caseDiscussVOS;

    public int getCount() {
        return count;
    }

    public List<CaseDiscussVO> getCaseDiscussVOS() {
        return caseDiscussVOS;
    }
}
