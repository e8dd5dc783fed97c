/*
 * Shows an integer in an edit field between a minus icon and a plus icon, and reports every text
 * change to one listener. Taps on either icon reach onClick, which calls decrement or increment.
 * These read the current number through getValue and write the new one back with setText, so the
 * text watcher that handles typing also fires the listener for button steps. Button steps never
 * move past 99 upward or past 1 downward, but typed text and setDisplayText are not limited.
 */
package com.galmedex.eztattooprinter.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import action.ClickAction;

import app.log.annotation.LogInterval;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.shape.view.ShapeImageView;
import com.galmedex.eztattooprinter.R;

import androidx.annotation.Nullable;

import widgets.BaseLayout;

public class CounterView extends BaseLayout implements ClickAction {

    public final AppCompatEditText numberEditText;
    public final ShapeImageView reduceIconView;
    public final ShapeImageView addIconView;
    public OnValueChangedListener listener;

    public CounterView(Context context) {
        this(context, null);
    }

    public CounterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CounterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CounterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // 加载布局文件
        LayoutInflater.from(getContext()).inflate(R.layout.widget_counter_view, this, true);

        // 初始化控件
        reduceIconView = findViewById(R.id.reduceIconIv);
        numberEditText = findViewById(R.id.numberValueEt);
        addIconView = findViewById(R.id.addIconIv);

        // 设置点击事件监听器
        setOnClickListener(reduceIconView, addIconView);

        // 设置输入框的监听器
        numberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入框内容变化时，触发回调
                if (listener != null) {
                    // The value is read again from the edit field rather than from s. Blank text
                    // therefore reports 1 here, while the text argument still carries exactly what
                    // the field holds.
                    int newValue = getValue();
                    listener.onValueChanged(CounterView.this, newValue, s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @LogInterval
    @Override
    public void onClick(View view) {
        // 增加或减少值的逻辑
        if (reduceIconView == view) {
            decrement();
        } else if (addIconView == view) {
            increment();
        }
    }

    // 增加数字的逻辑
    public void increment() {
        int currentValue = getValue();
        // At 99 a plus tap leaves the text unchanged, so the listener is not called. From 5 the
        // text becomes "6", and onTextChanged then reports 6 with text "6".
        if (currentValue < 99) {
            // 设置新值
            numberEditText.setText(String.valueOf(currentValue + 1));
        }
    }

    // 减少数字的逻辑
    public void decrement() {
        int currentValue = getValue();
        // The lower bound is 1, so at 1 a minus tap changes nothing. From 2 the text becomes "1"
        // and the listener gets 1.
        if (currentValue > 1) {
            // 设置新值
            numberEditText.setText(String.valueOf(currentValue - 1));
        }
    }

    // 获取当前数字，输入为空时按 1 处理
    public final int getValue() {
        String value = numberEditText.getText().toString();
        // isSpace is true for empty or whitespace-only text. Such text counts as 1 and never
        // reaches parseInt.
        if (StringUtils.isSpace(value))
            value = "1";
        return Integer.parseInt(value);
    }


    // 设置回调接口
    public void setListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    // 设置显示的内容
    public void setDisplayText(CharSequence text) {
        // This goes through the same text watcher, so the listener fires with the parsed value,
        // and no 1 to 99 limit applies.
        numberEditText.setText(text);
    }

    // 回调接口
    public interface OnValueChangedListener {
        /**
         * 当值发生变化时的回调
         *
         * @param counterView 当前的 CounterView 实例
         * @param value       当前值
         * @param text        输入框中的内容
         */
        void onValueChanged(CounterView counterView, int value, CharSequence text);
    }
}
