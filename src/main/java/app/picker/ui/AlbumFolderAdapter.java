/*
 * Shows album folders in a RecyclerView list, one row per AlbumItem with a cover, a name-and-count
 * label and a select tag. A row is marked selected when its bucket id equals that of
 * SelectionManager.getSelected(), and taps go to the LayerTable listener with the row position and
 * album. The row layout can be replaced through ResourceUtils, and row styling comes from
 * GlobalPickerSettings.selectorStyle once per holder. setItems must run before the list is shown,
 * because getItemCount and onBindViewHolder read items directly; it does not notify the adapter,
 * so callers refresh it themselves.
 */
package app.picker.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.galmedex.eztattooprinter.R;

import config.GlobalPickerSettings;
import config.MediaTypes;
import config.ResourceUtils;

import engine.ImageLoader;

import entity.AlbumItem;

import style.PickerStyle;

import listener.LayerTable;

import manager.SelectionManager;

public class AlbumFolderAdapter extends RecyclerView.Adapter<AlbumFolderAdapter.AlbumFolderViewHolder> {
    public List<AlbumItem> items;
    public LayerTable listener;

    public void setItems(List<AlbumItem> items) {
        // Copies the list so later changes to the caller's list do not reach the adapter; a null
        // argument throws from the ArrayList constructor.
        this.items = new ArrayList<>(items);
    }

    public List<AlbumItem> getItems() {
        // Before setItems this returns a fresh empty list, so anything added to it is not kept by
        // the adapter.
        return items == null ? new ArrayList<>() : items;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(AlbumFolderViewHolder holder, int position) {
        final AlbumItem album = items.get(position);
        String name = album.getFolderName();
        int imageNum = album.getFolderTotalNum();
        String imagePath = album.getFirstImagePath();
        // INVISIBLE rather than GONE keeps the tag's space, so the row layout does not shift
        // between rows.
        holder.selectTag.setVisibility(album.isSelectTag() ? View.VISIBLE : View.INVISIBLE);
        AlbumItem selectAlbum = SelectionManager.getSelected();
        // Bucket ids are compared rather than object identity, so a different AlbumItem instance
        // for the same folder still shows as selected.
        holder.itemView.setSelected(selectAlbum != null && album.getBucketId() == selectAlbum.getBucketId());
        // Audio folders get a fixed placeholder; other folders load the first image through the
        // configured engine, and with no engine set a recycled image view keeps its previous
        // picture.
        if (MediaTypes.isAudio(album.getFirstMimeType())) {
            holder.firstImage.setImageResource(R.drawable.ps_audio_placeholder);
        } else {
            ImageLoader imageLoader = GlobalPickerSettings.imageEngine;
            if (imageLoader != null) {
                imageLoader.loadImage(holder.itemView.getContext(), imagePath, holder.firstImage);
            }
        }
        Context context = holder.itemView.getContext();
        // The name and the count fill the two placeholders of one string resource in that order,
        // for example "Camera" and 12.
        holder.folderName.setText(context.getString(R.string.ps_camera_roll_num, name, imageNum));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps on a row are ignored.
                if (listener == null) {
                    return;
                }
                listener.onItemClick(position, album);
            }
        });

    }

    @Override
    public AlbumFolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A non-zero id from ResourceUtils replaces the default folder row layout; zero means no
        // override.
        int layoutResId = ResourceUtils.getResId(parent.getContext(), 6);
        return new AlbumFolderViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(layoutResId == 0 ? R.layout.ps_album_folder_item : layoutResId, parent, false));
    }

    public void setListener(LayerTable listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class AlbumFolderViewHolder extends RecyclerView.ViewHolder {
        public ImageView firstImage;
        public TextView folderName;
        public TextView selectTag;

        public AlbumFolderViewHolder(View view) {
            super(view);
            firstImage = view.findViewById(R.id.first_image);
            folderName = view.findViewById(R.id.tv_folder_name);
            selectTag = view.findViewById(R.id.tv_select_tag);
            // GlobalPickerSettings.selectorStyle must be set before the first row is inflated.
            // Style is applied once per holder, not on every bind.
            PickerStyle styleProvider = GlobalPickerSettings.selectorStyle.getAlbumStyle();
            // A style value of zero, or for text size zero or less, keeps the setting from the
            // inflated layout.
            int albumItemBackgroundRes = styleProvider.getItemBackgroundResource();
            if (albumItemBackgroundRes != 0) {
                view.setBackgroundResource(albumItemBackgroundRes);
            }
            int checkedTagStyle = styleProvider.getSelectTagBackgroundResource();
            if (checkedTagStyle != 0) {
                selectTag.setBackgroundResource(checkedTagStyle);
            }
            int folderTextColor = styleProvider.getTextColor();
            if (folderTextColor != 0) {
                folderName.setTextColor(folderTextColor);
            }
            int folderTextSize = styleProvider.getTextSize();
            if (folderTextSize > 0) {
                folderName.setTextSize(folderTextSize);
            }
        }
    }

}
