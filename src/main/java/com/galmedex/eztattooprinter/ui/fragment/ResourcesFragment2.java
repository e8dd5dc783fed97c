/*
 * Shows one tab of images in a two-column grid and opens ResourcesActivity with a tapped image
 * once the printer is connected, otherwise BlueConnectActivity. For the local tab, initData fills
 * the grid from files in the app's pictures Resources folder plus a trailing add tile, and the
 * click and long-click handlers copy picked files in or delete them. Other tabs page through
 * ResourcesApi: the load-more footer calls loadResources, which advances pageInfo after each
 * non-empty success. Tab position 0 also gets a banner header, and categoryId 0 reloads the
 * printer's history items on every resume. initView must run before initData, which uses the views
 * it finds and builds the adapters before any header or list is added.
 */
package com.galmedex.eztattooprinter.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.BaseActivity;
import base.BaseFragment;

import listener.ResultCallback;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.PathUtils;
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
import com.hjq.http.request.GetRequest;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.http.api.ResourcesApi;
import com.galmedex.eztattooprinter.http.model.HttpData;
import com.galmedex.eztattooprinter.ui.activity.BlueConnectActivity;
import com.galmedex.eztattooprinter.ui.activity.HistoryActivity;
import com.galmedex.eztattooprinter.ui.activity.ResourcesActivity;
import com.galmedex.eztattooprinter.ui.activity.TukuActivity;
import com.galmedex.eztattooprinter.ui.adapter.HeadBannerAdapter;
import com.galmedex.eztattooprinter.ui.adapter.LoadMoreAdapter;
import com.galmedex.eztattooprinter.ui.adapter.ResourceAdapter;
import com.galmedex.eztattooprinter.ui.model.BannerModel;
import com.galmedex.eztattooprinter.ui.model.PageInfo;
import com.galmedex.eztattooprinter.ui.model.ResourceModel;
import com.galmedex.eztattooprinter.widget.StatusLayout;

import base.BluetoothRequest;

import app.dialog.MessageDialog;

import androidx.annotation.NonNull;

import util.AnimStyles;

import imagefilters.ImageFileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import entity.MediaItem;

import okhttp3.Call;

import media.MediaPicker;

import app.printer.ImagePrinter;

import ui.common.StatusHelper;
import ui.common.StatusHost;

import toast.ToastUtil;

import app.device.viewmodel.DeviceInfoViewModel;

public final class ResourcesFragment2 extends BaseFragment<BaseActivity> implements StatusHost {
    public static final String TAG = "e0";

    /**
     * Number of items requested per ResourcesApi page.
     */
    public final int pageSize = 5;
    /**
     * Tab index read from the arguments; index 0 gets the banner header.
     */
    public int position = -1;
    /**
     * Category sent to ResourcesApi; 0 also makes onResume replace the list with history items.
     */
    public int categoryId = -1;
    public String tabName;
    public List<BannerModel> banners = new ArrayList<>();
    public List<BannerModel> pendingBanners = new ArrayList<>();
    public List<BannerModel> cachedBanners = new ArrayList<>();
    /**
     * Stays true until the first non-empty page arrives, so the full-screen loading status is
     * shown only for the initial request.
     */
    public boolean firstLoad = true;
    public StatusLayout statusLayout;
    public SwipeRefreshLayout refreshLayout;
    public DeviceInfoViewModel viewModel;
    public ResourceAdapter adapter;

    public RecyclerView recyclerView;
    public QuickAdapterHelper quickAdapter;
    /**
     * Sentinel image URL marking the add tile; clicks and long clicks compare against it instead
     * of treating it as a file path.
     */
    public static final String ADD_IMAGE = "AddImage";
    public String resourceDirPath = "";
    public List<ResourceModel> resources = new ArrayList<>();
    public File resourceDir = null;
    public HeadBannerAdapter headerAdapter;
    /**
     * Path chosen by pickFile; reset to empty before each pick and read later by openPickedFile.
     */
    public String selectedPath = "";

    @Override
    public int getLayoutId() {
        // The resource folder path and File are set here as a side effect of returning the layout,
        // so initData and the pick handler can use them afterwards.
        resourceDirPath = PathUtils.getExternalAppPicturesPath()+ "/Resources";
        resourceDir =new File(resourceDirPath);
        return R.layout.home_resources_fragment;
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.hl_status_hint);
        refreshLayout = findViewById(R.id.srl_refresh_layout);
        recyclerView = findViewById(R.id.rv_content);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            position =bundle.getInt("position", -1);
            categoryId =bundle.getInt("categoryId", -1);
            tabName =bundle.getString("tabName", "");
            // 设置布局管理器  初始化recyview
            initRecyclerView();
            // 设置下拉刷新监听
            refreshLayout.setOnRefreshListener(this::onRefresh);

            resources.clear();
            // Local tab only: each file in the folder becomes a model with id "-1" and empty count
            // and MD5, then the add tile is appended last. With 3 files the grid shows 4 items,
            // the fourth being the add tile. Pull-to-refresh is turned off because this list never
            // comes from the server.
            if (TextUtils.equals(getString(R.string.home_local), tabName)) {
                List<File> fileList = com.blankj.utilcode.util.FileUtils.listFilesInDir(resourceDirPath);
                if (!fileList.isEmpty()) {
                    for (int i = 0; i < fileList.size(); i++) {
                        ResourceModel resourceModel = new ResourceModel();
                        resourceModel.setId("-1");
                        resourceModel.setImageUrl(fileList.get(i).getAbsolutePath());
                        resourceModel.setPrintCount("");
                        resourceModel.setMd5("");

                        resources.add(resourceModel);
                    }
                }
                // Kept in a field so onResourceClick can move this same instance back to the end
                // after adding a picked image.
                addImageModel = new ResourceModel();
                addImageModel.setId("-1");
                LogUtils.d("addImage==", "initData==");
                addImageModel.setImageUrl(ADD_IMAGE);
                addImageModel.setPrintCount("");
                addImageModel.setMd5("");
                resources.add(addImageModel);
                adapter.submitList(resources);
                refreshLayout.setRefreshing(false);
                refreshLayout.setEnabled(false);
            }
            // Must come after initRecyclerView, because the header is inserted into quickAdapter,
            // which that method builds.
            if (position == 0) {
                addHeaderAdapter();
            }
        }

        // Scoped to the attached activity, so the fragment shares one DeviceInfoViewModel instance
        // with the activity.
        viewModel = new ViewModelProvider(getAttachActivity()).get(DeviceInfoViewModel.class);
        viewModel.isConnected().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isConnected) {
            }
        });
    }

    /**
     * Wraps ResourceAdapter in a QuickAdapterHelper with the load-more footer and installs it on
     * the grid. tabName must already be read from the arguments, since it decides whether
     * long-press delete is enabled.
     */
    public final void initRecyclerView() {
        adapter = new ResourceAdapter();

        QuickAdapterHelper.Builder builder = new QuickAdapterHelper.Builder(adapter);
        LoadMoreAdapter loadMoreAdapter = createAdapter();
        builder.setTrailingLoadStateAdapter(loadMoreAdapter);
        quickAdapter = builder.build();
        adapter.setOnItemClickListener((holder, view, position) -> {
            onResourceClick(holder, view, position);
        });
        if (TextUtils.equals(getString(R.string.home_local), tabName)) {
            adapter.setOnItemLongClickListener((holder, view, position) -> onResourceLongClick(holder, view, position));
        }
        // Starts the footer with no load state shown.
        quickAdapter.setTrailingLoadState(LoadState.None.INSTANCE);
        // 设置布局管理器4
        recyclerView.setLayoutManager(new QuickGridLayoutManager(requireActivity(), 2, RecyclerView.VERTICAL, false));
        adapter.setAnimationEnable(true);
        // 设置适配器
        recyclerView.setAdapter(quickAdapter.getAdapter());
    }

    /**
     * The add tile opens the media picker; any other item needs a connected printer before
     * ResourcesActivity is opened with its image URL.
     */
    private void onResourceClick(BaseQuickAdapter<ResourceModel, ?> holder, View v, int position) {
        ResourceModel item = adapter.getItem(position);
        if (item == null) return;
        if (TextUtils.equals(ADD_IMAGE, item.getImageUrl())) {
            MediaPicker.with(getAttachActivity()).pick(new ResultCallback<MediaItem>() {
                @Override
                public void onResult(ArrayList<MediaItem> list) {
                    if (ObjectUtils.isEmpty(list)) return;
                    MediaItem pickedMediaItem = list.get(0);
                    if (pickedMediaItem != null) {
                        // Prefers the compressed file, then the cropped one, then the original
                        // path.
                        String fileFullPath = pickedMediaItem.isCompressed() ? pickedMediaItem.getCompressPath() : pickedMediaItem.isCut() ? pickedMediaItem.getCutPath() : pickedMediaItem.getPath();
                        File srcFile = new File(fileFullPath);
                        // 判断图片是不是重复， 重复的失败
                        if(ImageFileHelper.copyFile(srcFile, resourceDir)){
                            // The new model points at the resources folder plus the source file
                            // name, and its MD5 is computed from that copied file.
                            String destImagePath = resourceDirPath + File.separator + srcFile.getName();
                            ResourceModel resourceModel = new ResourceModel();
                            resourceModel.setId("-1");
                            resourceModel.setImageUrl(destImagePath);
                            resourceModel.setPrintCount("");
                            resourceModel.setMd5(com.blankj.utilcode.util.FileUtils.getFileMD5ToString(destImagePath));
                            adapter.add(resourceModel);
                            // Removing and re-adding the add tile keeps it last: [a, b, ADD]
                            // becomes [a, b, ADD, c], then [a, b, c], then [a, b, c, ADD].
                            adapter.remove(addImageModel);
                            adapter.add(addImageModel);
                        }else {
                            ToastUtil.show("Non-repeatable");
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            if (!ImagePrinter.getInstance().printer.isConnected()) {
                startActivity(BlueConnectActivity.class);
                return;
            }
            // 跳转到打印界面
            ResourcesActivity.launch(getAttachActivity(), item.getImageUrl(), false);
        }
    }

    /**
     * Returns false for a missing item or the add tile so nothing happens; otherwise asks for
     * confirmation and returns true to consume the long press. On confirm it notifies removal at
     * the pressed position, drops the item from resources on the local tab and deletes the file at
     * its URL.
     */
    private boolean onResourceLongClick(BaseQuickAdapter<ResourceModel, ?> holder, View v, int position) {
        ResourceModel item = adapter.getItem(position);
        if (item == null) return false;
        String imgUrl = item.getImageUrl();
        if (TextUtils.equals(ADD_IMAGE, imgUrl)) return false;

        MessageDialog.Builder builder = new MessageDialog.Builder(requireActivity());
        // 标题可以不用填写
        builder.titleView.setVisibility(View.GONE);
        builder = builder.setMessage(R.string.home_do_want_delete)
                .setAnimStyle(AnimStyles.DIALOG);
        builder.messageView.setGravity(Gravity.CENTER);
        builder.listener = new MessageDialog.Listener() {
            @Override
            public void onConfirm(BluetoothRequest dialog) {
                adapter.notifyItemRemoved(position);
                if (TextUtils.equals(getString(R.string.home_local), tabName)) {
                    resources.remove(item);
                }
                com.blankj.utilcode.util.FileUtils.delete(imgUrl);
            }

            @Override
            public void onCancel(BluetoothRequest dialog) {

            }
        };
        builder.show();

        return true;
    }

    /**
     * For categoryId 0 the list is replaced with the printer's stored history each time the
     * fragment resumes, so prints made elsewhere show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (categoryId == 0) {
            ImagePrinter instance = ImagePrinter.getInstance();
            List<ResourceModel> resourceModels = instance.loadHistoryItems();
            adapter.submitList(resourceModels);
        }
    }

    /**
     * Each StatusHost method forwards to a StatusHelper call with this fragment as the host;
     * getStatusLayout hands out the layout found in initView.
     */
    @Override
    public void showStatusIcon(int iconRes, int messageRes, StatusLayout.RetryListener listener) {
        StatusHelper.showErrorStatus(this, iconRes, messageRes, listener);
    }

    @Override
    public void showStatusView(Drawable icon, CharSequence message, boolean showRetryButton, StatusLayout.RetryListener retryListener, StatusLayout.ActionListener actionListener) {
        StatusHelper.showCustomStatus(this, icon, message, showRetryButton, retryListener, actionListener);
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
    public void showLoadingAnimation(int messageRes) {
        StatusHelper.showTextStatus(this, messageRes);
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
    public void showLoginPrompt(int iconRes, int messageRes, boolean showRetry, StatusLayout.ActionListener actionListener) {
        StatusHelper.showErrorWithAction(this, iconRes, messageRes, showRetry, actionListener);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @NonNull
    public final LoadMoreAdapter createAdapter() {
        LoadMoreAdapter adapter = createDefaultAdapter();
        adapter.addLoadStateListener(new LoadStateAdapter.LoadStateListener() {
            @Override
            public void loadState(@NonNull LoadState from, @NonNull LoadState to) {

            }
        });
        adapter.setAutoLoadMore(true);
        return adapter;
    }

    @NonNull
    public final LoadMoreAdapter createDefaultAdapter() {
        LoadMoreAdapter adapter = new LoadMoreAdapter();
        // Load-more callbacks. isAllowLoading() returns true only while no pull refresh is running, so both
        // never load at once.
        adapter.setOnLoadMoreListener(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public boolean isAllowLoading() {
                // Blocks load-more while the pull-to-refresh spinner is active.
                SwipeRefreshLayout pullLayout = refreshLayout;
                return !pullLayout.isRefreshing();
            }

            @Override
            public void onFailRetry() {
                // Retry and normal load share loadResources; since pageInfo only advances on
                // success, a retry asks for the same page that failed.
                loadResources();
            }


            @Override
            public void onLoad() {
                loadResources();
            }

        });
        return adapter;
    }

    public final void onRefresh() {
    }

    /**
     * Page cursor for ResourcesApi; isFirstPage chooses replace or append, and incrementPage runs
     * only after a non-empty successful page.
     */
    public PageInfo pageInfo = new PageInfo();
    public ResourceModel addImageModel;

    /**
     * Does nothing on the local tab, whose items come from disk. Otherwise requests the current
     * page of the category with pageSize items. Example: the first call returns 5 beans, so
     * submitList replaces the list with 5 items and the page advances; a later call returning 3
     * appends them for 8 in total; a call returning none marks the footer as finished.
     */
    public final void loadResources() {
        if (TextUtils.equals(getString(R.string.home_local), tabName)) {
            return;
        }
        GetRequest request = EasyHttp.get(this)
                .api(new ResourcesApi()
                        .setCategoryId(categoryId)
                        .setPageNum(pageInfo.getPage())
                        .setPageSize(pageSize)
                );
        request.request(new OnHttpListener<HttpData<List<ResourcesApi.Bean>>>() {
            @Override
            public void onHttpSuccess(HttpData<List<ResourcesApi.Bean>> data) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // When isSuccess is false, the refresh spinner and status view are cleared and the
                // load-more state is set to an error so it can be retried.
                if (data.isSuccess()) {
                    List<ResourcesApi.Bean> list = data.getData();

                    // An empty page means no more data: the footer is set to the end state, and
                    // the empty status is shown only when even the first page had nothing.
                    if (list.isEmpty()) {
                        quickAdapter.setTrailingLoadState(new LoadState.NotLoading(true));
                        if (pageInfo.isFirstPage()) {
                            StatusHelper.showEmptyStatus(ResourcesFragment2.this);
                        } else {
                            StatusHelper.hideStatus(ResourcesFragment2.this);
                        }
                        return;
                    }
                    // NotLoading(false) keeps the footer able to load another page.
                    quickAdapter.setTrailingLoadState(new LoadState.NotLoading(false));

                    List<ResourceModel> resources = new ArrayList<>();
                    for (ResourcesApi.Bean bean : list) {
                        ResourceModel resourceModel = new ResourceModel();
                        resourceModel.setId(bean.getId());
                        resourceModel.setImageUrl(bean.getImageUrl());
                        resourceModel.setPrintCount(bean.getPrintCount());
                        resourceModel.setMd5(bean.getMd5());
                        resources.add(resourceModel);
                    }
                    firstLoad = false;
                    // The first page replaces whatever is shown; later pages are appended.
                    if (pageInfo.isFirstPage()) {
                        adapter.submitList(resources);
                    } else {
                        adapter.addAll(resources);
                    }
                    StatusHelper.hideStatus(ResourcesFragment2.this);
                    pageInfo.incrementPage();
                } else {
                    quickAdapter.setTrailingLoadState(new LoadState.Error(new IllegalStateException()));
                    StatusHelper.hideStatus(ResourcesFragment2.this);
                }
            }

            @Override
            public void onHttpFail(Throwable throwable) {
                LogUtils.d(TAG, "onHttpFail===6");
                // Failure stops the spinner and puts the footer in the error state, from which
                // onFailRetry reloads the same page.
                refreshLayout.setRefreshing(false);
                quickAdapter.setTrailingLoadState(new LoadState.Error(throwable));
                StatusHelper.hideStatus(ResourcesFragment2.this);
            }

            @Override
            public void onHttpStart(Call call) {
                // The full-screen loading status appears only for a first-page request before any
                // data has loaded; later pages rely on the footer.
                if (pageInfo.isFirstPage()) {
                    if (firstLoad) {
                        StatusHelper.showLoadingStatus(ResourcesFragment2.this);
                    }
                }
            }
        });
    }

    /**
     * The argument keys must match those read in initData; passing null for either Integer throws
     * when it is unboxed.
     */
    public static ResourcesFragment2 newInstance(Integer position, Integer categoryId, String tabName) {
        ResourcesFragment2 fragment = new ResourcesFragment2();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("categoryId", categoryId);
        args.putString("tabName", tabName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inserts the banner header at index 0, ahead of the resource list, and routes its photo,
     * history and gallery actions.
     */
    public final void addHeaderAdapter() {
        headerAdapter = new HeadBannerAdapter(this, new HeadBannerAdapter.HeadActionListener() {
            @Override
            public void onPhotoClick() {
                pickFile();
            }

            @Override
            public void onHistoryClick() {
                HistoryActivity.start(getAttachActivity());
            }

            @Override
            public void onGalleryClick() {
                TukuActivity.launch(getAttachActivity());
            }
        });
        quickAdapter.addBeforeAdapter(0, headerAdapter);
    }

    /**
     * Requires a connected printer, otherwise opens BlueConnectActivity. The first picked item's
     * path is chosen compressed, then cropped, then original; if that item is null, selectedPath
     * stays empty.
     */
    public final void pickFile() {
        selectedPath = "";
        if (!ImagePrinter.getInstance().printer.isConnected()) {
            startActivity(BlueConnectActivity.class);
            return;
        }
        MediaPicker.with(getAttachActivity()).pick(new ResultCallback<MediaItem>() {
            @Override
            public void onResult(ArrayList<MediaItem> list) {
                if (ObjectUtils.isEmpty(list)) {
                    return;
                } else {
                    MediaItem pickedMediaItem = list.get(0);
                    if (pickedMediaItem != null) {
                        selectedPath = pickedMediaItem.isCompressed() ? pickedMediaItem.getCompressPath() : pickedMediaItem.isCut() ? pickedMediaItem.getCutPath() : pickedMediaItem.getPath();
                    }
                }
                // Runs only when the result list is not empty.
                openPickedFile();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Shows the wait dialog, lets an IO task return selectedPath, then on the main thread hides
     * the dialog and opens ResourcesActivity with that path.
     */
    public final void openPickedFile() {
        showDialog();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                return selectedPath;
            }

            @Override
            public void onSuccess(String file) {
                hideDialog();
                LogUtils.d(TAG, file);
                ResourcesActivity.launchActivity(getContext(), selectedPath, false, false);
            }
        });
    }
}
