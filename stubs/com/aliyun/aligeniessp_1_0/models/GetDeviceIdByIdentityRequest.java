// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the getDeviceIdByIdentity call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetDeviceIdByIdentityRequest {
    public String encodeKey;
    public String encodeType;
    public String identityId;
    public String identityType;
    public String productKey;

    public String getEncodeKey() { return encodeKey; }
    public GetDeviceIdByIdentityRequest setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
    public String getEncodeType() { return encodeType; }
    public GetDeviceIdByIdentityRequest setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
    public String getIdentityId() { return identityId; }
    public GetDeviceIdByIdentityRequest setIdentityId(String identityId) { this.identityId = identityId; return this; }
    public String getIdentityType() { return identityType; }
    public GetDeviceIdByIdentityRequest setIdentityType(String identityType) { this.identityType = identityType; return this; }
    public String getProductKey() { return productKey; }
    public GetDeviceIdByIdentityRequest setProductKey(String productKey) { this.productKey = productKey; return this; }
}
