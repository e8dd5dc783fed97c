/*
 * Plays a splash animation while it downloads a JSON config into the app's external Downloads
 * folder, and opens the home screen once both the animation and the download have ended. The
 * animation-end listener and the download callback each call tryNavigateToHome, which navigates
 * only on its second call, using isReadyToNavigate. loadConfig parses the file, stores it
 * re-serialized in the default MMKV and hands the model to ConfigSingleton. When the download
 * fails it still tries the same path, so a file left there earlier can be used.
 */
package com.galmedex.eztattooprinter.ui.activity;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.BarHide;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.GsonUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.model.AppConfigModel;
import com.galmedex.eztattooprinter.ui.model.ConfigSingleton;
import com.galmedex.widget.view.SlantedTextView;
import com.tencent.mmkv.MMKV;

import androidx.annotation.NonNull;
import base.BaseActivity;
import imagefilters.AppConstants;
import logging.Logger;

import java.io.File;
import java.io.FileReader;

/**
 * 启动页
 */
public final class SplashActivity extends BaseActivity {

    public LottieAnimationView splashAnimationView;
    public SlantedTextView debugTextView;

    /**
     * Turns true after the first of the two startup events ends.
     */
    public boolean isReadyToNavigate = false; // 启动需要等待的条件

    @Override
    public int getLayoutId() {
        return R.layout.splash_activity;
    }

    @Override
    public void initView() {
        splashAnimationView = findViewById(R.id.lav_splash_lottie);
        debugTextView = findViewById(R.id.iv_splash_debug);

        // 设置动画监听器
        splashAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the listener makes the end event count only once toward the two calls
                // tryNavigateToHome waits for.
                splashAnimationView.removeAnimatorListener(this);
                tryNavigateToHome();
            }
        });
    }

    @Override
    public void initData() {
        debugTextView.setText("release".toUpperCase());
        // The build label is set but kept hidden.
        debugTextView.setVisibility(View.INVISIBLE);
        downloadConfig();
    }

    public final void downloadConfig() {
        // 下载文件存放在下载目录
        File downloadDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "tattooprinter_app_config.json");
        Logger.e("打印download目录路径:" + downloadDir.getAbsolutePath());
        // 下载接口
        EasyHttp.download(this)
                .file(downloadDir)
                .method(HttpMethod.GET)
                .url(AppConstants.ossBaseUrl + "Android/Dowload/tattooprinter_app_config.json")
                .listener(new OnDownloadListener() {
                    @Override
                    public void onDownloadProgressChange(File file, int progress) {

                    }
                    // 下载成功回调
                    @Override
                    public void onDownloadSuccess(File file) {
                        loadConfig(file);
                    }

                    @Override
                    public void onDownloadFail(File file, Throwable throwable) {
                        // Passes the target path, not the callback's file, so a copy from an
                        // earlier run at that path is still loaded.
                        loadConfig(downloadDir);
                    }
                }).start();
    }


    public final void loadConfig(File configFile) {
        // A missing file skips parsing but still reaches tryNavigateToHome, so startup never waits
        // on the config.
        if(configFile != null && configFile.exists()) {
            // 读取 JSON 文件
            try (FileReader reader = new FileReader(configFile)) {
                AppConfigModel data = GsonUtils.fromJson(reader, AppConfigModel.class); // 解析 JSON
                // A null result is not saved to MMKV but is still set on the singleton below.
                if (data != null) {
                    MMKV mmkv = MMKV.defaultMMKV(); // 使用默认实例
                    // Re-serializing the parsed model keeps only the fields AppConfigModel maps,
                    // since Gson drops unknown JSON keys.
                    String jsonStr = GsonUtils.toJson(data);
                    mmkv.encode("tattooprinter_app_config", jsonStr);
                }
                ConfigSingleton configInstance = ConfigSingleton.getInstance();
                configInstance.setAppConfigModel(data);
            } catch (Exception e) {
                Logger.i(e);
            }
        }
        tryNavigateToHome();
    }

    @NonNull
    @Override
    public ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig().hideBar(BarHide.FLAG_HIDE_BAR);
    }

    @Override
    public void finishIfNotRootLauncher() {
        // Any case other than a non-root launch from the launcher icon with ACTION_MAIN is left to
        // the base class.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent == null || !intent.hasCategory(Intent.CATEGORY_LAUNCHER) || !Intent.ACTION_MAIN.equals(intent.getAction())) {
                super.finishIfNotRootLauncher();
                return;
            }
            // 不是任务栈根页面且由桌面图标启动时，关闭当前页
            finish();
        } else {
            super.finishIfNotRootLauncher();
        }
    }

    /**
     * 第二次调用时移动到主页
     */
    public final void tryNavigateToHome() {
        // Example: the animation ends first, the flag is false, so it is set to true. When the
        // download finishes, the flag is true, so home opens and the splash finishes.
        if (isReadyToNavigate) {
            HomeActivity.startHome(this);
            finish();
        }
        isReadyToNavigate = true;
    }

    @Deprecated
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
