/*
 * Names three database kinds; valueOf needs the exact lower-case spelling.
 */
package com.ay.jrds.sdkclient.framework.constant.enums;

public enum DbTypeEnum {
    mysql,
    oracle,
    sqlserver;
}
