/*
 * Shows one tab's resources in a two-column grid, with pull-to-refresh and a load-more footer.
 * getLayoutId sets the resources folder path, and initView finds the views. initData reads the
 * arguments and then calls initAdapters, which needs recyclerView and swipeRefreshLayout from
 * initView. On the history tab, it fills the grid from ImagePrinter history and turns
 * pull-to-refresh off. Taps open ResourcesActivity when the printer is connected, and the
 * Bluetooth connection screen otherwise. Long presses on the history tab ask for confirmation and
 * then delete the item's file. Pull-to-refresh and the footer both end in reloadPage, and refresh
 * resets pageInfo first.
 */
package com.galmedex.eztattooprinter.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import util.AnimStyles;

import base.BaseActivity;
import base.BaseFragment;

import base.BluetoothRequest;

import app.dialog.MessageDialog;

import app.printer.ImagePrinter;

import ui.common.StatusHelper;
import ui.common.StatusHost;

import app.device.viewmodel.DeviceInfoViewModel;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.LoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.activity.BlueConnectActivity;
import com.galmedex.eztattooprinter.ui.activity.ResourcesActivity;
import com.galmedex.eztattooprinter.ui.adapter.BannerModelAdapter;
import com.galmedex.eztattooprinter.ui.adapter.LoadMoreAdapter;
import com.galmedex.eztattooprinter.ui.adapter.ResourceAdapter;
import com.galmedex.eztattooprinter.ui.model.BannerModel;
import com.galmedex.eztattooprinter.ui.model.PageInfo;
import com.galmedex.eztattooprinter.ui.model.ResourceModel;
import com.galmedex.eztattooprinter.widget.StatusLayout;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of resources for one home tab. The tab is fixed by the arguments from newInstance. It
 * counts as the history tab when tabName equals the R.string.home_history text, and onResume treats
 * categoryId 0 the same way. StatusHelper draws into statusLayout through the StatusHost methods.
 */
public final class ResourcesFragment3 extends BaseFragment<BaseActivity>
        implements StatusHost {

    public static final String LOG_TAG = "q";
    public String tabName;
    public StatusLayout statusLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public ResourceAdapter resourceAdapter;
    /**
     * Items whose image URL equals this tag are skipped by the long-press delete path.
     */
    public static final String ADD_IMAGE_TAG = "AddImage";
    public BannerModelAdapter bannerAdapter;
    public DeviceInfoViewModel viewModel;
    public final int pageSize = 5;
    /**
     * Both default to -1, the same defaults initData passes to getInt, so they stay -1 when an
     * argument is missing.
     */
    public int position = -1;
    public int categoryId = -1;
    public List<BannerModel> bannerModels = new ArrayList<>();
    public List<BannerModel> mTemp = new ArrayList<>();
    public List<BannerModel> beans = new ArrayList<>();
    public boolean firstLoad = true;
    /**
     * Built in getLayoutId as the app's external pictures path plus "/Resources", with
     * resourcesFolder pointing at it.
     */
    public String resourcesDirPath = "";
    /**
     * Cleared in initData. A confirmed delete also removes the item here when tabName matches the
     * local tab's string.
     */
    public List<ResourceModel> resourceList = new ArrayList<>();
    public File resourcesFolder = null;

    public QuickAdapterHelper adapterManager;
    public ResourceModel resourceModel;

    @NonNull
    public final LoadMoreAdapter createLoadMoreAdapter() {
        // The trailing listener is set first, then a state listener that takes no action is added,
        // then auto loading is turned on.
        LoadMoreAdapter loadMoreAdapter = createLoadMoreListenerAdapter();

        loadMoreAdapter.addLoadStateListener(new LoadStateAdapter.LoadStateListener() {
            @Override
            public void loadState(@NonNull LoadState oldState, @NonNull LoadState newState) {

            }
        });

        // With auto loading on, the footer triggers onLoad when it comes into view, without
        // needing a tap.
        loadMoreAdapter.setAutoLoadMore(true);

        return loadMoreAdapter;
    }

    @NonNull
    public final LoadMoreAdapter createLoadMoreListenerAdapter() {
        LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter();
        // Both the retry and load callbacks go through reloadPage, so any change to page loading
        // belongs there.
        loadMoreAdapter.setOnLoadMoreListener(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public boolean isAllowLoading() {
                // Blocks footer loading while a pull-to-refresh is running, so the two cannot load
                // pages at the same time.
                return !swipeRefreshLayout.isRefreshing();
            }

            @Override
            public void onFailRetry() {
                reloadPage();
            }

            @Override
            public void onLoad() {
                reloadPage();
            }
        });
        return loadMoreAdapter;
    }

    private void onItemClick(BaseQuickAdapter<ResourceModel, ?> viewHolder, View view, int position) {
        // getItem can return null for a position without an item, and such clicks are ignored.
        ResourceModel resourceModel = resourceAdapter.getItem(position);
        if(resourceModel == null) return;
        // Without a connected printer, the user is sent to connect over Bluetooth before opening
        // the resource.
        if (!ImagePrinter.getInstance().printer.isConnected()) {
            startActivity(BlueConnectActivity.class);
        } else {
            ResourcesActivity.launch(getAttachActivity(), resourceModel.getImageUrl(), false);
        }

    }

    private boolean onItemLongClick(BaseQuickAdapter<ResourceModel, ?> viewHolder, View view, int position) {
        ResourceModel data = resourceAdapter.getItem(position);
        if(data == null) return false;
        final String deleteResId = data.getImageUrl();
        // Returning false leaves the long press unconsumed, so no dialog appears for the
        // placeholder item.
        if (TextUtils.equals(ADD_IMAGE_TAG, deleteResId)) {
            return false;
        }

        // The dialog is built with its title hidden and its message centered.
        MessageDialog.Builder dialog = new MessageDialog.Builder(requireActivity());
        dialog.titleView.setVisibility(View.GONE);
        MessageDialog.Builder messageDialog = dialog.setMessage(R.string.home_do_want_delete)
                .setAnimStyle(AnimStyles.DIALOG);
        messageDialog.messageView.setGravity(Gravity.CENTER);
        messageDialog.listener = new MessageDialog.Listener() {

            @Override
            public void onConfirm(BluetoothRequest request) {
                // The item leaves the grid before the file is deleted, and this happens whether or
                // not the delete succeeds.
                resourceAdapter.remove(data);
                if (TextUtils.equals(getString(R.string.home_local), tabName)) {
                    resourceList.remove(data);
                }
                // The image URL is used as a local file path here.
                FileUtils.delete(deleteResId);
            }

            @Override
            public void onCancel(BluetoothRequest request) {

            }
        };
        messageDialog.show();
        // Returning true marks the long press as handled.
        return true;
    }

    @Override
    public void initData(){
        Bundle args = getArguments();
        // Without arguments, nothing is set up: the adapters are not created and categoryId stays
        // -1.
        if (args != null) {
            position = args.getInt("position", -1);
            categoryId = args.getInt("categoryId", -1);
            tabName = args.getString("tabName", "");

            // initAdapters checks tabName, so tabName must be read first.
            initAdapters();

            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refresh();
                }
            });

            resourceList.clear();

            // Only the tab whose name equals the history string takes this path. It shows the
            // saved history, or the empty status when there is none, and disables pull-to-refresh.
            if (TextUtils.equals(getString(R.string.home_history), tabName)) {
                List<ResourceModel> postcards = ImagePrinter.getInstance().loadHistoryItems();
                if (!postcards.isEmpty()) {
                    StatusHelper.hideStatus(this);
                    resourceAdapter.submitList(postcards);
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    StatusHelper.showEmptyStatus(this);
                }
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(false);
            }
        }
    }


    /**
     * Arguments are Integer objects that putInt unboxes, so a null position or categoryId throws a
     * NullPointerException.
     */
    public static ResourcesFragment3 newInstance(Integer position, Integer categoryId, String tabName) {
        ResourcesFragment3 fragment = new ResourcesFragment3();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("categoryId", categoryId);
        bundle.putString("tabName", tabName);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        // The folder path is set here, so it is ready before initView and initData run.
        resourcesDirPath = PathUtils.getExternalAppPicturesPath() +"/Resources";
        resourcesFolder = new File(resourcesDirPath);
        return R.layout.home_resources_fragment;
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.hl_status_hint);
        swipeRefreshLayout = findViewById(R.id.srl_refresh_layout);
        recyclerView = findViewById(R.id.rv_content);

    }

    @Override
    public void onResume() {
        super.onResume();
        // 歷史分類每次回到頁面時重新載入
        if (categoryId == 0) {
            // This check is by categoryId, while initData and initAdapters check by tab name.
            // categoryId is 0 only when arguments were present, and in that case initData also
            // created resourceAdapter.
            List<ResourceModel> list = ImagePrinter.getInstance().loadHistoryItems();
            resourceAdapter.submitList(list);
        }
    }

    @Override
    public void showStatusIcon(int iconRes, int stringRes, StatusLayout.RetryListener retryListener) {
        StatusHelper.showErrorStatus(this, iconRes, stringRes, retryListener);
    }

    @Override
    public void showStatusView(Drawable icon, CharSequence text, boolean showRetry, StatusLayout.RetryListener listener, StatusLayout.ActionListener actionListener) {
        StatusHelper.showCustomStatus(this, icon, text, showRetry, listener, actionListener);
    }

    @Override
    public void showLoading() {
        StatusHelper.showLoadingStatus(this);
    }

    @Override
    public void showContent() {
        StatusHelper.showEmptyStatus(this);
    }

    @Override
    public void showLoadingAnimation(int resId) {
        StatusHelper.showTextStatus(this, resId);
    }

    @Override
    public void clearStatus() {
        StatusHelper.hideStatus(this);
    }

    @Override
    public void setRetryListener(StatusLayout.RetryListener listener) {
        StatusHelper.showRequestError(this, listener);
    }

    @Override
    public void setActionListener(StatusLayout.ActionListener listener) {
        StatusHelper.showLoginStatus(this, listener);
    }

    @Override
    public void showLoginPrompt(int titleResId, int messageResId, boolean showRetry, StatusLayout.ActionListener listener) {
        StatusHelper.showErrorWithAction(this, titleResId, messageResId, showRetry, listener);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    public final void initAdapters() {
        resourceAdapter = new ResourceAdapter();

        LoadMoreAdapter loadMoreAdapter = createLoadMoreAdapter();
        // The helper combines resourceAdapter with the load-more footer into one adapter.
        QuickAdapterHelper.Builder builder = new QuickAdapterHelper.Builder(resourceAdapter);
        builder.setTrailingLoadStateAdapter(loadMoreAdapter);
        adapterManager = builder.build();

        // Taps are handled on every tab.
        resourceAdapter.setOnItemClickListener(this::onItemClick);

        // Long-press delete is offered only on the history tab.
        if (TextUtils.equals(getString(R.string.home_history), tabName)) {
            resourceAdapter.setOnItemLongClickListener(this::onItemLongClick);
        }

        // The footer starts idle; the None state shows no loading or end marker.
        adapterManager.setTrailingLoadState(LoadState.None.INSTANCE);

        // 設置列數為 2，垂直方向，不反轉
        QuickGridLayoutManager layoutManager = new QuickGridLayoutManager(requireActivity(), 2, 
            QuickGridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        resourceAdapter.setAnimationEnable(true);
        // The RecyclerView gets the combined adapter from the helper, not resourceAdapter, so the
        // footer is shown below the items.
        recyclerView.setAdapter(adapterManager.getAdapter());

    }

    /**
     * These static helpers give outside callers access to an instance's refresh, reloadPage, and
     * fields.
     */
    public static void callRefresh(ResourcesFragment3 resourcesFragment) {
        resourcesFragment.refresh();
    }


    public static void reloadPage(ResourcesFragment3 resourcesFragment) {
        resourcesFragment.reloadPage();
    }

    public PageInfo pageInfo = new PageInfo();

    public static SwipeRefreshLayout getSwipeRefreshLayout(ResourcesFragment3 resourcesFragment) {
        return resourcesFragment.swipeRefreshLayout;
    }

    public static ResourceAdapter getResourceAdapter(ResourcesFragment3 resourcesFragment) {
        return resourcesFragment.resourceAdapter;
    }

    public static String getTabName(ResourcesFragment3 resourcesFragment) {
        return resourcesFragment.tabName;
    }

    /**
     * 刷新
     */
    public final void refresh() {
        LogUtils.d(LOG_TAG,"refresh===");
        // Resets the page position first so the reload starts from the first page.
        pageInfo.resetPage();
        // Clears any footer end or error state left by earlier loads before reloading.
        adapterManager.setTrailingLoadState(LoadState.None.INSTANCE);
        reloadPage();
    }

    /**
     * 重新加載分页
     */
    public final void reloadPage() {
        TextUtils.equals(getString(R.string.home_history), tabName);
    }

}
