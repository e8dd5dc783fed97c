/*
 * Wraps a MaterialShapeDrawable and forwards bounds, tint, color filter, alpha, opacity and shape
 * changes to it. It draws the inner drawable only while a flag in the shared state is set. The
 * flag starts false and flips in onStateChange whenever StateUtils.shouldDraw disagrees with it
 * for the new state set, so nothing is drawn until a state change turns it on. The inner drawable
 * and the flag live in DrawableWrapperState, which newDrawable and mutate copy from.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.RestrictTo;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.graphics.drawable.TintAwareDrawable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DrawableWrapper extends Drawable implements Shapeable,TintAwareDrawable {
    //constant state
    public DrawableWrapperState state;

    public DrawableWrapper(DrawableWrapperState state) {
        this.state = state;
    }

    public DrawableWrapper(ShapeAppearanceModel currentState) {
        this(new DrawableWrapperState(new MaterialShapeDrawable(currentState)));
    }

    @Override
    @NonNull
    public DrawableWrapper mutate() {
        // Builds a new state whose inner drawable is a fresh instance from the old one's constant
        // state, so later tint, bounds or shape changes here stop reaching wrappers that shared
        // the old state.
        state = new DrawableWrapperState(state);
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if(state.stateful) {
            state.drawable.draw(canvas);
        }
    }

    @Override
    public void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        state.drawable.setBounds(bounds);
    }

    @Override
    public void setTintList(@Nullable ColorStateList tint) {
        state.drawable.setTintList(tint);
    }

    @Override
    public void setTintMode(@Nullable PorterDuff.Mode tintMode) {
        state.drawable.setTintMode(tintMode);
    }

    @Override
    public void setTint(@ColorInt int tintColor) {
        state.drawable.setTint(tintColor);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        state.drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return state.drawable.getOpacity();
    }

    @Override
    public void setAlpha(int alpha) {
        state.drawable.setAlpha(alpha);
    }

    @Override
    public boolean isStateful() {
        // Views push state sets only to drawables that report themselves stateful, so this keeps
        // onStateChange, and with it the draw flag, updated.
        return true;
    }

    @Override
    public boolean onStateChange(@NonNull int[] state) {
        // The parameter shadows the state field, so the wrapper state is reached through
        // this.state; the result is true when the inner drawable changed or the draw flag flipped,
        // asking for a redraw.
        boolean result = super.onStateChange(state);
        if(this.state.drawable.setState(state)) {
            result = true;
        }
        if(StateUtils.shouldDraw(state)!=this.state.stateful) {
            result = true;
            this.state.stateful = !this.state.stateful;
        }
        return result;
    }

    @Override
    public @Nullable ConstantState getConstantState() {
        return state;
    }

    public static final class DrawableWrapperState extends ConstantState {
        public @NonNull MaterialShapeDrawable drawable;
        public boolean stateful;
        @Override
        public int getChangingConfigurations() {
            return 0;
        }

        @Override
        public @NonNull DrawableWrapper newDrawable() {
            return new DrawableWrapper(new DrawableWrapperState(this));
        }

        public DrawableWrapperState(@NonNull DrawableWrapperState originState) {
            // The cast expects the inner constant state to produce a MaterialShapeDrawable and
            // throws ClassCastException otherwise.
            drawable = (MaterialShapeDrawable) originState.drawable.getConstantState().newDrawable();
            stateful = originState.stateful;
        }

        public DrawableWrapperState(MaterialShapeDrawable wrapDrawable) {
            drawable = wrapDrawable;
            stateful = false;
        }
    }

    @Override
    public @NonNull ShapeAppearanceModel getShapeAppearanceModel() {
        return state.drawable.getShapeAppearanceModel();
    }

    @Override
    public void setShapeAppearanceModel(@NonNull ShapeAppearanceModel drawableDelegate) {
        state.drawable.setShapeAppearanceModel(drawableDelegate);
    }
}
