/*
 * Adds a fragment under a tag and records it on the back stack under that tag, either in the
 * activity's R.id.fragment_container view or in the window's root content view.
 */
package app.media2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galmedex.eztattooprinter.R;
import util.Validator;

public class FragmentReplacer {
    public static void replaceInContainer(FragmentActivity activity, String tag, Fragment fragment) {
        if (Validator.isValid(activity, tag)) {
            // This uses add rather than replace, so the earlier fragment stays underneath and Back
            // pops only this one; commitAllowingStateLoss lets it run after the activity saved its
            // state, though the change can then be lost if that state is restored.
            activity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment, tag)
                    .addToBackStack(tag)
                    .commitAllowingStateLoss();
        }
    }

    public static void replaceInContent(FragmentManager fragmentManager, String tag, Fragment fragment) {
        // The caller must pass the manager whose host owns android.R.id.content; this variant runs
        // no validity check.
        fragmentManager.beginTransaction()
                .add(android.R.id.content, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }
}
