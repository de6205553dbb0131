// Stand-in for the alink device-center SDK error code.
package com.aliyun.alink.business.devicecenter.base;

public class DCErrorCode {
    public String code;
    public String codeName;
    public int subcode;
    public String msg;

    public DCErrorCode(String codeName, int code) {
        this.codeName = codeName;
        this.code = String.valueOf(code);
    }

    public DCErrorCode(String codeName, int code, String msg) {
        this(codeName, code);
        this.msg = msg;
    }

    public DCErrorCode(String codeName, int code, int subcode, String msg) {
        this(codeName, code, msg);
        this.subcode = subcode;
    }

    public DCErrorCode setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public DCErrorCode setSubcode(int subcode) {
        this.subcode = subcode;
        return this;
    }

    @Override
    public String toString() {
        return "DCErrorCode{codeName=" + codeName + ", code=" + code + ", subcode=" + subcode + ", msg=" + msg + "}";
    }
}
