package com.ay.jrds.sdkclient.util;

import java.util.List;
import java.util.stream.Collectors;

/**
 * SQL 语句生成工具
 */
public class GenerateSqlUtil {

    /**
     * 根据ID集合生成删除语句
     *
     * @param tableName 表名
     * @param ids       ID集合
     * @return delete from 表名 where id in (ID集合)
     */
    public static String generateDelByIdsSql(String tableName, List<Long> ids) {
        String idList = ids.stream().map(String::valueOf).collect(Collectors.joining(","));
        // ids [3, 7] with table t give "delete from t where id in (3,7)". An empty list gives "in
        // ()".
        return "delete from " + tableName + " where id in (" + idList + ")";
    }
}
