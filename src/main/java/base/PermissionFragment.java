package base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import permission.PermissionCallback;
import permission.PermissionHelper;

/**
 * A view-less fragment that asks for permissions for its screen and passes the answer to the
 * callback set by PermissionHelper.
 */
public class PermissionFragment extends Fragment {

    private PermissionCallback permissionCallback;

    public void setPermissionCallback(PermissionCallback callback) {
        permissionCallback = callback;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionCallback == null) {
            return;
        }
        PermissionCallback callback = permissionCallback;
        permissionCallback = null;
        PermissionHelper.getInstance().onRequestPermissionsResult(grantResults, callback);
    }
}
