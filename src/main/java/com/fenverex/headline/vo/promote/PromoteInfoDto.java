/*
 * Promotion settings; show and type are boxed, so they may be null and need a check before
 * unboxing.
 */
package com.fenverex.headline.vo.promote;

public class PromoteInfoDto {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_FISSION = 1;

    public Boolean show;
    public String banner;
    public String activityLink;
    public String activityTitle;
    /**
     * 推广活动类型   0 没有推广活动  1 裂变
     */
    public Integer type;
}
