// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the getCodeEnhance call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetCodeEnhanceRequest {
    public GetCodeEnhanceRequestUserInfo userInfo;
    public GetCodeEnhanceRequestChannelInfo channelInfo;

    public GetCodeEnhanceRequestUserInfo getUserInfo() { return userInfo; }
    public GetCodeEnhanceRequest setUserInfo(GetCodeEnhanceRequestUserInfo userInfo) { this.userInfo = userInfo; return this; }
    public GetCodeEnhanceRequestChannelInfo getChannelInfo() { return channelInfo; }
    public GetCodeEnhanceRequest setChannelInfo(GetCodeEnhanceRequestChannelInfo channelInfo) { this.channelInfo = channelInfo; return this; }

    public static class GetCodeEnhanceRequestChannelInfo {
        public String channel;

        public String getChannel() { return channel; }
        public GetCodeEnhanceRequestChannelInfo setChannel(String channel) { this.channel = channel; return this; }
    }

    public static class GetCodeEnhanceRequestUserInfo {
        public String encodeKey;
        public String encodeType;
        public String id;
        public String idType;

        public String getEncodeKey() { return encodeKey; }
        public GetCodeEnhanceRequestUserInfo setEncodeKey(String encodeKey) { this.encodeKey = encodeKey; return this; }
        public String getEncodeType() { return encodeType; }
        public GetCodeEnhanceRequestUserInfo setEncodeType(String encodeType) { this.encodeType = encodeType; return this; }
        public String getId() { return id; }
        public GetCodeEnhanceRequestUserInfo setId(String id) { this.id = id; return this; }
        public String getIdType() { return idType; }
        public GetCodeEnhanceRequestUserInfo setIdType(String idType) { this.idType = idType; return this; }
    }
}
