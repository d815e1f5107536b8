/*
 * Gives business services a single abstract base that Spring fills with the thrift-side client
 * service wrappers as public autowired fields, plus a log4j logger. A concrete subclass inherits
 * these fields and calls the wrappers directly, and each wrapper in turn forwards to an SDK client
 * with the injected server info. There is no logic or other state here. The fields are filled only
 * when a concrete subclass is created as a Spring bean, so code that constructs a subclass with
 * new sees them all as null.
 */
package com.ay.jrds.sdkclient.service;

import com.ay.jrds.sdkclient.thrift.service.ApplicationCacheClientService;
import com.ay.jrds.sdkclient.thrift.service.DataCenterClientService;
import com.ay.jrds.sdkclient.thrift.service.DataCenterDataSourceClientService;
import com.ay.jrds.sdkclient.thrift.service.DataCenterFieldService;
import com.ay.jrds.sdkclient.thrift.service.DataCenterRelationClientService;
import com.ay.jrds.sdkclient.thrift.service.DataCenterTableClientService;
import com.ay.jrds.sdkclient.thrift.service.DataCenterTableService;
import com.ay.jrds.sdkclient.thrift.service.DataPoolService;
import com.ay.jrds.sdkclient.thrift.service.DecodeAndEnCodeClientService;
import com.ay.jrds.sdkclient.thrift.service.OrgCacheClientService;
import com.ay.jrds.sdkclient.thrift.service.OrganizationClientService;
import com.ay.jrds.sdkclient.thrift.service.RunTimeTableClientService;
import com.ay.jrds.sdkclient.thrift.service.SDKSessionCacheClientService;
import com.ay.jrds.sdkclient.thrift.service.SqlClientService;
import com.ay.jrds.sdkclient.thrift.service.TableIdClientService;
import com.ay.jrds.sdkclient.thrift.service.TableSchemaClientService;
import com.ay.jrds.sdkclient.thrift.service.UserCacheClientService;
import com.ay.jrds.sdkclient.thrift.service.UserClientService;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Abstract, so only concrete subclasses are instantiated; the fields below are inherited and
 * shared with them.
 */
public  abstract class ThriftBaseBizService implements BaseService {
    /**
     * getClass() is the runtime subclass, so log lines carry the concrete service's name rather
     * than this base class's.
     */
    public Logger logger = LogManager.getLogger(getClass());

    @Autowired
    public UserClientService userClientService;      /*login*/
    @Autowired
    public ApplicationCacheClientService applicationCacheClientService;      /*ApplicationCache*/
    @Autowired
    public DataCenterClientService dataCenterClientService;
    @Autowired
    public DataCenterDataSourceClientService dataCenterDataSourceClientService;
    @Autowired
    public DataCenterFieldService dataCenterFieldService;
    @Autowired
    public DataCenterRelationClientService dataCenterRelationClientService;
    @Autowired
    public DataCenterTableClientService dataCenterTableClientService;
    @Autowired
    public DataCenterTableService dataCenterTableService;
    @Autowired
    public DataPoolService dataPoolService;
    @Autowired
    public DecodeAndEnCodeClientService decodeAndEnCodeClientService;
    @Autowired
    public OrganizationClientService organizationClientService;
    @Autowired
    public OrgCacheClientService orgCacheClientService;
    @Autowired
    public RunTimeTableClientService runTimeTableClientService;
    @Autowired
    public SDKSessionCacheClientService sDKSessionCacheClientService;
    @Autowired
    public SqlClientService sqlClientService;
    @Autowired
    public TableIdClientService tableIdClientService;
    @Autowired
    public TableSchemaClientService tableSchemaClientService;
    @Autowired
    public UserCacheClientService userCacheClientService;



}
