// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the searchContent call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class SearchContentResponseBody {
    public Integer code;
    public String message;
    public java.util.List<SearchContentResponseBodyResult> result;

    public Integer getCode() { return code; }
    public SearchContentResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public SearchContentResponseBody setMessage(String message) { this.message = message; return this; }
    public java.util.List<SearchContentResponseBodyResult> getResult() { return result; }
    public SearchContentResponseBody setResult(java.util.List<SearchContentResponseBodyResult> result) { this.result = result; return this; }

    public static class SearchContentResponseBodyResult {
        public Long id;
        public String rawId;
        public String source;
        public String title;
        public String itemType;
        public java.util.List<SearchContentResponseBodyResultAuthors> authors;
        public SearchContentResponseBodyResultCover cover;

        public Long getId() { return id; }
        public SearchContentResponseBodyResult setId(Long id) { this.id = id; return this; }
        public String getRawId() { return rawId; }
        public SearchContentResponseBodyResult setRawId(String rawId) { this.rawId = rawId; return this; }
        public String getSource() { return source; }
        public SearchContentResponseBodyResult setSource(String source) { this.source = source; return this; }
        public String getTitle() { return title; }
        public SearchContentResponseBodyResult setTitle(String title) { this.title = title; return this; }
        public String getItemType() { return itemType; }
        public SearchContentResponseBodyResult setItemType(String itemType) { this.itemType = itemType; return this; }
        public java.util.List<SearchContentResponseBodyResultAuthors> getAuthors() { return authors; }
        public SearchContentResponseBodyResult setAuthors(java.util.List<SearchContentResponseBodyResultAuthors> authors) { this.authors = authors; return this; }
        public SearchContentResponseBodyResultCover getCover() { return cover; }
        public SearchContentResponseBodyResult setCover(SearchContentResponseBodyResultCover cover) { this.cover = cover; return this; }
    }

    public static class SearchContentResponseBodyResultAuthors {
        public String title;

        public String getTitle() { return title; }
        public SearchContentResponseBodyResultAuthors setTitle(String title) { this.title = title; return this; }
    }

    public static class SearchContentResponseBodyResultCover {
        public String img;
        public String large;
        public String medium;
        public String small;

        public String getImg() { return img; }
        public SearchContentResponseBodyResultCover setImg(String img) { this.img = img; return this; }
        public String getLarge() { return large; }
        public SearchContentResponseBodyResultCover setLarge(String large) { this.large = large; return this; }
        public String getMedium() { return medium; }
        public SearchContentResponseBodyResultCover setMedium(String medium) { this.medium = medium; return this; }
        public String getSmall() { return small; }
        public SearchContentResponseBodyResultCover setSmall(String small) { this.small = small; return this; }
    }
}
