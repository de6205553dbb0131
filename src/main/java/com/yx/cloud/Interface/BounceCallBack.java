/*
 * Callback pair: one method starts loading more, one starts a refresh.
 */
package com.yx.cloud.Interface;

public interface BounceCallBack {
    public void startLoadingMore();
    public void startRefresh();
}
