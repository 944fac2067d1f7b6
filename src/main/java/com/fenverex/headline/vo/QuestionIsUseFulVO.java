/*
 * Has the same shape as QuestionAddVO: a body list of QuestionListVO.ResultBean items added to
 * what BaseVO carries.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class QuestionIsUseFulVO extends BaseVO {

    private List<QuestionListVO.ResultBean> body;

    public List<QuestionListVO.ResultBean> getBody() {
        return body;
    }

    public void setBody(List<QuestionListVO.ResultBean> body) {
        this.body = body;
    }
}
