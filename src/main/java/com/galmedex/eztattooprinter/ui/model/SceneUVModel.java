/*
 * Carries a float array, a base bitmap, a gender string, a map from tattoo bitmaps to float
 * arrays, and a result bitmap, and can be parcelled. The Parcel constructor reads data, base
 * bitmap, gender, map and result in the same order writeToParcel writes them, so any change must
 * be made in both places. All fields are public and are assigned as given, with no copying or
 * checks.
 */
package com.galmedex.eztattooprinter.ui.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class SceneUVModel implements Parcelable {
  public float[] data;
  public Bitmap bottomBitmap;
  public String gender;
  public Map<Bitmap, float[]> tattooMap;
  public Bitmap resultBit;

  public SceneUVModel(float[] data, Bitmap bottomBitmap, String gender,
                      Map<Bitmap, float[]> tattooMap, Bitmap resultBit) {
      this.data = data;
      this.bottomBitmap = bottomBitmap;
      this.gender = gender;
      this.tattooMap = tattooMap;
      this.resultBit = resultBit;
  }

  public SceneUVModel(Parcel in) {
      data = in.createFloatArray();
      bottomBitmap = in.readParcelable(Bitmap.class.getClassLoader());
      gender = in.readString();
      // A new HashMap is created before readMap fills it, so the rebuilt map is always a HashMap
      // whatever type was written. Its keys are the bitmaps read back from the Parcel.
      tattooMap = new HashMap<>();
      in.readMap(tattooMap, getClass().getClassLoader());
      resultBit = in.readParcelable(Bitmap.class.getClassLoader());
  }

  public static final Creator<SceneUVModel> CREATOR = new Creator<SceneUVModel>() {
      @Override
      public SceneUVModel createFromParcel(Parcel in) {
          return new SceneUVModel(in);
      }

      @Override
      public SceneUVModel[] newArray(int size) {
          return new SceneUVModel[size];
      }
  };

  @Override
  public int describeContents() {
      return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
      // Writes the fields in the order the Parcel constructor reads them. createFloatArray returns
      // null when a null data array was written.
      dest.writeFloatArray(data);
      dest.writeParcelable(bottomBitmap, flags);
      dest.writeString(gender);
      dest.writeMap(tattooMap);
      dest.writeParcelable(resultBit, flags);
  }
}
