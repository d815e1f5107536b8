/*
 * Parses SDK JSON responses into ThriftRpcResult with fastjson; isSuccess reports whether the
 * parsed code equals the code of SdkResponseCodeEnum.成功.
 */
package com.ay.jrds.sdkclient.framework.utils;

import com.alibaba.fastjson.JSON;
import com.ay.jrds.sdkclient.framework.constant.enums.SdkResponseCodeEnum;
import com.ay.jrds.sdkclient.framework.entity.ThriftRpcResult;

public class SdkResultHandlerUtils {

    public static ThriftRpcResult dataHandler(String json) {
        return JSON.parseObject(json, ThriftRpcResult.class);
    }

    public static boolean isSuccess(String json) {
        ThriftRpcResult thriftRpcResult = JSON.parseObject(json, ThriftRpcResult.class);
        // A response lacking code makes getCode() null, and this line then throws
        // NullPointerException.
        return thriftRpcResult.getCode().equals(SdkResponseCodeEnum.成功.code);
    }

}
