/*
 * Describes a user-profile change in which each field is optional. The builder records whether
 * nickname or icon was supplied, so a receiver can tell a field left unchanged from one set to
 * null. Build one with newBuilder, call nickname and/or icon, then build.
 */
package com.iot.base.service.req;

public class ModifyUserInfoParam extends Param {
    String nickname;
    String icon;
    /**
     * True only when the builder's nickname method was called; the public setNickname does not
     * change it, and neither does setIcon change hasset_icon.
     */
    private boolean hasset_nickname;
    private boolean hasset_icon;

    private ModifyUserInfoParam(Builder builder) {
        setNickname(builder.nickname);
        setIcon(builder.icon);
        hasset_nickname = builder.hasset_nickname;
        hasset_icon = builder.hasset_icon;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean hasSetNickname() {
        return hasset_nickname;
    }

    public boolean hasSetIcon() {
        return hasset_icon;
    }

    public static final class Builder {
        private String nickname;
        private String icon;
        private boolean hasset_nickname;
        private boolean hasset_icon;

        private Builder() {
        }

        public Builder nickname(String val) {
            nickname = val;
            hasset_nickname = true;
            return this;
        }

        public Builder icon(String val) {
            icon = val;
            hasset_icon = true;
            return this;
        }

        public ModifyUserInfoParam build() {
            return new ModifyUserInfoParam(this);
        }
    }
}
