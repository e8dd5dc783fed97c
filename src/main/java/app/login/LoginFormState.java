/*
 * Holds the result of one validation pass over the login, password-reset or registration form. A
 * state is either a set of nullable error message ids, where null means that field has no error
 * and valid is false, or a bare valid flag with every error null.
 */
package app.login;

import androidx.annotation.Nullable;

/**
 * Data validation state of the login form.
 * 登录表单数据验证状态
 */
public class LoginFormState {
    @Nullable
    public Integer usernameError;
    @Nullable
    public Integer passwordError;
    @Nullable
    public Integer codeError;
    @Nullable
    public Integer registrationCodeError;
    public boolean valid;

    /**
     * The error constructor always sets valid to false, even when every argument passed is null.
     */
    public LoginFormState(@Nullable Integer usernameError, @Nullable Integer passwordError, Integer codeError,  Integer registrationCodeError) {
        this.usernameError = usernameError;
        this.passwordError = passwordError;
        this.codeError = codeError;
        this.registrationCodeError = registrationCodeError;
        this.valid = false;
    }

    /**
     * new LoginFormState(false) gives an invalid state with no field error to show.
     */
    public LoginFormState(boolean valid) {
        this.usernameError = null;
        this.passwordError = null;
        this.codeError = null;
        this.registrationCodeError = null;
        this.valid = valid;
    }

    @Nullable
    public Integer getCodeError() {
        return codeError;
    }

    @Nullable
    public Integer getPasswordError() {
        return passwordError;
    }

    @Nullable
    public Integer getRegistrationCodeError() {
        return registrationCodeError;
    }

    @Nullable
    public Integer getUsernameError() {
        return usernameError;
    }

    public boolean isValid() {
        return valid;
    }
}
