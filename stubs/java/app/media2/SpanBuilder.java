// Stand-in for PictureSelector's PictureSelectionModel (renamed; library not served): called members only.
package app.media2;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import java.util.Arrays;

import config.GlobalPickerSettings;
import engine.ImageLoader;
import media.MediaPicker;
import pickerengine.CropEngine;
import selector.PickerActivity;

public class SpanBuilder {

    public final GlobalPickerSettings config = new GlobalPickerSettings();
    private final PickerBuilder2 selector;

    public SpanBuilder(PickerBuilder2 selector, int chooseMode) {
        this.selector = selector;
        config.chooseMode = chooseMode;
        GlobalPickerSettings.current = config;
    }

    public SpanBuilder setImageEngine(ImageLoader engine) {
        GlobalPickerSettings.imageEngine = engine;
        return this;
    }

    public SpanBuilder setMaxSelectNum(int max) {
        config.maxSelectNum = max;
        return this;
    }

    public SpanBuilder setCropEngine(CropEngine engine) {
        GlobalPickerSettings.cropEngine = engine;
        return this;
    }

    public SpanBuilder setSandboxFileEngine(MediaPicker.SandboxFileEngine engine) {
        GlobalPickerSettings.sandboxFileEngine = engine;
        return this;
    }

    /** Files of these MIME types are returned without cropping. */
    public SpanBuilder setSkipCropMimeType(String... mimeTypes) {
        config.skipCropMimeTypes.addAll(Arrays.asList(mimeTypes));
        return this;
    }

    public SpanBuilder isMaxSelectEnabledMask(boolean enabled) {
        config.isMaxSelectEnabledMask = enabled;
        return this;
    }

    public SpanBuilder isDirectReturnSingle(boolean direct) {
        config.isDirectReturnSingle = direct;
        return this;
    }

    public SpanBuilder isPreviewImage(boolean preview) {
        config.isPreviewImage = preview;
        return this;
    }

    public SpanBuilder isOriginalControl(boolean original) {
        config.isOriginalControl = original;
        return this;
    }

    public SpanBuilder setSelectionMode(int mode) {
        config.selectionMode = mode;
        return this;
    }

    /** Opens the picker screen; its result Intent is read with PickerBuilder2.obtainSelectedList. */
    public void forResult(ActivityResultLauncher<Intent> launcher) {
        Activity activity = selector.getActivity();
        // A missing activity makes this stub return without launching the picker, where
        // PictureSelector's forResult throws a NullPointerException.
        if (activity == null) {
            return;
        }
        GlobalPickerSettings.current = config;
        launcher.launch(new Intent(activity, PickerActivity.class));
    }
}
