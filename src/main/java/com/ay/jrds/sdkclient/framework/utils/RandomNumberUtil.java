/*
 * Builds a name from the current minute as yyyyMMddHHmm plus a random number from 1000 to 9999,
 * sixteen digits in all.
 */
package com.ay.jrds.sdkclient.framework.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 随机数
 */
public class RandomNumberUtil {

    public static String randomFileName() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmm");
        Date date = new Date();
        int ran = (int) (Math.random() * 9000) + 1000;
        return simpleDateFormat.format(date) + ran;
    }

}
