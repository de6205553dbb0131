/*
 * Request holder of a category id, paging values and two free-text strings, topicType and type.
 * SearchContentParam extends this class and redeclares three of its fields.
 */
package com.yx.cloud.product.sdk.tmall.req;

public class GetMusicListParam {
    /**
     * Boxed Long and Integer, so each reads null until set.
     */
    private Long cateId;
    private Integer pageNum;
    private Integer pageSize;
    /**
     * Free strings, null until set; nothing here checks their values.
     */
    private String topicType;
    private String type;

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

    public String getTopicType() {
        return topicType;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
