// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the previousAndNextControl call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK model, which extends TeaModel and has a static build(map) factory, this stub and
 * its nested classes have no base class, no build method and no name-mapping annotations on their
 * fields.
 */
public class PreviousAndNextControlResponseBody {
    public Integer code;
    public String message;
    public PreviousAndNextControlResponseBodyResult result;

    public Integer getCode() { return code; }
    public PreviousAndNextControlResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public PreviousAndNextControlResponseBody setMessage(String message) { this.message = message; return this; }
    public PreviousAndNextControlResponseBodyResult getResult() { return result; }
    public PreviousAndNextControlResponseBody setResult(PreviousAndNextControlResponseBodyResult result) { this.result = result; return this; }

    public static class PreviousAndNextControlResponseBodyResult {
        public String title;
        public String singer;
        public String rawId;
        public String source;
        public Integer progress;
        public Integer audioLength;
        public String playMode;
        public Integer pos;
        public PreviousAndNextControlResponseBodyResultCover cover;

        public String getTitle() { return title; }
        public PreviousAndNextControlResponseBodyResult setTitle(String title) { this.title = title; return this; }
        public String getSinger() { return singer; }
        public PreviousAndNextControlResponseBodyResult setSinger(String singer) { this.singer = singer; return this; }
        public String getRawId() { return rawId; }
        public PreviousAndNextControlResponseBodyResult setRawId(String rawId) { this.rawId = rawId; return this; }
        public String getSource() { return source; }
        public PreviousAndNextControlResponseBodyResult setSource(String source) { this.source = source; return this; }
        public Integer getProgress() { return progress; }
        public PreviousAndNextControlResponseBodyResult setProgress(Integer progress) { this.progress = progress; return this; }
        public Integer getAudioLength() { return audioLength; }
        public PreviousAndNextControlResponseBodyResult setAudioLength(Integer audioLength) { this.audioLength = audioLength; return this; }
        public String getPlayMode() { return playMode; }
        public PreviousAndNextControlResponseBodyResult setPlayMode(String playMode) { this.playMode = playMode; return this; }
        public Integer getPos() { return pos; }
        public PreviousAndNextControlResponseBodyResult setPos(Integer pos) { this.pos = pos; return this; }
        public PreviousAndNextControlResponseBodyResultCover getCover() { return cover; }
        public PreviousAndNextControlResponseBodyResult setCover(PreviousAndNextControlResponseBodyResultCover cover) { this.cover = cover; return this; }
    }

    public static class PreviousAndNextControlResponseBodyResultCover {
        public String img;
        public String large;
        public String medium;
        public String small;

        public String getImg() { return img; }
        public PreviousAndNextControlResponseBodyResultCover setImg(String img) { this.img = img; return this; }
        public String getLarge() { return large; }
        public PreviousAndNextControlResponseBodyResultCover setLarge(String large) { this.large = large; return this; }
        public String getMedium() { return medium; }
        public PreviousAndNextControlResponseBodyResultCover setMedium(String medium) { this.medium = medium; return this; }
        public String getSmall() { return small; }
        public PreviousAndNextControlResponseBodyResultCover setSmall(String small) { this.small = small; return this; }
    }
}
