/*
 * Fragment base used by the app's screens. The host activity is captured on attach and cleared on
 * detach. Once the view exists, initView, initData and observeViewModel run in that order. The
 * loading flag is true from that setup until the view is destroyed. Messages go to ToastUtil,
 * while the loading dialog, activity starts with result callbacks and finish are all delegated to
 * the host BaseActivity.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import handler.HandlerHost;
import toast.ToastUtil;
import ui.common.MessageHost;
import util.ContextUtils;

/**
 * The app's fragment base: inflates getLayoutId(), then initView() and initData() once per view;
 * binds clicks to onClick; reads arguments; shows messages and the host screen's loading dialog.
 */
public abstract class BaseFragment<A extends BaseActivity> extends Fragment implements HandlerHost,
        ContextUtils.Host, MessageHost, View.OnClickListener, Screen {

    protected A activity;
    /**
     * True from initFragment until onDestroyView, and reset when a new view is created.
     */
    private boolean loading;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // After erasure this cast checks only for BaseActivity, so a host that is not a
        // BaseActivity throws ClassCastException here.
        activity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        loading = false;
        if (getLayoutId() > 0) {
            // attachToRoot is false because the fragment manager adds the returned view itself.
            return inflater.inflate(getLayoutId(), container, false);
        }
        // With no view returned, onViewCreated is not called, so initFragment does not run.
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including after the view is destroyed and created again,
        // for example from the back stack.
        initFragment();
    }

    protected void initFragment() {
        loading = true;
        initView();
        initData();
        observeViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loading = false;
        // Drops tasks posted through HandlerHost so that none of them runs against the destroyed
        // view.
        removeAllCallbacks();
    }

    public boolean isLoading() {
        return loading;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /** Subscribes to the screen's view model; by default nothing. */
    public void observeViewModel() {
    }

    public A getAttachActivity() {
        return activity;
    }

    public Context getAttachContext() {
        return activity;
    }

    public <V extends View> V findViewById(@IdRes int id) {
        // requireView throws IllegalStateException before onCreateView or after onDestroyView.
        return requireView().findViewById(id);
    }

    // ----- clicks -----

    @Override
    public void onClick(View view) {
    }

    // ----- arguments -----

    @Nullable
    public Bundle getBundle() {
        return getArguments();
    }

    // ----- messages and loading -----

    @Override
    public void showResource(@StringRes int id) {
        ToastUtil.show(id);
    }

    @Override
    public void showText(CharSequence text) {
        ToastUtil.show(text);
    }

    @Override
    public void showObject(Object message) {
        ToastUtil.show(message);
    }

    /** The host screen's loading dialog. */
    public void showDialog() {
        if (activity != null) {
            // Uses the host's counted dialog, so each call needs a matching hideDialog; both do
            // nothing while detached.
            activity.showDialog();
        }
    }

    public void hideDialog() {
        if (activity != null) {
            activity.hideDialog();
        }
    }

    // ----- starting activities -----

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    public void startActivityForResult(Intent intent, @Nullable Bundle options, ActivityResultHelper.Callback callback) {
        // The request code and callback are kept by the host activity, so the result reaches the
        // callback through the activity's onActivityResult and not this fragment's.
        getAttachActivity().startActivityForResult(intent, options, callback);
    }

    /** Closes the host screen. */
    public void finish() {
        // Skipped when detached or when the host is already finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
