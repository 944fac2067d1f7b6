/*
 * Holds a push notification message: a message id, title, text, a numeric notification id, and
 * extras nested two levels deep, first as BodyBean and then as ExtraBean. Field names keep
 * snake_case, so a mapper that binds by field name expects keys spelled the same way. The
 * accessors only read and write fields, with no checks or defaults.
 */
package com.fenverex.headline.vo;

public class PushJsonBean {

    private BodyBean n_extras;
    private String msg_id;
    private String n_title;
    private String n_content;
    /**
     * Primitive long, so it reads 0 when never set, while the String fields stay null.
     */
    private long notification_id;

    public String getMsg_id() {
        return msg_id;
    }

    public String getN_content() {
        return n_content;
    }

    public BodyBean getN_extras() {
        return n_extras;
    }

    public String getN_title() {
        return n_title;
    }

    public long getNotification_id() {
        return notification_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public void setN_content(String n_content) {
        this.n_content = n_content;
    }

    public void setN_extras(BodyBean n_extras) {
        this.n_extras = n_extras;
    }

    public void setN_title(String n_title) {
        this.n_title = n_title;
    }

    public void setNotification_id(long notification_id) {
        this.notification_id = notification_id;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing PushJsonBean, as in outer.new
     * BodyBean().
     */
    public class BodyBean
    {

        public ExtraBean getExtras() {
            return extras;
        }

        public void setExtras(ExtraBean extras) {
            this.extras = extras;
        }

        private ExtraBean extras;

        /**
         * Also non-static, so an ExtraBean can only be created through a BodyBean instance.
         */
        public class ExtraBean {
            private String content;
            private String type;
            private String url;

            public String getContent() {
                return content;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
