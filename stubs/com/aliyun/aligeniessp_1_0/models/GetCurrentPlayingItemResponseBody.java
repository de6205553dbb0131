// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the getCurrentPlayingItem call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetCurrentPlayingItemResponseBody {
    public Integer code;
    public String message;
    public String success;
    public GetCurrentPlayingItemResponseBodyResult result;

    public Integer getCode() { return code; }
    public GetCurrentPlayingItemResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public GetCurrentPlayingItemResponseBody setMessage(String message) { this.message = message; return this; }
    public String getSuccess() { return success; }
    public GetCurrentPlayingItemResponseBody setSuccess(String success) { this.success = success; return this; }
    public GetCurrentPlayingItemResponseBodyResult getResult() { return result; }
    public GetCurrentPlayingItemResponseBody setResult(GetCurrentPlayingItemResponseBodyResult result) { this.result = result; return this; }

    public static class GetCurrentPlayingItemResponseBodyResult {
        public String title;
        public String singer;
        public String rawId;
        public String source;
        public Integer progress;
        public Integer audioLength;
        public String playMode;
        public Integer pos;
        public GetCurrentPlayingItemResponseBodyResultCover cover;

        public String getTitle() { return title; }
        public GetCurrentPlayingItemResponseBodyResult setTitle(String title) { this.title = title; return this; }
        public String getSinger() { return singer; }
        public GetCurrentPlayingItemResponseBodyResult setSinger(String singer) { this.singer = singer; return this; }
        public String getRawId() { return rawId; }
        public GetCurrentPlayingItemResponseBodyResult setRawId(String rawId) { this.rawId = rawId; return this; }
        public String getSource() { return source; }
        public GetCurrentPlayingItemResponseBodyResult setSource(String source) { this.source = source; return this; }
        public Integer getProgress() { return progress; }
        public GetCurrentPlayingItemResponseBodyResult setProgress(Integer progress) { this.progress = progress; return this; }
        public Integer getAudioLength() { return audioLength; }
        public GetCurrentPlayingItemResponseBodyResult setAudioLength(Integer audioLength) { this.audioLength = audioLength; return this; }
        public String getPlayMode() { return playMode; }
        public GetCurrentPlayingItemResponseBodyResult setPlayMode(String playMode) { this.playMode = playMode; return this; }
        public Integer getPos() { return pos; }
        public GetCurrentPlayingItemResponseBodyResult setPos(Integer pos) { this.pos = pos; return this; }
        public GetCurrentPlayingItemResponseBodyResultCover getCover() { return cover; }
        public GetCurrentPlayingItemResponseBodyResult setCover(GetCurrentPlayingItemResponseBodyResultCover cover) { this.cover = cover; return this; }
    }

    public static class GetCurrentPlayingItemResponseBodyResultCover {
        public String img;
        public String large;
        public String medium;
        public String small;

        public String getImg() { return img; }
        public GetCurrentPlayingItemResponseBodyResultCover setImg(String img) { this.img = img; return this; }
        public String getLarge() { return large; }
        public GetCurrentPlayingItemResponseBodyResultCover setLarge(String large) { this.large = large; return this; }
        public String getMedium() { return medium; }
        public GetCurrentPlayingItemResponseBodyResultCover setMedium(String medium) { this.medium = medium; return this; }
        public String getSmall() { return small; }
        public GetCurrentPlayingItemResponseBodyResultCover setSmall(String small) { this.small = small; return this; }
    }
}
