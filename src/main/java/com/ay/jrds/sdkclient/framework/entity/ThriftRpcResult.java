/*
 * Two plain String properties; data stays raw JSON text that callers parse themselves, and both
 * are null until set.
 */
package com.ay.jrds.sdkclient.framework.entity;

/**
 * SDK 返回结果：code 为状态，data 为数据的 JSON 文本
 */
public class ThriftRpcResult {

    private String code;

    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
