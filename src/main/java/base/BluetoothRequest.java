/*
 * Dialog base and its fluent Builder. The Builder stores content, theme, animation, gravity, size,
 * cancel rules, dim amount and state listeners. create() builds the dialog and applies all of them
 * to its window. After creation, each setter writes straight to the live dialog. getDialog, show
 * and post create the dialog on first use, and show does nothing if the owning activity is
 * finishing or destroyed. The dialog calls back every state listener on show and on dismiss, and
 * when dismissed it removes its posted tasks.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

import handler.HandlerHost;
import util.ContextUtils;

/**
 * The app's dialog base (the code names it BluetoothRequest; it has nothing to do with Bluetooth).
 * Dialogs are made through a Builder: a subclass of Builder sets a layout, finds its views, and
 * show() creates and shows the dialog.
 */
public class BluetoothRequest extends AppCompatDialog implements HandlerHost, ContextUtils.Host,
        DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

    /** Told when the dialog is shown or dismissed. */
    public interface DialogStateListener {
        /**
         * The same call is made for both show and dismiss.
         */
        void onStateChanged(BluetoothRequest dialog);
    }

    private final List<DialogStateListener> stateListeners = new ArrayList<>();

    public BluetoothRequest(Context context, int themeResId) {
        super(context, themeResId);
        // The dialog registers itself as its own show and dismiss listener, so another
        // setOnShowListener or setOnDismissListener would replace it and stop the state listeners
        // from being called.
        setOnShowListener(this);
        setOnDismissListener(this);
    }

    public void addStateListener(DialogStateListener listener) {
        stateListeners.add(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Iterates over a copy, so a listener can add listeners during the call without a
        // ConcurrentModificationException.
        for (DialogStateListener listener : new ArrayList<>(stateListeners)) {
            listener.onStateChanged(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Tasks posted through this dialog's HandlerHost are dropped on dismiss.
        removeAllCallbacks();
        for (DialogStateListener listener : new ArrayList<>(stateListeners)) {
            listener.onStateChanged(this);
        }
    }

    /** The view the builder set as content. */
    public View getContentView() {
        ViewGroup content = findViewById(android.R.id.content);
        // The builder's view is the first child of the framework content frame, and null is
        // returned before any content is set.
        return content == null || content.getChildCount() == 0 ? null : content.getChildAt(0);
    }

    /** The activity the dialog was opened on, or null. */
    public Activity getActivity() {
        Context context = getContext();
        // Dialog contexts are often wrappers such as ContextThemeWrapper around the activity, so
        // base contexts are unwrapped until an Activity is found or the chain ends with a plain
        // context.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements ContextUtils.Host, View.OnClickListener {

        public final Context context;
        /** The dialog once created (the code reads both names). */
        public BluetoothRequest dialog;
        public BluetoothRequest mDialog;
        private View contentView;
        /**
         * These fields hold the settings until create() copies them to the dialog.
         */
        private int themeId = util.AnimStyles.DIALOG_THEME;
        private int animStyle = util.AnimStyles.DEFAULT;
        private int gravity = Gravity.NO_GRAVITY;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private float dimAmount = 0.5f;
        /**
         * Listeners added before create are kept here and handed to the dialog in create.
         */
        private final List<BluetoothRequest.DialogStateListener> stateListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Activity activity) {
            this((Context) activity);
        }

        @Override
        public Context getContext() {
            return context;
        }

        public Resources getResources() {
            return context.getResources();
        }

        public String getString(@StringRes int id) {
            return context.getString(id);
        }

        public B setContentView(@LayoutRes int id) {
            // Inflating against a throwaway FrameLayout makes the root's layout_width,
            // layout_height and layout_gravity parse into FrameLayout.LayoutParams without
            // attaching the view.
            return setContentView(LayoutInflater.from(context).inflate(id, new FrameLayout(context), false));
        }

        public B setContentView(View view) {
            contentView = view;
            if (isCreated()) {
                // After creation, only the view is swapped; size and gravity are not derived
                // again.
                dialog.setContentView(view);
                return (B) this;
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Applies only while both sizes are still WRAP_CONTENT. For example, a root with
            // layout_width match_parent gives the window width -1 (MATCH_PARENT).
            if (params != null && width == ViewGroup.LayoutParams.WRAP_CONTENT && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // The layout's own size is used unless the builder set one.
                setWidth(params.width);
                setHeight(params.height);
            }
            // The root's layout_gravity is used only if no gravity was set before this call.
            if (gravity == Gravity.NO_GRAVITY && params instanceof FrameLayout.LayoutParams) {
                int layoutGravity = ((FrameLayout.LayoutParams) params).gravity;
                if (layoutGravity != FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
                    setGravity(layoutGravity);
                }
            }
            if (gravity == Gravity.NO_GRAVITY) {
                // Center is the fallback when neither the builder nor the layout gives a gravity.
                setGravity(Gravity.CENTER);
            }
            return (B) this;
        }

        public View getContentView() {
            return contentView;
        }

        public <V extends View> V findViewById(int id) {
            if (contentView == null) {
                // Lookups need the content view, so setContentView must be called first.
                throw new IllegalStateException("setContentView first");
            }
            return contentView.findViewById(id);
        }

        public B setVisibility(int id, int visibility) {
            findViewById(id).setVisibility(visibility);
            return (B) this;
        }

        public B setThemeStyle(int id) {
            themeId = id;
            return (B) this;
        }

        public B setAnimStyle(int id) {
            animStyle = id;
            if (isCreated()) {
                dialog.getWindow().setWindowAnimations(id);
            }
            return (B) this;
        }

        public B setGravity(int gravity) {
            // Converts START and END into LEFT and RIGHT for the current layout direction, so the
            // window gets an absolute gravity.
            this.gravity = Gravity.getAbsoluteGravity(gravity, getResources().getConfiguration().getLayoutDirection());
            if (isCreated()) {
                dialog.getWindow().setGravity(this.gravity);
            }
            return (B) this;
        }

        public B setWidth(int width) {
            this.width = width;
            if (isCreated()) {
                applySize();
            }
            return (B) this;
        }

        public B setHeight(int height) {
            this.height = height;
            if (isCreated()) {
                applySize();
            }
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (isCreated()) {
                dialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            // The outside-touch rule is applied only to a cancelable dialog, which matches
            // create().
            if (isCreated() && cancelable) {
                dialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        public B setBackgroundDimAmount(float amount) {
            dimAmount = amount;
            if (isCreated()) {
                applyDim();
            }
            return (B) this;
        }

        public B addStateListener(BluetoothRequest.DialogStateListener listener) {
            // After creation, listeners go straight to the dialog; before it, they wait in the
            // list.
            if (isCreated()) {
                dialog.addStateListener(listener);
            } else {
                stateListeners.add(listener);
            }
            return (B) this;
        }

        /** Sets the click listener on each of the views. */
        public void setOnClickListener(View.OnClickListener listener, View... views) {
            for (View view : views) {
                view.setOnClickListener(listener);
            }
        }

        public void setOnClickListener(View... views) {
            setOnClickListener(this, views);
        }

        public void setOnClickListener(int... ids) {
            for (int id : ids) {
                findViewById(id).setOnClickListener(this);
            }
        }

        /** Clicks on views registered without a listener; subclasses override. */
        @Override
        public void onClick(View view) {
        }

        public BluetoothRequest create() {
            if (contentView == null) {
                throw new IllegalArgumentException("setContentView first");
            }
            // Reached only when setContentView was handed a view and no gravity came from it; the
            // dialog is then centred.
            if (gravity == Gravity.NO_GRAVITY) {
                gravity = Gravity.CENTER;
            }
            dialog = createDialog(context, themeId);
            // Both fields point at the same dialog.
            mDialog = dialog;
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            if (cancelable) {
                // The outside-touch rule is applied only to a cancelable dialog, so a
                // non-cancelable dialog ignores canceledOnTouchOutside.
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            }
            for (BluetoothRequest.DialogStateListener listener : stateListeners) {
                dialog.addStateListener(listener);
            }
            Window window = dialog.getWindow();
            // Window settings are skipped if the dialog has no window.
            if (window != null) {
                window.setWindowAnimations(animStyle);
                window.setGravity(gravity);
                applySize();
                applyDim();
            }
            return dialog;
        }

        /** Makes the dialog object; a builder may return its own dialog class. */
        protected BluetoothRequest createDialog(Context context, int themeId) {
            return new BluetoothRequest(context, themeId);
        }

        private void applySize() {
            // Called only once the dialog exists, either from create or from a setter after
            // creation.
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            window.setAttributes(params);
        }

        private void applyDim() {
            Window window = dialog.getWindow();
            // A dim amount of 0 or less turns dimming off by clearing FLAG_DIM_BEHIND.
            if (dimAmount > 0) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            window.setDimAmount(dimAmount);
        }

        public boolean isCreated() {
            return dialog != null;
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        /** The dialog, created on first use. */
        public BluetoothRequest getDialog() {
            if (dialog == null) {
                // Lazily creates the dialog, so every precondition of create() applies here.
                create();
            }
            return dialog;
        }

        public BluetoothRequest getStatusInfo() {
            return getDialog();
        }

        public void show() {
            // getDialog creates the dialog if needed, so dialog is set by the time it is shown on
            // the next line.
            Activity activity = getDialog().getActivity();
            // Showing a window on a finishing or destroyed activity can fail, so the show is
            // skipped; a context that is not an activity is shown anyway.
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                return;
            }
            dialog.show();
        }

        public void dismiss() {
            // Does nothing before the dialog is created.
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        /** Runs the task on the main thread, after what is already queued (the dialog is created if needed). */
        public boolean post(Runnable runnable) {
            return getDialog().post(runnable);
        }

        public boolean postDelayed(Runnable runnable, long delayMillis) {
            // Like post, this creates the dialog if it does not exist yet.
            return getDialog().postDelayed(runnable, delayMillis);
        }
    }
}
