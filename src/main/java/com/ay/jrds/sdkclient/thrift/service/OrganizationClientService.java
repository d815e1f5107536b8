package com.ay.jrds.sdkclient.thrift.service;

import com.ay.jrds.sdkclient.framework.constant.enums.SdkResponseCodeEnum;
import com.ay.jrds.sdkclient.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.OrganizationClient;
import com.galveza.SDK.client.ServerInfo;
import com.galveza.SDK.inter.OrganizationServerEntity;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring singleton that wraps one OrganizationClient, sends each call with the injected serverInfo
 * and unwraps the JSON reply through SdkResultHandlerUtils.
 */
@Service
public class OrganizationClientService {

	@Autowired
	protected ServerInfo serverInfo;

	/**
	 * Created once per bean and shared by every request to this service.
	 */
	private OrganizationClient organizationClient = new OrganizationClient();
	private static Logger logger = LoggerFactory.getLogger(OrganizationClientService.class);

	/**
	 * #单位管理：添加组织用户兼职岗位
	 * @param mainJob
	 * @param userId
	 * @param entId
	 * @param partJob
	 * @return
	 * @throws Exception
	 */
	public boolean addOrgAppoint(Integer mainJob,
			String userId, String entId, List<String> partJob) throws Exception {
		String json = organizationClient.addOrgAppoint(mainJob, userId, entId,
				partJob, serverInfo);
		// The data field is compared on the next line, so a reply with no data throws
		// NullPointerException instead of returning false.
		String result = SdkResultHandlerUtils.dataHandler(json).getData();
		// True only when the returned data equals the success code of SdkResponseCodeEnum; any
		// other data gives false.
		return result.equals(SdkResponseCodeEnum.操作成功.code);
	}
	
	/**
	 * #单位管理：修改组织用户兼职岗位
	 * @param mainJob
	 * @param oldUserId
	 * @param oldRoleId
	 * @param oldRoleType
	 * @param newUserId
	 * @param entId
	 * @param partJob
	 * @return
	 * @throws Exception
	 */
	public boolean updateOrgAppoint(Integer mainJob,
			String oldUserId, String oldRoleId, String oldRoleType,
			String newUserId, String entId, List<String> partJob)
			throws Exception {
		String json = organizationClient
				.updateOrgAppoint(mainJob, oldUserId, oldRoleId, oldRoleType,
						newUserId, entId, partJob, serverInfo);
		// Unlike addOrgAppoint, success is judged by isSuccess on the whole reply, not by
		// comparing the data field.
		return SdkResultHandlerUtils.isSuccess(json);
	}

	/**
	 * #单位管理：删除组织用户兼职岗位
	 * @param userId
	 * @param roleId
	 * @param roleType
	 * @param entId
	 * @return
	 * @throws Exception
	 */
	public boolean deleteOrgAppoint(String userId, String roleId,
			String roleType, String entId) throws Exception {
		String json = organizationClient.deleteOrgAppoint(userId, roleId,
				roleType, entId, serverInfo);
		return SdkResultHandlerUtils.isSuccess(json);
	}

	/**
	 * #单位管理：添加组织
	 * @param entId
	 * @param organizationServerEntity
	 * @return
	 * @throws Exception
	 */
	public String saveOrganization(String entId,
			OrganizationServerEntity organizationServerEntity) throws Exception {
		String json = organizationClient.saveOrganization(entId,
				organizationServerEntity, serverInfo);
		// Returns the raw data string and leaves it to the caller to read success or failure from
		// it.
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}

	/**
	 * #单位管理：增加组织节点
	 * @param parent
	 * @param type
	 * @param level
	 * @param order
	 * @param name
	 * @param entId
	 * @return
	 * @throws Exception
	 */
	public String createOrgNode(Integer parent, String type, String level,
			String order, String name, String entId) throws Exception {
		String json = organizationClient.createOrgNode(parent, type, level,
				order, name, entId, serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}

	/**
	 * #单位管理：修改组织节点
	 * @param parent
	 * @param orgId
	 * @param type
	 * @param level
	 * @param order
	 * @param name
	 * @param entId
	 * @return
	 * @throws Exception
	 */
	public String updateOrgNode(Integer parent, Integer orgId, String type,
			String level, String order, String name, String entId)
			throws Exception {
		String json = organizationClient.updateOrgNode(parent, orgId, type,
				level, order, name, entId, serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}

	/**
	 * #单位管理：删除组织节点
	 * @param orgId
	 * @param entId
	 * @return
	 * @throws Exception
	 */
	public boolean deleteOrgNode(Integer orgId, String entId) throws Exception {
		String json = organizationClient.deleteOrgNode(orgId, entId, serverInfo);
		String result = SdkResultHandlerUtils.dataHandler(json).getData();
		// As in addOrgAppoint, a null data field throws here instead of returning false.
		return result.equals(SdkResponseCodeEnum.操作成功.code);
	}
	
	/**
	 * #单位管理：移动组织节点
	 * @param parent
	 * @param orgId
	 * @param entId
	 * @return
	 * @throws Exception
	 */
	public String moveOrgNode(Integer parent, Integer orgId,
			String entId) throws Exception {
		String json = organizationClient
				.moveOrgNode(parent, orgId, entId, serverInfo);
		return SdkResultHandlerUtils.dataHandler(json).getData();
	}
}
