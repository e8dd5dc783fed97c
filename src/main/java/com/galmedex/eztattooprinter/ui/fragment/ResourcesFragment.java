/*
 * Shows one home tab as a two-column grid of resource images, and picks the data source from the
 * tab name in the arguments. The history tab shows ImagePrinter's history items. The local tab
 * shows the files in an app pictures folder, followed by an add entry. Any other tab pages through
 * ResourcesApi by categoryId. initData reads the arguments, builds the adapter chain and fills the
 * list; refresh and the trailing load-more adapter both call loadResources, which shares pageInfo
 * and firstLoad with their callbacks. On the tab at position 0 a banner adapter sits before the
 * grid, its items merged from BannerApi results and from the printer-dependent banners that the
 * DeviceInfoViewModel observer rebuilds.
 */
package com.galmedex.eztattooprinter.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.LoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.http.api.BannerApi;
import com.galmedex.eztattooprinter.http.api.ResourcesApi;
import com.galmedex.eztattooprinter.http.model.HttpData;
import com.galmedex.eztattooprinter.ui.activity.BlueConnectActivity;
import com.galmedex.eztattooprinter.ui.activity.ResourcesActivity;
import com.galmedex.eztattooprinter.ui.adapter.BannerModelAdapter;
import com.galmedex.eztattooprinter.ui.adapter.LoadMoreAdapter;
import com.galmedex.eztattooprinter.ui.adapter.ResourceAdapter;
import com.galmedex.eztattooprinter.ui.model.BannerModel;
import com.galmedex.eztattooprinter.ui.model.PageInfo;
import com.galmedex.eztattooprinter.ui.model.ResourceModel;
import com.galmedex.eztattooprinter.widget.StatusLayout;

import ui.common.StatusHost;


import androidx.annotation.NonNull;

import base.BaseActivity;
import base.BaseFragment;

import base.BluetoothRequest;

import listener.ResultCallback;

import util.AnimStyles;

import app.dialog.MessageDialog;

import imagefilters.ImageFileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


import entity.MediaItem;

import okhttp3.Call;

import media.MediaPicker;

import app.printer.ImagePrinter;

import toast.ToastUtil;


import app.device.viewmodel.DeviceInfoViewModel;

public final class ResourcesFragment
        extends BaseFragment<BaseActivity>
        implements StatusHost {
    /**
     * Log tag used by refresh and by the request failure callback.
     */
    public static final String TAG = ResourcesFragment.class.getSimpleName();
    /**
     * Marker stored as the image URL of the add entry; click and long-press handlers compare
     * against it to tell the add entry from real images, so no real path may equal it.
     */
    public static final String ADD_IMAGE = "AddImage";
    public StatusLayout statusLayout; // 状态布局
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public ResourceAdapter resourceAdapter;
    public QuickAdapterHelper adapterManager;
    /**
     * Items requested per page from ResourcesApi; the local and history tabs do not page.
     */
    public final int pageSize = 5;
    //首页位置
    public int position = -1;
    /**
     * -1 means the argument was missing. Only categoryId 0 triggers the history reload in
     * onResume.
     */
    public int categoryId = -1;
    /**
     * Compared with the home_local and home_history strings to choose the data source, the
     * long-press listener and whether loadResources sends a request; any other value, including
     * the empty default, means a remote tab.
     */
    public String tabName;
    /**
     * Obtained through the attach activity's ViewModelProvider, so it is shared at activity scope;
     * its isConnected value drives extraBanners.
     */
    public DeviceInfoViewModel viewModel;
    /**
     * Created only on the tab at position 0 and null elsewhere, in which case the observer and
     * loadBanners skip all banner merging.
     */
    public BannerModelAdapter bannerAdapter;
    /**
     * Rebuilt from scratch on each connection change, so it only ever holds the banners for the
     * latest state.
     */
    public List<BannerModel> extraBanners = new ArrayList<>();
    public List<BannerModel> remoteBanners = new ArrayList<>(); // 远程轮播图数据存储
    /**
     * Remote banners first, then the device banners; both the observer and loadBanners rebuild it,
     * and whichever runs last sets the adapter's items.
     */
    public List<BannerModel> mergedBanners = new ArrayList<>(); // 合并后的数据源

    /**
     * Hands StatusHost the layout bound in initView; it is null until initView runs.
     */
    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    /**
     * Packs the three values into the arguments that initData reads back; position and categoryId
     * are unboxed for putInt, so a null Integer throws a NullPointerException.
     */
    public static ResourcesFragment newInstance(Integer position, Integer categoryId, String tabName) {
        ResourcesFragment fragment = new ResourcesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("categoryId", categoryId);
        bundle.putString("tabName", tabName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // resourcesDirPath and resourcesFolder are filled here, not at declaration. The local
        // listing in initData and the picker callback both read them, so they must be set before
        // those run. The path is PathUtils.getExternalAppPicturesPath() plus "/Resources".
        resourcesDirPath = PathUtils.getExternalAppPicturesPath() + "/Resources";
        resourcesFolder = new File(resourcesDirPath);
        return R.layout.home_resources_fragment;
    }

    @Override
    public void initView() {
        // initData and the adapter callbacks use these views, so they must be bound before those
        // run.
        statusLayout = findViewById(R.id.hl_status_hint);
        swipeRefreshLayout = findViewById(R.id.srl_refresh_layout);
        recyclerView = findViewById(R.id.rv_content);
    }

    /**
     * Wraps resourceAdapter in a QuickAdapterHelper with the load-more adapter trailing; the
     * RecyclerView receives the helper's combined adapter, and banners are later placed before the
     * grid through the same helper.
     */
    public final void setupRecyclerView() {
        resourceAdapter = new ResourceAdapter();
        LoadMoreAdapter loadMoreAdapter = createConfiguredAdapter();

        QuickAdapterHelper.Builder builder = new QuickAdapterHelper.Builder(resourceAdapter);
        builder.setTrailingLoadStateAdapter(loadMoreAdapter);
        adapterManager = builder.build();

        resourceAdapter.setOnItemClickListener(this::onItemClick);
        // Long-press deletion is wired only on the local and history tabs; remote tabs offer no
        // delete.
        if (TextUtils.equals(getString(R.string.home_local), tabName)
                || TextUtils.equals(getString(R.string.home_history), tabName)) {
            resourceAdapter.setOnItemLongClickListener(this::onItemLongClick);
        }
        // Starts with no trailing state, so the footer stays idle until a request result sets one.
        adapterManager.setTrailingLoadState(LoadState.None.INSTANCE);
        // Two-column vertical grid from the adapter library's own grid manager.
        recyclerView.setLayoutManager(
                new QuickGridLayoutManager(getAttachContext(), 2, RecyclerView.VERTICAL, false)
        );
        resourceAdapter.setAnimationEnable(true);
        recyclerView.setAdapter(adapterManager.getAdapter());
    }

    @Override
    public void initData() {
        //本地和历史都是本地取数据,不用分页
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position", -1);
            categoryId = bundle.getInt("categoryId", -1);
            tabName = bundle.getString("tabName", "");
            //初始化adapter和业务
            setupRecyclerView();
            // Pull-to-refresh restarts paging from the first page through refresh.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    ResourcesFragment.this.refresh();
                }
            });
            // Only the local branch fills this list; it then matches what is submitted to the
            // adapter.
            resourceList.clear();
            if (TextUtils.equals(getString(R.string.home_history), tabName)) {
                //获取助手的历史缓存
                List<ResourceModel> historyItems = ImagePrinter.getInstance().loadHistoryItems();
                if (!historyItems.isEmpty()) {
                    hideStatus();
                    resourceAdapter.submitList(historyItems);
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    showContent();
                }
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(false);
            } else if (!TextUtils.equals(getString(R.string.home_local), tabName)) {
                //刷新
                onRefreshStart();
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.setEnabled(true);
            } else {
                // Each file in the Resources folder becomes an item with id "-1", its absolute
                // path as image URL, and an empty print count and MD5; for example, two files give
                // three items, the last being the add entry.
                List<File> list = FileUtils.listFilesInDir(resourcesDirPath);
                if (!list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        ResourceModel model = new ResourceModel();
                        model.setId("-1");
                        model.setImageUrl(list.get(i).getAbsolutePath());
                        model.setPrintCount("");
                        model.setMd5("");
                        resourceList.add(model);
                    }
                }
                // Kept in a field so the picker callback can move it back to the end after each
                // added image.
                addImageModel = new ResourceModel();
                addImageModel.setId("-1");
                LogUtils.d("addImage==", "initData==");
                addImageModel.setImageUrl(ADD_IMAGE);
                addImageModel.setPrintCount("");
                addImageModel.setMd5("");
                resourceList.add(addImageModel);
                resourceAdapter.submitList(resourceList);
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(false);
            }
            // Only the first tab gets banners.
            if (position == 0) {
                initBannerAdapter();
            }
        }
        // Observing with the fragment as lifecycle owner ties the subscription to the fragment's
        // lifecycle.
        viewModel = new ViewModelProvider(getAttachActivity()).get(DeviceInfoViewModel.class);
        viewModel.isConnected().observe(
                this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean flag) {
                        // On each change the device banners are rebuilt: none when disconnected,
                        // one when the printer is in group U, three when in group S, and none
                        // otherwise.
                        boolean isGroupU = ImagePrinter.getInstance().isGroupU();
                        boolean isGroupS = ImagePrinter.instance.isGroupS();
                        // Only the device dependent banners; the remote ones are merged in below
                        extraBanners.clear();
                        if (flag) {
                            if (isGroupU) {
                                extraBanners.add(new BannerModel("", "", "103"));
                            } else if (isGroupS) {
                                extraBanners.add(new BannerModel("", "", "100"));
                                extraBanners.add(new BannerModel("", "", "101"));
                                extraBanners.add(new BannerModel("", "", "102"));
                            }
                        }
                        // The merged list is rebuilt from the last remote banners plus these; the
                        // banner adapter is inserted at index 0 only while no before-adapter
                        // exists, so repeated changes never add it twice.
                        if (bannerAdapter != null) {
                            mergedBanners.clear();
                            if (!remoteBanners.isEmpty()) {
                                mergedBanners.addAll(remoteBanners);
                            }
                            if (!extraBanners.isEmpty()) {
                                mergedBanners.addAll(extraBanners);
                            }
                            if (!mergedBanners.isEmpty()) {
                                bannerAdapter.setItem(mergedBanners);
                                if (adapterManager.getBeforeAdapterList().isEmpty()) {
                                    adapterManager.addBeforeAdapter(0, bannerAdapter);
                                }
                            }
                        }
                    }
                }
        );
    }

    /**
     * On item click.
     * 1. add entry: pick an image and add it to the local resources
     * 2. other items: open the resource, or the Bluetooth connection if the printer is not connected
     */
    private void onItemClick(BaseQuickAdapter<ResourceModel, ?> adapter, View view, int position) {
        // The position here is the listener's adapter position, which shadows the field of the
        // same name.
        ResourceModel model = resourceAdapter.getItem(position);
        if (model != null) {
            if (TextUtils.equals(ADD_IMAGE, model.getImageUrl())) {
                // Only the first picked item is used; an empty result or a null first item does
                // nothing.
                MediaPicker.with(getAttachActivity())
                        .pick(new ResultCallback<MediaItem>() {
                            @Override
                            public void onResult(ArrayList<MediaItem> mediaItems) {
                                if (!ObjectUtils.isEmpty(mediaItems)) {
                                    MediaItem mediaItem = mediaItems.get(0);
                                    if (mediaItem != null) {
                                        String originalPath;
                                        // Path priority: original file first, then the cropped
                                        // file, then the plain path.
                                        if (mediaItem.isOriginal()) {
                                            originalPath = mediaItem.getOriginalPath();
                                        } else if (mediaItem.isCut()) {
                                            originalPath = mediaItem.getCutPath();
                                        } else {
                                            originalPath = mediaItem.getPath();
                                        }
                                        File sourceImgFile = new File(originalPath);
                                        // copyFile's result gates the add; on false a toast is
                                        // shown and the list is left unchanged. The new item's
                                        // path is the Resources folder plus the source file's
                                        // name.
                                        if (ImageFileHelper.copyFile(sourceImgFile, resourcesFolder)) {
                                            String dstImgPath = resourcesDirPath + File.separator + sourceImgFile.getName();
                                            ResourceModel model = new ResourceModel();
                                            model.setId("-1");
                                            model.setImageUrl(dstImgPath);
                                            model.setPrintCount("");
                                            // The MD5 comes from the copied file, unlike the local
                                            // items built in initData, which get an empty MD5.
                                            model.setMd5(FileUtils.getFileMD5ToString(dstImgPath));
                                            // Appending the image, then removing and re-adding
                                            // addImageModel, keeps the add entry last.
                                            resourceAdapter.add(model);
                                            resourceAdapter.remove(addImageModel);
                                            resourceAdapter.add(addImageModel);
                                        } else {
                                            ToastUtil.show("Non-repeatable");
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            } else if (!ImagePrinter.getInstance().printer.isConnected()) {
                startActivity(BlueConnectActivity.class);
            } else {
                ResourcesActivity.launch(getAttachActivity(), model.getImageUrl(), false);
            }
        }
    }

    /**
     * Long list item click.
     */
    private boolean onItemLongClick(BaseQuickAdapter<ResourceModel, ?> adapter, View view, int position) {
        // Returns true only when the confirmation dialog is shown; a missing item or the add entry
        // returns false, so the long press is not consumed.
        ResourceModel model = resourceAdapter.getItem(position);
        if (model == null) {
            return false;
        }
        final String path = model.getImageUrl();
        if (!TextUtils.equals(ADD_IMAGE, path)) {
            MessageDialog.Builder builder = new MessageDialog.Builder(getAttachContext());
            // The dialog is shown without a title and with its message centered.
            builder.titleView.setVisibility(View.GONE);
            MessageDialog.Builder messageBuilder = builder
                    .setMessage(R.string.home_do_want_delete)
                    .setAnimStyle(AnimStyles.DIALOG);
            messageBuilder.messageView.setGravity(Gravity.CENTER);
            messageBuilder.listener = new MessageDialog.Listener() {
                @Override
                public void onConfirm(BluetoothRequest action) {
                    // The item captured at long press is removed. resourceList is kept in step
                    // only on the local tab.
                    resourceAdapter.remove(model);
                    if (TextUtils.equals(getString(R.string.home_local), tabName)) {
                        resourceList.remove(model);
                    }
                    // The file at the path captured at long press is deleted after the item leaves
                    // the list.
                    FileUtils.delete(path);
                }

                @Override
                public void onCancel(BluetoothRequest action) {
                }
            };
            messageBuilder.show();
            return true;
        }
        return false;
    }

    /**
     * Adds an empty state listener and turns on auto load, so reaching the footer calls onLoad
     * without a tap.
     */
    @NonNull
    public final LoadMoreAdapter createConfiguredAdapter() {
        LoadMoreAdapter loadMoreAdapter = createLoadMoreAdapter();
        loadMoreAdapter.addLoadStateListener(new LoadStateAdapter.LoadStateListener() {
            @Override
            public void loadState(@NonNull LoadState previousState, @NonNull LoadState newState) {
            }
        });
        loadMoreAdapter.setAutoLoadMore(true);
        return loadMoreAdapter;
    }

    @NonNull
    public final LoadMoreAdapter createLoadMoreAdapter() {
        LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter();
        // isAllowLoading refuses load-more while the refresh spinner shows, so a page request
        // never overlaps a first-page refresh; retry and load both request pageInfo's current page
        // through loadResources.
        loadMoreAdapter.setOnLoadMoreListener(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public boolean isAllowLoading() {
                // 验证是否允许加载更多
                return !swipeRefreshLayout.isRefreshing();
            }

            @Override
            public void onFailRetry() {
                // 重试加载
                loadResources();
            }

            @Override
            public void onLoad() {
                // 加载更多
                loadResources();
            }
        });
        return loadMoreAdapter;
    }

    /**
     * Showing the spinner before refresh also makes isAllowLoading refuse load-more until the
     * response clears it.
     */
    public void onRefreshStart() {
        showContent();
        swipeRefreshLayout.setRefreshing(true);
        refresh();
    }

    /**
     * Resets paging and the footer before requesting, so the next successful response is treated
     * as page one and replaces the list through submitList.
     */
    public final void refresh() {
        LogUtils.d(TAG, "refresh===");

        pageInfo.resetPage();
        adapterManager.setTrailingLoadState(LoadState.None.INSTANCE);
        loadResources();
    }

    /**
     * Empty until getLayoutId sets it.
     */
    public String resourcesDirPath = "";
    /**
     * Holds the local tab's items; history and remote data go straight into the adapter.
     */
    public List<ResourceModel> resourceList = new ArrayList<>();
    public ResourceModel addImageModel;
    public File resourcesFolder = null;

    /**
     * Sends a request only for remote tabs; on the local and history tabs it returns without
     * touching any state.
     */
    public final void loadResources() {
        if (!TextUtils.equals(getString(R.string.home_local), tabName)
                && !TextUtils.equals(getString(R.string.home_history), tabName)) {
            EasyHttp.get(this)
                    .api(
                            new ResourcesApi()
                                    .setCategoryId(categoryId)
                                    .setPageNum(pageInfo.getPage())
                                    .setPageSize(pageSize))
                    .request(new OnHttpListener<HttpData<List<ResourcesApi.Bean>>>() {
                        @Override
                        public void onHttpSuccess(HttpData<List<ResourcesApi.Bean>> result) {
                            // The refresh spinner is cleared on every success, before the result
                            // is examined.
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            if (result.isSuccess()) {
                                List<ResourcesApi.Bean> dataList = result.getData();
                                // An empty page marks the end: NotLoading(true) tells the footer
                                // that no pages remain.
                                if (dataList.isEmpty()) {
                                    adapterManager.setTrailingLoadState(new LoadState.NotLoading(true));
                                    if (pageInfo.isFirstPage()) {
                                        ResourcesFragment.this.showContent();
                                    } else {
                                        ResourcesFragment.this.hideStatus();
                                    }
                                    return;
                                }
                                // A non-empty page leaves loading open, and the end is found only
                                // by a later empty page; with pageSize 5, a category of 10 items
                                // takes three requests: two full pages, then an empty third.
                                adapterManager.setTrailingLoadState(new LoadState.NotLoading(false));
                                List<ResourceModel> dataItems = new ArrayList<>();
                                for (ResourcesApi.Bean bean : dataList) {
                                    ResourceModel model = new ResourceModel();
                                    model.setId(bean.getId());
                                    model.setImageUrl(bean.getImageUrl());
                                    model.setPrintCount(bean.getPrintCount());
                                    model.setMd5(bean.getMd5());
                                    dataItems.add(model);
                                }
                                // After the first non-empty page, later first-page requests no
                                // longer call showLoading in onHttpStart.
                                firstLoad = false;
                                // Page one replaces the list; later pages append to it.
                                if (pageInfo.isFirstPage()) {
                                    resourceAdapter.submitList(dataItems);
                                } else {
                                    resourceAdapter.addAll(dataItems);
                                }
                                ResourcesFragment.this.hideStatus();
                                // The page advances only here, so an empty, failed or unsuccessful
                                // response repeats the same page on the next request.
                                pageInfo.incrementPage();
                            } else {
                                // A response whose isSuccess is false puts the footer into its
                                // error state, from which onFailRetry requests the same page
                                // again.
                                adapterManager.setTrailingLoadState(new LoadState.Error(new IllegalStateException()));
                                ResourcesFragment.this.hideStatus();
                            }
                        }

                        @Override
                        public void onHttpFail(Throwable throwable) {
                            LogUtils.d(TAG, "onHttpFail===6");
                            swipeRefreshLayout.setRefreshing(false);
                            // Items already shown stay; only the trailing item switches to the
                            // failed state, and a first-load status is hidden.
                            adapterManager.setTrailingLoadState(new LoadState.Error(throwable));
                            ResourcesFragment.this.hideStatus();
                        }

                        @Override
                        public void onHttpStart(Call call) {
                            // The loading status shows only for the very first request of page
                            // one.
                            if (pageInfo.isFirstPage() && firstLoad) {
                                ResourcesFragment.this.showLoading();
                            }
                        }
                    });
        }
    }

    /**
     * True until the first non-empty page arrives.
     */
    public boolean firstLoad = true;
    /**
     * Page cursor shared by refresh, loadResources and its callbacks.
     */
    public PageInfo pageInfo = new PageInfo();

    /**
     * The adapter exists before the request, so the success callback finds it non-null; it is
     * attached to the helper only once merged items exist.
     */
    public final void initBannerAdapter() {
        bannerAdapter = new BannerModelAdapter(this);
        loadBanners();
    }

    /**
     * Loads banner data from the API and updates the adapter.
     * If the banner data is successfully fetched, it sets the items in the adapter.
     * If banner loading fails, hides the banner adapter.
     */
    public final void loadBanners() {
        EasyHttp.get(this)
                .api(new BannerApi())
                .request(new OnHttpListener<HttpData<List<BannerModel>>>() {
                    @Override
                    public void onHttpSuccess(HttpData<List<BannerModel>> result) {
                        // A result whose isSuccess is false leaves remoteBanners and the helper
                        // unchanged.
                        if (result.isSuccess()) {
                            // Replaced rather than appended, so the observer always merges the
                            // latest remote set.
                            remoteBanners.clear();
                            remoteBanners.addAll(result.getData()); // 获取远程数据
                            if (remoteBanners != null && remoteBanners.size() > 0) {
                                if (bannerAdapter != null) {
                                    // 合并逻辑
                                    mergedBanners.clear();
                                    if (!remoteBanners.isEmpty()) {
                                        if (TextUtils.equals("google_release", "release")) {
                                            for (BannerModel model : remoteBanners) {
                                                if (TextUtils.equals("https://www.vendor.example/app/download.html", model.getHttpUrl())) {
                                                    remoteBanners.remove(model);
                                                }
                                            }
                                        }
                                        mergedBanners.addAll(remoteBanners);
                                    }
                                    if (!extraBanners.isEmpty()) {
                                        mergedBanners.addAll(extraBanners);
                                    }
                                    if (!mergedBanners.isEmpty()) {
                                        bannerAdapter.setItem(mergedBanners);
                                        if (adapterManager.getBeforeAdapterList().isEmpty()) {
                                            adapterManager.addBeforeAdapter(0, bannerAdapter);
                                        }
                                    }
                                }
                            } else {
                                // An empty remote list removes every before-adapter, banner
                                // included; a later connection change that yields device banners
                                // inserts it again.
                                adapterManager.clearBeforeAdapters();
                            }
                        }
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        // A failed request detaches the banner in the same way.
                        adapterManager.clearBeforeAdapters();
                    }

                    @Override
                    public void onHttpStart(Call call) {
                    }
                });
    }

    /**
     * For categoryId 0 the history is resubmitted on every resume, so the list shows
     * ImagePrinter's current history each time the fragment returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (categoryId == 0) {
            //获取助手的历史缓存
            List<ResourceModel> historyItems = ImagePrinter.getInstance().loadHistoryItems();
            resourceAdapter.submitList(historyItems);
        }
    }
}
