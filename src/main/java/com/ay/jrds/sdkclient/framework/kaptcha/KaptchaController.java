/*
 * Exposes captcha endpoints under /verCode: one renders a captcha and two check a submitted code,
 * with the POST variant passing 60L as the extra argument to validate.
 */
package com.ay.jrds.sdkclient.framework.kaptcha;

import com.ay.jrds.sdkclient.framework.result.JsonResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 验证码控制器
 *
 */
@RestController
@RequestMapping(value = "/verCode")
public class KaptchaController {
    @Autowired
    private SdkKaptcha sdkKaptcha;

    @GetMapping(value = "/render")
    public void render() {
        sdkKaptcha.render();
    }

    @GetMapping(value = "/valid")
    public JsonResult validDefaultTime(@RequestParam String code) {
        sdkKaptcha.validate(code);
        // Success is returned only when validate returns normally; a KaptchaException thrown from
        // it becomes a failure reply in ExceptionInterceptorAdapter.
        return JsonResult.success();
    }

    @PostMapping(value = "/validTime")
    public JsonResult validWithTime(@RequestParam String code) {
        sdkKaptcha.validate(code, 60L);
        return JsonResult.success();
    }

}
