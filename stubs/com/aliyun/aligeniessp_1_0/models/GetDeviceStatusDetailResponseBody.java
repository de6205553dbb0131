// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the getDeviceStatusDetail call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK model, this stub and its nested result, player and speaker classes do not extend
 * TeaModel. They carry no NameInMap annotations to bind fields to response keys, and offer no
 * static build factory that fills them from a map.
 */
public class GetDeviceStatusDetailResponseBody {
    public Integer code;
    public String message;
    public GetDeviceStatusDetailResponseBodyResult result;

    public Integer getCode() { return code; }
    public GetDeviceStatusDetailResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public GetDeviceStatusDetailResponseBody setMessage(String message) { this.message = message; return this; }
    public GetDeviceStatusDetailResponseBodyResult getResult() { return result; }
    public GetDeviceStatusDetailResponseBody setResult(GetDeviceStatusDetailResponseBodyResult result) { this.result = result; return this; }

    public static class GetDeviceStatusDetailResponseBodyResult {
        public GetDeviceStatusDetailResponseBodyResultPlayer player;
        public GetDeviceStatusDetailResponseBodyResultSpeaker speaker;

        public GetDeviceStatusDetailResponseBodyResultPlayer getPlayer() { return player; }
        public GetDeviceStatusDetailResponseBodyResult setPlayer(GetDeviceStatusDetailResponseBodyResultPlayer player) { this.player = player; return this; }
        public GetDeviceStatusDetailResponseBodyResultSpeaker getSpeaker() { return speaker; }
        public GetDeviceStatusDetailResponseBodyResult setSpeaker(GetDeviceStatusDetailResponseBodyResultSpeaker speaker) { this.speaker = speaker; return this; }
    }

    public static class GetDeviceStatusDetailResponseBodyResultPlayer {
        public String status;
        public String progress;
        public String audioLength;
        public String audioName;
        public String audioAnchor;
        public String audioId;
        public String source;
        public String timestamp;

        public String getStatus() { return status; }
        public GetDeviceStatusDetailResponseBodyResultPlayer setStatus(String status) { this.status = status; return this; }
        public String getProgress() { return progress; }
        public GetDeviceStatusDetailResponseBodyResultPlayer setProgress(String progress) { this.progress = progress; return this; }
        public String getAudioLength() { return audioLength; }
        public GetDeviceStatusDetailResponseBodyResultPlayer setAudioLength(String audioLength) { this.audioLength = audioLength; return this; }
        public String getAudioName() { return audioName; }
        public GetDeviceStatusDetailResponseBodyResultPlayer setAudioName(String audioName) { this.audioName = audioName; return this; }
        public String getAudioAnchor() { return audioAnchor; }
        public GetDeviceStatusDetailResponseBodyResultPlayer setAudioAnchor(String audioAnchor) { this.audioAnchor = audioAnchor; return this; }
        public String getAudioId() { return audioId; }
        public GetDeviceStatusDetailResponseBodyResultPlayer setAudioId(String audioId) { this.audioId = audioId; return this; }
        public String getSource() { return source; }
        public GetDeviceStatusDetailResponseBodyResultPlayer setSource(String source) { this.source = source; return this; }
        public String getTimestamp() { return timestamp; }
        public GetDeviceStatusDetailResponseBodyResultPlayer setTimestamp(String timestamp) { this.timestamp = timestamp; return this; }
    }

    public static class GetDeviceStatusDetailResponseBodyResultSpeaker {
        public Integer volume;
        public Boolean muted;

        public Integer getVolume() { return volume; }
        public GetDeviceStatusDetailResponseBodyResultSpeaker setVolume(Integer volume) { this.volume = volume; return this; }
        public Boolean getMuted() { return muted; }
        public GetDeviceStatusDetailResponseBodyResultSpeaker setMuted(Boolean muted) { this.muted = muted; return this; }
    }
}
