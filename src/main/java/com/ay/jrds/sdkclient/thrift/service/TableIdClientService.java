/*
 * Asks a remote service to generate table ids for different scopes. Each method hands its
 * arguments and the injected serverInfo to one shared TableIdClient. It returns the data string
 * unwrapped from the JSON reply by SdkResultHandlerUtils.dataHandler. Most methods take an entId
 * plus a tableId. generateAppointTableId and generateEntUserTableId need only entId, and
 * generateSysTableId needs only tableId.
 */
package com.ay.jrds.sdkclient.thrift.service;

import com.ay.jrds.sdkclient.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.ServerInfo;
import com.galveza.SDK.client.TableIdClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TableIdClientService {

	@Autowired
	protected ServerInfo serverInfo;

	private TableIdClient tableIdClient = new TableIdClient();
	private static Logger logger = LoggerFactory.getLogger(TableIdClientService.class);

	/**
	 * The generated id is the reply's data string as is. Nothing here caches it, so every call,
	 * including a repeated one with the same arguments, goes to the server.
	 */
	public String generateDataPoolTableId(String entId, String tableId) throws Exception {
		String json = tableIdClient.generateDataPoolTableId(entId,tableId,serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}	
	
	public String generateDataPoolHistroyTableId(String entId, String tableId) throws Exception {
		String json = tableIdClient.generateDataPoolHistroyTableId(entId,tableId,serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}		
	
	public String generateDatacenterTableId(String entId, String tableId) throws Exception {
		String json = tableIdClient.generateDatacenterTableId(entId,tableId,serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}		
	
	/**
	 * The workflow, dataflow, app and org variants share the same signature and differ only in
	 * which client method they call.
	 */
	public String generateWorkflowTableId(String entId, String tableId) throws Exception {
		String json = tableIdClient.generateWorkflowTableId(entId,tableId,serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}		

	public String generateDataflowTableId(String entId, String tableId) throws Exception {
		String json = tableIdClient.generateDataflowTableId(entId,tableId,serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}	
	public String generateAppTableId(String entId, String tableId) throws Exception {
		String json = tableIdClient.generateAppTableId(entId,tableId,serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}	
	public String generateOrgTableId(String entId, String tableId) throws Exception {
		String json = tableIdClient.generateOrgTableId(entId,tableId,serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}	
	/**
	 * The client call receives entId alone, so the result can depend only on entId and server
	 * state.
	 */
	public String generateAppointTableId(String entId) throws Exception {
		String json = tableIdClient.generateAppointTableId(entId,serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}	
	public String generateEntUserTableId(String entId) throws Exception {
		String json = tableIdClient.generateEntUserTableId(entId,serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}		
	
	/**
	 * This is the only variant without an entId, so the generated id is not tied to any entId by
	 * this call.
	 */
	public String generateSysTableId(String tableId) throws Exception {
		String json = tableIdClient.generateSysTableId(tableId,serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}		
}
