/*
 * Maps six outcomes to codes stored as text, so "1" and "true" are strings, not numbers or
 * booleans.
 */
package com.ay.jrds.sdkclient.framework.constant.enums;

public enum SdkResponseCodeEnum {
    成功("SUCCESS"),
    失败("FAIL"),
    操作成功("1"),
    操作失败("0"),
    存在("true"),
    不存在("false");

    public final String code;

    SdkResponseCodeEnum(String code) {
        this.code = code;
    }
}
