/*
 * Request holder of a category id, paging values, a totalSize count and an album flag, all stored
 * as given without checks.
 */
package com.yx.cloud.product.sdk.tmall.req;

public class GetMusicListCateContentParam {
    /**
     * Boxed, so cateId, pageNum and pageSize can be null when never set.
     */
    private Long cateId;
    private Integer pageNum;
    private Integer pageSize;
    /**
     * Primitives: totalSize starts at 0 and album at false, so an unset value cannot be told apart
     * from a set 0 or false.
     */
    private long totalSize;
    private boolean album;

    public Long getCateId() {
        return cateId;
    }

    public void setCateId(Long cateId) {
        this.cateId = cateId;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public boolean isAlbum() {
        return album;
    }

    public void setAlbum(boolean album) {
        this.album = album;
    }
}
