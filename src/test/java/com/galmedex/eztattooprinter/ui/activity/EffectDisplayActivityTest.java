package com.galmedex.eztattooprinter.ui.activity;

import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.png;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.PathUtils;
import com.galmedex.eztattooprinter.R;

import java.io.File;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import host.AppStart;

/** The effect preview (no menu item starts it, so it is run by its intent): the image over the body backgrounds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class EffectDisplayActivityTest {

    @Rule
    public final AppStart app = new AppStart();

    /** The image Glide was asked to show in the view (its request names the model). */
    private static boolean shows(ImageView view, int image) {
        return String.valueOf(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("[model=" + image + ",");
    }

    @Test
    public void theImageIsShownOverTheChosenBodyPart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File image = png(new File(PathUtils.getExternalAppPicturesPath(), "export.png"));
        EffectDisplayActivity.start(context, null, image.getPath(), "woman");
        EffectDisplayActivity effect = (EffectDisplayActivity) app.settle(Duration.ofSeconds(3));
        assertEquals(1, effect.stickerView.getStickers().size());
        assertTrue(shows(effect.photoView, R.mipmap.woman_body_front_bg));
        // A woman's hand and foot pictures are of the right side.
        assertTrue(shows(effect.findViewById(R.id.footReverseIv), R.mipmap.woman_right_foot_reverse_bg));
        effect.findViewById(R.id.handFrontIv).performClick();
        assertTrue(shows(effect.photoView, R.mipmap.woman_right_hand_front_bg));
    }
}
