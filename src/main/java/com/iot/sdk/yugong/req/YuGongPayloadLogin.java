/*
 * Request payload for the login operation that carries a single password value, transformed at
 * build time.
 */
package com.iot.sdk.yugong.req;

import com.iot.common.utils.StringUtils;

public class YuGongPayloadLogin extends YuGongPayload {

	private String pwd;

	private YuGongPayloadLogin(Builder builder) {
		super("login");
		// Only the StringUtils.toMD5 result is kept, and since there is no setter, getPwd never
		// returns the raw input.
		this.pwd = StringUtils.toMD5(builder.pwd);
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public String getPwd() {
		return pwd;
	}

	public static final class Builder {

		private String pwd;

		private Builder() {
		}

		public Builder pwd(String val) {
			pwd = val;
			return this;
		}

		public YuGongPayloadLogin build() {
			return new YuGongPayloadLogin(this);
		}
	}
}
