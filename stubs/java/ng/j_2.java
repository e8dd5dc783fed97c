// Stand-in for ImmersionBar (obfuscated ng.j_2; library not served): sets the status bar on the Window; called members only.
package ng;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * The content is laid out behind a transparent (or coloured) status bar; a title bar given to
 * a2 gets the status bar's height as extra top padding.
 */
public final class j_2 {

    private final Activity mActivity;
    private int mStatusBarColor = Color.TRANSPARENT;
    private boolean mDarkFont;
    private b_2 mBarHide;

    private j_2(Activity activity) {
        mActivity = activity;
    }

    public static j_2 with(Activity activity) {
        return new j_2(activity);
    }

    public static j_2 with(Fragment fragment) {
        return new j_2(fragment.requireActivity());
    }

    /** Dark status bar icons and text, for light backgrounds. */
    public j_2 statusBarDarkFont(boolean darkFont) {
        mDarkFont = darkFont;
        return this;
    }

    /** statusBarColor: the status bar colour, from a colour resource. */
    public j_2 g1(int colorRes) {
        mStatusBarColor = ContextCompat.getColor(mActivity, colorRes);
        return this;
    }

    /** hideBar. */
    public j_2 N0(b_2 barHide) {
        mBarHide = barHide;
        return this;
    }

    /** Applies the settings to the activity's window. */
    public void init() {
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mStatusBarColor);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (mDarkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (mBarHide == b_2.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /** setTitleBar: moves the view's content below the status bar. */
    public static void a2(Activity activity, View view) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += height;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void a2(Fragment fragment, View view) {
        a2(fragment.requireActivity(), view);
    }
}
