package com.galmedex.eztattooprinter.ui.loginorregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.app.AppApplication;
import com.galmedex.eztattooprinter.ui.activity.HomeActivity;
import com.galmedex.eztattooprinter.ui.activity.SettingActivity;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.login.LoginFragment;
import app.user.db.TattooUser;
import host.AppStart;
import register.RegisterFragment;
import server.ReplacementServer;
import ui.password.ForgotPasswordFragment;

/** The account screens, run by their intents (the app hides the rows that lead there), against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndRegisterActivityTest {

    private ReplacementServer server;
    private final AppStart app = new AppStart();
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private PrintStream out;
    private Activity top;

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        out = System.out;
        // The server's log, where the issued verification codes can be read.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                log.write(b);
                out.write(b);
            }
        }, true));
    }

    @After
    public void tearDown() {
        System.setOut(out);
        app.quit();
        server.stop();
    }

    @Test
    public void registerThenLogInAfterAWrongPassword() throws Exception {
        LoginAndRegisterActivity screen = open(0);
        tap(screen.getTitleBar().getRightView(), () -> fragment(screen) instanceof RegisterFragment);
        RegisterFragment register = (RegisterFragment) fragment(screen);
        type(register.usernameEt, "ann@example.com");
        type(register.passwordEt, "secret1");
        type(register.confirmPasswordEt, "secret1");
        tap(register.authCodeTv, () -> code("ann@example.com", 1) != null);
        type(register.authCodeEt, code("ann@example.com", 1));
        type(register.registrationCodeEt, "P8013");
        tap(register.registerBtn, () -> fragment(screen) instanceof LoginFragment);

        LoginFragment login = (LoginFragment) fragment(screen);
        assertEquals("ann@example.com", login.usernameEt.getText().toString());
        login.protocolCb.setChecked(true);
        type(login.passwordEt, "secret2");
        tap(login.loginOrRegisterBtn, () -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", token());
        type(login.passwordEt, "secret1");
        tap(login.loginOrRegisterBtn, () -> top instanceof HomeActivity);
        TattooUser user = AppApplication.getCurrentUser();
        assertEquals("ann@example.com", user.getName());
        assertEquals(token(), user.getToken());
    }

    @Test
    public void unknownAccountRegistersInPlaceResetsItsPasswordAndLogsIn() throws Exception {
        LoginAndRegisterActivity screen = open(0);
        LoginFragment login = (LoginFragment) fragment(screen);
        login.protocolCb.setChecked(true);
        type(login.usernameEt, "bob@example.com");
        type(login.passwordEt, "secret1");
        LoginFragment unknown = login;
        tap(login.loginOrRegisterBtn, () -> unknown.loginType == 1);
        assertEquals(View.VISIBLE, login.registerGroup.getVisibility());
        type(login.confirmPasswordEt, "secret1");
        tap(login.authCodeTv, () -> code("bob@example.com", 1) != null);
        type(login.authCodeEt, code("bob@example.com", 1));
        type(login.registrationCodeEt, "P8013");
        tap(login.loginOrRegisterBtn, () -> unknown.loginType == 0);

        tap(login.forgotPasswordTv, () -> fragment(screen) instanceof ForgotPasswordFragment);
        ForgotPasswordFragment forgot = (ForgotPasswordFragment) fragment(screen);
        type(forgot.usernameEt, "bob@example.com");
        type(forgot.newPasswordEt, "secret9");
        type(forgot.confirmPasswordEt, "secret9");
        tap(forgot.authCodeBtn, () -> code("bob@example.com", 2) != null);
        type(forgot.authCodeEt, code("bob@example.com", 2));
        tap(forgot.forgotPasswordBtn, () -> fragment(screen) instanceof LoginFragment);

        login = (LoginFragment) fragment(screen);
        login.protocolCb.setChecked(true);
        type(login.passwordEt, "secret1");
        tap(login.loginOrRegisterBtn, () -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        type(login.passwordEt, "secret9");
        tap(login.loginOrRegisterBtn, () -> top instanceof HomeActivity);
        assertEquals(AppApplication.getCurrentUser().getToken(), token());
    }

    @Test
    public void guestLogsInAndLogoutClearsTheToken() throws Exception {
        LoginFragment login = (LoginFragment) fragment(open(0));
        login.protocolCb.setChecked(true);
        tap(login.immediateAccessBtn, () -> top instanceof HomeActivity);
        assertEquals(AppApplication.getCurrentUser().getToken(), token());
        assertTrue(token().length() > 0);

        SettingActivity setting = settings();
        assertEquals(View.VISIBLE, setting.deleteAccountBar.getVisibility());
        setting.privacyPolicyBar.performClick();
        assertEquals("file:///android_asset/html/privacyPolicy_en.html", setting.webView.getUrl());
        setting.onBackPressed();
        assertEquals(View.VISIBLE, setting.settingLayout.getVisibility());
        setting.loginButton.performClick();
        assertEquals("", token());
        assertEquals(setting.getString(R.string.mine_go_login), setting.loginButton.getText().toString());
    }

    @Test
    public void facebookSignInThenDeleteAccount() throws Exception {
        LoginFragment login = (LoginFragment) fragment(open(0));
        login.protocolCb.setChecked(true);
        tap(login.facebookBtn, () -> top instanceof HomeActivity);
        assertTrue(AppApplication.getCurrentUser().getThirdpartyId().startsWith("FB"));

        SettingActivity setting = settings();
        tap(setting.deleteAccountBar, () -> ShadowDialog.getLatestDialog() != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm), () -> token().isEmpty());
        assertEquals("The account has been deleted", ShadowToast.getTextOfLatestToast());
    }

    private SettingActivity settings() throws Exception {
        return (SettingActivity) app.launch(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    private LoginAndRegisterActivity open(int type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginAndRegisterActivity.class);
        return (LoginAndRegisterActivity) app.launch(intent.putExtra(LoginAndRegisterActivity.functionTypeKey, type));
    }

    private static Object fragment(LoginAndRegisterActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void type(TextView field, String text) {
        field.setText(text);
    }

    /** Taps the view and runs the app until the condition holds (10 s at most). */
    private void tap(View view, BooleanSupplier until) throws Exception {
        view.performClick();
        for (long end = System.currentTimeMillis() + 10_000; !until.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            top = app.settle(Duration.ofMillis(200));
        }
    }

    /** The n-th verification code the server issued for the account, read from its log, or null. */
    private String code(String account, int n) {
        Matcher matcher = Pattern.compile("auth code for " + Pattern.quote(account) + ": (\\d+)").matcher(log.toString());
        for (int i = 0; i < n; i++) if (!matcher.find()) return null;
        return matcher.group(1);
    }

    private static String token() {
        return MMKV.mmkvWithID("tattoo_current_login_data", MMKV.MULTI_PROCESS_MODE).decodeString("tattoo_current_login_token", "");
    }
}
