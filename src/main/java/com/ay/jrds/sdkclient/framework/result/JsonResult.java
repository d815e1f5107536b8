/*
 * Response envelope made of a code, a message and optional content, serialized to JSON by callers.
 * The static factories take codes from ResponseCodeEnum and, unless a message is given, use the
 * enum constant's own name as msg.
 */
package com.ay.jrds.sdkclient.framework.result;

import com.ay.jrds.sdkclient.framework.constant.enums.ResponseCodeEnum;

import java.io.Serializable;

/**
 * 系统返回结果对象
 *
 */
public class JsonResult implements Serializable {
    private static final long serialVersionUID = -8076724142509894364L;

    private String responseCode;
    private String msg;
    /**
     * Stays null when built with the two-argument constructor, as every factory except
     * success(Object) does.
     */
    private Object content;

    /**
     * 构造函数
     *
     * @param responseCode
     * @param msg
     */
    public JsonResult(String responseCode, String msg) {
        this.responseCode = responseCode;
        this.msg = msg;
    }

    /**
     * 构造函数
     *
     * @param responseCode
     * @param msg
     * @param content
     */
    public JsonResult(String responseCode, String msg, Object content) {
        this.responseCode = responseCode;
        this.msg = msg;
        this.content = content;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    /**
     * 成功JSON对象
     */
    public static JsonResult success() {
        // msg is the constant's name, 操作成功, not a separate text.
        return new JsonResult(ResponseCodeEnum.操作成功.responseCode, ResponseCodeEnum.操作成功.name());
    }

    /**
     * 成功JSON对象，自定义content
     */
    public static JsonResult success(Object content) {
        return new JsonResult(ResponseCodeEnum.操作成功.responseCode, ResponseCodeEnum.操作成功.name(), content);
    }

    /**
     * 失败JSON对象
     */
    public static JsonResult fail() {
        return new JsonResult(ResponseCodeEnum.操作失败.responseCode, ResponseCodeEnum.操作失败.name());
    }

    /**
     * 失败JSON对象，自定义msg
     */
    public static JsonResult fail(String msg) {
        // Only the message is custom and the code stays the 操作失败 code; ExceptionInterceptorAdapter
        // uses this for captcha and exception messages.
        return new JsonResult(ResponseCodeEnum.操作失败.responseCode, msg);
    }

    /**
     * 错误JSON对象
     */
    public static JsonResult error() {
        // Differs from fail() by using the 系统异常 code and name.
        return new JsonResult(ResponseCodeEnum.系统异常.responseCode, ResponseCodeEnum.系统异常.name());
    }
}
