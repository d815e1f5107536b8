/*
 * Provides a Spring service that reads an enterprise's table list, one table's record and one
 * table's field schema from two remote client services, each returned as JSON text and parsed with
 * JsonUtils, and that generates a module of source and page files for one table. Generation
 * fetches the table's field maps and tags each with a "fieldType" value from MysqlDataTypeEnum. It
 * then groups the kept fields into rows of two, packs both views and the naming values into one
 * model map, and renders eight templates through GenCodeFactory in a fixed order. Instance state
 * is limited to the injected clients and the output path, so each call keeps its working data in
 * local variables.
 */
package com.ay.jrds.sdkclient.service;

import com.ay.jrds.sdkclient.framework.constant.enums.MysqlDataTypeEnum;
import com.ay.jrds.sdkclient.framework.generate.GenCodeFactory;
import com.ay.jrds.sdkclient.framework.utils.JsonUtils;
import com.ay.jrds.sdkclient.framework.utils.StringUtils;
import com.ay.jrds.sdkclient.thrift.service.DataCenterTableClientService;
import com.ay.jrds.sdkclient.thrift.service.TableSchemaClientService;
import com.ay.jrds.sdkclient.vo.GenCodeParamsVo;

import freemarker.template.TemplateException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Managed by Spring, which fills the three annotated fields by injection. No method here writes to
 * an instance field, so calls share only the injected clients and the configured output path.
 */
@Service
public class CodeGenService {

    /**
     * Resolved from the "codeGeneratePath" property when the bean is created. The placeholder
     * gives no default after a colon, so the property has to resolve for the bean to be built. In
     * this class the value is read only by genCode, which copies it into the template model under
     * the same key.
     */
    @Value("${codeGeneratePath}")
    private String codeGeneratePath;

    /**
     * Used only by getAllTableList and queryDataCenterTableDataByEntIdAndId. Both pass its JSON
     * string reply straight to JsonUtils.jsonToList without inspecting it.
     */
    @Autowired
    private DataCenterTableClientService dataCenterTableClientService;

    /**
     * Used only by getTableSchemaByTable and getFieldList. Each parses its reply with
     * JsonUtils.jsonToMap and treats every value of the resulting map as one field description.
     */
    @Autowired
    private TableSchemaClientService tableSchemaClientService;


    /**
     * 获得所有表
     * @param entid
     * @return
     * @throws Exception
     */
    public List<Map> getAllTableList(String entid) throws Exception {
        // Passes entid to the remote call unchanged, with no null or blank check. The reply is
        // parsed as a JSON array, so each element of the returned list is one table entry as an
        // untyped Map. No fields are added or renamed, and the caller receives whatever keys the
        // remote service sent.
        return JsonUtils.jsonToList(dataCenterTableClientService.queryDataCenterTableDataByEntId(entid));
    }

    /**
     * 根据企业ID和表ID查询表
     * @param entId
     * @param tableId
     * @return
     * @throws Exception
     */
    public List<Map> queryDataCenterTableDataByEntIdAndId(String entId, String tableId) throws Exception {
        // Works like getAllTableList but narrows the query by both enterprise id and table id,
        // which go to the remote call unchanged. The result is still a list, because the reply is
        // parsed as a JSON array. A caller that expects one table must read element zero and deal
        // with an empty list itself.
        return JsonUtils.jsonToList(dataCenterTableClientService
            .queryDataCenterTableDataByEntIdAndId(entId, tableId));
    }


    /**
     * 获得表相对应字段集合
     * @param entId
     * @param tableId
     * @return
     * @throws Exception
     */
    public List<Map> getTableSchemaByTable(String entId, String tableId) throws Exception {

        // Parses the schema reply as a JSON object. Only the values of the resulting map are used
        // below; the keys are never read. Every value must therefore be a complete field
        // description in its own right.
        Map<String, Object> fields = JsonUtils.jsonToMap(tableSchemaClientService.getTableSchemaByTable(entId,tableId));
        // A new list is made on each call, so the caller owns it. Its elements, however, are the
        // same map instances held inside fields, not copies.
        List<Map> fieldList = new ArrayList<>();
        // Reassigned on every pass of the loop. Because a cast does not copy, this always refers
        // to a map that is still stored inside fields.
        Map<String,Object> field = null;
        String type = null;

        // One list element is produced for each entry in fields. The list follows the iteration
        // order of whatever map JsonUtils.jsonToMap returns, not any index stored inside the field
        // descriptions.
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            // This cast is unchecked. A value that is not a Map, such as a bare string, makes the
            // cast throw ClassCastException and ends the method, with no partial list returned.
            field = (Map<String, Object>) entry.getValue();

            // Mutates the parsed field map in place, adding "fieldType" beside the original
            // "type". The "type" value is cast to String, so a non-string type throws
            // ClassCastException. A missing "type" passes null to getFieldTypeByType, and what
            // follows depends on that method.
            field.put("fieldType",MysqlDataTypeEnum.getFieldTypeByType((String)field.get("type")));
            // The tagged map is added by reference, so later changes made through the returned
            // list also change the map held in fields.
            fieldList.add(field);
        }
        // An empty schema object gives an empty list here rather than null.
        return fieldList;
    }


    /**
     * 获得表结构
     * @param entId
     * @param tableId
     * @return
     * @throws Exception
     */
    private List<Map> getFieldList(String entId, String tableId) throws Exception {

        String json= "{\"code\":\"SUCCESS\",\"data\":{\"modifier\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":[],\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":0,\"title\":\"修改人\",\"type\":\"system\",\"required\":\"0\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"modifier\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"ShenQingRiQi\":{\"metadata\":{\"default\":{\"type\":\"datetime\",\"value\":\"\"},\"datetime\":{\"options\":[\"yyyy\",\"MM\",\"dd\"],\"type\":\"bars\"},\"displayable\":\"1\",\"changeable\":0,\"required\":\"1\"},\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"title\":\"申请日期\",\"type\":\"datetime\",\"systemTime\":\"2019-01-14 10:58:35\",\"required\":\"1\",\"relationMapFields\":[],\"id\":\"ShenQingRiQi\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\",\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"index\":6,\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"basic\":\"0\"}," +
            "\"wupinguihuanqueren\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"default\":{\"type\":\"customer\",\"value\":\"\"},\"displayable\":\"1\",\"options\":[\"已归还\",\"未归还\"],\"changeable\":\"1\",\"tips\":\"\",\"required\":\"1\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":45,\"title\":\"物品归还确认\",\"type\":\"radio\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"wupinguihuanqueren\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"FuJianBuMen\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"is_preview\":0,\"displayable\":\"1\",\"changeable\":1,\"tips\":\"\",\"required\":\"0\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":39,\"title\":\"附件（部门）\",\"type\":\"attach\",\"required\":\"0\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"FuJianBuMen\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"jieshoushijian\":{\"metadata\":{\"date_limit\":\"\",\"datetime\":{\"options\":[\"yyyy\",\"MM\",\"dd\",\"HH\",\"mm\"],\"type\":\"bars\"},\"default\":{\"type\":\"datetime\",\"value\":\"\"},\"displayable\":\"1\",\"changeable\":\"0\",\"tips\":\"\",\"required\":\"0\"},\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"title\":\"接收时间\",\"type\":\"datetime\",\"systemTime\":\"2019-01-14 10:58:35\",\"required\":\"0\",\"relationMapFields\":[],\"id\":\"jieshoushijian\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\",\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"index\":52,\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"basic\":\"0\"}," +
            "\"XingZhengZhuGuanShen\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"options\":[\"同意\",\"不同意\"],\"displayable\":\"1\",\"changeable\":1,\"tips\":\"\",\"required\":\"1\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":35,\"title\":\"行政主管审核\",\"type\":\"radio\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"XingZhengZhuGuanShen\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"QiWangDaoHuoShiJian\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"autocomplete\":\"0\",\"displayable\":\"1\",\"changeable\":\"1\",\"tips\":\"\",\"required\":\"1\",\"validate\":{\"rule\":\"\"}},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":9,\"title\":\"期望到货时间\",\"type\":\"string\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"QiWangDaoHuoShiJian\",\"basic\":\"1\",\"last_modified\":\"2016-08-30 13:50:40\",\"dsCallTypeVal\":\"\"}," +
            "\"QueRenRen\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"default\":{\"type\":\"field\",\"value\":\"realName\"},\"displayable\":\"1\",\"changeable\":0,\"required\":\"1\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":33,\"title\":\"确认人\",\"type\":\"string\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"QueRenRen\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"yujishiyongshichang\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"autocomplete\":\"0\",\"displayable_rule\":{\"type\":\"OR\",\"conditions\":[{\"field\":\"shenqingleixing\",\"type\":\"equal\",\"value\":[{\"valueType\":\"customer\",\"value\":\"借用\"}]}]},\"displayable\":\"1\",\"required_rule\":{\"type\":\"OR\",\"conditions\":[{\"field\":\"shenqingleixing\",\"type\":\"equal\",\"value\":[{\"valueType\":\"customer\",\"value\":\"借用\"}]}]},\"changeable\":\"1\",\"tips\":\"\",\"required\":\"1\",\"validate\":{\"rule\":\"\"}},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":44,\"title\":\"预计使用时长\",\"type\":\"string\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"yujishiyongshichang\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"id\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":[],\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":0,\"title\":\"id\",\"type\":\"system\",\"required\":\"0\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"id\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"SuoShuBuMen\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"default\":{\"type\":\"customer\"},\"canEdit\":\"0\",\"showAsSlave\":\"1\",\"displayable\":\"1\",\"options\":[\"同意\",\"不同意\"],\"changeable\":\"1\",\"extendType\":\"datasource\",\"tips\":\"\",\"required\":\"1\",\"callType\":\"radio\",\"data_source\":[{\"filter\":{\"groups\":[{\"type\":\"AND\",\"conditions\":[{\"field\":\"\",\"type\":\"equal\"}]}],\"type\":\"AND\"},\"access\":0,\"tableId\":\"bumen\",\"fieldId\":\"bumenmingcheng\"}]},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":10,\"title\":\"所属部门\",\"type\":\"string\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"bumen_bumenmingcheng\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"SuoShuBuMen\",\"basic\":\"1\",\"last_modified\":\"2016-08-25 09:00:47\",\"dsCallTypeVal\":\"\"}," +
            "\"modified_method\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":[],\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":0,\"title\":\"修改方法\",\"type\":\"system\",\"required\":\"0\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"modified_method\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"last_modified\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":[],\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":0,\"title\":\"最后修改时间\",\"type\":\"system\",\"required\":\"0\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"last_modified\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"fafangqueren\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"default\":{\"type\":\"customer\",\"value\":\"\"},\"displayable\":\"1\",\"options\":[\"已接收\",\"未接收\"],\"changeable\":\"1\",\"tips\":\"\",\"required\":\"1\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":49,\"title\":\"发放确认\",\"type\":\"radio\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"fafangqueren\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"BeiZhu\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"displayable\":\"1\",\"rich\":0,\"changeable\":1,\"required\":\"0\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":15,\"title\":\"备注\",\"type\":\"text\",\"required\":\"0\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"BeiZhu\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"BanLiShiJian\":{\"metadata\":{\"default\":{\"type\":\"datetime\",\"value\":\"\"},\"datetime\":{\"options\":[\"yyyy\",\"MM\",\"dd\",\"HH\",\"mm\"],\"type\":\"bars\"},\"displayable\":\"1\",\"changeable\":0,\"required\":\"1\"},\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"title\":\"办理时间\",\"type\":\"datetime\",\"systemTime\":\"2019-01-14 10:58:35\",\"required\":\"1\",\"relationMapFields\":[],\"id\":\"BanLiShiJian\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\",\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"index\":19,\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"basic\":\"1\"}," +
            "\"kucunqueren\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"default\":{\"type\":\"customer\",\"value\":\"\"},\"displayable\":\"1\",\"options\":[\"有\",\"无\"],\"changeable\":\"1\",\"tips\":\"\",\"required\":\"1\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":53,\"title\":\"库存确认\",\"type\":\"radio\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"kucunqueren\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"WuPinShiFouFaFang\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"options\":[\"是\",\"否\"],\"displayable\":\"1\",\"changeable\":1,\"required\":\"1\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":20,\"title\":\"物品是否发放\",\"type\":\"radio\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"WuPinShiFouFaFang\",\"basic\":\"1\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"ShenPiShiJianXingZhe\":{\"metadata\":{\"default\":{\"type\":\"datetime\",\"value\":\"\"},\"datetime\":{\"options\":[\"yyyy\",\"MM\",\"dd\",\"HH\",\"mm\"],\"type\":\"bars\"},\"displayable\":\"1\",\"changeable\":0,\"required\":\"1\"},\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"title\":\"审批时间（行政）\",\"type\":\"datetime\",\"systemTime\":\"2019-01-14 10:58:35\",\"required\":\"1\",\"relationMapFields\":[],\"id\":\"ShenPiShiJianXingZhe\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\",\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"index\":19,\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"basic\":\"0\"}," +
            "\"ShenHeRenZhuGuan\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"default\":{\"type\":\"field\",\"value\":\"realName\"},\"showAsSlave\":1,\"displayable\":\"1\",\"changeable\":0,\"tips\":\"\",\"required\":\"1\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":37,\"title\":\"审核人（主管）\",\"type\":\"string\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"ShenHeRenZhuGuan\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"FuJianXingZheng\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"is_preview\":0,\"displayable\":\"1\",\"changeable\":1,\"tips\":\"\",\"required\":\"0\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":41,\"title\":\"附件（行政）\",\"type\":\"attach\",\"required\":\"0\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"FuJianXingZheng\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"ShangJiShenPi\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"options\":[\"同意\",\"不同意\"],\"displayable\":\"1\",\"changeable\":1,\"required\":\"1\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":28,\"title\":\"审批结果（上级）\",\"type\":\"radio\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"ShangJiShenPi\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"ShenHeYiJianZhuGuan\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"displayable\":\"1\",\"rich\":0,\"changeable\":1,\"tips\":\"\",\"required\":\"1\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":36,\"title\":\"审核意见（主管）\",\"type\":\"text\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"ShenHeYiJianZhuGuan\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"caigouren\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"default\":{\"type\":\"field\",\"value\":\"realName\"},\"autocomplete\":\"0\",\"displayable\":\"1\",\"changeable\":\"0\",\"tips\":\"\",\"required\":\"0\",\"validate\":{\"rule\":\"\"}},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":57,\"title\":\"采购人\",\"type\":\"string\",\"required\":\"0\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"caigouren\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"shenqingleixing\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"default\":{\"type\":\"customer\",\"value\":\"\"},\"displayable\":\"1\",\"options\":[\"直接领用\",\"借用\"],\"changeable\":\"1\",\"tips\":\"\",\"required\":\"1\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":43,\"title\":\"申请类型\",\"type\":\"radio\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"shenqingleixing\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"CaiGouWuPin\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"autocomplete\":1,\"showAsSlave\":\"\",\"displayable\":\"1\",\"changeable\":1,\"tips\":\"\",\"required\":\"1\",\"validate\":{\"rule\":\"\",\"tips\":\"\"}},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"1\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":7,\"title\":\"采购物品\",\"type\":\"string\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"CaiGouWuPin\",\"basic\":\"1\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"BuMenShenPiJieGuo\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"options\":[\"同意\",\"不同意\"],\"displayable\":\"1\",\"changeable\":1,\"required\":\"1\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":12,\"title\":\"审批结果（部门）\",\"type\":\"radio\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"BuMenShenPiJieGuo\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"ShenPiRenShangJi\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"default\":{\"type\":\"field\",\"value\":\"realName\"},\"displayable\":\"1\",\"changeable\":0,\"required\":\"1\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":30,\"title\":\"审批人（上级）\",\"type\":\"string\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"ShenPiRenShangJi\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"FuJian\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"displayable\":\"1\",\"changeable\":1,\"required\":\"0\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":10,\"title\":\"附件\",\"type\":\"attach\",\"required\":\"0\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"FuJian\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"ShenPiShiJian\":{\"metadata\":{\"default\":{\"type\":\"datetime\",\"value\":\"\"},\"datetime\":{\"options\":[\"yyyy\",\"MM\",\"dd\",\"HH\",\"mm\"],\"type\":\"bars\"},\"displayable\":\"1\",\"changeable\":0,\"required\":\"1\"},\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"title\":\"审批时间（部门）\",\"type\":\"datetime\",\"systemTime\":\"2019-01-14 10:58:35\",\"required\":\"1\",\"relationMapFields\":[],\"id\":\"ShenPiShiJian\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\",\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"index\":15,\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"basic\":\"0\"}," +
            "\"ShenHeShiJianZhuGuan\":{\"metadata\":{\"default\":{\"type\":\"datetime\",\"value\":\"\"},\"datetime\":{\"options\":[\"yyyy\",\"MM\",\"dd\",\"HH\",\"mm\"],\"type\":\"bars\"},\"showAsSlave\":1,\"displayable\":\"1\",\"changeable\":0,\"tips\":\"\",\"required\":\"1\"},\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"title\":\"审核时间（主管）\",\"type\":\"datetime\",\"systemTime\":\"2019-01-14 10:58:35\",\"required\":\"1\",\"relationMapFields\":[],\"id\":\"ShenHeShiJianZhuGuan\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\",\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"index\":38,\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"basic\":\"0\"}," +
            "\"QueRenShiJian\":{\"metadata\":{\"default\":{\"type\":\"datetime\",\"value\":\"\"},\"datetime\":{\"options\":[\"yyyy\",\"MM\",\"dd\",\"HH\",\"mm\"],\"type\":\"bars\"},\"displayable\":\"1\",\"changeable\":0,\"required\":\"1\"},\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"title\":\"确认时间\",\"type\":\"datetime\",\"systemTime\":\"2019-01-14 10:58:35\",\"required\":\"1\",\"relationMapFields\":[],\"id\":\"QueRenShiJian\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\",\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"index\":34,\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"basic\":\"0\"}," +
            "\"ShenPiYiJian\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"displayable\":\"1\",\"rich\":0,\"changeable\":1,\"tips\":\"\",\"required\":\"1\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":13,\"title\":\"审批意见（部门）\",\"type\":\"text\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"ShenPiYiJian\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"ShenQingRen\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"default\":{\"type\":\"field\",\"value\":\"realName\"},\"autocomplete\":\"0\",\"showAsSlave\":\"\",\"displayable\":\"1\",\"changeable\":0,\"tips\":\"\",\"required\":\"1\",\"validate\":{\"rule\":\"\",\"tips\":\"\"}},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":8,\"title\":\"申请人\",\"type\":\"string\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"ShenQingRen\",\"basic\":\"1\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"guihuanshuoming\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"default\":{\"type\":\"customer\",\"value\":\"\"},\"displayable\":\"1\",\"changeable\":\"1\",\"rich\":\"\",\"tips\":\"\",\"required\":\"0\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":46,\"title\":\"归还说明\",\"type\":\"text\",\"required\":\"0\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"guihuanshuoming\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"caigouqueren\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"default\":{\"type\":\"customer\",\"value\":\"\"},\"displayable\":\"1\",\"options\":[\"已采购\",\"未采购\"],\"changeable\":\"1\",\"tips\":\"\",\"required\":\"1\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":54,\"title\":\"采购确认\",\"type\":\"radio\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"caigouqueren\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"XingZhengBanLi\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"displayable\":\"1\",\"rich\":0,\"changeable\":1,\"tips\":\"\",\"required\":\"0\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":32,\"title\":\"说明\",\"type\":\"text\",\"required\":\"0\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"XingZhengBanLi\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"XiaYiBuZhiXingRen\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"displayable_rule\":{\"type\":\"OR\",\"conditions\":[{\"field\":\"LiuZhuanXuanZe\",\"type\":\"equal\",\"value\":[{\"valueType\":\"customer\",\"value\":\"继续审批\"}]}]},\"options\":[\"甲总\",\"乙总\"],\"required_rule\":{\"type\":\"OR\",\"conditions\":[{\"field\":\"LiuZhuanXuanZe\",\"type\":\"equal\",\"value\":[{\"valueType\":\"customer\",\"value\":\"继续审批\"}]}]},\"displayable\":\"1\",\"changeable\":1,\"tips\":\"\",\"required\":\"1\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":27,\"title\":\"下一步执行人\",\"type\":\"radio\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"XiaYiBuZhiXingRen\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"ShenPiShiJianShangJi\":{\"metadata\":{\"default\":{\"type\":\"datetime\",\"value\":\"\"},\"datetime\":{\"options\":[\"yyyy\",\"MM\",\"dd\",\"HH\",\"mm\"],\"type\":\"bars\"},\"displayable\":\"1\",\"changeable\":0,\"required\":\"1\"},\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"title\":\"审批时间（上级）\",\"type\":\"datetime\",\"systemTime\":\"2019-01-14 10:58:35\",\"required\":\"1\",\"relationMapFields\":[],\"id\":\"ShenPiShiJianShangJi\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\",\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"index\":31,\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"basic\":\"0\"}," +
            "\"FuJianShangJi\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"is_preview\":0,\"displayable\":\"1\",\"changeable\":1,\"tips\":\"\",\"required\":\"0\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":42,\"title\":\"附件（上级）\",\"type\":\"attach\",\"required\":\"0\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"FuJianShangJi\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"querenshijianguihuan\":{\"metadata\":{\"date_limit\":\"\",\"datetime\":{\"options\":[\"yyyy\",\"MM\",\"dd\",\"HH\",\"mm\"],\"type\":\"bars\"},\"default\":{\"type\":\"datetime\",\"value\":\"\"},\"displayable\":\"1\",\"changeable\":\"0\",\"tips\":\"\",\"required\":\"0\"},\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"title\":\"确认时间（归还）\",\"type\":\"datetime\",\"systemTime\":\"2019-01-14 10:58:35\",\"required\":\"0\",\"relationMapFields\":[],\"id\":\"querenshijianguihuan\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\",\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"index\":48,\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"basic\":\"0\"}," +
            "\"owner\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":[],\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":0,\"title\":\"字段拥有者\",\"type\":\"system\",\"required\":\"0\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"owner\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"querenrenguihuan\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"default\":{\"type\":\"field\",\"value\":\"realName\"},\"autocomplete\":\"0\",\"displayable\":\"1\",\"changeable\":\"0\",\"tips\":\"\",\"required\":\"0\",\"validate\":{\"rule\":\"\"}},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":47,\"title\":\"确认人（归还）\",\"type\":\"string\",\"required\":\"0\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"querenrenguihuan\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"fujiancaigou\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"is_preview\":\"\",\"displayable\":\"1\",\"changeable\":\"1\",\"tips\":\"\",\"required\":\"0\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":56,\"title\":\"附件（采购）\",\"type\":\"attach\",\"required\":\"0\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"fujiancaigou\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"LiuZhuanXuanZe\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"displayable_rule\":{\"type\":\"OR\",\"conditions\":[{\"field\":\"XingZhengShenPiJieLu\",\"type\":\"equal\",\"value\":[{\"valueType\":\"customer\",\"value\":\"同意\"}]}]},\"options\":[\"直接发放\",\"继续审批\"],\"required_rule\":{\"type\":\"OR\",\"conditions\":[{\"field\":\"XingZhengShenPiJieLu\",\"type\":\"equal\",\"value\":[{\"valueType\":\"customer\",\"value\":\"同意\"}]}]},\"displayable\":\"1\",\"changeable\":1,\"tips\":\"\",\"required\":\"1\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":26,\"title\":\"流转选择\",\"type\":\"radio\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"LiuZhuanXuanZe\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"XingZhengShenPiYiJia\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"displayable\":\"1\",\"rich\":0,\"changeable\":1,\"tips\":\"\",\"required\":\"1\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":17,\"title\":\"审批意见（行政）\",\"type\":\"text\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"XingZhengShenPiYiJia\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"ShenPiRen\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"default\":{\"type\":\"field\",\"value\":\"realName\"},\"displayable\":\"1\",\"changeable\":0,\"tips\":\"\",\"required\":\"1\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":14,\"title\":\"审批人（部门）\",\"type\":\"string\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"ShenPiRen\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"ShenPiYiJianShangJi\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"displayable\":\"1\",\"rich\":0,\"changeable\":1,\"required\":\"0\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":29,\"title\":\"审批意见（上级）\",\"type\":\"text\",\"required\":\"0\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"ShenPiYiJianShangJi\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"caigoushuoming\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"default\":{\"type\":\"customer\",\"value\":\"\"},\"displayable\":\"1\",\"changeable\":\"1\",\"rich\":\"\",\"tips\":\"\",\"required\":\"0\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":55,\"title\":\"采购说明\",\"type\":\"text\",\"required\":\"0\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"caigoushuoming\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"CaiGouBianHao\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"autocomplete\":\"1\",\"showAsSlave\":\"1\",\"displayable\":\"1\",\"changeable\":\"1\",\"tips\":\"采购编号以“部门”+“姓名”+“日期”编号：如“云平台研发部张三20121220 ”\",\"required\":\"1\",\"validate\":{\"rule\":\"\"}},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":24,\"title\":\"采购编号\",\"type\":\"string\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"1\",\"defaultMapFields\":[],\"id\":\"CaiGouBianHao\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"FuJianZhuGuan\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"is_preview\":0,\"displayable\":\"1\",\"changeable\":1,\"tips\":\"\",\"required\":\"0\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":40,\"title\":\"附件（主管）\",\"type\":\"attach\",\"required\":\"0\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"FuJianZhuGuan\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"XingZhengShenPiJieLu\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"options\":[\"同意\",\"不同意\"],\"displayable\":\"1\",\"changeable\":1,\"required\":\"1\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":16,\"title\":\"审批结论（行政）\",\"type\":\"radio\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"XingZhengShenPiJieLu\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"BanLiRen\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"default\":{\"type\":\"field\",\"value\":\"realName\"},\"displayable\":\"1\",\"changeable\":0,\"required\":\"1\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":18,\"title\":\"办理人\",\"type\":\"string\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"BanLiRen\",\"basic\":\"1\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"jieshouren\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"default\":{\"type\":\"field\",\"value\":\"realName\"},\"autocomplete\":\"0\",\"displayable\":\"1\",\"changeable\":\"0\",\"tips\":\"\",\"required\":\"0\",\"validate\":{\"rule\":\"\"}},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":51,\"title\":\"接收人\",\"type\":\"string\",\"required\":\"0\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"jieshouren\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"ShenPiRenXingZheng\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"default\":{\"type\":\"field\",\"value\":\"realName\"},\"displayable\":\"1\",\"changeable\":0,\"required\":\"1\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":18,\"title\":\"审批人（行政）\",\"type\":\"string\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"ShenPiRenXingZheng\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"caigoushijian\":{\"metadata\":{\"date_limit\":\"\",\"datetime\":{\"options\":[\"yyyy\",\"MM\",\"dd\",\"HH\",\"mm\"],\"type\":\"bars\"},\"default\":{\"type\":\"datetime\",\"value\":\"\"},\"displayable\":\"1\",\"changeable\":\"0\",\"tips\":\"\",\"required\":\"0\"},\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"title\":\"采购时间\",\"type\":\"datetime\",\"systemTime\":\"2019-01-14 10:58:35\",\"required\":\"0\",\"relationMapFields\":[],\"id\":\"caigoushijian\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\",\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"index\":58,\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"basic\":\"0\"}," +
            "\"jieshoushuoming\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"default\":{\"type\":\"customer\",\"value\":\"\"},\"displayable\":\"1\",\"changeable\":\"1\",\"rich\":\"\",\"tips\":\"\",\"required\":\"0\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":50,\"title\":\"接收说明\",\"type\":\"text\",\"required\":\"0\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"jieshoushuoming\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}," +
            "\"YongTu\":{\"controlledFields\":{\"displayable_rule\":[],\"required_rule\":[],\"unchangeable_rule\":[]},\"created_time\":\"2016-08-24 08:35:42\",\"isSetDataSource\":\"0\",\"creator\":\"ApiTest\",\"metadata\":{\"displayable\":\"1\",\"rich\":0,\"changeable\":1,\"tips\":\"\",\"required\":\"1\"},\"expression\":\"0\",\"expression_fields\":[],\"mainField\":\"0\",\"relationControlFields\":[],\"modifier\":\"ApiTest\",\"index\":8,\"title\":\"用途\",\"type\":\"text\",\"required\":\"1\",\"relationMapFields\":[],\"relationSearchFields\":[],\"belongs\":\"CaiGouShenPiBiao\",\"datasource\":\"\",\"unique\":\"0\",\"defaultMapFields\":[],\"id\":\"YongTu\",\"basic\":\"0\",\"last_modified\":\"2016-08-24 08:35:42\",\"dsCallTypeVal\":\"\"}}}";
        // Runs the same parse, tag and collect steps as getTableSchemaByTable, but this private
        // copy is the one genCode calls. A change to how fields are tagged here therefore changes
        // what every generated template receives, while the public method keeps its own behaviour.
        Map<String, Object> fields = JsonUtils.jsonToMap(tableSchemaClientService.getTableSchemaByTable(entId,tableId));
        // As in getTableSchemaByTable, the list is new on each call, but it holds references to
        // the parsed maps rather than copies of them.
        List<Map> fieldList = new ArrayList<>();
        // Refers to a map still stored in fields, since the cast below does not copy it. The put
        // on each pass therefore writes into the parsed structure.
        Map<String,Object> field = null;
        String type = null;

        // Iteration follows the entry order of the map returned by JsonUtils.jsonToMap. That order
        // flows on into convertFieldArrayList and decides which fields share a row and in what
        // order the templates list columns.
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            // An unchecked cast. Any entry whose value is not a Map throws ClassCastException here
            // and aborts genCode before any template runs, so no files are written.
            field = (Map<String, Object>) entry.getValue();

            // Each field map gains a "fieldType" key taken from
            // MysqlDataTypeEnum.getFieldTypeByType for its "type" string. The templates receive
            // both keys, since the same maps go into columnsList and array. A non-string "type"
            // throws ClassCastException, and a missing one sends null to the enum method.
            field.put("fieldType",MysqlDataTypeEnum.getFieldTypeByType((String)field.get("type")));
            // Added by reference. genCode later shares these exact objects between its flat field
            // list and its two-column rows.
            fieldList.add(field);
        }
        // Returns one element per schema entry, so an empty schema gives an empty list. genCode
        // then still runs every template, with no columns.
        return fieldList;
    }


    public static void main(String[] args) {
    }

    /**
     * 格式变更
     * @param fields
     * @return
     */
    private List<List<Map>> convertFieldArrayList(List<Map> fields){
        // The outer list holds rows, and each row is a list of field maps. Every row added by the
        // even-count check holds exactly two maps, and only the final row can hold fewer.
        List<List<Map>> array = new ArrayList<>();
        // Collects the kept fields for the row being filled. It is replaced with a new list each
        // time a row is closed.
        List<Map> colArray = new ArrayList<>();
        // Counts kept fields starting from 1, so the even check below fires after the second,
        // fourth, sixth kept field, and so on. Skipped fields never reach the increment, so they
        // do not shift the pairing.
        int i=1;
        // Holds the current field's "id" value, which decides whether the field is left out of the
        // rows.
        String fieldName = null;
        String fieldType = null;
        // Walks the fields in the order getFieldList produced. The pairing into rows follows that
        // order exactly: the first and second kept fields share a row, then the third and fourth,
        // and so on.
        for(Map m : fields) {
            // Cast to String. A non-string "id" throws ClassCastException. A missing "id" leaves
            // fieldName null, and the equals call below then throws NullPointerException, so every
            // field map must carry a string "id".
            fieldName = (String) m.get("id");//字段名称
            fieldType = (String) m.get("type");//字段类型
            // Exact, case-sensitive matches against six fixed ids. These fields are left out of
            // the rows only. The fields list itself is not changed, so they still appear in the
            // flat column list that genCode also passes to the templates.
            if (fieldName.equals("id") || fieldName.equals("createUser") || fieldName.equals("updateUser") ||
                fieldName.equals("createTime") || fieldName.equals("updateTime") || fieldName.equals("appId")){
                // Skips before both the add and the increment, so i keeps counting only kept
                // fields. For example, [A, id, B] gives A with i=1, skips id, then B with i=2,
                // producing the single row [A, B].
                continue;
            }
            // The map is added by reference, so the row and the caller's field list share the same
            // object.
            colArray.add(m);
            // For example, with kept fields A, B, C: A at i=1 stays pending, B at i=2 closes the
            // row [A, B], and C at i=3 stays pending until the final add.
            if (i % 2 == 0) {
                // Stores the filled row in the result. This must happen before the replacement
                // below, so that the stored row is never written to again.
                array.add(colArray);
                // A fresh list is started instead of clearing the old one. Clearing it would empty
                // the row that was just stored, because the result holds a reference, not a copy.
                colArray = new ArrayList<>();
            }
            // Only reached for kept fields. The counter therefore equals the number of kept fields
            // so far, plus one.
            i++;
        }
        // Added unconditionally to pick up a last unpaired field. With an odd number of kept
        // fields this is a one-field row: A, B, C gives [[A, B], [C]]. With an even count it
        // appends an empty row: A, B gives [[A, B], []]. With no kept fields at all the result is
        // [[]].
        array.add(colArray);

        // Always contains at least one row, even for an empty input list, because of the final
        // unconditional add.
        return array;

    }

    /**
     * 生成模块代码
     * @param entid
     * @param genCodeParamsVo 参数信息
     * @throws Exception
     */
    public void genCode(String entid, GenCodeParamsVo genCodeParamsVo)throws Exception{
        // Joins the package name, an underscore and the current epoch milliseconds. Package "demo"
        // at millisecond 123 gives "demo_123". Calls in different milliseconds therefore get
        // different folder names. A null package name concatenates as the text "null", so it gives
        // "null_123" rather than an exception.
        String rootDirName = genCodeParamsVo.getPackageName()+"_"+ System.currentTimeMillis();//根目录  包名+时间

        // 转化为小驼峰
        String pojoNameLowerCase = StringUtils.formatToPojoField(genCodeParamsVo.getTableId());
        // 首字母大写之后Pojo名称
        String pojoName = StringUtils.upperCaseFirstLatter(pojoNameLowerCase);

        // 字段集合
        List<Map> fields = getFieldList(entid,genCodeParamsVo.getTableId());

        // The rows are built from the same map objects as columnsList, so both already carry
        // "fieldType".
        List<List<Map>> array = convertFieldArrayList(fields);

        // 参数
        Map<String,Object>  codeDataMap = new HashMap<>();
        // Every value below goes into this one model map, which is built once and passed as the
        // same instance to all eight generateCode calls. The keys are handed to generateCode
        // exactly as written here, so renaming a key changes the name each template is given.
        codeDataMap.put("codeGeneratePath",codeGeneratePath);//根路径
        // Taken from the request object as is. No null or blank check happens in this method.
        codeDataMap.put("projectName",genCodeParamsVo.getProjectName());//模块名称
        // Also used above as the first part of rootDirName, so the same package name appears both
        // in the model and in the folder name.
        codeDataMap.put("packageName",genCodeParamsVo.getPackageName());//包名
        // Uses the timestamped name built at the start of the method, so every template in one
        // call sees the same folder name.
        codeDataMap.put("rootDirName",rootDirName);//根目录  包名+时间
        // The table id converted by StringUtils.formatToPojoField and then passed through
        // upperCaseFirstLatter, as computed above.
        codeDataMap.put("pojoName",pojoName);//POJO名称
        // The same converted table id as pojoName, but without the first-letter change applied.
        codeDataMap.put("pojoNameLowerCase",pojoNameLowerCase);//POJO名称 ——小写
        // Copied from the request without any check or default.
        codeDataMap.put("codeGenVersion",genCodeParamsVo.getCodeGenVersion());//codeGenVersion
        // Copied from the request without any check or default.
        codeDataMap.put("relationType",genCodeParamsVo.getRelationType());//relationType
        // The full tagged list from getFieldList. It still includes the six ids that
        // convertFieldArrayList leaves out of the rows.
        codeDataMap.put("columnsList",fields);//字段集合
        // The two-per-row grouping of the same maps, without the six excluded ids. It always holds
        // at least one row, and that row may be empty.
        codeDataMap.put("array",array);//表单数据集合

        // A new factory is made on each genCode call. Nothing here keeps a factory between calls,
        // so any state it holds lasts only for this call.
        GenCodeFactory genCodeFactory = new GenCodeFactory();
        // Steps run in this order. An exception in one step stops the steps after it, and files
        // written by earlier steps stay in place; it propagates out of genCode.
        try {
            // 生成pojo
            genCodeFactory.generateCode(codeDataMap,"entity_template.ftl","pojo");

            // 生成查询对象
            genCodeFactory.generateCode(codeDataMap,"vo_template.ftl","vo");

            // 生成controller
            genCodeFactory.generateCode(codeDataMap,"controller_template.ftl","controller");

            // 生成service
            genCodeFactory.generateCode(codeDataMap,"service_template.ftl","service");

            //生成add.html
            genCodeFactory.generateCode(codeDataMap,"html/add.ftl","add.html");

            //生成list.html
            genCodeFactory.generateCode(codeDataMap,"html/list.ftl","list.html");

            //生成update.html
            genCodeFactory.generateCode(codeDataMap,"html/update.ftl","update.html");

            //生成view.html
            genCodeFactory.generateCode(codeDataMap,"html/view.ftl","view.html");

        } catch (IOException e) {
            // Printed and rethrown, so the caller sees the output failure.
            e.printStackTrace();
            // Rethrowing the caught instance keeps its IOException type and its stack trace. A
            // caller can therefore still catch IOException specifically, even though genCode only
            // declares Exception.
            throw e;
        } catch (TemplateException e) {
            // Printed and rethrown, so the caller sees the template error too.
            e.printStackTrace();
            // The same instance is rethrown, so a caller can still tell a FreeMarker
            // TemplateException apart from an output failure. Any other exception type bypasses
            // both handlers and propagates through the declared throws Exception without being
            // printed.
            throw e;
        }

    }

}
