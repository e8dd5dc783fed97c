/*
 * Static routines that read and change a host's TitleBar. Each one checks host.getTitleBar()
 * first; with no bar it does nothing, or returns null for icons and an empty string for titles.
 * findTitleBar finds the first TitleBar in a view tree and recurses through the host's own
 * findTitleBar, so a host override controls how deeper levels are searched. setTitleRes resolves
 * the string and sends it back through the host's setTitle instead of setting it on the bar
 * directly.
 */
package ui.common;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.bar.TitleBar;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * 标题栏辅助
 */
public final class TitleBarHelper {

    @Nullable
    public static Drawable getLeftIcon2(TitleBarHost host) {
        if (host.getTitleBar() != null) {
            return host.getTitleBar().getLeftIcon();
        }
        return null;
    }

    /**
     * Returns an empty string rather than null when there is no title bar, unlike the icon
     * getters.
     */
    public static CharSequence getLeftTitle2(TitleBarHost host) {
        if (host.getTitleBar() != null) {
            return host.getTitleBar().getLeftTitle();
        }
        return "";
    }

    @Nullable
    public static Drawable getRightIcon2(TitleBarHost host) {
        if (host.getTitleBar() != null) {
            return host.getTitleBar().getRightIcon();
        }
        return null;
    }

    public static CharSequence getRightTitle2(TitleBarHost host) {
        if (host.getTitleBar() != null) {
            return host.getTitleBar().getRightTitle();
        }
        return "";
    }

    /**
     * Depth-first search in child order. A direct TitleBar child is returned at once; otherwise
     * each child ViewGroup is searched before the next sibling. Example: for children [TextView,
     * LinearLayout holding a TitleBar, TitleBar], the bar inside the LinearLayout is returned.
     * Returns null for a null group or when nothing matches.
     */
    public static TitleBar findTitleBar(TitleBarHost host, ViewGroup group) {
        if (group == null) {
            return null;
        }
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            } else if (view instanceof ViewGroup) {
                // The recursion goes through the host, so the host's implementation decides
                // whether nested groups are searched.
                TitleBar findTitleBar = host.findTitleBar((ViewGroup) view);
                if (findTitleBar != null) {
                    return findTitleBar;
                }
            }
        }
        return null;
    }

    public static void initTitleBar(TitleBarHost host, TitleBar titleBar) {
        com.hjq.bar.a_2.a(host, titleBar);
    }

    public static void attachTitleBar(TitleBarHost host, TitleBar titleBar) {
        com.hjq.bar.a_2.b(host, titleBar);
    }

    public static void detachTitleBar(TitleBarHost host, TitleBar titleBar) {
        com.hjq.bar.a_2.c(host, titleBar);
    }

    /**
     * Passes the raw id to the TitleBar's int overload; does nothing when there is no bar.
     */
    public static void setLeftIconRes(TitleBarHost host, int id) {
        if (host.getTitleBar() != null) {
            host.getTitleBar().setLeftIcon(id);
        }
    }

    public static void setLeftIcon2(TitleBarHost host, Drawable drawable) {
        if (host.getTitleBar() != null) {
            host.getTitleBar().setLeftIcon(drawable);
        }
    }

    public static void setLeftTitleRes(TitleBarHost host, int id) {
        if (host.getTitleBar() != null) {
            host.getTitleBar().setLeftTitle(id);
        }
    }

    public static void setLeftTitle2(TitleBarHost host, CharSequence title) {
        if (host.getTitleBar() != null) {
            host.getTitleBar().setLeftTitle(title);
        }
    }

    public static void setRightIconRes(TitleBarHost host, int id) {
        if (host.getTitleBar() != null) {
            host.getTitleBar().setRightIcon(id);
        }
    }

    public static void setRightIcon2(TitleBarHost host, Drawable drawable) {
        if (host.getTitleBar() != null) {
            host.getTitleBar().setRightIcon(drawable);
        }
    }

    public static void setRightTitleRes(TitleBarHost host, int id) {
        if (host.getTitleBar() != null) {
            host.getTitleBar().setRightTitle(id);
        }
    }

    public static void setRightTitle2(TitleBarHost host, CharSequence title) {
        if (host.getTitleBar() != null) {
            host.getTitleBar().setRightTitle(title);
        }
    }

    /**
     * The string is looked up with the title bar's resources, so it is resolved only when a bar
     * exists. It then goes through the host's setTitle(CharSequence), so a host override also sees
     * titles set from a resource.
     */
    public static void setTitleRes(TitleBarHost host, @StringRes int id) {
        if (host.getTitleBar() != null) {
            host.setTitle(host.getTitleBar().getResources().getString(id));
        }
    }

    public static void setTitle2(TitleBarHost host, CharSequence title) {
        if (host.getTitleBar() != null) {
            host.getTitleBar().setTitle(title);
        }
    }
}
