/*
 * Edits the printer's lighting and buzzer settings, keeping one LightingModel that is persisted in
 * MMKV under "tattoo_lighting_model" as the shared state. initData loads that model, or a fresh
 * one, and restores the four radio groups from it. The check-change handlers write status, effect
 * type, switch values and radio ids back into the model. Light strip and buzzer changes send their
 * commands at once, while status, effect type and color are sent only when the title bar's right
 * button is pressed. Every command goes through setPrinterSetting, which saves the model, sends it
 * over Bluetooth on an IO thread and reports the result in a tip dialog.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;

import base.BaseActivity;
import bluetooth.BluetoothClient;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeRadioButton;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.dialog.colorpicker.ColorPickerDialog;
import com.galmedex.eztattooprinter.ui.listener.BooleanListener;
import com.galmedex.eztattooprinter.ui.model.LightingModel;
import com.galmedex.eztattooprinter.widget.MultiRadioGroup;
import com.tencent.mmkv.MMKV;

import app.dialog.TipDialog;

import java.util.Arrays;

import logging.Logger;

import pickershape.ColorShape;

import app.log.annotation.LogInterval;

public class LightingSettingActivity extends BaseActivity {

    public AppCompatTextView colorBlockView;
    public MultiRadioGroup printerStatusGroup;
    public ShapeRadioGroup printerTypeGroup;
    public ShapeRadioGroup lightStripSwitchGroup;
    public ShapeRadioGroup buzzerSwitchGroup;

    // Parses the value's hex text back as a byte
    public static byte toByte(int value) {
        // The result is the value's low eight bits, so channel values 0 to 255 survive exactly:
        // 200 gives "c8", parsed back to 200, whose byteValue is -56, that is 0xC8 on the wire.
        return Integer.valueOf(Integer.toHexString(value), 16).byteValue();
    }

    /**
     * ARGB color currently shown in the swatch; it is loaded from the model and replaced by
     * ColorSelectListener.
     */
    public int selectedColor;

    public LightingModel lightingModel;
    public final BluetoothClient printer = BluetoothClient.getInstance();

    public static void startLightingSettingActivity(Context context) {
        Intent intent = new Intent(context, LightingSettingActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lighting_setting;
    }

    @Override
    public void initView() {
        colorBlockView = findViewById(R.id.colorBlockView);
        printerStatusGroup = findViewById(R.id.rg_printer_status);
        printerTypeGroup = findViewById(R.id.rg_printer_type);
        lightStripSwitchGroup = findViewById(R.id.rg_printer_light_strip_switch);
        buzzerSwitchGroup = findViewById(R.id.rg_buzzer_switch);

        ShapeRadioButton rbTypeSteadyOn = findViewById(R.id.rb_type_steady_on);
        View line1 = findViewById(R.id.line1);
        ShapeRadioButton rbTypeBreath = findViewById(R.id.rb_type_breath);
        View line2 = findViewById(R.id.line2);
        ShapeRadioButton rbTypeFestoon = findViewById(R.id.rb_type_festoon);

        // onClick handles these two ids: the custom color text opens the picker and the clear data
        // text sends a command.
        setOnClickListener(R.id.customColorTv, R.id.clearDataTv);

        // The type buttons and divider lines are captured here so the status handler can hide the
        // types that a status does not offer.
        printerStatusGroup.setOnCheckedChangeListener((group, checkedId) -> onStatusChecked(rbTypeSteadyOn, line1, rbTypeBreath, line2, rbTypeFestoon, group, checkedId));

        printerTypeGroup.setOnCheckedChangeListener((group, checkedId) -> onTypeChecked(group, checkedId));
        lightStripSwitchGroup.setOnCheckedChangeListener((group, checkedId) -> onLightStripChecked(group, checkedId));
        buzzerSwitchGroup.setOnCheckedChangeListener((group, checkedId) -> onBuzzerChecked(group, checkedId));
    }

    @Override
    public void initData() {
        // The saved model is read before any group is checked, because the check-change handlers
        // write into lightingModel and would fail on null.
        lightingModel = MMKV.defaultMMKV().decodeParcelable("tattoo_lighting_model", LightingModel.class);
        if (lightingModel == null) {
            lightingModel = new LightingModel();
        }

        // The model reports a flag through this listener, which recolors the title bar's right
        // text.
        lightingModel.setListener(colorChangeListener);
        printerStatusGroup.check(lightingModel.getPrinterStatusRadioGroupId());

        printerTypeGroup.check(lightingModel.getPrinterTypeRadioGroupId());
        // If restoring a saved id fires the handler, the id equals the stored one, so the guard in
        // the handler sends no command.
        lightStripSwitchGroup.check(lightingModel.getPrinterLightStripSwitchRadioGroupId());
        buzzerSwitchGroup.check(lightingModel.getBuzzerSwitchRadioGroupId());

        selectedColor = lightingModel.getColor();

        updateColorBlock(colorBlockView, selectedColor);
    }

    @Override
    @LogInterval
    public void onRightClick(TitleBar titleBar) {
        // Only the RGB channels are sent; alpha is dropped. Each channel is 0 to 255, so toByte
        // keeps it exact.
        int r = Color.red(selectedColor);
        int g = Color.green(selectedColor);
        int b = Color.blue(selectedColor);

        // RGB is stored before sending because setPrinterSetting persists the model first.
        lightingModel.setR(r);
        lightingModel.setG(g);
        lightingModel.setB(b);
        // Lighting command: status, effect type and RGB color
        setPrinterSetting(new byte[]{(byte) 0x1f, (byte) 0xFC, (byte) 0x04, toByte(lightingModel.getStatusCode()), toByte(lightingModel.getEffectType()), toByte(r), toByte(g), toByte(b)});
    }

    @Override
    @LogInterval
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.customColorTv) {
            // The picker starts at the current color. A selection comes back through
            // ColorSelectListener, which updates the field, the model and the swatch.
            ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(this)
                    // 设置自定颜色（九宫格） 或 正方形
                    .setColorShape(ColorShape.SQAURE)
                    // 设置初始颜色
                    .setInitColor(selectedColor)
                    .setColorListener(new ColorSelectListener(this));
            builder.dismissListener = new ColorPickerDismissListener(this);
            builder.show();

        }
        // This is a separate if rather than an else, but the two ids differ, so at most one branch
        // runs per click.
        if (viewId == R.id.clearDataTv) {
            setPrinterSetting(new byte[]{0x10, 0x05, 0x05});
        }
    }

    public BooleanListener colorChangeListener = new BooleanListener() {
        @Override
        public void onChanged(boolean b) {
            Logger.e("onChanged = %s", b);
            // False turns the right title text black and true turns it the hint color.
            if (!b) {
                getTitleBar().getRightView().setTextColor(getResources().getColor(R.color.black));

            } else {
                getTitleBar().getRightView().setTextColor(getResources().getColor(R.color.common_text_hint_color));
            }
        }
    };


    private void onStatusChecked(ShapeRadioButton rbTypeArriveSignal, View line1, ShapeRadioButton rbTypeBreath, View line2, ShapeRadioButton rbTypeFestoon, RadioGroup group, int checkedId) {
        // An id that matches no button, such as the -1 sent when the group is cleared, leaves
        // status 0; no button maps to status 5.
        int statusCode = 0;
        if (checkedId == R.id.rb_status_work_light) {
            statusCode = 1;
        } else if (checkedId == R.id.rb_status_holding_light) {
            statusCode = 2;
        } else if (checkedId == R.id.rb_status_charge_below_20) {
            statusCode = 3;
        } else if (checkedId == R.id.rb_status_charge_below_10) {
            statusCode = 4;
        } else if (checkedId == R.id.rb_status_charging) {
            statusCode = 6;
        } else if (checkedId == R.id.rb_status_charge_complete) {
            statusCode = 7;
        }

        // The steady on button is shown for every status, so at least one effect type stays
        // selectable.
        rbTypeArriveSignal.setVisibility(View.VISIBLE);

        // Status 1 offers only steady on. Hiding the other buttons does not change the checked
        // type, so the effect type keeps its value.
        if (statusCode == 1) {
            line1.setVisibility(View.GONE);
            rbTypeBreath.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            rbTypeFestoon.setVisibility(View.GONE);
        } else {
            line1.setVisibility(View.VISIBLE);
            rbTypeBreath.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            rbTypeFestoon.setVisibility(View.VISIBLE);
        }

        // Only the model changes here; the status reaches the printer on the next right-button
        // press.
        lightingModel.setStatusCode(statusCode);

        lightingModel.setPrinterStatusRadioGroupId(checkedId);
    }

    private void onTypeChecked(RadioGroup group, int checkedId) {
        // Steady on and any unmatched id both give effect type 0.
        int effectType = 0;
        if (checkedId == R.id.rb_type_steady_on) {
            effectType = 0;
        } else if (checkedId == R.id.rb_type_breath) {
            effectType = 1;
        } else if (checkedId == R.id.rb_type_festoon) {
            effectType = 2;
        }

        lightingModel.setEffectType(effectType);

        lightingModel.setPrinterTypeRadioGroupId(checkedId);
    }

    private void onLightStripChecked(RadioGroup group, int checkedId) {
        // Any id other than the on button counts as off and gets the off command.
        int checkedIndex = 0;
        byte[] setting;
        if (checkedId == R.id.rb_light_strip_switch_on) {
            setting = new byte[]{0x1f, (byte) 0xFC, (byte) 0x04, (byte) 0xFF, (byte) 0xDD};
            checkedIndex = 1;
        } else {
            setting = new byte[]{0x1f, (byte) 0xFC, (byte) 0x04, (byte) 0xFF, 0x01};
        }
        lightingModel.setLightingSwitch(checkedIndex);
        // A command is sent only when the id differs from the stored one, so re-checking the saved
        // choice does not resend it. The stored id is updated after the send.
        if (lightingModel.getPrinterLightStripSwitchRadioGroupId() != checkedId) {
            setPrinterSetting(setting);
        }

        lightingModel.setPrinterLightStripSwitchRadioGroupId(checkedId);
    }

    private void onBuzzerChecked(RadioGroup group, int checkedId) {
        // As with the light strip, every id other than the on button is treated as off, giving
        // switch value 0.
        int checkedIndex = 0;
        byte[] setting;
        if (checkedId == R.id.rb_buzzer_switch_on) {
            setting = new byte[]{0x10, 0x05, 0x02};
            checkedIndex = 1;
        } else {
            setting = new byte[]{0x10, 0x05, 0x01};
        }
        lightingModel.setBuzzerSwitch(checkedIndex);
        // The same guard as the light strip: a command goes out only for a real change of choice.
        if (lightingModel.getBuzzerSwitchRadioGroupId() != checkedId) {
            setPrinterSetting(setting);
        }

        lightingModel.setBuzzerSwitchRadioGroupId(checkedId);
    }

    public final void updateColorBlock(AppCompatTextView colorBlockView, int selectedColor) {
        // Black text on light colors and white on dark keeps the label readable on the tinted
        // background.
        colorBlockView.setTextColor(ColorUtils.isLightColor(selectedColor) ? Color.BLACK : Color.WHITE);
        colorBlockView.setBackgroundTintList(ColorStateList.valueOf(selectedColor));
    }

    public final void setPrinterSetting(byte[] command) {
        // The model is saved before the send, so it persists whether or not the printer accepts
        // the command.
        MMKV.defaultMMKV().encode("tattoo_lighting_model", lightingModel);
        Logger.e("setPrintSetting = %1s", Arrays.toString(command));
        showDialog(getString(R.string.common_loading));

        // SimpleTask runs doInBackground on an IO thread and onSuccess on the main thread, so the
        // dialogs are touched only on the UI thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                hideDialog();
                TipDialog.Builder builder = new TipDialog.Builder(getContext());
                // The icon and the message both follow the send result; the tip closes after 1500
                // ms.
                builder.iconView.setImageResource(aBoolean ? R.drawable.tips_finish_ic : R.drawable.tips_error_ic);
                TipDialog.Builder tipBuilder = builder.setMessage(aBoolean ? R.string.common_success : R.string.common_fail);
                tipBuilder.duration = 1500;
                tipBuilder.show();

            }

            @Override
            public Boolean doInBackground() {
                return printer.send(command);
            }
        });
    }
}
