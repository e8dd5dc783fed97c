/*
 * Checks runtime permissions and requests the missing ones through a PermissionFragment, reporting
 * the outcome through PermissionCallback. The static has* methods only query the granted state,
 * and the storage checks choose what to test by API level. requestPermissionsInternal filters out
 * names that are already granted, hands the callback to the fragment and asks the system for the
 * rest, or calls onGranted at once when nothing is missing. onRequestPermissionsResult then turns
 * the system's grant array into onGranted or onDenied through
 * PermissionSettingsChecker.isAllGranted.
 */
package permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import util.ActivityStateUtils;
import util.BuildVersion;

import base.PermissionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * PermissionHelper 专门用于权限检查
 */
public class PermissionHelper {
    public static PermissionHelper instance;

    public static final int REQUEST_CODE = 10086;

    /**
     * Lazily creates the shared instance with double-checked locking; the second null test inside
     * the lock stops two threads that both saw null from creating two objects.
     */
    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }

        return instance;
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        return hasPermissions(context, permissions);
    }

    /**
     * A null or empty array counts as granted; the first name without a grant ends the loop with
     * false.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean hasCameraPermission(Context context) {
        return hasPermissions(context, new String[]{Manifest.permission.CAMERA});
    }

    public static boolean hasStoragePermission(Context context) {
        boolean flag = false;
        // Branch order matters: the all-files check is tried first, then the API 33 media set,
        // which also requires CAMERA, and otherwise only READ_EXTERNAL_STORAGE.
        if (BuildVersion.isAtLeastR()) {
            flag = Environment.isExternalStorageManager();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            flag = hasPermissions(context, PermissionGroups.MEDIA_PERMISSIONS);
        } else {
            flag = hasPermissions(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
        }
        return flag;
    }

    public static boolean hasWriteStoragePermission(Context context) {
        if (BuildVersion.isAtLeastR()) {
            return Environment.isExternalStorageManager();
        }
        return hasPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * An empty grantResults array leads to onDenied, as isAllGranted treats it; callback must not
     * be null.
     */
    public void onRequestPermissionsResult(int[] grantResults, PermissionCallback callback) {
        if (PermissionSettingsChecker.isAllGranted(grantResults)) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    public final void requestPermissionsInternal(Fragment fragment, List<String[]> permissions, int code, PermissionCallback callback) {

        // Returns with no callback at all when ActivityStateUtils reports fragment.requireActivity() destroyed
        // or when the fragment is not a PermissionFragment.
        if (ActivityStateUtils.isDestroyed(fragment.requireActivity())) {
            return;
        }

        if (!(fragment instanceof PermissionFragment)) {
            return;
        }

        // Before API 23 permissions are granted at install time, so the callback succeeds without
        // a request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }

        FragmentActivity activity = fragment.requireActivity();
        List<String> needCheckList = new ArrayList<>();
        // Flattens every group into one list of names still lacking a grant; a name present in two
        // groups is added twice.
        for (String[] permission : permissions) {
            for (String s : permission) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(activity, s) != PackageManager.PERMISSION_GRANTED) {
                    needCheckList.add(s);
                }
            }
        }

        if (needCheckList.size() > 0) {
            ((PermissionFragment) fragment).setPermissionCallback(callback);
            String[] permissionsToRequest = new String[needCheckList.size()];
            needCheckList.toArray(permissionsToRequest);
            fragment.requestPermissions(permissionsToRequest, code);
        } else {
            if (callback != null) {
                callback.onGranted();
            }
        }
    }

    public void requestPermissions(Fragment fragment, List<String[]> permissions, PermissionCallback callback) {
        requestPermissionsInternal(fragment, permissions, REQUEST_CODE, callback);
    }


    /**
     * Wraps the single group in a list so it follows the same path as requestPermissions.
     */
    public void requestPermission(Fragment fragment, String[] permission, PermissionCallback callback) {
        final List<String[]> permissions = new ArrayList<>();
        permissions.add(permission);
        requestPermissionsInternal(fragment, permissions, REQUEST_CODE, callback);
    }
}
