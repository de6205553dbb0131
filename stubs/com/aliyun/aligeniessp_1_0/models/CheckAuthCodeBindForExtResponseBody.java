// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the checkAuthCodeBindForExt call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Plain class, unlike the SDK model that extends TeaModel and tags its fields with NameInMap; both
 * nested result classes are plain as well.
 */
public class CheckAuthCodeBindForExtResponseBody {
    public Integer code;
    public String message;
    public CheckAuthCodeBindForExtResponseBodyResult result;

    public Integer getCode() { return code; }
    public CheckAuthCodeBindForExtResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public CheckAuthCodeBindForExtResponseBody setMessage(String message) { this.message = message; return this; }
    public CheckAuthCodeBindForExtResponseBodyResult getResult() { return result; }
    public CheckAuthCodeBindForExtResponseBody setResult(CheckAuthCodeBindForExtResponseBodyResult result) { this.result = result; return this; }

    public static class CheckAuthCodeBindForExtResponseBodyResult {
        public CheckAuthCodeBindForExtResponseBodyResultDeviceOpenInfo deviceOpenInfo;

        public CheckAuthCodeBindForExtResponseBodyResultDeviceOpenInfo getDeviceOpenInfo() { return deviceOpenInfo; }
        public CheckAuthCodeBindForExtResponseBodyResult setDeviceOpenInfo(CheckAuthCodeBindForExtResponseBodyResultDeviceOpenInfo deviceOpenInfo) { this.deviceOpenInfo = deviceOpenInfo; return this; }
    }

    public static class CheckAuthCodeBindForExtResponseBodyResultDeviceOpenInfo {
        public String id;
        public String idType;

        public String getId() { return id; }
        public CheckAuthCodeBindForExtResponseBodyResultDeviceOpenInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public CheckAuthCodeBindForExtResponseBodyResultDeviceOpenInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
