package com.fenverex.headline.ui.model.bean;

import com.fenverex.headline.vo.BaseVO;

/**
 * The share link of the AI chat page: body is the URL.
 */
public class QuestionModelShareVO extends BaseVO {

    private String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
