/*
 * Groups rule items of AiRuleListVO under one level name, with an end flag, and exposes only
 * getters.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * One level of the rule tree.
 */
public class AiRuleNewListVO {
    private String levelName;
    private List<AiRuleListVO.BodyBean.GroupBean> groupItems;
    private boolean end;

    public String getLevelName() {
        return levelName;
    }

    public List<AiRuleListVO.BodyBean.GroupBean> getGroupItems() {
        return groupItems;
    }

    public boolean isEnd() {
        return end;
    }
}
