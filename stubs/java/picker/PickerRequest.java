// Stand-in for PictureSelector's camera request (PictureSelectionCameraModel, renamed; library not served):
// with no camera here, the shot is the newest image in Pictures/DCIM.
package picker;

import app.media2.PickerBuilder2;
import entity.MediaItem;
import listener.ResultCallback;
import media.MediaPicker;

public class PickerRequest {
    public final PickerBuilder2 selector;
    public final int chooseMode;

    public PickerRequest(PickerBuilder2 selector, int chooseMode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
    }

    public void start(ResultCallback<MediaItem> callback) {
        MediaPicker.deliver(1, callback);
    }
}
