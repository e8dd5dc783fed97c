/*
 * Runs a settings screen whose root view swaps in place for either a bundled HTML page in a web
 * view or an about panel, and back navigation returns to the root. refreshLoginState reads the
 * login token from a multi-process MMKV store, sets loginToken and isLoggedIn, and shows or hides
 * the delete-account entry and the button label to match. initData, the logout branch of onClick
 * and onRestart all call it. Deleting the account asks for confirmation, then posts the saved
 * token to the server. isAtRootPage tells the back and title-bar handlers whether to close the
 * screen or return to the root.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LanguageUtils;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.view.ShapeButton;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.http.api.LogoutAccountApi;
import com.galmedex.eztattooprinter.ui.loginorregister.LoginAndRegisterActivity;
import com.galmedex.widget.layout.NestedScrollWebView;
import com.galmedex.widget.layout.SettingBar;
import com.tencent.mmkv.MMKV;

import base.BaseActivity;
import app.log.annotation.LogInterval;
import base.BluetoothRequest;
import app.dialog.MessageDialog;

import java.util.Locale;

/**
 * 描述： 设置界面
 */
public class SettingActivity extends BaseActivity {

    public ConstraintLayout aboutUsLayout;
    public ConstraintLayout settingLayout;
    public FrameLayout logoutLayout;
    public SettingBar userAgreementBar;
    public SettingBar privacyPolicyBar;
    public SettingBar aboutUsBar;
    public SettingBar deleteAccountBar;
    public ShapeButton loginButton;
    public NestedScrollWebView webView;
    public AppCompatTextView appVersionText;

    /**
     * Both URLs stay empty until initData picks the localized asset pages.
     */
    public String privacyPolicyUrl = "";
    public String userAgreementUrl = "";
    /**
     * 是否处于设置首页
     */
    public boolean isAtRootPage = true;
    /**
     * 上次获取到的 token
     */
    public String loginToken = null;
    /**
     * 登录状态（由 token 是否为空决定）
     */
    public boolean isLoggedIn = false;

    /**
     * Opens this screen from any context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        // An activity started from a non-Activity context such as an Application or Service needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        settingLayout = findViewById(R.id.ly_setting);
        aboutUsLayout = findViewById(R.id.ly_about_us);
        logoutLayout = findViewById(R.id.ly_outLogin);
        userAgreementBar = findViewById(R.id.sb_user_agreement);
        privacyPolicyBar = findViewById(R.id.sb_privacy_policy);
        aboutUsBar = findViewById(R.id.sb_about_us);
        deleteAccountBar = findViewById(R.id.sb_delete_account);
        loginButton = findViewById(R.id.loginBtn);
        webView = findViewById(R.id.webview);
        appVersionText = findViewById(R.id.appVersionIv);

        setOnClickListener(privacyPolicyBar, userAgreementBar, aboutUsBar, deleteAccountBar, loginButton);
    }

    @Override
    public void initData() {
        Locale locale;
        // 获取当前语言环境
        if (LanguageUtils.isAppliedLanguage()) {
            locale = LanguageUtils.getAppliedLanguage();
        } else {
            locale = LanguageUtils.getSystemLanguage();
        }
        //简体中文
        if (Locale.CHINA.getLanguage().equals(locale.getLanguage()) && Locale.CHINA.getCountry().equals(locale.getCountry())) {
            // Only language zh with country CN reaches this branch. zh_TW, or zh with an empty
            // country, falls through to the English pages.
            privacyPolicyUrl = "file:///android_asset/html/privacyPolicy_cn.html";
            userAgreementUrl = "file:///android_asset/html/userAgreement_cn.html";
        } else {
            privacyPolicyUrl = "file:///android_asset/html/privacyPolicy_en.html";
            userAgreementUrl = "file:///android_asset/html/userAgreement_en.html";
        }

        // 设置登录标识状态
        refreshLoginState();
    }

    /**
     * The three branches that swap views fall through and clear isAtRootPage. The delete-account,
     * login-button and unmatched branches return early, so the root flag stays as it was.
     */
    @LogInterval
    @Override
    public void onClick(View view) {
        if (privacyPolicyBar == view) {
            aboutUsLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            settingLayout.setVisibility(View.GONE);
            webView.loadUrl(privacyPolicyUrl);
        } else if (userAgreementBar == view) {
            aboutUsLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            settingLayout.setVisibility(View.GONE);
            webView.loadUrl(userAgreementUrl);
        } else if (aboutUsBar == view) {
            aboutUsLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            settingLayout.setVisibility(View.GONE);
            // Shows a fixed version string in the about panel.
            appVersionText.setText("V1.2.1");
        } else if (deleteAccountBar == view) {
            MessageDialog.Builder builder = new MessageDialog.Builder(this)
                    .setMessage(R.string.mine_delete_account_tips)
                    .setConfirmColor(R.color.red)
                    .setCancelColor(R.color.common_icon_color)
                    .setConfirm(R.string.mine_delete_account);
            // The confirm action passes the dialog to callRequestLogout, which ignores it and
            // sends the token saved by the last refreshLoginState.
            builder.listener = this::callRequestLogout;
            builder.show();
            return;
        } else if (loginButton == view) {
            if (isLoggedIn) {
                // clear() removes every key in this store, including the token. The
                // refreshLoginState call below then reads an empty token, sets isLoggedIn to false
                // and hides the delete-account entry.
                MMKV currentLoginKv = MMKV.mmkvWithID("tattoo_current_login_data", MMKV.MULTI_PROCESS_MODE);
                currentLoginKv.clear();
                loginButton.setText(getString(R.string.mine_go_login));
                toast(R.string.mine_logout_success);
                refreshLoginState();

                AccessToken userSession = AccessToken.getCurrentAccessToken();
                // The Facebook logout runs only when a Facebook login exists and has not expired.
                if (userSession != null && !userSession.isExpired()) {
                    // 同时退出 Facebook 登录
                    LoginManager.getInstance().logOut();
                }
            } else {
                // When logged out, the button clears any Facebook login and then opens the login
                // screen with mode 0.
                LoginManager.getInstance().logOut();
                LoginAndRegisterActivity.start(getContext(), 0);
            }
            return;
        } else {
            return;
        }
        // Only the privacy, agreement and about branches get here. Marking a sub-view as shown
        // makes back and the title-bar left button return to the root instead of closing.
        isAtRootPage = false;
    }

    /**
     * The token defaults to "", and TextUtils.isEmpty treats null and "" alike, so a missing key
     * counts as logged out. The method touches deleteAccountBar and loginButton, so it needs
     * initView to have run first.
     */
    public final void refreshLoginState() {
        MMKV currentLoginKv = MMKV.mmkvWithID("tattoo_current_login_data", MMKV.MULTI_PROCESS_MODE);
        loginToken = currentLoginKv.decodeString("tattoo_current_login_token", "");
        isLoggedIn = !TextUtils.isEmpty(loginToken);
        deleteAccountBar.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        loginButton.setText(getString(isLoggedIn ? R.string.mine_logout : R.string.mine_go_login));
    }


    // ================================================================
    // 登出逻辑
    // ================================================================

    /**
     * 发起注销账号请求（使用已保存的 token）
     */
    void callRequestLogout(BluetoothRequest dialog) {
        // Uses the field value, which may be older than the store if it changed after the last
        // refresh.
        logoutAccount(loginToken);
    }

    /**
     * 注销账号请求
     * @param loginToken 登录令牌
     */
    public final void logoutAccount(String loginToken) {
        // Both callbacks below hide this progress dialog.
        showDialog();
        EasyHttp.post(this)
                .api(new LogoutAccountApi().setToken(loginToken))
                .request(new OnHttpListener<LogoutAccountApi.Bean>() {
                    @Override
                    public void onHttpSuccess(LogoutAccountApi.Bean bean) {
                        hideDialog();
                        // A null bean leaves everything as it was. Otherwise the server message is
                        // toasted whatever the code, and only code 200 clears the stored login
                        // data.
                        if (bean != null) {
                            toast(bean.getMsg());
                            if (bean.getCode() == 200) {
                                // 清除本地设备MMKV登录状态
                                MMKV currentLoginKv = MMKV.mmkvWithID("tattoo_current_login_data", MMKV.MULTI_PROCESS_MODE);
                                currentLoginKv.clear();
                            }
                        }
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        // On failure the progress dialog is hidden and the stored login is kept.
                        hideDialog();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // At the root, back finishes the screen. Otherwise both sub-views are hidden and the
        // settings list shown again.
        if (isAtRootPage) {
            super.onBackPressed();
            finish();
        } else {
            aboutUsLayout.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            settingLayout.setVisibility(View.VISIBLE);
        }
        // Set on both paths, so one back press from a sub-view always lands on the root.
        isAtRootPage = true;
    }

    @LogInterval
    @Override
    public void onLeftClick(TitleBar titleBar) {
        // Works like onBackPressed but closes with finish() alone, without the base back handling.
        if (isAtRootPage) {
            finish();
        } else {
            aboutUsLayout.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            settingLayout.setVisibility(View.VISIBLE);
        }
        isAtRootPage = true;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Re-reads the stored token whenever the screen comes back from being stopped, so MMKV
        // changes made while another screen was in front show in the button and the delete entry.
        refreshLoginState();
    }
}
