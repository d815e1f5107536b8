package com.ay.jrds.sdkclient.framework.utils;

/**
 * 字符串工具类，在 commons-lang3 的 StringUtils 之上加入命名转换
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {

    /**
     * 转化为小驼峰，例如 user_name 转为 userName，CaiGouShenPiBiao 转为 caiGouShenPiBiao
     *
     * @param name
     * @return
     */
    public static String formatToPojoField(String name) {
        StringBuilder field = new StringBuilder();
        // split drops empty parts, so "user__name" gives "userName" and "_user" gives "user".
        for (String part : split(name, '_')) {
            // Only first letters change: USER_NAME gives "uSER" + "NAME" = "uSERNAME".
            field.append(field.length() == 0 ? uncapitalize(part) : capitalize(part));
        }
        return field.toString();
    }

    /**
     * 首字母大写
     *
     * @param name
     * @return
     */
    public static String upperCaseFirstLatter(String name) {
        // null stays null and "" stays "".
        return capitalize(name);
    }
}
