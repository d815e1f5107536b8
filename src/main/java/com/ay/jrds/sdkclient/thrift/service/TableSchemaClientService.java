/*
 * Looks up a table's schema from a remote service. getTableSchemaByTable sends entId and tableId
 * with the injected serverInfo through a shared TableSchemaClient. It returns the data string
 * unwrapped from the JSON reply.
 */
package com.ay.jrds.sdkclient.thrift.service;

import com.ay.jrds.sdkclient.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.ServerInfo;
import com.galveza.SDK.client.TableSchemaClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TableSchemaClientService {

	@Autowired
	private ServerInfo serverInfo;

	private TableSchemaClient tableSchemaClient = new TableSchemaClient();
	private static Logger logger = LoggerFactory.getLogger(TableSchemaClient.class);

	/**
	 * The schema comes back as the raw data string; any parsing is left to the caller.
	 */
	public String getTableSchemaByTable(String entId, String tableId) throws Exception {
		String json = tableSchemaClient.getTableSchemaByTable(entId, tableId, serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}
}
