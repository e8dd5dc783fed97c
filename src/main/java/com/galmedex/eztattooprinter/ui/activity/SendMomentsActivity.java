/*
 * Screen where the user writes a post, with a live length counter, attaches up to nine images,
 * then publishes them. Images arrive from the launching intent or from the picker and are kept in
 * two lists that share indexes: paths for the grid and media items for the preview. A drag in the
 * grid reorders or removes paths only, so the end of a drag rebuilds the item list from a snapshot
 * taken when dragging turned on. Publishing shows a dialog, then either posts the text at once or
 * first fetches temporary OSS credentials, uploads every path, joins the resulting URLs with
 * commas and posts them. The post request is only sent when the entry type is 0.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.http.api.AddActivityApi;
import com.galmedex.eztattooprinter.http.api.GetOSSTokenApi;
import com.galmedex.eztattooprinter.http.model.HttpData;
import com.galmedex.eztattooprinter.http.oss.OssUploader;

import ui.list.ImageActionListener;
import ui.list.ImageGridAdapter;
import ui.list.ItemDragSwipeCallback;
import app.log.annotation.LogInterval;
import base.BaseActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import config.GlobalPickerSettings;
import decoration.GridSpacingDecoration;
import entity.MediaItem;
import listener.ResultCallback;
import media.MediaPicker;
import media.PickerType;
import options.PickerOptions;
import app.media2.PickerBuilder;
import app.media2.PickerBuilder2;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：发送文章
 */
public class SendMomentsActivity extends BaseActivity{

    /**
     * Intent extra carrying the entry type; initData reads it and only type 0 loads images and
     * sends the post.
     */
    public static final String ENTRY_TYPE_KEY = "key_entry_type";
    /**
     * Result code set just before finishing after a successful post, so a caller that used
     * startForResult can tell a sent post from a plain back press.
     */
    public static final int RESULT_SENT = 0xCA;
    public static final String TAG = "SendMomentsActivity";
    /**
     * Intent extra holding the MediaItem list to pre-load; despite the name, it carries items
     * rather than path strings.
     */
    public static final String IMAGE_PATH_KEY = "key_image_path";

    public AppCompatEditText ideaEditText;
    public AppCompatTextView textLimitTv;
    public RecyclerView recyclerView;
    /**
     * Paths shown in the grid, given to both the adapter and the drag callback; index i always
     * pairs with imageItems index i.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Picked media in the same order as imagePaths; the preview opens from this list, so it must
     * stay aligned after drags.
     */
    public ArrayList<MediaItem> imageItems = new ArrayList<>();
    // imagePaths as a drag found them; the drag callback moves and removes paths alone.
    public ArrayList<String> dragStartPaths = new ArrayList<>();
    public ImageGridAdapter imageAdapter;
    public ItemDragSwipeCallback imageDragHelper;
    public ItemTouchHelper itemTouchHelper;
    /**
     * Read from the intent in initData; publish sends nothing unless it is 0.
     */
    public int entryType = 0;
    /**
     * Drop zone shown only while a drag is active; its look changes when a release would delete.
     */
    public LinearLayout deleteArea;
    public AppCompatTextView deleteTv;
    public AppCompatImageView deleteIv;

    public static void start(Context context, int entryType) {
        Intent intent = new Intent(context, SendMomentsActivity.class);
        intent.putExtra(ENTRY_TYPE_KEY, entryType);
        // Starting an activity from a non-Activity context such as the application requires a new
        // task, otherwise Android refuses the launch.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same as start, but also passes items for initData to add to the grid.
     */
    public static void startWithImages(Context context, int entryType, ArrayList<MediaItem> items) {
        Intent intent = new Intent(context, SendMomentsActivity.class);
        intent.putExtra(ENTRY_TYPE_KEY, entryType);
        intent.putParcelableArrayListExtra(IMAGE_PATH_KEY, items);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Launches through the given launcher so the caller gets RESULT_SENT back when the post
     * succeeds.
     */
    public static void startForResult(
            ActivityResultLauncher<Intent> launcher,
            Context context,
            int entryType,
            ArrayList<MediaItem> items) {
        Intent intent = new Intent(context, SendMomentsActivity.class);
        intent.putExtra(ENTRY_TYPE_KEY, entryType);
        intent.putParcelableArrayListExtra(IMAGE_PATH_KEY, items);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        launcher.launch(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_dynamics_article;
    }

    /**
     * The grid is built before the images are added because addImages returns early while
     * imageAdapter is still null.
     */
    @Override
    public void initData() {
        // Relies on recyclerView having already been found in initView.
        initRecyclerView();
        entryType = getInt(ENTRY_TYPE_KEY, 0);
        if(entryType == 0) {
            ArrayList<MediaItem> paths = getIntent().getParcelableArrayListExtra(IMAGE_PATH_KEY);
            // Absent when launched through start, in which case the grid starts empty.
            if (paths != null){
                addImages(paths);
            }
        }
    }

    @Override
    public void initView() {
        ideaEditText = findViewById(R.id.ideaEt);
        textLimitTv = findViewById(R.id.textLimitTv);
        recyclerView = findViewById(R.id.sendPictureRecyclerView);
        deleteArea = findViewById(R.id.delete_area_view);
        deleteIv = findViewById(R.id.deleteIv);
        deleteTv = findViewById(R.id.deleteTv);
        //点击事件监听
        setOnClickListener(R.id.publishBtn);
        ideaEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the count only, for example "12/500"; nothing in this code cuts the text
                // at 500.
                long length = s.length();
                textLimitTv.setText(length +"/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Appends picked items up to the adapter's limit and refreshes the grid; items past the limit
     * are dropped silently.
     */
    public void addImages(@NonNull ArrayList<MediaItem> items) {
        if (imageAdapter == null) return;
        if (!items.isEmpty()) {
            int toAdd = items.size();
            // Clamps to the free slots: with 7 images and 4 picked against a limit of 9, toAdd
            // becomes 2 and only the first two are taken. At or above the limit it is zero or
            // negative and the loop adds nothing.
            if (imagePaths.size() + toAdd > imageAdapter.getMaxCount()) {
                toAdd = imageAdapter.getMaxCount() - imagePaths.size();
            }else {
                toAdd = items.size();
            }
            for (int i = 0; i < toAdd; i++) {
                MediaItem mediaItem = items.get(i);
                // A null item keeps an empty path but is still added, so the two lists stay the
                // same length.
                String path = "";
                if (mediaItem != null){
                    // Prefers the compressed file, then the cropped one, then the original.
                    if (mediaItem.isCompressed()){
                        path = mediaItem.getCompressPath();
                    }else if (mediaItem.isCut()){
                        path = mediaItem.getCutPath();
                    }else {
                        path = mediaItem.getPath();
                    }
                }
                imageItems.add(mediaItem);
                imagePaths.add(path);
            }
        }
        // Refreshes even when nothing was added, so an empty list is harmless.
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * 上传图片到 OSS
     */
    public final void uploadImagesToOss() {
        // Filled by the upload callbacks and joined once all uploads complete.
        List<String> imageUrls = new ArrayList<>();
        EasyHttp.get(this).api(new GetOSSTokenApi()).request(new OnHttpListener<HttpData<GetOSSTokenApi.Bean>>() {

            @Override
            public void onHttpSuccess(HttpData<GetOSSTokenApi.Bean> result) {
                // A null response or null data only hides the dialog, with no message to the user.
                if (result != null) {
                    GetOSSTokenApi.Bean subResult = result.getData();
                    if (subResult != null) {
                        String accessKeyId = subResult.getAccessKeyId();
                        String accessKeySecret = subResult.getAccessKeySecret();
                        String securityToken = subResult.getSecurityToken();
                        OssUploader ossUploader = initOss(accessKeyId, accessKeySecret, securityToken);
                        // Every image path is uploaded under the "findDynamicImage/" prefix with
                        // the freshly fetched temporary credentials.
                        ossUploader.uploadFiles(imagePaths, "findDynamicImage/", new OssUploader.UploadCallback() {

                            @Override
                            public void onSuccess(String objectKey) {
                                // Builds the public URL by putting the bucket host in front of the
                                // returned object key.
                                String imgUrl = "https://img-bucket.example/" +objectKey;
                                imageUrls.add(imgUrl);
                            }

                            // Shows the error and closes the dialog; whether the other uploads
                            // still finish depends on the uploader.
                            @Override
                            public void onError(String error) {
                                toast(error);
                                hideDialog();
                            }

                            @Override
                            public void onAllComplete() {
                                String urls = String.join(",",imageUrls);
                                publish(urls);
                            }
                        });
                    } else {
                        hideDialog();
                    }
                } else {
                    hideDialog();
                }
            }

            // Failing to get credentials ends the attempt; the user must tap publish again.
            @Override
            public void onHttpFail(@NonNull Throwable t) {
                toast("error code: get oss fail");
                hideDialog();
            }
        });
    }

    public final void initRecyclerView(){
        imageAdapter = new ImageGridAdapter(this);
        // Nine is the cap that addImages and the picker both work from.
        imageAdapter.setMaxCount(9);
        imageAdapter.setItems(imagePaths);
        // Three columns; vertical scrolling is turned off for the grid itself.
        StaggeredGridLayoutManager gridLayoutManager = new  StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        } ;
        recyclerView.setLayoutManager(gridLayoutManager);
        // The drag callback gets imagePaths itself, which is why imageItems has to be rebuilt in
        // onDragEnd.
        imageDragHelper = new ItemDragSwipeCallback(false,imagePaths,imageAdapter);
        itemTouchHelper = new ItemTouchHelper(imageDragHelper);
        int spanCount = 3;
        // 每行之间的间距（像素）
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_3);
        // 左边距偏移量（像素），可根据需求调整
        int edgeOffset = getResources().getDimensionPixelSize(R.dimen.dp_16);
        recyclerView.addItemDecoration(new GridSpacingDecoration(spanCount, spacing, edgeOffset));

        // The touch helper handles long-press drags that onImageLongClick starts.
        itemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(imageAdapter);

        imageAdapter.setListener(new ImageActionListener() {
            @Override
            public void onAddClick(int position) {
                // Asks the picker for only the free slots, for example 9 − 4 = 5; addImages clamps
                // again anyway.
                int maxSelect = imageAdapter.getMaxCount() - SendMomentsActivity.this.imagePaths.size();
                MediaPicker.create(SendMomentsActivity.this)
                        .mediaType(2)
                        .maxSelect(maxSelect)
                        .setResultCallback(new ResultCallback<MediaItem>() {
                            @Override
                            public void onResult(ArrayList<MediaItem> list) {
                                addImages(list);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onImageClick(@NonNull String path, int index) {

                PickerBuilder2 builder3 = PickerBuilder2.create(SendMomentsActivity.this);
                PickerBuilder previewBuilder = new PickerBuilder(builder3);
                // Opens the picker in view-only mode over the current images.
                previewBuilder.config.previewMode = true;

                PickerBuilder pickerType = previewBuilder
                        .setImageEngine(PickerType.InstanceHolder.instance);
                // The global picker settings are replaced only when this activity has options;
                // otherwise the previous ones stay.
                PickerOptions pickerOptions = MediaPicker.getOptions(SendMomentsActivity.this);
                // 仅在有配置时替换全局选择器配置
                if (pickerOptions != null) {
                    GlobalPickerSettings.pickerOptions = pickerOptions;
                }
                // Starts at the tapped index in imageItems, so a wrong order there would preview
                // the wrong image.
                pickerType.startPreview(index, false, imageItems);

            }

            @Override
            public void onImageDelete(@NonNull String path, int index) {
            }

            @Override
            public void onImageLongClick(RecyclerView.ViewHolder viewHolder,String path,int index) {
                // A holder at position imagePaths.size() lies past the last image, so only image
                // cells can start a drag.
                if (viewHolder.getLayoutPosition() != imagePaths.size()){
                    itemTouchHelper.startDrag(viewHolder);
                }

            }

            @Override
            public void loadImage(@NonNull Context context, @NonNull String path, @NonNull ImageView view) {
                Glide.with(context).load(path).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(view);
            }
        });
        imageDragHelper.setCallback(new ItemDragSwipeCallback.DragSwipeListener() {
            @Override
            public void onDragStart() {
            }

            @Override
            public void onDragEnd() {
                // imageItems follows the paths into their new order, and loses a deleted one's item.
                ArrayList<MediaItem> ordered = new ArrayList<>();
                // Maps each surviving path to its slot in the snapshot. For a snapshot [a,b,c]
                // with items [A,B,C], dragging c to the front and dropping b gives paths [c,a],
                // indexes 2 and 0, and items [C,A]. Every current path must be in the snapshot, or
                // indexOf returns -1 and get fails.
                for (String path : imagePaths) {
                    int i = dragStartPaths.indexOf(path);
                    // Clearing the matched slot sends a repeated path to its next copy, so two
                    // equal paths keep their two separate items.
                    dragStartPaths.set(i, null);
                    ordered.add(imageItems.get(i));
                }
                imageItems.clear();
                imageItems.addAll(ordered);
                // A fresh snapshot lets a later drag end match even if dragging is not switched
                // off and on again.
                dragStartPaths = new ArrayList<>(imagePaths);
            }

            @Override
            public void onDragEnabledChanged(boolean enabled) {
                if (enabled){
                    // Snapshot of the order before any move, which onDragEnd needs to line up the
                    // items.
                    dragStartPaths = new ArrayList<>(imagePaths);
                    deleteArea.setVisibility(View.VISIBLE);
                }else {
                    deleteArea.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSwipeEnabledChanged(boolean enabled) {
                // A brighter area, the open icon and the "let go" text mark the state where
                // releasing deletes; otherwise it goes dimmer with the closed icon.
                if (enabled){
                    deleteArea.setAlpha(0.9f);
                    deleteTv.setText(getString(R.string.comment_letgo_delete));
                    deleteIv.setImageResource(R.mipmap.ic_delete_open);
                }else {
                    deleteArea.setAlpha(0.6f);
                    deleteTv.setText(R.string.comment_drag_delete);
                    deleteIv.setImageResource(R.mipmap.ic_delete_close);

                }
            }


        });
    }

    /**
     * 初始化oss模块
     * @param accessKeyId accessKeyId
     * @param accessKeySecret accessKeySecret
     * @param securityToken securityToken
     * @return OssUploader
     */
    public OssUploader initOss(String accessKeyId, String accessKeySecret, String securityToken) {
        LogUtils.d("initOSS===", "init oss client");
        // 初始化上传工具
        OssUploader uploader = new OssUploader(this, 3);
        // Must run before uploadFiles, which uploads with these credentials.
        uploader.initOssClient(accessKeyId, accessKeySecret, securityToken);
       return uploader;
    }

    @LogInterval
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if(viewId == R.id.publishBtn){
            // Called from a click, which runs on the UI thread, so the dialog shows right away,
            // before any request starts.
            runOnUiThread(new RefreshRunnable(this));
            // Without images nothing is uploaded and an empty URL string is posted.
            if (imagePaths.isEmpty()){
                publish("");
            }else {
                uploadImagesToOss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 发表
     */
    public final void publish(String imgUrl){
        Editable ideaText = ideaEditText.getText();
        // A missing Editable counts as empty text.
        String content = ideaText != null ? ideaText.toString() : "";

        // A post needs text or at least one image URL; when both are empty it stops here and
        // closes the dialog.
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(imgUrl)) {
            hideDialog();
            toast(R.string.cannot_be_empty);
            return;
        }

        // For any other entry type nothing is sent.
        if(entryType == 0){
            AddActivityApi api = new AddActivityApi()
                    .setContent(content)
                    .setImgUrl(imgUrl);
            EasyHttp.post(SendMomentsActivity.this).api(api).request(new OnHttpListener<HttpData<Object>>() {

                @Override
                public void onHttpSuccess(HttpData<Object> result) {
                    hideDialog();
                    // Result code first, then finish, so the launcher receives RESULT_SENT.
                    setResult(RESULT_SENT);
                    finish();
                }

                @Override
                public void onHttpFail(@NonNull Throwable t) {
                    toast(t.getMessage());
                    hideDialog();
                }
            });
        }
    }

}
