/*
 * Builds and checks attachment names of the form id_name, prefixed by ten characters of the
 * lowercase MD5 of the id plus DateUtils.getDay(). Decryption recomputes that prefix, so a name
 * only verifies while getDay() returns the value it had at encryption.
 */
package com.ay.jrds.sdkclient.framework.utils;

/**
 * 加密帮助类,附件相关
 *
 */
public class EncryptHelper {

    /**
     * 附件加密,原始文件名转换成加密文件名,文件名不合法时原样返回
     * 规则:
     * 上传文件名为customerappfileid_file.后缀
     * 并以一个下划线分段分为两段,分段后的文件
     * F0A199BA-B2EC-40B8-A14F-EE8BFD7E8A77_test.xlsx ---> [F0A199BA-B2EC-40B8-A14F-EE8BFD7E8A77,test.xlsx]
     * 加密公式: MD5(customerappfileid + 当前天)[5-15] + 原始文件名
     * @return
     */
    public static String attachEncrypt(String fileName) {
        //1. split file
        String[] file = fileName.split("_");
        if (file == null) {
            return fileName;
        }
        // split drops trailing empty parts, so "abc_" gives one part; names with no underscore or
        // several come back unchanged.
        if (file.length != 2) {
            return fileName;
        }
        //2. encrypt md5
        String md5 = MD5.md5ToLower(file[0] + DateUtils.getDay());
        //3. join
        return md5.substring(5, 15) + fileName;
    }

    /**
     * 附件解密,加密文件名转换成原始文件名,校验不通过返回空字符串
     * 解密公式: MD5(customerappfileid + 当前天)[5-15] + customerappfileid ---> customerappfileid
     * @return
     */
    public static String attachDecrypt(String encryptFileName) {
        //1. split file
        String[] file = encryptFileName.split("_");
        if (file == null) {
            return encryptFileName;
        }
        if (file.length != 2) {
            return encryptFileName;
        }
        // The first segment must be longer than the ten-character prefix so that an id remains
        // after it.
        if (file[0].length() <= 10) {
            return encryptFileName;
        }
        //2. encrypt md5
        String encryptWord = file[0];
        String fileId = encryptWord.substring(10);
        String md5 = MD5.md5ToLower(fileId + DateUtils.getDay()).substring(5, 15);
        String password = md5 + fileId;

        if (encryptWord.equals(password)) {
            return fileId + "_" + file[1];
        } else {
            // A mismatch yields an empty string, unlike the unchanged name returned for malformed
            // input.
            return "";
        }
    }

    public static void main(String[] s) {
        String a = "e9b6c7895f540_icon1png";
        System.out.println(EncryptHelper.attachDecrypt(a));
        System.out.println(EncryptHelper.attachEncrypt(EncryptHelper.attachDecrypt(a)));
    }
}
