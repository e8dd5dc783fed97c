/*
 * Shows a list of ruler sizes, where each item is an int array whose first two elements are
 * displayed in millimetres.
 */
package com.galmedex.eztattooprinter.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.galmedex.eztattooprinter.R;

import androidx.annotation.NonNull;

import adapter.AppAdapter;
import base.BaseAdapter;

//标尺选择适配器
public class RulerAdapter extends AppAdapter<int[]> {


    public RulerAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public RulerAdapter.RulerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RulerAdapter.RulerViewHolder();
    }

    /**
     * Inflates ruler_item and finds the size label once for each holder.
     */
    public final class RulerViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        public final AppCompatTextView sizeText;

        public RulerViewHolder() {
            super(R.layout.ruler_item);
            sizeText = findViewById(R.id.tv_ruler_item_size);
        }

        @Override
        public void onBindView(int position) {
            int[] data = RulerAdapter.this.getItem(position);

            // Each item needs at least two elements; for example, {30, 50} is shown as "30 mm X50
            // mm".
            sizeText.setText(data[0] + " mm X" + data[1]+ " mm");
        }
    }
}
