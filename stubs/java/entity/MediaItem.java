// Stand-in for PictureSelector's LocalMedia (renamed; library not served): called members only.
package entity;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public class MediaItem implements Parcelable {

    public long id;
    public String path;
    public String realPath;
    public String originalPath;
    public String compressPath;
    public String cutPath;
    public String mimeType;
    public String fileName;
    public int width;
    public int height;
    public long size;
    public long dateAddedTime;
    public boolean compressed;
    public boolean cut;
    public boolean original;

    public MediaItem() {
    }

    /** A media item for a path or URL of the given MIME type. */
    public static MediaItem create(String path, String mimeType) {
        MediaItem item = new MediaItem();
        item.path = path;
        item.mimeType = mimeType;
        return item;
    }

    /** A media item for a local file: MIME type from its name, size in pixels from its header. */
    public static MediaItem fromFile(File file) {
        MediaItem item = create(file.getAbsolutePath(), mimeTypeOf(file.getName()));
        item.id = file.getAbsolutePath().hashCode();
        item.realPath = file.getAbsolutePath();
        item.fileName = file.getName();
        item.size = file.length();
        item.dateAddedTime = file.lastModified();
        if (item.mimeType.startsWith("image/")) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), o);
            item.width = Math.max(o.outWidth, 0);
            item.height = Math.max(o.outHeight, 0);
        }
        return item;
    }

    /** MIME type by file extension; "" when unknown. */
    public static String mimeTypeOf(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        int dot = n.lastIndexOf('.');
        String ext = dot < 0 ? "" : n.substring(dot + 1);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "webp":
                return "image/webp";
            case "gif":
                return "image/gif";
            case "bmp":
                return "image/bmp";
            case "heic":
                return "image/heic";
            case "mp4":
                return "video/mp4";
            case "3gp":
                return "video/3gpp";
            case "mp3":
                return "audio/mpeg";
            case "m4a":
                return "audio/mp4";
            default:
                return "";
        }
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getFileName() {
        return fileName;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getSize() {
        return size;
    }

    public boolean isCompressed() {
        return compressed && !TextUtils.isEmpty(compressPath);
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCut() {
        return cut && !TextUtils.isEmpty(cutPath);
    }

    public String getCutPath() {
        return cutPath;
    }

    /**
     * This stub also sets the cut flag from the path, so any non-empty path makes isCut true;
     * LocalMedia's setter only stores the path.
     */
    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
        this.cut = !TextUtils.isEmpty(cutPath);
    }

    public boolean isOriginal() {
        return original && !TextUtils.isEmpty(originalPath);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    /** The path to use: compressed, then cropped, then original, then the plain path. */
    public String getAvailablePath() {
        // Unlike PictureSelector's LocalMedia, which lets an original path win over compressed and
        // cropped ones and also checks sandbox and watermark paths, this stub returns the
        // compressed path first and has no sandbox or watermark path.
        if (isCompressed()) {
            return compressPath;
        }
        if (isCut()) {
            return cutPath;
        }
        if (isOriginal()) {
            return originalPath;
        }
        return path;
    }

    public boolean isPicture() {
        return mimeType != null && mimeType.startsWith("image/");
    }

    public String getPicturePath() {
        return getAvailablePath();
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public String getVideoPath() {
        return getAvailablePath();
    }

    protected MediaItem(Parcel in) {
        id = in.readLong();
        path = in.readString();
        realPath = in.readString();
        originalPath = in.readString();
        compressPath = in.readString();
        cutPath = in.readString();
        mimeType = in.readString();
        fileName = in.readString();
        width = in.readInt();
        height = in.readInt();
        size = in.readLong();
        dateAddedTime = in.readLong();
        compressed = in.readByte() != 0;
        cut = in.readByte() != 0;
        original = in.readByte() != 0;
    }

    /**
     * Writes only these fifteen fields, far fewer than LocalMedia parcels; the order must match
     * the Parcel constructor, or every later field is read wrong.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeString(realPath);
        dest.writeString(originalPath);
        dest.writeString(compressPath);
        dest.writeString(cutPath);
        dest.writeString(mimeType);
        dest.writeString(fileName);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(size);
        dest.writeLong(dateAddedTime);
        dest.writeByte((byte) (compressed ? 1 : 0));
        dest.writeByte((byte) (cut ? 1 : 0));
        dest.writeByte((byte) (original ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
