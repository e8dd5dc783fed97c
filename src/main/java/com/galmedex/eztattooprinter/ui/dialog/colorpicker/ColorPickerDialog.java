/*
 * Builds and shows an AlertDialog for picking one colour. show() inflates the binding and seeds
 * the wheel, the swatch and the hex field with initColor. It then keeps all three in step from
 * either input: wheel moves rewrite the text, and parseable typed text moves the wheel. The
 * current choice lives in a one-element array shared by the listeners. The positive button reads
 * it, and the dismiss listener runs on every close.
 */
package com.galmedex.eztattooprinter.ui.dialog.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ColorUtils;

import kotlin.Unit;

import pickerlistener.ColorListener;
import pickerlistener.DismissListener;
import pickershape.ColorShape;
import ui.binding.DialogColorPickerBinding;

/**
 * Dialog with the colour wheel, a preview swatch and the colour as editable hex text. OK hands the
 * picked colour to the colour listener; the dismiss listener hears every close.
 */
public class ColorPickerDialog {

    public static class Builder {
        public final Context context;
        /**
         * Defaults: a circular swatch seeded with white, and no listeners.
         */
        public ColorShape colorShape = ColorShape.CIRCLE;
        public int initColor = Color.WHITE;
        public ColorListener colorListener;
        /**
         * It has no setter here and is only set by assigning the field; while null, closing
         * notifies no one.
         */
        public DismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        /** Shape of the preview swatch. */
        public Builder setColorShape(ColorShape colorShape) {
            this.colorShape = colorShape;
            return this;
        }

        public Builder setInitColor(int initColor) {
            this.initColor = initColor;
            return this;
        }

        public Builder setColorListener(ColorListener colorListener) {
            this.colorListener = colorListener;
            return this;
        }

        public AlertDialog show() {
            DialogColorPickerBinding binding = DialogColorPickerBinding.inflate(LayoutInflater.from(context));
            // Recent colours are not kept, so their title and list stay hidden.
            binding.recentColorTitleTxt.setVisibility(View.GONE);
            binding.recentColorsRv.setVisibility(View.GONE);

            // One-element arrays let the lambdas and the TextWatcher update values that are
            // captured as final.
            final int[] color = {initColor};
            // Set while the wheel writes its own hex into the field, so afterTextChanged can tell
            // that text from typing.
            final boolean[] fromPicker = {false};
            binding.colorPicker.setColor(initColor);
            binding.colorView.setCardBackgroundColor(initColor);
            binding.colorValueEdt.setText(ColorUtils.int2RgbString(initColor));
            // Posted because the height is only known after layout. A circle gets half the height
            // as radius (40px tall gives 20px); any other shape gets 4dp corners.
            binding.colorView.post(() -> binding.colorView.setRadius(colorShape == ColorShape.CIRCLE
                    ? binding.colorView.getHeight() / 2F
                    : 4 * context.getResources().getDisplayMetrics().density));

            binding.colorPicker.setOnColorChangedListener((picked, hex) -> {
                color[0] = picked;
                binding.colorView.setCardBackgroundColor(picked);
                // setText calls afterTextChanged straight away. With the flag up, the wheel's own
                // hex is not parsed and fed back into setColor.
                fromPicker[0] = true;
                binding.colorValueEdt.setText(hex);
                fromPicker[0] = false;
                return Unit.INSTANCE;
            });
            // Typed text is taken once it parses as a colour, e.g. "#FF8800".
            binding.colorValueEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (fromPicker[0]) {
                        return;
                    }
                    try {
                        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". Other
                        // text throws, and an empty string can throw
                        // StringIndexOutOfBoundsException.
                        int typed = Color.parseColor(s.toString().trim());
                        color[0] = typed;
                        binding.colorPicker.setColor(typed);
                        binding.colorView.setCardBackgroundColor(typed);
                    } catch (IllegalArgumentException | StringIndexOutOfBoundsException ignored) {
                        // Not a colour (yet); the last one stays.
                    }
                }
            });

            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setView(binding.getRoot())
                    .setPositiveButton(android.R.string.ok, (d, which) -> {
                        if (colorListener != null) {
                            // Whichever input changed last decides color[0]; with no change it is
                            // still initColor.
                            colorListener.onColorSelected(color[0], ColorUtils.int2RgbString(color[0]));
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
            // Runs after OK, Cancel, back or an outside tap alike.
            dialog.setOnDismissListener(d -> {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            });
            dialog.show();
            return dialog;
        }
    }
}
