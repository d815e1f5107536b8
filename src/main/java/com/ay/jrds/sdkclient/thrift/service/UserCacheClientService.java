/*
 * Works with a remote user cache through a shared UserCacheClient and the injected serverInfo. One
 * call asks the server to rebuild cached user data and reports the outcome as a boolean. The other
 * fetches a user's extended info and maps it onto UserInfoExtend.
 */
package com.ay.jrds.sdkclient.thrift.service;

import com.alibaba.fastjson.JSON;
import com.ay.jrds.sdkclient.entity.UserInfoExtend;
import com.ay.jrds.sdkclient.framework.constant.enums.SdkResponseCodeEnum;
import com.ay.jrds.sdkclient.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.ServerInfo;
import com.galveza.SDK.client.UserCacheClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserCacheClientService {

	@Autowired
	protected ServerInfo serverInfo;

	private UserCacheClient userCacheClient = new UserCacheClient();
	private static Logger logger = LoggerFactory.getLogger(UserCacheClientService.class);

	/**
	 * #用户：刷新组织相关的所有用户缓存信息
	 * @param userId
	 * @param entId
	 * @return
	 * @throws Exception
	 */
	public boolean reBuildOrgCache(String userId, String entId) throws Exception {
		String json = userCacheClient.reBuildOrgCache(userId, entId, serverInfo);
		String result = SdkResultHandlerUtils.dataHandler(json).getData();
		// Returns true only when the reply's data string equals SdkResponseCodeEnum.操作成功.code; any
		// other code yields false.
		return result.equals(SdkResponseCodeEnum.操作成功.code);
	}

	/**
	 * #用户：通过userId获取extend，包含用户、主用户、单位、主单位、是否企业管理员、角色
	 * @param userId
	 * @param sessionId
	 * @param clientIp
	 * @return
	 * @throws Exception
	 */
	public UserInfoExtend getUserInfoExtend(String userId, String sessionId, String clientIp) throws Exception {
		String json = userCacheClient.getUserInfoExtend(userId, sessionId, clientIp, serverInfo);
		String result = SdkResultHandlerUtils.dataHandler(json).getData();
		// A null data string returns null instead of going to the parser, so callers must check
		// for null.
		if (null == result) {
			return null;
		}
		// fastjson maps the JSON text onto a new UserInfoExtend by matching field names.
		return JSON.parseObject(result, UserInfoExtend.class);
	}
}
