/*
 * Holds one live-session record as plain mutable state. Every field has a getter returning it
 * directly and a setter replacing it, with no validation, conversion or cross-field rules. Several
 * names match SubjectContentBean, but the two classes share no supertype. Some shared names also
 * differ in type: createdAt is Object here and String there, and updatedAt is the reverse. Values
 * therefore can't be passed between them without conversion. Fresh instances hold null references,
 * zero ints and a false flag until setters run.
 */
package com.telvario.magic.bean;

/**
 * Has only the implicit no-argument constructor and implements no interface. independentSale is
 * the one primitive boolean, so its getter alone uses the is prefix.
 */
public class SubjectLiveBean {
    private String anchor;
    /**
     * URLs are kept as unchecked text. Nothing here validates or normalizes appletUrl or webUrl,
     * so a malformed value is stored and returned as given.
     */
    private String appletUrl;
    private String areaCode;
    private Object categoryInfoText;
    /**
     * Object-typed, so a nested structure arrives here untyped. Callers must check its runtime
     * type, and null means no value was set. giftList, tags and the partner fields behave the same
     * way.
     */
    private Object commodity;
    private String cover;
    private Object createdAt;
    private Object deletedAt;
    private String detail;
    private String editionCode;
    private Object giftList;
    private String gradeCode;
    private Object hiddenAt;
    private Object   hiddenByOfficialAt;
    private int id;
    private boolean independentSale;
    /**
     * Primitive int with no unit fixed by this class. An unset length reads as 0.
     */
    private int liveLength;
    /**
     * Kept apart from the int state field, and the class never keeps the two consistent. liveState
     * can be null, where state can't.
     */
    private Object liveState;
    private Object partnerAlbumNumbers;
    private Object partnerLogo;
    private Object partnerName;
    private String partnerOpenId;
    private Object partnerType;
    private String periodCode;
    /**
     * The planned time is Object while publishedAt is String, so the two can't be compared without
     * converting one of them.
     */
    private Object publishPlanedAt;
    private String publishedAt;
    private Object publishedExist;
    private Object recommendSequence;
    private String regimentationIds;
    private String resourceOpenId;
    private int resourceType;
    private String secondRegimentationIds;
    private String sectionCode;
    /**
     * Stored as text. Ordering sessions by it needs parsing, because string order matches time
     * order only for a fixed-width, zero-padded format.
     */
    private String startTime;
    private int state;
    private Object stopSoldAt;
    private Object stopSoldByOfficialAt;
    /**
     * Both reason fields are Object and are set independently of the matching stopSold timestamps.
     * A reason may be present without its time, or the reverse.
     */
    private Object stopSoldByOfficialReason;
    private Object stopSoldReason;
    private String subjectCode;
    private Object syncInfoText;
    private Object tags;
    private String title;
    private String types;
    private String updatedAt;
    private String vid;
    private Object videoSize;
    private String volumeCode;
    private String webUrl;

    public String getAnchor() {
        return anchor;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public String getAppletUrl() {
        return appletUrl;
    }

    public void setAppletUrl(String appletUrl) {
        this.appletUrl = appletUrl;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public Object getCategoryInfoText() {
        return categoryInfoText;
    }

    public void setCategoryInfoText(Object categoryInfoText) {
        this.categoryInfoText = categoryInfoText;
    }

    /**
     * Returns the stored reference, so changing a mutable commodity object through this result
     * also changes what the bean holds.
     */
    public Object getCommodity() {
        return commodity;
    }

    public void setCommodity(Object commodity) {
        this.commodity = commodity;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Object getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Object createdAt) {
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

    public String getEditionCode() {
        return editionCode;
    }

    public void setEditionCode(String editionCode) {
        this.editionCode = editionCode;
    }

    public Object getGiftList() {
        return giftList;
    }

    public void setGiftList(Object giftList) {
        this.giftList = giftList;
    }

    public String getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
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

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIndependentSale() {
        return independentSale;
    }

    public void setIndependentSale(boolean independentSale) {
        this.independentSale = independentSale;
    }

    public int getLiveLength() {
        return liveLength;
    }

    public void setLiveLength(int liveLength) {
        this.liveLength = liveLength;
    }

    public Object getLiveState() {
        return liveState;
    }

    public void setLiveState(Object liveState) {
        this.liveState = liveState;
    }

    public Object getPartnerAlbumNumbers() {
        return partnerAlbumNumbers;
    }

    public void setPartnerAlbumNumbers(Object partnerAlbumNumbers) {
        this.partnerAlbumNumbers = partnerAlbumNumbers;
    }

    public Object getPartnerLogo() {
        return partnerLogo;
    }

    public void setPartnerLogo(Object partnerLogo) {
        this.partnerLogo = partnerLogo;
    }

    public Object getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(Object partnerName) {
        this.partnerName = partnerName;
    }

    public String getPartnerOpenId() {
        return partnerOpenId;
    }

    public void setPartnerOpenId(String partnerOpenId) {
        this.partnerOpenId = partnerOpenId;
    }

    public Object getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(Object partnerType) {
        this.partnerType = partnerType;
    }

    public String getPeriodCode() {
        return periodCode;
    }

    public void setPeriodCode(String periodCode) {
        this.periodCode = periodCode;
    }

    public Object getPublishPlanedAt() {
        return publishPlanedAt;
    }

    public void setPublishPlanedAt(Object publishPlanedAt) {
        this.publishPlanedAt = publishPlanedAt;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public Object getPublishedExist() {
        return publishedExist;
    }

    public void setPublishedExist(Object publishedExist) {
        this.publishedExist = publishedExist;
    }

    public Object getRecommendSequence() {
        return recommendSequence;
    }

    public void setRecommendSequence(Object recommendSequence) {
        this.recommendSequence = recommendSequence;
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

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getSecondRegimentationIds() {
        return secondRegimentationIds;
    }

    public void setSecondRegimentationIds(String secondRegimentationIds) {
        this.secondRegimentationIds = secondRegimentationIds;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the raw int. Callers decide what each value means, since this class defines no
     * constants or checks for it.
     */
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

    public Object getStopSoldByOfficialReason() {
        return stopSoldByOfficialReason;
    }

    public void setStopSoldByOfficialReason(Object stopSoldByOfficialReason) {
        this.stopSoldByOfficialReason = stopSoldByOfficialReason;
    }

    public Object getStopSoldReason() {
        return stopSoldReason;
    }

    public void setStopSoldReason(Object stopSoldReason) {
        this.stopSoldReason = stopSoldReason;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public Object getSyncInfoText() {
        return syncInfoText;
    }

    public void setSyncInfoText(Object syncInfoText) {
        this.syncInfoText = syncInfoText;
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

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public Object getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(Object videoSize) {
        this.videoSize = videoSize;
    }

    public String getVolumeCode() {
        return volumeCode;
    }

    public void setVolumeCode(String volumeCode) {
        this.volumeCode = volumeCode;
    }

    public String getWebUrl() {
        return webUrl;
    }

    /**
     * Stores the text unchanged. Like every setter here, it alters no other field.
     */
    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
