package com.galmedex.eztattooprinter.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.galmedex.eztattooprinter.R;

import base.BaseActivity;

/**
 * The printer parameter debug screen (heating and motor values), opened from the settings title
 * bar.
 */
public final class ParamDebugSettingsActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ParamDebugSettingsActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_param_debug_settings;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
