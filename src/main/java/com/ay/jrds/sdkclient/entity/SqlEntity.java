/*
 * A mutable bean with one property per column plus an ids list. Every property is a String or a
 * wrapper type, so a value that no request parameter supplied stays null and can be told apart
 * from zero or an empty string.
 */
package com.ay.jrds.sdkclient.entity;

import java.util.List;

/**
 * 数据池表 ent_anquanwuyouwan1_datapool_a20zhongshanghaileixi 的一行，由请求参数绑定
 */
public class SqlEntity {

    /**
     * Null until bound, so a request without an id parameter leaves it null.
     */
    private Long id;

    /**
     * A list of row ids next to the single id; a comma-separated parameter such as ids=3,4 binds
     * through Spring's conversion as [3, 4].
     */
    private List<Long> ids;

    private String owner;

    private String modifier;

    /**
     * Held as a plain Long number with no date parsing, so a parameter such as lastModified=5
     * binds as 5L.
     */
    private Long lastModified;

    /**
     * Also a plain number: createdAt=5 binds as 5L.
     */
    private Long createdAt;

    private String modifiedMethod;

    private String appKey;

    private String appExtendKey;

    /**
     * Integer rather than int, so null means the parameter was absent while 0 means it was sent as
     * 0.
     */
    private Integer disable;

    private String shanghaileixing;

    private String neirong;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public Long getLastModified() {
        return lastModified;
    }

    public void setLastModified(Long lastModified) {
        this.lastModified = lastModified;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public String getModifiedMethod() {
        return modifiedMethod;
    }

    public void setModifiedMethod(String modifiedMethod) {
        this.modifiedMethod = modifiedMethod;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppExtendKey() {
        return appExtendKey;
    }

    public void setAppExtendKey(String appExtendKey) {
        this.appExtendKey = appExtendKey;
    }

    public Integer getDisable() {
        return disable;
    }

    public void setDisable(Integer disable) {
        this.disable = disable;
    }

    public String getShanghaileixing() {
        return shanghaileixing;
    }

    public void setShanghaileixing(String shanghaileixing) {
        this.shanghaileixing = shanghaileixing;
    }

    public String getNeirong() {
        return neirong;
    }

    public void setNeirong(String neirong) {
        this.neirong = neirong;
    }
}
