/*
 * Supplies GoogleKaptcha with a DefaultKaptcha producer built once per instance.
 */
package com.ay.jrds.sdkclient.framework.kaptcha;

import com.baomidou.kaptcha.GoogleKaptcha;
import com.google.code.kaptcha.impl.DefaultKaptcha;
import com.google.code.kaptcha.util.Config;

import java.util.Properties;

/**
 * 验证码：以默认配置的 DefaultKaptcha 生成图片，验证码保存在会话中
 */
public class SdkKaptcha extends GoogleKaptcha {

    public SdkKaptcha() {
        // The producer comes from a static method because super(...) must be the constructor's
        // first statement.
        super(defaultKaptcha());
    }

    private static DefaultKaptcha defaultKaptcha() {
        DefaultKaptcha kaptcha = new DefaultKaptcha();
        // Empty Properties leave every setting at the kaptcha defaults.
        kaptcha.setConfig(new Config(new Properties()));
        return kaptcha;
    }
}
