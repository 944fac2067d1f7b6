/*
 * Models a result message made of a header and a payload. The snake_case field names such as
 * message_id and begin_time are kept exactly, so the accessor names carry the underscores too
 * (getMessage_id, getBegin_time). The class does not extend BaseVO, and its nested classes are
 * static, so HeaderBean, PayloadBean and StashResultBean can each be created on their own. Callers
 * read the header for identifiers and status, then the payload for the result text, timing and
 * score fields. Nothing is validated or derived here.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class VoiceAliyunResult {

    /**
     * Both parts start null and stay null unless their setter is called.
     */
    private HeaderBean header;
    private PayloadBean payload;

    public HeaderBean getHeader() {
        return header;
    }

    public PayloadBean getPayload() {
        return payload;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * An identifier and status block. status is a long and status_text is a free string, and no
     * link is kept between them.
     */
    public static class HeaderBean {
        private String message_id;
        private String name;
        private String namespace;
        /**
         * Defaults to 0 when never set, so an unset status cannot be told apart from a status of
         * 0.
         */
        private long status;
        private String status_text;
        private String task_id;

        public String getMessage_id() {
            return message_id;
        }

        public String getName() {
            return name;
        }

        public String getNamespace() {
            return namespace;
        }

        public long getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setMessage_id(String message_id) {
            this.message_id = message_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNamespace(String namespace) {
            this.namespace = namespace;
        }

        public void setStatus(long status) {
            this.status = status;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }
    }

    /**
     * Carries the result text, its timing and score fields, and a nested stash_result. Every
     * primitive field reads 0 or 0.0 when it is never set.
     */
    public static class PayloadBean {
        /**
         * Kept as a raw String, not parsed into fields.
         */
        private String audio_extra_info;
        private long begin_time;
        private double confidence;
        private String gender;
        private double gender_score;
        private int index;
        private String result;
        private String sentence_id;
        private StashResultBean stash_result;
        /**
         * Separate from HeaderBean.status; the two are stored independently, and neither is
         * derived from the other.
         */
        private long status;
        /**
         * begin_time is a long but time is an int, so a value above Integer.MAX_VALUE (2147483647)
         * fits only begin_time.
         */
        private int time;
        /**
         * The element type is left as a wildcard, so callers get Object elements and must cast or
         * inspect them.
         */
        private List<?> words;

        public String getAudio_extra_info() {
            return audio_extra_info;
        }

        public long getBegin_time() {
            return begin_time;
        }

        public double getConfidence() {
            return confidence;
        }

        public String getGender() {
            return gender;
        }

        public double getGender_score() {
            return gender_score;
        }

        public int getIndex() {
            return index;
        }

        public String getResult() {
            return result;
        }

        public String getSentence_id() {
            return sentence_id;
        }

        public StashResultBean getStash_result() {
            return stash_result;
        }

        public long getStatus() {
            return status;
        }

        public int getTime() {
            return time;
        }

        public List<?> getWords() {
            return words;
        }

        public void setAudio_extra_info(String audio_extra_info) {
            this.audio_extra_info = audio_extra_info;
        }

        public void setBegin_time(long begin_time) {
            this.begin_time = begin_time;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGender_score(double gender_score) {
            this.gender_score = gender_score;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setSentence_id(String sentence_id) {
            this.sentence_id = sentence_id;
        }

        public void setStash_result(StashResultBean stash_result) {
            this.stash_result = stash_result;
        }

        public void setStatus(long status) {
            this.status = status;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setWords(List<?> words) {
            this.words = words;
        }

        /**
         * A second result block nested in the payload, with camelCase names. It holds its own
         * begin and current time, a sentence id stored as a long, and text.
         * PayloadBean.sentence_id is a String, so the two ids have different types.
         */
        public static class StashResultBean {
            private long beginTime;
            private long currentTime;
            private long sentenceId;
            private String text;

            public long getBeginTime() {
                return beginTime;
            }

            public long getCurrentTime() {
                return currentTime;
            }

            public long getSentenceId() {
                return sentenceId;
            }

            public String getText() {
                return text;
            }

            public void setBeginTime(long beginTime) {
                this.beginTime = beginTime;
            }

            public void setCurrentTime(long currentTime) {
                this.currentTime = currentTime;
            }

            public void setSentenceId(long sentenceId) {
                this.sentenceId = sentenceId;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
