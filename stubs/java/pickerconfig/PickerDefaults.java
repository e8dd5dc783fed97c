// Stand-in for PictureSelector's PictureMimeType defaults (renamed; library not served): called members only.
package pickerconfig;

public final class PickerDefaults {
    private PickerDefaults() {
    }

    /** The MIME type given to images of unknown type (JPEG). */
    public static String imageMimeType() {
        return "image/jpeg";
    }
}
