/*
 * Validates login, password-reset and registration input and hands results to observers through
 * LiveData fields. Each validate method checks fields in a fixed order and stops at the first
 * failure, so the LoginFormState it publishes to formState carries at most one error id. Network
 * results, countdown values and tip and toast messages enter through the post methods and are read
 * back through the matching getters.
 */
package app.login;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.http.api.GetAuthCodeApi;
import com.galmedex.eztattooprinter.http.api.RegistryEmailApi;
import com.galmedex.eztattooprinter.http.api.UpdatePasswordApi;
import com.galmedex.eztattooprinter.http.model.LoginBean;

import data.LoginRepository;

public class LoginViewModel extends ViewModel {

    public MutableLiveData<LoginFormState> formState = new MutableLiveData<>();
    public MutableLiveData<LoginBean> loginResult = new MutableLiveData<>();
    public MutableLiveData<RegistryEmailApi.Bean> registryResult = new MutableLiveData<>();
    public MutableLiveData<GetAuthCodeApi.Bean> authCodeResult = new MutableLiveData<>();
    public MutableLiveData<UpdatePasswordApi.Bean> updatePasswordResult = new MutableLiveData<>();

    /**
     * Injected through the constructor; no method in this class calls it.
     */
    public LoginRepository loginRepository;
    /**
     * Seconds published by postCountdown; this class runs no timer and only relays the given
     * value.
     */
    public MutableLiveData<Integer> countdown = new MutableLiveData<>();

    public MutableLiveData<String> tipMessage = new MutableLiveData<>();

    public MutableLiveData<String> toastMessage = new MutableLiveData<>();

    public LoginViewModel(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    /**
     * The getters return the same objects typed as LiveData, so observers cannot set values
     * through them, although the fields themselves are public.
     */
    public LiveData<GetAuthCodeApi.Bean> getAuthCodeResult() {
        return authCodeResult;
    }

    public LiveData<Integer> getCountdown() {
        return countdown;
    }

    public LiveData<LoginFormState> getFormState() {
        return formState;
    }

    public LiveData<LoginBean> getLoginResult() {
        return loginResult;
    }

    public LiveData<RegistryEmailApi.Bean> getRegistryResult() {
        return registryResult;
    }

    public LiveData<String> getTipMessage() {
        return tipMessage;
    }

    public LiveData<UpdatePasswordApi.Bean> getUpdatePasswordResult() {
        return updatePasswordResult;
    }

    public LiveData<String> getToastMessage() {
        return toastMessage;
    }



    // Password validation check
    public final boolean isPasswordValid(String password) {
        // Length is counted after trimming, so "abc123" passes, "abc12" fails, and "  abc12  "
        // also fails because only five characters remain.
        return password != null && password.trim().length() > 5;
    }

    // Username validation check
    public final boolean isUsernameValid(String username) {
        if (username == null) {
            return false;
        }
        // Any '@' switches to full email matching, so "bob@" is rejected while "bob" is accepted
        // as a plain username.
        if (username.contains("@")) {
            return Patterns.EMAIL_ADDRESS.matcher(username).matches();
        } else {
            // A plain username only has to be non-blank once trimmed.
            return !username.trim().isEmpty();
        }
    }

    /**
     * setValue delivers at once to active observers and must be called on the main thread.
     */
    public void postLoginResult(LoginBean loginBean) {
        loginResult.setValue(loginBean);
    }

    /**
     * 登录参数校验
     */
    public void validateLogin(String username, String password) {
        Integer usernameError = null;
        Integer passwordError = null;
        // The else-if chain means a bad username hides any password problem, so only the first
        // failing field gets an error id.
        if (!isUsernameValid(username)) {
            usernameError = R.string.login_invalid_username;
        } else if (!isPasswordValid(password)) {
            passwordError = R.string.login_invalid_password;
        }
        if (usernameError == null && passwordError == null) {
            formState.setValue(new LoginFormState(true));
        } else {
            formState.setValue(new LoginFormState(usernameError, passwordError, null, null));
        }
    }

    /**
     * 重置密码参数校验
     */
    public void validateForgotPassword(String username, String password, String password2, String code) {
        Integer usernameError = null;
        Integer passwordError = null;
        Integer codeError = null;
        if (!isUsernameValid(username)) {
            usernameError = R.string.login_invalid_username;
        } else if (!isPasswordValid(password)) {
            passwordError = R.string.login_invalid_password;
        } else if (!TextUtils.equals(password, password2)) {
            // TextUtils.equals treats two nulls as equal, but a null password has already failed
            // the length check, so this compares real strings.
            passwordError = R.string.login_password_inconsistency;
        } else {
            // The code is checked only after both passwords pass; TextUtils.isEmpty treats null
            // and "" alike.
            if (TextUtils.isEmpty(code)) {
                codeError = R.string.login_input_get_code;
            }
        }
        if (usernameError == null && passwordError == null && codeError == null) {
            formState.setValue(new LoginFormState(true));
        } else {
            formState.setValue(new LoginFormState(usernameError, passwordError, codeError, null));
        }
    }

    /**
     * 注册参数校验
     */
    public void validateRegistration(String username, String password, String password2, String code, String reg) {
        Integer usernameError = null;
        Integer passwordError = null;
        Integer codeError = null;
        Integer registrationCodeError = null;

        // Same order as validateForgotPassword, with the registration code checked last; a form
        // with valid passwords but an empty code and an empty reg reports only codeError.
        if (!isUsernameValid(username)) {
            usernameError = R.string.login_invalid_username;
        } else if (!isPasswordValid(password)) {
            passwordError = R.string.login_invalid_password;
        } else if (!TextUtils.equals(password, password2)) {
            passwordError = R.string.login_password_inconsistency;
        } else {
            if (TextUtils.isEmpty(code)) {
                codeError = R.string.login_input_get_code;
            } else {
                if (TextUtils.isEmpty(reg)) {
                    registrationCodeError = R.string.login_input_registration_code;
                }
            }
        }
        if (usernameError == null && passwordError == null
                && codeError == null && registrationCodeError == null) {
            formState.setValue(new LoginFormState(true));
        } else {
            formState.setValue(new LoginFormState(usernameError, passwordError, codeError, registrationCodeError));
        }
    }


    /**
     * postValue may be called from any thread; if several values are posted before the main thread
     * runs, observers receive only the last one.
     */
    public void postRegistryResult(RegistryEmailApi.Bean bean) {
        registryResult.postValue(bean);
    }

    public void postAuthCodeResult(GetAuthCodeApi.Bean bean) {
        authCodeResult.postValue(bean);
    }

    public void postCountdown(int seconds) {
        countdown.postValue(seconds);
    }

    public void postTip(String string) {
        // Unlike the neighbouring post methods, this uses setValue, so it must run on the main
        // thread.
        tipMessage.setValue(string);
    }

    public void postUpdatePasswordResult(UpdatePasswordApi.Bean bean) {
        updatePasswordResult.postValue(bean);
    }

    public void postToast(String msg) {
        toastMessage.postValue(msg);
    }
}
