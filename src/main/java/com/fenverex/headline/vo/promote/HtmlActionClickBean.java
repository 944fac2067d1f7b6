/*
 * Carries a web-page click action: event holds one of the three event names, and data supplies the
 * title, description, link and poster it uses.
 */
package com.fenverex.headline.vo.promote;

/**
 * web界面点击操作
 */
public class HtmlActionClickBean {
    // 分享事件
    public static final String SHARE_EVENT = "onShare";
    // 奖励明细
    public static final String REWARD_DETAILS_EVENT = "onDetail";
    // 提现下单
    public static final String WITHDRAW_EVENT = "onWithdraw";

    public String event;
    public DataDTO data;

    public static class DataDTO {
        public String title;// 活动标题
        public String desc;// 活动描述
        public String url;// 跳转链接
        public String poster;// 要分享的图片url

    }

}
