/*
 * Handles the beautify screen's result: for code 1039 with a non-empty "result_beautify_file_path"
 * extra it starts a BeautifyLoadTask on the I/O pool, and it ignores any other code or an empty
 * path.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;

import androidx.annotation.Nullable;

import base.ActivityResultHelper;

public class BeautifyResultListener implements ActivityResultHelper.Callback {

    public final BottomItemClickListener listener;
    public BeautifyResultListener(BottomItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int resultCode, @Nullable Intent data) {
        if (resultCode == 1039) {
            String path = data.getStringExtra("result_beautify_file_path");
            if (!TextUtils.isEmpty(path)) {
                ThreadUtils.executeByIo(new BeautifyLoadTask(BeautifyResultListener.this, path));
            }
        }
    }
}
