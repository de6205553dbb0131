/*
 * Request payload for the register operation that carries a password and a verification code, with
 * intent always fixed to register.
 */
package com.iot.sdk.yugong.req;

import com.iot.common.utils.StringUtils;

public class YuGongPayloadRegister extends YuGongPayload {

	private String intent;
	private String pwd;
	private String verify_code;

	private YuGongPayloadRegister(Builder builder) {
		super("register");
		setIntent("register");
		// The constructor stores the StringUtils.toMD5 result, but the public setPwd stores
		// whatever it is given unchanged.
		this.pwd = StringUtils.toMD5(builder.pwd);
		setVerify_code(builder.verify_code);
	}

	public static Builder newBuilder() {
		return new Builder();
	}


	public String getIntent() {
		return intent;
	}

	/**
	 * This setter is private, so intent can only hold the register value set in the constructor.
	 */
	private void setIntent(String intent) {
		this.intent = intent;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getVerify_code() {
		return verify_code;
	}

	public void setVerify_code(String verify_code) {
		this.verify_code = verify_code;
	}


	public static final class Builder {

		private String pwd;
		private String verify_code;

		private Builder() {
		}

		public Builder pwd(String val) {
			pwd = val;
			return this;
		}

		public Builder verify_code(String val) {
			verify_code = val;
			return this;
		}

		public YuGongPayloadRegister build() {
			return new YuGongPayloadRegister(this);
		}
	}
}
