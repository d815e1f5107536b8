/*
 * Exposes /codeGen endpoints that run code generation and list table metadata, always for the
 * enterprise id "APICeShiQiYe". generate overrides the request's project, package, table and
 * relation type with one fixed single-table setup. It then stamps the configured generator version
 * on the parameters and hands them to CodeGenService.genCode. The other endpoints return
 * data-center table lists, schemas or field metadata wrapped in JsonResult.
 */
package com.ay.jrds.sdkclient.controller;

import com.ay.jrds.sdkclient.framework.constant.enums.GenCodeRelationTypeEnum;
import com.ay.jrds.sdkclient.framework.result.JsonResult;
import com.ay.jrds.sdkclient.framework.utils.JsonUtils;
import com.ay.jrds.sdkclient.service.CodeGenService;
import com.ay.jrds.sdkclient.thrift.service.DataCenterFieldService;
import com.ay.jrds.sdkclient.vo.GenCodeParamsVo;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/codeGen")
public class CodeGenController {

    @Autowired
    CodeGenService codeGenService;

    /**
     * Resolved from the codeGenVersion property at startup; since no default is given, a missing
     * property stops the bean from being created.
     */
    @Value("${codeGenVersion}")
    private String codeGenVersion;

    @Autowired
    DataCenterFieldService dataCenterFieldService;


    @RequestMapping(value = "/generate",method = {RequestMethod.POST,RequestMethod.GET})
    public JsonResult generate(GenCodeParamsVo genCodeParamsVo) throws Exception {
        genCodeParamsVo.setProjectName("demo");
        genCodeParamsVo.setPackageName("cgsp");
        genCodeParamsVo.setTableId("CaiGouShenPiBiao");
        genCodeParamsVo.setRelationType(GenCodeRelationTypeEnum.SingleTable.relationType);
        codeGenService.queryDataCenterTableDataByEntIdAndId("APICeShiQiYe","97");
        genCodeParamsVo.setCodeGenVersion(codeGenVersion);
        codeGenService.genCode("APICeShiQiYe",genCodeParamsVo);
        return JsonResult.success();
    }

    @RequestMapping("/getTableMetaData")
    public JsonResult getTableMetaData(String text) throws Exception {
        // The metadata is always fetched for field ShenQingRiQi of table CaiGouShenPiBiao; the
        // service returns JSON text, which jsonToList parses into a list of maps.
        List<Map> result = JsonUtils.jsonToList(dataCenterFieldService.queryDataCenterFieldMetadata("APICeShiQiYe","CaiGouShenPiBiao","ShenQingRiQi"));
        return JsonResult.success(result);
    }

    @RequestMapping("/getAllTableList")
    public JsonResult getAllTableList() throws Exception {
        List<Map> data = codeGenService.getAllTableList("APICeShiQiYe");
        return JsonResult.success(data);
    }



    @RequestMapping("/getAllTableNodes")
    public JsonResult getAllTableNodes() throws Exception {
        // Calls the same service method as getAllTableList, so both endpoints return the same
        // list.
        List<Map> data = codeGenService.getAllTableList("APICeShiQiYe");
        return JsonResult.success(data);

    }

    @RequestMapping("/getTableSchemaByTable")
    public JsonResult getTableSchemaByTable(String tableId) throws Exception {
        // tableId comes straight from the request parameter and is passed unchanged to the schema
        // lookup.
        List<Map> data = codeGenService.getTableSchemaByTable("APICeShiQiYe",tableId);
        return JsonResult.success(data);

    }
}
