/*
 * Keeps a user's id, login name, nickname, avatar URL, avatar Bitmap and country calling code in
 * mutable fields. clear empties all of them in place rather than replacing the object, so every
 * holder of this reference then sees an all-null account.
 */
package com.iot.base.bean.account;

import android.graphics.Bitmap;

/**
 * The logged-in user (or a user a device is shared with).
 */
public class Account {
    private String id;
    private String account;
    private String nickname;
    private String headPicUrl;
    /**
     * Stored apart from headPicUrl; nothing here keeps the two in step, so setting one leaves the
     * other as it was.
     */
    private Bitmap headPic;
    /**
     * Calling code of the account's country.
     */
    private String extra;

    /**
     * Sets all six fields to null; for the Bitmap this only drops the reference and does not
     * recycle it.
     */
    public void clear() {
        id = null;
        account = null;
        nickname = null;
        headPicUrl = null;
        headPic = null;
        extra = null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public Bitmap getHeadPic() {
        return headPic;
    }

    public void setHeadPic(Bitmap headPic) {
        this.headPic = headPic;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
