/*
 * Shows a 3D model in a SceneView with a texture taken from the static sceneModel, and lets the
 * user tint it from a row of color swatches. start stores the model in a static field before
 * launching, so initData reads it from there instead of from the intent. The model and the texture
 * load separately and asynchronously; baseTexture and modelNode are the shared state that lets
 * whichever finishes second apply the texture. The right title button opens an AR preview with the
 * same texture when the com.google.ar.core package is installed, and scene touches are passed to
 * the TransformationSystem created once the model loads.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.ar.sceneform.SceneView;
import com.google.ar.sceneform.rendering.MaterialFactory;
import com.google.ar.sceneform.rendering.Texture;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.hjq.bar.TitleBar;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.adapter.ColorAdapter;
import com.galmedex.eztattooprinter.ui.model.SceneUVModel;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.ar.sceneform.ux.TransformationSystem;
import com.google.ar.sceneform.ux.FootprintSelectionVisualizer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import base.BaseActivity;

import logging.Logger;

import node.ModelNode;

import com.google.ar.sceneform.HitTestResult;
import com.google.ar.sceneform.Scene;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;

/**
 * API 24 is where java.util.concurrent.CompletableFuture, used by the loading code, first exists
 * on Android.
 */
@RequiresApi(api = 24)
public class Scene3DPreviewActivity extends BaseActivity implements Scene.OnPeekTouchListener {


    public static final String FILE_PATH_KEY = "filePath";
    public static final String GENDER_KEY = "gender";
    /**
     * Static, so it outlives any one activity; start sets it before launch, initData copies its
     * fields, and loadTexture reads resultBit from it directly.
     */
    public static SceneUVModel sceneModel;

    public SceneView sceneView;

    public ModelNode modelNode;
    public com.google.ar.sceneform.rendering.Renderable modelRenderable;
    public Bitmap bottomBitmap;
    public float[] modelData;
    public RecyclerView colorRecycler;
    public ColorAdapter colorAdapter;
    public List<Integer> colors = new ArrayList<>();
    public String gender;
    public Map<Bitmap, float[]> tattooMap;
    public Texture baseTexture;
    public TransformationSystem touchHandler;

    public static void start(Context context, SceneUVModel mode) {
        sceneModel = mode;
        Intent intent = new Intent(context, Scene3DPreviewActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.scene_render_activity;
    }

    @Override
    public void initData() {
        // If sceneModel is null these fields stay unset, but both loads still start.
        if (sceneModel != null) {
            bottomBitmap = sceneModel.bottomBitmap;
            modelData = sceneModel.data;
            gender = sceneModel.gender;
            tattooMap = sceneModel.tattooMap;
        }
        loadModel();
        loadTexture(Color.rgb(227, 228, 230));
    }

    @Override
    public void initView() {
        sceneView = findViewById(R.id.sceneView);
        colorRecycler = findViewById(R.id.colorRecycler);
        // The order added here is the order shown and the index the click handler uses to look up
        // a color.
        colors.add(Color.rgb(227, 228, 230));
        colors.add(Color.rgb(148, 148, 148));
        colors.add(Color.rgb(233, 219, 213));
        colors.add(Color.rgb(233, 219, 213));
        colors.add(Color.rgb(234, 216, 215));
        colors.add(Color.rgb(214, 167, 166));
        colors.add(Color.rgb(235, 208, 185));
        colors.add(Color.rgb(230, 196, 175));
        colors.add(Color.rgb(212, 168, 141));
        colors.add(Color.rgb(183, 119, 83));
        colors.add(Color.rgb(182, 108, 63));
        colors.add(Color.rgb(145, 76, 53));
        colors.add(Color.rgb(132, 75, 57));
        colors.add(Color.rgb(52, 39, 33));


        colorAdapter = new ColorAdapter();
        colorAdapter.submitList(colors);
        colorRecycler.setLayoutManager(new LinearLayoutManager
                (this, RecyclerView.HORIZONTAL, false));
        colorRecycler.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener<Integer>() {
            @Override
            public void onClick(@NonNull com.chad.library.adapter4.BaseQuickAdapter<Integer, ?> adapter, @NonNull View view, int position) {
                // Taps that come before the model is in the scene are ignored and do not move the
                // selection highlight.
                if (modelNode == null) {
                    return;
                }
                int color = colors.get(position);
                com.google.ar.sceneform.rendering.Color model = new com.google.ar.sceneform.rendering.Color(color);
                // Only the material's baseColorFactor parameter is changed; the base color texture
                // set earlier stays assigned.
                modelNode.getRenderableInstance().getMaterial().setFloat4("baseColorFactor", model);
                colorAdapter.setSelectedPosition(position);
            }
        });
    }


    public void loadTexture(int color) {

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {
                return sceneModel.resultBit;
            }

            @Override
            public void onSuccess(Bitmap result) {
                Texture.Builder builder = Texture.builder();
                // Trilinear minification with mipmaps, linear magnification, and repeat wrapping
                // outside the 0 to 1 texture range.
                builder.setSampler(Texture.Sampler.builder()
                        .setMinFilter(Texture.Sampler.MinFilter.LINEAR_MIPMAP_LINEAR)
                        .setMagFilter(Texture.Sampler.MagFilter.LINEAR)
                        .setWrapMode(Texture.Sampler.WrapMode.REPEAT).build());
                Texture.Builder sourceBuilder = builder.setSource(result);
                sourceBuilder.setUsage(Texture.Usage.COLOR_MAP);
                // build() finishes asynchronously: on success applyTexture stores and applies the
                // texture; on failure onTextureError logs it, shows a long toast, and returns null
                // so the chain completes.
                sourceBuilder.build().thenAccept(multiply -> applyTexture(multiply)).exceptionally(this::onTextureError);
            }


            private void applyTexture(Texture multiply) {
                setTexture(Scene3DPreviewActivity.this, multiply);
                // If the model is not loaded yet, onModelLoaded applies the kept texture.
                if (modelNode != null) {
                    modelNode.getRenderableInstance().getMaterial().setBaseColorTexture(multiply);
                }
            }

            private Void onTextureError(Throwable throwable) {
                Logger.tag("loadTexture").error(throwable);
                Toast.makeText(Scene3DPreviewActivity.this, "Unable to load texture", Toast.LENGTH_LONG).show();
                return null;
            }
        });
    }


    /**
     * Stores the texture on the given activity for onModelLoaded and onRightClick, and returns
     * that same texture.
     */
    public static Texture setTexture(Scene3DPreviewActivity activity, Texture texture) {
        activity.baseTexture = texture;
        return texture;
    }

    public void loadModel() {
        sceneView.setFrameRateFactor(SceneView.FrameRate.FULL);

        // The .glb asset is loaded as a Filament glTF model with asynchronous loading turned on.
        CompletableFuture<?> manStage =
                ModelRenderable
                        .builder()
                        .setSource(this,
                                Uri.parse("models/AaUV.glb")
                                , true)
                        .setIsFilamentGltf(true)
                        .setAsyncLoadEnabled(true)
                        .build();

        CompletableFuture<?> materialCompletableFuture = MaterialFactory.makeOpaqueWithColor(
                this,
                new com.google.ar.sceneform.rendering.Color(214.0f, 167.0f, 166.0f)
        );

        // handle runs whether or not either future failed; a failed model load shows up when
        // manStage.get() throws, which lands in the catch block.
        CompletableFuture.allOf(
                manStage, materialCompletableFuture)
                .handle((notUsed, throwable) -> onModelLoaded(manStage, notUsed, throwable));
    }


    private Object onModelLoaded(CompletableFuture<?> manStage, Void notUsed, Throwable throwable) {
        try {
            if (manStage == null) {
                Toast.makeText(this, "Loading...", Toast.LENGTH_SHORT).show();
                return null;
            }
            // allOf has already completed, so get() returns at once or throws the load failure.
            modelRenderable = (com.google.ar.sceneform.rendering.Renderable) manStage.get();
            LogUtils.d("loadModel===");

            touchHandler =
                    createRenderer();

            ModelNode manNode = new ModelNode(10.0f, touchHandler);
            modelNode = manNode;
            manNode.setName("manUVz");
            // A scale of 0.05 on every axis makes the model a twentieth of its size; it is then
            // turned 20 degrees about the Y axis and moved 8.5 units down and 0.5 along +Z.
            manNode.setLocalScale(new Vector3(0.05f, 0.05f, 0.05f));
            manNode.setLocalRotation(Quaternion.axisAngle(new Vector3(0, 1, 0), 20f));
            manNode.setLocalPosition(new Vector3(0, -8.5f, 0.5f));

            manNode.setRenderable(modelRenderable);
            // This covers the case where the texture finished before the model.
            if (baseTexture != null) {
                manNode.getRenderableInstance().getMaterial().setBaseColorTexture(baseTexture);
            }
            sceneView.getScene().addChild(manNode);
            manNode.select();

            // The listener is registered only after touchHandler is set, so onPeekTouch never
            // finds it null.
            sceneView.getScene().addOnPeekTouchListener(this);

        } catch (Exception e) {
            // Any failure ends here with modelNode left unset and a message shown to the user.
            LogUtils.e("", e.getMessage());
            ThreadUtils.runOnUiThread(() -> Toast.makeText(Scene3DPreviewActivity.this,
                    "Unable to load model", Toast.LENGTH_LONG).show());
        }
        return null;
    }


    /**
     * Uses the display metrics and a footprint visualizer for the selected node to turn touch
     * gestures into node transforms.
     */
    public final TransformationSystem createRenderer() {
        FootprintSelectionVisualizer touchHandler = new FootprintSelectionVisualizer();
        return new TransformationSystem(this.getResources().getDisplayMetrics(), touchHandler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.sceneView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.sceneView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Errors from resuming the scene are printed and the activity carries on.
            this.sceneView.resume();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // The AR preview depends on the ARCore package, so it opens only when the package lookup
        // finds it.
        if(isPackageInstalled(this,"com.google.ar.core")){
            ARScene3DPreviewActivity.start2(this, baseTexture);
        }else{
            ToastUtils.showShort(getString(R.string.install_google_ar));
        }
    }

    /**
     * Returns false for an empty name and for any exception from the lookup, including package not
     * found; true comes only from a successful lookup.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        } else {
            try {
                context.getPackageManager().getPackageInfo(packageName, 0);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }

    @Override
    public void onPeekTouch(HitTestResult node, MotionEvent motionEvent) {
        // Every touch that reaches the scene goes to the transformation system, whether or not it
        // hit a node.
        touchHandler.onTouch(node, motionEvent);

    }
}
