/*
 * Returns an id and the related cases. Each entry reuses QuestionListVO.SecondPartBean, so any
 * change to that type changes what this list holds.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The cases related to an answer.
 */
public class QuestionCaseListVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String id;
        private List<QuestionListVO.SecondPartBean> resultList;

        public String getId() {
            return id;
        }

        public List<QuestionListVO.SecondPartBean> getResultList() {
            return resultList;
        }
    }
}
