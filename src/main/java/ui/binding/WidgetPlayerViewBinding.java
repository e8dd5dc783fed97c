/*
 * Binds widget_player_view, a FrameLayout-rooted layout holding a VideoView together with top and
 * bottom layouts, a play button, a seek bar, play-time and total-time text, a title, left and lock
 * images, a Lottie animation view, and a message card with its text. inflate builds the tree, and
 * bind looks up thirteen children by id in a fixed order, casting each, and only then casts the
 * root. The first absent id stops binding with an exception that names it. The binding holds
 * references only; it creates, configures or starts nothing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.galmedex.eztattooprinter.R;
import com.galmedex.widget.view.PlayButton;
import com.galmedex.widget.view.SmartTextView;

/**
 * Fields are final and set once, so binding a new tree needs a new instance.
 */
public final class WidgetPlayerViewBinding implements ViewBinding {
    /**
     * Outermost view; bind casts the root to FrameLayout only after all children have been found.
     */
    @NonNull
    public final FrameLayout rootView;
    /**
     * Card at cv_player_view_message; messageText is found through its own id on the root, not
     * through this card.
     */
    @NonNull
    public final CardView messageCard;

    /**
     * Custom play-button type; the layout must use that class at iv_player_view_control, or the
     * cast in bind throws ClassCastException.
     */
    @NonNull

    public final PlayButton control;

    @NonNull

    public final AppCompatImageView leftImage;

    @NonNull

    public final ShapeImageView lockImage;

    /**
     * Animation view at lav_player_view_lottie; this class loads and starts nothing on it.
     */
    @NonNull

    public final LottieAnimationView lottieView;

    /**
     * The two layouts have different types: bottomLayout is a ShapeLinearLayout and topLayout is a
     * ShapeFrameLayout, so changing either in the layout needs the matching type here.
     */
    @NonNull

    public final ShapeLinearLayout bottomLayout;

    @NonNull

    public final ShapeFrameLayout topLayout;

    /**
     * Seek bar at sb_player_view_progress; playTime and totalTime are separate text views that
     * this class does not connect to it.
     */
    @NonNull

    public final AppCompatSeekBar progressBar;

    /**
     * Custom text view type; it must match the widget declared at tv_player_view_message.
     */
    @NonNull

    public final SmartTextView messageText;

    @NonNull

    public final AppCompatTextView playTime;

    @NonNull

    public final AppCompatTextView title;

    @NonNull

    public final AppCompatTextView totalTime;

    /**
     * Platform VideoView, looked up last, so it is reported missing only when every other child
     * was found.
     */
    @NonNull

    public final VideoView videoView;

    /**
     * Assigns references only, with no lookup, null check or listener setup, so calling this
     * directly skips the checks that bind performs.
     */
    public WidgetPlayerViewBinding(@NonNull FrameLayout rootView, @NonNull CardView messageCard,
            @NonNull PlayButton control, @NonNull AppCompatImageView leftImage, @NonNull ShapeImageView lockImage,
            @NonNull LottieAnimationView lottieView, @NonNull ShapeLinearLayout bottomLayout,
            @NonNull ShapeFrameLayout topLayout, @NonNull AppCompatSeekBar progressBar,
            @NonNull SmartTextView messageText, @NonNull AppCompatTextView playTime,
            @NonNull AppCompatTextView title, @NonNull AppCompatTextView totalTime,
            @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.messageCard = messageCard;
        this.control = control;
        this.leftImage = leftImage;
        this.lockImage = lockImage;
        this.lottieView = lottieView;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.playTime = playTime;
        this.title = title;
        this.totalTime = totalTime;
        this.videoView = videoView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, typed as FrameLayout.
     */
    @NonNull
    public FrameLayout getRootFrame() {
        return rootView;
    }

    @NonNull
    public static WidgetPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // params, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; the explicit addView
        // below does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.widget_player_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetPlayerViewBinding bind(@NonNull View rootView) {
        // Tracks the id being searched, so the error below names the first one that returned null.
        int id;
        missingId: {
            id = R.id.cv_player_view_message;
            // Each result is cast to its field's type; a view of another class at the id throws
            // ClassCastException rather than the missing-view exception.
            CardView messageCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_player_view_message);
            if (messageCard != null) {
                id = R.id.iv_player_view_control;
                PlayButton control = (PlayButton) ViewBindings.findChildViewById(rootView, R.id.iv_player_view_control);
                if (control != null) {
                    id = R.id.iv_player_view_left;
                    AppCompatImageView leftImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_player_view_left);
                    if (leftImage != null) {
                        id = R.id.iv_player_view_lock;
                        ShapeImageView lockImage = (ShapeImageView) ViewBindings.findChildViewById(rootView, R.id.iv_player_view_lock);
                        if (lockImage != null) {
                            id = R.id.lav_player_view_lottie;
                            LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lav_player_view_lottie);
                            if (lottieView != null) {
                                id = R.id.ll_player_view_bottom;
                                ShapeLinearLayout bottomLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_player_view_bottom);
                                if (bottomLayout != null) {
                                    id = R.id.ll_player_view_top;
                                    ShapeFrameLayout topLayout = (ShapeFrameLayout) ViewBindings.findChildViewById(rootView, R.id.ll_player_view_top);
                                    if (topLayout != null) {
                                        id = R.id.sb_player_view_progress;
                                        AppCompatSeekBar progressBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, R.id.sb_player_view_progress);
                                        if (progressBar != null) {
                                            id = R.id.tv_player_view_message;
                                            SmartTextView messageText = (SmartTextView) ViewBindings.findChildViewById(rootView, R.id.tv_player_view_message);
                                            if (messageText != null) {
                                                id = R.id.tv_player_view_play_time;
                                                AppCompatTextView playTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_player_view_play_time);
                                                if (playTime != null) {
                                                    id = R.id.tv_player_view_title;
                                                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_player_view_title);
                                                    if (title != null) {
                                                        id = R.id.tv_player_view_total_time;
                                                        AppCompatTextView totalTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_player_view_total_time);
                                                        if (totalTime != null) {
                                                            id = R.id.vv_player_view_video;
                                                            VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, R.id.vv_player_view_video);
                                                            if (videoView != null) {
                                                                // The root cast comes last; a root that is not a
                                                                // FrameLayout throws ClassCastException here even
                                                                // though every child was found.
                                                                return new WidgetPlayerViewBinding((FrameLayout) rootView, messageCard, control, leftImage,
                                                                        lockImage, lottieView, bottomLayout, topLayout, progressBar, messageText,
                                                                        playTime, title, totalTime, videoView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the null checks failed, with id left at that lookup.
            break missingId;
        }
        // For example, if only tv_player_view_title is absent, the ten lookups before it succeed,
        // id is R.id.tv_player_view_title, and the message ends in id/tv_player_view_title.
        String missingId1 = rootView.getResources().getResourceName(id);
        // No partial binding is returned, so every field of a binding produced by bind is
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
