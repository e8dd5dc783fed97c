/*
 * Drives a registration screen. initView binds the form fields to the activity's shared
 * LoginViewModel and re-validates all five inputs on every edit. observeViewModel turns the
 * model's form state and server replies into field errors, button state and toasts. Clicking the
 * code button requests an auth code for the typed account and starts a 60-second countdown that
 * locks the button, while the register button posts the form. initView must run before
 * observeViewModel, since the observers use viewModel and the bound views.
 */
package register;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.view.ShapeButton;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.http.api.GetAuthCodeApi;
import com.galmedex.eztattooprinter.http.api.RegistryEmailApi;
import com.galmedex.eztattooprinter.ui.loginorregister.LoginAndRegisterActivity;
import com.galmedex.widget.view.PasswordEditText;

import app.log.annotation.LogInterval;

import base.BaseFragment;

import app.login.LoginFormState;
import app.login.LoginViewModel;

import logging.Logger;

/**
 * Hosted by LoginAndRegisterActivity, which supplies the shared view model and the back handling
 * used after a successful registration.
 */
public class RegisterFragment extends BaseFragment<LoginAndRegisterActivity> {

    public AppCompatEditText usernameEt;
    public PasswordEditText passwordEt;
    public PasswordEditText confirmPasswordEt;
    public AppCompatEditText authCodeEt;
    public AppCompatEditText registrationCodeEt;
    public ShapeButton authCodeTv;
    public ShapeButton registerBtn;
    public LoginViewModel viewModel;
    /**
     * Holds the most recent countdown; it stays null until the first code request, which is why
     * each cancel checks for null first.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public void initData() {
    }

    @Override
    public void observeViewModel() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are not stacked up when the view is recreated.
        viewModel.getFormState().observe(getViewLifecycleOwner(), new Observer<LoginFormState>() {
            @Override
            public void onChanged(@Nullable LoginFormState loginFormState) {
                // A null state carries no validity, so the button and errors keep their previous
                // values.
                if (loginFormState == null) {
                    return;
                }
                Logger.e("=isDataValid= %1s", loginFormState.isValid());
                // Button enablement follows the model's verdict; the confirm-password field gets
                // no error of its own here.
                registerBtn.setEnabled(loginFormState.isValid());
                // Each error getter yields a string resource id or null; null clears the field's
                // error, otherwise the id is resolved to its text.
                usernameEt.setError(loginFormState.getUsernameError() == null ? null : getString(loginFormState.getUsernameError()));
                passwordEt.setError(loginFormState.getPasswordError() == null ? null : getString(loginFormState.getPasswordError()));
                authCodeEt.setError(loginFormState.getCodeError() == null ? null : getString(loginFormState.getCodeError()));
                registrationCodeEt.setError(loginFormState.getRegistrationCodeError() == null ? null : getString(loginFormState.getRegistrationCodeError()));
            }
        });
        viewModel.getAuthCodeResult().observe(getViewLifecycleOwner(), new Observer<GetAuthCodeApi.Bean>() {
            @Override
            public void onChanged(GetAuthCodeApi.Bean bean) {
                // Any non-empty server message is toasted, whatever the reply's code.
                String result = bean.getMsg();
                if (!TextUtils.isEmpty(result)) {
                    toast(result);
                }
            }
        });
        viewModel.getRegistryResult().observe(getViewLifecycleOwner(), new Observer<RegistryEmailApi.Bean>() {
            @Override
            public void onChanged(RegistryEmailApi.Bean bean) {
                String result = bean.getMsg();
                if (!TextUtils.isEmpty(result)) {
                    toast(result);
                }
                // Only a code of 200 counts as success; any other code just shows its message and
                // leaves the user on the form.
                if (bean.getCode() == 200) {
                    // 延迟退出
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.postToast(usernameEt.getText().toString());
                            getAttachActivity().handleBack();
                        }
                    }, 1200);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Taking the view model from the activity lets this fragment share one instance and its
        // LiveData with the other screens of that activity.
        viewModel = ((LoginAndRegisterActivity) requireActivity()).getViewModel();
        usernameEt = findViewById(R.id.registerUsernamEt);
        passwordEt = findViewById(R.id.registerPasswordEt);
        confirmPasswordEt = findViewById(R.id.registerConfirmPasswordEt);
        authCodeEt = findViewById(R.id.registerAuthCodeEt);
        registrationCodeEt = findViewById(R.id.registerRegistrationCodeEt);
        authCodeTv = findViewById(R.id.registerAuthCodeTv);
        registerBtn = findViewById(R.id.registerBtn);
        // Both views route their clicks to onClick below.
        setOnClickListener(R.id.registerAuthCodeTv, R.id.registerBtn);


        // One watcher is shared by all five fields, so whichever field changes, the whole form is
        // sent for validation again and cross-field rules are rechecked.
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
                viewModel.validateRegistration(
                        usernameEt.getText().toString(),
                        passwordEt.getText().toString(),
                        confirmPasswordEt.getText().toString(),
                        authCodeEt.getText().toString(),
                        registrationCodeEt.getText().toString()
                );
            }
        };
        usernameEt.addTextChangedListener(afterTextChangedListener);
        passwordEt.addTextChangedListener(afterTextChangedListener);
        confirmPasswordEt.addTextChangedListener(afterTextChangedListener);
        authCodeEt.addTextChangedListener(afterTextChangedListener);
        registrationCodeEt.addTextChangedListener(afterTextChangedListener);

        registrationCodeEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the editor action to the default handling.
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops onTick and onFinish from writing to authCodeTv after the view is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @LogInterval
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.registerAuthCodeTv) {
            // This takes the username field's text, which is sent as the account the code is
            // requested for.
            String authCode = usernameEt.getText().toString();
            if (!TextUtils.isEmpty(authCode)) {
                requestAuthCode(authCode);
                // The countdown starts as soon as the request is sent, not on its reply, so the
                // button is also locked while the request is in flight.
                startCountDown();
            } else {
                toast(R.string.login_invalid_username);
            }
        } else if (id == R.id.registerBtn) {
            // The account type is fixed at 1, and the confirm-password text is not sent.
            requestRegister(
                    usernameEt.getText().toString(),
                    passwordEt.getText().toString(),
                    authCodeEt.getText().toString(),
                    registrationCodeEt.getText().toString(),
                    1
            );
        }
    }

    /**
     * 获取验证码
     *
     * @param account
     */
    public final void requestAuthCode(String account) {
        // The loading dialog stays up until one of the two callbacks hides it.
        showDialog();
        EasyHttp.get(this)
                .api(new GetAuthCodeApi().setAccount(account))
                .interceptor(new IRequestInterceptor() {

                })
                .request(new OnHttpListener<GetAuthCodeApi.Bean>() {

                    @Override
                    public void onHttpSuccess(GetAuthCodeApi.Bean result) {
                        // The dialog is hidden on both success and failure. Only a success posts a
                        // result; a failure shows its error and stops the countdown.
                        hideDialog();
                        // The reply goes to the view model, and the auth-code observer toasts its
                        // message.
                        viewModel.postAuthCodeResult(result);
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        hideDialog();
                        // This undoes startCountDown: the timer stops and the button is re-enabled
                        // with the reacquire text, so the user can retry at once.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        authCodeTv.setEnabled(true);
                        authCodeTv.setText(getString(R.string.login_reacquire));
                        toast(throwable.getMessage());
                    }
                });
    }

    /**
     * 开启倒计时
     */
    public final void startCountDown() {
        // The timer runs 60000 ms with a tick every 1000 ms; the label shows whole seconds left by
        // integer division, e.g. 45300 ms gives 45.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                authCodeTv.setText(String.format(getString(R.string.login_auth_code_num), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                authCodeTv.setEnabled(true);
                authCodeTv.setText(getString(R.string.login_reacquire));
                cancel();
            }
        }.start();
        // The button stays disabled until onFinish or a failed request re-enables it, which blocks
        // a second request during the countdown.
        authCodeTv.setEnabled(false);
    }

    /**
     * 注册
     *
     * @param username
     * @param password
     * @param authCode
     * @param registrationCode
     * @param accountType
     */
    public final void requestRegister(String username, String password, String authCode, String registrationCode, int accountType) {
        showDialog();
        // The registration code field's text is sent as the printer code, with the dialog shown
        // beforehand and hidden in either callback.
        EasyHttp.post(this)
                .api(
                        new RegistryEmailApi()
                                .setAccount(username)
                                .setPassword(password)
                                .setAuthCode(authCode)
                                .setPrinterCode(registrationCode)
                                .setAccountType(accountType)
                )
                .request(new OnHttpListener<RegistryEmailApi.Bean>() {

                    @Override
                    public void onHttpSuccess(RegistryEmailApi.Bean result) {
                        hideDialog();
                        // Success only forwards the reply; the registry observer decides by its
                        // code whether to leave the screen.
                        viewModel.postRegistryResult(result);
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        // A network failure only hides the dialog: no message is shown and the
                        // form stays as filled.
                        hideDialog();
                    }
                });
    }
}
