/*
 * Downloads an attachment from the data-center attach API and returns it Base64-encoded.
 * GetImageStrFromUrl builds the URL via getDownLoadActionUrl and sends the map's session id as a
 * PHPSESSID cookie. It writes the response into a fresh random directory from getSaveImgPath,
 * re-reads the file for encoding, and deletes that directory afterwards. GetImageUrl exposes only
 * the URL step. Failures are logged rather than thrown, yielding an empty map or a null URL.
 */
package com.ay.jrds.sdkclient.framework.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Restfule接口请求工具类
 */
public class RestUtil {
    private static final Logger logger = LoggerFactory.getLogger(RestUtil.class);

    private static final String sysConfigFileName = "sysconfig.properties";

    /**
     * 从网络Url中下载图片，并以Base64的形式返回
     *
     * @param uploadMap
     * @return
     */
    @SuppressWarnings("unused")
    public static Map<String, Object> GetImageStrFromUrl(Map<String, Object> uploadMap) {
        // Stays empty on any failure; on success it holds one entry keyed by fileName.
        Map<String, Object> resultMap = new HashMap<>();
        File file = null;
        try {
            String imgSrc = getDownLoadActionUrl(uploadMap);
            String PHPSESSID = DataConversionUtils.getStrFromMap("PHPSESSID", uploadMap);
            String fileName = DataConversionUtils.getStrFromMap("fileName", uploadMap);
            URL url = new URL(imgSrc);
            URLConnection connection = url.openConnection();
            connection.setRequestProperty("Cookie", "PHPSESSID=" + PHPSESSID);
            // Only the connect phase is limited to 3000 ms; no read timeout is set.
            connection.setConnectTimeout(3000);
            connection.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 5.0; Windows NT; DigExt)");
            InputStream inputStream = connection.getInputStream();

            if (inputStream != null) {
                String saveImgPath = getSaveImgPath(uploadMap);
                String imgPath = saveImgPath + File.separator + fileName;
                File target = new File(imgPath);
                // The target's canonical path must start with the save directory plus a separator.
                // A fileName like ../x resolves outside it and is rejected, and the exception is
                // caught below, so the call returns an empty map.
                String saveDirPath = new File(saveImgPath).getCanonicalPath() + File.separator;
                if (!target.getCanonicalPath().startsWith(saveDirPath)) {
                    inputStream.close();
                    throw new IllegalArgumentException("invalid fileName: " + fileName);
                }
                // Assigned only after the path check, so the finally block deletes nothing for a
                // rejected name.
                file = target;
                if (!file.exists()) {
                    file.createNewFile();
                }
                byte[] bs = new byte[1024];
                int len = 0;
                FileOutputStream out = new FileOutputStream(file);
                while ((len = inputStream.read(bs)) != -1) {
                    out.write(bs, 0, len);
                }
                out.flush();
                out.close();
                inputStream.close();

                // 下载成功，并将文件转换成Base64
                FileInputStream fileInputStream = new FileInputStream(file);
                byte[] buffer = new byte[fileInputStream.available()];
                fileInputStream.read(buffer);
                fileInputStream.close();
                String encodedFileString = Base64.encodeBase64String(buffer);
                resultMap.put(fileName, encodedFileString);
            }
        } catch (Exception e) {
            logger.error("GetImageStrFromUrl error", e);
        } finally {
            // 删除文件及文件夹
            if (file != null && file.exists()) {
                // Removes the whole per-call directory from getSaveImgPath, not just the file,
                // since each call gets its own directory.
                ZipUtils.deleteFile(file.getParentFile());
            }
        }
        return resultMap;
    }

    /**
     * 获取图片链接
     *
     * @param uploadMap
     * @return
     */
    public static String GetImageUrl(Map<String, Object> uploadMap) {
        String imgSrc = "";
        try {
            imgSrc = getDownLoadActionUrl(uploadMap);
        } catch (Exception e) {
            logger.error("GetImageUrl error", e);
        }
        // Returns null if building the URL failed, because getDownLoadActionUrl catches its own
        // errors.
        return imgSrc;
    }

    /**
     * 获取附件下载链接
     *
     * @param map
     * @return
     */
    private static String getDownLoadActionUrl(Map<String, Object> map) {
        String actionUrl = null;
        try {
            StringBuilder builder = new StringBuilder();
            // The domain is appended with no separator, so the configured domain must itself end
            // with a slash. Example: tableId 5, fieldId 8, recordId 42 and fileName a.png give
            // domain + api/datacenter/attach/0/5/8/42/a.png/1.
            builder.append(ConfigUtil.getWWWDomain(sysConfigFileName));
            builder.append("api/datacenter/attach/");
            builder.append(0);
            builder.append("/");
            builder.append(DataConversionUtils.getStrFromMap("tableId", map));
            builder.append("/");
            builder.append(DataConversionUtils.getStrFromMap("fieldId", map));
            builder.append("/");
            builder.append(DataConversionUtils.getStrFromMap("recordId", map));
            builder.append("/");
            builder.append(DataConversionUtils.getStrFromMap("fileName", map));
            builder.append("/1");
            actionUrl = builder.toString();
        } catch (Exception e) {
            logger.error("getDownLoadActionUrl error", e);
        }
        return actionUrl;
    }

    /**
     * 获取保存文件路径
     *
     * @param map
     * @return
     */
    private static String getSaveImgPath(Map<String, Object> map) {
        String filePath = null;
        try {
            String downLoadPath = DataConversionUtils.getStrFromMap("downLoadPath", map);
            StringBuilder builder = new StringBuilder();
            builder.append(downLoadPath);
            builder.append(File.separator);
            // Each call gets a new subdirectory, downLoadPath/<minute stamp><4 random digits>, so
            // two downloads of the same fileName land in different directories unless both the
            // minute and the random part match.
            builder.append(RandomNumberUtil.randomFileName());

            filePath = builder.toString();

            File file = new File(filePath);

            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            logger.error("getSaveImgPath error", e);
        }
        return filePath;
    }
}
