/*
 * A Gson-mapped, Parcelable post of a feed. Each field binds to a JSON key that differs from its
 * Java name. writeToParcel and the Parcel constructor move the same seven fields in the same
 * order, and CREATOR rebuilds the object from a Parcel. The getters and setters only read and
 * write the fields.
 */
package com.galmedex.eztattooprinter.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One post of the discover feed as Activity/GetAllActivity returns it (the JSON keys of
 * GetAllActivityApi.Bean). imageUrl holds the post's image addresses as one comma-separated
 * string. Parcelable so the post can be handed to CommentDetailsActivity.
 */
public class DynamicModel implements Parcelable {

    /**
     * Boxed Integer, so a post without "id" keeps null rather than 0.
     */
    @SerializedName("id")
    private Integer dynamicId;
    @SerializedName("imgUrl")
    private String imageUrl;
    @SerializedName("avatar")
    private String avatarUrl;
    @SerializedName("content")
    private String contentText;
    @SerializedName("userName")
    private String userDisplayName;
    /**
     * Kept as the server's text and never parsed into a date here.
     */
    @SerializedName("createTime")
    private String createTimeText;
    /**
     * A primitive int, so a missing "commentsNum" reads as 0.
     */
    @SerializedName("commentsNum")
    private int commentsNum;

    public DynamicModel() {
    }

    /**
     * Must read in exactly the order writeToParcel writes; swapping two strings would silently mix
     * fields with no error. readValue matches writeValue and brings back a null id.
     */
    protected DynamicModel(Parcel in) {
        dynamicId = (Integer) in.readValue(Integer.class.getClassLoader());
        imageUrl = in.readString();
        avatarUrl = in.readString();
        contentText = in.readString();
        userDisplayName = in.readString();
        createTimeText = in.readString();
        commentsNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeValue(dynamicId);
        dest.writeString(imageUrl);
        dest.writeString(avatarUrl);
        dest.writeString(contentText);
        dest.writeString(userDisplayName);
        dest.writeString(createTimeText);
        dest.writeInt(commentsNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds the post from a Parcel through this field when it is passed in an Intent.
     */
    public static final Creator<DynamicModel> CREATOR = new Creator<DynamicModel>() {
        @Override
        public DynamicModel createFromParcel(Parcel in) {
            return new DynamicModel(in);
        }

        @Override
        public DynamicModel[] newArray(int size) {
            return new DynamicModel[size];
        }
    };

    public Integer getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(Integer dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getUserDisplayName() {
        return userDisplayName;
    }

    public void setUserDisplayName(String userDisplayName) {
        this.userDisplayName = userDisplayName;
    }

    public String getCreateTimeText() {
        return createTimeText;
    }

    public void setCreateTimeText(String createTimeText) {
        this.createTimeText = createTimeText;
    }

    public int getCommentsNum() {
        return commentsNum;
    }

    public void setCommentsNum(int commentsNum) {
        this.commentsNum = commentsNum;
    }
}
