/*
 * Shows videos in a two-column grid; each cell has a Glide thumbnail from the file path, a
 * checkbox, the duration and the file size. The checkbox state is not stored in the row: each bind
 * checks whether the item is in the selectedVideos list passed to the constructor.
 */
package com.galmedex.eztattooprinter.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.activity.VideoSelectActivity;
import com.galmedex.eztattooprinter.widget.PlayerView;

import androidx.annotation.NonNull;

import java.util.List;

import adapter.AppAdapter;

import com.bumptech.glide.Glide;

import util.FileSizeFormat;

/**
 *
 * desc   : 视频选择适配器
 */
public final class VideoSelectAdapter extends AppAdapter<VideoSelectActivity.VideoInfo> {

    /** 选中的视频 */
    public final List<VideoSelectActivity.VideoInfo> selectedVideos;

    public VideoSelectAdapter(Context context, List<VideoSelectActivity.VideoInfo> videos) {
        super(context);
        // The list reference is kept, not copied, so changes made by its owner show up at the next
        // bind; rows need a notify call to redraw.
        selectedVideos = videos;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new GridLayoutManager(context, 2);
    }

    @NonNull
    @Override
    public VideoSelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoSelectHolder();
    }

    public final class VideoSelectHolder extends ViewHolder {

        public final ImageView thumbView;
        public final CheckBox checkBox;
        public final TextView durationView;
        public final TextView sizeView;

        public VideoSelectHolder() {
            super(R.layout.video_select_item);
            thumbView = findViewById(R.id.iv_video_select_image);
            checkBox = findViewById(R.id.iv_video_select_check);
            durationView = findViewById(R.id.tv_video_select_duration);
            sizeView = findViewById(R.id.tv_video_select_size);
        }

        @Override
        public void onBindView(int position) {
            VideoSelectActivity.VideoInfo item = getItem(position);
            Glide.with(VideoSelectAdapter.this.context).load(item.getPath()).into(thumbView);
            // Membership uses the list's contains, that is, VideoInfo equality.
            checkBox.setChecked(selectedVideos.contains(getItem(position)));
            // PlayerView.formatTime takes an int, so the duration is narrowed with a cast.
            durationView.setText(PlayerView.formatTime((int)item.getDuration()));
            sizeView.setText(FileSizeFormat.format(item.getSize()));
        }
    }
}
