// Stand-in for PictureSelector's LocalMediaFolder (renamed; library not served): called members only.
package entity;

/**
 * Fields are public and read or set directly; LocalMediaFolder keeps them private behind getters
 * and setters.
 */
public class AlbumItem {
    public long bucketId;
    public String folderName;
    public int folderTotalNum;
    public String firstImagePath;
    public String firstMimeType;
    public boolean selectTag;

    public long getBucketId() {
        return bucketId;
    }

    public String getFolderName() {
        return folderName;
    }

    public int getFolderTotalNum() {
        return folderTotalNum;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public String getFirstMimeType() {
        return firstMimeType;
    }

    public boolean isSelectTag() {
        return selectTag;
    }
}
