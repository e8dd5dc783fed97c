/*
 * Hosts the login, register and forgot-password screens as fragments in one container, chosen by
 * an integer type. The types are 0 (or any unknown value) for login, 1 for register and 2 for
 * forgot password. Callers launch it through start or startForResult, which put that type in the
 * intent. initView must run before initData: it builds the shared LoginViewModel and the fragment
 * manager, then initData reads the type, adds the first fragment and observes the view model's
 * countdown value to keep the title bar in step. switchFragment is the one place that swaps
 * fragments and posts the new type, and handleBack either pops a fragment or closes the activity.
 */
package com.galmedex.eztattooprinter.ui.loginorregister;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.bar.TitleBar;
import com.galmedex.eztattooprinter.R;
import com.tencent.mmkv.MMKV;

import java.security.MessageDigest;

import base.BaseActivity;
import ui.password.ForgotPasswordFragment;
import logging.Logger;
import app.login.LoginFragment;
import app.login.LoginViewModel;
import app.login.LoginViewModelFactory;
import register.RegisterFragment;

public class LoginAndRegisterActivity extends BaseActivity {

    /**
     * Shared with the hosted fragments through getViewModel; switchFragment posts the current
     * screen type (0, 1 or 2) into its countdown value.
     */
    public LoginViewModel viewModel;

    public FragmentManager fragmentManager;


    public static final int loginRequestCode = 200;
    public static final String userIdKey = "key_login_userid";
    public static final String tokenKey = "key_login_token";
    public static final String functionTypeKey = "function_type";
    /**
     * Screen type currently shown; stays 0 (login) unless the launch extra or switchFragment
     * changes it.
     */
    public int functionType = 0;

    // Base64 of the SHA digest of the first signing certificate
    public static String getSignatureHash(Context context) {
        try {
            // Looks up the package with GET_SIGNATURES, hashes the bytes of the first certificate
            // and logs the Base64 result before returning it.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            Signature[] signs = packageInfo.signatures;
            // Only the first signing certificate is hashed; an empty array yields null.
            if (signs.length > 0) {
                Signature sign = signs[0];
                // The "SHA" name resolves to SHA-1 in standard providers, so the digest is 20
                // bytes and its Base64 text is 28 characters, plus the line break that
                // Base64.DEFAULT appends.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(sign.toByteArray());
                String signBase64 = Base64.encodeToString(md.digest(),
                        Base64.DEFAULT);
                Logger.log("HashKey=========%s", signBase64);
                return signBase64;
            }
            return null;
        } catch (Exception e) {
            // Any failure, such as a missing package or digest algorithm, returns this fixed text
            // instead of null or an exception, so callers cannot detect failure by a null check
            // alone.
            return "获取异常";
        }
    }

    /**
     * Opens the activity on the screen given by fucntionType. A non-Activity context, such as the
     * application context, has no task to join, so Android requires FLAG_ACTIVITY_NEW_TASK there.
     */
    public static void start(Context context, int fucntionType) {
        Intent intent = new Intent(context, LoginAndRegisterActivity.class);
        intent.putExtra(functionTypeKey, fucntionType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Builds the same intent as start but launches it through the supplied result launcher, so the
     * caller receives the activity's result.
     */
    public static void startForResult(ActivityResultLauncher<Intent> launcher, Context context, int fucntionType) {
        Intent intent = new Intent(context, LoginAndRegisterActivity.class);
        intent.putExtra(functionTypeKey, fucntionType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        launcher.launch(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        // viewModel must already exist at this point. It is created in initView, and
        // switchFragment also depends on fragmentManager from there.
        viewModel.postTip(MMKV.defaultMMKV().getString("tattoo_user_lonin_info", ""));
        // Reads the value stored under functionTypeKey, falling back to the field's current value
        // 0 when it is absent.
        functionType = getInt(functionTypeKey, functionType);
        // After a recreation such as a rotation, the fragment manager restores the previous
        // fragment into the container. A new fragment is therefore only added when the container
        // is empty; otherwise screens would stack up.
        if (fragmentManager.findFragmentById(R.id.container) == null) {
            switchFragment(functionType, true);
        }
        final TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            // The left (back) view starts hidden; the observer below shows it for every type
            // except 0.
            titleBar.getLeftView().setVisibility(View.GONE);
        }
        // Runs for each posted countdown value, including the one switchFragment posts, and
        // repeats switchFragment's title mapping. For example, value 2 shows the forgot-password
        // title, a visible left view and an empty right title.
        viewModel.getCountdown().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
                if (titleBar != null) {
                    String title = "";
                    String rightName = "";
                    titleBar.getLeftView().setVisibility(value == 0 ? View.GONE : View.VISIBLE);
                    switch (value) {
                        case 1:
                            title = getString(R.string.login_action_register);
                            break;
                        case 2:
                            title = getString(R.string.login_forgot_password);
                            break;
                        case 0://login
                        default:
                            title = getString(R.string.login_action_sign_in_short);
                            rightName = getString(R.string.login_action_register);
                            break;
                    }
                    setTitle(title);
                    setRightTitle(rightName);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Routes system and gesture back presses to handleBack instead of the default finish, so
        // stacked fragments are popped first.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        });
        // 创建ViewModel Factory并获取ViewModel实例
        LoginViewModelFactory factory = new LoginViewModelFactory();
        // Scoped to this activity, so it survives configuration changes, and getViewModel hands
        // the fragments this same instance.
        viewModel = new ViewModelProvider(this, factory).get(LoginViewModel.class);

        fragmentManager = getSupportFragmentManager();

        getSignatureHash(this);
    }

    public LoginViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Pops the last fragment transaction while any exist, otherwise closes the activity. The
     * initial fragment is added without a back-stack entry, so backing out of it finishes the
     * activity.
     */
    public void handleBack() {
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            int current = viewModel.getCountdown().getValue();
            fragmentManager.popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Shows the screen for type, sets the title bar to match, then posts type to the view model.
     * With isinit true the fragment is added without a back-stack entry; with false it replaces
     * the current fragment and records an entry tagged with the fragment's simple class name.
     * Example: on login, a right-title click calls switchFragment(1, false), RegisterFragment
     * replaces LoginFragment, the back stack count becomes 1, and one back press returns to login.
     * Nothing is shown before initView sets fragmentManager.
     */
    public void switchFragment(int type, boolean isinit) {
        functionType = type;
        if (fragmentManager != null) {
            String rightName = "";
            String title = "";
            // Login is the default, so any type other than 1 or 2 shows LoginFragment.
            Class fragmentClz = LoginFragment.class;
            switch (type) {
                case 1:
                    title = getString(R.string.login_action_register);
                    fragmentClz = RegisterFragment.class;
                    break;
                case 2:
                    title = getString(R.string.login_forgot_password);
                    fragmentClz = ForgotPasswordFragment.class;
                    break;
                case 0://login
                default:
                    title = getString(R.string.login_action_sign_in_short);
                    rightName = getString(R.string.login_action_register);
                    break;
            }
            String fragmentTag = fragmentClz.getSimpleName();
            setRightTitle(rightName);
            setTitle(title);
            FragmentTransaction transaction = null;
            if (isinit) {
                transaction = fragmentManager.beginTransaction().add(R.id.container, fragmentClz, null, fragmentTag);
            } else {
                transaction = fragmentManager.beginTransaction().replace(R.id.container, fragmentClz, null, fragmentTag).addToBackStack(fragmentTag);
            }
            transaction.commit();
            viewModel.postCountdown(type);
        }
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        handleBack();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        // Opens the register screen on top of the current one and keeps the previous screen on the
        // back stack.
        switchFragment(1, false);
    }
}
