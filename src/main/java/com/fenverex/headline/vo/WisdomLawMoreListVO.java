/*
 * The body is a single WisdomLawListVO result group, with its name, counts and rows, rather than a
 * list of groups.
 */
package com.fenverex.headline.vo;

public class WisdomLawMoreListVO extends BaseVO {

    private WisdomLawListVO.BodyBean.ResultBean body;

    public WisdomLawListVO.BodyBean.ResultBean getBody() {
        return body;
    }

    public void setBody(WisdomLawListVO.BodyBean.ResultBean body) {
        this.body = body;
    }

}
