/*
 * Shows a list of image urls full screen, one per page, starting at a chosen index. startBody puts
 * the list and index in the intent. initData reads them and gives the pager an adapter that
 * inflates one ImageView per page and loads the image into it with Glide. A circle indicator and
 * an "n/total" text both follow the current page.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.galmedex.eztattooprinter.R;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

import me.relex.circleindicator.CircleIndicator;

import org.aspectj.lang.JoinPoint;

/**
 * Shows images full screen, one page each, starting at the given index; the indicator shows the
 * page.
 */
public final class ImagePreviewActivity extends BaseActivity {

    public static final String INTENT_KEY_IN_IMAGE_LIST = "imageList";
    public static final String INTENT_KEY_IN_IMAGE_INDEX = "imageIndex";

    private List<String> images;
    private TextView indicatorText;

    @SuppressWarnings("unchecked")
    public static void startBody(Context context, List urls, int index, JoinPoint joinPoint) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        // putStringArrayListExtra takes an ArrayList<String>, so the list passed in is copied into
        // one.
        intent.putStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST, new ArrayList<String>(urls));
        intent.putExtra(INTENT_KEY_IN_IMAGE_INDEX, index);
        // A context that is not an Activity needs a new task to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.image_preview_activity;
    }

    @Override
    public void initView() {
        indicatorText = findViewById(R.id.tv_image_preview_indicator);
    }

    @Override
    public void initData() {
        images = getIntent().getStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST);
        // With no images there is nothing to page through, so the screen closes at once.
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        ViewPager pager = findViewById(R.id.vp_image_preview_pager);
        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        CircleIndicator circleIndicator = findViewById(R.id.ci_image_preview_indicator);
        circleIndicator.setViewPager(pager);
        int index = getInt(INTENT_KEY_IN_IMAGE_INDEX);
        // Only an index inside the list moves the pager, and any other value stays on page 0:
        // index 7 with 5 images shows the first image.
        if (index > 0 && index < images.size()) {
            pager.setCurrentItem(index);
        }
        // The page listener only reacts to changes, so the text for the starting page, page 0
        // included, is set here.
        showIndicator(pager.getCurrentItem());
    }

    private void showIndicator(int position) {
        // Positions count from 0 but the text counts from 1: position 2 of 5 images shows "3/5".
        indicatorText.setText((position + 1) + "/" + images.size());
    }

    /** One page per image: the image in its own view. */
    private final class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's view itself as the key, so a view and its key
            // match by identity.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView view = (ImageView) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.image_preview_item, container, false);
            // Glide.with the activity ties the loading to the activity's lifecycle.
            Glide.with(ImagePreviewActivity.this).load(images.get(position)).into(view);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // This removes the view that instantiateItem added, so pages the pager drops leave the
            // container.
            container.removeView((View) object);
        }
    }
}
