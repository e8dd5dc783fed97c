// Stand-in alias: the support-library name of AndroidX's FastOutSlowInInterpolator, for SmartRefreshLayout 2.1.0 (its material header) which is built against it.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
