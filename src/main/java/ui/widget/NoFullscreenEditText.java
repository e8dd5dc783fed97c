/*
 * Edit text whose input connection always asks the keyboard for a non-fullscreen editor and for an
 * enter key that shows an action.
 */
package ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.hjq.shape.view.ShapeEditText;

public class NoFullscreenEditText extends ShapeEditText {


    public NoFullscreenEditText(Context context) {
        this(context, null);
    }

    public NoFullscreenEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoFullscreenEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // super fills outAttrs first, so the edits below adjust its choices rather than being
        // overwritten by it.
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        int imeOptions = outAttrs.imeOptions;
        // 若动作与 IME_ACTION_DONE 有相同的位，则将动作替换为 IME_ACTION_DONE
        int value = imeOptions & EditorInfo.IME_MASK_ACTION;
        // A bit test, not an equality test: DONE is 6, so NEXT (5), SEARCH (3) and GO (2) all
        // become DONE, and only NONE (1) and UNSPECIFIED (0) are kept.
        if ((value & EditorInfo.IME_ACTION_DONE) != 0) {
            imeOptions = (imeOptions & ~value) | EditorInfo.IME_ACTION_DONE;
        }
        // 判断是否被添加了 IME_FLAG_NO_ENTER_ACTION
        // 如果是，将其移除，使回车键显示对应的动作
        if ((imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }

        outAttrs.imeOptions = imeOptions | EditorInfo.IME_FLAG_NO_FULLSCREEN;
        return connection;
    }
}
