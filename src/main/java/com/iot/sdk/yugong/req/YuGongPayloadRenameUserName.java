/*
 * Payload holding a new user nickname, with the operation string supplied by the caller rather
 * than fixed. It can be made through newBuilder(opt) and build, or by a subclass through the
 * protected two-argument constructor. Both paths end in the same super(opt) call followed by
 * setNickname.
 */
package com.iot.sdk.yugong.req;

/**
 * 重命名用户昵称
 */
public class YuGongPayloadRenameUserName extends YuGongPayload {

    String nickname;

    private YuGongPayloadRenameUserName(Builder builder) {
        super(builder.opt);
        setNickname(builder.nickname);
    }

    protected YuGongPayloadRenameUserName(String opt, String nickname) {
        super(opt);
        setNickname(nickname);
    }

    public static Builder newBuilder(String opt) {
        return new Builder(opt);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public static final class Builder {
        private String nickname;
        private String opt;

        private Builder(String opt) {
            this.opt = opt;
        }

        public Builder nickname(String val) {
            nickname = val;
            return this;
        }

        public YuGongPayloadRenameUserName build() {
            return new YuGongPayloadRenameUserName(this);
        }
    }
}
