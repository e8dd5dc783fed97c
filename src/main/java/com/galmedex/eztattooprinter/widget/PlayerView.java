/*
 * Wraps a VideoView with a title bar and a control bar, and keeps the played-time label,
 * total-time label and progress bar in step with playback. The video's prepared, completion and
 * error events come into onPrepared, onCompletion and onError. Taps and seek-bar drags come in
 * through the listener interfaces it implements, and lifecycle events pause or stop it once
 * setLifecycleOwner has registered it. A single self-reposting runnable refreshes the position
 * once a second while playing; start and onPrepared remove it before posting it again. Events the
 * caller cares about go out through the optional PlayerListener.
 */
package com.galmedex.eztattooprinter.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.galmedex.eztattooprinter.R;
import com.galmedex.widget.view.PlayButton;

import app.dialog.MessageDialog;
import base.BluetoothRequest;
import ui.widget.PlayerCallback;

import java.util.Locale;

/**
 * A video player: the video with a title bar (back, title) and a control bar (play/pause, played
 * time, progress bar, total time, lock). Times are in milliseconds. It pauses with its lifecycle
 * owner and stops when the owner is destroyed.
 */
public class PlayerView extends FrameLayout implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, LifecycleEventObserver {

    /** Told about playback and about taps on the player's buttons. */
    public interface PlayerListener {
        default void onPlayStart(PlayerView view) {
        }

        default void onPlayProgress(PlayerView view) {
        }

        default void onPlayEnd(PlayerView view) {
        }

        default void onClickBack(PlayerView view) {
        }

        default void onClickLock(PlayerView view) {
        }

        default void onClickProgress(PlayerView view) {
        }
    }

    /** How often the played time and progress bar are refreshed while playing. */
    private static final int REFRESH_INTERVAL = 1000;

    /** Whether the title and control bars are shown. */
    public boolean controllerEnabled = true;

    public final View topLayout;
    public final View bottomLayout;
    public final TextView titleView;
    public final View leftView;
    public final View lockView;
    public final PlayButton controlView;
    public final TextView playTimeView;
    public final TextView totalTimeView;
    public final SeekBar progressView;
    public final VideoView videoView;
    public PlayerListener listener;

    /**
     * Shows the current position on the bar and the time label and tells the listener, then
     * reposts itself REFRESH_INTERVAL ms later only while the video plays, so once playback pauses
     * or ends the next run is the last.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            int progress = getProgress();
            progressView.setProgress(progress);
            playTimeView.setText(formatTime(progress));
            if (listener != null) {
                listener.onPlayProgress(PlayerView.this);
            }
            if (videoView.isPlaying()) {
                postDelayed(this, REFRESH_INTERVAL);
            }
        }
    };

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view itself (attach true), so the ids below are found among its own
        // children.
        LayoutInflater.from(context).inflate(R.layout.widget_player_view, this, true);
        topLayout = findViewById(R.id.ll_player_view_top);
        bottomLayout = findViewById(R.id.ll_player_view_bottom);
        titleView = findViewById(R.id.tv_player_view_title);
        leftView = findViewById(R.id.iv_player_view_left);
        lockView = findViewById(R.id.iv_player_view_lock);
        controlView = findViewById(R.id.iv_player_view_control);
        playTimeView = findViewById(R.id.tv_player_view_play_time);
        totalTimeView = findViewById(R.id.tv_player_view_total_time);
        progressView = findViewById(R.id.sb_player_view_progress);
        videoView = findViewById(R.id.vv_player_view_video);
        // The message card and the animation are for gesture hints, which this player does not show.
        findViewById(R.id.cv_player_view_message).setVisibility(GONE);
        findViewById(R.id.lav_player_view_lottie).setVisibility(GONE);

        leftView.setOnClickListener(this);
        lockView.setOnClickListener(this);
        controlView.setOnClickListener(this);
        progressView.setOnSeekBarChangeListener(this);
        videoView.setOnPreparedListener(this::onPrepared);
        videoView.setOnCompletionListener(this::onCompletion);
        videoView.setOnErrorListener(this::onError);
    }

    /**
     * Pause and destroy of the owner reach onStateChanged only after this call; without it the
     * view never pauses or stops by itself.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    public void setOnPlayListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void setVideoTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setVideoSource(String path) {
        videoView.setVideoPath(path);
    }

    /**
     * Applies controllerEnabled each time playback starts, so a change to the flag shows on the
     * next start. Removing the refresh before posting it keeps a second chain from running if
     * start is called while already playing.
     */
    public void start() {
        int controllerVisibility = controllerEnabled ? VISIBLE : GONE;
        topLayout.setVisibility(controllerVisibility);
        bottomLayout.setVisibility(controllerVisibility);
        videoView.start();
        controlView.play();
        removeCallbacks(refreshRunnable);
        post(refreshRunnable);
    }

    /**
     * Stops the refresh chain at once rather than waiting for the runnable to find that playback
     * has stopped.
     */
    public void pause() {
        videoView.pause();
        controlView.pause();
        removeCallbacks(refreshRunnable);
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    /** Seeks to progress (ms). */
    public void setProgress(int progress) {
        // Updates the bar and the label straight away instead of waiting for the next refresh;
        // this neither starts nor pauses playback.
        videoView.seekTo(progress);
        progressView.setProgress(progress);
        playTimeView.setText(formatTime(progress));
    }

    /** The played position (ms). */
    public int getProgress() {
        return videoView.getCurrentPosition();
    }

    /** The video's length (ms), -1 before it is prepared. */
    public int getDuration() {
        return videoView.getDuration();
    }

    /** Formats a time in milliseconds as mm:ss, or h:mm:ss from an hour on. */
    public static String formatTime(int time) {
        // Integer division drops the milliseconds: 3725000 gives 3725 s, which is 1 hour, 62 % 60
        // = 2 minutes and 5 seconds, so "1:02:05"; 65000 gives "01:05". The -1 duration of an
        // unprepared video becomes 0 s, "00:00". Locale.ROOT keeps the digits ASCII whatever the
        // device language.
        int seconds = time / 1000;
        int hours = seconds / 3600;
        int minutes = seconds / 60 % 60;
        seconds %= 60;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ROOT, "%02d:%02d", minutes, seconds);
    }

    /** The error dialog was confirmed: playback is over. */
    public static void onDialogConfirm(PlayerView view, MediaPlayer player, BluetoothRequest dialog) {
        // Ends playback the same way a natural finish does, so the listener gets onPlayEnd after
        // the error dialog.
        view.onCompletion(player);
    }

    /**
     * Runs once the source is ready. The bar's range becomes 0..duration ms, so its progress can
     * be set straight from positions. The refresh posted here runs once and only reposts if
     * playback has already started.
     */
    public void onPrepared(MediaPlayer player) {
        int duration = player.getDuration();
        progressView.setMax(duration);
        totalTimeView.setText(formatTime(duration));
        playTimeView.setText(formatTime(0));
        if (listener != null) {
            listener.onPlayStart(this);
        }
        removeCallbacks(refreshRunnable);
        post(refreshRunnable);
    }

    /**
     * Stops the refresh and shows the play icon again, but leaves the video where it ended.
     */
    public void onCompletion(MediaPlayer player) {
        removeCallbacks(refreshRunnable);
        controlView.pause();
        if (listener != null) {
            listener.onPlayEnd(this);
        }
    }

    public boolean onError(MediaPlayer player, int what, int extra) {
        removeCallbacks(refreshRunnable);
        controlView.pause();
        new MessageDialog.Builder(getContext())
                .setMessage(R.string.player_video_error)
                .setListener(new PlayerCallback(this, player))
                .show();
        // Returning true marks the error as handled, so MediaPlayer does not call the completion
        // listener for it.
        return true;
    }

    @Override
    public void onClick(View view) {
        // The one button toggles by the video's real state, not by the icon's.
        if (view == controlView) {
            if (videoView.isPlaying()) {
                pause();
            } else {
                start();
            }
        } else if (view == leftView) {
            if (listener != null) {
                listener.onClickBack(this);
            }
        } else if (view == lockView) {
            if (listener != null) {
                listener.onClickLock(this);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // While the user drags, only the time label follows the thumb; the video seeks once, on
        // release. Changes made in code already set the label themselves.
        if (fromUser) {
            playTimeView.setText(formatTime(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the refresh during a drag so it does not move the thumb back to the playing
        // position under the finger.
        removeCallbacks(refreshRunnable);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks to where the thumb was let go. The refresh restarts only while playing; a paused
        // video stays still until start posts it again.
        setProgress(seekBar.getProgress());
        if (videoView.isPlaying()) {
            post(refreshRunnable);
        }
        if (listener != null) {
            listener.onClickProgress(this);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // ON_PAUSE only pauses, so playback must be started again on return. On destroy the view
        // stops the refresh and the video and unregisters itself, so the owner keeps no reference
        // to it.
        if (event == Lifecycle.Event.ON_PAUSE) {
            pause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            removeCallbacks(refreshRunnable);
            videoView.stopPlayback();
            source.getLifecycle().removeObserver(this);
        }
    }
}
