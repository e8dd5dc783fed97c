package com.galmedex.eztattooprinter.ui.activity;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

import org.aspectj.lang.JoinPoint;

/**
 * Picks up to a given number of videos through the system's content picker and hands back their
 * path, duration and size (the files are copies in the app's cache). It has no view of its own.
 */
public final class VideoSelectActivity extends BaseActivity {

    public static final String INTENT_KEY_IN_MAX_SELECT = "maxSelect";
    public static final String INTENT_KEY_OUT_VIDEO_LIST = "videoList";

    /** Told the picked videos, or that nothing was picked. */
    public interface VideoSelectCallback {

        void onSelected(List<VideoInfo> data);

        default void onCancel() {
            VideoSelectCallbackHelperKt.cancel(this);
        }
    }

    /** A picked video: its file, its length in milliseconds and its size in bytes. */
    public static final class VideoInfo implements Parcelable {

        public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
            @Override
            public VideoInfo createFromParcel(Parcel in) {
                return new VideoInfo(in.readString(), in.readLong(), in.readLong());
            }

            @Override
            public VideoInfo[] newArray(int size) {
                return new VideoInfo[size];
            }
        };

        private final String path;
        private final long duration;
        private final long size;

        public VideoInfo(String path, long duration, long size) {
            this.path = path;
            this.duration = duration;
            this.size = size;
        }

        /** The video at the path, its length read from the file. */
        public static VideoInfo newInstance(String path) {
            long duration = 0;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = value == null ? 0 : Long.parseLong(value);
            } catch (RuntimeException e) {
                // A file the retriever cannot read keeps a length of 0.
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // Nothing to release.
                }
            }
            return new VideoInfo(path, duration, new File(path).length());
        }

        public String getPath() {
            return path;
        }

        public long getDuration() {
            return duration;
        }

        public long getSize() {
            return size;
        }

        /** Two entries for the same file are the same video. */
        @Override
        public boolean equals(Object obj) {
            return obj instanceof VideoInfo && path != null && path.equals(((VideoInfo) obj).path);
        }

        @Override
        public int hashCode() {
            return path == null ? 0 : path.hashCode();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(path);
            dest.writeLong(duration);
            dest.writeLong(size);
        }
    }

    /** No aspect advises the start here, so the advised start runs the start body directly. */
    public static void startAdvised(BaseActivity activity, int maxSelect, VideoSelectCallback callback, JoinPoint joinPoint) {
        startBody(activity, maxSelect, callback, joinPoint);
    }

    public static void startBody(BaseActivity activity, int maxSelect, VideoSelectCallback callback, JoinPoint joinPoint) {
        Intent intent = new Intent(activity, VideoSelectActivity.class);
        intent.putExtra(INTENT_KEY_IN_MAX_SELECT, maxSelect);
        activity.startActivityForResult(intent, null, (resultCode, data) -> {
            ArrayList<VideoInfo> list = data == null ? null : data.getParcelableArrayListExtra(INTENT_KEY_OUT_VIDEO_LIST);
            if (callback != null) {
                ImageSelectActivity.deliver(resultCode, data, list != null && !list.isEmpty(), () -> callback.onSelected(list), null, callback::onCancel);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        ImageSelectActivity.pick(this, "video/*", "VID_", VideoInfo::newInstance,
                videos -> new Intent().putParcelableArrayListExtra(INTENT_KEY_OUT_VIDEO_LIST, videos));
    }
}
