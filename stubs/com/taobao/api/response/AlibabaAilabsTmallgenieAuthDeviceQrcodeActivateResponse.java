// Stand-in for the Taobao TOP SDK response of the Tmall Genie QR-code activation (a bean that
// fastjson fills from the gateway JSON).
package com.taobao.api.response;

public class AlibabaAilabsTmallgenieAuthDeviceQrcodeActivateResponse {
    /**
     * This stub's execute sets only body, so every other field stays null. The SDK's parser, when
     * on, fills such fields from the gateway JSON.
     */
    private String body;
    private String code;
    private String msg;
    private String subCode;
    private String subMsg;
    private String message;
    private String subMessage;
    private String requestId;
    private Boolean result;
    private Integer retCode;
    private String retMsg;

    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getSubCode() { return subCode; }
    public void setSubCode(String subCode) { this.subCode = subCode; }
    public String getSubMsg() { return subMsg; }
    public void setSubMsg(String subMsg) { this.subMsg = subMsg; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getSubMessage() { return subMessage; }
    public void setSubMessage(String subMessage) { this.subMessage = subMessage; }
    public String getRequestId() { return requestId; }
    public void setRequestId(String requestId) { this.requestId = requestId; }
    public Boolean getResult() { return result; }
    public void setResult(Boolean result) { this.result = result; }
    public Integer getRetCode() { return retCode; }
    public void setRetCode(Integer retCode) { this.retCode = retCode; }
    public String getRetMsg() { return retMsg; }
    public void setRetMsg(String retMsg) { this.retMsg = retMsg; }
}
