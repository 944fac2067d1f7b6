package com.fenverex.headline.ui.model.bean;

import com.fenverex.headline.vo.BaseVO;

/**
 * Result of an operation on a session or an answer (rename, delete, validate, mark useful): body is
 * true when it was done.
 */
public class QuestionModelOperSessionVO extends BaseVO {

    private boolean body;

    public boolean isBody() {
        return body;
    }

    public void setBody(boolean body) {
        this.body = body;
    }
}
