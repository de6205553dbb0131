/*
 * Holds the chat records of one feedback thread as a list of plain beans, each with a feedback id,
 * message text, sender and timestamp.
 */
package com.iot.sdk.yugong.resp;

import java.util.List;

/**
 * Messages of one feedback; timestamp in seconds, sender "Assistant" for the service's replies.
 */
public class YuGongRespDataFeedbackDetail {
    /**
     * Null until set, so callers must not assume an empty list when no records were filled in.
     */
    private List<ChatRecordsBean> chat_records;

    public List<ChatRecordsBean> getChat_records() {
        return chat_records;
    }

    public void setChat_records(List<ChatRecordsBean> chat_records) {
        this.chat_records = chat_records;
    }

    public static class ChatRecordsBean {
        private String feedback_id;
        private String message;
        private String sender;
        /**
         * Boxed Long, so a record without a timestamp reads as null; unboxing that null into a
         * long throws a NullPointerException.
         */
        private Long timestamp;

        public String getFeedback_id() {
            return feedback_id;
        }

        public void setFeedback_id(String feedback_id) {
            this.feedback_id = feedback_id;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getSender() {
            return sender;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public Long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
