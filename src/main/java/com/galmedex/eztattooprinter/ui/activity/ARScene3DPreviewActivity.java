/*
 * Shows a 3D glTF model in AR, textured with an image handed over through the static
 * pendingTexture that start2 sets before launching. Model loading starts in initData and completes
 * asynchronously into modelRenderable. initView adds or picks up the AR fragment and registers
 * this activity for plane taps. Once both the model and the texture exist, each tap on a detected
 * plane anchors a new transformable node, applies the texture, starts the model's animation, loads
 * an HDR environment in the background and switches the session to ambient-intensity light
 * estimation.
 */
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
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.Sceneform;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Texture;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.RenderableInstance;
import com.google.ar.sceneform.ux.TransformableNode;
import com.galmedex.eztattooprinter.R;

import java.lang.ref.WeakReference;

import base.BaseActivity;

public class ARScene3DPreviewActivity extends BaseActivity implements com.google.ar.sceneform.ux.BaseArFragment.OnTapArPlaneListener {

    public static final String TEXTURE_EXTRA = "texture";
    public static final String GENDER_EXTRA = "gender";

    /**
     * Static, so it outlives any one activity instance and stays set after this screen closes
     * until start2 replaces it.
     */
    public static Texture pendingTexture;

    /**
     * Null until the asynchronous load delivers a model; onTapPlane refuses to place anything
     * before then.
     */
    public com.google.ar.sceneform.rendering.Renderable modelRenderable;

    /**
     * Assigned only in onFragmentAttached; it stays null when the fragment is never added.
     */
    public com.google.ar.sceneform.ux.ArFragment arFragment;

    /**
     * The texture travels through the static field, not the Intent. A context that is not an
     * Activity has no task to start into, so NEW_TASK is added.
     */
    public static void start2(Context context, Texture texture) {
        pendingTexture = texture;
        final Intent intent = new Intent(context, ARScene3DPreviewActivity.class);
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
        // Registering before adding the fragment ensures the attach callback sees it.
        getSupportFragmentManager().addFragmentOnAttachListener(this::onFragmentAttached);
        // A fragment restored after recreation was attached before the listener was added.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.arFragment);
        if (restored != null) {
            onFragmentAttached(getSupportFragmentManager(), restored);
        } else if (Sceneform.isSupported(this)) {
            final Bundle bundle = new Bundle();
            bundle.putBoolean("fullscreen", false);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.arFragment, com.google.ar.sceneform.ux.ArFragment.class, bundle)
                    .commit();
        }
    }

    @Override
    public void onTapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent) {
        // A tap that arrives before the model or the texture is ready only shows a toast.
        if (modelRenderable == null || pendingTexture == null) {
            Toast.makeText(this, "Loading...", Toast.LENGTH_SHORT).show();
            return;
        }
        final ArSceneView arsView = this.arFragment.getArSceneView();
        // The anchor pins the node to the tapped pose as tracking refines, and every tap creates a
        // separate anchor and node.
        final Anchor anchor = hitResult.createAnchor();

        final Node anchorNode = new AnchorNode(anchor);
        anchorNode.setParent(arsView.getScene());

        // Each tap starts its own background load, tied to this activity's lifecycle scope; the
        // callback swaps the scene's environment once the file is decoded.
        com.gorisse.thomas.sceneform.environment.HDREnvironmentKt.loadEnvironmentAsync(HDRLoader.INSTANCE, this, "environments/evening_meadow_2k.hdr", false, LifecycleOwnerKt.getLifecycleScope(this), environment -> applyEnvironment(arsView, environment));

        //Add in scene
        TransformableNode node = new TransformableNode(arFragment.getTransformationSystem());

        node.setParent(anchorNode);
        // Fixed offset, one-tenth scale and a 35° turn about the vertical axis, all relative to
        // the anchor.
        node.setLocalPosition(new Vector3(0f, -10.5f, -20f));
        node.setLocalScale(new Vector3(0.1f, 0.1f, 0.1f));
        node.setLocalRotation(Quaternion.axisAngle(new Vector3(0f, 1f, 0f), 35f));
        // setRenderable returns the instance that carries shadows, material and animation for this
        // node only.
        final RenderableInstance renderable = node.setRenderable(modelRenderable);
        renderable.setShadowCaster(true);
        // The model itself loads only on API 24 and above, so below that this branch is never
        // reached with a model.
        if (Build.VERSION.SDK_INT >= 24) {
            renderable
                    .getMaterial().setBaseColorTexture(pendingTexture);
        }
        renderable
                .animate(true)
                .start();

        // Selecting the node makes the transformation system's gestures act on it.
        node.select();

        // The config is read, changed and reapplied on every placement.
        final Config config = arFragment.getArSceneView().getSession().getConfig();
        config.setLightEstimationMode(Config.LightEstimationMode.AMBIENT_INTENSITY);
        arFragment.getArSceneView().getSession().configure(config);
    }

    public void loadModel() {
        // The weak reference lets the load callback see whether the activity is still reachable
        // instead of writing into a destroyed screen.
        final WeakReference<ARScene3DPreviewActivity> weakARSceneActivity = new WeakReference<>(this);

        // Below API 24 nothing loads, so modelRenderable stays null and every tap only toasts.
        if (Build.VERSION.SDK_INT >= 24) {
            (ModelRenderable.builder().setSource(this, Uri.parse("models/AaUV.glb"), true))
                    .setIsFilamentGltf(true)
                    .build()
                    .thenAccept(renderable -> onModelLoaded(weakARSceneActivity, renderable))
                    .exceptionally(this::onModelLoadError);
        }
    }

    private void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment) {
        // The listener is called for every fragment attached to this manager, so only the AR
        // fragment is kept.
        if (fragment.getId() == R.id.arFragment) {
            arFragment = (com.google.ar.sceneform.ux.ArFragment) fragment;
            arFragment.setOnTapArPlaneListener(this);
        }
    }

    /**
     * Static, so the success path does not capture the activity; a collected activity simply drops
     * the model.
     */
    public static void onModelLoaded(WeakReference<ARScene3DPreviewActivity> weakARSceneActivity, ModelRenderable modelRenderable) {
        final ARScene3DPreviewActivity activity = weakARSceneActivity.get();
        if (activity != null) {
            activity.modelRenderable = modelRenderable;
        }
    }

    /**
     * Returns null because exceptionally needs a value of the future's Void type.
     */
    private Void onModelLoadError(Throwable throwable) {
        Toast.makeText(this, "Unable to load model", Toast.LENGTH_LONG).show();
        return null;
    }

    // Applies the loaded environment while keeping the current light intensity
    public static kotlin.Unit applyEnvironment(ArSceneView arsView, com.gorisse.thomas.sceneform.environment.Environment environment) {
        // The intensity is read first because the replacement environment brings its own indirect
        // light.
        float intensity = com.gorisse.thomas.sceneform.SceneViewKt.getEnvironment(arsView).getIndirectLight().getIntensity();

        com.gorisse.thomas.sceneform.SceneViewKt.setEnvironment(arsView, new com.gorisse.thomas.sceneform.environment.HDREnvironment(environment.getSkybox(), environment.getIndirectLight(), null));

        com.gorisse.thomas.sceneform.SceneViewKt.getEnvironment(arsView).getIndirectLight().setIntensity(intensity);
        // Unit is returned because the Kotlin callback that invokes this expects a Unit result.
        return kotlin.Unit.INSTANCE;
    }
}
