/*
 * Serves fragments to a ViewPager by their list position. With the resume-only-current behaviour,
 * only the page on screen reaches the resumed state and the others stop at started.
 */
package pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a screen's ViewPager, kept in the order they were added.
 */
public class FragmentList<F extends Fragment> extends FragmentPagerAdapter {

    private final List<F> fragments = new ArrayList<>();

    public FragmentList(FragmentActivity activity) {
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(F fragment) {
        fragments.add(fragment);
        // Without this call the pager keeps showing the old page count.
        notifyDataSetChanged();
    }

    public F getFragment(int position) {
        return fragments.get(position);
    }

    @NonNull
    @Override
    public F getItem(int position) {
        // A position outside the list throws.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
