// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the scgSearch call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class ScgSearchRequest {
    public String topicId;
    public ScgSearchRequestScgFilter scgFilter;

    public String getTopicId() { return topicId; }
    public ScgSearchRequest setTopicId(String topicId) { this.topicId = topicId; return this; }
    public ScgSearchRequestScgFilter getScgFilter() { return scgFilter; }
    public ScgSearchRequest setScgFilter(ScgSearchRequestScgFilter scgFilter) { this.scgFilter = scgFilter; return this; }

    public static class ScgSearchRequestScgFilter {
        public Boolean useOffSet;
        public ScgSearchRequestScgFilterOffSetParam offSetParam;
        public ScgSearchRequestScgFilterPageParam pageParam;
        public ScgSearchRequestScgFilterSortParam sortParam;

        public Boolean getUseOffSet() { return useOffSet; }
        public ScgSearchRequestScgFilter setUseOffSet(Boolean useOffSet) { this.useOffSet = useOffSet; return this; }
        public ScgSearchRequestScgFilterOffSetParam getOffSetParam() { return offSetParam; }
        public ScgSearchRequestScgFilter setOffSetParam(ScgSearchRequestScgFilterOffSetParam offSetParam) { this.offSetParam = offSetParam; return this; }
        public ScgSearchRequestScgFilterPageParam getPageParam() { return pageParam; }
        public ScgSearchRequestScgFilter setPageParam(ScgSearchRequestScgFilterPageParam pageParam) { this.pageParam = pageParam; return this; }
        public ScgSearchRequestScgFilterSortParam getSortParam() { return sortParam; }
        public ScgSearchRequestScgFilter setSortParam(ScgSearchRequestScgFilterSortParam sortParam) { this.sortParam = sortParam; return this; }
    }

    public static class ScgSearchRequestScgFilterOffSetParam {
        public Integer limit;
        public Integer offset;

        public Integer getLimit() { return limit; }
        public ScgSearchRequestScgFilterOffSetParam setLimit(Integer limit) { this.limit = limit; return this; }
        public Integer getOffset() { return offset; }
        public ScgSearchRequestScgFilterOffSetParam setOffset(Integer offset) { this.offset = offset; return this; }
    }

    public static class ScgSearchRequestScgFilterPageParam {
        public Integer pageNum;
        public Integer pageSize;

        public Integer getPageNum() { return pageNum; }
        public ScgSearchRequestScgFilterPageParam setPageNum(Integer pageNum) { this.pageNum = pageNum; return this; }
        public Integer getPageSize() { return pageSize; }
        public ScgSearchRequestScgFilterPageParam setPageSize(Integer pageSize) { this.pageSize = pageSize; return this; }
    }

    public static class ScgSearchRequestScgFilterSortParam {
        public String sortKey;
        public String sortOrder;

        public String getSortKey() { return sortKey; }
        public ScgSearchRequestScgFilterSortParam setSortKey(String sortKey) { this.sortKey = sortKey; return this; }
        public String getSortOrder() { return sortOrder; }
        public ScgSearchRequestScgFilterSortParam setSortOrder(String sortOrder) { this.sortOrder = sortOrder; return this; }
    }
}
