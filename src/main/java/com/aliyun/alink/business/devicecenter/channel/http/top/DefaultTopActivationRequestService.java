/*
 * Sends a QR-code device activation request to a TOP gateway through a DefaultTaobaoClient that is
 * built once in the constructor, and reports the outcome through the caller's callback.
 * qrCodeActivate reads clientId, code and userId from the request's extra info and executes the
 * call. It then re-parses the raw JSON body into the same response object before choosing between
 * success and failure. A missing retCode counts as a gateway error, a retCode other than 200 as a
 * service error, and an exception becomes a failure with a null response.
 */
package com.aliyun.alink.business.devicecenter.channel.http.top;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.PropertyNamingStrategy;
import com.alibaba.fastjson.parser.ParserConfig;
import com.aliyun.alink.business.devicecenter.channel.http.DCError;
import com.aliyun.alink.business.devicecenter.channel.http.IRequestCallback;
import com.aliyun.alink.business.devicecenter.channel.http.model.request.QrCodeActivateRequest;
import com.aliyun.alink.business.devicecenter.channel.http.services.IActivationRequestService;
import com.aliyun.alink.business.devicecenter.log.ALog;
import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.TaobaoClient;
import com.taobao.api.request.AlibabaAilabsTmallgenieAuthDeviceQrcodeActivateRequest;
import com.taobao.api.response.AlibabaAilabsTmallgenieAuthDeviceQrcodeActivateResponse;

import java.util.Map;

public class DefaultTopActivationRequestService implements IActivationRequestService {
    private final String tag = "DefaultTopActivationRequestService";
    private final String serverUrl;
    private final String appKey;
    private final String appSecret;
    private DefaultTaobaoClient client;

    public DefaultTopActivationRequestService(String serverUrl, String appKey, String appSecret ) {
        this.serverUrl = serverUrl;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.client = new DefaultTaobaoClient(serverUrl, appKey, appSecret);
        // The client's own parser is switched off, so qrCodeActivate fills the response's typed
        // fields itself from the raw body through applyBodyToResponse.
        this.client.setNeedEnableParser(false);
    }

    public TaobaoClient getClient() {
        return client;
    }

    @Override
    public void qrCodeActivate(QrCodeActivateRequest restRequest, IRequestCallback<Object> callback) {
        Map<String, Object> extraInfo = restRequest.getExtraInfo();
        // All three keys must be present; if any is missing, the call fails with 101602 before any
        // network call. Values are cast to String inside the try, so a non-String value ends up in
        // the generic 101604 branch.
        if (extraInfo.containsKey("clientId") && extraInfo.containsKey("code") && extraInfo.containsKey("userId")) {
            try {
            AlibabaAilabsTmallgenieAuthDeviceQrcodeActivateRequest req = new AlibabaAilabsTmallgenieAuthDeviceQrcodeActivateRequest();
            req.setCode((String)extraInfo.get("code"));
            req.setClientId((String)extraInfo.get("clientId"));
            req.setTaobaoUserOpenid((String)extraInfo.get("userId"));
                AlibabaAilabsTmallgenieAuthDeviceQrcodeActivateResponse rsp = client.execute(req);
                ALog.w(tag, "response: " + JSONObject.toJSONString(rsp));
                applyBodyToResponse(rsp);
                // A null retCode means the body carried no service result, for example an
                // error_response, so the gateway's code, subCode and msg are reported instead.
                if (null == rsp.getRetCode()) {
                    callback.onFail(new DCError(rsp.getCode(), rsp.getSubCode(), rsp.getMsg(), null), rsp);
                } else if (rsp.getRetCode() != 200) {
                    callback.onFail(new DCError(String.valueOf(rsp.getRetCode()), rsp.getRetMsg()), rsp);
                } else {
                    callback.onSuccess(rsp);
                }
            } catch (ApiException e) {
                e.printStackTrace();
                callback.onFail(new DCError(e.getErrCode(), e.getSubErrCode(), e.getErrMsg(), e), null);
            } catch (Exception e1) {
                e1.printStackTrace();
                callback.onFail(new DCError(String.valueOf(101604), e1.getMessage(), e1), null);
            }
        } else {
            callback.onFail(new DCError(String.valueOf(101602), "clientId, code or userId not exist"), null);
        }

    }

    private void applyBodyToResponse(AlibabaAilabsTmallgenieAuthDeviceQrcodeActivateResponse response) {
        // The result is looked up under the API-specific key first and, when that key is absent,
        // under error_response.
        JSONObject jsonObject = JSONObject.parseObject(response.getBody());
        JSONObject resp = jsonObject.getJSONObject("alibaba_ailabs_tmallgenie_auth_device_qrcode_activate_response");
        if (null == resp) {
            resp = jsonObject.getJSONObject("error_response");
        }
        // The global fastjson naming strategy is set to snake case so that keys such as ret_code
        // map onto retCode. The finally block restores the previous strategy even if parsing
        // throws.
        PropertyNamingStrategy old = ParserConfig.getGlobalInstance().propertyNamingStrategy;
        ParserConfig.getGlobalInstance().propertyNamingStrategy = PropertyNamingStrategy.SnakeCase;
        AlibabaAilabsTmallgenieAuthDeviceQrcodeActivateResponse rsp;
        try {
            rsp = JSONObject.parseObject(resp.toJSONString(), AlibabaAilabsTmallgenieAuthDeviceQrcodeActivateResponse.class);
        } finally {
            ParserConfig.getGlobalInstance().propertyNamingStrategy = old;
        }
        // Parsed values are copied onto the caller's response object, which still holds the raw
        // body, so its getters return the typed fields.
        response.setResult(rsp.getResult());
        response.setRetCode(rsp.getRetCode());
        response.setRetMsg(rsp.getRetMsg());
        response.setMessage(rsp.getMessage());
        response.setRequestId(rsp.getRequestId());
        response.setCode(rsp.getCode());
        response.setMsg(rsp.getMsg());
        response.setSubCode(rsp.getSubCode());
        response.setSubMessage(rsp.getSubMessage());
        response.setSubMsg(rsp.getSubMsg());
    }
}
