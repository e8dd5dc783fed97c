/*
 * Pages through media items for full-screen preview, choosing an image, video or audio holder by
 * MIME type and a layout that ResourceUtils may override. Each bind records its holder under the
 * position in holderMap, so getHolder, showPlayIcon and releaseAll can reach it later. Attach and
 * detach callbacks are passed on to the holder. releaseAll releases audio holders and stops video
 * holders for every position recorded so far.
 */
package app.picker.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.List;

import com.galmedex.eztattooprinter.R;

import holder.AudioPreviewViewHolder;
import holder.PreviewViewHolder;
import holder.VideoPreviewViewHolder;

import config.ResourceUtils;
import config.MediaTypes;

import entity.MediaItem;

public class PreviewAdapter extends RecyclerView.Adapter<PreviewViewHolder> {
    public List<MediaItem> items;
    public PreviewViewHolder.PreviewListener previewListener;
    /**
     * Insertion-ordered map from position to the holder last bound there; entries are only added
     * or overwritten, so a holder rebound elsewhere also stays under its old key.
     */
    public final LinkedHashMap<Integer, PreviewViewHolder> holderMap = new LinkedHashMap<>();

    public void releaseAll() {
        for (Integer i : holderMap.keySet()) {
            PreviewViewHolder holder = holderMap.get(i);
            // Image holders match neither branch and are left as they are.
            if (holder instanceof AudioPreviewViewHolder) {
                ((AudioPreviewViewHolder)holder).release();
            } else if (holder instanceof VideoPreviewViewHolder) {
                ((VideoPreviewViewHolder) holder).stop();
            }
        }
    }

    public PreviewViewHolder getHolder(int position) {
        // Returns null for a position that has never been bound.
        return holderMap.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewViewHolder holder, int position) {
        // The listener is set before bindData runs, so the holder already has it while binding.
        holder.setPreviewListener(previewListener);
        MediaItem media = items.get(position);
        holderMap.put(position, holder);
        holder.bindData(media, position);
    }

    @NonNull
    @Override
    public PreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 2 is video and 3 is audio, matching getItemViewType; any other type gets the image
        // layout.
        if (viewType == 2){
            int layoutResId = ResourceUtils.getResId(parent.getContext(), 8);
            return PreviewViewHolder.create(parent, viewType, layoutResId == 0 ? R.layout.ps_preview_video : layoutResId);
        } else if (viewType == 3){
            int layoutResId = ResourceUtils.getResId(parent.getContext(), 10);
            return PreviewViewHolder.create(parent, viewType, layoutResId == 0 ? R.layout.ps_preview_audio : layoutResId);
        } else {
            int layoutResId = ResourceUtils.getResId(parent.getContext(), 7);
            return PreviewViewHolder.create(parent, viewType,layoutResId == 0 ? R.layout.ps_preview_image : layoutResId);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull PreviewViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.onViewAttached();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull PreviewViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onViewDetached();

    }

    /**
     * Keeps the caller's list rather than a copy and does not notify, so callers refresh the
     * adapter after replacing it.
     */
    public void setItems(List<MediaItem> list) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        // Null items count as empty, so nothing is shown until setItems is called.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (MediaTypes.isVideo(items.get(position).getMimeType())) {
            return 2;
        } else if (MediaTypes.isAudio(items.get(position).getMimeType())){
            return 3;
        }
        return 1;
    }


    public void setPreviewListener(PreviewViewHolder.PreviewListener previewListener) {
        this.previewListener = previewListener;
    }

    public void showPlayIcon(int position) {
        PreviewViewHolder viewHolder = getHolder(position);
        if (viewHolder instanceof AudioPreviewViewHolder) {
            AudioPreviewViewHolder audioPreviewViewHolder = (AudioPreviewViewHolder) viewHolder;
            // Only audio holders are affected, and only when their play button is GONE; other
            // holders and never-bound positions are left untouched.
            if (audioPreviewViewHolder.playButton.getVisibility() == View.GONE) {
                audioPreviewViewHolder.playButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
