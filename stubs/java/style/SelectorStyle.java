// Stand-in for PictureSelector's PictureSelectorStyle (library not served): called members only; 0 colours mean unset.
package style;

/**
 * No setters replace the three styles, unlike PictureSelector's style class; callers edit these
 * objects' fields instead.
 */
public class SelectorStyle {
    private final PickerStyle albumStyle = new PickerStyle();
    private final MainStyle mainStyle = new MainStyle();
    private final TitleBarStyle titleBarStyle = new TitleBarStyle();

    public PickerStyle getAlbumStyle() {
        return albumStyle;
    }

    public MainStyle getMainStyle() {
        return mainStyle;
    }

    public TitleBarStyle getTitleBarStyle() {
        return titleBarStyle;
    }

    public static class MainStyle {
        public int statusBarColor;
        public boolean darkStatusBarBlack;

        public int getStatusBarColor() {
            return statusBarColor;
        }

        public boolean isDarkStatusBarBlack() {
            return darkStatusBarBlack;
        }
    }

    public static class TitleBarStyle {
        public int titleTextColor;

        public int getTitleTextColor() {
            return titleTextColor;
        }
    }
}
