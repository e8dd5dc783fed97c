/*
 * Receives ImageGridAdapter events: image taps and long presses with positions, add-tile taps with
 * remaining slots, and requests to load a path into an ImageView.
 */
package ui.list;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description: 图片点击事件
 */
public interface ImageActionListener {
    void onImageClick(String imgPath, int index);

    void onImageLongClick(RecyclerView.ViewHolder viewHolder, String imgPath, int index);

    void onAddClick(int canAddCount);

    void loadImage(Context context, String imagePath, ImageView imageView);

    void onImageDelete(String imgPath, int index);

}
