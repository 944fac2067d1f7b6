package com.fenverex.headline.vo;

import java.util.List;

/**
 * The messages of a law-study session.
 */
public class AnswerLawHistoryVO extends BaseVO {
    private List<AnswerHistoryVO.BodyBean> body;

    public List<AnswerHistoryVO.BodyBean> getBody() {
        return body;
    }
}
