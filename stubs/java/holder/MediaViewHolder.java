// Stand-in for PictureSelector's BaseRecyclerMediaHolder (renamed; library not served): called members only.
package holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.picker.ui.MediaGridAdapter;
import config.GlobalPickerSettings;
import entity.MediaItem;
import com.galmedex.eztattooprinter.R;

public class MediaViewHolder extends RecyclerView.ViewHolder {

    public final GlobalPickerSettings config;
    public MediaGridAdapter.OnItemActionListener listener;

    public MediaViewHolder(View itemView, GlobalPickerSettings config) {
        super(itemView);
        this.config = config;
    }

    /**
     * viewType is ignored here, while PictureSelector makes separate video and audio holders for
     * those types.
     */
    public static MediaViewHolder create(ViewGroup parent, int viewType, int layoutId, GlobalPickerSettings config) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new MediaViewHolder(view, config);
    }

    /** Shows the item's thumbnail; a tap reports it to the listener. */
    public void bindData(MediaItem media, int position) {
        // Shows only the thumbnail and handles taps; the library's holder also shows selection
        // state.
        ImageView picture = itemView.findViewById(R.id.ivPicture);
        if (picture != null && GlobalPickerSettings.imageEngine != null) {
            GlobalPickerSettings.imageEngine.loadImage(itemView.getContext(), media.getAvailablePath(), picture);
        }
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, position, media);
            }
        });
    }

    public void setOnItemActionListener(MediaGridAdapter.OnItemActionListener listener) {
        this.listener = listener;
    }
}
