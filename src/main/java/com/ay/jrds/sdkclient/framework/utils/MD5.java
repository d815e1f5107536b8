package com.ay.jrds.sdkclient.framework.utils;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * MD5 工具类
 */
public class MD5 {

    /**
     * MD5 摘要，小写十六进制
     *
     * @param text
     * @return
     */
    public static String md5ToLower(String text) {
        // Hashes the text's UTF-8 bytes. The result is always 32 lowercase hex characters.
        return DigestUtils.md5Hex(text);
    }
}
