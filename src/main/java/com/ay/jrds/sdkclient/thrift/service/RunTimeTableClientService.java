/*
 * Fetches a runtime-table value from a remote service. getFirstCanshuZhi passes its two arguments
 * and the Spring-injected serverInfo to a RunTimeTableClient, then returns the data string that
 * SdkResultHandlerUtils.dataHandler unwraps from the JSON reply.
 */
package com.ay.jrds.sdkclient.thrift.service;

import com.ay.jrds.sdkclient.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.RunTimeTableClient;
import com.galveza.SDK.client.ServerInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RunTimeTableClientService {

	@Autowired
	protected ServerInfo serverInfo;

	/**
	 * One client instance per bean, created when the bean is constructed and reused for every
	 * call.
	 */
	private RunTimeTableClient runTimeTableClient = new RunTimeTableClient();
	private static Logger logger = LoggerFactory
			.getLogger(RunTimeTableClientService.class);

	/**
	 * serverInfo is filled in by Spring, so this call reaches a configured server only when the
	 * bean comes from the container.
	 */
	public String getFirstCanshuZhi(String canshuBiaoshi,String sessionId)
			throws Exception {
		String json = runTimeTableClient.getFirstCanshuZhi(canshuBiaoshi,sessionId,
				serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}	
	
}
