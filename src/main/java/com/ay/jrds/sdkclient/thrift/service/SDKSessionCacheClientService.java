/*
 * Stores, reads and removes string values in a remote cache, keyed by a key together with a
 * sessionId. Each method hands its arguments and the injected serverInfo to one shared
 * SDKSessionCacheClient. It then returns the data string that SdkResultHandlerUtils.dataHandler
 * unwraps from the JSON reply.
 */
package com.ay.jrds.sdkclient.thrift.service;

import com.ay.jrds.sdkclient.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.SDKSessionCacheClient;
import com.galveza.SDK.client.ServerInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SDKSessionCacheClientService {

	@Autowired
	protected ServerInfo serverInfo;

	private SDKSessionCacheClient sdkSessionCacheClient = new SDKSessionCacheClient();
	private static Logger logger = LoggerFactory.getLogger(SDKSessionCacheClientService.class);

	/**
	 * save returns the reply's data string as is rather than a boolean, so callers decide for
	 * themselves whether the store worked.
	 */
	public String save(String key,String data,String sessionId) throws Exception {
		String json = sdkSessionCacheClient.save(key,data,sessionId,serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}
	
	/**
	 * get and delete take no data value, and both return whatever data string the reply carries.
	 */
	public String get(String key,String sessionId) throws Exception {
		String json = sdkSessionCacheClient.get(key,sessionId,serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}	
	
	public String delete(String key,String sessionId) throws Exception {
		String json = sdkSessionCacheClient.delete(key,sessionId,serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}		
}
