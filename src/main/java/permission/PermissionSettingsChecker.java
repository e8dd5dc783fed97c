/*
 * Helps with permission flows outside the request dialog: it opens system settings pages for
 * storage access and evaluates granted state, either by querying the context or by reading a
 * grant-result array from a request.
 */
package permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import util.BuildVersion;

import androidx.annotation.Size;
import androidx.annotation.NonNull;

/**
 * 权限设置页面
 */
public class PermissionSettingsChecker {

    public static final String MANAGE_ALL_FILES_ACTION = "android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION";

    /**
     * Opens the all-files access settings or the app details settings page.
     */
    public static void openStorageSettings(Fragment fragment, boolean allFileAccessPermission, int requestCode) {
        try {
            Intent intent;
            // All-files access needs both BuildVersion.isAtLeastR and the caller's flag; otherwise
            // the app's details page is opened, addressed by a package: URI built from the
            // activity's package name.
            if (BuildVersion.isAtLeastR() && allFileAccessPermission) {
                intent = new Intent(MANAGE_ALL_FILES_ACTION);
            } else {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", fragment.requireActivity().getPackageName(), null));
            }
            fragment.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean hasPermissionsGranted(@NonNull Context context, @NonNull @Size(min = 1) String... perms) {
        // Below API 23 everything counts as granted; an empty perms list also returns true, since
        // @Size is not checked at runtime.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        for (String perm : perms) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, perm)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断权限集合
     */
    public static boolean isAllGranted(int[] grantResults) {
        // An empty array returns false, so an interrupted request counts as not granted; {0, -1}
        // also gives false, at the -1.
        if (grantResults.length > 0) {
            for (int grantResult : grantResults) {
                //拒绝为-1：PackageManager.PERMISSION_DENIED
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

}
