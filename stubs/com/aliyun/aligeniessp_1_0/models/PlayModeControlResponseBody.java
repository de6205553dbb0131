// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the playModeControl call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Unlike the SDK model, this stub does not extend TeaModel and has no build(map) factory.
 */
public class PlayModeControlResponseBody {
    public Integer code;
    public String message;
    public PlayModeControlResponseBodyResult result;

    public Integer getCode() { return code; }
    public PlayModeControlResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public PlayModeControlResponseBody setMessage(String message) { this.message = message; return this; }
    public PlayModeControlResponseBodyResult getResult() { return result; }
    public PlayModeControlResponseBody setResult(PlayModeControlResponseBodyResult result) { this.result = result; return this; }

    public static class PlayModeControlResponseBodyResult {
        public String openPlayMode;

        public String getOpenPlayMode() { return openPlayMode; }
        public PlayModeControlResponseBodyResult setOpenPlayMode(String openPlayMode) { this.openPlayMode = openPlayMode; return this; }
    }
}
