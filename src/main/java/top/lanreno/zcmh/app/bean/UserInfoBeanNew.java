/*
 * Holds a user profile as a serializable bean: account amounts, birthday, constellation, contact
 * and social fields, head image, message count, visibility flags, region and vip data, plus two
 * extra text fields, defaultText and defaultPrompt. Every method only reads or writes one field.
 * Most values are Strings even where the sample shows numbers, so callers parse them as needed.
 */
package top.lanreno.zcmh.app.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the derived id changes when fields change, and earlier
 * serialized instances then fail to deserialize with InvalidClassException.
 */
public class UserInfoBeanNew implements Serializable {

    /**
     * balance : 80
     * birthday : 2018-10-09 00:00:00.0
     * constellation : 天秤座
     * expense : 20
     * facebookAccount : https://www.baidu.com
     * fbLink :
     * headFrame :
     * headUrl : /fh/zcycmhImg/20190611/1560225081351.jpg
     * messageCount : 13
     * name : 9
     * openFacebook : 0
     * openMail : 0
     * openPhone : 0
     * region : 北京
     * vipEnd : 1564285843000
     * vipStart : 1561693843000
     * vipType : 0
     */

    private String balance;
    /**
     * birthday is kept as raw text; no parsing into a date type happens here.
     */
    private String birthday;
    private String constellation;
    /**
     * email, id, loginName, personIntroduction and phone are absent from the sample, so they stay
     * null unless set.
     */
    private String email;
    private String expense;
    private String facebookAccount;
    private String fbLink;
    private String headFrame;
    private String headUrl;
    private String id;
    private String loginName;
    /**
     * messageCount is a String here but an int in UpdateBean, so the two are not directly
     * comparable.
     */
    private String messageCount;
    private String name;
    /**
     * openFacebook, openMail and openPhone are int, 0 when unset as in the sample; no method here
     * maps them to booleans.
     */
    private int openFacebook;
    private int openMail;
    private int openPhone;
    private String personIntroduction;
    private String phone;
    private String region;
    /**
     * vipEnd is a long while vipStart is a String, so comparing the two needs
     * Long.parseLong(getVipStart()) first, which throws NumberFormatException on null or
     * non-numeric text.
     */
    private long vipEnd;
    private String vipStart;
    /**
     * vipType is a String here, where UserInfoBean uses a nullable Integer.
     */
    private String vipType;

    public String getBalance() {
        return balance;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getEmail() {
        return email;
    }

    public String getExpense() {
        return expense;
    }

    public String getFacebookAccount() {
        return facebookAccount;
    }

    public String getFbLink() {
        return fbLink;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getId() {
        return id;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getMessageCount() {
        return messageCount;
    }

    public String getName() {
        return name;
    }

    public int getOpenFacebook() {
        return openFacebook;
    }

    public int getOpenMail() {
        return openMail;
    }

    public int getOpenPhone() {
        return openPhone;
    }

    public String getPersonIntroduction() {
        return personIntroduction;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegion() {
        return region;
    }

    public long getVipEnd() {
        return vipEnd;
    }

    public String getVipStart() {
        return vipStart;
    }

    public String getVipType() {
        return vipType;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpense(String expense) {
        this.expense = expense;
    }

    public void setFacebookAccount(String facebookAccount) {
        this.facebookAccount = facebookAccount;
    }

    public void setFbLink(String fbLink) {
        this.fbLink = fbLink;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setMessageCount(String messageCount) {
        this.messageCount = messageCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenFacebook(int openFacebook) {
        this.openFacebook = openFacebook;
    }

    public void setOpenMail(int openMail) {
        this.openMail = openMail;
    }

    public void setOpenPhone(int openPhone) {
        this.openPhone = openPhone;
    }

    public void setPersonIntroduction(String personIntroduction) {
        this.personIntroduction = personIntroduction;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setVipEnd(long vipEnd) {
        this.vipEnd = vipEnd;
    }

    public void setVipStart(String vipStart) {
        this.vipStart = vipStart;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }


        /**
         * defaultText and defaultPrompt have no access modifier, so same-package code can set them
         * directly; they are not in the sample above and stay null until set.
         */
        String defaultText;
        String defaultPrompt;

    public String getDefaultPrompt() {
        return defaultPrompt;
    }

    public String getDefaultText() {
        return defaultText;
    }

    public void setDefaultPrompt(String defaultPrompt) {
        this.defaultPrompt = defaultPrompt;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }
}
