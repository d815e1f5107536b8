/*
 * Deletes files or whole folders.
 */
package com.ay.jrds.sdkclient.framework.utils;

import java.io.File;

import org.springframework.util.FileSystemUtils;

/**
 * 文件工具类
 */
public class ZipUtils {

    /**
     * 删除文件，文件夹连同其中内容一起删除
     *
     * @param file
     */
    public static void deleteFile(File file) {
        // A null or missing path only makes deleteRecursively return false, which is ignored.
        FileSystemUtils.deleteRecursively(file);
    }
}
