/*
 * Lists the AI skills, each with an index, a display name, a description and an int check value.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The AI skills.
 */
public class AiSkillListVO extends BaseVO {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private int index;
        /**
         * check is an int, not a boolean, and setCheck stores any value as given.
         */
        private int check;
        private String skillDescription;
        private String skillShowName;

        public int getIndex() {
            return index;
        }

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public String getSkillDescription() {
            return skillDescription;
        }

        public String getSkillShowName() {
            return skillShowName;
        }
    }
}
