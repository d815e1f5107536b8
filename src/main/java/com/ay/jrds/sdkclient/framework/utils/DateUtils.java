/*
 * Gives today's local date as compact text.
 */
package com.ay.jrds.sdkclient.framework.utils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * 日期工具类
 */
public class DateUtils {

    /**
     * 当前天，格式 yyyyMMdd
     *
     * @return
     */
    public static String getDay() {
        // Yields e.g. 20240105; the default time zone decides which day.
        return LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
    }
}
