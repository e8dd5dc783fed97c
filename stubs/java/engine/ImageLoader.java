// Stand-in for PictureSelector's ImageEngine (renamed; library not served): called members only.
package engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(Context context, String url, ImageView imageView);
}
