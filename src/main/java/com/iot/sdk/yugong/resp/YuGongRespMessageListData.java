/*
 * Holds the message-centre list, where each entry gives an event id, content, creation time and
 * event type.
 */
package com.iot.sdk.yugong.resp;

import java.util.List;

/**
 * Messages of the message centre.
 */
public class YuGongRespMessageListData {
    private List<MsgListBean> msg_list;

    public List<MsgListBean> getMsg_list() {
        return msg_list;
    }

    public void setMsg_list(List<MsgListBean> msg_list) {
        this.msg_list = msg_list;
    }

    public static class MsgListBean {
        private String event_id;
        private String content;
        /**
         * Primitive long, so a message without a time reads as 0 rather than null, and no unit is
         * fixed here.
         */
        private long c_time;
        /**
         * Primitive int, so an absent type reads as 0, which cannot be told apart from a real type
         * of 0.
         */
        private int event_type;

        public String getEvent_id() {
            return event_id;
        }

        public void setEvent_id(String event_id) {
            this.event_id = event_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getC_time() {
            return c_time;
        }

        public void setC_time(long c_time) {
            this.c_time = c_time;
        }

        public int getEvent_type() {
            return event_type;
        }

        public void setEvent_type(int event_type) {
            this.event_type = event_type;
        }
    }
}
