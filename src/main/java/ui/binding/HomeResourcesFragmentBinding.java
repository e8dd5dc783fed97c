/*
 * Binds the home_resources_fragment layout, whose root is a StatusLayout that also fills the
 * statusLayout field. inflate creates the tree, and bind casts the root first. bind then looks up
 * the RecyclerView and the SwipeRefreshLayout, throwing with the resource name of whichever is
 * missing first. The instance is immutable and tied to the single tree it was built from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.widget.StatusLayout;

/**
 * ================================================
 * 功能描述：资源列表碎片
 * ================================================
 */
public final class HomeResourcesFragmentBinding implements ViewBinding {

    @NonNull
    public final StatusLayout rootLayout;

    /**
     * This is the same object as rootLayout, since bind passes the root for both parameters.
     */
    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public HomeResourcesFragmentBinding(@NonNull StatusLayout rootLayout,
                                        @NonNull StatusLayout statusLayout,
                                        @NonNull RecyclerView contentList,
                                        @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.statusLayout = statusLayout;
        this.contentList = contentList;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public StatusLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeResourcesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeResourcesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflation never attaches by itself; addView does it afterwards, so attachToParent set to
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.home_resources_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeResourcesFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Unlike the lookups below, this cast runs first, so a root of another type fails with
            // ClassCastException before any missing-id check.
            StatusLayout statusLayout = (StatusLayout) rootView;

            // Field names differ from the ids: rv_content fills contentList, and
            // srl_refresh_layout fills refreshLayout.
            id = R.id.rv_content;
            RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
            if (contentList == null) {
                break missingId;
            }

            id = R.id.srl_refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Reached only when both children were found.
            return new HomeResourcesFragmentBinding((StatusLayout) rootView, statusLayout, contentList,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
