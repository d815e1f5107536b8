/*
 * Runs SQL operations on a remote server through one shared SqlClient. The first four methods send
 * a complete SQL string unchanged. The Dynamic methods instead send a tableId with field names or
 * values and, except insert, a list of SqlCondtion objects. Every method passes the injected
 * serverInfo and returns the data string unwrapped from the JSON reply by
 * SdkResultHandlerUtils.dataHandler, so even query results come back as a single String.
 */
package com.ay.jrds.sdkclient.thrift.service;

import com.ay.jrds.sdkclient.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.ServerInfo;
import com.galveza.SDK.client.SqlClient;
import com.galveza.SDK.inter.SqlCondtion;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SqlClientService {

	@Autowired
	protected ServerInfo serverInfo;

	private SqlClient sqlClient = new SqlClient();
	private static Logger logger = LoggerFactory
			.getLogger(SqlClientService.class);

	/**
	 * The sql text is forwarded exactly as given, so callers are responsible for its full content.
	 */
	public String sqlInsert(String sql) throws Exception {
		String json = sqlClient.sqlInsert(sql, serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}	
	
	public String sqlDelete(String sql) throws Exception {
		String json = sqlClient.sqlDelete(sql, serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}	
	
	public String sqlQuery(String sql) throws Exception {
		String json = sqlClient.sqlQuery(sql, serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}	
	
	public String sqlUpdate(String sql) throws Exception {
		String json = sqlClient.sqlUpdate(sql, serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}	
	
	/**
	 * Insert takes a list of string-to-string maps, whereas update takes a single map; both carry
	 * string values only.
	 */
	public String sqlInsertDynamic(List<Map<String,String>> fields, String tableId) throws Exception {
		String json = sqlClient.sqlInsertDynamic(fields,tableId, serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}	
	
	/**
	 * Delete, query and update pass the conditions list straight through in the order given.
	 * Delete sends no field list at all.
	 */
	public String sqlDeleteDynamic(String tableId,List<SqlCondtion> condtions) throws Exception {
		String json = sqlClient.sqlDeleteDynamic(tableId,condtions, serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}	
	
	
	public String sqlQueryDynamic(List<String> fields,String tableId,List<SqlCondtion> condtions) throws Exception {
		String json = sqlClient.sqlQueryDynamic(fields,tableId,condtions, serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}	
	
	public String sqlUpdateDynamic(Map<String, String> fields,String tableId,List<SqlCondtion> condtions) throws Exception {
		String json = sqlClient.sqlUpdateDynamic(fields, tableId,condtions, serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}		
}
