/*
 * Describes an image resource by id, image URL, print count string, MD5 and timestamp. It can be
 * parcelled and sorted. The Parcel constructor reads the five fields in the order writeToParcel
 * writes them, and sorting with compareTo puts the newest timestamps first.
 */
package com.galmedex.eztattooprinter.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ResourceModel implements Parcelable, Comparable<ResourceModel> {
  public ResourceModel(Parcel in) {
      id = in.readString();
      imageUrl = in.readString();
      printCount = in.readString();
      md5 = in.readString();
      timestamp = in.readLong();
  }

  public static final Creator<ResourceModel> CREATOR = new Creator<ResourceModel>() {
      @Override
      public ResourceModel createFromParcel(Parcel in) {
          return new ResourceModel(in);
      }

      @Override
      public ResourceModel[] newArray(int size) {
          return new ResourceModel[size];
      }
  };

  @NonNull
  @Override
  public String toString() {
      // The md5 value follows printCount with no label. For example, a count of 3 and an md5 of
      // abc print as printCount='3abc'.
      return "ResourceModel{" +
              "id='" + id + '\'' +
              ", imageUrl='" + imageUrl + '\'' +
              ", printCount='" + printCount +
              "" + md5 + '\'' +
              '}';
  }

  private String id;
  //图片地址
  private String imageUrl;
  private String printCount;
  /**
   * This is a boxed Long that defaults to 0. Setting it to null makes compareTo and writeToParcel
   * throw a NullPointerException when the value is unboxed.
   */
  private Long timestamp = 0L;
  //图片md5
  private String md5;

  public ResourceModel() {
  }

  // 按时间戳倒序排列
  @Override
    public int compareTo(ResourceModel resourceModel) {
        // Returns -1 when this timestamp is larger, so 200 against 100 places this item first, and
        // returns 0 on a tie. The explicit comparisons avoid squeezing a long difference into an
        // int, so large timestamps cannot overflow the result.
        if (this.timestamp>resourceModel.getTimestamp()){
            return -1;
        }else if (this.timestamp<resourceModel.getTimestamp()){
            return 1;
        }
        return 0;
    }

  public String getImageUrl() {
      return imageUrl;
  }

  public String getMd5() {
      return md5;
  }

  public String getPrintCount() {
      return printCount;
  }

  public Long getTimestamp() {
      return timestamp;
  }

  @Override
  public int describeContents() {
      return 0;
  }

  public void setId(String id) {
      this.id = id;
  }

  public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
  }

  public void setMd5(String md5) {
      this.md5 = md5;
  }

  public String getId() {
      return id;
  }

  public void setPrintCount(String printCount) {
      this.printCount = printCount;
  }

  public void setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
  }

  @Override
  public void writeToParcel(@NonNull Parcel parcel, int i) {
      // Writes id, URL, count and MD5, then the unboxed timestamp. Keep this order matched to the
      // Parcel constructor.
      parcel.writeString(id);
      parcel.writeString(imageUrl);
      parcel.writeString(printCount);
      parcel.writeString(md5);
      parcel.writeLong(timestamp);
  }
}
