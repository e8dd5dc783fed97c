// Stand-in for PictureSelector's OnResultCallbackListener (renamed; library not served).
package listener;

import java.util.ArrayList;

public interface ResultCallback<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
