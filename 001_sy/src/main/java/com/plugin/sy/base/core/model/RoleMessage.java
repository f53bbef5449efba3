/*
 * What the game reports of its role, for the CPS channels' game events.
 */
package com.plugin.sy.base.core.model;

/**
 * A mutable holder whose setters return this, so the game sets, in one chain, only the fields its
 * event needs. Every field is a String or a boxed Integer, so a field that was never set reads
 * back as null rather than 0 or "".
 */
public class RoleMessage {

    private String roleId;
    /**
     * The numeric fields are Integer, not int, so an unset count stays null and can be told apart
     * from a real 0.
     */
    private Integer gameRoleSum;
    private Integer level;
    private String levelItemType;
    private String levelItemId;
    /**
     * The section fields are independent values. Nothing here checks that mainSectionNo,
     * sectionValue or sectionSum agree with one another, or that they are positive.
     */
    private String sectionType;
    private Integer mainSectionNo;
    private Integer sectionValue;
    private String sectionName;
    private String sectionId;
    private Integer sectionSum;
    /**
     * Quest fields work the same way as the section fields. A caller sets whichever of them it
     * has, and the rest stay null.
     */
    private String questType;
    private Integer questValue;
    private String questId;
    private String questName;
    /**
     * shopId is the only field of its kind; like the others it may stay null.
     */
    private String shopId;

    /**
     * The getters return the fields as stored, with no default. A reader must check for null
     * before unboxing: getLevel() on a message with no level set returns null, and assigning that
     * to an int throws NullPointerException.
     */
    public String getRoleId() {
        return roleId;
    }

    public RoleMessage setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public Integer getGameRoleSum() {
        return gameRoleSum;
    }

    public RoleMessage setGameRoleSum(Integer gameRoleSum) {
        this.gameRoleSum = gameRoleSum;
        return this;
    }

    /**
     * For example, new RoleMessage().setRoleId("r1").getLevel() is null, while setLevel(0) makes
     * it 0.
     */
    public Integer getLevel() {
        return level;
    }

    /**
     * Passing an int here autoboxes it, so setLevel(12) stores Integer 12. Passing null clears a
     * level that was set before.
     */
    public RoleMessage setLevel(Integer level) {
        this.level = level;
        return this;
    }

    public String getLevelItemType() {
        return levelItemType;
    }

    public RoleMessage setLevelItemType(String levelItemType) {
        this.levelItemType = levelItemType;
        return this;
    }

    public String getLevelItemId() {
        return levelItemId;
    }

    public RoleMessage setLevelItemId(String levelItemId) {
        this.levelItemId = levelItemId;
        return this;
    }

    public String getSectionType() {
        return sectionType;
    }

    public RoleMessage setSectionType(String sectionType) {
        this.sectionType = sectionType;
        return this;
    }

    public Integer getMainSectionNo() {
        return mainSectionNo;
    }

    public RoleMessage setMainSectionNo(Integer mainSectionNo) {
        this.mainSectionNo = mainSectionNo;
        return this;
    }

    public Integer getSectionValue() {
        return sectionValue;
    }

    public RoleMessage setSectionValue(Integer sectionValue) {
        this.sectionValue = sectionValue;
        return this;
    }

    public String getSectionName() {
        return sectionName;
    }

    public RoleMessage setSectionName(String sectionName) {
        this.sectionName = sectionName;
        return this;
    }

    public String getSectionId() {
        return sectionId;
    }

    public RoleMessage setSectionId(String sectionId) {
        this.sectionId = sectionId;
        return this;
    }

    public Integer getSectionSum() {
        return sectionSum;
    }

    public RoleMessage setSectionSum(Integer sectionSum) {
        this.sectionSum = sectionSum;
        return this;
    }

    public String getQuestType() {
        return questType;
    }

    public RoleMessage setQuestType(String questType) {
        this.questType = questType;
        return this;
    }

    public Integer getQuestValue() {
        return questValue;
    }

    public RoleMessage setQuestValue(Integer questValue) {
        this.questValue = questValue;
        return this;
    }

    public String getQuestId() {
        return questId;
    }

    public RoleMessage setQuestId(String questId) {
        this.questId = questId;
        return this;
    }

    public String getQuestName() {
        return questName;
    }

    public RoleMessage setQuestName(String questName) {
        this.questName = questName;
        return this;
    }

    public String getShopId() {
        return shopId;
    }

    public RoleMessage setShopId(String shopId) {
        this.shopId = shopId;
        return this;
    }
}
