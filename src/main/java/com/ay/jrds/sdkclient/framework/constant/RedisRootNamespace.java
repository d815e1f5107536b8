/*
 * Shared constants for cache work: a root name and a colon separator, fixed key names for cached
 * data, and lifetimes given as int seconds, as the inline notes state.
 */
package com.ay.jrds.sdkclient.framework.constant;

/**
 * Interface fields are implicitly public static final, so the String and int values are
 * compile-time constants inlined into callers, and changing one needs those callers recompiled;
 * COOKIE_CACHE_TIME works out to 30 * 24 * 60 * 60 = 2,592,000.
 */
public interface RedisRootNamespace {

    /**
     * 跟缓存
     */
    String CACHE_JRDS_ROOT = "jrds";

    String NAMESPACE_SEPARATOR = ":";

    /**
     * Declared as a boxed Long, unlike the int lifetimes, so it is not inlined and arithmetic with
     * it unboxes to long.
     */
    Long REDIS_DEFAULT_CACHE_TIME = 1209600000L;

    // 锁用户
    String CACHE_KEY_LOCK_USER = "user_lock";

    // 不缓存
    int NEVER_REDIS_TIME = 0;
    // 1天过期
    int DAY_REDIS_TIME = 86400;
    // 10小时过期
    int LONG_REDIS_TIME = 36000;
    // 1小时过期
    int HOUR_REDIS_TIME = 3600;
    // 20分钟 过期
    int MINUTE_20_REDIS_TIME = 1200;
    // 10分钟过期
    int MINUTE_10_REDIS_TIME = 600;
    // 5分钟过期
    int MINUTE_5_REDIS_TIME = 300;
    // 2分钟过期
    int MINUTE_2_REDIS_TIME = 120;
    // 1分钟过期
    int MINUTE_1_REDIS_TIME = 60;

    // COOKIE缓存时间（秒）
    int COOKIE_CACHE_TIME = 30 * 24 * 60 * 60;//一个月

    /**
     * 字典缓存
     */
    String DIC_DATA_KEY = "dicIdToDicName";

    /**
     * 字典缓存
     */
    String DIC_DATA_TYPE_CODE_KEY = "dicTypeCodeToDicName";

    /**
     * 用户的当前下属组织的id
     */
    String USERID_CUR_CHILDREN_ORG = "userid_cur_children_org";

    /**
     * 缓存用户拥有的菜单权限
     */
    String USER_MENU_MODULE = "userMenuModule";
    /**
     * 缓存用户的菜单操作树(包含模块下的操作树)(前台渲染到页面上)
     */
    String USER_MENU_OPT_TREE = "userMenuOptTree";
    /**
     * 缓存用户的工作流角色
     */
    String USER_ACTIVITI_ROLE = "userActivitiRole";
    /**
     * 获取当前用户没有opt权限
     */
    String NOT_OPT_PERMISSIONLIST = "notOptPermissionList";
    /**
     * 在线用户cache
     */
    String ONLINE_USER_INFO_CACHE = "online_user_info_cache";

    /**
     * 表单相关应用表字段信息
     */
    String APP_TABLE_INFO_FIELDS_CACHE = "appTableInfoFieldsCache";

    /**
     * 应用模块的域名
     */
    String APP_INFO_MODULE_DOMAINADDRESS = "app_info_module_domain_address";

    /**
     * ip 黑名单 缓存
     */
    String IP_BLACK_LIST_CACHE = "ip_black_list_cache";


}
