// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the listAlbumDetail call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK model, this stub and its nested result, item, author and cover classes do not
 * extend TeaModel. They have no NameInMap key annotations and no static build factory to populate
 * them from a map.
 */
public class ListAlbumDetailResponseBody {
    public Integer code;
    public String message;
    public ListAlbumDetailResponseBodyResult result;

    public Integer getCode() { return code; }
    public ListAlbumDetailResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public ListAlbumDetailResponseBody setMessage(String message) { this.message = message; return this; }
    public ListAlbumDetailResponseBodyResult getResult() { return result; }
    public ListAlbumDetailResponseBody setResult(ListAlbumDetailResponseBodyResult result) { this.result = result; return this; }

    public static class ListAlbumDetailResponseBodyResult {
        public Long totalSize;
        public java.util.List<ListAlbumDetailResponseBodyResultOpenDataItemList> openDataItemList;

        public Long getTotalSize() { return totalSize; }
        public ListAlbumDetailResponseBodyResult setTotalSize(Long totalSize) { this.totalSize = totalSize; return this; }
        public java.util.List<ListAlbumDetailResponseBodyResultOpenDataItemList> getOpenDataItemList() { return openDataItemList; }
        public ListAlbumDetailResponseBodyResult setOpenDataItemList(java.util.List<ListAlbumDetailResponseBodyResultOpenDataItemList> openDataItemList) { this.openDataItemList = openDataItemList; return this; }
    }

    public static class ListAlbumDetailResponseBodyResultOpenDataItemList {
        public Long id;
        public String rawId;
        public String source;
        public String title;
        public String itemType;
        public java.util.List<ListAlbumDetailResponseBodyResultOpenDataItemListAuthors> authors;
        public ListAlbumDetailResponseBodyResultOpenDataItemListCover cover;

        public Long getId() { return id; }
        public ListAlbumDetailResponseBodyResultOpenDataItemList setId(Long id) { this.id = id; return this; }
        public String getRawId() { return rawId; }
        public ListAlbumDetailResponseBodyResultOpenDataItemList setRawId(String rawId) { this.rawId = rawId; return this; }
        public String getSource() { return source; }
        public ListAlbumDetailResponseBodyResultOpenDataItemList setSource(String source) { this.source = source; return this; }
        public String getTitle() { return title; }
        public ListAlbumDetailResponseBodyResultOpenDataItemList setTitle(String title) { this.title = title; return this; }
        public String getItemType() { return itemType; }
        public ListAlbumDetailResponseBodyResultOpenDataItemList setItemType(String itemType) { this.itemType = itemType; return this; }
        public java.util.List<ListAlbumDetailResponseBodyResultOpenDataItemListAuthors> getAuthors() { return authors; }
        public ListAlbumDetailResponseBodyResultOpenDataItemList setAuthors(java.util.List<ListAlbumDetailResponseBodyResultOpenDataItemListAuthors> authors) { this.authors = authors; return this; }
        public ListAlbumDetailResponseBodyResultOpenDataItemListCover getCover() { return cover; }
        public ListAlbumDetailResponseBodyResultOpenDataItemList setCover(ListAlbumDetailResponseBodyResultOpenDataItemListCover cover) { this.cover = cover; return this; }
    }

    public static class ListAlbumDetailResponseBodyResultOpenDataItemListAuthors {
        public String title;

        public String getTitle() { return title; }
        public ListAlbumDetailResponseBodyResultOpenDataItemListAuthors setTitle(String title) { this.title = title; return this; }
    }

    public static class ListAlbumDetailResponseBodyResultOpenDataItemListCover {
        public String img;
        public String large;
        public String medium;
        public String small;

        public String getImg() { return img; }
        public ListAlbumDetailResponseBodyResultOpenDataItemListCover setImg(String img) { this.img = img; return this; }
        public String getLarge() { return large; }
        public ListAlbumDetailResponseBodyResultOpenDataItemListCover setLarge(String large) { this.large = large; return this; }
        public String getMedium() { return medium; }
        public ListAlbumDetailResponseBodyResultOpenDataItemListCover setMedium(String medium) { this.medium = medium; return this; }
        public String getSmall() { return small; }
        public ListAlbumDetailResponseBodyResultOpenDataItemListCover setSmall(String small) { this.small = small; return this; }
    }
}
