/*
 * Holds the data items of a dictionary code as a list directly under body, each a key and value
 * pair with a name.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * Data items of a dictionary code.
 */
public class WordTypeVO extends BaseVO {
    private List<WordType> body;

    public List<WordType> getBody() {
        return body;
    }

    public static class WordType {
        private String name;
        /**
         * check is the only field with a setter, so a screen can mark an item selected in place;
         * it starts false.
         */
        private boolean check;
        private String key;
        private String value;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
