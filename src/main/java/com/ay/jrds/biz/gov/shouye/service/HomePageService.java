/*
 * Contract for fetching grid-division records for a user, enterprise and year.
 */
package com.ay.jrds.biz.gov.shouye.service;

import java.util.Map;

public interface HomePageService {
    public Map<String,Object> queryAllocation(String userId,String entId,String year) throws Exception;
}
