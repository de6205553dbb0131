// Stand-in for the AliGenie open API (aligeniessp_1_0) request of the getAlbum call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetAlbumRequest {
    public Long id;
    public String type;

    public Long getId() { return id; }
    public GetAlbumRequest setId(Long id) { this.id = id; return this; }
    public String getType() { return type; }
    public GetAlbumRequest setType(String type) { this.type = type; return this; }
}
