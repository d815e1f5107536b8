/*
 * Checks that a GET of /user/genTableId, sent with the cookie login() returns, answers with
 * exactly the string ent_entId10000_datapool_user.
 */
package com.ay.jrds.sdkclient.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.ay.jrds.SdkClientTestBase;

import org.junit.jupiter.api.Test;

class UserControllerTest extends SdkClientTestBase {

    @Test
    void genTableIdReturnsTheDataPoolTableName() throws Exception {
        mockMvc.perform(get("/user/genTableId").cookie(login())).andExpect(content().string("ent_entId10000_datapool_user"));
    }
}
