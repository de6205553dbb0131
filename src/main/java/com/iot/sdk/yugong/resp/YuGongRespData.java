/*
 * Response holding a list of files. Each FileListBean pairs a data_name with its data_s3_url
 * string.
 */
package com.iot.sdk.yugong.resp;

import java.util.List;

public class YuGongRespData {
	/**
	 * Null until set. setFile_list stores the caller's list reference, so later changes to that
	 * list show through getFile_list().
	 */
	private List<FileListBean> file_list;

	public  List<FileListBean> getFile_list() {
		return file_list;
	}

	public void setFile_list(List<FileListBean> file_list) {
		this.file_list = file_list;
	}

	/**
	 * Both of its fields are raw Strings, null until their setters run.
	 */
	public  static class FileListBean {
		private String data_name;
		private String data_s3_url;

		public  String getData_name() {
			return data_name;
		}

		public  void setData_name(String data_name) {
			this.data_name = data_name;
		}

		public  String getData_s3_url() {
			return data_s3_url;
		}

		public void setData_s3_url(String data_s3_url) {
			this.data_s3_url = data_s3_url;
		}
	}
}
