package com.galveza.SDK.inter;

/**
 * Stand-in for the platform SDK: a user as the platform keeps it; the stand-in reads userId,
 * loginUserId and password, and stores the rest as the user's profile.
 */
public class UserServerEntity {

    private String userId;

    private String loginUserId;

    private String password;

    private String realName;

    private String pinyin;

    private String avatar;

    private Integer sex;

    private String email;

    private String createTime;

    private String lastLoginTime;

    private String lastLoginEnterprise;

    private String lastLoginEnterpriseMobile;

    private Integer isAdWelcome;

    private String birthday;

    private String lastModified;

    private Integer verifyTwo;

    private Integer resetPwd;

    private String theme;

    private Integer regType;

    private Integer birthType;

    private Integer pwGrade;

    private String leadNewUser;

    private String leadHeader;

    private String entryTime;

    private String qq;

    private String idNumber;

    private String extNumber;

    private String mainJob;

    private String duty;

    private String address;

    private String sign;

    private String isSecurity;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getLastLoginEnterprise() {
        return lastLoginEnterprise;
    }

    public void setLastLoginEnterprise(String lastLoginEnterprise) {
        this.lastLoginEnterprise = lastLoginEnterprise;
    }

    public String getLastLoginEnterpriseMobile() {
        return lastLoginEnterpriseMobile;
    }

    public void setLastLoginEnterpriseMobile(String lastLoginEnterpriseMobile) {
        this.lastLoginEnterpriseMobile = lastLoginEnterpriseMobile;
    }

    public Integer getIsAdWelcome() {
        return isAdWelcome;
    }

    public void setIsAdWelcome(Integer isAdWelcome) {
        this.isAdWelcome = isAdWelcome;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public Integer getVerifyTwo() {
        return verifyTwo;
    }

    public void setVerifyTwo(Integer verifyTwo) {
        this.verifyTwo = verifyTwo;
    }

    public Integer getResetPwd() {
        return resetPwd;
    }

    public void setResetPwd(Integer resetPwd) {
        this.resetPwd = resetPwd;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public Integer getRegType() {
        return regType;
    }

    public void setRegType(Integer regType) {
        this.regType = regType;
    }

    public Integer getBirthType() {
        return birthType;
    }

    public void setBirthType(Integer birthType) {
        this.birthType = birthType;
    }

    public Integer getPwGrade() {
        return pwGrade;
    }

    public void setPwGrade(Integer pwGrade) {
        this.pwGrade = pwGrade;
    }

    public String getLeadNewUser() {
        return leadNewUser;
    }

    public void setLeadNewUser(String leadNewUser) {
        this.leadNewUser = leadNewUser;
    }

    public String getLeadHeader() {
        return leadHeader;
    }

    public void setLeadHeader(String leadHeader) {
        this.leadHeader = leadHeader;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getExtNumber() {
        return extNumber;
    }

    public void setExtNumber(String extNumber) {
        this.extNumber = extNumber;
    }

    public String getMainJob() {
        return mainJob;
    }

    public void setMainJob(String mainJob) {
        this.mainJob = mainJob;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getIsSecurity() {
        return isSecurity;
    }

    public void setIsSecurity(String isSecurity) {
        this.isSecurity = isSecurity;
    }
}
