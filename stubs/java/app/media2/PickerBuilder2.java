// Stand-in for PictureSelector's PictureSelector entry (renamed; library not served): called members only.
package app.media2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import entity.MediaItem;
import media.MediaPicker;

public class PickerBuilder2 {

    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    public PickerBuilder2(Fragment fragment) {
        this.activity = new WeakReference<>(fragment.getActivity());
        this.fragment = new WeakReference<>(fragment);
    }

    private PickerBuilder2(Activity activity) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(null);
    }

    public static PickerBuilder2 create(Activity activity) {
        return new PickerBuilder2(activity);
    }

    public Activity getActivity() {
        return activity.get();
    }

    public Fragment getFragment() {
        return fragment.get();
    }

    /** The items a picker result Intent carries; empty when none. */
    public static ArrayList<MediaItem> obtainSelectedList(Intent data) {
        if (data == null) {
            return new ArrayList<>();
        }
        ArrayList<MediaItem> list = data.getParcelableArrayListExtra(MediaPicker.EXTRA_RESULT);
        return list != null ? list : new ArrayList<>();
    }
}
