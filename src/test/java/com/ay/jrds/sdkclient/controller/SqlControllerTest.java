/*
 * Tests the add, query, update and delete endpoints of sqlController through MockMvc with a
 * logged-in session. Rows are read back through queryByParams. Each test uses its own owner value,
 * so rows left by other tests do not disturb its counts. The add helper returns the new row's id
 * by querying its owner and shanghaileixing.
 */
package com.ay.jrds.sdkclient.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ay.jrds.SdkClientTestBase;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Values reach the SQL as parameters, so strings go as they are, quotes included.
 */
class SqlControllerTest extends SdkClientTestBase {

    private Cookie session;

    @BeforeEach
    void logIn() throws Exception {
        session = login();
    }

    @Test
    void addInsertsTheFieldsGiven() throws Exception {
        mockMvc.perform(get("/sqlController/add").cookie(session).param("owner", "add").param("neirong", "it's")
                .param("createdAt", "5")).andExpect(jsonPath("$.content").value("1"));
        // Columns come back in snake case, e.g. createdAt is read as created_at.
        JSONObject row = rows("owner", "add").getJSONObject(0);
        assertThat(row.getString("neirong")).isEqualTo("it's");
        assertThat(row.getLong("created_at")).isEqualTo(5L);
        // disable was not sent, yet it reads as 0.
        assertThat(row.getInteger("disable")).isZero();
    }

    @Test
    void queryByParamsMatchesEveryFieldGiven() throws Exception {
        add("params", "a");
        add("params", "b");
        assertThat(rows("owner", "params")).hasSize(2);
        JSONArray matching = rows("owner", "params", "shanghaileixing", "b");
        assertThat(matching).hasSize(1);
        assertThat(matching.getJSONObject(0).getString("shanghaileixing")).isEqualTo("b");
        // With no parameters all rows come back, at least the two added here.
        assertThat(rows().size()).isGreaterThanOrEqualTo(2);
    }

    @Test
    void queryByIdReturnsThatRowOrNoneAndNeedsAnId() throws Exception {
        long id = add("byId", "c");
        mockMvc.perform(get("/sqlController/queryById").cookie(session).param("id", String.valueOf(id)))
                .andExpect(jsonPath("$.content.owner").value("byId"));
        // An id 1000 past the new one finds no row: the success code with no content.
        mockMvc.perform(get("/sqlController/queryById").cookie(session).param("id", String.valueOf(id + 1000)))
                .andExpect(jsonPath("$.responseCode").value("10000")).andExpect(jsonPath("$.content").doesNotExist());
        // With no id, the message mentions ids, the same check that deleteByIds makes.
        mockMvc.perform(get("/sqlController/queryById").cookie(session)).andExpect(jsonPath("$.msg").value("ids编号集合不能为空"));
    }

    @Test
    void updateByIdChangesTheFieldsGiven() throws Exception {
        long id = add("update", "d");
        mockMvc.perform(get("/sqlController/updateById").cookie(session).param("id", String.valueOf(id))
                .param("neirong", "changed").param("disable", "1")).andExpect(jsonPath("$.content").value("1"));
        JSONObject row = rows("owner", "update").getJSONObject(0);
        assertThat(row.getString("neirong")).isEqualTo("changed");
        assertThat(row.getInteger("disable")).isEqualTo(1);
        // Fields not sent keep their values.
        assertThat(row.getString("shanghaileixing")).isEqualTo("d");
    }

    @Test
    void deleteByIdsDeletesThoseRowsAndNeedsIds() throws Exception {
        long first = add("delete", "e");
        long second = add("delete", "f");
        long kept = add("delete", "g");
        // ids binds from a comma-separated list: two ids delete two rows and the answer is "2".
        mockMvc.perform(get("/sqlController/deleteByIds").cookie(session).param("ids", first + "," + second))
                .andExpect(jsonPath("$.content").value("2"));
        JSONArray left = rows("owner", "delete");
        assertThat(left).hasSize(1);
        assertThat(left.getJSONObject(0).getLong("id")).isEqualTo(kept);
        mockMvc.perform(get("/sqlController/deleteByIds").cookie(session)).andExpect(jsonPath("$.msg").value("ids编号集合不能为空"));
    }

    /** Adds a row and gives its id. */
    private long add(String owner, String shanghaileixing) throws Exception {
        mockMvc.perform(get("/sqlController/add").cookie(session).param("owner", owner).param("shanghaileixing", shanghaileixing));
        JSONArray rows = rows("owner", owner, "shanghaileixing", shanghaileixing);
        // Several rows can match if the same values were added before; the last one is taken.
        return rows.getJSONObject(rows.size() - 1).getLong("id");
    }

    private JSONArray rows(String... params) throws Exception {
        var request = get("/sqlController/queryByParams").cookie(session);
        for (int i = 0; i < params.length; i += 2) {
            // params come as name, value pairs, e.g. rows("owner", "x") adds owner=x; an odd count
            // would run past the array.
            request.param(params[i], params[i + 1]);
        }
        String body = mockMvc.perform(request).andReturn().getResponse().getContentAsString();
        // content holds the array of matching rows.
        return JSON.parseObject(body).getJSONArray("content");
    }
}
