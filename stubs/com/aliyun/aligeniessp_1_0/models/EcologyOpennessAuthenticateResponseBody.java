// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the ecologyOpennessAuthenticate call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Plain classes in this stub, the nested result too; the SDK models extend TeaModel, while
 * Models.fill here sets them by public field name.
 */
public class EcologyOpennessAuthenticateResponseBody {
    public Integer code;
    public String message;
    public EcologyOpennessAuthenticateResponseBodyResult result;

    public Integer getCode() { return code; }
    public EcologyOpennessAuthenticateResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public EcologyOpennessAuthenticateResponseBody setMessage(String message) { this.message = message; return this; }
    public EcologyOpennessAuthenticateResponseBodyResult getResult() { return result; }
    public EcologyOpennessAuthenticateResponseBody setResult(EcologyOpennessAuthenticateResponseBodyResult result) { this.result = result; return this; }

    public static class EcologyOpennessAuthenticateResponseBodyResult {
        public String userOpenId;
        public String encodeKey;
        public String encodeType;
        public String sceneCode;

        public String getUserOpenId() { return userOpenId; }
        public EcologyOpennessAuthenticateResponseBodyResult setUserOpenId(String userOpenId) { this.userOpenId = userOpenId; return this; }
        public String getEncodeKey() { return encodeKey; }
        public EcologyOpennessAuthenticateResponseBodyResult setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public EcologyOpennessAuthenticateResponseBodyResult setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getSceneCode() { return sceneCode; }
        public EcologyOpennessAuthenticateResponseBodyResult setSceneCode(String sceneCode) { this.sceneCode = sceneCode; return this; }
    }
}
