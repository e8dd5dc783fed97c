/*
 * Runs the account screens end to end against the test server. The tests cover registering on the
 * register page, logging in after a wrong password, registering an unknown account in place on the
 * login page and then resetting its password, guest login followed by logout, and Facebook sign-in
 * followed by account deletion. Verification codes reach the test only through the server's
 * printed log, so setUp copies System.out into a buffer that code() searches, and tearDown
 * restores the stream. Each step uses app.tap with a condition, which runs the app until that
 * condition holds or ten seconds pass. Login state is checked through token(), which reads the
 * stored token straight from MMKV.
 */
package com.galmedex.eztattooprinter.ui.loginorregister;

import static host.AppStart.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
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
import ui.password.ForgotPasswordFragment;

/** The account screens, run by their intents (the app hides the rows that lead there), against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndRegisterActivityTest {

    @Rule
    public final AppStart app = new AppStart();
    /**
     * Holds everything printed during the test and only grows, so code() counts matches from the
     * start and takes n to reach a later code.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    /**
     * The stream in place before setUp, kept so the copy still prints and so tearDown can put it
     * back.
     */
    private PrintStream out;

    @Before
    public void setUp() {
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
        // System.out belongs to the whole JVM, so without this step later tests would keep writing
        // into the buffer of a test that has finished.
        System.setOut(out);
    }

    @Test
    public void registerThenLogInAfterAWrongPassword() throws Exception {
        LoginAndRegisterActivity screen = open(app);
        // The title bar's right view switches to the register page; the tap waits until the
        // container holds a RegisterFragment.
        app.tap(screen.getTitleBar().getRightView(), () -> fragment(screen) instanceof RegisterFragment);
        RegisterFragment register = (RegisterFragment) fragment(screen);
        type(register.usernameEt, "ann@example.com");
        type(register.passwordEt, "secret1");
        type(register.confirmPasswordEt, "secret1");
        // Tapping asks the server for a code, and the wait ends once the first code for this
        // address appears in the log.
        app.tap(register.authCodeTv, () -> code("ann@example.com", 1) != null);
        type(register.authCodeEt, code("ann@example.com", 1));
        type(register.registrationCodeEt, "P8013");
        // Registering returns to the login page, which the wait detects.
        app.tap(register.registerBtn, () -> fragment(screen) instanceof LoginFragment);

        LoginFragment login = (LoginFragment) fragment(screen);
        // The login page arrives already holding the address that was just registered.
        assertEquals("ann@example.com", login.usernameEt.getText().toString());
        login.protocolCb.setChecked(true);
        type(login.passwordEt, "secret2");
        app.tap(login.loginOrRegisterBtn, () -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        // An empty token shows that the failed attempt stored no session.
        assertEquals("", token());
        type(login.passwordEt, "secret1");
        app.tap(login.loginOrRegisterBtn, () -> app.top() instanceof HomeActivity);
        TattooUser user = AppApplication.getCurrentUser();
        assertEquals("ann@example.com", user.getName());
        // The stored token must be the same one the current user holds.
        assertEquals(token(), user.getToken());
    }

    @Test
    public void unknownAccountRegistersInPlaceResetsItsPasswordAndLogsIn() throws Exception {
        LoginAndRegisterActivity screen = open(app);
        // The screen opens on its login page (function type 0), so the container holds a
        // LoginFragment from the start.
        LoginFragment login = (LoginFragment) fragment(screen);
        login.protocolCb.setChecked(true);
        type(login.usernameEt, "bob@example.com");
        type(login.passwordEt, "secret1");
        // A final alias for the lambdas, since login is reassigned later and a lambda can only
        // capture effectively final locals.
        LoginFragment unknown = login;
        // For an unknown address the login button switches the page into register mode, seen as
        // loginType 1 and the register group being shown.
        app.tap(login.loginOrRegisterBtn, () -> unknown.loginType == 1);
        assertEquals(View.VISIBLE, login.registerGroup.getVisibility());
        type(login.confirmPasswordEt, "secret1");
        app.tap(login.authCodeTv, () -> code("bob@example.com", 1) != null);
        type(login.authCodeEt, code("bob@example.com", 1));
        type(login.registrationCodeEt, "P8013");
        // Registering in place turns loginType back to 0.
        app.tap(login.loginOrRegisterBtn, () -> unknown.loginType == 0);

        app.tap(login.forgotPasswordTv, () -> fragment(screen) instanceof ForgotPasswordFragment);
        ForgotPasswordFragment forgot = (ForgotPasswordFragment) fragment(screen);
        type(forgot.usernameEt, "bob@example.com");
        type(forgot.newPasswordEt, "secret9");
        type(forgot.confirmPasswordEt, "secret9");
        // This is the second code issued for bob, so the wait is on match 2 and does not reuse the
        // first code.
        app.tap(forgot.authCodeBtn, () -> code("bob@example.com", 2) != null);
        type(forgot.authCodeEt, code("bob@example.com", 2));
        // A successful reset returns to the login page.
        app.tap(forgot.forgotPasswordBtn, () -> fragment(screen) instanceof LoginFragment);

        // The login page is a new fragment object, so it is fetched again and its checkbox has to
        // be ticked again.
        login = (LoginFragment) fragment(screen);
        login.protocolCb.setChecked(true);
        type(login.passwordEt, "secret1");
        // The old password now fails.
        app.tap(login.loginOrRegisterBtn, () -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        type(login.passwordEt, "secret9");
        app.tap(login.loginOrRegisterBtn, () -> app.top() instanceof HomeActivity);
        assertEquals(AppApplication.getCurrentUser().getToken(), token());
    }

    @Test
    public void guestLogsInAndLogoutClearsTheToken() throws Exception {
        guest(app);
        assertEquals(AppApplication.getCurrentUser().getToken(), token());
        // A guest also gets a non-empty token, so logout can be checked by the token being
        // cleared.
        assertTrue(token().length() > 0);

        SettingActivity setting = settings();
        assertEquals(View.VISIBLE, setting.deleteAccountBar.getVisibility());
        List<String> rows = List.of(setting.getString(R.string.login_user_agreement), setting.getString(R.string.login_privacy_policy),
                setting.getString(R.string.mine_delete_account), setting.getString(R.string.mine_logout));
        assertTrue(words(setting.getWindow().getDecorView()).containsAll(rows));
        // The privacy policy opens the bundled English HTML page in the screen's web view.
        setting.privacyPolicyBar.performClick();
        assertEquals("file:///android_asset/html/privacyPolicy_en.html", setting.webView.getUrl());
        // The page hides the rows.
        assertTrue(Collections.disjoint(words(setting.getWindow().getDecorView()), rows));
        // Going back closes the page and the rows show again.
        setting.onBackPressed();
        assertTrue(words(setting.getWindow().getDecorView()).containsAll(rows));
        // With a session active, this button logs out: the token is emptied, the button shows the
        // go-login text and the delete row is hidden.
        setting.loginButton.performClick();
        assertEquals("", token());
        assertEquals(setting.getString(R.string.mine_go_login), setting.loginButton.getText().toString());
        assertEquals(View.GONE, setting.deleteAccountBar.getVisibility());
    }

    @Test
    public void facebookSignInThenDeleteAccount() throws Exception {
        LoginFragment login = (LoginFragment) fragment(open(app));
        login.protocolCb.setChecked(true);
        app.tap(login.facebookBtn, () -> app.top() instanceof HomeActivity);
        assertTrue(AppApplication.getCurrentUser().getThirdpartyId().startsWith("FB"));

        SettingActivity setting = settings();
        // The delete row opens a confirm dialog; the wait lasts until a dialog exists.
        app.tap(setting.deleteAccountBar, () -> ShadowDialog.getLatestDialog() != null);
        // Confirming deletes the account; the wait lasts until the stored token is empty.
        app.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm), () -> token().isEmpty());
        assertEquals("The account has been deleted", ShadowToast.getTextOfLatestToast());
    }

    private SettingActivity settings() throws Exception {
        return (SettingActivity) app.launch(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    /** The account screen by its intent, on its login page. */
    public static LoginAndRegisterActivity open(AppStart app) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginAndRegisterActivity.class);
        // The extra value 0 selects the login page.
        return (LoginAndRegisterActivity) app.launch(intent.putExtra(LoginAndRegisterActivity.functionTypeKey, 0));
    }

    /** Signs in as a guest on the login page; returns Home, where that leads. */
    public static HomeActivity guest(AppStart app) throws Exception {
        LoginFragment login = (LoginFragment) fragment(open(app));
        login.protocolCb.setChecked(true);
        app.tap(login.immediateAccessBtn, () -> app.top() instanceof HomeActivity);
        return (HomeActivity) app.top();
    }

    private static Object fragment(LoginAndRegisterActivity screen) {
        // Whichever page the container holds right now; the caller checks or casts its type.
        return screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void type(TextView field, String text) {
        // Typing is done with setText: the text and its watchers change, but no key events are
        // sent.
        field.setText(text);
    }

    /** The n-th verification code the server issued for the account, read from its log, or null. */
    private String code(String account, int n) {
        // Matches log lines of the form "auth code for <account>: <digits>"; the account is quoted
        // so that its dots match literally.
        Matcher matcher = Pattern.compile("auth code for " + Pattern.quote(account) + ": (\\d+)").matcher(log.toString());
        // find is called n times to reach the n-th match; for example, with n = 2 and one code in
        // the log, the second find fails and null comes back, which the tap conditions poll on.
        for (int i = 0; i < n; i++) if (!matcher.find()) return null;
        return matcher.group(1);
    }

    public static String token() {
        // Reads the token from the multi-process MMKV store and gives an empty string when none is
        // saved, as after a logout or a failed login.
        return MMKV.mmkvWithID("tattoo_current_login_data", MMKV.MULTI_PROCESS_MODE).decodeString("tattoo_current_login_token", "");
    }
}
