// Stand-in for the picker's Glide image engine (GlideEngine, renamed; PictureSelector not served): loads with Glide.
package media;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import engine.ImageLoader;

public class PickerType implements ImageLoader {

    private PickerType() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!MediaPicker.isContextValid(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    public static final class InstanceHolder {
        public static final PickerType instance = new PickerType();
    }
}
