-- Stand-in for the platform SDK: the store of the stand-in, run each time it is opened.
-- Creates the tables that are missing, then (re)writes the demo rows the project's fixed ids name.

-- the platform's own tables
CREATE TABLE IF NOT EXISTS sdk_secret (secret VARBINARY(24) NOT NULL);
INSERT INTO sdk_secret SELECT SECURE_RAND(24) WHERE NOT EXISTS (SELECT 1 FROM sdk_secret);
CREATE TABLE IF NOT EXISTS sdk_token (token VARCHAR(64) PRIMARY KEY, created_at TIMESTAMP DEFAULT CURRENT_TIMESTAMP);
CREATE TABLE IF NOT EXISTS sdk_user (user_id VARCHAR(64) PRIMARY KEY, login_user_id VARCHAR(64) NOT NULL UNIQUE,
    password VARCHAR(255), ent_id VARCHAR(64) NOT NULL, main_job INT, disabled INT DEFAULT 0 NOT NULL, info VARCHAR);
CREATE TABLE IF NOT EXISTS sdk_session (session_id VARCHAR(64) PRIMARY KEY, user_id VARCHAR(64) NOT NULL,
    ent_id VARCHAR(64) NOT NULL, client_ip VARCHAR(64), created_at TIMESTAMP DEFAULT CURRENT_TIMESTAMP);
CREATE TABLE IF NOT EXISTS sdk_cache (session_id VARCHAR(64) NOT NULL, cache_key VARCHAR(255) NOT NULL, data VARCHAR,
    expire_at TIMESTAMP, PRIMARY KEY (session_id, cache_key));
CREATE TABLE IF NOT EXISTS sdk_appoint (ent_id VARCHAR(64) NOT NULL, user_id VARCHAR(64) NOT NULL, role_id VARCHAR(64) NOT NULL,
    role_type VARCHAR(16) NOT NULL);
CREATE TABLE IF NOT EXISTS sdk_org_node (id INT AUTO_INCREMENT PRIMARY KEY, ent_id VARCHAR(64) NOT NULL, parent INT,
    type VARCHAR(64), level VARCHAR(64), sort_order VARCHAR(64), name VARCHAR(255));
CREATE TABLE IF NOT EXISTS sdk_organization (id INT AUTO_INCREMENT PRIMARY KEY, ent_id VARCHAR(64) NOT NULL, name VARCHAR(255));
CREATE TABLE IF NOT EXISTS sdk_runtime_param (id INT AUTO_INCREMENT PRIMARY KEY, ent_id VARCHAR(64) NOT NULL,
    canshu_biaoshi VARCHAR(255) NOT NULL, canshu_zhi VARCHAR);
CREATE TABLE IF NOT EXISTS sdk_datacenter_table (id INT PRIMARY KEY, ent_id VARCHAR(64) NOT NULL, table_id VARCHAR(64) NOT NULL,
    title VARCHAR(255));
CREATE TABLE IF NOT EXISTS sdk_datacenter_field (ent_id VARCHAR(64), table_id VARCHAR(64), field_id VARCHAR(64), type VARCHAR(32),
    title VARCHAR(255), metadata VARCHAR, sort INT, PRIMARY KEY (ent_id, table_id, field_id));
CREATE TABLE IF NOT EXISTS sdk_datacenter_relation (id INT AUTO_INCREMENT PRIMARY KEY, ent_id VARCHAR(64) NOT NULL,
    master_table_id VARCHAR(64), master_record_id VARCHAR(64), slave_table_id VARCHAR(64), slave_record_id VARCHAR(64));
CREATE TABLE IF NOT EXISTS sdk_datacenter_datasource (ent_id VARCHAR(64), table_id VARCHAR(64), field_id VARCHAR(64),
    data_source VARCHAR, PRIMARY KEY (ent_id, table_id, field_id));

-- enterprise APICeShiQiYe: its information tables and the fields of CaiGouShenPiBiao
MERGE INTO sdk_datacenter_table KEY(id) VALUES
    (97, 'APICeShiQiYe', 'CaiGouShenPiBiao', '采购审批表'),
    (98, 'APICeShiQiYe', 'QingJiaShenQingBiao', '请假申请表');
MERGE INTO sdk_datacenter_field KEY(ent_id, table_id, field_id) VALUES
    ('APICeShiQiYe', 'CaiGouShenPiBiao', 'id', 'system', 'id', '[]', 1),
    ('APICeShiQiYe', 'CaiGouShenPiBiao', 'modifier', 'system', '修改人', '[]', 2),
    ('APICeShiQiYe', 'CaiGouShenPiBiao', 'ShenQingRiQi', 'datetime', '申请日期', '["yyyy","MM","dd"]', 3),
    ('APICeShiQiYe', 'CaiGouShenPiBiao', 'CaiGouWuPin', 'string', '采购物品', '[]', 4),
    ('APICeShiQiYe', 'CaiGouShenPiBiao', 'ShuLiang', 'number', '数量', '[]', 5),
    ('APICeShiQiYe', 'CaiGouShenPiBiao', 'shenqingleixing', 'radio', '申请类型', '["直接领用","借用"]', 6),
    ('APICeShiQiYe', 'CaiGouShenPiBiao', 'FuJian', 'attach', '附件', '[]', 7),
    ('APICeShiQiYe', 'CaiGouShenPiBiao', 'YongTu', 'text', '用途', '[]', 8);

-- enterprise anquanwuyouwan1: the data pool table of SqlController
CREATE TABLE IF NOT EXISTS ent_anquanwuyouwan1_datapool_a20zhongshanghaileixi (id BIGINT AUTO_INCREMENT PRIMARY KEY,
    owner VARCHAR(255), modifier VARCHAR(255), last_modified BIGINT, created_at BIGINT, modified_method VARCHAR(255),
    app_key VARCHAR(255), app_extend_key VARCHAR(255), disable INT DEFAULT 0 NOT NULL, shanghaileixing VARCHAR(255),
    neirong VARCHAR(4000));

-- enterprise wodeceshi0: its users' grids, and the grid allocation rows of the home page
CREATE TABLE IF NOT EXISTS ent_wodeceshi0_user (id INT AUTO_INCREMENT PRIMARY KEY, user_id VARCHAR(64) NOT NULL UNIQUE,
    "WGXX" VARCHAR(255), "WGXX2" VARCHAR(255), "WGXX3" VARCHAR(255), "WGXX4" VARCHAR(255), "WGXX5" VARCHAR(255),
    "WGY" VARCHAR(255), teshuwangge VARCHAR(255));
MERGE INTO ent_wodeceshi0_user KEY(user_id) VALUES
    (1, 'user1000511', '大连市', '甘井子区', '泉水街道', '泉水社区', '泉水一网格', '张三', NULL);
CREATE TABLE IF NOT EXISTS ent_wodeceshi0_datapool_wanggehuazhibiaofenp (id INT PRIMARY KEY, disable INT DEFAULT 0 NOT NULL,
    "WG1" VARCHAR(255), "WG2" VARCHAR(255), "WG3" VARCHAR(255), "WG4" VARCHAR(255), "WG5" VARCHAR(255), "WGY" VARCHAR(255));
MERGE INTO ent_wodeceshi0_datapool_wanggehuazhibiaofenp KEY(id) VALUES
    (1, 0, '大连市', '甘井子区', '泉水街道', '泉水社区', '泉水一网格', '张三'),
    (2, 1, '大连市', '甘井子区', '泉水街道', '泉水社区', '泉水一网格', '张三'),
    (3, 0, '大连市', '甘井子区', '泉水街道', '泉水社区', '泉水二网格', '李四'),
    (4, 0, '大连市', '甘井子区', '泉水街道', '华北社区', '华北一网格', '王五'),
    (5, 0, '大连市', '甘井子区', '红旗街道', '红旗社区', '红旗一网格', '赵六'),
    (6, 0, '大连市', '沙河口区', '春柳街道', '春柳社区', '春柳一网格', '钱七'),
    (7, 0, '沈阳市', '和平区', '南湖街道', '南湖社区', '南湖一网格', '孙八'),
    (8, 0, '大连市', '大连市安监局', '规划处', NULL, NULL, '周九'),
    (9, 0, '大连市', '甘井子区', '甘井子区安监局', NULL, NULL, '吴十');
