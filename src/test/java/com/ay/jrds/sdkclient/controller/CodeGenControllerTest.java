/*
 * Exercises the code-generation endpoints through MockMvc with a logged-in session. They cover
 * table listing, one table's field schema, date metadata, and the generate call that writes source
 * files to disk. Each test logs in first, so every request carries the PHPSESSID cookie. The
 * generate tests share target/codegen-test, which the base class sets as codeGeneratePath. The
 * failure test swaps that path on the live service bean and restores it in finally, so a failed
 * assertion cannot leave later tests writing to the bad path.
 */
package com.ay.jrds.sdkclient.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.ay.jrds.SdkClientTestBase;
import com.ay.jrds.sdkclient.service.CodeGenService;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.util.FileSystemUtils;

class CodeGenControllerTest extends SdkClientTestBase {

    @Autowired
    private CodeGenService codeGenService;

    private Cookie session;

    @BeforeEach
    void logIn() throws Exception {
        session = login();
    }

    @Test
    void tableListsHoldTheEnterprisesTables() throws Exception {
        // Both listing endpoints must contain the two tables; hasItems lets other tables appear as
        // well.
        for (String url : new String[] {"/codeGen/getAllTableList", "/codeGen/getAllTableNodes"}) {
            mockMvc.perform(get(url).cookie(session))
                    .andExpect(jsonPath("$.content[*].table_id", hasItems("CaiGouShenPiBiao", "QingJiaShenQingBiao")));
        }
    }

    @Test
    void tableSchemaListsTheFieldsWithTheirJavaTypes() throws Exception {
        // Filter expressions pick each field by its id: ShenQingRiQi must map to java.util.Date,
        // ShuLiang to Integer and modifier to String.
        mockMvc.perform(get("/codeGen/getTableSchemaByTable").cookie(session).param("tableId", "CaiGouShenPiBiao"))
                .andExpect(jsonPath("$.content[?(@.id == 'ShenQingRiQi')].fieldType").value("java.util.Date"))
                .andExpect(jsonPath("$.content[?(@.id == 'ShuLiang')].fieldType").value("java.lang.Integer"))
                .andExpect(jsonPath("$.content[?(@.id == 'modifier')].fieldType").value("java.lang.String"));
        // An unknown tableId gives an empty list rather than an error.
        mockMvc.perform(get("/codeGen/getTableSchemaByTable").cookie(session).param("tableId", "Unknown"))
                .andExpect(jsonPath("$.content", hasSize(0)));
    }

    @Test
    void tableMetaDataIsTheDateFieldsMetadata() throws Exception {
        // Only checks that "yyyy" is among the returned items.
        mockMvc.perform(get("/codeGen/getTableMetaData").cookie(session)).andExpect(jsonPath("$.content", hasItem("yyyy")));
    }

    @Test
    void generateWritesTheEightFilesFromTheFields() throws Exception {
        Path out = Paths.get("target/codegen-test");
        // Cleared first so the file count below sees only this run's output.
        FileSystemUtils.deleteRecursively(out);
        mockMvc.perform(get("/codeGen/generate").cookie(session)).andExpect(jsonPath("$.responseCode").value("10000"));
        Map<String, String> files;
        try (Stream<Path> paths = Files.walk(out)) {
            // the generator joins its paths with '\', which is part of a file's name outside Windows
            files = paths.filter(Files::isRegularFile).collect(Collectors.toMap(
                    path -> path.toString().replace('\\', '/').replaceAll("/+", "/"), CodeGenControllerTest::read));
        }
        // Eight files: entity, vo, controller, service and the four HTML pages checked below.
        assertThat(files).hasSize(8);
        try (Stream<Path> dirs = Files.list(out)) {
            // the output folder's first two parts are joined with '\' like the rest
            assertThat(dirs.filter(Files::isDirectory).map(path -> path.getFileName().toString()))
                    .anyMatch(name -> name.endsWith("\\src"));
        }
        // Field names keep the table's exact case and types are fully qualified; each package is
        // com.ay.jrds.demo plus the layer name.
        assertThat(file(files, "/entity/CaiGouShenPiBiao.java")).contains("package com.ay.jrds.demo.entity;",
                "private java.util.Date ShenQingRiQi;", "private java.lang.Integer ShuLiang;", "private java.lang.String id;");
        assertThat(file(files, "/vo/CaiGouShenPiBiaoVo.java")).contains("package com.ay.jrds.demo.vo;", "class CaiGouShenPiBiaoVo");
        assertThat(file(files, "/web/controller/CaiGouShenPiBiaoController.java"))
                .contains("package com.ay.jrds.demo.web.controller;", "class CaiGouShenPiBiaoController");
        assertThat(file(files, "/service/CaiGouShenPiBiaoService.java"))
                .contains("package com.ay.jrds.demo.service;", "class CaiGouShenPiBiaoService");
        for (String page : new String[] {"/html/addCaiGouShenPiBiao.html", "/html/updateCaiGouShenPiBiao.html",
                "/html/caiGouShenPiBiao.html", "/html/viewCaiGouShenPiBiaoDetail.html"}) {
            // Each page must show the label and quoted field names but must not show the id field.
            assertThat(file(files, page)).contains("申请日期", "\"ShenQingRiQi\"", "\"YongTu\"").doesNotContain("\"id\"");
        }
    }

    @Test
    void generateFailsWhenItCannotWrite() {
        // pom.xml is a file, so using it as a folder makes writing fail; the field is set directly
        // on the shared bean.
        ReflectionTestUtils.setField(codeGenService, "codeGeneratePath", "pom.xml/");
        try {
            // The real server is used so the thrown error reaches the exception interceptor and
            // becomes a 10001 body.
            assertThat(serverGet("/codeGen/generate", session.getName() + "=" + session.getValue()))
                    .contains("\"responseCode\":\"10001\"");
        } finally {
            ReflectionTestUtils.setField(codeGenService, "codeGeneratePath", "target/codegen-test/");
        }
    }

    /**
     * Finds a file by path suffix; keys were normalized to '/' when collected, so every suffix
     * uses '/'.
     */
    private static String file(Map<String, String> files, String suffix) {
        return files.entrySet().stream().filter(entry -> entry.getKey().endsWith(suffix)).map(Map.Entry::getValue)
                .findFirst().orElseThrow(() -> new AssertionError("not generated: " + suffix));
    }

    /**
     * Wraps IOException as unchecked so the method can serve as a stream lambda.
     */
    private static String read(Path path) {
        try {
            return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
