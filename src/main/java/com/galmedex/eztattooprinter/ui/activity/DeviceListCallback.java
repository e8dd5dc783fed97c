/*
 * Routes the first item picked in the media picker into HomeActivity. Its picture, video or
 * general path becomes the activity's selected resource, and then the resource page opens. An
 * empty result opens that page with whatever path selectedResource already holds, and a cancelled
 * pick does nothing.
 */
package com.galmedex.eztattooprinter.ui.activity;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;

import listener.ResultCallback;
import entity.MediaItem;

public class DeviceListCallback implements ResultCallback<MediaItem> {
    public final HomeActivity activity;

    public DeviceListCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<MediaItem> result) {

        if (ObjectUtils.isEmpty(result)) {
            activity.openResourceAsync();
            return;
        }
        // Only the first item is used, and a null first item leaves selectedResource unchanged.
        MediaItem item = result.get(0);
        if (item != null) {
            if (item.isPicture()) {
                activity.selectedResource = item.getPicturePath();
            } else if (item.isVideo()) {
                activity.selectedResource = item.getVideoPath();
            } else {
                activity.selectedResource = item.getPath();
            }
        }
        activity.openResourceAsync();
    }

    @Override
    public void onCancel() {

    }
}
