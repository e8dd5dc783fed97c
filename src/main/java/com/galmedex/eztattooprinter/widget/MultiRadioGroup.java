/*
 * RadioGroup whose radio buttons sit one level down inside child containers, which RadioGroup's
 * own checking does not track. Each button found when a container is added gets a touch handler.
 * On release, the handler checks that button, unchecks the other buttons through uncheckOthers,
 * and calls the listener stored by setOnCheckedChangeListener with the button's id.
 */
package com.galmedex.eztattooprinter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.LogUtils;

public class MultiRadioGroup extends RadioGroup {

    public OnCheckedChangeListener checkedChangeListener;

    public MultiRadioGroup(Context context) {
        super(context);
    }

    public MultiRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean onButtonTouch(RadioButton radioButton, View view, MotionEvent motionEvent) {
        // Every action other than release is consumed without effect. The button is checked when
        // the finger lifts, even if it was dragged away from the button first.
        if (motionEvent.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        radioButton.setChecked(true);
        uncheckOthers(radioButton);

        // 手动调用回调
        if (checkedChangeListener != null) {
            LogUtils.d("MultiRadioGroup=====", "checkedId = " + radioButton.getId());
            // The listener is called on every release, including a tap on a button that was
            // already checked.
            checkedChangeListener.onCheckedChanged(this, radioButton.getId());
        }
        return true;
    }

    @Override
    public void addView(View view, int index, ViewGroup.LayoutParams params) {
        // Each added child is cast to ViewGroup. Only the RadioButtons it holds at this moment get
        // the handler; buttons put into the container later are not covered.
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);

            if (childAt instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) childAt;
                // The handler returns true for every motion event, consuming it, so the button's
                // own click handling does not run. The listener is called once per tap, on
                // release.
                radioButton.setOnTouchListener((view1, event) -> {
                    return onButtonTouch(radioButton, view1, event);
                });
            }
        }
        super.addView(view, index, params);
    }

    public final void uncheckOthers(RadioButton checkedButton) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Direct RadioButton children other than checkedButton are unchecked. Other children
            // are walked as containers, and their button children are unchecked, skipping
            // checkedButton.
            if (child instanceof RadioButton && child != checkedButton) {
                ((RadioButton) child).setChecked(false);
            } else {
                ViewGroup viewGroup = (ViewGroup) child;
                int childCount1 = viewGroup.getChildCount();
                for (int i1 = 0; i1 < childCount1; i1++) {
                    View childAt = viewGroup.getChildAt(i1);

                    if (childAt instanceof RadioButton) {
                        RadioButton radioButton = (RadioButton) childAt;
                        if (radioButton != checkedButton) {
                            radioButton.setChecked(false);
                        }
                    }
                }
            }
        }
    }

    public void clearAllChecked() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Every child is taken as a LinearLayout holding only RadioButtons. All of them are
            // unchecked, and no listener is called.
            LinearLayout childAt = (LinearLayout) getChildAt(i);
            int childCount1 = childAt.getChildCount();
            for (int i1 = 0; i1 < childCount1; i1++) {
                View childViewAt = childAt.getChildAt(i1);
                ((RadioButton) childViewAt).setChecked(false);
            }
        }
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // The listener is kept here and not passed to super, so RadioGroup itself never calls it;
        // only onButtonTouch does.
        this.checkedChangeListener = listener;
    }


}
