/*
 * Splits a picture into a grid of tiles, shows them in a grid that does not scroll, and hands the
 * tile files to the print preview screen. initData relies on gridView and copiesTextView already
 * being bound by initView. It then runs a first 1 by 1 load, which shows the whole picture as a
 * single tile. The plus and minus buttons change the row or column count and reload. Each load
 * decodes the source at most once into the shared bitmap field, splits it on an IO thread, and
 * swaps bitmapList and the adapter's list together on the UI thread.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.TipDialog;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.bar.TitleBar;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.adapter.BisectionImageAdapter;

import app.printer.ImagePrinter;

import androidx.annotation.NonNull;

import util.BitmapFileUtil;

import logging.Logger;

import com.bumptech.glide.Glide;

import decoration.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 切图:对X轴和Y轴分别切成若干份
 */
public class BisectionActivity extends base.BaseActivity {

    public RecyclerView gridView;
    public AppCompatTextView verticalCutPageTextView;
    public AppCompatTextView crosscutPageTextView;
    public GridLayoutManager gridLayoutManager;
    public BisectionImageAdapter adapter;
    /**
     * Source picture, decoded once from filePath. Later loads split this cached copy instead of
     * decoding again.
     */
    public Bitmap bitmap;
    //切图完成的le表
    public List<Bitmap> bitmapList = new ArrayList<>();
    /**
     * Stays -1 when the intent has no "id" extra, because -1 is the default passed to getLong. The
     * value is forwarded unchanged to the preview screen.
     */
    public Long recordId = -1L;
    /**
     * Set to true on the background thread when a decode from filePath is attempted.
     */
    public boolean loadedFromFile = false;
    public String filePath;
    /**
     * Intent key shared by launch, which writes it, and initData, which reads it.
     */
    public static final String EXTRA_FILE_PATH = "bisection_file_path";

    @Override
    public int getLayoutId() { return R.layout.bisection_activity; }

    @Override
    public void initData(){
        Intent in = getIntent();
        filePath = in.getStringExtra(EXTRA_FILE_PATH);
        recordId = getLong("id", -1);

        adapter = new BisectionImageAdapter();

        adapter.setOnItemClickListener(new com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener<Bitmap>() {
            @Override
            public void onClick(@NonNull com.chad.library.adapter4.BaseQuickAdapter<Bitmap, ?> adapter, @NonNull View view,
                         int position) {
                // The position indexes bitmapList. That list is replaced together with the
                // adapter's list in onSuccess, so the tapped cell and the saved tile match.
                Bitmap d = bitmapList.get(position);
                if (d != null) {
                    // Writes this tile to a file named by its position and passes the returned
                    // path to the preview.
                    String path = BitmapFileUtil.saveBitmap(d, position);

                    PrintPreviewActivity.launchWithId(BisectionActivity.this, recordId, path);
                }
            }
        });

        // The span count is the column count, verticalCutPageCount. With vertical scrolling
        // disabled, the grid lays out every tile in place instead of scrolling.
        gridLayoutManager = new GridLayoutManager(this, verticalCutPageCount){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        gridView.setLayoutManager(gridLayoutManager);
        gridView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_1)));
        gridView.setAdapter(adapter);
        gridView.setNestedScrollingEnabled(false);

        // Both counts are still 1 here, so this first load yields the unsplit picture.
        loadBitmaps(filePath, crosscutPageCount, verticalCutPageCount);
    }

    @Override
    public void initView(){
        gridView = findViewById(R.id.gridView);
        copiesTextView = findViewById(R.id.copiesTv);
        verticalCutPageTextView = findViewById(R.id.verticalCutPageValueEt);
        crosscutPageTextView = findViewById(R.id.crosscutPageValueEt);

        // 设置点击事件
        setOnClickListener(R.id.verticalCutPageReduceIcon, R.id.verticalCutPageAddIcon,
                R.id.crosscutPageReduceIcon, R.id.crosscutPageAddIcon);
    }

    /**
     * 切图个数：Y轴切的份数
     */
    public int crosscutPageCount = 1;
    /**
     * Number of tiles per grid row. It becomes the GridLayoutManager span count after each
     * successful load.
     */
    public int verticalCutPageCount = 1;

    /**
     * Text for which StringUtils.isSpace is true counts as 1. Any other non-numeric text makes parseInt throw.
     */
    public final int parseCopyCount(AppCompatTextView copyTextView) {
        // Reads the count back from the on-screen text, so the displayed value drives each step.
        // For example, "4" gives 4, and blank text gives 1.
        String text = copyTextView.getText().toString();
        if (StringUtils.isSpace(text)) {
            text = "1";
        }
        return Integer.parseInt(text);
    }

    /**
     * Shared splitter from getInstance. Its splitIntoTiles returns the tiles as an array.
     */
    public final ImagePrinter bitmapSplitter = ImagePrinter.getInstance();

    public AppCompatTextView copiesTextView;
    public final void loadBitmaps(String filePath, int crosscutPageCount, int verticalCutPageCount) {
        /**
         * 1. 传递图片路径时，完成了读取原始文件Bitmap和切割操作
         * 2. 不传递图片路径时，进行切割操作
         */
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Bitmap>>() {
            @Override
            public List<Bitmap> doInBackground() {
                try {
                    // Each load fills its own list here; the list shared with the adapter and the
                    // print action is replaced only on the UI thread.
                    List<Bitmap> result = new ArrayList<>();
                    // A decode happens only when a path is given and no bitmap is held yet.
                    // onClick passes null, so button reloads always reuse the cached bitmap.
                    if (!TextUtils.isEmpty(filePath) && bitmap == null) {
                        loadedFromFile = true;

                        // submit().get() blocks until Glide finishes decoding, which is why this
                        // runs inside executeByIo rather than on the UI thread.
                        bitmap = Glide.with(BisectionActivity.this)
                                .asBitmap()
                                .load(filePath)
                                .submit()
                                .get();
                    }

                    // 对于切多少联，直接分成1块。也就是原图
                    if (crosscutPageCount * verticalCutPageCount <= 1) {
                        result.add(bitmap);
                    } else {
                        result.addAll(
                                Arrays.asList(bitmapSplitter.splitIntoTiles(bitmap,
                                        crosscutPageCount, verticalCutPageCount)));
                    }
                    LogUtils.d("=BisectionActivity=", "updataToUI===1");
                    return result;
                } catch (ExecutionException | InterruptedException e) {
                    Logger.error(e);
                    // When decoding fails or is interrupted, the bitmap currently held, if any,
                    // becomes the only entry; with none held the result list stays empty.
                    List<Bitmap> result = new ArrayList<>();
                    if (bitmap != null) {
                        result.add(bitmap);
                    }
                    return result;
                }
            }

            @Override
            public void onSuccess(List<Bitmap> list) {
                // With an empty list, an error tip shows for 1500 ms, and bitmapList and the grid
                // keep their previous tiles.
                if (list.isEmpty()) {
                    TipDialog.Builder builder = new TipDialog.Builder(BisectionActivity.this);
                    builder.iconView.setImageResource(R.drawable.tips_error_ic);
                    TipDialog.Builder messageBuilder = builder.setMessage(R.string.resources_picture_loading_fail);
                    messageBuilder.duration = 1500;
                    messageBuilder.show();
                } else {
                    int total = list.size();
                    // The total shown is the number of tiles produced, for example 6 for 3 by 2.
                    copiesTextView.setText(String.format(getString(R.string.print_preview_total_copies), String.valueOf(total)));

                    // The cut size and span count are updated before submitList, so the new tiles
                    // are laid out with the matching number of columns.
                    adapter.setCutSize(crosscutPageCount, verticalCutPageCount);
                    gridLayoutManager.setSpanCount(verticalCutPageCount);
                    // bitmapList and the adapter receive the same list, keeping click positions
                    // and the print action consistent with what is shown.
                    bitmapList = list;
                    adapter.submitList(list);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        int count;
        // Each button steps its count by one within 1..99. A step that would leave this range
        // returns before the field, the text or the grid change. For example, 99 plus one gives
        // 100 and is ignored.
        if (id == R.id.verticalCutPageReduceIcon) {
            count = parseCopyCount(verticalCutPageTextView) - 1;
            if (count < 1) {
                return;
            }
            verticalCutPageCount = count;
            verticalCutPageTextView.setText(String.valueOf(count));
        } else if (id == R.id.verticalCutPageAddIcon) {
            count = parseCopyCount(verticalCutPageTextView) + 1;
            if (count > 99) {
                return;
            }
            verticalCutPageCount = count;
            verticalCutPageTextView.setText(String.valueOf(count));
        } else if (id == R.id.crosscutPageReduceIcon) {
            count = parseCopyCount(crosscutPageTextView) - 1;
            if (count < 1) {
                return;
            }
            crosscutPageCount = count;
            crosscutPageTextView.setText(String.valueOf(count));
        } else if (id == R.id.crosscutPageAddIcon) {
            count = parseCopyCount(crosscutPageTextView) + 1;
            if (count > 99) {
                return;
            }
            crosscutPageCount = count;
            crosscutPageTextView.setText(String.valueOf(count));
        } else {
            return;
        }

        // 执行加载
        loadBitmaps(null, crosscutPageCount, verticalCutPageCount);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);

        // Every current tile is saved to a file indexed by its position. The paths go to the
        // preview together with the original filePath and recordId.
        ArrayList<String> pathList = new ArrayList<>();
        for (int i = 0; i < bitmapList.size(); i++) {
            Bitmap d = bitmapList.get(i);
            String path = BitmapFileUtil.saveBitmap(d, i);
            pathList.add(path);
        }

        PrintPreviewActivity.launchWithBitmaps(this, filePath, recordId, pathList, 1);
    }

    public static void launch(Context context, Long recordId, String filePath) {
        Intent intent = new Intent(context, BisectionActivity.class);
        intent.putExtra(BisectionActivity.EXTRA_FILE_PATH, filePath);
        intent.putExtra("id", recordId);

        // Starting an activity from a Context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
