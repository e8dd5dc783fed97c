// Stand-in for PictureSelector's PreviewAudioHolder (renamed; library not served): called members only, no playback.
package holder;

import android.view.View;

import com.galmedex.eztattooprinter.R;

public class AudioPreviewViewHolder extends PreviewViewHolder {

    public final View playButton;

    public AudioPreviewViewHolder(View itemView) {
        super(itemView);
        playButton = itemView.findViewById(R.id.iv_play_video);
    }

    public void release() {
        if (playButton != null) {
            playButton.setVisibility(View.VISIBLE);
        }
    }
}
