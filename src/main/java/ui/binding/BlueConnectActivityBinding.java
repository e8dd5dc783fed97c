/*
 * Gives typed access to the views of the blue_connect_activity layout: a LinearLayout root and six
 * children, including a RecyclerView, a LoadingView and an ImageView. inflate builds the tree, and
 * bind resolves the children in declaration order. On the first absent id, bind fails with a
 * NullPointerException that names it. The result is immutable, and each field keeps pointing at
 * the views of the tree it was bound from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.widget.LoadingView;

/**
 * ================================================
 *     功能描述：蓝牙连接页面
 * ================================================
 */
public final class BlueConnectActivityBinding implements ViewBinding {

    /**
     * This is the root of the tree; getRoot and getRootLayout both return it, the latter typed as
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout deviceListLayout;
    @NonNull
    public final TextView nearDeviceText;
    /** 设备列表 */
    @NonNull
    public final RecyclerView searchDeviceList;
    @NonNull
    public final TextView searchDeviceText;
    /**
     * Bound from R.id.searchLoading. Its type, LoadingView, comes from the app's own widget
     * package, so the layout must declare that exact class.
     */
    @NonNull
    public final LoadingView searchLoading;
    @NonNull
    public final ImageView searchRefresh;

    /**
     * Stores the views as given without any checks, so only the bind path guarantees they are
     * non-null and belong to one tree.
     */
    public BlueConnectActivityBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout deviceListLayout, @NonNull TextView nearDeviceText,
            @NonNull RecyclerView searchDeviceList, @NonNull TextView searchDeviceText,
            @NonNull LoadingView searchLoading, @NonNull ImageView searchRefresh) {
        this.rootLayout = rootLayout;
        this.deviceListLayout = deviceListLayout;
        this.nearDeviceText = nearDeviceText;
        this.searchDeviceList = searchDeviceList;
        this.searchDeviceText = searchDeviceText;
        this.searchLoading = searchLoading;
        this.searchRefresh = searchRefresh;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BlueConnectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlueConnectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent here only supplies layout params, and the addView below does the attaching, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.blue_connect_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must hold every required id, and it is cast to LinearLayout only after all six
     * lookups succeed.
     */
    @NonNull
    public static BlueConnectActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if deviceListLayout and nearDeviceText resolve but searchDeviceList does
        // not, the block exits with id set to R.id.searchDeviceList and the remaining lookups
        // never run.
        missingId: {
            id = R.id.deviceListLayout;
            LinearLayout deviceListLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceListLayout == null) {
                break missingId;
            }

            id = R.id.nearDeviceText;
            TextView nearDeviceText = ViewBindings.findChildViewById(rootView, id);
            if (nearDeviceText == null) {
                break missingId;
            }

            id = R.id.searchDeviceList;
            RecyclerView searchDeviceList = ViewBindings.findChildViewById(rootView, id);
            if (searchDeviceList == null) {
                break missingId;
            }

            id = R.id.searchDeviceText;
            TextView searchDeviceText = ViewBindings.findChildViewById(rootView, id);
            if (searchDeviceText == null) {
                break missingId;
            }

            id = R.id.searchLoading;
            LoadingView searchLoading = ViewBindings.findChildViewById(rootView, id);
            if (searchLoading == null) {
                break missingId;
            }

            id = R.id.searchRefresh;
            ImageView searchRefresh = ViewBindings.findChildViewById(rootView, id);
            if (searchRefresh == null) {
                break missingId;
            }

            return new BlueConnectActivityBinding((LinearLayout) rootView, deviceListLayout,
                    nearDeviceText, searchDeviceList, searchDeviceText, searchLoading, searchRefresh);
        }
        // Converts the failing numeric id into its resource name so the exception message says
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
