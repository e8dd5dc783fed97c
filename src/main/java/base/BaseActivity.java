/*
 * Every screen subclasses this base. In onCreate, a duplicate launcher start is finished, and then
 * the layout, views and data are set up in that order. The loading dialog is reference-counted
 * through showDialog and hideDialog, and it appears only after a short delay so that quick work
 * never flashes it. Activities started with a callback get a random free request code, and
 * onActivityResult routes the result back to that callback once. When the screen is destroyed, the
 * dialog is dismissed and all posted tasks are removed.
 */
package base;

import com.gyf.immersionbar.ImmersionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.galmedex.eztattooprinter.R;
import com.hjq.bar.TitleBar;

import java.util.Random;

import handler.HandlerHost;
import ui.common.TitleBarHelper;
import ui.common.TitleBarHost;
import util.ContextUtils;

/**
 * The app's screen base: sets the layout from getLayoutId(), then initView() and initData();
 * binds clicks to onClick; shows a loading dialog; reads intent extras; posts to the main thread;
 * starts activities with a result callback; applies the status bar and the title bar.
 */
public abstract class BaseActivity extends AppCompatActivity implements HandlerHost, ContextUtils.Host,
        TitleBarHost, View.OnClickListener, Screen {

    /**
     * Maps each pending request code to its callback; an entry is removed when its result arrives.
     */
    private final SparseArray<ActivityResultHelper.Callback> resultCallbacks = new SparseArray<>(1);
    private TitleBar titleBar;
    private ImmersionBar statusBarConfig;
    /**
     * Created lazily on the first delayed show, and dropped in onDestroy.
     */
    private BluetoothRequest loadingDialog;
    /**
     * Counts showDialog calls not yet matched by hideDialog; it never drops below zero.
     */
    private int loadingCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only marks the activity as finishing, so initActivity still runs afterwards.
        finishIfNotRootLauncher();
        initActivity();
    }

    protected void initActivity() {
        // The layout must be set first so that initView can find its views, and initData runs once
        // the views exist.
        initLayout();
        initView();
        initData();
    }

    /** The screen's layout. */
    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    protected void initLayout() {
        // A layout id of zero or less skips setContentView, and the keyboard-dismiss tap listener
        // is not installed either.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            initSoftKeyboard();
        }
        // Routes title bar clicks to onLeftClick, onRightClick and onTitleClick below.
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
            if (getTitleBar() != null) {
                // Called only after init, and only when a title bar was found, so that
                // ImmersionBar can fit it to the status bar.
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }
    }

    /** A tap outside an input closes the soft keyboard. */
    protected void initSoftKeyboard() {
        // Fires only for taps that reach the content root, meaning taps no child view consumed.
        getContentView().setOnClickListener(v -> hideKeyboard(getCurrentFocus()));
    }

    /**
     * A screen that the launcher starts again while its task already runs closes itself, so the
     * app comes back where it was.
     */
    public void finishIfNotRootLauncher() {
        // The first activity of its task is never closed here; only a second instance on top of a
        // running task is.
        if (isTaskRoot()) {
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Only the launcher's MAIN and LAUNCHER intent triggers this; any other intent, such as a
        // notification or deep link, opens the screen normally.
        if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction())) {
            finish();
        }
    }

    // ----- status bar -----

    public boolean isStatusBarEnabled() {
        return true;
    }

    public boolean isStatusBarDarkFont() {
        return true;
    }

    public ImmersionBar getStatusBarConfig() {
        if (statusBarConfig == null) {
            statusBarConfig = createStatusBarConfig();
        }
        return statusBarConfig;
    }

    public ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont());
    }

    // ----- title bar -----

    @Override
    @Nullable
    public TitleBar getTitleBar() {
        if (titleBar == null) {
            // Searches the content view; while none is found, each call searches again.
            titleBar = findTitleBar(getContentView());
        }
        return titleBar;
    }

    @Override
    public TitleBar findTitleBar(ViewGroup group) {
        return TitleBarHelper.findTitleBar(this, group);
    }

    @Override
    public void setTitle(@StringRes int id) {
        setTitle(getString(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        // super.setTitle also sets the activity's own title, and the helper then updates the title
        // bar.
        super.setTitle(title);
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

    /** The back arrow closes the screen. */
    @Override
    public void onLeftClick(TitleBar titleBar) {
        onBackPressed();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
    }

    @Override
    public void onTitleClick(TitleBar titleBar) {
    }

    // ----- context -----

    @Override
    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    /** The view group that holds the layout. */
    public ViewGroup getContentView() {
        return findViewById(android.R.id.content);
    }

    // ----- clicks -----

    @Override
    public void onClick(View view) {
    }

    // ----- intent extras -----

    @Nullable
    public Bundle getBundle() {
        // Null when the intent carries no extras.
        return getIntent().getExtras();
    }

    // ----- messages and loading -----

    public boolean isShowDialog() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    /** Shows the loading dialog; calls nest, and the dialog goes with the last hideDialog(). */
    public void showDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The count rises at once, but the dialog shows only 300 ms later. For example, if
        // showDialog is followed by hideDialog 100 ms later, the count is back to 0 when the
        // delayed task runs, so the dialog never appears.
        loadingCount++;
        postDelayed(() -> {
            // Checked again because the activity may close, or all users may hide the dialog,
            // during the delay.
            if (loadingCount <= 0 || isFinishing() || isDestroyed()) {
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new app.dialog.WaitDialog.Builder(this).setCancelable(false).create();
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }, 300);
    }

    /** Shows the loading dialog with a message. */
    public void showDialog(CharSequence message) {
        showDialog();
        // Posted with the same delay but after the show task, so it runs after the dialog has been
        // created.
        postDelayed(() -> {
            if (loadingDialog != null) {
                ((android.widget.TextView) loadingDialog.findViewById(R.id.tv_wait_message)).setText(message);
            }
        }, 300);
    }

    /** Changes the message of the loading dialog while it shows, e.g. to report progress. */
    public void updateLoadingMessage(CharSequence message) {
        if (loadingDialog != null) {
            ((android.widget.TextView) loadingDialog.findViewById(R.id.tv_wait_message)).setText(message);
        }
    }

    public void hideDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The clamp makes extra hideDialog calls harmless: after two shows and three hides, the
        // count is 0, not -1.
        if (loadingCount > 0) {
            loadingCount--;
        }
        // The dialog goes only when the last user hides it. For example, after two shows the first
        // hide leaves the count at 1 and the dialog stays.
        if (loadingCount != 0 || loadingDialog == null || !loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.dismiss();
    }

    // ----- starting activities -----

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void startActivityForResult(Class<? extends Activity> clazz, ActivityResultHelper.Callback callback) {
        startActivityForResult(new Intent(this, clazz), null, callback);
    }

    /** Starts the activity; its result goes to the callback. */
    public void startActivityForResult(Intent intent, @Nullable Bundle options, ActivityResultHelper.Callback callback) {
        // A random request code in the low 16 bits that no other caller uses.
        int requestCode;
        do {
            // Gives a code from 0 to 65535, and the loop retries while the code already belongs to
            // a pending callback.
            requestCode = new Random().nextInt((int) Math.pow(2, 16));
        } while (resultCallbacks.get(requestCode) != null);
        // Stored before starting, so a result can never arrive for a code that has not been
        // registered.
        resultCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Codes not in the table, such as plain startActivityForResult calls, fall through to the
        // default handling.
        ActivityResultHelper.Callback callback = resultCallbacks.get(requestCode);
        if (callback != null) {
            // Removed before the call, so each callback runs at most once and its code is free
            // again.
            resultCallbacks.remove(requestCode);
            callback.onActivityResult(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // ----- keyboard -----

    public void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = getSystemService(InputMethodManager.class);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void finish() {
        // Hidden before super.finish while the focused view still has its window token.
        hideKeyboard(getCurrentFocus());
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here avoids leaving a dialog window attached to a destroyed activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        // Drops tasks still queued through HandlerHost, including any pending delayed
        // loading-dialog show.
        removeAllCallbacks();
    }
}
