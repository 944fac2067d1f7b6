/*
 * Wraps a list of ItemCheckBean entries in body, beside what BaseVO holds; body is null until set.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class CommonItemListVO extends BaseVO {
    private List<ItemCheckBean> body;

    public List<ItemCheckBean> getBody() {
        return body;
    }

    public void setBody(List<ItemCheckBean> body) {
        this.body = body;
    }
}
