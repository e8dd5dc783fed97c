package com.galmedex.eztattooprinter.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.filament.utils.HDRLoader;
import com.google.ar.core.Anchor;
import com.google.ar.core.Config;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.rendering.Texture;
import com.google.ar.sceneform.rendering.a2_2;
import com.google.ar.sceneform.rendering.l1_2;
import com.galmedex.eztattooprinter.R;

import ge.f0_2;

import java.lang.ref.WeakReference;

import base.BaseActivity;

import xd.o_2;

public class ARScene3DPreviewActivity extends BaseActivity implements com.google.ar.sceneform.ux.c_2.f_2 {

    public static final String TEXTURE_EXTRA = "texture";
    public static final String GENDER_EXTRA = "gender";

    /**
     * The texture is handed over statically rather than through Intent extras. It stays set after
     * the activity ends until start2 runs again.
     */
    public static Texture pendingTexture;

    public com.google.ar.sceneform.rendering.y1_2 modelRenderable;

    public com.google.ar.sceneform.ux.a_2 arFragment;

    public static void start2(Context context, Texture texture) {
        pendingTexture = texture;
        final Intent intent = new Intent(context, ARScene3DPreviewActivity.class);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ar_scene_render_activity;
    }

    @Override
    public void initData() {
        loadModel();
    }

    @Override
    public void initView() {
        getSupportFragmentManager().addFragmentOnAttachListener(this::onFragmentAttached);
        // A fragment restored after recreation was attached before the listener was added.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.arFragment);
        if (restored != null) {
            onFragmentAttached(getSupportFragmentManager(), restored);
        } else if (xd.y_2.a(this)) {
            final Bundle bundle = new Bundle();
            bundle.putBoolean("fullscreen", false);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.arFragment, com.google.ar.sceneform.ux.a_2.class, bundle)
                    .commit();
        }
    }

    @Override
    public void c1(HitResult hitResult, Plane plane, MotionEvent motionEvent) {
        // Taps before the model has loaded, or with no texture, only show a toast. loadModel runs
        // only on API 24+, so on older devices every tap stops here.
        if (modelRenderable == null || pendingTexture == null) {
            Toast.makeText(this, "Loading...", Toast.LENGTH_SHORT).show();
            return;
        }
        final ArSceneView arsView = this.arFragment.Y4();
        final Anchor anchor = hitResult.createAnchor();

        final o_2 anchorNode = new xd.a_2(anchor);
        anchorNode.M0(arsView.j());

        // The environment loads asynchronously on each tap and is applied in the callback.
        com.gorisse.thomas.sceneform.environment.d_2.g(HDRLoader.INSTANCE, this, "environments/evening_meadow_2k.hdr", false, LifecycleOwnerKt.getLifecycleScope(this), environment -> applyEnvironment(arsView, environment));

        //Add in scene
        f0_2 node = new f0_2(arFragment.b5());

        node.M0(anchorNode);
        // Fixed placement relative to the anchor: offset (0, -10.5, -20), scale 0.1 on every axis,
        // and a 35 degree turn about the y axis.
        node.E0(new ce.e_2(0f, -10.5f, -20f));
        node.G0(new ce.e_2(0.1f, 0.1f, 0.1f));
        node.F0(ce.c_2.b(new ce.e_2(0f, 1f, 0f), 35f));
        final a2_2 renderable = node.N0(modelRenderable);
        renderable.S(true);
        // Uses the same API 24 gate as loadModel.
        if (Build.VERSION.SDK_INT >= 24) {
            renderable
                    .B().g(pendingTexture);
        }
        renderable
                .m(true)
                .start();

        node.c1();

        final Config config = arFragment.Y4().N().getConfig();
        config.setLightEstimationMode(Config.LightEstimationMode.AMBIENT_INTENSITY);
        arFragment.Y4().N().configure(config);
    }

    public void loadModel() {
        // Weak reference so a pending load does not hold a destroyed activity. A result that
        // arrives after that is dropped.
        final WeakReference<ARScene3DPreviewActivity> weakARSceneActivity = new WeakReference<>(this);

        if (Build.VERSION.SDK_INT >= 24) {
            (l1_2.D().x(this, Uri.parse("models/AaUV.glb"), true))
                    .v(true)
                    .h()
                    .thenAccept(renderable -> onModelLoaded(weakARSceneActivity, renderable))
                    .exceptionally(this::onModelLoadError);
        }
    }

    private void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment) {
        if (fragment.getId() == R.id.arFragment) {
            arFragment = (com.google.ar.sceneform.ux.a_2) fragment;
            arFragment.B5(this);
        }
    }

    public static void onModelLoaded(WeakReference<ARScene3DPreviewActivity> weakARSceneActivity, l1_2 modelRenderable) {
        final ARScene3DPreviewActivity activity = weakARSceneActivity.get();
        if (activity != null) {
            activity.modelRenderable = modelRenderable;
        }
    }

    /**
     * Returning null completes the exceptionally stage normally with a null value.
     */
    private Void onModelLoadError(Throwable throwable) {
        Toast.makeText(this, "Unable to load model", Toast.LENGTH_LONG).show();
        return null;
    }

    // Applies the loaded environment while keeping the current light intensity
    public static kotlin.Unit applyEnvironment(ArSceneView arsView, com.gorisse.thomas.sceneform.environment.c_2 environment) {
        // Read before the swap and written back after it, so replacing the environment keeps the
        // current light intensity.
        float intensity = kg.e_2.a(arsView).d().getIntensity();

        kg.e_2.c(arsView, new com.gorisse.thomas.sceneform.environment.a_2(environment.h(), environment.d(), null));

        kg.e_2.a(arsView).d().setIntensity(intensity);
        return kotlin.Unit.INSTANCE;
    }
}
