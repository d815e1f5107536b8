package com.galveza.SDK.client;

import com.galveza.SDK.inter.OrganizationServerEntity;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 * Stand-in for the platform SDK: an enterprise's org nodes, organizations and the posts its users
 * hold (one main post, any number of part-time ones), in the stand-in's store.
 */
public class OrganizationClient {

    public String addOrgAppoint(Integer mainJob, String userId, String entId, List<String> partJob, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "not appointed", connection -> appoint(connection, mainJob, userId, entId, partJob));
    }

    /** Moves a post from the old user to the new one, with the new user's main and part-time posts. */
    public String updateOrgAppoint(Integer mainJob, String oldUserId, String oldRoleId, String oldRoleType, String newUserId,
            String entId, List<String> partJob, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "no such post", connection -> {
            if (Store.update(connection, "DELETE FROM sdk_appoint WHERE user_id = ? AND role_id = ? AND role_type = ? AND ent_id = ?",
                    oldUserId, oldRoleId, oldRoleType, entId) == 0) {
                return null;
            }
            return appoint(connection, mainJob, newUserId, entId, partJob);
        });
    }

    public String deleteOrgAppoint(String userId, String roleId, String roleType, String entId, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "no such post", connection -> Store.changed(Store.update(connection,
                "DELETE FROM sdk_appoint WHERE user_id = ? AND role_id = ? AND role_type = ? AND ent_id = ?", userId, roleId, roleType, entId)));
    }

    /** data: the new organization's id. */
    public String saveOrganization(String entId, OrganizationServerEntity organization, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "not saved", connection -> Store.insert(connection,
                "INSERT INTO sdk_organization(ent_id, name) VALUES (?, ?)", entId, organization.getName()));
    }

    /** data: the new node's id. */
    public String createOrgNode(Integer parent, String type, String level, String order, String name, String entId, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "not created", connection -> Store.insert(connection, "INSERT INTO sdk_org_node"
                + "(ent_id, parent, type, level, sort_order, name) VALUES (?, ?, ?, ?, ?, ?)", entId, parent, type, level, order, name));
    }

    public String updateOrgNode(Integer parent, Integer orgId, String type, String level, String order, String name, String entId,
            ServerInfo serverInfo) {
        return Store.reply(serverInfo, "no such node", connection -> Store.changed(Store.update(connection, "UPDATE sdk_org_node"
                + " SET parent = ?, type = ?, level = ?, sort_order = ?, name = ? WHERE id = ? AND ent_id = ?",
                parent, type, level, order, name, orgId, entId)));
    }

    /** data "1" when the node is deleted. */
    public String deleteOrgNode(Integer orgId, String entId, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "no such node", connection -> Store.changed(
                Store.update(connection, "DELETE FROM sdk_org_node WHERE id = ? AND ent_id = ?", orgId, entId)));
    }

    public String moveOrgNode(Integer parent, Integer orgId, String entId, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "no such node", connection -> Store.changed(Store.update(connection,
                "UPDATE sdk_org_node SET parent = ? WHERE id = ? AND ent_id = ?", parent, orgId, entId)));
    }

    /** Stores the user's main post and part-time posts; "1" when done. */
    static String appoint(Connection connection, Integer mainJob, String userId, String entId, List<?> partJob) throws SQLException {
        String sql = "INSERT INTO sdk_appoint(ent_id, user_id, role_id, role_type) VALUES (?, ?, ?, ?)";
        if (mainJob != null) {
            Store.update(connection, sql, entId, userId, String.valueOf(mainJob), "main");
        }
        if (partJob != null) {
            for (Object job : partJob) {
                Store.update(connection, sql, entId, userId, String.valueOf(job), "part");
            }
        }
        return "1";
    }
}
