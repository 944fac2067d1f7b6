/*
 * Extends BaseVO with a body that is a single LawyerInfoBean.
 */
package com.fenverex.headline.vo;

/**
 * A lawyer.
 */
public class LawyerDetailInfoVO extends BaseVO {
    private LawyerInfoBean body;

    public LawyerInfoBean getBody() {
        return body;
    }
}
