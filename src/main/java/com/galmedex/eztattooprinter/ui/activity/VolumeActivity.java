/*
 * Lets the user pick one of four volume levels and sends the matching four-byte command to the
 * printer. start opens the screen with an int flag under VOLUME_KEY. initView binds the four text
 * views and routes their clicks to onClick, which writes the level into the command's last byte
 * and sends it through the ImagePrinter singleton. onClick also shows a progress dialog that
 * closes after a fixed delay with a success toast. onDestroy clears the printer connection's
 * listeners and disconnects it.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.log.annotation.LogInterval;

import base.BaseActivity;

import bluetooth.DataListener;

import com.galmedex.eztattooprinter.R;

import java.util.Arrays;

import logging.Logger;

import app.printer.ImagePrinter;

/**
 * 音量
 */
public class VolumeActivity extends BaseActivity {


    /**
     * Extra key under which start stores the int flag.
     */
    public static final String VOLUME_KEY = "intent_volume_key";

    // Volume command; the last byte carries the selected level
    public byte[] volumeBytes = new byte[]{0x1F, (byte) 0xFE, 0x07, 0x00};

    //高音量控制
    public AppCompatTextView highVolumeTv;
    //中音量控制
    public AppCompatTextView middleVolumeTv;
    //低音量控制
    public AppCompatTextView lowVolumeTv;
    //音量关闭
    public AppCompatTextView closeVolumeTv;

    public static void start(Context context, int flag) {
        Intent intent = new Intent(context, VolumeActivity.class);
        intent.putExtra(VOLUME_KEY, flag);
        // Without an activity there is no task to join, so startActivity from such a context needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_volume;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {

        highVolumeTv = findViewById(R.id.volumeHighTv);
        middleVolumeTv = findViewById(R.id.volumeMiddleTv);
        lowVolumeTv = findViewById(R.id.volumeLowTv);
        closeVolumeTv = findViewById(R.id.volumeCloseTv);

        // All four ids route to onClick below; any other id reaching onClick sends nothing.
        setOnClickListener(R.id.volumeHighTv, R.id.volumeMiddleTv, R.id.volumeLowTv, R.id.volumeCloseTv);
    }

    @LogInterval
    @Override
    public void onClick(View v) {

        // Stays true only for the four volume ids and gates the send, so other views never trigger
        // a printer command.
        boolean isSelectedClick = true;
        final int viewId = v.getId();
        if (viewId == R.id.volumeHighTv) {
            // Each branch overwrites only byte 3; for example, the middle level turns the array
            // into {0x1F, 0xFE, 0x07, 0x04}, and the value persists in the field until the next
            // click.
            volumeBytes[3] = 0x07;

        } else if (viewId == R.id.volumeMiddleTv) {
            volumeBytes[3] = 0x04;

        } else if (viewId == R.id.volumeLowTv) {
            volumeBytes[3] = 0x01;

        } else if (viewId == R.id.volumeCloseTv) {// 音量关闭
            volumeBytes[3] = 0x00;
        } else {
            isSelectedClick = false;
        }

        if (isSelectedClick) {
            // Arrays.toString prints signed bytes, so the middle level logs as [31, -2, 7, 4].
            Logger.debug("volumeByte = %s", Arrays.toString(volumeBytes));
            showDialog();
            // The printer's reply is only logged; nothing here checks it.
            ImagePrinter.getInstance().sendBytes(volumeBytes, new DataListener() {
                @Override
                public void onDataReceived(byte[] data) {
                    Logger.debug("volumeBytepacketReceived = %s", Arrays.toString(data));
                }
            });
            // The dialog closes and the success toast appears 1200 ms after sending, whether or
            // not a reply has come.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideDialog();
                    toast(R.string.mine_setting_success);
                }
            }, 1200);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the screen drops both listeners on the printer's connection object before
        // disconnecting it.
        ImagePrinter.getInstance().printer.setListener(null);
        ImagePrinter printer = ImagePrinter.instance;
        printer.printer.setDataListener(null);
        printer.printer.disconnect();
    }
}
