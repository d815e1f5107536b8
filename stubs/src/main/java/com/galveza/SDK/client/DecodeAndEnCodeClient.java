package com.galveza.SDK.client;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Stand-in for the platform SDK: DESede with the key the stand-in's store made for itself, in
 * Base64, and MD5.
 */
public class DecodeAndEnCodeClient {

    public static String encode3DES(String text, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "nothing to encode", connection -> text == null ? null
                : Base64.getEncoder().encodeToString(cipher(connection, Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8))));
    }

    public static String decode3DES(String text, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "nothing to decode", connection -> text == null ? null
                : new String(cipher(connection, Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8));
    }

    public static String encodeMD5(String text, ServerInfo serverInfo) {
        return text == null ? Store.fail("nothing to encode") : Store.success(DigestUtils.md5Hex(text));
    }

    private static Cipher cipher(Connection connection, int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec((byte[]) Store.first(connection, "SELECT secret FROM sdk_secret"), "DESede"));
        return cipher;
    }
}
