// Stand-in for the AliGenie open API (aligeniessp_1_0) response of the getWeather call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class GetWeatherResponse {
    public GetWeatherResponseBody body;

    public GetWeatherResponseBody getBody() { return body; }
    public GetWeatherResponse setBody(GetWeatherResponseBody body) { this.body = body; return this; }
}
