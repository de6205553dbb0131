// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the indexControlPlayingList call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK model, this stub and its nested result and cover classes do not extend TeaModel.
 * They carry no NameInMap annotations and no static build factory that fills them from a response
 * map.
 */
public class IndexControlPlayingListResponseBody {
    public Integer code;
    public String message;
    public IndexControlPlayingListResponseBodyResult result;

    public Integer getCode() { return code; }
    public IndexControlPlayingListResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public IndexControlPlayingListResponseBody setMessage(String message) { this.message = message; return this; }
    public IndexControlPlayingListResponseBodyResult getResult() { return result; }
    public IndexControlPlayingListResponseBody setResult(IndexControlPlayingListResponseBodyResult result) { this.result = result; return this; }

    public static class IndexControlPlayingListResponseBodyResult {
        public String title;
        public String singer;
        public String rawId;
        public String source;
        public Integer progress;
        public Integer audioLength;
        public String playMode;
        public Integer pos;
        public IndexControlPlayingListResponseBodyResultCover cover;

        public String getTitle() { return title; }
        public IndexControlPlayingListResponseBodyResult setTitle(String title) { this.title = title; return this; }
        public String getSinger() { return singer; }
        public IndexControlPlayingListResponseBodyResult setSinger(String singer) { this.singer = singer; return this; }
        public String getRawId() { return rawId; }
        public IndexControlPlayingListResponseBodyResult setRawId(String rawId) { this.rawId = rawId; return this; }
        public String getSource() { return source; }
        public IndexControlPlayingListResponseBodyResult setSource(String source) { this.source = source; return this; }
        public Integer getProgress() { return progress; }
        public IndexControlPlayingListResponseBodyResult setProgress(Integer progress) { this.progress = progress; return this; }
        public Integer getAudioLength() { return audioLength; }
        public IndexControlPlayingListResponseBodyResult setAudioLength(Integer audioLength) { this.audioLength = audioLength; return this; }
        public String getPlayMode() { return playMode; }
        public IndexControlPlayingListResponseBodyResult setPlayMode(String playMode) { this.playMode = playMode; return this; }
        public Integer getPos() { return pos; }
        public IndexControlPlayingListResponseBodyResult setPos(Integer pos) { this.pos = pos; return this; }
        public IndexControlPlayingListResponseBodyResultCover getCover() { return cover; }
        public IndexControlPlayingListResponseBodyResult setCover(IndexControlPlayingListResponseBodyResultCover cover) { this.cover = cover; return this; }
    }

    public static class IndexControlPlayingListResponseBodyResultCover {
        public String img;
        public String large;
        public String medium;
        public String small;

        public String getImg() { return img; }
        public IndexControlPlayingListResponseBodyResultCover setImg(String img) { this.img = img; return this; }
        public String getLarge() { return large; }
        public IndexControlPlayingListResponseBodyResultCover setLarge(String large) { this.large = large; return this; }
        public String getMedium() { return medium; }
        public IndexControlPlayingListResponseBodyResultCover setMedium(String medium) { this.medium = medium; return this; }
        public String getSmall() { return small; }
        public IndexControlPlayingListResponseBodyResultCover setSmall(String small) { this.small = small; return this; }
    }
}
