package com.ay.jrds.sdkclient.thrift.service;

import com.ay.jrds.sdkclient.entity.User;
import com.ay.jrds.sdkclient.framework.entity.ThriftRpcResult;
import com.ay.jrds.sdkclient.framework.utils.JsonUtils;
import com.ay.jrds.sdkclient.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.ServerInfo;
import com.galveza.SDK.client.UserClient;
import com.galveza.SDK.inter.UserServerEntity;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserClientService {
	@Autowired
	protected ServerInfo serverInfo;
	@Autowired
	private DecodeAndEnCodeClientService decodeAndEnCodeService;

	private static Logger logger = LoggerFactory.getLogger(UserClientService.class);
	/**
	 * Cached after the first successful fetch and never cleared, so it lives as long as this
	 * singleton bean.
	 */
	private String token;

	/**
	 * Fetches the token only while none is cached; a null result stays uncached and is fetched
	 * again on the next call. There is no locking, so concurrent first calls may each fetch one.
	 */
	public String getToken() throws Exception {
		if (null == token) {
			String json = UserClient.getToken(serverInfo);
			token = SdkResultHandlerUtils.dataHandler(json).getData();
		}
		return token;
	}

	/**
	 * #用户：登录
	 * 
	 * @param user
	 * @return
	 * @throws Exception
	 */
	public Map<String, Object> login(User user) throws Exception {
		// Sends the password's 3DES-encoded form and leaves the caller's User as it was.
		String password = decodeAndEnCodeService.encode3DES(user.getPassword());
		// The third argument calls getToken, which may make a remote call first.
		String json = UserClient.login(user.getLoginUserId(), password, getToken(), user.getClientIp(), serverInfo);
		String rs = SdkResultHandlerUtils.dataHandler(json).getData();
		// The reply data is expected to be a JSON object, which is converted into a map.
		return JsonUtils.jsonToMap(rs);
	}

	/**
	 * #用户：修改密码加密算法
	 * 
	 * @param user
	 * @return
	 * @throws Exception
	 */
	public String encodePassword(User user) throws Exception {
		// Sends the password exactly as held on the User, without the 3DES encoding that login
		// applies.
		String json = UserClient.encodePassword(user.getPassword(), user.getLoginUserId(), serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}

	/**
	 * #用户：创建用户
	 * 
	 * @param mainJob
	 * @param entId
	 * @param userServerEntity
	 * @param partJobList
	 * @return
	 * @throws Exception
	 */
	public boolean createUser(Integer mainJob, String entId, UserServerEntity userServerEntity, List<Integer> partJobList) throws Exception {
		// Encodes the password in place on the entity passed in before sending it.
		userServerEntity.setPassword(decodeAndEnCodeService.encode3DES(userServerEntity.getPassword()));
		String json = UserClient.createUser(mainJob, entId, userServerEntity, partJobList, serverInfo);
		return SdkResultHandlerUtils.isSuccess(json);
	}

	/**
	 * #用户：更新用户
	 * 
	 * @param mainJob
	 * @param entId
	 * @param userServerEntity
	 * @param partJobList
	 * @return
	 * @throws Exception
	 */
	public boolean updateUser(Integer mainJob, String entId, UserServerEntity userServerEntity, List<Integer> partJobList) throws Exception {
		// Sends the entity's password unchanged; only createUser applies 3DES encoding.
		String json = UserClient.updateUser(mainJob, entId, userServerEntity, partJobList, serverInfo);
		return SdkResultHandlerUtils.isSuccess(json);
	}

	/**
	 * #用户：删除或离职用户
	 * 
	 * @param mainJob
	 * @param userId
	 * @param loginUserId
	 * @param entId
	 * @param partJobList
	 * @return
	 * @throws Exception
	 */
	public boolean deleteUser(Integer mainJob, String userId, String loginUserId, String entId, List<Integer> partJobList) throws Exception {
		// mainJob and partJobList are accepted but never passed on to UserClient.
		String json = UserClient.deleteUser(userId, loginUserId, entId, serverInfo);
		return SdkResultHandlerUtils.isSuccess(json);
	}

	/**
	 * #用户：停用用户
	 * 
	 * @param userId
	 * @param entId
	 * @return
	 * @throws Exception
	 */
	public boolean disableUser(String userId, String entId) throws Exception {
		String json = UserClient.disableUser(userId, entId, serverInfo);
		return SdkResultHandlerUtils.isSuccess(json);
	}

	/**
	 * #用户：通过sessionId查询用户
	 * 
	 * @param sessionId
	 * @return
	 * @throws Exception
	 */
	public ThriftRpcResult getUsrInfoBySessionId(String sessionId) throws Exception {
		String rs = UserClient.getSessionById(sessionId, serverInfo);
		// Returns the whole result wrapper, not just the data field, so callers can look at the
		// status themselves.
		return SdkResultHandlerUtils.dataHandler(rs);
	}
}
