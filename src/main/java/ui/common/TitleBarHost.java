/*
 * Contract for a screen that owns an optional TitleBar. It exposes setters and getters for the
 * bar's left, right and centre text and icons, and receives the bar's left, right and title clicks
 * through OnTitleBarListener.
 */
package ui.common;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * 标题栏接口
 */
public interface TitleBarHost extends OnTitleBarListener {

    /**
     * TitleBarHelper.findTitleBar calls this for each nested ViewGroup, so implementations control
     * the recursive search.
     */
    TitleBar findTitleBar(ViewGroup group);

    /**
     * May be null; the helper setters then do nothing and the helper getters return null or an
     * empty string.
     */
    @Nullable
    TitleBar getTitleBar();

    void setLeftTitleRes(int id);

    void setLeftTitle(CharSequence title);

    void setLeftIconRes(int id);

    void setLeftIcon(Drawable drawable);

    void setRightTitleRes(int id);

    void setRightTitle(CharSequence title);

    void setRightIconRes(int id);

    void setRightIcon(Drawable drawable);

    void setTitle(@StringRes int id);

    void setTitle(CharSequence title);

    CharSequence getRightTitle();

    @Nullable
    Drawable getRightIcon();

    CharSequence getLeftTitle();

    @Nullable
    Drawable getLeftIcon();

    @Override
    void onLeftClick(TitleBar titleBar);

    @Override
    void onRightClick(TitleBar titleBar);

    @Override
    void onTitleClick(TitleBar titleBar);
}
