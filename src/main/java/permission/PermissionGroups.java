/*
 * Holds reusable arrays of Android manifest permission names that callers pass to the checks and
 * requests in PermissionHelper; MEDIA_PERMISSIONS, for example, backs the API 33 branch of its
 * storage check.
 */
package permission;

import android.Manifest;

public class PermissionGroups {
    public static final String[] STORAGE_PERMISSIONS_READ_WRITE = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
            .permission.WRITE_EXTERNAL_STORAGE
    };

    public static final String[] WRITE_STORAGE_PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] CAMERA_PERMISSIONS = new String[]{Manifest.permission.CAMERA
    };

    public static final String[] MEDIA_PERMISSIONS = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.CAMERA
    };

    /**
     * Mutable static slot with no initializer, so it is null until some code assigns it.
     */
    public static String[] pendingPermissions;
}
