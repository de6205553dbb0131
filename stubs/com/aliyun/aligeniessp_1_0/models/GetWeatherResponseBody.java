// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the getWeather call: plain data.
package com.aliyun.aligeniessp_1_0.models;

/**
 * Lacks the TeaModel base class and static build(Map) factory that the SDK's model has.
 */
public class GetWeatherResponseBody {
    public Integer code;
    public String message;
    public GetWeatherResponseBodyResult result;

    public Integer getCode() { return code; }
    public GetWeatherResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public GetWeatherResponseBody setMessage(String message) { this.message = message; return this; }
    public GetWeatherResponseBodyResult getResult() { return result; }
    public GetWeatherResponseBody setResult(GetWeatherResponseBodyResult result) { this.result = result; return this; }

    public static class GetWeatherResponseBodyResult {
        public String currentMeteorology;

        public String getCurrentMeteorology() { return currentMeteorology; }
        public GetWeatherResponseBodyResult setCurrentMeteorology(String currentMeteorology) { this.currentMeteorology = currentMeteorology; return this; }
    }
}
