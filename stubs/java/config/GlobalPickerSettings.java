// Stand-in for PictureSelector's PictureSelectionConfig (renamed; library not served): called members only.
package config;

import java.util.ArrayList;
import java.util.List;

import engine.ImageLoader;
import media.MediaPicker;
import options.PickerOptions;
import pickerengine.CropEngine;
import pickerlistener.FileFilterListener;
import style.SelectorStyle;

public class GlobalPickerSettings {

    // Shared engines and styles, as the library keeps them.
    public static ImageLoader imageEngine;
    public static SelectorStyle selectorStyle;
    public static PickerOptions pickerOptions;
    public static FileFilterListener fileFilterListener;
    public static CropEngine cropEngine;
    public static MediaPicker.SandboxFileEngine sandboxFileEngine;
    /** The settings of the picker being opened. */
    public static GlobalPickerSettings current;

    /** 0 all, 1 image, 2 video, 3 audio. */
    public int chooseMode = 1;
    public int maxSelectNum = 1;
    /** 1 single, 2 multiple. */
    public int selectionMode = 2;
    public final List<String> skipCropMimeTypes = new ArrayList<>();
    public boolean isMaxSelectEnabledMask;
    public boolean isDirectReturnSingle;
    public boolean isPreviewImage = true;
    public boolean isOriginalControl;
    public boolean isPageSyncAsCount;
    public boolean isFastSlidingSelect;
    public boolean isDisplayCamera;
    public boolean isPreviewFullScreenMode;
    public boolean isPreviewZoomEffect;
    public boolean isWebp = true;
    public boolean isBmp = true;
    public boolean isGif;
    public boolean previewMode;
}
