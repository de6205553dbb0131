// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the scgSearch call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class ScgSearchResponseBody {
    public Integer code;
    public String message;
    public java.util.List<ScgSearchResponseBodyResult> result;

    public Integer getCode() { return code; }
    public ScgSearchResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public ScgSearchResponseBody setMessage(String message) { this.message = message; return this; }
    public java.util.List<ScgSearchResponseBodyResult> getResult() { return result; }
    public ScgSearchResponseBody setResult(java.util.List<ScgSearchResponseBodyResult> result) { this.result = result; return this; }

    public static class ScgSearchResponseBodyResult {
        public String title;
        public String singers;
        public String rawId;
        public String albumRawId;
        public String source;
        public ScgSearchResponseBodyResultCover cover;

        public String getTitle() { return title; }
        public ScgSearchResponseBodyResult setTitle(String title) { this.title = title; return this; }
        public String getSingers() { return singers; }
        public ScgSearchResponseBodyResult setSingers(String singers) { this.singers = singers; return this; }
        public String getRawId() { return rawId; }
        public ScgSearchResponseBodyResult setRawId(String rawId) { this.rawId = rawId; return this; }
        public String getAlbumRawId() { return albumRawId; }
        public ScgSearchResponseBodyResult setAlbumRawId(String albumRawId) { this.albumRawId = albumRawId; return this; }
        public String getSource() { return source; }
        public ScgSearchResponseBodyResult setSource(String source) { this.source = source; return this; }
        public ScgSearchResponseBodyResultCover getCover() { return cover; }
        public ScgSearchResponseBodyResult setCover(ScgSearchResponseBodyResultCover cover) { this.cover = cover; return this; }
    }

    public static class ScgSearchResponseBodyResultCover {
        public String img;
        public String large;
        public String medium;
        public String small;

        public String getImg() { return img; }
        public ScgSearchResponseBodyResultCover setImg(String img) { this.img = img; return this; }
        public String getLarge() { return large; }
        public ScgSearchResponseBodyResultCover setLarge(String large) { this.large = large; return this; }
        public String getMedium() { return medium; }
        public ScgSearchResponseBodyResultCover setMedium(String medium) { this.medium = medium; return this; }
        public String getSmall() { return small; }
        public ScgSearchResponseBodyResultCover setSmall(String small) { this.small = small; return this; }
    }
}
