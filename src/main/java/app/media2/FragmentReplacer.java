package app.media2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.f_2;

import com.galmedex.eztattooprinter.R;
import util.Validator;

public class FragmentReplacer {
    /**
     * Does nothing if Validator.isValid rejects the activity or tag. The same tag is given to both
     * chained calls.
     */
    public static void replaceInContainer(f_2 activity, String tag, Fragment fragment) {
        if (Validator.isValid(activity, tag)) {
            activity.O1().r()
                    .c(R.id.fragment_container, fragment, tag)
                    .k(tag)
                    .n();
        }
    }

    /**
     * Unlike replaceInContainer, this has no validity check and targets android.R.id.content.
     */
    public static void replaceInContent(FragmentManager fragmentManager, String tag, Fragment fragment) {
        fragmentManager.r()
                .c(android.R.id.content, fragment, tag)
                .k(tag)
                .n();
    }
}
