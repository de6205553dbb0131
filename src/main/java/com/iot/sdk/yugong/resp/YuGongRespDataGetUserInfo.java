/*
 * Carries a user's account, calling code, nickname and picture reference as four plain strings
 * with getters and setters.
 */
package com.iot.sdk.yugong.resp;

/**
 * user_info_get: user_account may be "calling code-account"; profile is the picture URL.
 */
public class YuGongRespDataGetUserInfo {
    /**
     * The account may already carry the calling code as a prefix, so joining it with calling_code
     * again can repeat that code.
     */
    private String user_account;
    private String calling_code;
    private String nickname;
    private String profile;

    public String getUser_account() {
        return user_account;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public String getCalling_code() {
        return calling_code;
    }

    public void setCalling_code(String calling_code) {
        this.calling_code = calling_code;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }
}
