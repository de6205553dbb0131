// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the listAlbumDetail call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class ListAlbumDetailRequest {
    public Long id;
    public Integer pageNum;
    public Integer pageSize;

    public Long getId() { return id; }
    public ListAlbumDetailRequest setId(Long id) { this.id = id; return this; }
    public Integer getPageNum() { return pageNum; }
    public ListAlbumDetailRequest setPageNum(Integer pageNum) { this.pageNum = pageNum; return this; }
    public Integer getPageSize() { return pageSize; }
    public ListAlbumDetailRequest setPageSize(Integer pageSize) { this.pageSize = pageSize; return this; }
}
