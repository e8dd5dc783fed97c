/*
 * Opens a history screen whose content is a ResourcesFragment3, created with arguments 0, 0 and
 * the history title string, and placed into the fg_history container when initData runs.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment3;

import base.BaseActivity;

public class HistoryActivity extends BaseActivity {

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so the context passed here should be an Activity.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, HistoryActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        ResourcesFragment3 fragment = ResourcesFragment3.newInstance(0, 0, getString(R.string.home_history));
        getSupportFragmentManager().beginTransaction().replace(R.id.fg_history, fragment).commit();
    }

}
