package com.ay.jrds.biz.gov.shouye.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import com.ay.jrds.SdkClientTestBase;
import com.ay.jrds.sdkclient.thrift.service.SqlClientService;
import com.galveza.SDK.inter.SqlCondtion;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * user1000511's seeded grid is 大连市/甘井子区/泉水街道/泉水社区/泉水一网格, grid member 张三; the seeded
 * allocation rows 1 to 9 lie inside and outside it (row 2 disabled).
 */
class HomePageControllerTest extends SdkClientTestBase {

    @Autowired
    private SqlClientService sqlClientService;

    private Cookie session;

    @BeforeEach
    void logIn() throws Exception {
        session = login();
    }

    @AfterEach
    void restoreSeededGrid() throws Exception {
        // Tests rewrite the shared user row. Putting it back after each test keeps later tests on
        // the seeded grid.
        grid(null, "大连市", "甘井子区", "泉水街道", "泉水社区", "泉水一网格", "张三");
    }

    @Test
    void allocationIsTheEnabledRowsOfTheUsersGrid() throws Exception {
        // Row 1 is the only enabled row inside the full seeded grid.
        mockMvc.perform(get("/homePageApi/queryAllocation").cookie(session).param("year", "2024"))
                .andExpect(jsonPath("$.content.list[*].id", containsInAnyOrder(1)));
    }

    @Test
    void allocationNeedsAYearAndASession() throws Exception {
        // An empty year fails as an exception, which only the real server hands to the exception
        // interceptor.
        String body = serverGet("/homePageApi/queryAllocation?year=", session.getName() + "=" + session.getValue());
        assertThat(body).contains("年分必填!", "\"responseCode\":\"10001\"");
        // Without the cookie, the request is redirected to /login.
        mockMvc.perform(get("/homePageApi/queryAllocation").param("year", "2024")).andExpect(redirectedUrl("/login"));
    }

    @Test
    void eachGridLevelPresentNarrowsTheRows() throws Exception {
        // Each added level keeps only the rows that also match it: 7 rows by city, 5 by district,
        // 3 by street, 2 by community, 1 by grid.
        assertRows(grid(null, "大连市"), 1, 3, 4, 5, 6, 8, 9);
        assertRows(grid(null, "大连市", "甘井子区"), 1, 3, 4, 5, 9);
        assertRows(grid(null, "大连市", "甘井子区", "泉水街道"), 1, 3, 4);
        assertRows(grid(null, "大连市", "甘井子区", "泉水街道", "泉水社区"), 1, 3);
        assertRows(grid(null, "大连市", "甘井子区", "泉水街道", "泉水社区", "泉水一网格"), 1);
        // A grid no row has matches nothing, even with the member given.
        assertRows(grid(null, "大连市", "甘井子区", "泉水街道", "泉水社区", "泉水二网格", "张三"));
    }

    @Test
    void substituteGridsAddTheirOrGroup() throws Exception {
        // under a city only: a district stands for all its rows, anything else for a bureau's office
        assertRows(grid("规划处,甘井子区", "大连市"), 1, 3, 4, 5, 8, 9);
        // under a district: a street stands for itself at level 3, anything else for a level 4 under the district's bureau
        assertRows(grid("泉水街道，红旗社区", "大连市", "甘井子区"), 1, 3, 4);
        // a single grid, without a comma, counts too
        assertRows(grid("规划处", "大连市"), 8);
    }

    /** Sets user1000511's grid levels WGXX to WGXX5, then WGY, and the substitute grids; the rest stay blank. */
    private Cookie grid(String teshuwangge, String... levels) throws Exception {
        // levels[i] fills columns[i]. Levels not given are set to null, not left as they were.
        String[] columns = {"WGXX", "WGXX2", "WGXX3", "WGXX4", "WGXX5", "WGY"};
        Map<String, String> fields = new LinkedHashMap<>();
        for (int i = 0; i < columns.length; i++) {
            fields.put(columns[i], i < levels.length ? levels[i] : null);
        }
        fields.put("teshuwangge", teshuwangge);
        SqlCondtion user = new SqlCondtion();
        user.setField("user_id");
        user.setValue("user1000511");
        // The update must change exactly one row, the user's own. "1" is the affected count as
        // text.
        assertThat(sqlClientService.sqlUpdateDynamic(fields, "ent_wodeceshi0_user", Collections.singletonList(user))).isEqualTo("1");
        return session;
    }

    private void assertRows(Cookie session, Integer... ids) throws Exception {
        mockMvc.perform(get("/homePageApi/queryAllocation").cookie(session).param("year", "2024"))
                .andExpect(jsonPath("$.content.list[*].id", containsInAnyOrder(ids)));
    }
}
