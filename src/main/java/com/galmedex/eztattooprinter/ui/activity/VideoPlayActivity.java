/*
 * Plays one video full-screen from a Parcelable Parameters object that also sets looping,
 * autostart, controller visibility, finish-on-end, start position and orientation.
 * Parameters.start picks the activity class from the orientation and passes itself as an intent
 * extra, and initData reads it back to configure the PlayerView. Player callbacks keep
 * parameters.position up to date and onPlayStart seeks to it. The object is saved to and restored
 * from the instance state bundle, so the position survives recreation.
 */
package com.galmedex.eztattooprinter.ui.activity;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.BarHide;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.widget.PlayerView;

import androidx.annotation.NonNull;

import java.io.File;

import base.BaseActivity;


public class VideoPlayActivity extends BaseActivity implements
        PlayerView.PlayerListener {

    public static final String INTENT_KEY_PARAMETERS = "parameters";
    public PlayerView playerView;
    public Parameters parameters;

    /**
     * The write order in writeToParcel must match the read order in the Parcel constructor: two
     * strings, two ints, then four booleans as bytes.
     */
    public static final class Parameters implements Parcelable {
        public String path;
        public String fileName;
        public boolean showController = true;
        public boolean repeat = false;
        public boolean autoStart = true;
        public boolean finishOnComplete = true;
        /**
         * -1 -不设置  0-横屏 1-竖屏
         */
        public int orientation = -1;
        /**
         * Playback position as reported by the player's getProgress; 0 or less means play from the
         * start.
         */
        public int position;

        /**
         * Needed so the object can be read back through getParcelable from the intent and from the
         * saved state.
         */
        public static final Creator<Parameters> CREATOR = new Creator<Parameters>() {

            @Override
            public Parameters createFromParcel(Parcel source) {
                return new Parameters(source);
            }

            @Override
            public Parameters[] newArray(int size) {
                return new Parameters[size];
            }
        };

        public Parameters() {
        }

        /**
         * Booleans come back as nonzero bytes, matching the 1 or 0 that writeToParcel writes.
         */
        public Parameters(Parcel in) {
            path = in.readString();
            fileName = in.readString();
            orientation = in.readInt();
            position = in.readInt();
            showController = in.readByte() != 0;
            repeat = in.readByte() != 0;
            autoStart = in.readByte() != 0;
            finishOnComplete = in.readByte() != 0;
        }

        public final int getPosition() {
            return position;
        }

        public final String getPath() {
            return path;
        }

        public final String getFileName() {
            return fileName;
        }

        public final boolean isFinishOnComplete() {
            return finishOnComplete;
        }

        public boolean isAutoStart() {
            return autoStart;
        }

        public final boolean isShowController() {
            return showController;
        }

        public final boolean isRepeat() {
            return repeat;
        }

        public Parameters setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Parameters setFinishOnComplete(boolean finishOnComplete) {
            this.finishOnComplete = finishOnComplete;
            return this;
        }

        public Parameters setAutoStart(boolean autoStart) {
            this.autoStart = autoStart;
            return this;
        }

        public Parameters setShowController(boolean showController) {
            this.showController = showController;
            return this;
        }

        public Parameters setRepeat(boolean repeat) {
            this.repeat = repeat;
            return this;
        }

        public Parameters setPosition(int position) {
            this.position = position;
            return this;
        }

        /**
         * An existing fileName is kept, so calling setFileName before setFile keeps a custom
         * title; otherwise the file's own name is used.
         */
        public Parameters setFile(File file) {
            this.path = file.getPath();
            if (this.fileName == null) {
                this.fileName = file.getName();
            }
            return this;
        }

        public Parameters setPath(String path) {
            this.path = path;
            return this;
        }

        public Parameters setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /**
         * orientation 0 starts Landscape, 1 starts Portrait, and any other value starts this
         * class. NEW_TASK is added only for contexts that are not an Activity.
         */
        public void start(Context context) {
            Intent intent = new Intent();
            switch (orientation) {
                case 0:
                    intent.setClass(context, Landscape.class);
                    break;
                case 1:
                    intent.setClass(context, Portrait.class);
                    break;
                default:
                    intent.setClass(context, VideoPlayActivity.class);
                    break;
            }
            intent.putExtra(INTENT_KEY_PARAMETERS, this);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(path);
            dest.writeString(fileName);
            dest.writeInt(orientation);
            dest.writeInt(position);
            dest.writeByte((byte) (showController ? 1 : 0));
            dest.writeByte((byte) (repeat ? 1 : 0));
            dest.writeByte((byte) (autoStart ? 1 : 0));
            dest.writeByte((byte) (finishOnComplete ? 1 : 0));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_play_activity;
    }

    @Override
    public void initData() {
        // Launching without parameters throws here, since the player callbacks below all
        // dereference them.
        Parameters p = (Parameters) getParcelable(INTENT_KEY_PARAMETERS);
        parameters = p;
        if (p == null) {
            throw new IllegalArgumentException("are you ok?");
        }
        playerView.setVideoTitle(parameters.getFileName());
        playerView.setVideoSource(parameters.getPath());
        playerView.controllerEnabled = parameters.isShowController();
        if (parameters.isAutoStart()) {
            playerView.start();
        }

    }

    @Override
    public void initView() {
        playerView = findViewById(R.id.pv_video_play_view);
        playerView.setLifecycleOwner(this);
        playerView.setOnPlayListener(this);
    }

    @NonNull
    @Override
    public ImmersionBar createStatusBarConfig() {
        // Hides the system bars for full-screen playback.
        return super.createStatusBarConfig().hideBar(BarHide.FLAG_HIDE_BAR);
    }

    @Override
    public void onPlayStart(PlayerView playView) {
        //设置播放位置
        int pos = parameters.getPosition();
        // Seeks only for a positive position, so a fresh start at 0 skips setProgress.
        if (pos > 0) {
            playerView.setProgress(pos);
        }
    }

    @Override
    public void onClickLock(PlayerView playView) {

    }

    @Override
    public void onPlayEnd(PlayerView playView) {
        // Repeat takes precedence over finishOnComplete; with both false the activity stays open
        // on the finished video.
        if (parameters.isRepeat()) {
            playerView.setProgress(0);
            playerView.start();
        } else if (parameters.isFinishOnComplete()) {
            finish();
        }
    }

    @Override
    public void onClickBack(PlayerView playerView) {
        onBackPressed();
    }

    @Override
    public void onPlayProgress(PlayerView playView) {
        // Tracks progress so that onSaveInstanceState stores the current position.
        parameters.position = playView.getProgress();
    }

    @Override
    public void onClickProgress(PlayerView playView) {


    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Replaces the intent's parameters with the saved copy, which restores the last recorded
        // position.
        parameters = savedInstanceState.getParcelable(INTENT_KEY_PARAMETERS);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(INTENT_KEY_PARAMETERS, parameters);
    }

    /**
     * Empty subclasses that share all behaviour; they exist only as separate targets that
     * Parameters.start picks by orientation.
     */
    public static final class Landscape extends VideoPlayActivity {
    }

    public static final class Portrait extends VideoPlayActivity {
    }
}
