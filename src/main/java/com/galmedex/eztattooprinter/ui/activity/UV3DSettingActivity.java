/*
 * Lets the user place an image as a sticker over a flat UV layout bitmap and see it wrapped onto a
 * 3D model. initView binds the views and stores half the screen size. initData then loads the
 * layout bitmap, decodes the image from the intent path on an IO thread into a sticker, and calls
 * loadModelAndTexture, which joins an asynchronously built glTF model with a tinted texture and
 * adds a selectable node to the scene. showUvPreview draws the stickers onto a tinted copy of the
 * layout and either retextures that node or opens Scene3DPreviewActivity with the result.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.ar.sceneform.SceneView;
import com.google.ar.sceneform.rendering.Texture;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.hjq.bar.TitleBar;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.sticker.Sticker;
import com.galmedex.eztattooprinter.sticker.StickerView;
import com.galmedex.eztattooprinter.ui.model.SceneUVModel;

import app.log.annotation.LogInterval;
import base.BaseActivity;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import app.dialog.TipDialog;
import androidx.annotation.RequiresApi;
import com.google.ar.sceneform.ux.TransformationSystem;
import com.google.ar.sceneform.ux.FootprintSelectionVisualizer;
import stickers.DrawableSticker;
import graphics.MatrixHelper;
import imagefilters.ImageFilters;
import node.ModelNode;
import app.printer.ImagePrinter;
import com.google.ar.sceneform.HitTestResult;
import com.google.ar.sceneform.Scene;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * 3D预览界面
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class UV3DSettingActivity extends BaseActivity implements Scene.OnPeekTouchListener {

    public static final String TAG = "UV3DSetingActivity===";
    public static final String INTENT_KEY_ID = "id";
    public static final String INTENT_KEY_GENDER = "gender";
    public static final String INTENT_KEY_FILE_PATH = "filePath";
    public static final int PREVIEW_UV = 0;
    public static final int PREVIEW_3D = 1;
    public static final int PREVIEW_AR = 2;


    public AppCompatTextView deleteBtn;
    public AppCompatTextView addPicBtn;
    public AppCompatTextView copyBtn;
    public AppCompatTextView scene3DBtn;
    public AppCompatTextView sceneARBtn;
    public StickerView stickerView;
    public SceneView sceneView;
    public PhotoView uvBackgroundView;
    public Long entityId = -1L;
    public String filePath;
    public String gender;
    /**
     * model and modelTexture are assigned in the load callback; modelTexture is replaced again
     * each time showUvPreview retextures the node in place.
     */
    public ModelRenderable model;
    public Texture modelTexture;
    /**
     * Created only once the model has loaded; onPeekTouch forwards every scene touch to it, which
     * is why the touch listener is registered after this exists.
     */
    public TransformationSystem renderer;
    public ModelNode modelNode;
    /**
     * The flat layout bitmap set in initData; loadModelAndTexture and showUvPreview each tint a
     * separate mutable copy, so this bitmap itself is shown in uvBackgroundView and handed to
     * SceneUVModel untinted.
     */
    public Bitmap uvBitmap;

    /**
     * Set in initView and read in initData, so initView has to run before initData.
     */
    public int halfScreenWidth, halfScreenHeight;

    /**
     * Starts two async builds, the model from assets and a texture from a tinted copy of uvBitmap,
     * then joins them; uvBitmap must already be set, which initData does just before calling this.
     */
    public void loadModelAndTexture() {

        // Source is the .glb in the app's assets, loaded as a Filament glTF with async loading
        // enabled.
        ModelRenderable.Builder modelLoaderBuilder =
                ModelRenderable.builder()
                        .setSource(
                                this,
                                //使用 assets 目录的资源
                                Uri.parse("models/AaUV.glb"), true)
                        .setIsFilamentGltf(true)
                        .setAsyncLoadEnabled(true);


        CompletableFuture<ModelRenderable> modelLoader =
                modelLoaderBuilder.build();



        // Bitmap.createBitmap(Bitmap) can hand back the same immutable bitmap, so copy() with
        // mutable true gives a separate ARGB_8888 bitmap that tinting can change.
        tintedBitmap = Bitmap.createBitmap(uvBitmap).copy(Bitmap.Config.ARGB_8888, true);

        tintedBitmap = ImageFilters.tintBitmap(tintedBitmap, Color.rgb(227, 228, 230));


        //自定义TextureSampler
        final Texture.Sampler sampler =
                Texture.Sampler.builder()
                        .setMinFilter(Texture.Sampler.MinFilter.LINEAR_MIPMAP_LINEAR)
                        .setMagFilter(Texture.Sampler.MagFilter.LINEAR)
                        .setWrapMode(Texture.Sampler.WrapMode.REPEAT)
                        .build();

        // Trilinear minification and linear magnification smooth the texture at any distance, and
        // REPEAT wraps UV coordinates that fall outside 0..1.
        Texture.Builder textureBuilder = Texture.builder();
        textureBuilder.setSampler(sampler);
        Texture.Builder sourceBuilder = textureBuilder.setSource(tintedBitmap);
        sourceBuilder.setUsage(Texture.Usage.COLOR_MAP);
        CompletableFuture<Texture> texture = sourceBuilder.build();


        // handle runs once both futures finish, failed or not; get() on a failed future throws,
        // the catch logs it, and renderer and modelNode then stay unset.
        CompletableFuture.allOf(modelLoader, texture)
                .handle(
                        (notUsed, ex) -> {
                            try {
                                if (modelLoader == null || texture == null) {
                                    Toast.makeText(this, "Loading...", Toast.LENGTH_SHORT).show();
                                    return null;
                                }
                                model = modelLoader.get();
                                modelTexture = texture.get();
                                LogUtils.d("loadModel===", "ex = " + (ex == null ? "" : ex.getMessage()));

                                renderer = createRenderer();
                                // Scale, a 20 degree turn about the Y axis and a downward offset
                                // of 8.5 place the model in the scene.
                                modelNode = new ModelNode(10, renderer);
                                modelNode.setName("manUVz");
                                modelNode.setLocalScale(new Vector3(0.05f, 0.05f, 0.05f));
                                modelNode.setLocalRotation(Quaternion.axisAngle(new Vector3(0, 1.0f, 0), 20));
                                modelNode.setLocalPosition(new Vector3(0f, -8.5f, 0.5f));

                                //set Texture at Material
                                modelNode.setRenderable(model).getMaterial().setBaseColorTexture(modelTexture);
                                sceneView.getScene().addChild(modelNode);

                                modelNode.select();
                                // Registering the listener only here means renderer is already
                                // non-null whenever onPeekTouch runs.
                                sceneView.getScene().addOnPeekTouchListener(this);


                            } catch (Exception e) {
                                LogUtils.e("Exception==", e.getMessage());
                            }
                            return null;
                        });

    }
    public DrawableSticker imageTexture;
    /**
     * Builds the gesture system for selected nodes, with a footprint drawn under the selection;
     * its gesture recognizers are sized from the display metrics.
     */
    public final TransformationSystem createRenderer() {
        FootprintSelectionVisualizer s = new FootprintSelectionVisualizer();

        TransformationSystem defaultRenderer = new TransformationSystem(getResources().getDisplayMetrics(), s);


        return defaultRenderer;
    }

    @Override
    public void onPeekTouch(HitTestResult hitTestResult, MotionEvent motionEvent) {
        // Peek listeners see each touch before the scene dispatches it, so the transformation
        // system can recognise gestures on the model.
        renderer.onTouch(hitTestResult, motionEvent);
    }

    /**
     * initData reads back the path and gender extras. NEW_TASK is added only for contexts that are
     * not an Activity, since those cannot start an activity without it.
     */
    public static void start(Context context, Long entityId, String path, String gender) {
        Intent intent = new Intent(context, UV3DSettingActivity.class);
        intent.putExtra(INTENT_KEY_ID, entityId);
        intent.putExtra(INTENT_KEY_FILE_PATH, path);
        intent.putExtra(INTENT_KEY_GENDER, gender);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.uv_3dmodel_setting_activity;
    }

    @Override
    public void initData() {
        filePath = getString(INTENT_KEY_FILE_PATH);
        gender = getString(INTENT_KEY_GENDER);
        // Zoom is allowed from 0.1x to 10x; the image matrix this zoom produces is what
        // showUvPreview reads as the background transform.
        uvBackgroundView.setZoomable(true);
        uvBackgroundView.setMaximumScale(10f);
        uvBackgroundView.setMinimumScale(0.1f);
        uvBackgroundView.setScaleType(ImageView.ScaleType.CENTER);

        uvBitmap = ImageFilters.limitSize(ImageUtils.getBitmap(R.drawable.manikin_uv));
        // Integer division, so for example a 540 px half width over a 1024 px wide bitmap gives 0.
        int defaultScale = halfScreenWidth / uvBitmap.getWidth();

        uvBackgroundView.setImageBitmap(uvBitmap);

        // A throw while decoding is caught and returned as null. onSuccess then shows the load-failure
        // tip instead of adding a sticker.
        if (!StringUtils.isEmpty(filePath)) {
            // doInBackground runs on an IO thread and its result arrives in onSuccess on the main
            // thread.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
                @Override
                public Bitmap doInBackground() {
                    try {
                        Bitmap bitMapOriginal = BitmapFactory.decodeFile(filePath);
                        bitMapOriginal = imagePrinter.removeColor(bitMapOriginal, Color.WHITE);
                        return bitMapOriginal;
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    return null;
                }

                @Override
                public void onSuccess(Bitmap result) {
                    hideDialog();
                    if (result == null) {
                        new TipDialog.Builder(getContext())
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(R.string.print_preview_load_fail)
                                // 设置显示时长
                                .setDuration(1500)
                                .show();
                    } else {
                        // Kept in imageTexture so showUvPreview can later reset this sticker's
                        // matrix.
                        imageTexture = new DrawableSticker(ImageUtils.bitmap2Drawable(result));
                        stickerView.addSticker(imageTexture);
                    }
                }
            });
        }
        // Model loading starts right away and does not wait for the sticker decode above.
        loadModelAndTexture();
    }

    @Override
    public void initView() {
        deleteBtn = findViewById(R.id.deleteBtn);
        addPicBtn = findViewById(R.id.addPicBtn);
        copyBtn = findViewById(R.id.copyBtn);
        scene3DBtn = findViewById(R.id.scene3DBtn);
        sceneARBtn = findViewById(R.id.sceneARBtn);
        stickerView = findViewById(R.id.stickerView);
        sceneView = findViewById(R.id.sceneView);
        uvBackgroundView = findViewById(R.id.uvBackgroundView);
        // Unlocked so stickers can be edited by touch until showUvPreview locks the view.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        // Taps on the sticker view or the background clear the selection; previewBtn triggers the
        // in-place retexture (see onClick).
        setOnClickListener(R.id.stickerView, R.id.uvBackgroundView, R.id.previewBtn);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        halfScreenWidth = dm.widthPixels / 2;
        halfScreenHeight = dm.heightPixels / 2;
    }

    public final ImagePrinter imagePrinter = ImagePrinter.getInstance();

    /**
     * With bRealMapping true the loaded node is retextured in place; with false the result goes to
     * Scene3DPreviewActivity. On both paths onSuccess unlocks the view and hides the dialog.
     */
    public final void showUvPreview(boolean bRealMapping) {
        stickerView.clearSelection();
        // The view stays locked from here until onSuccess unlocks it. While locked, the sticker matrices
        // read by the background task are the ones being captured.
        stickerView.setLocked(true);
        showDialog();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<SceneUVModel>() {
            @Override
            public SceneUVModel doInBackground() throws Throwable {

                //获取背景的图像矩阵
                Matrix uvOffsetMatrix = uvBackgroundView.getImageMatrix();

                //原始图像用于融合贴图
                Bitmap bitmap = ImageFilters.tintBitmap(Bitmap.createBitmap(uvBitmap).copy(Bitmap.Config.ARGB_8888, true), Color.rgb(227, 228, 230));
                //新建一个画布在位图上绘制
                Canvas canvas = new Canvas(bitmap);

                // The background image matrix is normalized once; the result goes into
                // SceneUVModel directly and is also concatenated into each sticker's matrix.
                float[] valueBackGround = new float[9];
                uvOffsetMatrix.getValues(valueBackGround);
                MatrixHelper helper = new MatrixHelper(valueBackGround).normalize();

                Matrix matrix = new Matrix();
                matrix.setValues(helper.toArray());

                //贴纸位图及其对应的矩阵集合
                HashMap<Bitmap, float[]> stickerMatrix = new HashMap<>();

                //在画布上画贴纸
                List<Sticker> stickerNow = stickerView.getStickers();
                //只有当贴纸列表有时
                if (!ObjectUtils.isEmpty(stickerNow)) {
                    // Stickers are drawn in list order, so later stickers cover earlier ones in
                    // the composite.
                    for (int i = 0; i < stickerNow.size(); i++) {
                        Sticker sticker = stickerNow.get(i);
                        Drawable tmpDrawable = sticker.getDrawable();
                        if (tmpDrawable != null) {
                            Bitmap stickerBitmap = ImageUtils.drawable2Bitmap(tmpDrawable);//将它绘制下来,然后获取bitMap位图
                            Matrix rawStickerMatrix = sticker.getTransformMatrix();
                            // The copy is taken before postConcat and overwritten for each
                            // sticker, so after the loop it holds the last sticker's matrix
                            // without the background transform, which onSuccess applies to
                            // imageTexture.
                            stickerTransform = new Matrix();
                            stickerTransform.set(rawStickerMatrix);
                            //结合背景矩阵的变换
                            rawStickerMatrix.postConcat(matrix);

                            float[] valueSticker = new float[9];
                            rawStickerMatrix.getValues(valueSticker);
                            MatrixHelper helper1 = new MatrixHelper(valueSticker).normalize();
                            stickerMatrix.put(stickerBitmap, helper1.toArray());
                            canvas.drawBitmap(stickerBitmap, sticker.getTransformMatrix(), null);
                        }
                    }
                }

                // Bundles the normalized background matrix, the untinted layout, gender, each
                // sticker bitmap with its combined matrix, and the composite, which onSuccess
                // reads back as resultBit.
                SceneUVModel sceneUVModel = new SceneUVModel(helper.toArray(), uvBitmap, gender, stickerMatrix, bitmap);
                return sceneUVModel;
            }

            @Override
            public void onSuccess(SceneUVModel sceneUVModel) {
                if (bRealMapping) {
                    Texture.Builder builder = Texture.builder();
                    final Texture.Sampler sampler =
                            Texture.Sampler.builder()
                                    .setMinFilter(Texture.Sampler.MinFilter.LINEAR_MIPMAP_LINEAR)
                                    .setMagFilter(Texture.Sampler.MagFilter.LINEAR)
                                    .setWrapMode(Texture.Sampler.WrapMode.REPEAT)
                                    .build();
                    builder.setSampler(sampler);
                    // Same sampler as loadModelAndTexture, but the source is the composite built
                    // in doInBackground.
                    Texture.Builder sourceBuilder = builder.setSource(sceneUVModel.resultBit);
                    sourceBuilder.setUsage(Texture.Usage.COLOR_MAP);
                    CompletableFuture<Texture> texture = sourceBuilder.build();
                    texture.thenAccept(t->{
                        //设置纹理变量
                        modelTexture = t;
                        // The texture swap happens only on success; a failed build just shows a
                        // toast and the model keeps its previous texture.
                        modelNode.getRenderableInstance().getMaterial().setBaseColorTexture(t);

                    }).exceptionally( t -> {
                        Toast.makeText(UV3DSettingActivity.this, "Unable to load texture", Toast.LENGTH_LONG).show();
                        return null;
                    });
                } else {
                    Scene3DPreviewActivity.start(UV3DSettingActivity.this, sceneUVModel);
                }
                // imageTexture exists only if the file image decoded, so without it this reset is
                // skipped.
                if (imageTexture != null) {
                    imageTexture.setMatrix(stickerTransform);
                }
                stickerView.setLocked(false);

                hideDialog();
            }
        });
    }

    public Bitmap tintedBitmap;

    @Override
    @LogInterval
    public void onClick(View view) {
        // The preview button always takes the in-place retexture path; the title bar's right
        // button takes the preview-activity path.
        if (view.getId() == R.id.previewBtn) {
            showUvPreview(true);
        } else if (view.getId() == R.id.stickerView ||
                view.getId() == R.id.uvBackgroundView) {
            stickerView.clearSelection();
        }
    }

    public Matrix stickerTransform;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the scene's rendering resources; onPause and onResume below keep rendering in
        // step with the activity.
        sceneView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        sceneView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A failure in resume is printed rather than rethrown, so the activity still resumes.
        try {
            sceneView.resume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // The preview needs a loaded model, and modelNode is set only by a successful load
        // callback.
        if (modelNode != null) {
            showUvPreview(false);
        }
    }
}
