// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the getAlbum call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Plain classes in this stub, the nested result, authors and cover types too; in the SDK each
 * extends TeaModel with a static build(Map), while here Models.fill sets fields by public name and
 * turns each author map into an element of the list.
 */
public class GetAlbumResponseBody {
    public Integer code;
    public String message;
    public GetAlbumResponseBodyResult result;

    public Integer getCode() { return code; }
    public GetAlbumResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public GetAlbumResponseBody setMessage(String message) { this.message = message; return this; }
    public GetAlbumResponseBodyResult getResult() { return result; }
    public GetAlbumResponseBody setResult(GetAlbumResponseBodyResult result) { this.result = result; return this; }

    public static class GetAlbumResponseBodyResult {
        public Long id;
        public String rawId;
        public String source;
        public String title;
        public String itemType;
        public java.util.List<GetAlbumResponseBodyResultAuthors> authors;
        public GetAlbumResponseBodyResultCover cover;

        public Long getId() { return id; }
        public GetAlbumResponseBodyResult setId(Long id) { this.id = id; return this; }
        public String getRawId() { return rawId; }
        public GetAlbumResponseBodyResult setRawId(String rawId) { this.rawId = rawId; return this; }
        public String getSource() { return source; }
        public GetAlbumResponseBodyResult setSource(String source) { this.source = source; return this; }
        public String getTitle() { return title; }
        public GetAlbumResponseBodyResult setTitle(String title) { this.title = title; return this; }
        public String getItemType() { return itemType; }
        public GetAlbumResponseBodyResult setItemType(String itemType) { this.itemType = itemType; return this; }
        public java.util.List<GetAlbumResponseBodyResultAuthors> getAuthors() { return authors; }
        public GetAlbumResponseBodyResult setAuthors(java.util.List<GetAlbumResponseBodyResultAuthors> authors) { this.authors = authors; return this; }
        public GetAlbumResponseBodyResultCover getCover() { return cover; }
        public GetAlbumResponseBodyResult setCover(GetAlbumResponseBodyResultCover cover) { this.cover = cover; return this; }
    }

    public static class GetAlbumResponseBodyResultAuthors {
        public String title;

        public String getTitle() { return title; }
        public GetAlbumResponseBodyResultAuthors setTitle(String title) { this.title = title; return this; }
    }

    public static class GetAlbumResponseBodyResultCover {
        public String img;
        public String large;
        public String medium;
        public String small;

        public String getImg() { return img; }
        public GetAlbumResponseBodyResultCover setImg(String img) { this.img = img; return this; }
        public String getLarge() { return large; }
        public GetAlbumResponseBodyResultCover setLarge(String large) { this.large = large; return this; }
        public String getMedium() { return medium; }
        public GetAlbumResponseBodyResultCover setMedium(String medium) { this.medium = medium; return this; }
        public String getSmall() { return small; }
        public GetAlbumResponseBodyResultCover setSmall(String small) { this.small = small; return this; }
    }
}
