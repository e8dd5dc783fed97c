package base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import java.io.Serializable;

import handler.HandlerHost;
import toast.ToastUtil;
import ui.common.MessageHost;
import util.ContextUtils;

/**
 * The app's fragment base: inflates getLayoutId(), then initView() and initData() once per view;
 * binds clicks to onClick; reads arguments; shows messages and the host screen's loading dialog.
 */
public abstract class BaseFragment<A extends BaseActivity> extends Fragment implements HandlerHost,
        ContextUtils.Host, MessageHost, View.OnClickListener {

    protected A activity;
    private boolean loading;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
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
            return inflater.inflate(getLayoutId(), container, false);
        }
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
        return requireView().findViewById(id);
    }

    // ----- clicks -----

    public void setOnClickListener(@IdRes int... ids) {
        setOnClickListener(this, ids);
    }

    public void setOnClickListener(View.OnClickListener listener, @IdRes int... ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(listener);
        }
    }

    public void setOnClickListener(View... views) {
        setOnClickListener(this, views);
    }

    public void setOnClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    public void onClick(View view) {
    }

    // ----- arguments -----

    @Nullable
    public Bundle getBundle() {
        return getArguments();
    }

    public boolean getBoolean(String name) {
        Bundle bundle = getBundle();
        return bundle != null && bundle.getBoolean(name, false);
    }

    public int getInt(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? 0 : bundle.getInt(name, 0);
    }

    public long getLong(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? 0 : bundle.getLong(name, 0);
    }

    public String getString(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? null : bundle.getString(name);
    }

    @SuppressWarnings("unchecked")
    public <P extends Parcelable> P getParcelable(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? null : (P) bundle.getParcelable(name);
    }

    @SuppressWarnings("unchecked")
    public <S extends Serializable> S getSerializable(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? null : (S) bundle.getSerializable(name);
    }

    // ----- messages and loading -----

    public void toast(CharSequence text) {
        ToastUtil.show(text);
    }

    public void toast(@StringRes int id) {
        ToastUtil.show(id);
    }

    public void toast(Object object) {
        ToastUtil.show(object);
    }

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
        getAttachActivity().startActivityForResult(intent, options, callback);
    }

    /** Closes the host screen. */
    public void finish() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
