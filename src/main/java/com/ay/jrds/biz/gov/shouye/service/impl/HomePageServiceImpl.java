/*
 * Reads the online user's grid levels (WGXX to WGXX5), grid member WGY and special grids from the
 * cached user profile. From these it builds a parameter map and a list of special-grid filters,
 * and it turns the levels and filters into one SQL query on the enterprise's grid-division table.
 * The query text goes to sqlClientService, whose JSON reply is parsed into a list and returned
 * under the key "list". The clients and logger it uses are inherited from ThriftBaseBizService.
 */
package com.ay.jrds.biz.gov.shouye.service.impl;

import com.ay.jrds.biz.gov.shouye.service.HomePageService;
import com.ay.jrds.sdkclient.entity.OnlineUserInfo;
import com.ay.jrds.sdkclient.entity.UserInfoExtend;
import com.ay.jrds.sdkclient.framework.utils.JsonUtils;
import com.ay.jrds.sdkclient.framework.utils.OnlineUserInfoUtil;
import com.ay.jrds.sdkclient.framework.utils.RequestUtil;
import com.ay.jrds.sdkclient.service.ThriftBaseBizService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class HomePageServiceImpl extends ThriftBaseBizService implements HomePageService {

    @Override
    public Map<String, Object> queryAllocation(String userId, String entId, String year) throws Exception {
        // The profile is looked up for the online user of the current request, by user id, session
        // id and client IP; entId is used only to resolve table ids.
        OnlineUserInfo onlineUserInfo = OnlineUserInfoUtil.getOnlineUserInfo();
        Map<String,Object> paramsMap = new HashMap<>();
        Map<String,Object> resultMap = new HashMap<>();
        // 查询当前用户的网格信息
        UserInfoExtend userInfoExtend = userCacheClientService.getUserInfoExtend(onlineUserInfo.getUserId(),onlineUserInfo.getSessionId(), RequestUtil.getIpAddr());
        logger.info("test....");
        String WGXX = userInfoExtend.getWGXX();
        String WGXX2 = userInfoExtend.getWGXX2();
        String WGXX3 = userInfoExtend.getWGXX3();
        String WGXX4 = userInfoExtend.getWGXX4();
        String WGXX5 = userInfoExtend.getWGXX5();
        String WGY = userInfoExtend.getWGY();
        // 可以代替的网格
        String teshuwangge = userInfoExtend.getTeshuwangge();
        // The deepest non-blank level picks the branch. Levels below it are set to empty strings,
        // and FPWG keys are written only for filled levels; e.g. WGXX, WGXX2 and WGXX3 set gives
        // WG1 to WG3, empty WG4 and WG5, and FPWG1 to FPWG3. If no level is filled, no WG keys are
        // added.
        if(StringUtils.isNotBlank(WGXX5)){
            paramsMap.put("WG5",WGXX5);
            paramsMap.put("WG4",WGXX4);
            paramsMap.put("WG3",WGXX3);
            paramsMap.put("WG2",WGXX2);
            paramsMap.put("WG1",WGXX);
            paramsMap.put("FPWG5",WGXX5);
            paramsMap.put("FPWG4",WGXX4);
            paramsMap.put("FPWG3",WGXX3);
            paramsMap.put("FPWG2",WGXX2);
            paramsMap.put("FPWG1",WGXX);

        }else if(StringUtils.isNotBlank(WGXX4)){
            paramsMap.put("WG5","");
            paramsMap.put("WG4",WGXX4);
            paramsMap.put("WG3",WGXX3);
            paramsMap.put("WG2",WGXX2);
            paramsMap.put("WG1",WGXX);
            paramsMap.put("FPWG5","");
            paramsMap.put("FPWG4",WGXX4);
            paramsMap.put("FPWG3",WGXX3);
            paramsMap.put("FPWG2",WGXX2);
            paramsMap.put("FPWG1",WGXX);
        }else if(StringUtils.isNotBlank(WGXX3) && !WGXX3.equals("规划处")){
            paramsMap.put("WG5","");
            paramsMap.put("WG4","");
            paramsMap.put("WG3",WGXX3);
            paramsMap.put("WG2",WGXX2);
            paramsMap.put("WG1",WGXX);
            paramsMap.put("FPWG3",WGXX3);
            paramsMap.put("FPWG2",WGXX2);
            paramsMap.put("FPWG1",WGXX);
        }else if(StringUtils.isNotBlank(WGXX2) && !WGXX2.equals("大连市安监局")){
            paramsMap.put("WG5","");
            paramsMap.put("WG4","");
            paramsMap.put("WG3","");
            paramsMap.put("WG2",WGXX2);
            paramsMap.put("WG1",WGXX);
            paramsMap.put("FPWG2",WGXX2);
            paramsMap.put("FPWG1",WGXX);
        }else if(StringUtils.isNotBlank(WGXX)){
            paramsMap.put("WG5","");
            paramsMap.put("WG4","");
            paramsMap.put("WG3","");
            paramsMap.put("WG2","");
            paramsMap.put("WG1",WGXX);
            paramsMap.put("FPWG1",WGXX);
        }
        List<Map<String,Object>> paramsListMap = new ArrayList<>();
        // At most one of the two blocks below runs, since the first needs WGXX2 blank and the
        // second needs it filled. The split accepts both the full-width and the ASCII comma, and
        // String.split drops trailing empty entries.
        if(StringUtils.isNotBlank(teshuwangge)){
            if(StringUtils.isNotBlank(WGXX) && StringUtils.isBlank(WGXX2)){
                String [] strArray = teshuwangge.split("[，,]");
                for (int i = 0; i < strArray.length; i++) {
                    Map<String,Object> listMap = new HashMap<>();
                    // With only level 1 set, an entry naming a 区, 县, 庄河市 or 瓦房店市 becomes the WG2
                    // target with WG3 = WGXX3, and any other entry is filed as a WG3 under
                    // "大连市安监局"; e.g. "A区,B" gives {WGJD2:A区, WGJD3:WGXX3} and {WGJD2:大连市安监局,
                    // WGJD3:B}.
                    if(strArray[i].contains("区") || strArray[i].contains("县") || strArray[i].contains("庄河市") || strArray[i].contains("瓦房店市")){
                        listMap.put("WGJD2",strArray[i]);
                        listMap.put("WGJD3",WGXX3);
                    }else{
                        listMap.put("WGJD2","大连市安监局");
                        listMap.put("WGJD3",strArray[i]);
                    }
                    paramsListMap.add(listMap);
                }
            }
            if(StringUtils.isNotBlank(WGXX2) && StringUtils.isBlank(WGXX3)){
                String [] strArray = teshuwangge.split("[，,]");
                for (int i = 0; i < strArray.length; i++) {
                    Map<String,Object> listMap = new HashMap<>();
                    listMap.put("WGJD2",WGXX2);
                    // With WGXX2 set and WGXX3 blank, every entry keeps WG2 = WGXX2. Entries
                    // containing 街道, 镇 or 乡 become the WG3 target with WG4 = WGXX4, and others
                    // become a WG4 under the WG3 named WGXX2 followed by "安监局".
                    if(strArray[i].contains("街道") || strArray[i].contains("镇") || strArray[i].contains("乡")){
                        listMap.put("WGJD3",strArray[i]);
                        listMap.put("WGJD4",WGXX4);
                    }else{
                        listMap.put("WGJD3",WGXX2+"安监局");
                        listMap.put("WGJD4",strArray[i]);
                    }
                    paramsListMap.add(listMap);
                }
            }
            // wgParams is put only when teshuwangge is non-blank, and it is an empty list if
            // neither block ran.
            paramsMap.put("wgParams",paramsListMap);

        }
        tableIdClientService.generateDataPoolTableId(entId,"qiyejibenxinxi");
        // 网格划分表的数据
        String wghtableId = tableIdClientService.generateDataPoolTableId(entId,"wanggehuazhibiaofenp");
        // WGY is added only when non-blank, while the year always goes in as ND.
        if(StringUtils.isNotBlank(WGY)){
            paramsMap.put("WGY",WGY);
        }
        paramsMap.put("ND",year);
        int XXSBZB = 0; // 下限上报指标
        int YHSBZB = 0; //上限上报指标
        int SBNXX = 0; //  上半年下限
        int SBNYH = 0; //  上半年上限
        int XBN = 0; // 下半年
        int XBNYH = 0; // 下半年上限
        // 根据查询网格划分表的数据
        // 查询网格和网格员
        StringBuffer sb = new StringBuffer();
        // Each non-blank level and WGY adds an AND equality with a quote-escaped value; e.g.
        // WGXX=X and WGXX2=Y give "SELECT * from <table> WHERE disable = 0 and WG1='X' and
        // WG2='Y'". Unlike the branches above, "规划处" and "大连市安监局" are not skipped here.
        sb.append("SELECT * from ").append(wghtableId).append(" WHERE disable = 0");
        if(StringUtils.isNotBlank(WGXX)){
            sb.append(" and WG1=").append("'").append(escapeSql(WGXX)).append("'");
        }
        if(StringUtils.isNotBlank(WGXX2)){
            sb.append(" and WG2=").append("'").append(escapeSql(WGXX2)).append("'");
        }
        if(StringUtils.isNotBlank(WGXX3)){
            sb.append(" and WG3=").append("'").append(escapeSql(WGXX3)).append("'");
        }
        if(StringUtils.isNotBlank(WGXX4)){
            sb.append(" and WG4=").append("'").append(escapeSql(WGXX4)).append("'");
        }
        if(StringUtils.isNotBlank(WGXX5)){
            sb.append(" and WG5=").append("'").append(escapeSql(WGXX5)).append("'");
        }
        if(StringUtils.isNotBlank(WGY)){
            sb.append(" and WGY=").append("'").append(escapeSql(WGY)).append("'");
        }
        // Special-grid filters are ORed inside one AND group, each a WG2 match narrowed by WG3 and
        // WG4 when those are non-blank, e.g. "and ( (WG2 ='A区' and WG3 ='X') or (WG2 ='大连市安监局' and
        // WG3 ='B') )". In the level-1 case an empty entry, as in "A,,B", yields a bare WG2 match.
        if(!CollectionUtils.isEmpty(paramsListMap)){
            sb.append(" and ( ");
            Stream.iterate(0, i -> i + 1).limit(paramsListMap.size())
                    .forEach(i -> {
                        // Only the first group is opened without the "or" prefix.
                        if(i == 0){
                            sb.append(" (WG2 ='" + escapeSql((String) paramsListMap.get(i).get("WGJD2")) + "'");
                        }else{
                            sb.append(" or  (WG2 ='" + escapeSql((String) paramsListMap.get(i).get("WGJD2")) + "'");
                        }
                        if(StringUtils.isNotBlank((String) paramsListMap.get(i).get("WGJD3"))){
                            sb.append(" and WG3 ='" + escapeSql((String) paramsListMap.get(i).get("WGJD3")) + "'");
                        }
                        if(StringUtils.isNotBlank((String) paramsListMap.get(i).get("WGJD4"))){
                            sb.append(" and WG4 ='" + escapeSql((String) paramsListMap.get(i).get("WGJD4")) + "'");
                        }
                        sb.append(")");

                    });

            sb.append(" )");
        }
        String rs = sqlClientService.sqlQuery(sb.toString());
        System.out.println(rs);
        resultMap.put("list", JsonUtils.jsonToList(rs));

        return resultMap;
    }

    // 转义 SQL 字符串字面量中的单引号
    private static String escapeSql(String value) {
        // Doubles each single quote, which is how SQL writes a quote inside a literal, e.g.
        // O'Brien becomes O''Brien; null stays null.
        return value == null ? null : value.replace("'", "''");
    }
}
