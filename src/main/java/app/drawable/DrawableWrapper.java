package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import f.d1_2;
import f.l_2;
import f.p0_2;
import f.r0_2;

import androidx.core.graphics.drawable.TintAwareDrawable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

/**
 * Forwards bounds, tint, filter and alpha to a wrapped drawable held in constant state. It draws
 * that drawable only while the stateful flag is set.
 */
@d1_2(d1_2.a_2.LIBRARY_GROUP)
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
    @p0_2
    public DrawableWrapper mutate() {
        // Always replaces the state with a copy, even if it was copied before. Later changes then
        // stop reaching drawables created from the old constant state.
        state = new DrawableWrapperState(state);
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // A new state starts with stateful false, so nothing is drawn until onStateChange sets it.
        if(state.stateful) {
            state.drawable.draw(canvas);
        }
    }

    @Override
    public void onBoundsChange(@p0_2 Rect bounds) {
        super.onBoundsChange(bounds);
        state.drawable.setBounds(bounds);
    }

    @Override
    public void setTintList(@r0_2 ColorStateList tint) {
        state.drawable.setTintList(tint);
    }

    @Override
    public void setTintMode(@r0_2 PorterDuff.Mode tintMode) {
        state.drawable.setTintMode(tintMode);
    }

    @Override
    public void setTint(@l_2 int tintColor) {
        state.drawable.setTint(tintColor);
    }

    @Override
    public void setColorFilter(@r0_2 ColorFilter colorFilter) {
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
        // Reports true so the owner keeps passing state changes, which drive whether anything is
        // drawn.
        return true;
    }

    @Override
    public boolean onStateChange(@p0_2 int[] state) {
        boolean result = super.onStateChange(state);
        if(this.state.drawable.setState(state)) {
            result = true;
        }
        // When StateUtils.shouldDraw disagrees with the flag, the flag is toggled and a change is
        // reported so the wrapper is redrawn.
        if(StateUtils.shouldDraw(state)!=this.state.stateful) {
            result = true;
            // The int[] parameter shadows the field, so the wrapper's constant state must be
            // reached as this.state.
            this.state.stateful = !this.state.stateful;
        }
        return result;
    }

    @Override
    public @r0_2 ConstantState getConstantState() {
        return state;
    }

    public static final class DrawableWrapperState extends ConstantState {
        public @p0_2 MaterialShapeDrawable drawable;
        public boolean stateful;
        @Override
        public int getChangingConfigurations() {
            return 0;
        }

        @Override
        public @p0_2 DrawableWrapper newDrawable() {
            return new DrawableWrapper(new DrawableWrapperState(this));
        }

        public DrawableWrapperState(@p0_2 DrawableWrapperState originState) {
            // The copy gets its own wrapped drawable from the original's constant state, so the
            // two never share an instance. That constant state must not be null.
            drawable = (MaterialShapeDrawable) originState.drawable.getConstantState().newDrawable();
            stateful = originState.stateful;
        }

        public DrawableWrapperState(MaterialShapeDrawable wrapDrawable) {
            drawable = wrapDrawable;
            stateful = false;
        }
    }

    @Override
    public @p0_2 ShapeAppearanceModel getShapeAppearanceModel() {
        return state.drawable.getShapeAppearanceModel();
    }

    @Override
    public void setShapeAppearanceModel(@p0_2 ShapeAppearanceModel drawableDelegate) {
        state.drawable.setShapeAppearanceModel(drawableDelegate);
    }
}
