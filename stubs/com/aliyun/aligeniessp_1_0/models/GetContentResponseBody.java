// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the getContent call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetContentResponseBody {
    public Integer code;
    public String message;
    public GetContentResponseBodyResult result;

    public Integer getCode() { return code; }
    public GetContentResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public GetContentResponseBody setMessage(String message) { this.message = message; return this; }
    public GetContentResponseBodyResult getResult() { return result; }
    public GetContentResponseBody setResult(GetContentResponseBodyResult result) { this.result = result; return this; }

    public static class GetContentResponseBodyResult {
        public Long id;
        public String rawId;
        public String source;
        public String title;
        public String itemType;
        public java.util.List<GetContentResponseBodyResultAuthors> authors;
        public GetContentResponseBodyResultCover cover;

        public Long getId() { return id; }
        public GetContentResponseBodyResult setId(Long id) { this.id = id; return this; }
        public String getRawId() { return rawId; }
        public GetContentResponseBodyResult setRawId(String rawId) { this.rawId = rawId; return this; }
        public String getSource() { return source; }
        public GetContentResponseBodyResult setSource(String source) { this.source = source; return this; }
        public String getTitle() { return title; }
        public GetContentResponseBodyResult setTitle(String title) { this.title = title; return this; }
        public String getItemType() { return itemType; }
        public GetContentResponseBodyResult setItemType(String itemType) { this.itemType = itemType; return this; }
        public java.util.List<GetContentResponseBodyResultAuthors> getAuthors() { return authors; }
        public GetContentResponseBodyResult setAuthors(java.util.List<GetContentResponseBodyResultAuthors> authors) { this.authors = authors; return this; }
        public GetContentResponseBodyResultCover getCover() { return cover; }
        public GetContentResponseBodyResult setCover(GetContentResponseBodyResultCover cover) { this.cover = cover; return this; }
    }

    public static class GetContentResponseBodyResultAuthors {
        public String title;

        public String getTitle() { return title; }
        public GetContentResponseBodyResultAuthors setTitle(String title) { this.title = title; return this; }
    }

    public static class GetContentResponseBodyResultCover {
        public String img;
        public String large;
        public String medium;
        public String small;

        public String getImg() { return img; }
        public GetContentResponseBodyResultCover setImg(String img) { this.img = img; return this; }
        public String getLarge() { return large; }
        public GetContentResponseBodyResultCover setLarge(String large) { this.large = large; return this; }
        public String getMedium() { return medium; }
        public GetContentResponseBodyResultCover setMedium(String medium) { this.medium = medium; return this; }
        public String getSmall() { return small; }
        public GetContentResponseBodyResultCover setSmall(String small) { this.small = small; return this; }
    }
}
