/*
 * Handles taps on the resources screen's bottom toolbar by comparing each item's name with
 * localized string resources, so an item whose name matches none of them does nothing. Each branch
 * acts on the shared ResourcesActivity, for example by toggling panels, copying or cropping the
 * selected sticker, picking a new image, or saving to the album. Several branches first call
 * checkStickerSelected(true) and stop when it returns false. Results from the picker, the beautify
 * screen and the dialogs come back through ImageSelectCallback, BeautifyResultListener,
 * EffectDialogListener and onSplitChoice, which reach the activity through this listener.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import base.BluetoothRequest;

import app.dialog.ChoiceDialog;
import app.dialog.MessageDialog;

import app.printer.ImagePrinter;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.model.ResourcesBottomModel;
import com.chad.library.adapter4.BaseQuickAdapter;

import androidx.annotation.NonNull;

import toast.ToastUtil;

import media.MediaPicker;

public class BottomItemClickListener implements BaseQuickAdapter.OnItemClickListener<ResourcesBottomModel> {

    public final ResourcesActivity resourcesActivity;

    public BottomItemClickListener(ResourcesActivity resourcesActivity) {
        this.resourcesActivity = resourcesActivity;
    }

    //第一项按总宽高自动分割，其余按等分数量分割
    void onSplitChoice(BluetoothRequest dialog, int position, Object item) {
        if (position == 0) {
            // On wide-paper printers isDefaultSize is set to whether the A3 size button is
            // checked; on other printers it keeps its earlier value.
            if (ImagePrinter.getInstance().isWidePaperPrinter()) {
                resourcesActivity.isDefaultSize = resourcesActivity.printSizeGroup.getCheckedRadioButtonId() == R.id.rb_print_size_a3;
            }
            // The cast truncates, so any paperWidth from 100.0 up to just under 101.0 counts as
            // 100; for example, 100.7 becomes 100 and passes.
            AutoImageSplitActivity.start(resourcesActivity, resourcesActivity.savedFilePath, (int) resourcesActivity.paperWidth == 100);
        } else {
            BisectionActivity.launch(resourcesActivity, resourcesActivity.recordId, resourcesActivity.savedFilePath);
        }
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<ResourcesBottomModel, ?> adapter, @NonNull View view, int position) {
        ResourcesBottomModel data = resourcesActivity.bottomModels.get(position);
        if (data == null) {
            return;
        }
        if (TextUtils.equals(resourcesActivity.getString(R.string.resources_edit_mode), data.getName()) ||
                TextUtils.equals(resourcesActivity.getString(R.string.resources_restore_default), data.getName())) {
            resourcesActivity.switchEditMode();
        } else if (TextUtils.equals(resourcesActivity.getString(R.string.resources_size_adjustment), data.getName())) {
            if (resourcesActivity.checkStickerSelected(true)) {
                resourcesActivity.toggleViewWithAnim(resourcesActivity.sizeBoardLayout, true);
            }
        } else if (TextUtils.equals(resourcesActivity.getString(R.string.resources_drawing_mode), data.getName())) {
            resourcesActivity.stickerView.clearSelection();
            resourcesActivity.toggleViewWithAnim(resourcesActivity.boardLayout, true);
        } else if (TextUtils.equals(resourcesActivity.getString(R.string.resources_copy), data.getName())) {
            if (resourcesActivity.checkStickerSelected(true)) {
                resourcesActivity.duplicateSticker();
            }
        } else if (TextUtils.equals(resourcesActivity.getString(R.string.resources_crop), data.getName())) {
            if (resourcesActivity.checkStickerSelected(true)) {
                MediaPicker.crop(resourcesActivity, resourcesActivity.savedFilePath);
            }
        } else if (TextUtils.equals(resourcesActivity.getString(R.string.resources_replace_image), data.getName())||TextUtils.equals(resourcesActivity.getString(R.string.resources_add_image), data.getName())) {
            // Both replace-image and add-image open the picker; ImageSelectCallback later adds a
            // sticker or replaces the picture, depending on the activity's isEditing flag.
            MediaPicker.with(resourcesActivity).forResult(new ImageSelectCallback(BottomItemClickListener.this));
        }
        else if (TextUtils.equals(resourcesActivity.getString(R.string.resources_effect_display), data.getName())) {
            // The message text is hidden, so only the two buttons show; through
            // EffectDialogListener, confirm exports with "man" and cancel with "woman".
            MessageDialog.Builder builder = new MessageDialog.Builder(resourcesActivity).setVisibility(R.id.tv_message_message, View.GONE)
                    .setConfirm(R.string.resources_effect_man)
                    .setCancel(R.string.resources_effect_woman);
            builder.listener = new EffectDialogListener(BottomItemClickListener.this);
            builder.show();
        }
        else if (TextUtils.equals(resourcesActivity.getString(R.string.resources_save_album), data.getName())) {
            // In editing mode, saving needs at least one sticker: with stickers present the
            // selection is cleared before save2Album; with none, a toast asks for an image and
            // nothing is saved.
            if (resourcesActivity.isEditing) {
                if(resourcesActivity.stickerView.getStickers().size()>0) {
                    resourcesActivity.stickerView.clearSelection();
                }else{
                    ToastUtil.show(R.string.resources_pls_add_image);
                    return;
                }
            }
            resourcesActivity.save2Album();
        }
        else if (TextUtils.equals(resourcesActivity.getString(R.string.resources_adjust_mode), data.getName())) {
            if (resourcesActivity.checkStickerSelected(true)) {
                Intent intent = new Intent(resourcesActivity, BeautifyActivity.class);
                intent.putExtra("beautify_file_path", resourcesActivity.savedFilePath);
                // BeautifyResultListener receives the returned file path.
                resourcesActivity.startActivityForResult(intent,null,new BeautifyResultListener(BottomItemClickListener.this));
            }
        }
        else if (TextUtils.equals(resourcesActivity.getString(R.string.resources_rotate_reversal), data.getName())) {
            resourcesActivity.toggleViewWithAnim(resourcesActivity.rotateReversedLayout,true);
        } else if (TextUtils.equals(resourcesActivity.getString(R.string.print_preview_bisection), data.getName())) {
            //判断是否已经选择了，如果没有选择则返回
            if (!resourcesActivity.checkStickerSelected(true)) {
                return;
            }
            // The dialog cannot be cancelled and its confirm button is hidden, so the user goes on
            // by tapping a list entry, which calls onSplitChoice.
            ChoiceDialog.Builder builder=new ChoiceDialog.Builder(resourcesActivity)
                    .setCancelable(false)
                    .setVisibility(R.id.tv_ui_confirm, View.GONE)
                    .setTitle(R.string.image_split_equally)
                    .setList(R.string.image_split_by_total_wh,
                            R.string.image_split_by_equal_number);
            builder.listener=(dialog, choice, item) -> onSplitChoice(dialog, choice, item);
            builder.show();
        } else if (TextUtils.equals("3D", data.getName())) {
            // The "3D" item is matched against a literal string, not a resource, and passes 6
            // where the effect dialog passes 2.
            resourcesActivity.exportAndOpen(6,"man");
        }
    }
}
