/*
 * Previews an image file as a movable sticker over a body-part background picture chosen by
 * gender. Callers launch it through start, which packs the id, file path and gender into intent
 * extras that initData reads back after initView has bound the views and registered the six
 * thumbnail clicks. When a gender is present, each thumbnail gets its own background, and the
 * large PhotoView starts on the body-front one. The file is decoded and passed with white to
 * ImagePrinter.removeColor on an IO thread. The result is added to the StickerView as a
 * DrawableSticker, or an error tip is shown. Tapping a thumbnail swaps the PhotoView background
 * through the same buildBackgroundUrl mapping.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.dialog.TipDialog;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.sticker.StickerView;

import app.printer.ImagePrinter;

import com.bumptech.glide.Glide;

import base.BaseActivity;

import stickers.DrawableSticker;

public class EffectDisplayActivity extends BaseActivity {
    /**
     * Extra keys are shared by start and initData, so changing one side without the other loses
     * the value.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_GENDER = "gender";
    public static final String EXTRA_FILE_PATH = "filePath";

    /**
     * Stays -1 until initData reads the extra, which also falls back to -1 when it is absent.
     */
    public Long id = -1L;
    public String filePath;
    public String gender;
    public StickerView stickerView;
    public PhotoView photoView;

    public final ImagePrinter imageProcessor = ImagePrinter.getInstance();
    /**
     * initData iterates these thumbnail view ids to load each background, and initView registers
     * the same six ids for clicks.
     */
    public int[] viewIds = new int[]{R.id.bodyFrontIv,
            R.id.bodyReverseIv,
            R.id.handFrontIv,
            R.id.handReverseIv,
            R.id.footFrontIv,
            R.id.footReverseIv,};

    public static void start(Context context, Long id, String filePath, String gender) {
        Intent starter = new Intent(context, EffectDisplayActivity.class);
        starter.putExtra(EXTRA_ID, id);
        starter.putExtra(EXTRA_FILE_PATH, filePath);
        starter.putExtra(EXTRA_GENDER, gender);
        // A non-Activity context has no task to launch into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK in that case.
        if (!(context instanceof Activity))
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.effect_dispaly_activity;
    }

    @Override
    public void initView() {
        photoView = findViewById(R.id.effect_dispaly_photoview);
        stickerView = findViewById(R.id.effect_dispaly_sticker);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        setOnClickListener(R.id.bodyFrontIv,
                R.id.bodyReverseIv,
                R.id.handFrontIv,
                R.id.handReverseIv,
                R.id.footFrontIv,
                R.id.footReverseIv);
    }

    @Override
    public void initData() {
        id = getLong(EXTRA_ID, -1);
        filePath = getString(EXTRA_FILE_PATH);
        gender = getString(EXTRA_GENDER);
        if (!StringUtils.isEmpty(gender)) {
            for (int i = 0; i < viewIds.length; i++) {
                // This local shadows the id field and holds a view id, not the extra.
                int id = viewIds[i];
                // load resolves the mipmap resource by its name, and skipMemoryCache(true) keeps
                // these bitmaps out of Glide's memory cache.
                Glide.with(EffectDisplayActivity.this).load(ResourceUtils.getMipmapIdByName(buildBackgroundUrl(id))).skipMemoryCache(true).into((AppCompatImageView) findViewById(id));
            }
        }

        if (!StringUtils.isEmpty(filePath)) {
            showDialog(getString(R.string.common_loading));
            // The main view starts on the body-front background, matching the first thumbnail.
            Glide.with(this).load(ResourceUtils.getMipmapIdByName(gender + "_body_front_bg")).skipMemoryCache(true).into(photoView);
            // Decoding and processing run off the main thread, and onSuccess then receives the
            // bitmap, or null on failure.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
                @Override
                public Bitmap doInBackground() {
                    try {
                        Bitmap file = ImageUtils.getBitmap(EffectDisplayActivity.getFilePath(EffectDisplayActivity.this));
                        return imageProcessor.removeColor(file, Color.WHITE);
                    } catch (Throwable t) {
                        t.printStackTrace();
                        return null;
                    }
                }

                @Override
                public void onSuccess(Bitmap result) {
                    // The loading dialog is hidden before branching, so it closes on both success
                    // and failure.
                    hideDialog();
                    if (result == null) {
                        TipDialog.Builder builder = new TipDialog.Builder(EffectDisplayActivity.this.getContext());
                        builder.iconView.setImageResource(R.drawable.tips_error_ic);
                        TipDialog.Builder messageBuilder = builder.setMessage(R.string.print_preview_load_fail);
                        messageBuilder.duration = 1500;
                        messageBuilder.show();
                    } else {
                        DrawableSticker bitmapSticker = new DrawableSticker(result);
                        EffectDisplayActivity.getStickerView(EffectDisplayActivity.this).addSticker(bitmapSticker);
                    }
                }
            });
        }
    }


    // Resource name of the background for the given body part view, or "" for other views.
    public final String buildBackgroundUrl(int id) {
        // For hand and foot views, only the gender "man" gets "_left" and any other value gets
        // "_right"; for example, "man" with handFrontIv gives "man_left_hand_front_bg".
        if (id == R.id.bodyFrontIv) {
            return gender + "_body_front_bg";
        } else if (id == R.id.bodyReverseIv) {
            return gender + "_body_reverse_bg";
        } else if (id == R.id.handFrontIv) {
            return gender + (StringUtils.equals("man", gender) ? "_left" : "_right") + "_hand_front_bg";
        } else if (id == R.id.handReverseIv) {
            return gender + (StringUtils.equals("man", gender) ? "_left" : "_right") + "_hand_reverse_bg";
        } else if (id == R.id.footFrontIv) {
            return gender + (StringUtils.equals("man", gender) ? "_left" : "_right") + "_foot_front_bg";
        } else if (id == R.id.footReverseIv) {
            return gender + (StringUtils.equals("man", gender) ? "_left" : "_right") + "_foot_reverse_bg";
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        // Only image views map to backgrounds, and an unrecognised id yields "" so the click
        // leaves the current background.
        if (v instanceof AppCompatImageView) {
            String url = buildBackgroundUrl(v.getId());
            if (StringUtils.isEmpty(url))
                return;
            Glide.with(this).load(ResourceUtils.getMipmapIdByName(url)).skipMemoryCache(true).into(photoView);
        }
    }

    /**
     * These static accessors let the anonymous task in initData reach the activity's fields.
     */
    public static String getFilePath(EffectDisplayActivity activity) {
        return activity.filePath;
    }

    public static ImagePrinter getImageProcessor(EffectDisplayActivity activity) {
        return activity.imageProcessor;
    }

    public static StickerView getStickerView(EffectDisplayActivity activity) {
        return activity.stickerView;
    }
}
