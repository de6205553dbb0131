/*
 * Wraps a typed message with an integer info type and a DInfoBean holding a timestamp string and a
 * user ID, all assembled through Builder. The builder's setTs and setUserId write straight into
 * the builder's own DInfoBean, and build hands that same object to the new bean, so values set on
 * the builder afterwards also show on beans already built from it.
 */
package com.yx.cloud.bean.tuya;

public class TuyaResponseBean<T> {


	private int infoType;
	private T message;
	private DInfoBean dInfo;

	private TuyaResponseBean(Builder<T> builder) {
		setInfoType(builder.infoType);
		setMessage(builder.message);
		setDInfo(builder.dInfo);
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public int getInfoType() {
		return infoType;
	}

	public void setInfoType(int infoType) {
		this.infoType = infoType;
	}

	public DInfoBean getDInfo() {
		return dInfo;
	}

	public void setDInfo(DInfoBean dInfo) {
		this.dInfo = dInfo;
	}

	public T getMessage() {
		return message;
	}

	public void setMessage(T message) {
		this.message = message;
	}

	@Override
	public String toString() {
		// message and dInfo are inserted through their own toString, so a null message prints the
		// word null.
		return "{" +
				"\"infoType\":" + infoType +
				", \"message\":" + message +
				", \"dInfo\":" + dInfo +
				'}';
	}

	public static final class Builder<T> {
		private int infoType;
		private T message;
		/**
		 * Created with the builder so setTs and setUserId never meet a null holder.
		 */
		private DInfoBean dInfo = new DInfoBean();

		private Builder() {
		}

		public Builder setInfoType(int infoType) {
			this.infoType = infoType;
			return this;
		}

		public Builder setMessage(T message) {
			this.message = message;
			return this;
		}

		public Builder setTs(String ts) {
			this.dInfo.ts = ts;
			return this;
		}

		public Builder setUserId(String userId) {
			this.dInfo.userId = userId;
			return this;
		}



		public TuyaResponseBean build() {
			return new TuyaResponseBean(this);
		}
	}

	public static class DInfoBean {

		private String ts;
		private String userId;

		public String getTs() {
			return ts;
		}

		public void setTs(String ts) {
			this.ts = ts;
		}

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		@Override
		public String toString() {
			return "{" +
					"\"ts\":'" + ts + '\'' +
					", \"userId\":'" + userId + '\'' +
					'}';
		}
	}
}
