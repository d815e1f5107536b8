/*
 * Sends text to the SDK encoding client for 3DES encryption, 3DES decryption or an MD5 digest,
 * together with the injected server info. Each method returns the data of the reply after
 * SdkResultHandlerUtils.dataHandler has handled it. An iv and a key are also injected from
 * configuration.
 */
package com.ay.jrds.sdkclient.thrift.service;

import com.ay.jrds.sdkclient.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.DecodeAndEnCodeClient;
import com.galveza.SDK.client.ServerInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class DecodeAndEnCodeClientService {

    @Autowired
    protected ServerInfo serverInfo;

    /**
     * Filled from the 3des.iv property. With no default given, a missing property stops the bean
     * from being created.
     */
    @Value("${3des.iv}")
    private String iv;

    /**
     * Filled from the 3des.key property, with the same startup rule as the iv.
     */
    @Value("${3des.key}")
    private String keyValue;

    private DecodeAndEnCodeClient decodeAndEnCodeClient = new DecodeAndEnCodeClient();

    private static Logger logger = LoggerFactory.getLogger(DecodeAndEnCodeClientService.class);

    /**
     * @Description: 3des 加密
     */
    public String encode3DES(String text) throws Exception {
        // Only the text and the server info are sent.
        String json=DecodeAndEnCodeClient.encode3DES(text,serverInfo);
        return SdkResultHandlerUtils.dataHandler(json).getData();
    }


    /**
     * @Description: 3des 解密
     */
    public String decode3DES(String text) throws Exception {
        // The input should be text produced by encode3DES; the result is whatever data the handled
        // reply holds.
        String json=DecodeAndEnCodeClient.decode3DES(text,serverInfo);
        return SdkResultHandlerUtils.dataHandler(json).getData();
    }



    /**
     * @Description: MD5 加密
     */
    public String encodeMD5(String text ) throws Exception {
        // MD5 is one-way, so this service has no matching decode method for it.
        String json=DecodeAndEnCodeClient.encodeMD5(text,serverInfo);
        return SdkResultHandlerUtils.dataHandler(json).getData();
    }


}
