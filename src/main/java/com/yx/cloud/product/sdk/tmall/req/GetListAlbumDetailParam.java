/*
 * Request holder of an id with paging values and a totalSize count, stored as given.
 */
package com.yx.cloud.product.sdk.tmall.req;

public class GetListAlbumDetailParam {
    /**
     * Boxed Long and Integer, so id, pageNum and pageSize stay null when unset.
     */
    private Long id;
    private Integer pageNum;
    private Integer pageSize;
    /**
     * A primitive long, so it starts at 0 rather than null, unlike the paging fields.
     */
    private long totalSize;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
}
