package util;

import com.galmedex.eztattooprinter.R;

/**
 * Window animation styles for dialogs (style resource ids).
 */
public final class AnimStyles {

    private AnimStyles() {}

    /** The theme dialogs are made with. */
    public static final int DIALOG_THEME = R.style.BaseDialogTheme;

    /** The system's default window animation. */
    public static final int DEFAULT = -1;

    /** No animation. */
    public static final int EMPTY = 0;

    /** Scale in from the centre: the usual dialog animation. */
    public static final int DIALOG = R.style.ScaleAnimStyle;

    public static final int CENTER_ANIM = DIALOG;

    public static final int SCALE = DIALOG;

    /** Slide in from the bottom. */
    public static final int ANIM_BOTTOM = R.style.BottomAnimStyle;

    /** The picture edit panel and the print settings sheet slide in from the bottom. */
    public static final int ANIM_EDIT_PANEL = ANIM_BOTTOM;

    public static final int ANIM_PRINT_SETTINGS = ANIM_BOTTOM;

    public static final int TOAST = android.R.style.Animation_Toast;
}
