/*
 * ViewPager variant whose touch interception swallows IllegalArgumentException and
 * ArrayIndexOutOfBoundsException thrown by the base class. In those cases the event is left to the
 * child instead of ending the app.
 */
package com.galmedex.eztattooprinter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import widgets.BaseViewPager;

public final class PhotoViewPager extends BaseViewPager {

    public PhotoViewPager(Context context) {
        super(context, null);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        try {
            return super.onInterceptTouchEvent(motionEvent);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException exception) {
            // 忽略异常，不拦截该事件
        }
        // This is reached only after a caught exception. Returning false leaves the gesture with
        // the child view.
        return false;
    }
}
