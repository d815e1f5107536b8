package com.ay.jrds.sdkclient.framework.utils;

/**
 * 常量类
 */
public class Constant {

    /**
     * redis session 过期时间 转换成7天
     */
    private static final int RedisSessionTTL = 86400*7;
    /**
     * redis paas session 过期时间
     */
    private static final int RedisPaasSessionTTL = 5;
    /**
     * redis sdk运行时 过期时间 1小时
     */
    private static final int RedisSdkRunTimeTTL = 3600;
    /**
     * redis key session 名
     */
    private static final String RedisSessionName = "AySDKSession";

    /**
     * 接口500错误返回到页面的数据
     */
    private static final String PaaSAPI500 = "平台接口异常返回值,可能配置问题联系管理员";

    /**管理员用户类型*/
    private static final int AdminUserType = 6;

    /**获取redis RedisSessionTTL*/
    public static int getRedisSessionTTL() {
        // 86400*7 = 604800 seconds.
        return RedisSessionTTL;
    }

    /**获取redis RedisPaasSessionTTL*/
    public static int getRedisPaasSessionTTL() {
        return RedisPaasSessionTTL;
    }

    /**获取redis RedisSdkRunTimeTTL*/
    public static int getRedisSdkRunTimeTTL() {
        // 3600 seconds.
        return RedisSdkRunTimeTTL;
    }

    /**获取redis key session 名*/
    public static String getRedisSessionName() {
        // Fields are private and reachable only through these getters, so they cannot be changed
        // at runtime.
        return RedisSessionName;
    }

    /**接口500错误返回到页面的数据*/
    public static String getPaaSAPI500() {
        return PaaSAPI500;
    }

    /**获取管理员用户类型*/
    public static int getAdminUserType() {
        return AdminUserType;
    }

}
