/*
 * Holds one artwork record as read from or written to JSON with Gson, with each private field
 * bound to the key named in its @SerializedName annotation. Gson fills the fields by reflection
 * through the implicit no-argument constructor, so the setters are not called while parsing. Every
 * field is a boxed number or a String, so a key missing from the JSON leaves that field null
 * rather than zero. The getters and setters only read and write the fields, with no checks or
 * conversions, and the class is Serializable so an instance can also be passed through Java
 * serialization.
 */
package com.galmedex.eztattooprinter.http.oss;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ArtWork implements Serializable {
    /**
     * The annotation, not the Java field name, fixes the JSON key, so renaming a field keeps the
     * wire format unless the annotation string is changed too; if a key in the JSON has no
     * matching annotation or field name, Gson skips it.
     */
    @SerializedName("id")
    private Long id;
    /**
     * Like every String field here, an empty JSON string stays as an empty string, while a missing
     * or null key leaves the field null.
     */
    @SerializedName("name")
    private String name;
    /**
     * Time values such as this one are kept as raw text with no parsing, so any date format the
     * JSON carries is passed through unchanged.
     */
    @SerializedName("publishTime")
    private String publishTime;
    @SerializedName("url")
    private String url;
    @SerializedName("material")
    private String material;
    @SerializedName("secondMaterial")
    private String secondMaterial;

    /**
     * Integer rather than int: a missing key gives null, and unboxing that null into an int at a
     * call site throws NullPointerException.
     */
    @SerializedName("type")
    private Integer type;
    @SerializedName("introduce")
    private String introduce;
    @SerializedName("creativeProcess")
    private String creativeProcess;
    @SerializedName("copyrightDirectory")
    private String copyrightDirectory;
    @SerializedName("workTags")
    private String workTags;

    /**
     * Long ids read JSON integers up to the 64-bit range; a value that cannot be read as a number
     * makes Gson throw JsonSyntaxException for the whole object.
     */
    @SerializedName("userId")
    private Long userId;
    @SerializedName("artSaleState")
    private String artSaleState;

    @SerializedName("shareDirectory")
    private Integer shareDirectory;
    @SerializedName("gatherSort")
    private String gatherSort;

    @SerializedName("state")
    private Integer state;
    @SerializedName("fodder")
    private Integer fodder;
    @SerializedName("changeSpeech")
    private Integer changeSpeech;
    /**
     * Width and height are stored as given; nothing relates them to workWidth and workHeight
     * below, which come from separate keys.
     */
    @SerializedName("imageWidth")
    private Long imageWidth;
    @SerializedName("imageHeight")
    private Long imageHeight;

    @SerializedName("releaseSort")
    private Integer releaseSort;
    @SerializedName("releaseTime")
    private String releaseTime;
    @SerializedName("workGiveLike")
    private Integer workGiveLike;
    @SerializedName("viewNumber")
    private Integer viewNumber;
    @SerializedName("audioBand")
    private String audioBand;
    /**
     * Kept as a String, so a duration or a number sent for this key is not checked or converted
     * here.
     */
    @SerializedName("videoTime")
    private String videoTime;

    @SerializedName("speechUrl")
    private String speechUrl;
    @SerializedName("authorName")
    private String authorName;
    @SerializedName("authorPortrait")
    private String authorPortrait;

    @SerializedName("cover")
    private String cover;
    @SerializedName("share")
    private Integer share;
    @SerializedName("organizationUserid")
    private Long organizationUserid;
    @SerializedName("isAuthor")
    private Integer isAuthor;
    /**
     * A separate key from id above; the two are read independently and nothing here keeps them
     * equal.
     */
    @SerializedName("artId")
    private Long artId;
    @SerializedName("parentDirectory")
    private String parentDirectory;
    /**
     * Unlike the Long ids, this is an Integer, so a JSON number outside the 32-bit int range fails
     * to parse instead of being stored.
     */
    @SerializedName("gatherId")
    private Integer gatherId;
    @SerializedName("gdmoaId")
    private Integer gdmoaId;
    /**
     * A String, while isAuthor and isShare are Integers, so JSON that sends a mismatched type for
     * one of these keys can fail to parse or be kept as text.
     */
    @SerializedName("isFamous")
    private String isFamous;

    @SerializedName("copyright")
    private Long copyright;
    @SerializedName("workYear")
    private String workYear;
    @SerializedName("isShare")
    private Integer isShare;
    @SerializedName("workWidth")
    private Long workWidth;
    @SerializedName("workHeight")
    private Long workHeight;

    /**
     * Returns the field itself, which may be null when the key was absent; callers comparing ids
     * should use equals, since == on Long compares references.
     */
    public Long getArtId() {
        return artId;
    }

    public String getArtSaleState() {
        return artSaleState;
    }

    public String getAudioBand() {
        return audioBand;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorPortrait() {
        return authorPortrait;
    }

    public Integer getChangeSpeech() {
        return changeSpeech;
    }

    public Long getCopyright() {
        return copyright;
    }

    public String getCopyrightDirectory() {
        return copyrightDirectory;
    }

    public String getCover() {
        return cover;
    }

    public String getCreativeProcess() {
        return creativeProcess;
    }

    public Integer getFodder() {
        return fodder;
    }

    /**
     * May return null; auto-unboxing the result into an int throws when the key was absent.
     */
    public Integer getGatherId() {
        return gatherId;
    }

    public String getGatherSort() {
        return gatherSort;
    }

    public Integer getGdmoaId() {
        return gdmoaId;
    }

    /**
     * Returns whatever Gson or setId stored; no default is assigned anywhere in this class.
     */
    public Long getId() {
        return id;
    }

    public Long getImageHeight() {
        return imageHeight;
    }

    public Long getImageWidth() {
        return imageWidth;
    }

    public String getIntroduce() {
        return introduce;
    }

    public Integer getIsAuthor() {
        return isAuthor;
    }

    public String getIsFamous() {
        return isFamous;
    }

    public Integer getIsShare() {
        return isShare;
    }

    public String getMaterial() {
        return material;
    }

    public String getName() {
        return name;
    }

    public Long getOrganizationUserid() {
        return organizationUserid;
    }

    public String getParentDirectory() {
        return parentDirectory;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public Integer getReleaseSort() {
        return releaseSort;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getSecondMaterial() {
        return secondMaterial;
    }

    public Integer getShare() {
        return share;
    }

    public Integer getShareDirectory() {
        return shareDirectory;
    }

    public String getSpeechUrl() {
        return speechUrl;
    }

    /**
     * May be null; comparing the result with a number through unboxing throws NullPointerException
     * when the key was missing.
     */
    public Integer getState() {
        return state;
    }

    public Integer getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public Long getUserId() {
        return userId;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public Integer getViewNumber() {
        return viewNumber;
    }

    public Integer getWorkGiveLike() {
        return workGiveLike;
    }

    public Long getWorkHeight() {
        return workHeight;
    }

    public String getWorkTags() {
        return workTags;
    }

    public Long getWorkWidth() {
        return workWidth;
    }

    public String getWorkYear() {
        return workYear;
    }

    /**
     * Setters store the argument as given, null included, and are skipped when Gson fills the
     * object, so any check added here would not apply to parsed data.
     */
    public void setArtId(Long artId) {
        this.artId = artId;
    }

    public void setArtSaleState(String artSaleState) {
        this.artSaleState = artSaleState;
    }

    public void setAudioBand(String audioBand) {
        this.audioBand = audioBand;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setAuthorPortrait(String authorPortrait) {
        this.authorPortrait = authorPortrait;
    }

    public void setChangeSpeech(Integer changeSpeech) {
        this.changeSpeech = changeSpeech;
    }

    public void setCopyright(Long copyright) {
        this.copyright = copyright;
    }

    public void setCopyrightDirectory(String copyrightDirectory) {
        this.copyrightDirectory = copyrightDirectory;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreativeProcess(String creativeProcess) {
        this.creativeProcess = creativeProcess;
    }

    public void setFodder(Integer fodder) {
        this.fodder = fodder;
    }

    public void setGatherId(Integer gatherId) {
        this.gatherId = gatherId;
    }

    public void setGatherSort(String gatherSort) {
        this.gatherSort = gatherSort;
    }

    public void setGdmoaId(Integer gdmoaId) {
        this.gdmoaId = gdmoaId;
    }

    /**
     * Changing id here changes the value Gson writes under the id key on serialization; by default
     * Gson omits fields that are null.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setImageHeight(Long imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageWidth(Long imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * Any Integer is accepted; nothing limits the value to a particular range or set.
     */
    public void setIsAuthor(Integer isAuthor) {
        this.isAuthor = isAuthor;
    }

    public void setIsFamous(String isFamous) {
        this.isFamous = isFamous;
    }

    public void setIsShare(Integer isShare) {
        this.isShare = isShare;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganizationUserid(Long organizationUserid) {
        this.organizationUserid = organizationUserid;
    }

    public void setParentDirectory(String parentDirectory) {
        this.parentDirectory = parentDirectory;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setReleaseSort(Integer releaseSort) {
        this.releaseSort = releaseSort;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setSecondMaterial(String secondMaterial) {
        this.secondMaterial = secondMaterial;
    }

    public void setShare(Integer share) {
        this.share = share;
    }

    public void setShareDirectory(Integer shareDirectory) {
        this.shareDirectory = shareDirectory;
    }

    public void setSpeechUrl(String speechUrl) {
        this.speechUrl = speechUrl;
    }

    /**
     * No check is made on the value, so the meaning of each number is left to the code that reads
     * it.
     */
    public void setState(Integer state) {
        this.state = state;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public void setViewNumber(Integer viewNumber) {
        this.viewNumber = viewNumber;
    }

    public void setWorkGiveLike(Integer workGiveLike) {
        this.workGiveLike = workGiveLike;
    }

    public void setWorkHeight(Long workHeight) {
        this.workHeight = workHeight;
    }

    public void setWorkTags(String workTags) {
        this.workTags = workTags;
    }

    /**
     * Stored independently of imageWidth; setting one does not update the other.
     */
    public void setWorkWidth(Long workWidth) {
        this.workWidth = workWidth;
    }

    /**
     * Stored as text with no format check, like the other time values.
     */
    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }
}
