// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the listCateContent call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK model, this stub and its nested result, item, author and cover classes do not
 * extend TeaModel. They have no NameInMap key annotations and no static build factory to populate
 * them from a map.
 */
public class ListCateContentResponseBody {
    public Integer code;
    public String message;
    public ListCateContentResponseBodyResult result;

    public Integer getCode() { return code; }
    public ListCateContentResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public ListCateContentResponseBody setMessage(String message) { this.message = message; return this; }
    public ListCateContentResponseBodyResult getResult() { return result; }
    public ListCateContentResponseBody setResult(ListCateContentResponseBodyResult result) { this.result = result; return this; }

    public static class ListCateContentResponseBodyResult {
        public Long totalSize;
        public java.util.List<ListCateContentResponseBodyResultOpenDataItemList> openDataItemList;

        public Long getTotalSize() { return totalSize; }
        public ListCateContentResponseBodyResult setTotalSize(Long totalSize) { this.totalSize = totalSize; return this; }
        public java.util.List<ListCateContentResponseBodyResultOpenDataItemList> getOpenDataItemList() { return openDataItemList; }
        public ListCateContentResponseBodyResult setOpenDataItemList(java.util.List<ListCateContentResponseBodyResultOpenDataItemList> openDataItemList) { this.openDataItemList = openDataItemList; return this; }
    }

    public static class ListCateContentResponseBodyResultOpenDataItemList {
        public Long id;
        public String rawId;
        public String source;
        public String title;
        public String itemType;
        public java.util.List<ListCateContentResponseBodyResultOpenDataItemListAuthors> authors;
        public ListCateContentResponseBodyResultOpenDataItemListCover cover;

        public Long getId() { return id; }
        public ListCateContentResponseBodyResultOpenDataItemList setId(Long id) { this.id = id; return this; }
        public String getRawId() { return rawId; }
        public ListCateContentResponseBodyResultOpenDataItemList setRawId(String rawId) { this.rawId = rawId; return this; }
        public String getSource() { return source; }
        public ListCateContentResponseBodyResultOpenDataItemList setSource(String source) { this.source = source; return this; }
        public String getTitle() { return title; }
        public ListCateContentResponseBodyResultOpenDataItemList setTitle(String title) { this.title = title; return this; }
        public String getItemType() { return itemType; }
        public ListCateContentResponseBodyResultOpenDataItemList setItemType(String itemType) { this.itemType = itemType; return this; }
        public java.util.List<ListCateContentResponseBodyResultOpenDataItemListAuthors> getAuthors() { return authors; }
        public ListCateContentResponseBodyResultOpenDataItemList setAuthors(java.util.List<ListCateContentResponseBodyResultOpenDataItemListAuthors> authors) { this.authors = authors; return this; }
        public ListCateContentResponseBodyResultOpenDataItemListCover getCover() { return cover; }
        public ListCateContentResponseBodyResultOpenDataItemList setCover(ListCateContentResponseBodyResultOpenDataItemListCover cover) { this.cover = cover; return this; }
    }

    public static class ListCateContentResponseBodyResultOpenDataItemListAuthors {
        public String title;

        public String getTitle() { return title; }
        public ListCateContentResponseBodyResultOpenDataItemListAuthors setTitle(String title) { this.title = title; return this; }
    }

    public static class ListCateContentResponseBodyResultOpenDataItemListCover {
        public String img;
        public String large;
        public String medium;
        public String small;

        public String getImg() { return img; }
        public ListCateContentResponseBodyResultOpenDataItemListCover setImg(String img) { this.img = img; return this; }
        public String getLarge() { return large; }
        public ListCateContentResponseBodyResultOpenDataItemListCover setLarge(String large) { this.large = large; return this; }
        public String getMedium() { return medium; }
        public ListCateContentResponseBodyResultOpenDataItemListCover setMedium(String medium) { this.medium = medium; return this; }
        public String getSmall() { return small; }
        public ListCateContentResponseBodyResultOpenDataItemListCover setSmall(String small) { this.small = small; return this; }
    }
}
