/*
 * Treats a numeric user type at or above Constant.getAdminUserType() as admin; non-numeric input
 * throws NumberFormatException.
 */
package com.ay.jrds.sdkclient.framework.utils;

/**
 * 系统级别权限
 *
 */
public class SystemPermission {

    public static boolean isAdmin(String userType) {

        Integer type = Integer.parseInt(userType);
        if (type >= Constant.getAdminUserType()) {
            return true;
        }
        return false;
    }

}
