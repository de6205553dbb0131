/*
 * Search request that adds query, cate and subCate text and an album flag to GetMusicListParam,
 * while inheriting topicType and type unchanged.
 */
package com.yx.cloud.product.sdk.tmall.req;

public class SearchContentParam extends GetMusicListParam {
    private String query;
    private String cate;
    private String subCate;
    /**
     * These three redeclare fields of the same name in GetMusicListParam; the accessors below
     * override the parent's and use only these, so through a SearchContentParam the parent's own
     * copies stay null.
     */
    private Long cateId;
    private Integer pageNum;
    private Integer pageSize;
    /**
     * Primitive boolean, false until setAlbum(true).
     */
    private boolean album;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getSubCate() {
        return subCate;
    }

    public void setSubCate(String subCate) {
        this.subCate = subCate;
    }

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

    public boolean isAlbum() {
        return album;
    }

    public void setAlbum(boolean album) {
        this.album = album;
    }
}
