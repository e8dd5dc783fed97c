/*
 * Keeps the pager's pages in three parallel lists (fragment, tab title and id), which addFragment
 * always grows at the same position so one index finds all three. Each page takes its id from a
 * counter that only increases. This lets FragmentStateAdapter tell pages apart after inserts shift
 * their positions.
 */
package app;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a home pager: fragments with the titles their tabs show.
 */
public class HomeFragmentAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<CharSequence> titles = new ArrayList<>();
    private final List<Long> ids = new ArrayList<>();
    /**
     * Next page id; ids are never reused, so containsItem is true only for ids still in the list.
     */
    private long nextId;

    public HomeFragmentAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    /** Adds the page at the position, with the title of its tab. */
    public void addFragment(Fragment fragment, CharSequence title, int position) {
        fragments.add(position, fragment);
        titles.add(position, title);
        ids.add(position, nextId++);
        notifyItemInserted(position);
    }

    public CharSequence getTitle(int position) {
        return titles.get(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // The stable id, not the position, is reported, so a page keeps its id when other pages
        // are inserted before it.
        return ids.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        return ids.contains(itemId);
    }
}
