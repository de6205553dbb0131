// Stand-in for the AliGenie open API (aligeniessp_1_0) response body of the listCateInfo call: plain data.
package com.aliyun.aligeniessp_1_0.models;

public class ListCateInfoResponseBody {
    public Integer code;
    public String message;
    public java.util.List<ListCateInfoResponseBodyResult> result;

    public Integer getCode() { return code; }
    public ListCateInfoResponseBody setCode(Integer code) { this.code = code; return this; }
    public String getMessage() { return message; }
    public ListCateInfoResponseBody setMessage(String message) { this.message = message; return this; }
    public java.util.List<ListCateInfoResponseBodyResult> getResult() { return result; }
    public ListCateInfoResponseBody setResult(java.util.List<ListCateInfoResponseBodyResult> result) { this.result = result; return this; }

    public static class ListCateInfoResponseBodyResult {
        public Long cateId;
        public String cateName;

        public Long getCateId() { return cateId; }
        public ListCateInfoResponseBodyResult setCateId(Long cateId) { this.cateId = cateId; return this; }
        public String getCateName() { return cateName; }
        public ListCateInfoResponseBodyResult setCateName(String cateName) { this.cateName = cateName; return this; }
    }
}
