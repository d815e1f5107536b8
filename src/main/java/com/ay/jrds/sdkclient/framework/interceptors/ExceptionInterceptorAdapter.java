/*
 * Runs after a controller method finishes and, when it ended with an exception, reports it.
 * Captcha exceptions get an immediate failure JsonResult with a fixed message and are not logged.
 * Any other exception is logged as one line holding the handler class, the method name, the
 * request values of the handler's parameter names and a flattened stack trace. Only when
 * errLogFrontDisplay is "1" is the trace also printed to standard error and the exception message
 * written back as a failure JsonResult. Requests whose handler is not a controller method are left
 * untouched.
 */
package com.ay.jrds.sdkclient.framework.interceptors;

import com.alibaba.fastjson.JSON;
import com.ay.jrds.sdkclient.framework.result.JsonResult;
import com.baomidou.kaptcha.exception.KaptchaException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.MethodParameter;
import org.springframework.stereotype.Component;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * 异常拦截器统一处理所有的异常
 *
 */
@Component
public class ExceptionInterceptorAdapter extends HandlerInterceptorAdapter {
    private static Logger logger = LoggerFactory.getLogger(ExceptionInterceptorAdapter.class);
    /**
     * Injected from the errLogFrontDisplay property; it is compared with "1" to decide whether the
     * exception message reaches the client.
     */
    @Value("${errLogFrontDisplay}")
    private String errLogFrontDisplayFlag;

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) throws Exception {
        //获取异常，如果没有异常就跳过
        if (handler instanceof HandlerMethod) {
            if (null != ex) {
                if (ex instanceof KaptchaException) {
                    rsponseFailPrint(response, "验证码错误，请重试!");
                    return;
                }
                HandlerMethod handlerMethod = (HandlerMethod) handler;
                Method m = handlerMethod.getMethod();
                MethodParameter[] methodParameters = handlerMethod.getMethodParameters();
                //收集请求参数
                Map<String, String> paramsMap = new HashMap<String, String>();
                for (MethodParameter mp : methodParameters) {
                    // Values come from query or form parameters matching each handler parameter's
                    // name, so arguments bound from a body or path show as null.
                    paramsMap.put(mp.getParameterName(), request.getParameter(mp.getParameterName()));
                }
                //异常信息换行符转换为分号
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                ex.printStackTrace(pw);
                String errStr = sw.toString();
                // Where the separator is \n, "X: msg\n\tat A.b(A.java:1)\n" becomes "X: msg;at
                // A.b(A.java:1)", so the trace fits on one log line; the tab after a separator is
                // what marks a frame.
                errStr = errStr.replace(System.lineSeparator() + "\t", ";").replace(System.lineSeparator(), "");

                //记录异常日志
                logger.error("class:" + handlerMethod.getBeanType().getName() + " method:" + m.getName() + " params:{} error:{} ", new Object[]{paramsMap, errStr});
                if (errLogFrontDisplayFlag.equals("1")) {
                    ex.printStackTrace();
                    rsponseFailPrint(response, ex.getMessage());
                }
            }
        } else {
            return;
        }
    }


    /**
     * Writes msg as a failure JsonResult in JSON, then closes the writer so nothing more goes into
     * this response; the false result is not read by its caller here.
     */
    private boolean rsponseFailPrint(HttpServletResponse response, String msg) throws IOException {
        PrintWriter printWriter = response.getWriter();
        printWriter.println(JSON.toJSONString(JsonResult.fail(msg)));
        printWriter.flush();
        printWriter.close();
        return false;
    }

    /**
     * 返回body的json字符串
     *
     * @return
     */
    private String readJSONString(HttpServletRequest request) {
        StringBuffer json = new StringBuffer();
        String line = null;
        try {
            BufferedReader reader = request.getReader();
            while ((line = reader.readLine()) != null) {
                json.append(line);
            }
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        return json.toString();
    }
}
