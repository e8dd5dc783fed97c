// Stand-in for PictureSelector's BasePreviewHolder (renamed; library not served): called members only.
package holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import config.GlobalPickerSettings;
import entity.MediaItem;
import com.galmedex.eztattooprinter.R;

public class PreviewViewHolder extends RecyclerView.ViewHolder {

    /**
     * Only the back callback exists here; the library's preview listener also has title and
     * long-press download callbacks, and this stub handles no long press.
     */
    public interface PreviewListener {
        void onBackPressed();
    }

    public PreviewListener previewListener;
    public MediaItem media;
    public boolean attached;

    public PreviewViewHolder(View itemView) {
        super(itemView);
    }

    /** 2 video page, 3 audio page, else image page. */
    public static PreviewViewHolder create(ViewGroup parent, int viewType, int layoutId) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        if (viewType == 2) {
            return new VideoPreviewViewHolder(view);
        } else if (viewType == 3) {
            return new AudioPreviewViewHolder(view);
        }
        return new PreviewViewHolder(view);
    }

    public void setPreviewListener(PreviewListener previewListener) {
        this.previewListener = previewListener;
    }

    /** Shows the item's image; a tap asks the listener to leave the preview. */
    public void bindData(MediaItem media, int position) {
        this.media = media;
        ImageView image = itemView.findViewById(R.id.preview_image);
        if (image != null && GlobalPickerSettings.imageEngine != null) {
            GlobalPickerSettings.imageEngine.loadImage(itemView.getContext(), media.getAvailablePath(), image);
        }
        itemView.setOnClickListener(v -> {
            if (previewListener != null) {
                previewListener.onBackPressed();
            }
        });
    }

    public void onViewAttached() {
        attached = true;
    }

    public void onViewDetached() {
        attached = false;
    }
}
