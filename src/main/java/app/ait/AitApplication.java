/*
 * Holds one decoded application entry as an immutable control code and URL that ExoPlayer metadata
 * can carry and that Android can pass through a Parcel. The CREATOR reads the fields back in the
 * same order writeToParcel writes them, URL first and then the control code. No wrapped format or
 * bytes are offered, and populateMediaMetadata leaves the builder unchanged.
 */
package app.ait;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

/** An application information table entry: a control code and an application URL. */
public final class AitApplication implements Metadata.Entry {

  public static final Parcelable.Creator<AitApplication> CREATOR =
      new Parcelable.Creator<AitApplication>() {

        @Override
        public AitApplication createFromParcel(Parcel in) {
          String url = in.readString();
          // Throws NullPointerException when the parcel holds a null string, so a null URL never
          // reaches the constructor.
          url.getClass();
          return new AitApplication(in.readInt(), url);
        }

        @Override
        public AitApplication[] newArray(int size) {
          return new AitApplication[size];
        }
      };

  public static final int PRESENT = 2;

  public static final int AUTOSTART = 1;

  /** The application control code. */
  public final int controlCode;

  /** The application URL. */
  public final String url;

  public AitApplication(int controlCode, String url) {
    this.controlCode = controlCode;
    this.url = url;
  }

  @Override
  public Format getWrappedMetadataFormat() {
    return null;
  }

  @Override
  public void populateMediaMetadata(MediaMetadata.Builder builder) {}

  @Override
  public byte[] getWrappedMetadataBytes() {
    return null;
  }

  @Override
  public String toString() {
    return "Ait" + "(controlCode=" + controlCode + "," + "url=" + url + ")";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(url);
    dest.writeInt(controlCode);
  }

}
