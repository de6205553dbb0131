// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the addAndRemoveFavoriteContent call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class AddAndRemoveFavoriteContentResponse {
    public AddAndRemoveFavoriteContentResponseBody body;

    public AddAndRemoveFavoriteContentResponseBody getBody() { return body; }
    public AddAndRemoveFavoriteContentResponse setBody(AddAndRemoveFavoriteContentResponseBody body) { this.body = body; return this; }
}
