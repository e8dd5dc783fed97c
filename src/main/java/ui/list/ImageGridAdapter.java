/*
 * Shows image paths in square cells three across, optionally followed by one extra add tile at
 * position getSize(). getItemCount creates that extra slot, getItem returns an empty string for
 * it, and bindImage recognises it by position. The add tile gets a fixed icon and the add-click
 * handler, while real images get their loading and click handling from the ImageActionListener.
 * Clicks on the image view report the holder's current adapter position, so they stay right after
 * items are moved.
 */
package ui.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.galmedex.eztattooprinter.R;

import androidx.annotation.NonNull;

public class ImageGridAdapter extends BaseListAdapter<String> {
    /**
     * Upper bound on images; it decides whether the add tile is shown and how many more images
     * onAddClick reports.
     */
    public int maxCount = 1;
    public boolean showAddButton = true;
    public ImageActionListener listener;


    public int getMaxCount() {
        return maxCount;
    }

    public ImageGridAdapter(@NonNull Context context) {
        super(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = inflateView(parent, R.layout.item_discover_image);
        ImageViewHolder holder = new ImageViewHolder(itemView);
        return holder;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_editorial_image);
        }

    }

    @Override
    public void onBindItem(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The add slot yields an empty string, not null, so it still reaches bindImage.
        final String imgPath = this.getItem(position);
        if (imgPath == null) {
            return;
        }
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        bindImage(viewHolder, imgPath, position);
    }

    public final void bindImage(final ImageViewHolder holder, final String imgPath, int position) {
        // 设置宽高 3格占屏幕的左右边距
        int width = ScreenUtils.getScreenWidth();
        ViewGroup.LayoutParams lp = holder.imageView.getLayoutParams();
        // Square cells three across. Example: width 1080 px from ScreenUtils.getScreenWidth() with dp_38 = 114 px
        // gives (1080 - 114) / 3 = 322 px.
        lp.height = lp.width = (width - this.getContext().getResources().getDimensionPixelSize(R.dimen.dp_38)) / 3;

        holder.imageView.setLayoutParams(lp);
        // A position equal to the item count is the add tile, which exists only when getItemCount
        // added the extra slot.
        if (position == this.getSize()) {
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            int padding = this.getContext().getResources().getDimensionPixelSize(R.dimen.dp_1);
            holder.imageView.setPadding(padding, padding, padding, padding);
            Bitmap cameraBmp = BitmapFactory.decodeResource(this.getContext().getResources(), R.mipmap.ic_add_picture);
            holder.imageView.setImageBitmap(cameraBmp);
            holder.imageView.setOnClickListener(view -> onAddButtonClick(view));
            holder.imageView.setOnLongClickListener(null);
        } else {
            // Padding, scale type and both handlers are reset on every bind, so a recycled holder
            // that last showed the add tile does not carry its padding or handler into an image
            // cell.
            holder.imageView.setPadding(0, 0, 0, 0);
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if(listener!=null){
                listener.loadImage(this.getContext(),imgPath,holder.imageView);// load image
            }

            holder.imageView.setOnClickListener(view -> onImageClickInternal(imgPath, holder, view));
            holder.imageView.setOnLongClickListener(view -> onImageLongClickInternal(holder, imgPath, view));
        }
    }

    private void onImageClickInternal(String imgPath, ImageViewHolder holder, View v) {
        if (listener != null) {
            // getAdapterPosition is read at click time, not the bound position, so the index stays
            // right after drags that only call notifyItemMoved; it can be NO_POSITION (-1) while a
            // layout is pending.
            listener.onImageClick(imgPath, holder.getAdapterPosition());
        }
    }

    private boolean onImageLongClickInternal(ImageViewHolder holder, String imgPath, View v) {
        if (listener != null) {
            listener.onImageLongClick(holder, imgPath, holder.getAdapterPosition());
        }
        return true;
    }

    private void onAddButtonClick(View v) {
        if (listener != null) {
            // Reports the free slots, e.g. maxCount 9 with 3 images gives 6.
            listener.onAddClick(this.maxCount - this.getSize());
        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setShowAddButton(boolean showAddButton) {
        this.showAddButton = showAddButton;
    }

    public void setListener(ImageActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        // Example with maxCount 9: 3 images give 4 slots, the last being the add tile; 9 images
        // give 9 slots and no add tile; with showAddButton false only the images are counted.
        if (!showAddButton) {
            return this.getSize();
        }
        if (this.getSize() == maxCount) {
            return this.getSize();
        } else {
            return this.getSize() + 1;
        }
    }

    @Override
    public String getItem(int position) {
        if (position != this.getSize()) {
            return super.getItem(position);
        }
        return "";
    }

}
