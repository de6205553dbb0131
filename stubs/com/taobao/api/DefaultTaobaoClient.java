// Stand-in for the Taobao TOP SDK client. The TOP gateway cannot be reached: execute answers the
// Tmall Genie QR-code activation itself, as the gateway's JSON, from an in-memory record of the
// codes already activated (a code activates once, for one client id and user).
package com.taobao.api;

import com.alibaba.fastjson.JSONObject;
import com.taobao.api.request.AlibabaAilabsTmallgenieAuthDeviceQrcodeActivateRequest;
import com.taobao.api.response.AlibabaAilabsTmallgenieAuthDeviceQrcodeActivateResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DefaultTaobaoClient implements TaobaoClient {
    private static final Map<String, String> ACTIVATED = new HashMap<>();
    private final String appKey;
    private final String appSecret;

    public DefaultTaobaoClient(String serverUrl, String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    /**
     * The flag is ignored here. In the SDK, turning it off skips filling the response's fields
     * from the gateway JSON.
     */
    public void setNeedEnableParser(boolean needEnableParser) {
    }

    public AlibabaAilabsTmallgenieAuthDeviceQrcodeActivateResponse execute(AlibabaAilabsTmallgenieAuthDeviceQrcodeActivateRequest request)
            throws ApiException {
        if (appKey == null || appKey.isEmpty() || appSecret == null || appSecret.isEmpty()) {
            throw new ApiException("29", "Invalid app Key", "isv.appkey-not-exists");
        }
        JSONObject answer = new JSONObject();
        String requestId = UUID.randomUUID().toString();
        String owner = request.getClientId() + "/" + request.getTaobaoUserOpenid();
        if (request.getCode() == null || request.getCode().isEmpty()) {
            answer.put("code", "41");
            answer.put("msg", "Invalid arguments:code");
            answer.put("request_id", requestId);
            answer = wrap("error_response", answer);
        } else {
            synchronized (ACTIVATED) {
                String activatedBy = ACTIVATED.get(request.getCode());
                if (activatedBy == null) ACTIVATED.put(request.getCode(), owner);
                boolean ok = activatedBy == null || activatedBy.equals(owner);
                answer.put("ret_code", ok ? 200 : 409);
                answer.put("ret_msg", ok ? "success" : "qr code already activated by another user");
                answer.put("result", ok);
                answer.put("request_id", requestId);
            }
            answer = wrap("alibaba_ailabs_tmallgenie_auth_device_qrcode_activate_response", answer);
        }
        AlibabaAilabsTmallgenieAuthDeviceQrcodeActivateResponse response = new AlibabaAilabsTmallgenieAuthDeviceQrcodeActivateResponse();
        response.setBody(answer.toJSONString());
        return response;
    }

    private static JSONObject wrap(String key, JSONObject value) {
        JSONObject outer = new JSONObject();
        outer.put(key, value);
        return outer;
    }
}
