// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the getContent call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetContentRequest {
    public Long id;
    public String type;

    public Long getId() { return id; }
    public GetContentRequest setId(Long id) { this.id = id; return this; }
    public String getType() { return type; }
    public GetContentRequest setType(String type) { this.type = type; return this; }
}
