/*
 * Feedback list response whose feedbacks_list holds one FeedbacksListBean per entry. Each entry
 * has String ids, type, status and message, a Boolean attention flag, and Integer creation and
 * update times.
 */
package com.iot.sdk.yugong.resp;

public class YuGongRespDataFeedbackList {

    /**
     * feedbacks_list : [{"c_timestamp":1593056789,"status":"CREATE","feedback_id":"5eedbbd520bb41ae8db30e23fe913ced","message":"asdf","u_timestamp":1593056789,"feedback_type":"1","user_account":"","attention":false,"product_id":"LDSKT19"}]
     */

    private java.util.List<FeedbacksListBean> feedbacks_list;

    /**
     * Returns null if never set, so check it before iterating.
     */
    public java.util.List<FeedbacksListBean> getFeedbacks_list() {
        return feedbacks_list;
    }

    public void setFeedbacks_list(java.util.List<FeedbacksListBean> feedbacks_list) {
        this.feedbacks_list = feedbacks_list;
    }

    /**
     * One feedback entry. All fields are wrapper or reference types, so any field never set reads
     * null.
     */
    public static class FeedbacksListBean {
        /**
         * c_timestamp : 1593056789
         * status : CREATE
         * feedback_id : 5eedbbd520bb41ae8db30e23fe913ced
         * message : asdf
         * u_timestamp : 1593056789
         * feedback_type : 1
         * user_account :
         * attention : false
         * product_id : LDSKT19
         */

        private Integer c_timestamp;
        /**
         * Raw String such as the sample's CREATE. No set of allowed values is enforced.
         */
        private String status;
        private String feedback_id;
        private String message;
        /**
         * c_timestamp and u_timestamp are Integers. A value like the sample's 1593056789 fits
         * below the int limit of 2147483647, but a larger number cannot be held in these fields.
         */
        private Integer u_timestamp;
        /**
         * A String even though the sample value is "1", so compare with
         * "1".equals(getFeedback_type()) rather than numerically.
         */
        private String feedback_type;
        private String user_account;
        /**
         * Boolean wrapper, null when never set, so test it with
         * Boolean.TRUE.equals(getAttention()).
         */
        private Boolean attention;
        private String product_id;

        public Integer getC_timestamp() {
            return c_timestamp;
        }

        public void setC_timestamp(Integer c_timestamp) {
            this.c_timestamp = c_timestamp;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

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

        public Integer getU_timestamp() {
            return u_timestamp;
        }

        public void setU_timestamp(Integer u_timestamp) {
            this.u_timestamp = u_timestamp;
        }

        public String getFeedback_type() {
            return feedback_type;
        }

        public void setFeedback_type(String feedback_type) {
            this.feedback_type = feedback_type;
        }

        public String getUser_account() {
            return user_account;
        }

        public void setUser_account(String user_account) {
            this.user_account = user_account;
        }

        public Boolean getAttention() {
            return attention;
        }

        public void setAttention(Boolean attention) {
            this.attention = attention;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }
    }
}
