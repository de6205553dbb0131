// Stand-in for the Taobao TOP SDK request of the Tmall Genie QR-code activation.
package com.taobao.api.request;

public class AlibabaAilabsTmallgenieAuthDeviceQrcodeActivateRequest {
    private String clientId;
    private String code;
    private String taobaoUserOpenid;

    public String getClientId() { return clientId; }
    public void setClientId(String clientId) { this.clientId = clientId; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getTaobaoUserOpenid() { return taobaoUserOpenid; }
    public void setTaobaoUserOpenid(String taobaoUserOpenid) { this.taobaoUserOpenid = taobaoUserOpenid; }
}
