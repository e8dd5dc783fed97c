// Stand-in for PictureSelector's PreviewVideoHolder (renamed; library not served): called members only, no playback.
package holder;

import android.view.View;

import com.galmedex.eztattooprinter.R;

public class VideoPreviewViewHolder extends PreviewViewHolder {

    public final View playButton;

    public VideoPreviewViewHolder(View itemView) {
        super(itemView);
        playButton = itemView.findViewById(R.id.iv_play_video);
    }

    public void stop() {
        if (playButton != null) {
            playButton.setVisibility(View.VISIBLE);
        }
    }
}
