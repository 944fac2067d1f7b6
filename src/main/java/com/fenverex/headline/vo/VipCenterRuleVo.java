/*
 * Wraps a list of rule entries, each holding a name, a description and a points value. The points
 * value is kept as a String, so any number shown is exactly the text that was supplied.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class VipCenterRuleVo extends BaseVO{

    private List<CenterRuleBean> body;

    public List<CenterRuleBean> getBody() {
        return body;
    }

    public void setBody(List<CenterRuleBean> body) {
        this.body = body;
    }

    /**
     * A non-static inner class, so an instance can only be created through an enclosing
     * VipCenterRuleVo instance.
     */
    public class CenterRuleBean {
        private String pointsStr;
        private String ruleDesc;
        private String ruleName;

        public String getPointsStr() {
            return pointsStr;
        }

        public String getRuleDesc() {
            return ruleDesc;
        }

        public String getRuleName() {
            return ruleName;
        }

        public void setPointsStr(String pointsStr) {
            this.pointsStr = pointsStr;
        }

        public void setRuleDesc(String ruleDesc) {
            this.ruleDesc = ruleDesc;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }
    }
}
