// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the listRecommendContent call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK model, which extends TeaModel and has a static build(map) factory, this stub and
 * its nested classes have no base class, no build method and no name-mapping annotations on their
 * fields.
 */
public class ListRecommendContentResponseBody {
    public Integer code;
    public String message;
    public java.util.List<ListRecommendContentResponseBodyResult> result;

    public Integer getCode() { return code; }
    public ListRecommendContentResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public ListRecommendContentResponseBody setMessage(String message) { this.message = message; return this; }
    public java.util.List<ListRecommendContentResponseBodyResult> getResult() { return result; }
    public ListRecommendContentResponseBody setResult(java.util.List<ListRecommendContentResponseBodyResult> result) { this.result = result; return this; }

    public static class ListRecommendContentResponseBodyResult {
        public Long id;
        public String rawId;
        public String source;
        public String title;
        public String itemType;
        public java.util.List<ListRecommendContentResponseBodyResultAuthors> authors;
        public ListRecommendContentResponseBodyResultCover cover;

        public Long getId() { return id; }
        public ListRecommendContentResponseBodyResult setId(Long id) { this.id = id; return this; }
        public String getRawId() { return rawId; }
        public ListRecommendContentResponseBodyResult setRawId(String rawId) { this.rawId = rawId; return this; }
        public String getSource() { return source; }
        public ListRecommendContentResponseBodyResult setSource(String source) { this.source = source; return this; }
        public String getTitle() { return title; }
        public ListRecommendContentResponseBodyResult setTitle(String title) { this.title = title; return this; }
        public String getItemType() { return itemType; }
        public ListRecommendContentResponseBodyResult setItemType(String itemType) { this.itemType = itemType; return this; }
        public java.util.List<ListRecommendContentResponseBodyResultAuthors> getAuthors() { return authors; }
        public ListRecommendContentResponseBodyResult setAuthors(java.util.List<ListRecommendContentResponseBodyResultAuthors> authors) { this.authors = authors; return this; }
        public ListRecommendContentResponseBodyResultCover getCover() { return cover; }
        public ListRecommendContentResponseBodyResult setCover(ListRecommendContentResponseBodyResultCover cover) { this.cover = cover; return this; }
    }

    public static class ListRecommendContentResponseBodyResultAuthors {
        public String title;

        public String getTitle() { return title; }
        public ListRecommendContentResponseBodyResultAuthors setTitle(String title) { this.title = title; return this; }
    }

    public static class ListRecommendContentResponseBodyResultCover {
        public String img;
        public String large;
        public String medium;
        public String small;

        public String getImg() { return img; }
        public ListRecommendContentResponseBodyResultCover setImg(String img) { this.img = img; return this; }
        public String getLarge() { return large; }
        public ListRecommendContentResponseBodyResultCover setLarge(String large) { this.large = large; return this; }
        public String getMedium() { return medium; }
        public ListRecommendContentResponseBodyResultCover setMedium(String medium) { this.medium = medium; return this; }
        public String getSmall() { return small; }
        public ListRecommendContentResponseBodyResultCover setSmall(String small) { this.small = small; return this; }
    }
}
