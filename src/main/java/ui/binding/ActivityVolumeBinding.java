/*
 * Gives typed access to the views of the activity_volume layout: a ConstraintLayout root holding
 * four plain View lines, a TitleBar and four AppCompatTextView labels. Both inflate overloads
 * build the view tree and hand it to bind, which looks up every child by ID and either creates an
 * instance or throws. The constructor only stores what bind found. All fields are final, so an
 * instance stays tied to the one tree it was bound to.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.galmedex.eztattooprinter.R;

public final class ActivityVolumeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    //调用getRootLayout()方法获取到根布局
    @NonNull
    public ConstraintLayout getRootLayout() {
        // Returns the same object as getRoot, but typed as ConstraintLayout so callers need no
        // cast.
        return rootView;
    }

    /**
     * The line fields are typed View, so bind accepts any widget class found under the matching
     * ID.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final TitleBar toolbar;
    @NonNull
    public final AppCompatTextView volumeCloseTv;
    @NonNull
    public final AppCompatTextView volumeHighTv;
    @NonNull
    public final AppCompatTextView volumeLowTv;
    @NonNull
    public final AppCompatTextView volumeMiddleTv;

    /**
     * Stores the views without checking them; bind is what verifies each one exists before calling
     * this.
     */
    public ActivityVolumeBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
            @NonNull View line2, @NonNull View line3, @NonNull View line4,
            @NonNull TitleBar toolbar, @NonNull AppCompatTextView volumeCloseTv,
            @NonNull AppCompatTextView volumeHighTv, @NonNull AppCompatTextView volumeLowTv,
            @NonNull AppCompatTextView volumeMiddleTv) {
        this.rootView = rootView;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.toolbar = toolbar;
        this.volumeCloseTv = volumeCloseTv;
        this.volumeHighTv = volumeHighTv;
        this.volumeLowTv = volumeLowTv;
        this.volumeMiddleTv = volumeMiddleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVolumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only uses parent to build layout params for the
        // root. The addView below does the attaching, and it needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(com.galmedex.eztattooprinter.R.layout.activity_volume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVolumeBinding bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one ends in an exception naming its ID.
        int id;
        // Each null lookup breaks out of this block past the return and reaches the throw with id
        // still set. Checks run in field order, so only the first missing view is reported: if
        // both line2 and toolbar are absent, the message names line2's ID.
        missingId:
        {
            // On each step, id and the lookup use the same ID, so a failure reports the ID that was
            // actually searched.
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
            if (line1 == null) {
                break missingId;
            }

            // The short R and the fully qualified name are the same imported class, so both forms
            // yield the same ID.
            id = com.galmedex.eztattooprinter.R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, com.galmedex.eztattooprinter.R.id.line2);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, R.id.line3);
            if (line3 == null) {
                break missingId;
            }

            id = com.galmedex.eztattooprinter.R.id.line4;
            View line4 = ViewBindings.findChildViewById(rootView, com.galmedex.eztattooprinter.R.id.line4);
            if (line4 == null) {
                break missingId;
            }

            id = com.galmedex.eztattooprinter.R.id.toolbar;
            TitleBar toolbar = ViewBindings.findChildViewById(rootView, com.galmedex.eztattooprinter.R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = com.galmedex.eztattooprinter.R.id.volumeCloseTv;
            AppCompatTextView volumeCloseTv = ViewBindings.findChildViewById(rootView,
                    com.galmedex.eztattooprinter.R.id.volumeCloseTv);
            if (volumeCloseTv == null) {
                break missingId;
            }

            id = com.galmedex.eztattooprinter.R.id.volumeHighTv;
            AppCompatTextView volumeHighTv = ViewBindings.findChildViewById(rootView,
                    com.galmedex.eztattooprinter.R.id.volumeHighTv);
            if (volumeHighTv == null) {
                break missingId;
            }

            id = com.galmedex.eztattooprinter.R.id.volumeLowTv;
            AppCompatTextView volumeLowTv = ViewBindings.findChildViewById(rootView,
                    com.galmedex.eztattooprinter.R.id.volumeLowTv);
            if (volumeLowTv == null) {
                break missingId;
            }

            id = com.galmedex.eztattooprinter.R.id.volumeMiddleTv;
            AppCompatTextView volumeMiddleTv = ViewBindings.findChildViewById(rootView,
                    com.galmedex.eztattooprinter.R.id.volumeMiddleTv);
            if (volumeMiddleTv == null) {
                break missingId;
            }

            // The cast requires the given root to be a ConstraintLayout; any other type throws
            // ClassCastException, and it does so only after every lookup has passed.
            return new ActivityVolumeBinding((ConstraintLayout) rootView, line1, line2, line3, line4,
                    toolbar, volumeCloseTv, volumeHighTv, volumeLowTv, volumeMiddleTv);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
