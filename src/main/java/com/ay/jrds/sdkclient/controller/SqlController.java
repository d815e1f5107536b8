/*
 * Exposes HTTP endpoints that read, insert, update and delete rows of the single table
 * ent_anquanwuyouwan1_datapool_a20zhongshanghaileixi by delegating to the injected
 * SqlClientService. Each handler receives request parameters bound into a SqlEntity and turns them
 * into one of three shapes: raw SQL text, a list of field/value conditions, or an ordered
 * column-to-value map. Query handlers parse the service's JSON reply into a list of maps, while
 * write handlers wrap the service's returned message string in a success result. The private
 * condtion helper is shared by queryByParams and updateById, and the class keeps no state besides
 * the service reference.
 */
package com.ay.jrds.sdkclient.controller;

import com.ay.jrds.sdkclient.entity.SqlEntity;
import com.ay.jrds.sdkclient.framework.result.JsonResult;
import com.ay.jrds.sdkclient.framework.utils.JsonUtils;
import com.ay.jrds.sdkclient.thrift.service.SqlClientService;
import com.ay.jrds.sdkclient.util.GenerateSqlUtil;
import com.galveza.SDK.inter.SqlCondtion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sqlController")
public class SqlController {
	
	/**
	 * Public field filled by Spring injection; every handler depends on it being set before a
	 * request arrives.
	 */
	@Autowired
	public SqlClientService sqlClientService;
	/**
	 * 根据id查询(s)
	 */
	@RequestMapping(value = "/queryById")
	public JsonResult queryById(SqlEntity sqlEntity) throws Exception{
		// A missing id fails fast, before any SQL is built or the service is called.
		if(Objects.isNull(sqlEntity.getId())) {
			return JsonResult.fail("ids编号集合不能为空");
		}
		// The id is concatenated as-is into the statement; for id 7 the text ends in "where id=7".
		String sql = "select * from ent_anquanwuyouwan1_datapool_a20zhongshanghaileixi where id="+sqlEntity.getId();
		String json = sqlClientService.sqlQuery(sql);
		List<Map> list = JsonUtils.jsonToList(json);
        // Only the first returned row is used; when the query matches nothing, the success result
        // carries a null map.
        Map map = list.isEmpty() ? null : list.get(0);
		return JsonResult.success(map);
	}
	
	
	
	
	/**
	 * 查询列表（s）
	 * 根据属性参数，动态拼接查询条件，进行查询
	 * @param sqlEntity
	 * @return
	 * @throws Exception 
	 */
	@RequestMapping(value = "/queryByParams")
	public JsonResult queryByParams(SqlEntity sqlEntity) throws Exception{
		
		// String attributes become conditions only when non-null and non-blank after trim, so an
		// owner of "  " is skipped. Non-string attributes (lastModified, createdAt, disable) are
		// added whenever they are non-null.
		List<SqlCondtion> condtions = new ArrayList<>();
	 	    if (sqlEntity.getOwner() !=null && !sqlEntity.getOwner().trim().equals("")) {
	    condtions.add(condtion("owner", sqlEntity.getOwner()));
	 	    }
	 	    if (sqlEntity.getModifier() !=null && !sqlEntity.getModifier().trim().equals("")) {
	    condtions.add(condtion("modifier", sqlEntity.getModifier()));
	 	    }
	 	    if (!Objects.isNull(sqlEntity.getLastModified())) {
	    condtions.add(condtion("last_modified", sqlEntity.getLastModified()));
	 	    }
	 	    if (!Objects.isNull(sqlEntity.getCreatedAt())) {
	    condtions.add(condtion("created_at", sqlEntity.getCreatedAt()));
	 	    }
	 	    if (sqlEntity.getModifiedMethod() !=null && !sqlEntity.getModifiedMethod().trim().equals("")) {
	    condtions.add(condtion("modified_method", sqlEntity.getModifiedMethod()));
	 	    }
	 	    if (sqlEntity.getAppKey() !=null && !sqlEntity.getAppKey().trim().equals("")) {
	    condtions.add(condtion("app_key", sqlEntity.getAppKey()));
	 	    }
	 	    if (sqlEntity.getAppExtendKey() !=null && !sqlEntity.getAppExtendKey().trim().equals("")) {
	    condtions.add(condtion("app_extend_key", sqlEntity.getAppExtendKey()));
	 	    }
	 	    if (!Objects.isNull(sqlEntity.getDisable())) {
	    condtions.add(condtion("disable", sqlEntity.getDisable()));
	 	    }
	 	    if (sqlEntity.getShanghaileixing() !=null && !sqlEntity.getShanghaileixing().trim().equals("")) {
	    condtions.add(condtion("shanghaileixing", sqlEntity.getShanghaileixing()));
	 	    }
	 	    if (sqlEntity.getNeirong() !=null && !sqlEntity.getNeirong().trim().equals("")) {
	    condtions.add(condtion("neirong", sqlEntity.getNeirong()));
	 	    }
	    
	   // The first argument is passed as null. If no attribute was set, the empty condition list
	   // is still sent to the service.
	   String json = sqlClientService.sqlQueryDynamic(null, "ent_anquanwuyouwan1_datapool_a20zhongshanghaileixi", condtions);
	   List<Map> list = JsonUtils.jsonToList(json);
	   return JsonResult.success(list);
	}
	
	
	/**
	 * 添加
	 * 根据属性参数，动态拼接插入语句，进行插入
	 * @param sqlEntity
	 * @return
	 * @throws Exception 
	 */
	@RequestMapping(value = "/add")
	public JsonResult add(SqlEntity sqlEntity) throws Exception{
		
		// LinkedHashMap keeps columns in the order they are checked below. The same non-blank and
		// non-null filtering as queryByParams applies, and non-string values are stored through
		// String.valueOf.
		Map<String, String> fields = new LinkedHashMap<>();
        if (sqlEntity.getOwner() !=null && !sqlEntity.getOwner().trim().equals("")) {
	    fields.put("owner", sqlEntity.getOwner());
 	    }
        if (sqlEntity.getModifier() !=null && !sqlEntity.getModifier().trim().equals("")) {
	    fields.put("modifier", sqlEntity.getModifier());
 	    }
        if (!Objects.isNull(sqlEntity.getLastModified())) {
	    fields.put("last_modified", String.valueOf(sqlEntity.getLastModified()));
 	    }
        if (!Objects.isNull(sqlEntity.getCreatedAt())) {
	    fields.put("created_at", String.valueOf(sqlEntity.getCreatedAt()));
 	    }
        if (sqlEntity.getModifiedMethod() !=null && !sqlEntity.getModifiedMethod().trim().equals("")) {
	    fields.put("modified_method", sqlEntity.getModifiedMethod());
 	    }
        if (sqlEntity.getAppKey() !=null && !sqlEntity.getAppKey().trim().equals("")) {
	    fields.put("app_key", sqlEntity.getAppKey());
 	    }
        if (sqlEntity.getAppExtendKey() !=null && !sqlEntity.getAppExtendKey().trim().equals("")) {
	    fields.put("app_extend_key", sqlEntity.getAppExtendKey());
 	    }
        if (!Objects.isNull(sqlEntity.getDisable())) {
	    fields.put("disable", String.valueOf(sqlEntity.getDisable()));
 	    }
        if (sqlEntity.getShanghaileixing() !=null && !sqlEntity.getShanghaileixing().trim().equals("")) {
	    fields.put("shanghaileixing", sqlEntity.getShanghaileixing());
 	    }
        if (sqlEntity.getNeirong() !=null && !sqlEntity.getNeirong().trim().equals("")) {
	    fields.put("neirong", sqlEntity.getNeirong());
 	    }
	    // The single field map is wrapped with Collections.singletonList because the service call
	    // takes a list of rows.
	    String msg = sqlClientService.sqlInsertDynamic(Collections.singletonList(fields), "ent_anquanwuyouwan1_datapool_a20zhongshanghaileixi");
	    return JsonResult.success(msg);
	}
	
	
	/**
	 * 修改单
	 * 根据属性参数，动态拼接更新语句，进行修改
	 * @param sqlEntity
	 * @return
	 * @throws Exception 
	 */
	@RequestMapping(value = "/updateById")
	public JsonResult updateById(SqlEntity sqlEntity) throws Exception{
		
		// The id is required because it becomes the only condition of the update.
		if(Objects.isNull(sqlEntity.getId())) {
			return JsonResult.fail("ids编号集合不能为空");
		}
		Map<String, String> fields = new LinkedHashMap<>();
	 	    if (sqlEntity.getOwner() !=null && !sqlEntity.getOwner().trim().equals("")) {
	    fields.put("owner", sqlEntity.getOwner());
	 	    }
	 	    if (sqlEntity.getModifier() !=null && !sqlEntity.getModifier().trim().equals("")) {
	    fields.put("modifier", sqlEntity.getModifier());
	 	    }
	 	    if (!Objects.isNull(sqlEntity.getLastModified())) {
	    fields.put("last_modified", String.valueOf(sqlEntity.getLastModified()));
	 	    }
	 	    if (!Objects.isNull(sqlEntity.getCreatedAt())) {
	    fields.put("created_at", String.valueOf(sqlEntity.getCreatedAt()));
	 	    }
	 	    if (sqlEntity.getModifiedMethod() !=null && !sqlEntity.getModifiedMethod().trim().equals("")) {
	    fields.put("modified_method", sqlEntity.getModifiedMethod());
	 	    }
	 	    if (sqlEntity.getAppKey() !=null && !sqlEntity.getAppKey().trim().equals("")) {
	    fields.put("app_key", sqlEntity.getAppKey());
	 	    }
	 	    if (sqlEntity.getAppExtendKey() !=null && !sqlEntity.getAppExtendKey().trim().equals("")) {
	    fields.put("app_extend_key", sqlEntity.getAppExtendKey());
	 	    }
	 	    if (!Objects.isNull(sqlEntity.getDisable())) {
	    fields.put("disable", String.valueOf(sqlEntity.getDisable()));
	 	    }
	 	    if (sqlEntity.getShanghaileixing() !=null && !sqlEntity.getShanghaileixing().trim().equals("")) {
	    fields.put("shanghaileixing", sqlEntity.getShanghaileixing());
	 	    }
	 	    if (sqlEntity.getNeirong() !=null && !sqlEntity.getNeirong().trim().equals("")) {
	    fields.put("neirong", sqlEntity.getNeirong());
	 	    }
	     // With no column to set, the handler returns a failure without calling the service.
	     if (fields.isEmpty()) {
	         return JsonResult.fail();
	     }
	     // The only condition is id equal to the request id. The condtion helper turns it into its
	     // string form, so id 42 becomes "42".
	     String msg = sqlClientService.sqlUpdateDynamic(fields, "ent_anquanwuyouwan1_datapool_a20zhongshanghaileixi",
	             Collections.singletonList(condtion("id", sqlEntity.getId())));
	     return JsonResult.success(msg);
	}
	
	
	
	/**
	 * 根据ID编号(s)，删除(s)
	 * @param sqlEntity
	 * @return
	 * @throws Exception 
	 */
	@RequestMapping(value = "/deleteByIds")
	public JsonResult deleteByIds(SqlEntity sqlEntity) throws Exception{
		// Both a null list and an empty list are rejected before any SQL is generated.
		if(sqlEntity.getIds() == null || sqlEntity.getIds().size() == 0) {
			return JsonResult.fail("ids编号集合不能为空");
		}
		// GenerateSqlUtil builds the full delete statement from the table name and the id list,
		// and the raw text is handed to sqlDelete.
		String sql = GenerateSqlUtil.generateDelByIdsSql("ent_anquanwuyouwan1_datapool_a20zhongshanghaileixi", sqlEntity.getIds());
		String msg = sqlClientService.sqlDelete(sql);
		return JsonResult.success(msg);
	}

	/**
	 * 查询条件：字段等于值
	 */
	private static SqlCondtion condtion(String field, Object value) {
		// Every value is converted with String.valueOf, so numbers and other objects reach the
		// service as text. A null value would become the four-character string "null".
		SqlCondtion condtion = new SqlCondtion();
		condtion.setField(field);
		condtion.setValue(String.valueOf(value));
		return condtion;
	}
}
