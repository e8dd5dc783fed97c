/*
 * Runs one screen that does both sign-in and registration. The loginType flag decides which fields
 * are shown, which validation runs on each edit, and whether the main button logs in or registers.
 * Password, Facebook and device-id logins each send an HTTP request and post the reply into the
 * activity's LoginViewModel, and the observers set up in observeViewModel react to those posts. A
 * Facebook login first checks the server profile and may fill it from the Graph API. Every login
 * path ends in onLoginSuccess, which saves the user id and token and then leaves the screen.
 * observeViewModel, the clicks and setLoginType all depend on the views and view model that
 * initView assigns.
 */
package app.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.LogUtils;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.app.AppApplication;
import com.galmedex.eztattooprinter.http.api.GetAuthCodeApi;
import com.galmedex.eztattooprinter.http.api.GetUserInfoApi;
import com.galmedex.eztattooprinter.http.api.LoginApi;
import com.galmedex.eztattooprinter.http.api.OtherLoginApi;
import com.galmedex.eztattooprinter.http.api.RegistryEmailApi;
import com.galmedex.eztattooprinter.http.api.UpdateUserInfoApi;
import com.galmedex.eztattooprinter.http.model.HttpData;
import com.galmedex.eztattooprinter.http.model.LoginBean;
import com.galmedex.eztattooprinter.http.model.UserInfoModel;
import com.galmedex.eztattooprinter.ui.activity.BrowserActivity;
import com.galmedex.eztattooprinter.ui.activity.HomeActivity;
import com.galmedex.eztattooprinter.ui.loginorregister.LoginAndRegisterActivity;
import com.galmedex.widget.view.PasswordEditText;
import com.tencent.mmkv.MMKV;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import java.util.Arrays;
import java.util.Locale;

import app.log.annotation.LogInterval;
import base.BaseFragment;
import manager.ActivityStackManager;
import app.user.db.TattooUser;
import app.user.db.TattooUserDao;

import org.json.JSONObject;

/**
 * The type argument makes getAttachActivity return LoginAndRegisterActivity, which is used for
 * switchFragment and for setResult when login returns to a caller.
 */
public class LoginFragment extends BaseFragment<LoginAndRegisterActivity> {
    public final static String PUBLIC_PROFILE_PERMISSION = "public_profile";
    public final static String EMAIL_PERMISSION = "email";

    public final static String TAG = LoginFragment.class.getSimpleName();
    public LoginViewModel loginViewModel;
    public ShapeCheckBox protocolCb;
    public AppCompatTextView protocolTv;

    /**
     * 0 means sign-in mode and setLoginType treats any other value as registration. The text
     * watcher and the main button read this flag to choose validation and action, so changing it
     * without setLoginType leaves the layout out of step.
     */
    public int loginType = 0;

    public AppCompatEditText usernameEt;
    public PasswordEditText passwordEt;
    public PasswordEditText confirmPasswordEt;
    public AppCompatEditText authCodeEt;
    public AppCompatEditText registrationCodeEt;
    public ShapeButton authCodeTv;
    public Group registerGroup;

    public ShapeButton loginOrRegisterBtn;

    public ConstraintLayout otherWaysLayout;
    public AppCompatTextView forgotPasswordTv;
    public ShapeButton facebookBtn;
    public ShapeButton immediateAccessBtn;

    /**
     * initView fills these from the locale. The click spans read them only when tapped, so they
     * always see the value set there.
     */
    public String privacyPolicyUrl = "", userAgreementUrl = "";

    /**
     * Holds either "FB" plus the Facebook user id or a device id. The login result observer sends
     * the login through fetchUserInfo only when this is non-empty and starts with "FB".
     * onLoginSuccess stores it on the user record when isOtherLogin is true.
     */
    public String thirdpartyId = "";
    /**
     * loginWithThirdParty sets this to true and loginWithPassword sets it to false. onLoginSuccess
     * uses it to choose between saving thirdpartyId and saving the typed username.
     */
    public boolean isOtherLogin = false;

    public androidx.activity.result.ActivityResultLauncher<Intent> loginLauncher;

    // 添加类成员变量来保存Facebook个人信息
    public JSONObject facebookUserInfo;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The cast needs the host to be LoginAndRegisterActivity, and taking the model from the
        // activity shares its LiveData with anything else that asks that activity for it.
        loginViewModel = ((LoginAndRegisterActivity) requireActivity()).getViewModel();
        protocolCb = findViewById(R.id.cb_protocol);
        protocolTv = findViewById(R.id.tv_protocol);
        usernameEt = findViewById(R.id.loginUsernamEt);
        passwordEt = findViewById(R.id.loginPasswordEt);
        loginOrRegisterBtn = findViewById(R.id.loginOrRegisterBtn);

        confirmPasswordEt = findViewById(R.id.registerConfirmPasswordEt);
        authCodeEt = findViewById(R.id.registerAuthCodeEt);
        registrationCodeEt = findViewById(R.id.registerRegistrationCodeEt);
        authCodeTv = findViewById(R.id.registerAuthCodeTv);
        registerGroup = findViewById(R.id.registerGroup);

        otherWaysLayout = findViewById(R.id.otherWaysLayout);
        forgotPasswordTv = findViewById(R.id.forgotPasswordTv);
        facebookBtn = findViewById(R.id.facebookBtn);
        immediateAccessBtn = findViewById(R.id.immediateAccessBtn);

        // This must come after the lookups above, because setLoginType touches loginOrRegisterBtn,
        // otherWaysLayout, authCodeTv, registerGroup and loginViewModel.
        setLoginType(loginType);

        // 登录 按钮监听
        setOnClickListener(R.id.registerAuthCodeTv, R.id.loginOrRegisterBtn, R.id.forgotPasswordTv, R.id.facebookBtn, R.id.immediateAccessBtn);

        // A language applied inside the app takes priority over the device's system language.
        Locale locale;
        if (LanguageUtils.isAppliedLanguage()) {
            locale = LanguageUtils.getAppliedLanguage();
        } else {
            locale = LanguageUtils.getSystemLanguage();
        }
        // Only an exact match on both language and country with Locale.CHINA (zh and CN) picks the
        // Chinese pages. For example zh-TW, or zh with no country, gets the English ones.
        privacyPolicyUrl = Locale.CHINA.getLanguage().equals(locale.getLanguage()) && Locale.CHINA.getCountry().equals(locale.getCountry()) ?
                "file:///android_asset/html/privacyPolicy_cn.html" : "file:///android_asset/html/privacyPolicy_en.html";
        userAgreementUrl = Locale.CHINA.getLanguage().equals(locale.getLanguage()) && Locale.CHINA.getCountry().equals(locale.getCountry()) ?
                "file:///android_asset/html/userAgreement_cn.html" : "file:///android_asset/html/userAgreement_en.html";

        // SpanUtils applies style setters to the segment appended last. So the colour, underline
        // and click below affect only the bracketed agreement title, not the lead-in text.
        SpanUtils agreementSpan = SpanUtils.with(protocolTv)
                .append(getString(R.string.login_read_and_agree))
                .append("《" + getString(R.string.login_user_agreement) + "》");
        agreementSpan.setForegroundColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.blue));
        agreementSpan.setUnderline();
        ClickableSpan userAgreementClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BrowserActivity.start(requireActivity(), userAgreementUrl);
            }
        };
        agreementSpan.setClickSpan(userAgreementClick);
        // Appending continues the same builder, so privacySpan and agreementSpan are one chain
        // that produces one combined text.
        SpanUtils privacySpan = agreementSpan
                .append(getString(R.string.login_and))
                .append("《" + getString(R.string.login_privacy_policy) + "》");
        privacySpan.setForegroundColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.blue));
        privacySpan.setUnderline();
        ClickableSpan privacyPolicyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BrowserActivity.start(requireActivity(), privacyPolicyUrl);
            }
        };
        privacySpan.setClickSpan(privacyPolicyClick);
        // create() applies the pending style to the privacy title and writes the whole text into
        // protocolTv, which the builder was bound to with with().
        privacySpan.create();

        // 初始化 Facebook 回调管理器
        callbackManager = CallbackManager.Factory.create();

        // 注册回调
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            // The "FB" prefix is what the login result observer later checks to decide whether the
            // server profile should be filled from Facebook. The id doubles as the account sent to
            // the server with type "2".
            @Override
            public void onSuccess(LoginResult loginResult) {
                // 登录成功
                thirdpartyId = "FB" + loginResult.getAccessToken().getUserId(); // 获取用户 ID
                loginWithThirdParty(thirdpartyId, "2");
            }

            // No dialog has been shown at this point, because showDialog runs only once
            // loginWithThirdParty starts, so there is nothing to hide.
            @Override
            public void onCancel() {
                // 用户取消登录
            }

            // The error is only logged. The user gets no toast and the screen stays as it was.
            @Override
            public void onError(FacebookException error) {
                // 登录失败
                logging.Logger.e("loginResult===1error %1s", error.toString());
            }
        });
    }

    @Override
    public void observeViewModel() {
        // The button is enabled only while the latest state is valid. Each error getter returns a
        // string resource id or null, and passing null to setError clears that field's error.
        loginViewModel.getFormState().observe(getViewLifecycleOwner(), new Observer<LoginFormState>() {
            @Override
            public void onChanged(@Nullable LoginFormState loginFormState) {
                if (loginFormState == null) {
                    return;
                }
                logging.Logger.e("=isDataValid= %1s", loginFormState.isValid());
                loginOrRegisterBtn.setEnabled(loginFormState.isValid());

                usernameEt.setError(loginFormState.getUsernameError() == null ? null : getString(loginFormState.getUsernameError()));
                passwordEt.setError(loginFormState.getPasswordError() == null ? null : getString(loginFormState.getPasswordError()));
                authCodeEt.setError(loginFormState.getCodeError() == null ? null : getString(loginFormState.getCodeError()));
                registrationCodeEt.setError(loginFormState.getRegistrationCodeError() == null ? null : getString(loginFormState.getRegistrationCodeError()));
            }
        });

        // This is the single point where password and third-party logins meet after the server
        // accepts them. A Facebook id goes through the profile check first, and any other login
        // finishes at once.
        loginViewModel.getLoginResult().observe(getViewLifecycleOwner(), new Observer<LoginBean>() {
            @Override
            public void onChanged(@Nullable LoginBean loginResult) {
                if (loginResult == null) {
                    return;
                }
                String token = loginResult.getToken();
                loginViewModel.postTip(token);
                if (!TextUtils.isEmpty(thirdpartyId) && thirdpartyId.startsWith("FB")) {
                    fetchUserInfo(token);
                } else {
                    LogUtils.d("", "loginSuccess getLoginResult");
                    onLoginSuccess();
                }
            }
        });

        // Despite the LiveData's name, its value is written into the username field, and that edit
        // fires the shared text watcher, which validates the form again.
        loginViewModel.getToastMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String account) {
                usernameEt.setText(account);
            }
        });

        // The server message is toasted only when non-empty. An empty message shows nothing, while
        // the countdown already started by onClick keeps running.
        loginViewModel.getAuthCodeResult().observe(getViewLifecycleOwner(), new Observer<GetAuthCodeApi.Bean>() {
            @Override
            public void onChanged(GetAuthCodeApi.Bean result) {
                String codeResult = result.getMsg();
                if (!TextUtils.isEmpty(codeResult)) {
                    toast(codeResult);
                }
            }
        });

        // Code 200 switches back to sign-in mode so the user can log in with the new account. Any
        // other code leaves the registration form in place with the message toasted.
        loginViewModel.getRegistryResult().observe(getViewLifecycleOwner(), new Observer<RegistryEmailApi.Bean>() {
            @Override
            public void onChanged(RegistryEmailApi.Bean result) {
                String codeResult = result.getMsg();
                if (!TextUtils.isEmpty(codeResult)) {
                    toast(codeResult);
                }

                if (result.getCode() == 200) { // 注册成功
                    setLoginType(0);
                }
            }
        });

        // One watcher serves all five fields, so any edit validates the whole form for the current
        // mode. In sign-in mode only username and password are checked, even when a hidden
        // registration field changes.
        TextWatcher afterTextChangedListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // ignore
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // ignore
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (loginType == 0) {
                    loginViewModel.validateLogin(usernameEt.getText().toString(), passwordEt.getText().toString());
                } else {
                    loginViewModel.validateRegistration(usernameEt.getText().toString(), passwordEt.getText().toString(),
                            confirmPasswordEt.getText().toString(), authCodeEt.getText().toString(),
                            registrationCodeEt.getText().toString());
                }
            }
        };
        usernameEt.addTextChangedListener(afterTextChangedListener);
        passwordEt.addTextChangedListener(afterTextChangedListener);
        confirmPasswordEt.addTextChangedListener(afterTextChangedListener);
        authCodeEt.addTextChangedListener(afterTextChangedListener);
        registrationCodeEt.addTextChangedListener(afterTextChangedListener);

        passwordEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the password keyboard logs in directly with the current username and
                // password, as the button does in sign-in mode.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    loginWithPassword(usernameEt.getText().toString(),
                            passwordEt.getText().toString());

                }
                // Returning false leaves the event unconsumed, so the keyboard's default Done
                // handling still runs.
                return false;
            }
        });
    }

    @LogInterval
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // An empty account shows the invalid-username toast and starts nothing. Otherwise the
        // request and the 60-second countdown start together, and a failed request cancels the
        // countdown through requestAuthCode's failure path.
        if (viewId == R.id.registerAuthCodeTv) {
            String account = usernameEt.getText().toString();
            if (!TextUtils.isEmpty(account)) {
                requestAuthCode(account);
                // 启动倒计时
                startCountdown();
            } else {
                toast(R.string.login_invalid_username);
            }
        } else if (viewId == R.id.loginOrRegisterBtn) {
            // Login, registration, Facebook and immediate access are all gated on the agreement
            // checkbox and show the same tip when it is unchecked.
            if (protocolCb.isChecked()) {
                String account = usernameEt.getText().toString();
                if (loginType == 0) { // 登录
                    loginWithPassword(account, passwordEt.getText().toString());
                } else { // 注册
                    RegexUtils.isEmail(account);
                    // The confirm-password field is used only in validation and is not sent.
                    // Registration passes account type 1.
                    registerEmail(account, passwordEt.getText().toString(),
                            authCodeEt.getText().toString(), registrationCodeEt.getText().toString(), 1);
                }
            } else {
                toast(R.string.login_check_agreement_tips);
            }
        } else if (viewId == R.id.forgotPasswordTv) {
            // Navigation is handed to the host activity, which switches to its fragment at index 2
            // without adding it to the back stack.
            getAttachActivity().switchFragment(2, false);
        } else if (viewId == R.id.facebookBtn) {
            // Facebook一键登录功能

            // 清除之前可能存在的 Facebook 用户信息
            facebookUserInfo = null;
            // Passing this fragment makes the SDK deliver its result to onActivityResult here.
            // From there callbackManager routes it to the callback registered in initView.
            if (protocolCb.isChecked()) {
                LoginManager.getInstance().logInWithReadPermissions(this, callbackManager, Arrays.asList(PUBLIC_PROFILE_PERMISSION, EMAIL_PERMISSION)); // 传入需要的read permissions,此处我们需要读取用户的email权限
            } else {
                toast(R.string.login_check_agreement_tips);
            }
        } else if (viewId == R.id.immediateAccessBtn) {
            // 立即体验功能
            if (protocolCb.isChecked()) {
                // The device id becomes both the account and thirdpartyId. Because it does not
                // start with "FB", a successful login skips the Facebook profile step.
                thirdpartyId = DeviceUtils.getUniqueDeviceId("VI", true);
                LogUtils.d(TAG, "thirdpartyId = " + thirdpartyId);
                loginWithThirdParty(thirdpartyId, "6");
            } else {
                toast(R.string.login_check_agreement_tips);
            }
        }
    }

    /**
     * Keeps the most recent timer so that a failed code request or onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer;

    // 定义回调管理器
    public CallbackManager callbackManager;

    /**
     * The flag is also posted to the view model through postCountdown. The button's top constraint
     * is re-anchored to the last visible field: the password field in sign-in mode and the
     * registration-code field in registration mode.
     */
    public final void setLoginType(int loginType) {
        this.loginType = loginType;
        loginViewModel.postCountdown(loginType);

        // 根据当前登录类型动态设置 loginOrRegisterBtn 的约束
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) loginOrRegisterBtn.getLayoutParams();

        String title;
        int visibility;
        if (loginType == 0) { // 登录
            layoutParams.topToBottom = R.id.loginPasswordEt;
            title = getString(R.string.login_action_sign_in_short);
            visibility = View.GONE;
            otherWaysLayout.setVisibility(View.VISIBLE);
        } else { // 注册
            layoutParams.topToBottom = R.id.registerRegistrationCodeEt;
            title = getString(R.string.login_action_register);
            visibility = View.VISIBLE;
            // The code button's text is reset so it reads as a fresh send action every time
            // registration mode is entered.
            authCodeTv.setText(getString(R.string.login_send_code));
            otherWaysLayout.setVisibility(View.GONE);
        }
        // Only assigning the params back to the view applies the changed constraint. Changing the
        // object alone does not request a new layout.
        loginOrRegisterBtn.setLayoutParams(layoutParams);

        loginOrRegisterBtn.setText(title);
        registerGroup.setVisibility(visibility);
    }

    /**
     * On success the dialog is hidden and the reply is posted to the view model, whose observer
     * toasts the message. On failure the running countdown is cancelled and the button offers a
     * retry at once.
     */
    public final void requestAuthCode(String account) {
        // 显示加载对话框
        showDialog();

        // 准备网络请求参数
        EasyHttp.get(this)
                .api(new GetAuthCodeApi()
                        .setAccount(account))
                .interceptor(new IRequestInterceptor() {
                })
                /* 开始请求 */
                .request(new OnHttpListener<GetAuthCodeApi.Bean>() {

                    @Override
                    public void onHttpSuccess(GetAuthCodeApi.Bean result) {
                        hideDialog();
                        loginViewModel.postAuthCodeResult(result);
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        hideDialog();
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        authCodeTv.setEnabled(true);
                        authCodeTv.setText(getString(R.string.login_reacquire));
                        // The failure may arrive after the fragment has detached, so the toast
                        // goes through the context check.
                        showToastIfAttached(throwable.getMessage());
                    }
                });
    }

    // 启动倒计时
    public final void startCountdown() {
        // The timer lasts 60,000 ms in total with a tick every 1,000 ms.
        countDownTimer = new CountDownTimer(60000, 1000) { // 60秒倒计时
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the remaining time. For example, 42,700 ms left shows
                // 42 and 999 ms shows 0, after which onFinish re-enables the button.
                Long countdown = millisUntilFinished / 1000;
                authCodeTv.setText(String.format(getString(R.string.login_auth_code_num), countdown));
            }

            @Override
            public void onFinish() {
                authCodeTv.setEnabled(true); // 重新启用获取验证码按钮
                authCodeTv.setText(getString(R.string.login_reacquire));
                cancel();
            }
        }.start();

        // The button stays disabled until onFinish, or until a failed request re-enables it.
        authCodeTv.setEnabled(false); // 禁用获取验证码按钮
    }

    /**
     * The server's message is always toasted. Code 105 switches to registration mode and keeps the
     * typed account. Code 200 posts the result, and the login result observer carries on from
     * there.
     */
    public final void loginWithPassword(String account, String password) {
        isOtherLogin = false;
        // 显示加载对话框
        showDialog();

        // 准备网络请求参数
        EasyHttp.post(this)
                .api(new LoginApi()
                        .setAccount(account)
                        .setPassword(password))
                /* 开始请求 */
                .request(new OnHttpListener<HttpData<LoginBean>>() {

                    @Override
                    public void onHttpSuccess(HttpData<LoginBean> result) {
                        String msg = result.getMsg();
                        showCenteredToast(msg);

                        int code = result.getCode();
                        LoginBean loginBean = result.getData();

                        // Both branches need non-null data. A reply with code 105 or 200 but no
                        // data only shows its message.
                        if (loginBean != null) {
                            if (code == 105) { // 账号未注册，前往注册界面
                                setLoginType(1);
                            } else if (code == 200) { // 账号密码正确
                                loginViewModel.postLoginResult(loginBean);
                            }
                        }

                        // The dialog is hidden after the result is posted, and onLoginSuccess
                        // hides it again, so calling it twice is harmless here.
                        hideDialog();
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        hideDialog();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        logging.Logger.e("loginResult===requestCode = %1s,resultCode = %2s,data = %2s", requestCode, resultCode, String.valueOf(data));
        // 将结果传递给回调管理器
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The reply is handled the same way as in loginWithPassword. Setting isOtherLogin makes
     * onLoginSuccess store thirdpartyId instead of the username field.
     */
    public final void loginWithThirdParty(String account, String accountType) {
        isOtherLogin = true;
        // 显示加载对话框
        showDialog();

        // 准备网络请求参数
        EasyHttp.post(this)
                .api(new OtherLoginApi()
                        .setAccount(account)
                        .setAccountType(accountType))
                /* 开始请求 */
                .request(new OnHttpListener<HttpData<LoginBean>>() {

                    @Override
                    public void onHttpSuccess(HttpData<LoginBean> result) {
                        String msg = result.getMsg();
                        showCenteredToast(msg);

                        int code = result.getCode();
                        LoginBean loginBean = result.getData();

                        if (loginBean != null) {
                            if (code == 105) { // 账号未注册，前往注册界面
                                setLoginType(1);
                            } else if (code == 200) { // 账号密码正确
                                loginViewModel.postLoginResult(loginBean);
                            }
                        }

                        hideDialog();
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        hideDialog();
                    }
                });
    }

    /**
     * Success goes through the view model, whose registry observer toasts the message and returns
     * to sign-in on code 200. Failure only hides the dialog and shows no message.
     */
    public final void registerEmail(String username, String password, String code, String registrationCode, int type) {
        // 显示加载对话框
        showDialog();

        // 准备网络请求参数
        EasyHttp.post(this)
                .api(new RegistryEmailApi()
                        .setAccount(username)
                        .setPassword(password)
                        .setAuthCode(code)
                        .setPrinterCode(registrationCode)
                        .setAccountType(type))
                /* 开始请求 */
                .request(new OnHttpListener<RegistryEmailApi.Bean>() {

                    @Override
                    public void onHttpSuccess(RegistryEmailApi.Bean result) {
                        hideDialog();
                        loginViewModel.postRegistryResult(result);
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        hideDialog();
                    }
                });
    }

    // 登录成功跳转
    public final void onLoginSuccess() {
        LogUtils.d("", "loginSuccess 0");
        hideDialog();

        LoginBean loginBean = loginViewModel.getLoginResult().getValue();
        if (loginBean != null) {
            // 保存 userid 和token
            String userId = loginBean.getUserId();
            String token = loginBean.getToken();

            // 获取用户数据访问对象
            TattooUserDao tattooUserDao = AppApplication.getDatabase().tattooUserDao();

            // 获取当前登录用户（如果有的话）
            TattooUser tattooUser = AppApplication.getCurrentUser();

            // With no current user a new record is inserted; otherwise the existing record is
            // updated. Fields not set below keep their stored values, so a third-party login
            // leaves a saved username as it was.
            int isAdd = 0;
            // 如果当前没有用户，则创建新用户
            if (tattooUser == null) {
                isAdd = 1;
                tattooUser = new TattooUser();
            }

            // 设置或更新用户 ID 和 Token
            tattooUser.setUserId(userId);
            tattooUser.setToken(token);

            // 设置用户名或第三方 ID
            if (isOtherLogin) {
                tattooUser.setThirdpartyId(thirdpartyId);
            } else {
                // The username comes from the text field at the moment login succeeds.
                tattooUser.setUsername(usernameEt.getText().toString());
            }

            // 更新或插入用户信息到数据库
            if (isAdd != 0) {
                tattooUserDao.insert(tattooUser);
            } else {
                tattooUserDao.update(tattooUser);
            }

            LogUtils.log(Log.DEBUG, "loginSuccess==", "loginResult = " + loginBean.toString());
            // Both values go to the same MMKV instance under fixed keys, and that instance id and
            // mode must match wherever they are read back.
            MMKV.mmkvWithID("tattoo_current_login_data", 2).encode("tattoo_current_login_userid", userId);
            MMKV.mmkvWithID("tattoo_current_login_data", 2).encode("tattoo_current_login_token", token);
            LogUtils.log(Log.DEBUG, "loginSuccess==", "getTopActivity = " + ActivityStackManager.getInstance().getTopActivity().getClass().getSimpleName());
            // When the login screen is on top of the activity stack, the user goes to the home
            // screen. Otherwise the caller receives result code 200 with the user id and token as
            // extras. finish() runs in both cases.
            if (ActivityStackManager.getInstance().getTopActivity() instanceof LoginAndRegisterActivity) {
                // 跳转首页
                HomeActivity.startHome(getAttachActivity());
            } else {
                Intent intent = new Intent();
                intent.putExtra("key_login_userid", userId);
                intent.putExtra("key_login_token", token);
                getAttachActivity().setResult(200, intent);
            }

            finish();
        }
    }

    /**
     * 在底部居中显示 Toast
     *
     * @param text 要显示的文本
     */
    public final void showCenteredToast(String text) {
        // A detached fragment has no context, and the toast is then skipped rather than shown.
        if (getContext() == null || getContext().getApplicationContext() == null) {
            return; // 避免空指针异常
        }

        // The toast goes at the bottom centre, raised 400 pixels, with no horizontal offset and no
        // margins.
        com.hjq.toast.Toaster.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 400, 0, 0);

        // 显示 Toast
        toast(text);
    }

    /**
     * 仅在上下文可用时显示 Toast
     *
     * @param text 要显示的文本
     */
    public final void showToastIfAttached(String text) {
        if (getContext() != null && getContext().getApplicationContext() != null) {
            toast(text);
        }
    }

    /**
     * The token comes from the current login result. Success and failure both continue to
     * onLoginSuccess, so a failed profile update never blocks the login.
     */
    public final void updateUserInfo(String userName, String avatar, String sex) {
        // 准备网络请求参数
        EasyHttp.post(this)
                .api(new UpdateUserInfoApi()
                        .setUserName(userName)
                        .setAvatar(avatar)
                        .setSex(sex)
                        .setToken(loginViewModel.getLoginResult().getValue().getToken()))
                /* 开始请求 */
                .request(new OnHttpListener<HttpData>() {

                    @Override
                    public void onHttpSuccess(HttpData result) {
                        LogUtils.d("", "loginSuccess updateUserInfo onHttpSuccess");
                        onLoginSuccess();
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        // 更新失败时同样继续登录流程
                        LogUtils.d("", "loginSuccess updateUserInfo onHttpFail");
                        onLoginSuccess();
                    }
                });
    }

    /**
     * The dialog shown here stays up until onLoginSuccess or the Graph callback hides it. A failed
     * request skips the profile fill and finishes the login.
     */
    public final void fetchUserInfo(String token) {
        // 显示加载对话框
        showDialog();

        // 准备网络请求参数
        EasyHttp.get(this)
                .api(new GetUserInfoApi().setToken(token))
                /* 开始请求 */
                .request(new OnHttpListener<HttpData<UserInfoModel>>() {

                    @Override
                    public void onHttpSuccess(HttpData<UserInfoModel> result) {
                        // Missing data counts as having nothing to fill, so the login finishes
                        // without the Graph request.
                        UserInfoModel userInfo = result.getData();
                        if (userInfo != null) {
                            String nickname = userInfo.getUserName();
                            if (TextUtils.isEmpty(nickname)) {
                                // 用户名为空时从 Facebook 获取资料
                                fetchFacebookGraph();
                                return;
                            }
                        }
                        LogUtils.d("", "loginSuccess getUserInfo onHttpSuccess");
                        onLoginSuccess();
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        LogUtils.d("", "loginSuccess getUserInfo onHttpFail");
                        onLoginSuccess();
                    }
                });
    }

    /**
     * Uses the access token the SDK holds from the Facebook login. A null response finishes the
     * login. Otherwise the name, gender and picture URL go to updateUserInfo, which then calls
     * onLoginSuccess, so this chain always ends in one onLoginSuccess call.
     */
    public final void fetchFacebookGraph() {
        // 当用户登录后，获取其信息
        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(@Nullable JSONObject object, @Nullable GraphResponse response) {
                        // 这里可以处理用户信息，object 包含用户数据
                        hideDialog();
                        if (object == null) {
                            onLoginSuccess();
                            return;
                        }
                        // 保存用户信息到变量
                        facebookUserInfo = object;

                        // 获取姓名、性别和头像URL
                        String name = facebookUserInfo.optString("name");
                        // optString returns an empty string, not null, when a field is missing,
                        // such as gender without that permission.
                        String gender = facebookUserInfo.optString("gender");
                        // The picture URL sits nested at picture.data.url in the Graph response.
                        String pictureUrl = facebookUserInfo.optJSONObject("picture")
                                .optJSONObject("data")
                                .optString("url");

                        // 用 Facebook 资料更新用户信息
                        updateUserInfo(name, pictureUrl, gender);
                    }
                }
        );
        Bundle parameters = new Bundle();
        // Many fields are requested, but the callback reads only name, gender and picture.
        parameters.putString("fields", "id,name,email,link,gender,birthday,picture,locale,updated_time,timezone,age_range,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Cancelling stops further ticks from writing to authCodeTv after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消倒计时
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
