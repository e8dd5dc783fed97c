/*
 * Adds title bar and status bar handling to a fragment, in the same way the host activity does for
 * itself. When the view is created, the title bar is looked up once in the fragment's view and
 * cached, and its clicks come back to this fragment. The status bar is applied only when a
 * subclass turns isStatusBarEnabled on, and then again on each resume. Every title and icon setter
 * and getter passes this fragment to TitleBarHelper.
 */
package base;

import com.gyf.immersionbar.ImmersionBar;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.hjq.bar.TitleBar;

import ui.common.TitleBarHelper;
import ui.common.TitleBarHost;

/**
 * A fragment with its own title bar and status bar setup.
 */
public abstract class AppFragment<A extends BaseActivity> extends BaseFragment<A> implements TitleBarHost {

    /**
     * Cached after the first lookup that finds one.
     */
    private TitleBar titleBar;
    /**
     * Built lazily by getStatusBarConfig.
     */
    private ImmersionBar statusBarConfig;

    @Override
    protected void initFragment() {
        // The base class runs initView and initData first, so views a subclass adds are already in
        // place when the title bar is searched for.
        super.initFragment();
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        if (isStatusBarEnabled()) {
            // ImmersionBar.with(this) ties the configuration to this fragment rather than to the
            // activity.
            getStatusBarConfig().init();
            if (getTitleBar() != null) {
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }
    }

    @Override
    public void onResume() {
        // The status bar is applied again on every resume, not only when the view is created.
        super.onResume();
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
        }
    }

    /** Whether the fragment sets up the status bar itself. */
    public boolean isStatusBarEnabled() {
        // Off by default, unlike BaseActivity, so the host activity's status bar stays in effect.
        return false;
    }

    public boolean isStatusBarDarkFont() {
        // Follows the host screen's choice unless overridden; getAttachActivity is null once the
        // fragment is detached.
        return getAttachActivity().isStatusBarDarkFont();
    }

    public ImmersionBar getStatusBarConfig() {
        // Created on first use, so isStatusBarDarkFont is read only once and later changes to it
        // are not picked up.
        if (statusBarConfig == null) {
            statusBarConfig = createStatusBarConfig();
        }
        return statusBarConfig;
    }

    public ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont());
    }

    @Override
    @Nullable
    public TitleBar getTitleBar() {
        // Before onCreateView returns a view, getView is null and this returns null without
        // caching, so a later call searches again.
        if (titleBar == null && getView() instanceof ViewGroup) {
            titleBar = findTitleBar((ViewGroup) getView());
        }
        return titleBar;
    }

    @Override
    public TitleBar findTitleBar(ViewGroup group) {
        return TitleBarHelper.findTitleBar(this, group);
    }

    @Override
    public void setTitle(int id) {
        TitleBarHelper.setTitleRes(this, id);
    }

    @Override
    public void setTitle(CharSequence title) {
        TitleBarHelper.setTitle2(this, title);
    }

    @Override
    public void setLeftTitleRes(int id) {
        TitleBarHelper.setLeftTitleRes(this, id);
    }

    @Override
    public void setLeftTitle(CharSequence title) {
        TitleBarHelper.setLeftTitle2(this, title);
    }

    @Override
    public void setLeftIconRes(int id) {
        TitleBarHelper.setLeftIconRes(this, id);
    }

    @Override
    public void setLeftIcon(android.graphics.drawable.Drawable drawable) {
        TitleBarHelper.setLeftIcon2(this, drawable);
    }

    @Override
    public void setRightTitleRes(int id) {
        TitleBarHelper.setRightTitleRes(this, id);
    }

    @Override
    public void setRightTitle(CharSequence title) {
        TitleBarHelper.setRightTitle2(this, title);
    }

    @Override
    public void setRightIconRes(int id) {
        TitleBarHelper.setRightIconRes(this, id);
    }

    @Override
    public void setRightIcon(android.graphics.drawable.Drawable drawable) {
        TitleBarHelper.setRightIcon2(this, drawable);
    }

    @Override
    public CharSequence getRightTitle() {
        return TitleBarHelper.getRightTitle2(this);
    }

    @Override
    public android.graphics.drawable.Drawable getRightIcon() {
        return TitleBarHelper.getRightIcon2(this);
    }

    @Override
    public CharSequence getLeftTitle() {
        return TitleBarHelper.getLeftTitle2(this);
    }

    @Override
    public android.graphics.drawable.Drawable getLeftIcon() {
        return TitleBarHelper.getLeftIcon2(this);
    }

    /** The back arrow closes the host screen. */
    @Override
    public void onLeftClick(TitleBar titleBar) {
        // Goes through the host activity's back handling, so a back-stack fragment pops before the
        // screen closes.
        getAttachActivity().onBackPressed();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
    }

    @Override
    public void onTitleClick(TitleBar titleBar) {
    }
}
