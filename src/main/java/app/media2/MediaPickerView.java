/*
 * Declares the contract a media picking screen offers to whatever drives it: queries about
 * selection, loading and editing state, commands that change the shown list of MediaItem entries,
 * and callbacks for permissions, saved state and incoming intents.
 */
package app.media2;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import entity.MediaItem;

public interface MediaPickerView {

    boolean hasSelection();

    boolean isLoading();

    int getItemCount();

    boolean canSelectMore();

    boolean isEditing();

    void updateTitle();

    void showLoading();

    void hideEmpty();

    void exitSelectionMode();

    void notifyDataChanged();

    void reloadData();

    void refreshList();

    /**
     * Single-entry removal; removeItems takes a whole batch in one call.
     */
    void removeItem(MediaItem item);

    void removeItems(ArrayList<MediaItem> items);

    void updateItemChecked(boolean selected, MediaItem item);

    /**
     * The boolean says whether the item becomes pinned or unpinned.
     */
    void setItemPinned(boolean pinned, MediaItem item);

    void addItems(ArrayList<MediaItem> items);

    void replaceItems(ArrayList<MediaItem> items);
    void setItems(ArrayList<MediaItem> items);

    void selectPosition(int position);

    void deleteFiles(String[] files);

    void openItem(MediaItem item);

    void finishSelection();

    void showDialog();

    void onItemClicked(MediaItem item);

    void clearSelection();
    int findItemPosition(MediaItem item, boolean selected);

    void scrollToTop();

    void showEmptyState();

    /**
     * The permission names are passed through as given; the outcome comes back through
     * onPermissionResult with the same array.
     */
    void requestPermissions(String[] permissions);

    void setRefreshing(boolean refreshing);

    boolean onEntryMatched(boolean selected, String query, String name, long fileCount, long totalSize);

    boolean onFileEntry(boolean selected, String name, int status, long date, long value);

    void onPermissionResult(boolean granted, String[] permissions);

    void onPermissionsRequested(int requestCode, String[] permissions);

    /**
     * Takes the Bundle saved for this screen.
     */
    void restoreState(Bundle bundle);

    void handleIntent(Intent intent);

    void close();

    void dismiss();

    boolean hasPendingActions();

}
