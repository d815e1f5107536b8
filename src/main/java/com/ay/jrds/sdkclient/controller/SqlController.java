package com.ay.jrds.sdkclient.controller;

import com.ay.jrds.sdkclient.entity.SqlEntity;
import com.ay.jrds.sdkclient.framework.result.JsonResult;
import com.ay.jrds.sdkclient.framework.utils.JsonUtils;
import com.ay.jrds.sdkclient.thrift.service.SqlClientService;
import com.ay.jrds.sdkclient.util.GenerateSqlUtil;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sqlController")
public class SqlController {
	
	@Autowired
	public SqlClientService sqlClientService;
	/**
	 * 根据id查询(s)
	 */
	@RequestMapping(value = "/queryById")
	public JsonResult queryById(SqlEntity sqlEntity) throws Exception{
		if(Objects.isNull(sqlEntity.getId())) {
			return JsonResult.fail("ids编号集合不能为空");
		}
		String sql = "select * from ent_anquanwuyouwan1_datapool_a20zhongshanghaileixi where id="+sqlEntity.getId();
		String json = sqlClientService.sqlQuery(sql);
		List<Map> list = JsonUtils.jsonToList(json);
        Map map = list.get(0);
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
		
		StringBuffer sb = new StringBuffer();
	    sb.append("select * from ent_anquanwuyouwan1_datapool_a20zhongshanghaileixi where 1=1 ");
	 	    if (sqlEntity.getOwner() !=null && !sqlEntity.getOwner().trim().equals("")) {
	    sb.append(" and owner="+sqlEntity.getOwner());
	 	    }
	 	    if (sqlEntity.getModifier() !=null && !sqlEntity.getModifier().trim().equals("")) {
	    sb.append(" and modifier="+sqlEntity.getModifier());
	 	    }
	 	    if (!Objects.isNull(sqlEntity.getLastModified())) {
	    sb.append(" and last_modified="+sqlEntity.getLastModified());
	 	    }
	 	    if (!Objects.isNull(sqlEntity.getCreatedAt())) {
	    sb.append(" and created_at="+sqlEntity.getCreatedAt());
	 	    }
	 	    if (sqlEntity.getModifiedMethod() !=null && !sqlEntity.getModifiedMethod().trim().equals("")) {
	    sb.append(" and modified_method="+sqlEntity.getModifiedMethod());
	 	    }
	 	    if (sqlEntity.getAppKey() !=null && !sqlEntity.getAppKey().trim().equals("")) {
	    sb.append(" and app_key="+sqlEntity.getAppKey());
	 	    }
	 	    if (sqlEntity.getAppExtendKey() !=null && !sqlEntity.getAppExtendKey().trim().equals("")) {
	    sb.append(" and app_extend_key="+sqlEntity.getAppExtendKey());
	 	    }
	 	    if (!Objects.isNull(sqlEntity.getDisable())) {
	    sb.append(" and disable="+sqlEntity.getDisable());
	 	    }
	 	    if (sqlEntity.getShanghaileixing() !=null && !sqlEntity.getShanghaileixing().trim().equals("")) {
	    sb.append(" and shanghaileixing="+sqlEntity.getShanghaileixing());
	 	    }
	 	    if (sqlEntity.getNeirong() !=null && !sqlEntity.getNeirong().trim().equals("")) {
	    sb.append(" and neirong="+sqlEntity.getNeirong());
	 	    }
	    
	   String sql = sb.toString();
	   String json = sqlClientService.sqlQuery(sql);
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
		
		StringBuffer sb = new StringBuffer();
	    sb.append("INSERT INTO ent_anquanwuyouwan1_datapool_a20zhongshanghaileixi (");
        if (sqlEntity.getOwner() !=null && !sqlEntity.getOwner().trim().equals("")) {
	    sb.append("owner,");
 	    }
        if (sqlEntity.getModifier() !=null && !sqlEntity.getModifier().trim().equals("")) {
	    sb.append(" modifier,");
 	    }
        if (!Objects.isNull(sqlEntity.getLastModified())) {
	    sb.append(" last_modified,");
 	    }
        if (!Objects.isNull(sqlEntity.getCreatedAt())) {
	    sb.append(" created_at,");
 	    }
        if (sqlEntity.getModifiedMethod() !=null && !sqlEntity.getModifiedMethod().trim().equals("")) {
	    sb.append(" modified_method,");
 	    }
        if (sqlEntity.getAppKey() !=null && !sqlEntity.getAppKey().trim().equals("")) {
	    sb.append(" app_key,");
 	    }
        if (sqlEntity.getAppExtendKey() !=null && !sqlEntity.getAppExtendKey().trim().equals("")) {
	    sb.append(" app_extend_key,");
 	    }
        if (!Objects.isNull(sqlEntity.getDisable())) {
	    sb.append(" disable,");
 	    }
        if (sqlEntity.getShanghaileixing() !=null && !sqlEntity.getShanghaileixing().trim().equals("")) {
	    sb.append(" shanghaileixing,");
 	    }
        if (sqlEntity.getNeirong() !=null && !sqlEntity.getNeirong().trim().equals("")) {
	    sb.append(" neirong,");
 	    }
        sb.deleteCharAt(sb.length()-1);
        
		sb.append(") ");
		sb.append("values (");
        if (sqlEntity.getOwner() !=null && !sqlEntity.getOwner().trim().equals("")) {
 	    sb.append(sqlEntity.getOwner()+",");
 	    }
        if (sqlEntity.getModifier() !=null && !sqlEntity.getModifier().trim().equals("")) {
	    sb.append(sqlEntity.getModifier()+",");
 	    }
        if (!Objects.isNull(sqlEntity.getLastModified())) {
	    sb.append(sqlEntity.getLastModified()+",");
 	    }
        if (!Objects.isNull(sqlEntity.getCreatedAt())) {
	    sb.append(sqlEntity.getCreatedAt()+",");
 	    }
        if (sqlEntity.getModifiedMethod() !=null && !sqlEntity.getModifiedMethod().trim().equals("")) {
	    sb.append(sqlEntity.getModifiedMethod()+",");
 	    }
        if (sqlEntity.getAppKey() !=null && !sqlEntity.getAppKey().trim().equals("")) {
	    sb.append(sqlEntity.getAppKey()+",");
 	    }
        if (sqlEntity.getAppExtendKey() !=null && !sqlEntity.getAppExtendKey().trim().equals("")) {
	    sb.append(sqlEntity.getAppExtendKey()+",");
 	    }
        if (!Objects.isNull(sqlEntity.getDisable())) {
	    sb.append(sqlEntity.getDisable()+",");
 	    }
        if (sqlEntity.getShanghaileixing() !=null && !sqlEntity.getShanghaileixing().trim().equals("")) {
	    sb.append(sqlEntity.getShanghaileixing()+",");
 	    }
        if (sqlEntity.getNeirong() !=null && !sqlEntity.getNeirong().trim().equals("")) {
	    sb.append(sqlEntity.getNeirong()+",");
 	    }
        sb.deleteCharAt(sb.length()-1);
        sb.append(")");
	   
        String sql = sb.toString();
	    String msg = sqlClientService.sqlInsert(sql);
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
		
		StringBuffer sb = new StringBuffer();
	    sb.append("update ent_anquanwuyouwan1_datapool_a20zhongshanghaileixi set ");
	 	    if (sqlEntity.getOwner() !=null && !sqlEntity.getOwner().trim().equals("")) {
	    sb.append(" owner="+sqlEntity.getOwner()+",");
	 	    }
	 	    if (sqlEntity.getModifier() !=null && !sqlEntity.getModifier().trim().equals("")) {
	    sb.append(" modifier="+sqlEntity.getModifier()+",");
	 	    }
	 	    if (!Objects.isNull(sqlEntity.getLastModified())) {
	    sb.append(" last_modified="+sqlEntity.getLastModified()+",");
	 	    }
	 	    if (!Objects.isNull(sqlEntity.getCreatedAt())) {
	    sb.append(" created_at="+sqlEntity.getCreatedAt()+",");
	 	    }
	 	    if (sqlEntity.getModifiedMethod() !=null && !sqlEntity.getModifiedMethod().trim().equals("")) {
	    sb.append(" modified_method="+sqlEntity.getModifiedMethod()+",");
	 	    }
	 	    if (sqlEntity.getAppKey() !=null && !sqlEntity.getAppKey().trim().equals("")) {
	    sb.append(" app_key="+sqlEntity.getAppKey()+",");
	 	    }
	 	    if (sqlEntity.getAppExtendKey() !=null && !sqlEntity.getAppExtendKey().trim().equals("")) {
	    sb.append(" app_extend_key="+sqlEntity.getAppExtendKey()+",");
	 	    }
	 	    if (!Objects.isNull(sqlEntity.getDisable())) {
	    sb.append(" disable="+sqlEntity.getDisable()+",");
	 	    }
	 	    if (sqlEntity.getShanghaileixing() !=null && !sqlEntity.getShanghaileixing().trim().equals("")) {
	    sb.append(" shanghaileixing="+sqlEntity.getShanghaileixing()+",");
	 	    }
	 	    if (sqlEntity.getNeirong() !=null && !sqlEntity.getNeirong().trim().equals("")) {
	    sb.append(" neirong="+sqlEntity.getNeirong()+",");
	 	    }
	     sb.deleteCharAt(sb.length()-1);
	     sb.append(" where id="+sqlEntity.getId());
	     
	     String sql = sb.toString();
	     String msg = sqlClientService.sqlUpdate(sql);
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
		if(sqlEntity.getIds() == null || sqlEntity.getIds().size() == 0) {
			return JsonResult.fail("ids编号集合不能为空");
		}
		String sql = GenerateSqlUtil.generateDelByIdsSql("ent_anquanwuyouwan1_datapool_a20zhongshanghaileixi", sqlEntity.getIds());
		String msg = sqlClientService.sqlDelete(sql);
		return JsonResult.success(msg);
	}
}
