/*
 * Static helpers that run view animations. Each one first cancels whatever animation the view is
 * running, then starts a new one. The first helper loads an animation from a resource and sets the
 * final visibility. The other two build a rotation or a scale around the view's centre, for a
 * given duration.
 */
package imagefilters;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

public class AnimationHelper {

    /**
     * 播放动画并设置对应的显示状态
     *
     * @param context          上下文
     * @param view             要修改的视图
     * @param animResId        动画资源ID
     * @param visibility       最终可见性：VISIBLE、INVISIBLE、GONE
     */
    public static void playAnimationAndSetVisibility(
            Context context,
            View view,
            @androidx.annotation.AnimRes int animResId,
            int visibility) {
        // Cancelling any running animation first stops a new call from overlapping a half-finished
        // one.
        view.clearAnimation();

        Animation animation = AnimationUtils.loadAnimation(context, animResId);
        view.startAnimation(animation);

        // Visibility is set at once, not when the animation ends, so the final state holds even if
        // the animation is later cleared.
        view.setVisibility(visibility);
    }

    /**
     * 开始以视图中心为轴的旋转动画
     */
    public static void startRotateAnimation(
            View view,
            float degrees,
            float toDegrees,
            long duration,
            boolean toRight) {
        view.clearAnimation();
        // A pivot of 0.5 with RELATIVE_TO_SELF on both axes puts the pivot at the view's own
        // centre, whatever its size.
        RotateAnimation rotate = new RotateAnimation(degrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(duration);
        // When toRight is true the view stays at toDegrees after the animation ends; when false it
        // returns to its unrotated look.
        rotate.setFillAfter(toRight);
        view.startAnimation(rotate);
    }

    public static void startScaleAnimation(
            View view,
            float fromX, float toX,
            float fromY, float toY,
            long duration,
            boolean toMin) {
        view.clearAnimation();
        ScaleAnimation scale = new ScaleAnimation(fromX, toX,
                fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(duration);
        // When toMin is true the view keeps the final toX/toY scale after the animation; when
        // false it snaps back to its normal size.
        scale.setFillAfter(toMin);
        view.startAnimation(scale);
    }
}
