/*
 * Groups two nested types and has no fields of its own. DataBean holds a title and content.
 * ToolDataBean holds one tool step's answer, reasoning text, status, time, title and type. In
 * ToolDataBean the scroll offset, the open flag and the completion flag have setters, so local
 * code can keep its own state on the item while the rest stays as filled.
 */
package com.fenverex.headline.vo;

/**
 * A deep-thinking answer chunk.
 */
public class QuestionNewDeepVO {

    public static class DataBean {
        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class ToolDataBean {
        private String answer;
        /**
         * An int with a setter, so code can store a position on the item itself and read it back
         * later.
         */
        private int contentScrollY;
        private boolean open;
        private boolean showAnswer;
        private int status;
        /**
         * Unlike status, this flag can be set locally. It starts false, and no method here ties it
         * to changes of status.
         */
        private boolean statusCompletionHandled;
        private String streamReasoningAnswer;
        /**
         * An int with no unit given in this class.
         */
        private int time;
        private String title;
        private String toolType;

        public String getAnswer() {
            return answer;
        }

        public int getContentScrollY() {
            return contentScrollY;
        }

        public void setContentScrollY(int contentScrollY) {
            this.contentScrollY = contentScrollY;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public boolean isShowAnswer() {
            return showAnswer;
        }

        public int getStatus() {
            return status;
        }

        public boolean isStatusCompletionHandled() {
            return statusCompletionHandled;
        }

        public void setStatusCompletionHandled(boolean statusCompletionHandled) {
            this.statusCompletionHandled = statusCompletionHandled;
        }

        public String getStreamReasoningAnswer() {
            return streamReasoningAnswer;
        }

        public int getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getToolType() {
            return toolType;
        }
    }
}
