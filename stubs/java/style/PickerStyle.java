// Stand-in for PictureSelector's AlbumWindowStyle (renamed; library not served): 0 means keep the layout's value.
package style;

public class PickerStyle {
    public int itemBackgroundResource;
    public int selectTagBackgroundResource;
    public int textColor;
    public int textSize;

    public int getItemBackgroundResource() {
        return itemBackgroundResource;
    }

    public int getSelectTagBackgroundResource() {
        return selectTagBackgroundResource;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }
}
