// Stand-in for PictureSelector's PictureSelectionPreviewModel (renamed; library not served): opens the stand-in preview.
package app.media2;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import config.GlobalPickerSettings;
import engine.ImageLoader;
import entity.MediaItem;
import media.MediaPicker;
import selector.PickerActivity;

public class PickerBuilder {

    public final GlobalPickerSettings config = new GlobalPickerSettings();
    private final PickerBuilder2 selector;

    public PickerBuilder(PickerBuilder2 selector) {
        this.selector = selector;
        config.previewMode = true;
    }

    public PickerBuilder setImageEngine(ImageLoader engine) {
        GlobalPickerSettings.imageEngine = engine;
        return this;
    }

    /** Shows list[position] full screen; isDisplayDelete is kept but the stand-in has no delete button. */
    public void startPreview(int position, boolean isDisplayDelete, ArrayList<MediaItem> list) {
        Activity activity = selector.getActivity();
        // A missing activity makes this stub return without opening anything, where
        // PictureSelector's preview model throws a NullPointerException.
        if (activity == null || !MediaPicker.isContextValid(activity)) {
            return;
        }
        Intent intent = new Intent(activity, PickerActivity.class)
                .putExtra(PickerActivity.EXTRA_PREVIEW, true)
                .putExtra(PickerActivity.EXTRA_POSITION, position)
                .putParcelableArrayListExtra(MediaPicker.EXTRA_RESULT, list);
        activity.startActivity(intent);
    }
}
