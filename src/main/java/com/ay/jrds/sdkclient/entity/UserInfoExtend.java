/*
 * Plain mutable holder for one record of 27 String values, each read and written only through its
 * own getter and setter pair. The class declares no constructor, so Java supplies a no-argument
 * one and every field starts as null until a setter runs. No method checks, trims or converts its
 * input, so nulls, empty strings and repeated values pass through unchanged, and callers must
 * validate values themselves.
 */
package com.ay.jrds.sdkclient.entity;

/**
 * With no equals, hashCode or toString override, two instances holding the same values compare
 * unequal and print as class name plus identity hash, so compare field by field where that
 * matters.
 */
public class UserInfoExtend {

    private String SZJD;

    private String modifier;

    private String WGXX3;

    private String WGY;

    private String WGXX2;

    private String qiyeshuzhuti;

    private String SZS;

    private String ly;

    private String WGXX5;

    private String WGXX4;

    private String QYBM;

    private String qiyemingcheng;

    private String app_extend_key;

    /**
     * Held as a String rather than a number, so leading zeros or non-numeric ids survive, and
     * comparisons must use equals rather than ==.
     */
    private String id;

    private String modified_method;

    /**
     * Kept as text, not a date type: nothing here parses or orders it, so whatever format the
     * caller supplies is stored as is.
     */
    private String last_modified;

    private String owner;

    private String HYZL;

    private String HYXL;

    private String SZQX;

    private String YHJB;

    private String YHLX;

    private String app_key;

    private String user_id;

    private String teshuwangge;

    private String WGXX;

    private String HYDL;

    /**
     * Under JavaBeans decapitalization, a name whose first two letters are upper case keeps its
     * case, so this pair exposes the property SZJD; the other all-capital fields follow the same
     * rule.
     */
    public String getSZJD() {
        return SZJD;
    }

    public void setSZJD(String SZJD) {
        this.SZJD = SZJD;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public String getWGXX3() {
        return WGXX3;
    }

    public void setWGXX3(String WGXX3) {
        this.WGXX3 = WGXX3;
    }

    public String getWGY() {
        return WGY;
    }

    public void setWGY(String WGY) {
        this.WGY = WGY;
    }

    public String getWGXX2() {
        return WGXX2;
    }

    public void setWGXX2(String WGXX2) {
        this.WGXX2 = WGXX2;
    }

    public String getQiyeshuzhuti() {
        return qiyeshuzhuti;
    }

    public void setQiyeshuzhuti(String qiyeshuzhuti) {
        this.qiyeshuzhuti = qiyeshuzhuti;
    }

    public String getSZS() {
        return SZS;
    }

    public void setSZS(String SZS) {
        this.SZS = SZS;
    }

    public String getLy() {
        return ly;
    }

    public void setLy(String ly) {
        this.ly = ly;
    }

    public String getWGXX5() {
        return WGXX5;
    }

    public void setWGXX5(String WGXX5) {
        this.WGXX5 = WGXX5;
    }

    public String getWGXX4() {
        return WGXX4;
    }

    public void setWGXX4(String WGXX4) {
        this.WGXX4 = WGXX4;
    }

    public String getQYBM() {
        return QYBM;
    }

    public void setQYBM(String QYBM) {
        this.QYBM = QYBM;
    }

    public String getQiyemingcheng() {
        return qiyemingcheng;
    }

    public void setQiyemingcheng(String qiyemingcheng) {
        this.qiyemingcheng = qiyemingcheng;
    }

    /**
     * Accessor names keep the field's underscore, so under the JavaBeans naming rules the property
     * seen through this pair is app_extend_key, not a camel-case form; renaming the methods
     * changes that property name.
     */
    public String getApp_extend_key() {
        return app_extend_key;
    }

    public void setApp_extend_key(String app_extend_key) {
        this.app_extend_key = app_extend_key;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModified_method() {
        return modified_method;
    }

    public void setModified_method(String modified_method) {
        this.modified_method = modified_method;
    }

    public String getLast_modified() {
        return last_modified;
    }

    public void setLast_modified(String last_modified) {
        this.last_modified = last_modified;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getHYZL() {
        return HYZL;
    }

    public void setHYZL(String HYZL) {
        this.HYZL = HYZL;
    }

    public String getHYXL() {
        return HYXL;
    }

    public void setHYXL(String HYXL) {
        this.HYXL = HYXL;
    }

    public String getSZQX() {
        return SZQX;
    }

    public void setSZQX(String SZQX) {
        this.SZQX = SZQX;
    }

    public String getYHJB() {
        return YHJB;
    }

    public void setYHJB(String YHJB) {
        this.YHJB = YHJB;
    }

    public String getYHLX() {
        return YHLX;
    }

    public void setYHLX(String YHLX) {
        this.YHLX = YHLX;
    }

    public String getApp_key() {
        return app_key;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTeshuwangge() {
        return teshuwangge;
    }

    public void setTeshuwangge(String teshuwangge) {
        this.teshuwangge = teshuwangge;
    }

    public String getWGXX() {
        return WGXX;
    }

    public void setWGXX(String WGXX) {
        this.WGXX = WGXX;
    }

    public String getHYDL() {
        return HYDL;
    }

    public void setHYDL(String HYDL) {
        this.HYDL = HYDL;
    }
}
