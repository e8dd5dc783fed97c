package base;

/**
 * A page of a home screen's pager: told when it becomes visible to the user or stops being so.
 */
public abstract class BaseHomeFragment<A extends BaseActivity> extends AppFragment<A> {

    private boolean visibleToUser;

    @Override
    public void onResume() {
        super.onResume();
        if (!visibleToUser && !isHidden()) {
            visibleToUser = true;
            onVisibleChanged(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (visibleToUser) {
            visibleToUser = false;
            onVisibleChanged(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (visibleToUser == hidden && isResumed()) {
            visibleToUser = !hidden;
            onVisibleChanged(!hidden);
        }
    }

    /** Called when the page is shown to or hidden from the user; by default nothing. */
    public void onVisibleChanged(boolean isVisibleToUser) {
    }
}
