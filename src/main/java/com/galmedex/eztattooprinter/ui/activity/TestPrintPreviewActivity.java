/*
 * Loads the image at the path in the launch intent with Glide on an IO thread and hands it to a
 * PrintPreviewView. It shares the layout of TestActivity but binds iv_preview_image as a
 * PrintPreviewView and registers tv_print for clicks.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.galmedex.eztattooprinter.R;

import app.log.annotation.LogInterval;

import base.BaseActivity;


import java.util.concurrent.ExecutionException;

import com.bumptech.glide.Glide;

import widget.PrintPreviewView;

public class TestPrintPreviewActivity extends BaseActivity  {

    public String filePath;
    public PrintPreviewView previewView;


    /**
     * The "filePath" extra key must match the one initData reads back.
     */
    public static void start(Context context,  String filePath) {
        Intent intent = new Intent(context, TestPrintPreviewActivity.class);
        intent.putExtra("filePath", filePath);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.test_print_preview_activity;
    }

    @Override
    public void initData() {
        filePath = getString("filePath");
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {

            @Override
            public Bitmap doInBackground() {
                // This override declares no checked exceptions, so Glide's ExecutionException and
                // InterruptedException are rethrown wrapped in RuntimeException.
                try {
                    return Glide.with(TestPrintPreviewActivity.this).asBitmap().load(filePath).submit().get();
                } catch (ExecutionException e) {
                    throw new RuntimeException(e);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                // Runs after the blocking load returns a bitmap, and needs previewView from
                // initView.
                previewView.setBitmap(bitmap);
            }
        });
    }

    @Override
    public void initView() {

        previewView = findViewById(R.id.iv_preview_image);

        setOnClickListener(R.id.tv_print);
    }

    @Override
    @LogInterval
    public void onClick(View view) {
        // Clicks on tv_print, registered in initView, arrive here and are passed on to
        // BaseActivity.
        super.onClick(view);

        int id = view.getId();
    }
}
