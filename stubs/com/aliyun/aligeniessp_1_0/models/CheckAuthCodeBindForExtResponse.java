// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the checkAuthCodeBindForExt call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class CheckAuthCodeBindForExtResponse {
    public CheckAuthCodeBindForExtResponseBody body;

    public CheckAuthCodeBindForExtResponseBody getBody() { return body; }
    public CheckAuthCodeBindForExtResponse setBody(CheckAuthCodeBindForExtResponseBody body) { this.body = body; return this; }
}
