package com.iot.sweeper.param;

public class MultiMapSwitchParam {

	/**
	 * Defaults to false, meaning closed. Unlike the other params, this class does not extend
	 * Param.
	 */
	boolean isOpen;

	/**
	 * open true 开启 false 关闭
	 */
	public boolean isOpen() {
		return isOpen;
	}

	public void setOpen(boolean isOpen) {
		this.isOpen = isOpen;
	}
}
