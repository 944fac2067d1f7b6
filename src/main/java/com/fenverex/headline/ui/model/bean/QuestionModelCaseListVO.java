/*
 * Carries a BaseVO response whose body is a list of related cases, stored as given and null until
 * set.
 */
package com.fenverex.headline.ui.model.bean;

import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.RelatedCasesBean;

import java.util.List;

public class QuestionModelCaseListVO extends BaseVO {

    private List<RelatedCasesBean> body;

    public List<RelatedCasesBean> getBody() {
        return body;
    }

    public void setBody(List<RelatedCasesBean> body) {
        this.body = body;
    }

}
