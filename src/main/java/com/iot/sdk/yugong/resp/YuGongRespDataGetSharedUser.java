/*
 * Wraps the accounts a device is shared with, each entry holding only the account string.
 */
package com.iot.sdk.yugong.resp;

import java.util.List;

/**
 * Users a device is shared with.
 */
public class YuGongRespDataGetSharedUser {
    /**
     * Null until set, so nothing here tells a device shared with no one apart from a list never
     * filled.
     */
    private List<UserListBean> user_list;

    public List<UserListBean> getUser_list() {
        return user_list;
    }

    public void setUser_list(List<UserListBean> user_list) {
        this.user_list = user_list;
    }

    public static class UserListBean {
        private String user_account;

        public String getUser_account() {
            return user_account;
        }

        public void setUser_account(String user_account) {
            this.user_account = user_account;
        }
    }
}
