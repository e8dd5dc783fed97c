/*
 * Password-reset screen. It validates four inputs through a LoginViewModel shared with the hosting
 * LoginAndRegisterActivity, requests an auth code behind a 60-second button countdown, and submits
 * the reset. Both network calls show a loading dialog. On success they post their result into the
 * view model, and the LiveData observers registered in initData turn those results into messages.
 * A reset that returns code 200 triggers the activity's handleBack after a short delay. initData
 * uses the viewModel and view fields that initView assigns, so initView must already have run.
 */
package ui.password;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import app.log.annotation.LogInterval;

import base.BaseFragment;

import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.view.ShapeButton;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.http.api.GetAuthCodeApi;
import com.galmedex.eztattooprinter.http.api.UpdatePasswordApi;
import com.galmedex.eztattooprinter.ui.loginorregister.LoginAndRegisterActivity;
import com.galmedex.widget.view.PasswordEditText;

import androidx.annotation.Nullable;

import logging.Logger;

import app.login.LoginFormState;
import app.login.LoginViewModel;

/**
 * 忘记密码界面
 */
public class ForgotPasswordFragment extends BaseFragment {

    /**
     * Argument key read in initData; a missing bundle or a missing key both count as true.
     */
    public static final String KEY_SHOW_USER_NAME = "isShowUserName";

    public LoginViewModel viewModel;
    public AppCompatEditText usernameEt;
    public PasswordEditText newPasswordEt;
    public PasswordEditText confirmPasswordEt;
    public AppCompatEditText authCodeEt;
    public ShapeButton forgotPasswordBtn;
    public ShapeButton authCodeBtn;

    public boolean showUserName = true;

    /**
     * Null until the first auth-code request. It holds the most recently started countdown, which
     * is the one cancelled on failure or when the view is destroyed.
     */
    public CountDownTimer countDownTimer;

    /**
     * Passed to viewModel.postCountdown in initView.
     */
    public int accountType = 2;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    public void initData() {
        // Example: arguments holding false give false; no arguments, or arguments without the key,
        // give true.
        showUserName = getBundle() == null || getBundle().getBoolean(KEY_SHOW_USER_NAME, true);

        // Each validation result enables the submit button only when the whole form is valid.
        // Error ids become messages on the username, new-password and auth-code fields, and a null
        // id clears that field's error.
        viewModel.getFormState().observe(getViewLifecycleOwner(), new Observer<LoginFormState>() {
            @Override
            public void onChanged(@Nullable LoginFormState formState) {
                if (formState == null) {
                    return;
                }

                Logger.e("=isDataValid= %1s", formState.isValid());
                forgotPasswordBtn.setEnabled(formState.isValid());
                usernameEt.setError(formState.getUsernameError() == null ? null : getString(formState.getUsernameError()));
                newPasswordEt.setError(formState.getPasswordError() == null ? null : getString(formState.getPasswordError()));
                authCodeEt.setError(formState.getCodeError() == null ? null : getString(formState.getCodeError()));
            }
        });

        // The server message is shown whenever it is non-empty, regardless of the response code.
        viewModel.getAuthCodeResult().observe(getViewLifecycleOwner(), new Observer<GetAuthCodeApi.Bean>() {
            @Override
            public void onChanged(GetAuthCodeApi.Bean authCodeApiBean) {
                String message = authCodeApiBean.getMsg();
                if (!TextUtils.isEmpty(message)) {
                    showText(message);
                }
            }
        });

        viewModel.getUpdatePasswordResult().observe(getViewLifecycleOwner(), new Observer<UpdatePasswordApi.Bean>() {
            @Override
            public void onChanged(UpdatePasswordApi.Bean updatePasswordApiBean) {
                String message = updatePasswordApiBean.getMsg();
                if (!TextUtils.isEmpty(message)) {
                    showText(message);
                }

                // Only code 200 leaves the screen. After 1200 ms the username, read at that
                // moment, is posted to the view model and the host activity goes back. The cast
                // requires the fragment to be attached to LoginAndRegisterActivity.
                if (updatePasswordApiBean.getCode() == 200) {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.postToast(usernameEt.getText().toString());
                            ((LoginAndRegisterActivity) getAttachActivity()).handleBack();
                        }
                    }, 1200);
                }
            }
        });
    }

    @Override
    public void initView() {
        // The view model comes from the host activity, so other fragments of that activity share
        // its state; the cast fails under any other activity.
        viewModel = ((LoginAndRegisterActivity) requireActivity()).getViewModel();
        viewModel.postCountdown(accountType);

        usernameEt = (AppCompatEditText) findViewById(R.id.usernameEt);
        newPasswordEt = (PasswordEditText) findViewById(R.id.newPasswordEt);
        confirmPasswordEt = (PasswordEditText) findViewById(R.id.registerConfirmPasswordEt);
        authCodeEt = (AppCompatEditText) findViewById(R.id.registerAuthCodeEt);
        forgotPasswordBtn = (ShapeButton) findViewById(R.id.forgotPasswordBtn);
        authCodeBtn = (ShapeButton) findViewById(R.id.registerAuthCodeTv);

        // Both buttons are routed to onClick.
        setOnClickListener(R.id.registerAuthCodeTv, R.id.forgotPasswordBtn);

        // One watcher serves all four fields, so an edit in any of them revalidates all four
        // current values.
        TextWatcher afterTextChangedListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.validateForgotPassword(
                        usernameEt.getText().toString(),
                        newPasswordEt.getText().toString(),
                        confirmPasswordEt.getText().toString(),
                        authCodeEt.getText().toString()
                );
            }
        };

        usernameEt.addTextChangedListener(afterTextChangedListener);
        newPasswordEt.addTextChangedListener(afterTextChangedListener);
        confirmPasswordEt.addTextChangedListener(afterTextChangedListener);
        authCodeEt.addTextChangedListener(afterTextChangedListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onTick and onFinish write to authCodeBtn. Cancelling here stops those callbacks once the
        // view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * A failure dismisses the loading dialog, shows the error and stops the countdown.
     */
    public final void requestAuthCode(String account) {
        // Both callbacks call hideDialog, so the dialog shown here is always paired with exactly
        // one hide.
        showDialog();

        EasyHttp.get(this)
                .api(new GetAuthCodeApi()
                        .setAccount(account))
                .interceptor(new IRequestInterceptor() {
                })
                .request(new OnHttpListener<GetAuthCodeApi.Bean>() {

                    @Override
                    public void onHttpSuccess(GetAuthCodeApi.Bean result) {
                        hideDialog();
                        // Message display is left to the auth-code observer in initData.
                        viewModel.postAuthCodeResult(result);
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        hideDialog();
                        showText(throwable.getMessage());
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // Leaves the button in the same state as a finished countdown, so the user
                        // can request a code again at once.
                        authCodeBtn.setEnabled(true);
                        authCodeBtn.setText(getString(R.string.login_reacquire));
                    }
                });
    }

    public final void startCountDown() {
        // Runs 60,000 ms in 1,000 ms steps. Each tick writes the remaining whole seconds into the
        // countdown text. Example: 45,300 ms left gives 45300 / 1000 = 45.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            public void onTick(long mest) {
                authCodeBtn.setText(String.format(getString(R.string.login_auth_code_num), mest / 1000));
            }

            public void onFinish() {
                authCodeBtn.setEnabled(true);
                authCodeBtn.setText(getString(R.string.login_reacquire));
                cancel();
            }
        }.start();
        // Disabled right after the timer starts, so the button cannot trigger another request
        // until the countdown finishes or the request fails.
        authCodeBtn.setEnabled(false);
    }

    @LogInterval
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // The request is sent before the countdown starts. The failure callback then cancels
        // whatever timer the field holds at that point, which is the one started here.
        if (id == R.id.registerAuthCodeTv) {
            String user = usernameEt.getText().toString();
            if (!TextUtils.isEmpty(user)) {
                requestAuthCode(user);
                startCountDown();
            } else {
                // With an empty username, nothing is requested and no countdown starts.
                showResource(R.string.login_invalid_username);
            }

        } else if (id == R.id.forgotPasswordBtn) {
            // The confirm-password value is not sent; it only takes part in the validation run by
            // the text watcher.
            submitPasswordReset(
                    usernameEt.getText().toString(),
                    newPasswordEt.getText().toString(),
                    authCodeEt.getText().toString()
            );
        }
    }

    /**
     * Unlike requestAuthCode, a failure here only hides the dialog and shows the error text; the
     * countdown state is left as it is.
     */
    public final void submitPasswordReset(String username, String password, String authCode) {
        showDialog();

        EasyHttp.post(this)
                .api(new UpdatePasswordApi()
                        .setAccount(username)
                        .setPassword(password)
                        .setAuthCode(authCode)
                )
                .request(new OnHttpListener<UpdatePasswordApi.Bean>() {

                    @Override
                    public void onHttpSuccess(UpdatePasswordApi.Bean result) {
                        hideDialog();
                        viewModel.postUpdatePasswordResult(result);
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        hideDialog();
                        showText(throwable.getMessage());
                    }
                });
    }
}
