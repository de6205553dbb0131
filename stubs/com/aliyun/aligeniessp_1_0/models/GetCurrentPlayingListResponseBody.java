// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the getCurrentPlayingList call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetCurrentPlayingListResponseBody {
    public Integer code;
    public String message;
    public String success;
    public java.util.List<GetCurrentPlayingListResponseBodyResult> result;

    public Integer getCode() { return code; }
    public GetCurrentPlayingListResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public GetCurrentPlayingListResponseBody setMessage(String message) { this.message = message; return this; }
    public String getSuccess() { return success; }
    public GetCurrentPlayingListResponseBody setSuccess(String success) { this.success = success; return this; }
    public java.util.List<GetCurrentPlayingListResponseBodyResult> getResult() { return result; }
    public GetCurrentPlayingListResponseBody setResult(java.util.List<GetCurrentPlayingListResponseBodyResult> result) { this.result = result; return this; }

    public static class GetCurrentPlayingListResponseBodyResult {
        public String title;
        public String singer;
        public String rawId;
        public String source;
        public Integer progress;
        public Integer audioLength;
        public String playMode;
        public Integer pos;
        public GetCurrentPlayingListResponseBodyResultCover cover;

        public String getTitle() { return title; }
        public GetCurrentPlayingListResponseBodyResult setTitle(String title) { this.title = title; return this; }
        public String getSinger() { return singer; }
        public GetCurrentPlayingListResponseBodyResult setSinger(String singer) { this.singer = singer; return this; }
        public String getRawId() { return rawId; }
        public GetCurrentPlayingListResponseBodyResult setRawId(String rawId) { this.rawId = rawId; return this; }
        public String getSource() { return source; }
        public GetCurrentPlayingListResponseBodyResult setSource(String source) { this.source = source; return this; }
        public Integer getProgress() { return progress; }
        public GetCurrentPlayingListResponseBodyResult setProgress(Integer progress) { this.progress = progress; return this; }
        public Integer getAudioLength() { return audioLength; }
        public GetCurrentPlayingListResponseBodyResult setAudioLength(Integer audioLength) { this.audioLength = audioLength; return this; }
        public String getPlayMode() { return playMode; }
        public GetCurrentPlayingListResponseBodyResult setPlayMode(String playMode) { this.playMode = playMode; return this; }
        public Integer getPos() { return pos; }
        public GetCurrentPlayingListResponseBodyResult setPos(Integer pos) { this.pos = pos; return this; }
        public GetCurrentPlayingListResponseBodyResultCover getCover() { return cover; }
        public GetCurrentPlayingListResponseBodyResult setCover(GetCurrentPlayingListResponseBodyResultCover cover) { this.cover = cover; return this; }
    }

    public static class GetCurrentPlayingListResponseBodyResultCover {
        public String img;
        public String large;
        public String medium;
        public String small;

        public String getImg() { return img; }
        public GetCurrentPlayingListResponseBodyResultCover setImg(String img) { this.img = img; return this; }
        public String getLarge() { return large; }
        public GetCurrentPlayingListResponseBodyResultCover setLarge(String large) { this.large = large; return this; }
        public String getMedium() { return medium; }
        public GetCurrentPlayingListResponseBodyResultCover setMedium(String medium) { this.medium = medium; return this; }
        public String getSmall() { return small; }
        public GetCurrentPlayingListResponseBodyResultCover setSmall(String small) { this.small = small; return this; }
    }
}
