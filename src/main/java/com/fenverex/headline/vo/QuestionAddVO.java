/*
 * Adds a body list of QuestionListVO.ResultBean items to what BaseVO carries; the list is null
 * until set.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class QuestionAddVO extends BaseVO {

    private List<QuestionListVO.ResultBean> body;

    public List<QuestionListVO.ResultBean> getBody() {
        return body;
    }

    public void setBody(List<QuestionListVO.ResultBean> body) {
        this.body = body;
    }
}
