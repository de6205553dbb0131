package com.iot.sdk.yugong;

/**
 * Reply of the cloud: {"code":1|0,"msg":…,"data":{…}}; code 1 is success, msg names the error.
 */
public class YuGongResponse<T> {
    private Integer code;
    private String msg;
    private T data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
