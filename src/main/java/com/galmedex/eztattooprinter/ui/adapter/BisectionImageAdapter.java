/*
 * Shows a list of Bitmap pieces, one per bisection_item row, and puts each bitmap into the row's
 * image_cut view exactly as supplied. The split counts and tile size are public fields stored by
 * the two setters, and storing them does not rebind any row.
 */
package com.galmedex.eztattooprinter.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.galmedex.eztattooprinter.R;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 *
 * desc   : 等分图像
 */
public class BisectionImageAdapter  extends BaseQuickAdapter<Bitmap, QuickViewHolder>{
    public int itemWidth = 0, itemHeight = 0;//横竖图尺寸
    public int cutWidth = 1, cutHeight = 1;//等分：宽等的几分， 高等分的几份

    public void setCutSize(int width, int height) {
        cutWidth = width;
        cutHeight = height;
    }

    public void setItemSize(int width, int height) {
        itemWidth = width;
        itemHeight = height;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable Bitmap data) {
        AppCompatImageView image_cut = holder.getView(R.id.image_cut);
        // A null item passes null here, which leaves the row's image view empty.
        image_cut.setImageBitmap(data);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.bisection_item,parent);
    }
}
