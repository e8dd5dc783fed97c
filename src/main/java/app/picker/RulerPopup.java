/*
 * Shows a popup with preset sizes and a field for a custom height, and reports the chosen
 * width-by-height pair through RulerCallback. show() inflates the layout, fills the RecyclerView
 * with the preset int arrays, and wires up the save button. Tapping a preset, or saving a height
 * inside the range allowed for the width, calls onSizeSelected and dismisses the popup. The
 * callback is read when the user acts, so setCallback works either before or after show().
 */
package app.picker;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.adapter.RulerAdapter;

import decoration.LineItemDecoration;

import java.util.List;

public class RulerPopup {
    /**
     * Fixed width in mm, used for the custom entry and shown as the label prefix.
     */
    public int size;
    public Context context;
    public RulerCallback callback;
    /**
     * Presets handed to the adapter; a tap passes the array at the tapped index to onSizeSelected.
     */
    public List<int[]> sizes;
    /**
     * Stays null until show() runs, which is why dismiss() and isShowing() both check for null.
     */
    public PopupWindow popup;
    public RecyclerView recycler;
    public RulerAdapter adapter;
    public EditText editText;
    public AppCompatTextView sizeText;

    public RulerPopup(Context context, List<int[]> sizes, float size) {
        this.context = context;
        this.sizes = sizes;
        // The cast drops the fraction: 210.9f becomes 210, which then matches the 210 branch in
        // the save handler.
        this.size = (int) size;
    }

    public void show(View anchor, int x, int y, boolean disableRuler) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Every call to show() inflates a fresh view tree, so the divider decoration added below
        // never piles up on one RecyclerView.
        View content = inflater.inflate(R.layout.ruler_popup, null);
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        content.setFocusable(true);
        // INVISIBLE keeps the ruler row's space in the layout, unlike GONE, so the layout keeps
        // its size either way.
        if (disableRuler) {
            content.findViewById(R.id.ruler_ll).setVisibility(View.INVISIBLE);
        } else {
            content.findViewById(R.id.ruler_ll).setVisibility(View.VISIBLE);
        }
        sizeText = content.findViewById(R.id.tv_ruler_last_item_size);
        sizeText.setText(size + " mm X ");
        recycler = content.findViewById(R.id.recycler_ruler);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        // Draws a divider 1dp thick in the common line colour between the preset rows.
        recycler.addItemDecoration(new LineItemDecoration(context.getResources().getDimensionPixelSize(R.dimen.dp_1), context.getResources().getColor(R.color.common_line_color)));
        recycler.setLayoutManager(manager);
        adapter = new RulerAdapter(context);
        // A tap on a preset row is routed to onItemClick.
        adapter.setOnItemClickListener(this::onItemClick);

        adapter.setData(sizes);
        recycler.setAdapter(adapter);

        editText = content.findViewById(R.id.ruler_edit);
        content.findViewById(R.id.tv_ruler_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String height = editText.getText().toString();
                int heightSizeMin = 0;
                int heightSizeMax = 0;
                // Allowed heights depend on the width: 210 allows 100-450 and 100 allows 50-290;
                // any other width leaves both bounds at 0, so only a height of exactly 0 passes.
                int lastItemWidth = size;
                if (lastItemWidth == 210) {
                    heightSizeMin = 100;
                    heightSizeMax = 450;
                } else if (lastItemWidth == 100) {
                    heightSizeMin = 50;
                    heightSizeMax = 290;
                }
                try {
                    // The isEmpty check guards the parse. For example, with width 100, the text
                    // 300 is over the maximum of 290 and shows the range toast. If no callback is
                    // set, a valid height does nothing and the popup stays open.
                    if (!TextUtils.isEmpty(height) && Integer.parseInt(height) >= heightSizeMin && Integer.parseInt(height) <= heightSizeMax) {
                        if (callback != null) {
                            // The pair has the form {width, height}, the same shape as a preset
                            // entry.
                            int[] selected = {size, Integer.parseInt(height)};
                            callback.onSizeSelected(selected);
                            dismiss();
                        }
                    } else {
                        ToastUtils.showShort(context.getString(R.string.ruler_height_size) + heightSizeMin + "mm - " + heightSizeMax + "mm");
                    }
                } catch (NumberFormatException e) {
                    // Non-numeric text is logged and the allowed range is shown.
                    e.printStackTrace();
                    ToastUtils.showShort(context.getString(R.string.ruler_height_size) + heightSizeMin + "mm - " + heightSizeMax + "mm");
                }
            }
        });
        // The popup must be focusable for the EditText to take keyboard input; requestFocus then
        // puts that input into the height field.
        popup.setFocusable(true);
        editText.requestFocus();
// 设置允许在外点击消失
        popup.setOutsideTouchable(true);
        // Placed at window coordinates x and y, with no gravity adjustment.
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        // Runs on every dismissal, whether from an outside touch or from the dismiss() calls after
        // a selection, so onDismissed also follows each selection when a callback is set; the
        // inner dismiss() is guarded by isShowing.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onDismissed();
                    dismiss();
                }

            }
        });
    }

    /**
     * Sends the preset array at the tapped position; without a callback, the tap neither reports
     * anything nor closes the popup.
     */
    private void onItemClick(RecyclerView adapter, View view, int position) {
        if (callback != null) {
            callback.onSizeSelected(sizes.get(position));
            dismiss();
        }
    }

    /**
     * Does nothing before show() has run or when the popup is already hidden.
     */
    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public boolean isShowing() {
        if (popup != null) {
            return popup.isShowing();
        } else {
            return false;
        }
    }

    public void setCallback(RulerCallback callback) {
        this.callback = callback;
    }

    public RulerCallback getCallback() {
        return callback;
    }

    public interface RulerCallback {
        void onSizeSelected(int[] size);

        void onDismissed();
    }
}
