// Stand-in for PictureSelector's selector/preview screens (library not served): no gallery grid; a pick takes the
// newest images (MediaPicker.scan), crops a single one through the configured crop engine, and returns them.
package selector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.util.ArrayList;

import config.GlobalPickerSettings;
import entity.MediaItem;
import media.MediaPicker;

public class PickerActivity extends FragmentActivity {

    public static final String EXTRA_PREVIEW = "extra_preview";
    public static final String EXTRA_POSITION = "extra_position";
    public static final int REQUEST_CROP = 69;

    public ArrayList<MediaItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(EXTRA_PREVIEW, false)) {
            showPreview();
            return;
        }
        if (savedInstanceState != null) {
            return;
        }
        GlobalPickerSettings config = GlobalPickerSettings.current != null
                ? GlobalPickerSettings.current : new GlobalPickerSettings();
        // The newest images from MediaPicker.scan, up to maxSelectNum, are taken without any user
        // choice.
        items = MediaPicker.scan(config.maxSelectNum);
        if (items.isEmpty()) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        MediaItem first = items.get(0);
        if (GlobalPickerSettings.cropEngine != null && items.size() == 1
                && !config.skipCropMimeTypes.contains(first.getMimeType())) {
            getSupportFragmentManager().beginTransaction().add(new CropFragment(), "crop").commitNow();
        } else {
            finishWith(items);
        }
    }

    private void showPreview() {
        ArrayList<MediaItem> list = getIntent().getParcelableArrayListExtra(MediaPicker.EXTRA_RESULT);
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // Only the item at the given position is shown, in a zoomable view that closes on tap,
        // with no paging through the rest of the list as in PictureSelector's preview.
        PhotoView view = new PhotoView(this);
        view.setOnClickListener(v -> finish());
        setContentView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        items = list;
        String path = list.get(position).getAvailablePath();
        if (GlobalPickerSettings.imageEngine != null) {
            GlobalPickerSettings.imageEngine.loadImage(this, path, view);
        } else {
            view.setImageURI(path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path));
        }
    }

    public void finishWith(ArrayList<MediaItem> result) {
        setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(MediaPicker.EXTRA_RESULT, result));
        finish();
    }

    /** Hands the single picked file to the crop engine and takes back the cropped file. */
    public static class CropFragment extends Fragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            PickerActivity host = (PickerActivity) requireActivity();
            MediaItem item = host.items.get(0);
            Uri src = Uri.fromFile(new File(item.getPath()));
            // The crop always writes a new JPEG in the app cache, and the cropped path replaces
            // nothing but the item's cut path.
            File dest = new File(host.getCacheDir(), "CROP_" + System.currentTimeMillis() + ".jpg");
            ArrayList<String> dataSource = new ArrayList<>();
            dataSource.add(item.getPath());
            GlobalPickerSettings.cropEngine.onStartCrop(this, src, Uri.fromFile(dest), dataSource, REQUEST_CROP);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CROP) {
                return;
            }
            PickerActivity host = (PickerActivity) requireActivity();
            Uri output = data == null ? null : data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (resultCode == Activity.RESULT_OK && output != null) {
                host.items.get(0).setCutPath(output.getPath());
                host.finishWith(host.items);
            } else {
                host.setResult(Activity.RESULT_CANCELED);
                host.finish();
            }
        }
    }
}
