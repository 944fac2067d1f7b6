/*
 * Holds further case comments as a list only, with no count beside it.
 */
package com.fenverex.headline.vo.lawcirclevo;

import java.util.List;

/**
 * More case comments.
 */
public class CaseMoreDiscussVO {
    private List<CaseDiscussVO> caseDiscussVOS;

    public List<CaseDiscussVO> getCaseDiscussVOS() {
        return caseDiscussVOS;
    }
}
