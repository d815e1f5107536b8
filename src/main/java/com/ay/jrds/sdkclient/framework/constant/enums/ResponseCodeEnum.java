/*
 * Names three outcomes with the string codes 10000, 10001 and 10002, read through responseCode.
 */
package com.ay.jrds.sdkclient.framework.constant.enums;

public enum ResponseCodeEnum {
    操作成功("10000"),
    操作失败("10001"),
    系统异常("10002");

    public final String responseCode;

    ResponseCodeEnum(String responseCode) {
        this.responseCode = responseCode;
    }
}
