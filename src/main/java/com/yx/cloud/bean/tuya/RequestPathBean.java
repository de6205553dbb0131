/*
 * Holds two integers, a start position and a mask, assembled through a fluent Builder and rendered
 * by toString as a JSON-style object.
 */
package com.yx.cloud.bean.tuya;

public class RequestPathBean {

	private int startPos;
	private int mask;

	/**
	 * The private constructor copies both int values out of the builder, so later changes to the
	 * builder do not reach a bean already built.
	 */
	private RequestPathBean(Builder builder) {
		setStartPos(builder.startPos);
		setMask(builder.mask);
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public int getStartPos() {
		return startPos;
	}

	public void setStartPos(int startPos) {
		this.startPos = startPos;
	}

	public int getMask() {
		return mask;
	}

	public void setMask(int mask) {
		this.mask = mask;
	}

	@Override
	public String toString() {
		// With startPos 3 and mask 5 this yields {"startPos":3, "mask":5}, with both numbers
		// unquoted.
		return "{" +
				"\"startPos\":" + startPos +
				", \"mask\":" + mask +
				'}';
	}

	public static final class Builder {
		private int startPos;
		private int mask;

		private Builder() {
		}

		public Builder setStartPos(int startPos) {
			this.startPos = startPos;
			return this;
		}

		public Builder setMask(int mask) {
			this.mask = mask;
			return this;
		}

		public RequestPathBean build() {
			return new RequestPathBean(this);
		}
	}
}
