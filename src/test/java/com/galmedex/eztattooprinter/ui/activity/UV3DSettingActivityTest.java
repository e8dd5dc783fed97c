package com.galmedex.eztattooprinter.ui.activity;

import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.png;
import static com.galmedex.eztattooprinter.ui.fragment.ResourcesFragment2Test.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;
import com.galmedex.eztattooprinter.R;
import com.google.ar.sceneform.rendering.Texture;
import com.gorisse.thomas.sceneform.SceneViewKt;

import java.io.File;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import host.AppStart;
import com.google.ar.sceneform.Node;

/** The editor's 3D item: the UV map with the editor's image, its 3D preview, and the AR preview. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class UV3DSettingActivityTest {

    @Rule
    public final AppStart app = new AppStart();

    @Test
    public void theEditorsImageReachesTheArPreview() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // What the editor's 3D item sends (ResourcesActivity.exportAndOpen(6, "man")): its record id, the exported image, "man".
        File image = png(new File(PathUtils.getExternalAppPicturesPath(), "export.png"));
        UV3DSettingActivity.start(context, null, image.getPath(), "man");
        UV3DSettingActivity uv = (UV3DSettingActivity) app.settle(Duration.ofSeconds(3));
        assertEquals(1, uv.stickerView.getStickers().size());
        assertNotNull(uv.modelNode);

        uv.getTitleBar().getRightView().performClick();
        Scene3DPreviewActivity preview = (Scene3DPreviewActivity) app.settle(Duration.ofSeconds(3));
        assertNotNull(preview.baseTexture);
        // Without ARCore the AR preview asks for it; once it is installed, the preview opens.
        preview.getTitleBar().getRightView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(preview.getString(R.string.install_google_ar), ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        PackageInfo arCore = new PackageInfo();
        arCore.packageName = "com.google.ar.core";
        shadowOf(context.getPackageManager()).installPackage(arCore);
        preview.getTitleBar().getRightView().performClick();
        ARScene3DPreviewActivity ar = (ARScene3DPreviewActivity) app.settle(Duration.ofSeconds(3));
        // The AR model's texture is the UV map the editor's image (red) was drawn on.
        Texture texture = ARScene3DPreviewActivity.pendingTexture;
        assertSame(Scene3DPreviewActivity.sceneModel.resultBit, texture.bitmap);
        Bitmap drawn = Scene3DPreviewActivity.sceneModel.tattooMap.keySet().iterator().next();
        assertEquals(Color.RED, drawn.getPixel(4, 4));

        // A tap on a found plane puts the model there with that texture, lit by the evening environment.
        touch(ar.arFragment.getArSceneView(), MotionEvent.ACTION_DOWN, 100, 100);
        touch(ar.arFragment.getArSceneView(), MotionEvent.ACTION_UP, 100, 100);
        Node anchor = ar.arFragment.getArSceneView().getScene().children.get(0);
        assertSame(texture, anchor.children.get(0).getRenderableInstance().getMaterial().parameters.get("baseColor"));
        assertNotNull(SceneViewKt.getEnvironment(ar.arFragment.getArSceneView()).getSkybox());
    }
}
