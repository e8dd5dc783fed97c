// Stand-in for PictureSelector's CropFileEngine (renamed; library not served).
package pickerengine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public interface CropEngine {
    void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode);
}
