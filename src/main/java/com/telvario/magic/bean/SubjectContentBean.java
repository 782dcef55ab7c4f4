/*
 * Holds one content record as plain mutable state. Each field has a getter that returns it
 * directly and a setter that replaces it, with no checks, conversion or links between fields.
 * Nothing here computes or derives a value, so any rule about prices, identifiers or timestamps
 * lives in the code that fills and reads the bean. Instances come from the implicit no-argument
 * constructor, so references are null, numbers zero and flags false until setters run.
 */
package com.telvario.magic.bean;

/**
 * Accessor names follow the JavaBeans pattern, so property-based tools see one property per field.
 * Primitive boolean fields get an is prefix, as in isDuplicateBuy, while every other field gets
 * get.
 */
public class SubjectContentBean {
    /**
     * Fields typed Object keep whatever the caller sets, without narrowing to a specific type. A
     * reader must check the runtime type, for example with instanceof, before treating the value
     * as a number, string or list.
     */
    private Object albumContentNums;
    private Object areaId;
    private Object categoryInfoText;
    private String commodityOpenId;
    /**
     * Primitive, so an unset count reads as 0 and can't be told apart from an explicit zero. The
     * same holds for id, resourceSyncId, resourceType, saleType and state.
     */
    private int count;
    private String cover;
    /**
     * Timestamps kept as text are never parsed here, so comparing them needs parsing first.
     * createdAt and publishedAt are String, while deletedAt, hiddenAt, stopSoldAt and updatedAt
     * are Object.
     */
    private String createdAt;
    private Object deletedAt;
    private String detail;
    /**
     * Money-like values use binary float. For example, 0.1f is stored as about 0.100000001, so
     * sums or equality checks on price, discount and vipDiscount can drift. The setters store the
     * given value unchanged.
     */
    private float discount;
    /**
     * Primitive flags default to false, so a flag that was never set reads the same as an explicit
     * false.
     */
    private boolean duplicateBuy;
    private String editionId;
    private Object effectivePeriod;
    private String gifts;
    private String gradeId;
    private Object hiddenAt;
    private Object hiddenByOfficialAt;
    private int id;
    private boolean independentSale;
    private String introduction;
    private boolean needAddress;
    private String partnerOpenId;
    private String periodId;
    private Object periodName;
    private float price;
    private String publishedAt;
    /**
     * Holds a single String even though the name is plural. This class never splits it into
     * separate ids, and the same applies to secondRegimentationIds.
     */
    private String regimentationIds;
    private String resourceOpenId;
    private int resourceSyncId;
    private String resourceTitle;
    private int resourceType;
    private int saleType;
    private String secondRegimentationIds;
    private String sectionId;
    private Object serviceOpenId;
    private int state;
    private Object stopSoldAt;
    private Object stopSoldByOfficialAt;
    private String subjectId;
    private Object syncInfoText;
    private boolean systemCommodity;
    private Object tags;
    private String title;
    private String types;
    private Object updatedAt;
    private String userOpenId;
    private float vipDiscount;
    /**
     * Declared Object rather than boolean, so unlike the primitive flags above it can hold null.
     */
    private Object vipOnly;
    private String volumeId;

    /**
     * Returns the stored reference itself, so a mutable object placed here is shared between the
     * bean and every caller.
     */
    public Object getAlbumContentNums() {
        return albumContentNums;
    }

    /**
     * Stores the argument as given, null included, with no defensive copy. Later changes to a
     * mutable argument therefore show through the getter.
     */
    public void setAlbumContentNums(Object albumContentNums) {
        this.albumContentNums = albumContentNums;
    }

    public Object getAreaId() {
        return areaId;
    }

    public void setAreaId(Object areaId) {
        this.areaId = areaId;
    }

    public Object getCategoryInfoText() {
        return categoryInfoText;
    }

    public void setCategoryInfoText(Object categoryInfoText) {
        this.categoryInfoText = categoryInfoText;
    }

    public String getCommodityOpenId() {
        return commodityOpenId;
    }

    public void setCommodityOpenId(String commodityOpenId) {
        this.commodityOpenId = commodityOpenId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    /**
     * The is prefix follows from the primitive boolean field. The Object-typed vipOnly is read
     * through getVipOnly instead.
     */
    public boolean isDuplicateBuy() {
        return duplicateBuy;
    }

    public void setDuplicateBuy(boolean duplicateBuy) {
        this.duplicateBuy = duplicateBuy;
    }

    public String getEditionId() {
        return editionId;
    }

    public void setEditionId(String editionId) {
        this.editionId = editionId;
    }

    public Object getEffectivePeriod() {
        return effectivePeriod;
    }

    public void setEffectivePeriod(Object effectivePeriod) {
        this.effectivePeriod = effectivePeriod;
    }

    public String getGifts() {
        return gifts;
    }

    public void setGifts(String gifts) {
        this.gifts = gifts;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public Object getHiddenAt() {
        return hiddenAt;
    }

    public void setHiddenAt(Object hiddenAt) {
        this.hiddenAt = hiddenAt;
    }

    public Object getHiddenByOfficialAt() {
        return hiddenByOfficialAt;
    }

    public void setHiddenByOfficialAt(Object hiddenByOfficialAt) {
        this.hiddenByOfficialAt = hiddenByOfficialAt;
    }

    public int getId() {
        return id;
    }

    /**
     * Overwrites id with no uniqueness or range check, so two beans may carry the same id, or a
     * negative one.
     */
    public void setId(int id) {
        this.id = id;
    }

    public boolean isIndependentSale() {
        return independentSale;
    }

    public void setIndependentSale(boolean independentSale) {
        this.independentSale = independentSale;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public String getPartnerOpenId() {
        return partnerOpenId;
    }

    public void setPartnerOpenId(String partnerOpenId) {
        this.partnerOpenId = partnerOpenId;
    }

    public String getPeriodId() {
        return periodId;
    }

    public void setPeriodId(String periodId) {
        this.periodId = periodId;
    }

    public Object getPeriodName() {
        return periodName;
    }

    public void setPeriodName(Object periodName) {
        this.periodName = periodName;
    }

    /**
     * Returns the raw float. The class never applies discount or vipDiscount to it, so any
     * discounted price is computed by the caller.
     */
    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getRegimentationIds() {
        return regimentationIds;
    }

    public void setRegimentationIds(String regimentationIds) {
        this.regimentationIds = regimentationIds;
    }

    public String getResourceOpenId() {
        return resourceOpenId;
    }

    public void setResourceOpenId(String resourceOpenId) {
        this.resourceOpenId = resourceOpenId;
    }

    public int getResourceSyncId() {
        return resourceSyncId;
    }

    public void setResourceSyncId(int resourceSyncId) {
        this.resourceSyncId = resourceSyncId;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public String getSecondRegimentationIds() {
        return secondRegimentationIds;
    }

    public void setSecondRegimentationIds(String secondRegimentationIds) {
        this.secondRegimentationIds = secondRegimentationIds;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public Object getServiceOpenId() {
        return serviceOpenId;
    }

    public void setServiceOpenId(Object serviceOpenId) {
        this.serviceOpenId = serviceOpenId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Object getStopSoldAt() {
        return stopSoldAt;
    }

    public void setStopSoldAt(Object stopSoldAt) {
        this.stopSoldAt = stopSoldAt;
    }

    public Object getStopSoldByOfficialAt() {
        return stopSoldByOfficialAt;
    }

    public void setStopSoldByOfficialAt(Object stopSoldByOfficialAt) {
        this.stopSoldByOfficialAt = stopSoldByOfficialAt;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public Object getSyncInfoText() {
        return syncInfoText;
    }

    public void setSyncInfoText(Object syncInfoText) {
        this.syncInfoText = syncInfoText;
    }

    public boolean isSystemCommodity() {
        return systemCommodity;
    }

    public void setSystemCommodity(boolean systemCommodity) {
        this.systemCommodity = systemCommodity;
    }

    public Object getTags() {
        return tags;
    }

    public void setTags(Object tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public Object getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Object updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUserOpenId() {
        return userOpenId;
    }

    public void setUserOpenId(String userOpenId) {
        this.userOpenId = userOpenId;
    }

    public float getVipDiscount() {
        return vipDiscount;
    }

    public void setVipDiscount(float vipDiscount) {
        this.vipDiscount = vipDiscount;
    }

    public Object getVipOnly() {
        return vipOnly;
    }

    public void setVipOnly(Object vipOnly) {
        this.vipOnly = vipOnly;
    }

    public String getVolumeId() {
        return volumeId;
    }

    /**
     * Like every setter here it triggers nothing else: no listener, no recomputation and no change
     * to other fields.
     */
    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }
}
