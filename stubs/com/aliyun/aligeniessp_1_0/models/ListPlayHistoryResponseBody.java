// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the listPlayHistory call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK model, which extends TeaModel and has a static build(map) factory, this stub and
 * its nested classes have no base class, no build method and no name-mapping annotations on their
 * fields.
 */
public class ListPlayHistoryResponseBody {
    public Integer code;
    public String message;
    public java.util.List<ListPlayHistoryResponseBodyResult> result;

    public Integer getCode() { return code; }
    public ListPlayHistoryResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public ListPlayHistoryResponseBody setMessage(String message) { this.message = message; return this; }
    public java.util.List<ListPlayHistoryResponseBodyResult> getResult() { return result; }
    public ListPlayHistoryResponseBody setResult(java.util.List<ListPlayHistoryResponseBodyResult> result) { this.result = result; return this; }

    public static class ListPlayHistoryResponseBodyResult {
        public Long id;
        public String rawId;
        public String source;
        public String title;
        public String itemType;
        public java.util.List<ListPlayHistoryResponseBodyResultAuthors> authors;
        public ListPlayHistoryResponseBodyResultCover cover;

        public Long getId() { return id; }
        public ListPlayHistoryResponseBodyResult setId(Long id) { this.id = id; return this; }
        public String getRawId() { return rawId; }
        public ListPlayHistoryResponseBodyResult setRawId(String rawId) { this.rawId = rawId; return this; }
        public String getSource() { return source; }
        public ListPlayHistoryResponseBodyResult setSource(String source) { this.source = source; return this; }
        public String getTitle() { return title; }
        public ListPlayHistoryResponseBodyResult setTitle(String title) { this.title = title; return this; }
        public String getItemType() { return itemType; }
        public ListPlayHistoryResponseBodyResult setItemType(String itemType) { this.itemType = itemType; return this; }
        public java.util.List<ListPlayHistoryResponseBodyResultAuthors> getAuthors() { return authors; }
        public ListPlayHistoryResponseBodyResult setAuthors(java.util.List<ListPlayHistoryResponseBodyResultAuthors> authors) { this.authors = authors; return this; }
        public ListPlayHistoryResponseBodyResultCover getCover() { return cover; }
        public ListPlayHistoryResponseBodyResult setCover(ListPlayHistoryResponseBodyResultCover cover) { this.cover = cover; return this; }
    }

    public static class ListPlayHistoryResponseBodyResultAuthors {
        public String title;

        public String getTitle() { return title; }
        public ListPlayHistoryResponseBodyResultAuthors setTitle(String title) { this.title = title; return this; }
    }

    public static class ListPlayHistoryResponseBodyResultCover {
        public String img;
        public String large;
        public String medium;
        public String small;

        public String getImg() { return img; }
        public ListPlayHistoryResponseBodyResultCover setImg(String img) { this.img = img; return this; }
        public String getLarge() { return large; }
        public ListPlayHistoryResponseBodyResultCover setLarge(String large) { this.large = large; return this; }
        public String getMedium() { return medium; }
        public ListPlayHistoryResponseBodyResultCover setMedium(String medium) { this.medium = medium; return this; }
        public String getSmall() { return small; }
        public ListPlayHistoryResponseBodyResultCover setSmall(String small) { this.small = small; return this; }
    }
}
