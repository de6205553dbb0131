/*
 * Describes a start-sweep request as three strings (mode, path type and clean mode) assembled with
 * a fluent Builder, while the MODE_ constants give mode names a caller can pass to setMode. build
 * copies the builder's current strings into a new instance, so one builder can produce several
 * requests, each keeping the values it had when built.
 */
package com.yx.cloud.bean.tuya;

public class RequestStartSweep {
	/**
	 mode 模式 String
	 pathType 路径类型 String
	 cleanMode 清洁模式 String
	 */


	private String mode;
	private String pathType;
	private String cleanMode;


	public static String MODE_APPOINT_CLEAN = "appointClean";// 用户开始预约清扫
	public static String MODE_SMARTAREA_CLEAN = "smartAreaClean";// 用户开始划区清扫
	public static String MODE_DEPTHTOTAL_CLEAN = "depthTotalClean";// 用户开始整屋深度清洁
	public static String MODE_REAPPOINT_CLEAN = "reAppointClean";// 重新清扫
	public static String MODE_SMART_CLEAN = "smartClean";// 用户开始一键清扫

	/**
	 * Values pass through the public setters, so construction and later edits take the same path.
	 */
	private RequestStartSweep(Builder builder) {
		setMode(builder.mode);
		setPathType(builder.pathType);
		setCleanMode(builder.cleanMode);
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getPathType() {
		return pathType;
	}

	public void setPathType(String pathType) {
		this.pathType = pathType;
	}

	public String getCleanMode() {
		return cleanMode;
	}

	public void setCleanMode(String cleanMode) {
		this.cleanMode = cleanMode;
	}

	@Override
	public String toString() {
		// Each value is wrapped in single quotes, so mode smartClean with the other two unset
		// prints {"mode":'smartClean', "pathType":'null', "cleanMode":'null'}.
		return "{" +
				"\"mode\":'" + mode + '\'' +
				", \"pathType\":'" + pathType + '\'' +
				", \"cleanMode\":'" + cleanMode + '\'' +
				'}';
	}

	public static final class Builder {
		private String mode;
		private String pathType;
		private String cleanMode;

		private Builder() {
		}

		public Builder setMode(String mode) {
			this.mode = mode;
			return this;
		}

		public Builder setPathType(String pathType) {
			this.pathType = pathType;
			return this;
		}

		public Builder setCleanMode(String cleanMode) {
			this.cleanMode = cleanMode;
			return this;
		}

		public RequestStartSweep build() {
			return new RequestStartSweep(this);
		}
	}
}
