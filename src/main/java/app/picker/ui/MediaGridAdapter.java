/*
 * Feeds a media grid in a RecyclerView, optionally with a camera cell at adapter position 0. When
 * showCamera is on, getItemCount adds one and every later adapter position maps to items at that
 * position minus one. getItemViewType picks camera, video, audio or image by MIME type, and
 * getLayoutResId turns that type into a layout, preferring a ResourceUtils override. Holders come
 * from MediaViewHolder.create and are bound with the item, its list index and the shared
 * OnItemActionListener, which also receives camera taps.
 */
package app.picker.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import com.galmedex.eztattooprinter.R;

import config.GlobalPickerSettings;
import config.MediaTypes;
import config.ResourceUtils;

import entity.MediaItem;

import holder.MediaViewHolder;

public class MediaGridAdapter extends RecyclerView.Adapter<MediaViewHolder> {
    public ArrayList<MediaItem> items;
    public final Context context;
    /**
     * View type codes shared by getItemViewType, getLayoutResId and MediaViewHolder.create; they
     * must stay distinct.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_ITEM = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_AUDIO = 4;
    /**
     * setShowCamera does not notify, so the position shift takes effect only after a later notify
     * call, such as the one setItems makes.
     */
    public boolean showCamera;
    public OnItemActionListener onItemActionListener;
    public final GlobalPickerSettings selectionConfig;

    public MediaGridAdapter(Context context, GlobalPickerSettings config) {
        this.items = new ArrayList<>();
        this.selectionConfig = config;
        this.context = context;
    }


    public ArrayList<MediaItem> getItems() {
        return items;
    }


    /**
     * Unknown types fall through to the image layout via the default branch; the camera layout has
     * no override.
     */
    public final int getLayoutResId(int viewType) {
        switch (viewType){
            case TYPE_VIDEO:
                int videoLayoutResId = ResourceUtils.getResId(context, 4);
                return videoLayoutResId == 0 ? R.layout.ps_item_grid_video : videoLayoutResId;
            case TYPE_AUDIO:
                int audioLayoutResId = ResourceUtils.getResId(context, 5);
                return audioLayoutResId == 0 ? R.layout.ps_item_grid_audio : audioLayoutResId;
            case TYPE_CAMERA:
                return R.layout.ps_item_grid_camera;
            case TYPE_ITEM:
            default:
                int layoutResId = ResourceUtils.getResId(context, 3);
                return layoutResId == 0 ? R.layout.ps_item_grid_image : layoutResId;
        }

    }

    public boolean isEmpty() {
        return items.size() == 0;
    }

    public boolean isShowCamera() {
        return showCamera;
    }


    /**
     * refresh item
     */
    public void refreshItem(int position) {
        // The position is an adapter position, so with the camera on, list item i is refreshed by
        // passing i + 1.
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NotNull MediaViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_CAMERA) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemActionListener != null) {
                        onItemActionListener.onCameraClick();
                    }
                }
            });
        } else {
            if (showCamera) {
                // With showCamera on, adapter position 3 binds items.get(2), and the holder
                // receives 2, the list index.
                position--;
            }
            MediaItem mediaItem = items.get(position);
            holder.bindData(mediaItem, position);
            holder.setOnItemActionListener(onItemActionListener);
        }
    }

    @Override
    public int getItemCount() {
        return showCamera ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showCamera) {
            if (position == 0) {
                return TYPE_CAMERA;
            }
            position--;
        }
        // Video is tested before audio, and any other MIME type is shown as an image cell.
        String path = items.get(position).getMimeType();
        if (MediaTypes.isVideo(path)) {
            return TYPE_VIDEO;
        } else if (MediaTypes.isAudio(path)) {
            return TYPE_AUDIO;
        }
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = getLayoutResId(viewType);
        return MediaViewHolder.create(parent, viewType, layoutId, selectionConfig);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(ArrayList<MediaItem> images) {
        // A null list is ignored and the current items stay; otherwise the caller's list itself is
        // kept, not a copy, so later changes to it show at the next refresh.
        if (images != null) {
            this.items = images;
            notifyDataSetChanged();
        }
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setOnItemActionListener(OnItemActionListener onItemActionListener) {
        this.onItemActionListener = onItemActionListener;
    }

    public interface OnItemActionListener {
        int onCheckClick(View v, int position, MediaItem image);

        void onItemClick(View view, int position, MediaItem image);

        void onCameraClick();

        void onPreviewClick(View view, int position);
    }

}
