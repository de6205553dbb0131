// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the listCateInfo call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class ListCateInfoRequest {
    public String type;

    public String getType() { return type; }
    public ListCateInfoRequest setType(String type) { this.type = type; return this; }
}
