// Stand-in for the Taobao TOP SDK exception.
package com.taobao.api;

public class ApiException extends Exception {
    private final String errCode;
    private final String errMsg;
    private final String subErrCode;

    public ApiException(String errCode, String errMsg, String subErrCode) {
        super(errCode + ": " + errMsg);
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.subErrCode = subErrCode;
    }

    public String getErrCode() { return errCode; }

    public String getErrMsg() { return errMsg; }

    public String getSubErrCode() { return subErrCode; }
}
