/*
 * Receives the outcome of a permission request as either a grant or a denial.
 */
package permission;

public interface PermissionCallback {

    /**
     * 允许权限申请的回调，只有用户允许了权限申请才会执行该回调
     */
    void onGranted();

    /**
     * 禁止权限申请的回调，当用户拒绝权限申请时候执行该回调，可在该回调里做一些友好提示等相关处理，
     * 也可在此处重新发起请求权限申请
     */
    void onDenied();
}
